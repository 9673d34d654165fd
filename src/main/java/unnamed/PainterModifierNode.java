/*
 * Paints an optional tint color and an optional PaintSource image before the node's content. When
 * requestFactory is not the empty holder, both are drawn through a layer. That layer is cached
 * with the size, layout direction and factory it was built for, and it is rebuilt only when one of
 * them changes. refresh clears the cache and asks for layout, so the next draw builds the layer
 * again.
 */
package unnamed;

public final class PainterModifierNode extends BaseSessionModel implements ChangeListener, Refreshable2, ct7 {
    public TimedRequestFactory cachedPainter;
    public long tint;
    public long cachedSize;
    public LayoutDirectionType cachedLayoutDirection;
    public PaintLayer cachedLayer;
    public PaintLayer pendingLayer;
    public PaintSource image;
    public float alpha;
    public TimedRequestFactory requestFactory;

    @Override
    public final void onChanged(DelegatingDrawScope scope) {
        PaintLayer layer;
        bd2 drawScope = scope.canvasDrawScope;
        // With the empty holder there is no layer, and tint and image are drawn directly through
        // the bd2 calls in the else branch.
        if (!(this.requestFactory == AnimatedFloat.emptyHolder)) {
            // reuse the cached layer while size, direction and shape are unchanged
            if (PackedOffset.sizeEquals(drawScope.f(), this.cachedSize) && scope.getLayoutDirection() == this.cachedLayoutDirection && v64.t(this.cachedPainter, this.requestFactory)) {
                PaintLayer paintLayer = this.cachedLayer;
                paintLayer.getClass();
                layer = paintLayer;
            } else {
                // The new layer is read from pendingLayer after withLayer returns, and the field
                // is then cleared so it holds no leftover reference.
                ComposeDivider.withLayer(this, new LayerAction(this, scope, (byte) 10));
                PaintLayer paintLayer2 = this.pendingLayer;
                this.pendingLayer = null;
                layer = paintLayer2;
            }
            // Records the inputs this layer was built from, so the next draw can reuse it.
            this.cachedLayer = layer;
            this.cachedSize = drawScope.f();
            this.cachedLayoutDirection = scope.getLayoutDirection();
            this.cachedPainter = this.requestFactory;
            layer.getClass();
            // An UNSPECIFIED tint draws nothing; the image is handled on its own.
            if (!PackedColors.equalsPacked(this.tint, ItemKey.UNSPECIFIED)) {
                Notifier.drawShapeTinted(scope, layer, this.tint);
            }
            PaintSource source = this.image;
            if (source != null) {
                Notifier.drawShapeFill(scope, layer, source, this.alpha);
            }
        } else {
            long tint = this.tint;
            if (!PackedColors.equalsPacked(tint, ItemKey.UNSPECIFIED)) {
                bd2.i0(scope, tint, 0L, 0L, 0.0f, null, null, 126);
            }
            PaintSource source = this.image;
            if (source != null) {
                bd2.R(scope, source, 0L, 0L, this.alpha, null, 0, 118);
            }
        }
        // Content is drawn last in both branches, on top of the tint and image.
        scope.drawContent2();
    }

    @Override
    public final boolean hasIntrinsicSize() {
        return false;
    }

    @Override
    public final void refresh() {
        // packed pair of NaN floats
        this.cachedSize = 9205357640488583168L;
        this.cachedLayoutDirection = null;
        this.cachedLayer = null;
        this.cachedPainter = null;
        Notifier.requestLayoutIfNeeded(this);
    }

    @Override
    public final void applyTransform(WeatherSlot slot) {
        TextSetter.apply(slot, this.requestFactory);
    }
}
