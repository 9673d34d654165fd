/*
 * Marker subinterface that adds no members to SlicedList.
 */
package unnamed;

public interface SlicedListAccess extends SlicedList {

}
