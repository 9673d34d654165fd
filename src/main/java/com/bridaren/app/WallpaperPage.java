package com.bridaren.app;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.bridaren.app.util.FontUtils;
import com.bridaren.app.util.PurchaseUtils;

/**
 * The add-on page of Premium (wallpapers, themes and the rest): what it brings and the way to buy
 * it, or that it is owned.
 */
public class WallpaperPage extends Fragment implements AddOnPage {
    public static WallpaperPage newInstance(boolean locked) {
        Bundle args = new Bundle();
        args.putBoolean("locked", locked);
        WallpaperPage page = new WallpaperPage();
        page.setArguments(args);
        return page;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.addon_page, container, false);
        TextView title = view.findViewById(R.id.pageTitle);
        title.setTypeface(FontUtils.getTitleTypeface(inflater.getContext().getAssets()));
        title.setText(R.string.premium);
        ((TextView) view.findViewById(R.id.pageText)).setText(R.string.premium_desccription);
        view.findViewById(R.id.pageButton).setOnClickListener(v -> startActivity(new Intent(getActivity(), AddOnPremiumActivity.class)));
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        refresh();
    }

    @Override
    public int getBackgroundRes() {
        return R.drawable.addon_wallpaper_1;
    }

    @Override
    public int getTitleRes() {
        return R.string.premium;
    }

    @Override
    public void refresh() {
        View view = getView();
        if (view != null) {
            boolean owned = PurchaseUtils.hasPremium(requireContext());
            Button button = view.findViewById(R.id.pageButton);
            button.setEnabled(!owned);
            button.setText(owned ? R.string.purchased : R.string.addon_button_upgrade);
        }
    }
}
