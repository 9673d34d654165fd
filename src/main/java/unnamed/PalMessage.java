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
    public final List entries;
    public final List media;
    public final ArrayList attachments;
    public final String voice;
    public final String action;
    public final boolean upgrade;
    public final String reaction;
    public final Double voiceDuration;

    public PalMessage(String id, String role, String text, long createdAt, double sequence, String status, String error, String transcription, List entries, List media, ArrayList attachments, String voice, String action, boolean upgrade, String reaction, Double voiceDuration) {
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

    public final String getVisibleText() {
        ArrayList attachmentList = this.attachments;
        String messageText = this.text;
        if (attachmentList.isEmpty()) {
            return messageText;
        }
        Iterator it = attachmentList.iterator();
        while (it.hasNext()) {
            if (ObjectChecks.areEqual(JsonHelpers.stringOrDefault((JSONObject) it.next(), "kind", ""), "audio")) {
                String spokenText = StringHelpers.trim(this.transcription).toString();
                if (spokenText.length() == 0) {
                    ArrayList audioAttachments = new ArrayList();
                    for (Object attachment : attachmentList) {
                        if (ObjectChecks.areEqual(JsonHelpers.stringOrDefault((JSONObject) attachment, "kind", ""), "audio")) {
                            audioAttachments.add(attachment);
                        }
                    }
                    ArrayList transcriptions = new ArrayList(IterableHelpers.sizeOrDefault(audioAttachments, 10));
                    Iterator it2 = audioAttachments.iterator();
                    while (it2.hasNext()) {
                        String attachmentTranscription = JsonHelpers.stringOrDefault((JSONObject) it2.next(), "transcription", "");
                        attachmentTranscription.getClass();
                        transcriptions.add(StringHelpers.trim(attachmentTranscription).toString());
                    }
                    ArrayList nonEmptyTranscriptions = new ArrayList();
                    for (Object obj : transcriptions) {
                        if (((String) obj).length() > 0) {
                            nonEmptyTranscriptions.add(obj);
                        }
                    }
                    spokenText = CollectionHelpers.joinToString(nonEmptyTranscriptions, "\n", null, null, null, 62);
                }
                if (!StringHelpers.isBlank(spokenText)) {
                    if (!spokenText.equals(StringHelpers.trim(messageText).toString())) {
                        return messageText;
                    }
                }
                return "";
            }
        }
        return messageText;
    }

    public final String getSpokenText() {
        ArrayList attachmentList = this.attachments;
        ArrayList audioAttachments = new ArrayList();
        Iterator it = attachmentList.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            if (ObjectChecks.areEqual(JsonHelpers.stringOrDefault((JSONObject) next, "kind", ""), "audio")) {
                audioAttachments.add(next);
            }
        }
        String spokenText = StringHelpers.trim(this.transcription).toString();
        if (spokenText.length() == 0) {
            ArrayList transcriptions = new ArrayList(IterableHelpers.sizeOrDefault(audioAttachments, 10));
            for (Object attachment : audioAttachments) {
                String attachmentTranscription = JsonHelpers.stringOrDefault((JSONObject) attachment, "transcription", "");
                attachmentTranscription.getClass();
                transcriptions.add(StringHelpers.trim(attachmentTranscription).toString());
            }
            ArrayList nonEmptyTranscriptions = new ArrayList();
            for (Object obj : transcriptions) {
                if (((String) obj).length() > 0) {
                    nonEmptyTranscriptions.add(obj);
                }
            }
            spokenText = CollectionHelpers.joinToString(nonEmptyTranscriptions, "\n", null, null, null, 62);
        }
        ArrayList speakerLabels = new ArrayList(IterableHelpers.sizeOrDefault(audioAttachments, 10));
        for (Object attachment : audioAttachments) {
            speakerLabels.add(JsonHelpers.stringOrDefault((JSONObject) attachment, "name", "") + ":");
        }
        Set labelSet = CollectionHelpers.toSet(speakerLabels);
        Iterable lines = StringHelpers.lines(spokenText);
        ArrayList keptLines = new ArrayList();
        Iterator it2 = lines.iterator();
        while (it2.hasNext()) {
            Object line = it2.next();
            if (!labelSet.contains(StringHelpers.trim((String) line).toString())) {
                keptLines.add(line);
            }
        }
        String joined = CollectionHelpers.joinToString(keptLines, "\n", null, null, null, 62);
        Pattern pattern = Pattern.compile("");
        pattern.getClass();
        String replaced = pattern.matcher(joined).replaceAll("\n\n");
        replaced.getClass();
        return StringHelpers.trim(replaced).toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof PalMessage)) {
                return false;
            }
            PalMessage palMessage = (PalMessage) obj;
            if (!this.id.equals(palMessage.id) || !this.role.equals(palMessage.role) || !this.text.equals(palMessage.text) || this.createdAt != palMessage.createdAt || Double.compare(this.sequence, palMessage.sequence) != 0 || !this.status.equals(palMessage.status) || !this.error.equals(palMessage.error) || !this.transcription.equals(palMessage.transcription) || !this.entries.equals(palMessage.entries) || !this.media.equals(palMessage.media) || !this.attachments.equals(palMessage.attachments) || !ObjectChecks.areEqual(this.voice, palMessage.voice) || !this.action.equals(palMessage.action) || this.upgrade != palMessage.upgrade || !ObjectChecks.areEqual(this.reaction, palMessage.reaction) || !ObjectChecks.areEqual(this.voiceDuration, palMessage.voiceDuration)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashWithTime = ValueUtils.hashLong(HashCodes.hashString(HashCodes.hashString(this.id.hashCode() * 31, 31, this.role), 31, this.text), this.createdAt, 31);
        int hashWithMedia = HashCodes.hashObject(HashCodes.hashObject(HashCodes.hashString(HashCodes.hashString(HashCodes.hashString((Double.hashCode(this.sequence) + hashWithTime) * 31, 31, this.status), 31, this.error), 31, this.transcription), 31, this.entries), 31, this.media);
        int hashWithAttachments = (this.attachments.hashCode() + hashWithMedia) * 31;
        String voiceValue = this.voice;
        int hashWithUpgrade = HashCodes.hashBoolean(HashCodes.hashString((hashWithAttachments + (voiceValue == null ? 0 : voiceValue.hashCode())) * 31, 31, this.action), 31, this.upgrade);
        String reactionValue = this.reaction;
        int hashWithReaction = (hashWithUpgrade + (reactionValue == null ? 0 : reactionValue.hashCode())) * 31;
        Double duration = this.voiceDuration;
        return hashWithReaction + (duration != null ? duration.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder builder = TextBuilders.start("PalMessage(id=", this.id, ", role=", this.role, ", text=");
        builder.append(this.text);
        builder.append(", createdAt=");
        builder.append(this.createdAt);
        builder.append(", sequence=");
        builder.append(this.sequence);
        builder.append(", status=");
        ValueUtils.appendAll(builder, this.status, ", error=", this.error, ", transcription=");
        builder.append(this.transcription);
        builder.append(", entries=");
        builder.append(this.entries);
        builder.append(", media=");
        builder.append(this.media);
        builder.append(", attachments=");
        builder.append(this.attachments);
        builder.append(", voice=");
        ValueUtils.appendAll(builder, this.voice, ", action=", this.action, ", upgrade=");
        builder.append(this.upgrade);
        builder.append(", reaction=");
        builder.append(this.reaction);
        builder.append(", voiceDuration=");
        builder.append(this.voiceDuration);
        builder.append(")");
        return builder.toString();
    }
}
