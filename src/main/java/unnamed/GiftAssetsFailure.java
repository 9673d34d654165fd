package unnamed;

public final class GiftAssetsFailure extends GiftAssetsResult {
    public final String message;
    public final Exception exception;

    public GiftAssetsFailure(String message, Exception exception) {
        this.message = message;
        this.exception = exception;
    }
}
