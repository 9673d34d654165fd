/*
 * Subclasses only supply the message text. Every query ignores its arguments and throws as soon as
 * it is called.
 */
package unnamed;

import java.util.List;

/**
 * Base policy whose four queries are not supported; each of them throws an
 * {@link IllegalStateException} carrying {@link #message}.
 */
public abstract class UnsupportedStep implements Arrangement {

    /**
     * Stored as given. With a null message, each query throws NullPointerException from toString()
     * instead of IllegalStateException.
     */
    public final String message;

    public UnsupportedStep(String message) {
        this.message = message;
    }

    /**
     * None of positions, sizes or needAt is read, and the other three queries behave the same way.
     */
    @Override
    public final int skipTo(IntrinsicMeasureScope positions, List sizes, int needAt) {
        throw new IllegalStateException(this.message.toString());
    }

    @Override
    public final int readAt(IntrinsicMeasureScope positions, List sizes, int needAt) {
        throw new IllegalStateException(this.message.toString());
    }

    @Override
    public final int writeAt(IntrinsicMeasureScope positions, List sizes, int needAt) {
        throw new IllegalStateException(this.message.toString());
    }

    @Override
    public final int seekTo(IntrinsicMeasureScope positions, List sizes, int needAt) {
        throw new IllegalStateException(this.message.toString());
    }
}
