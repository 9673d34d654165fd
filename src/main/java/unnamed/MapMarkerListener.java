/*
 * Marker callbacks for the zx1 cluster renderer, where variant decides which marker map each
 * callback reads. u reads the item map (renderer.y) for variant 1, o reads it for variant 2 and p
 * reads it for variant 0. Every other case reads the cluster map (renderer.C). Each lookup goes
 * through the map's c field as a HashMap keyed by marker. u and o only perform the lookup. p
 * handles clicks: an item opens the list/atlas route for a padded box around it, and a cluster
 * either zooms the camera to its items or opens the same route for their bounds.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.bridaren.app.R;

import java.util.Collection;
import java.util.HashMap;

public final class MapMarkerListener implements wi3, ui3, vi3 {
    public final byte variant;
    public final zx1 this$0;

    public MapMarkerListener(zx1 renderer, byte variant) {
        this.variant = variant;
        this.this$0 = renderer;
    }

    @Override
    public void u(y65 marker) {
        byte b = this.variant;
        zx1 renderer = this.this$0;
        switch (b) {
            case 1:
                c24 itemMarkers = renderer.y;
                itemMarkers.getClass();
                z84 item = (z84) ((HashMap) itemMarkers.c).get(marker);
                return;
            default:
                c24 clusterMarkers = renderer.C;
                clusterMarkers.getClass();
                c11 cluster = (c11) ((HashMap) clusterMarkers.c).get(marker);
                return;
        }
    }

    @Override
    public void o(y65 marker) {
        byte b = this.variant;
        zx1 renderer = this.this$0;
        switch (b) {
            case 2:
                c24 itemMarkers = renderer.y;
                itemMarkers.getClass();
                z84 item = (z84) ((HashMap) itemMarkers.c).get(marker);
                return;
            default:
                c24 clusterMarkers = renderer.C;
                clusterMarkers.getClass();
                c11 cluster = (c11) ((HashMap) clusterMarkers.c).get(marker);
                return;
        }
    }

    @Override
    public boolean p(y65 marker) {
        byte b = this.variant;
        boolean z = false;
        Boolean handled = null;
        zx1 renderer = this.this$0;
        switch (b) {
            case 0:
                c24 itemMarkers = renderer.y;
                itemMarkers.getClass();
                // A marker that is missing from the item map gives null, and p returns false.
                z84 item = (z84) ((HashMap) itemMarkers.c).get(marker);
                if (item != null) {
                    DispatchAdapter itemClickHandler = renderer.Q;
                    // Without an item click handler, handled stays null and p also returns false.
                    if (itemClickHandler != null) {
                        jb3 itemNavigate = (jb3) itemClickHandler.b;
                        bh4 itemBoundsBuilder = new bh4();
                        itemBoundsBuilder.b(item.a());
                        LatLngBounds latLngBounds = itemBoundsBuilder.a();
                        LatLng southwest = latLngBounds.southwest;
                        // Each side is padded by 1.0E-5 degrees, so a single item at latitude 48.0
                        // spans 47.99999 to 48.00001.
                        double d = southwest.latitude - 1.0E-5d;
                        LatLng northeast = latLngBounds.northeast;
                        // The arguments after the route are south and north latitude, then west
                        // and east longitude.
                        itemNavigate.f("list/atlas", d, northeast.latitude + 1.0E-5d, southwest.longitude - 1.0E-5d, northeast.longitude + 1.0E-5d);
                        handled = Boolean.TRUE;
                    }
                    if (handled != null) {
                        z = handled.booleanValue();
                    }
                }
                return z;
            default:
                c24 clusterMarkers = renderer.C;
                clusterMarkers.getClass();
                c11 cluster = (c11) ((HashMap) clusterMarkers.c).get(marker);
                if (cluster != null) {
                    nz clusterClickHandler = renderer.P;
                    if (clusterClickHandler != null) {
                        yi3 map = (yi3) clusterClickHandler.a;
                        Context context = (Context) clusterClickHandler.b;
                        jb3 clusterNavigate = (jb3) clusterClickHandler.c;
                        ql1 scope = (ql1) clusterClickHandler.d;
                        rq0 cameraState = (rq0) clusterClickHandler.e;
                        Collection<z84> items = cluster.b();
                        // A null or empty item collection neither moves the camera nor navigates,
                        // yet p still returns true below.
                        if (items != null && !items.isEmpty()) {
                            System.out.print((Object) ("Camera update: " + map.a().b + " >= " + map.b() + " - 8"));
                            f29 cameraUpdate = null;
                            // Zoom in on larger clusters; otherwise open the list for the cluster's area.
                            if (!(map.a().b >= map.b() - 8.0f) && items.size() > 5) {
                                // This branch is reached, for example, with map.b() at 20,
                                // map.a().b at 11 and 6 items. At 12 or above, or with 5 items or
                                // fewer, the list branch runs instead.
                                bh4 zoomBoundsBuilder = new bh4();
                                for (z84 zoomItem : items) {
                                    zoomBoundsBuilder.b(zoomItem.a());
                                }
                                LatLngBounds zoomBounds = zoomBoundsBuilder.a();
                                // The bounds of all cluster items go to u85.G together with the
                                // margin_double dimension in pixels.
                                cameraUpdate = u85.G(zoomBounds, context.getResources().getDimensionPixelSize(R.dimen.margin_double));
                            } else {
                                bh4 listBoundsBuilder = new bh4();
                                for (z84 listItem : items) {
                                    listBoundsBuilder.b(listItem.a());
                                }
                                LatLngBounds listBounds = listBoundsBuilder.a();
                                u85.G(listBounds, context.getResources().getDimensionPixelSize(R.dimen.margin_double));
                                LatLng listSouthwest = listBounds.southwest;
                                double d2 = listSouthwest.latitude - 1.0E-5d;
                                LatLng listNortheast = listBounds.northeast;
                                clusterNavigate.f("list/atlas", d2, listNortheast.latitude + 1.0E-5d, listSouthwest.longitude - 1.0E-5d, listNortheast.longitude + 1.0E-5d);
                            }
                            if (cameraUpdate != null) {
                                // Only the zoom branch sets cameraUpdate, so the list branch never
                                // reaches pg3.w.
                                pg3.w(scope, null, null, new i1(cameraState, cameraUpdate, null, (byte) 7), 3);
                            }
                        }
                        // This is true whenever a cluster handler exists, whatever the cluster
                        // contains.
                        handled = Boolean.TRUE;
                    }
                    if (handled != null) {
                        z = handled.booleanValue();
                    }
                }
                return z;
        }
    }
}
