package com.bridaren.app.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.bridaren.app.PluginsActivity;
import com.bridaren.app.Screen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PluginsTest {

    @Test
    public void listsThePluginsOfTheAssetsAndOpensOne() throws Exception {
        Activity activity = Screen.start(new Intent(Screen.app(), PluginsActivity.class), 1000);
        List<String> texts = Screen.texts(activity);
        Screen.png(activity, "store-plugins");
        assertTrue(texts.toString(), texts.contains("Import"));
        assertTrue(texts.toString(), texts.contains("Weekly digest"));

        Compose.click(activity, "Weekly digest");
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://app-site.example/app/plugins/weekly-digest", opened.getDataString());
    }
}
