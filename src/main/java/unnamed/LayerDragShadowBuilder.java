/*
 * Supplies an Android drag shadow whose picture comes from a callback. onProvideShadowMetrics
 * turns the packed size into a pixel rectangle held at its centre. onDrawShadow points a new draw
 * scope's state at the system canvas, runs the callback between save and restore, then puts the
 * scope's earlier state back.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Point;
import android.view.View;

public final class LayerDragShadowBuilder extends View.DragShadowBuilder {
    public final SizeSpec density;
    /**
     * Packed size: width's float bits sit in the high 32 bits and height's in the low 32, unpacked
     * that way in onProvideShadowMetrics.
     */
    public final long size;
    public final Function1 drawAction;

    public LayerDragShadowBuilder(SizeSpec density, long size, Function1 drawAction) {
        this.density = density;
        this.size = size;
        this.drawAction = drawAction;
    }

    @Override // android.view.View.DragShadowBuilder
    public final void onDrawShadow(Canvas canvas) {
        DrawScopeImpl drawScope = new DrawScopeImpl();
        Canvas canvas2 = CanvasHolder.placeholderCanvas;
        CanvasAdapter canvasAdapter = new CanvasAdapter();
        canvasAdapter.nativeCanvas = canvas;
        DrawState drawState = drawScope.drawState;
        // The scope's current density, direction, canvas and size are kept here and written back
        // once the callback has drawn.
        Density density = drawState.density;
        LayoutDirection layoutDirection = drawState.layoutDirection;
        CanvasTarget canvasTarget = drawState.canvas;
        long j = drawState.size;
        // The scope now draws with this builder's density and size onto the adapter that wraps the
        // system canvas, always left-to-right.
        drawState.density = this.density;
        drawState.layoutDirection = LayoutDirection.Ltr;
        drawState.canvas = canvasAdapter;
        drawState.size = this.size;
        // Save and restore keep any transform or clip the callback applies from outliving this
        // draw.
        canvasAdapter.save();
        this.drawAction.invoke(drawScope);
        canvasAdapter.restore();
        drawState.density = density;
        drawState.layoutDirection = layoutDirection;
        drawState.canvas = canvasTarget;
        drawState.size = j;
    }

    @Override // android.view.View.DragShadowBuilder
    public final void onProvideShadowMetrics(Point shadowSize, Point shadowTouchPoint) {
        long j = this.size;
        float intBitsToFloat = Float.intBitsToFloat((int) (j >> 32));
        SizeSpec sizeSpec = this.density;
        shadowSize.set(sizeSpec.roundToPx(intBitsToFloat / sizeSpec.getScale()), sizeSpec.roundToPx(Float.intBitsToFloat((int) (j & 4294967295L)) / sizeSpec.getScale()));
        // The touch point is the centre by integer division, so a 101 by 50 shadow is held at (50,
        // 25).
        shadowTouchPoint.set(shadowSize.x / 2, shadowSize.y / 2);
    }
}
