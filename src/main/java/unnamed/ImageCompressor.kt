package unnamed

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.File
import java.io.FileOutputStream

/** Writes a smaller copy of a photo: at most 816 by 612 pixels (either way round), quality 80. */
object ImageCompressor {
    private const val MAX_LONG_SIDE = 816
    private const val MAX_SHORT_SIDE = 612
    private const val QUALITY = 80

    @JvmStatic
    fun compress(actualImage: File, compressedImage: File, format: Bitmap.CompressFormat) {
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(actualImage.absolutePath, bounds)
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            return
        }
        val longSide = maxOf(bounds.outWidth, bounds.outHeight)
        val shortSide = minOf(bounds.outWidth, bounds.outHeight)
        val scale = minOf(1f, MAX_LONG_SIDE.toFloat() / longSide, MAX_SHORT_SIDE.toFloat() / shortSide)
        var sampleSize = 1
        while (longSide / (sampleSize * 2) >= longSide * scale) {
            sampleSize *= 2
        }
        val decoded = BitmapFactory.decodeFile(actualImage.absolutePath, BitmapFactory.Options().apply { inSampleSize = sampleSize })
            ?: return
        val width = maxOf(1, Math.round(bounds.outWidth * scale))
        val height = maxOf(1, Math.round(bounds.outHeight * scale))
        val scaled = if (decoded.width != width || decoded.height != height) Bitmap.createScaledBitmap(decoded, width, height, true) else decoded
        compressedImage.parentFile?.mkdirs()
        FileOutputStream(compressedImage).use { scaled.compress(format, QUALITY, it) }
        if (scaled !== decoded) {
            scaled.recycle()
        }
        decoded.recycle()
    }
}
