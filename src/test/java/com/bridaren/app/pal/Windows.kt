package com.bridaren.app.pal

import android.view.View
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString

/** The Compose content of every window on the screen (the activity's and its dialogs'), read and used as a finger does. */
object Windows {
    private fun roots(): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
        val field = global.javaClass.getDeclaredField("mViews").apply { isAccessible = true }
        // This test's windows only: an earlier test's may stay in the list.
        return (field.get(global) as List<*>).filterIsInstance<View>().filter { it.context.applicationContext === com.bridaren.app.Screen.app() }
    }

    private fun nodes(): List<SemanticsNode> {
        val out = mutableListOf<SemanticsNode>()
        fun walk(node: SemanticsNode) { out.add(node); node.children.forEach(::walk) }
        fun find(view: View) {
            // Compose lays out changed content when the window draws; Robolectric draws no frames.
            if (view is ViewRootForTest) view.measureAndLayoutForTest().also { walk(view.semanticsOwner.unmergedRootSemanticsNode) }
            if (view is android.view.ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i))
        }
        roots().forEach(::find)
        return out
    }

    fun texts(): List<String> = nodes().flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map(AnnotatedString::text) }

    private fun labelled(label: String): SemanticsNode = nodes().firstOrNull { n ->
        n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == label } ||
            n.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().contains(label)
    } ?: throw AssertionError("nothing on the screen says $label: ${texts()}")

    /** Taps the clickable node around a text or an icon's description. */
    fun click(label: String) {
        var node: SemanticsNode? = labelled(label)
        while (node != null) {
            node.config.getOrNull(SemanticsActions.OnClick)?.let { it.action!!.invoke(); return }
            node = node.parent
        }
        throw AssertionError("nothing clickable around $label")
    }

    /** Types into the text field whose placeholder or text is [label]. */
    fun type(label: String, text: String) {
        var node: SemanticsNode? = labelled(label)
        while (node != null) {
            node.config.getOrNull(SemanticsActions.SetText)?.let { it.action!!.invoke(AnnotatedString(text)); return }
            node = node.parent
        }
        throw AssertionError("no text field at $label")
    }
}
