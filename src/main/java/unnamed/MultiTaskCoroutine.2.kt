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

class MultiTaskCoroutine(
    private val kind: Byte,
    private val value: Any?
) {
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
                    if (cache.initialized && !cache.closed) {
                        try {
                            cache.trimToSize()
                        } catch (e: IOException) {
                            cache.mostRecentTrimFailed = true
                        }

                        try {
                            if (cache.operationsSinceRewrite >= 2000) {
                                cache.writeJournal()
                            }
                        } catch (e2: IOException) {
                            cache.mostRecentRebuildFailed = true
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
            5 -> {
                val client: InstallReferrerClient = value as InstallReferrerClient
                val installReferrer = client.installReferrer.installReferrer
                if (installReferrer == null || installReferrer.length == 0) {
                    Log.i("InstallAttribution", "Acme Install referrer: (empty)")
                } else {
                    val quoted = JSONObject.quote(installReferrer)
                    val list = quoted.chunked(1000)
                    for ((index, chunk) in list.withIndex()) {
                        Log.i("InstallAttribution", "Acme Install referrer [${index + 1}/${list.size}]: $chunk")
                    }
                }
                // classify the install source from the referrer's query parameters
                if (installReferrer != null && !installReferrer.isBlank() && installReferrer.length <= 16384) {
                    val params = LinkedHashMap<String, String>()
                    try {
                        for (pair in installReferrer.trim().removePrefix("?").split(*charArrayOf())) {
                            val parts = pair.split(*charArrayOf(), limit = 2)
                            if (parts.size != 2) {
                                return InstallAttributionSource.UNKNOWN
                            }
                            val key = URLDecoder.decode(parts[0], "UTF-8").trim().lowercase(Locale.ROOT)
                            val paramValue = URLDecoder.decode(parts[1], "UTF-8").trim()
                            // a repeated tracked key makes the referrer ambiguous
                            if (InstallAttributionSource.TRACKED_KEYS.contains(key) && params.put(key, paramValue) != null) {
                                return InstallAttributionSource.UNKNOWN
                            }
                        }
                    } catch (e: IllegalArgumentException) {
                        return InstallAttributionSource.UNKNOWN
                    }
                    val utmSource = (params["utm_source"] ?: "").lowercase(Locale.ROOT)
                    val utmMedium = (params["utm_medium"] ?: "").lowercase(Locale.ROOT)
                    val utmCampaign = (params["utm_campaign"] ?: "").lowercase(Locale.ROOT)
                    val isFacebookApp = utmSource == "apps.facebook.com" && utmCampaign == ""
                    val isInstagramApp = utmSource == "apps.instagram.com" && utmCampaign == ""
                    var content = params["utm_content"]
                    // Meta puts an encrypted "source" object with data and nonce into utm_content
                    val hasMetaPayload = if (content != null && !content.isBlank()) {
                        try {
                            if (content.startsWith("", ignoreCase = true)) {
                                content = URLDecoder.decode(content, "UTF-8").trim()
                            }
                            val sourceObject = JSONObject(content).optJSONObject("source")
                            if (sourceObject != null) {
                                val data = sourceObject.opt("data") as? String
                                val nonce = sourceObject.opt("nonce") as? String
                                data != null && !data.isBlank() && nonce != null && !nonce.isBlank()
                            } else {
                                false
                            }
                        } catch (e: JSONException) {
                            false
                        } catch (e: IllegalArgumentException) {
                            false
                        }
                    } else {
                        false
                    }
                    val gclid = params["gclid"]
                    val hasGclid = gclid != null && !gclid.isBlank()
                    when {
                        hasGclid && (hasMetaPayload || utmMedium == "organic" ||
                                utmSource.length > 0 && !setOf("google", "google-play").contains(utmSource)) ->
                            InstallAttributionSource.UNKNOWN
                        utmMedium == "organic" && (isFacebookApp || isInstagramApp || hasMetaPayload) ->
                            InstallAttributionSource.UNKNOWN
                        hasGclid || (utmSource == "google" && InstallAttributionSource.PAID_MEDIUMS.contains(utmMedium)) ->
                            InstallAttributionSource.GOOGLE_ADS
                        isFacebookApp -> InstallAttributionSource.FACEBOOK_ADS
                        isInstagramApp -> InstallAttributionSource.INSTAGRAM_ADS
                        InstallAttributionSource.FACEBOOK_SOURCES.contains(utmSource) &&
                                InstallAttributionSource.PAID_MEDIUMS.contains(utmMedium) ->
                            InstallAttributionSource.FACEBOOK_ADS
                        InstallAttributionSource.INSTAGRAM_SOURCES.contains(utmSource) &&
                                InstallAttributionSource.PAID_MEDIUMS.contains(utmMedium) ->
                            InstallAttributionSource.INSTAGRAM_ADS
                        utmSource == "meta" && InstallAttributionSource.PAID_MEDIUMS.contains(utmMedium) ->
                            InstallAttributionSource.META_ADS
                        hasMetaPayload -> InstallAttributionSource.META_ADS
                        utmMedium == "organic" -> InstallAttributionSource.ORGANIC
                        else -> InstallAttributionSource.UNKNOWN
                    }
                } else {
                    InstallAttributionSource.UNKNOWN
                }
            }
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
                val min = Math.min(1.0f, 1024.0f / Math.max(bitmap.width, bitmap.height))
                val scaled = if (min < 1.0f) {
                    val scaledWidth: Int = (bitmap.width.toFloat() * min).roundToInt()
                    val scaledHeight = (bitmap.height.toFloat() * min).roundToInt()
                    Bitmap.createScaledBitmap(bitmap, Math.max(1, scaledWidth), Math.max(1, scaledHeight), true)
                } else {
                    bitmap
                }
                try {
                    // share of the height below the lowest row that has a non-transparent pixel
                    var ratio = 0.0f
                    val row = IntArray(scaled.width)
                    rows@ for (y in scaled.height - 1 downTo 0) {
                        scaled.getPixels(row, 0, scaled.width, 0, y, scaled.width, 1)
                        for (pixel in row) {
                            if (pixel ushr 24 > 0) {
                                ratio = (scaled.height - y - 1).toFloat() / scaled.height.toFloat()
                                break@rows
                            }
                        }
                    }
                    ratio
                } finally {
                    if (scaled != bitmap) {
                        scaled.recycle()
                    }
                }
            }
            10 -> {
                val viewModel: PalViewModel = value as PalViewModel
                if (viewModel.preferencesLoaded) {
                    viewModel.loadCategory("my-inventory")
                }
                Unit
            }
            11 -> {
                val context = value as AssetManager
                val inputStream: InputStream = context.open("pal/totems/empty-state/light-blue-striped-wallpaper.webp")
                inputStream.use {
                    BitmapWrapper(BitmapFactory.decodeStream(it))
                }
            }
            12 -> {
                Paper.book().write("saved-places", HashMap(value as SavedPlacesStore))
                Unit
            }
            13 -> {
                val composable = value as BoundComposable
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

                file.readText(Charsets.UTF_8)
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                (value as () -> Any?).invoke()
                Unit
            }
        }
    }
}
