package com.bridaren.app.cloud

import android.os.Looper
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.bridaren.app.Screen
import com.bridaren.app.mvvm.models.repository.LinkedAccountRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowApplication
import unnamed.SyncCompressScheduler

/**
 * Schedules the sync as the app does (or as [start] does) (SyncCompressScheduler, the WorkManager chain whose workers
 * the Hilt worker factory builds) and waits for the SyncWorker to finish, the main looper running;
 * true when the account synced without error. WorkManager starts once per process (each test class runs in
 * its own): one test method a class.
 */
fun runSyncWorker(
    accounts: LinkedAccountRepository, account: String,
    start: () -> Unit = { SyncCompressScheduler.schedule(Screen.app()) }
): Boolean {
    // The app's own process, as on a phone, where WorkManager runs its work at once.
    ShadowApplication.setProcessName(Screen.app().packageName)
    Screen.app().applicationInfo.processName = Screen.app().packageName
    start()
    val workManager = WorkManager.getInstance(Screen.app())
    val deadline = System.currentTimeMillis() + 120_000
    while (System.currentTimeMillis() < deadline) {
        shadowOf(Looper.getMainLooper()).idle()
        // The whole chain finished (the compress step too), so that the next schedule starts anew.
        val chain = workManager.getWorkInfosForUniqueWork("syncCompressChain").get()
        val sync = chain.firstOrNull { "sync" in it.tags }
        if (sync != null && chain.all { it.state.isFinished }) {
            assertEquals(WorkInfo.State.SUCCEEDED, sync.state)
            return accounts.getLastSyncStatus(account) == ""
        }
        Thread.sleep(20)
    }
    fail("The sync worker did not finish")
    throw IllegalStateException()
}
