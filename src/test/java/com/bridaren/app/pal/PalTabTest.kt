package com.bridaren.app.pal

import com.bridaren.app.Screen
import com.bridaren.app.server.BackendServer
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** The Pal tab of the home screen, from the app's start: make the sync drive, ask about the entries, see the answer and the entry it cites. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PalTabTest {
    private lateinit var server: BackendServer
    private lateinit var pal: Pal

    @Before
    fun setUp() {
        server = BackendServer.startForApp()
        pal = Pal(server)
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun questionAboutTheEntriesIsAnsweredWithTheEntry() {
        val home = Screen.start(Screen.launcherIntent(), 1000)!!
        Windows.click("Pal")
        Pal.await("the drive offer") { Windows.texts().contains("Create a sync drive") }
        Windows.click("Create")
        Pal.await("the chat") { Windows.texts().contains("Pal can make mistakes. Check important answers.") }
        pal.syncEntry(server.store().drives.keys.single(), "Walked along the harbour with Anna.")

        Windows.type("Message Pal", "What did I write about the harbour?")
        Screen.idle(100)
        Windows.click("Send message")
        Pal.await("the answer and its entry") { Windows.texts().contains("Walked along the harbour with Anna.") }
        Screen.png(home, "pal-answer")
        val texts = Windows.texts()
        assertTrue(texts.toString(), texts.contains("What did I write about the harbour?"))
        assertTrue(texts.toString(), texts.contains("I found 1 entry about that."))
    }
}
