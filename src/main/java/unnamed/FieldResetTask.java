/*
 * Runs a deferred update on a PendingValueHolder: depending on its kind it either promotes the
 * pending value into current or drops the pending value.
 */
package unnamed;

public final class FieldResetTask implements Runnable {
    public final byte kind;
    public final PendingValueHolder target;
    /**
     * Both branches act alike: getClass forces a NullPointerException for a null holder before it
     * is stored.
     */
    public FieldResetTask(PendingValueHolder f, byte kind) {
        this.kind = kind;
        switch (kind) {
            case 1:
                f.getClass();
                this.target = f;
                break;
            default:
                f.getClass();
                this.target = f;
                break;
        }
    }
    @Override
    public final void run() {
        byte kind = this.kind;
        PendingValueHolder f = this.target;
        // Kind 0 promotes the pending value, any other kind clears it.
        switch (kind) {
            case 0:
                f.current = f.pending;
                break;
            default:
                f.pending = null;
                break;
        }
    }
}
