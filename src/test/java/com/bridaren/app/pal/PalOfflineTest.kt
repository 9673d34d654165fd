package com.bridaren.app.pal

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The Pal tab from the app's start while the phone is offline: it says so, and Retry once online offers the drive. */
@RunWith(RobolectricTestRunner::class)
class PalOfflineTest : PalServerTest() {

    @Test
    fun offlineTabRetriesOnceOnline() {
        pal.online(false)
        pal.openTab("Connect to the internet to talk to Pal.")
        pal.online(true)
        Windows.click("Retry")
        Pal.await("the drive offer") { Windows.texts().contains("Create a sync drive") }
    }
}
