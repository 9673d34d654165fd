/*
 * Runtime-retained annotation carrying one string value whose default is the marker "##default".
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface DefaultedName {
  String value() default "##default";
}
