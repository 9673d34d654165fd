/*
 * Interface that declares nothing itself and only extends MarkerBase.
 */
package unnamed;

public interface MarkerInterface extends MarkerBase {
}
