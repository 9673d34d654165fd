/*
 * Holds one row of a chooser list. The constructor looks up the title, icon and selected-mark
 * views, gives the title the regular typeface from the fragment context's assets, and registers
 * the holder as the row's click listener. A click reads the row's Integer tag, passes it as the
 * choice index to the fragment's chooserListener, and then dismisses the chooser.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.bridaren.app.R;
import com.bridaren.app.custom.ChooserAdapter;
import com.bridaren.app.custom.ChooserBottomSheetDialogFragment;
import com.bridaren.app.util.FontUtils;

public final class ChooserViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
	public final ChooserAdapter adapter;
	public final TextView titleView;
	public final ShapeableImageView iconView;
	public final ImageView selectedView;
	public ChooserViewHolder(ChooserAdapter adapter, View itemView) {
		super(itemView);
		this.adapter = adapter;
		View viewById = itemView.findViewById(android.R.id.title);
		// getClass() throws NullPointerException when the lookup returns null, so a row layout
		// without this view fails during construction.
		viewById.getClass();
		this.titleView = (TextView) viewById;
		View viewById2 = itemView.findViewById(android.R.id.icon);
		viewById2.getClass();
		this.iconView = (ShapeableImageView) viewById2;
		View viewById3 = itemView.findViewById(R.id.selected);
		viewById3.getClass();
		this.selectedView = (ImageView) viewById3;
		Context context = adapter.fragment.context;
		context.getClass();
		this.titleView.setTypeface(FontUtils.getRegularTypeface(context.getAssets()));
		itemView.setOnClickListener(this);
	}

	@Override
	public final void onClick(View view) {
		view.getClass();
		Object tag = view.getTag();
		Integer num;
		// A tag that is null or not an Integer leaves num null, and the click then does nothing,
		// not even dismiss.
		if (tag instanceof Integer) {
			num = (Integer) tag;
		} else {
			num = null;
		}
		if (num != null) {
			ChooserBottomSheetDialogFragment chooser = this.adapter.fragment;
			int intValue = num.intValue();
			DialogInterface.OnClickListener callback = chooser.chooserListener;
			if (callback != null) {
				// The dialog argument is null, so only the index reaches the listener; dismissal
				// follows whether or not a listener is set.
				callback.onClick(null, intValue);
			}
			chooser.dismissChooser();
		}
	}
}
