/*
 * Pairs a fixed int code with a mutable enabled flag, false at first.
 */
package unnamed;

public final class StateHolder {
   public final int code;
   public boolean enabled;

   public StateHolder(int code) {
      this.code = code;
   }
}
