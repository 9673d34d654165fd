/*
 * Two-argument callback that turns a route name and a journey id into navigation. "back" pops the
 * stack when there is a previous entry; "timeline" builds a timeline route holding the journey id
 * and the stored latitude and longitude bounds. That route goes either through the fallback
 * controller with navigation options or directly through the primary navigator, depending on
 * deferred. Any other route does nothing, and the result is always the unit value.
 */
package unnamed;

import com.bridaren.app.MainActivity;

public final class RouteNavigator implements BinaryFunction {
    public final RouteController navigator;
    public final float minLat;
    public final float maxLat;
    public final float minLon;
    public final float maxLon;
    public final boolean deferred;
    public final RouteController fallbackNavigator;

    public RouteNavigator(RouteController navigator, float minLat, float maxLat, float minLon, float maxLon, boolean deferred, RouteController fallbackNavigator) {
        this.navigator = navigator;
        this.minLat = minLat;
        this.maxLat = maxLat;
        this.minLon = minLon;
        this.maxLon = maxLon;
        this.deferred = deferred;
        this.fallbackNavigator = fallbackNavigator;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        String route = (String) obj;
        String journeyId = (String) obj2;
        int activeCount = MainActivity.activeCount;
        switch (route) {
            case "back":
                // Back pops only when a previous entry exists; otherwise it is a no-op.
                if (this.navigator.previousEntry() != null) {
                    this.navigator.popBack();
                    break;
                }
                break;
            case "timeline":
                StringBuilder sb = new StringBuilder("timeline?jId=");
                sb.append(journeyId);
                sb.append("&minLat=");
                sb.append(this.minLat);
                sb.append("&maxLat=");
                // Journey j1 with bounds 1.0, 2.0, 3.0, 4.0 gives
                // timeline?jId=j1&minLat=1.0&maxLat=2.0&minLon=3.0&maxLon=4.0.
                AlignmentModifiers.appendPair(sb, this.maxLat, "&minLon=", this.minLon, "&maxLon=");
                String s = sb.append(this.maxLon).toString();
                // When deferred is true, the fallback controller navigates with NavigationLambda
                // options; otherwise the primary navigator takes the route directly.
                if (this.deferred) {
                    NavigationLambda options = new NavigationLambda((byte) 22);
                    this.fallbackNavigator.navigate(s, options);
                    break;
                } else {
                    RouteController.navigateTo(this.navigator, s);
                    break;
                }
        }
        return UnitResult.INSTANCE;
    }
}
