/*
 * A layout modifier for text content wider than its space. Such content is measured at unbounded
 * width, then laid out in a box no wider than the incoming maximum. Placement is handed to a
 * ScrollPlacementLambda that gets the clipped width, this modifier (with scroller position, cursor
 * offset, text and layout provider) and the measured child. equals, hashCode and toString cover
 * all four fields.
 */
package unnamed;

public final class HorizontalScrollModifier implements MeasuringModifier {
   public final ScrollerPosition scrollerPosition;
   public final int cursorOffset;
   public final MappedText transformedText;
   public final Invokable textLayoutResultProvider;

   public HorizontalScrollModifier(ScrollerPosition scrollerPosition, int cursorOffset, MappedText transformedText, Invokable textLayoutResultProvider) {
      this.scrollerPosition = scrollerPosition;
      this.cursorOffset = cursorOffset;
      this.transformedText = transformedText;
      this.textLayoutResultProvider = textLayoutResultProvider;
   }

   @Override
   public final MeasureResult2 measure(LayoutMeasureScope scope, IntMapper measurable, long constraints) {
      // The measurable's answer for the constraints' max height is compared with the max width
      // below to decide whether the width bound is lifted.
      int intrinsicWidth = measurable.mapTime(LayoutConstraints.maxHeight(constraints));
      long childConstraints = constraints;
      // When the content is at least as wide as the available space, measure it with unbounded width.
      if (intrinsicWidth >= LayoutConstraints.maxWidth(constraints)) {
         childConstraints = LayoutConstraints.copy(constraints, 0, Integer.MAX_VALUE, 0, 0, 13);
      }

      SizedLayout placeable = measurable.fromMillis(childConstraints);
      // The reported width never exceeds the incoming maximum. E.g. a 900 px child under a 600 px
      // maximum reports 600, and the placement lambda positions the 900 px child inside that 600.
      int width = Math.min(placeable.resolvedWidth, LayoutConstraints.maxWidth(constraints));
      return scope.layout(width, placeable.resolvedHeight, Placement.NONE, new ScrollPlacementLambda((byte)1, width, this, scope, placeable));
   }

   @Override
   public final boolean equals(Object other) {
      boolean result = true;
      if (this != other) {
         if (!(other instanceof HorizontalScrollModifier)) {
            return false;
         }

         HorizontalScrollModifier that = (HorizontalScrollModifier)other;
         // Scroller positions are compared by identity, not with equals.
         if (this.scrollerPosition != that.scrollerPosition) {
            return false;
         }

         if (this.cursorOffset != that.cursorOffset) {
            return false;
         }

         if (!this.transformedText.equals(that.transformedText)) {
            return false;
         }

         // The provider is compared with a null-tolerant check, while transformedText must be
         // non-null for the equals call above.
         result = ObjectChecks.areEqual(this.textLayoutResultProvider, that.textLayoutResultProvider);
      }

      return result;
   }

   @Override
   public final int hashCode() {
      // Fields are combined with the usual multiply-by-31 scheme. hashCode is called on the text,
      // the scroller position and the provider, so each of them must be non-null.
      return (this.transformedText.hashCode() + ValueUtils.hashInt(this.cursorOffset, this.scrollerPosition.hashCode() * 31, 31)) * 31 + this.textLayoutResultProvider.hashCode();
   }

   @Override
   public final String toString() {
      StringBuilder builder = (new StringBuilder("HorizontalScrollLayoutModifier(scrollerPosition=")).append(this.scrollerPosition).append(", cursorOffset=").append(this.cursorOffset).append(", transformedText=").append(this.transformedText).append(", textLayoutResultProvider=");
      builder.append(this.textLayoutResultProvider);
      builder.append(')');
      return builder.toString();
   }
}
