package com.bridaren.app.mvvm.viewModel

import android.content.Context
import android.graphics.Bitmap
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.media.MediaPlayer
import android.net.Uri
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.bridaren.app.R
import com.bridaren.app.mvvm.service.PalApiService
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.ByteArrayOutputStream
import java.util.UUID
import kotlin.coroutines.coroutineContext
import org.json.JSONObject
import unnamed.CareCooldown
import unnamed.CareMotion
import unnamed.PalAttachment
import unnamed.PalCareAnimation
import unnamed.PalState
import unnamed.PalTotem
import unnamed.PalUsage
import unnamed.StoryStateMachine
import unnamed.TotemInstance
import unnamed.optString

class PalViewModel : GenericViewModel() {
    private companion object {
        const val ATTACHMENT_LIMIT = 5
    }

    private var photoJob: Job? = null
    private var voice: MediaPlayer? = null
    private var voicePrepared = false
    internal val context: Context
    internal val api: PalApiService
    var state: PalState by mutableStateOf(PalState())
        private set
    var sending by mutableStateOf(false)
        internal set
    var sendingMessage by mutableStateOf(false)
        internal set
    var waiting by mutableStateOf(false)
        internal set
    var usage: PalUsage? by mutableStateOf(null)
        private set
    var recordingSeconds by mutableStateOf(0f)
        private set
    var totems: Map<String, PalTotem> by mutableStateOf(emptyMap())
        private set
    var selectedBooks: Set<String> by mutableStateOf(emptySet())
        private set
    var rewards: List<JSONObject> by mutableStateOf(emptyList())
        private set
    var transactions: List<JSONObject> by mutableStateOf(emptyList())
        private set
    var transactionCursor: String? by mutableStateOf(null)
        private set
    var weather: JSONObject? by mutableStateOf(null)
        private set
    var weatherLoading by mutableStateOf(false)
        private set
    var stageSections by mutableStateOf(0)
        private set
    var stageFloor by mutableStateOf(0.0)
        private set
    internal var scope: CoroutineScope
    private var sentiment = 0.0
    internal var awaiting = ""
    private val playback: StoryStateMachine
    private val audioManager: AudioManager
    private val audioFocus: AudioFocusRequest

    fun addCamera(image: Bitmap) {
        // At the limit the photo is dropped and only an error is shown; the JPEG is encoded at
        // quality 85 only after this check passes.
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

    internal fun settleReply() {
        // A reply is settled only once no activity remains and either the agent message for the
        // awaited id arrived or the user message with that id failed.
        if (awaiting.isNotEmpty() && activity.isEmpty() && messages.any { it.id == "agent_$awaiting" || it.id == awaiting && it.status == "error" }) {
            awaiting = ""
            waiting = false
            work { refreshUsage() }
        } else if (awaiting.isEmpty() && activity.isEmpty() && !sending) {
            waiting = false
        }
        if (!waiting) {
            activityEmoji = "💭"
            if (!sending) reactionPending = false
        }
        // Runs on every settle so the mascot animation follows the current sentiment and thinking
        // state, whether or not a reply was settled.
        playback.onSentimentChanged(sentiment, mascotThinking)
    }

    /** Launches [block] in [scope] and shows a failure as the error message. */
    private fun work(block: suspend (CoroutineScope) -> Unit): Job {
        // Captured once so the block receives the same scope it was launched in, even if the scope
        // property is reassigned before the block runs.
        val launchScope = scope
        return launchScope.launch {
            try {
                block(launchScope)
            } catch (e: CancellationException) {
                // Rethrown so cancellation still stops the coroutine; catching it with the general
                // Exception branch would turn a cancel into an error message.
                throw e
            } catch (e: Exception) {
                error = e.message
            }
        }
    }

    fun addFiles(uris: List<Uri>) {
        if (preparing || sending) return
        preparing = true
        work {
            try {
                // Checked before any file is read, so an oversized batch adds nothing; for example
                // 3 attached plus 3 picked exceeds the limit of 5 and all 3 are rejected.
                if (attachments.size + uris.size > ATTACHMENT_LIMIT) {
                    throw IllegalArgumentException(
                        context.getString(
                            R.string.pal_attachment_limit,
                            ATTACHMENT_LIMIT
                        )
                    )
                }
                // Files are read off the main thread; new attachments go in front so the newest
                // appear first, as with the camera.
                val added = withContext(Dispatchers.IO) { uris.map { prepareFiles(it, context) } }
                attachments = added + attachments
            } finally {
                // Only clears the flag while still active: when the job is cancelled, the
                // cancelling path owns the flag state, and an active run must not be overwritten
                // by a cancelled one finishing late.
                if (coroutineContext.isActive) preparing = false
            }
        }
    }

    fun animationFailed(revision: Int) {
        val current = playback.current
        // Callbacks for an older revision are ignored, so a late failure from a replaced animation
        // cannot disturb the current one.
        if (revision == current.revision) {
            playback.failed.add(current.name)
            // Any animation other than the answer animation with an answer pending is marked
            // failed and skipped, clearing its one-shot or reaction slot so it is not retried.
            if (playback.answerAnimation != playback.current.name || playback.answer == null) {
                if (playback.oneShot == playback.current.name) {
                    playback.oneShot = null
                }
                if (playback.reaction == playback.current.name) {
                    playback.reaction = null
                }
                playback.advance(playback.current.name)
                return
            }
            // The answer animation could not be shown: fall back to the idle one.
            playback.answerAnimation = null
            playback.awaitingReady = false
            playback.show(playback.idleAnimation(), true)
            // If playback was already finishing, the idle fallback only closes it out instead of
            // starting the answer.
            if (playback.finishing) {
                playback.finish()
                return
            }
            if (!playback.started) {
                playback.started = true
                playback.onStart()
            }
        }
    }

    fun animationFinished(revision: Int) {
        val queue = playback.queue
        val current = playback.current
        // Looping animations never finish on their own, so only a non-looping current animation of
        // the current revision advances playback.
        if (revision == current.revision && !current.looping) {
            val name = current.name
            val mascot = playback.mascot
            if (name == (if (mascot != null) optString(mascot.animations, "initial", "") else null)) {
                playback.onIntroFinished()
            }
            if (name == playback.oneShot) {
                playback.oneShot = null
            }
            if (name == playback.answerAnimation && playback.answer != null) {
                if (playback.finishing) {
                    playback.finish()
                    return
                }
                // The answer continues with the next queued item, or replays the same animation
                // when the queue is empty.
                playback.playAnswer(if (!queue.isEmpty()) queue.removeFirst() else name)
                return
            }
            if (name == playback.reaction) {
                playback.reaction = null
            }
            playback.advance(name)
        }
    }

    fun animationReady(revision: Int) {
        val current = playback.current
        // Acts only for the answer animation while it is still waiting for its ready signal; any
        // other ready callback is ignored.
        if (revision == current.revision && playback.answer != null && playback.answerAnimation == current.name && playback.awaitingReady) {
            playback.awaitingReady = false
            if (!playback.started) {
                playback.started = true
                playback.onStart()
                return
            }
            // Resumes only when playback is neither finishing nor paused; otherwise the frame
            // stays shown but stopped.
            playback.update(playback.current.copy(playing = !playback.finishing && !playback.paused))
        }
    }

    internal fun startPreparedVoice() {
        val player = voice ?: return
        // Nothing plays until the player is prepared and the app is in the foreground.
        if (!voicePrepared || !foreground) return
        // Without audio focus the current step is completed silently so playback does not stall
        // waiting for the voice.
        if (audioManager.requestAudioFocus(audioFocus) != AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            playback.completeCurrent()
            return
        }
        try {
            player.start()
            playback.setHolding(true)
        } catch (e: Exception) {
            playback.completeCurrent()
        }
    }

    fun cancelPhotoUpload() {
        if (!photoUploading) return
        photoJob?.cancel()
        photoJob = null
        photoUploading = false
        photoPreview = null
        busy = false
        notice = context.getString(R.string.pal_photo_upload_cancelled)
    }

    fun care(instance: TotemInstance, broadcast: Boolean) {
        if (busy || careAnimation != null) return
        val current = instances.firstOrNull { it.id == instance.id } ?: return
        val totem = totems[current.totemId] ?: return
        val motion = totem.grow
        // Only totems whose grow motion is water or food can be cared for; others return without
        // feedback.
        if (motion !in listOf("water", "food")) return
        // A cooldown still running shows its message instead of starting the animation and
        // request.
        if (!CareCooldown.isReady(current.lastCare, System.currentTimeMillis())) {
            showCareCooldown(totem)
            return
        }
        // Busy and the care animation are set before the request, and the guard at the top rejects
        // repeated taps while either is set.
        busy = true
        careFeedback = null
        careAnimation = PalCareAnimation(current.id, motion, broadcast, CareMotion.Pouring)
        playSound("plant-water")
        work { careAction(totem, broadcast, current) }
    }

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
        // Every change, including an unknown action that alters nothing, is saved.
        work { savePreferences() }
    }

    fun claim(reward: JSONObject, onClaimed: suspend () -> Unit) {
        // A reward counts as eligible when the field is absent; unavailable or ineligible rewards
        // are ignored.
        if (busy || !reward.optBoolean("available") || !reward.optBoolean("eligible", true)) return
        busy = true
        work {
            try {
                val body = JSONObject().put("rewardId", optString(reward, "id", "")).put("locale", locale)
                val result =
                    api.post("user/tokens/rewards/claim", body) as JSONObject
                balance = result.optInt("tokenBalance")
                val updated = result.optJSONObject("reward")
                if (updated != null) {
                    rewards = rewards.map {
                        if (optString(it, "id", "") == optString(updated, "id", "")) updated else it
                    }
                }
                // Balance and the reward entry are updated even when the claim was refused; the
                // callback and pending refresh run only on a successful claim.
                if (!result.optBoolean("claimed")) return@work
                onClaimed()
                pendingRewards()
            } finally {
                // Same rule as for preparing: a cancelled claim leaves busy to whoever cancelled
                // it, so a later action is not unlocked early.
                if (coroutineContext.isActive) busy = false
            }
        }
    }
}
