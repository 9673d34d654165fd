/*
 * Provides one shared instance, created when the class is first initialized.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class EmptyMapHolder {
   public static final EmptyMapHolder instance;

   static {
      Map emptyMap = Collections.EMPTY_MAP;
      instance = new EmptyMapHolder();
   }
}
