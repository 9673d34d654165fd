/*
 * Replaces the clusters an owner shows on a map with a new set. Markers animate only when the
 * owner allows it and a projection is set. If the new set equals the current one, only the
 * callback runs. Otherwise each new cluster is queued on a MarkerAnimator, which is waited on, and
 * old markers that were not reused are then queued for removal. Finally the owner's markers,
 * clusters and zoom are replaced and the callback runs. The callback, projectionHolder, projection
 * and zoom fields must be set before run().
 */
package unnamed;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.VisibleRegion;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.ReentrantLock;

public final class ClusterRenderRunnable implements Runnable {
    /**
     * Runs at the end of every run(), including the no-change early exit. It must be non-null.
     */
    public RenderCallback callback;
    /**
     * Source of the map's visible region. If reading it fails, the bounds collapse to the single
     * point 0,0.
     */
    public ImageLoaderContextHolder projectionHolder;
    /**
     * Converts between LatLng and screen points. A null value turns animation off.
     */
    public ClusterRenderer projection;
    /**
     * Zoom of the new clusters. It is compared with owner.zoom to tell the zoom direction and is
     * stored on the owner at the end.
     */
    public float zoom;
    public final ClusterOwner owner;
    /**
     * The clusters to show once this run finishes.
     */
    public final Set clusters;

    public ClusterRenderRunnable(ClusterOwner clusterOwner, Set set) {
        this.owner = clusterOwner;
        this.clusters = set;
    }

    @Override
    public final void run() {
        Set unmodifiableSet;
        ClusterOwner clusterOwner = this.owner;
        Set set = clusterOwner.clusters;
        // A null current set is treated as empty, so an empty new set on a first render still
        // counts as unchanged.
        if (set != null) {
            unmodifiableSet = Collections.unmodifiableSet(set);
        } else {
            unmodifiableSet = Collections.emptySet();
        }
        unmodifiableSet.getClass();
        Set set2 = this.clusters;
        Set unmodifiableSet2 = Collections.unmodifiableSet(set2);
        unmodifiableSet2.getClass();
        if (unmodifiableSet2.equals(unmodifiableSet)) {
            RenderCallback renderCallback = this.callback;
            renderCallback.getClass();
            renderCallback.run();
            return;
        }
        MarkerAnimator markerAnimator = new MarkerAnimator(clusterOwner);
        float f = this.zoom;
        float f2 = clusterOwner.zoom;
        // These values decide which markers animate. For example, new zoom 5 against owner zoom 4
        // makes zoomingIn true, while new zoom 3 gives f4 = -1.
        boolean zoomingIn = f > f2;
        float f4 = f - f2;
        Set set3 = clusterOwner.markers;
        LatLngBounds bounds;
        try {
            ImageLoaderContextHolder imageLoaderContextHolder = this.projectionHolder;
            imageLoaderContextHolder.getClass();
            VisibleRegion visibleRegion;
            try {
                RemoteBinderProxy delegate = (ProjectionDelegate) imageLoaderContextHolder.delegate;
                // Sends transaction code 3 to the projection delegate, unmarshals the reply parcel
                // into a VisibleRegion and then recycles the parcel.
                Parcel parcel = delegate.transactAndRead(3, delegate.obtainRequest());
                visibleRegion = (VisibleRegion) ParcelUtil.createParcelable(parcel, VisibleRegion.CREATOR);
                parcel.recycle();
            } catch (RemoteException e) {
                throw new TextBuffer(e, (byte) 9);
            }
            bounds = visibleRegion.latLngBounds;
            bounds.getClass();
        } catch (Exception e2) {
            e2.printStackTrace();
            BoundsBuilder boundsBuilder = new BoundsBuilder();
            boundsBuilder.include(new LatLng(0.0, 0.0));
            bounds = boundsBuilder.build();
        }
        ClusterRenderer clusterRenderer = this.projection;
        // i acts as a boolean. It is 1 only when animation is enabled and a projection exists.
        int i = (clusterOwner.animate && clusterRenderer != null) ? 1 : 0;
        ArrayList arrayList;
        // Collects screen points of the old on-screen clusters that render as clusters. New
        // clusters animate outward from the closest of these.
        if (clusterOwner.clusters != null && i != 0) {
            arrayList = new ArrayList();
            Set set4 = clusterOwner.clusters;
            set4.getClass();
            for (ClusterMarker clusterMarker : (Set<ClusterMarker>) set4) {
                if (clusterOwner.shouldRenderAsCluster(clusterMarker) && bounds.contains(clusterMarker.getPosition())) {
                    arrayList.add(clusterRenderer.toPoint(clusterMarker.getPosition()));
                }
            }
        } else {
            arrayList = null;
        }
        // A set backed by ConcurrentHashMap that is handed to every MarkerSyncer. After the
        // animator is idle, it becomes the owner's marker set.
        Set newSetFromMap = Collections.newSetFromMap(new ConcurrentHashMap());
        for (ClusterMarker clusterMarker2 : (Set<ClusterMarker>) set2) {
            boolean contains = bounds.contains(clusterMarker2.getPosition());
            // A start point is looked up only when zooming in with animation on and the cluster on
            // screen. With no closest old cluster, the cluster is queued without a start point.
            if (zoomingIn && contains && i != 0) {
                ProjectedPoint closest = clusterOwner.findClosestCluster(arrayList, clusterRenderer.toPoint(clusterMarker2.getPosition()));
                if (closest != null) {
                    LatLng animateFrom = clusterRenderer.toLatLng(closest);
                    markerAnimator.enqueueTask(true, new MarkerSyncer(clusterOwner, clusterMarker2, Objects.requireNonNull(newSetFromMap), animateFrom));
                    continue;
                }
                markerAnimator.enqueueTask(true, new MarkerSyncer(clusterOwner, clusterMarker2, Objects.requireNonNull(newSetFromMap), null));
            } else {
                markerAnimator.enqueueTask(contains, new MarkerSyncer(clusterOwner, clusterMarker2, Objects.requireNonNull(newSetFromMap), null));
            }
        }
        // Waits for all new-marker tasks before working out which old markers are left over.
        markerAnimator.waitUntilIdle();
        newSetFromMap.getClass();
        // Old markers not carried into the new set stay in set3, which is mutated in place, and
        // are processed below.
        set3.removeAll((Collection) newSetFromMap);
        ArrayList arrayList3;
        if (i != 0) {
            // Collects screen points of the visible new clusters, which serve as collapse targets
            // for the old markers.
            arrayList3 = new ArrayList();
            for (ClusterMarker clusterMarker3 : (Set<ClusterMarker>) set2) {
                if (clusterOwner.shouldRenderAsCluster(clusterMarker3) && bounds.contains(clusterMarker3.getPosition())) {
                    arrayList3.add(clusterRenderer.toPoint(clusterMarker3.getPosition()));
                }
            }
        } else {
            arrayList3 = null;
        }
        for (MarkerItemWrapper markerItemWrapper : (Set<MarkerItemWrapper>) set3) {
            LatLng latLng5 = markerItemWrapper.position;
            MarkerHandle markerHandle = markerItemWrapper.item;
            boolean contains2 = bounds.contains(latLng5);
            // Old markers collapse only when zoom is level or dropping by less than 3. For
            // example, going from 10 to 8 gives f4 = -2 and animates, while 10 to 7 gives -3 and
            // does not.
            if (!zoomingIn && f4 > -3.0f && contains2 && i != 0) {
                ProjectedPoint closest = clusterOwner.findClosestCluster(arrayList3, clusterRenderer.toPoint(markerItemWrapper.position));
                if (closest != null) {
                    LatLng target = clusterRenderer.toLatLng(closest);
                    LatLng latLng6 = markerItemWrapper.position;
                    latLng6.getClass();
                    // Adds the animation under the animator's lock, with the owner's marker
                    // collection and shouldRemove set.
                    ReentrantLock reentrantLock = markerAnimator.lock;
                    reentrantLock.lock();
                    ClusterOwner animationOwner = markerAnimator.owner;
                    MarkerAnimator2 markerAnimator2 = new MarkerAnimator2(animationOwner, markerItemWrapper, latLng6, target);
                    MarkerCollection markerCollection = animationOwner.clusterManager.markerCollection;
                    markerCollection.getClass();
                    markerAnimator2.markerCollection = markerCollection;
                    markerAnimator2.shouldRemove = true;
                    markerAnimator.animations.add(markerAnimator2);
                    reentrantLock.unlock();
                } else {
                    markerAnimator.enqueueMarker(true, markerHandle);
                }
            } else {
                markerAnimator.enqueueMarker(contains2, markerHandle);
            }
        }
        // A second wait covers the removal tasks before the owner's state is swapped.
        markerAnimator.waitUntilIdle();
        // All three fields change together, so the next run compares against this render.
        clusterOwner.markers = newSetFromMap;
        clusterOwner.clusters = set2;
        clusterOwner.zoom = f;
        RenderCallback renderCallback2 = this.callback;
        renderCallback2.getClass();
        renderCallback2.run();
    }
}
