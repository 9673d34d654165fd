/*
 * Measures one child and, when enforcement applies, grows the reported width and height to at
 * least a minimum size read through gy9.v. When it grows the size, it also records centering
 * offsets as alignment lines. Negative minimums are clamped to zero, and NaN turns enforcement
 * off.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class AlignmentLineNode
extends ti5
implements ge1,
yh4 {
    public LinkedHashMap alignmentLines;

    @Override
    public final k95 c(l95 scope, f95 measurable, long constraints) {
        float minSize = ((za2)gy9.v(this, b54.c)).a;
        if (minSize < 0.0f) {
            minSize = 0.0f;
        }
        yn6 placeable = measurable.W(constraints);
        // Enforcement needs flag N set, a non-NaN minimum, and a minimum that za2.b ranks above
        // zero.
        boolean enforce = this.N && !Float.isNaN(minSize) && za2.b(minSize, 0.0f) > 0;
        int minSizePx = Float.isNaN(minSize) ? 0 : scope.M(minSize);
        int width = placeable.a;
        if (enforce) {
            width = Math.max(width, minSizePx);
        }
        int height = placeable.b;
        if (enforce) {
            height = Math.max(height, minSizePx);
        }
        boolean createdLinesHere = enforce;
        // Without enforcement, any lines stored by an earlier enforced pass are still reported,
        // and xk2.a is used when none exist.
        if (!createdLinesHere) return scope.v(width, height, this.alignmentLines != null ? this.alignmentLines : xk2.a, new u24(width, placeable, height));
        // enlarged to the minimum size: record the offsets that center the content
        LinkedHashMap linesMap = this.alignmentLines;
        // The map is created lazily with capacity 2 and kept on the node, so later passes
        // overwrite the same two entries.
        if (linesMap == null) {
            linesMap = new LinkedHashMap<>(2);
            this.alignmentLines = linesMap;
        }
        // The offset is half the growth, rounded. For example, minSizePx 48 and child width 30
        // give round(9.0) = 9. A child larger than the minimum gives a negative value, which is
        // clamped to 0.
        int horizontalOffset = Math.round((minSizePx - placeable.a) / 2.0f);
        linesMap.put(b54.b, horizontalOffset < 0 ? 0 : horizontalOffset);
        int verticalOffset = Math.round((minSizePx - placeable.b) / 2.0f);
        linesMap.put(b54.a, verticalOffset < 0 ? 0 : verticalOffset);
        return scope.v(width, height, this.alignmentLines != null ? this.alignmentLines : xk2.a, new u24(width, placeable, height));
    }
}
