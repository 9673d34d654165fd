/*
 * Places one stored child when called with a placement context, then returns Unit. It reads the
 * layout direction from the stored scope and places the child within widthPx by heightPx, using
 * the alignment held in the stored box policy. All inputs except the direction are fixed at
 * construction.
 */
package unnamed;

public final class LayoutDrawer implements Function1 {
    public final SizedLayout text;
    public final IntMapper measurePolicy;
    public final MeasureScope layoutCoordinates;
    public final int widthPx;
    public final int heightPx;
    public final BoxLayoutPolicy drawParams;

    public LayoutDrawer(SizedLayout text, IntMapper measurePolicy, MeasureScope layoutCoordinates, int widthPx,
            int heightPx, BoxLayoutPolicy drawParams) {
        this.text = text;
        this.measurePolicy = measurePolicy;
        this.layoutCoordinates = layoutCoordinates;
        this.widthPx = widthPx;
        this.heightPx = heightPx;
        this.drawParams = drawParams;
    }

    @Override
    public final Object invoke(Object o) {
        PlacementContext drawScope = (PlacementContext) o;

        // The direction is read on every invocation rather than at construction, so placement
        // follows the scope's current direction.
        LayoutDirection layoutDirection = layoutCoordinates.getLayoutDirection();
        ContentAlignment drawStyle = drawParams.alignment;
        BoxPlacement.placeChild(drawScope, text, measurePolicy, layoutDirection, widthPx, heightPx, drawStyle);

        return Unit.INSTANCE;
    }
}
