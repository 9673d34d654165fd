/*
 * Looks up external chat URLs by service name from a JSON check response and caches the whole map
 * for 24 hours. url holds a mutex for the entire lookup, so concurrent callers wait and at most
 * one fetch runs at a time; the caller supplies the fetch function on each call.
 */
package com.bridaren.app.mvvm.service

import java.net.URI

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

import org.json.JSONObject

/**
 * The clock is injectable; the default counts milliseconds from System.nanoTime, which wall-clock
 * changes do not affect.
 */
class ExternalChatLinks(
    private val now: () -> Long = { monotonicMillis() }
) {
    private val mutex = Mutex()
    private var services: Map<String, String>? = null
    private var fetchedAt = 0L

    suspend fun url(
        service: String,
        fetchChecks: suspend () -> JSONObject
    ): String = mutex.withLock {
        // The cache is used only when a map exists and is younger than the TTL. Fetched at 1,000
        // ms, a call at 86,400,999 ms still hits (age 86,399,999), while one at 86,401,000 fetches
        // again.
        val cached = services?.takeIf {
            now() - fetchedAt < CACHE_TTL_MILLIS
        }
        if (cached == null) {
            val response = fetchChecks()
            if (response.optString("status") != "ok") error("Check failed.")
            val data = response.getJSONObject("data")
            // services is replaced only after every entry passes. A non-string value, an
            // unparsable URI, or a URL that is not https, has no host or has user info throws and
            // leaves the old map and timestamp in place, so the next call fetches again.
            services = data.keys().asSequence().associateWith { key ->
                val value = data.get(key) as? String ?: error("Invalid external chat URL")
                val uri = URI(value)
                check(
                    uri.scheme == "https" &&
                        !uri.host.isNullOrBlank() &&
                        uri.userInfo == null
                )
                value
            }
            fetchedAt = now()
        }
        // A service name missing from the map throws instead of returning null.
        services?.get(service) ?: error("External chat service is unavailable")
    }

    private companion object {
        /**
         * 24 hours expressed in milliseconds: 86,400,000.
         */
        const val CACHE_TTL_MILLIS = 24L * 60L * 60L * 1000L

        fun monotonicMillis(): Long = System.nanoTime() / 1_000_000L
    }
}
