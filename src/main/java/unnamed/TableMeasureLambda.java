/*
 * Measures and places an equal-width table of cells. invoke subcomposes all cells, splits them
 * into rows of columns cells, and measures each cell with one shared width constraint. Each row
 * takes the height of its tallest cell, and the whole table is sized to the full available width.
 * The measured rows, the row heights and the cell width are then handed to TableCellPlacer, which
 * does the placement inside scope.layout.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class TableMeasureLambda extends ComposableLambdaBase implements BinaryFunction {
    public final int columns;
    public final List rows;
    public final float spacing;
    public final CellContent content;

    public TableMeasureLambda(int columns, List rows, float spacing, CellContent content) {
        super(2);
        this.columns = columns;
        this.rows = rows;
        this.spacing = spacing;
        this.content = content;
    }

    @Override // unnamed.BinaryFunction
    public final Object invoke(Object obj, Object obj2) {
        TableMeasureScope scope = (TableMeasureScope) obj;
        long constraints = ((Constraints) obj2).value;
        scope.getClass();
        int columnCount = this.columns;
        // windowed uses columnCount as both the window size and the step, so each chunk is one row
        // of cells with no overlap.
        ArrayList chunks = CollectionUtils.windowed(scope.subcompose(Boolean.FALSE, new SlotContent(new TableCellsLambda(this.rows, columnCount, (byte) 1), -223867091, true)), columnCount, columnCount);
        List list = this.rows;
        // The number of composed rows must equal the number of input rows. A mismatch leads to
        // CacheUpdater.throwIllegalState with "Check failed.".
        if (chunks.size() == list.size()) {
            if (Constraints.hasBoundedWidth(constraints)) {
                float columnsAsFloat = columnCount;
                float spacing = this.spacing;
                // One spacing goes before every column plus one after the last. For example, a max
                // width of 400 with 3 columns and spacing 10 gives (400 − 40) / 3 = 120 per cell.
                float cellWidth = (Constraints.getMaxWidth(constraints) - ((columnsAsFloat + 1.0f) * spacing)) / columnsAsFloat;
                // Vertical gaps follow the same rule: 2 rows with spacing 10 give (2 + 1) × 10 =
                // 30.
                float totalSpacing = (chunks.size() + 1) * spacing;
                // Every cell is measured against the same constraints, built from the rounded cell
                // width and then fitted inside the incoming constraints.
                long cellConstraints = ConstraintsUtil.constrain(ConstraintsUtil.create(0, CoroutineUtils.roundToInt(cellWidth), 0, 0, 13), constraints);
                ArrayList measuredRows = new ArrayList(CollectionUtilsKt.sizeOrDefault(chunks, 10));
                Iterator it = chunks.iterator();
                while (it.hasNext()) {
                    Iterable<IntMapper> iterable = (List) it.next();
                    ArrayList measuredRow = new ArrayList(CollectionUtilsKt.sizeOrDefault(iterable, 10));
                    for (IntMapper intMapper : iterable) {
                        measuredRow.add(intMapper.fromMillis(cellConstraints));
                    }
                    measuredRows.add(measuredRow);
                }
                // height of each row is the tallest cell in it
                ArrayList rowHeights = new ArrayList(CollectionUtilsKt.sizeOrDefault(measuredRows, 10));
                Iterator it2 = measuredRows.iterator();
                while (it2.hasNext()) {
                    Iterator it3 = ((List) it2.next()).iterator();
                    // A row with no cells leaves tallest as null.
                    Object tallest = !it3.hasNext() ? null : it3.next();
                    if (it3.hasNext()) {
                        int maxHeight = ((SizedLayout) tallest).resolvedHeight;
                        do {
                            Object candidate = it3.next();
                            int height = ((SizedLayout) candidate).resolvedHeight;
                            if (maxHeight < height) {
                                tallest = candidate;
                                maxHeight = height;
                            }
                        } while (it3.hasNext());
                    }
                    // Here a null tallest, from an empty row, throws NullPointerException before
                    // its height is read.
                    tallest.getClass();
                    rowHeights.add(Integer.valueOf(((SizedLayout) tallest).resolvedHeight));
                }
                int width = Constraints.getMaxWidth(constraints);
                Iterator it4 = rowHeights.iterator();
                int totalHeight = 0;
                while (it4.hasNext()) {
                    totalHeight += ((Number) it4.next()).intValue();
                }
                // Total height is the summed row heights plus the vertical gaps, rounded once. For
                // example, rows of 50 and 70 with gaps of 30 give 150.
                int tableHeight = CoroutineUtils.roundToInt(totalHeight + totalSpacing);
                TableCellPlacer placer = new TableCellPlacer(this.spacing, measuredRows, scope, width, tableHeight, rowHeights, cellWidth, this.content);
                Placement placement = Placement.EMPTY;
                // The table reports the full max width, not the sum of the cell widths.
                return scope.layout(width, tableHeight, placement, placer);
            }
            CacheUpdater.throwIllegalState("Table must have bounded width");
            return null;
        }
        CacheUpdater.throwIllegalState("Check failed.");
        return null;
    }
}
