/*
 * Builder for a MapEntryMessage holding a payload value, a payload map and a title; every setter
 * calls copyOnWrite before changing instance.
 */
package unnamed;

import java.util.Objects;

public final class MapEntryBuilder extends LiteMessageBuilder implements LiteMessageOrBuilder {
    public MapEntryBuilder(LiteMessage m) {
        super(m);
    }

    public final void setPayload(FirestoreValue firestoreValue) {
        copyOnWrite();
        ((MapEntryMessage) instance).setPayloadValue(firestoreValue);
    }

    public final void putPayloadEntry(String string, FirestoreValue firestoreValue) {
        // Only the map put checks its key and value for null, and it does so before copyOnWrite,
        // so a null argument fails without touching the message.
        Objects.requireNonNull(string);
        Objects.requireNonNull(firestoreValue);
        copyOnWrite();
        ((MapEntryMessage) instance).getPayloadMap().put(string, firestoreValue);
    }

    public final void setTitle(String string) {
        copyOnWrite();
        ((MapEntryMessage) instance).setTitleValue(string);
    }

}
