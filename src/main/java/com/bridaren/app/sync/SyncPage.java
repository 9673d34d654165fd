package com.bridaren.app.sync;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.bridaren.app.AddOnMembershipActivity;
import com.bridaren.app.AddOnPage;
import com.bridaren.app.R;
import com.bridaren.app.util.FontUtils;
import com.bridaren.app.util.PurchaseUtils;

/**
 * The add-on page of cloud sync: what it brings and the way to it (the membership), or that it is
 * owned.
 */
public class SyncPage extends Fragment implements AddOnPage {
    public static SyncPage newInstance(boolean locked) {
        Bundle args = new Bundle();
        args.putBoolean("locked", locked);
        SyncPage page = new SyncPage();
        page.setArguments(args);
        return page;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.addon_page, container, false);
        TextView title = view.findViewById(R.id.pageTitle);
        title.setTypeface(FontUtils.getTitleTypeface(inflater.getContext().getAssets()));
        title.setText(R.string.cloud_sync);
        ((TextView) view.findViewById(R.id.pageText)).setText(R.string.membership_desccription);
        view.findViewById(R.id.pageButton).setOnClickListener(v -> startActivity(new Intent(getActivity(), AddOnMembershipActivity.class)));
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        refresh();
    }

    @Override
    public int getBackgroundRes() {
        return R.drawable.addon_wallpaper_2;
    }

    @Override
    public int getTitleRes() {
        return R.string.cloud_sync;
    }

    @Override
    public void refresh() {
        View view = getView();
        if (view != null) {
            boolean owned = PurchaseUtils.hasCloudSync(requireContext()) || PurchaseUtils.hasMembership(requireContext());
            Button button = view.findViewById(R.id.pageButton);
            button.setEnabled(!owned);
            button.setText(owned ? R.string.purchased : R.string.addon_button_upgrade);
        }
    }
}
