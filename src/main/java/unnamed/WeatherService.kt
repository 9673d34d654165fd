/*
 * Fetches weather for a date and position. fetchWeather checks connectivity, sign-in and
 * coordinate ranges, then sends the path from buildRequestUrl through the API service. It hands
 * the JSON reply to parseWeather. Invalid input, a bad field or any non-cancellation failure
 * yields null instead of an exception.
 */
package unnamed

import android.content.Context
import com.bridaren.app.mvvm.service.PalApiService
import java.util.Date
import java.util.TimeZone
import java.util.concurrent.CancellationException
import java.util.regex.Pattern
import okhttp3.HttpUrl.Companion.toHttpUrl
import org.json.JSONObject

internal object WeatherService {

    fun parseWeather(obj: JSONObject): WeatherInfo? {
        val data = obj.optJSONObject("data") ?: return null
        val temperature = data.opt("temperature") as? Number ?: return null
        val tempC = temperature.toDouble().takeIf { it.isFinite() } ?: return null
        val icon = data.opt("icon") as? String ?: return null
        val description = data.opt("description") as? String ?: return null
        // The icon must be one of the listed two-digit codes plus d or n: "10n" passes, while
        // "05d" and "10x" fail.
        if (!Pattern.compile("(?:01|02|03|04|09|10|11|13|50)[dn]").matcher(icon).matches()) return null
        if (description.isBlank()) return null
        return WeatherInfo(
            tempC = tempC,
            desc = description,
            icon = icon,
            aqi = -1,
            aqiDesc = ""
        )
    }

    fun buildRequestUrl(
        instance: WeatherService,
        date: Date,
        latitude: Double,
        longitude: Double,
        timeZoneId: String?
    ): String {
        val now = System.currentTimeMillis()
        // Dates more than one hour (3,600,000 ms) back use the historical path. A date two hours
        // ago does, while one 30 minutes ago or in the future does not.
        val isPast = now - date.time > 3600000L
        val historical = if (isPast) "historical" else "current"
        val path = "weather/accurate/$historical"
        val builder = "https://service.example/api/v1/$path".toHttpUrl().newBuilder()
            .addQueryParameter("latitude", latitude.toString())
            .addQueryParameter("longitude", longitude.toString())
        if (isPast) {
            builder.addQueryParameter("date", date.time.toString())
            // A null or unknown zone id falls back to the device default, so past requests always
            // carry a timezone.
            val timeZone = timeZoneId
                ?.takeIf(TimeZone.getAvailableIDs()::contains)
                ?: TimeZone.getDefault().id
            builder.addQueryParameter("timezone", timeZone)
        }
        val query = builder.build().encodedQuery
        // Only the path and encoded query are returned; the builder's host serves just for
        // encoding.
        return "$path?$query"
    }

    suspend fun fetchWeather(
        context: Context,
        userManager: FirebaseUserManager,
        date: Date,
        latitude: Double,
        longitude: Double,
        timeZoneId: String?
    ): WeatherInfo? {
        if (!Connectivity.isOnline(context) || userManager.auth.currentUser == null || !latitude.isFinite() || !longitude.isFinite() || !(-90.0 <= latitude && latitude <= 90.0) || !(-180.0 <= longitude && longitude <= 180.0)) {
            return null
        }
        try {
            val service = PalApiService(
                userManager,
                context.resources,
                10L
            )
            val json = service.get(buildRequestUrl(this, date, latitude, longitude, timeZoneId), true) as JSONObject
            return parseWeather(json)
        } catch (ce: CancellationException) {
            throw ce
        } catch (e: Exception) {
            return null
        }
    }
}
