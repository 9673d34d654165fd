/*
 * Moves a map marker from startPosition to endPosition while a ValueAnimator runs: each frame sets
 * markerHandle to an interpolated LatLng, and at the end the marker can be removed from mapView's
 * markers, clusterItems and marker before target records endPosition. shouldRemove and marker are
 * set from outside and are read only in onAnimationEnd.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;

import com.google.android.gms.maps.model.LatLng;

public final class MarkerAnimator2 extends AnimatorListenerAdapter implements ValueAnimator.AnimatorUpdateListener {
   public boolean shouldRemove;
   public ListHolder marker;
   public final MarkerLayer mapView;
   public final MarkerItemWrapper target;
   public final LatLng startPosition;
   public final LatLng endPosition;
   public final MarkerHandle markerHandle;

   public MarkerAnimator2(MarkerLayer mapView, MarkerItemWrapper target, LatLng startPosition, LatLng endPosition) {
      super();
      this.mapView = mapView;
      this.target = target;
      this.startPosition = startPosition;
      this.endPosition = endPosition;
      this.markerHandle = target.item;
   }

   @Override
   public final void onAnimationEnd(Animator animator) {
      // marker must be non-null whenever shouldRemove is true.
      if (this.shouldRemove) {
         this.mapView.markers.removeEntry(this.markerHandle);
         this.mapView.clusterItems.removeEntry(this.markerHandle);
         this.marker.removeItem(this.markerHandle);
      }

      // target.position changes only here, so during the animation it still holds its old value.
      this.target.position = this.endPosition;
   }

   @Override
   public final void onAnimationUpdate(ValueAnimator animator) {
      float fraction = animator.getAnimatedFraction();
      double endLatitude = this.endPosition.latitude;
      double startLatitude = this.startPosition.latitude;
      double progress = fraction;
      double latitude = (endLatitude - startLatitude) * progress + startLatitude;
      double startLongitude = this.startPosition.longitude;
      // Example: a start of 170 and an end of -170 give a delta of -340, corrected to 20; at
      // fraction 0.5 the longitude is 180.
      double longitudeDelta = this.endPosition.longitude - startLongitude;
      // Take the shorter way across the antimeridian.
      double shortestDelta = Math.abs(longitudeDelta) > 180.0 ? longitudeDelta - Math.signum(longitudeDelta) * 360.0 : longitudeDelta;
      LatLng position = new LatLng(latitude, shortestDelta * progress + startLongitude);
      this.markerHandle.setPosition(position);
   }
}
