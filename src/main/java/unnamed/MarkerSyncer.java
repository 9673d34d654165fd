/*
 * Brings the map markers for one cluster in line with the renderer's decision. When the cluster is
 * not rendered as a cluster, each item gets its own marker from the item cache: created (and
 * optionally animated from a start position) when missing, or reset through binder transactions on
 * its delegate when present. Otherwise a single cluster marker is created or given a fresh icon.
 * Caches are filled in both directions, renderer hooks run before and after each marker, and each
 * wrapper is added to idSet. A RemoteException is reported and ends the whole sync.
 */
package unnamed;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.Collection;
import java.util.HashMap;
import java.util.Set;

public final class MarkerSyncer {
   public final MarkerClusterRenderer markerState;
   public final ClusterMarker clusterer;
   /**
    * Output set; each marker touched by syncMarkers adds a MarkerItemWrapper here.
    */
   public final Set idSet;
   /**
    * Optional start position; when non-null, new markers are placed here and animated to their
    * real position.
    */
   public final LatLng position;

   public MarkerSyncer(MarkerClusterRenderer markerState, ClusterMarker clusterer, Set idSet, LatLng position) {
      this.markerState = markerState;
      this.clusterer = clusterer;
      this.idSet = idSet;
      this.position = position;
   }

   public final void syncMarkers(MarkerAnimator animator) {
      MarkerClusterRenderer renderer = this.markerState;
      HtmlTextUtils clusterCache = renderer.clusterMarkerCache;
      MarkerManagerPair managers = renderer.markerManagers;
      HtmlTextUtils itemCache = renderer.itemMarkerCache;
      ClusterMarker cluster = this.clusterer;
      // The renderer decides whether this cluster is drawn as one marker or as one marker per
      // item.
      boolean asCluster = renderer.shouldRenderAsCluster(cluster);
      Set wrappers = this.idSet;
      LatLng animateFrom = this.position;
      if (!asCluster) {
         for (ClusterItemMarker item : (Collection<ClusterItemMarker>) cluster.getItems()) {
            MapMarker marker = (MapMarker) ((HashMap) itemCache.keyToMarker).get(item);
            MarkerItemWrapper wrapper;
            if (marker == null) {
               MarkerOptions options = new MarkerOptions();
               // With a start position, the marker appears there and the animation below moves it;
               // without one, it is placed directly at the item and options.N is set to 1.0F.
               if (animateFrom != null) {
                  options.a = animateFrom;
               } else {
                  options.a = item.getPosition();
                  options.N = 1.0F;
               }

               // The renderer may change the options before the marker is added to the item
               // collection.
               renderer.onBeforeItemRendered(item, options);
               marker = managers.itemCollection.addMarker(options);
               // The wrapper is built here and both cache directions are filled right after, so
               // later lookups by item or by marker find this marker.
               wrapper = new MarkerItemWrapper(marker);
               ((HashMap) itemCache.keyToMarker).put(item, marker);
               ((HashMap) itemCache.markerToKey).put(marker, item);
               if (animateFrom != null) {
                  animator.animate(wrapper, animateFrom, item.getPosition());
               }
            } else {
               MarkerDelegate delegate = marker.delegate;
               wrapper = new MarkerItemWrapper(marker);
               String title;
               try {
                  MapBinder binder = (MarkerDelegateProxy) delegate;
                  // Reads a string reply from the delegate; the parcel is recycled once read.
                  Parcel parcel = binder.transactAndReadReply(6, binder.obtainRequest());
                  title = parcel.readString();
                  parcel.recycle();
               } catch (RemoteException e) {
                  // A failed transaction is reported and returns from syncMarkers, so the
                  // remaining items get no onItemRendered call and no wrapper in idSet.
                  ErrorReporter2.report(e);
                  return;
               }

               int changed;
               // Only a non-empty string is overwritten with an empty one, which avoids a needless
               // write and marks the marker changed.
               if (!"".equals(title)) {
                  try {
                     if (false) {
                        throw (RemoteException) null;
                     }
                     MapBinder binder = (MarkerDelegateProxy) delegate;
                     Parcel parcel = binder.obtainRequest();
                     parcel.writeString("");
                     binder.transactAndDiscard(5, parcel);
                     changed = 1;
                  } catch (RemoteException e) {
                     ErrorReporter2.report(e);
                     return;
                  }
               } else {
                  changed = 0;
               }

               String snippet;
               try {
                  MapBinder binder = (MarkerDelegateProxy) delegate;
                  Parcel parcel = binder.transactAndReadReply(8, binder.obtainRequest());
                  snippet = parcel.readString();
                  parcel.recycle();
               } catch (RemoteException e) {
                  ErrorReporter2.report(e);
                  return;
               }

               // The second string read is reset the same way.
               if (!"".equals(snippet)) {
                  try {
                     if (false) {
                        throw (RemoteException) null;
                     }
                     MapBinder binder = (MarkerDelegateProxy) delegate;
                     Parcel parcel = binder.obtainRequest();
                     parcel.writeString("");
                     binder.transactAndDiscard(7, parcel);
                     changed = 1;
                  } catch (RemoteException e) {
                     ErrorReporter2.report(e);
                     return;
                  }
               }

               // Moves the marker only when its position differs from the item's.
               if (!EqualityChecks.safeEquals(marker.getPosition(), item.getPosition())) {
                  marker.setPosition(item.getPosition());
                  changed = 1;
               }

               Float targetAlpha = 1.0F;
               float readFloat;
               try {
                  MapBinder binder = (MarkerDelegateProxy) delegate;
                  Parcel parcel = binder.transactAndReadReply(28, binder.obtainRequest());
                  readFloat = parcel.readFloat();
                  parcel.recycle();
               } catch (RemoteException e) {
                  ErrorReporter2.report(e);
                  return;
               }

               // The float read back is compared with 1.0F and written as 1.0F when different.
               if (!EqualityChecks.equalsFloat(readFloat, targetAlpha)) {
                  try {
                     if (false) {
                        throw (RemoteException) null;
                     }
                     MapBinder binder = (MarkerDelegateProxy) delegate;
                     Parcel parcel = binder.obtainRequest();
                     parcel.writeFloat(1.0F);
                     binder.transactAndDiscard(27, parcel);
                     changed = 1;
                  } catch (RemoteException e) {
                     ErrorReporter2.report(e);
                     return;
                  }
               }

               // Only when something was changed above does the code read an int flag and, if that
               // flag is nonzero, send one more transaction with an empty request.
               if (changed != 0) {
                  int infoWindowShown;
                  try {
                     MapBinder binder = (MarkerDelegateProxy) delegate;
                     Parcel parcel = binder.transactAndReadReply(13, binder.obtainRequest());
                     int readFlag = ParcelUtil.READ_FLAG;
                     infoWindowShown = parcel.readInt() != 0 ? 1 : 0;
                     parcel.recycle();
                  } catch (RemoteException e) {
                     ErrorReporter2.report(e);
                     return;
                  }

                  if (infoWindowShown != 0) {
                     try {
                        if (false) {
                           throw (RemoteException) null;
                        }
                        MapBinder binder = (MarkerDelegateProxy) delegate;
                        binder.transactAndDiscard(11, binder.obtainRequest());
                     } catch (RemoteException e) {
                        ErrorReporter2.report(e);
                        return;
                     }
                  }
               }
            }

            // Runs for new and existing markers alike, after any creation or reset.
            renderer.onItemRendered(item, marker);
            wrappers.add(wrapper);
         }

         return;
      }

      // Cluster path: the cluster itself is the cache key.
      MapMarker marker = (MapMarker) ((HashMap) clusterCache.keyToMarker).get(cluster);
      MarkerItemWrapper wrapper;
      if (marker == null) {
         MarkerOptions options = new MarkerOptions();
         LatLng target;
         if (animateFrom == null) {
            target = cluster.getPosition();
         } else {
            target = animateFrom;
         }

         // A missing position is logged and ends the sync without adding a marker or wrapper.
         if (target == null) {
            ErrorLogger.logError("latlng cannot be null - a position is required.");
            return;
         }

         options.a = target;
         renderer.onBeforeClusterRendered(cluster, options);
         marker = managers.clusterCollection.addMarker(options);
         ((HashMap) clusterCache.keyToMarker).put(cluster, marker);
         ((HashMap) clusterCache.markerToKey).put(marker, cluster);
         wrapper = new MarkerItemWrapper(marker);
         if (animateFrom != null) {
            // The animation moves from the start position to the cluster's own position.
            animator.animate(wrapper, animateFrom, cluster.getPosition());
         }
      } else {
         wrapper = new MarkerItemWrapper(marker);
         // An existing cluster marker keeps its position and only gets a new icon from the
         // renderer.
         marker.setIcon(renderer.clusterIcon(cluster));
      }

      renderer.onClusterRendered(cluster, marker);
      wrappers.add(wrapper);
   }
}
