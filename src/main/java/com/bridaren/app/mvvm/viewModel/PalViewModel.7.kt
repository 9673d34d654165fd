package com.bridaren.app.mvvm.viewModel

import android.content.Context
import android.os.LocaleList
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.bridaren.app.R
import com.bridaren.app.mvvm.models.entity.LinkedAccount
import com.bridaren.app.mvvm.service.ApiGson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import org.json.JSONObject
import java.util.Locale
import unnamed.CareAnimation
import unnamed.CareFeedback
import unnamed.Invokable
import unnamed.JournalUtils
import unnamed.Mascot
import unnamed.PalAttachment
import unnamed.PalMessage
import unnamed.PalSource
import unnamed.PalState
import unnamed.PalTotem
import unnamed.PalUsage
import unnamed.PhotoPreview
import unnamed.SelectionState
import unnamed.SessionKey
import unnamed.StateHolder

class PalViewModel : GenericViewModel {
    private val stateHolder: StateHolder<PalState>

    val state: PalState
        get() {
            return stateHolder.value
        }

    private val messagesHolder: StateHolder<List<PalMessage>>

    val messages: List<PalMessage>
        get() {
            return messagesHolder.value
        }

    private val reactionMessagesHolder: StateHolder<List<PalMessage>>

    val reactionMessages: List<PalMessage>
        get() {
            return reactionMessagesHolder.value
        }

    private val draftHolder: StateHolder<String>

    val draft: String
        get() {
            return draftHolder.value
        }

    private val errorHolder: StateHolder<String?>

    val error: String?
        get() {
            return errorHolder.value
        }

    private val openingExternalChatHolder: StateHolder<Boolean>

    val openingExternalChat: Boolean
        get() {
            return openingExternalChatHolder.value
        }

    private val noticeHolder: StateHolder<String?>

    val notice: String?
        get() {
            return noticeHolder.value
        }

    private val careFeedbackHolder: StateHolder<CareFeedback?>

    val careFeedback: CareFeedback?
        get() {
            return careFeedbackHolder.value
        }

    private val careAnimationHolder: StateHolder<CareAnimation?>

    val careAnimation: CareAnimation?
        get() {
            return careAnimationHolder.value
        }

    private val sendingHolder: StateHolder<Boolean>

    val sending: Boolean
        get() {
            return sendingHolder.value
        }

    private val sendingMessageHolder: StateHolder<Boolean>

    val sendingMessage: Boolean
        get() {
            return sendingMessageHolder.value
        }

    private val waitingHolder: StateHolder<Boolean>

    val waiting: Boolean
        get() {
            return waitingHolder.value
        }

    private val activityHolder: StateHolder<String>

    val activity: String
        get() {
            return activityHolder.value
        }

    private val activityEmojiHolder: StateHolder<String>

    val activityEmoji: String
        get() {
            return activityEmojiHolder.value
        }

    private val attachmentsHolder: StateHolder<List<PalAttachment>>

    val attachments: List<PalAttachment>
        get() {
            return attachmentsHolder.value
        }

    private val preparingHolder: StateHolder<Boolean>

    val preparing: Boolean
        get() {
            return preparingHolder.value
        }

    val canSend: Boolean
        get() {
            // Sending needs the Ready state, no send, wait or preparation in progress, and either
            // a non-blank draft or at least one attachment; an attachment alone with draft "   "
            // is enough.
            return (state == PalState.Ready) && !sending && !waiting && !preparing && (!draft.isBlank() || !attachments.isEmpty())
        }

    private val usageHolder: StateHolder<PalUsage?>

    val usage: PalUsage?
        get() {
            return usageHolder.value
        }

    private val mutedHolder: StateHolder<Boolean>

    val muted: Boolean
        get() {
            return mutedHolder.value
        }

    private val recordingHolder: StateHolder<Boolean>

    val recording: Boolean
        get() {
            return recordingHolder.value
        }

    private val recordingSecondsHolder: StateHolder<Float>

    val recordingSeconds: Float
        get() {
            return recordingSecondsHolder.value
        }

    private val recordingLevelsHolder: StateHolder<List<Float>>

    val recordingLevels: List<Float>
        get() {
            return recordingLevelsHolder.value
        }

    val mascotMode: String
        get() {
            return playbackState.mode
        }

    val animationRevision: Int
        get() {
            return playbackState.revision
        }

    val mascotLoops: Boolean
        get() {
            return playbackState.loops
        }

    val mascotThinking: Boolean
        get() {
            // The mascot shows thinking only while a reply is awaited and no reaction is pending,
            // so a pending reaction takes precedence over the thinking pose.
            return waiting && !reactionPending
        }

    val playingVoice: Boolean
        get() {
            return playbackState.playingVoice
        }

    val mascotPlaybackPaused: Boolean
        get() {
            // Playback counts as paused whenever the chat is not in the foreground, regardless of
            // playbackState.paused.
            return !foreground || playbackState.paused
        }

    val mascotPlaybackRate: Float
        get() {
            return playbackState.rate
        }

    val chatInForeground: Boolean
        get() {
            return foreground
        }

    private val mascotsHolder: StateHolder<List<Mascot>>

    val mascots: List<Mascot>
        get() {
            return mascotsHolder.value
        }

    private val mascotHolder: StateHolder<Mascot?>

    val mascot: Mascot?
        get() {
            return mascotHolder.value
        }

    private val totemsHolder: StateHolder<Map<String, PalTotem>>

    val totems: Map<String, PalTotem>
        get() {
            return totemsHolder.value
        }

    private val instancesHolder: StateHolder<List<SessionKey>>

    val instances: List<SessionKey>
        get() {
            return instancesHolder.value
        }

    private val categoriesHolder: StateHolder<List<JSONObject>>

    val categories: List<JSONObject>
        get() {
            return categoriesHolder.value
        }

    private val catalogCategoryHolder: StateHolder<String>

    val catalogCategory: String
        get() {
            return catalogCategoryHolder.value
        }

    val catalogItems: List<PalTotem>
        get() {
            // "my-inventory" is built from the inventory set instead of a paged catalog, so
            // loading and paging flags below report false for it unless a page with that key
            // exists.
            if ((catalogCategory == "my-inventory")) {
                return inventory.mapNotNull {
                    totems[it]
                }
            }
            // Ids with no entry in totems are dropped, so the list can be shorter than the page's
            // ids; a category never fetched yields an empty list.
            return (catalogPages[catalogCategory]?.ids ?: emptyList()).mapNotNull {
                totems[it]
            }
        }

    val catalogLoading: Boolean
        get() {
            // A category with no page entry reports not loading, because the null comparison with
            // true is false.
            return catalogPages[catalogCategory]?.isLoading == true
        }

    val catalogHasMore: Boolean
        get() {
            // More items exist only while the page holds a non-null next cursor; an unknown
            // category reports no more items.
            return catalogPages[catalogCategory]?.nextCursor != null
        }

    private val preferencesLoadedHolder: StateHolder<Boolean>

    val preferencesLoaded: Boolean
        get() {
            return preferencesLoadedHolder.value
        }

    private val inventoryHolder: StateHolder<Set<String>>

    val inventory: Set<String>
        get() {
            return inventoryHolder.value
        }

    private val balanceHolder: StateHolder<Int?>

    val balance: Int?
        get() {
            return balanceHolder.value
        }

    private val rewardsHolder: StateHolder<List<JSONObject>>

    val rewards: List<JSONObject>
        get() {
            return rewardsHolder.value
        }

    private val transactionsHolder: StateHolder<List<JSONObject>>

    val transactions: List<JSONObject>
        get() {
            return transactionsHolder.value
        }

    private val transactionCursorHolder: StateHolder<String?>

    val transactionCursor: String?
        get() {
            return transactionCursorHolder.value
        }

    private val loadingWallpaperHolder: StateHolder<PalTotem?>

    val loadingWallpaper: PalTotem?
        get() {
            return loadingWallpaperHolder.value
        }

    private val busyHolder: StateHolder<Boolean>

    val busy: Boolean
        get() {
            return busyHolder.value
        }

    private val accountsField: LiveData<List<LinkedAccount>>

    val accounts: LiveData<List<LinkedAccount>>
        get() {
            return accountsField
        }

    private val selectedAccountField: LiveData<LinkedAccount?>

    val selectedAccount: LiveData<LinkedAccount?>
        get() {
            return selectedAccountField
        }

    private val sessionInitializedField: MediatorLiveData<Boolean>

    val sessionInitialized: MediatorLiveData<Boolean>
        get() {
            return sessionInitializedField
        }

    private val context: Context

    val locale: String
        get() {
            val locales: LocaleList = context.resources.configuration.locales
            // An empty configuration locale list falls back to the JVM default locale.
            val first: Locale? = if (locales.isEmpty) null else locales.get(0)
            // Unicode extensions are stripped before building the tag, so a locale such as
            // "de-DE-u-ca-gregory" is sent as "de-DE".
            return (first ?: Locale.getDefault()).stripExtensions().toLanguageTag()
        }

    private val booksHolder: StateHolder<List<JSONObject>>

    val books: List<JSONObject>
        get() {
            return booksHolder.value
        }

    private val selectedBooksHolder: StateHolder<Set<String>>

    val selectedBooks: Set<String>
        get() {
            return selectedBooksHolder.value
        }

    /**
     * Only this class can change maxBooks; other code can read it but not assign it.
     */
    var maxBooks: Int
        private set

    private val chatRepliesField: SelectionState

    val chatReplies: SelectionState
        get() {
            return chatRepliesField
        }

    private val weatherHolder: StateHolder<JSONObject?>

    val weather: JSONObject?
        get() {
            return weatherHolder.value
        }

    private val weatherLoadingHolder: StateHolder<Boolean>

    val weatherLoading: Boolean
        get() {
            return weatherLoadingHolder.value
        }

    private val stageSectionsHolder: StateHolder<Int>

    val stageSections: Int
        get() {
            return stageSectionsHolder.value
        }

    private val stageFloorHolder: StateHolder<Double>

    val stageFloor: Double
        get() {
            return stageFloorHolder.value
        }

    private val photoPreviewHolder: StateHolder<PhotoPreview?>

    val photoPreview: PhotoPreview?
        get() {
            return photoPreviewHolder.value
        }

    private val photoUploadingHolder: StateHolder<Boolean>

    val photoUploading: Boolean
        get() {
            return photoUploadingHolder.value
        }

    private val photoUrlsHolder: StateHolder<Map<String, String>>

    val photoUrls: Map<String, String>
        get() {
            return photoUrlsHolder.value
        }

    private val celebrationHolder: StateHolder<PalSource?>

    val celebration: PalSource?
        get() {
            return celebrationHolder.value
        }

    fun createDrive(
        name: String,
        completed: Invokable,
    ) {
        val trimmed: String
        trimmed = name.trim()
        // The busy check comes before validation so a second tap during an in-flight creation is
        // dropped silently, even when the name would be valid.
        if (busy) {
            return
        }
        // Names are trimmed first, so "  " counts as empty and is rejected; 128 characters is the
        // inclusive upper bound, so a 129-character name is ignored without any message.
        if (trimmed.isEmpty() || (trimmed.length > 128)) {
            return
        }
        // Busy is raised synchronously, before work starts, so the guard above already blocks a
        // repeated call made before the coroutine runs.
        setBusy(true)
        work {
            try {
                val jwtToken: String
                val accounts: List<ApiGson.CloudService>
                var encrypted: Boolean
                val created: Boolean
                val account: LinkedAccount
                val bookId: String
                // Each error(...) throws, ending the block at that step; the finally below still
                // runs, but completed is never invoked and no later step runs.
                jwtToken = (firebaseHelper.blogUrl() ?: error(context.getString(R.string.pal_auth_required)))
                accounts = (apiService.fetchLinkedAccounts(jwtToken) ?: error(context.getString(R.string.pal_linked_accounts_failed)))
                encrypted = false
                // A sync service whose private key is missing or blank is reused instead of creating a new drive.
                run {
                    val iterator = accounts.iterator()
                    while (iterator.hasNext()) {
                        val next: ApiGson.CloudService = iterator.next()
                        // Only services whose src is exactly "sync" are considered, and the first
                        // match ends the scan; any later matching entries are not inspected.
                        if ((next.src == "sync") && (next.encryption?.encryptedPrivateKey.isNullOrBlank())) {
                            encrypted = true
                            break
                        }
                    }
                }
                if (!encrypted) {
                    // Creation runs only when no reusable sync service was found; a false result
                    // is treated as a failure and throws on the next line.
                    created = syncApiService.createAccount(jwtToken, trimmed, null, null)
                    (created || error(context.getString(R.string.pal_create_drive_failed)))
                }
                // The profile sync runs after the optional creation, so the lookup below can see
                // an account created just above.
                firebaseHelper.syncProfile()
                // eligibleAccount runs on the IO dispatcher; a null result, or an account without
                // linkedAccountId on the next line, aborts with the same connect-drive message.
                account = withContext(Dispatchers.IO) { eligibleAccount() } ?: error(context.getString(R.string.pal_connect_drive_failed))
                bookId = account.linkedAccountId ?: error(context.getString(R.string.pal_connect_drive_failed))
                // The linked account id is stored before completed is invoked, so the callback can
                // already read it from JournalUtils.
                JournalUtils.setLinkedAccountId(context, bookId)
                completed.invoke()
            } finally {
                // Resetting busy only while the coroutine is still active leaves the flag
                // untouched after cancellation, so a cancelled run never writes state back; a
                // failed or successful run always clears it.
                if (currentCoroutineContext().isActive) {
                    setBusy(false)
                }
            }
        }
    }
}
