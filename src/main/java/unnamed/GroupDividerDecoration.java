/*
 * RecyclerView decoration that leaves space under rows and paints a divider there. getItemOffsets
 * and onDraw both ask shouldDrawDivider, so the space and the painting always match. A row
 * qualifies only when its holder is an enabled PreferenceViewHolder, and then either it is the
 * last attached child and allowDividerAfterLastItem is true, or the next child's holder is a
 * PreferenceViewHolder with hasChanged set.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class GroupDividerDecoration extends ItemDecoration {
    public final DividerOwner owner;
    public Drawable divider;
    public int dividerHeight;
    public boolean allowDividerAfterLastItem;

    public GroupDividerDecoration(DividerOwner owner) {
        this.owner = owner;
        allowDividerAfterLastItem = true;
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent) {
        if (!shouldDrawDivider(view, parent)) {
            return;
        }

        // Only the bottom offset is set, so a zero dividerHeight leaves no space.
        outRect.bottom = dividerHeight;
    }

    @Override
    public final void onDraw(Canvas c, RecyclerView parent) {
        // With no drawable nothing is painted, but getItemOffsets still reserves the space.
        if (divider == null) {
            return;
        }
        int childCount = parent.getChildCount();
        int width = parent.getWidth();
        for (int childViewIndex = 0; childViewIndex < childCount; childViewIndex++) {
            View view = parent.getChildAt(childViewIndex);
            if (!shouldDrawDivider(view, parent)) {
                continue;
            }

            // The divider spans the full parent width, starting at the child's bottom edge; a
            // child at y 100 with height 48 and dividerHeight 2 gets bounds 0,148 to width,150.
            int top = (int) view.getY();
            int bottom = top + view.getHeight();
            divider.setBounds(0, bottom, width, bottom + this.dividerHeight);
            divider.draw(c);
        }
    }

    public final boolean shouldDrawDivider(View view, RecyclerView parent) {
        ViewHolder viewHolder = parent.K(view);
        if (!(viewHolder instanceof PreferenceViewHolder) || !((PreferenceViewHolder) viewHolder).enabled) {
            return false;
        }

        boolean value = allowDividerAfterLastItem;
        int index = parent.indexOfChild(view);
        // The index counts attached children, so "last" here means the last child currently laid
        // out.
        if (index >= parent.getChildCount() - 1) {
            return value;
        }

        View nextView = parent.getChildAt(index + 1);
        ViewHolder nextViewHolder = parent.K(nextView);
        if (nextViewHolder instanceof PreferenceViewHolder && ((PreferenceViewHolder) nextViewHolder).hasChanged) {
            return true;
        }

        return false;
    }
}
