/*
 * Clickable node that adds a checked state to the semantics it reports; all other click behavior
 * comes from ClickableNodeBase.
 */
package unnamed;

public final class CheckableRenderNode extends ClickableNodeBase {
    public boolean checked;

    /**
     * Writes the current checked flag into the receiver on each call, so the receiver matches
     * checked as of that call.
     */
    @Override
    public final void applySemantics(WeatherSlot receiver) {
        TextSetter.setChecked(receiver, this.checked);
    }

    public CheckableRenderNode(InteractionHolder interactions, IndicationProvider indication, boolean localIndication, boolean enabled, String label, SemanticRole role, Action onClick) {
        super(interactions, indication, localIndication, enabled, label, role, onClick);
    }
}
