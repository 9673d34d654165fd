package com.bridaren.app.editor

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import com.bridaren.app.R
import com.bridaren.app.Screen
import com.bridaren.app.home.HomeCompose
import com.bridaren.app.home.HomeStart
import com.bridaren.app.home.startHome
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import java.text.DateFormat
import java.util.Date

/**
 * The entry page (the program's compiled DetailedTimelineScreen) as home's timeline opens it: a page of each entry,
 * the tapped one first. One class per job: Compose's main-thread frame clock keeps the first test's Choreographer.
 */
abstract class EntryPageStart : HomeStart() {
    protected fun title(time: Long): String = DateFormat.getDateInstance(DateFormat.FULL).format(Date(time))

    /** Home's timeline, then the page of [text]'s entry, whose date [time] is its title. */
    protected fun openEntry(text: String, time: Long): HomeCompose {
        threeEntries()
        val home = startHome()
        home.until { home.has(text) }
        home.click(text)
        home.until { home.has(title(time)) }
        return home
    }
}

class EntryPagerTest : EntryPageStart() {
    @Test
    fun swipingThePageShowsTheNextEntry() {
        val home = openEntry("Coffee in the morning", t0 + day)
        // A finger's swipe to the left: the pager's next page, the entry before it on the timeline.
        val nodes = home.nodes()
        nodes.firstNotNullOf { it.config.getOrNull(SemanticsActions.PageRight) }.action!!.invoke()
        home.until { home.has(title(t0)) }
        Screen.png(home.activity, "entry-page-next")
        assertTrue(home.texts().toString(), home.has(title(t0)))
        assertFalse(home.has(title(t0 + day)))
    }
}

class EntryBackTest : EntryPageStart() {
    @Test
    fun backReturnsToTheTimeline() {
        val home = openEntry("Dinner with friends", t0 + 2 * day)
        val edit = context.getString(R.string.edit)
        assertTrue(home.has(edit))
        home.click(context.getString(R.string.back))
        home.until { home.has("A walk by the sea") && !home.has(edit) }
        assertTrue(home.texts().toString(), home.has("Coffee in the morning") && home.has(context.getString(R.string.new_entry)))
        assertFalse(home.has(edit))
    }
}
