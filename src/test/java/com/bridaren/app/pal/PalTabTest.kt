package com.bridaren.app.pal

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.Modifier
import com.bridaren.app.Screen
import com.bridaren.app.server.BackendServer
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import unnamed.PalHomeScreen

/** The Pal tab's screen: make the sync drive, ask about the entries, see the answer and the entry it cites. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PalTabTest {
    private lateinit var server: BackendServer
    private lateinit var pal: Pal
    private val previous = Thread.getDefaultUncaughtExceptionHandler()

    @Before
    fun setUp() {
        // Firebase Sessions' client fails on a background thread when no session service is
        // bound (Robolectric binds none), and Crashlytics' handler would end the process.
        Thread.setDefaultUncaughtExceptionHandler { thread, e ->
            if (e.stackTrace.none { it.className.startsWith("com.google.firebase.sessions") }) previous?.uncaughtException(thread, e)
        }
        server = BackendServer.startForApp()
        pal = Pal(server)
    }

    @After
    fun tearDown() {
        server.stop()
        Thread.setDefaultUncaughtExceptionHandler(previous)
    }

    @Test
    fun questionAboutTheEntriesIsAnsweredWithTheEntry() {
        val vm = pal.viewModel()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { MaterialTheme { PalHomeScreen(true, Modifier, null, false, vm, null, null, null) } }
        Pal.await("the drive offer") { Windows.texts().contains("Create a sync drive") }
        Windows.click("Create")
        Pal.await("the chat") { Windows.texts().contains("Pal can make mistakes. Check important answers.") }
        pal.syncEntry(server.store().drives.keys.single(), "Walked along the harbour with Anna.")

        Windows.type("Message Pal", "What did I write about the harbour?")
        Screen.idle(100)
        Windows.click("Send message")
        Pal.await("the answer and its entry") { Windows.texts().contains("Walked along the harbour with Anna.") }
        Screen.png(activity, "pal-answer")
        val texts = Windows.texts()
        assertTrue(texts.toString(), texts.contains("What did I write about the harbour?"))
        assertTrue(texts.toString(), texts.contains("I found 1 entry about that."))
    }
}
