/*
 * Iterator over keys from a source iterator that yields each key paired with mapper.apply(key) as
 * an immutable map entry.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Iterator;

public final class MappedEntryIterator extends MappingIteratorBase {
   public final ValueMapper mapper;

   public MappedEntryIterator(Iterator source, ValueMapper mapper) {
      super(source);
      this.mapper = mapper;
   }

   @Override
   public final Object transform(Object key) {
      Object value = this.mapper.apply(key);
      return new AbstractMap.SimpleImmutableEntry(key, value);
   }
}
