package com.bridaren.app.custom;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.imageview.ShapeableImageView;
import com.bridaren.app.R;

import java.util.ArrayList;
import java.util.Objects;

import unnamed.ChooserViewHolder;
import unnamed.a1;
import unnamed.dh9;
import unnamed.fu0;
import unnamed.hg2;
import unnamed.j18;
import unnamed.p67;
import unnamed.q00;
import unnamed.t57;
import unnamed.v64;

/**
 * Binds the fragment's chooser items. Every element of items must be a ChooserItem, because
 * binding casts each one without a check.
 */
public final class ChooserAdapter extends t57 {

    public final ChooserBottomSheetDialogFragment fragment;
    public final ArrayList items;

    public ChooserAdapter(ChooserBottomSheetDialogFragment fragment, ArrayList items) {
        super();
        this.fragment = fragment;
        this.items = items;
    }

    @Override
    public final int a() {
        return this.items.size();
    }

    @Override
    public final void f(p67 viewHolder, int position) {
        ChooserViewHolder holder = (ChooserViewHolder) viewHolder;
        View itemView = holder.a;
        ShapeableImageView icon = holder.icon;
        Object element = this.items.get(position);
        ChooserBottomSheetDialogFragment.ChooserItem item = (ChooserBottomSheetDialogFragment.ChooserItem) element;
        boolean enabled = item.enabled;
        TextView title = holder.title;
        String itemTitle = item.title;
        // TextUtils.isEmpty covers both null and "", so an item needs either a non-empty title or
        // a valid titleRes.
        if (TextUtils.isEmpty(itemTitle)) {
            Context ctx = fragment.Q;
            itemTitle = ctx.getResources().getString(item.titleRes);
        }
        title.setText(itemTitle);
        Context context = fragment.Q;
        Drawable d = fu0.y(context, item.iconRes);

        // Only items with a background color get the inset and reshaped icon. Without one, the
        // drawable is shown as is.
        Number c = item.backgroundColor;
        if (c != null) {
            int background = c.intValue();

            // Inset the icon on a colored background with rounded corners
            int margin = context.getResources().getDimensionPixelSize(R.dimen.margin_x_tiny);
            // The margin_x_tiny inset keeps the icon glyph off the edges of the colored
            // background.
            icon.setImageDrawable(new InsetDrawable(d, margin));

            icon.setBackgroundColor(background);


            // All four corners of the shape are built from the same objects, each given the same
            // margin_tiny value.
            hg2 cornerEdge = new hg2((byte) 0);
            hg2 cornerEdge1 = new hg2((byte) 0);
            hg2 cornerEdge2 = new hg2((byte) 0);
            hg2 cornerEdge3 = new hg2((byte) 0);
            context = fragment.Q;
            float margintiny = context.getResources().getDimension(R.dimen.margin_tiny);
            dh9 cornerTreatment = q00.j(0);
            a1 adapter = (a1) new a1(margintiny);
            a1 holder1 = (a1) new a1(margintiny);
            a1 item1 = (a1) new a1(margintiny);
            a1 itemView1 = (a1) new a1(margintiny);
            j18 shape = new j18(0);
            shape.a = cornerTreatment;
            shape.b = cornerTreatment;
            shape.c = cornerTreatment;
            shape.d = cornerTreatment;
            shape.e = adapter;
            shape.f = holder1;
            shape.g = item1;
            shape.h = itemView1;
            shape.i = cornerEdge;
            shape.j = cornerEdge1;
            shape.k = cornerEdge2;
            shape.l = cornerEdge3;
            icon.setShapeAppearanceModel(shape);
        } else {
            icon.setImageDrawable(d);
        }
        // The tint is applied independently of the background branch. A null tintColor leaves the
        // filter call out.
        Number color = item.tintColor;
        if (color != null) {
            icon.setColorFilter(color.intValue());
        }

        // INVISIBLE rather than GONE keeps the indicator's space, so titles line up across rows.
        holder.indicator.setVisibility(v64.t(item.selected, Boolean.TRUE) ? View.VISIBLE : View.INVISIBLE);
        // The row carries the item's id as its tag, so the view can be traced back to its item.
        itemView.setTag(item.id);
        itemView.setEnabled(enabled);
        // Disabled rows are dimmed to a third of full opacity, in addition to being disabled.
        itemView.setAlpha(enabled ? 1.0F : 0.33F);
    }

    @Override
    public final p67 g(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself. The parent is passed
        // only so layout params apply.
        View view = LayoutInflater.from(this.fragment.Q).inflate(R.layout.chooser_item, parent, false);
        return new ChooserViewHolder(this, (View) Objects.requireNonNull(view));
    }
}
