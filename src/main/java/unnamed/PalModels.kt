package unnamed

import android.net.Uri
import androidx.compose.runtime.mutableStateOf
import com.bridaren.app.mvvm.models.entity.MediaFileV2
import org.json.JSONObject
import java.util.Calendar

/** Where the Pal screen stands: what it shows instead of the chat, or the chat itself. */
enum class PalState {
    Loading,
    Ready,
    SignedOut,
    Offline,
    UnsupportedDrive,
    EncryptedDrive,
}

/**
 * A totem placed in the room: its position on the stage (x in sections from the middle, y from
 * -0.5 to 0.5), rotation in degrees, mirror, growth stage with the time it last changed (the last
 * care), and the photo that fills a frame.
 */
data class TotemInstance(
    val id: String,
    val totemId: String,
    val x: Double,
    val y: Double,
    val rotation: Int,
    val flipped: Boolean,
    val growthStage: Int,
    val updatedAt: Long?,
    val photoId: String?,
) {
    /** When the plant was last watered or fed. */
    val lastCare: Long?
        get() = updatedAt
}

/** A Pal character from the catalog: its name, animations and talk clips, as the server sends it. */
class Mascot(@JvmField val raw: JSONObject) {
    val id: String = raw.optString("id", "")
    val name: String = raw.optString("name", "")

    /** Animation names to their sources ("initial", "idle", "thinking", talk modes...). */
    val animations: JSONObject = raw.optJSONObject("animations") ?: JSONObject()

    /** The talk clips ("talk": [{mode, seconds}]) and the other settings. */
    val config: JSONObject = raw.optJSONObject("config") ?: raw

    override fun equals(other: Any?) = other is Mascot && other.id == id && other.raw.toString() == raw.toString()

    override fun hashCode() = id.hashCode()
}

/** A file attached to a message: an image (re-encoded), a PDF with its text, or a recording. */
data class PalAttachment(
    val id: String,
    val kind: String,
    val fileName: String,
    val mimeType: String,
    val bytes: ByteArray,
    val text: String?,
) {
    override fun equals(other: Any?) = other is PalAttachment && other.id == id

    override fun hashCode() = id.hashCode()
}

/** How much of the plan's allowance the conversations used. */
data class PalUsage(val limit: Int, val usedTokens: Int, val reservedTokens: Int, val plan: String)

/** A reward of [delta] gems being counted onto the balance. */
data class RewardCelebration(val delta: Int)

/** The message shown when a plant was cared for too recently. */
data class CareFeedback(val description: String, val title: String)

enum class CarePhase { Pouring, Celebrating }

/** Watering or feeding under way for an instance: "water" or "food", shown to others when [broadcast]. */
data class CareAnimation(val instanceId: String, val motion: String, val broadcast: Boolean, val phase: CarePhase)

object CareCooldown {
    /** A plant takes one care a day: ready when it was never cared for or last on an earlier day. */
    @JvmStatic
    fun isReady(lastCare: Long?, now: Long): Boolean {
        if (lastCare == null || lastCare <= 0L) return true
        val last = Calendar.getInstance().apply { timeInMillis = lastCare }
        val today = Calendar.getInstance().apply { timeInMillis = now }
        return last.get(Calendar.YEAR) != today.get(Calendar.YEAR) || last.get(Calendar.DAY_OF_YEAR) != today.get(Calendar.DAY_OF_YEAR)
    }
}

/** The photo chosen for a frame totem, shown while it uploads. */
data class PhotoPreview(val uri: Uri, val totem: PalTotem)

/** The shop's pages of one category: the ids loaded so far and where the next page starts. */
data class CatalogPage(
    val ids: List<String> = emptyList(),
    val nextCursor: Int? = null,
    val isLoading: Boolean = false,
    val exhausted: Boolean = false,
) {
    val cursor: Int? get() = nextCursor
    val loading: Boolean get() = isLoading

    companion object {
        @JvmStatic
        fun withLoading(page: CatalogPage, loading: Boolean) = page.copy(isLoading = loading)
    }
}

/** A photo or video of an entry that a reply names. */
data class MediaLink(val file: MediaFileV2)

/** A talk animation and how long it lasts. */
data class ModeClip(val mode: String, val seconds: Double)

/**
 * Which of Pal's replies have been read: the ids read, the replies there are, and whether any is
 * unread (Compose state, for the tab's badge).
 */
class ChatReplyTracker {
    var readIds: Set<String> = emptySet()
    var replyIds: Set<String> = emptySet()

    /** The read ids were never saved: the first snapshot marks every reply read. */
    var seedPending = false
    val hasUnread = mutableStateOf(false)

    val unreadIds: Set<String>
        get() = replyIds - readIds

    fun clear() {
        readIds = emptySet()
        replyIds = emptySet()
        seedPending = false
        hasUnread.value = false
    }
}

/**
 * Where new furniture goes on a stage [sections] wide: of the places half a section apart, the one
 * farthest from the furniture at [taken], the nearest to [start] among equals.
 */
fun freeStagePosition(start: Double, sections: Int, taken: List<Double>): Double {
    val half = sections / 2.0
    val places = generateSequence(-half + 0.5) { it + 0.5 }.takeWhile { it <= half - 0.5 }.toList().ifEmpty { listOf(start) }
    if (taken.isEmpty()) return places.minBy { kotlin.math.abs(it - start) }
    return places.maxWith(compareBy<Double> { p -> taken.minOf { kotlin.math.abs(it - p) } }.thenByDescending { kotlin.math.abs(it - start) })
}
