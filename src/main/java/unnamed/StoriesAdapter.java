package unnamed;

import android.os.Bundle;
import android.util.SparseArray;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.bridaren.app.StoriesActivity;

import java.util.ArrayList;

/**
 * The pages of StoriesActivity: one StoryCardFragment for each story in items. pages holds the
 * fragment of each position while it is attached (StoriesFragmentListener puts it there).
 */
public final class StoriesAdapter extends FragmentStateAdapter {
    public ArrayList<NoteItem> items = new ArrayList<>();
    public final SparseArray<StoriesFragment> pages = new SparseArray<>();

    public StoriesAdapter(StoriesActivity activity) {
        super(activity);
    }

    public void refresh() {
        notifyDataSetChanged();
    }

    @Override
    public Fragment createFragment(int position) {
        StoryCardFragment fragment = new StoryCardFragment();
        Bundle args = new Bundle();
        args.putInt(StoryCardFragment.POSITION, position);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
