package com.bridaren.app.store

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.WindowManagerGlobal
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.bridaren.app.R
import com.bridaren.app.Screen
import com.bridaren.app.home.HomeCompose
import com.bridaren.app.home.startHome
import org.junit.Assert.assertNotNull
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import java.io.File
import java.io.FileOutputStream

/**
 * An activity's screen with every window it opened (dialogs, dropdown menus, bottom sheets), read and touched through
 * Compose's semantics as a finger would.
 */
class Phone(val activity: Activity) {
    /** The activity's own window, its dialogs' (on the activity's token) and its popups' (on its window's token). */
    @Suppress("UNCHECKED_CAST")
    private fun windows(): List<View> = windowsWithParams().map { it.first }

    @Suppress("UNCHECKED_CAST")
    private fun windowsWithParams(): List<Pair<View, WindowManager.LayoutParams>> {
        val global = WindowManagerGlobal.getInstance()
        fun <T> field(name: String) = WindowManagerGlobal::class.java.getDeclaredField(name).apply { isAccessible = true }.get(global) as List<T>
        val views = field<View>("mViews").toList()
        val params = field<WindowManager.LayoutParams>("mParams").toList()
        val decor = activity.window.decorView
        val tokens = setOf((decor.layoutParams as WindowManager.LayoutParams).token, decor.windowToken)
        return views.indices.filter { views[it] === decor || params.getOrNull(it)?.token in tokens }.map { views[it] to params[it] }
    }

    /** Draws the screen with its windows on top (a dialog centred, a sheet or menu where it lies) into target/screens/{name}.png. */
    fun png(name: String) {
        val decor = activity.window.decorView
        val bitmap = Bitmap.createBitmap(decor.width.coerceAtLeast(1), decor.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        for ((view, params) in windowsWithParams()) {
            if (view !== decor && params.flags and WindowManager.LayoutParams.FLAG_DIM_BEHIND != 0) canvas.drawColor(Color.argb(100, 0, 0, 0))
            val left = if (view === decor || params.gravity and Gravity.HORIZONTAL_GRAVITY_MASK != Gravity.CENTER_HORIZONTAL) params.x
                else (decor.width - view.width) / 2
            val top = when {
                view === decor -> 0
                params.gravity and Gravity.VERTICAL_GRAVITY_MASK == Gravity.CENTER_VERTICAL -> (decor.height - view.height) / 2
                params.gravity and Gravity.VERTICAL_GRAVITY_MASK == Gravity.BOTTOM -> decor.height - view.height
                else -> params.y
            }
            canvas.save()
            canvas.translate(left.toFloat(), top.toFloat())
            view.draw(canvas)
            canvas.restore()
        }
        val out = File("target/screens/$name.png")
        out.parentFile!!.mkdirs()
        FileOutputStream(out).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    private fun nodes(): List<SemanticsNode> {
        val out = mutableListOf<SemanticsNode>()
        fun walk(node: SemanticsNode) {
            out += node
            node.children.forEach(::walk)
        }
        fun views(view: View) {
            if (view is ViewRootForTest) {
                // As Compose's test rule does before it reads a root: the layout that a drawn frame would do.
                view.measureAndLayoutForTest()
                walk(view.semanticsOwner.unmergedRootSemanticsNode)
            }
            if (view is ViewGroup) for (i in 0 until view.childCount) views(view.getChildAt(i))
        }
        windows().forEach(::views)
        return out
    }

    fun texts(): List<String> = nodes().flatMap { node ->
        (node.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()) +
            (node.config.getOrNull(SemanticsProperties.ContentDescription) ?: emptyList())
    }

    fun has(text: String) = texts().contains(text)

    /** Lets the main looper run until [check] holds, up to thirty seconds (a loaded machine is slow). */
    fun until(check: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!check() && System.currentTimeMillis() < end) {
            Screen.idle(16)
            Thread.sleep(10)
        }
    }

    /** Taps the node showing [text] (the [last] one: a sheet lies over the screen), on its clickable parent. */
    fun click(text: String, last: Boolean = false) {
        until { has(text) }
        val shown = nodes().filter { n ->
            n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true ||
                n.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(text) == true
        }
        var node: SemanticsNode? = (if (last) shown.lastOrNull() else shown.firstOrNull()) ?: throw AssertionError("not on the screen: $text; shown: ${texts()}")
        while (node != null) {
            val action = node.config.getOrNull(SemanticsActions.OnClick)
            if (action != null) {
                action.action!!.invoke()
                Screen.idle(300)
                return
            }
            node = node.parent
        }
        throw AssertionError("nothing to touch around: $text")
    }

    /** Types [value] into the field labelled [label]. */
    fun type(label: String, value: String) {
        var node: SemanticsNode? = nodes().firstOrNull { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == label } == true }
            ?: throw AssertionError("not on the screen: $label; shown: ${texts()}")
        while (node != null) {
            val set = node.config.getOrNull(SemanticsActions.SetText)
            if (set != null) {
                set.action!!.invoke(AnnotatedString(value))
                Screen.idle(100)
                return
            }
            node = node.parent
        }
        throw AssertionError("no field around: $label")
    }

    /** The screen the last tap started, as the phone starts it. */
    fun next(): Activity {
        val intent: Intent? = shadowOf(activity).nextStartedActivity
        assertNotNull("the tap opened no screen", intent)
        return Screen.start(intent, 500)
    }

    companion object {
        /** From the launcher to the home screen. */
        fun home(): Phone = Phone(startHome().activity)

        /** From the home screen's top bar: the settings, General, Theme. */
        fun themes(): Activity {
            val app = Screen.app()
            val home = home()
            home.click(app.getString(R.string.settings))
            val settings = Phone(home.next())
            settings.click(app.getString(R.string.pref_category_general))
            settings.click(app.getString(R.string.theme))
            return settings.next()
        }

        /** From the launcher to the home screen, then the account menu in its top bar and the account sheet. */
        fun accountSheet(): Phone = home().apply { openSheet(Screen.app().getString(R.string.app_name)) }
    }

    /** The account sheet, from the top bar's title (the selected journal's name, or the app's) and its menu. */
    fun openSheet(title: String) {
        // Frames come at the clock's pace while the menu is open: its popup otherwise draws frame after frame at one instant.
        ShadowChoreographer.setPaused(true)
        click(title)
        click(Screen.app().getString(R.string.manage_accounts))
        ShadowChoreographer.setPaused(false)
    }
}
