package com.bridaren.app.screens

import android.Manifest
import android.app.AlarmManager
import android.app.Application
import android.content.Intent
import android.preference.PreferenceManager
import androidx.fragment.app.FragmentActivity
import com.bridaren.app.AddonActivity
import com.bridaren.app.MyApplication
import com.bridaren.app.R
import com.bridaren.app.Screen
import com.bridaren.app.SettingsActivity
import com.bridaren.app.editor.openSettings
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import unnamed.GiftIntroDialog

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SettingsTest {

    private fun open(route: String) =
        Screen.start(Intent(Screen.app(), SettingsActivity::class.java).putExtra("INIT_ROUTE", route), 500)

    @Test
    fun firstDayOfWeekAndPasscodeAreKeptAfterARestart() {
        // from the home screen's settings button
        val home = Screen.start(Screen.launcherIntent(), 1000)
        click("Settings")
        val general = Screen.start(shadowOf(home).nextStartedActivity, 500)
        click("General")
        click("First day of week")
        click("Saturday")
        Screen.idle(300)
        assertTrue(Screen.texts(general).toString(), Screen.texts(general).contains("Saturday"))
        Screen.png(general, "screens-settings")
        general.finish()

        val security = open("menu_security")
        click("Passcode")
        type("Passcode (4 digits)", "1234")
        type("Repeat the passcode", "1234")
        click("OK")
        Screen.idle(300)
        security.finish()

        // after a restart the pages show what was chosen
        (Screen.app() as MyApplication).onCreate()
        val again = open("menu_general")
        assertTrue(Screen.texts(again).toString(), Screen.texts(again).contains("Saturday"))
        val preferences = PreferenceManager.getDefaultSharedPreferences(Screen.app())
        assertEquals("7", preferences.getString("first_day_of_week", null))
        assertEquals("1234", preferences.getString("pin", null))
    }

    @Test
    fun passcodesThatDifferAreNotKept() {
        open("menu_security")
        click("Passcode")
        type("Passcode (4 digits)", "1234")
        type("Repeat the passcode", "4321")
        click("OK")
        Screen.idle(300)
        assertTrue(find("The passcodes differ.") != null)
        assertEquals(null, PreferenceManager.getDefaultSharedPreferences(Screen.app()).getString("pin", null))
    }

    @Test
    fun theReminderTurnedOnAndItsTimeAreScheduledAndKeptAfterARestart() {
        shadowOf(Screen.app() as Application).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val page = open("menu_notifications")
        click("Time to write")
        assertTrue(PreferenceManager.getDefaultSharedPreferences(Screen.app()).getBoolean("reminder_2", false))
        val alarms = shadowOf(Screen.app().getSystemService(AlarmManager::class.java)).scheduledAlarms
        assertEquals(1, alarms.size)
        assertEquals(AlarmManager.INTERVAL_DAY, alarms[0].interval)
        click("Reminder time")
        click("7 hours")
        click("OK")
        assertEquals(7, PreferenceManager.getDefaultSharedPreferences(Screen.app()).getInt("reminder_hour_2", -1))
        // the alarm moves to the new time
        val next = shadowOf(Screen.app().getSystemService(AlarmManager::class.java)).scheduledAlarms.single()
        assertEquals(7, Calendar.getInstance().apply { timeInMillis = next.triggerAtMs }.get(Calendar.HOUR_OF_DAY))
        page.finish()

        (Screen.app() as MyApplication).onCreate()
        open("menu_notifications")
        assertTrue(find("07:00") != null)
        assertTrue(PreferenceManager.getDefaultSharedPreferences(Screen.app()).getBoolean("reminder_2", false))
    }
}

/** Settings > On the web: after the disclaimer, the app's web page opens in the browser. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h800dp")
class SettingsWebLinkTest {
    @Test
    fun webRowOpensTheAppsPageAfterTheDisclaimer() {
        val settings = openSettings()
        settings.click(Screen.app().getString(R.string.menu_web))
        settings.click(Screen.app().getString(android.R.string.ok))
        val intent = shadowOf(settings.activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("https://app.example", intent.dataString)
    }
}

/** Settings > Add-ons opens the plans. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h800dp")
class SettingsAddonsTest {
    @Test
    fun addOnsRowOpensThePlans() {
        val settings = openSettings()
        settings.click(Screen.app().getString(R.string.menu_side_addons))
        assertEquals(AddonActivity::class.java.name, shadowOf(settings.activity).nextStartedActivity.component!!.className)
    }
}

/** Settings > Send a gift card shows the gift card's introduction. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h800dp")
class SettingsGiftTest {
    @Test
    fun giftRowShowsTheGiftIntroduction() {
        val settings = openSettings()
        settings.click(Screen.app().getString(R.string.title_send_a_gift_card))
        val fragments = (settings.activity as FragmentActivity).supportFragmentManager
        assertTrue(fragments.findFragmentByTag("GiftIntroDialogFragment") is GiftIntroDialog)
    }
}
