/*
 * Map facade with two backings chosen by kind. With kind 0 it wraps a LinkedMultiMap, each key
 * maps to a MultiMapEntryView, and remove returns the key's values. With kind 1 it wraps a
 * MapStore, each key maps to a ValueEntryView, and remove returns the inner map. Methods the kind
 * 1 branch does not handle fall back to AbstractMapView.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class MultiValueMapView extends AbstractMapView {
    /**
     * Set to 0 by the LinkedMultiMap constructor and 1 by the MapStore one; every method casts
     * source according to it.
     */
    public final byte kind;
    public final Serializable source;

    public MultiValueMapView(MapStore store) {
        this.kind = 1;
        this.source = store;
    }

    @Override
    public final Set createKeySet() {
        switch (this.kind) {
            case 0:
                return new ValuesView(this, (byte) 2);
            default:
                return new MapKeySetView(this);
        }
    }

    @Override
    public void clear() {
        switch (this.kind) {
            case 0:
                ((LinkedMultiMap) this.source).clear();
                break;
            default:
                super.clear();
                break;
        }
    }

    @Override
    public final boolean containsKey(Object obj) {
        switch (this.kind) {
            case 0:
                return ((LinkedMultiMap) this.source).keyLists.containsKey(obj);
            default: {
                MapStore store = (MapStore) this.source;
                // Null keys are reported absent, and a backing map that throws because it rejects
                // the key's type or a null is treated as not containing the key.
                if (obj == null) {
                    return false;
                }
                Map map = store.map;
                boolean contained = false;
                try {
                    contained = map.containsKey(obj);
                } catch (ClassCastException | NullPointerException ignored) {
                }
                return contained;
            }
        }
    }

    @Override
    public final Object get(Object obj) {
        switch (this.kind) {
            case 0: {
                LinkedMultiMap linkedMultiMap = (LinkedMultiMap) this.source;
                // Returns a view built from the map and the key rather than from the current
                // values, or null for an absent key.
                if (!linkedMultiMap.keyLists.containsKey(obj)) {
                    return null;
                }
                return new MultiMapEntryView(linkedMultiMap, obj);
            }
            default: {
                MapStore store = (MapStore) this.source;
                if (obj == null) {
                    return null;
                }
                Map map = store.map;
                boolean contained = false;
                try {
                    contained = map.containsKey(obj);
                } catch (ClassCastException | NullPointerException ignored) {
                }
                if (!contained) {
                    return null;
                }
                Objects.requireNonNull(obj);
                return new ValueEntryView(store, obj);
            }
        }
    }

    @Override
    public boolean isEmpty() {
        switch (this.kind) {
            case 0:
                // Empty exactly when the node chain has no head.
                return ((LinkedMultiMap) this.source).head == null;
            default:
                return super.isEmpty();
        }
    }

    @Override
    public Set keySet() {
        switch (this.kind) {
            case 0:
                return ((LinkedMultiMap) this.source).keySet();
            default:
                return super.keySet();
        }
    }

    @Override
    public final Object remove(Object obj) {
        switch (this.kind) {
            case 0: {
                LinkedMultiMap linkedMultiMap = (LinkedMultiMap) this.source;
                if (!linkedMultiMap.keyLists.containsKey(obj)) {
                    return null;
                }
                // Collect the key's values first, then unlink each of its nodes.
                KeyNodeList keyList = (KeyNodeList) linkedMultiMap.keyLists.get(obj);
                MultiMapNode node = keyList == null ? null : keyList.head;
                ArrayList values = new ArrayList();
                MultiMapNode next;
                for (; node != null; node = next) {
                    if (node == null) {
                        ErrorReporter2.throwNoSuchElement();
                        return null;
                    }
                    // nextForKey is read before anything else, so the walk follows only this key's
                    // nodes.
                    next = node.nextForKey;
                    values.add(node.getValue());
                }
                // The result is read-only; a key whose chain holds 1 then 2 returns [1, 2], while
                // both nodes are unlinked below.
                List removed = Collections.unmodifiableList(values);
                KeyNodeList currentList = (KeyNodeList) linkedMultiMap.keyLists.get(obj);
                MultiMapNode current = currentList == null ? null : currentList.head;
                MultiMapNode following;
                for (; current != null; current = following) {
                    if (current == null) {
                        ErrorReporter2.throwNoSuchElement();
                        return null;
                    }
                    // The successor is saved before removeNode unlinks the current node, so the
                    // loop can continue past it.
                    following = current.nextForKey;
                    current.getValue();
                    if (current == following) {
                        following = current.nextForKey;
                    }
                    linkedMultiMap.removeNode(current);
                }
                return removed;
            }
            default: {
                MapStore store = (MapStore) this.source;
                // Null keys return null without reaching the backing map; otherwise the removed
                // value is cast to Map, so a missing key gives null.
                if (obj == null) {
                    return null;
                }
                return (Map) store.map.remove(obj);
            }
        }
    }

    @Override
    public int size() {
        switch (this.kind) {
            case 0:
                // Counts distinct keys, not stored values.
                return ((LinkedMultiMap) this.source).keySet().size();
            default:
                return super.size();
        }
    }

    public MultiValueMapView(LinkedMultiMap map) {
        this.kind = 0;
        this.source = map;
    }
}
