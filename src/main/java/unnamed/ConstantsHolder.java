/*
 * Holds a single shared DispatchFunction of kind 10 as a static default.
 */
package unnamed;

public final class ConstantsHolder {
    public static final DispatchFunction DEFAULT_ENTRY = new DispatchFunction((byte) 10);
}
