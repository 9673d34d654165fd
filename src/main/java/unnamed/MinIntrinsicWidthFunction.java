/*
 * Wraps IntMapper.minIntrinsicWidth as a shared two-argument function: invoke casts the receiver,
 * unboxes the height Number to int and boxes the returned width.
 */
package unnamed;

public final class MinIntrinsicWidthFunction extends ReceiverFunctionReference implements BinaryFunction {
   public static final MinIntrinsicWidthFunction INSTANCE = new MinIntrinsicWidthFunction(2, IntMapper.class, "minIntrinsicWidth", "minIntrinsicWidth(I)I", 0);

   @Override
   public final Object invoke(Object receiver, Object height) {
      return Integer.valueOf(((IntMapper)receiver).minIntrinsicWidth(((Number)height).intValue()));
   }

   public MinIntrinsicWidthFunction(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }
}
