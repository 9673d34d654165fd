/*
 * Sort direction enum with fixed wire numbers; UNRECOGNIZED marks a value this enum does not know.
 */
package unnamed;

public enum SortOrder implements ProtoEnum {
    ORDER_UNSPECIFIED(0),
    ASCENDING(1),
    DESCENDING(2),
    UNRECOGNIZED(-1);

    public final int value;

    SortOrder(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        // getNumber never returns -1: if throwUnrecognized does not throw, throw null raises
        // NullPointerException.
        if (this == UNRECOGNIZED) {
            EnumErrors.throwUnrecognized();
            throw null;
        }
        return this.value;
    }
}
