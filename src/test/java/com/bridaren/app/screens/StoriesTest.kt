package com.bridaren.app.screens

import android.preference.PreferenceManager
import com.bridaren.app.MyApplication
import com.bridaren.app.Screen
import com.bridaren.app.R
import com.bridaren.app.StoriesActivity
import com.bridaren.app.mvvm.models.entity.Journal
import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager
import io.paperdb.Paper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import unnamed.ItemType
import unnamed.JournalUtils
import unnamed.RepositoryProvider
import unnamed.SeenState
import unnamed.StoryCardFragment
import java.util.Calendar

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

    @Test
    fun throwbackPageOpensItsEntry() {
        // an entry written on this day a year ago is today's throwback
        val date = Calendar.getInstance().apply { add(Calendar.YEAR, -1); set(Calendar.HOUR_OF_DAY, 12) }.timeInMillis
        (BroadcastReceiverComponentManager.generatedComponent(Screen.app()) as RepositoryProvider).journalRepository().insertJournal(
            Journal("old", "Snow on the lake", date, date, 0, null, null, "Snow on the lake", null, null, null, null, null, "", null, null,
                null, null, null, null, null, null, null, false, null, null)
        )
        val activity = open()
        // the throwback is read off the main thread: wait for its page and its card
        var card: StoryCardFragment? = null
        for (i in 0 until 100) {
            val page = activity.adapter.items.indexOfFirst { it.type == ItemType.THROWBACKS && it.id.startsWith("journal_") }
            if (page >= 0 && activity.pager.currentItem != page) activity.pager.setCurrentItem(page, false)
            card = activity.supportFragmentManager.fragments.filterIsInstance<StoryCardFragment>()
                .firstOrNull { page >= 0 && it.isResumed && it.requireArguments().getInt(StoryCardFragment.POSITION) == page }
            if (card != null) break
            Screen.idle(50)
            Thread.sleep(20)
        }
        card!!.requireView().requireViewById<android.view.View>(R.id.action).performClick()
        assertEquals("old", shadowOf(activity).nextStartedActivityForResult.intent.getStringExtra("JID_KEY_BUNDLE"))
    }
}
