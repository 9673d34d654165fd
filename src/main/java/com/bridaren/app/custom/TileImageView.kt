/*
 * A custom View that repeats one image side by side across its width. setResource loads a drawable
 * into a bitmap (vector drawables are rasterized first) and records its full bounds in sourceRect.
 * onDraw then lays copies left to right from x = 0, each stretched to the view height.
 * setColorFilter tints every copy through the shared paint. setTileMode does not invalidate, so a
 * change shows only at the next redraw.
 */
package com.bridaren.app.custom

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.VectorDrawable
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.content.res.AppCompatResources

class TileImageView(context: Context?, attrs: AttributeSet?) : View(context, attrs) {
    private var bitmap: Bitmap? = null
    /**
     * Placeholder bounds; onDraw reads them only once a bitmap is set.
     */
    private var sourceRect: Rect = Rect(0, 0, 1, 1)
    private val destRect: Rect = Rect()
    private var paint: Paint
    private var tileMode: Boolean

    init {
        tileMode = true
        paint = Paint()
        initView()
    }

    private fun initView() {}

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val bitmap = this.bitmap
        if (bitmap != null) {
            // In tile mode, each copy keeps the source aspect ratio at the view height. Otherwise
            // it keeps the source width and is stretched only vertically.
            val scale: Float = if (tileMode) height.toFloat() / sourceRect.bottom else 1f
            val swidth = (sourceRect.right * scale).toInt()
            val nbitmaps: Int
            // Example: a 40x20 source and a view of height 60 give a scale of 3 and swidth 120. A
            // width of 300 gives 300 / 120 + 1 = 3 copies, and the last one is clipped.
            nbitmaps = width / swidth + 1
            for (i in 0..<nbitmaps) {
                // Kotlin indexed assignment, which calls Rect.set(left, top, right, bottom).
                destRect[i * swidth, 0, i * swidth + swidth] = height
                canvas.drawBitmap(bitmap, sourceRect, destRect, paint)
            }
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        invalidate()
    }

    fun setColorFilter(color: Int) {
        // SRC_IN keeps the bitmap's alpha and paints the given color wherever it is opaque.
        paint.colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN)
        invalidate()
    }

    fun setResource(resId: Int) {
        try {
            val drawable: Drawable? = AppCompatResources.getDrawable(context, resId)
            if (drawable != null) {
                if (drawable is BitmapDrawable) {
                    this.bitmap = drawable.bitmap
                    sourceRect = Rect(0, 0, drawable.bitmap.width, drawable.bitmap.height)
                } else if (drawable is VectorDrawable) {
                    // Rasterize the vector at its intrinsic size so it can be tiled like a bitmap
                    val newBitmap: Bitmap? = Bitmap.createBitmap(
                        drawable.intrinsicWidth,
                        drawable.intrinsicHeight,
                        Bitmap.Config.ARGB_8888
                    )
                    if (newBitmap != null) {
                        this.bitmap = newBitmap
                        val canvas = Canvas(newBitmap)
                        drawable.bounds = Rect(0, 0, canvas.width, canvas.height)
                        drawable.draw(canvas)
                        sourceRect = Rect(0, 0, newBitmap.width, newBitmap.height)
                    }
                }
            }
        } catch (e: Exception) {
            // A failed load keeps the previous bitmap and source bounds.
            e.printStackTrace()
        }
        invalidate()
    }

    fun setTileMode(tile: Boolean) {
        this.tileMode = tile
    }
}
