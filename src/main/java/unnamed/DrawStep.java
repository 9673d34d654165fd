/*
 * A function object whose invoke reads first, second and amount differently for each kind and
 * always returns ie9.a. Kind 0 draws the scope's content and then a bitmap under a saved and
 * restored transform. Kind 1 feeds a clamped animated value to a scroll consumer as a delta. Kind
 * 2 draws a painter around a circle for each shadow entry. Kind 3 layers 40 tapered shapes and an
 * optional rounded outline. Kinds 4 and 5 place a layout. Any other kind advances a ZeroAnimator
 * and reports how far it moved. The three constructors differ only in parameter order.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

// The kind byte selects which drawing, layout or animation step this instance performs.
public final class DrawStep implements qa3 {
   public final byte kind;
   public final float amount;
   public final Object first;
   public final Object second;

   public DrawStep(float amount, Object first, Object second, byte kind) {
      this.kind = kind;
      this.amount = amount;
      this.first = first;
      this.second = second;
      super();
   }

   public DrawStep(Object first, float amount, hb3 second, byte kind) {
      this.kind = kind;
      this.first = first;
      this.amount = amount;
      this.second = second;
      super();
   }

   public DrawStep(Object first, Object second, float amount, byte kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
      this.amount = amount;
      super();
   }

   @Override
   public final Object invoke(Object arg) {
      byte kind = this.kind;
      byte start = 0;
      float value = 0.0F;
      ie9 unit = ie9.a;
      Object second = this.second;
      float amount = this.amount;
      Object first = this.first;
      switch (kind) {
         case 0:
            BitmapResult bitmap = (BitmapResult)first;
            tc0 colorFilter = (tc0)second;
            DelegatingDrawScope scope = (DelegatingDrawScope)arg;
            scope.drawContent2();
            SharedHolder holder = scope.canvasDrawScope.drawNode;
            long savedSize = holder.getTimestamp();
            // The save pairs with the restore in the finally block, so the translate and pivot
            // transform never outlive this draw, even if drawing throws.
            holder.getLoadControl().save();

            try {
               ObjectWrapper transform = (ObjectWrapper)holder.primary;
               transform.translate(amount, 0.0F);
               transform.transformByPivot(45.0F, 0L);
               bd2.p0(scope, bitmap, colorFilter, 46);
            } finally {
               ComposeNodeUpdater.restore(holder, savedSize);
            }

            return unit;
         case 1:
            FloatValue previous = (FloatValue)first;
            ScrollConsumer consumer = (RetryAction)second;
            AnimationController controller = (AnimationController)arg;
            // Clamps the controller's value toward amount. For example, amount 100 with value 150
            // gives 100; amount -50 with value -80 gives -50; amount 0 always gives 0.
            if (amount > 0.0F) {
               value = ((Number)((MutableValueState)controller.valueState).getValue()).floatValue();
               if (value > amount) {
                  value = amount;
               }
            } else if (amount < 0.0F) {
               value = ((Number)((MutableValueState)controller.valueState).getValue()).floatValue();
               if (value < amount) {
                  value = amount;
               }
            } else {
               value = 0.0F;
            }

            float delta = value - previous.value;
            // The controller is notified when the consumer takes a different amount than offered,
            // or when the clamped value differs from the controller's current value.
            if (delta != consumer.consume(delta) || value != ((Number)((MutableValueState)controller.valueState).getValue()).floatValue()) {
               controller.notifyChanged();
            }

            // previous advances by the full delta whatever the consumer took, so the next call
            // measures from the clamped value.
            previous.value += delta;
            return unit;
         case 2:
            List shadows = (List)first;
            u96 painter = (lc0)second;
            bd2 drawScope = (bd2)arg;
            drawScope.getClass();
            Iterator iterator = shadows.iterator();

            while(iterator.hasNext()) {
               x96 entry = (x96)iterator.next();
               float radius = ((Number)entry.a).floatValue();
               long color = ((ColorUtils)entry.b).value;

               // Draws the painter 16 times, shifted around a circle of the given radius.
               for(kind = start; kind < 16; ++kind) {
                  // Steps of π/8 cover the full circle in 22.5° increments. At k = 4 the angle is
                  // π/2, so dx is about 0 and dy is r0(radius)/2.
                  double angle = (double)kind * 3.141592653589793 / (double)8.0F;
                  value = (float)Math.cos(angle);
                  float dx = drawScope.r0(radius) * value / 2.0F;
                  value = (float)Math.sin(angle);
                  float dy = drawScope.r0(radius) * value / 2.0F;
                  ((ObjectWrapper)drawScope.v0().b).translate(dx, dy);

                  try {
                     // The painter's third argument is amount scaled by 0.12. The finally block
                     // translates back, so every pass starts from the original origin.
                     value = amount * 0.12F;
                     painter.g(drawScope, drawScope.f(), value, new tc0(color, 5));
                  } finally {
                     ((ObjectWrapper)drawScope.v0().b).translate(-dx, -dy);
                  }
               }
            }

            return unit;
         case 3:
            Action positionSource = (Action)first;
            Action boundsSource = (Action)second;
            bd2 canvas = (bd2)arg;
            canvas.getClass();
            // f() packs width float bits high and height bits low. extent is the smaller of width
            // minus r0(32) and r0(360)·2.08, floored at 1.
            float extent = Math.min(Float.intBitsToFloat((int)(canvas.f() >> 32)) - canvas.r0(32.0F), canvas.r0(360.0F) * 2.08F);
            if (extent < 1.0F) {
               extent = 1.0F;
            }

            float centerX = Float.intBitsToFloat((int)(canvas.f() >> 32)) / 2.0F;
            Float requestedX = (Float)positionSource.invoke();
            float anchorX;
            if (requestedX != null) {
               anchorX = requestedX;
            } else {
               anchorX = centerX;
            }

            // A null requested x falls back to the horizontal center, and the anchor is then kept
            // within 0 to the width.
            anchorX = Ranges.clamp(anchorX, 0.0F, Float.intBitsToFloat((int)(canvas.f() >> 32)));
            // amount acts as a fraction of the height; for example, 0.5 on a 800 tall canvas gives
            // baseY 400.
            float baseY = amount * Float.intBitsToFloat((int)(canvas.f() & 4294967295L));
            float minHalfWidth = Math.max(canvas.r0(42.0F), 0.055F * extent);
            float maxHalfWidth = Math.min(Float.intBitsToFloat((int)(canvas.f() >> 32)) * 0.55F, 0.43F * extent);
            float spread = Math.max(canvas.r0(48.0F), 0.085F * extent);
            bd2.i0(canvas, ColorUtils.copyWithAlpha(0.48F, ColorUtils.shadowColor), 0L, 0L, 0.0F, null, null, 126);
            float previousAlpha = 0.0F;
            kind = 1;

            // Stacks 40 shapes; each layer's alpha is chosen so the accumulated alpha follows a smooth curve.
            for(; kind < 41; ++kind) {
               // progress runs from 0.025 to 1. offset shrinks from 0.95·spread to -spread, so
               // later layers are narrower.
               float progress = (float)kind / 40.0F;
               float doubled = progress * 2.0F;
               float offset = (1.0F - doubled) * spread;
               float outerHalf = minHalfWidth + offset;
               // Both half-widths are floored at 1 so a layer never collapses to zero width.
               if (outerHalf < 1.0F) {
                  outerHalf = 1.0F;
               }

               float innerHalf = maxHalfWidth + offset;
               if (innerHalf < 1.0F) {
                  innerHalf = 1.0F;
               }

               lk path = ShapeCache.createPath();
               // topY is -2·spread, above the canvas top. The outline runs from centerX -
               // outerHalf at topY to anchorX - innerHalf at endY, curves down to controlY, comes
               // back to anchorX + innerHalf at endY, then returns to centerX + outerHalf at topY.
               float topY = -spread * 2.0F;
               path.g(centerX - outerHalf, topY);
               path.f(anchorX - innerHalf, baseY - canvas.r0(18.0F));
               float control = 0.72F * innerHalf;
               float controlY = extent * 0.12F + baseY + offset;
               float endY = baseY - canvas.r0(18.0F);
               path.a.cubicTo(anchorX - control, controlY, anchorX + control, controlY, anchorX + innerHalf, endY);
               path.f(centerX + outerHalf, topY);
               path.d();
               // This is a smoothstep curve scaled to 0.88: progress 0.5 gives 0.44 and progress 1
               // gives 0.88.
               float alpha = 0.88F * progress * progress * (3.0F - doubled);
               // The layer alpha (alpha - prev)/(1 - prev) makes the composited total equal alpha.
               // For example, prev 0.407 at progress 0.475 and target 0.44 give about 0.0556.
               bd2.J0(canvas, path, ColorUtils.copyWithAlpha((alpha - previousAlpha) / (1.0F - previousAlpha), ColorUtils.glowColor), 0.0F, null, 28);
               previousAlpha = alpha;
            }

            Token bounds = (Token)boundsSource.invoke();
            if (bounds != null) {
               long lineColor = ColorUtils.glowColor;
               long topLeft = bounds.topLeft();
               long size = bounds.size();
               float cornerRadius = canvas.r0(24.0F);
               // The corner radius is packed into both halves of the long, so x and y radii are
               // equal.
               bd2.P(canvas, lineColor, topLeft, size, (long)Float.floatToRawIntBits(cornerRadius) << 32 | (long)Float.floatToRawIntBits(cornerRadius) & 4294967295L, null, 112);
            }

            return unit;
         case 4:
            SizedLayout placeable = (SizedLayout)first;
            v42 density = (l95)second;
            LayoutHelper.place((LayoutHelper)arg, placeable, density.M(amount), 0);
            return unit;
         case 5:
            SizedLayout content = (SizedLayout)first;
            AnimatedSizeModifier modifier = (AnimatedSizeModifier)second;
            LayoutHelper placement = (LayoutHelper)arg;
            AnimatableValue offsetAnim = modifier.offsetAnim;
            int offsetX;
            if (offsetAnim != null) {
               // A running offset animation takes precedence. Without one, amount is truncated to
               // an int x, and y is always 0.
               offsetX = (int)((Number)offsetAnim.getValue()).floatValue();
            } else {
               offsetX = (int)amount;
            }

            LayoutHelper.placeRelative(placement, content, offsetX, 0);
            return unit;
         default:
            ZeroAnimator animator = (ZeroAnimator)first;
            qa3 callback = (qa3)second;
            long frameTime = (Long)arg;
            long startTime;
            // Long.MIN_VALUE marks the first frame. That frame becomes the start, so the elapsed
            // time is 0.
            if (animator.lastTime == Long.MIN_VALUE) {
               animator.lastTime = frameTime;
               startTime = frameTime;
            } else {
               startTime = animator.lastTime;
            }

            float current = animator.value;
            cp currentVector = new cp(current);
            cp target = ZeroAnimator.zeroValue;
            long playTime;
            // An amount of 0 jumps straight to the full duration. Otherwise the elapsed
            // nanoseconds are divided by amount before u85.N.
            if (amount == 0.0F) {
               playTime = animator.mutex.durationNanos(new cp(current), target, animator.state);
            } else {
               playTime = u85.N((frameTime - startTime) / amount);
            }

            // The value must be computed before state is overwritten, because valueAt reads the
            // previous velocity state.
            value = ((cp)animator.mutex.valueAt(playTime, currentVector, target, animator.state)).a;
            animator.state = (cp)animator.mutex.velocityAt(playTime, currentVector, target, animator.state);
            animator.lastTime = frameTime;
            // change is the old value minus the new one. For example, moving from 10 to 7 passes 3
            // to the callback.
            float change = animator.value - value;
            animator.value = value;
            callback.invoke(change);
            return unit;
      }
   }
}
