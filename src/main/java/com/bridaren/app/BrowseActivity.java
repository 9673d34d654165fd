/*
 * Shows one journal entry, taken from the launching intent, in a swipeable pager with a row of dot
 * indicators. A spinning progress image and a curtain cover the content until hideCurtain is
 * called. onCreate starts the spinner and reads the journal and its hasBitmap flag. It then
 * attaches a pager adapter and a page-change listener, both given this activity, and builds one
 * dot per page. Last, it registers a receiver for the sentBitmap broadcast, which onDestroy
 * unregisters. hasBitmap alone sets the page layout: two pages with the bitmap at index 0, or one
 * page with no bitmap index.
 */
package com.bridaren.app;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.bridaren.app.object.Journal;

public class BrowseActivity extends Activity {
    private final String tag = "Journey-Wear";
    private BroadcastReceiver receiver;
    private boolean hasBitmap = false;
    private Journal journal;
    /**
     * Created empty in onCreate before the adapter is built, so it exists before any page is made.
     */
    SparseArray pageViews;

    private void startProgressAnimation() {
        ImageView bloopImage = (ImageView) findViewById(R.id.progressBar1);
        final Animation bloopAnimation = AnimationUtils.loadAnimation(this, R.anim.rotation);
        bloopAnimation.setRepeatMode(-1);
        bloopAnimation.setInterpolator(new LinearInterpolator());
        bloopImage.startAnimation(bloopAnimation);
    }

    /**
     * journal and hasBitmap change only when the "journal" extra is present; otherwise they keep
     * their current values, which are null and false on first creation.
     */
    private void readJournal(Intent intent) {
        if (intent.hasExtra("journal")) {
            journal = intent.getParcelableExtra("journal");
            hasBitmap = intent.getBooleanExtra("hasBitmap", false);
        }
        Log.d(tag, "Browse: " + journal.id);
    }

    /**
     * Fills the body and title views inside one page's root view; when journal is null both views
     * keep whatever text the layout gives them.
     */
    final void showJournal(View rootView) {
        TextView text1 = (TextView) rootView.findViewById(R.id.text);
        TextView text2 = (TextView) rootView.findViewById(R.id.title);

        if (journal != null) {
            text1.setText(journal.text);
            // The title shows the entry's date formatted by TitleFormatter, not any stored title.
            text2.setText(TitleFormatter.format(journal.dateJournal));
        }
    }

    /**
     * Reveals the pager and stops the rotation started by startProgressAnimation, since both views
     * use the same progressBar1 id.
     */
    final void hideCurtain() {
        ViewGroup curtain = (ViewGroup) findViewById(R.id.curtain);
        curtain.setVisibility(View.GONE);

        ImageView bloopImage = (ImageView) findViewById(R.id.progressBar1);
        bloopImage.clearAnimation();
    }

    final int getBitmapIndex() {
        if(hasBitmap) {
            return 0;
        } else {
            // -999 lies outside every page index (0 to getPageCount() - 1), so no page matches it
            // as the bitmap page.
            return -999;
        }
    }

    final int getPageCount() {
        if(hasBitmap) {
            // The bitmap page at index 0 plus the text page; without a bitmap only the text page
            // remains.
            return 2;
        } else {
            return 1;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_browse);

        pageViews = new SparseArray();
        // The spinner starts before the journal is read, so it is turning while the curtain is
        // still shown.
        startProgressAnimation();

        readJournal(getIntent());

        final ViewPager viewPager = (ViewPager)findViewById(R.id.pager);
        final BrowsePagerAdapter adapter = new BrowsePagerAdapter(this);
        viewPager.setAdapter(adapter);
        // Keeps up to two pages on each side of the current one alive, so pages are not destroyed
        // and rebuilt while swiping.
        viewPager.setOffscreenPageLimit(2);
        viewPager.setOverScrollMode(ViewPager.OVER_SCROLL_NEVER);

        // Add in circles
        final ViewGroup circleTextViewGroup = (ViewGroup) findViewById(R.id.circles);
        final Resources res = getResources();
        final DisplayMetrics metrics = res.getDisplayMetrics();
        // Dot width is 16 scaled by horizontal density; e.g. xdpi 320 gives 320 / 160 × 16 = 32
        // px.
        final int defaultWidth = Math.round(metrics.xdpi / 160f * 16f);
        for (int i=0; i<adapter.getPageTotal(); i++) {
            TextView circText = new TextView(this);
            circText.setText("\u25cf");
            circText.setIncludeFontPadding(false);
            circText.setTextColor(getResources().getColor(R.color.white));
            circText.setShadowLayer(1.5f, 0.0f, 1.0f, Color.BLACK);
            circText.setWidth(defaultWidth);
            circText.setGravity(Gravity.CENTER);

            // The first dot is drawn at 16 dip and the rest at 8 dip, marking page 0 as the page
            // shown first.
            if(i==0) {
                circText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f);
            } else {
                circText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 8f);
            }

            circText.setPadding(4,0,4, 0);
            circleTextViewGroup.addView(circText);
        }

        viewPager.setOnPageChangeListener(new BrowsePageChangeListener(this));


        // Registered only after the adapter and the dots exist, so a broadcast that arrives has
        // views to work on.
        receiver = new SentBitmapReceiver(this);
        IntentFilter filter = new IntentFilter("com.bridaren.app.sentBitmap");
        registerReceiver(receiver, filter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers a receiver that was never created.
        if (receiver != null) unregisterReceiver(receiver);
    }
}
