/*
 * Maps an index through a list of inclusive ranges, each with its own offset, and falls back to
 * the base mapping when ranges are off or none matches.
 */
package unnamed;

import java.util.ArrayList;

public final class RangedIndexFormat extends RangeFormatBase {
    public int format;
    public ArrayList ranges;

    public RangedIndexFormat(boolean usesRanges) {
        super(usesRanges);
    }

    @Override
    public final int mapIndex(int index) {
        if (this.usesRanges) {
            for (Object item : this.ranges) {
                IndexRange range = (IndexRange) item;
                int start = range.start;
                // The first matching range wins, so overlapping ranges resolve in list order:
                // start 10, end 20 and offset 100 map 12 to 102 and 20 to 110.
                if (index >= start && index <= range.end) {
                    return (index < start || index > range.end) ? 0 : (index - start) + range.offset;
                }
            }
        }
        return super.mapIndex(index);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder(RangedIndexFormat.class.getName());
        builder.append("[format=");
        return TextUtil.appendIntSuffix(builder, this.format, "]");
    }
}
