/*
 * Marks a List as RandomAccess and adds dropFirst(int), which returns another SlicedList.
 */
package unnamed;

import java.util.List;
import java.util.RandomAccess;

public interface SlicedList extends List, RandomAccess {
  SlicedList dropFirst(int n);

}
