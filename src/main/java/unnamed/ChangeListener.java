/*
 * Listener for change events, with an optional reset callback that defaults to doing nothing.
 */
package unnamed;

public interface ChangeListener extends Listener2 {

  void onChanged(ChangeEvent adsMediaSource);

  default void onReset() {}
}
