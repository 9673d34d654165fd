/*
 * Holds the views of one gift card item in a RecyclerView list. The constructor looks up the icon,
 * title, selected marker and card root by id, and sets the title's typeface to the app's title
 * font. It also makes a tap on the item call the adapter's select method.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bridaren.app.util.FontUtils;

public final class GiftCardViewHolder extends RecyclerView.ViewHolder {
    public final GiftCardAdapter adapter;
    public final AppCompatImageView cardIcon;
    public final CardView cardView;
    public final TextView titleView;
    public final AppCompatImageView selectedIcon;

    public GiftCardViewHolder(GiftCardAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        View findViewById = view.findViewById(com.bridaren.app.R.id.ivGiftCard);
        this.cardIcon = (AppCompatImageView) findViewById;
        View findViewById2 = view.findViewById(com.bridaren.app.R.id.ivGiftTitle);
        this.titleView = (TextView) findViewById2;
        View findViewById3 = view.findViewById(com.bridaren.app.R.id.ivGiftSelected);
        this.selectedIcon = (AppCompatImageView) findViewById3;
        View findViewById4 = view.findViewById(com.bridaren.app.R.id.cardViewRoot);
        this.cardView = (CardView) findViewById4;
        this.titleView.setTypeface(FontUtils.getTitleTypeface(view.getContext().getAssets()));
        // The position is read when the click happens, so it reflects any moves since binding; for
        // a holder that is no longer bound, it is RecyclerView.NO_POSITION (-1).
        view.setOnClickListener(v -> adapter.select(getBindingAdapterPosition()));
    }
}
