/*
 * Holds helpers created once at class load, a no-op helper and a reflectively built view factory,
 * plus a loop that sets one visibility on each listed view.
 */
package unnamed;

import android.view.View;

import java.lang.reflect.Constructor;
import java.util.ArrayList;

public abstract class ViewVisibilityUtils {
    public static final NoOpHelper helper;
    static {
        helper = new NoOpHelper();
    }
    public static final ViewFactory factory;
    // Created reflectively; stays null if construction fails.
    static {
        ViewFactory factoryNullable;
        try {
            Constructor<DefaultViewFactory> constructor = DefaultViewFactory.class.getDeclaredConstructor(null);
            factoryNullable = (ViewFactory) constructor.newInstance(null);
        } catch (Exception exception) {
            factoryNullable = null;
        }
        factory = factoryNullable;
    }
    public static final void setAllVisibility(
            int visibility,
            ArrayList<View> views
    ) {
        int i = 0;
        // Size is read once, so the list must not change mid-loop; an empty list does nothing.
        int sizeList = views.size();
        while (i < sizeList) {
            View view = ((View) views.get(i));
            view.setVisibility(visibility);
            ++i;
        }
    }
}
