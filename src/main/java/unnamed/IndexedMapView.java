/*
 * Map view that reads keys from a backing KeyIndexMap, which maps each key to an Integer index,
 * and reads values from valueAt at that index. size reports the count given at construction rather
 * than asking the backing map.
 */
package unnamed;

public abstract class IndexedMapView extends AbstractImmutableMap {
   public final int expectedSize;

   public IndexedMapView(int expectedSize) {
      this.expectedSize = expectedSize;
   }

   public abstract Object valueAt(int index);

   // Reuses the backing key set when every key there has a value here.
   @Override
   public final ImmutableSetView keySet2() {
      return backingMap().size() == this.expectedSize ? backingMap().keySet() : new MapKeySet(this);
   }

   @Override
   public final Object get(Object key) {
      Integer indexObj = (Integer)backingMap().get(key);
      // A key absent from the backing map gives null without calling valueAt.
      return indexObj == null ? null : this.valueAt(indexObj);
   }

   @Override
   public final int size() {
      return this.expectedSize;
   }

   @Override
   public Object writeReplace() {
      return super.writeReplace();
   }

   public abstract KeyIndexMap backingMap();
}
