/*
 * Turns a photo URI into JPEG bytes that are upright according to their EXIF orientation and at
 * most 1024 pixels on the longer side. The raw bytes are read on the IO dispatcher and their
 * dimensions are probed without decoding pixels. The image is then decoded with power-of-two
 * subsampling, rotated or mirrored, scaled down and compressed at quality 90. Each replaced bitmap
 * is recycled at once, and the last one is recycled in the finally block. A missing stream, an
 * undecodable image, a failed compression or output above 10485760 bytes ends in an exception.
 */
package com.bridaren.app.mvvm.viewModel

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import com.bridaren.app.R
import java.io.ByteArrayOutputStream
import kotlin.math.max
import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import androidx.exifinterface.media.ExifInterface

internal suspend fun PalViewModel.loadPhotoBytes(photo: Uri): ByteArray? =
        withContext(Dispatchers.IO) {
            val encoded =
                    photo.let {
                        context.contentResolver.openInputStream(it)?.use { input ->
                            PalViewModelKt.readPalBytes(input, context.resources)
                        }
                    }
                            ?: run {
                                error(context.getString(R.string.pal_photo_load_failed))
                            }
            // A bounds-only decode fills outWidth and outHeight without allocating pixels, and
            // they stay non-positive when the bytes cannot be decoded, which the require below
            // rejects.
            val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            val encodedLength = encoded.size
            android.graphics.BitmapFactory.decodeByteArray(encoded, 0, encodedLength, bounds)
            require(bounds.outWidth > 0 && bounds.outHeight > 0)
            // Largest power-of-two subsampling that keeps the longer side at 1024 px or more.
            var sampleSize = 1
            // For a 4000 x 3000 photo, 4000 / 2 = 2000 is at least 1024, so sampleSize becomes 2;
            // 4000 / 4 = 1000 then stops the loop, and the decode is about 2000 x 1500.
            while (max(bounds.outWidth, bounds.outHeight) / (sampleSize * 2) >= 1024) {
                sampleSize *= 2
            }
            var bitmap =
                    requireNotNull(
                            BitmapFactory.decodeByteArray(
                                    encoded,
                                    0,
                                    encodedLength,
                                    BitmapFactory.Options().apply { inSampleSize = sampleSize },
                            )
                    )
            // scaled always points at the newest bitmap, so the finally block recycles whichever
            // one is left, even when a later step throws.
            var scaled = bitmap
            try {
                // Orientation is read from the encoded bytes because the decoded bitmap carries no
                // EXIF data, and a missing tag falls back to normal.
                val orientation =
                        ExifInterface(encoded.inputStream()).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)
                // Map the EXIF orientation value to the transform that makes the image upright.
                val matrix =
                        Matrix().apply {
                            // Value 1, and any value outside 2 to 8, leaves the identity matrix,
                            // so no transformed copy is made.
                            when (orientation) {
                                2 -> setScale(-1f, 1f)
                                3 -> setRotate(180f)
                                4 -> setScale(1f, -1f)
                                5 -> {
                                    setRotate(90f)
                                    postScale(-1f, 1f)
                                }
                                6 -> setRotate(90f)
                                7 -> {
                                    setRotate(-90f)
                                    postScale(-1f, 1f)
                                }
                                8 -> setRotate(-90f)
                            }
                        }
                if (!matrix.isIdentity) {
                    val rotated =
                            Bitmap.createBitmap(
                                    scaled,
                                    0,
                                    0,
                                    scaled.width,
                                    scaled.height,
                                    matrix,
                                    true
                            )
                    // createBitmap may hand back its source, so the old bitmap is recycled only
                    // when a distinct one was produced.
                    if (rotated !== scaled) {
                        scaled.recycle()
                        scaled = rotated
                    }
                }
                val originalWidth = scaled.width
                val originalHeight = scaled.height
                require(originalWidth > 0 && originalHeight > 0)
                // The scale is capped at 1.0, so images are never enlarged. For 2000 x 1500 it is
                // 1024 / 2000 = 0.512, which gives 1024 x 768, and max(1, …) keeps a very thin
                // side from rounding to zero.
                val scale = minOf(1.0, 1024.0 / max(originalWidth, originalHeight))
                val width = max(1, (originalWidth * scale).roundToInt())
                val height = max(1, (originalHeight * scale).roundToInt())
                if (scaled.width != width || scaled.height != height) {
                    val resized = Bitmap.createScaledBitmap(scaled, width, height, true)
                    if (resized !== scaled) {
                        scaled.recycle()
                        scaled = resized
                    }
                }
                ByteArrayOutputStream().use { output ->
                    check(
                            scaled.compress(
                                    Bitmap.CompressFormat.JPEG,
                                    90,
                                    output
                            )
                    )
                    // The encoded JPEG is rejected if it exceeds 10485760 bytes, which is 10 MiB.
                    output.toByteArray().also { imageBytes -> require(imageBytes.size <= 10485760) }
                }
            } finally {
                scaled.recycle()
            }
        }
