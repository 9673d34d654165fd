/*
 * Recomposition lambda that redraws a settings toggle row with the captured text, flags and click
 * action.
 */
package unnamed;

public final class SettingsScreenLambda implements Function2 {
    public final String $text;
    public final boolean $enabled;
    public final boolean $checked;
    public final boolean $visible;
    public final Action $onClick;

    public SettingsScreenLambda(String text, boolean enabled, boolean checked, boolean visible, Action onClick, int changed) {
        this.$text = text;
        this.$enabled = enabled;
        this.$checked = checked;
        this.$visible = visible;
        this.$onClick = onClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposeComposer composeComposer = (ComposeComposer) obj;
        ((Integer) obj2).getClass();
        // The change flags come from the constant 1, not from the incoming Integer, which is only
        // cast-checked.
        int changed = IntUtils.updateChangedFlags(1);
        SettingsRows.toggleRow(this.$text, this.$enabled, this.$checked, this.$visible, this.$onClick, composeComposer, changed);
        return Unit.INSTANCE;
    }
}
