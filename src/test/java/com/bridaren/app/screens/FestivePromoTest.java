package com.bridaren.app.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.bridaren.app.Screen;
import com.bridaren.app.promo.RemoteConfigHelper;
import com.bridaren.app.promo.gson.FestivePromo;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class FestivePromoTest {

    private static List<FestivePromo> fetch(String promoJson, int flags) throws Exception {
        File file = File.createTempFile("remote-config", ".json");
        JSONObject template = new JSONObject().put("journey_promo_festive", promoJson);
        Files.write(file.toPath(), template.toString().getBytes(StandardCharsets.UTF_8));
        System.setProperty("firebase.remoteconfig.file", file.getPath());
        List<FestivePromo> loaded = new ArrayList<>();
        RemoteConfigHelper.fetchFestivePromo(Screen.app(), loaded::add, flags);
        Screen.idle(100);
        return loaded;
    }

    @After
    public void clear() {
        System.clearProperty("firebase.remoteconfig.file");
    }

    @Test
    public void aPromoFromRemoteConfigIsLoadedOnlyWhenAskedFor() throws Exception {
        String promo = "{\"id\":\"winter-sale\",\"description\":\"30% off Premium\",\"cta\":\"Get it\",\"screen\":\"premium\",\"discountPercent\":30}";
        assertTrue(fetch(promo, 3).isEmpty());

        List<FestivePromo> loaded = fetch(promo, RemoteConfigHelper.FLAG_PROMO_FESTIVE);
        assertEquals(1, loaded.size());
        assertEquals("winter-sale", loaded.get(0).getId());
        assertEquals(30, loaded.get(0).getDiscountPercent());
        assertEquals("premium", loaded.get(0).getScreen());
    }
}
