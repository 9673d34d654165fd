/*
 * Serializable random source that draws floats and ints from RandomSource2.threadRandom.current().
 * Serialization writes SerializedRandom.INSTANCE in its place, and readObject rejects any stream
 * that tries to rebuild this class directly.
 */
package unnamed;

import java.io.InvalidObjectException;
import java.io.ObjectInputStream;
import java.io.Serializable;

public final class RandomSource extends RandomSource2 implements Serializable {
   private final void readObject(ObjectInputStream in) throws InvalidObjectException {
      throw new InvalidObjectException("Deserialization is supported via proxy only");
   }

   private final Object writeReplace() {
      return SerializedRandom.INSTANCE;
   }

   public final float nextRandomFloat() {
      return RandomSource2.threadRandom.current().nextFloat();
   }

   public final int nextRandomInt() {
      return RandomSource2.threadRandom.current().nextInt();
   }

   public RandomSource() {
      super(0);
   }
}
