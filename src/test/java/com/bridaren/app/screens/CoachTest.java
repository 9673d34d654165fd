package com.bridaren.app.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.ViewGroup;

import com.bridaren.app.CoachActivity;
import com.bridaren.app.CoachCardActivity;
import com.bridaren.app.MyApplication;
import com.bridaren.app.R;
import com.bridaren.app.Screen;
import com.bridaren.app.StoriesActivity;
import com.bridaren.app.gson.CoachGson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.TimeUnit;

import unnamed.CoachUtils;
import unnamed.ItemType;
import unnamed.JourneyUtils;
import unnamed.NoteItem;
import com.bridaren.app.util.PurchaseUtils;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CoachTest {

    private static SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(Screen.app());
    }

    /** Picks the first program in the chooser, opens its card and joins; returns the chooser. */
    private static Activity join() throws Exception {
        Activity chooser = Screen.start(new Intent(Screen.app(), CoachActivity.class), 300);
        ViewGroup content = chooser.findViewById(R.id.content);
        content.getChildAt(0).performClick();
        Intent cardIntent = shadowOf(chooser).getNextStartedActivityForResult().intent;
        assertEquals(CoachCardActivity.class.getName(), cardIntent.getComponent().getClassName());

        Activity card = Screen.start(cardIntent, 300);
        Screen.png(card, "screens-coach-card");
        assertTrue(Screen.texts(card).contains("Gratitude"));
        card.findViewById(R.id.join).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(card).getResultCode());
        shadowOf(chooser).receiveResult(cardIntent, shadowOf(card).getResultCode(), shadowOf(card).getResultIntent());
        Screen.idle(100);
        return chooser;
    }

    @Test
    public void joiningStartsTheProgramTodayAndRunsOutAtStartUp() throws Exception {
        PurchaseUtils.setPremium(Screen.app(), PurchaseUtils.SKU_PREMIUM);
        Activity chooser = join();
        assertTrue(chooser.isFinishing());

        CoachGson.Program program = CoachUtils.getActiveProgram(Screen.app());
        assertNotNull(program);
        assertEquals("gratitude", program.id);
        assertEquals(0, CoachUtils.daysSince(prefs().getLong("coach-start-date", 0)));

        // today's card is among the stories of a journal's account
        prefs().edit().putBoolean("throwback", false).commit();
        JourneyUtils.openLinkedAccount(Screen.app(), "journal-1");
        shadowOf((android.app.Application) Screen.app()).clearNextStartedActivities();
        // from the start, as a tapped push message's "screen" extra opens them (the chooser itself is opened by no screen)
        StoriesActivity stories = (StoriesActivity) Screen.start(Screen.launcherIntent().putExtra("screen", "stories"), 1000);
        Screen.idle(500);
        NoteItem card = null;
        for (Object item : stories.adapter.items) {
            if (((NoteItem) item).type == ItemType.COACH) {
                card = (NoteItem) item;
            }
        }
        assertEquals("Day 1 of 7", card.title);
        assertEquals("Gratitude", card.subtitle);
        stories.pager.setCurrentItem(stories.adapter.items.indexOf(card), false);
        Screen.idle(500);
        Screen.png(stories, "screens-coach-today");
        assertTrue(Screen.texts(stories).contains("Day 1 of 7"));

        // a restart within the program's days keeps it
        ((MyApplication) Screen.app()).onCreate();
        assertNotNull(CoachUtils.getActiveProgram(Screen.app()));

        // once its days have run out, the next start ends it
        long start = System.currentTimeMillis() - TimeUnit.DAYS.toMillis(program.duration);
        prefs().edit().putLong("coach-start-date", start).commit();
        ((MyApplication) Screen.app()).onCreate();
        assertNull(CoachUtils.getActiveProgram(Screen.app()));
    }

    @Test
    public void withoutPremiumTheProgramIsOfferedNotStarted() throws Exception {
        join();
        assertNotNull(ShadowDialog.getLatestDialog());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertNull(CoachUtils.getActiveProgram(Screen.app()));
    }
}
