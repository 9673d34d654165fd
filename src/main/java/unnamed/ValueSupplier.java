/*
 * Single-method supplier that returns an untyped value.
 */
package unnamed;

public interface ValueSupplier {
   Object get();
}
