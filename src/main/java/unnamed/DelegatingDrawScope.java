/*
 * Draw scope that forwards its drawing calls and most unit conversions to one owned CanvasScope,
 * and tracks which node is currently drawing so that drawContent2 can draw what lies beneath that
 * node. drawWithLayer switches the shared draw context (density source, layout direction, canvas,
 * size and secondary scope) to a coordinator's values and runs a node's onChanged with this scope.
 * In a finally block it then puts back the saved context values. drawContent2 reads the active
 * node, walks its item chain to the next draw item and hands it to an owner's drawWithLayer, or
 * else draws the coordinator. recordContent records a block through a layer scope and captures the
 * current node.
 */
package unnamed;

public final class DelegatingDrawScope implements DrawScope {
    public final CanvasScope canvasDrawScope = new CanvasScope();
    /**
     * Node whose draw is in progress. drawWithLayer sets and restores it, and drawContent2 and
     * recordContent read it; it is null until drawWithLayer first assigns it.
     */
    public ChangeListener drawNode;

    @Override
    public final long getSize() {
        return this.canvasDrawScope.getSize();
    }

    @Override
    public final LayoutDir getLayoutDirection() {
        return this.canvasDrawScope.params.layoutDirection;
    }

    @Override
    public final float getFontScale() {
        return this.canvasDrawScope.getFontScale();
    }

    @Override
    public final void drawArc(long color, long topLeft, long size, float sweepAngle, DrawStyleSpec style, ColorFilterSpec alpha, int blendMode) {
        this.canvasDrawScope.drawArc(color, topLeft, size, sweepAngle, style, alpha, blendMode);
    }

    @Override
    public final void drawPath(PaintBrush path, long color, long dstOffset, float alpha, DrawStyleSpec style, int blendMode) {
        this.canvasDrawScope.drawPath(path, color, dstOffset, alpha, style, blendMode);
    }

    @Override
    public final long getCenter() {
        return this.canvasDrawScope.getCenter();
    }

    @Override
    public final long toPx(long dstSize) {
        return this.canvasDrawScope.toPx(dstSize);
    }

    @Override
    public final void drawCircle(long color, long topLeft, long size, float sweepAngle, int startAngle, int alpha) {
        this.canvasDrawScope.drawCircle(color, topLeft, size, sweepAngle, startAngle, alpha);
    }

    @Override
    public final void drawOval(long color, float left, float top, long rotation, long scaleXY, DrawStyleSpec pivotX) {
        this.canvasDrawScope.drawOval(color, left, top, rotation, scaleXY, pivotX);
    }

    @Override
    public final void drawTextLayout(TextLayoutSpec size, float alpha, long translationX, float translationY) {
        this.canvasDrawScope.drawTextLayout(size, alpha, translationX, translationY);
    }

    @Override
    public final int roundToPx(float size) {
        return this.canvasDrawScope.roundToPx(size);
    }

    @Override
    public final float toDp(long size) {
        return this.canvasDrawScope.toDp(size);
    }

    @Override
    public final void drawShape(PathSpec brush, PaintBrush index, float alpha, DrawStyleSpec endIndex, int style) {
        this.canvasDrawScope.drawShape(brush, index, alpha, endIndex, style);
    }

    public final void drawContent2() {
        // The canvas read here is the one drawWithLayer installed for the current node, so the
        // drawing below goes to that same canvas.
        SharedHolder drawTransform$ui_release = this.canvasDrawScope.context;
        CanvasHandle loopIndex = drawTransform$ui_release.getLoadControl();
        ChangeListener node = this.drawNode;
        // A null node means that no drawWithLayer call on this scope is in progress.
        if (node == null) {
            throw Errors.illegalState("Attempting to drawContent for a `null` node. This usually means that a call to ContentDrawScope#drawContent() has been captured inside a lambda, and is being invoked outside of the draw pass. Capturing the scope this way is unsupported - if you are trying to record drawContent with graphicsLayer.record(), make sure you are using the GraphicsLayer#record function within DrawScope, instead of the member function on GraphicsLayer.");
        }
        Item2 item = ((Item2) node).head.next;
        // Find the next drawing item before any layout item
        if (item == null || (item.childFlags & 4) == 0) {
            item = null;
        } else {
            // Walks forward through the items. An item with bit 2 ends the search with null, and
            // the first item with bit 4 is the target. Running off the end also gives null. For
            // example, flags 0 then 4 select the second item, while flags 2 then 4 give null.
            while (true) {
                if (item == null) {
                    break;
                }
                int i = item.flags;
                if ((i & 2) != 0) {
                    item = null;
                    break;
                } else if ((i & 4) != 0) {
                    break;
                } else {
                    item = item.next;
                }
            }
        }
        // A draw item was found, so it and any pending items are processed, and the method returns
        // without drawing the coordinator.
        if (item != null) {
            // Stack of extra draw items, created only when a delegating item holds more than one
            // delegate with bit 4 set; 16 is its initial capacity.
            ItemArray simpleIdCacheAction = null;
            while (item != null) {
                // A ChangeListener is drawn through its owner's shared draw scope. That call gets
                // the current canvas, the size of the listener's own coordinator and the current
                // secondary scope.
                if (item instanceof ChangeListener) {
                    ChangeListener listener = (ChangeListener) item;
                    CoroutineOwner nestedScrollScope = (CoroutineOwner) drawTransform$ui_release.secondary;
                    Coordinator coordinator = ComposeHelpers.requireCoordinator(listener, 4);
                    long nestedScrollRequestId = ComposeDivider.toSize(coordinator.size);
                    LayoutElement layout = coordinator.layout;
                    ((OwnerView) OwnerLookup.requireOwner(layout)).getSharedDrawScope().drawWithLayer(loopIndex, nestedScrollRequestId, coordinator, listener, nestedScrollScope);
                } else if ((item.flags & 4) != 0 && (item instanceof DelegatingItem)) {
                    int m = 0;
                    Item2 adapterItems = ((DelegatingItem) item).delegate;
                    for (; adapterItems != null; adapterItems = adapterItems.next) {
                        if ((adapterItems.flags & 4) != 0) {
                            m++;
                            if (m == 1) {
                                item = adapterItems;
                            } else {
                                if (simpleIdCacheAction == null) {
                                    simpleIdCacheAction = new ItemArray(new Item2[16]);
                                }
                                if (item != null) {
                                    simpleIdCacheAction.add(item);
                                    item = null;
                                }
                                simpleIdCacheAction.add(adapterItems);
                            }
                        }
                    }
                    // Only a single match skips the pop below and continues with that delegate;
                    // with zero matches or several, the next item comes from the stack.
                    if (m == 1) {
                        continue;
                    }
                }
                // The loop ends once pop yields null.
                item = ComposeHelpers.pop(simpleIdCacheAction);
            }
            return;
        }
        // No draw item follows, so a coordinator draws. When the node's head is the coordinator's
        // tail, the wrapped coordinator is drawn instead of that coordinator.
        Coordinator target = ComposeHelpers.requireCoordinator(node, 4);
        if (target.getTail() == ((Item2) node).head) {
            target = target.wrapped;
        }
        target.draw(loopIndex, (CoroutineOwner) drawTransform$ui_release.secondary);
    }

    @Override
    public final float getDensity() {
        return this.canvasDrawScope.getDensity();
    }

    public final void drawWithLayer(CanvasHandle canvas, long size, Coordinator coordinator, ChangeListener drawLambda, CoroutineOwner parentScope) {
        // The previous node is kept so that a nested call puts the outer node back when it
        // returns.
        ChangeListener previousTransformWrapper = this.drawNode;
        this.drawNode = drawLambda;
        LayoutDir insets = coordinator.layout.layoutDirection;
        CanvasScope scope = this.canvasDrawScope;
        SharedHolder cache = scope.context;
        // The five context values are saved before they are overwritten, so the finally block can
        // restore exactly what the caller had.
        DensityProvider transformWrapper = cache.getTrackFormat();
        LayoutDir endIndex = cache.getTrackGroup();
        CanvasHandle tunnel = cache.getLoadControl();
        long flags = cache.getTimestamp();
        CoroutineOwner nestedScrollScope = (CoroutineOwner) cache.secondary;
        cache.setTrackFormat(coordinator);
        cache.setTrackGroup(insets);
        cache.setLoadControl(canvas);
        cache.setTimestamp(size);
        cache.secondary = parentScope;
        // save and restore bracket the lambda, so canvas state changes it makes do not carry over
        // to the caller, even when it throws.
        canvas.save();
        try {
            drawLambda.onChanged(this);
        } finally {
            canvas.restore();
            cache.setTrackFormat(transformWrapper);
            cache.setTrackGroup(endIndex);
            cache.setLoadControl(tunnel);
            cache.setTimestamp(flags);
            cache.secondary = nestedScrollScope;
        }
        // Restores the node saved on entry, so drawContent2 in an enclosing draw sees its own node
        // again.
        this.drawNode = previousTransformWrapper;
    }

    public final void recordContent(CoroutineOwner scope, long size, DrawBlock block) {
        // drawNode is read at call time, so the recorded lambda holds the node that is active when
        // recordContent is called, whatever drawNode is later set to.
        ChangeListener node = this.drawNode;
        LayoutDir layoutDirection = getLayoutDirection();
        SwitchLambda3 switchLambda3 = new SwitchLambda3(this, node, block, (byte) 22);
        scope.record(this, layoutDirection, size, switchLambda3);
    }

    @Override
    public final void drawRoundRect(PathSpec brush, long topLeft, float alpha, DrawStyleSpec size, int style) {
        this.canvasDrawScope.drawRoundRect(brush, topLeft, alpha, size, style);
    }

    @Override
    public final long toSp(float size) {
        return this.canvasDrawScope.toSp(size);
    }

    @Override
    public final float toDpInt(int size) {
        return this.canvasDrawScope.toDpInt(size);
    }

    @Override
    public final long toDpSize(long size) {
        return this.canvasDrawScope.toDpSize(size);
    }

    @Override
    public final float toDpFloat(float size) {
        // Computed here from the density instead of being forwarded: pixels divided by density.
        // For example, 30f at density 3 gives 10f.
        return size / this.canvasDrawScope.getDensity();
    }

    @Override
    public final void drawRect(long color, float left, long size, float cornerRadiusX, DrawStyleSpec cornerRadiusY, int alpha) {
        this.canvasDrawScope.drawRect(color, left, size, cornerRadiusX, cornerRadiusY, alpha);
    }

    @Override
    public final void drawImage(BitmapResult image, long size, long mask, long onCancel, long onSuccess, float crossfadeEnabled, ColorFilterSpec CombinedFullObserver, int crossfadeDurationMillis) {
        this.canvasDrawScope.drawImage(image, size, mask, onCancel, onSuccess, crossfadeEnabled, CombinedFullObserver, crossfadeDurationMillis);
    }

    @Override
    public final float toFloatSize(long size) {
        return this.canvasDrawScope.toFloatSize(size);
    }

    @Override
    public final float toPxFloat(float size) {
        // The inverse of toDpFloat: 10f at density 3 gives 30f.
        return getDensity() * size;
    }

    @Override
    public final void drawPathFilled(PaintBrush path, long pathEffect, long pressValue, long layoutDirection, float releaseValue, DrawStyleSpec strokeWidth) {
        this.canvasDrawScope.drawPathFilled(path, pathEffect, pressValue, layoutDirection, releaseValue, strokeWidth);
    }

    @Override
    public final void drawLine(long dash, long brush, long cap, long pathEffect, DrawStyleSpec colorFilter, int blendMode) {
        this.canvasDrawScope.drawLine(dash, brush, cap, pathEffect, colorFilter, blendMode);
    }

    @Override
    public final long toSpSize(int size) {
        return this.canvasDrawScope.toSpSize(size);
    }

    @Override
    public final SharedHolder getDrawContext() {
        return this.canvasDrawScope.context;
    }

    @Override
    public final long toPxSize(float size) {
        return this.canvasDrawScope.toPxSize(size);
    }

    @Override
    public final int roundToPxSize(long size) {
        return this.canvasDrawScope.roundToPxSize(size);
    }
}
