package com.bridaren.app.mvvm.viewModel

import android.content.Context
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.bridaren.app.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import org.json.JSONObject
import java.util.UUID
import unnamed.CareFeedback
import unnamed.DecodedJournalEntry
import unnamed.MediaLink
import unnamed.Mascot
import unnamed.PalMessage
import unnamed.PalPlayback
import unnamed.PalTotem

class PalViewModel(
    private val context: Context
) : GenericViewModel() {

    var draft by mutableStateOf("")
    var error by mutableStateOf<String?>(null)
    var notice by mutableStateOf<String?>(null)
    var careFeedback by mutableStateOf<CareFeedback?>(null)

    private var conversation = ""
    private var awaiting = ""
    private val playback = PalPlayback(context)
    private var key = ""

    fun react(reaction: String) {
        // Unknown reactions and taps made while a send or reply is in flight are ignored, so only
        // one reaction request runs at a time.
        if (reaction !in listOf("hug", "pat", "like", "food") || sending || waiting) return
        sending = true; reactionPending = true
        work {
            try {
                ensureConversation()
                mascot?.raw?.optJSONObject("reactions")?.optString(reaction, "")?.let { clip ->
                    val queue = playback.queue
                    // Play the reaction clip right away when nothing is playing, otherwise queue it.
                    if (playback.isAvailable(clip)) {
                        // The requested clip is recorded even when it only gets queued.
                        playback.requested = clip
                        if (playback.playing == null && playback.preparing == null) {
                            // An idle player drops any stale queued clips before the reaction
                            // plays immediately.
                            queue.clear()
                            playback.play(clip, false)
                        } else {
                            queue.addLast(clip)
                        }
                    }
                }
                val response = post(
                    "reaction",
                    JSONObject()
                        .put("conversationId", conversation)
                        .put("clientId", UUID.randomUUID().toString())
                        .put("reaction", reaction).put("respond", true).put("voice", false)
                )
                // A blank or absent messageId means no reply is expected, so waiting becomes
                // false.
                awaiting = response.optString("messageId", "")
                waiting = awaiting.isNotBlank()
                settleReply()
            } finally {
                // Flags are cleared only when the coroutine was not cancelled.
                if (currentCoroutineContext().isActive) {
                    sending = false
                    // While a reply is still awaited, reactionPending stays set until that reply
                    // settles.
                    if (!waiting) reactionPending = false
                }
            }
        }
    }

    fun reloadRoom() { if (!preferencesLoaded && !busy) { busy = true; work { try { loadCatalogs() } finally { if (currentCoroutineContext().isActive) busy = false } } } }
    fun removeAttachment(id: String) { if (!sending) attachments = attachments.filterNot { it.id == id } }

    fun replay(message: PalMessage) { if (foreground && !playingVoice && message.voice != null) { if (muted) updateMuted(false); playback.playMessage(message) } }
    fun reset(message: PalMessage?) { if (sending) return
        // Without a conversation id there is nothing to reset, so the sending flag is not set.
        if (conversation.isEmpty()) return
        sending = true; work { resetAction(message) }
    }
    suspend fun resolveEntry(accountId: String, externalId: String): DecodedJournalEntry? = withContext(Dispatchers.IO) {
        // Local copy is tried first; the remote fetch runs only when it is missing and a blog URL
        // is available, and the "sync-" prefix is stripped from the account id for the remote
        // call.
        journalRepositoryV2.getJournalWithMediasAndTagWordBagsByExternalId(accountId, externalId) ?: firebaseHelper.getBlogUrl()
            ?.let { syncApiService.fetchEntry(it, accountId.removePrefix("sync-"), externalId)?.data }
            ?.also { ensureActive() }
            ?.takeIf { selectedLinkedAccountId.value == accountId }
            ?.let {
                // The existence check avoids inserting a second copy when another call stored the
                // same entry while this fetch was running.
                if (journalRepositoryV2.getJournalByExternalId(accountId, externalId) == null) journalRepositoryV2.insertJournalFromRemote(accountId, it)
                journalRepositoryV2.getJournalWithMediasAndTagWordBagsByExternalId(accountId, externalId)
            }
    }

    suspend fun resolveMedia(accountId: String, externalId: String): MediaLink? = withContext(Dispatchers.IO) {
        mediaRepositoryV2.getMediaFileByExternalId(accountId, externalId)?.let { MediaLink(file = it) }
            ?: firebaseHelper.getBlogUrl()
                ?.let { syncApiService.fetchFile(it, accountId.removePrefix("sync-"), externalId, listOf("small"), listOf("id", "entryRef", "mimeType", "ext", "fileMetadataDate"))?.data }
                ?.let { file -> file.entryRef?.also { ref -> resolveEntry(accountId, ref) } }
                ?.let { mediaRepositoryV2.getMediaFileByExternalId(accountId, externalId) }
                ?.let { MediaLink(file = it) }
    }

    /**
     * Clearing key forces start to redo its work instead of treating the earlier attempt as
     * current.
     */
    fun retry(foreground: Boolean) { key = ""; start(foreground) }
    fun selectMascot(value: Mascot) { if (!preferencesLoaded || busy) return
        mascot = value; playback.enterNode(value, playTransition = true); work { savePreferences() }
    }

    fun send(draft: String?, foreground: Boolean) {
        draft?.let { this.draft = it }; if (!canSend) return
        // Voice replies are requested only in the foreground and when not muted; attachments are
        // copied so later edits do not change this send.
        val voice = foreground && !muted; val text = this.draft.trim(); val pending = attachments.toList()
        sending = true; sendingMessage = true; error = null; work { sendMessage(pending, text, voice) }
    }

    fun showCareCooldown(state: PalTotem) {
        // Totems whose grow value is "food" get the fed wording; every other value gets the
        // watered wording.
        val food = state.grow == "food"
        careFeedback = CareFeedback(
            context.getString(if (food) R.string.pal_already_fed_description else R.string.pal_already_watered_description, state.name),
            context.getString(if (food) R.string.pal_already_fed_title else R.string.pal_already_watered_title)
        )
    }
}
