package com.bridaren.app.media

import android.app.Activity
import android.app.Application
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.bridaren.app.Screen
import com.bridaren.app.custom.ScopedImage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class GalleryTest {

    /** The device's media store, holding three photos; it takes a moment to answer, as a phone's does. */
    class DeviceMedia : ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?): Cursor =
            MatrixCursor(projection).also { Thread.sleep(300) }.apply {
                for ((id, name) in listOf("lake.jpg", "hill.jpg", "tree.png").withIndex()) {
                    addRow(arrayOf<Any>(id + 1, name, 1700000000 + id, 1, "image/jpeg", 1000))
                }
            }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    }

    private fun nodes(view: View, out: MutableList<SemanticsNode> = ArrayList()): List<SemanticsNode> {
        fun walk(node: SemanticsNode) {
            out.add(node)
            node.children.forEach(::walk)
        }
        if (view is ViewRootForTest) walk(view.semanticsOwner.unmergedRootSemanticsNode)
        if (view is ViewGroup) for (i in 0 until view.childCount) nodes(view.getChildAt(i), out)
        return out
    }

    private fun click(activity: Activity, match: (SemanticsNode) -> Boolean) {
        var node: SemanticsNode? = nodes(activity.window.decorView).first(match)
        while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
        node!!.config[SemanticsActions.OnClick].action!!.invoke()
        Screen.idle(300)
    }

    private fun image(name: String): (SemanticsNode) -> Boolean =
        { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(name) == true }

    @Test
    fun devicePhotosAreOfferedAndTheCountFollowsTheSelection() {
        Robolectric.setupContentProvider(DeviceMedia::class.java, "media")
        shadowOf(Screen.app() as Application).grantPermissions("android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO")
        // the editor opens the gallery with the count of the entry's media
        val activity = Screen.start(
            Intent().setClassName(Screen.app(), "com.bridaren.app.GalleryActivity").putExtra("arg_current_media_count", 2), 1000
        )!!
        assertTrue(Screen.texts(activity).contains("2"))
        val names = listOf("lake.jpg", "hill.jpg", "tree.png")
        fun shown() = nodes(activity.window.decorView).mapNotNull { it.config.getOrNull(SemanticsProperties.ContentDescription)?.firstOrNull() }
        // the media store is read on the IO dispatcher
        for (i in 0 until 100) {
            if (shown().isNotEmpty()) break
            Thread.sleep(20)
            Screen.idle(100)
        }
        assertEquals(names, shown())

        click(activity, image("lake.jpg"))
        click(activity, image("tree.png"))
        assertTrue(Screen.texts(activity).contains("4"))
        click(activity, image("lake.jpg"))
        assertTrue(Screen.texts(activity).contains("3"))

        click(activity) { it.config.getOrNull(SemanticsProperties.Role) == Role.Button }
        val result = shadowOf(activity)
        assertEquals(Activity.RESULT_OK, result.resultCode)
        val picked = result.resultIntent.getParcelableArrayListExtra<ScopedImage.External>("SCOPED_IMAGES")!!
        assertEquals(listOf("tree.png"), picked.map { it.name })
        assertTrue(activity.isFinishing)
    }
}
