package com.bridaren.app.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.bridaren.app.R;
import com.bridaren.app.Screen;
import com.bridaren.app.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

import unnamed.DeepLinkHolder;

/** The launcher's start: the splash, drawn by Compose, leads to the home screen and holds a deep link for it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {

    private static Activity startSplash(Intent intent) {
        Activity splash = Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
        Screen.idle(500);
        return splash;
    }

    @Test
    public void launcherShowsTheSplashAndOpensHome() throws Exception {
        DeepLinkHolder.uri = null;
        Intent launcher = Screen.launcherIntent().putExtra("screen", "stories");
        assertEquals(SplashActivity.class.getName(), launcher.getComponent().getClassName());

        Activity splash = startSplash(launcher);

        assertTrue(Screen.texts(splash).contains(splash.getString(R.string.app_name)));
        File png = Screen.png(splash, "start-test-splash");
        assertTrue(png.length() > 0);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals("com.bridaren.app.MainActivity", next.getComponent().getClassName());
        assertEquals("stories", next.getStringExtra("screen"));
        assertTrue(splash.isFinishing());
        assertNull(DeepLinkHolder.uri);
    }

    @Test
    public void deepLinkIsHeldForHome() {
        DeepLinkHolder.uri = null;
        Uri link = Uri.parse("https://go.app.example/membership?id=SPRING");
        Intent view = new Intent(Intent.ACTION_VIEW, link).addCategory(Intent.CATEGORY_BROWSABLE);
        ResolveInfo target = Screen.app().getPackageManager().queryIntentActivities(view, 0).get(0);
        assertEquals(SplashActivity.class.getName(), target.activityInfo.name);

        Activity splash = startSplash(view.setClassName(target.activityInfo.packageName, target.activityInfo.name));

        assertEquals(link, DeepLinkHolder.uri);
        assertEquals("com.bridaren.app.MainActivity", shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }
}
