package com.bridaren.app.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ImageView;

import com.bridaren.app.R;
import com.bridaren.app.Screen;
import com.bridaren.app.ThemeActivity;
import com.bridaren.app.utils.Prefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = android.app.Application.class)
public class ThemeTest {

    @Test
    public void pickingTheDarkThemeKeepsItAndReportsTheChange() throws Exception {
        Activity activity = Screen.start(new Intent(Screen.app(), ThemeActivity.class), 500);
        ImageView dark = activity.findViewById(R.id.theme1);
        dark.performClick();
        Screen.png(activity, "screens-theme");
        assertEquals("THEME_1", Prefs.getThemeName(activity));

        activity.finish();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    @Test
    public void aLockedThemeOpensThePaywallAndKeepsTheChoice() throws Exception {
        Activity activity = Screen.start(new Intent(Screen.app(), ThemeActivity.class), 500);
        activity.findViewById(R.id.theme5).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.bridaren.app.PayWallActivity", next.getComponent().getClassName());
        assertEquals("default", Prefs.getThemeName(activity));

        activity.finish();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
    }
}
