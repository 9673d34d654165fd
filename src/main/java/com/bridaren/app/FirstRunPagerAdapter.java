package com.bridaren.app;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.bridaren.app.util.FontUtils;

/**
 * The first-run pages: one for each title in R.array.firstrun_titles, with the text of the same
 * index.
 */
class FirstRunPagerAdapter extends FragmentPagerAdapter {
    private final String[] titles;

    FirstRunPagerAdapter(FirstRunViewPagerActivity activity, FragmentManager fm) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        titles = activity.getResources().getStringArray(R.array.firstrun_titles);
    }

    @Override
    public Fragment getItem(int position) {
        Fragment page = new PageFragment();
        Bundle args = new Bundle();
        args.putInt("position", position);
        page.setArguments(args);
        return page;
    }

    @Override
    public int getCount() {
        return titles.length;
    }

    public static class PageFragment extends Fragment {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            View view = inflater.inflate(R.layout.firstrun_page, container, false);
            int position = requireArguments().getInt("position");
            TextView title = view.findViewById(R.id.title);
            TextView text = view.findViewById(R.id.text);
            title.setText(getResources().getStringArray(R.array.firstrun_titles)[position]);
            text.setText(getResources().getStringArray(R.array.firstrun_texts)[position]);
            title.setTypeface(FontUtils.getTitleTypeface(inflater.getContext().getAssets()));
            text.setTypeface(FontUtils.getBodyTypeface(inflater.getContext().getAssets()));
            return view;
        }
    }
}
