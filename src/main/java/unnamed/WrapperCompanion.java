/*
 * Companion that returns the shared WrapperSerializer instance.
 */
package unnamed;

public final class WrapperCompanion {
    public final KSerializer serializer() {
        return WrapperSerializer.INSTANCE;
    }
}
