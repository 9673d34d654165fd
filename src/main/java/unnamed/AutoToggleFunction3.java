/*
 * Renders one settings toggle row per call, and actionType picks the row: 0 shows the location
 * toggle and any other value shows the activities toggle. Each branch reads its Boolean from the
 * Map held in the shared state, defaulting to enabled. It pairs that value with a remembered
 * PreferenceSetter built over the same SharedPreferences with a matching byte, so the row shows
 * the saved value and hands changes to that setter. The composer passed as the second argument
 * decides whether the row is drawn or its group skipped.
 */
package unnamed;

import android.content.SharedPreferences;

import com.bridaren.app.R;

import java.util.Map;

public final class AutoToggleFunction3 implements ComposeFunction3 {

    /**
     * Source for the remembered setter; when the composer reports this object as changed, the
     * setter is rebuilt around it.
     */
    public final SharedPreferences preferences;
    public final MutableLiveData2 state;
    /**
     * Selects the branch in invoke: 0 for location, anything else for activities.
     */
    public final byte actionType;


    public AutoToggleFunction3(SharedPreferences preferences, MutableLiveData2 state, byte actionType) {
        this.actionType = actionType;
        this.preferences = preferences;
        this.state = state;
    }


    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        byte actionId = this.actionType;
        VoidResult unit = VoidResult.INSTANCE;
        ByteConfig emptyMarker = ComposerConstants.EMPTY;

        // State holding the map of saved preference values
        ReadableState savedState = this.state;
        SharedPreferences preferences = this.preferences;

        switch (actionId) {
            case 0: {
                TabState item = (TabState) p1;
                ComposeContext composer = (ComposeContext) p2;
                int flags = (Integer) p3;

                // Dereferences the item so that a null item throws NullPointerException before any
                // composition work.
                item.getClass();
                // Only bits 1 and 16 of flags matter here. Flags 16 gives slot 16 and a false
                // second argument, while flags 0, 1 or 17 give true. The low bit is passed on
                // separately.
                int slot = flags & 17;
                boolean isRadioSelected = slot != 16;
                int buttonSelected = flags & 1;
                ComposeContextImpl composerImpl = (ComposeContextImpl) composer;

                // Check if the UI should be recomposed
                if (composerImpl.shouldCompose(buttonSelected, isRadioSelected)) {
                    // Get label name
                    String label = ComposeHelper2.resolveString(composerImpl, R.string.text_location);
                    // Get icon to display
                    Painter2 icon = PainterResources.painterFor(R.drawable.ic_location, 6, composerImpl);
                    // Get the state value for this option
                    Object stateValue = savedState.getValue();
                    // The state value must be a Map; a missing key or a non-Boolean value leaves
                    // enabled at its default of true.
                    Object autoValue = ((Map) stateValue).get("auto_location");
                    Boolean rememberValue = autoValue instanceof Boolean ? (Boolean) autoValue : null;
                    boolean enabled = true;
                    if (rememberValue != null) {
                        enabled = rememberValue.booleanValue();
                    }

                    // Remember the setter that writes the value to the preferences
                    boolean assC = composerImpl.changed(preferences);
                    Object value = composerImpl.rememberedValue();
                    // The setter is rebuilt only when the preferences object changed or nothing
                    // was remembered yet, so other recompositions reuse the same instance.
                    if (assC || value == emptyMarker) {
                        value = new PreferenceSetter(preferences, (byte) 0);
                        composerImpl.updateRememberedValue(value);
                    }

                    // Draw the menu item UI
                    SettingsToggles.toggleItem(label, icon, enabled, (UnaryFunction) value, composerImpl, 0);
                } else {
                    composerImpl.skipGroup();
                }

                break;
            }

            default: {
                TabState item = (TabState) p1;
                ComposeContext composer = (ComposeContext) p2;
                int flags = (Integer) p3;

                item.getClass();
                int slot = flags & 17;
                boolean isRadioSelected = slot != 16;
                int buttonSelected = flags & 1;
                ComposeContextImpl composerImpl = (ComposeContextImpl) composer;

                // Check if the UI should be recomposed
                if (composerImpl.shouldCompose(buttonSelected, isRadioSelected)) {
                    // Get label name
                    String label = ComposeHelper2.resolveString(composerImpl, R.string.title_activities);
                    // Get icon to display
                    Painter2 icon = PainterResources.painterFor(R.drawable.ic_activity, 6, composerImpl);
                    // Get the state value for this option
                    Object stateValue = savedState.getValue();
                    Object rule = ((Map) stateValue).get("auto_activity");
                    Boolean rememberValue = rule instanceof Boolean ? (Boolean) rule : null;
                    boolean enabled = true;
                    if (rememberValue != null) {
                        enabled = rememberValue.booleanValue();
                    }

                    // Remember the setter that writes the value to the preferences
                    boolean assC = composerImpl.changed(preferences);
                    Object value = composerImpl.rememberedValue();
                    if (assC || value == emptyMarker) {
                        // Byte 1 here versus byte 0 in the location branch is what tells the two
                        // setters apart; copying the wrong byte would wire this row to the other
                        // setter.
                        value = new PreferenceSetter(preferences, (byte) 1);
                        composerImpl.updateRememberedValue(value);
                    }

                    // Draw the menu item UI
                    SettingsToggles.toggleItem(label, icon, enabled, (UnaryFunction) value, composerImpl, 0);
                } else {
                    composerImpl.skipGroup();
                }

                break;
            }
        }

        // Both branches return the shared unit value; the row itself is produced only as a side
        // effect on the composer.
        return unit;
    }

}
