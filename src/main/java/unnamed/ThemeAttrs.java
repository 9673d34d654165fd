package unnamed;

import android.content.Context;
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

    /**
     * The colour an attribute of the context's theme holds, or null when the theme leaves it
     * unset or it is no colour.
     */
    public static Integer resolveColor(Context context, int attr) {
        TypedValue value = new TypedValue();
        if (!context.getTheme().resolveAttribute(attr, value, true)
                || value.type < TypedValue.TYPE_FIRST_COLOR_INT || value.type > TypedValue.TYPE_LAST_COLOR_INT) {
            return null;
        }
        return value.data;
    }
}
