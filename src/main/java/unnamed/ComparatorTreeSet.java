/*
 * A raw TreeSet whose ordering and duplicate check both come from the comparator given at
 * construction.
 */
package unnamed;

import java.util.Comparator;
import java.util.TreeSet;

public final class ComparatorTreeSet extends TreeSet {
    public ComparatorTreeSet(final Comparator comparator) {
        super(comparator);
    }
}
