/*
 * Iterates an ObservableMap's entries while looking one entry ahead, and yields IteratorMapEntry
 * wrappers (mode 0), keys (mode 1) or values (any other mode). nextEntry holds the entry to hand
 * out next and previousEntry the one just passed; advance shifts both along. remove deletes
 * previousEntry's key only if the map's modCount still matches the snapshot taken at construction
 * or after the last removal.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class MapIterator2 implements Iterator, CharSequenceMarker {

    public final byte mode;
    public final ObservableMap map;
    public final Iterator entries;
    public int expectedModCount;
    public Map.Entry previousEntry;
    public Map.Entry nextEntry;

    public MapIterator2(ObservableMap observableMap, Iterator it, byte b) {
        this.mode = b;
        this.map = observableMap;
        this.entries = it;
        this.expectedModCount = observableMap.getState().modCount;
        // Loads the first entry so hasNext is correct before the first call to next; an empty
        // source leaves nextEntry null.
        advance();
    }

    public final void advance() {
        Map.Entry entry = this.nextEntry;
        this.previousEntry = entry;
        Iterator it = this.entries;
        Object obj;
        // Once the source runs out, nextEntry becomes null, which hasNext reports as the end.
        if (it.hasNext()) {
            obj = it.next();
        } else {
            obj = null;
        }
        this.nextEntry = (Map.Entry) obj;
    }

    @Override
    public final boolean hasNext() {
        return this.nextEntry != null;
    }

    @Override
    public final Object next() {
        Map.Entry entry;
        byte b = this.mode;
        Object obj;
        switch (b) {
            case 0:
                // Advances first, so previousEntry is the entry being returned when the wrapper is
                // built from this iterator.
                advance();
                entry = this.previousEntry;
                if (entry != null) {
                    obj = new IteratorMapEntry(this);
                } else {
                    ErrorThrower.throwIllegalState();
                    obj = null;
                }
                break;
            case 1:
                entry = this.nextEntry;
                if (entry != null) {
                    advance();
                    obj = entry.getKey();
                } else {
                    ErrorThrower.throwIllegalState();
                    obj = null;
                }
                break;
            default:
                entry = this.nextEntry;
                if (entry != null) {
                    advance();
                    obj = entry.getValue();
                } else {
                    ErrorThrower.throwIllegalState();
                    obj = null;
                }
                break;
        }
        return obj;

    }

    @Override
    public final void remove() {
        ObservableMap map = this.map;
        if (map.getState().modCount == this.expectedModCount) {
            Map.Entry entry = this.previousEntry;
            if (entry != null) {
                map.remove(entry.getKey());
                // Clearing previousEntry sends a second remove without an intervening next down
                // the illegal-state path.
                this.previousEntry = null;
                // The snapshot is refreshed so this iterator's own removal is not later taken for
                // an outside modification.
                this.expectedModCount = map.getState().modCount;
            } else {
                ErrorThrower.throwIllegalState();
            }
        } else {
            ShapeSpec.throwConcurrentModification();
        }
    }
}
