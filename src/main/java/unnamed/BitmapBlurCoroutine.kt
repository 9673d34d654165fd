/*
 * Turns the input drawable into a bitmap, blurs it once per item, and wraps the last bitmap in a
 * new result that keeps the input's sampling flag, data source and cache key. Each pass halves the
 * bitmap and runs a RenderScript blur, and cancellation is checked between passes.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.BitmapDrawable
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

class BitmapBlurCoroutine(
    private val request: BlurRequest,
    private val input: BlurResult,
    private val settings: BlurParams,
    private val items: List<ImageSource>,
    private val listener: TransformListener,
    private val context: ContextHolder,
) {
    suspend operator fun invoke(scope: CoroutineScope): BlurResult {
        val drawable = input.drawable

        // A bitmap drawable whose config is in ImageConfigs.supportedConfigs is used directly. Any
        // other drawable, or an unlisted config, is redrawn through Converters with the settings'
        // config, size and scale. A null config counts as ARGB_8888.
        var bitmap = when (drawable) {
            is BitmapDrawable -> {
                val currentBitmap = drawable.bitmap
                val config = currentBitmap.config ?: Bitmap.Config.ARGB_8888

                if (ArrayUtils.contains(ImageConfigs.supportedConfigs, config)) {
                    currentBitmap
                } else {
                    Converters.drawableToBitmap(
                        drawable,
                        settings.config,
                        settings.size,
                        settings.scale,
                        settings.allowInexactSize,
                    )
                }
            }

            else -> Converters.drawableToBitmap(
                drawable,
                settings.config,
                settings.size,
                settings.scale,
                settings.allowInexactSize,
            )
        }

        // Each pass works on the previous pass's output, so the sizes compound: 800x600 with two
        // items comes out 200x150. ensureActive throws if the scope was cancelled, stopping before
        // the next pass.
        for (source in items) {
            bitmap = blurBitmap(bitmap, source.context)
            scope.ensureActive()
        }

        return BlurResult(
            BitmapDrawable(context.context.resources, bitmap),
            input.isSampled,
            input.dataSource,
            input.cacheKey,
        )
    }

    // Draws the bitmap at half size and blurs it with RenderScript; a bitmap without a config is returned as is.
    private fun blurBitmap(bitmap: Bitmap, context: Context): Bitmap {
        val bitmapConfig = bitmap.config ?: return bitmap

        // Halving truncates toward zero, so 101x75 becomes 50x37.
        val scaledBitmap = Bitmap.createBitmap(
            (bitmap.width / 2.0f).toInt(),
            (bitmap.height / 2.0f).toInt(),
            bitmapConfig,
        )

        val canvas = Canvas(scaledBitmap)
        // The half scale lets the full-size bitmap, drawn at the origin, fill the smaller target.
        // The filter flag smooths the downscale.
        canvas.scale(0.5f, 0.5f)
        canvas.drawBitmap(bitmap, 0f, 0f, Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG))

        var renderScript: RenderScript? = null
        var allocation: Allocation? = null
        var out: Allocation? = null
        var intrinsicBlur: ScriptIntrinsicBlur? = null

        try {
            renderScript = RenderScript.create(context)
            allocation = Allocation.createFromBitmap(renderScript, scaledBitmap, Allocation.MipmapControl.MIPMAP_NONE, Allocation.USAGE_SCRIPT)
            out = Allocation.createTyped(renderScript, allocation.type)

            intrinsicBlur = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript)).apply {
                setRadius(20f)
                setInput(allocation)
            }

            // The blur writes into the separate out allocation, then is copied back over
            // scaledBitmap, which is returned.
            intrinsicBlur.forEach(out)
            out.copyTo(scaledBitmap)

            return scaledBitmap
        } finally {
            // Runs on success and on exception, releasing the context, both allocations and the
            // script.
            renderScript?.destroy()
            allocation?.destroy()
            out?.destroy()
            intrinsicBlur?.destroy()
        }
    }
}
