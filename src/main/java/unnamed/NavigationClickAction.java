/*
 * A no-argument click action that passes a fixed route string, or null, to a two-argument
 * callback, picked by its kind byte. The second argument is always null, and the call returns
 * Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class NavigationClickAction implements Function0 {

    public final byte kind;

    /**
     * Invoked once per click; whatever it returns is discarded.
     */
    public final Function2 action;

    public NavigationClickAction(Function2 action, byte b) {
        this.kind = b;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        final var val = Unit.INSTANCE;
        final var act = action;

        // Kinds 0, 1, 3, 4, 10, 13, 14 and 17 pass null. Kinds 2 and 15 pass "back", and so does
        // the default branch, which catches every other value including negative bytes.
        switch (kind) {
            case 0:
                act.invoke(null, null);
                return val;
            case 1:
                act.invoke(null, null);
                return val;
            case 2:
                act.invoke("back", null);
                return val;
            case 3:
                act.invoke(null, null);
                return val;
            case 4:
                act.invoke(null, null);
                return val;
            case 5:
                // Kinds 5 to 9, 11, 12 and 16 each pass their own route name, so a new destination
                // needs its own case and kind number.
                act.invoke("cloud_print", null);
                return val;
            case 6:
                act.invoke("email", null);
                return val;
            case 7:
                act.invoke("automation", null);
                return val;
            case 8:
                act.invoke("cloud_backups", null);
                return val;
            case 9:
                act.invoke("cloud_export", null);
                return val;
            case 10:
                act.invoke(null, null);
                return val;
            case 11:
                act.invoke("settings:menu_cloud_services", null);
                return val;
            case 12:
                act.invoke("login", null);
                return val;
            case 13:
                act.invoke(null, null);
                return val;
            case 14:
                act.invoke(null, null);
                return val;
            case 15:
                act.invoke("back", null);
                return val;
            case 16:
                act.invoke("restorePurchase", null);
                return val;
            case 17:
                act.invoke(null, null);
                return val;
            default:
                act.invoke("back", null);
                return val;
        }
    }
}
