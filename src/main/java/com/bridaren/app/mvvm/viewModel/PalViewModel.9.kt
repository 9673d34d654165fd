package com.bridaren.app.mvvm.viewModel

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import android.location.Geocoder
import android.location.Location
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import com.google.android.gms.tasks.CancellationTokenSource
import com.bridaren.app.R
import com.bridaren.app.mvvm.service.PalApiService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.isActive
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import org.json.JSONObject
import unnamed.ChatReplyTracker
import unnamed.PalState
import unnamed.SoundPlayer
import unnamed.TotemInstance
import unnamed.isOnline
import unnamed.jsonObjectList
import unnamed.stringOrDefault

class PalViewModel(val context: Context, val api: PalApiService) : GenericViewModel() {
    private var messagesReady: Boolean = false
    private var weatherFetchedAt: Long = 0L
    private val sounds: SoundPlayer
    private val prefs: SharedPreferences
    private val chatReplies: ChatReplyTracker

    fun loadHistory(reset: Boolean) {
        if (busy) {
            return
        }
        busy = true
        work {
            try {
                val body = JSONObject().put("locale", locale)
                // A reset ignores the stored cursor and the old list, so the first page replaces
                // everything.
                if (!reset) {
                    val cursor = transactionCursor
                    if (cursor != null) {
                        body.put("cursor", cursor)
                    }
                }
                val response = api.post("user/tokens/transactions", body)
                val previous = if (reset) emptyList() else transactions
                // New page items come first, then earlier ones; distinctBy keeps the first
                // occurrence, so a repeated id keeps the newly fetched entry. Entries without an
                // id all share "" and collapse to one.
                transactions = (jsonObjectList("transactions", response) + previous)
                    .distinctBy { it.stringOrDefault("id", "") }
                val nextCursor = response.stringOrDefault("nextCursor", "")
                // A blank or absent nextCursor means no more pages, so the next non-reset load
                // sends no cursor.
                transactionCursor = if (nextCursor.isNotBlank()) nextCursor else null
                balance = response.optInt("tokenBalance")
            } finally {
                // Clear the flag only while still active: after cancellation the view model is
                // being torn down and the flag no longer matters.
                if (currentCoroutineContext().isActive) {
                    busy = false
                }
            }
        }
    }

    fun loadRewards() {
        if (busy) {
            return
        }
        busy = true
        work {
            try {
                val response = api.post("user/tokens/rewards/get", JSONObject().put("locale", locale))
                rewards = jsonObjectList("rewards", response)
                balance = response.optInt("tokenBalance")
            } finally {
                if (currentCoroutineContext().isActive) {
                    busy = false
                }
            }
        }
    }

    @SuppressLint("MissingPermission")
    fun loadWeather() {
        // Only one weather load runs at a time, and only while the pal is Ready or Loading.
        if (!weatherLoading && listOf(PalState.Ready, PalState.Loading).contains(state)) {
            weatherLoading = true
            work {
                try {
                    val source = CancellationTokenSource()
                    val location: Location? = try {
                        // After 15 seconds the timeout yields null, which ends up in the same
                        // "location unavailable" error as a missing fix.
                        withTimeoutOrNull(15000L) {
                            LocationServices.getFusedLocationProviderClient(context)
                                .getCurrentLocation(Priority.PRIORITY_BALANCED_POWER_ACCURACY, source.token)
                                .await()
                        }
                    } finally {
                        // Cancel the token in every case, including timeout, so the pending
                        // location request does not keep running.
                        source.cancel()
                    }
                    if (location == null) {
                        throw IllegalStateException(context.getString(R.string.pal_location_unavailable))
                    }
                    val response = api.get(
                        "weather/current?latitude=" + location.latitude + "&longitude=" + location.longitude,
                        true
                    )
                    val data = response.getJSONObject("data")
                    // Accept only a finite temperature and a weather icon code the pal knows.
                    val valid = data.optDouble("tempDegreeC").isFinite() &&
                        Regex("w(?:01|02|03|04|09|10|11|13|50)[dn]").matches(data.stringOrDefault("code", ""))
                    // An unknown code or a NaN or infinite temperature fails here before anything
                    // is stored.
                    require(valid) { context.getString(R.string.pal_weather_unavailable) }
                    data.put("lat", location.latitude).put("lng", location.longitude)
                    // The geocoder lookup blocks, so it runs on the IO dispatcher; a missing
                    // result stores a null locationName.
                    val place = withContext(Dispatchers.IO) {
                        @Suppress("DEPRECATION")
                        Geocoder(context).getFromLocation(location.latitude, location.longitude, 1)
                            ?.firstOrNull()
                            ?.locality
                    }
                    data.put("locationName", place)
                    weather = data
                    // The timestamp is set only after a full successful load.
                    weatherFetchedAt = System.currentTimeMillis()
                } finally {
                    if (currentCoroutineContext().isActive) {
                        weatherLoading = false
                    }
                }
            }
        }
    }

    fun markChatMessagesRead() {
        // Unread replies count as read only when the screen is in the foreground and the messages
        // are ready.
        if (foreground && messagesReady && chatReplies.hasUnread.value) {
            chatReplies.readIds = chatReplies.readIds + chatReplies.unreadIds
            chatReplies.hasUnread.value = false
            // The merged read ids are persisted so they stay read after a restart.
            prefs.edit().putStringSet(readChatRepliesKey, chatReplies.readIds).apply()
        }
    }

    fun move(instance: TotemInstance, x: Double, y: Double, save: Boolean) {
        // Moves are ignored while another load is running.
        if (!busy) {
            instances = instances.map {
                if (it.id == instance.id) {
                    it.copy(
                        x = x.coerceIn(-stageSections / 2.0, stageSections / 2.0),
                        y = y.coerceIn(-0.5, 0.5)
                    )
                } else {
                    it
                }
            }
            // Intermediate drag positions update only memory; saving happens only when save is
            // true.
            if (save) {
                work { savePreferences() }
            }
        }
    }

    fun observeEntry(journalId: Long) =
        journalRepositoryV2.getJournalWithMediasAndTagWordBagsByJIdAsFlow(journalId)

    public override fun onCleared() {
        // Stop playback before releasing the sound pool so no sound uses it afterwards.
        stop()
        sounds.soundPool.release()
        super.onCleared()
    }

    fun onForeground(foreground: Boolean) {
        this.foreground = foreground
        if (!foreground) {
            stopRecording(true)
            stopVoice()
        }
    }

    fun openExternalChat(chatId: String, onOpen: (String) -> Unit, onOffline: () -> Unit) {
        if (openingExternalChat) {
            return
        }
        if (!isOnline(context)) {
            onOffline()
            return
        }
        // The flag blocks a second open until onOpen returns or throws.
        openingExternalChat = true
        work {
            try {
                onOpen(chatId)
            } finally {
                openingExternalChat = false
            }
        }
    }

    fun playTotemInsertionSound() {
        playSound("totem-insert")
    }
}
