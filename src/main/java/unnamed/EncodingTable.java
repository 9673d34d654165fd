/*
 * Maps integer codes to names by filling the inherited table through put, either from an
 * EncodingSource's entry list or from a ServiceConfig's map. kind records how the table was made.
 * kind 0 makes getDescriptor throw, and any other kind makes it return null.
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class EncodingTable extends EncodingBase {
    public final byte kind;

    public EncodingTable(EncodingSource contents) {
        // The source constructor always uses kind 1, so such tables report a null descriptor.
        kind = 1;
        for (Iterator iterator = Collections.unmodifiableList(contents.entries).iterator(); iterator.hasNext();) {
            EncodingEntry p = (EncodingEntry) iterator.next();
            put(p.code, p.name);
        }
    }

    public static EncodingTable fromSerialized(ServiceConfig g) {
        Map h = Collections.unmodifiableMap((HashMap) g.map);
        EncodingTable pot = new EncodingTable((byte) 1);
        // Keys must be Integer and values must be String, or the casts below throw
        // ClassCastException.
        for (Map.Entry entry : (Set<Map.Entry>) h.entrySet()) {
            pot.put((Integer) entry.getKey(), (String) entry.getValue());
        }
        return pot;
    }

    @Override
    public final PdfObject getDescriptor() {
        switch (this.kind) {
            case 0:
                throw new UnsupportedOperationException("Built-in encodings cannot be serialized");
            default:
                return null;
        }
    }

    public EncodingTable(byte _case) {
        this.kind = _case;
    }
}
