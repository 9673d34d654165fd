package com.bridaren.app.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.bridaren.app.R;
import com.bridaren.app.Screen;
import com.bridaren.app.TagActivity;
import com.bridaren.app.ThemeActivity;
import com.bridaren.app.utils.Prefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ThemeTest {

    /** From the home screen's settings button, the general page's theme row. */
    private static Activity open() throws Exception {
        Activity home = Screen.start(Screen.launcherIntent(), 1000);
        ComposeUiKt.click("Settings");
        Activity settings = Screen.start(shadowOf(home).getNextStartedActivity(), 500);
        ComposeUiKt.click("General");
        ComposeUiKt.click("Theme");
        Intent theme = shadowOf(settings).getNextStartedActivity();
        assertEquals(ThemeActivity.class.getName(), theme.getComponent().getClassName());
        return Screen.start(theme, 500);
    }

    @Test
    public void pickingTheDarkThemeKeepsItAndReportsTheChange() throws Exception {
        Activity activity = open();
        ImageView dark = activity.findViewById(R.id.theme1);
        dark.performClick();
        Screen.png(activity, "screens-theme");
        assertEquals("THEME_1", Prefs.getThemeName(activity));

        activity.finish();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());

        // the next screen opened takes the theme: its toolbar has the dark theme's colour
        Activity tags = Screen.start(new Intent(Screen.app(), TagActivity.class), 300);
        Toolbar toolbar = tags.findViewById(R.id.toolbar);
        assertEquals(ContextCompat.getColor(tags, R.color.theme_1), ((ColorDrawable) toolbar.getBackground()).getColor());
    }

    @Test
    public void aSavedLockedThemeShowsItsCheckMark() throws Exception {
        Prefs.setThemeName(Screen.app(), "THEME_5");
        Activity activity = open();
        ImageView saved = activity.findViewById(R.id.theme5);
        assertEquals(R.drawable.ic_check, shadowOf(saved.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void aLockedThemeOpensThePaywallAndKeepsTheChoice() throws Exception {
        Activity activity = open();
        activity.findViewById(R.id.theme5).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.bridaren.app.PayWallActivity", next.getComponent().getClassName());
        assertEquals("default", Prefs.getThemeName(activity));

        activity.finish();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
    }
}
