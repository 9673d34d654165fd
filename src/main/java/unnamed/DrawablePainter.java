/*
 * Draws an Android Drawable as a painter and ties the drawable's lifecycle to being remembered.
 * onRemembered attaches the callback, shows the drawable and starts any animation, while
 * onForgotten and onAbandoned undo these steps. The intrinsic size is stored in observable state
 * at construction, and drawContent resizes the drawable to the draw area on every call before
 * drawing it.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;

public final class DrawablePainter extends BasePainter implements RememberListener {
   public final Drawable drawable;
   public final MutableLiveData2 alpha;
   public final MutableLiveData2 intrinsicSize;
   public final WidgetUpdater callback;

   public DrawablePainter(Drawable drawable) {
      super();
      drawable.getClass();
      this.drawable = drawable;
      int count = 0;
      this.alpha = androidx.compose.runtime.e.g(count);
      LazyValue placeholder = DrawablePainterSupport.sharedValue;
      // 9205357640488583168L is the packed "unspecified" size
      long size = drawable.getIntrinsicWidth() >= 0 && drawable.getIntrinsicHeight() >= 0
            ? ExceptionUtils.packSize(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight()) : 9205357640488583168L;

      this.intrinsicSize = androidx.compose.runtime.e.g(new PackedOffset(size));
      CallbackFactory callbackImpl = new CallbackFactory(this, (byte)2);
      this.callback = new WidgetUpdater(callbackImpl);
      // Bounds are set here only when both intrinsic dimensions are non-negative, the same test
      // used for the size above; a drawable without an intrinsic size first gets bounds in
      // drawContent.
      if (drawable.getIntrinsicWidth() >= 0) {
         if (drawable.getIntrinsicHeight() >= 0) {
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
         }
      }
   }

   @Override
   public final void onRemembered() {
      WidgetUpdater value = this.callback;
      Object callback = value.getValue();
      Drawable drawable = this.drawable;
      drawable.setCallback((Drawable.Callback)callback);
      boolean visible = true;
      boolean restart = true;
      drawable.setVisible(visible, restart);
      if (drawable instanceof Animatable) {
         ((Animatable)drawable).start();
      }
   }

   @Override
   public final void applyAlpha(float value) {
      // Maps the 0 to 1 range onto 0 to 255, so 0.5 becomes 127.5 before rounding. Results outside
      // the byte range are clamped: 1.2 gives 306, which becomes 255.
      int rounded = CoroutineUtils.round(value * 255.0F);
      int clamped = ComposableHelpers.clamp(rounded, 0, 255);
      this.drawable.setAlpha(clamped);
   }

   @Override
   public final void onAbandoned() {
      // Abandoning shares the forget cleanup, so an abandoned painter also stops its animation, is
      // hidden and loses its callback.
      this.onForgotten();
   }

   @Override
   public final void onForgotten() {
      Drawable drawable = this.drawable;
      if (drawable instanceof Animatable) {
         ((Animatable)drawable).stop();
      }

      boolean visible = false;
      drawable.setVisible(visible, visible);
      drawable.setCallback(null);
   }

   @Override
   public final void applyColorFilter(ColorFilterWrapper colorFilter) {
      ColorFilter filter = colorFilter != null ? colorFilter.filter : null;
      this.drawable.setColorFilter(filter);
   }

   @Override
   public final void applyLayoutDirection(LayoutDir layoutDirection) {
      layoutDirection.getClass();
      int direction = 0;
      // Ordinal 0 maps to direction 0 and ordinal 1 to direction 1; any other ordinal calls
      // Unreachable.fail and leaves the drawable unchanged.
      int ordinal = layoutDirection.ordinal();
      if (ordinal != 0) {
         direction = 1;
         if (ordinal != 1) {
            Unreachable.fail();
            return;
         }
      }

      this.drawable.setLayoutDirection(direction);
   }

   @Override
   public final long getIntrinsicSize() {
      return ((PackedOffset) ((SnapshotValue) this.intrinsicSize).getValue()).value;
   }

   @Override
   public final void drawContent(DrawingScope scope) {
      DrawCanvas canvas = scope.getDrawContext().getCanvas();
      // read so that changes of this state trigger a redraw
      ((Number) ((SnapshotValue) this.alpha).getValue()).intValue();
      int width = CoroutineUtils.round(PackedOffset.width(scope.getSize()));
      int height = CoroutineUtils.round(PackedOffset.height(scope.getSize()));
      Drawable drawable = this.drawable;
      // Bounds follow the current draw size, rounded to whole pixels, and override the intrinsic
      // bounds set by the constructor.
      drawable.setBounds(0, 0, width, height);

      try {
         canvas.save();
         Canvas emptyCanvas = CanvasSupport.emptyCanvas;
         drawable.draw(((AndroidDrawCanvas)canvas).nativeCanvas);
      } finally {
         // restore runs even if draw throws, which keeps each save paired with a restore.
         canvas.restore();
      }
   }
}
