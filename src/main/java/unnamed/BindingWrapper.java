/*
 * Hands the given Binding unchanged to the WrapperBase constructor.
 */
package unnamed;

public final class BindingWrapper extends WrapperBase {
   public BindingWrapper(Binding binding) {
      super(binding);
   }
}
