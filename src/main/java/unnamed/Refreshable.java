/*
 * Listener2 that also exposes a single refresh operation.
 */
package unnamed;

public interface Refreshable extends Listener2 {
   void refresh();
}
