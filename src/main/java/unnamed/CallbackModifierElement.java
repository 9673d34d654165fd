/*
 * Modifier element that carries one Function1 callback into a hd2 node: g() creates a node holding
 * the callback, and h() writes the current callback into an existing node.
 */
package unnamed;

final class CallbackModifierElement extends ModifierNodeElement
{
    public final Function1 callback;

    public CallbackModifierElement(final Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CallbackModifierElement)) {
            return false;
        }
        final Function1 callback = ((CallbackModifierElement)o).callback;
        // Callbacks are compared by identity, not equals(), so two elements that wrap distinct but
        // equal function objects are unequal; hashCode() stays consistent because identical
        // objects hash alike.
        return this.callback == callback;
    }

    @Override
    public final Item2 g() {
        final hd2 hd2 = new hd2();
        hd2.O = this.callback;
        return hd2;
    }

    @Override
    public final void h(final Item2 node) {
        ((hd2)node).O = this.callback;
    }

    @Override
    public final int hashCode() {
        return this.callback.hashCode();
    }
}
