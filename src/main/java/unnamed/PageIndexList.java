/*
 * Encodes an indexed set of entries as a sequence, in the order given by the keys vector. Each key
 * is looked up in keyIndex to find the entry placed at that position.
 */
package unnamed;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

public final class PageIndexList extends AbstractSerializable {
    public Hashtable keyIndex;
    public Vector keys;

    @Override
    public final AsnObject createIterator() {
        int size = this.keys.size();
        ChannelLogger keyList = new ChannelLogger(size);
        Enumeration keys = this.keys.elements();
        while (keys.hasMoreElements()) {
            Object key = keys.nextElement();
            // Each key must be an ObjectId or the cast fails. A key missing from keyIndex adds
            // null to the list.
            ExtensionEntry indexEntry = (ExtensionEntry) this.keyIndex.get((ObjectId) key);
            keyList.add(indexEntry);
        }
        SequenceObject iterator = new SequenceObject(keyList, (byte) 0);
        // Each call builds a new SequenceObject whose encodedLength is set to -1.
        iterator.encodedLength = -1;
        return iterator;
    }
}
