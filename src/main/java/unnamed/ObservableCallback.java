/*
 * Merges the Marker interface with UnaryFunction into one type, adding no members.
 */
package unnamed;

public interface ObservableCallback extends Marker, UnaryFunction {
}
