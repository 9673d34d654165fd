/*
 * Performs one of sixteen small jobs chosen by kind, each casting value to the type that job needs
 * and returning its result or Unit. Any other kind treats value as a function and calls it.
 * Nothing is kept between calls, so each instance does its work only when run is awaited.
 */
package unnamed

import android.content.res.AssetManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Log

import com.android.installreferrer.api.InstallReferrerClient
import com.bridaren.app.giftcard.GiftActivity
import com.bridaren.app.mvvm.viewModel.PalViewModel

import io.paperdb.Paper

import java.io.File
import java.io.IOException
import java.io.InputStream
import java.net.URLDecoder
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.Locale

import kotlin.math.roundToInt

import org.json.JSONException
import org.json.JSONObject

class SingleValueTask(
    private val kind: Byte,
    private val value: Any?
) {
    /**
     * A value whose type does not match its kind makes the cast throw ClassCastException before
     * any work is done.
     */
    suspend fun run(): Any? {
        return when (kind.toInt()) {
            0 -> StringResultFactory.create(value as String)
            1 -> {
                val focusState: FocusState = value as FocusState
                focusState.update()
                Unit
            }
            2 -> {
                val cache: DiskLruCache2 = value as DiskLruCache2
                // periodic cleanup: trim the cache and rewrite the journal when it has grown too long
                synchronized(cache) {
                    // Holding the cache's monitor keeps out other code that synchronizes on it; a
                    // cache not yet initialized or already closed is left untouched.
                    if (cache.initialized && !cache.closed) {
                        try {
                            cache.trimToSize()
                        } catch (e: IOException) {
                            // A failed trim is only recorded in the flag, so the journal step
                            // below still runs.
                            cache.mostRecentTrimFailed = true
                        }

                        try {
                            // The journal is rewritten only once 2000 or more operations have
                            // built up since the last rewrite.
                            if (cache.operationsSinceRewrite >= 2000) {
                                cache.writeJournal()
                            }
                        } catch (e2: IOException) {
                            cache.mostRecentRebuildFailed = true
                            // After a failed rewrite the failure flag is set and the journal
                            // writer is swapped for a SinkWrapper over a fresh OkioBuffer, so
                            // later journal writes no longer reach the old writer.
                            val byteArrayOutputStream = OkioBuffer()
                            cache.journalWriter = SinkWrapper(byteArrayOutputStream)
                        }
                    }
                }
            }
            3 -> {
                val activity: GiftActivity = value as GiftActivity
                EventTracker.track(activity, 0)
                Unit
            }
            4 -> {
                val viewModel: GiftCardViewModel = value as GiftCardViewModel
                viewModel.sendState.value = IdleSendState
                Unit
            }
            5 -> InstallReferrerHelper.classify(value as InstallReferrerClient)
            6 -> {
                val starter = value as ServiceStarter
                starter.start()
                Unit
            }
            7 -> {
                val state: LinkedAccountState = value as LinkedAccountState
                val profileSnapshot = state.repository.profile.current() as ProfileSnapshot?
                if (profileSnapshot != null) {
                    val user = profileSnapshot.user
                    if (user != null) {
                        val status = user.details.status
                        // Refresh runs only when a snapshot, its user and a status are all present
                        // and the status is not the literal "empty".
                        if (status != null && status != "empty") {
                            state.refresh()
                        }
                    }
                }
                Unit
            }
            8 -> {
                val controller = value as ResizeController
                controller.layout().setWidth(0.0f)
                controller.layout().setHeight(0.0f)
                Unit
            }
            9 -> {
                val holder: BitmapHolder = value as BitmapHolder
                val bitmap = BitmapLoader.load(holder.source)
                // The factor caps the longer side at 1024 pixels and never enlarges: a 2048 by
                // 1024 bitmap gives 0.5 and becomes 1024 by 512, while a 800 by 600 one gives 1
                // and is kept as is.
                val min = Math.min(1.0f, 1024.0f / Math.max(bitmap.width, bitmap.height))
                val scaled = if (min < 1.0f) {
                    val scaledWidth: Int = (bitmap.width.toFloat() * min).roundToInt()
                    val scaledHeight = (bitmap.height.toFloat() * min).roundToInt()
                    // Each side is clamped to at least 1 pixel so very thin bitmaps still produce
                    // a valid size.
                    Bitmap.createScaledBitmap(bitmap, Math.max(1, scaledWidth), Math.max(1, scaledHeight), true)
                } else {
                    bitmap
                }
                try {
                    // share of the height below the lowest row that has a non-transparent pixel
                    var ratio = 0.0f
                    val row = IntArray(scaled.width)
                    // Rows are scanned from the bottom up, stopping at the first row with any
                    // pixel whose alpha byte (the top 8 bits of the ARGB int) is nonzero; a fully
                    // transparent bitmap keeps ratio 0.
                    rows@ for (y in scaled.height - 1 downTo 0) {
                        scaled.getPixels(row, 0, scaled.width, 0, y, scaled.width, 1)
                        for (pixel in row) {
                            if (pixel ushr 24 > 0) {
                                // Example: height 100 with the lowest visible pixel in row 89
                                // gives (100 - 89 - 1) / 100 = 0.1.
                                ratio = (scaled.height - y - 1).toFloat() / scaled.height.toFloat()
                                break@rows
                            }
                        }
                    }
                    ratio
                } finally {
                    // Only the scaled copy made here is recycled, and the finally block still lets
                    // the ratio be returned.
                    if (scaled != bitmap) {
                        scaled.recycle()
                    }
                }
            }
            10 -> {
                val viewModel: PalViewModel = value as PalViewModel
                // The inventory category is loaded only after preferences are loaded; otherwise
                // nothing happens.
                if (viewModel.preferencesLoaded) {
                    viewModel.loadCategory("my-inventory")
                }
                Unit
            }
            11 -> {
                val context = value as AssetManager
                // use closes the asset stream even if decoding throws.
                val inputStream: InputStream = context.open("pal/totems/empty-state/light-blue-striped-wallpaper.webp")
                inputStream.use {
                    BitmapWrapper(BitmapFactory.decodeStream(it))
                }
            }
            12 -> {
                // The store is copied into a HashMap before being written under the "saved-places"
                // key.
                Paper.book().write("saved-places", HashMap(value as SavedPlacesStore))
                Unit
            }
            13 -> {
                val composable = value as BoundComposable
                // The created output is stored on the composable and also returned.
                composable.output = DisplayTools.create(composable.source, composable.config)
                composable.output
            }
            14 -> {
                val viewModel: AccountViewModel = value as AccountViewModel
                viewModel.loadProfile()
                viewModel.loadSettings()
                Unit
            }
            15 -> {
                val file: File = value as File

                // Returns the whole file as one UTF-8 string; read errors reach the caller.
                file.readText(Charsets.UTF_8)
            }
            else -> {
                // The function's own result is discarded and Unit is returned instead.
                @Suppress("UNCHECKED_CAST")
                (value as () -> Any?).invoke()
                Unit
            }
        }
    }
}
