package unnamed

import org.json.JSONObject

/** Where a frame totem shows its photo: the photo's aspect ratio and the window, in fractions of the totem. */
data class PhotoAperture(
    val aspectRatio: Float,
    val parallax: Boolean,
    val left: Double,
    val top: Double,
    val width: Double,
    val height: Double,
    val raw: JSONObject,
)

/**
 * A totem of the catalog (wallpaper or furniture, a plant that grows, a frame for a photo), parsed
 * from JSON; equality and hashing use only the raw object.
 */
class PalTotem(obj: JSONObject) {
    @JvmField val raw: JSONObject = obj
    @JvmField val id: String = obj.optString("id", "")
    @JvmField val name: String = obj.optString("name", "")
    @JvmField val kind: String = obj.optString("kind", "")
    @JvmField val image: String? = obj.optString("image", "").ifEmpty { null }

    /** With no imageMin, the thumbnail falls back to the full image, which may itself be null. */
    @JvmField val thumbnail: String? = obj.optString("imageMin", "").ifEmpty { null } ?: image
    @JvmField val tokenCost: Int = obj.optInt("tokenCost")
    @JvmField val aperture: PhotoAperture? = parseAperture(obj.optJSONObject("photoTotem"))
    @JvmField val hasAperture: Boolean = aperture != null
    @JvmField val grow: String = obj.optString("grow", "")

    /** Height defaults to 0.5 and is clamped to the range 0.05 to 1.8. */
    @JvmField val height: Double = obj.optDouble("height", 0.5).coerceIn(0.05, 1.8)

    /** An empty object replaces a missing position, so callers never get null. */
    @JvmField val position: JSONObject = obj.optJSONObject("position") ?: JSONObject()

    /** What buying it costs in gems. */
    val price: Int get() = tokenCost

    /**
     * A thumbnail variant when one is preferred and differs from the image, as "a/b.png?x=1" gives
     * "a/b.min.png?x=1"; otherwise the input unchanged.
     */
    fun resolveImageUrl(urlString: String?, preferThumbnail: Boolean): String? {
        if (!preferThumbnail || urlString == null || thumbnail == image) return urlString
        if (urlString == image) return thumbnail
        val path = urlString.substringBefore('?').substringBefore('#')
        if (path.endsWith(".png", true) && !path.endsWith(".min.png", true)) {
            return path.substringBeforeLast(".png") + ".min.png" + urlString.substringAfter(path)
        }
        return urlString
    }

    override fun equals(other: Any?) = other is PalTotem && other.raw.toString() == raw.toString()

    override fun hashCode() = raw.toString().hashCode()

    override fun toString() = "PalTotem(raw=$raw)"

    private companion object {
        /** Accepted only if all values are finite and the window lies within the unit square. */
        fun parseAperture(photo: JSONObject?): PhotoAperture? {
            photo ?: return null
            val ratio = photo.optDouble("aspectRatio")
            val window = photo.optJSONObject("aperture") ?: return null
            val left = window.optDouble("left")
            val top = window.optDouble("top")
            val width = window.optDouble("width")
            val height = window.optDouble("height")
            if (!ratio.isFinite() || ratio < 0.05 || ratio > 20.0) return null
            if (!left.isFinite() || !top.isFinite() || !width.isFinite() || !height.isFinite()) return null
            if (left < 0.0 || top < 0.0 || width <= 0.0 || height <= 0.0) return null
            // A small tolerance lets rounding such as left 0.5 plus width 0.5000005 still pass.
            if (left + width > 1.000001 || top + height > 1.000001) return null
            return PhotoAperture(ratio.toFloat(), photo.opt("parallax") == true, left, top, width, height, window)
        }
    }
}
