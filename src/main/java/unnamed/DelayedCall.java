/*
 * Runnable that carries an int and a w32 target and, when run, passes the int to one method on
 * target.d picked by the mode byte.
 */
package unnamed;

public final class DelayedCall implements Runnable {
    public final int value;
    public final w32 target;
    public final byte mode;

    public DelayedCall(w32 target, int value, byte mode) {
        this.mode = mode;
        this.target = target;
        this.value = value;
    }

    @Override
    public final void run() {
        byte mode = this.mode;
        int value = this.value;
        w32 target = this.target;
        // Mode 0 calls f, mode 1 calls g, and any other value, negative ones included, falls
        // through to b.
        switch (mode) {
            case 0:
                target.d.f(value);
                return;
            case 1:
                target.d.g(value);
                return;
            default:
                target.d.b(value);
        }
    }
}
