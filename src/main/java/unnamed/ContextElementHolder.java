/*
 * Coroutine context element that serves as its own key unless kind is 0. get, minusKey and plus
 * delegate to TextDefaults helpers, and fold applies the operation once to this element. These
 * behave the same for every kind; only getKey differs.
 */
package unnamed;

public final class ContextElementHolder implements CoroutineContextElement, ContextKey {
    /**
     * Shared key returned by getKey for kind-0 instances, so all such instances are looked up
     * under one key.
     */
    public static final EmptyMarker key = new EmptyMarker((byte) 3);
    /**
     * Shared kind-1 instance; because its kind is non-zero, it acts as its own key.
     */
    public static final ContextElementHolder none = new ContextElementHolder((byte) 1);
    public final byte kind;

    public ContextElementHolder(byte kind) {
        this.kind = kind;
    }

    @Override
    public final CoroutineContextElement get(ContextKey contextKey) {
        switch (this.kind) {
            case 0:
                return TextDefaults.getElement(this, contextKey);
            default:
                return TextDefaults.getElement(this, contextKey);
        }
    }

    @Override
    public final FlowCollectorScope minusKey(ContextKey contextKey) {
        switch (this.kind) {
            case 0:
                return TextDefaults.minusKey(this, contextKey);
            default:
                return TextDefaults.minusKey(this, contextKey);
        }
    }

    @Override
    public final FlowCollectorScope plus(FlowCollectorScope coroutineContext) {
        switch (this.kind) {
            case 0:
                return TextDefaults.plusContext(this, coroutineContext);
            default:
                return TextDefaults.plusContext(this, coroutineContext);
        }
    }

    @Override
    public final Object fold(Object obj, Function2 operation) {
        switch (this.kind) {
            case 0:
                return operation.invoke(obj, this);
            default:
                return operation.invoke(obj, this);
        }
    }

    /**
     * Kind 0 returns the shared key; any other kind returns this instance, which makes it its own
     * key.
     */
    @Override
    public final ContextKey getKey() {
        switch (this.kind) {
            case 0:
                return key;
            default:
                return this;
        }
    }
}
