/*
 * Runs the pal companion screen. It opens a live conversation with the pal service, copies its
 * messages, metadata and reactions into Compose state, and passes mascot animation and voice
 * events to a StoryStateMachine. start() builds a session key from the signed-in user and the
 * selected linked account, ends the previous session with stop(), and launches catalog loading and
 * conversation lookup in a fresh supervisor scope, where work() runs the later background jobs.
 * Room edits to totems, mascot and books change local state first and are then saved with
 * savePreferences(), while balance, rewards and purchases go through the token endpoints. The
 * MediaPlayer, MediaRecorder and audio focus are owned here and released when the session stops,
 * the screen goes to the background or the model is cleared.
 */
package com.bridaren.app.mvvm.viewModel

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.location.Geocoder
import android.location.Location
import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.media.MediaPlayer
import android.media.MediaRecorder
import android.net.Uri
import android.os.LocaleList
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.core.content.ContextCompat
import androidx.exifinterface.media.ExifInterface
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import androidx.preference.PreferenceManager
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import com.google.android.gms.tasks.CancellationTokenSource
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.storage.FirebaseStorage
import com.google.firebase.storage.StorageMetadata
import com.bridaren.app.R
import com.bridaren.app.mvvm.models.entity.LinkedAccount
import com.bridaren.app.mvvm.models.repository.JournalRepository
import com.bridaren.app.mvvm.models.repository.JournalRepositoryV2
import com.bridaren.app.mvvm.models.repository.LinkedAccountRepository
import com.bridaren.app.mvvm.models.repository.MediaRepositoryV2
import com.bridaren.app.mvvm.service.ApiGson
import com.bridaren.app.mvvm.service.ApiService
import com.bridaren.app.mvvm.service.PalApiService
import com.bridaren.app.mvvm.service.SyncApiService
import com.bridaren.app.mvvm.service.createAccountRequest
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.util.Locale
import java.util.TimeZone
import java.util.UUID
import java.util.regex.Pattern
import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref
import kotlin.math.ceil
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.withTimeoutOrNull
import org.json.JSONArray
import org.json.JSONObject
import unnamed.CareCooldown
import unnamed.CareFeedback
import unnamed.CatalogPage
import unnamed.Connectivity
import unnamed.FirebaseUserManager
import unnamed.JourneyUtils
import unnamed.JournalWrapper
import unnamed.Mascot
import unnamed.MediaWrapper
import unnamed.PalAttachment
import unnamed.PalCarePhase
import unnamed.PalMessage
import unnamed.PalPlaybackState
import unnamed.PalSource
import unnamed.PalState
import unnamed.PalTotem
import unnamed.PalTotemCareAnimation
import unnamed.PalUsage
import unnamed.PalViewModelCallback
import unnamed.PhotoPreview
import unnamed.SelectionState
import unnamed.SoundPlayer
import unnamed.StoryStateMachine
import unnamed.TotemInstance
import unnamed.PalViewModelAction
import unnamed.intList
import unnamed.objectList
import unnamed.objectMap
import unnamed.parsePalMessage
import unnamed.stringList
import unnamed.stringOr
import unnamed.urlOrNull

class PalViewModel(
    internal val context: Context,
    linkedAccountRepository: LinkedAccountRepository,
    journalRepository: JournalRepository,
    journalRepositoryV2: JournalRepositoryV2,
    mediaRepositoryV2: MediaRepositoryV2,
    userManager: FirebaseUserManager,
    apiService: ApiService,
    syncApiService: SyncApiService
) : GenericViewModel(context, linkedAccountRepository, journalRepository, journalRepositoryV2, mediaRepositoryV2, userManager, apiService, syncApiService) {
    /**
     * Set only when a transient focus loss paused a playing voice. A later focus gain resumes the
     * voice only while this is set, and releasing the player clears it.
     */
    private var focusPaused = false
    /**
     * A non-null value makes ensureConversation fail with this message while it waits for the live
     * streams. connect and start reset it to null.
     */
    internal var liveError: String? = null
    /**
     * messagesReady and metadataReady together gate ensureConversation. It waits until the first
     * messages snapshot and a non-empty metadata frame have both arrived.
     */
    private var messagesReady = false
    private var metadataReady = false
    /**
     * Holds the body and uploaded storage paths of a send that is in flight. stop() deletes those
     * paths if the send is abandoned.
     */
    internal var pending: PendingSubmission? = null
    /**
     * Job of the current totem photo upload, kept so cancelPhotoUpload can cancel it.
     */
    private var photoJob: Job? = null
    /**
     * recorder, recordingFile and recordingJob are set only between startRecording and
     * stopRecording. stopRecording releases the recorder, deletes the file and cancels the level
     * loop.
     */
    private var recorder: MediaRecorder? = null
    private var recordingFile: File? = null
    private var recordingJob: Job? = null
    /**
     * Player of the voice reply in progress. Its callbacks compare their player with this field by
     * identity, so late events from a replaced or released player are ignored.
     */
    private var voice: MediaPlayer? = null
    private var voiceLoadJob: Job? = null
    /**
     * True once onVoicePrepared has run for the current player. Before that, startPreparedVoice
     * will not start it and the focus handler will not pause it.
     */
    private var voicePrepared = false
    /**
     * Wall-clock millis of the last successful weather load. contextBody refreshes the weather
     * when this is more than ten minutes old, and zero forces a refresh.
     */
    private var weatherFetchedAt = 0L

    internal val api = PalApiService(userManager, context.resources)
    private val sounds = SoundPlayer(context)
    /**
     * Held in Compose state so mascotPlaybackPaused and chatInForeground recompose when the screen
     * moves to or from the background.
     */
    private var foreground by mutableStateOf(true)
    /**
     * preferenceMutex runs saves one after another, so two preference updates do not interleave.
     * rewardCelebrationMutex keeps two pendingRewards runs from animating the balance at the same
     * time.
     */
    private val preferenceMutex = Mutex()
    private val rewardCelebrationMutex = Mutex()
    private val prefs = PreferenceManager.getDefaultSharedPreferences(context)
    val chatReplies = SelectionState()
    /**
     * Re-subscribes to the repository whenever the selected linked account id changes. A null id
     * is looked up as the empty string.
     */
    val selectedAccount: LiveData<LinkedAccount?> = selectedLinkedAccountId.switchMap { id -> linkedAccountFor(id ?: "") }
    val accounts: LiveData<List<LinkedAccount>> = this.linkedAccountRepository.getAllLinkedAccountsAsFlow().asLiveData()
    /**
     * Becomes true only once both the current user and the selected account hold a value. Until
     * then start() only sets Loading and returns.
     */
    val sessionInitialized = MediatorLiveData<Boolean>().also { data ->
        data.addSource(firebaseHelper.currentUser, PalViewModelCallback(data, this, 0)::invoke)
        data.addSource(selectedAccount, PalViewModelCallback(data, this, 1)::invoke)
    }

    /**
     * Wallpaper kept across start() when the same user and drive are loaded again, so the loading
     * screen can keep showing it. It is null after switching to another user or drive.
     */
    var loadingWallpaper by mutableStateOf<PalTotem?>(null)
        private set
    var state by mutableStateOf(PalState.Loading)
        internal set
    var messages by mutableStateOf<List<PalMessage>>(emptyList())
        internal set
    var reactionMessages by mutableStateOf<List<PalMessage>>(emptyList())
        internal set
    var draft by mutableStateOf("")
    var error by mutableStateOf<String?>(null)
    var openingExternalChat by mutableStateOf(false)
        internal set
    var notice by mutableStateOf<String?>(null)
    var careFeedback by mutableStateOf<CareFeedback?>(null)
    var careAnimation by mutableStateOf<PalTotemCareAnimation?>(null)
        internal set
    var sending by mutableStateOf(false)
        internal set
    var sendingMessage by mutableStateOf(false)
        internal set
    var waiting by mutableStateOf(false)
        internal set
    var activity by mutableStateOf("")
        internal set
    var activityEmoji by mutableStateOf("💭")
        internal set
    var reactionPending by mutableStateOf(false)
        internal set
    var attachments by mutableStateOf<List<PalAttachment>>(emptyList())
        internal set
    var preparing by mutableStateOf(false)
        private set
    var usage by mutableStateOf<PalUsage?>(null)
        private set

    /**
     * Read once from shared preferences at construction. updateMuted writes it back under
     * KEY_MUTED.
     */
    var muted by mutableStateOf(prefs.getBoolean(KEY_MUTED, false))
        private set
    /**
     * Written only by the callback passed to the playback machine below. The mascot getters read
     * mode, revision, loops, speaking, paused and rate from it.
     */
    var playbackState by mutableStateOf(PalPlaybackState(0, 63))
        private set
    var recording by mutableStateOf(false)
        private set
    var recordingSeconds by mutableStateOf(0f)
        private set
    /**
     * Five level bars, oldest first. The recording loop drops the first bar and appends the newest
     * one every 50 ms.
     */
    var recordingLevels by mutableStateOf(List(5) { 0f })
        private set
    var mascots by mutableStateOf<List<Mascot>>(emptyList())
        private set
    var mascot by mutableStateOf<Mascot?>(null)
        private set
    /**
     * Totem definitions loaded so far, keyed by id. Catalog pages and instances refer to totems by
     * id, and ids not yet present here are skipped.
     */
    var totems by mutableStateOf<Map<String, PalTotem>>(emptyMap())
        private set
    /**
     * Placed totems in list order. changeInstance moves an entry to the head for front and to the
     * tail for back, and buildPreferences saves the list in that order.
     */
    var instances by mutableStateOf<List<TotemInstance>>(emptyList())
        internal set
    var categories by mutableStateOf<List<JSONObject>>(emptyList())
        private set
    /**
     * Paging state for each catalog category. catalogItems, catalogLoading and catalogHasMore read
     * the page of catalogCategory.
     */
    var catalogPages by mutableStateOf<Map<String, CatalogPage>>(emptyMap())
        internal set
    var catalogCategory by mutableStateOf("")
        private set
    var preferencesLoaded by mutableStateOf(false)
        private set
    var inventory by mutableStateOf<Set<String>>(emptySet())
        private set
    var books by mutableStateOf<List<JSONObject>>(emptyList())
        private set
    var selectedBooks by mutableStateOf<Set<String>>(emptySet())
        private set
    /**
     * Fixed at three and not held in Compose state, so changing it does not recompose. Only this
     * class can change maxBooks; other code can read it but not assign it.
     */
    var maxBooks = 3
        private set
    /**
     * Null until a token endpoint reports a balance. purchase refuses to buy while it is null.
     */
    var balance by mutableStateOf<Int?>(null)
        private set
    var rewards by mutableStateOf<List<JSONObject>>(emptyList())
        private set
    var transactions by mutableStateOf<List<JSONObject>>(emptyList())
        private set
    /**
     * Cursor for the next history page. It is null when the last response had a blank nextCursor.
     */
    var transactionCursor by mutableStateOf<String?>(null)
        private set
    /**
     * Shared guard for room edits, purchases, rewards, history and drive creation, whose entry
     * points return early while it is set. The jobs that set it clear it in finally blocks only
     * while their coroutine is still active; after cancellation, start() resets it.
     */
    var busy by mutableStateOf(false)
        internal set
    var photoPreview by mutableStateOf<PhotoPreview?>(null)
        private set
    var photoUploading by mutableStateOf(false)
        private set
    var photoUrls by mutableStateOf<Map<String, String>>(emptyMap())
        private set
    var weather by mutableStateOf<JSONObject?>(null)
        private set
    var weatherLoading by mutableStateOf(false)
        private set
    /**
     * Stage width in sections, clamped to 2..100, and a floor value clamped to 0.0..0.5. Both come
     * from the catalog, and the saved room can override stageSections.
     */
    var stageSections by mutableStateOf(5)
        private set
    var stageFloor by mutableStateOf(0.15)
        private set
    /**
     * Non-null for about 1.45 seconds per reward while pendingRewards counts that reward into the
     * balance.
     */
    var celebration by mutableStateOf<PalSource?>(null)
        private set

    // Child of the view model scope, so a failing listener does not cancel its siblings.
    internal var scope = CoroutineScope(viewModelScope.coroutineContext.plus(SupervisorJob(viewModelScope.coroutineContext[Job])))
    /**
     * drive and uid build the storage and conversation paths. start() sets them only once the
     * state resolves to Loading, and stop() does not clear them.
     */
    internal var drive = ""
    internal var uid = ""
    /**
     * Empty until a conversation is found or started. ensureConversation starts one when it is
     * empty, and reset refuses to run without one.
     */
    internal var conversation = ""
    internal var sessionVersion = ""
    /**
     * Mood value from metadata, passed together with mascotThinking to playback.updateMood.
     * Missing or non-finite values become 1.0.
     */
    private var sentiment = 1.0
    /**
     * Id of the user message whose reply is awaited. settleReply clears it once the matching agent
     * message, or an error status on that message, shows up.
     */
    internal var awaiting = ""
    /**
     * Each live listener attached by listen(), paired with its query, so detach() removes exactly
     * those.
     */
    private val listeners = mutableListOf<Pair<DatabaseReference, PalViewModelConnectListener>>()

    /**
     * Ids of replies already voiced, already sounded and already animated. The result of Set.add
     * decides whether a reply triggers its effect, so each effect fires at most once per id until
     * start() clears the sets.
     */
    val voiced = mutableSetOf<String>()
    internal val seenReplies = mutableSetOf<String>()
    internal val acted = mutableSetOf<String>()

    /**
     * Gets its state through the lambda and is given the objects after it for calls back into this
     * view model. onVoicePrepared, the animation callbacks and react change its queues and ids
     * directly.
     */
    private val playback = StoryStateMachine(
        { state: PalPlaybackState -> playbackState = state },
        PlaybackPrepareVoice(this),
        PlaybackStartVoice(this),
        PlaybackReleaseVoice(this),
        PalViewModelAction(this, 5)
    )

    private val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    /**
     * Requested as a transient gain for speech each time a prepared voice starts, and abandoned in
     * releaseVoicePlayer.
     */
    private val audioFocus = AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT)
        .setAudioAttributes(AudioAttributes.Builder()
            .setUsage(AudioAttributes.USAGE_MEDIA)
            .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH).build())
        .setOnAudioFocusChangeListener { change ->
            when (change) {
                AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK, AudioManager.AUDIOFOCUS_LOSS_TRANSIENT -> {
                    // Pause only a prepared voice that is actually playing, and resume it when focus returns.
                    if (voicePrepared && voice?.isPlaying == true) {
                        voice?.pause()
                        focusPaused = true
                        playback.setThinking(false)
                    }
                }
                // A permanent loss does not wait for focus to come back; the voice actions are
                // cancelled outright.
                AudioManager.AUDIOFOCUS_LOSS -> stopVoice()
                AudioManager.AUDIOFOCUS_GAIN -> {
                    // Resumes only a voice this handler paused, and only in the foreground; a
                    // voice paused while in the background stays paused.
                    if (focusPaused && foreground) {
                        focusPaused = false
                        startPreparedVoice()
                    }
                }
            }
        }
        .build()

    /**
     * True until the first messages snapshot of a connection arrives; that snapshot marks the
     * existing messages as already handled.
     */
    private var initialMessages = true

    /**
     * Session key of the last start(). An equal key makes start() do nothing, and stop() and
     * retry() blank it so the next start rebuilds.
     */
    private var key = ""

    /**
     * Looked up again on each access. Frame photos for totems go to this bucket, while chat
     * uploads go to storage.
     */
    private val photoStorage: FirebaseStorage
        get() = FirebaseStorage.getInstance("gs://photo-bucket.example")

    internal val storage: FirebaseStorage
        get() = FirebaseStorage.getInstance("gs://user-bucket.example")

    /**
     * The read state is kept per user, drive and conversation, so changing any of them reads a
     * different stored set. For example, uid u, drive d and conversation c give
     * pal.readChatReplies:u:d:c.
     */
    internal val readChatRepliesKey: String
        get() = "pal.readChatReplies:$uid:$drive:$conversation"

    val canSend: Boolean
        get() {
            // For example, in the Ready state with nothing in flight, a draft of only spaces plus
            // one attachment gives true; the same with no attachment gives false.
            return (state == PalState.Ready) && !sending && !waiting && !preparing && (!draft.isBlank() || !attachments.isEmpty())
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
            // Waiting for a reply counts as thinking, except when the wait came from a reaction.
            return waiting && !reactionPending
        }

    val playingVoice: Boolean
        get() {
            return playbackState.speaking
        }

    val mascotPlaybackPaused: Boolean
        get() {
            // Being in the background counts as paused even when the playback state is not paused.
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

    val catalogItems: List<PalTotem>
        get() {
            // The inventory category lists the owned totems instead of a fetched page. Ids whose
            // definitions have not loaded yet are dropped.
            if ((catalogCategory == "my-inventory")) {
                return inventory.mapNotNull {
                    totems[it]
                }
            }
            return (catalogPages[catalogCategory]?.ids ?: emptyList()).mapNotNull {
                totems[it]
            }
        }

    val catalogLoading: Boolean
        get() {
            return catalogPages[catalogCategory]?.isLoading == true
        }

    val catalogHasMore: Boolean
        get() {
            // More pages exist as long as the page has a next cursor.
            return catalogPages[catalogCategory]?.nextCursor != null
        }

    val locale: String
        get() {
            // Uses the first configured UI locale, or the JVM default when the list is empty.
            // Extensions are stripped so the tag stays plain, for example en-US.
            val locales: LocaleList = context.resources.configuration.locales
            val first: Locale? = if (locales.isEmpty) null else locales.get(0)
            return (first ?: Locale.getDefault()).stripExtensions().toLanguageTag()
        }

    /**
     * Deletes uploaded chat files by storage path, one at a time, waiting for each delete to
     * finish.
     */
    internal suspend fun cleanup(list: List<String>) {
        for (path in list) {
            // A file that cannot be deleted is skipped; the rest are still removed.
            runCatching { storage.reference.child(path).delete().await() }
        }
    }

    /**
     * Accepts only a conversation id of 1 to 256 letters, digits, underscores or hyphens whose
     * live path is exactly syncDrives/<drive>/odysseyConversations/<id>; anything else throws. It
     * detaches the old listeners, resets readiness, reloads the read set for the new key and
     * attaches listeners on messages, metadata and reactions.
     */
    private fun connect(conversation: String, path: String) {
        val pattern = Pattern.compile("[A-Za-z0-9_-]{1,256}")
        if (pattern.matcher(conversation).matches() && path == "syncDrives/$drive/odysseyConversations/$conversation") {
            // The old listeners are removed first, so the previous conversation cannot write into
            // the new state.
            detach()
            this.conversation = conversation
            messagesReady = false
            metadataReady = false
            liveError = null
            initialMessages = true
            val chatReplies = this.chatReplies
            // A null stored set means this conversation has no read record yet. seedPending then
            // makes the first snapshot mark all of its replies as read, so no unread badge
            // appears.
            val stored = prefs.getStringSet(readChatRepliesKey, null)
            chatReplies.readIds = (stored ?: emptySet()).toSet()
            chatReplies.seedPending = stored == null
            chatReplies.replyIds = emptySet()
            chatReplies.hasUnread.value = false
            val scope = this.scope
            val reference = FirebaseDatabase.getInstance().getReference(path)
            // Each snapshot is the whole messages map. It is parsed and sorted, and all derived
            // state is recomputed from it, while the id sets stop effects from firing twice.
            listen(reference, conversation, scope, "messages") { json ->
                val sorted = json.keys().asSequence()
                    .mapNotNull { id -> json.optJSONObject(id)?.let { parsePalMessage(id, it) } }
                    .sortedWith(PalViewModelConnectThenBy(PalViewModelConnectCompareBy))
                    .toList()
                // Messages already present on first load are treated as seen, voiced and handled.
                if (initialMessages) {
                    voiced.addAll(sorted.filter { it.voice != null }.map { it.id })
                    seenReplies.addAll(sorted.map { it.id })
                    acted.addAll(sorted.map { it.id })
                    initialMessages = false
                }
                // previousRead lets the write below be skipped when nothing changed.
                val previousRead = chatReplies.readIds
                chatReplies.replyIds = sorted
                    .filter { it.role == "assistant" && it.status != "error" }
                    .mapTo(LinkedHashSet()) { it.id }
                if (chatReplies.seedPending) {
                    chatReplies.readIds = chatReplies.replyIds.toSet()
                    chatReplies.seedPending = false
                }
                chatReplies.hasUnread.value = !chatReplies.readIds.containsAll(chatReplies.replyIds)
                // The key is also written when it is absent, so after the first snapshot the
                // conversation has a stored record and later loads skip seeding.
                if (this.chatReplies.readIds != previousRead || !prefs.contains(readChatRepliesKey)) {
                    prefs.edit().putStringSet(readChatRepliesKey, this.chatReplies.readIds).apply()
                }
                messages = sorted
                messagesReady = true
                // Each reply is checked against three sets. A new id plays the reply sound, a new
                // voiced id is queued for speaking when unmuted and in the foreground, and a new
                // voiceless action is queued as an animation.
                for (reply in sorted.filter { it.role == "assistant" && it.status != "error" }) {
                    val id = reply.id
                    val action = reply.action
                    val audio = reply.voice
                    if (seenReplies.add(id)) {
                        playSound("reply")
                    }
                    // A voiced reply that arrives while muted or in the background is still added
                    // to voiced, so it is not spoken later on its own; replay can still play it.
                    if (audio != null && voiced.add(id) && !muted && foreground) {
                        playback.enqueueAction(reply)
                    }
                    if (audio == null && !action.isBlank() && acted.add(id)) {
                        val player = playback
                        // An action the playback machine does not accept is skipped, but acted has
                        // already recorded its id.
                        if (!player.enter(action)) {
                            continue
                        }
                        player.thoughtQueue.addLast(action)
                        // With an empty current animation nothing is running, so the queue starts
                        // now; otherwise the player is sped up.
                        if (player.state.mode.length == 0) {
                            player.stop(player.state.mode)
                            continue
                        }
                        player.speedUp()
                    }
                }
                // The new messages may complete the reply being awaited.
                settleReply()
            }
            listen(reference, conversation, scope, "metadata", ::onMetadata)
            listen(reference, conversation, scope, "reactions", ::onReactions)
            return
        }
        error(context.getString(R.string.pal_unexpected_conversation_path))
    }

    // Applies a metadata frame of the live conversation: sentiment, activity line and emoji.
    private fun onMetadata(data: JSONObject) {
        sessionVersion = data.stringOr("sessionVersion", "")
        // Non-finite sentiment values fall back to neutral.
        sentiment = data.optDouble("sentiment", 1.0).takeIf { it.isFinite() } ?: 1.0
        // An empty frame leaves metadataReady false, so ensureConversation keeps waiting.
        metadataReady = data.length() > 0
        val activeMessageId = data.stringOr("activeMessageId", "")
        // With no active message the default emoji is shown. Otherwise the activity emoji is used,
        // then statusEmoji, then the default.
        activityEmoji = if (data.stringOr("activeMessageId", "").isBlank()) {
            "\ud83d\udcad"
        } else {
            val emoji = data.optJSONObject("activity")?.stringOr("emoji", "")?.trim()?.takeIf { it.isNotEmpty() }
                ?: data.stringOr("statusEmoji", "").trim().ifBlank { "\ud83d\udcad" }
            // At most 16 code points, so surrogate pairs are never split.
            emoji.substring(0, emoji.offsetByCodePoints(0, min(16, emoji.codePointCount(0, emoji.length))))
        }
        // The activity text is trimmed and cut to 160 characters. Without one, a localized line
        // chosen by status is filled with the mascot name; for example, status typing with a
        // mascot named Bo gives the writing string with Bo.
        val text = if (activeMessageId.isNotBlank()) {
            data.optJSONObject("activity")?.stringOr("text", "")?.trim()?.take(160)?.takeIf { it.isNotEmpty() }
                ?: context.getString(
                    when (data.stringOr("status", "")) {
                        "reading" -> R.string.pal_activity_reading
                        "typing", "writing" -> R.string.pal_activity_writing
                        else -> R.string.pal_activity_thinking
                    },
                    mascot?.name ?: context.getString(R.string.pal_name),
                )
        } else {
            ""
        }
        activity = text
        // Metadata can start a wait but never ends one; settleReply decides that.
        if (activeMessageId.isNotBlank()) {
            waiting = true
        }
        settleReply()
        playback.updateMood(sentiment, mascotThinking)
    }

    private fun onReactions(data: JSONObject) {
        // Entries follow the iteration order of JSONObject, and unknown reactions are dropped.
        reactionMessages = data.keys().asSequence().mapNotNull { key -> reactionMessage(data, key) }.toList()
    }

    // Turns a stored reaction into a user message; unknown reactions are skipped.
    private fun reactionMessage(data: JSONObject, key: String): PalMessage? {
        val entry = data.optJSONObject(key) ?: return null
        val reaction = entry.stringOr("reaction", "")
        if (reaction !in listOf("hug", "pat", "like", "food")) return null
        val text = context.getString(
            when (reaction) {
                "hug" -> R.string.pal_reaction_hug
                "pat" -> R.string.pal_reaction_pat
                "like" -> R.string.pal_reaction_like
                else -> R.string.pal_reaction_feed
            }
        )
        // The reaction_ prefix keeps these messages apart from chat message ids.
        return parsePalMessage(
            "reaction_$key",
            JSONObject().put("role", "user").put("reaction", reaction).put("text", text)
                .put("createdAt", entry.opt("createdAt")),
        )
    }

    // Attaches a live listener to a child path; it is kept so detach() can remove it.
    private fun listen(
        reference: DatabaseReference,
        conversationId: String,
        scope: CoroutineScope,
        path: String,
        onValue: (JSONObject) -> Unit,
    ) {
        val query = reference.child(path)
        val listener = PalViewModelConnectListener(this, conversationId, scope, onValue)
        listeners.add(query to listener)
        query.addValueEventListener(listener)
    }

    /**
     * Builds the context sent with initiate and send: time zone, locale and, when known, the last
     * weather reading and its location. A stale reading only starts loadWeather in the background,
     * so this body still carries the old value.
     */
    internal fun contextBody(): JSONObject {
        val body = JSONObject().put("timeZoneId", TimeZone.getDefault().id).put("locale", locale)
        // At most one fetch per ten minutes, only in the foreground, and only with coarse location
        // permission.
        if (foreground && System.currentTimeMillis() - weatherFetchedAt > 600000L &&
            ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_COARSE_LOCATION") ==
            PackageManager.PERMISSION_GRANTED
        ) {
            loadWeather()
        }
        val current = weather
        if (current != null) {
            val weatherBody = JSONObject()
            // Copies a fixed set of fields, so extra fields in the stored weather are not sent.
            for (key in listOf("code", "name", "tempDegreeC", "lastUpdatedAt", "lat", "lng")) {
                weatherBody.put(key, current.opt(key))
            }
            body.put("weather", weatherBody)
            body.put(
                "location",
                JSONObject().put("lat", current.optDouble("lat")).put("lng", current.optDouble("lng"))
                    .put("name", current.stringOr("locationName", "")),
            )
        }
        return body
    }

    /**
     * Removes only the listeners in the list and then empties it, so a second call does nothing.
     */
    private fun detach() {
        for ((reference, listener) in listeners) {
            reference.removeEventListener(listener)
        }
        listeners.clear()
    }

    // Starts a conversation if none is open, then waits until both live streams have delivered.
    internal suspend fun ensureConversation() {
        if (conversation.isEmpty()) {
            val response = post("initiate", JSONObject().put("context", contextBody()))
            connect(response.stringOr("conversationId", ""), response.stringOr("livePath", ""))
        }
        // Polls every 100 ms for at most 12 seconds. A liveError reported meanwhile throws at
        // once, and running out of time makes withTimeout throw its timeout exception.
        withTimeout(12000L) {
            while (!messagesReady || !metadataReady) {
                liveError?.let { error(it) }
                delay(100L)
            }
        }
    }

    /**
     * Loads mascots, the totem catalog, books and the user's saved room in sequence, then marks
     * preferences as loaded and sets the mascot scene. Books load in a separate work job, so a
     * failure there does not stop the room from loading. Any other failed request ends the load
     * with preferencesLoaded still false, which lets reloadRoom try again.
     */
    private suspend fun loadCatalogs() {

        val mascotList = api.get("pal/_mascots")
        // At most 100 mascots are fetched, with one request each.
        val ids = stringList("mascotIds", mascotList).take(100)
        val mascots = ids.map { id ->
            val res = api.get("pal/_mascots/$id?locale=${locale}")
            val m = res.getJSONObject("mascot")
            if (m.stringOr("name", "").isBlank())
                // A mascot without a name gets the default pal name.
                m.put("name", context.getString(R.string.pal_name))
            m.put("reactionMessages", res.optJSONObject("reactionMessages"))
            Mascot(m)
        }
        this.mascots = mascots

        val totems = api.get("pal/_totems?totemKinds=wallpaper,furniture&locale=${locale}")
        categories = objectList("categories", totems)
        // Missing stage values use 5 sections and a 0.15 floor; for example, a sectionCount of 1
        // becomes 2.
        stageSections = (totems.optJSONObject("stage")?.optInt("sectionCount", 5) ?: 5).coerceIn(2, 100)
        stageFloor = (totems.optJSONObject("stage")?.optDouble("floor", 0.15) ?: 0.15).coerceIn(0.0, 0.5)

        work {
            val books = api.get("pal/_books?locale=${locale}")
            this@PalViewModel.books = objectList("books", books)
            maxBooks = books.optInt("maxSelectedBooks", 3)
        }

        val pref = api.post("user/preferences/pal/get")
        // optInt gives 0 when the balance is absent.
        balance = pref.optInt("tokenBalance")
        inventory = stringList("totemInventory", pref).toSet()
        selectedBooks = objectList("books", pref).map { it.stringOr("id", "") }.toSet()
        // Only photo totems whose url is accepted by urlOrNull are kept.
        val urls = objectMap("photoTotems", pref).mapNotNull { (id, v) ->
            val j = v as JSONObject
            j.stringOr("url", "").urlOrNull()?.let { id to it }
        }.toMap()
        photoUrls = urls

        val forced = pref.optJSONObject("preference") ?: JSONObject()
        // The saved mascot id is tried first, then the catalog default; when neither matches a
        // loaded mascot, the first mascot is used.
        val mascotId = forced.stringOr("mascotId", mascotList.stringOr("defaultMascotId", ""))
        mascot = this.mascots.find { it.id == mascotId } ?: this.mascots.first()

        val totemState = forced.optJSONObject("totems") ?: JSONObject()
        val positions = objectMap("instancePositions", totemState)
        val list = objectList("instances", totemState)
        // Positions are stored apart from the instances and keyed by instance id. An instance
        // without a position sits at 0,0 with no rotation and no flip.
        val instances = list.map { obj ->
            val pos = positions[obj.stringOr("id", "")] as JSONObject? ?: JSONObject()
            TotemInstance(
                id = obj.stringOr("id", ""),
                totemId = obj.stringOr("totemId", ""),
                x = pos.optDouble("x", 0.0),
                y = pos.optDouble("y", 0.0),
                rotation = pos.optInt("rotation"),
                flipped = pos.optBoolean("flipped"),
                growthStage = obj.optInt("growthStage"),
                updatedAt = obj.takeIf { it.has("growthUpdatedAt") }?.optLong("growthUpdatedAt"),
                photoId = obj.stringOr("photoId", "").ifBlank { null }
            )
        }
        this.instances = instances
        // The saved room's section count overrides the catalog value and is again clamped to
        // 2..100.
        stageSections = totemState.optInt("stageSectionCount", stageSections).coerceIn(2, 100)
        // Fetches the definitions of the placed totems by id. buildPreferences leaves out any
        // instance whose totem is not in totems.
        if (this.instances.isNotEmpty()) loadTotemIds(this.instances.map { it.totemId })

        preferencesLoaded = true
        // The greeting flag is stored per uid, and the scene gets true until greeted() records it.
        val hasGreeted = prefs.getBoolean("pal.hello.$uid", false)
        mascot?.let { playback.setScene(it, !hasGreeted) }
        playback.updateMood(sentiment, mascotThinking)
    }

    /**
     * Duplicate ids are removed before the batch request, and the result is merged into totems.
     */
    internal suspend fun loadTotemIds(ids: List<String>) {
        if (ids.isEmpty()) return
        val body = JSONObject()
            .put("ids", JSONArray(ids.distinct()))
            .put("totemKinds", "wallpaper,furniture")
            .put("locale", locale)
        val res = api.post("pal/_totems/_batch", body, false)
        mergeTotems(objectList("totems", res))
    }

    /**
     * A fresh definition replaces an older one with the same id, and the fresh map is also
     * returned.
     */
    internal fun mergeTotems(items: List<JSONObject>) = items.map { PalTotem(it) }.associateBy { it.id }.also { fresh ->
        totems = totems + fresh
    }

    /**
     * Reads only the bounds first, picks a power-of-two sample size so the longest side is at most
     * 4096, decodes, applies the EXIF orientation, and re-encodes as PNG when the bitmap has alpha
     * or JPEG otherwise. Throws when the bytes are not an image or the result is over 10 MiB.
     */
    internal fun prepareImage(bytes: ByteArray, path: String): PalAttachment {
        val opts = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeByteArray(bytes, 0, bytes.size, opts)
        if (opts.outWidth <= 0 || opts.outHeight <= 0) {
            error(context.getString(R.string.pal_invalid_image))
        }

        var inSampleSize = 1
        // For example, a 9000 by 6000 image: 9000/1 and 9000/2 are above 4096, but 9000/4 = 2250
        // is not, so inSampleSize is 4.
        while (max(opts.outWidth, opts.outHeight) / inSampleSize > MAX_IMAGE_DIMENSION) {
            inSampleSize *= 2
        }

        val decodeOpts = BitmapFactory.Options().apply { this.inSampleSize = inSampleSize }
        val decoded = BitmapFactory.decodeByteArray(bytes, 0, bytes.size, decodeOpts)
            ?: error(context.getString(R.string.pal_invalid_image))

        // Normalize orientation before re-encode so the image is upright
        val orientation = ExifInterface(ByteArrayInputStream(bytes)).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)
        val matrix = Matrix()
        when (orientation) {
            ExifInterface.ORIENTATION_FLIP_HORIZONTAL -> matrix.setScale(-1f, 1f)
            ExifInterface.ORIENTATION_ROTATE_180 -> matrix.setRotate(180f)
            ExifInterface.ORIENTATION_FLIP_VERTICAL -> matrix.setScale(1f, -1f)
            ExifInterface.ORIENTATION_TRANSPOSE -> { matrix.setRotate(90f); matrix.postScale(-1f, 1f) }
            ExifInterface.ORIENTATION_ROTATE_90 -> matrix.setRotate(90f)
            ExifInterface.ORIENTATION_TRANSVERSE -> { matrix.setRotate(-90f); matrix.postScale(-1f, 1f) }
            ExifInterface.ORIENTATION_ROTATE_270 -> matrix.setRotate(-90f)
        }
        val normalized = if (!matrix.isIdentity) {
            val rotated = Bitmap.createBitmap(decoded, 0, 0, decoded.width, decoded.height, matrix, true)
            // createBitmap can return the same bitmap, so the source is recycled only when a
            // distinct one was made.
            if (rotated != decoded) decoded.recycle()
            rotated
        } else {
            decoded
        }

        val hasAlpha = normalized.hasAlpha()
        val out = ByteArrayOutputStream()
        normalized.compress(
            if (hasAlpha) Bitmap.CompressFormat.PNG else Bitmap.CompressFormat.JPEG,
            JPEG_QUALITY,
            out
        )
        normalized.recycle()

        val encoded = out.toByteArray()
        // The size limit is checked on the encoded bytes, not on the input.
        if (encoded.size > MAX_IMAGE_BYTES) {
            error(context.getString(R.string.pal_image_too_large))
        }

        // For example, IMG_1.heic without alpha becomes IMG_1.jpg. A name with no dot keeps its
        // whole base.
        val fileName = path.substringBeforeLast('.').take(190) + if (hasAlpha) ".png" else ".jpg"
        val mimeType = if (hasAlpha) "image/png" else "image/jpeg"
        return PalAttachment(
            UUID.randomUUID().toString(),
            "image",
            fileName,
            mimeType,
            encoded,
            null
        )
    }

    /**
     * Fetches unclaimed rewards and animates them. The balance first drops by their sum, then each
     * reward is celebrated for 1.45 seconds and added back; for example, balance 120 with rewards
     * 5 and 10 shows 105, then 110, then 120.
     */
    internal suspend fun pendingRewards() = rewardCelebrationMutex.withLock {
        val payload = JSONObject().put("locale", locale)

        val response = api.post("user/tokens/rewards/pending", payload)

        val tokenBalance = if (response.has("tokenBalance")) {
            response.optInt("tokenBalance")
        } else {
            null
        }

        val rewards = intList("rewards", response).toMutableList()

        try {
            // Show the balance without the pending rewards, then count each reward up
            if (tokenBalance != null) {
                balance = tokenBalance - rewards.sum()
            }

            for (delta in rewards) {
                celebration = PalSource(delta)

                playSound(SOUND_LUNA_REWARD_CELEBRATION)

                delay(1450L)

                balance = balance?.plus(delta)

                celebration = null

                delay(100L)
            }
        } finally {
            // While still active, any early exit still ends on the server balance with no
            // celebration showing.
            if (currentCoroutineContext().isActive) {
                celebration = null
                tokenBalance?.let { balance = it }
            }
        }
    }

    /**
     * Plays a named sound once at volume 0.6, only in the foreground. A sound that is unknown or
     * still loading is skipped without error.
     */
    internal fun playSound(name: String) {
        if (!foreground) return

        // Only play sounds the pool has finished loading
        val soundId = sounds.soundIds[name]?.takeIf { sounds.loadedIds.contains(it) } ?: return
        sounds.soundPool.play(soundId, SOUND_MASTER_VOLUME, SOUND_MASTER_VOLUME, 1, 0, 1f)
    }

    /**
     * Every conversation endpoint goes through here with the current drive and uid.
     */
    internal suspend fun post(slug: String, payload: JSONObject = JSONObject()): JSONObject {
        return api.conversation(drive, uid, slug, payload)
    }

    /**
     * Creates a new player for a voiced reply and loads its URL in a job, and onVoicePrepared
     * continues once it is ready. In the background the action is skipped instead, and any failure
     * shows the voice error and skips it.
     */
    internal fun prepareVoice(message: PalMessage) {
        if (!foreground) {
            playback.skip()

            return
        }

        try {
            // The player is stored in voice before loading, so the identity checks in the
            // callbacks and in the load job refer to it.
            val player = MediaPlayer().also { voice = it }

            voicePrepared = false

            player.setAudioAttributes(
                AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .build()
            )

            player.setOnPreparedListener(::onVoicePrepared)
            player.setOnInfoListener(::onVoiceInfo)
            player.setOnCompletionListener(::onVoiceCompletion)
            player.setOnErrorListener(::onVoiceError)

            voiceLoadJob = scope.launch {
                try {
                    // The voice is the address of the reply's audio.
                    val url = message.voice?.urlOrNull() ?: error(context.getString(R.string.pal_voice_playback_failed))

                    // Skip if another voice replaced this one or the app went to the background
                    if (voice === player && foreground) {
                        player.setDataSource(url)

                        player.prepareAsync()
                    }
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    if (voice === player) {
                        error = context.getString(R.string.pal_voice_playback_failed)

                        playback.skip()
                    }
                }
            }
        } catch (e: Exception) {
            error = context.getString(R.string.pal_voice_playback_failed)

            playback.skip()
        }
    }

    /**
     * For the current player, picks a sequence of talking clips that covers the voice's length and
     * starts the first clip. The reply's voiceDuration is preferred over the duration the player
     * reports. With no usable clip, the voice starts right away over the current animation.
     */
    private fun onVoicePrepared(player: MediaPlayer) {
        if (voice === player) {
            voicePrepared = true
            val playback = playback
            val playerSeconds = player.duration / 1000.0
            val queue = playback.tempQueue
            val message = playback.currentAction
            if (message != null) {
                // Talking clips come from the scene's talk list. Clips the machine does not
                // accept, or whose length is not finite and positive, are dropped.
                val clips = (playback.scene?.let { objectList("talk", it.playback) } ?: emptyList()).mapNotNull { clip ->
                    val mode = clip.stringOr("mode", "")
                    val seconds = clip.optDouble("seconds")
                    if (playback.enter(mode) && seconds.isFinite() && seconds > 0.0) ModeClip(mode, seconds) else null
                }
                queue.clear()
                val total = message.voiceDuration ?: playerSeconds
                val modes = if (total.isFinite() && total > 0.0 && clips.isNotEmpty()) {
                    // Lengths are rounded up to whole seconds and clamped to 1..3600.
                    val target = ceil(total).toInt().coerceIn(1, 3600)
                    val lengths = clips.map { ceil(it.seconds).toInt().coerceIn(1, 3600) }
                    val limit = lengths.max() + target
                    // Fewest clips needed to reach each total length, and the clip that last reached it.
                    val counts = IntArray(limit + 1) { Int.MAX_VALUE }
                    val previous = IntArray(limit + 1) { -1 }
                    counts[0] = 0
                    // Fills the fewest clip count for every total from 0 to limit, allowing each
                    // clip any number of times. For example, a 5.2 s voice gives target 6; clips
                    // of 2 s and 3 s give limit 9, and total 6 is first reached by 3+3, so two
                    // 3-second clips are picked.
                    for (sum in 0..limit) {
                        if (counts[sum] == Int.MAX_VALUE) continue
                        lengths.forEachIndexed { index, length ->
                            val next = length + sum
                            if (next <= limit) {
                                val count = counts[sum] + 1
                                // Only a strictly lower count replaces a path, so on a tie the
                                // earlier path and the lower clip index are kept.
                                if (count < counts[next]) {
                                    counts[next] = count
                                    previous[next] = index
                                }
                            }
                        }
                    }
                    // The smallest reachable total at or above the target, so the clips can run
                    // past the voice by less than one clip length.
                    val end = (target..limit).firstOrNull { previous[it] >= 0 }
                    if (end != null) {
                        var sum = end
                        val picks = ArrayList<Int>()
                        while (sum > 0) {
                            val index = previous[sum]
                            picks.add(index)
                            sum -= lengths[index]
                        }
                        picks.reversed().map { clips[it].mode }
                    } else {
                        listOf(clips.first().mode)
                    }
                } else {
                    emptyList()
                }
                queue.addAll(modes)
                if (queue.isEmpty()) {
                    // No talking clip fits: the voice plays over the current animation.
                    playback.processed = true
                    startPreparedVoice()
                    return
                }
                // Starts the first clip; animationFinished takes the rest from tempQueue.
                playback.listen(queue.removeFirst())
            }
        }
    }

    /**
     * Buffering start calls setThinking(false), and buffering end calls it with whether the player
     * is actually playing. Returning false leaves the event unhandled.
     */
    private fun onVoiceInfo(player: MediaPlayer, what: Int, extra: Int): Boolean {
        if (voice === player) {
            when (what) {
                MediaPlayer.MEDIA_INFO_BUFFERING_START -> playback.setThinking(false)
                MediaPlayer.MEDIA_INFO_BUFFERING_END -> playback.setThinking(player.isPlaying)
            }
        }
        return false
    }

    private fun onVoiceCompletion(player: MediaPlayer) {
        if (voice === player) playback.reset()
    }

    /**
     * Returning true marks the error as handled, so MediaPlayer does not also call the completion
     * listener.
     */
    private fun onVoiceError(player: MediaPlayer, what: Int, extra: Int): Boolean {
        if (voice === player) {
            error = context.getString(R.string.pal_voice_playback_failed)
            playback.reset()
        }
        return true
    }

    /**
     * Cancels the URL load and removes the player from voice before releasing it, so its late
     * callbacks fail the identity check. It then clears the player's listeners and gives up audio
     * focus. With no player it only cancels the load and abandons focus.
     */
    internal fun releaseVoicePlayer() {
        voiceLoadJob?.cancel(); voiceLoadJob = null
        val player = voice
        voice = null
        voicePrepared = false
        focusPaused = false
        player?.run { setOnPreparedListener(null); setOnCompletionListener(null); setOnErrorListener(null); setOnInfoListener(null); release() }
        audioManager.abandonAudioFocusRequest(audioFocus)
    }

    private fun linkedAccountFor(id: String) = linkedAccountRepository.getLinkedAccountAsFlow(id).asLiveData()

    /**
     * True only when both sources hold a value, whatever that value is, so a signed-out user still
     * counts as initialized.
     */
    private fun updateSessionInitialized(data: MediatorLiveData<Boolean>) {
        data.value = firebaseHelper.currentUser.isInitialized && selectedAccount.isInitialized
    }

    /**
     * Missing fields read as 0. The tier defaults to free, and the plan defaults to the tier.
     */
    internal suspend fun refreshUsage() {
        try {
            val response = post("usage")
            val tier = response.stringOr("tier", "free")
            usage = PalUsage(response.optInt("limit"), response.optInt("usedTokens"), response.optInt("reservedTokens"),
                response.stringOr("plan", tier))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Usage stays as it was when the request fails.
        }
    }

    /**
     * Throws the wait-for-room message until loadCatalogs has finished, so a save before that is
     * refused. The balance is updated when the reply includes one.
     */
    internal suspend fun savePreferences() {
        preferenceMutex.withLock {
            check(preferencesLoaded) { context.getString(R.string.pal_wait_for_room) }
            // bear is the mascot id sent when no mascot is set.
            val body = JSONObject().put("preference", buildPreferences(mascot?.id ?: "bear", stageSections, instances, totems))
            val response = api.post("user/preferences/pal/update", body)
            if (response.has("tokenBalance")) {
                balance = response.optInt("tokenBalance")
            }
        }
    }

    // The saved room: the mascot, the stage width, and each placed totem with its position.
    private fun buildPreferences(mascotId: String, sections: Int, instances: List<TotemInstance>, totems: Map<String, PalTotem>): JSONObject {
        val positions = JSONObject()
        val list = JSONArray()
        // Instances whose totem definition is not loaded are left out of the saved room.
        for (instance in instances.filter { totems.containsKey(it.totemId) }) {
            list.put(JSONObject().put("id", instance.id).put("totemId", instance.totemId).put("growthStage", instance.growthStage)
                .put("growthUpdatedAt", instance.updatedAt).put("photoId", instance.photoId))
            positions.put(instance.id, JSONObject().put("x", instance.x).put("y", instance.y)
                .put("rotation", instance.rotation).put("flipped", instance.flipped))
        }
        return JSONObject().put("mascotId", mascotId).put("totems", JSONObject().put("stageSectionCount", sections)
            .put("instances", list).put("instancePositions", positions))
    }

    /**
     * Free or already owned totems return at once. Otherwise a known balance of at least the cost
     * is required, and each call sends a new random operationId. A reply without totemInventory is
     * treated as a failed purchase.
     */
    internal suspend fun purchase(totem: PalTotem) {
        if (totem.tokenCost <= 0 || totem.id in inventory) return
        if (balance == null) {
            error(context.getString(R.string.pal_purchase_insufficient_gems))
        }
        if (balance!! < totem.tokenCost) {
            error(context.getString(R.string.pal_purchase_insufficient_gems))
        }
        val body = JSONObject().put("totemId", totem.id).put("operationId", UUID.randomUUID().toString())
        val response = api.post("user/tokens/totems/purchase", body)
        if (response.has("totemInventory")) {
            balance = response.optInt("tokenBalance")
            inventory = stringList("totemInventory", response).toSet()
            return
        }
        error(context.getString(R.string.pal_purchase_failed))
    }

    /**
     * Adds the photo at the front as a JPEG at quality 85, unless five attachments are already
     * present.
     */
    fun addCamera(image: Bitmap) {
        if (attachments.size >= ATTACHMENT_LIMIT) {
            error = context.getString(R.string.pal_attachment_limit, ATTACHMENT_LIMIT)
            return
        }
        val stream = ByteArrayOutputStream()
        image.compress(Bitmap.CompressFormat.JPEG, 85, stream)
        attachments = listOf(
            PalAttachment(UUID.randomUUID().toString(), "image", "camera.jpg", "image/jpeg", stream.toByteArray(), null)
        ) + attachments
    }

    /**
     * Ends the wait when the activity line is empty and the awaited reply exists: either an
     * agent_<id> message or the user message itself with status error. For example, awaiting m1
     * with a message agent_m1 present clears the wait and refreshes usage. With nothing awaited
     * and nothing sending, an empty activity line also ends the wait.
     */
    internal fun settleReply() {
        // && binds tighter than ||, so the error status is required only of the message whose id
        // equals awaiting.
        if (awaiting.isNotEmpty() && activity.isEmpty() && messages.any { it.id == "agent_$awaiting" || it.id == awaiting && it.status == "error" }) {
            awaiting = ""
            waiting = false
            work { refreshUsage() }
        } else if (awaiting.isEmpty() && activity.isEmpty() && !sending) {
            waiting = false
        }
        if (!waiting) {
            activityEmoji = "💭"
            // reactionPending is kept while a send is still running.
            if (!sending) reactionPending = false
        }
        playback.updateMood(sentiment, mascotThinking)
    }

    /** Launches [block] in [scope] and shows a failure as the error message. */
    internal fun work(block: suspend CoroutineScope.() -> Unit): Job {
        // The scope is captured now, so the job belongs to the session it started in and is
        // cancelled with it, even after start() replaces scope.
        val launchScope = scope
        return launchScope.launch {
            workBlock(block, launchScope)
        }
    }

    /**
     * Checks the attachment limit before reading any file, prepares the files on the IO dispatcher
     * and adds them at the front. A null result leaves the attachments unchanged, and preparing is
     * cleared in every outcome while the job is active.
     */
    fun addFiles(uris: List<Uri>) {
        if (preparing || sending) return
        preparing = true
        work {
            try {
                if (attachments.size + uris.size > ATTACHMENT_LIMIT) {
                    throw IllegalArgumentException(
                        context.getString(
                            R.string.pal_attachment_limit,
                            ATTACHMENT_LIMIT
                        )
                    )
                }
                val added = withContext(Dispatchers.IO) { prepareFiles(uris) } ?: return@work
                attachments = added + attachments
            } finally {
                if (coroutineContext.isActive) preparing = false
            }
        }
    }

    fun animationFailed(revision: Int) {
        val current = playback.state
        // The revision check ignores callbacks for an animation that has already been replaced.
        if (revision == current.revision) {
            playback.visitedActions.add(current.mode)
            // Any animation other than the talking animation with a voice pending is marked
            // failed and skipped, clearing its one-shot or reaction slot so it is not retried.
            if (playback.currentActionId != playback.state.mode || playback.currentAction == null) {
                if (playback.fallbackId == playback.state.mode) {
                    playback.fallbackId = null
                }
                if (playback.pendingEventId == playback.state.mode) {
                    playback.pendingEventId = null
                }
                playback.stop(playback.state.mode)
                return
            }
            // The talking animation could not be shown: fall back to the idle one.
            playback.currentActionId = null
            playback.noAction = false
            playback.show(playback.fallbackId ?: playback.getFallbackId(), true)
            // If playback was already finishing, the idle fallback only closes it out instead of
            // starting the voice.
            if (playback.processed) {
                playback.reset()
                return
            }
            // isSkipped is set before toRequest is invoked, so a repeated failure does not invoke
            // it again until something resets the flag.
            if (!playback.isSkipped) {
                playback.isSkipped = true
                playback.toRequest.invoke()
            }
        }
    }

    fun animationFinished(revision: Int) {
        val queue = playback.tempQueue
        val current = playback.state
        // Looping animations are not handled here; only the one-shot animation of the current
        // revision is.
        if (revision == current.revision && !current.loops) {
            val name = current.mode
            val mascot = playback.scene
            // The end of the scene's initial animation is reported through playback.repository.
            if (name == (if (mascot != null) mascot.playback.stringOr("initial", "") else null)) {
                playback.repository.invoke()
            }
            if (name == playback.fallbackId) {
                playback.fallbackId = null
            }
            if (name == playback.currentActionId && playback.currentAction != null) {
                if (playback.processed) {
                    playback.reset()
                    return
                }
                // The voice continues with the next queued clip, or replays the same animation
                // when the queue is empty.
                playback.listen(if (!queue.isEmpty()) queue.removeFirst() else name)
                return
            }
            // Reaching the end of a queued reaction clip clears its slot before the machine moves
            // on.
            if (name == playback.pendingEventId) {
                playback.pendingEventId = null
            }
            playback.stop(name)
        }
    }

    fun animationReady(revision: Int) {
        val current = playback.state
        // Acts only for the talking animation while it is still waiting for its ready signal; any
        // other ready callback is ignored.
        if (revision == current.revision && playback.currentAction != null && playback.currentActionId == current.mode && playback.noAction) {
            playback.noAction = false
            if (!playback.isSkipped) {
                playback.isSkipped = true
                playback.toRequest.invoke()
                return
            }
            playback.setState(PalPlaybackState.copy(playback.state, null, 0, false, playback.processed || !playback.isThinking, 0f, false, 55))
        }
    }

    /**
     * Starts the voice only for a prepared player in the foreground, and only when audio focus is
     * granted. A refused request or a failing start resets the playback.
     */
    internal fun startPreparedVoice() {
        val player = voice ?: return
        if (!voicePrepared || !foreground) return
        if (audioManager.requestAudioFocus(audioFocus) != AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            playback.reset()
            return
        }
        try {
            player.start()
            playback.setThinking(true)
        } catch (e: Exception) {
            playback.reset()
        }
    }

    /**
     * Cancelling the job skips insertTotem's cleanup, because its finally block runs only while
     * the coroutine is active, so the flags are cleared here instead.
     */
    fun cancelPhotoUpload() {
        if (!photoUploading) return
        photoJob?.cancel()
        photoJob = null
        photoUploading = false
        photoPreview = null
        busy = false
        notice = context.getString(R.string.pal_photo_upload_cancelled)
    }

    /**
     * Only totems that grow by water or food can be cared for, one at a time and only while
     * nothing else is busy. A totem still in cooldown shows feedback instead, and busy is set here
     * before runCare starts.
     */
    fun care(instance: TotemInstance, broadcast: Boolean) {
        if (busy || careAnimation != null) return
        val current = instances.firstOrNull { it.id == instance.id } ?: return
        val totem = totems[current.totemId] ?: return
        val motion = totem.grow
        if (motion !in listOf("water", "food")) return
        if (!CareCooldown.isReady(current.updatedAt, System.currentTimeMillis())) {
            showCareCooldown(totem)
            return
        }
        busy = true
        careFeedback = null
        careAnimation = PalTotemCareAnimation(current.id, motion, broadcast, PalCarePhase.Pouring)
        playSound("plant-water")
        work { runCare(totem, broadcast, current) }
    }

    /**
     * Applies front, back, flip, rotate or remove locally and then saves the room; an unknown
     * action still plays the tap sound and saves. Rotation steps by 15 degrees, so 350 becomes 5.
     */
    fun changeInstance(instance: TotemInstance, action: String) {
        val id = instance.id
        if (busy) return
        playSound(if (action == "remove") "totem-remove" else "totem-tap")
        when (action) {
            "front" -> instances = listOf(instance) + instances.filterNot { it.id == id }
            "back" -> instances = instances.filterNot { it.id == id } + listOf(instance)
            "flip" -> instances =
                instances.map { if (it.id == id) it.copy(flipped = !it.flipped) else it }
            "rotate" -> instances =
                instances.map { if (it.id == id) it.copy(rotation = (it.rotation + 15) % 360) else it }
            "remove" -> instances = instances.filterNot { it.id == id }
        }
        work { savePreferences() }
    }

    /**
     * Only available and eligible rewards are claimed, and eligible defaults to true when absent.
     * The matching reward is replaced by the server's copy, and only a claimed result runs
     * onClaimed and the pending rewards animation.
     */
    fun claim(reward: JSONObject, onClaimed: suspend () -> Unit) {
        if (busy || !reward.optBoolean("available") || !reward.optBoolean("eligible", true)) return
        busy = true
        work {
            try {
                val body = JSONObject().put("rewardId", reward.stringOr("id", "")).put("locale", locale)
                val result =
                    api.post("user/tokens/rewards/claim", body)
                balance = result.optInt("tokenBalance")
                val updated = result.optJSONObject("reward")
                if (updated != null) {
                    rewards = rewards.map {
                        if (it.stringOr("id", "") == updated.stringOr("id", "")) updated else it
                    }
                }
                if (!result.optBoolean("claimed")) return@work
                onClaimed()
                pendingRewards()
            } finally {
                if (coroutineContext.isActive) busy = false
            }
        }
    }

    /**
     * Trims the name and requires 1 to 128 characters. With an ID token and the list of linked
     * services, a new sync drive is created unless a sync service with a blank private key already
     * exists. Then the profile is synced, an eligible sync account is opened, and completed runs.
     */
    fun createDrive(
        name: String,
        completed: () -> Unit,
    ) {
        val trimmed: String
        trimmed = name.trim()
        if (busy) {
            return
        }
        if (trimmed.isEmpty() || (trimmed.length > 128)) {
            return
        }
        busy = true
        work {
            try {
                val jwtToken: String
                val accounts: List<ApiGson.CloudService>
                var encrypted: Boolean
                val created: Boolean
                val account: LinkedAccount
                val bookId: String
                jwtToken = (firebaseHelper.getIdToken() ?: error(context.getString(R.string.pal_auth_required)))
                accounts = (apiService.fetchLinkedAccounts(jwtToken) ?: error(context.getString(R.string.pal_linked_accounts_failed)))
                encrypted = false
                // A sync service whose private key is missing or blank is reused instead of creating a new drive.
                run {
                    val iterator = accounts.iterator()
                    while (iterator.hasNext()) {
                        val next: ApiGson.CloudService = iterator.next()
                        if ((next.src == "sync") && (next.encryption?.encryptedPrivateKey.isNullOrBlank())) {
                            encrypted = true
                            break
                        }
                    }
                }
                if (!encrypted) {
                    created = syncApiService.createAccountRequest(jwtToken, trimmed, null, null)
                    (created || error(context.getString(R.string.pal_create_drive_failed)))
                }
                firebaseHelper.syncProfile()
                // findEligibleSyncAccount runs on the IO dispatcher; a null result, or an account
                // without linkedAccountId on the next line, aborts with the same connect-drive message.
                account = withContext(Dispatchers.IO) { findEligibleSyncAccount() } ?: error(context.getString(R.string.pal_connect_drive_failed))
                bookId = account.linkedAccountId ?: error(context.getString(R.string.pal_connect_drive_failed))
                // The linked account id is stored before completed is invoked, so the callback can
                // already read it from JourneyUtils.
                JourneyUtils.openLinkedAccount(context, bookId)
                completed.invoke()
            } finally {
                if (currentCoroutineContext().isActive) {
                    busy = false
                }
            }
        }
    }

    /**
     * Checks the room limit, buys the totem, uploads the frame photo if there is one and waits for
     * its URL, then adds and saves the instance. A new wallpaper removes the existing ones. Any
     * failure after a photo id exists cancels that photo totem, even while the job is being
     * cancelled.
     */
    fun insertTotem(
        totem: PalTotem,
        photo: Uri?,
        x: Double?,
        playInsertionSound: Boolean,
        onPreparingInsertion: (TotemInstance) -> Unit
    ) {
        if (!preferencesLoaded || busy) return
        if (totem.hasAperture && photo == null) {
            error = context.getString(R.string.pal_choose_frame_photo)
            return
        }
        busy = true
        photoUploading = photo != null
        photoPreview = photo?.let { PhotoPreview(it, totem) }
        photoJob = work {
            val replacesWallpaper = totem.kind == "wallpaper"
            // A new wallpaper replaces the existing ones, so those do not count towards the limit
            val count = instances.count { instance ->
                !(replacesWallpaper && totems[instance.totemId]?.kind == "wallpaper")
            }
            val tier = usage?.plan?.lowercase().orEmpty()
            // Paid plans, and plans whose name contains membership or signature, allow 100 totems;
            // others allow 20. For example, a free plan with 20 counted totems is refused.
            val limit = if (tier == "paid" || tier.contains("membership") || tier.contains("signature")) 100 else 20
            if (count >= limit) {
                busy = false
                photoUploading = false
                photoPreview = null
                error = context.getString(R.string.pal_totem_limit, limit)
                return@work
            }
            // Held in a Ref so the catch block sees an id that was set inside the try.
            val photoId = Ref.ObjectRef<String?>()
            try {
                purchase(totem)
                val instanceId = UUID.randomUUID().toString()
                if (photo != null) {
                    val bytes = withContext(Dispatchers.IO) { loadPhotoBytes(photo) } ?: return@work
                    val payload = JSONObject()
                        .put("instanceId", instanceId)
                        .put("totemId", totem.id)
                        .put("contentType", "image/jpeg")
                        .put("size", bytes.size)
                    val upload = api.post("user/preferences/pal/photo-totem/initiate", payload)
                    photoId.element = upload.getString("photoId")
                    val path = upload.getString("sourcePath")
                    photoStorage.reference.child(path)
                        .putBytes(
                            bytes,
                            StorageMetadata.Builder().setContentType("image/jpeg").build()
                        ).await()
                    // The URL is polled for up to 65 seconds. A null result cancels the photo
                    // totem even under cancellation and ends the job.
                    val photoUrl = withTimeout(65_000L) { pollPhotoTotemUrl(photoId) } ?: run {
                        withContext(NonCancellable) { cancelPhotoTotem(photoId) }
                        return@work
                    }
                    photoUrls = photoUrls + (photoId.element!! to photoUrl)
                }
                if (totem.kind == "wallpaper") {
                    instances = instances.filterNot { instance ->
                        (totems[instance.totemId]?.kind == "wallpaper")
                    }
                }
                // An explicit x is used when given. Otherwise furniture takes the free spot
                // nearest the centre, and other kinds use the totem's own x.
                val instanceX = x ?: if (totem.kind == "furniture") {
                    freePosition(
                        0.0,
                        stageSections,
                        instances.mapNotNull { instance ->
                            if (totems[instance.totemId]?.kind == "furniture") instance.x else null
                        }
                    )
                } else {
                    totem.position.optDouble("x", 0.0)
                }
                val pos = totem.position.optDouble("y", 0.0)
                val instance = TotemInstance(
                    instanceId,
                    totem.id,
                    instanceX,
                    pos,
                    0,
                    false,
                    0,
                    null,
                    photoId.element
                )
                // The callback gets the instance before it joins instances.
                onPreparingInsertion(instance)
                instances = instances + instance
                if (playInsertionSound) playTotemInsertionSound()
                savePreferences()
            } catch (e: Exception) {
                // Clean up an already uploaded photo before propagating the failure
                if (photoId.element != null) {
                    withContext(NonCancellable) { cancelPhotoTotem(photoId) }
                }
                throw e
            } finally {
                if (currentCoroutineContext().isActive) {
                    busy = false
                    photoUploading = false
                    photoPreview = null
                    photoJob = null
                }
            }
        }
    }

    // The free spot nearest the preferred x on a stage of the given sections, away from the
    // furniture already placed.
    private fun freePosition(preferred: Double, sections: Int, taken: List<Double>): Double {
        val half = sections / 2.0
        // Candidates are half-section steps from -half to +half. With 5 sections that is -2.5 to
        // 2.5 in 11 steps; with furniture at 0.0 only 0.0 is blocked, and a preferred 0.0 yields
        // -0.5, the first of the two nearest.
        val candidates = (0..sections * 2).map { -half + it * 0.5 }
        return candidates.filter { c -> taken.none { kotlin.math.abs(it - c) < 0.5 } }
            .minByOrNull { kotlin.math.abs(it - preferred) } ?: preferred.coerceIn(-half, half)
    }

    /**
     * Selecting a category (next false) reloads it from offset 0 unless it is exhausted; the
     * inventory category always reloads. next true continues from the stored cursor and does
     * nothing without one. A page marked as loading is not requested again.
     */
    fun loadCategory(category: String, next: Boolean = false) {
        if (!next) catalogCategory = category
        val page = catalogPages[category] ?: CatalogPage()
        val cursor = page.cursor
        if (
            page.loading ||
            (next && cursor == null) ||
            (!next && page.exhausted && category != "my-inventory")
        ) return
        // For next, cursor is non-null here, because the check above already returned otherwise.
        val offset = if (next) cursor ?: return else 0
        catalogPages = catalogPages + (category to CatalogPage.withLoading(page, true))
        work { loadCategory(category, offset, page) }
    }

    /**
     * Fetches a page of token transactions, and reset starts over without a cursor. New entries go
     * before the old ones, and for a duplicate id the first, fresh copy is kept.
     */
    fun loadHistory(reset: Boolean = false) {
        if (busy) {
            return
        }
        busy = true
        work {
            try {
                val body = JSONObject().put("locale", locale)
                if (!reset) {
                    val cursor = transactionCursor
                    if (cursor != null) {
                        body.put("cursor", cursor)
                    }
                }
                val response = api.post("user/tokens/transactions", body)
                val previous = if (reset) emptyList() else transactions
                transactions = (objectList("transactions", response) + previous)
                    .distinctBy { it.stringOr("id", "") }
                val nextCursor = response.stringOr("nextCursor", "")
                transactionCursor = if (nextCursor.isNotBlank()) nextCursor else null
                balance = response.optInt("tokenBalance")
            } finally {
                if (currentCoroutineContext().isActive) {
                    busy = false
                }
            }
        }
    }

    /**
     * Replaces the reward list and the balance with the server's values.
     */
    fun loadRewards() {
        if (busy) {
            return
        }
        busy = true
        work {
            try {
                val response = api.post("user/tokens/rewards/get", JSONObject().put("locale", locale))
                rewards = objectList("rewards", response)
                balance = response.optInt("tokenBalance")
            } finally {
                if (currentCoroutineContext().isActive) {
                    busy = false
                }
            }
        }
    }

    /**
     * Runs only while the pal is Ready or Loading and no weather load is in flight. The location
     * lookup gets 15 seconds and its token is cancelled either way. The weather reply is then
     * checked, tagged with coordinates and a place name, and stored with its time.
     */
    @SuppressLint("MissingPermission")
    fun loadWeather() {
        if (!weatherLoading && listOf(PalState.Ready, PalState.Loading).contains(state)) {
            weatherLoading = true
            work {
                try {
                    val source = CancellationTokenSource()
                    val location: Location? = try {
                        withTimeoutOrNull(15000L) {
                            loadWeatherLocation(source)
                        }
                    } finally {
                        source.cancel()
                    }
                    if (location == null) {
                        throw IllegalStateException(context.getString(R.string.pal_location_unavailable))
                    }
                    val response = api.get(
                        "weather/current?latitude=" + location.latitude + "&longitude=" + location.longitude,
                        true
                    )
                    val data = response.getJSONObject("data")
                    // Accept only a finite temperature and a weather icon code the pal knows.
                    val valid = data.optDouble("tempDegreeC").isFinite() &&
                        Regex("w(?:01|02|03|04|09|10|11|13|50)[dn]").matches(data.stringOr("code", ""))
                    require(valid) { context.getString(R.string.pal_weather_unavailable) }
                    data.put("lat", location.latitude).put("lng", location.longitude)
                    // The geocoder lookup blocks, so it runs on the IO dispatcher; a missing
                    // result stores an empty locationName.
                    val place = withContext(Dispatchers.IO) {
                        loadWeatherPlace(location)
                    }
                    data.put("locationName", place)
                    weather = data
                    weatherFetchedAt = System.currentTimeMillis()
                } finally {
                    if (currentCoroutineContext().isActive) {
                        weatherLoading = false
                    }
                }
            }
        }
    }

    /**
     * Acts only in the foreground, after the first snapshot, and when something is unread. The
     * current reply ids are added to the read set, and the set is stored.
     */
    fun markChatMessagesRead() {
        if (foreground && messagesReady && chatReplies.hasUnread.value) {
            chatReplies.readIds = chatReplies.readIds + (chatReplies.replyIds - chatReplies.readIds)
            chatReplies.hasUnread.value = false
            prefs.edit().putStringSet(readChatRepliesKey, chatReplies.readIds).apply()
        }
    }

    /**
     * Clamps x to half the stage width on either side and y to -0.5..0.5; with 5 sections, x 3.0
     * becomes 2.5. Without save, only local state changes.
     */
    fun move(instance: TotemInstance, x: Double, y: Double, save: Boolean) {
        if (!busy) {
            instances = instances.map {
                if (it.id == instance.id) {
                    it.copy(
                        x = x.coerceIn(-stageSections / 2.0, stageSections / 2.0),
                        y = y.coerceIn(-0.5, 0.5)
                    )
                } else {
                    it
                }
            }
            if (save) {
                work { savePreferences() }
            }
        }
    }

    fun observeEntry(journalId: Long) =
        journalRepositoryV2.getJournalWithMediasAndTagWordBagsByJIdAsFlow(journalId)

    /**
     * stop() runs first, so listeners, jobs and recording end before the sound pool is released.
     */
    public override fun onCleared() {
        stop()
        sounds.soundPool.release()
        super.onCleared()
    }

    /**
     * Going to the background discards any recording and stops the voice. Coming back does not
     * resume anything by itself.
     */
    fun onForeground(foreground: Boolean) {
        this.foreground = foreground
        if (!foreground) {
            stopRecording(true)
            stopVoice()
        }
    }

    /**
     * Offline is reported through onOffline without setting the flag. Otherwise the flag blocks
     * repeat calls while the suspend overload runs.
     */
    fun openExternalChat(chatId: String, onOpen: (String) -> Unit, onOffline: () -> Unit) {
        if (openingExternalChat) {
            return
        }
        if (!Connectivity.isOnline(context)) {
            onOffline()
            return
        }
        openingExternalChat = true
        work {
            openExternalChat(onOpen, chatId)
        }
    }

    fun playTotemInsertionSound() {
        playSound("totem-insert")
    }

    /**
     * Sends one of four reactions, opening a conversation first if needed, and plays the mascot's
     * matching clip. The clip plays at once when no action or fallback is active, and is queued
     * otherwise. The reply to the reaction is then awaited like a message reply.
     */
    fun react(reaction: String) {
        if (reaction !in listOf("hug", "pat", "like", "food") || sending || waiting) return
        sending = true; reactionPending = true
        work {
            try {
                ensureConversation()
                mascot?.raw?.optJSONObject("reactions")?.stringOr(reaction, "")?.let { clip ->
                    // Play the reaction clip right away when nothing is playing, otherwise queue it.
                    if (playback.enter(clip)) {
                        playback.pendingEventId = clip
                        if (playback.currentAction == null && playback.fallbackId == null) {
                            playback.thoughtQueue.clear()
                            playback.show(clip, false)
                        } else {
                            playback.thoughtQueue.addLast(clip)
                        }
                    }
                }
                val response = post(
                    "reaction",
                    JSONObject()
                        .put("conversationId", conversation)
                        .put("clientId", UUID.randomUUID().toString())
                        .put("reaction", reaction).put("respond", true).put("voice", false)
                )
                awaiting = response.stringOr("messageId", "")
                waiting = awaiting.isNotBlank()
                settleReply()
            } finally {
                if (currentCoroutineContext().isActive) {
                    sending = false
                    // reactionPending stays set after the send while a reply is still awaited.
                    if (!waiting) reactionPending = false
                }
            }
        }
    }

    /**
     * Tries loading the catalogs and room again, but only while preferences are not loaded.
     */
    fun reloadRoom() { if (!preferencesLoaded && !busy) { busy = true; work { try { loadCatalogs() } finally { if (currentCoroutineContext().isActive) busy = false } } } }
    /**
     * Attachments cannot be removed while a send is in progress.
     */
    fun removeAttachment(id: String) { if (!sending) attachments = attachments.filterNot { it.id == id } }

    /**
     * Replaying unmutes the pal, which also stores the unmuted setting, before queuing the voice.
     */
    fun replay(message: PalMessage) { if (foreground && !playingVoice && message.voice != null) { if (muted) updateMuted(false); playback.enqueueAction(message) } }
    /**
     * Needs an open conversation and no send in flight. sending is set before resetConversation
     * runs.
     */
    fun reset(message: PalMessage?) { if (sending) return
        if (conversation.isEmpty()) return
        sending = true; work { resetConversation(message) }
    }
    suspend fun resolveEntry(accountId: String, externalId: String): JournalWrapper? = withContext(Dispatchers.IO) {
        // Local copy is tried first; the remote fetch runs only when it is missing and an ID token
        // is available, and the "sync-" prefix is stripped from the account id for the remote
        // call.
        journalRepositoryV2.getJournalWithMediasAndTagWordBagsByExternalId(accountId, externalId) ?: firebaseHelper.getIdToken()
            ?.let { syncApiService.fetchEntry(it, accountId.removePrefix("sync-"), externalId)?.data }
            ?.also { ensureActive() }
            ?.takeIf { selectedLinkedAccountId.value == accountId }
            ?.let {
                // The insert is skipped when a journal with that external id already exists, and
                // the full copy is then read back.
                if (journalRepositoryV2.getJournalByExternalId(accountId, externalId) == null) journalRepositoryV2.insertJournalFromRemote(accountId, it)
                journalRepositoryV2.getJournalWithMediasAndTagWordBagsByExternalId(accountId, externalId)
            }
    }

    /**
     * Tries the local media first. Otherwise the remote file's entry is resolved through
     * resolveEntry and the media is read locally again, giving null when it is still missing.
     */
    suspend fun resolveMedia(accountId: String, externalId: String): MediaWrapper? = withContext(Dispatchers.IO) {
        mediaRepositoryV2.getMediaFileByExternalId(accountId, externalId)?.let { MediaWrapper(mediaFileV2 = it) }
            ?: firebaseHelper.getIdToken()
                ?.let { syncApiService.fetchFile(it, accountId.removePrefix("sync-"), externalId, listOf("small"), listOf("id", "entryRef", "mimeType", "ext", "fileMetadataDate"))?.data }
                ?.let { file -> file.entryRef?.also { ref -> resolveEntry(accountId, ref) } }
                ?.let { mediaRepositoryV2.getMediaFileByExternalId(accountId, externalId) }
                ?.let { MediaWrapper(mediaFileV2 = it) }
    }

    /**
     * Blanking the key makes start() rebuild even for the same session.
     */
    fun retry(foreground: Boolean) { key = ""; start(foreground) }
    /**
     * Sets the scene with true, the value loadCatalogs passes for a user not yet greeted, then
     * saves the room.
     */
    fun selectMascot(value: Mascot) { if (!preferencesLoaded || busy) return
        mascot = value; playback.setScene(value, true); work { savePreferences() }
    }

    /**
     * A passed draft replaces the current one before canSend is checked. Voice is requested only
     * in the foreground and when unmuted. The attachment list is copied, so later edits do not
     * change what is sent.
     */
    fun send(draft: String? = null, foreground: Boolean = this.foreground) {
        draft?.let { this.draft = it }; if (!canSend) return
        val voice = foreground && !muted; val text = this.draft.trim(); val pending = attachments.toList()
        sending = true; sendingMessage = true; error = null; work { sendMessage(pending, text, voice) }
    }

    /**
     * Food totems get the already-fed title and description; all others get the already-watered
     * ones.
     */
    fun showCareCooldown(state: PalTotem) {
        val food = state.grow == "food"
        careFeedback = CareFeedback(
            context.getString(if (food) R.string.pal_already_fed_description else R.string.pal_already_watered_description, state.name),
            context.getString(if (food) R.string.pal_already_fed_title else R.string.pal_already_watered_title)
        )
    }

    /**
     * Ends the session. Files uploaded for a send in flight are deleted on viewModelScope, because
     * scope is cancelled just after; then jobs, listeners, recording and playback are cleared. The
     * key is blanked so the next start() rebuilds.
     */
    fun stop() {
        val abandoned = pending?.paths ?: emptyList()
        pending = null
        if (abandoned.isNotEmpty()) {
            viewModelScope.launch { cleanup(abandoned) }
        }
        photoUploading = false
        photoPreview = null
        photoJob = null
        careAnimation = null
        celebration = null
        key = ""
        scope.cancel()
        detach()
        stopRecording(true)
        playback.clearAll()
    }

    /**
     * Stops and releases the recorder. Unless discarding, a non-empty file from a recording that
     * stopped cleanly is attached and sent at once, and a recording that did not stop cleanly
     * shows an error. The temp file is deleted in every case.
     */
    fun stopRecording(discard: Boolean) {
        val wasRecording = recording
        recording = false
        recordingJob?.cancel()
        recordingJob = null

        // stop() can throw, for example when called too soon after start; that counts as a failed
        // recording.
        val stopFailed = runCatching { recorder?.stop() }.isFailure
        recorder?.release()
        recorder = null

        val file = recordingFile
        recordingFile = null

        if (wasRecording && !discard && !stopFailed && file != null && file.length() > 0) {
            val attachment = PalAttachment(
                UUID.randomUUID().toString(),
                "audio",
                file.name,
                "audio/aac",
                file.readBytes(),
                null,
            )
            val next = attachments + attachment
            attachments = next
            // send() can refuse, for example while a reply is awaited, and the attachment then
            // stays in the list.
            send()
        } else if (wasRecording && !discard) {
            error = context.getString(R.string.pal_recording_unavailable)
        }
        file?.delete()
        recordingSeconds = 0f
        recordingLevels = List(5) { 0f }
    }

    fun stopVoice() {
        playback.cancelActions()
    }

    /**
     * The key joins uid, linked account id, its encrypted key and signedIn. For example, the same
     * user and account with signedIn flipped give a new key and a full restart.
     */
    fun start(signedIn: Boolean) {
        if (sessionInitialized.value != true) {
            state = PalState.Loading
            return
        }
        val user = firebaseHelper.currentUser.value
        val selected = selectedAccount.value
        val next =
            "${user?.uid}:${selected?.linkedAccountId}:${selected?.encryptedPrivateKey}:$signedIn"
        if (key == next) return

        // The same user and drive keep the last wallpaper, or the one already kept, for the
        // loading screen.
        val reusable = uid == user?.uid && drive == selected?.id
        val wallpaper =
            if (reusable) (instances.lastOrNull { totems[it.totemId]?.kind == "wallpaper" }
                ?.let { totems[it.totemId] } ?: loadingWallpaper)
            else null
        loadingWallpaper = wallpaper
        stop()
        key = next
        // A fresh supervisor scope is needed because stop() cancelled the old one.
        scope = CoroutineScope(
            viewModelScope.coroutineContext + SupervisorJob(viewModelScope.coroutineContext[Job])
        )
        messages = emptyList()
        reactionMessages = emptyList()
        attachments = emptyList()
        mascots = emptyList()
        mascot = null
        chatReplies.readIds = emptySet()
        chatReplies.replyIds = emptySet()
        chatReplies.hasUnread.value = false
        chatReplies.seedPending = true
        totems = emptyMap()
        instances = emptyList()
        categories = emptyList()
        catalogPages = emptyMap()
        catalogCategory = ""
        books = emptyList()
        selectedBooks = emptySet()
        inventory = emptySet()
        photoUrls = emptyMap()
        rewards = emptyList()
        transactions = emptyList()
        transactionCursor = null
        celebration = null
        balance = null
        usage = null
        weather = null
        weatherFetchedAt = 0L
        weatherLoading = false
        busy = false
        draft = ""
        error = null
        notice = null
        careFeedback = null
        careAnimation = null
        sending = false
        sendingMessage = false
        waiting = false
        preparing = false
        activity = ""
        activityEmoji = "\ud83d\udcad"
        reactionPending = false
        conversation = ""
        sessionVersion = ""
        awaiting = ""
        pending = null
        messagesReady = false
        metadataReady = false
        liveError = null
        initialMessages = true
        voiced.clear()
        seenReplies.clear()
        acted.clear()
        preferencesLoaded = false

        // The order matters: offline wins over signed out, which wins over an unsupported or
        // encrypted drive. Only an unencrypted sync drive goes on loading.
        val liveState =
            when {
                !signedIn -> PalState.Offline
                user == null -> PalState.SignedOut
                selected?.src != "sync" -> PalState.UnsupportedDrive
                !selected.encryptedPrivateKey.isNullOrBlank() -> PalState.EncryptedDrive
                else -> PalState.Loading
            }
        state = liveState
        if (state != PalState.Loading) return

        // The !! holds because Loading is reached only with a user and a sync account.
        uid = user!!.uid
        drive = selected!!.id
        work { loadCatalogs() }
        // The first listed conversation is fetched, its id is checked against the reply, and it is
        // connected. With none, the pal becomes Ready without a conversation until the first send.
        work {
            try {
                val listing = post("list")
                val id = objectList("conversations", listing).firstOrNull()
                    ?.let { conversation -> conversation.stringOr("id", "") }
                if (!id.isNullOrBlank()) {
                    val response = post("get", JSONObject().put("conversationId", id))
                    check(response.optJSONObject("conversation")
                        ?.let { conversation -> conversation.stringOr("id", "") } == id)
                    connect(id, response.stringOr("livePath", ""))
                }
                state = PalState.Ready
                refreshUsage()
                pendingRewards()
            } finally {
                // A failure before Ready still leaves the screen in the Ready state.
                if (currentCoroutineContext().isActive && state == PalState.Loading)
                    state = PalState.Ready
            }
        }
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            loadWeather()
        }
    }

    /**
     * Refused while already recording, speaking, sending or waiting, or with five attachments.
     * Records mono AAC at 44.1 kHz into a temp file, and any setup failure discards it and shows
     * an error.
     */
    fun startRecording() {
        if (recording || playingVoice || sending || waiting) return
        if (attachments.size >= ATTACHMENT_LIMIT) {
            error = context.getString(R.string.pal_remove_attachment_before_recording)
            return
        }
        try {
            val file = File.createTempFile("pal-recording-", ".aac", context.cacheDir)
            recordingFile = file
            val nextRecorder = MediaRecorder()
            recorder = nextRecorder
            nextRecorder.setAudioSource(MediaRecorder.AudioSource.MIC)
            nextRecorder.setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS)
            nextRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
            nextRecorder.setAudioSamplingRate(44100)
            nextRecorder.setAudioChannels(1)
            nextRecorder.setOutputFile(file.absolutePath)
            nextRecorder.prepare()
            nextRecorder.start()
            recording = true
            recordingSeconds = 0f
            recordingLevels = List(BARS) { 0f }

            recordingJob = scope.launch {
                while (recording) {
                    delay(50L)
                    // Each tick adds 0.05 s. At 20 s, about 400 ticks, the recording stops and is
                    // sent.
                    recordingSeconds = recordingSeconds + 0.05f
                    val amplitude = runCatching { nextRecorder.maxAmplitude }.getOrDefault(0)
                    // Normalize the amplitude above a small noise floor and ease it for the level bars.
                    val measured = (amplitude / 32767f - .003f) / .997f
                    // For example, amplitude 16384 gives about 0.50, about 0.4985 after the floor,
                    // and about 0.68 after the 0.55 power.
                    val next = Math.pow(
                        measured.coerceIn(0f, 1f).toDouble(),
                        .55
                    ).toFloat()
                    val levels = recordingLevels.drop(1) + next
                    recordingLevels = levels
                    if (recordingSeconds >= MAX_SECONDS) {
                        stopRecording(false)
                    }
                }
            }
        } catch (_: Exception) {
            stopRecording(true)
            error = context.getString(R.string.pal_recording_unavailable)
        }
    }

    /** The greeting has played for this user, so it is not played again. */
    internal fun greeted() {
        // Stored per uid, so another user on the device is still greeted.
        prefs.edit().putBoolean("pal.hello.$uid", true).apply()
    }

    /**
     * Sends a message: the attached files are put in storage first, then the message is posted;
     * the reply arrives through the live conversation. A failed send removes the uploaded files.
     */
    internal suspend fun sendMessage(pending: List<PalAttachment>, text: String, voice: Boolean) {
        // Held in a Ref so the catch block deletes exactly the files uploaded so far.
        val paths = Ref.ObjectRef<List<String>>()
        paths.element = emptyList()
        try {
            ensureConversation()
            val clientId = UUID.randomUUID().toString()
            val uploads = JSONArray()
            // Documents travel as their text; images and recordings as files.
            for (attachment in pending.filter { it.kind != "pdf" }) {
                // clientId makes the paths unique per send, for example
                // palUploads/<uid>/<drive>/<conversation>/<clientId>/<id>-photo.jpg.
                val path = "palUploads/$uid/$drive/$conversation/$clientId/${attachment.id}-${attachment.name}"
                storage.reference.child(path)
                    .putBytes(attachment.bytes, StorageMetadata.Builder().setContentType(attachment.mimeType).build())
                    .await()
                paths.element = paths.element + path
                uploads.put(
                    JSONObject().put("id", attachment.id).put("kind", attachment.kind).put("name", attachment.name)
                        .put("mimeType", attachment.mimeType).put("path", path)
                )
            }
            val documents = pending.filter { it.kind == "pdf" }.joinToString("\n\n") { PalSendAction().invoke(it) as String }
            val body = JSONObject()
                .put("conversationId", conversation)
                .put("clientId", clientId)
                .put("text", listOf(text, documents).filter { it.isNotBlank() }.joinToString("\n\n"))
                .put("attachments", uploads)
                .put("voice", voice)
                .put("context", contextBody())
                .put("sessionVersion", sessionVersion)
            // Recorded before the post, so stop() can remove the files if the send is abandoned
            // mid-request.
            this.pending = PendingSubmission(body, pending.map { it.id }, text, paths.element, sessionVersion)
            playSound("send")
            val response = post("send", body)
            this.pending = null
            // The id of the user's message; the reply is the agent message of that id.
            awaiting = response.stringOr("messageId", "")
            // What was sent leaves the input; text typed meanwhile stays.
            if (draft.trim() == text) draft = ""
            // Only the attachments that were sent are removed; ones added meanwhile stay.
            attachments = attachments.filterNot { attachment -> pending.any { it.id == attachment.id } }
            waiting = awaiting.isNotBlank()
            settleReply()
        } catch (e: Exception) {
            this.pending = null
            // Cleanup runs even when the job is being cancelled.
            withContext(NonCancellable) { sendCleanup(paths) }
            throw e
        } finally {
            if (currentCoroutineContext().isActive) {
                sending = false
                sendingMessage = false
            }
        }
    }

    /**
     * Changes the selection before the request and restores it on failure. A selection larger than
     * maxBooks is refused with an error; for example, with 3 selected and maxBooks 3, adding a
     * fourth is refused but removing one is allowed.
     */
    fun toggleBook(book: JSONObject) {
        if (!preferencesLoaded || busy) return
        val id = book.stringOr("id", "")
        val before = selectedBooks
        val next =
                if (id in before) {
                    before - id
                } else {
                    before + id
                }
        if (next.size > maxBooks) {
            error = context.getString(R.string.pal_book_limit, maxBooks)
            return
        }
        busy = true
        selectedBooks = next
        work {
            try {
                val selected = books.filter { it.stringOr("id", "") in next }
                api.post(
                    "knoon/odyssey/books",
                    JSONObject()
                        .put(
                            "books",
                            JSONArray(
                                selected.map {
                                    JSONObject()
                                        .put("id", it.stringOr("id", ""))
                                        .put("title", it.stringOr("title", ""))
                                        .put("author", it.stringOr("author", ""))
                                }
                            )
                        )
                )
            } catch (exception: Exception) {
                // Roll the selection back when the server rejects the change.
                selectedBooks = before
                throw exception
            } finally {
                // Busy is cleared on success and on failure, but only while the coroutine is
                // still active.
                if (currentCoroutineContext().isActive) busy = false
            }
        }
    }

    /**
     * Stores the setting at once. Muting also cancels the voice actions, while unmuting does not
     * replay anything.
     */
    fun updateMuted(muted: Boolean) {
        this.muted = muted
        prefs.edit().putBoolean(KEY_MUTED, muted).apply()
        if (muted) stopVoice()
    }

    /** A message on its way: the body posted, its attachments, and the files uploaded for it. */
    data class PendingSubmission(
            val body: JSONObject,
            val attachmentIds: List<String>,
            val text: String,
            val paths: List<String>,
            val version: String
    )

    /** A talking clip of the mascot and its length. */
    private class ModeClip(val mode: String, val seconds: Double)

    companion object {
        private const val SOUND_LUNA_REWARD_CELEBRATION = "reward-celebration"
        private const val SOUND_MASTER_VOLUME = 0.6f
        /**
         * Image limits used by prepareImage: a longest side of 4096 px after sampling, 10 MiB
         * encoded, and JPEG quality 85.
         */
        private const val MAX_IMAGE_DIMENSION = 4096
        private const val MAX_IMAGE_BYTES = 10 * 1024 * 1024
        private const val JPEG_QUALITY = 85
        /**
         * Five attachments per message, five level bars, and 20 seconds per recording.
         */
        private const val ATTACHMENT_LIMIT = 5
        private const val BARS = 5
        private const val MAX_SECONDS = 20f
        private const val KEY_MUTED = "pal.muted"

        /** A document attached to a message, as the text sent with it. */
        @JvmStatic
        fun formatPdfAttachment(item: PalAttachment): String = item.name + ":\n" + item.text.orEmpty()

        /** The signed-in user changed (PalViewModelCallback kind 0). */
        @JvmStatic
        fun sessionInitialized(data: MediatorLiveData<Boolean>, viewModel: PalViewModel, user: FirebaseUser?) {
            // The user argument is not used; both sources are checked again.
            viewModel.updateSessionInitialized(data)
        }

        /** The selected linked account changed (PalViewModelCallback kind 1). */
        @JvmStatic
        fun onAccountSessionUpdate(data: MediatorLiveData<Boolean>, viewModel: PalViewModel, account: LinkedAccount?) {
            // The account argument is not used; both sources are checked again.
            viewModel.updateSessionInitialized(data)
        }
    }
}
