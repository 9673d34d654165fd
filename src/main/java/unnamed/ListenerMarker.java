/*
 * Subinterface of Listener2 that declares no methods of its own.
 */
package unnamed;

public interface ListenerMarker extends Listener2 {
}
