/*
 * Marker interface that adds no members to SlicedList.
 */
package unnamed;

public interface FontProvider extends SlicedList {
}
