package com.bridaren.app.screens

import android.preference.PreferenceManager
import com.bridaren.app.MyApplication
import com.bridaren.app.Screen
import com.bridaren.app.StoriesActivity
import io.paperdb.Paper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import unnamed.JournalUtils
import unnamed.SeenState

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StoriesTest {

    // from the start, as a tapped push message opens the app: its "screen" extra goes through the splash to home,
    // whose ScreenOpener opens the stories
    private fun open(): StoriesActivity {
        val activity = Screen.start(Screen.launcherIntent().putExtra("screen", "stories"), 1000) as StoriesActivity
        Screen.idle(500)
        return activity
    }

    @Test
    fun pagesThroughStoriesAndRemembersTheSeenOnes() {
        // no throwbacks: today's prompt, the empty throwback page and the wrap-up
        PreferenceManager.getDefaultSharedPreferences(Screen.app()).edit().putBoolean("throwback", false).commit()
        val activity = open()
        val today = "today_story_" + JournalUtils.getTodayDate()
        assertEquals(3, activity.adapter.items.size)
        assertTrue(Screen.texts(activity).toString(), Screen.texts(activity).contains("Today"))
        Screen.png(activity, "screens-stories")

        activity.showNextPage()
        Screen.idle(500)
        assertEquals(1, activity.pager.currentItem)
        val seen = Paper.book().read<List<String>>("Story_Seen")!!
        assertTrue(seen.toString(), seen.contains(today))
        assertTrue(seen.toString(), seen.contains(activity.adapter.items[1].id))
        activity.finish()

        // after a restart, the stories seen today open as seen
        (Screen.app() as MyApplication).onCreate()
        val again = open()
        assertEquals(SeenState.SEEN, again.adapter.items[0].seen)
        assertEquals(SeenState.SEEN, again.adapter.items[1].seen)
        assertEquals(SeenState.NOT_SEEN, again.adapter.items[2].seen)
    }
}
