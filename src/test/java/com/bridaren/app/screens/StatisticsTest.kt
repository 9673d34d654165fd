package com.bridaren.app.screens

import android.content.Intent
import com.bridaren.app.Screen
import com.bridaren.app.StatisticsActivity
import com.bridaren.app.data.Repos
import com.bridaren.app.data.entry
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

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
        val activity = Screen.start(Intent(Screen.app(), StatisticsActivity::class.java), 500)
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
