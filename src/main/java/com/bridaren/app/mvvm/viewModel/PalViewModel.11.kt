package com.bridaren.app.mvvm.viewModel

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.media.MediaRecorder
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.viewModelScope
import com.bridaren.app.R
import com.bridaren.app.mvvm.models.entity.LinkedAccount
import java.io.File
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import org.json.JSONObject
import unnamed.Attachment
import unnamed.PalState
import unnamed.SelectionState
import unnamed.StoryStateMachine
import unnamed.jsonObjectList
import unnamed.stringOrDefault

class PalViewModel : GenericViewModel() {

    private lateinit var context: Context

    private lateinit var selectedAccount: LiveData<LinkedAccount?>

    private lateinit var sessionInitialized: MediatorLiveData<Boolean>

    private lateinit var chatReplies: SelectionState

    private lateinit var scope: CoroutineScope

    private var key: String? = null

    private var uid: String? = null

    private var drive: String? = null

    private var conversation: String? = null

    private var sessionVersion: String? = null

    private var awaiting: String? = null
    private var pending: PendingSubmission? = null
    private var messagesReady = false
    private var metadataReady = false
    private var liveError: String? = null
    private var initialMessages = false
    private var photoJob: Job? = null
    private var recorder: MediaRecorder? = null
    private var recordingFile: File? = null
    private var recordingJob: Job? = null
    private var weatherFetchedAt = 0L

    private lateinit var playback: StoryStateMachine
    private lateinit var voiced: MutableSet<String>
    private lateinit var seenReplies: MutableSet<String>
    private lateinit var acted: MutableSet<String>

    fun stop() {
        // Paths of an unfinished submission are captured before pending is cleared so their
        // cleanup can still run on viewModelScope, which outlives the session scope cancelled
        // below.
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

    fun stopRecording(discard: Boolean) {
        val wasRecording = recording
        recording = false
        recordingJob?.cancel()
        recordingJob = null

        // stop() throws when recording ended before any data was written; the failure is captured
        // so release() still runs and the file is treated as unusable.
        val stopFailed = runCatching { recorder?.stop() }.isFailure
        recorder?.release()
        recorder = null

        val file = recordingFile
        recordingFile = null

        // An attachment is made and sent only when an active recording is kept, stopped cleanly
        // and left a non-empty file; a kept recording that fails any of these shows an error
        // instead.
        if (wasRecording && !discard && !stopFailed && file != null && file.length() > 0) {
            val attachment = Attachment(
                UUID.randomUUID().toString(),
                "audio",
                file.name,
                "audio/aac",
                file.readBytes(),
                null,
            )
            val next = attachments + attachment
            attachments = next
            send()
        } else if (wasRecording && !discard) {
            setError(context.getString(R.string.pal_recording_unavailable))
        }
        // The temp file is deleted in every case, including after a send, because its bytes were
        // already copied into the attachment.
        file?.delete()
        recordingSeconds = 0f
        recordingLevels = List(5) { 0f }
    }

    fun stopVoice() {
        playback.interrupt()
    }

    fun start(signedIn: Boolean) {
        if (sessionInitialized.value != true) {
            state = PalState.Loading
            return
        }
        val user = firebaseHelper.userLiveData().value
        val selected = selectedAccount.value
        val next =
            "${user?.uid}:${selected?.linkedAccountId}:${selected?.encryptedPrivateKey}:$signedIn"
        // The key combines user, linked account, its key and sign-in flag; calling start again
        // with the same inputs is a no-op, so repeated observer callbacks do not reset the
        // session.
        if (key == next) return

        // Wallpaper is kept across a restart only when the user and drive are unchanged, so the
        // loading screen keeps the last wallpaper instead of flashing empty.
        val reusable = uid == user?.uid && drive == selected?.id
        val wallpaper =
            if (reusable) (instances.lastOrNull { totems[it.totemId]?.type == "wallpaper" }
                ?.let { totems[it.totemId] } ?: loadingWallpaper)
            else null
        loadingWallpaper = wallpaper
        // stop() runs before the new key and scope are set, because it cancels the current scope
        // and blanks the key; doing it later would cancel the new session's work.
        stop()
        key = next
        // The supervisor job is a child of the viewModelScope job, so one failed load does not
        // cancel its siblings, and cancelling this scope in stop() ends only this session's work.
        scope = CoroutineScope(
            viewModelScope.coroutineContext + SupervisorJob(viewModelScope.coroutineContext[Job])
        )
        messages = emptyList()
        reactionMessages = emptyList()
        attachments = emptyList()
        mascots = emptyList()
        mascot = null
        chatReplies.clear()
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
        setError(null)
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

        val liveState =
            when {
                !signedIn -> PalState.Offline
                user == null -> PalState.SignedOut
                selected?.src != "sync" -> PalState.UnsupportedDrive
                // A drive with an encrypted private key is not loaded; only an unencrypted "sync"
                // drive for a signed-in user reaches the loading path.
                !selected?.encryptedPrivateKey.isNullOrBlank() -> PalState.EncryptedDrive
                else -> PalState.Loading
            }
        state = liveState
        if (state != PalState.Loading) return

        uid = user!!.uid
        drive = selected!!.id
        work { loadCatalogs() }
        work {
            try {
                val listing = post("list")
                val id = jsonObjectList("conversations", listing).firstOrNull()
                    ?.let { conversation -> stringOrDefault(conversation, "id", "") }
                if (!id.isNullOrBlank()) {
                    val response = post("get", JSONObject().put("conversationId", id))
                    // The fetched conversation must carry the same id that was requested;
                    // otherwise check() throws and connect() is skipped.
                    check(response.optJSONObject("conversation")
                        ?.let { conversation -> stringOrDefault(conversation, "id", "") } == id)
                    connect(id, stringOrDefault(response, "livePath", ""))
                }
                state = PalState.Ready
                refreshUsage()
                pendingRewards()
            } finally {
                // If listing or fetching failed while the scope is still active, the screen still
                // leaves Loading; after cancellation the state is left for the next session to
                // set.
                if (currentCoroutineContext().isActive && state == PalState.Loading)
                    state = PalState.Ready
            }
        }
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            loadWeather()
        }
    }

    fun startRecording() {
        // Recording is refused while voice plays or a message is in flight, so the microphone and
        // send pipeline are never shared.
        if (recording || playingVoice || sending || waiting) return
        if (attachments.size >= LIMIT) {
            setError(context.getString(R.string.pal_remove_attachment_before_recording))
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
                    recordingSeconds = recordingSeconds + 0.05f
                    val amplitude = runCatching { nextRecorder.maxAmplitude }.getOrDefault(0)
                    // Normalize the amplitude above a small noise floor and ease it for the level bars.
                    val measured = (amplitude / 32767f - .003f) / .997f
                    val next = Math.pow(
                        measured.coerceIn(0f, 1f).toDouble(),
                        .55
                    ).toFloat()
                    // The oldest bar is dropped and the newest appended, so the list keeps its
                    // BARS length and scrolls left every 50 ms.
                    val levels = recordingLevels.drop(1) + next
                    recordingLevels = levels
                    // Twenty seconds is reached after about 400 ticks; stopRecording clears
                    // recording, so the loop ends on the next check.
                    if (recordingSeconds >= MAX_SECONDS) {
                        stopRecording(false)
                    }
                }
            }
        } catch (_: Exception) {
            // Any setup failure discards the partial file and releases the recorder before the
            // error is shown.
            stopRecording(true)
            setError(context.getString(R.string.pal_recording_unavailable))
        }
    }

    private companion object {
        const val LIMIT = 5
        const val BARS = 5
        const val MAX_SECONDS = 20f
    }
}
