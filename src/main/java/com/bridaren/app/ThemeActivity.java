/*
 * Theme picker. Each selectable theme name maps to an ImageView swatch, and the same name is
 * stored as that swatch's view tag. Clicking an unlocked swatch saves the theme to Prefs at once
 * and updates the check, lock and preview marks. Locked themes show the unlock prompt. On finish
 * the activity reports RESULT_OK only if the selected theme differs from the one in effect when it
 * opened.
 */
package com.bridaren.app;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.graphics.drawable.DrawableCompat;

import java.util.HashMap;

import androidx.appcompat.content.res.AppCompatResources;

import com.bridaren.app.utils.Prefs;

import unnamed.BaseActivity;
import unnamed.ThemeStyle;

public class ThemeActivity extends BaseActivity implements View.OnClickListener {

    private boolean isUnlocked = false;
    /**
     * Keyed by theme name. onCreate replaces it with a fresh map, and iterating over it gives no
     * fixed order.
     */
    private HashMap<String, ImageView> themeViews = new HashMap<>();

    /**
     * Loaded from Prefs in onCreate and compared with selectedTheme in finish to choose the result
     * code.
     */
    private String originalTheme = "default";
    private String selectedTheme = "default";

    /**
     * Tints the device preview with the theme's color. The selected swatch gets a check, locked
     * swatches get a lock, and the rest are cleared.
     */
    private void highlightTheme(String theme) {
        ThemeStyle t = ThemeStyle.forName(theme);

        ImageView back = (ImageView) findViewById(R.id.deviceBack);
        back.setColorFilter(getResources().getColor(t.colorRes));

        if (themeViews != null) {
            for (String t1 : themeViews.keySet()) {
                ImageView view = themeViews.get(t1);

                if (view != null) {
                    if (theme.equals(t1)) {
                        view.setImageResource(R.drawable.ic_check);
                    } else {
                        if (isLocked(t1)) {
                            view.setImageResource(R.drawable.ic_lock);
                        } else {
                            view.setImageDrawable(null);
                        }
                    }
                }
            }
        }
    }

    /**
     * Round swatch filled with the theme color and outlined with a 1 dp stroke in its stroke
     * color.
     */
    private Drawable createThemeDrawable(ThemeStyle t) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setColor(getResources().getColor(t.colorRes));
        gradientDrawable.setShape(GradientDrawable.OVAL);
        gradientDrawable.setStroke(Prefs.dpToPx(this, 1), getResources().getColor(t.strokeColorRes));

        return gradientDrawable;
    }

    /**
     * With isUnlocked false, "THEME_2" is locked while "default" and "THEME_1" are not. Once
     * unlocked, nothing is locked.
     */
    private boolean isLocked(String theme) {
        return !isUnlocked && !theme.equals("default") && !theme.equals("THEME_1");
    }

    @Override
    public void finish() {
        // Returning to the original theme after trying others still gives RESULT_CANCELED, because
        // only the final pick is compared.
        setResult(originalTheme.equals(selectedTheme) ? RESULT_CANCELED : RESULT_OK);
        super.finish();
        // The exit animation is set after super.finish(), which is where it takes effect for the
        // closing activity.
        overridePendingTransition(R.anim.swap_in_below, R.anim.swap_out_above);
    }

    @Override
    public void onClick(View v) {
        // Only swatches tagged in onCreate carry a String tag, so other views are ignored.
        if (v.getTag() != null && v.getTag() instanceof String) {
            String tag = (String)v.getTag();

            if (isLocked(tag)) {
                Prefs.showUnlockPrompt(this);
            } else {
                selectedTheme = tag;
                // The choice is saved as soon as it is clicked, not when the activity closes.
                Prefs.setThemeName(this, tag);
                highlightTheme(selectedTheme);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so the entry animation applies to this launch.
        overridePendingTransition(R.anim.swap_in_above, R.anim.swap_out_below);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_theme);
        Prefs.setupWindow(this, false);
        // Both start equal, so closing without a change reports RESULT_CANCELED.
        selectedTheme = originalTheme = Prefs.getThemeName(this);
        isUnlocked = Prefs.isUnlocked(this);

        // Populate theme list
        themeViews = new HashMap<>();
        themeViews.put("default", (ImageView) findViewById(R.id.system));
        themeViews.put("THEME_1", (ImageView) findViewById(R.id.theme1));
        themeViews.put("THEME_2", (ImageView) findViewById(R.id.theme2));
        themeViews.put("THEME_3", (ImageView) findViewById(R.id.theme3));
        themeViews.put("THEME_4", (ImageView) findViewById(R.id.theme4));
        themeViews.put("THEME_5", (ImageView) findViewById(R.id.theme5));
        themeViews.put("THEME_6", (ImageView) findViewById(R.id.theme6));
        themeViews.put("THEME_7", (ImageView) findViewById(R.id.theme7));
        themeViews.put("THEME_8", (ImageView) findViewById(R.id.theme8));
        themeViews.put("THEME_9", (ImageView) findViewById(R.id.theme9));
        themeViews.put("THEME_10", (ImageView) findViewById(R.id.theme10));
        themeViews.put("THEME_11", (ImageView) findViewById(R.id.theme11));
        themeViews.put("THEME_12", (ImageView) findViewById(R.id.theme12));
        themeViews.put("THEME_13", (ImageView) findViewById(R.id.theme13));

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            Drawable backArrow = AppCompatResources.getDrawable(this, R.drawable.ic_close);
            backArrow.mutate();
            DrawableCompat.setTint(backArrow, 0xff000000);
            getSupportActionBar().setHomeAsUpIndicator(backArrow);
        }

        // Runs before the swatches get their backgrounds and tags; it only needs the views from
        // themeViews.
        highlightTheme(originalTheme);

        for (String t : themeViews.keySet()) {
            ImageView view = themeViews.get(t);

            if (view != null) {
                view.setBackground(createThemeDrawable(ThemeStyle.forName(t)));
                view.setOnClickListener(this);
                // The theme name stored as the tag is what onClick reads back.
                view.setTag(t);

                // The current theme keeps its check mark even if it would count as locked.
                if (isLocked(t) && !t.equals(originalTheme)) {
                    view.setImageResource(R.drawable.ic_lock);
                }
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Unlock state is read again on resume so the next click sees a change made while paused.
        // Lock icons change only on the next highlightTheme call.
        isUnlocked = Prefs.isUnlocked(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
