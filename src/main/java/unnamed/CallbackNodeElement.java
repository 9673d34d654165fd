/*
 * Node element carrying a Callback. Equality follows the callback reference and hashing follows
 * the callback's hash. createNode builds a CallbackNode around the callback. updateNode stores the
 * new callback in an existing node and, when that node is pending, calls it at once with the
 * node's pendingArg.
 */
package unnamed;

final class CallbackNodeElement extends NodeElement {
    public final Callback callback;

    public CallbackNodeElement(Callback callback) {
        this.callback = callback;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof CallbackNodeElement) {
            CallbackNodeElement callbackNodeElement = (CallbackNodeElement) o;
            Callback callback = callbackNodeElement.callback;
            // Reference comparison, not equals, decides equality.
            if (this.callback == callback) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final Item2 createNode() {
        return new CallbackNode(this.callback);
    }

    @Override
    public final int hashCode() {
        return this.callback.hashCode();
    }

    @Override
    public final void updateNode(Item2 item2) {
        CallbackNode callbackNode = (CallbackNode) item2;
        Callback callback = callbackNode.callback = this.callback;
        if (callbackNode.pending) {
            callback.invoke(callbackNode.pendingArg);
        }
    }
}
