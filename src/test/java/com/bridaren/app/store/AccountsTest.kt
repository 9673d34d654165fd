package com.bridaren.app.store

import android.content.Intent
import android.net.Uri
import android.util.Base64
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.bridaren.app.Screen
import com.bridaren.app.mvvm.service.SyncApiService
import com.bridaren.app.mvvm.viewModel.LinkedAccountViewModel
import com.bridaren.app.server.BackendServer
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.FirebaseAuth
import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import unnamed.EntryDecryptor
import unnamed.FirebaseUserManager
import unnamed.JourneyUtils
import unnamed.RepositoryProvider

/**
 * Accounts on the Firebase Auth stand-in and the backend stand-in: signing in through a login page
 * (LoginDoneActivity) and the key of an encrypted journal. Signing in, switching journals and
 * signing out from the home screen's account sheet: AccountsFromHome.kt.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AccountsTest {
    private val app = Screen.app()
    private lateinit var server: BackendServer
    private lateinit var graph: RepositoryProvider
    private lateinit var session: FirebaseUserManager
    private lateinit var syncApi: SyncApiService
    private lateinit var accounts: LinkedAccountViewModel
    private val email = "ana${System.nanoTime()}@example.org"

    @Before
    fun start() {
        server = BackendServer.startForApp()
        graph = BroadcastReceiverComponentManager.generatedComponent(app) as RepositoryProvider
        session = graph.firebaseUserManagerProvider.get() as FirebaseUserManager
        syncApi = graph.syncApiServiceProvider.get() as SyncApiService
        accounts = LinkedAccountViewModel(app, graph.linkedAccountRepository(), graph.journalRepository())
        waitFor(FirebaseAuth.getInstance().createUserWithEmailAndPassword(email, "secret1"))
    }

    @After
    fun stop() = server.stop()

    private fun waitFor(condition: () -> Boolean) {
        val until = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < until) {
            Screen.idle(50)
            Thread.sleep(10)
        }
        assertTrue(condition())
    }

    private fun waitFor(task: Task<*>) = waitFor { task.isComplete }

    private fun <T> LiveData<T>.await(done: (T) -> Boolean): T {
        var last: T? = null
        var seen = false
        val observer = Observer<T> { last = it; seen = true }
        observeForever(observer)
        try {
            waitFor { seen && done(last as T) }
        } finally {
            removeObserver(observer)
        }
        return last as T
    }

    private fun newJournal(name: String, keyPair: String? = null, token: String? = null) =
        assertTrue(runBlocking { syncApi.createAccount(session.getIdToken()!!, name, keyPair, token) })

    @Test
    fun aLoginPageSignsInThroughLoginDone() {
        newJournal("Ana's journal")
        val uid = FirebaseAuth.getInstance().currentUser!!.uid
        FirebaseAuth.getInstance().signOut()
        // The login page hands back a custom token for the account, through the journey-login scheme.
        val claims = """{"uid":"$uid","email":"$email"}""".toByteArray()
        val token = "e30." + Base64.encodeToString(claims, Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING) + "."
        val done = Screen.start(Intent(Intent.ACTION_VIEW, Uri.parse("journey-login://done?customToken=$token")), 500)
        waitFor { done.isFinishing }
        assertEquals(uid, FirebaseAuth.getInstance().currentUser!!.uid)
        assertEquals(listOf("Ana's journal"), accounts.getAllLinkedAccounts().await { it.isNotEmpty() }.map { it.displayName })

        // A token the stand-in cannot read signs nobody in; the screen closes all the same.
        FirebaseAuth.getInstance().signOut()
        val refused = Screen.start(Intent(Intent.ACTION_VIEW, Uri.parse("journey-login://done?customToken=broken")), 500)
        waitFor { refused.isFinishing }
        assertNull(FirebaseAuth.getInstance().currentUser)
    }

    @Test
    fun anEncryptedJournalAsksForItsKey() {
        val keys = sealedKeyPair("correct horse")
        newJournal("Private", keys, "drive-token")
        runBlocking { session.syncProfile() }
        val account = accounts.getAllLinkedAccounts().await { it.isNotEmpty() }.single()
        JourneyUtils.openLinkedAccount(app, account.linkedAccountId!!)
        // Selected, with its key still locked: the home screen asks for the key.
        assertEquals(account.linkedAccountId, accounts.linkedAccountRequiresDecryption.await { it != null }!!.linkedAccountId)

        // A wrong key opens nothing and the server is not asked; the right one opens the private key, and the
        // server's test data round-trips to the drive's token.
        val idToken = runBlocking { session.getIdToken()!! }
        assertNull(EntryDecryptor.loadPrivateKey(account.encryptedPrivateKey!!, "wrong horse"))
        assertNull(runBlocking { syncApi.validateAccountKeys(idToken, "wrong horse", keys) })
        assertNotNull(EntryDecryptor.loadPrivateKey(account.encryptedPrivateKey!!, "correct horse"))
        assertEquals("drive-token", runBlocking { syncApi.validateAccountKeys(idToken, "correct horse", keys) })

        // The key kept with the account unlocks it.
        graph.linkedAccountRepository().setPassphrase("correct horse", account.linkedAccountId!!)
        accounts.linkedAccountRequiresDecryption.await { it == null }
    }
}
