/*
 * Captures the arguments of a SearchScreenKt.FilterItem call so it can be replayed as a
 * two-argument function given a composer and a changed value. invoke passes on the stored name,
 * label, limit, timeout and callback. It forces the lowest flag bit on and runs the flags through
 * wg3.N first.
 */
package unnamed;

public final class PendingAction implements BinaryFunction {
    public final String name;
    public final String label;
    public final Integer limit;
    public final long timeoutMillis;
    public final qa3 callback;
    public final short flags;
    public final byte mode;

    public PendingAction(String name, String label, Integer limit, long timeoutMillis, qa3 callback, int flags, int mode) {
        this.name = name;
        this.label = label;
        this.limit = limit;
        this.timeoutMillis = timeoutMillis;
        this.callback = callback;
        // Flags and mode are narrowed to short and byte, so larger values wrap; for example, flags
        // 65537 is stored as 1.
        short shortFlags = (short)flags;
        this.flags = shortFlags;
        byte byteMode = (byte)mode;
        this.mode = byteMode;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        id1 typedComposer = (id1)composer;
        ((Integer)changed).getClass();
        int forcedFlags = this.flags | 1;
        int updatedFlags = wg3.N(forcedFlags);
        int mode = this.mode;
        SearchScreenKt.FilterItem(this.name, this.label, this.limit, this.timeoutMillis, this.callback, typedComposer, updatedFlags, mode);
        return ie9.a;
    }
}
