/*
 * On deserialization readResolve replaces this holder with backingMap.keySet(), so readers get the
 * key set view.
 */
package unnamed;

import java.io.Serializable;

public final class KeySetProxy implements Serializable {
   public final IndexedMapView backingMap;

   public KeySetProxy(IndexedMapView backingMap) {
      this.backingMap = backingMap;
   }

   public Object readResolve() {
      return this.backingMap.keySet();
   }
}
