package com.bridaren.app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

/**
 * The pages of a browsed entry: the photo sent for it, when it has one, then its text. Each page
 * view is kept in the activity's pageViews under its position, where the photo's receiver finds it.
 */
final class BrowsePagerAdapter extends PagerAdapter {
    private final BrowseActivity activity;

    BrowsePagerAdapter(BrowseActivity activity) {
        this.activity = activity;
    }

    int getPageTotal() {
        return activity.getPageCount();
    }

    @Override
    public int getCount() {
        return getPageTotal();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        LayoutInflater inflater = LayoutInflater.from(activity);
        View page;
        if (position == activity.getBitmapIndex()) {
            page = inflater.inflate(R.layout.browse_page_image, container, false);
        } else {
            page = inflater.inflate(R.layout.browse_page_text, container, false);
            activity.showJournal(page);
            // Without a photo to wait for, the text is all there is to show.
            if (activity.getBitmapIndex() < 0) {
                activity.hideCurtain();
            }
        }
        activity.pageViews.put(position, page);
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        activity.pageViews.remove(position);
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
