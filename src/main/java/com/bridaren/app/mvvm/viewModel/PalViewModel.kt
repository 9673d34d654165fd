package com.bridaren.app.mvvm.viewModel

import android.content.Context
import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.media.MediaPlayer
import android.media.MediaRecorder
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.google.firebase.database.FirebaseDatabase
import com.bridaren.app.R
import com.bridaren.app.mvvm.models.repository.JournalRepository
import com.bridaren.app.mvvm.models.repository.JournalRepositoryV2
import com.bridaren.app.mvvm.models.repository.LinkedAccountRepository
import com.bridaren.app.mvvm.models.repository.MediaRepositoryV2
import com.bridaren.app.mvvm.service.ApiService
import com.bridaren.app.mvvm.service.PalApiService
import com.bridaren.app.mvvm.service.SyncApiService
import java.io.File
import java.util.regex.Pattern
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.tasks.await
import unnamed.ChatReplyTracker
import unnamed.ComposeHelper
import unnamed.ErrorLogger
import unnamed.FirebaseUserManager
import unnamed.LiveListener
import unnamed.MomentumResult
import unnamed.PalMessage
import unnamed.PalMessageParser
import unnamed.PalPlaybackState
import unnamed.PalState
import unnamed.PalViewModelCallback
import unnamed.SessionObserver
import unnamed.SoundPlayer
import unnamed.StoryStateMachine
import unnamed.ViewModelAction2

class PalViewModel(
    private val context: Context,
    linkedAccountRepository: LinkedAccountRepository,
    journalRepository: JournalRepository,
    journalRepositoryV2: JournalRepositoryV2,
    mediaRepositoryV2: MediaRepositoryV2,
    userManager: FirebaseUserManager,
    apiService: ApiService,
    syncApiService: SyncApiService
) : GenericViewModel(context, linkedAccountRepository, journalRepository, journalRepositoryV2, mediaRepositoryV2, userManager, apiService, syncApiService) {
    private var focusPaused = false
    private var liveError: String? = null
    private var messagesReady = false
    private var metadataReady = false
    private var pending: PendingSubmission? = null
    private var photoJob: Job? = null
    private var recorder: MediaRecorder? = null
    private var recordingFile: File? = null
    private var recordingJob: Job? = null
    private var voice: MediaPlayer? = null
    private var voiceLoadJob: Job? = null
    private var voicePrepared = false
    private var weatherFetchedAt = 0L

    private val api = PalApiService(userManager, context.resources)
    private val sounds = SoundPlayer(context)
    private var foreground by mutableStateOf(true)
    private val preferenceMutex = Mutex()
    private val rewardCelebrationMutex = Mutex()
    private val prefs = context.getSharedPreferences(ComposeHelper.preferencesName(context), Context.MODE_PRIVATE)
    private val chatReplies = ChatReplyTracker()
    /**
     * Follows the selected linked account id; a new id replaces the source that was being
     * observed.
     */
    private val selectedAccount = Transformations.switchMap(selectedLinkedAccountId, PalViewModelCallback(this, 4))
    private val accounts = this.linkedAccountRepository.getAllLinkedAccountsAsFlow().asLiveData()
    /**
     * Both the signed-in user and the selected account feed this, so it is rechecked when either
     * one changes.
     */
    private val sessionInitialized = MediatorLiveData<Boolean>().also { data ->
        data.addSource(firebaseHelper.userLiveData(), SessionObserver(data, this, 0))
        data.addSource(selectedAccount, SessionObserver(data, this, 1))
    }

    private var loadingWallpaper by mutableStateOf<String?>(null)
    private var state by mutableStateOf(PalState.Loading)
    private var messages by mutableStateOf<List<PalMessage>>(emptyList())
    private var reactionMessages by mutableStateOf<List<PalMessage>>(emptyList())
    private var draft by mutableStateOf("")
    private var error by mutableStateOf<String?>(null)
    private var openingExternalChat by mutableStateOf(false)
    private var notice by mutableStateOf<String?>(null)
    private var careFeedback by mutableStateOf<CareFeedback?>(null)
    private var careAnimation by mutableStateOf<WidgetAnimation?>(null)
    private var sending by mutableStateOf(false)
    private var sendingMessage by mutableStateOf(false)
    private var waiting by mutableStateOf(false)
    private var activity by mutableStateOf("")
    private var activityEmoji by mutableStateOf("💭")
    private var reactionPending by mutableStateOf(false)
    private var attachments by mutableStateOf<List<PalMessage>>(emptyList())
    private var preparing by mutableStateOf(false)
    private var usage by mutableStateOf<MomentumResult?>(null)

    var muted by mutableStateOf(prefs.getBoolean("pal.muted", false))
    private var playbackState by mutableStateOf(PalPlaybackState())
    private var recording by mutableStateOf(false)
    private var recordingSeconds by mutableStateOf(0f)
    /**
     * Five levels, all zero before any recording has started.
     */
    private var recordingLevels by mutableStateOf(List(5) { 0f })
    private var mascots by mutableStateOf<List<PalMascot>>(emptyList())
    private var mascot by mutableStateOf<PalMascot?>(null)
    private var totems by mutableStateOf<Map<String, PalTotem>>(emptyMap())
    private var instances by mutableStateOf<List<PalWidgetInstance>>(emptyList())
    private var categories by mutableStateOf<List<String>>(emptyList())
    private var catalogPages by mutableStateOf<Map<String, List<PalShopItem>>>(emptyMap())
    private var catalogCategory by mutableStateOf("")
    private var preferencesLoaded by mutableStateOf(false)
    private var inventory by mutableStateOf<Set<String>>(emptySet())
    private var books by mutableStateOf<List<PalBook>>(emptyList())
    private var selectedBooks by mutableStateOf<Set<String>>(emptySet())
    /**
     * Fixed at three and not held in Compose state, so changing it does not recompose.
     */
    private var maxBooks = 3
    private var balance by mutableStateOf<PalBalance?>(null)
    private var rewards by mutableStateOf<List<PalRewardCamp>>(emptyList())
    private var transactions by mutableStateOf<List<PalWidgetTransaction>>(emptyList())
    private var transactionCursor by mutableStateOf<String?>(null)
    private var busy by mutableStateOf(false)
    private var photoPreview by mutableStateOf<PalPhotoPreview?>(null)
    private var photoUploading by mutableStateOf(false)
    private var photoUrls by mutableStateOf<Map<String, String>>(emptyMap())
    private var weather by mutableStateOf<PalWeather?>(null)
    private var weatherLoading by mutableStateOf(false)
    private var stageSections by mutableStateOf(5)
    private var stageFloor by mutableStateOf(0.15)
    private var celebration by mutableStateOf<PalRewardCelebration?>(null)

    // Child of the view model scope, so a failing listener does not cancel its siblings.
    private var scope = CoroutineScope(viewModelScope.coroutineContext.plus(SupervisorJob(viewModelScope.coroutineContext[Job])))
    private var drive = ""
    private var uid = ""
    private var conversation = ""
    private var sessionVersion = ""
    private var sentiment = 1.0
    private var awaiting = ""
    private val listeners = mutableListOf<LiveListener>()

    val voiced = mutableSetOf<String>()
    private val seenReplies = mutableSetOf<String>()
    private val acted = mutableSetOf<String>()

    private val playback = StoryStateMachine(
        PalViewModelCallback(this, 5),
        ::playSound,
        ::startPreparedVoice,
        ::stopVoice,
        ViewModelAction2(this, 5)
    )

    private val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    private val audioFocus = AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT)
        .setAudioAttributes(AudioAttributes.Builder()
            .setUsage(AudioAttributes.USAGE_MEDIA)
            .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH).build())
        .setOnAudioFocusChangeListener { change ->
            when (change) {
                // A transient loss pauses rather than ducks, since spoken voice stays unclear at
                // lowered volume.
                AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK, AudioManager.AUDIOFOCUS_LOSS_TRANSIENT -> {
                    // Pause only a prepared voice that is actually playing, and resume it when focus returns.
                    if (voicePrepared && voice?.isPlaying == true) {
                        voice?.pause()
                        // Set only when this code paused the voice, so regaining focus never
                        // starts a voice the user or the player had stopped.
                        focusPaused = true
                        playback.setPlaying(false)
                    }
                }
                // A permanent loss does not come back with a gain, so the voice is stopped instead
                // of paused.
                AudioManager.AUDIOFOCUS_LOSS -> stopVoice()
                AudioManager.AUDIOFOCUS_GAIN -> {
                    // A voice paused while the app is in the background stays paused when focus
                    // returns.
                    if (focusPaused && foreground) {
                        focusPaused = false
                        startPreparedVoice()
                    }
                }
            }
        }
        .build()

    private var initialMessages = true

    private var key = ""

    /**
     * Deletions run one at a time; a failed delete is skipped and the others still run.
     */
    private suspend fun cleanup(list: List<String>) {
        for (path in list) {
            // A file that cannot be deleted is skipped; the rest are still removed.
            runCatching { storage.reference.child(path).delete().await() }
        }
    }

    private fun connect(conversation: String, path: String) {
        val pattern = Pattern.compile("[A-Za-z0-9_-]{1,256}")
        // Rejects any path other than this drive's own conversation node, and any id outside 1 to
        // 256 letters, digits, underscores or hyphens; a rejected call reports an error and
        // changes nothing.
        if (pattern.matcher(conversation).matches() && path == "syncDrives/$drive/odysseyConversations/$conversation") {
            // Listeners of a previous conversation are removed before any state is reset, so they
            // cannot write into the new conversation's state.
            detach()
            this.conversation = conversation
            messagesReady = false
            metadataReady = false
            liveError = null
            // Re-armed so the first snapshot of the new conversation is absorbed silently instead
            // of replaying every old reply.
            initialMessages = true
            val chatReplies = this.chatReplies
            val stored = prefs.getStringSet(readChatRepliesKey, null)
            chatReplies.readIds = (stored ?: emptySet()).toSet()
            // A missing stored set means no read state was ever saved; the first snapshot then
            // marks all current replies read, so an existing history does not show as unread.
            chatReplies.seedPending = stored == null
            chatReplies.replyIds = emptySet()
            chatReplies.hasUnread.value = false
            val scope = this.scope
            val reference = FirebaseDatabase.getInstance().getReference(path)
            listen(reference, conversation, scope, "messages") { json ->
                val sorted = json.keys().asSequence()
                    .mapNotNull { id -> json.optJSONObject(id)?.let { PalMessageParser.parse(id, it) } }
                    .sortedWith(compareBy<PalMessage> { it.createdAt }.thenBy { it.id })
                    .toList()
                // Messages already present on first load are treated as seen, voiced and handled.
                if (initialMessages) {
                    // Only messages with audio are added to the voiced set, matching the audio
                    // check in the reply loop below.
                    voiced.addAll(sorted.filter { it.audio != null }.map { it.id })
                    seenReplies.addAll(sorted.map { it.id })
                    acted.addAll(sorted.map { it.id })
                    initialMessages = false
                }
                // Kept to compare after seeding, so the read set is saved only when it changed or
                // has never been saved.
                val previousRead = chatReplies.readIds
                // Only assistant replies that did not fail count toward unread; a LinkedHashSet
                // keeps them in the sorted order.
                chatReplies.replyIds = sorted
                    .filter { it.role == "assistant" && it.status != "error" }
                    .mapTo(LinkedHashSet()) { it.id }
                if (chatReplies.seedPending) {
                    chatReplies.readIds = chatReplies.replyIds.toSet()
                    chatReplies.seedPending = false
                }
                // Unread is true while any current reply id is missing from the read set; with no
                // replies it is false.
                chatReplies.hasUnread.value = !chatReplies.readIds.containsAll(chatReplies.replyIds)
                if (this.chatReplies.readIds != previousRead || !prefs.contains(readChatRepliesKey)) {
                    prefs.edit().putStringSet(readChatRepliesKey, this.chatReplies.readIds).apply()
                }
                messages = sorted
                messagesReady = true
                for (reply in sorted.filter { it.role == "assistant" && it.status != "error" }) {
                    val id = reply.id
                    val action = reply.action
                    val audio = reply.audio
                    // Set add returns false for an id already seen, so each reply plays its sound
                    // at most once, even across repeated snapshots.
                    if (seenReplies.add(id)) {
                        playSound("reply")
                    }
                    // The id is marked voiced before the muted and foreground checks, so a reply
                    // that arrives while muted or in the background is never voiced later.
                    if (audio != null && voiced.add(id) && !muted && foreground) {
                        playback.play(reply)
                    }
                    // Actions run only for replies without audio, each at most once per id; the
                    // action set is filled before the runnable check, so a reply whose action
                    // cannot run is not retried.
                    if (audio == null && !action.isBlank() && acted.add(id)) {
                        val player = playback
                        if (!player.canRun(action)) {
                            continue
                        }
                        player.pendingActions.addLast(action)
                        // With an empty current action nothing is running, so the queue starts
                        // now; otherwise the player is advanced.
                        if (player.current.action.length == 0) {
                            player.run(player.current.action)
                            continue
                        }
                        player.advance()
                    }
                }
                // Runs after every snapshot, including the first, once messages and flags are
                // updated.
                settleReply()
            }
            listen(reference, conversation, scope, "metadata", PalViewModelCallback(this, 7))
            listen(reference, conversation, scope, "reactions", PalViewModelCallback(this, 3))
            return
        }
        ErrorLogger.report(context.getString(R.string.pal_unexpected_conversation_path))
    }
}
