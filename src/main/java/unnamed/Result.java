/*
 * Value-or-error holder in which a null error means success with value, and a non-null
 * ShutdownStatus marks a failure. Equality, hashing and toString look only at the side that
 * applies, so the value of a failed result is ignored.
 */
package unnamed;

import java.util.Objects;

public final class Result {
    public final ShutdownStatus error;
    public final Object value;

    public final boolean isSuccess() {
        return this.error == null;
    }

    public final boolean equals(Object other) {
        if (!(other instanceof Result)) {
            return false;
        }
        Result other_ = (Result) other;
        if (this.isSuccess() != other_.isSuccess()) {
            return false;
        }
        if (this.isSuccess()) {
            return Objects.equals(this.value, other_.value);
        } else {
            return Objects.equals(this.error, other_.error);
        }
    }

    public final int hashCode() {
        // Hashing null instead of the value on failure keeps hashCode consistent with equals,
        // which compares only errors in that case.
        return Objects.hash(this.error, this.isSuccess() ? this.value : null);
    }

    public final String toString() {
        NetworkMonitorState state = ToStringHelpers.of(this);
        if (this.error == null) {
            state.add(this.value, "value");
        } else {
            state.add(this.error, "error");
        }
        return state.toString();
    }

    public Result(ShutdownStatus error, Object value) {
        this.error = error;
        this.value = value;
    }
}
