package unnamed

import android.content.Context
import android.util.Log
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import java.net.URLDecoder
import java.util.LinkedHashMap
import java.util.Locale
import org.json.JSONException
import org.json.JSONObject

/** The Play install referrer of this install, and where it says the install came from. */
class InstallReferrerHelper(context: Context) {
    private val client: InstallReferrerClient = InstallReferrerClient.newBuilder(context).build()

    fun startConnection(listener: InstallReferrerStateListener) = client.startConnection(listener)

    fun endConnection() = client.endConnection()

    /** Reads the referrer (a blocking call) and classifies it. */
    fun run(): InstallSource = classify(client)

    companion object {
        /** Case 5 of SingleValueTask: the install source from the referrer's utm parameters, gclid and Meta payload. */
        @JvmStatic
        fun classify(client: InstallReferrerClient): InstallSource {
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
            return if (installReferrer != null && !installReferrer.isBlank() && installReferrer.length <= 16384) {
                val params = LinkedHashMap<String, String>()
                try {
                    for (pair in installReferrer.trim().removePrefix("?").split('&')) {
                        val parts = pair.split('=', limit = 2)
                        if (parts.size != 2) {
                            return InstallSource.UNKNOWN
                        }
                        val key = URLDecoder.decode(parts[0], "UTF-8").trim().lowercase(Locale.ROOT)
                        val paramValue = URLDecoder.decode(parts[1], "UTF-8").trim()
                        // a repeated tracked key makes the referrer ambiguous
                        if (InstallSource.TRACKED_KEYS.contains(key) && params.put(key, paramValue) != null) {
                            return InstallSource.UNKNOWN
                        }
                    }
                } catch (e: IllegalArgumentException) {
                    return InstallSource.UNKNOWN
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
                        if (content.startsWith("%7B", ignoreCase = true)) {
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
                        InstallSource.UNKNOWN
                    utmMedium == "organic" && (isFacebookApp || isInstagramApp || hasMetaPayload) ->
                        InstallSource.UNKNOWN
                    hasGclid || (utmSource == "google" && InstallSource.PAID_MEDIUMS.contains(utmMedium)) ->
                        InstallSource.GOOGLE_ADS
                    isFacebookApp -> InstallSource.FACEBOOK_ADS
                    isInstagramApp -> InstallSource.INSTAGRAM_ADS
                    InstallSource.FACEBOOK_SOURCES.contains(utmSource) &&
                            InstallSource.PAID_MEDIUMS.contains(utmMedium) ->
                        InstallSource.FACEBOOK_ADS
                    InstallSource.INSTAGRAM_SOURCES.contains(utmSource) &&
                            InstallSource.PAID_MEDIUMS.contains(utmMedium) ->
                        InstallSource.INSTAGRAM_ADS
                    utmSource == "meta" && InstallSource.PAID_MEDIUMS.contains(utmMedium) ->
                        InstallSource.META_ADS
                    hasMetaPayload -> InstallSource.META_ADS
                    utmMedium == "organic" -> InstallSource.ORGANIC
                    else -> InstallSource.UNKNOWN
                }
            } else {
                InstallSource.UNKNOWN
            }
        }
    }
}
