/*
 * Flattens a multimap into single key/value entries. The outer iterator walks map entries, and the
 * inner iterator walks the current entry's collection. The key is remembered in currentKey and
 * repeated for each value.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Map;
import java.util.Objects;

// Iterates over every key/value pair of a map whose values are collections.
public final class FlatteningEntryIterator extends ReadOnlyIterator {
   public final ReadOnlyIterator outerIterator;
   public Object currentKey;
   public ReadOnlyIterator innerIterator;

   public FlatteningEntryIterator(MultimapView multimap) {
      this.outerIterator = multimap.map.entrySet().unmodifiableIterator();
      this.currentKey = null;
      // Starting with the empty iterator makes the first next call pull the first map entry.
      this.innerIterator = IteratorConstants.EMPTY;
   }

   @Override
   public final boolean hasNext() {
      return this.innerIterator.hasNext() || this.outerIterator.hasNext();
   }

   @Override
   public final Object next() {
      // The outer iterator advances only after the current collection is used up.
      if (!this.innerIterator.hasNext()) {
         Map.Entry entry = (Map.Entry) this.outerIterator.next();
         this.currentKey = entry.getKey();
         this.innerIterator = ((ImmutableCollection) entry.getValue()).unmodifiableIterator();
      }

      Object key = this.currentKey;
      Objects.requireNonNull(key);
      Object value = this.innerIterator.next();
      // A new entry is built for each value. For example, {a=[1,2]} yields (a,1) and then (a,2).
      return new AbstractMap.SimpleImmutableEntry<>(key, value);
   }
}
