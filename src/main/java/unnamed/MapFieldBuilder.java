/*
 * Edits the field map of a FieldMapMessage held by a LiteMessageBuilder: reads go through
 * getFields, and every write first calls copyOnWrite and then changes getMutableFields.
 */
package unnamed;

import java.util.Map;
import java.util.Objects;

public final class MapFieldBuilder extends LiteMessageBuilder implements FieldMapAccessor {

    public final boolean hasEntry(String entry) {
        Objects.requireNonNull(entry);
        return ((FieldMapMessage) this.instance).getFields().containsKey(entry);
    }

    public final void putAllEntries(Map entries) {
        this.copyOnWrite();
        ((FieldMapMessage) this.instance).getMutableFields()
                .putAll(entries);
    }

    public final void putEntry(String key, FirestoreValue value) {
        // Both null checks run before copyOnWrite, so a null argument throws NullPointerException
        // before any copy or write happens.
        Objects.requireNonNull(key);
        Objects.requireNonNull(value);
        this.copyOnWrite();
        ((FieldMapMessage) this.instance).getMutableFields()
                .put(key, value);
    }

    public final void removeEntry(String key) {
        this.copyOnWrite();
        ((FieldMapMessage) this.instance).getMutableFields()
                .remove(key);
    }

    public MapFieldBuilder(LiteMessage builder) {
        super(builder);
    }
}
