package com.bridaren.app.mvvm.viewModel

import android.content.Context
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.media.MediaPlayer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.asLiveData
import com.bridaren.app.R
import com.bridaren.app.mvvm.models.entity.LinkedAccount
import com.bridaren.app.mvvm.service.PalApiService
import java.util.UUID
import java.util.concurrent.CancellationException
import kotlin.math.ceil
import kotlinx.coroutines.Job
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.json.JSONObject
import unnamed.CareAnimation
import unnamed.CatalogPage
import unnamed.Celebration
import unnamed.Mascot
import unnamed.ModeClip
import unnamed.PalAttachment
import unnamed.PalInstance
import unnamed.PalMessage
import unnamed.PhotoPreview
import unnamed.PlaybackState
import unnamed.TokenUsage
import unnamed.Totem
import unnamed.VoicePlayback
import unnamed.buildPreferences
import unnamed.fail
import unnamed.jsonObjectList
import unnamed.stringList
import unnamed.stringOr

class PalViewModel : GenericViewModel() {
    private var focusPaused = false
    private var voice: MediaPlayer? = null
    private var voiceLoadJob: Job? = null
    private var voicePrepared = false
    internal val context: Context
    internal val api: PalApiService
    var foreground by mutableStateOf(false)
        private set
    private val preferenceMutex = Mutex()
    private val selectedAccount: LiveData<LinkedAccount>
    var loadingWallpaper: Totem? by mutableStateOf(null)
        private set
    var messages: List<PalMessage> by mutableStateOf(emptyList())
        internal set
    var reactionMessages: List<PalMessage> by mutableStateOf(emptyList())
        internal set
    var openingExternalChat by mutableStateOf(false)
        internal set
    var careAnimation: CareAnimation? by mutableStateOf(null)
        internal set
    var activity: String? by mutableStateOf(null)
        internal set
    var activityEmoji: String? by mutableStateOf(null)
        internal set
    var reactionPending by mutableStateOf(false)
        internal set
    var attachments: List<PalAttachment> by mutableStateOf(emptyList())
        internal set
    var preparing by mutableStateOf(false)
        private set
    var muted by mutableStateOf(false)
        private set
    var playbackState: PlaybackState? by mutableStateOf(null)
        private set
    var recording by mutableStateOf(false)
        private set
    var recordingLevels: List<Float> by mutableStateOf(emptyList())
        private set
    var mascots: List<Mascot> by mutableStateOf(emptyList())
        private set
    var mascot: Mascot? by mutableStateOf(null)
        private set
    var instances: List<PalInstance> by mutableStateOf(emptyList())
        internal set
    var categories: List<JSONObject> by mutableStateOf(emptyList())
        private set
    var catalogPages: Map<String, CatalogPage> by mutableStateOf(emptyMap())
        internal set
    var catalogCategory: String? by mutableStateOf(null)
        private set
    var preferencesLoaded by mutableStateOf(false)
        private set
    var inventory: Set<String> by mutableStateOf(emptySet())
        private set
    var books: List<JSONObject> by mutableStateOf(emptyList())
        private set
    var balance: Int? by mutableStateOf(null)
        private set
    var busy by mutableStateOf(false)
        internal set
    var photoPreview: PhotoPreview? by mutableStateOf(null)
        private set
    var photoUploading by mutableStateOf(false)
        private set
    var photoUrls: Map<String, String> by mutableStateOf(emptyMap())
        private set
    var celebration: Celebration? by mutableStateOf(null)
        private set
    private val playback: VoicePlayback
    private val audioManager: AudioManager
    private val audioFocus: AudioFocusRequest

    private fun onVoicePrepared(player: MediaPlayer) {
        if (voice === player) {
            voicePrepared = true
            val playback = playback
            val playerSeconds = player.duration / 1000.0
            val queue = playback.modeQueue
            val message = playback.message
            if (message != null) {
                val clips = (playback.mascot?.let { jsonObjectList("talk", it.config) } ?: emptyList()).mapNotNull { clip ->
                    val mode = stringOr(clip, "mode", "")
                    val seconds = clip.optDouble("seconds")
                    if (playback.hasMode(mode) && seconds.isFinite() && seconds > 0.0) ModeClip(mode, seconds) else null
                }
                queue.clear()
                val total = message.duration ?: playerSeconds
                val modes = if (total.isFinite() && total > 0.0 && clips.isNotEmpty()) {
                    val target = ceil(total).toInt().coerceIn(1, 3600)
                    val lengths = clips.map { ceil(it.seconds).toInt().coerceIn(1, 3600) }
                    val limit = lengths.max() + target
                    // Fewest clips needed to reach each total length, and the clip that last reached it.
                    val counts = IntArray(limit + 1) { Int.MAX_VALUE }
                    val previous = IntArray(limit + 1) { -1 }
                    counts[0] = 0
                    for (sum in 0..limit) {
                        if (counts[sum] == Int.MAX_VALUE) continue
                        lengths.forEachIndexed { index, length ->
                            val next = length + sum
                            if (next <= limit) {
                                val count = counts[sum] + 1
                                if (count < counts[next]) {
                                    counts[next] = count
                                    previous[next] = index
                                }
                            }
                        }
                    }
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
                    playback.queueFinished = true
                    playback.onQueueFinished()
                    return
                }
                playback.playMode(queue.removeFirst())
            }
        }
    }

    private fun onVoiceInfo(player: MediaPlayer, what: Int, extra: Int): Boolean {
        if (voice === player) {
            when (what) {
                MediaPlayer.MEDIA_INFO_BUFFERING_START -> playback.setPlaying(false)
                MediaPlayer.MEDIA_INFO_BUFFERING_END -> playback.setPlaying(player.isPlaying)
            }
        }
        return false
    }

    private fun onVoiceCompletion(player: MediaPlayer) {
        if (voice === player) playback.finish()
    }

    private fun onVoiceError(player: MediaPlayer, what: Int, extra: Int): Boolean {
        if (voice === player) {
            setError(context.getString(R.string.pal_voice_playback_failed))
            playback.finish()
        }
        return true
    }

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

    private fun updateSessionInitialized(data: MediatorLiveData<Boolean>) {
        data.value = firebaseHelper.currentUser().isInitialized && selectedAccount.isInitialized
    }

    internal suspend fun refreshUsage() {
        try {
            val response = post("usage")
            val tier = stringOr(response, "tier", "free")
            setUsage(TokenUsage(response.optInt("limit"), response.optInt("usedTokens"), response.optInt("reservedTokens"),
                stringOr(response, "plan", tier)))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Usage stays as it was when the request fails.
        }
    }

    private suspend fun savePreferences() {
        preferenceMutex.withLock {
            check(preferencesLoaded) { context.getString(R.string.pal_wait_for_room) }
            val body = JSONObject().put("preference", buildPreferences(mascot?.id ?: "bear", stageSections, instances, totems))
            val response = api.post("user/preferences/pal/update", body)
            if (response.has("tokenBalance")) {
                balance = response.optInt("tokenBalance")
            }
        }
    }

    private suspend fun purchase(totem: Totem) {
        if (totem.price <= 0 || totem.id in inventory) return
        if (balance == null) {
            fail(context.getString(R.string.pal_purchase_insufficient_gems))
        }
        if (balance!! < totem.price) {
            fail(context.getString(R.string.pal_purchase_insufficient_gems))
        }
        val body = JSONObject().put("totemId", totem.id).put("operationId", UUID.randomUUID().toString())
        val response = api.post("user/tokens/totems/purchase", body)
        if (response.has("totemInventory")) {
            balance = response.optInt("tokenBalance")
            inventory = stringList("totemInventory", response).toSet()
            return
        }
        fail(context.getString(R.string.pal_purchase_failed))
    }
}
