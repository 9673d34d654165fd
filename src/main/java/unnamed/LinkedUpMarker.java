/*
 * Marker implementation with no state or behavior.
 */
package unnamed;

public final class LinkedUpMarker implements Marker {}
