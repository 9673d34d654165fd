/*
 * Modifier element that asks its provider for a Listener2 for its key and keeps that listener
 * attached to a DialogState node. create builds a node with a freshly provided listener. update
 * swaps the node's listener for a newly provided one. Elements compare and hash by key and
 * provider together.
 */
package unnamed;

final class LazyNodeElement extends ModifierNodeElement {

    public final LazyKey key;

    public final LazyProvider provider;

    public LazyNodeElement(LazyKey key, LazyProvider provider) {
        this.key = key;
        this.provider = provider;
    }

    @Override // unnamed.ModifierNodeElement
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LazyNodeElement)) {
            return false;
        }
        LazyNodeElement lazyNodeElement = (LazyNodeElement) obj;
        if (!Intrinsics.areEqual(this.key, lazyNodeElement.key)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.provider, lazyNodeElement.provider)) {
            return false;
        }
        return true;
    }

    @Override // unnamed.ModifierNodeElement
    public final Item2 create() {
        Listener2 closeable = this.provider.provide(this.key);
        DialogState d = new DialogState();
        d.listener = closeable;
        d.attach(closeable);
        return d;
    }

    @Override // unnamed.ModifierNodeElement
    public final void update(Item2 node) {
        DialogState d1 = (DialogState) node;
        Listener2 closeable = this.provider.provide(this.key);
        // The old listener is detached before the field is overwritten, because afterwards the
        // node's field no longer refers to it.
        d1.detach(d1.listener);
        d1.listener = closeable;
        d1.attach(closeable);
    }

    @Override // unnamed.ModifierNodeElement
    public final int hashCode() {
        // Both fields are dereferenced here, so hashing needs a non-null key and provider, unlike
        // equals.
        return (this.key.hashCode() * 31) + this.provider.hashCode();
    }
}
