package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bridaren.app.R;
import com.bridaren.app.mvvm.service.ApiGson;

import java.util.Collections;
import java.util.List;

/**
 * The gift card themes to choose from; the chosen one carries a check.
 */
public final class GiftCardAdapter extends RecyclerView.Adapter<GiftCardViewHolder> {
    public List<ApiGson.GiftAssetTheme> themes = Collections.emptyList();
    public ApiGson.GiftAssetTheme selectedTheme;

    public void refresh() {
        notifyDataSetChanged();
    }

    public void select(int position) {
        if (position >= 0 && position < themes.size()) {
            selectedTheme = themes.get(position);
            refresh();
        }
    }

    @Override
    public GiftCardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new GiftCardViewHolder(this, LayoutInflater.from(parent.getContext()).inflate(R.layout.item_gift_card, parent, false));
    }

    @Override
    public void onBindViewHolder(GiftCardViewHolder holder, int position) {
        ApiGson.GiftAssetTheme theme = themes.get(position);
        holder.titleView.setText(theme.getName());
        Glide.with(holder.cardIcon).load(theme.getHeaderImg()).placeholder(R.drawable.gift_card_placeholder).into(holder.cardIcon);
        holder.selectedIcon.setVisibility(theme.equals(selectedTheme) ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public int getItemCount() {
        return themes.size();
    }
}
