/*
 * Holds an int location in which Integer.MIN_VALUE means none is set.
 */
package unnamed;

public final class LocationHolder {
    public int location;

    public final boolean hasLocation() {
        return this.location != Integer.MIN_VALUE;
    }

    @Override
    public final String toString() {
        // Appends the location to the default identity string of Object.
        return super.toString() + "{ location = " + String.valueOf(this.location) + " }";
    }

    public LocationHolder(int location) {
        this.location = location;
    }
}
