package com.bridaren.app.editor

import android.graphics.Bitmap
import android.graphics.Color
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import com.bridaren.app.R
import com.bridaren.app.Screen
import com.bridaren.app.data.Repos
import com.bridaren.app.data.entry
import com.bridaren.app.home.HomeCompose
import com.bridaren.app.home.startHome
import com.bridaren.app.mvvm.models.entity.Media
import com.bridaren.app.mvvm.service.ApiService
import com.bridaren.app.server.BackendServer
import com.google.firebase.auth.FirebaseAuth
import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast
import unnamed.FirebaseUserManager
import unnamed.MediaStorage
import unnamed.RepositoryProvider

/** The publish tests' backend stand-in, started for the app with each test and stopped after it. */
@RunWith(RobolectricTestRunner::class)
abstract class PublishServerTest {
    protected val server = BackendServer.startForApp()

    @After
    fun stop() = server.stop()
}

/** Publishing an entry, from its page's Publish action, to one of the user's blogs on the backend stand-in. */
class PublishTest : PublishServerTest() {
    @Test
    fun tappedBlogGetsTheEntryWithItsPhotoAsAPost() {
        val screen = openWithBlog(server)
        val context = Screen.app()
        val blogUrl = "https://blog.example.org/"
        publishAs(screen, blogUrl, "Market")

        val blog = server.store().blogs.values.single().single()
        screen.until { blog.has("posts") }
        val post = blog.getAsJsonArray("posts").single().asJsonObject
        assertEquals("Market", post.get("title").asString)
        assertEquals("publish", post.get("status").asString)
        assertEquals("html", post.get("contentType").asString)
        assertEquals("blog.example.org", post.get("url").asString)
        // The photo went up first; the post's text carries its address.
        val image = server.store().blobs.entries.single { it.key.startsWith("blogs/") }
        assertTrue(post.get("content").asString.startsWith("<p>Market day</p><img src=http"))
        assertTrue(post.get("content").asString.endsWith(image.key + ">"))
        screen.until { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(context.getString(R.string.feedback_done), ShadowToast.getTextOfLatestToast())
    }
}

/** A blog that the backend no longer has: the publish is refused, the user is told, and nothing is posted. */
class PublishRefusedTest : PublishServerTest() {
    @Test
    fun refusedPublishTellsTheUser() {
        val screen = openWithBlog(server)
        val blogs = server.store().blogs.values.single()
        val blog = blogs.removeAt(0)
        publishAs(screen, "https://blog.example.org/", "Market")

        screen.until { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(Screen.app().getString(R.string.feedback_failed), ShadowToast.getTextOfLatestToast())
        assertFalse(blog.has("posts"))
    }
}

/** Signs a user in, adds one blog on the stand-in and an entry with a photo, and opens the entry's publish screen from the timeline. */
fun openWithBlog(server: BackendServer): HomeCompose {
    val context = Screen.app()
    val graph = BroadcastReceiverComponentManager.generatedComponent(context) as RepositoryProvider
    val user = graph.firebaseUserManagerProvider.get() as FirebaseUserManager
    val blogUrl = "https://blog.example.org/"
    // The phone is online.
    val connectivity = context.getSystemService(ConnectivityManager::class.java)!!
    shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork,
        ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) })
    runBlocking {
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("ana@example.org", "secret1").await()
        (graph.apiServiceProvider.get() as ApiService).addWordpressBlog(user.getIdToken()!!, blogUrl, "ana", "pw")
    }
    val repos = Repos(context)
    repos.journals.insertJournal(entry("j1", "<p>Market day</p>", System.currentTimeMillis(), 0, 0.0, Double.MAX_VALUE, Double.MAX_VALUE, ""))
    repos.media.insertMedia(Media(0, "market.jpg", null, "j1", "", 0, 0))
    MediaStorage.mediaFile(context, "", "market.jpg").apply { parentFile!!.mkdirs() }.outputStream().use {
        Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.MAGENTA) }.compress(Bitmap.CompressFormat.JPEG, 90, it)
    }

    // Frames come as the clock moves: the page menu's animation would otherwise run Robolectric's clock for ever.
    ShadowChoreographer.setPaused(true)
    val home = startHome()
    home.until { home.hasContaining("Market day") }
    home.click(home.texts().first { it.contains("Market day") })
    // Publish is an item of the page's menu.
    home.until { home.has("More") }
    home.click("More")
    home.until { home.has("Publish") }
    home.click("Publish")
    val screen = HomeCompose(Screen.start(shadowOf(home.activity).nextStartedActivity, 500))
    screen.until { screen.has(blogUrl) }
    return screen
}

/** Taps the blog and publishes the entry under [title] through the dialog that opens. */
fun publishAs(screen: HomeCompose, blogUrl: String, title: String) {
    screen.click(blogUrl)
    val dialog = ShadowDialog.getLatestDialog() as AlertDialog
    fun walk(view: android.view.View): EditText? = when (view) {
        is EditText -> view
        is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { walk(view.getChildAt(it)) }
        else -> null
    }
    walk(dialog.window!!.decorView)!!.setText(title)
    dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
}
