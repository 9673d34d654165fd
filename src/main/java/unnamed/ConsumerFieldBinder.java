/*
 * Copies one property of a PositionState onto a Toggleable, and kind chooses which property. Each
 * instance is fixed to a single kind, so one binder per property can be made over the same source
 * and each invoked with the target.
 */
package unnamed;

public final class ConsumerFieldBinder implements Consumer2 {
    public final PositionState source;
    /**
     * Kinds 0 through 8 each map to a specific setter; any other value falls into the default
     * branch, which unregisters the listener.
     */
    public final byte kind;

    public ConsumerFieldBinder(PositionState positionState, byte kind) {
        this.kind = kind;
        this.source = positionState;
    }

    @Override
    public final void invoke(Object obj) {
        PositionState positionState = this.source;
        Toggleable toggleable = (Toggleable) obj;
        switch (this.kind) {
            case 0:
                toggleable.setText((StyledText) positionState.content.value);
                return;
            case 1:
                boolean enabled = positionState.enabled;
                toggleable.getClass();
                toggleable.setEnabled(positionState.enabled);
                return;
            case 2:
                // Selection and composition updates pass the source's focused flag along with the
                // range.
                boolean focused = positionState.focused;
                toggleable.updateSelection(positionState.selection, focused);
                return;
            case 3:
                toggleable.setSelection(positionState.selection);
                return;
            case 4:
                boolean focused2 = positionState.focused;
                toggleable.updateComposition(positionState.composition, focused2);
                return;
            case 5:
                toggleable.setStyle(positionState.style);
                return;
            case 6:
                // The layout is computed by currentLayout at invoke time rather than read from a
                // field.
                toggleable.setLayout(positionState.currentLayout());
                return;
            case 7:
                toggleable.setOptions(positionState.options);
                return;
            case 8:
                // Kind 8 and the default branch form a pair: one registers the source's listener
                // and the other unregisters that same listener object.
                toggleable.register(positionState.listener);
                return;
            default:
                toggleable.unregister(positionState.listener);
                return;
        }
    }
}
