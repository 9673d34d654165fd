/*
 * Describes a group of map items by its item count, its items and one LatLng position.
 */
package unnamed;

import com.google.android.gms.maps.model.LatLng;

import java.util.Collection;

public interface ClusterMarker {
    int getSize();

    Collection getItems();

    LatLng getPosition();
}
