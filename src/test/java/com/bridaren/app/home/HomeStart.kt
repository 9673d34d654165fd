package com.bridaren.app.home

import com.bridaren.app.R
import com.bridaren.app.Screen
import com.bridaren.app.data.Repos
import com.bridaren.app.data.entry
import com.bridaren.app.mvvm.models.entity.Journal
import kotlinx.coroutines.runBlocking
import unnamed.selectedAccountPrefsName
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.robolectric.annotation.Config
import androidx.preference.PreferenceManager
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.After
import com.bridaren.app.cloud.JourneyDrive
import com.bridaren.app.server.BackendServer
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.text.DateFormat
import java.util.Calendar
import com.bridaren.app.EditorActivity
import com.bridaren.app.SettingsActivity
import com.bridaren.app.`object`.Media as MediaObject
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import java.util.Date
import androidx.test.platform.app.InstrumentationRegistry
import unnamed.PerformanceTracker

/**
 * The home screen's jobs, from the launcher as the README's start runs the app, on entries saved first.
 * One class per job: each runs in a process of its own, since Compose's main-thread frame clock keeps the
 * first test's Choreographer.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
abstract class HomeStart {
    protected val context = Screen.app()
    protected val repos = Repos(context)
    protected val day = 86_400_000L
    protected val t0 = System.currentTimeMillis() - 5 * day
    protected val nowhere = Double.MAX_VALUE

    protected fun save(journal: Journal) = runBlocking { assertTrue(repos.journals.saveNewJournal(journal) >= 0) }

    /** Home with its entries, then its search: the field and the filters, the timeline gone. */
    protected fun openSearch(): HomeCompose {
        // Frames come as the clock moves: the search's progress line would otherwise run Robolectric's clock for ever.
        ShadowChoreographer.setPaused(true)
        val home = startHome()
        home.until { home.has("A walk by the sea") }
        home.click(context.getString(R.string.search))
        home.until { home.has(context.getString(R.string.search_hint)) && home.has(context.getString(R.string.starred)) && !home.has("A walk by the sea") }
        return home
    }

    protected fun threeEntries() {
        save(entry("a", "A walk by the sea", t0, 3, 0.8, 48.85, 2.35, ""))
        save(entry("b", "Coffee in the morning", t0 + day, 2, 0.2, nowhere, nowhere, ""))
        save(entry("c", "Dinner with friends", t0 + 2 * day, 3, 0.6, 51.5, -0.12, ""))
    }
}

class HomeTimelineTest : HomeStart() {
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

class HomeEntryEditTest : HomeStart() {
    @Test
    fun theEntrysEditButtonOpensItInTheEditor() {
        threeEntries()
        val home = startHome()
        home.until { home.has("Coffee in the morning") }
        home.click("Coffee in the morning")
        home.until { home.has(context.getString(R.string.edit)) }
        home.click(context.getString(R.string.edit))
        var started: android.content.Intent? = null
        home.until { shadowOf(home.activity).nextStartedActivity?.also { started = it } != null }
        assertEquals(EditorActivity::class.java.name, started!!.component!!.className)
        assertEquals("b", started!!.getStringExtra("JID_KEY_BUNDLE"))
    }
}

class HomeEntryCopyUriTest : HomeStart() {
    @Test
    fun theMenuCopiesASyncedEntrysUri() {
        // Copy URI is offered for a linked account's entry.
        save(entry("b", "Coffee in the morning", t0, 3, 0.5, nowhere, nowhere, "drive-a").copy(googleFId = "drive-b"))
        context.getSharedPreferences(context.selectedAccountPrefsName(), android.content.Context.MODE_PRIVATE).edit()
            .putString("LinkedAccountId", "drive-a").commit()
        val home = openEntry("Coffee in the morning")
        home.chooseFromMenu(context.getString(R.string.copy_uri))
        val clipboard = context.getSystemService(android.content.ClipboardManager::class.java)!!
        home.until { clipboard.primaryClip != null }
        assertEquals("journey://view/drive-a/drive-b", clipboard.primaryClip!!.getItemAt(0).text.toString())
    }
}

class HomeEntryDuplicateTest : HomeStart() {
    @Test
    fun theMenuOpensTheEditorOnACopyOfTheEntry() {
        threeEntries()
        val home = openEntry("Coffee in the morning")
        home.chooseFromMenu(context.getString(R.string.duplicate))
        var started: android.content.Intent? = null
        home.until { shadowOf(home.activity).nextStartedActivity?.also { started = it } != null }
        assertEquals(EditorActivity::class.java.name, started!!.component!!.className)
        // A new entry with the text, not the entry itself.
        assertEquals("Coffee in the morning", started!!.getStringExtra("MD_KEY_BUNDLE") ?: started!!.getStringExtra("HTML_KEY_BUNDLE"))
        assertNull(started!!.getStringExtra("JID_KEY_BUNDLE"))
    }
}

class HomeCalendarTest : HomeStart() {
    @Test
    fun calendarMarksTheDaysWithEntries() {
        val today = Calendar.getInstance().get(Calendar.DAY_OF_MONTH)
        save(entry("t", "Today's entry", System.currentTimeMillis(), 3, 0.5, nowhere, nowhere, ""))
        // Another day of this month, not the one checked unmarked below.
        val other = Calendar.getInstance().apply { set(Calendar.DAY_OF_MONTH, if (today <= 2) 3 else today - 1) }
        save(entry("o", "Another day's entry", other.timeInMillis, 3, 0.5, nowhere, nowhere, ""))
        val home = startHome()
        home.click(context.getString(R.string.item_calendar))
        val marked = context.getString(R.string.day_with_entries, today)
        home.until { home.has(marked) }
        Screen.png(home.activity, "home-calendar")
        assertTrue(home.texts().toString(), home.has(marked))
        assertFalse(home.has(context.getString(R.string.day_with_entries, if (today == 1) 2 else 1)))

        // Choosing the day lists its entries.
        home.click(marked)
        home.until { home.has("Today's entry") }
        Screen.png(home.activity, "home-calendar-day")
        assertTrue(home.texts().toString(), home.has("Today's entry"))
        assertFalse(home.has("Another day's entry"))
    }
}

class HomeMediaTest : HomeStart() {
    @Test
    fun mediaShowsTheEntriesPhotosAsAGrid() {
        threeEntries()
        assertTrue(repos.media.insertOrUpdateMedia(MediaObject(0, "sea.jpg", "", "a", -1L, 1, "")))
        assertTrue(repos.media.insertOrUpdateMedia(MediaObject(0, "dinner.jpg", "", "c", -1L, 1, "")))
        val home = startHome()
        home.click(context.getString(R.string.item_media))
        home.until { home.has("sea.jpg") }
        Screen.png(home.activity, "home-media")
        assertTrue(home.texts().toString(), home.has("dinner.jpg") && home.has("sea.jpg"))
    }
}

class HomeOpensTest : HomeStart() {
    @Test
    fun theButtonOpensTheEditorAndTheTopBarTheSettings() {
        val home = startHome()
        home.click(context.getString(R.string.new_entry))
        assertEquals(EditorActivity::class.java.name, shadowOf(home.activity).nextStartedActivity.component!!.className)
        home.click(context.getString(R.string.settings))
        assertEquals(SettingsActivity::class.java.name, shadowOf(home.activity).nextStartedActivity.component!!.className)
    }
}

class HomeAtlasTest : HomeStart() {
    @Test
    fun atlasPlacesTheEntriesWithALocationOnly() {
        threeEntries()
        val home = startHome()
        home.click(context.getString(R.string.item_atlas))
        home.until { home.has("A walk by the sea") && home.has("Dinner with friends") }
        Screen.png(home.activity, "home-atlas")
        assertTrue(home.texts().toString(), home.has("A walk by the sea") && home.has("Dinner with friends"))
        assertFalse(home.has("Coffee in the morning"))
    }
}

class HomeSearchTest : HomeStart() {
    @Test
    fun searchFromTheTopBarFindsTheEntry() {
        threeEntries()
        for (jId in listOf("a", "c")) runBlocking { repos.tags.insertTag(jId, repos.tagWordBags.insertIfNotExistTagWordBag("trip", "")) }
        val home = openSearch()
        home.type(context.getString(R.string.search_hint), "coffee")
        home.until { home.has("Coffee in the morning") }
        Screen.png(home.activity, "home-search")
        assertTrue(home.texts().toString(), home.has("Coffee in the morning"))
        assertFalse(home.has("A walk by the sea"))

        // An empty query lists nothing and shows no error but the filters; a tag's row lists the entries with that tag.
        home.type("coffee", "")
        home.until { !home.has("Coffee in the morning") }
        assertTrue(home.texts().toString(), home.has(context.getString(R.string.search_hint)) && home.has("trip"))
        home.click("trip")
        home.until { home.has("A walk by the sea") && home.has("Dinner with friends") }
        Screen.png(home.activity, "home-search-tag")
        assertFalse(home.texts().toString(), home.has("Coffee in the morning"))
    }
}

class HomeSearchTagNameTest : HomeStart() {
    @Test
    fun aTagNameHoldingTagColonKeepsItInTheChipAndFindsItsEntry() {
        threeEntries()
        runBlocking { repos.tags.insertTag("a", repos.tagWordBags.insertIfNotExistTagWordBag("hashtag:sea", "")) }
        val home = openSearch()
        home.click("hashtag:sea")
        home.until { home.has("A walk by the sea") }
        // The chip shows the whole name, only the filter's own "tag:" taken off.
        assertTrue(home.texts().toString(), home.has("A walk by the sea") && home.has("hashtag:sea"))
        assertFalse(home.has("Coffee in the morning") || home.has("Dinner with friends"))
    }
}

class HomeSearchMorePagesTest : HomeStart() {
    private val server = BackendServer.startForApp()

    @After
    fun stop() = server.stop()

    @Test
    fun scrollingToTheEndOfACloudSearchLoadsItsNextPage() {
        // The backend's first page holds 30 entries; the one uploaded last comes on the second.
        val drive = JourneyDrive(server)
        for (day in 1..30) drive.newEntry("Harbour walk $day", "2024-05-%02dT09:00:00Z".format(day))
        assertTrue(drive.sync())
        drive.newEntry("Harbour walk in April", "2024-04-01T09:00:00Z")
        assertTrue(drive.sync())
        context.getSharedPreferences(context.selectedAccountPrefsName(), android.content.Context.MODE_PRIVATE).edit()
            .putString("LinkedAccountId", drive.account).commit()
        ShadowChoreographer.setPaused(true)
        val home = startHome()
        home.until { home.has("Harbour walk 30") }
        home.click(context.getString(R.string.search))
        home.until { home.has(context.getString(R.string.search_hint)) && !home.has("Harbour walk 30") }
        home.type(context.getString(R.string.search_hint), "harbour")
        home.until { home.has("Harbour walk 30") }
        home.settle()
        fun toTheEnd() = home.nodes().first { SemanticsActions.ScrollToIndex in it.config }.config.let { list ->
            list[SemanticsActions.ScrollToIndex].action!!(list[SemanticsProperties.CollectionInfo].rowCount - 1)
        }
        // The next page takes a while to come, as over a network: the screen draws frames meanwhile.
        synchronized(server.store()) {
            toTheEnd()
            home.settle()
        }
        // Once the last page is in, the list can shrink by its "more" item between two frames.
        home.until { runCatching { toTheEnd() }; home.has("Harbour walk in April") }
        assertTrue(home.texts().toString(), home.has("Harbour walk in April"))
    }
}

class HomeSearchStarredTest : HomeStart() {
    @Test
    fun theStarredFilterListsTheStarredEntriesAndBackClearsIt() {
        threeEntries()
        runBlocking { assertTrue(repos.journals.saveModifiedJournal(repos.journals.getJournalByJId("b")!!.copy(favourite = true))) }
        val home = openSearch()
        home.click(context.getString(R.string.starred))
        home.until { home.has("Coffee in the morning") }
        assertFalse(home.texts().toString(), home.has("A walk by the sea") || home.has("Dinner with friends"))

        // Back clears the search first: the filters show again, and the search stays open.
        home.click(context.getString(R.string.back))
        home.until { !home.has("Coffee in the morning") }
        assertTrue(home.texts().toString(), home.has(context.getString(R.string.starred)) && home.has(context.getString(R.string.search_hint)))
    }
}

class HomeDeleteTest : HomeStart() {
    @Test
    fun chosenEntriesAreDeletedOffTheTimeline() {
        save(entry("a", "Keep", t0, 3, 0.5, nowhere, nowhere, ""))
        save(entry("b", "Delete me", t0 + day, 3, 0.5, nowhere, nowhere, "").copy(googleFId = "drive-b"))
        save(entry("c", "Delete me too", t0 + 2 * day, 3, 0.5, nowhere, nowhere, "").copy(googleFId = "drive-c"))
        val home = startHome()
        home.until { home.has("Delete me") && home.has("Delete me too") }
        home.longClick("Delete me")
        home.click("Delete me too")
        home.click(context.getString(R.string.title_delete))
        home.clickLast(context.getString(R.string.title_delete))
        home.until { !home.has("Delete me") && !home.has("Delete me too") }
        Screen.png(home.activity, "home-deleted")
        assertTrue(home.texts().toString(), home.has("Keep") && !home.has("Delete me") && !home.has("Delete me too"))
        assertEquals(setOf("drive-b", "drive-c"), repos.trash.getAllTrashes("").map { it.googleFId }.toSet())
    }
}

@Config(qualifiers = "w900dp-h1280dp")
class HomeSettingsDialogTest : HomeStart() {
    @Test
    fun onAWideScreenTheTopBarOpensTheSettingsAsADialog() {
        val home = startHome()
        home.click(context.getString(R.string.settings))
        home.until { home.has(context.getString(R.string.pref_category_general)) }
        home.dialogPng("home-settings-dialog")
        assertTrue(home.texts().toString(), home.has(context.getString(R.string.pref_category_general)))
        assertNull(shadowOf(home.activity).nextStartedActivity)
        // Its back button closes it.
        home.click(context.getString(R.string.back))
        home.until { !home.has(context.getString(R.string.pref_category_general)) }
        assertFalse(home.texts().toString(), home.has(context.getString(R.string.pref_category_general)))
    }
}

class HomePasscodeTest : HomeStart() {
    @Test
    fun aStoredPasscodeLocksTheHomeScreenUntilItIsEntered() {
        save(entry("a", "A walk by the sea", t0, 3, 0.8, nowhere, nowhere, ""))
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("pin", "1234").commit()
        val home = startHome()
        home.until { home.has(context.getString(R.string.enter_passcode)) }
        for (key in listOf("1", "2", "3", "5")) home.click(key)
        assertTrue(home.texts().toString(), home.has(context.getString(R.string.wrong_passcode)))
        for (key in listOf("1", "2", "3", "4")) home.click(key)
        home.until { !home.has(context.getString(R.string.enter_passcode)) && home.has("A walk by the sea") }
        Screen.png(home.activity, "home-unlocked")
        assertFalse(home.texts().toString(), home.has(context.getString(R.string.enter_passcode)))

        // Unlocked a minute ago and in use since: leaving and coming straight back (within the 30 s timeout) does not lock.
        PerformanceTracker.instance().lastActive = Date(System.currentTimeMillis() - 60_000)
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(home.activity)
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(home.activity)
        home.settle()
        assertFalse(home.texts().toString(), home.has(context.getString(R.string.enter_passcode)))
    }
}
