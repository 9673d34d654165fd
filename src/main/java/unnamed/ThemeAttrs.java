package unnamed;

import android.util.TypedValue;
import android.view.View;

/**
 * Reads attributes of a view's theme.
 */
public final class ThemeAttrs {
    private ThemeAttrs() {
    }

    /**
     * The resource an attribute of the view's theme points at, or 0 when the theme leaves it unset.
     */
    public static int resolveAttribute(View view, int attr) {
        TypedValue value = new TypedValue();
        view.getContext().getTheme().resolveAttribute(attr, value, true);
        return value.resourceId;
    }
}
