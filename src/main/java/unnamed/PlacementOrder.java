/*
 * Numbered enum mapping FIRST to 0 and LAST to 1. getNumber never returns UNRECOGNIZED's -1; that
 * call always ends in a throw.
 */
package unnamed;

public enum PlacementOrder implements NumberedEnum {
    FIRST(0),
    LAST(1),
    UNRECOGNIZED(-1);

    public final int number;

    PlacementOrder(int number) {
        this.number = number;
    }

    @Override
    public final int getNumber() {
        if (this == UNRECOGNIZED) {
            EnumSupport.throwUnrecognized();
            throw null;
        }
        return number;
    }
}
