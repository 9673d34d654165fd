/*
 * Holds one chat message. uuid, id and role are fixed, while date, the loading flag,
 * beautifulText, markdown, button, action and the entry ids each sit in a Compose MutableState
 * that can be changed in place. The class supplies its own equals, hashCode and toString over all
 * ten fields.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import java.util.Date;
import java.util.List;
import java.util.UUID;

public final class OdysseyConversation {
    public final MutableState<ChatAction> action;
    public final MutableState<Object> beautifulText;
    public final MutableState<ChatAction> button;
    public final MutableState<Date> date;
    public final MutableState<List<String>> entriesId;
    public final String id;
    public final MutableState<Boolean> isLoading;
    public final MutableState<String> markdown;
    public final String role;
    public final UUID uuid;

    public OdysseyConversation(UUID uuid, String id, String role, MutableState<Date> date, MutableState<Boolean> isLoading, MutableState<Object> beautifulText, MutableState<String> markdown, MutableState<ChatAction> button, MutableState<ChatAction> action, MutableState<List<String>> entriesId) {
        this.uuid = uuid;
        this.id = id;
        this.role = role;
        this.date = date;
        this.isLoading = isLoading;
        this.beautifulText = beautifulText;
        this.markdown = markdown;
        this.button = button;
        this.action = action;
        this.entriesId = entriesId;
    }

    /**
     * uuid, id and role are compared with equals, but the seven state holders are compared by
     * reference. Two messages with separate holders of equal contents are therefore unequal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OdysseyConversation)) {
            return false;
        }
        OdysseyConversation other = (OdysseyConversation) obj;
        if (this.uuid.equals(other.uuid) && this.id.equals(other.id) && this.role.equals(other.role) && this.date == other.date && this.isLoading == other.isLoading && this.beautifulText == other.beautifulText && this.markdown == other.markdown && this.button == other.button && this.action == other.action && this.entriesId == other.entriesId) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // A standard fold with multiplier 31 over the ten fields, uuid first and entriesId last.
        // Every field must be non-null, or a NullPointerException is thrown.
        return this.entriesId.hashCode() + ((this.action.hashCode() + ((this.button.hashCode() + ((this.markdown.hashCode() + ((this.beautifulText.hashCode() + ((this.isLoading.hashCode() + ((this.date.hashCode() + ((this.uuid.hashCode() * 31 + this.id.hashCode()) * 31 + this.role.hashCode()) * 31) * 31)) * 31)) * 31)) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        // Each state field appears as its holder's own toString output.
        return "OdysseyConversation(uuid=" + this.uuid + ", id=" + this.id + ", role=" + this.role + ", date=" + this.date + ", isLoading=" + this.isLoading + ", beautifulText=" + this.beautifulText + ", markdown=" + this.markdown + ", button=" + this.button + ", action=" + this.action + ", entriesId=" + this.entriesId + ")";
    }
}
