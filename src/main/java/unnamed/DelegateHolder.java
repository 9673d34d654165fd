/*
 * Wraps a filter delegate so it can be supplied wherever a FilterSource is expected.
 */
package unnamed;

public final class DelegateHolder implements FilterSource {
   public final FilterDelegate delegate;

   public DelegateHolder(FilterDelegate delegate) {
      this.delegate = delegate;
   }
}
