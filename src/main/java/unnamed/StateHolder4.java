/*
 * Mutable per-index state record. The index is fixed at construction, while ready, cancelled and
 * payload start false, false and null.
 */
package unnamed;

public final class StateHolder4 {
    public final int index;
    public boolean ready;
    public StatePayload payload;
    public boolean cancelled;

    public StateHolder4(int index) {
        this.index = index;
    }
}
