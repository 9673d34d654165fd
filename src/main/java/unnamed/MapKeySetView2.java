/*
 * Read-only key set view over an IndexedMapView: membership, size and indexed access delegate to
 * the map, and iteration adapts the map's entry iterator.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class MapKeySetView2 extends IndexedSetBase {
   public final IndexedMapView backingMap;

   public MapKeySetView2(IndexedMapView backingMap) {
      this.backingMap = backingMap;
   }

   @Override
   public final boolean contains(Object o) {
      return this.backingMap.containsKey(o);
   }

   @Override
   public final boolean isPartialView() {
      return true;
   }

   @Override
   public final Object get(int index) {
      // Index i gives the key of the map's i-th entry, so key order follows entry order.
      return ((Map.Entry) this.backingMap.entrySet().asList().get(index)).getKey();
   }

   @Override
   public final ReadOnlyIterator entryIterator() {
      ReadOnlyIterator entries = this.backingMap.entrySet().entryIterator();
      return new MapIterator3(entries, (byte) 0);
   }

   @Override
   public final Iterator iterator() {
      return this.entryIterator();
   }

   @Override
   public final int size() {
      return this.backingMap.entryCount;
   }

   @Override
   public Object writeReplace() {
      // Serialized as a KeySetProxy of the backing map rather than as this view.
      return new KeySetProxy(this.backingMap);
   }
}
