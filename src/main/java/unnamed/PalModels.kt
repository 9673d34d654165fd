package unnamed

import android.net.Uri
import java.util.UUID
import org.json.JSONObject

/** Where the Pal tab stands: loading, ready, or why it cannot talk. */
enum class PalState { Loading, Ready, Offline, SignedOut, UnsupportedDrive, EncryptedDrive }

/** A file to send with a message: an image, a PDF (with its text) or a recording. */
data class PalAttachment(
    val id: String,
    val kind: String,
    val name: String,
    val mimeType: String,
    val bytes: ByteArray,
    val text: String?,
)

/** Today's token use of the signed-in user, and their plan. */
data class PalUsage(val limit: Int, val usedTokens: Int, val reservedTokens: Int, val plan: String)

/** The dialog shown when a totem cannot be cared for yet. */
data class CareFeedback(val message: String?, val title: String)

/** The steps of the watering or feeding animation. */
enum class PalCarePhase { Pouring, Celebrating }

/** A care action may run once a day: with no time set, or a day after the last one. */
object CareCooldown {
    // The rule of PalUiComponents.isStale: non-positive times count as unset.
    fun isReady(lastCare: Long?, now: Long): Boolean = lastCare == null || lastCare <= 0 || now - lastCare >= 86400000L
}

/** One category of the totem catalogue: the ids loaded so far and the offset of the next page. */
data class CatalogPage(
    val ids: List<String> = emptyList(),
    val nextCursor: Int? = null,
    val loading: Boolean = false,
    val exhausted: Boolean = false,
) {
    val cursor: Int? get() = nextCursor
    val isLoading: Boolean get() = loading

    /** The page after a response at [offset]: its totems follow the ones already loaded. */
    fun merge(totems: List<PalTotem>, response: JSONObject, offset: Int): CatalogPage {
        val merged = ((if (offset == 0) emptyList() else ids) + totems.map { it.id }).distinct()
        val next = if (response.optBoolean("hasMore")) offset + totems.size else null
        return CatalogPage(merged, next, loading, next == null)
    }

    fun markStale(loading: Boolean): CatalogPage = copy(loading = loading)

    companion object {
        fun withLoading(page: CatalogPage, loading: Boolean): CatalogPage = page.copy(loading = loading)
    }
}

/** The photo being put into a frame totem. */
data class PhotoPreview(val uri: Uri, val totem: PalTotem)

/** A reward being counted up on the gem balance. */
data class PalSource(val amount: Int, val key: String = UUID.randomUUID().toString())

/** A totem placed on the stage. */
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
)

/** The window of a frame totem into which a photo goes, as fractions of the totem's image. */
data class PhotoAperture(
    val aspectRatio: Float,
    val parallax: Boolean,
    val left: Double,
    val top: Double,
    val width: Double,
    val height: Double,
    val raw: JSONObject,
)
