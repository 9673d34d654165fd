package com.bridaren.app.editor

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.bridaren.app.Screen
import com.bridaren.app.home.HomeCompose
import java.util.Calendar
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The arrows under an entry on the entry page (EntryDetails' previous and next) turn to the entry beside it. */
class EntryArrowsTest : EntryPageStart() {
    /** The previous and next buttons: the lowest two on the screen, left and right. */
    private fun arrows(home: HomeCompose): List<SemanticsNode> {
        val nodes = home.nodes()
        val buttons = nodes.filter { it.config.getOrNull(SemanticsActions.OnClick) != null }
        val bottom = buttons.maxOf { it.boundsInRoot.top }
        return buttons.filter { it.boundsInRoot.top == bottom }.sortedBy { it.boundsInRoot.left }
    }

    /** The day of the month, as the entry shows it large over its date. */
    private fun day(time: Long) = Calendar.getInstance().apply { timeInMillis = time }.get(Calendar.DAY_OF_MONTH).toString()

    @Test
    fun theArrowsTurnToTheEntriesBeside() {
        val home = openEntry("Coffee in the morning", t0 + day)
        home.until { home.has(day(t0 + day)) }
        // The pages run newest first: next is the older entry, the last one, whose next is off.
        arrows(home)[1].config[SemanticsActions.OnClick].action!!.invoke()
        home.until { home.has(day(t0)) }
        Screen.png(home.activity, "entry-arrows-next")
        assertFalse(home.texts().toString(), home.has(day(t0 + day)))
        assertTrue(arrows(home)[1].config.contains(SemanticsProperties.Disabled))
        arrows(home)[0].config[SemanticsActions.OnClick].action!!.invoke()
        home.until { home.has(day(t0 + day)) }
        assertFalse(home.texts().toString(), home.has(day(t0)))
    }
}
