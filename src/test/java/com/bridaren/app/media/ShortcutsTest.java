package com.bridaren.app.media;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;

import com.bridaren.app.Screen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class ShortcutsTest {

    @Test
    public void bothShortcutsExistAfterStartAndOpenTheEditor() throws Exception {
        // MyApplication.onCreate has run: it sets the launcher's shortcuts
        List<ShortcutInfo> shortcuts = Screen.app().getSystemService(ShortcutManager.class).getDynamicShortcuts();
        assertEquals(2, shortcuts.size());
        Map<String, Intent> intents = new HashMap<>();
        for (ShortcutInfo shortcut : shortcuts) {
            Intent intent = shortcut.getIntent();
            List<ResolveInfo> found = Screen.app().getPackageManager().queryIntentActivities(intent, 0);
            assertEquals("com.bridaren.app.EditorActivity", found.get(0).activityInfo.name);
            intents.put(shortcut.getId(), intent);
        }
        assertEquals(Intent.ACTION_VIEW, intents.get("write").getAction());
        assertEquals("ACTION_OPEN_GALLERY", intents.get("photo").getAction());

        // the launcher starts the shortcut's intent: the editor opens
        android.app.Activity opened = Screen.start(intents.get("write").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK), 2000);
        assertEquals("com.bridaren.app.EditorActivity", opened.getClass().getName());
    }
}
