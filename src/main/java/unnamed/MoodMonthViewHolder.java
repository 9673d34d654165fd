/*
 * Row holder for a month view. The constructor looks up the layout, labels, side views and preview
 * button by id, applies fonts, and wires clicks and touches to handlers from the caller and the
 * adapter. Only what later code needs is kept as fields.
 */
package unnamed;

import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

public final class MoodMonthViewHolder extends ViewHolder {
    public final MoodMonthAdapter adapter;
    public final ConstraintLayout monthLayout;
    public final View leftView, rightView;
    public final Typeface typeface;
    public final boolean selected;

    public MoodMonthViewHolder(MoodMonthAdapter adapter, View view, boolean selected, PreviewListener onClick) {
        super(view);
        this.adapter = adapter;
        this.selected = selected;
        this.monthLayout = view.findViewById(com.bridaren.app.R.id.constraintLayoutMoodTrackerMonthView);
        TextView textView = view.findViewById(com.bridaren.app.R.id.name);
        TextView textView2 = view.findViewById(com.bridaren.app.R.id.date);
        this.leftView = view.findViewById(com.bridaren.app.R.id.left);
        this.rightView = view.findViewById(com.bridaren.app.R.id.right);
        MaterialButton button = view.findViewById(com.bridaren.app.R.id.btnPreview);
        // The click is routed through a kind-15 SwitchedClickListener wrapping the supplied
        // preview listener.
        button.setOnClickListener(new SwitchedClickListener(onClick, (byte) 15));
        button.setTypeface(FontProvider.getPrimary(view.getContext().getAssets()));
        this.typeface = FontProvider.getPrimary(view.getContext().getAssets());
        textView.setTypeface(FontProvider.getPrimary(view.getContext().getAssets()));
        // The name label, the button and the stored typeface use the primary font; only the date
        // label gets the secondary one.
        textView2.setTypeface(FontProvider.getSecondary(view.getContext().getAssets()));
        View.OnTouchListener onTouchListener = adapter.touchListener;
        // Both side views share the adapter's one touch listener and differ only by their tag
        // strings, left and right.
        this.leftView.setOnTouchListener(onTouchListener);
        this.leftView.setTag("left");
        this.rightView.setOnTouchListener(onTouchListener);
        this.rightView.setTag("right");
    }
}
