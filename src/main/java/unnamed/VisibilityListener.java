/*
 * Callback with one method that receives the new enabled state.
 */
package unnamed;

public interface VisibilityListener {
  void onToggle(boolean enabled);
}
