/*
 * Immutable value holding an item with start and end offsets and a string tag, with value-based
 * equals, hashCode and toString over those four fields. The three-argument constructor fills the
 * tag with an empty string. copy$default builds a changed copy, choosing per field between the
 * original and a new value by bit flags.
 */
package unnamed;

public final class Range {
   public final Object item;
   public final int start;
   public final int end;
   public final String tag;

   /**
    * Equal bounds are accepted, so an empty range such as start 3 and end 3 is valid.
    */
   public Range(String tag, int start, int end, Object item) {
      this.item = item;
      this.start = start;
      this.end = end;
      this.tag = tag;
      if (start > end) {
         // Only start greater than end reaches this check; the fields are already assigned by this
         // point.
         Preconditions.checkArgument("Reversed range is not supported");
      }

   }

   /**
    * Bit 1 of mask keeps the original item and bit 4 keeps the original end; start and tag are
    * copied as they are. For example, Range(x, 2, 5) with mask 1 and end 7 yields item x, start 2,
    * end 7.
    */
   public static Range copy$default(Range range, RangeItem item, int end, int mask) {
      Object newItem = (mask & 1) != 0 ? range.item : item;
      int start = range.start;
      int newEnd = (mask & 4) != 0 ? range.end : end;
      String tag = range.tag;
      return new Range(tag, start, newEnd, newItem);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Range)) {
         return false;
      } else {
         Range range = (Range) other;
         // The item and tag comparisons go through safeEquals; start and end are compared as ints.
         // This uses the same four fields as hashCode.
         if (!EqualityUtilsKt.safeEquals(this.item, range.item)) {
            return false;
         } else if (this.start != range.start) {
            return false;
         } else if (this.end != range.end) {
            return false;
         } else {
            return EqualityUtilsKt.safeEquals(this.tag, range.tag);
         }
      }
   }

   @Override
   public final int hashCode() {
      Object item = this.item;
      // A null item contributes 0, so a null item and an item whose hash is 0 hash alike.
      int result = (item == null ? 0 : item.hashCode()) * 31;
      int withStart = HashUtils.mix(this.start, result, 31);
      int withEnd = HashUtils.mix(this.end, withStart, 31);
      // tag.hashCode() is called directly here, unlike the null-handling comparison in equals.
      return this.tag.hashCode() + withEnd;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("Range(item=");
      builder.append(this.item);
      builder.append(", start=");
      builder.append(this.start);
      builder.append(", end=");
      builder.append(this.end);
      builder.append(", tag=");
      builder.append(this.tag);
      builder.append(")");
      return builder.toString();
   }

   public Range(Object item, int start, int end) {
      // Ranges built this way carry an empty tag, so they equal only other ranges with the same
      // empty tag.
      this("", start, end, item);
   }
}
