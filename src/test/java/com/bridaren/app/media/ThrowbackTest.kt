package com.bridaren.app.media

import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import com.bridaren.app.Screen
import com.bridaren.app.mvvm.models.entity.Journal
import com.bridaren.app.util.PurchaseUtils
import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.RepositoryProvider
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class ThrowbackTest {

    /** Writes an entry dated [daysBack] days before this day [yearsBack] years ago, into the app's database. */
    private fun entry(jId: String, text: String, yearsBack: Int, daysBack: Int) {
        val date = Calendar.getInstance().apply {
            add(Calendar.YEAR, -yearsBack)
            add(Calendar.DAY_OF_YEAR, -daysBack)
            set(Calendar.HOUR_OF_DAY, 12)
        }.timeInMillis
        val component = BroadcastReceiverComponentManager.generatedComponent(Screen.app()) as RepositoryProvider
        component.journalRepository().insertJournal(
            Journal(jId, text, date, date, 0, null, null, text, null, null, null, null, null, "", null, null, null, null, null,
                null, null, null, null, false, null, null)
        )
    }

    /** The throwback alarm's broadcast; returns what is posted. */
    private fun fire(): List<Notification> {
        val manager = Screen.app().getSystemService(NotificationManager::class.java)
        Screen.start(Intent().setClassName(Screen.app(), "com.bridaren.app.ThrowbackReceiver"), 100)
        for (i in 0 until 40) {
            if (shadowOf(manager).allNotifications.isNotEmpty()) break
            Thread.sleep(50)
            Screen.idle(16)
        }
        return shadowOf(manager).allNotifications
    }

    @Test
    fun entryFromThisDayAYearAgoIsShown() {
        PurchaseUtils.setPremium(Screen.app(), PurchaseUtils.SKU_PREMIUM)
        entry("old", "Snow on the lake", 1, 0)
        val posted = fire()
        assertEquals(1, posted.size)
        assertEquals("Throwback", posted[0].extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertEquals("Snow on the lake", posted[0].extras.getCharSequence(Notification.EXTRA_TEXT).toString())
    }

    @Test
    fun nothingIsPostedWithoutAnEntryOnThisDay() {
        PurchaseUtils.setPremium(Screen.app(), PurchaseUtils.SKU_PREMIUM)
        entry("other", "Another day", 1, 2)
        assertTrue(fire().isEmpty())
    }

    @Test
    fun throwbackIsAPremiumFeature() {
        entry("old", "Snow on the lake", 1, 0)
        assertTrue(fire().isEmpty())
    }
}
