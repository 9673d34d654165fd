/*
 * View holder that caches sub-views by id in a SparseArray, filled in the constructor with the
 * standard title, summary, icon and icon-frame views. It also records the item's background and
 * the title's text colours. findCachedView serves later lookups from the cache and falls back to
 * searching the item view.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

public final class PreferenceViewHolder extends ViewHolder {
    public boolean enabled;
    public boolean hasChanged;
    public final SparseArray viewCache;
    public final Drawable background;
    public ColorStateList titleColors;

    public PreferenceViewHolder(View view) {
        super(view);
        this.viewCache = new SparseArray(4);

        // Ids missing from the layout are stored as null, and findCachedView treats null as a
        // miss.
        TextView t = (TextView) view.findViewById(android.R.id.title);
        this.viewCache.put(android.R.id.title, t);
        this.viewCache.put(android.R.id.summary, view.findViewById(android.R.id.summary));
        this.viewCache.put(android.R.id.icon, view.findViewById(android.R.id.icon));
        this.viewCache.put(com.bridaren.app.R.id.icon_frame, view.findViewById(com.bridaren.app.R.id.icon_frame));
        this.viewCache.put(android.R.id.icon_frame, view.findViewById(android.R.id.icon_frame));
        this.background = view.getBackground();
        // Title colours are recorded only when a title view exists, so titleColors may be null.
        if (t != null) {
            this.titleColors = t.getTextColors();
        }
    }

    public final View findCachedView(int id) {
        SparseArray cache = this.viewCache;

        View cachedView = (View)cache.get(id);
        if (cachedView != null) {
            return cachedView;
        }

        View foundView = this.itemView.findViewById(id);
        // Only views that are found get cached, so a missing id is searched again on every call.
        if (foundView != null) {
            cache.put(id, foundView);
        }

        return foundView;
    }
}
