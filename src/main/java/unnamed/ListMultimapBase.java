/*
 * Narrows get to return a List by casting the superclass result, so the map given to the
 * constructor must hold List values or get fails with a ClassCastException.
 */
package unnamed;

import java.util.Collection;
import java.util.List;
import java.util.Map;

public abstract class ListMultimapBase extends AbstractMultimapBase {
   public ListMultimapBase(Map map) {
      super(map);
   }

   @Override
   public final Collection get(Object key) {
      return (List) super.get(key);
   }
}
