/*
 * Sizes its single child to a square and animates both that size and a horizontal offset toward
 * targets derived from isSmall, isRtl and whether the child reports any intrinsic size. Each
 * measure pass computes the targets, measures the child at the current animated size, starts a
 * coroutine for any animation whose target changed, and returns a layout whose placement is
 * handled by a DrawStep. lastSize and lastOffset are seeded once, from the first targets computed.
 * onAttach starts a separate coroutine when the node is attached.
 */
package unnamed;

public final class AnimatedSizeModifier extends Item2 implements IntrinsicMeasurePolicy {
   public boolean isRtl;
   public boolean isSmall;
   public AnimationValue sizeAnim;
   public AnimationValue offsetAnim;
   public SpringConfig indicatorSpec;
   public DensityValue density;
   public float lastSize;
   public float lastOffset;

   @Override
   public final boolean getShouldAutoInvalidate() {
      return false;
   }

   @Override
   public final void onAttach() {
      CoroutineLaunch.launch(this.getCoroutineScope(), null, null, new CoroutineLambda(this, null, (byte) 3), 3);
   }

   @Override
   public final MeasureResult2 measure(LayoutMeasureScope scope, IntMapper measurable, long constraints) {
      float imageSize = SharedHelpers.outlineWidth;
      // hasContent is 1 only when both the intrinsic height at max width and the intrinsic width
      // at max height are nonzero.
      int hasContent = measurable.intrinsicHeight(ConstraintUtils.maxWidthOf(constraints)) != 0
            && measurable.intrinsicWidth(ConstraintUtils.maxHeightOf(constraints)) != 0 ? 1 : 0;
      // isSmall always selects fabSize; otherwise TINY is chosen only for a child without content
      // when isRtl is false, and SMALL in every other case.
      float targetSize = scope.toPx(this.isSmall ? SharedHelpers.fabSize : ((hasContent == 0 && !isRtl) ? Spacing.TINY : Spacing.SMALL));
      AnimationValue currentSizeAnim = sizeAnim;
      // While an animation exists its current value is used, so the measured size trails the
      // target; the float is truncated to an int.
      int size = (int) (currentSizeAnim != null ? ((Number) currentSizeAnim.current()).floatValue() : targetSize);
      // A negative size fails here, before it is used to build fixed constraints.
      if (((size >= 0 ? 1 : 0) & (size >= 0 ? 1 : 0)) == 0) {
         Checks.fail("width and height must be >= 0");
      }

      // Every constraint bound is set to size, so the child is forced to exactly that square.
      PlacedItem placeable = measurable.measure(ConstraintHelper.fixed(size, size, size, size));
      // Centres the target inside HUGE: if HUGE were 56 dp and the target 24 dp, the offset would
      // be (56 - 24) / 2 = 16 dp.
      float ptOffset = scope.toPx((Spacing.HUGE - scope.toDp(targetSize)) / 2.0F);
      float ptTail = scope.toPx(Spacing.LARGE - Spacing.SMALL - Spacing.GAP);
      float targetOffset;
      // Four cases: small and isRtl, small only, isRtl only, neither.
      if (isSmall && isRtl) {
         targetOffset = ptTail - scope.toPx(imageSize);
      } else if (isSmall && !isRtl) {
         targetOffset = scope.toPx(imageSize);
      } else if (isRtl) {
         targetOffset = ptTail;
      } else {
         targetOffset = ptOffset;
      }

      AnimationValue animation = sizeAnim;
      // A new animation is launched only when the running animation's target differs from the new
      // target; with no animation the comparison is against null.
      if (!FloatEquality.equalsValue(animation != null ? (Float) ((StateHolder) animation.target).getValue() : null, targetSize)) {
         CoroutineLaunch.launch(this.getCoroutineScope(), null, null, new AnimateToLambda(this, targetSize, null, (byte) 0), 3);
      }

      animation = offsetAnim;
      if (!FloatEquality.equalsValue(animation != null ? (Float) ((StateHolder) animation.target).getValue() : null, targetOffset)) {
         CoroutineLaunch.launch(this.getCoroutineScope(), null, null, new AnimateToLambda(this, targetOffset, null, (byte) 1), 3);
      }

      // Both values are NaN only before the first pass, so this seeding runs at most once.
      if (Float.isNaN(lastSize) && Float.isNaN(lastOffset)) {
         lastSize = targetSize;
         lastOffset = targetOffset;
      }

      // The draw step gets the target offset, not the animated one, together with this node and
      // the placeable.
      DrawStep drawStep = new DrawStep(placeable, this, targetOffset, (byte) 5);
      return scope.layout(size, size, Placement.DEFAULT, drawStep);
   }
}
