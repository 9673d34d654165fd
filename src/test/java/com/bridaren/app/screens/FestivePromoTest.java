package com.bridaren.app.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.bridaren.app.AddonActivity;
import com.bridaren.app.Screen;
import com.bridaren.app.home.HomeCompose;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FestivePromoTest {

    @After
    public void clear() {
        System.clearProperty("firebase.remoteconfig.file");
    }

    @Test
    public void aPromoFromRemoteConfigShowsAtStartAndNotAgainOnceTaken() throws Exception {
        String promo = "{\"id\":\"winter-sale\",\"description\":\"30% off Premium\",\"cta\":\"Get it\",\"screen\":\"addon\",\"discountPercent\":30}";
        File file = File.createTempFile("remote-config", ".json");
        Files.write(file.toPath(), new JSONObject().put("journey_promo_festive", promo).toString().getBytes(StandardCharsets.UTF_8));
        System.setProperty("firebase.remoteconfig.file", file.getPath());
        // home shows no promo on the first run: the app has run before
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(Screen.app());
        prefs.edit().putInt("firstrun", 140).commit();

        HomeCompose home = new HomeCompose(Screen.start(Screen.launcherIntent(), 3_000));
        String title = "30% off for a few days";
        home.until(() -> home.has(title));
        home.dialogPng("screens-festive-promo");
        assertTrue(home.texts().toString(), home.has(title) && home.has("30% off Premium"));

        // taken, it opens the screen it names and is kept as shown
        home.click("Get it");
        assertEquals(AddonActivity.class.getName(), shadowOf(home.getActivity()).getNextStartedActivity().getComponent().getClassName());
        assertTrue(prefs.getBoolean("shown-festive-promo-winter-sale", false));
        home.getActivity().finish();

        HomeCompose again = new HomeCompose(Screen.start(Screen.launcherIntent(), 3_000));
        again.settle(60);
        assertFalse(again.texts().toString(), again.has(title));
    }
}
