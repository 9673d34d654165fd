package com.bridaren.app.home

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import java.io.File
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import org.robolectric.util.ReflectionHelpers
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.AccessibilityAction
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.bridaren.app.R
import com.bridaren.app.Screen
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import androidx.compose.ui.text.AnnotatedString
import java.time.Duration
import org.robolectric.Shadows.shadowOf

/** An activity's Compose screen, read and touched through its semantics as a finger and TalkBack would. */
class HomeCompose(val activity: Activity) {
    /** A plain activity showing one home composable. */
    constructor(content: @Composable () -> Unit) :
        this(Robolectric.buildActivity(ComponentActivity::class.java).setup().get().apply { setContent(content = content) })

    init {
        settle()
    }

    /**
     * Runs the main looper a frame at a time until Room's flows and recompositions have delivered. Robolectric's
     * window draws no frames, and Compose measures and places what changed only as a frame is drawn: each round
     * does that for every Compose root on the screen, as Compose's own test rule does.
     */
    fun settle(rounds: Int = 20) {
        repeat(rounds) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            roots().forEach { it.measureAndLayoutForTest() }
            Thread.sleep(10)
        }
    }

    /** Draws the dialog on top into target/screens/{name}.png (it has a window of its own). */
    fun dialogPng(name: String) {
        val view = ShadowDialog.getShownDialogs().last { it.isShowing }.window!!.decorView
        val bitmap = Bitmap.createBitmap(maxOf(1, view.width), maxOf(1, view.height), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        File("target/screens/$name.png").apply { parentFile.mkdirs() }.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    private fun roots(): List<ViewRootForTest> {
        val out = mutableListOf<ViewRootForTest>()
        fun views(view: View) {
            if (view is ViewRootForTest) out += view
            if (view is ViewGroup) for (i in 0 until view.childCount) views(view.getChildAt(i))
        }
        views(activity.window.decorView)
        // Dialogs and popup menus draw in windows of their own.
        ShadowDialog.getShownDialogs().filter { it.isShowing }.forEach { views(it.window!!.decorView) }
        ReflectionHelpers.getField<List<View>>(WindowManagerGlobal.getInstance(), "mViews")
            .filter { it.context.applicationContext === Screen.app() && it.javaClass.name.contains("Popup") }.forEach(::views)
        return out
    }

    /** Settles until [check] holds, up to fifteen seconds. */
    fun until(check: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!check() && System.currentTimeMillis() < end) settle(1)
    }

    /** Every semantics node on the screen, its dialogs' and popups' too. */
    fun nodes(): List<SemanticsNode> {
        val out = mutableListOf<SemanticsNode>()
        fun walk(node: SemanticsNode) {
            out += node
            node.children.forEach(::walk)
        }
        roots().forEach { walk(it.semanticsOwner.unmergedRootSemanticsNode) }
        return out
    }

    /** Every text and content description on the screen. */
    fun texts(): List<String> = nodes().flatMap { node ->
        (node.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()) +
            (node.config.getOrNull(SemanticsProperties.ContentDescription) ?: emptyList())
    }

    fun has(text: String) = texts().any { it == text }

    fun hasContaining(part: String) = texts().any { it.contains(part) }

    private fun find(text: String, last: Boolean = false): SemanticsNode = nodes().filter { node ->
        node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true ||
            node.config.getOrNull(SemanticsProperties.EditableText)?.text == text ||
            node.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(text) == true
    }.let { if (last) it.lastOrNull() else it.firstOrNull() } ?: throw AssertionError("not on the screen: $text; shown: ${texts()}")

    private fun act(text: String, last: Boolean = false, action: (SemanticsNode) -> AccessibilityAction<() -> Boolean>?) {
        var node: SemanticsNode? = find(text, last)
        while (node != null) {
            val found = action(node)
            if (found != null) {
                // A finger cannot use a disabled control.
                check(SemanticsProperties.Disabled !in node.config) { "disabled: $text" }
                found.action!!.invoke()
                settle()
                return
            }
            node = node.parent
        }
        throw AssertionError("nothing to touch around: $text")
    }

    fun click(text: String) = act(text) { it.config.getOrNull(SemanticsActions.OnClick) }

    /** Types [value] into the field around [text] (its placeholder or label). */
    fun type(text: String, value: String) = act(text) { node ->
        node.config.getOrNull(SemanticsActions.SetText)?.let { set ->
            AccessibilityAction<() -> Boolean>(null) { set.action!!.invoke(AnnotatedString(value)) }
        }
    }

    /** Clicks the last of several with the same text (a dialog's button over the screen's). */
    fun clickLast(text: String) = act(text, true) { it.config.getOrNull(SemanticsActions.OnClick) }

    fun longClick(text: String) = act(text) { it.config.getOrNull(SemanticsActions.OnLongClick) }

    /** The entry page's More menu, then its item. */
    fun chooseFromMenu(item: String) {
        click(activity.getString(R.string.more))
        until { has(item) }
        click(item)
    }
}

/** Starts the app from the launcher as the README's start does, and returns the home screen. */
fun startHome(): HomeCompose = HomeCompose(Screen.start(Screen.launcherIntent(), 3_000))

/** Home, then the entry's page with its text (paused frames: the page's menu and dialogs animate). */
fun openEntry(text: String): HomeCompose {
    ShadowChoreographer.setPaused(true)
    val home = startHome()
    home.until { home.has(text) }
    home.click(text)
    home.until { home.has(Screen.app().getString(R.string.more)) }
    return home
}
