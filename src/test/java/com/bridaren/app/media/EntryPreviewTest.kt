package com.bridaren.app.media

import android.graphics.Bitmap
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.getOrNull
import com.bridaren.app.PreviewActivity
import com.bridaren.app.Screen
import com.bridaren.app.data.Repos
import com.bridaren.app.data.entry
import com.bridaren.app.home.HomeCompose
import com.bridaren.app.home.startHome
import com.bridaren.app.`object`.Media
import java.io.FileOutputStream
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import unnamed.MediaStorage

/** An entry's photos, from the timeline's entry to PreviewActivity's pager, as the home screen opens them. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class EntryPreviewTest {
    private val context = Screen.app()
    private val names = listOf("lake.jpg", "hill.jpg", "tree.jpg")

    private fun pageRight(activity: android.app.Activity) {
        val nodes = mutableListOf<SemanticsNode>()
        fun walk(node: SemanticsNode) { nodes += node; node.children.forEach(::walk) }
        fun views(view: View) {
            if (view is ViewRootForTest) walk(view.semanticsOwner.unmergedRootSemanticsNode)
            if (view is ViewGroup) for (i in 0 until view.childCount) views(view.getChildAt(i))
        }
        views(activity.window.decorView)
        nodes.firstNotNullOf { it.config.getOrNull(SemanticsActions.PageRight) }.action!!.invoke()
    }

    @Test
    fun theTimelinesEntryShowsItsPhotoCountAndThePreviewSwipesThroughThem() {
        val repos = Repos(context)
        runBlocking { assertTrue(repos.journals.saveNewJournal(entry("a", "Three views", System.currentTimeMillis() - 5 * 86_400_000L, 3, 0.5, 1.0, 2.0, "")) >= 0) }
        for ((i, name) in names.withIndex()) {
            assertTrue(repos.media.insertOrUpdateMedia(Media(0, name, "", "a", -1L, 1, "")))
            val bitmap = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888).apply { eraseColor(listOf(Color.RED, Color.GREEN, Color.BLUE)[i]) }
            FileOutputStream(MediaStorage.mediaFile(context, "", name).apply { parentFile!!.mkdirs() }).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        }
        val home = startHome()
        // Each round draws the screen, as a phone's frames do, so the timeline's list lays out its rows.
        home.until { home.has("Three views").also { if (!it) Screen.png(home.activity, "media-timeline") } }
        home.click("Three views")
        home.until { home.has("lake.jpg") }
        assertTrue(home.has("3"))
        Screen.png(home.activity, "media-entry-photos")
        // The photo opens the preview once the entry has loaded.
        home.until { home.click("lake.jpg"); shadowOf(home.activity).peekNextStartedActivity() != null }
        val intent = shadowOf(home.activity).nextStartedActivity
        assertEquals(PreviewActivity::class.java.name, intent.component!!.className)
        assertEquals("a", intent.getStringExtra("BUNDLE_JID_KEY"))

        val preview = HomeCompose(Screen.start(intent, 1000))
        preview.until { preview.has("lake.jpg") }
        Screen.png(preview.activity, "media-preview-1")
        for (name in names.drop(1)) {
            pageRight(preview.activity)
            preview.until { preview.has(name) && !preview.has("lake.jpg") }
            assertTrue(preview.texts().toString(), preview.has(name))
        }
        Screen.png(preview.activity, "media-preview-3")
        // The third photo is the last page.
        pageRight(preview.activity)
        preview.settle()
        assertTrue(preview.has("tree.jpg"))
        assertFalse(preview.has("hill.jpg"))
    }
}
