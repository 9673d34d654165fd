/*
 * Holds a single StateSource, fixed at construction and never reassigned.
 */
package unnamed;

public final class StateWrapper {
   public final StateSource source;

   public StateWrapper(StateSource source) {
      this.source = source;
   }
}
