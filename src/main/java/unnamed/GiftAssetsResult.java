package unnamed;

/**
 * Outcome of loading the gift card assets: GiftAssetsSuccess or GiftAssetsFailure.
 */
public abstract class GiftAssetsResult {
}
