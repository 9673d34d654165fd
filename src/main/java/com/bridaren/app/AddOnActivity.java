/*
 * Hosts a swipeable set of add-on pages over a full-screen background image, choosing which pages
 * to show from the "LAND" intent extra and the current purchase state. onCreate fills the pages
 * list, and the inner adapter reads that list for the page count, fragments and tab titles. After
 * recreation the adapter replaces list entries with the restored fragments, so refreshes and
 * forwarded activity results reach the live pages. Selecting a page swaps the background, and
 * onResume and onActivityResult pass through to every page. While a locked page's purchase is
 * still missing, back and the close button show an alert instead of leaving.
 */
package com.bridaren.app;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.Toolbar;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bridaren.app.custom.MenuHelper;
import com.bridaren.app.custom.ThemeHelper;
import com.bridaren.app.custom.TypefaceTabLayout;
import com.bridaren.app.sync.SyncPage;
import com.bridaren.app.util.AppUtils;
import com.bridaren.app.util.FontUtils;
import com.bridaren.app.util.PurchaseUtils;

import java.util.ArrayList;

import unnamed.BaseActivity;

public class AddOnActivity extends BaseActivity {
    /**
     * Ordered list shared with the adapter: entry i is tab and pager position i. It is filled once
     * in onCreate, and the adapter may replace entries with restored fragments.
     */
    private final ArrayList<AddOnPage> pages = new ArrayList<>();
    private ImageView backgroundImage;
    private ViewPager viewPager;
    /**
     * Set to 1 or 2 only when onCreate shows a single locked page; stays -1 otherwise, which keeps
     * isPurchaseRequired false.
     */
    private int lockedMode = -1;
    /**
     * Taken from the "LAND" extra in onCreate; stays -1 when the extra is absent.
     */
    private int landTarget = -1;

    /**
     * Is there a required purchase we should encourage user to purchase
     * @return true if there is a required purchase to access. Otherwise false
     */
    private boolean isPurchaseRequired() {
        // Purchase state is re-read on every call, so once the matching purchase exists the user
        // can leave again, even though lockedMode keeps its value.
        return (lockedMode == 1 && !PurchaseUtils.hasPremium(this)) || (lockedMode == 2 && !PurchaseUtils.hasCloudSync(this));
    }

    /**
     * Show the alert to prompt the user to purchase
     */
    private void showAlert() {
        MessageDialogs.newInstance(0, 0, null, false, 9).show(getSupportFragmentManager(), "alert");
    }

    protected void applyTheme(boolean isClosing) {
        // The isClosing flag is ignored, so the same theme call is made every time.
        ThemeHelper.applyTheme(this, 3);
    }

    /**
     * Swap out the background image based on the current provided page
     *
     * @param index of the page
     */
    void updateBackground(final int index) {
        // Fallback used when index is outside the list, for example -1 or pages.size().
        int bgi = R.drawable.addon_wallpaper_1;

        if (index >= 0 && index < pages.size()) {
            final AddOnPage page = pages.get(index);
            bgi = page.getBackgroundRes();
        }

        // Glide loads the resource off the main thread and center-crops it into the view, so rapid
        // page changes do not block the UI.
        Glide.with(this).load(Integer.valueOf(bgi)).centerCrop().into(backgroundImage);
    }


    @Override
    public void finish() {
        super.finish();
        // Runs after finish so the exit plays the reverse of the animation pair set at the start
        // of onCreate.
        overridePendingTransition(R.anim.swap_in_below, R.anim.swap_out_above);
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every page receives every result, so each page must ignore request codes it did not
        // start.
        for (final AddOnPage fragment : pages) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onBackPressed() {
        if (isPurchaseRequired()) {
            showAlert();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(@Nullable final Bundle savedInstanceState) {
        overridePendingTransition(R.anim.swap_in_above, R.anim.swap_out_below);
        // The theme is applied before super.onCreate and setContentView so the layout is inflated
        // with it.
        applyTheme(false);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_addon);

        if (getIntent() != null) {
            if (getIntent().hasExtra("LAND")) {
                landTarget = getIntent().getIntExtra("LAND", -1);
            }
        }

        // Example: LAND=1 without premium gives a single locked wallpaper page. LAND=1 with
        // premium falls through to the full two-page list.
        if (landTarget == 1 && !PurchaseUtils.hasPremium(this)){
            pages.add(WallpaperPage.newInstance(true));
            lockedMode = 1;
        } else if (landTarget == 2 && !PurchaseUtils.hasCloudSync(this)){
            pages.add(SyncPage.newInstance(true));
            lockedMode = 2;
        } else {
            // Track the pages to include
            pages.add(WallpaperPage.newInstance(false));
            pages.add(SyncPage.newInstance(false));
        }

        final Toolbar toolBar = findViewById(R.id.my_awesome_toolbar);
        setSupportActionBar(toolBar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle("");

            final Drawable d = AppCompatResources.getDrawable(this, R.drawable.ic_close);
            // mutate gives this drawable its own state, so the tint below does not change other
            // uses of the same icon resource.
            d.mutate();
            DrawableCompat.setTint(d, 0x60000000);
            getSupportActionBar().setHomeAsUpIndicator(d);
        }

        backgroundImage = findViewById(R.id.imageView);
        viewPager = findViewById(R.id.viewPager);
        final PagerAdapter pagerAdapter =
                new AddOnPagerAdapter(getSupportFragmentManager());
        // The adapter must be set before setupWithViewPager below, because the tabs are built from
        // the adapter's page titles.
        viewPager.setAdapter(pagerAdapter);

        viewPager.setPageMargin(AppUtils.dpToPx(this, 16));

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(final int arg0) {
            }

            @Override
            public void onPageScrolled(final int arg0, final float arg1,
                                       final int arg2) {
            }

            @Override
            public void onPageSelected(final int arg0) {
                // Keeps the background image in step with the selected page.
                updateBackground(arg0);
            }
        });

        final TypefaceTabLayout tabLayout = findViewById(R.id.tabLayout);
        tabLayout.setTypeface(FontUtils.getTabTypeface(getAssets()));
        tabLayout.setTabTextColors(Color.WHITE, Color.WHITE);
        tabLayout.setAllCaps(true);
        tabLayout.setupWithViewPager(viewPager);

        // Selecting the first page at start-up does not fire onPageSelected, so the first
        // background is set directly.
        updateBackground(0);
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home: {
                if (isPurchaseRequired()) {
                    showAlert();
                } else {
                    finish();
                }
                return true;
            }
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        // Jumps to the second page when LAND is 0, or when there is no LAND extra and premium is
        // owned. In both cases the two-page list is in use, so index 1 exists. The 100 ms delay
        // lets the pager attach and lay out first.
        if (landTarget == 0 || (landTarget == -1 && PurchaseUtils.hasPremium(this))) {
            viewPager.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Checked again because the runnable runs later than it was posted.
                    if (viewPager != null) {
                        viewPager.setCurrentItem(1);
                    }
                }
            }, 100);
        }
    }

    @Override
    public boolean onPrepareOptionsMenu(final Menu menu) {
        MenuHelper.tintMenu(this, menu, -1);
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A purchase made on a page's screen shows on return.
        refreshPages();
    }

    protected void refreshPages() {
        // Iterates the list that instantiateItem keeps up to date, so restored fragments are the
        // ones refreshed.
        for (final AddOnPage ao : pages) {
            ao.refresh();
        }
    }

    protected void refreshViews() {

    }

    /**
     * Manage the pages
     */
    private class AddOnPagerAdapter extends FragmentPagerAdapter {
        AddOnPagerAdapter(final FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return pages.size();
        }

        @Override
        public Fragment getItem(final int position) {
            // The cast requires each AddOnPage in the list to be a Fragment.
            return (Fragment) pages.get(position);
        }

        @Override
        public Object instantiateItem(final ViewGroup container, final int position) {
            // After recreation the pager reuses the restored fragment, so track that instance.
            final Object item = super.instantiateItem(container, position);
            // Without this, pages would keep the fragments built in onCreate, which are never
            // attached after recreation, and refresh or result forwarding would reach detached
            // objects.
            pages.set(position, (AddOnPage) item);
            return item;
        }

        @Override
        public CharSequence getPageTitle(final int position) {
            // Each page supplies a string resource id; the tab layout shows the resolved text.
            return getResources().getString(pages.get(position).getTitleRes());
        }
    }
}
