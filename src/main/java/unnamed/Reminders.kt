package unnamed

import android.app.AlarmManager
import android.content.Context
import android.content.Intent
import android.content.pm.ShortcutManager
import android.preference.PreferenceManager
import java.util.Calendar

/**
 * The daily alarms of the writing reminder (at the chosen time; ReminderReceiver posts it on the
 * chosen weekdays) and of the throwback (ThrowbackReceiver).
 */
object ReminderScheduler {
    private const val REMINDER_RECEIVER = "com.bridaren.app.ReminderReceiver"
    private const val THROWBACK_RECEIVER = "com.bridaren.app.ThrowbackReceiver"

    // The throwback looks back in the morning.
    private const val THROWBACK_HOUR = 9

    @JvmStatic
    fun scheduleReminder(context: Context, enabled: Boolean) {
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager? ?: return
        val operation = AppUtils.pendingBroadcast(context, Intent().setClassName(context, REMINDER_RECEIVER), false)
        alarmManager.cancel(operation)
        if (enabled) {
            val preferences = PreferenceManager.getDefaultSharedPreferences(context)
            val time = nextTime(preferences.getInt("reminder_hour_2", 20), preferences.getInt("reminder_min_2", 0))
            alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, time, AlarmManager.INTERVAL_DAY, operation)
        }
    }

    @JvmStatic
    fun setReminderEnabled(context: Context, enabled: Boolean) {
        scheduleReminder(context, enabled)
    }

    @JvmStatic
    fun scheduleThrowback(context: Context) {
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager? ?: return
        val operation = AppUtils.pendingBroadcast(context, Intent().setClassName(context, THROWBACK_RECEIVER), false)
        alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, nextTime(THROWBACK_HOUR, 0), AlarmManager.INTERVAL_DAY, operation)
    }

    /** The next moment, from now, that the clock shows hour:minute. */
    private fun nextTime(hour: Int, minute: Int): Long {
        val now = Calendar.getInstance()
        val next = (now.clone() as Calendar).apply {
            set(Calendar.HOUR_OF_DAY, hour)
            set(Calendar.MINUTE, minute)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }
        if (!next.after(now)) {
            next.add(Calendar.DAY_OF_YEAR, 1)
        }
        return next.timeInMillis
    }
}

/** Sets the alarms as the settings have them, each time the home screen opens. */
fun initReminders(context: Context) {
    ReminderScheduler.scheduleReminder(context, PreferenceManager.getDefaultSharedPreferences(context).getBoolean("reminder_2", false))
    ReminderScheduler.scheduleThrowback(context)
}

/** Sets the launcher's shortcuts again from the home screen (MyApplication sets them at start). */
fun initShortcuts(context: Context) {
    val appContext = context.applicationContext
    val shortcutManager = appContext.getSystemService(ShortcutManager::class.java) ?: return
    shortcutManager.setDynamicShortcuts(
        listOf(ShortcutFactory.createPrimaryShortcut(context, appContext), ShortcutFactory.createSecondaryShortcut(context, appContext))
    )
}
