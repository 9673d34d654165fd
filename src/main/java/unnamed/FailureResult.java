/*
 * Serializable wrapper around a Throwable; equality uses Intrinsics.areEqual on the wrapped
 * exceptions, and hashCode and toString delegate to it.
 */
package unnamed;

import java.io.Serializable;

public final class FailureResult implements Serializable {
    public final Throwable exception;

    public FailureResult(Throwable exception) {
        // getClass throws NullPointerException for a null exception, so no instance ever holds
        // null.
        exception.getClass();
        this.exception = exception;
    }

    public boolean equals(Object other) {
        return (other instanceof FailureResult) && Intrinsics.areEqual(this.exception, ((FailureResult) other).exception);
    }

    public int hashCode() {
        return this.exception.hashCode();
    }

    public String toString() {
        return "Failure(" + this.exception + ")";
    }
}
