/*
 * Wraps a map marker item together with a mutable position first copied from it. Equality and
 * hashing use the item alone, so wrappers of equal items match even after their positions diverge.
 */
package unnamed;

import com.google.android.gms.maps.model.LatLng;

import java.util.Objects;

public final class MarkerItemWrapper {
    public final MarkerItem item;
    public LatLng position;

    public MarkerItemWrapper(MarkerItem item) {
        this.item = item;
        LatLng itemPosition = item.getPosition();
        // Construction throws a NullPointerException when the item reports no position.
        Objects.requireNonNull(itemPosition);
        position = itemPosition;
    }

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof MarkerItemWrapper)) {
            return false;
        }
        return this.item.equals(((MarkerItemWrapper) o).item);
    }

    @Override
    public final int hashCode() {
        return this.item.hashCode();
    }

}
