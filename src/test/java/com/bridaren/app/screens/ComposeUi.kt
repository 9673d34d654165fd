package com.bridaren.app.screens

import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.bridaren.app.Screen
import org.robolectric.util.ReflectionHelpers

/** Compose screens driven as a finger does, in every window (dialogs have their own). */
fun click(text: String) {
    var node = find(text) ?: throw AssertionError("no text on the screen: $text")
    while (node.config.getOrNull(SemanticsActions.OnClick) == null) {
        node = node.parent ?: throw AssertionError("nothing clickable around: $text")
    }
    node.config[SemanticsActions.OnClick].action!!.invoke()
    Screen.idle(300)
}

fun type(label: String, text: String) {
    var node = find(label) ?: throw AssertionError("no field: $label")
    while (node.config.getOrNull(SemanticsActions.SetText) == null) {
        node = node.parent ?: throw AssertionError("no text field around: $label")
    }
    node.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
    Screen.idle(100)
}

/** The node showing the text, in any window (dialogs have their own). */
fun find(text: String): SemanticsNode? {
    val roots = ReflectionHelpers.getField<List<View>>(WindowManagerGlobal.getInstance(), "mViews")
    // windows of this test's app only: the windows of earlier tests stay in the list
    return roots.reversed().filter { it.context.applicationContext === Screen.app() }.firstNotNullOfOrNull { find(it, text) }
}

fun find(view: View, text: String): SemanticsNode? {
    if (view is ViewRootForTest) {
        // Robolectric's windows draw no frames: what changed is measured and placed here, as a frame would
        view.measureAndLayoutForTest()
        find(view.semanticsOwner.unmergedRootSemanticsNode, text)?.let { return it }
    }
    if (view is ViewGroup) {
        for (i in 0 until view.childCount) find(view.getChildAt(i), text)?.let { return it }
    }
    return null
}

fun find(node: SemanticsNode, text: String): SemanticsNode? {
    if (node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true) return node
    if (node.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(text) == true) return node
    return node.children.firstNotNullOfOrNull { find(it, text) }
}

/** Types into the first text field of the topmost window (a dialog's field may have no label). */
fun typeInTop(text: String) {
    val top = ReflectionHelpers.getField<List<View>>(WindowManagerGlobal.getInstance(), "mViews").last()
    fun field(node: SemanticsNode): SemanticsNode? =
        if (node.config.getOrNull(SemanticsActions.SetText) != null) node else node.children.firstNotNullOfOrNull(::field)
    fun root(view: View): SemanticsNode? = (view as? ViewRootForTest)?.semanticsOwner?.unmergedRootSemanticsNode
        ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { root(g.getChildAt(it)) } }
    field(root(top)!!)!!.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
    Screen.idle(100)
}
