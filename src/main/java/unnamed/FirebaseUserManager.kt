/*
 * Wraps Firebase Authentication for the app. It mirrors the signed-in user into LiveData and a
 * Compose int state, hands out ID tokens for backend calls, signs out while wiping the local
 * repositories, syncs linked accounts from the server, and edits the profile name and avatar. The
 * auth listener registered in init posts the user, name and photo URL and bumps userStateVersion.
 * getDisplayNameOrDefault and getPhotoUrl2 read that counter, so composables calling them re-run
 * when it changes. After every await, updateProfile checks that the current uid still matches the
 * user it started with, and throws if not.
 */
package unnamed

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.mutableIntStateOf
import androidx.lifecycle.MutableLiveData
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.auth.UserProfileChangeRequest
import com.google.firebase.storage.FirebaseStorage
import com.google.firebase.storage.StorageMetadata
import com.bridaren.app.mvvm.models.repository.JournalRepository
import com.bridaren.app.mvvm.models.repository.JournalRepositoryV2
import com.bridaren.app.mvvm.models.repository.LinkedAccountRepository
import com.bridaren.app.mvvm.models.repository.MediaRepository
import com.bridaren.app.mvvm.models.repository.MediaRepositoryV2
import com.bridaren.app.mvvm.models.repository.TagRepository
import com.bridaren.app.mvvm.models.repository.TagRepositoryV2
import com.bridaren.app.mvvm.models.repository.TagWordBagRepository
import com.bridaren.app.mvvm.models.repository.TagWordBagRepositoryV2
import com.bridaren.app.mvvm.models.repository.ToBeDownloadedRepository
import com.bridaren.app.mvvm.models.repository.TrashRepository
import com.bridaren.app.mvvm.models.repository.TrashRepositoryV2
import com.bridaren.app.mvvm.service.ApiService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext

class FirebaseUserManager(
    val context: Context,
    private val linkedAccountRepository: LinkedAccountRepository,
    private val journalRepository: JournalRepository,
    private val journalRepositoryV2: JournalRepositoryV2,
    private val mediaRepository: MediaRepository,
    private val mediaRepositoryV2: MediaRepositoryV2,
    private val tagRepository: TagRepository,
    private val tagRepositoryV2: TagRepositoryV2,
    private val tagWordBagRepository: TagWordBagRepository,
    private val tagWordBagRepositoryV2: TagWordBagRepositoryV2,
    private val toBeDownloadedRepository: ToBeDownloadedRepository,
    private val trashRepository: TrashRepository,
    private val trashRepositoryV2: TrashRepositoryV2,
    val apiService: ApiService,
) {
    var pending: Boolean = false

    /**
     * The process-wide auth instance. Every lookup of the current user in this class reads it
     * directly, not the currentUser LiveData, which postValue fills only later on the main thread.
     */
    val auth: FirebaseAuth = FirebaseAuth.getInstance()

    /**
     * The signed-in user, or null; set by the auth listener below.
     */
    val currentUser: MutableLiveData<FirebaseUser?> = MutableLiveData(auth.currentUser)

    /**
     * Set when a sign-in returns an account other than the one the journals belong to.
     */
    val mismatchedAccount: MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * 使用 LiveData 存储用户信息
     */
    @get:JvmName("displayNameData")
    private val displayNameLiveData by lazy { MutableLiveData<String>() }
    /**
     * Holds the photo URL as a string: empty when signed out or when the user has no photo. Only
     * the auth listener writes it.
     */
    private val photoUrlLiveData by lazy { MutableLiveData<String>() }

    private val tag = "FirebaseHelper"

    /**
     * Firebase calls this listener once on registration and again on each sign-in or sign-out.
     * postValue lets it update the LiveData from any thread.
     */
    init {
        // 观察认证状态并相应地设置 LiveData
        auth.addAuthStateListener { firebaseAuth ->
            val user = firebaseAuth.currentUser
            currentUser.postValue(user)
            // Bumping the counter invalidates every composable that read it through the getters
            // below, so name and photo are looked up again from auth.
            userStateVersion.intValue++
            if (user != null) {
                // Falls back to the email, then to the literal Anonymous, so a signed-in user
                // never posts a null name.
                val displayName = user.displayName ?: user.email ?: "Anonymous"
                val photoUrl = user.photoUrl?.toString() ?: ""

                displayNameLiveData.postValue(displayName)
                photoUrlLiveData.postValue(photoUrl)

            } else {
                // When signed out, both LiveData get empty strings rather than null.
                displayNameLiveData.postValue("")
                photoUrlLiveData.postValue("")
            }
        }
    }

    /**
     * 读取该状态，使读取用户信息的界面随之重组
     */
    private val userStateVersion = mutableIntStateOf(0)

    companion object {
        /**
         * 检查是否同一用户
         * @throws IllegalStateException 如果用户已更改
         */
        private fun checkSameUser(helper: FirebaseUserManager, user: FirebaseUser) {
            // Comparing uids makes both a sign-out (current user null) and a switch to another
            // account fail; error throws IllegalStateException with a message fit to show.
            if (helper.auth.currentUser?.uid != user.uid) {
                error("Your account changed. Please try again.")
            }
        }
    }

    /**
     * 获取用户显示名称或默认值
     */
    fun getDisplayNameOrDefault(defaultName: String): String {
        // Only the read matters: it subscribes the calling composable to the counter, so it
        // recomposes after the listener or reloadUser bumps it.
        userStateVersion.intValue
        val user = auth.currentUser ?: return defaultName
        // A non-blank name on the user itself wins; otherwise providers are scanned from last to
        // first, so for providerData [A, B] the name of B is tried before A.
        user.displayName?.takeIf { it.isNotBlank() }?.let { return it }
        for (i in user.providerData.indices.reversed()) {
            user.providerData[i].displayName?.takeIf { it.isNotBlank() }?.let { return it }
        }
        return defaultName
    }

    /**
     * 获取用户显示名称的 LiveData
     */
    fun getDisplayNameLiveData(): MutableLiveData<String> {
        return displayNameLiveData
    }

    /**
     * The signed-in user's ID token, the bearer of every call to the backend; null when no one is
     * signed in or the token cannot be had.
     */
    suspend fun getIdToken(): String? {
        // With false, the cached token is returned unless it has expired. Any failure, such as a
        // network error, turns into null.
        return withContext(Dispatchers.IO) {
            try {
                auth.currentUser?.getIdToken(false)?.await()?.token
            } catch (e: Exception) {
                null
            }
        }
    }

    fun getUserId(): String? = auth.currentUser?.uid

    /**
     * 获取用户头像 URL
     */
    fun getPhotoUrl2(): Uri? {
        // Uses the same lookup order as getDisplayNameOrDefault, treating URIs whose string is
        // blank as absent.
        userStateVersion.intValue
        val user = auth.currentUser ?: return null
        user.photoUrl?.takeIf { it.toString().isNotBlank() }?.let { return it }
        for (i in user.providerData.indices.reversed()) {
            user.providerData[i].photoUrl?.takeIf { it.toString().isNotBlank() }?.let { return it }
        }
        return null
    }

    suspend fun reloadUser() {
        // The reload task is started but not awaited, so the bump only makes readers re-read
        // whatever auth holds now; updateProfile awaits its own reload before calling this.
        withContext(Dispatchers.Main) {
            auth.currentUser?.reload()
            userStateVersion.intValue++
        }
    }

    /**
     * Signs the user out and forgets their journals on this device: the selected account, the
     * linked accounts and every journal, media, tag, tag word bag, download and trash row of both
     * database versions.
     */
    suspend fun signOut() {
        auth.signOut()
        JourneyUtils.openLinkedAccount(context, "")
        // The deletes run one after another. If one throws, the later ones are skipped while the
        // user stays signed out.
        withContext(Dispatchers.IO) {
            linkedAccountRepository.deleteAllLinkedAccounts()
            journalRepository.deleteAllJournals()
            mediaRepository.deleteAllMedias()
            tagRepository.deleteAllTags()
            tagWordBagRepository.deleteAllTagWordBags()
            toBeDownloadedRepository.deleteAllToBeDownloadeds()
            trashRepository.deleteAllTrashes()
            journalRepositoryV2.deleteAllJournals()
            mediaRepositoryV2.deleteAllMediaFiles()
            tagRepositoryV2.deleteAllTags()
            tagWordBagRepositoryV2.deleteAllTagWordBags()
            trashRepositoryV2.deleteAllTrashes()
        }
    }

    suspend fun lookupUser(email: String): Any? {
        return withContext(Dispatchers.IO) { syncProfile() }
    }

    /**
     * Brings the linked accounts in line with the server's list. Returns whether the user has a
     * cloud drive ("sync" account), or null when the list could not be had.
     */
    suspend fun syncProfile(): Boolean? {
        return withContext(Dispatchers.IO) {
            // A missing token or server list ends the sync with null before the local table is
            // touched, so stored linked accounts stay as they were.
            val token = getIdToken() ?: return@withContext null
            val accounts = apiService.fetchLinkedAccounts(token) ?: return@withContext null
            linkedAccountRepository.refreshLinkedAccounts(context, accounts)
            // An empty account list gives false, not null.
            accounts.any { it.src == "sync" }
        }
    }

    /**
     * 更新个人资料
     */
    suspend fun updateProfile(displayName: String, avatarPng: ByteArray?) {
        // The name is trimmed first, so all-whitespace input counts as empty. Length is counted in
        // code points: 256 emoji that are each a surrogate pair pass, although name.length is 512.
        var name = displayName.trim()
        when {
            name.isEmpty() || name.codePointCount(
                0,
                name.length
            ) > 256 -> throw IllegalArgumentException(
                "Enter a display name of 1–256 characters."
            )

            else -> {}
        }
        val user = auth.currentUser
            ?: error("Sign in to edit your profile.")

        // 确保是同一用户
        checkSameUser(this, user)

        // 更新显示名称
        val oldName = user.displayName
        // A null old name always differs from the trimmed name, so the update runs.
        if (name != oldName) {
            val request = UserProfileChangeRequest.Builder()
                .setDisplayName(name)
                .build()

            user.updateProfile(request).await()
            // Checked again because the account may have changed while the request was in flight.
            checkSameUser(this, user)
            reloadUser()
        }

        // 如果没有头像，直接重新加载
        if (avatarPng == null) {
            // Even with no new avatar, the user is reloaded so auth and the UI reflect the saved
            // name.
            user.reload().await()
            checkSameUser(this, user)
            reloadUser()
            return
        }

        // 上传新头像
        checkSameUser(this, user)

        // Kept so the polling below can tell when the account carries a new photo URL.
        val oldPhotoUri = user.photoUrl
        val metadata = StorageMetadata.Builder()
            .setContentType("image/png")
            .build()

        val storage = FirebaseStorage.getInstance("gs://storage-bucket.example")
        val uid = user.uid
        val ref = storage.reference
        // The millisecond timestamp gives each upload its own object under the user's uid, so a
        // new avatar does not overwrite an earlier one.
        val path = "from/" + uid + "/to/" + "myself" + "/avatars/avatar-" + System.currentTimeMillis() + ".png"

        val task = ref.child(path)
            .putBytes(avatarPng, metadata)

        // This only stores the bytes and does not set the account's photo URL, hence the polling
        // that follows.
        task.await()

        // 轮询等待头像更新
        for (i in 0..19) {
            delay(1500)
            checkSameUser(this, user)
            user.reload().await()
            checkSameUser(this, user)
            reloadUser()

            val newPhotoUri = user.photoUrl
            // Success needs a non-null URL that differs from the one before the upload; a photo
            // that is still null keeps the loop going.
            if (newPhotoUri != null && newPhotoUri != oldPhotoUri) {
                return
            }
        }

        // 超时
        error("Your name was saved, but the photo is still processing. Please try again shortly.")
    }
}
