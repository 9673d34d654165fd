/*
 * Wraps one state byte whose text form is IN_PROGRESS for 0 and SUCCESS for every other value.
 */
package unnamed;

public final class ProgressState3 extends Preconditions2 {
    public final byte state;

    public ProgressState3(byte b) {
        this.state = b;
    }

    @Override
    public final String toString() {
        switch (this.state) {
            case 0:
                return "IN_PROGRESS";
            default:
                return "SUCCESS";
        }
    }
}
