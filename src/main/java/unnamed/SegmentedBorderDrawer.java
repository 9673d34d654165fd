/*
 * Draw callback that paints up to five segments from four animated fractions. rightColor segments
 * span leftStart down to leftEnd and rightStart down to rightEnd. leftColor segments cover the
 * spans around them, trimmed by a gap fraction.
 */
package unnamed;

public final class SegmentedBorderDrawer implements Function1 {
    public final boolean reverse;
    public final float padding;
    public final ReadOnlyStateHolder leftStart;
    public final long leftColor;
    public final ReadOnlyStateHolder leftEnd;
    public final long rightColor;
    public final ReadOnlyStateHolder rightStart;
    public final ReadOnlyStateHolder rightEnd;

    public SegmentedBorderDrawer(int reverse, float padding, AnimationNode leftStart, long colorOr, AnimationNode leftEnd, long colorBg, AnimationNode rightStart, AnimationNode rightEnd) {
        this.reverse = reverse != 0;
        this.padding = padding;
        this.leftStart = leftStart;
        leftColor = colorOr;
        this.leftEnd = leftEnd;
        rightColor = colorBg;
        this.rightStart = rightStart;
        this.rightEnd = rightEnd;
    }

    @Override
    public final Object invoke(Object obj) {
        DrawScope drawScope = (DrawScope) obj;
        // The size packs the width in the high 32 bits and the height in the low 32 bits, both as
        // float bits.
        float height = Float.intBitsToFloat((int) (drawScope.getSize() & 4294967295L));
        boolean isReversed = reverse;
        float gap = padding;
        // When reversed and not taller than wide, the gap also grows by toPx(height).
        if (isReversed && !(Float.intBitsToFloat((int) (drawScope.getSize() & 4294967295L)) > Float.intBitsToFloat((int) (drawScope.getSize() >> 32)))) {
            gap += drawScope.toPx(height);
        }
        float width = Float.intBitsToFloat((int) (drawScope.getSize() >> 32));
        int reverseFlag = isReversed ? 1 : 0;
        // Example: a gap of 4 with toPx(width) of 200 gives a gap fraction of 0.02.
        float gapFraction = gap / drawScope.toPx(width);
        float leftStartValue = ((Number) leftStart.getValue()).floatValue();
        float end = 1.0f;
        long color = leftColor;
        // The leading segment runs from leftStart plus the gap to 1, or from 0 while leftStart is
        // 0 or less. It is skipped once it would be shorter than the gap; leftStart 0.3 with gap
        // 0.02 draws 0.32 to 1.
        if (leftStartValue < 1.0f - gapFraction) {
            CircularProgressKt.drawSegment(drawScope, ((Number) leftStart.getValue()).floatValue() > 0.0f ? ((Number) leftStart.getValue()).floatValue() + gapFraction : 0.0f, 1.0f, color, height, reverseFlag);
        }
        // Drawn only while leftStart is ahead of leftEnd.
        if (((Number) leftStart.getValue()).floatValue() - ((Number) leftEnd.getValue()).floatValue() > 0.0f) {
            CircularProgressKt.drawSegment(drawScope, ((Number) leftStart.getValue()).floatValue(), ((Number) leftEnd.getValue()).floatValue(), rightColor, height, reverseFlag);
        }
        // The start comes from rightStart, and the end stops a gap before leftEnd, or at 1 once
        // leftEnd reaches 1.
        if (((Number) leftEnd.getValue()).floatValue() > gapFraction) {
            long segmentColor = color;
            float start = ((Number) rightStart.getValue()).floatValue() > 0.0f ? ((Number) rightStart.getValue()).floatValue() + gapFraction : 0.0f;
            if (((Number) leftEnd.getValue()).floatValue() < 1.0f) {
                end = ((Number) leftEnd.getValue()).floatValue() - gapFraction;
            }
            CircularProgressKt.drawSegment(drawScope, start, end, segmentColor, height, reverseFlag);
        }
        if (((Number) rightStart.getValue()).floatValue() - ((Number) rightEnd.getValue()).floatValue() > 0.0f) {
            CircularProgressKt.drawSegment(drawScope, ((Number) rightStart.getValue()).floatValue(), ((Number) rightEnd.getValue()).floatValue(), rightColor, height, reverseFlag);
        }
        // The last segment runs from 0 to a gap before rightEnd, or to 1 once rightEnd reaches 1.
        if (((Number) rightEnd.getValue()).floatValue() > gapFraction) {
            long lastColor = color;
            float lastEnd = ((Number) rightEnd.getValue()).floatValue() < 1.0f ? ((Number) rightEnd.getValue()).floatValue() - gapFraction : 1.0f;
            CircularProgressKt.drawSegment(drawScope, 0.0f, lastEnd, lastColor, height, reverseFlag);
        }
        return Unit.INSTANCE;
    }
}
