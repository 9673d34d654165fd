/*
 * Holds one chat message as an immutable value and derives two texts from it. `getVisibleText`
 * hides the message text when it only repeats the audio transcript. `getSpokenText` builds the
 * transcript from the message's own transcription, or failing that from its audio attachments,
 * then strips speaker-name lines. Attachments are JSON objects whose "kind", "transcription" and
 * "name" keys both methods read. `equals`, `hashCode` and `toString` cover all sixteen fields;
 * only `voice`, `reaction` and `voiceDuration` may be null.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.regex.Pattern;

import org.json.JSONObject;

public final class PalMessage {
    public final String id;
    public final String role;
    public final String text;
    public final long createdAt;
    public final double sequence;
    public final String status;
    public final String error;
    public final String transcription;
    public final List<String> entries;
    public final List<String> media;
    public final ArrayList<JSONObject> attachments;
    public final String voice;
    public final String action;
    public final boolean upgrade;
    public final String reaction;
    /**
     * Nullable, unlike the other reference fields, which `equals` and `hashCode` dereference
     * directly.
     */
    public final Double voiceDuration;

    public PalMessage(String id, String role, String text, long createdAt, double sequence, String status, String error, String transcription, List<String> entries, List<String> media, ArrayList<JSONObject> attachments, String voice, String action, boolean upgrade, String reaction, Double voiceDuration) {
        this.id = id;
        this.role = role;
        this.text = text;
        this.createdAt = createdAt;
        this.sequence = sequence;
        this.status = status;
        this.error = error;
        this.transcription = transcription;
        this.entries = entries;
        this.media = media;
        this.attachments = attachments;
        this.voice = voice;
        this.action = action;
        this.upgrade = upgrade;
        this.reaction = reaction;
        this.voiceDuration = voiceDuration;
    }

    /**
     * Returns the text unchanged when there is no attachment of kind "audio". Otherwise it returns
     * the text only when the transcript is non-blank and differs from the trimmed text. For
     * example, text "hi " with transcript "hi" gives "". The transcript is the trimmed
     * `transcription` field, or else the trimmed non-empty attachment transcriptions joined by
     * newlines.
     */
    public final String getVisibleText() {
        ArrayList attachmentList = this.attachments;
        String messageText = this.text;
        if (attachmentList.isEmpty()) {
            return messageText;
        }
        Iterator it = attachmentList.iterator();
        while (it.hasNext()) {
            // Only the first audio attachment triggers the check; the loop returns on it, so later
            // attachments are never examined.
            if (java.util.Objects.equals(JsonUtils.optString((JSONObject) it.next(), "kind", ""), "audio")) {
                String spokenText = this.transcription.trim();
                if (spokenText.length() == 0) {
                    ArrayList audioAttachments = new ArrayList();
                    for (Object attachment : attachmentList) {
                        if (java.util.Objects.equals(JsonUtils.optString((JSONObject) attachment, "kind", ""), "audio")) {
                            audioAttachments.add(attachment);
                        }
                    }
                    ArrayList transcriptions = new ArrayList(audioAttachments.size());
                    Iterator it2 = audioAttachments.iterator();
                    while (it2.hasNext()) {
                        String attachmentTranscription = JsonUtils.optString((JSONObject) it2.next(), "transcription", "");
                        // `getClass()` throws NullPointerException if `optString` returned null,
                        // before `trim` is called.
                        attachmentTranscription.getClass();
                        transcriptions.add(attachmentTranscription.trim());
                    }
                    ArrayList nonEmptyTranscriptions = new ArrayList();
                    for (Object obj : transcriptions) {
                        if (((String) obj).length() > 0) {
                            nonEmptyTranscriptions.add(obj);
                        }
                    }
                    spokenText = String.join("\n", nonEmptyTranscriptions);
                }
                if (!spokenText.isBlank()) {
                    if (!spokenText.equals(messageText.trim())) {
                        return messageText;
                    }
                }
                // Reached when the transcript is blank or equals the text, so the text adds
                // nothing beyond the transcript.
                return "";
            }
        }
        return messageText;
    }

    /**
     * Builds the transcript the same way as `getVisibleText`, then drops each line that, trimmed,
     * equals "name:" for any audio attachment. Finally it collapses runs of three or more newlines
     * to two and trims. Example: transcript "Ann:\nhi\n\n\n\nbye" with an audio attachment named
     * "Ann" loses the first line. The rest joins to "hi\n\n\n\nbye", which becomes "hi\n\nbye".
     */
    public final String getSpokenText() {
        ArrayList attachmentList = this.attachments;
        ArrayList audioAttachments = new ArrayList();
        Iterator it = attachmentList.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            if (java.util.Objects.equals(JsonUtils.optString((JSONObject) next, "kind", ""), "audio")) {
                audioAttachments.add(next);
            }
        }
        String spokenText = this.transcription.trim();
        // The message's own transcription takes priority; attachment transcriptions are used only
        // when it is empty after trimming.
        if (spokenText.length() == 0) {
            ArrayList transcriptions = new ArrayList(audioAttachments.size());
            for (Object attachment : audioAttachments) {
                String attachmentTranscription = JsonUtils.optString((JSONObject) attachment, "transcription", "");
                attachmentTranscription.getClass();
                transcriptions.add(attachmentTranscription.trim());
            }
            ArrayList nonEmptyTranscriptions = new ArrayList();
            for (Object obj : transcriptions) {
                if (((String) obj).length() > 0) {
                    nonEmptyTranscriptions.add(obj);
                }
            }
            spokenText = String.join("\n", nonEmptyTranscriptions);
        }
        // Labels come from every audio attachment even when the message-level transcription was
        // used. An attachment with no name yields ":", so lines consisting only of ":" are dropped
        // too.
        ArrayList speakerLabels = new ArrayList(audioAttachments.size());
        for (Object attachment : audioAttachments) {
            speakerLabels.add(JsonUtils.optString((JSONObject) attachment, "name", "") + ":");
        }
        Set labelSet = new java.util.LinkedHashSet(speakerLabels);
        // Kotlin's `lines` splits on "\r\n", "\n" and "\r", so lines are rejoined with "\n" only.
        Iterable lines = kotlin.text.StringsKt.lines(spokenText);
        ArrayList keptLines = new ArrayList();
        Iterator it2 = lines.iterator();
        while (it2.hasNext()) {
            Object line = it2.next();
            if (!labelSet.contains(((String) line).trim())) {
                keptLines.add(line);
            }
        }
        String joined = String.join("\n", keptLines);
        // Removing label lines can leave long blank runs, so the pattern limits any gap to one
        // empty line.
        Pattern pattern = Pattern.compile("\n{3,}");
        pattern.getClass();
        String replaced = pattern.matcher(joined).replaceAll("\n\n");
        replaced.getClass();
        return replaced.trim();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof PalMessage)) {
                return false;
            }
            PalMessage palMessage = (PalMessage) obj;
            // Compares `sequence` with `Double.compare`, so NaN equals NaN and 0.0 differs from
            // -0.0, matching `Double.hashCode`.
            if (!this.id.equals(palMessage.id) || !this.role.equals(palMessage.role) || !this.text.equals(palMessage.text) || this.createdAt != palMessage.createdAt || Double.compare(this.sequence, palMessage.sequence) != 0 || !this.status.equals(palMessage.status) || !this.error.equals(palMessage.error) || !this.transcription.equals(palMessage.transcription) || !this.entries.equals(palMessage.entries) || !this.media.equals(palMessage.media) || !this.attachments.equals(palMessage.attachments) || !java.util.Objects.equals(this.voice, palMessage.voice) || !this.action.equals(palMessage.action) || this.upgrade != palMessage.upgrade || !java.util.Objects.equals(this.reaction, palMessage.reaction) || !java.util.Objects.equals(this.voiceDuration, palMessage.voiceDuration)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the fields in the order `equals` checks them, using the 31-multiplier scheme,
        // so equal messages get equal hashes. The null checks cover the three nullable fields.
        int result = this.id.hashCode();
        result = result * 31 + this.role.hashCode();
        result = result * 31 + this.text.hashCode();
        result = result * 31 + Long.hashCode(this.createdAt);
        result = result * 31 + Double.hashCode(this.sequence);
        result = result * 31 + this.status.hashCode();
        result = result * 31 + this.error.hashCode();
        result = result * 31 + this.transcription.hashCode();
        result = result * 31 + this.entries.hashCode();
        result = result * 31 + this.media.hashCode();
        result = result * 31 + this.attachments.hashCode();
        result = result * 31 + (this.voice == null ? 0 : this.voice.hashCode());
        result = result * 31 + this.action.hashCode();
        result = result * 31 + Boolean.hashCode(this.upgrade);
        result = result * 31 + (this.reaction == null ? 0 : this.reaction.hashCode());
        Double duration = this.voiceDuration;
        return result * 31 + (duration != null ? duration.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("PalMessage(id=").append(this.id).append(", role=").append(this.role).append(", text=");
        builder.append(this.text);
        builder.append(", createdAt=");
        builder.append(this.createdAt);
        builder.append(", sequence=");
        builder.append(this.sequence);
        builder.append(", status=");
        builder.append(this.status).append(", error=").append(this.error).append(", transcription=");
        builder.append(this.transcription);
        builder.append(", entries=");
        builder.append(this.entries);
        builder.append(", media=");
        builder.append(this.media);
        builder.append(", attachments=");
        builder.append(this.attachments);
        builder.append(", voice=");
        builder.append(this.voice).append(", action=").append(this.action).append(", upgrade=");
        builder.append(this.upgrade);
        builder.append(", reaction=");
        builder.append(this.reaction);
        builder.append(", voiceDuration=");
        builder.append(this.voiceDuration);
        builder.append(")");
        return builder.toString();
    }
}
