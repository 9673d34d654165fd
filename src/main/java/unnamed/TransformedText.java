/*
 * Pairs a text with an offset mapping as an immutable value, compared and hashed by both fields.
 */
package unnamed;

public final class TransformedText {

   public final EventSource text;
   public final OffsetTranslator offsetMapping;

   public TransformedText(EventSource text, OffsetTranslator offsetMapping) {
      this.text = text;
      this.offsetMapping = offsetMapping;
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof TransformedText) {
            TransformedText that = (TransformedText)other;
            // text goes through Checks.areEqual, while offsetMapping uses its own equals, so
            // offsetMapping must be non-null on this side.
            if (Checks.areEqual(this.text, that.text) && this.offsetMapping.equals(that.offsetMapping)) {
               return true;
            }
         }

         return false;
      }

      return true;
   }

   @Override
   public int hashCode() {
      // The hash is 31 times the text's hash plus the mapping's hash.
      return this.offsetMapping.hashCode() + this.text.hashCode() * 31;
   }

   @Override
   public String toString() {
      return "TransformedText(text=" + this.text + ", offsetMapping=" + this.offsetMapping + ')';
   }
}
