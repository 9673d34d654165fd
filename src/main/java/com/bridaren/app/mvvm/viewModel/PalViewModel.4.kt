package com.bridaren.app.mvvm.viewModel

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.AudioAttributes
import android.media.ExifInterface
import android.media.MediaPlayer
import com.bridaren.app.R
import com.bridaren.app.mvvm.service.PalApiService
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.util.UUID
import kotlin.math.max
import org.json.JSONObject
import unnamed.ByteArrayMediaSource
import unnamed.ChatManager
import unnamed.ErrorLogger
import unnamed.ExifReader
import unnamed.PalImage
import unnamed.PalMessage
import unnamed.PalPlaybackState
import unnamed.PalSource
import unnamed.SoundPlayer
import unnamed.StoryStateMachine
import unnamed.intList

class PalViewModel : GenericViewModel() {
    private lateinit var context: Context
    private lateinit var scope: CoroutineScope
    private lateinit var api: PalApiService
    private lateinit var drive: String
    private lateinit var sounds: SoundPlayer
    private lateinit var uid: String
    private lateinit var prefs: SharedPreferences

    private val playback = StoryStateMachine(
        { state: PalPlaybackState -> playbackState = state },
        { prefs.edit().putBoolean("pal.hello.$uid", true).apply() }
    )

    private val rewardCelebrationMutex = Mutex()

    companion object {
        private const val SOUND_LUNA_REWARD_CELEBRATION = "reward-celebration"
        private const val SOUND_MASTER_VOLUME = 0.6f
        private const val MAX_IMAGE_DIMENSION = 4096
        private const val MAX_IMAGE_BYTES = 10 * 1024 * 1024
        private const val JPEG_QUALITY = 85
    }

    private fun prepareImage(bytes: ByteArray, path: String): PalImage? {
        // This first pass reads only the dimensions; a non-positive size means the bytes are not a
        // decodable image.
        val opts = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeByteArray(bytes, 0, bytes.size, opts)
        if (opts.outWidth <= 0 || opts.outHeight <= 0) {
            ErrorLogger.error(context.getString(R.string.pal_invalid_image))
            return null
        }

        var inSampleSize = 1
        // Halve the decode size until the longer side fits. Example: 10000 px needs inSampleSize
        // 4, giving 2500 px, since 5000 is still over 4096.
        while (max(opts.outWidth, opts.outHeight) / inSampleSize > MAX_IMAGE_DIMENSION) {
            inSampleSize *= 2
        }

        val decodeOpts = BitmapFactory.Options().apply { this.inSampleSize = inSampleSize }
        val decoded = BitmapFactory.decodeByteArray(bytes, 0, bytes.size, decodeOpts) ?: run {
            ErrorLogger.report(context.getString(R.string.pal_invalid_image))
            return null
        }

        // Normalize orientation before re-encode so the image is upright
        val orientation = ExifReader(ByteArrayInputStream(bytes)).getOrientation()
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
            // createBitmap may hand back the same bitmap, and recycling it then would destroy the
            // result.
            if (rotated != decoded) decoded.recycle()
            rotated
        } else {
            decoded
        }

        // Images with transparency stay PNG because JPEG would drop the alpha channel;
        // JPEG_QUALITY has no effect on PNG.
        val hasAlpha = normalized.hasAlpha()
        val out = ByteArrayOutputStream()
        normalized.compress(
            if (hasAlpha) Bitmap.CompressFormat.PNG else Bitmap.CompressFormat.JPEG,
            JPEG_QUALITY,
            out
        )
        normalized.recycle()

        val encoded = out.toByteArray()
        // The size limit applies to the re-encoded output, not to the input bytes.
        if (encoded.size > MAX_IMAGE_BYTES) {
            ErrorLogger.error(context.getString(R.string.pal_image_too_large))
            return null
        }

        // The base name is kept to 190 characters and takes the extension of the new format.
        val fileName = path.substringBeforeLast('.').take(190) + if (hasAlpha) ".png" else ".jpg"
        val mimeType = if (hasAlpha) "image/png" else "image/jpeg"
        return PalImage(
            UUID.randomUUID().toString(),
            "image",
            fileName,
            mimeType,
            encoded,
            null
        )
    }

    /**
     * The mutex runs one celebration sequence at a time, so two overlapping calls cannot
     * interleave their balance updates.
     */
    private suspend fun pendingRewards() = rewardCelebrationMutex.withLock {
        val payload = JSONObject().put("locale", locale)

        val response = api.post("user/tokens/rewards/pending", payload)

        // tokenBalance is null when the response omits it; the balance display is then left alone
        // and each reward adds onto whatever balance already holds.
        val tokenBalance = if (response.has("tokenBalance")) {
            response.optInt("tokenBalance")
        } else {
            null
        }

        val rewards = intList("rewards", response).toMutableList()

        try {
            // Show the balance without the pending rewards, then count each reward up
            if (tokenBalance != null) {
                // Example: a balance of 50 with rewards [5, 10] starts the display at 35, then
                // shows 40 and 50 as each reward plays.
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
            // The finally block sets state only while the coroutine is still active, so a
            // cancelled run leaves celebration and balance as the loop left them; otherwise the
            // real balance replaces the counted-up value.
            if (currentCoroutineContext().isActive) {
                celebration = null
                tokenBalance?.let { balance = it }
            }
        }
    }

    private fun playSound(name: String) {
        if (!foreground) return

        // Only play sounds the pool has finished loading
        val soundId = sounds.soundIds[name]?.takeIf { sounds.loadedIds.contains(it) } ?: return
        sounds.pool.play(soundId, SOUND_MASTER_VOLUME, SOUND_MASTER_VOLUME, 1, 0, 1f)
    }

    private suspend fun post(slug: String, payload: JSONObject = JSONObject()): JSONObject {
        return api.conversation(drive, uid, slug, payload)
    }

    private var voice: MediaPlayer? = null

    private var voicePrepared = false

    private var voiceLoadJob: Job? = null

    private fun prepareVoice(message: PalMessage) {
        // In the background no player is created and the message is skipped, so playback
        // continues.
        if (!foreground) {
            playback.skip()

            return
        }

        try {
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
                    val manager = ChatManager.getInstance(context)

                    val bytes = manager.loadVoice(message.voiceId)

                    // Skip if another voice replaced this one or the app went to the background
                    if (voice === player && foreground) {
                        player.setDataSource(ByteArrayMediaSource().apply { data = bytes.content })

                        player.prepareAsync()
                    }
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    // Failures of a player that has been replaced are ignored, so they do not fail
                    // the current message's playback.
                    if (voice === player) {
                        error = context.getString(R.string.pal_voice_playback_failed)

                        playback.fail()
                    }
                }
            }
        } catch (e: Exception) {
            error = context.getString(R.string.pal_voice_playback_failed)

            playback.fail()
        }
    }

}
