package unnamed

import android.content.Context
import android.media.AudioAttributes
import android.media.SoundPool
import java.util.concurrent.ConcurrentHashMap

/** Loads the sound effects bundled under pal/sounds into a SoundPool, keyed by name. */
class SoundPlayer(context: Context) {
    /** At most three sounds play at once; beyond that the pool stops a stream to start a new one. */
    val soundPool: SoundPool = SoundPool.Builder()
        .setMaxStreams(3)
        .setAudioAttributes(AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_GAME).setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION).build())
        .build()
    val pool: SoundPool get() = soundPool

    /** The pool's ids of the sounds that finished loading. */
    val loadedIds: MutableSet<Int> = ConcurrentHashMap.newKeySet()

    /** The pool's sound id under each effect name; a name that failed to load has no entry. */
    val soundIds = LinkedHashMap<String, Int>()

    init {
        // The listener is set before any load, so no completion callback is missed.
        soundPool.setOnLoadCompleteListener { _, id, status -> if (status == 0) loadedIds.add(id) }
        // These effects are .ogg assets; the plant effects are .mp3.
        val files = listOf("send", "reply", "totem-insert", "totem-remove", "totem-tap", "reward-celebration", "daily-reward-celebration")
            .map { it to "$it.ogg" } + listOf("plant-water", "plant-sparkle").map { it to "$it.mp3" }
        for ((name, file) in files) {
            try {
                context.assets.openFd("pal/sounds/$file").use { soundIds[name] = soundPool.load(it, 1) }
            } catch (e: Exception) {
                // a sound that cannot be opened or loaded is skipped
            }
        }
    }
}
