/*
 * Exposes the platform's shared empty map as a constant.
 */
package unnamed;

import java.util.Collections;
import java.util.EnumSet;
import java.util.Map;

public abstract class EmptyConstants {
   public static final Map emptyMap = Collections.EMPTY_MAP;

   static {
      Collections.unmodifiableSet(EnumSet.noneOf(TokenType.class));
   }
}
