/*
 * Builds an ObjectAnimator that drives the target's property along a Path, with no type converter
 * supplied.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.graphics.Path;
import android.util.Property;

public abstract class PathAnimatorFactory {
   public static <T, V> ObjectAnimator createPathAnimator(T target, Property<T, V> property, Path path) {
      return ObjectAnimator.ofObject(target, property, null, path);
   }
}
