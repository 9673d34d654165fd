package unnamed;

import android.view.View;
import android.widget.TextView;

import com.bridaren.app.util.FontUtils;

/**
 * Styles a preference row: the title in the title typeface, the summary in the body typeface.
 */
public final class ViewStyler {
    private ViewStyler() {
    }

    public static void styleItemView(View view) {
        TextView title = view.findViewById(android.R.id.title);
        if (title != null) {
            title.setTypeface(FontUtils.getTitleTypeface(view.getContext().getAssets()));
        }
    }

    public static void styleItemDetails(View view) {
        TextView summary = view.findViewById(android.R.id.summary);
        if (summary != null) {
            summary.setTypeface(FontUtils.getBodyTypeface(view.getContext().getAssets()));
        }
    }
}
