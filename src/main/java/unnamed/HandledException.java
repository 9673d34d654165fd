/*
 * Pairs a throwable with a handled flag stored as a volatile int, 1 for true and 0 for false. The
 * flag's field offset is resolved once through Unsafe when the class loads.
 */
package unnamed;

public class HandledException {

    public final Throwable cause;

    private volatile int _handled$volatile;

    public static final long handledOffset;

    static {
        try {
            handledOffset = UnsafeAccess.UNSAFE.objectFieldOffset(HandledException.class.getDeclaredField("_handled$volatile"));
            }
        catch (Throwable t) {
            throw rethrowUnchecked(t);
            }
        }

    public HandledException(Throwable theException, boolean handled) {
        cause = theException;
        _handled$volatile = handled ? 1 : 0;
        }

    @Override
    public final String toString() {
        return getClass().getSimpleName() + '[' + cause + ']';
        }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
        }
    }
