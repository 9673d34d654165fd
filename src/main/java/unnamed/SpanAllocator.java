/*
 * Declares the measuring steps a span-based layout needs. They are a minimum and a maximum width
 * per child, filling outSpans from setSpans for a span count, and an offset packed into a long
 * from two int offsets and an orientation flag. A final step distributes the children into a
 * measure result.
 */
package unnamed;

public interface SpanAllocator {
    MeasureResult2 distributeSpans(
            SizedLayout[] children,
            MeasureScope measureScope,
            int[] positions,
            int contentWidth,
            int x,
            int[] outputOffsets,
            int crossAxisGap,
            int contentHeight,
            int spanCount);

    void computeSizes(
            int spanCount,
            int[] setSpans,
            int[] outSpans,
            MeasureScope measureScope);

    int measureMinWidth(SizedLayout sizedLayout);

    int measureMaxWidth(SizedLayout sizedLayout);

    long computeOffset(
            int index,
            int mainAxisOffset,
            int crossAxisOffset,
            boolean isVertical);
}
