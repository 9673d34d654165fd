/*
 * Runs one of ten navigation actions picked by the byte variant. Each branch navigates to a fixed
 * route string, invokes the stored action and returns Unit. Variants 0 and 1 run the action before
 * navigating, and all the others navigate first.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class NavigateActionsLambda implements Function0 {
    public final byte variant;
    public final Function0 action;
    public final Function1 navigate;

    /**
     * Both constructors set the same three fields; only the order of their parameters differs.
     */
    public NavigateActionsLambda(Function0 action, Function1 navigate, byte variant) {
        this.variant = variant;
        this.action = action;
        this.navigate = navigate;
    }

    @Override
    public final Object invoke() {
        byte variant = this.variant;
        Unit unit = Unit.INSTANCE;
        Function0 action = this.action;
        Function1 navigate = this.navigate;
        switch (variant) {
            // The action runs first, then navigation to the drive picker route.
            case 0:
                action.invoke();
                navigate.invoke("sync_drive_picker");
                return unit;
            case 1:
                action.invoke();
                navigate.invoke("upgrade");
                return unit;
            // Variants 2 and 5 behave exactly alike, both going to the addons route.
            case 2:
                navigate.invoke("addons");
                action.invoke();
                return unit;
            case 3:
                navigate.invoke("login");
                action.invoke();
                return unit;
            case 4:
                navigate.invoke("settings");
                action.invoke();
                return unit;
            case 5:
                navigate.invoke("addons");
                action.invoke();
                return unit;
            case 6:
                navigate.invoke("gift");
                action.invoke();
                return unit;
            case 7:
                navigate.invoke("settings_cloud");
                action.invoke();
                return unit;
            case 8:
                navigate.invoke("cloud");
                action.invoke();
                return unit;
            // Any other byte, including negative ones, navigates to verify.
            default:
                navigate.invoke("verify");
                action.invoke();
                return unit;
        }
    }

    public NavigateActionsLambda(Function1 navigate, Function0 action, byte variant) {
        this.variant = variant;
        this.navigate = navigate;
        this.action = action;
    }
}
