/*
 * Forwards a stored payload to result.target.accept, choosing the overload by kind.
 */
package unnamed;

public final class VisitorDispatch implements ResultCallback2 {
    public final Object payload;
    public final byte kind;

    public VisitorDispatch(Object payload, byte kind) {
        this.kind = kind;
        this.payload = payload;
    }

    /**
     * Kind 0 casts the payload to ItemPayload, 1 to ValuePayload, and any other value to
     * EntryPayload; a payload of another type fails the cast.
     */
    @Override
    public final void onResult(StateHolder4 result) {
        // call depends on kind
        if (kind == 0) {
            result.target.accept((ItemPayload) this.payload);
        } else if (kind == 1) {
            result.target.accept((ValuePayload) this.payload);
        } else {
            result.target.accept((EntryPayload) this.payload);
        }
    }
}
