/*
 * Success result that carries one theme-assets API response. equals, hashCode and toString all
 * delegate to that response, so two results holding equal responses are equal.
 */
package unnamed;

import com.bridaren.app.mvvm.service.ApiGson;

public final class GiftAssetsSuccess extends GiftAssetsResult {
    public final ApiGson.GiftAssetsApiResponse themeAssets;

    public GiftAssetsSuccess(ApiGson.GiftAssetsApiResponse giftAssetsApiResponse) {
        this.themeAssets = giftAssetsApiResponse;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GiftAssetsSuccess)) {
            return false;
        }
        // themeAssets must be non-null, otherwise this line and hashCode throw.
        return this.themeAssets.equals(((GiftAssetsSuccess) obj).themeAssets);
    }

    @Override
    public final int hashCode() {
        return this.themeAssets.hashCode();
    }

    @Override
    public final String toString() {
        return "Success(themeAssets=" + this.themeAssets + ')';
    }
}
