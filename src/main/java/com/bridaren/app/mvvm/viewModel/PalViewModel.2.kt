package com.bridaren.app.mvvm.viewModel

import android.content.Context
import android.content.pm.PackageManager
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.core.content.ContextCompat
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.ValueEventListener
import com.google.firebase.storage.FirebaseStorage
import com.bridaren.app.R
import java.util.TimeZone
import kotlin.math.min
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeout
import org.json.JSONObject
import unnamed.PalHomeCatalogPage
import unnamed.PalMessage
import unnamed.PalPlayback
import unnamed.PalPlaybackState
import unnamed.jsonString
import unnamed.parsePalMessage

class PalViewModel(internal val context: Context) : GenericViewModel() {
    internal var liveError: String? = null
    private var messagesReady = false
    private var metadataReady = false
    private var weatherFetchedAt = 0L
    private var foreground by mutableStateOf(false)
    private var reactionPending by mutableStateOf(false)
    private var playbackState by mutableStateOf<PalPlaybackState?>(null)
    internal var catalogPages by mutableStateOf<Map<String, PalHomeCatalogPage>>(emptyMap())
        private set
    internal var drive = ""
    internal var uid = ""
    internal var conversation = ""
    internal var sessionVersion = ""
    private var sentiment = 1.0
    private val listeners = mutableListOf<Pair<DatabaseReference, ValueEventListener>>()
    private val playback = PalPlayback()

    private val photoStorage: FirebaseStorage
        get() = FirebaseStorage.getInstance("gs://photo-bucket.example")

    internal val storage: FirebaseStorage
        get() = FirebaseStorage.getInstance("gs://user-bucket.example")

    private val readChatRepliesKey: String
        get() = "pal.readChatReplies:$uid:$drive:$conversation"

    // Applies a metadata frame of the live conversation: sentiment, activity line and emoji.
    private fun onMetadata(data: JSONObject) {
        sessionVersion = data.jsonString("sessionVersion", "")
        // Non-finite sentiment values fall back to neutral.
        sentiment = data.optDouble("sentiment", 1.0).takeIf { it.isFinite() } ?: 1.0
        // Any non-empty frame counts as metadata delivered, which is one of the two conditions
        // ensureConversation() waits on.
        metadataReady = data.length() > 0
        val activeMessageId = data.jsonString("activeMessageId", "")
        // With no active message the emoji is the thought bubble, whatever activity or status
        // emoji the frame carries.
        activityEmoji = if (data.jsonString("activeMessageId", "").isBlank()) {
            "\ud83d\udcad"
        } else {
            val emoji = data.optJSONObject("activity")?.jsonString("emoji", "")?.trim()?.takeIf { it.isNotEmpty() }
                ?: data.jsonString("statusEmoji", "").trim().ifBlank { "\ud83d\udcad" }
            // At most 16 code points, so surrogate pairs are never split.
            emoji.substring(0, emoji.offsetByCodePoints(0, min(16, emoji.codePointCount(0, emoji.length))))
        }
        val text = if (activeMessageId.isNotBlank()) {
            // The activity text is capped at 160 characters; if it is blank, the status picks a
            // localized line filled with the mascot's name.
            data.optJSONObject("activity")?.jsonString("text", "")?.trim()?.take(160)?.takeIf { it.isNotEmpty() }
                ?: context.getString(
                    when (data.jsonString("status", "")) {
                        "reading" -> R.string.pal_activity_reading
                        "typing", "writing" -> R.string.pal_activity_writing
                        else -> R.string.pal_activity_thinking
                    },
                    mascot?.name ?: context.getString(R.string.pal_name),
                )
        } else {
            ""
        }
        activity = text
        // An active message only ever sets waiting; clearing it is left to settleReply().
        if (activeMessageId.isNotBlank()) {
            waiting = true
        }
        settleReply()
        // Playback is updated last, so it sees the sentiment set above and whatever settleReply()
        // left in mascotThinking.
        playback.update(sentiment, mascotThinking)
    }

    private fun onReactions(data: JSONObject) {
        // The whole reaction list is rebuilt from each snapshot; entries that are not objects or
        // carry an unknown reaction are dropped.
        reactionMessages = data.keys().asSequence().mapNotNull { key -> reactionMessage(data, key) }.toList()
    }

    // Turns a stored reaction into a user message; unknown reactions are skipped.
    private fun reactionMessage(data: JSONObject, key: String): PalMessage? {
        val entry = data.optJSONObject(key) ?: return null
        val reaction = entry.jsonString("reaction", "")
        // The allow-list keeps the "else" branch below from turning an unknown reaction into the
        // feed string.
        if (reaction !in listOf("hug", "pat", "like", "food")) return null
        val text = context.getString(
            when (reaction) {
                "hug" -> R.string.pal_reaction_hug
                "pat" -> R.string.pal_reaction_pat
                "like" -> R.string.pal_reaction_like
                else -> R.string.pal_reaction_feed
            }
        )
        // The "reaction_" prefix keeps reaction ids apart from message ids.
        return parsePalMessage(
            "reaction_$key",
            JSONObject().put("role", "user").put("reaction", reaction).put("text", text)
                .put("createdAt", entry.opt("createdAt")),
        )
    }

    // Attaches a live listener to a child path; it is kept so detach() can remove it.
    private fun listen(
        reference: DatabaseReference,
        conversationId: String,
        scope: CoroutineScope,
        path: String,
        onValue: (JSONObject) -> Unit,
    ) {
        val query = reference.child(path)
        val listener = PalLiveListener(this, conversationId, scope, onValue)
        // The pair is stored before the listener is added, so detach() can remove it even if the
        // first callback arrives at once.
        listeners.add(query to listener)
        query.addValueEventListener(listener)
    }

    internal fun contextBody(): JSONObject {
        val body = JSONObject().put("timeZoneId", TimeZone.getDefault().id).put("locale", locale)
        // Weather is refreshed at most every 10 minutes (600000 ms), only in the foreground and
        // with coarse location granted.
        if (foreground && System.currentTimeMillis() - weatherFetchedAt > 600000L &&
            ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_COARSE_LOCATION") ==
            PackageManager.PERMISSION_GRANTED
        ) {
            loadWeather()
        }
        // The current weather is read here, so a refresh started above may only show up in a later
        // body.
        val current = weather
        if (current != null) {
            val weatherBody = JSONObject()
            for (key in listOf("code", "name", "tempDegreeC", "lastUpdatedAt", "lat", "lng")) {
                weatherBody.put(key, current.opt(key))
            }
            body.put("weather", weatherBody)
            // Missing lat or lng become NaN through optDouble.
            body.put(
                "location",
                JSONObject().put("lat", current.optDouble("lat")).put("lng", current.optDouble("lng"))
                    .put("name", current.jsonString("locationName", "")),
            )
        }
        return body
    }

    private fun detach() {
        for ((reference, listener) in listeners) {
            reference.removeEventListener(listener)
        }
        // Clearing the list means a second detach() removes nothing twice.
        listeners.clear()
    }

    // Starts a conversation if none is open, then waits until both live streams have delivered.
    internal suspend fun ensureConversation() {
        // Only an empty conversation id starts a new one; an open conversation is reused.
        if (conversation.isEmpty()) {
            val response = post("initiate", JSONObject().put("context", contextBody()))
            connect(response.jsonString("conversationId", ""), response.jsonString("livePath", ""))
        }
        // After 12 seconds without both streams ready, withTimeout throws and the wait ends.
        withTimeout(12000L) {
            while (!messagesReady || !metadataReady) {
                // A live error ends the wait at once, raised as IllegalStateException by error().
                liveError?.let { error(it) }
                delay(100L)
            }
        }
    }
}
