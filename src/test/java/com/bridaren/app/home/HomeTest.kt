package com.bridaren.app.home

import com.bridaren.app.R
import com.bridaren.app.Screen
import com.bridaren.app.data.Repos
import com.bridaren.app.data.entry
import com.bridaren.app.mvvm.models.entity.Journal
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.text.DateFormat
import java.util.Date

/** The home screen's jobs, from the launcher as the README's start runs the app, on entries saved first. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HomeTest {
    private val context = Screen.app()
    private val repos = Repos(context)
    private val day = 86_400_000L
    private val t0 = System.currentTimeMillis() - 5 * day
    private val nowhere = Double.MAX_VALUE

    private fun save(journal: Journal) = runBlocking { assertTrue(repos.journals.saveNewJournal(journal) >= 0) }

    private fun threeEntries() {
        save(entry("a", "A walk by the sea", t0, 3, 0.8, 48.85, 2.35, ""))
        save(entry("b", "Coffee in the morning", t0 + day, 2, 0.2, nowhere, nowhere, ""))
        save(entry("c", "Dinner with friends", t0 + 2 * day, 3, 0.6, 51.5, -0.12, ""))
    }

    @Test
    fun timelineListsTheEntriesNewestFirstAndOpensTheTappedOne() {
        threeEntries()
        val home = startHome()
        home.until { home.has("A walk by the sea") }
        Screen.png(home.activity, "home-timeline")
        val texts = home.texts()
        assertTrue(texts.toString(), texts.indexOf("Dinner with friends") < texts.indexOf("Coffee in the morning"))
        assertTrue(texts.indexOf("Coffee in the morning") < texts.indexOf("A walk by the sea"))

        home.click("Coffee in the morning")
        val title = DateFormat.getDateInstance(DateFormat.FULL).format(Date(t0 + day))
        home.until { home.has(title) }
        Screen.png(home.activity, "home-entry")
        assertTrue(home.texts().toString(), home.has(title))
        assertFalse(home.has("Dinner with friends"))
    }
}
