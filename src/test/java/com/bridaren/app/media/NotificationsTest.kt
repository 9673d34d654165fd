package com.bridaren.app.media

import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationManager
import android.preference.PreferenceManager
import com.bridaren.app.Screen
import com.bridaren.app.util.NotificationHelper
import com.bridaren.app.util.PurchaseUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.ReminderScheduler
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class NotificationsTest {

    private val manager get() = Screen.app().getSystemService(NotificationManager::class.java)

    /** Fires the alarm the program set last, as AlarmManager does, and returns what is posted. */
    private fun fireAlarm(): List<Notification> {
        val alarms = shadowOf(Screen.app().getSystemService(AlarmManager::class.java))
        val operation = alarms.scheduledAlarms.last().operation!!
        operation.send()
        Screen.idle(100)
        return shadowOf(manager).allNotifications
    }

    private fun weekday(daysFromToday: Int) =
        Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, daysFromToday) }.get(Calendar.DAY_OF_WEEK).toString()

    private fun remindOn(vararg days: String) {
        PreferenceManager.getDefaultSharedPreferences(Screen.app()).edit().putStringSet("reminder_days_2", days.toSet()).apply()
        // the settings' reminder switch
        ReminderScheduler.setReminderEnabled(Screen.app(), true)
    }

    @Test
    fun homeScreenSetsTheReminderAndThrowbackAlarms() {
        PreferenceManager.getDefaultSharedPreferences(Screen.app()).edit().putBoolean("reminder_2", true).apply()
        Screen.start(Screen.launcherIntent(), 3000)
        val receivers = shadowOf(Screen.app().getSystemService(AlarmManager::class.java)).scheduledAlarms
            .map { shadowOf(it.operation).savedIntent.component?.className }
        assertTrue(receivers.containsAll(listOf("com.bridaren.app.ReminderReceiver", "com.bridaren.app.ThrowbackReceiver")))
    }

    @Test
    fun reminderIsPostedOnAChosenDay() {
        remindOn(weekday(0), weekday(3))
        val posted = fireAlarm()
        assertEquals(1, posted.size)
        assertEquals("Time to write", posted[0].extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertEquals("com.bridaren.app.EditorActivity", shadowOf(posted[0].contentIntent).savedIntent.component!!.className)
    }

    @Test
    fun reminderIsNotPostedOnAnotherDay() {
        remindOn(weekday(1), weekday(3))
        assertTrue(fireAlarm().isEmpty())
    }

    @Test
    fun saleIsPostedForAnUnpaidUser() {
        NotificationHelper.scheduleSecretOffer(Screen.app(), System.currentTimeMillis() + 3 * 24 * 3600_000L)
        val posted = fireAlarm()
        assertEquals(1, posted.size)
        assertEquals("FIRE SALE!", posted[0].extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertEquals("Get Membership and save 0%. Limited time offer.", posted[0].extras.getCharSequence(Notification.EXTRA_TEXT).toString())
    }

    @Test
    fun saleIsNotPostedForAMember() {
        PurchaseUtils.setMembership(Screen.app(), "membership_yearly", System.currentTimeMillis() + 30 * 24 * 3600_000L)
        NotificationHelper.scheduleSecretOffer(Screen.app(), System.currentTimeMillis() + 3 * 24 * 3600_000L)
        assertTrue(fireAlarm().isEmpty())
    }
}
