/*
 * Serializer for v44 values with a single int element named "value" at index 0. deserialize loops
 * over the element indexes from the decoder, reads element 0, and builds v44 from a presence mask
 * and the value, while serialize writes field a as element 0. Both directions share the one
 * descriptor built in the static block.
 */
package unnamed;

public final class IntValueSerializer implements od3 {
   public static final IntValueSerializer INSTANCE;
   private static final eu7 descriptor;

   public IntValueSerializer() {
   }

   @Override
   public final we4[] childSerializers() {
      return new we4[]{q44.a};
   }

   @Override
   public final Object deserialize(mw1 decoder) {
      eu7 descriptor = IntValueSerializer.descriptor;
      nd1 composite = decoder.b(descriptor);
      int reading = 1;
      // Bit 0 records that element 0 was read; if the input holds no element, v44 gets mask 0 and
      // value 0.
      int seenMask = 0;
      int value = 0;

      // Reads element indexes until the decoder reports the end (-1).
      while (reading != 0) {
         int index = composite.y(descriptor);
         if (index != -1) {
            if (index != 0) {
               // Any index other than 0 or -1 is rejected with me9 carrying that index.
               throw new me9(index);
            }

            value = composite.k(descriptor, 0);
            seenMask = 1;
            continue;
         }
         reading = 0;
      }

      // Runs only after the loop has met -1, so the composite is closed once every element has
      // been consumed.
      composite.a(descriptor);
      return new v44(seenMask, value);
   }

   @Override
   public final eu7 getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(jl2 encoder, Object o) {
      v44 intValue = (v44) o;
      eu7 descriptor = IntValueSerializer.descriptor;
      od1 composite = encoder.b(descriptor);
      int value = intValue.a;
      ((voa) composite).X(0, value, descriptor);
      composite.a(descriptor);
   }

   @Override
   public final we4[] typeParametersSerializers() {
      return vv9.m;
   }

   static {
      IntValueSerializer serializer = new IntValueSerializer();
      INSTANCE = serializer;
      ks6 generated = new ks6("androidx.savedstate.serialization.serializers.IntValue", serializer, 1);
      generated.k("value", false);
      descriptor = generated;
   }
}
