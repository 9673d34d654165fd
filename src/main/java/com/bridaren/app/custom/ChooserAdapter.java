/*
 * Binds a list of chooser entries, owned by a ChooserBottomSheetDialogFragment, into RecyclerView
 * rows inflated from chooser_item. onCreateViewHolder inflates each row with the fragment's
 * context and wraps it in a ChooserViewHolder that also receives this adapter. onBindViewHolder
 * casts the element at the position to ChooserItem and fills the title, icon, selection marker,
 * tag and enabled look. The constructor keeps the caller's list reference, so getItemCount reports
 * that list's current size.
 */
package com.bridaren.app.custom;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.shape.AbsoluteCornerSize;
import com.google.android.material.shape.CornerTreatment;
import com.google.android.material.shape.EdgeTreatment;
import com.google.android.material.shape.RoundedCornerTreatment;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.bridaren.app.R;

import java.util.ArrayList;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import unnamed.ChooserViewHolder;

public final class ChooserAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final ChooserBottomSheetDialogFragment fragment;
    /**
     * Raw list: every element must be a ChooserBottomSheetDialogFragment.ChooserItem, or the cast
     * in onBindViewHolder throws ClassCastException.
     */
    public final ArrayList items;

    public ChooserAdapter(ChooserBottomSheetDialogFragment fragment, ArrayList items) {
        super();
        this.fragment = fragment;
        this.items = items;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because onCreateViewHolder is the only place rows are created, and it
        // always builds a ChooserViewHolder.
        ChooserViewHolder holder = (ChooserViewHolder) viewHolder;
        View itemView = holder.itemView;
        ShapeableImageView icon = holder.iconView;
        Object element = this.items.get(position);
        ChooserBottomSheetDialogFragment.ChooserItem item = (ChooserBottomSheetDialogFragment.ChooserItem) element;
        boolean enabled = item.enabled;
        TextView title = holder.titleView;
        String itemTitle = item.title;
        // An explicit title wins; a null or empty title falls back to the string resource
        // titleRes.
        if (TextUtils.isEmpty(itemTitle)) {
            Context ctx = fragment.context;
            itemTitle = ctx.getResources().getString(item.titleRes);
        }
        title.setText(itemTitle);
        Context context = fragment.context;
        Drawable d = AppCompatResources.getDrawable(context, item.iconRes);

        Number c = item.backgroundColor;
        // backgroundColor is nullable; with a color the icon sits inset inside a filled rounded
        // square, without one the drawable is shown as is.
        if (c != null) {
            int background = c.intValue();

            // Inset the icon on a colored background with rounded corners
            int margin = context.getResources().getDimensionPixelSize(R.dimen.margin_x_tiny);
            // The inset of margin_x_tiny pixels on every side leaves a band of background color
            // visible around the icon.
            icon.setImageDrawable(new InsetDrawable(d, margin));

            icon.setBackgroundColor(background);


            // Default EdgeTreatment instances keep all four sides straight, so only the corners
            // are shaped.
            EdgeTreatment cornerEdge = new EdgeTreatment();
            EdgeTreatment cornerEdge1 = new EdgeTreatment();
            EdgeTreatment cornerEdge2 = new EdgeTreatment();
            EdgeTreatment cornerEdge3 = new EdgeTreatment();
            context = fragment.context;
            float margintiny = context.getResources().getDimension(R.dimen.margin_tiny);
            CornerTreatment cornerTreatment = new RoundedCornerTreatment();
            // All four corners share the same radius from margin_tiny; getDimension returns
            // unrounded float pixels, which AbsoluteCornerSize accepts directly.
            AbsoluteCornerSize adapter = new AbsoluteCornerSize(margintiny);
            AbsoluteCornerSize holder1 = new AbsoluteCornerSize(margintiny);
            AbsoluteCornerSize item1 = new AbsoluteCornerSize(margintiny);
            AbsoluteCornerSize itemView1 = new AbsoluteCornerSize(margintiny);
            ShapeAppearanceModel.Builder shape = ShapeAppearanceModel.builder();
            shape.setTopLeftCorner(cornerTreatment);
            shape.setTopRightCorner(cornerTreatment);
            shape.setBottomRightCorner(cornerTreatment);
            shape.setBottomLeftCorner(cornerTreatment);
            shape.setTopLeftCornerSize(adapter);
            shape.setTopRightCornerSize(holder1);
            shape.setBottomRightCornerSize(item1);
            shape.setBottomLeftCornerSize(itemView1);
            shape.setTopEdge(cornerEdge);
            shape.setRightEdge(cornerEdge1);
            shape.setBottomEdge(cornerEdge2);
            shape.setLeftEdge(cornerEdge3);
            icon.setShapeAppearanceModel(shape.build());
        } else {
            icon.setImageDrawable(d);
        }
        Number color = item.tintColor;
        if (color != null) {
            icon.setColorFilter(color.intValue());
        }

        // selected is a nullable Boolean; comparing against TRUE treats null as unselected, and
        // INVISIBLE keeps the marker's space so rows stay aligned.
        holder.selectedView.setVisibility(Intrinsics.areEqual(item.selected, Boolean.TRUE) ? View.VISIBLE : View.INVISIBLE);
        // The row view carries the item id as its tag for any code that reads it back from the
        // view.
        itemView.setTag(item.id);
        itemView.setEnabled(enabled);
        // Disabled rows are drawn at 33% opacity as well as being disabled.
        itemView.setAlpha(enabled ? 1.0F : 0.33F);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; parent only supplies
        // layout params.
        View view = LayoutInflater.from(this.fragment.context).inflate(R.layout.chooser_item, parent, false);
        return new ChooserViewHolder(this, Objects.requireNonNull(view));
    }
}
