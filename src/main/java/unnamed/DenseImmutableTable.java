/*
 * An immutable table that stores each cell as a pair of indices instead of keys. For cell i,
 * rowIndices[i] is the position of its row key in rowsByKey, and columnIndices[i] is its position
 * inside that row's map. The constructor walks the cell list once, filling per-row and per-column
 * LinkedHashMaps, and then freezes them. cellAt and valueAt look entries up by position, so both
 * rely on the frozen maps keeping insertion order. writeReplace derives global column positions
 * for the serialized form.
 */
package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class DenseImmutableTable extends JoinedMapView {
    public static final DenseImmutableTable EMPTY;
    public final IndexedFrozenMap columnsByKey;
    /**
     * Each value is a position within the cell's own row, not a global column index. For example,
     * if row r receives cells for columns b and then a, those cells get 0 and 1.
     */
    public final int[] columnIndices;
    public final IndexedFrozenMap rowsByKey;
    /**
     * Each value is the position of the cell's row key in rowSpace iteration order.
     */
    public final int[] rowIndices;

    @Override
    public final Map rowMapAsMap() {
        return FrozenMap.copyOf(this.rowsByKey);
    }

    @Override
    public final int cellCount() {
        // There is one entry per cell, so the array length is the cell count.
        return this.rowIndices.length;
    }

    @Override
    public final FrozenMap columnMap() {
        return FrozenMap.copyOf(this.columnsByKey);
    }

    @Override
    public final FrozenMap rowMap() {
        return FrozenMap.copyOf(this.rowsByKey);
    }

    @Override
    public final TripleValue cellAt(int index) {
        int iK = this.rowIndices[index];
        // Finds the row entry by its row position, then the cell entry by its position within that
        // row, and rebuilds the (row, column, value) triple.
        Map.Entry entry = (Map.Entry) this.rowsByKey.entrySet().asList().get(iK);
        FrozenMap row = (FrozenMap) entry.getValue();
        int i = this.columnIndices[index];
        Map.Entry entry2 = (Map.Entry) row.entrySet().asList().get(i);
        return TableCells.cellOf(entry.getKey(), entry2.getKey(), entry2.getValue());
    }

    @Override
    public final Object valueAt(int index) {
        int iK = this.rowIndices[index];
        // Takes the same two-step positional lookup as cellAt, but through the values views, so no
        // keys are read.
        FrozenMap row = (FrozenMap) this.rowsByKey.values().asList().get(iK);
        int i = this.columnIndices[index];
        return row.values().asList().get(i);
    }

    static {
        ListCursor emptyCursor = MetadataValueFactory.EMPTY_CURSOR;
        ArrayFrozenList emptyList = ArrayFrozenList.EMPTY;
        int limit = FrozenSet.LIMIT;
        HashFrozenSet emptySet;
        // EMPTY is built from an empty cell list, with the same empty set serving as both the row
        // space and the column space.
        EMPTY = new DenseImmutableTable(emptyList, emptySet = HashFrozenSet.EMPTY, emptySet);
    }

    public DenseImmutableTable(MetadataValueFactory cellList, FrozenSet rowSpace, FrozenSet columnSpace) {
        // Every cell's row key must appear in rowSpace, or the requireNonNull below fails.
        IndexedFrozenMap rowKeyToIndex = AnimatedFloat.indexMap(rowSpace);
        LinkedHashMap linkedHashMapV = new LinkedHashMap<>();
        Iterator it = rowSpace.frozenIterator();
        while (it.hasNext()) {
            // Creating a map for every row and column key in advance keeps keys that have no
            // cells, and it fixes map order to the order of the spaces.
            linkedHashMapV.put(it.next(), new LinkedHashMap<>());
        }
        LinkedHashMap linkedHashMapV2 = new LinkedHashMap<>();
        Iterator it2 = columnSpace.frozenIterator();
        while (it2.hasNext()) {
            linkedHashMapV2.put(it2.next(), new LinkedHashMap<>());
        }
        int[] iArr = new int[cellList.size()];
        int[] iArr2 = new int[cellList.size()];
        for (int i = 0; i < cellList.size(); i++) {
            TableCell previous = (TableCell) cellList.get(i);
            TripleValue cell = (TripleValue) previous;
            Object rowKey = cell.first;
            Object columnKey = cell.second;
            Object value = cell.third;
            Integer num = (Integer) rowKeyToIndex.get(rowKey);
            Objects.requireNonNull(num);
            iArr[i] = num;
            Map map = (Map) linkedHashMapV.get(rowKey);
            Objects.requireNonNull(map);
            // The column position is the row map's size before insertion, which is the count of
            // cells already placed in this row.
            iArr2[i] = map.size();
            Object objPut = map.put(columnKey, value);
            // A second cell with the same row and column makes put return the earlier value. The
            // constructor then fails with a message naming both values.
            if (objPut != null) {
                Failures.illegalArgument(StringFormats.format("Duplicate key: (row=%s, column=%s), values: [%s, %s].", rowKey, columnKey, value, objPut));
                throw null;
            }
            Map map2 = (Map) linkedHashMapV2.get(columnKey);
            Objects.requireNonNull(map2);
            // The value is also recorded under the column, so every column key used must appear in
            // columnSpace.
            map2.put(rowKey, value);
        }
        this.rowIndices = iArr;
        this.columnIndices = iArr2;
        FontCache fontCache = new FontCache(linkedHashMapV.size());
        for (Map.Entry entry : (Set<Map.Entry>) linkedHashMapV.entrySet()) {
            fontCache.put(entry.getKey(), FrozenMap.copyOf((Map) entry.getValue()));
        }
        this.rowsByKey = fontCache.build(true);
        FontCache fontCache2 = new FontCache(linkedHashMapV2.size());
        for (Map.Entry entry2 : (Set<Map.Entry>) linkedHashMapV2.entrySet()) {
            fontCache2.put(entry2.getKey(), FrozenMap.copyOf((Map) entry2.getValue()));
        }
        this.columnsByKey = fontCache2.build(true);
    }

    @Override
    public Object writeReplace() {
        // Unlike columnIndices, which are per-row, these indices are each cell's column position
        // in the global column key set, taken in cell-set order.
        IndexedFrozenMap columnKeyToIndex = AnimatedFloat.indexMap(columnMap().keySet());
        int[] iArr = new int[cellSet().size()];
        Iterator iterator = cellSet().frozenIterator();
        int i = 0;
        while (iterator.hasNext()) {
            Integer num = (Integer) columnKeyToIndex.get(((TripleValue) (TableCell) iterator.next()).second);
            Objects.requireNonNull(num);
            iArr[i] = num;
            i++;
        }
        return SerializedTableForm.create(this, this.rowIndices, iArr);
    }
}
