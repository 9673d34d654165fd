/*
 * Tells whether a descriptor is both marked inline and one of the four unsigned descriptors held
 * in inlineClasses.
 */
package unnamed;

import java.util.Set;

public abstract class InlineClassChecker {
   public static final Set inlineClasses;

   static {
      inlineClasses = ArrayUtils.toSet(new eu7[]{UByteDescriptor.instance, UShortDescriptor.instance, UIntDescriptor.instance, ULongDescriptor.instance});
   }

   public static final boolean isInlineValueClass(eu7 descriptor) {
      descriptor.getClass();
      return descriptor.isInline() && inlineClasses.contains(descriptor);
   }
}
