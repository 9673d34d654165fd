/*
 * Implements many unrelated orderings in one Comparator class, with the ordering chosen by the
 * kind byte given at construction. compare switches on kind and casts both arguments to the type
 * that branch expects, so using a comparator on the wrong element type throws ClassCastException.
 * The static fields pre-build instances for kinds 0, 2, 3, 4, 5 and 24, and other kinds require
 * calling the constructor directly. Any kind outside 0 to 27 falls to the default branch, which
 * orders TimedRecord values by timestamp.
 */
package unnamed;

import android.view.View;

import com.google.android.gms.common.api.Scope;

import java.util.Comparator;
import java.util.Map;
import java.util.Objects;
import java.util.WeakHashMap;

public final class SortComparator implements Comparator {

    public static final SortComparator focusHierarchyOrder;
    public static final SortComparator boundsOrder;
    public static final SortComparator zIndexOrder;
    public static final SortComparator depthOrder;
    public static final SortComparator layoutOrder;
    public static final SortComparator scopeIdOrder;
    /**
     * Selects the switch branch in compare and never changes after construction.
     */
    public final byte kind;

    static {
        focusHierarchyOrder = new SortComparator((byte) 0);
        boundsOrder = new SortComparator((byte) 2);
        zIndexOrder = new SortComparator((byte) 3);
        depthOrder = new SortComparator((byte) 4);
        layoutOrder = new SortComparator((byte) 5);
        scopeIdOrder = new SortComparator((byte) 24);
    }

    public SortComparator(byte kind) {
        this.kind = kind;
    }

    /**
     * Returns the node's score, except that a zero score on a node with no owner ranks as -1.
     * Sorted ascending by kind 1, an ownerless zero-score node therefore comes before an owned
     * node scored 0 (-1 versus 0).
     */
    public static float focusRank(ScoredNode node) {
        if (node.score.getValue() == 0.0f && (node instanceof ScoredNode) && node.owner == null) {
            return -1.0f;
        }
        return node.score.getValue();
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (kind) {
            case 0: {
                FocusTarget target1 = (FocusTarget) obj;
                FocusTarget target2 = (FocusTarget) obj2;
                // Eligible focus targets sort before ineligible ones, and two ineligible targets
                // compare equal.
                if (FocusUtils.isEligible(target1) && FocusUtils.isEligible(target2)) {
                    LayoutNodeFactory first = ComposeHelper2.requireLayoutNode(target1);
                    LayoutNodeFactory second = ComposeHelper2.requireLayoutNode(target2);
                    // Targets that resolve to the same layout node compare equal.
                    if (!Intrinsics.areEqual(first, second)) {
                        // Collect each node's ancestor path, root first
                        int length = 0;
                        LayoutNodeFactory[] path1 = new LayoutNodeFactory[16];
                        while (first != null) {
                            int size = length + 1;
                            // The array doubles when it is full. Each insertion shifts the
                            // existing entries right so the new ancestor lands at index 0. After
                            // the loop, index 0 holds the root and index length-1 holds the
                            // target's own node.
                            if (path1.length < size) {
                                LayoutNodeFactory[] grown = new LayoutNodeFactory[Math.max(size, path1.length * 2)];
                                System.arraycopy(path1, 0, grown, 0, path1.length);
                                path1 = grown;
                            }
                            if (length != 0) {
                                System.arraycopy(path1, 0, path1, 0 + 1, length + 0);
                            }
                            path1[0] = first;
                            length++;
                            first = first.getParent();
                        }
                        int length2 = 0;
                        LayoutNodeFactory[] path2 = new LayoutNodeFactory[16];
                        while (second != null) {
                            int size2 = length2 + 1;
                            if (path2.length < size2) {
                                LayoutNodeFactory[] grown2 = new LayoutNodeFactory[Math.max(size2, path2.length * 2)];
                                System.arraycopy(path2, 0, grown2, 0, path2.length);
                                path2 = grown2;
                            }
                            if (length2 != 0) {
                                System.arraycopy(path2, 0, path2, 0 + 1, length2 + 0);
                            }
                            path2[0] = second;
                            length2++;
                            second = second.getParent();
                        }
                        // Both root-first paths are walked in step up to the last index of the
                        // shorter one. The first index where they differ holds sibling subtrees,
                        // and their getPlaceOrder decides the result. For example, paths [R, A, X]
                        // and [R, B] differ at index 1, so A is compared with B.
                        int min = Math.min(length - 1, length2 - 1);
                        if (min >= 0) {
                            int index = 0;
                            while (true) {
                                if (!Intrinsics.areEqual(path1[index], path2[index])) {
                                    return Intrinsics.compare(((LayoutNodeFactory) path1[index]).getPlaceOrder(), ((LayoutNodeFactory) path2[index]).getPlaceOrder());
                                }
                                if (index == min) {
                                    break;
                                }
                                index++;
                            }
                        }
                        // This is reached when one path is a prefix of the other, as when one node
                        // is an ancestor of the other. fail is called with the message, and 0 is
                        // returned only if that call returns.
                        CacheUpdater.fail("Could not find a common ancestor between the two FocusModifiers.");
                        return 0;
                    }
                    return 0;
                } else if (FocusUtils.isEligible(target1)) {
                    return -1;
                } else {
                    if (FocusUtils.isEligible(target2)) {
                        return 1;
                    }
                    return 0;
                }
            }
            case 1: {
                ScoredNode node1 = (ScoredNode) obj;
                ScoredNode node2 = (ScoredNode) obj2;
                return Float.compare(focusRank(node1), focusRank(node2));
            }
            case 2: {
                BoundedNode item1 = (BoundedNode) obj;
                BoundedNode item2 = (BoundedNode) obj2;
                Token bounds1 = item1.getBounds();
                Token bounds2 = item2.getBounds();
                // Orders by bounds left, then top, then bottom, then right, all ascending.
                int compare = Float.compare(bounds1.left, bounds2.left);
                if (compare == 0) {
                    int compare2 = Float.compare(bounds1.top, bounds2.top);
                    if (compare2 == 0) {
                        int compare3 = Float.compare(bounds1.bottom, bounds2.bottom);
                        if (compare3 == 0) {
                            return Float.compare(bounds1.right, bounds2.right);
                        }
                        return compare3;
                    }
                    return compare2;
                }
                return compare;
            }
            case 3: {
                LayoutNodeFactory node1 = (LayoutNodeFactory) obj;
                LayoutNodeFactory node2 = (LayoutNodeFactory) obj2;
                // The depth arguments are swapped, so deeper nodes come first. hashCode breaks
                // ties at equal depth.
                int byDepth = Intrinsics.compare(node2.depth, node1.depth);
                return byDepth == 0 ? Intrinsics.compare(node1.hashCode(), node2.hashCode()) : byDepth;
            }
            case 4: {
                BoundedNode item2 = (BoundedNode) obj2;
                BoundedNode item1 = (BoundedNode) obj;
                Token bounds2 = item2.getBounds();
                Token bounds1 = item1.getBounds();
                // Mirrors kind 2 for right-to-left order: right descending, then top and bottom
                // ascending, then left descending.
                int compare4 = Float.compare(bounds2.right, bounds1.right);
                if (compare4 == 0) {
                    int compare5 = Float.compare(bounds1.top, bounds2.top);
                    if (compare5 == 0) {
                        int compare6 = Float.compare(bounds1.bottom, bounds2.bottom);
                        if (compare6 == 0) {
                            return Float.compare(bounds2.left, bounds1.left);
                        }
                        return compare6;
                    }
                    return compare5;
                }
                return compare4;
            }
            case 5: {
                Pair2 pair1 = (Pair2) obj;
                Pair2 pair2 = (Pair2) obj2;
                // Orders pairs by the top, then the bottom, of the Token in their first slot.
                int compare7 = Float.compare(((Token) pair1.first).top, ((Token) pair2.first).top);
                if (compare7 == 0) {
                    return Float.compare(((Token) pair1.first).bottom, ((Token) pair2.first).bottom);
                }
                return compare7;
            }
            case 6:
                // Orders int arrays by their first element using subtraction. Kind 15 gives the
                // same order using comparisons.
                return ((int[]) obj)[0] - ((int[]) obj2)[0];
            case 7:
                // Kinds 7 and 8 both order OrderedItem values by order, ascending.
                return Integer.valueOf(((OrderedItem) obj).order).compareTo(Integer.valueOf(((OrderedItem) obj2).order));
            case 8:
                return Integer.valueOf(((OrderedItem) obj).order).compareTo(Integer.valueOf(((OrderedItem) obj2).order));
            case 9: {
                String str = (String) obj;
                String str2 = (String) obj2;
                // A string order that accepts nulls. Equal values, including two nulls, give 0. A
                // single null sorts first. Otherwise natural String order applies.
                if (Objects.equals(str, str2)) {
                    return 0;
                }
                if (str == null) {
                    return -1;
                }
                if (str2 == null) {
                    return 1;
                }
                return str.compareTo(str2);
            }
            case 10: {
                WeakHashMap viewMap = ViewHelpers.viewMap;
                // Views with a higher getZ() sort first, and equal z compares as 0.
                float z1 = ((View) obj).getZ();
                float z2 = ((View) obj2).getZ();
                if (z1 > z2) {
                    return -1;
                }
                return z1 < z2 ? 1 : 0;
            }
            case 11: {
                LayoutNodeFactory node1 = (LayoutNodeFactory) obj;
                LayoutNodeFactory node2 = (LayoutNodeFactory) obj2;
                // Shallower nodes come first, with ties broken by hashCode; this is the reverse of
                // kind 3's depth order.
                int byDepth = Intrinsics.compare(node1.depth, node2.depth);
                return byDepth == 0 ? Intrinsics.compare(node1.hashCode(), node2.hashCode()) : byDepth;
            }
            case 12:
                // Float.compareTo orders weights ascending, places NaN last and puts -0.0 before
                // 0.0.
                return Float.valueOf(((WeightedItem) obj).weight).compareTo(Float.valueOf(((WeightedItem) obj2).weight));
            case 13: {
                RecyclerViewScrollState recyclerViewScrollState = (RecyclerViewScrollState) obj;
                RecyclerViewScrollState recyclerViewScrollState2 = (RecyclerViewScrollState) obj2;
                // Entries with a recyclerView come before those without. Next come entries with a
                // pending scroll. Then higher targetPosition comes first because the subtraction
                // is reversed; for example, 5 versus 3 gives 3 - 5 = -2, so 5 sorts first. Last,
                // lower offset comes first.
                if ((recyclerViewScrollState.recyclerView == null) != (recyclerViewScrollState2.recyclerView == null)) {
                    return recyclerViewScrollState.recyclerView != null ? -1 : 1;
                } else if (recyclerViewScrollState.hasPendingScroll != recyclerViewScrollState2.hasPendingScroll) {
                    return recyclerViewScrollState.hasPendingScroll ? -1 : 1;
                } else {
                    int positionDiff = recyclerViewScrollState2.targetPosition - recyclerViewScrollState.targetPosition;
                    if (positionDiff != 0) {
                        return positionDiff;
                    }
                    int offsetDiff = recyclerViewScrollState.offset - recyclerViewScrollState2.offset;
                    if (offsetDiff != 0) {
                        return offsetDiff;
                    }
                    return 0;
                }
            }
            case 14: {
                ((PriceItem) obj).getClass();
                Integer one = 1;
                ((PriceItem) obj2).getClass();
                return one.compareTo(one);
            }
            case 15: {
                // Orders int arrays by their first element, ascending, using comparisons.
                int first = ((int[]) obj)[0];
                int second = ((int[]) obj2)[0];
                if (first < second) {
                    return -1;
                }
                return first == second ? 0 : 1;
            }
            case 16:
                // Orders PalMessage values by createdAt, ascending.
                return Long.valueOf(((PalMessage) obj).createdAt).compareTo(Long.valueOf(((PalMessage) obj2).createdAt));
            case 17:
                // Orders RankedEntry values by rank, ascending, by subtraction.
                return ((RankedEntry) obj).rank - ((RankedEntry) obj2).rank;
            case 18: {
                HashedAddress hashedAddress = (HashedAddress) obj;
                HashedAddress hashedAddress2 = (HashedAddress) obj2;
                // Orders by hash as a signed long, ascending.
                long hash1 = hashedAddress.hash;
                long hash2 = hashedAddress2.hash;
                if (hash1 < hash2) {
                    return -1;
                }
                return hash1 == hash2 ? 0 : 1;
            }
            case 19: {
                Map.Entry entry = (Map.Entry) obj;
                Map.Entry entry2 = (Map.Entry) obj2;
                // Kinds 19 and 20 both order map entries by their Integer keys through
                // compareValues.
                return ChannelHelper.compareValues((Integer) entry.getKey(), (Integer) entry2.getKey());
            }
            case 20: {
                Map.Entry entry3 = (Map.Entry) obj;
                Map.Entry entry4 = (Map.Entry) obj2;
                return ChannelHelper.compareValues((Integer) entry3.getKey(), (Integer) entry4.getKey());
            }
            case 21:
                // Kinds 21 to 23 order each record type by its key field through compareValues.
                return ChannelHelper.compareValues(((KeyedRecord) obj).key, ((KeyedRecord) obj2).key);
            case 22:
                return ChannelHelper.compareValues(((KeyedRow) obj).key, ((KeyedRow) obj2).key);
            case 23:
                return ChannelHelper.compareValues(((KeyedValue) obj).key, ((KeyedValue) obj2).key);
            case 24:
                // Kinds 24 and 25 both order Scope values by the natural order of their b field.
                return ((Scope) obj).b.compareTo(((Scope) obj2).b);
            case 25:
                return ((Scope) obj).b.compareTo(((Scope) obj2).b);
            case 26: {
                // When both values are of the same kind, the ordinal of that kind picks Boolean,
                // String, Long or Double comparison, and any other ordinal throws
                // NullPointerException through throw null. Different kinds order by the difference
                // of their kind numbers, unless either kind is 0, which also throws
                // NullPointerException.
                int kind1 = NameBuilder.kindOf(obj);
                int kind2 = NameBuilder.kindOf(obj2);
                if (kind1 == kind2) {
                    int ordinal = ComposeNodeUpdater.ordinalOf(kind1);
                    if (ordinal == 0) {
                        return ((Boolean) obj).compareTo((Boolean) obj2);
                    }
                    if (ordinal == 1) {
                        return ((String) obj).compareTo((String) obj2);
                    }
                    if (ordinal == 2) {
                        return ((Long) obj).compareTo((Long) obj2);
                    }
                    if (ordinal == 3) {
                        return ((Double) obj).compareTo((Double) obj2);
                    }
                    throw null;
                } else if (kind1 == 0 || kind2 == 0) {
                    throw null;
                } else {
                    return kind1 - kind2;
                }
            }
            case 27:
                // Orders map entries by their String keys in natural order.
                return ((String) ((Map.Entry) obj).getKey()).compareTo((String) ((Map.Entry) obj2).getKey());
            default: {
                // Orders TimedRecord values by timestamp, ascending.
                TimedRecord record1 = (TimedRecord) obj;
                TimedRecord record2 = (TimedRecord) obj2;
                return Long.compare(record1.timestamp, record2.timestamp);
            }
        }
    }
}
