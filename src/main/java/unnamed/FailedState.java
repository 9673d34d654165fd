package unnamed;

public final class FailedState extends ResultWrapper {
    public final Throwable throwable;

    public FailedState(Throwable throwable) {
        // Integer.MAX_VALUE goes to ResultWrapper. The throwable is stored as given, null
        // included.
        super(Integer.MAX_VALUE);
        this.throwable = throwable;
    }
}
