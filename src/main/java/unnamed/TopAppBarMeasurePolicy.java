/*
 * Measure policy for a bar whose three children are found by layout id ("navigationIcon",
 * "actionIcons", "title"). Both icon slots are measured from the incoming constraints, the title
 * gets the width left between them, and the bar height comes from the title, the spacing and the
 * top inset. Placement is delegated to PlacementBlock with the measured values, and intrinsic
 * queries take the maximum or the sum of the children's answers.
 */
package unnamed;

import java.util.List;

public final class TopAppBarMeasurePolicy implements MeasurePolicy {
   /**
    * Lower bound for the intrinsic maxima and the bar height, converted to pixels by the scope.
    */
   public final float spacing;
   public final TopAppBarPadding insets;
   public final TitleContent titleContent;
   public final Alignment verticalAlignment;
   public final int maxTitleLines;

   public TopAppBarMeasurePolicy(TopAppBarPadding windowInsets, TitleContent titleContent, Alignment verticalAlignment, int maxTitleLines, float spacing) {
      super();
      this.insets = windowInsets;
      this.titleContent = titleContent;
      this.verticalAlignment = verticalAlignment;
      this.maxTitleLines = maxTitleLines;
      this.spacing = spacing;
   }

   @Override
   public final int maxIntrinsicWidth(IntrinsicMeasureScope scope, List measurables, int height) {
      // Returns the largest mapCount(height) among the children, but never less than the spacing
      // in pixels; no children gives the spacing alone, and answers of 30 and 80 with 56 px
      // spacing give 80.
      int spacingPx = scope.roundToPx(this.spacing);
      Integer max;
      if (measurables.isEmpty()) {
         max = null;
      } else {
         max = ((IntrinsicsMeasurable)measurables.get(0)).mapCount(height);
         int lastIndex = measurables.size() - 1;
         for (int index = 1; index <= lastIndex; index++) {
            Integer candidate = ((IntrinsicsMeasurable)measurables.get(index)).mapCount(height);
            if (candidate.compareTo(max) > 0) {
               max = candidate;
            }
         }
      }

      return Math.max(spacingPx, max != null ? max.intValue() : 0);
   }

   @Override
   public final int maxIntrinsicHeight(IntrinsicMeasureScope scope, List measurables, int width) {
      // Same scheme, using mapCode(width).
      int spacingPx = scope.roundToPx(this.spacing);
      Integer max;
      if (measurables.isEmpty()) {
         max = null;
      } else {
         max = ((IntrinsicsMeasurable)measurables.get(0)).mapCode(width);
         int lastIndex = measurables.size() - 1;
         for (int index = 1; index <= lastIndex; index++) {
            Integer candidate = ((IntrinsicsMeasurable)measurables.get(index)).mapCode(width);
            if (candidate.compareTo(max) > 0) {
               max = candidate;
            }
         }
      }

      return Math.max(spacingPx, max != null ? max.intValue() : 0);
   }

   @Override
   public final int minIntrinsicWidth(IntrinsicMeasureScope scope, List measurables, int height) {
      // Sums mapTime(height) over all children; an empty list gives 0.
      int size = measurables.size();
      int total = 0;
      for (int index = 0; index < size; index++) {
         total += ((IntrinsicsMeasurable)measurables.get(index)).mapTime(height);
      }

      return total;
   }

   @Override
   public final int minIntrinsicHeight(IntrinsicMeasureScope scope, List measurables, int width) {
      // Same scheme, summing mapIndex(width).
      int size = measurables.size();
      int total = 0;
      for (int index = 0; index < size; index++) {
         total += ((IntrinsicsMeasurable)measurables.get(index)).mapIndex(width);
      }

      return total;
   }

   @Override
   public final MeasureResult2 measure(MeasureScope scope, List measurables, long constraints) {
      // Each slot is searched from index 0, so child order does not matter and the first child
      // with each id is used; a missing id ends in a no-such-element exception.
      int navigationCount = measurables.size();
      for (int navigationIndex = 0; navigationIndex < navigationCount; navigationIndex++) {
         IntrinsicsMeasurable navigationIcon = (IntrinsicsMeasurable)measurables.get(navigationIndex);
         if (EqualityUtilsKt.areEqual(CoroutineUtils.layoutId(navigationIcon), "navigationIcon")) {
            // Both icon slots are measured with the same modified copy of the constraints.
            SizedLayout navigationIconPlaceable = navigationIcon.measureWith(Constraints.copy(constraints, 0, 0, 0, 0, 14));
            int actionCount = measurables.size();
            for (int actionIndex = 0; actionIndex < actionCount; actionIndex++) {
               IntrinsicsMeasurable actionIcons = (IntrinsicsMeasurable)measurables.get(actionIndex);
               if (EqualityUtilsKt.areEqual(CoroutineUtils.layoutId(actionIcons), "actionIcons")) {
                  SizedLayout actionIconsPlaceable = actionIcons.measureWith(Constraints.copy(constraints, 0, 0, 0, 0, 14));
                  int maxTitleWidth;
                  // An unbounded max width passes through unchanged; otherwise both icon widths
                  // are subtracted and the result is clamped at 0, e.g. 400 - 48 - 96 = 256, while
                  // 400 - 250 - 200 = -50 becomes 0.
                  if (Constraints.maxWidth(constraints) == Integer.MAX_VALUE) {
                     maxTitleWidth = Constraints.maxWidth(constraints);
                  } else {
                     maxTitleWidth = Constraints.maxWidth(constraints) - navigationIconPlaceable.resolvedWidth - actionIconsPlaceable.resolvedWidth;
                     if (maxTitleWidth < 0) {
                        maxTitleWidth = 0;
                     }
                  }

                  int titleCount = measurables.size();
                  for (int titleIndex = 0; titleIndex < titleCount; titleIndex++) {
                     IntrinsicsMeasurable title = (IntrinsicsMeasurable)measurables.get(titleIndex);
                     if (EqualityUtilsKt.areEqual(CoroutineUtils.layoutId(title), "title")) {
                        SizedLayout titlePlaceable = title.measureWith(Constraints.copy(constraints, 0, maxTitleWidth, 0, 0, 12));
                        AlignmentKey lastBaseline = Mappers.SECOND_MAPPER;
                        // Integer.MIN_VALUE means the title has no such alignment line, so it is
                        // recorded as baseline 0.
                        int baseline = titlePlaceable.measure(lastBaseline) != Integer.MIN_VALUE ? titlePlaceable.measure(lastBaseline) : 0;
                        float inset = this.insets.invoke();
                        // A NaN inset counts as 0.
                        int insetTop = Float.isNaN(inset) ? 0 : CoroutineUtils.roundToInt(inset);
                        int maxH = Math.max(scope.toPixels(this.spacing), titlePlaceable.resolvedHeight);
                        // An unbounded max height uses maxH alone; otherwise the inset is added
                        // and the result is clamped at 0, e.g. inset 24 and maxH 64 give 88.
                        int barHeight = Constraints.maxHeight(constraints) == Integer.MAX_VALUE ? maxH : (insetTop + maxH >= 0 ? insetTop + maxH : 0);
                        // The layout spans the full max width regardless of the children's widths.
                        return scope.layout(Constraints.maxWidth(constraints), barHeight, EmptyMaps.EMPTY, new PlacementBlock(navigationIconPlaceable, barHeight, titlePlaceable, actionIconsPlaceable, constraints, scope, this, baseline, maxH));
                     }
                  }

                  throw AlignmentModifiers.noSuchElement("Collection contains no element matching the predicate.");
               }
            }

            throw AlignmentModifiers.noSuchElement("Collection contains no element matching the predicate.");
         }
      }

      throw AlignmentModifiers.noSuchElement("Collection contains no element matching the predicate.");
   }
}
