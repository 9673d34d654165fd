package com.bridaren.app.editor

import android.graphics.Bitmap
import android.graphics.Color
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.text.InputType
import android.widget.EditText
import android.widget.TextView
import com.google.android.material.textfield.TextInputLayout
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import com.bridaren.app.BackupDialogFragment
import com.bridaren.app.PublishActivity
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
import org.junit.Assert.assertNull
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
import unnamed.LoginHandler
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

/** Adding a WordPress blog through the publish screen's add action, then publishing the entry to it. */
class PublishAddBlogTest : PublishServerTest() {
    @Test
    fun addedWordpressBlogTakesTheEntry() {
        val context = Screen.app()
        val home = entryPage(server, null)
        val screen = openPublish(home)
        screen.until { screen.has(context.getString(R.string.publish_empty)) }
        val dialog = chooseToAdd(screen, "WordPress")
        val (url, user, password) = viewsOf(dialog.window!!.decorView).filterIsInstance<EditText>()
        assertEquals(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_URI, url.inputType)
        url.setText("blog.example.org")
        user.setText("ana")
        assertFalse(dialog.getButton(AlertDialog.BUTTON_POSITIVE).isEnabled)
        password.setText("pw")
        // An address without http(s) is refused on its field.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        assertEquals(context.getString(R.string.publish_error_http), (url.parent.parent as TextInputLayout).error)
        url.setText("https://blog.example.org")
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()

        screen.until { server.store().blogs.values.singleOrNull()?.size == 1 }
        val blog = server.store().blogs.values.single().single()
        assertEquals("wordpress", blog.get("src").asString)
        assertEquals("https://blog.example.org/", blog.get("url").asString)
        screen.until { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(context.getString(R.string.feedback_done), ShadowToast.getTextOfLatestToast())

        // Back on the entry's page, Publish now offers the blog, and the entry goes to it.
        screen.activity.finish()
        val again = openPublish(home)
        again.until { again.has("https://blog.example.org/") }
        publishAs(again, "https://blog.example.org/", "Market")
        again.until { blog.has("posts") }
        val post = blog.getAsJsonArray("posts").single().asJsonObject
        assertEquals("Market", post.get("title").asString)
        assertEquals("blog.example.org", post.get("url").asString)
    }
}

/** A Ghost blog, added through the chooser with its address and admin key. */
class PublishAddGhostTest : PublishServerTest() {
    @Test
    fun ghostBlogIsAddedWithItsKey() {
        val screen = openPublish(entryPage(server, null))
        screen.until { screen.has(Screen.app().getString(R.string.publish_empty)) }
        val dialog = chooseToAdd(screen, "Ghost")
        val (url, key) = viewsOf(dialog.window!!.decorView).filterIsInstance<EditText>()
        // The address field asks the keyboard for text laid out for a web address.
        assertEquals(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_URI, url.inputType)
        url.setText("https://ghost.example.org")
        key.setText("key1")
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()

        screen.until { server.store().blogs.values.singleOrNull()?.size == 1 }
        val blog = server.store().blogs.values.single().single()
        assertEquals("ghost", blog.get("src").asString)
        assertEquals("https://ghost.example.org/", blog.get("url").asString)
    }
}

/**
 * The user's blogs, from the launcher through Settings > Publish (the settings action's "menu_publish"):
 * a blog's remove button asks first, and removing it takes it off the backend and the list.
 */
class PublishRemoveBlogTest : PublishServerTest() {
    @Test
    fun confirmedRemoveTakesTheBlogOff() {
        entryPage(server, "https://blog.example.org/").activity.finish()
        val context = Screen.app()
        val settings = openSettings()
        settings.click(context.getString(R.string.title_publish))
        val screen = HomeCompose(Screen.start(shadowOf(settings.activity).nextStartedActivity, 500))
        assertEquals(PublishActivity::class.java, screen.activity.javaClass)
        screen.until { screen.has("https://blog.example.org/") }
        screen.click(context.getString(R.string.editor_remove))
        screen.click(android.R.string.cancel.let(context::getString))
        assertEquals(1, server.store().blogs.values.single().size)

        screen.click(context.getString(R.string.editor_remove))
        screen.clickLast(context.getString(R.string.editor_remove))
        screen.until { screen.has(context.getString(R.string.publish_empty)) }
        assertTrue(server.store().blogs.values.single().isEmpty())
    }
}

/** Settings > Publish with no one signed in: the sign-in dialog opens instead of the publish screen. */
@RunWith(RobolectricTestRunner::class)
class SettingsPublishSignInTest {
    @Test
    fun publishWithoutAUserAsksToSignIn() {
        val settings = openSettings()
        settings.click("Publish")
        assertNull(shadowOf(settings.activity).nextStartedActivity)
        val fragments = (settings.activity as FragmentActivity).supportFragmentManager
        assertTrue(fragments.findFragmentByTag(LoginHandler.TAG) is BackupDialogFragment)
    }
}

/** Home's Settings button: the settings menu it starts. */
fun openSettings(): HomeCompose {
    val home = startHome()
    home.click(Screen.app().getString(R.string.settings))
    return HomeCompose(Screen.start(shadowOf(home.activity).nextStartedActivity, 500))
}

/** Signs a user in, adds one blog on the stand-in and an entry with a photo, and opens the entry's publish screen from the timeline. */
fun openWithBlog(server: BackendServer): HomeCompose {
    val blogUrl = "https://blog.example.org/"
    val screen = openPublish(entryPage(server, blogUrl))
    screen.until { screen.has(blogUrl) }
    return screen
}

/** Signs a user in (with a blog at [blogUrl] on the stand-in, if given), adds an entry with a photo and opens its page from the timeline. */
fun entryPage(server: BackendServer, blogUrl: String?): HomeCompose {
    val context = Screen.app()
    val graph = BroadcastReceiverComponentManager.generatedComponent(context) as RepositoryProvider
    val user = graph.firebaseUserManagerProvider.get() as FirebaseUserManager
    // The phone is online.
    val connectivity = context.getSystemService(ConnectivityManager::class.java)!!
    shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork,
        ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) })
    runBlocking {
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("ana@example.org", "secret1").await()
        if (blogUrl != null) (graph.apiServiceProvider.get() as ApiService).addWordpressBlog(user.getIdToken()!!, blogUrl, "ana", "pw")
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
    home.until { home.has("More") }
    return home
}

/** The entry page's Publish action, an item of its menu: the publish screen it starts. */
fun openPublish(home: HomeCompose): HomeCompose {
    home.click("More")
    home.until { home.has("Publish") }
    home.click("Publish")
    return HomeCompose(Screen.start(shadowOf(home.activity).nextStartedActivity, 500))
}

/** Taps the blog and publishes the entry under [title] through the dialog that opens. */
fun publishAs(screen: HomeCompose, blogUrl: String, title: String) {
    screen.click(blogUrl)
    val dialog = ShadowDialog.getLatestDialog() as AlertDialog
    viewsOf(dialog.window!!.decorView).filterIsInstance<EditText>().first().setText(title)
    dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
}

/** The publish screen's add action, then [service] in its chooser sheet: the dialog that asks for the blog. */
fun chooseToAdd(screen: HomeCompose, service: String): AlertDialog {
    screen.click(Screen.app().getString(R.string.publish_add))
    val sheet = ShadowDialog.getLatestDialog()
    screen.until { viewsOf(sheet.window!!.decorView).any { it is TextView && it.text == service } }
    (viewsOf(sheet.window!!.decorView).first { it is TextView && it.text == service }.parent as android.view.View).performClick()
    screen.settle()
    return ShadowDialog.getLatestDialog() as AlertDialog
}

/** The views of [view]'s tree, itself first. */
fun viewsOf(view: android.view.View): List<android.view.View> =
    listOf(view) + ((view as? android.view.ViewGroup)?.let { group -> (0 until group.childCount).flatMap { viewsOf(group.getChildAt(it)) } } ?: emptyList())
