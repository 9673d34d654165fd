package com.bridaren.app.util

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import androidx.core.graphics.drawable.toBitmap

/** A drawable repeated across the bounds it is given. */
fun TiledDrawable(drawable: Drawable?, mode: Shader.TileMode): Drawable? {
    val source = drawable ?: return null
    val width = source.intrinsicWidth.takeIf { it > 0 } ?: 1
    val height = source.intrinsicHeight.takeIf { it > 0 } ?: 1
    return BitmapDrawable(null, source.toBitmap(width, height, Bitmap.Config.ARGB_8888)).apply {
        setTileModeXY(mode, mode)
    }
}
