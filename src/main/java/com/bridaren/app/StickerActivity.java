/*
 * Hosts a sticker browser: a ViewPager with a StickerPagerAdapter and a PagerTabStrip, plus a
 * StickerPicker for choosing images. It needs the intent extras BUNDLE_KEY_NIGHT and BUNDLE_KEY_K
 * to pick a theme and key. As a StickerCallback it gets download completion, error, status and
 * progress calls, and forwards each one through runOnUiThread to a small Runnable, so UI work runs
 * on the main thread whatever thread made the call. onDestroy releases the picker and drops the
 * adapter and pager references.
 */
package com.bridaren.app;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Bundle;
import android.support.v4.view.PagerTabStrip;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.bridaren.app.analytics.AnalyticsUtils;
import com.bridaren.app.picker.DownloadListener;
import com.bridaren.app.picker.StickerListener;
import com.bridaren.app.picker.StickerPicker;
import com.bridaren.app.custom.MessageType;
import com.bridaren.app.custom.MessageUtils;
import com.bridaren.app.custom.NameComparator;
import com.bridaren.app.custom.StickerCallback;
import com.bridaren.app.utils.DataUtils;
import com.bridaren.app.utils.Prefs;
import com.bridaren.app.utils.SettingsUtils;

import java.io.IOException;
import java.util.Arrays;

public class StickerActivity extends Activity implements StickerCallback {


    private final String logTag = "StickerActivity";
    private final String sourceWeb = "web", sourceLocal = "local";

    // Base URL of cloud stickers
    final private String stickerBaseUrl = "http://static.vendor.example/sticker/";

    /**
     * Set only from the BUNDLE_KEY_K extra; it stays null when the extras are missing.
     */
    private String extraKey;

    /**
     * These defaults are overwritten in onCreate: gridColumns becomes the Prefs.dpToPx result for
     * 4, and minColumns is set to 2 again.
     */
    private int gridColumns = 4;
    private int minColumns = 2;

    // Sticker size
    int iconSize = 48;

    StickerPagerAdapter pagerAdapter;

    private boolean nightMode = false;

    /**
     * When true, the next onResume calls refreshAdapter so the pager redraws its pages.
     */
    boolean refreshPending = false;

    /**
     * Refreshed from SettingsUtils on every onResume, so it follows sign-in changes made while the
     * activity was in the background.
     */
    boolean isSignedIn = false;

    StickerPicker imagePicker;

    ViewPager viewPager;
    private PagerTabStrip pagerTabStrip;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        Log.d(logTag, "Sticker started");

        Intent i = getIntent();
        // Both extras are required. finish() does not return, so without them the rest of onCreate
        // still runs with nightMode false and extraKey null.
        if (i != null && i.hasExtra("BUNDLE_KEY_NIGHT") && i.hasExtra("BUNDLE_KEY_K")) {
            nightMode = i.getBooleanExtra("BUNDLE_KEY_NIGHT", false);
            extraKey = i.getStringExtra("BUNDLE_KEY_K");

        } else {
            finish();
        }

        gridColumns = Prefs.dpToPx(getApplicationContext(), 4);
        minColumns = 2;
        iconSize = Prefs.dpToPx(getApplicationContext(), 32);

        // The theme must be set before setContentView so that the inflated views pick it up.
        setTheme(Prefs.getThemeResId(nightMode));

        setContentView(R.layout.activity_sticker);

        viewPager = (ViewPager) findViewById(R.id.viewPager1);

        pagerAdapter = new StickerPagerAdapter(this, getApplicationContext());

        viewPager.setAdapter(pagerAdapter);

        // Keeps one page on each side of the current page alive in the pager.
        viewPager.setOffscreenPageLimit(1);


        pagerTabStrip = (PagerTabStrip) findViewById(R.id.pagerTabStrip);
        pagerTabStrip.setGravity(Gravity.CENTER);
        pagerTabStrip.setTabIndicatorColor(getResources().getColor(R.color.contrast));

        View topPadder = findViewById(R.id.top_padder);
        // The tab strip and the top padder are made transparent, and the full-width underline is
        // turned off, so only the contrast-colored tab indicator shows.
        pagerTabStrip.setBackgroundColor(Color.TRANSPARENT);
        pagerTabStrip.setDrawFullUnderline(false);
        topPadder.setBackgroundColor(Color.TRANSPARENT);

        // Init the image picker
        imagePicker = new StickerPicker(this, DataUtils.getExternalPath());
        imagePicker.setShowImages(false);

        imagePicker.setCallback(new PickerCallback(this));

        AnalyticsUtils.sendScreenView((MyApplication) getApplication(), AnalyticsUtils.SCREEN_VIEW, getClass().getName());
    }

    /**
     * Created when the object is constructed, before onCreate, and given this activity.
     */
    StickerListener stickerListener = new StickerPickListener(this);

    @Override
    public void onDestroy() {
        // Shutdown sticker picker
        if (imagePicker != null) {
            imagePicker.release();
        }

        // The picker is released first, then the reference is dropped so the released picker
        // cannot be used again through this field.
        imagePicker = null;

        System.gc();

        pagerAdapter = null;
        viewPager = null;

        super.onDestroy();
    }

    @Override
    public void onResume() {
        // The size is applied before super.onResume, using the current configuration's
        // orientation.
        resizeForOrientation(getResources().getConfiguration());

        isSignedIn = SettingsUtils.isSignedIn(this);

        if (refreshPending) {
            refreshAdapter();
        }

        super.onResume();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        resizeForOrientation(newConfig);
        super.onConfigurationChanged(newConfig);
    }

    private void resizeForOrientation(Configuration newConfig) {
        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        // The root is 60% of the display height in portrait and 80% in landscape. For a height of
        // 2000 px, that gives 1200 or 1600; the cast drops any fraction.
        int height = (int) (size.y * 0.6);
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            height = (int) (size.y * 0.8);
        }

        // The width wraps its content, and only the height follows the display.
        ViewGroup.LayoutParams params = findViewById(R.id.root).getLayoutParams();
        params.width = RelativeLayout.LayoutParams.WRAP_CONTENT;
        params.height = height;
        findViewById(R.id.root).setLayoutParams(params);

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode,
                                    Intent imageReturnedIntent) {
        // The picker gets the first chance at every result; only results it reports as not handled
        // reach the superclass.
        if (!imagePicker.handleActivityResult(requestCode, resultCode, imageReturnedIntent)) {
            super.onActivityResult(requestCode, resultCode, imageReturnedIntent);
        }

    }

    public void refreshAdapter() {
        // Refresh pager adapter
        pagerAdapter.notifyDataSetChanged();
    }

    public void launchPicker(String inputPath) {
        // downloadListener is a field set when the object is constructed, so it already exists
        // when the picker is launched.
        imagePicker.launch(this, inputPath, 1121, downloadListener);
    }

    final void showSuccessToast() {
        // Show a success message to the user
        MessageUtils.show(this, MessageType.SUCCESS);
    }

    /**
     * Download a sticker from the cloud store
     */
    public void downloadSticker(final String externalStore, final String identifier) {
        // Start download async task
        AnalyticsUtils.sendEvent((MyApplication) getApplication(), AnalyticsUtils.STICKER_DOWNLOAD, identifier);
        // The analytics event is sent before the task starts. The task receives the store first
        // and then the identifier, in that order.
        new StickerDownloadTask(this).execute(externalStore, identifier);
    }


    final String[] listAssets(String folder) throws IOException {
        // AssetManager.list throws IOException on failure, and that exception goes to the caller.
        // The returned names are sorted in place with NameComparator.
        final String[] list = getAssets().list(folder);
        Arrays.sort(list, new NameComparator());

        return list;
    }

    DownloadListener downloadListener = new StickerDownloadListener(this);

    @Override
    public void onDownloadComplete(String external, String identifier, String localpath) {
        // Each callback only posts a Runnable that carries its arguments; the real handling
        // happens later on the UI thread.
        runOnUiThread(new DownloadCompleteRunnable(this, localpath, identifier, external));
    }

    @Override
    public void onDownloadError(int code, String message) {
        runOnUiThread(new DownloadErrorRunnable(this, message));
    }

    @Override
    public void onStatusChanged(String status) {

        runOnUiThread(new StatusRunnable(this, status));
    }

    @Override
    public void onProgress(int progress) {
        runOnUiThread(new ProgressRunnable(this, progress));
    }
}
