/*
 * Applies its stored int to holder.a when a result arrives and picks the method by kind: 0 calls
 * g, 1 calls b, and any other kind calls f.
 */
package unnamed;

public final class StateApplier implements ResultCallback2 {

    public StateApplier(byte kind, int value) {
        this.kind = kind;
        this.value = value;
    }

    public final byte kind;
    public final int value;

    @Override
    public final void onResult(StateHolder4 holder) {
        switch (this.kind) {
            case 0: {
                int amount = this.value;
                holder.a.g(amount);
                break;
            }
            case 1: {
                int amount = this.value;
                holder.a.b(amount);
                break;
            }
            default: {
                int amount = this.value;
                holder.a.f(amount);
                break;
            }
        }
    }
}
