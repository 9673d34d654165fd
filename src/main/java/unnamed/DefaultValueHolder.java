/*
 * Value holder whose getValue ignores the constructor arguments and always returns
 * Singleton2.VALUE.
 */
package unnamed;

public class DefaultValueHolder extends AbstractValueHolder {
   @Override
   public Object getValue() {
      return Singleton2.VALUE;
   }

   public DefaultValueHolder(Object obj, int i) {
      super(obj, i);
   }
}
