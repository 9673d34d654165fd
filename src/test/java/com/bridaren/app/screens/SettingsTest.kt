package com.bridaren.app.screens

import android.content.Intent
import android.preference.PreferenceManager
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.bridaren.app.MyApplication
import com.bridaren.app.Screen
import com.bridaren.app.SettingsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.util.ReflectionHelpers

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SettingsTest {

    private fun open(route: String) =
        Screen.start(Intent(Screen.app(), SettingsActivity::class.java).putExtra("INIT_ROUTE", route), 500)

    @Test
    fun firstDayOfWeekAndPasscodeAreKeptAfterARestart() {
        val general = open("menu_general")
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

    private fun click(text: String) {
        var node = find(text) ?: throw AssertionError("no text on the screen: $text")
        while (node.config.getOrNull(SemanticsActions.OnClick) == null) {
            node = node.parent ?: throw AssertionError("nothing clickable around: $text")
        }
        node.config[SemanticsActions.OnClick].action!!.invoke()
        Screen.idle(300)
    }

    private fun type(label: String, text: String) {
        var node = find(label) ?: throw AssertionError("no field: $label")
        while (node.config.getOrNull(SemanticsActions.SetText) == null) {
            node = node.parent ?: throw AssertionError("no text field around: $label")
        }
        node.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        Screen.idle(100)
    }

    /** The node showing the text, in any window (dialogs have their own). */
    private fun find(text: String): SemanticsNode? {
        val roots = ReflectionHelpers.getField<List<View>>(WindowManagerGlobal.getInstance(), "mViews")
        return roots.reversed().firstNotNullOfOrNull { find(it, text) }
    }

    private fun find(view: View, text: String): SemanticsNode? {
        if (view is ViewRootForTest) {
            find(view.semanticsOwner.unmergedRootSemanticsNode, text)?.let { return it }
        }
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) find(view.getChildAt(i), text)?.let { return it }
        }
        return null
    }

    private fun find(node: SemanticsNode, text: String): SemanticsNode? {
        if (node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true) return node
        return node.children.firstNotNullOfOrNull { find(it, text) }
    }
}
