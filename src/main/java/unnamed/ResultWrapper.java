/*
 * Serializable box around a single value that may be a FailureResult. Equality and hash follow the
 * wrapped value, and toString defers to the failure or prints Success(value).
 */
package unnamed;

import java.io.Serializable;

public final class ResultWrapper implements Serializable {

    public final Object value;

    public ResultWrapper(Object value) {
        this.value = value;
    }

    /**
     * Takes the raw value, not a wrapper, and returns null for null or for any value that is not a
     * failure.
     */
    public static final Throwable exceptionOrNull(Object obj) {
        if (obj instanceof FailureResult) {
            return ((FailureResult) obj).exception;
        }
        return null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof ResultWrapper) {
            ResultWrapper resultValue = (ResultWrapper) obj;
            return Intrinsics.areEqual(this.value, resultValue.value);
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        Object obj = this.value;
        return obj == null ? 0 : obj.hashCode();
    }

    @Override
    public final String toString() {
        Object obj = this.value;
        if (obj instanceof FailureResult) {
            return ((FailureResult) obj).toString();
        }
        // For example, a wrapped 5 prints Success(5) and a wrapped null prints Success(null).
        return "Success(" + obj + ")";
    }
}
