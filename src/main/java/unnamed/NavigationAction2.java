/*
 * A callback that receives a string. The value "back" pops the navigation back stack, and any
 * other string is set as the screen's error message. Both kind branches behave the same.
 */
package unnamed;

public final class NavigationAction2 implements Function1 {
    public final byte kind;
    public final NavController handler;
    public final AtlasScreenState service;

    public NavigationAction2(NavController navController, AtlasScreenState atlasScreenState, byte b) {
        this.kind = b;
        this.handler = navController;
        this.service = atlasScreenState;
    }

    @Override // unnamed.Function1
    public final Object invoke(Object obj) {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        AtlasScreenState atlasScreenState = this.service;
        NavController navController = this.handler;
        String str = (String) obj;
        switch (b) {
            case 0:
                // getClass makes a null argument throw NullPointerException before the comparison.
                str.getClass();
                if (!str.equals("back")) {
                    atlasScreenState.setErrorMessage(str);
                    break;
                } else {
                    navController.popBackStack();
                    break;
                }
            default:
                str.getClass();
                if (!str.equals("back")) {
                    atlasScreenState.setErrorMessage(str);
                    break;
                } else {
                    navController.popBackStack();
                    break;
                }
        }
        return unit;
    }
}
