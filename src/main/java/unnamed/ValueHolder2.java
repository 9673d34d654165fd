/*
 * Keeps a value and a ResponseBuilder made from the two adapters, false, the same value and byte
 * 17.
 */
package unnamed;

public final class ValueHolder2 {
   public final ResponseBuilder delegate;
   public final Object value;

   public ValueHolder2(ValueAdapter first, ValueAdapter second, Object value) {
       ResponseBuilder builder = new ResponseBuilder(first, false, second, value, (byte)17);
       this.delegate = builder;
       this.value = value;
   }
}
