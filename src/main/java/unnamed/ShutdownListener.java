/*
 * Declares a single accessor for a text label.
 */
package unnamed;

public interface ShutdownListener {
    String getLabel();
}
