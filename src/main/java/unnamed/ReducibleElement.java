/*
 * Behaves as a one-element chain: anyMatch tests only this element, and fold applies the operation
 * once.
 */
package unnamed;

public interface ReducibleElement extends Modifier3 {
   @Override
   default boolean anyMatch(qa3 predicate) {
      return (Boolean)predicate.invoke(this);
   }

   @Override
   default Object fold(Object initial, eb3 operation) {
      return operation.invoke(initial, this);
   }
}
