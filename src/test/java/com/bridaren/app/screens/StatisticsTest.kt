package com.bridaren.app.screens

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.bridaren.app.Screen
import com.bridaren.app.StatisticsActivity
import com.bridaren.app.StoriesActivity
import com.bridaren.app.data.Repos
import com.bridaren.app.data.entry
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import unnamed.ItemType

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StatisticsTest {

    @Test
    fun showsTheEntriesByMonthAndByMood() {
        val repos = Repos(Screen.app())
        val now = Calendar.getInstance()
        val lastMonth = (now.clone() as Calendar).apply { add(Calendar.MONTH, -1); set(Calendar.DAY_OF_MONTH, 10) }
        runBlocking {
            repos.journals.saveNewJournal(entry("j1", "Sunny walk", now.timeInMillis, 0, 1.6, 0.0, 0.0, ""))
            repos.journals.saveNewJournal(entry("j2", "Good lunch", now.timeInMillis, 0, 1.2, 0.0, 0.0, ""))
            repos.journals.saveNewJournal(entry("j3", "Rainy day", lastMonth.timeInMillis, 0, 0.3, 0.0, 0.0, ""))
        }
        // a notification's "screen" extra opens the stories from the home screen; the wrap-up story's button, the statistics
        val first = Screen.start(Screen.launcherIntent().putExtra("screen", "stories"), 1000)
        val stories = first as? StoriesActivity ?: Screen.start(shadowOf(first).nextStartedActivity, 500) as StoriesActivity
        repeat(stories.adapter.items.indexOfFirst { it.type == ItemType.WRAP_UP }) { stories.showNextPage(); Screen.idle(300) }
        shown(stories.window.decorView, "Statistics")!!.performClick()
        val next = shadowOf(stories).nextStartedActivity
        assertEquals(StatisticsActivity::class.java.name, next.component!!.className)
        val activity = Screen.start(next, 500)
        // the counts are read off the main thread
        for (i in 0 until 50) {
            if (Screen.texts(activity).size > 2) break
            Thread.sleep(50)
            Screen.idle(50)
        }
        Screen.png(activity, "screens-statistics")
        val texts = Screen.texts(activity)
        val month = SimpleDateFormat("MMM yyyy", Locale.getDefault())
        assertTrue(texts.toString(), texts.contains("3 entries in the last twelve months"))
        // each label is followed by its count
        assertTrue(texts.toString(), texts.windowed(2).contains(listOf(month.format(now.time), "2")))
        assertTrue(texts.toString(), texts.windowed(2).contains(listOf(month.format(lastMonth.time), "1")))
        assertTrue(texts.toString(), texts.windowed(2).contains(listOf("Very happy", "1")))
        assertTrue(texts.toString(), texts.windowed(2).contains(listOf("Happy", "1")))
        assertTrue(texts.toString(), texts.windowed(2).contains(listOf("Very unhappy", "1")))
    }
}

private fun shown(view: View, text: String): View? = when {
    view is TextView && view.isShown && view.text.toString() == text -> view
    view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { shown(view.getChildAt(it), text) }
    else -> null
}
