package unnamed

import org.json.JSONObject

/**
 * A message of Pal's conversation: the user's (with attachments and a transcribed recording) or
 * the assistant's (with a voice, an action for the mascot, the entries and media it names).
 */
data class PalMessage(
    val id: String,
    val role: String,
    val text: String,
    val createdAt: Long,
    val sequence: Double,
    val status: String,
    val error: String,
    val transcription: String,
    val entries: List<String>,
    val media: List<String>,
    val attachments: List<JSONObject>,
    /** The voice reply's https address. */
    val voice: String?,
    val action: String,
    val upgrade: Boolean,
    val reaction: String?,
    val voiceDuration: Double?,
) {
    /** The voice to play, when the reply has one. */
    val audio: String? get() = voice
    val voiceId: String get() = voice ?: ""
    val duration: Double? get() = voiceDuration

    private fun audioAttachments() = attachments.filter { it.optString("kind", "") == "audio" }

    private fun transcriptions(): String {
        val spoken = transcription.trim()
        if (spoken.isNotEmpty()) return spoken
        return audioAttachments().map { it.optString("transcription", "").trim() }.filter { it.isNotEmpty() }.joinToString("\n")
    }

    /**
     * The text to show: a recorded message whose text is only its transcription shows no text (the
     * recording stands for it).
     */
    val visibleText: String
        get() {
            if (attachments.none { it.optString("kind", "") == "audio" }) return text
            val spoken = transcriptions()
            return if (spoken.isNotBlank() && spoken != text.trim()) text else ""
        }

    /** The transcription of the recordings, without the speakers' name lines. */
    val spokenText: String
        get() {
            val labels = audioAttachments().map { it.optString("name", "") + ":" }.toSet()
            val kept = transcriptions().lines().filterNot { it.trim() in labels }.joinToString("\n")
            return kept.replace(Regex("\n{3,}"), "\n\n").trim()
        }
}
