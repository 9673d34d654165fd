/*
 * Stateless marker value: every instance equals every other, shares one fixed hash code and prints
 * as its class name.
 */
package unnamed;

public final class PrimaryNotEditable {
    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof PrimaryNotEditable)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return 1790663445;
    }

    @Override
    public final String toString() {
        return "PrimaryNotEditable";
    }
}
