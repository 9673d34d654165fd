package com.bridaren.app.editor

import android.content.Intent
import com.bridaren.app.data.Repos
import com.bridaren.app.data.entry
import com.bridaren.app.home.startHome
import com.bridaren.app.R
import com.bridaren.app.Screen
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** An html entry's Share action, from its page on the timeline: its Text choice gives the chooser the entry's text without markup. */
@RunWith(RobolectricTestRunner::class)
class ShareTest {
    @Test
    fun shareSendsTheEntrysPlainText() {
        Repos(Screen.app()).journals.insertJournal(entry("j1", "<p>Market <b>day</b></p>", System.currentTimeMillis(), 0, 0.0, Double.MAX_VALUE, Double.MAX_VALUE, ""))
        val home = startHome()
        home.until { home.hasContaining("Market") }
        home.click(home.texts().first { it.contains("Market") })
        home.until { home.has("Share") }
        home.click("Share")
        val text = Screen.app().getString(R.string.share_as_text)
        home.until { home.has(text) }
        home.click(text)

        val chooser = shadowOf(home.activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("text/plain", send.type)
        assertEquals("Market day", send.getStringExtra(Intent.EXTRA_TEXT)!!.trim())
    }
}
