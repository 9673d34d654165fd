/*
 * Walks a group table forward to a target anchor and stores in a count holder how many nodes
 * precede that anchor within its nearest enclosing node group. It climbs parents from the current
 * position to the closest node group. It then descends toward the current group, adding the node
 * counts of siblings it skips. Finally it advances to the anchor, entering groups that contain it
 * and restarting the count at each node entered.
 */
package unnamed;

public final class LineBreakMeasurer extends BaseRenderer {

    public static final LineBreakMeasurer DEFAULT = new LineBreakMeasurer(0, 2, 1);

    public LineBreakMeasurer(int horizontal, int vertical, int defaultY) {
        super(horizontal, vertical, defaultY);
    }

    @Override
    public final void measure(RenderArgs in, RenderContext out, RenderOptions parentData, RenderSink sink, RenderCallback callback) {
        CountHolder intPtr = (CountHolder) in.getObject(0);
        int col = parentData.anchorIndex(((LocationHolder) in.getObject(1)));
        // The anchor must lie after the current group; being at or past it fails the check.
        if (parentData.currentGroup >= col) {
            Checks.fail("Check failed");
        }
        AlarmUtils.moveTo(parentData, out, col);
        int startRow = parentData.currentGroup;
        int startCol = parentData.parent;
        while (startCol >= 0) {
            if (parentData.isNode(startCol)) {
                break;
            }
            startCol = parentData.parentOf(parentData.groups, startCol);
        }
        int startGroup2 = startCol + 1;
        int colsInRow = 0;
        // Groups containing the current one are descended into, and entering a node resets the
        // count. Other groups are skipped while adding 1 for a node group, or else the masked
        // count stored in the group's five-int record.
        while (startGroup2 < startRow) {
            if (parentData.inGroup(startRow, startGroup2)) {
                if (parentData.isNode(startGroup2)) {
                    colsInRow = 0;
                }
                startGroup2++;

            } else {
                colsInRow += parentData.isNode(startGroup2)
                        ? 1
                        : parentData.groups[(parentData.groupIndexToAddress(startGroup2) * 5) + 1] & 67108863;
                startGroup2 += parentData.groupSize(startGroup2);

            }
        }
        int startRow2;
        while (true) {
            startRow2 = parentData.currentGroup;
            if (startRow2 >= col) {
                break;
            }
            // This group contains the anchor, so it is entered. If it is a node, the writer enters
            // that node and counting restarts from zero.
            if (parentData.inGroup(col, startRow2)) {
                int current = parentData.currentGroup;
                if (current < parentData.currentGroupEnd
                        && (parentData.groups[(parentData.groupIndexToAddress(current) * 5) + 1] & 1073741824) != 0) {
                    out.enter(parentData.node(parentData.currentGroup));
                    colsInRow = 0;
                }
                parentData.startGroup();
            } else {
                colsInRow += parentData.skipGroup();
            }
        }
        // The walk must land exactly on the anchor group; overshooting fails the check.
        if (startRow2 != col) {
            Checks.fail("Check failed");
        }
        intPtr.count = colsInRow;
    }
}
