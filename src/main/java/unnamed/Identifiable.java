/*
 * Declares an interface exposing a bounds value and an opaque identifier object.
 */
package unnamed;

public interface Identifiable {
    Timeline2 getBounds();

    Object getUid();
}
