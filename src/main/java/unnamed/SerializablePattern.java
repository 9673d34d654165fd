/*
 * Holds a compiled Pattern, passes 0 to dv9, and prints as the pattern's source regex.
 */
package unnamed;

import java.io.Serializable;
import java.util.regex.Pattern;

/** Wraps a compiled {@code Pattern}. */
public final class SerializablePattern extends dv9 implements Serializable {
   public final Pattern pattern;

   public SerializablePattern(Pattern pattern) {
      super(0);
      // Throws NullPointerException for a null pattern before anything is stored.
      pattern.getClass();
      this.pattern = pattern;
   }

   @Override
   public final String toString() {
      return this.pattern.toString();
   }

}
