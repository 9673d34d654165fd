/*
 * Joins List with the RandomAccess marker and adds a slice that takes only a start index.
 */
package unnamed;

import java.util.List;
import java.util.RandomAccess;

public interface IndexedList extends List, RandomAccess {

  IndexedList slice(int start);

}
