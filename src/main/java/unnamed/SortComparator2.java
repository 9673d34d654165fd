/*
 * A comparator whose ordering rule is chosen by a mode byte fixed at construction. The second
 * constructor argument serves as that rule's helper: a key list, another comparator, an index
 * lookup or a ranker. Several modes call the helper first and break ties with a field of the
 * items.
 */
package unnamed;

import java.util.Comparator;
import java.util.List;

public final class SortComparator2 implements Comparator {

    public final byte switching_field;
    public final Object _runOnActive;

    public SortComparator2(Object runnable, byte switchingField) {
        this.switching_field = switchingField;
        this._runOnActive = runnable;
    }

    @Override
    public final int compare(Object lhs, Object rhs) {
        byte mode = this.switching_field;
        Object block = this._runOnActive;
        switch (mode) {
            case 0:
                OrderedItem obj$iv = (OrderedItem) lhs;
                OrderedItem otherItem = (OrderedItem) rhs;
                List $this$indexOf$iv = (List) block;
                // Mode 0 orders items by where their keys appear in the list. For list [b, a],
                // item a gets index 1 and item b gets 0, so b sorts first. A key missing from the
                // list gets -1 and sorts before every present key.
                int leftIndex = $this$indexOf$iv.indexOf(obj$iv.key);
                int rightIndex = $this$indexOf$iv.indexOf(otherItem.key);
                return leftIndex < rightIndex ? -1 : (leftIndex == rightIndex ? 0 : 1);
            case 1:
                // Mode 1 defers to the SortComparator and breaks ties by comparing the sequence
                // values.
                int $comparator = ((SortComparator) block).compare(lhs, rhs);
                return $comparator == 0 ? ((Comparable) ((PalListModel) lhs).sequence).compareTo((double) ((PalListModel) rhs).sequence) : $comparator;
            case 2:
                long urlManager = ((Number) lhs).longValue();
                long imageLoader = ((Number) rhs).longValue();
                LongIndexer downloadHandler = (LongIndexer) block;
                // Mode 2 unboxes both values to long and compares the indices that LongIndexer
                // gives them.
                return ((Comparable) downloadHandler.indexOf(urlManager)).compareTo(downloadHandler.indexOf(imageLoader));
            case 3:
                int o1 = ((Comparator) block).compare(lhs, rhs);
                if (o1 != 0) {
                    return o1;
                } else {
                    // Mode 3 breaks ties by sortPosition using Float.compare. Only when the
                    // positions are equal does it fall back to sortIndex.
                    ComposeUiNodeFactories $i$f$compareValuesBy = ((LayoutEntry) lhs).node;
                    ComposeUiNodeFactories otherNode = ((LayoutEntry) rhs).node;
                    return $i$f$compareValuesBy.sortPosition() == otherNode.sortPosition() ? EqualityUtilsKt.compare($i$f$compareValuesBy.sortIndex(), otherNode.sortIndex()) : Float.compare($i$f$compareValuesBy.sortPosition(), otherNode.sortPosition());
                }
            case 4:
                // Mode 4 chains to another SortComparator2 and breaks ties by each entry's order.
                int result = ((SortComparator2) block).compare(lhs, rhs);
                return result == 0 ? ((Comparable) ((LayoutEntry) lhs).order).compareTo(((LayoutEntry) rhs).order) : result;
            default:
                ClassRanker $i$f$compareValuesBy_u24lambda_u240 = (ClassRanker) block;
                // In the default mode, the lower rank sorts first. Equal ranks fall back to class
                // names, so two objects of the same class compare as 0.
                int leftRank = $i$f$compareValuesBy_u24lambda_u240.rank(lhs);
                int rightRank = $i$f$compareValuesBy_u24lambda_u240.rank(rhs);
                if (leftRank == rightRank) return lhs.getClass().getName().compareTo(rhs.getClass().getName());
                return leftRank - rightRank;
        }

    }
}
