package com.bridaren.app.store

import android.util.Base64
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.bridaren.app.R
import com.bridaren.app.Screen
import com.bridaren.app.mvvm.models.entity.JournalV2
import com.bridaren.app.mvvm.service.SyncApiService
import com.bridaren.app.server.BackendServer
import com.google.firebase.auth.FirebaseAuth
import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import java.security.KeyPairGenerator
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.PBEKeySpec
import javax.crypto.spec.SecretKeySpec
import unnamed.FirebaseUserManager
import unnamed.LoginHandler
import unnamed.RepositoryProvider

/** A key pair as the app keeps it: the public key, and the private key sealed with the passphrase. */
internal fun sealedKeyPair(passphrase: String): String {
    val pair = KeyPairGenerator.getInstance("RSA").apply { initialize(2048) }.generateKeyPair()
    val salt = ByteArray(16).also { SecureRandom().nextBytes(it) }
    val iv = ByteArray(12).also { SecureRandom().nextBytes(it) }
    val secret = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256")
        .generateSecret(PBEKeySpec(passphrase.toCharArray(), salt, 10000, 256)).encoded
    val cipher = Cipher.getInstance("AES/GCM/NoPadding")
    cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec(secret, "AES"), GCMParameterSpec(128, iv))
    val sealed = Base64.encodeToString(salt + iv + cipher.doFinal(pair.private.encoded), Base64.NO_WRAP)
    val public = Base64.encodeToString(pair.public.encoded, Base64.NO_WRAP)
    return """{"publicKey":"$public","encryptedPrivateKey":"$sealed"}"""
}

/**
 * Accounts as the home screen's account sheet offers them, on accounts made in the Firebase Auth stand-in with their
 * journals on the backend stand-in. One class per job (Compose's frame clock keeps the first test's Choreographer).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
abstract class AccountsFromHome {
    protected val app = Screen.app()
    protected val email = "ana${System.nanoTime()}@example.org"
    protected lateinit var server: BackendServer
    protected lateinit var graph: RepositoryProvider

    @Before
    fun signUp() {
        server = BackendServer.startForApp()
        graph = BroadcastReceiverComponentManager.generatedComponent(app) as RepositoryProvider
        val signUp = FirebaseAuth.getInstance().createUserWithEmailAndPassword(email, "secret1")
        waitFor { signUp.isComplete }
    }

    @After
    fun stop() = server.stop()

    protected fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            Screen.idle(50)
            Thread.sleep(10)
        }
        assertTrue(condition())
    }

    /** A journal of the signed-in user on the backend, as the cloud services create one. */
    protected fun newJournal(name: String, keyPair: String? = null, token: String? = null) {
        val session = graph.firebaseUserManagerProvider.get() as FirebaseUserManager
        val syncApi = graph.syncApiServiceProvider.get() as SyncApiService
        assertTrue(runBlocking { syncApi.createAccount(session.getIdToken()!!, name, keyPair, token) })
    }
}

class AccountSignInFromHomeTest : AccountsFromHome() {
    @Test
    fun signInFromTheAccountSheetRefusesAWrongPasswordAndShowsTheAccount() {
        newJournal("Ana's journal")
        FirebaseAuth.getInstance().signOut()
        val home = Phone.accountSheet()
        home.click(app.getString(R.string.login))
        // the prompt's own button, over the sheet's
        home.click(app.getString(R.string.login), last = true)
        val dialog = ((home.activity as FragmentActivity).supportFragmentManager.findFragmentByTag(LoginHandler.TAG) as DialogFragment)
            .dialog as AlertDialog
        val error = dialog.findViewById<TextView>(R.id.error)!!
        dialog.findViewById<EditText>(R.id.email)!!.setText(email)
        dialog.findViewById<EditText>(R.id.password)!!.setText("wrong")
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        waitFor { error.visibility == View.VISIBLE }
        home.png("store-accounts-wrong-password")
        assertEquals(app.getString(R.string.incorrect_email_password), error.text.toString())
        assertNull(FirebaseAuth.getInstance().currentUser)

        dialog.findViewById<EditText>(R.id.password)!!.setText("secret1")
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        waitFor { FirebaseAuth.getInstance().currentUser != null && !dialog.isShowing }

        // Signed in, the sheet shows the account and its journal, fetched from the backend.
        home.openSheet(app.getString(R.string.app_name))
        home.until { home.has("Ana's journal") }
        home.png("store-accounts-signed-in")
        assertTrue(home.texts().toString(), home.has(email) && home.has("Ana's journal"))
        assertFalse(home.has(app.getString(R.string.account_not_signed_in)))
    }
}

class AccountLinkFromHomeTest : AccountsFromHome() {
    @Test
    fun aJournalSharedWithTheUserIsLinkedOnCloudServicesAndEachJournalShowsOnlyItsOwnEntries() {
        newJournal("Home")
        // Another user of the Firebase Auth stand-in shares a journal; its invitation code is given to Ana.
        val auth = FirebaseAuth.getInstance()
        val session = graph.firebaseUserManagerProvider.get() as FirebaseUserManager
        auth.signOut()
        val other = auth.createUserWithEmailAndPassword("bo${System.nanoTime()}@example.org", "secret2")
        waitFor { other.isComplete }
        newJournal("Work")
        val drive = server.store().drives.values.single { it.account.get("displayName").asString == "Work" }
        val code = runBlocking { (graph.syncApiServiceProvider.get() as SyncApiService).shareInvite(session.getIdToken()!!, drive.account.get("id").asString) }!!
        auth.signOut()
        val back = auth.signInWithEmailAndPassword(email, "secret1")
        waitFor { back.isComplete }

        val phone = Phone.accountSheet()
        phone.click(app.getString(R.string.menu_side_cloud_services))
        val cloud = Phone(phone.next())
        cloud.click(app.getString(R.string.add_cloud_service))
        // Ana has her sync drive: a second one is not offered.
        cloud.until { cloud.has(app.getString(R.string.multiple_drives_not_allowed)) }
        assertTrue(cloud.texts().toString(), cloud.has(app.getString(R.string.multiple_drives_not_allowed)))
        cloud.png("store-accounts-services")
        cloud.click(app.getString(R.string.add_invitation_code))
        // A code the backend does not know links nothing.
        cloud.type(app.getString(R.string.add_invitation_code), "NOTACODE")
        cloud.click(app.getString(R.string.join))
        waitFor { ShadowToast.getTextOfLatestToast() == app.getString(R.string.feedback_failed) }
        assertEquals(1, graph.linkedAccountRepository().getLinkedAccountCount())
        cloud.type(app.getString(R.string.add_invitation_code), code)
        cloud.png("store-accounts-link")
        cloud.click(app.getString(R.string.join))
        waitFor { graph.linkedAccountRepository().getLinkedAccountCount() == 2 }

        val accounts = graph.linkedAccountRepository().getAllLinkedAccounts()
        val home = accounts.single { it.displayName == "Home" }.linkedAccountId!!
        val work = accounts.single { it.displayName == "Work" }.linkedAccountId!!
        // A synced journal keeps its entries in the second version's table.
        fun save(account: String, text: String) = runBlocking {
            graph.journalRepositoryV2().saveNewJournal(JournalV2(externalId = null, linkedAccountId = account, text = text, previewText = text,
                timezone = "UTC", dateModified = "2024-05-01T10:00:00Z", dateOfJournal = "2024-05-01T10:00:00Z", synced = 0, version = 0,
                address = "", musicArtist = null, musicTitle = null, lat = null, lng = null, weatherId = -1, weatherDegreeC = null,
                weatherDescription = null, weatherIcon = null, weatherPlace = null, activity = 0, sentiment = 0.5, favourite = false,
                formatType = "html", alias = null))
        }
        save(home, "Painted the fence")
        save(work, "Quarterly review")

        phone.openSheet(app.getString(R.string.app_name))
        phone.click("Work")
        phone.until { phone.has("Quarterly review") }
        assertTrue(phone.texts().toString(), phone.has("Quarterly review"))
        phone.png("store-accounts-work")
        assertFalse(phone.has("Painted the fence"))

        phone.openSheet("Work")
        phone.click("Home", last = true)
        phone.until { phone.has("Painted the fence") }
        assertTrue(phone.texts().toString(), phone.has("Painted the fence"))
        phone.png("store-accounts-home")
        assertFalse(phone.has("Quarterly review"))
    }
}

class AccountNewJournalFromHomeTest : AccountsFromHome() {
    @Test
    fun aUserWithoutASyncDriveMakesOneOnCloudServicesAndTheSheetListsIt() {
        val home = Phone.accountSheet()
        home.click(app.getString(R.string.menu_side_cloud_services))
        val cloud = Phone(home.next())
        cloud.click(app.getString(R.string.add_cloud_service))
        cloud.click("Journey Sync Drive")
        cloud.type(app.getString(R.string.sync_drive_name), "Ana's journal")
        cloud.click(app.getString(R.string.pal_create))
        waitFor { graph.linkedAccountRepository().getAllLinkedAccounts().any { it.displayName == "Ana's journal" } }
        assertTrue(server.store().drives.values.any { it.account.get("displayName")?.asString == "Ana's journal" })
        cloud.until { !cloud.has(app.getString(R.string.sync_drive_name)) }

        home.openSheet(app.getString(R.string.app_name))
        home.until { home.has("Ana's journal") }
        home.png("store-accounts-new-journal")
        assertTrue(home.texts().toString(), home.has("Ana's journal"))
    }
}

class AccountSignOutFromHomeTest : AccountsFromHome() {
    @Test
    fun signOutOnTheCloudServicesPageAsksThenClearsTheAccount() {
        newJournal("Ana's journal")
        val home = Phone.accountSheet()
        home.until { home.has("Ana's journal") }
        home.click(app.getString(R.string.menu_side_cloud_services))
        val cloud = Phone(home.next())
        cloud.click(app.getString(R.string.sign_out))
        cloud.png("store-accounts-sign-out")
        assertTrue(cloud.has(app.getString(R.string.logout_warning2)))
        cloud.click(app.getString(android.R.string.ok))
        waitFor { FirebaseAuth.getInstance().currentUser == null && graph.linkedAccountRepository().getLinkedAccountCount() == 0 }
        cloud.until { cloud.has(app.getString(R.string.account_not_signed_in)) }
        assertFalse(cloud.has(app.getString(R.string.sign_out)))
        // The journal stays on the backend for the next sign-in.
        assertTrue(server.store().drives.values.any { it.account.get("displayName")?.asString == "Ana's journal" })
    }
}

class AccountDecryptFromHomeTest : AccountsFromHome() {
    @Test
    fun anEncryptedJournalChosenInTheSheetAsksForItsKeyAndRefusesAWrongOne() {
        newJournal("Private", sealedKeyPair("correct horse"), "drive-token")
        val home = Phone.accountSheet()
        home.click("Private")
        val title = app.getString(R.string.decrypt_title)
        home.until { home.has(title) }
        home.type(app.getString(R.string.decrypt_key), "wrong horse")
        home.click(app.getString(R.string.decrypt_unlock))
        val refused = app.getString(R.string.decrypt_wrong_key)
        home.until { home.has(refused) }
        home.png("store-accounts-wrong-key")
        assertTrue(home.has(title))
        val id = graph.linkedAccountRepository().getAllLinkedAccounts().single().linkedAccountId!!
        assertEquals("", graph.linkedAccountRepository().getPassphrase(id))

        home.type(app.getString(R.string.decrypt_key), "correct horse")
        home.click(app.getString(R.string.decrypt_unlock))
        home.until { !home.has(title) }
        assertFalse(home.has(title))
        assertEquals("correct horse", graph.linkedAccountRepository().getPassphrase(id))
    }
}

class AccountServicesRetryFromHomeTest : AccountsFromHome() {
    @Test
    fun withoutTheBackendAddCloudServiceSaysSoAndRetryListsTheServices() {
        val home = Phone.accountSheet()
        home.click(app.getString(R.string.menu_side_cloud_services))
        val cloud = Phone(home.next())
        val port = java.net.URI(server.url()).port
        server.stop()
        cloud.click(app.getString(R.string.add_cloud_service))
        val offline = app.getString(R.string.snack_sync_unsuccessful_internet)
        cloud.until { cloud.has(offline) }
        assertFalse(cloud.has(app.getString(R.string.add_invitation_code)))
        cloud.png("store-accounts-services-offline")

        server = BackendServer.startForApp(port)
        cloud.click(app.getString(R.string.pal_retry))
        cloud.until { cloud.has(app.getString(R.string.add_invitation_code)) }
        assertFalse(cloud.has(offline))
        // Without a sync drive, one is offered.
        assertTrue(cloud.has(app.getString(R.string.sync_drive_desc)))
        cloud.click(app.getString(android.R.string.cancel))
        cloud.until { !cloud.has(app.getString(R.string.add_invitation_code)) }
    }
}
