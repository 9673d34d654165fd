/*
 * Enum constants each carry a wire number; asking UNRECOGNIZED for its number raises an error
 * instead of returning -1.
 */
package unnamed;

public enum ArrayConfig implements NumberedEnum {
    ARRAY_CONFIG_UNSPECIFIED(0),
    CONTAINS(1),
    UNRECOGNIZED(-1);
    
    public final int number;

    ArrayConfig(int value) {
        this.number = value;
    }

    @Override
    public final int getNumber() {
        if (this != UNRECOGNIZED) {
            return this.number;
        }
        ProtoErrors.unrecognized();
        throw null;
    }
}
