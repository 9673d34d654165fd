/*
 * A ConstraintState variant that carries an int reason code. Two instances are equal exactly when
 * their codes match, and the hash is just the code's own hash.
 */
package unnamed;

public final class ConstraintsNotMet extends ConstraintState {

    public final int reason;

    public ConstraintsNotMet(int reason) {
        this.reason = reason;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConstraintsNotMet)) {
            return false;
        }
        return this.reason == ((ConstraintsNotMet) obj).reason;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.reason);
    }

    @Override
    public final String toString() {
        return StringFormatter.surround(this.reason, "ConstraintsNotMet(reason=", ")");
    }
}
