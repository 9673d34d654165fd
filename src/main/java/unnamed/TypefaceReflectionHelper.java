/*
 * Creates an Android Typeface from one font family object by calling Typeface's non-public
 * createFromFamiliesWithDefault through reflection. getCreateFromFamiliesMethod resolves that
 * method by its four parameter types, and createTypeface wraps the family in a one-element array
 * and invokes the method stored in the base class.
 */
package unnamed;

import android.graphics.Typeface;

import java.lang.reflect.Array;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class TypefaceReflectionHelper extends TypefaceReflectionBase {
   @Override
   public final Typeface createTypeface(Object family) {
      Object[] args = new Object[4];
      Integer defaultValue = -1;

      try {
         Object families = Array.newInstance(this.arrayType, 1);
         args[0] = families;
         args[1] = "sans-serif";
         args[2] = defaultValue;
         args[3] = defaultValue;
         Array.set(families, 0, family);
         // The method is static, so the receiver is null; reflection failures are reported and
         // yield null instead of a Typeface.
         return (Typeface)this.createMethod.invoke(null, args);
      } catch (IllegalAccessException | InvocationTargetException e) {
         Preconditions3.reportError(e);
         return null;
      }
   }

   @Override
   public final Method getCreateFromFamiliesMethod(Class familyClass) throws NoSuchMethodException {
      Class[] parameterTypes = new Class[4];
      parameterTypes[0] = Array.newInstance(familyClass, 1).getClass();
      parameterTypes[1] = String.class;
      // The chained assignment makes both trailing parameters primitive int.
      parameterTypes[3] = parameterTypes[2] = Integer.TYPE;
      Method method = Typeface.class.getDeclaredMethod("createFromFamiliesWithDefault", parameterTypes);
      method.setAccessible(true);
      return method;
   }
}
