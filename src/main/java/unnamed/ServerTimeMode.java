/*
 * Maps each server-value mode to its wire number; UNRECOGNIZED carries -1, and getNumber reports
 * an error for it instead of returning a number.
 */
package unnamed;

public enum ServerTimeMode implements ProtoEnum {
    SERVER_VALUE_UNSPECIFIED(0),
    REQUEST_TIME(1),
    UNRECOGNIZED(-1);
    
    public final int number;

    ServerTimeMode(int number) {
        this.number = number;
    }

    @Override // unnamed.ProtoEnum
    public final int getNumber() {
        if (this != UNRECOGNIZED) {
            return this.number;
        }
        EnumErrors.unknownValue();
        throw null;
    }
}
