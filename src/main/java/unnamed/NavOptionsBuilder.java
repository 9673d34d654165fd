package unnamed;

public final class NavOptionsBuilder
{

    public boolean launchSingleTop;
    public boolean restoreState;
    public String popUpToRoute;
    public boolean saveState;
    /**
     * -1 marks "no value" for the id and both animations, and is passed through as such when left
     * unset.
     */
    public int popUpToId = -1;
    public int enterAnim = -1;
    public int exitAnim = -1;

    public NavOptionsBuilder()
    {
    }

    public final NavOptions build()
    {
        if (popUpToRoute != null)
        {
            Object obj = popUpToRoute;
            boolean flag = launchSingleTop;
            boolean flag1 = restoreState;
            boolean flag2 = saveState;
            int i = enterAnim;
            int j = exitAnim;
            int k = ProfileDetails.sharedValue;
            obj = (new StringBuilder("android-app://androidx.navigation/")).append(((String) (obj))).toString();
            // the route's deep link hash stands in for the destination id
            int hashCode = ((String) (obj)).hashCode();
            NavOptions options = new NavOptions(flag, flag1, hashCode, false, flag2, i, j, -1, -1);
            options.popUpToRoute = popUpToRoute;
            return options;
        } else
        {
            return new NavOptions(launchSingleTop, restoreState, popUpToId, false, saveState, enterAnim, exitAnim, -1, -1);
        }
    }
}
