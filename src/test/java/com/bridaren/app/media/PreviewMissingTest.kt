package com.bridaren.app.media

import android.content.Intent
import com.bridaren.app.PreviewActivity
import com.bridaren.app.R
import com.bridaren.app.Screen
import com.bridaren.app.data.Repos
import com.bridaren.app.data.entry
import com.bridaren.app.home.HomeCompose
import com.bridaren.app.`object`.Media
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A photo of an entry whose file is gone from the device: the preview's page shows its error text. */
@RunWith(RobolectricTestRunner::class)
class PreviewMissingTest {
    @Test
    fun aPhotoWhoseFileIsGoneShowsTheErrorText() {
        val context = Screen.app()
        val repos = Repos(context)
        runBlocking { assertTrue(repos.journals.saveNewJournal(entry("g", "Lost photo", System.currentTimeMillis(), 3, 0.5, 1.0, 2.0, "")) >= 0) }
        assertTrue(repos.media.insertOrUpdateMedia(Media(0, "gone.jpg", "", "g", -1L, 1, "")))
        val preview = HomeCompose(Screen.start(Intent(context, PreviewActivity::class.java).putExtra("BUNDLE_JID_KEY", "g"), 300))
        val error = context.getString(R.string.error_error)
        preview.until { preview.has(error) }
        assertTrue(preview.texts().toString(), preview.has(error))
        assertFalse(preview.has("gone.jpg"))
    }
}

/** A video of an entry whose file is gone from the device: the player fails and the page shows the error text. */
@RunWith(RobolectricTestRunner::class)
class PreviewMissingVideoTest {
    @Test
    fun aVideoWhoseFileIsGoneShowsTheErrorText() {
        // Frames come as the clock moves: a spinner left turning would otherwise run Robolectric's clock for ever.
        org.robolectric.shadows.ShadowChoreographer.setPaused(true)
        val context = Screen.app()
        val repos = Repos(context)
        runBlocking { assertTrue(repos.journals.saveNewJournal(entry("v", "Lost clip", System.currentTimeMillis(), 3, 0.5, 1.0, 2.0, "")) >= 0) }
        repos.media.insertOrUpdateMedia(Media(0, "gone.mp4", "", "v", -1L, 1, ""))
        val preview = HomeCompose(Screen.start(Intent(context, PreviewActivity::class.java).putExtra("BUNDLE_JID_KEY", "v"), 300))
        val error = context.getString(R.string.error_error)
        preview.until { preview.has(error) }
        assertTrue(preview.texts().toString(), preview.has(error))
    }
}
