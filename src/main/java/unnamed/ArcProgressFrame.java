/*
 * Draws a two-part progress indicator on a DrawScope: the fraction from valueProvider is drawn
 * from 0 with indicatorBrush, the rest of the track is drawn with trackBrush after a gap, and then
 * the same scope is passed to tail.
 */
package unnamed;

public final class ArcProgressFrame implements Function1 {
    public final boolean isCw;
    public final float startAngle;
    public final Function0 valueProvider;
    public final long trackBrush;
    public final long indicatorBrush;
    public final Function1 tail;

    public ArcProgressFrame(int isCw, float startAngle, Function0 valueProvider, long trackBrush, long indicatorBrush, Function1 tail) {
        // Any nonzero int counts as true; invoke turns it back into 0 or 1 for drawSegment.
        this.isCw = isCw != 0;
        this.startAngle = startAngle;
        this.valueProvider = valueProvider;
        this.trackBrush = trackBrush;
        this.indicatorBrush = indicatorBrush;
        this.tail = tail;
    }

    @Override
    public final Object invoke(Object obj) {
        DrawScope drawScope = (DrawScope) obj;
        float floatValue = Float.intBitsToFloat((int) (drawScope.f() & 4294967295L));
        int cw = this.isCw ? 1 : 0;
        float startAngle = this.startAngle;
        // The gap as a fraction is startAngle, plus k0 of the low half of f() when isCw is set and
        // that half is not greater than the high half, divided by k0 of the high half.
        float floatValue2 = (cw != 0 && !(Float.intBitsToFloat((int) (drawScope.f() & 4294967295L)) > Float.intBitsToFloat((int) (drawScope.f() >> 32)))
                ? startAngle + drawScope.k0(floatValue) : startAngle) / drawScope.k0(Float.intBitsToFloat((int) (drawScope.f() >> 32)));
        float floatValue3 = ((Number) this.valueProvider.invoke()).floatValue();
        // The track starts after the value plus a gap capped at the value: value 0.3 and gap 0.05
        // give 0.35, while value 0.9 and gap 0.2 give 1.1, so no track is drawn.
        float f2 = Math.min(floatValue3, floatValue2) + floatValue3;
        if (f2 <= 1.0f) {
            ProgressDrawing.drawSegment(drawScope, f2, 1.0f, this.trackBrush, floatValue, cw);
        }
        ProgressDrawing.drawSegment(drawScope, 0.0f, floatValue3, this.indicatorBrush, floatValue, cw);
        this.tail.invoke(drawScope);
        return Unit.INSTANCE;
    }
}
