/*
 * Runs a chat with a remote assistant over the user's selected sync drive and keeps the chat as
 * Compose state for the UI. submitQuery adds the user's message and a loading placeholder, calls
 * ask (which gets a Firebase ID token and calls odysseyApiService on the IO dispatcher), then
 * fills that placeholder in place with the answer or a message for the returned status. Each
 * successful answer returns an encrypted history and its hash; these are stored and sent with the
 * next ask and with report. submitAgree sends the terms agreement and, on "ok", sends the last
 * query again. reset clears the chat state and seeds an intro message, and the methods that change
 * the chat switch to the Main dispatcher first.
 */
package com.bridaren.app.mvvm.viewModel

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import com.google.firebase.auth.FirebaseUser
import com.bridaren.app.R
import com.bridaren.app.mvvm.models.repository.JournalRepository
import com.bridaren.app.mvvm.models.repository.JournalRepositoryV2
import com.bridaren.app.mvvm.models.repository.LinkedAccountRepository
import com.bridaren.app.mvvm.models.repository.MediaRepositoryV2
import com.bridaren.app.mvvm.service.ApiService
import com.bridaren.app.mvvm.service.OdysseyApiService
import com.bridaren.app.mvvm.service.SyncApiGson
import com.bridaren.app.mvvm.service.SyncApiService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.ChatAction
import unnamed.FirebaseUserManager
import unnamed.JournalWrapper
import unnamed.KeyGenerators
import unnamed.OdysseyConversation
import unnamed.isSyncOrSelfPrefix
import unnamed.stripSyncPrefixes
import java.util.Date
import java.util.TimeZone
import java.util.UUID

/**
 * Every constructor argument except odysseyApiService goes to GenericViewModel; firebaseHelper,
 * journalRepositoryV2 and selectedLinkedAccountId, used inside the methods below, are members of
 * that base class.
 */
class OdysseyViewModel(
    context: Context,
    linkedAccountRepository: LinkedAccountRepository,
    journalRepository: JournalRepository,
    journalRepositoryV2: JournalRepositoryV2,
    mediaRepositoryV2: MediaRepositoryV2,
    firebaseHelper: FirebaseUserManager,
    apiService: ApiService,
    syncApiService: SyncApiService,
    val odysseyApiService: OdysseyApiService
) : GenericViewModel(
    context, linkedAccountRepository, journalRepository, journalRepositoryV2, mediaRepositoryV2,
    firebaseHelper, apiService, syncApiService
) {
    /**
     * Lazily returns the helper's own currentUser LiveData rather than a copy, so observers of
     * firebaseUser see the same value that submitQuery checks before sending a query.
     */
    val firebaseUser: MutableLiveData<FirebaseUser?> by lazy {
        firebaseHelper.currentUser
    }
    /**
     * Holds the text of the most recent submitQuery call so that submitAgree can send it again
     * after a successful agreement; reset sets it to the empty string.
     */
    private val lastQuery: MutableLiveData<String?> by lazy {
        MutableLiveData<String?>("")
    }
    /**
     * Holds the opaque history returned by the last successful answer. It stays null until then,
     * and it is passed unchanged to ask and report.
     */
    private val encryptedPastQueries: MutableLiveData<String?> by lazy {
        MutableLiveData<String?>(null)
    }
    /**
     * Paired with encryptedPastQueries: submitQuery sets both from the same reply and reset nulls
     * both, so they are either both set or both null.
     */
    val pastQueriesHash: MutableLiveData<String?> by lazy {
        MutableLiveData<String?>(null)
    }

    // User
    val displayName: MutableLiveData<String?> by lazy {
        MutableLiveData<String?>("")
    }
    val photoURL: MutableLiveData<Uri?> by lazy {
        MutableLiveData<Uri?>(null)
    }

    // View helpers
    val navigatedToTimeline: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>(false)
    }
    /**
     * Set to true while a request is running. Every path of submitQuery, submitAgree and
     * reportInappropriateReply sets it back to false before returning normally.
     */
    val isWaitingForReply: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>(false)
    }
    val isAgreeing: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>(false)
    }
    /**
     * A snapshot-state list, so Compose recomposes on add and clear. Each OdysseyConversation
     * holds its own mutable states, which lets submitQuery add a placeholder and fill it in later
     * without replacing the item.
     */
    val conversations: MutableList<OdysseyConversation> by lazy {
        mutableStateListOf()
    }
    /**
     * Used as a set of journal entry ids that a reply has already listed; every stored value is
     * true.
     */
    val savedCitedEntryIds: MutableMap<String, Boolean> by lazy {
        mutableStateMapOf()
    }

    /**
     * Returns the server's status string, or null without calling the server when the id lacks a
     * sync or self prefix, when no ID token is available, or when the call returns null. The
     * prefix is stripped before the id is sent as syncDriveId.
     */
    suspend fun agree(linkedAccountId: String): String? = withContext(Dispatchers.IO) {
        if (linkedAccountId.isSyncOrSelfPrefix().not()) {
            return@withContext null
        }
        val idToken = firebaseHelper.getIdToken() ?: return@withContext null
        val normalizedId = linkedAccountId.stripSyncPrefixes()
        val result = odysseyApiService.agreeGPT(
            idToken = idToken,
            syncDriveId = normalizedId
        )
        return@withContext result?.status
    }

    /**
     * Uses the same guards and prefix stripping as agree, but returns the whole response;
     * submitQuery reads its status and data.
     */
    suspend fun ask(
        agent: String,
        linkedAccountId: String,
        query: String,
        timezone: String?,
        encryptedPastQueries: String?,
        pastQueriesHash: String?,
    ): SyncApiGson.OdysseyAskGPTResponseGson? = withContext(Dispatchers.IO) {
        if (linkedAccountId.isSyncOrSelfPrefix().not()) {
            return@withContext null
        }
        val idToken = firebaseHelper.getIdToken() ?: return@withContext null
        val normalize = linkedAccountId.stripSyncPrefixes()
        return@withContext odysseyApiService.askGPT(
            idToken = idToken,
            syncDriveId = normalize,
            agent = agent,
            query = query,
            timezone = timezone,
            encryptedPastQueries = encryptedPastQueries,
            pastQueriesHash = pastQueriesHash
        )
    }

    /**
     * Looks up the entry in two steps: the external entry id within the linked account gives a
     * local journal whose jId loads the wrapper with its media and tag word bags. Returns null
     * when no local journal matches. Unlike the server calls, it does no prefix check.
     */
    suspend fun getJournalEntry(linkedAccountId: String, entryId: String): JournalWrapper? =
        withContext(Dispatchers.IO) {
            val journalEntity = journalRepositoryV2.getJournalByExternalId(linkedAccountId, entryId)
            return@withContext if (journalEntity != null) {
                journalRepositoryV2.getJournalWrapperWithMediasAndTagWordBags(journalEntity.jId)
            } else {
                null
            }
        }

    /**
     * Sends the stored history so the server can flag the conversation. It returns null under the
     * same guards as agree, and callers in this class ignore the result.
     */
    suspend fun report(
        linkedAccountId: String,
        encryptedPastQueries: String,
        pastQueriesHash: String
    ): SyncApiGson.GenericResponseGson? = withContext(Dispatchers.IO) {
        if (linkedAccountId.isSyncOrSelfPrefix().not()) {
            return@withContext null
        }
        val idToken = firebaseHelper.getIdToken() ?: return@withContext null
        return@withContext odysseyApiService.reportGPT(
            idToken = idToken,
            syncDriveId = linkedAccountId.stripSyncPrefixes(),
            encryptedPastQueries = encryptedPastQueries,
            pastQueriesHash = pastQueriesHash
        )
    }

    /**
     * Sends a report only when both the history and its hash are set, that is, after at least one
     * successful answer since the last reset. Either way the chat is then reset and starts over
     * with the intro.
     */
    suspend fun reportInappropriateReply(context: Context) = withContext(Dispatchers.Main) {
        isWaitingForReply.value = true
        // The local pastQueriesHash declared next reads the property of the same name and then
        // hides it, so the later check and call use this String snapshot.
        val pastQueries = encryptedPastQueries.value
        val pastQueriesHash = pastQueriesHash.value
        if (pastQueries != null && pastQueriesHash != null) {
            val linkedAccountId = selectedLinkedAccountId.value ?: ""
            report(
                linkedAccountId = linkedAccountId,
                encryptedPastQueries = pastQueries,
                pastQueriesHash = pastQueriesHash
            )
        }
        isWaitingForReply.value = false
        reset(context)
    }

    /**
     * Clears the query, history and flags and replaces the whole chat with one intro message.
     * savedCitedEntryIds is kept, as noted at the citation step.
     */
    suspend fun reset(context: Context) = withContext(Dispatchers.Main) {
        lastQuery.value = ""
        // These are set back to null, as before the first ask, so reportInappropriateReply sends
        // no report and ask sends no history until a new answer arrives.
        encryptedPastQueries.value = null
        pastQueriesHash.value = null
        isWaitingForReply.value = false
        isAgreeing.value = false
        conversations.clear()
        // Builds markdown with the greeting and its second sentence on one line, a blank line,
        // then four "* " bullet lines; the last bullet has no trailing newline.
        val sb = StringBuilder()
        sb.append(context.resources.getString(R.string.odyssey_hello)).append(" ")
            .append(
                context.resources.getString(R.string.odyssey_hello2)
            ).append("\n")
        sb.append("\n")
        sb.append("* ").append(context.resources.getString(R.string.odyssey_hello_q1))
            .append("\n")
        sb.append("* ").append(context.resources.getString(R.string.odyssey_hello_q2))
            .append("\n")
        sb.append("* ").append(context.resources.getString(R.string.odyssey_hello_q3a))
            .append("\n")
        sb.append("* ").append(context.resources.getString(R.string.odyssey_hello_q4))
        // The intro uses the fixed key "intro", while every other message gets a generated key.
        // Its learn-more action opens a link and starts enabled.
        conversations.add(
            OdysseyConversation(
                UUID.randomUUID(),
                "intro",
                "system",
                mutableStateOf(Date()),
                mutableStateOf(false),
                mutableStateOf(null),
                mutableStateOf(sb.toString()),
                mutableStateOf(null),
                mutableStateOf(
                    ChatAction(R.string.learn_more,
                        "https://blog.app.example/introducing-ai-journal-assistant/",
                        null,
                        mutableStateOf(true)
                    )
                ),
                mutableStateOf(null)
            ),
        )
    }

    /**
     * Marks the view as agreeing and waiting while agree runs. Only "ok" and the two drive errors
     * are handled; any other status, including null, adds no message and only clears the flags at
     * the end.
     */
    suspend fun submitAgree(context: Context) = withContext(Dispatchers.Main) {
        isAgreeing.value = true
        isWaitingForReply.value = true
        val linkedAccountId = selectedLinkedAccountId.value ?: ""
        when (agree(linkedAccountId)) {
            "ok" -> {
                conversations.forEach {
                    // Matches the "Understood" action that submitQuery attaches to an
                    // agreement_not_done reply. Every such action in the chat is disabled, so the
                    // agreement cannot be sent twice from older messages.
                    if (it.action.value?.target == "agreement") {
                        it.action.value?.enabled?.value = false
                    }
                }
                val lastQueryString = lastQuery.value ?: ""
                if (lastQueryString.isNotBlank()) {
                    // submitQuery is awaited here, so isAgreeing stays true until the replayed
                    // query's reply has been handled. That call sets isWaitingForReply itself, and
                    // it is cleared again below.
                    submitQuery(context, lastQueryString)
                }
            }
            "invalid_sync_drive_account" -> {
                // Shows the drive-not-found message without an action button; the user must choose
                // another drive through the UI.
                conversations.add(
                    OdysseyConversation(
                UUID.randomUUID(),
                "${KeyGenerators.primary.nextKey()}-${Date()}",
                "system",
                mutableStateOf(Date()),
                mutableStateOf(false),
                mutableStateOf(null),
                mutableStateOf(
                            context.resources.getString(
                                R.string.odyssey_err_drive_not_found
                            )
                        ),
                mutableStateOf(null),
                mutableStateOf(null),
                mutableStateOf(null)
            )
                )
            }
            "sync_drive_encrypted" -> {
                // Shows the encrypted-drive message; nothing is retried and the last query stays
                // stored.
                conversations.add(
                    OdysseyConversation(
                UUID.randomUUID(),
                "${KeyGenerators.primary.nextKey()}-${Date()}",
                "system",
                mutableStateOf(Date()),
                mutableStateOf(false),
                mutableStateOf(null),
                mutableStateOf(
                            context.resources.getString(
                                R.string.odyssey_err_drive_encrypted
                            )
                        ),
                mutableStateOf(null),
                mutableStateOf(null),
                mutableStateOf(null)
            )
                )
            }
        }
        isAgreeing.value = false
        isWaitingForReply.value = false
    }

    /**
     * The user's message is always added first, even when the query then cannot be sent. The rest
     * depends on sign-in state and the selected account id, and always ends with a message the
     * user can act on.
     */
    suspend fun submitQuery(context: Context, query: String): Unit = withContext(Dispatchers.Main) {
        isWaitingForReply.value = true
        lastQuery.value = query
        conversations.add(
            OdysseyConversation(
                UUID.randomUUID(),
                "${KeyGenerators.primary.nextKey()}-${Date()}",
                "user",
                mutableStateOf(Date()),
                mutableStateOf(false),
                mutableStateOf(null),
                mutableStateOf(query),
                mutableStateOf(null),
                mutableStateOf(null),
                mutableStateOf(null)
            ),
        )
        // Checked through firebaseHelper's LiveData on Main. A signed-out user gets a prompt whose
        // action target "login" is for the UI to handle.
        if (firebaseHelper.currentUser.value == null) {
            isWaitingForReply.value = false
            conversations.add(
                OdysseyConversation(
                UUID.randomUUID(),
                "${KeyGenerators.primary.nextKey()}-${Date()}",
                "system",
                mutableStateOf(Date()),
                mutableStateOf(false),
                mutableStateOf(null),
                mutableStateOf(
                        context.resources.getString(
                            R.string.sign_in_continue
                        )
                    ),
                mutableStateOf(null),
                mutableStateOf(
                        ChatAction(
                            R.string.sign_in,
                            "login",
                            null,
                            mutableStateOf(true)
                        )
                    ),
                mutableStateOf(null)
            ),
            )
            // Stops here for signed-out users. The next branch runs only when the selected id is
            // non-blank and starts with "sync-" (for example "sync-42"); any other id, including a
            // self-prefixed one, gets the unsupported-drive message.
            return@withContext
        } else if (selectedLinkedAccountId.value.isNullOrBlank().not() &&
            (selectedLinkedAccountId.value == null || selectedLinkedAccountId.value!!.startsWith("sync-"))
        ) {
            // Only sync drive accounts can be queried
            val chatItem = OdysseyConversation(
                UUID.randomUUID(),
                "${KeyGenerators.primary.nextKey()}-${Date()}",
                "system",
                mutableStateOf(Date()),
                mutableStateOf(true),
                mutableStateOf(null),
                mutableStateOf(""),
                mutableStateOf(null),
                mutableStateOf(null),
                mutableStateOf(null)
            )
            // The placeholder starts with isLoading true and empty markdown, and every outcome
            // below fills this same item instead of adding a new reply.
            conversations.add(chatItem)
            val linkedAccountId = selectedLinkedAccountId.value ?: ""
            // Sends the device's default zone id, for example "Europe/Berlin", so the server can
            // interpret times in the query.
            val timeZoneId = TimeZone.getDefault()?.id
            // Always uses the "vanilla" agent and sends the history from the previous successful
            // answer; on the first query after a reset both history values are null.
            val details = ask(
                "vanilla",
                linkedAccountId,
                query,
                timeZoneId,
                encryptedPastQueries.value,
                pastQueriesHash.value
            )
            // The date becomes the reply time, and loading is cleared before the response is
            // checked, so a null response also stops the spinner.
            chatItem.date.value = Date()
            chatItem.isLoading.value = false

            // History is replaced only on an "ok" reply with data, so failed replies keep the
            // previous history for the next attempt. A null or empty answer becomes the
            // unknown-error text.
            if (details?.status == "ok" && details.data != null) {
                encryptedPastQueries.value = details.data.encryptedPastQueries
                pastQueriesHash.value = details.data.pastQueriesHash
                chatItem.markdown.value = details.data.answer ?: ""
                if (chatItem.markdown.value.isEmpty()) {
                    chatItem.markdown.value =
                        context.resources.getString(R.string.odyssey_err_unknown)
                }
                if (details.data.citedEntryIds != null) {
                    val citedEntryIds = details.data.citedEntryIds
                    val foundIds = arrayListOf<String>()
                    // Every entry is checked before any is marked; an id repeated within one
                    // reply is listed once: with {a} already saved and a reply citing [a, b, b],
                    // foundIds becomes [b]. Ids cited in earlier replies are never listed
                    // again, and reset leaves this map untouched.
                    citedEntryIds.forEach {
                        if (savedCitedEntryIds.containsKey(it).not() && foundIds.contains(it).not()) {
                            foundIds.add(it)
                        }
                    }
                    foundIds.forEach {
                        savedCitedEntryIds[it] = true
                    }
                    if (foundIds.isNotEmpty()) {
                        // Adds a separate system message that carries only the newly cited ids,
                        // which the UI can resolve through getJournalEntry.
                        conversations.add(
                            OdysseyConversation(
                UUID.randomUUID(),
                "${KeyGenerators.primary.nextKey()}-${Date()}",
                "system",
                mutableStateOf(Date()),
                mutableStateOf(false),
                mutableStateOf(null),
                mutableStateOf(
                                    context.resources.getString(R.string.odyssey_reply_entries)
                                ),
                mutableStateOf(null),
                mutableStateOf(null),
                mutableStateOf(foundIds)
            )
                        )
                    }
                }
            } else {
                // A null response, caused by a failed guard in ask or a null service result, falls
                // through to the unknown-error text. agreement_not_done gets a terms link button
                // and an "agreement" action that the UI can route to submitAgree.
                if (details?.status == "agreement_not_done") {
                    chatItem.markdown.value =
                        context.getString(R.string.odyssey_err_agreement_not_done)
                    chatItem.button.value = ChatAction(
                        R.string.odyssey_tnc,
                        "https://app.example/gptTerms?ios",
                        R.drawable.ic_book,
                        mutableStateOf(true)
                    )
                    chatItem.action.value = ChatAction(
                        R.string.understood,
                        "agreement",
                        R.drawable.ic_check,
                        mutableStateOf(true)
                    )
                } else if (details?.status == "sync_drive_not_found") {
                    chatItem.markdown.value =
                        context.getString(R.string.odyssey_err_drive_not_found)
                } else if (details?.status == "gpt_count_limit_exceeded") {
                    chatItem.markdown.value =
                        context.getString(R.string.odyssey_err_gpt_count_limit_exceeded)
                } else if (details?.status == "sync_drive_encrypted") {
                    chatItem.markdown.value =
                        context.getString(R.string.odyssey_err_drive_encrypted)
                } else {
                    chatItem.markdown.value =
                        context.getString(R.string.odyssey_err_unknown)
                }
            }
            // Cleared only after the reply is stored, so the UI stays in the waiting state until
            // this message is complete.
            isWaitingForReply.value = false
        } else {
            // Reached with a signed-in user and a blank or non-"sync-" account id. The message's
            // "sync_drive_picker" action lets the UI open drive selection.
            isWaitingForReply.value = false
            conversations.add(
                OdysseyConversation(
                UUID.randomUUID(),
                "${KeyGenerators.primary.nextKey()}-${Date()}",
                "system",
                mutableStateOf(Date()),
                mutableStateOf(false),
                mutableStateOf(null),
                mutableStateOf(
                        context.resources.getString(
                            R.string.odyssey_err_unsupported_drive
                        )
                    ),
                mutableStateOf(null),
                mutableStateOf(
                        ChatAction(
                            R.string.manage_data_cloud_services2,
                            "sync_drive_picker",
                            null,
                            mutableStateOf(true)
                        )
                    ),
                mutableStateOf(null)
            ),
            )
        }
    }

    /**
     * Sets both user fields directly on the caller's thread, so it must be called on the main
     * thread because LiveData.setValue requires it.
     */
    fun updateUser(name: String, uri: Uri?) {
        displayName.value = name
        photoURL.value = uri
    }
}
