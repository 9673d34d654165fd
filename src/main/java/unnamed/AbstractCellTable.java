/*
 * Base for a two-level table whose backing map takes each row key to a per-row map of column keys
 * to values. Subclasses supply getBackingMap; the cell-set and values views are created on first
 * use and cached in the transient fields, so later calls reuse one view. Equality, hashing and
 * toString all delegate to the cell set or the backing map, and get looks up the row map first and
 * then the column.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public abstract class AbstractCellTable {

    public abstract Map getBackingMap();

    public transient Set cellSet;
    public transient Collection values;

    public void clear() {
        throw new UnsupportedOperationException();
    }

    // Presentation methods

    @Override public final String toString() {
        return getBackingMap().toString();
    }

    // Views

    public Set getCellSet() {
        Set result = cellSet;
        // Builds the view only on the first call; later calls return the cached instance.
        return (result == null) ? cellSet = createCellSet() : result;
    }

    public Set createCellSet() {
        return new CellSetView(this, (byte) 0);
    }

    public Iterator createCellIterator() {
        throw new AssertionError("should never be called");
    }

    public int getDepth() {
        return 1;
    }

    public Iterator cellIterator() {
        return new CellIteratorWrapper(getCellSet().iterator(), (byte) 0);
    }

    public Collection createValues() {
        return new CellValuesView(this, (byte) 2);
    }

    // Comparison and hashing

    @Override public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (obj instanceof AbstractCellTable) {
            AbstractCellTable other = (AbstractCellTable) obj;
            // Tables of different subclasses are equal when their cell sets are equal.
            return getCellSet().equals(other.getCellSet());
        }

        return false;
    }

    @Override public final int hashCode() {
        return getCellSet().hashCode();
    }

    public boolean containsValue(Object value) {
        Collection values = this.values;
        if (values == null) {
            values = createValues();
            this.values = values;
        }
        // Relies on createValues returning a ValueCollection; the cast depends on that.
        return ((ValueCollection) values).contains(value);
    }

    public Object get(Object rowKey, Object columnKey) {
        Object row;
        try {
            row = getBackingMap().get(rowKey);
        } catch (ClassCastException cause) {
            row = null;
        } catch (NullPointerException cause) {
            row = null;
        }

        Map rowMap = (Map) row;
        // A missing row means no cell, so no column lookup is made.
        if (rowMap == null) return null;

        Object value;
        try {
            value = rowMap.get(columnKey);
        } catch (ClassCastException cause) {
            value = null;
        } catch (NullPointerException cause) {
            value = null;
        }

        return value;
    }

    public AbstractCellTable() {}

    public AbstractCellTable(int unused) {}
}
