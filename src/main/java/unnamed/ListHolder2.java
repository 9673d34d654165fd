/*
 * Pairs an immutable copy of a settings source with an int array; both variant branches store the
 * same two values.
 */
package unnamed;

public final class ListHolder2 {
    public final ImmutableList2 config;
    /**
     * Kept as passed and not copied, so later writes by the caller show up here.
     */
    public final int[] ln;

    public ListHolder2(SettingsSource settingsSource, int[] values, byte variant) {
        switch (variant) {
            case 1:
                this.config = ImmutableList2.copyOf(settingsSource);
                this.ln = values;
                return;
            default:
                this.config = ImmutableList2.copyOf(settingsSource);
                this.ln = values;
                return;
        }
    }
}
