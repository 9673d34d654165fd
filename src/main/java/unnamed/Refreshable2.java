/*
 * Listener that can also be asked to refresh itself.
 */
package unnamed;

public interface Refreshable2 extends Listener2 {
    void refresh();
}
