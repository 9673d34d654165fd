/*
 * Glide view target that shows loaded resources in an ImageView, as bitmaps when the id is 0 and
 * as drawables otherwise. Size requests go through a SizeDeterminer. If the view's size already
 * resolves to a usable width and height, the callback gets them at once; otherwise the callback is
 * queued and a pre-draw listener is installed. The pending request lives in a view tag, and an
 * Animatable resource starts on delivery and follows onStart and onStop.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import com.bridaren.app.R;

import java.util.ArrayList;

public final class ImageViewTarget implements ResourceTarget {
   public final byte $id$;
   public final ImageView view;
   public final SizeDeterminer sizeHolder;
   /**
    * Holds the last delivered resource when it is Animatable, so onStart and onStop can resume or
    * pause it. c, e and h clear it when a drawable replaces the image.
    */
   public Animatable animation;

   public ImageViewTarget(ImageView view, byte id) {
      this.$id$ = id;
      this.view = view;
      this.sizeHolder = new SizeDeterminer(view);
   }

   @Override
   public final void a(SizeReadyCallback callback) {
      // Drops the callback from the determiner's queue, so a later layout pass no longer reports
      // to it.
      this.sizeHolder.b.remove(callback);
   }

   @Override
   public final void b() {
   }

   @Override
   public final void c(Drawable drawable) {
      // Clears the current resource before showing the given drawable, and forgets the stored
      // animation.
      this.setResource((Object)null);
      this.animation = null;
      this.view.setImageDrawable(drawable);
   }

   @Override
   public final void d(Object resource, ResourceTransition transition) {
      boolean needsResource = false;
      // The resource is set directly unless a transition is given and its a call returns true; in
      // that case setResource is skipped.
      if (transition == null || !transition.a(resource, this)) {
         needsResource = true;
      }

      if (needsResource) {
         this.setResource(resource);
      }

      // An Animatable resource starts as soon as it arrives. Any other resource clears the stored
      // animation, so onStart and onStop then do nothing.
      if (resource instanceof Animatable) {
         this.animation = (Animatable)resource;
         this.animation.start();
      } else {
         this.animation = null;
      }

   }

   @Override
   public final void e(Drawable drawable) {
      // Tears down size tracking first. The pre-draw listener is removed only while the observer
      // is alive, because a dead ViewTreeObserver throws on use. Then the listener reference and
      // all queued callbacks are dropped.
      SizeDeterminer determiner = this.sizeHolder;
      ViewTreeObserver observer = determiner.a.getViewTreeObserver();
      if (observer.isAlive()) {
         observer.removeOnPreDrawListener(determiner.c);
      }

      determiner.c = null;
      determiner.b.clear();
      // Stops a running animation before the image is replaced by the given drawable.
      if (this.animation != null) {
         this.animation.stop();
      }

      this.setResource((Object)null);
      this.animation = null;
      this.view.setImageDrawable(drawable);
   }

   @Override
   public final void f(SizeReadyCallback callback) {
      SizeDeterminer determiner = this.sizeHolder;
      ArrayList callbacks = determiner.b;
      View targetView = determiner.a;
      int paddingLeft = targetView.getPaddingLeft();
      int paddingRight = targetView.getPaddingRight();
      ViewGroup.LayoutParams layoutParams = targetView.getLayoutParams();
      int layoutSize;
      if (layoutParams != null) {
         layoutSize = layoutParams.width;
      } else {
         layoutSize = 0;
      }

      // Width is resolved from the view's current width, the layout-param width (0 when the view
      // has no layout params) and the horizontal padding sum. Height repeats this below with the
      // vertical values.
      int width = determiner.a(targetView.getWidth(), layoutSize, paddingLeft + paddingRight);
      int paddingTop = targetView.getPaddingTop();
      int paddingBottom = targetView.getPaddingBottom();
      ViewGroup.LayoutParams heightParams = targetView.getLayoutParams();
      if (heightParams != null) {
         layoutSize = heightParams.height;
      } else {
         layoutSize = 0;
      }

      int height = determiner.a(targetView.getHeight(), layoutSize, paddingTop + paddingBottom);
      // Integer.MIN_VALUE is accepted alongside positive sizes. A zero or other negative result in
      // either dimension defers the callback: width 200 with height 0 queues it.
      if ((width > 0 || width == Integer.MIN_VALUE) && (height > 0 || height == Integer.MIN_VALUE)) {
         callback.l(width, height);
      } else {
         // The contains check keeps repeated calls from queueing the same callback twice.
         if (!callbacks.contains(callback)) {
            callbacks.add(callback);
         }

         // Waits for layout before the size is known
         if (determiner.c == null) {
            // A single listener, stored in c, serves every queued callback until e removes it;
            // later requests only join the queue.
            ViewTreeObserver observer = targetView.getViewTreeObserver();
            SizeReadyListener listener = new SizeReadyListener(determiner);
            determiner.c = listener;
            observer.addOnPreDrawListener(listener);
         }
      }

   }

   @Override
   public final void g(PendingRequest request) {
      // Stores the request under a dedicated tag id so getRequest can read it back from the same
      // view.
      this.view.setTag(R.id.glide_custom_view_target_tag, request);
   }

   @Override
   public final PendingRequest getRequest() {
      Object tag = this.view.getTag(R.id.glide_custom_view_target_tag);
      if (tag != null) {
         if (tag instanceof PendingRequest) {
            return (PendingRequest)tag;
         }

         // A tag that is not a PendingRequest is reported through ErrorReporter.o; if that call
         // returns, null is returned.
         ErrorReporter.o("You must not call setTag() on a view Glide is targeting");
      }

      return null;
   }

   @Override
   public final void h(Drawable drawable) {
      this.setResource((Object)null);
      this.animation = null;
      this.view.setImageDrawable(drawable);
   }

   /**
    * Id 0 expects a Bitmap and any other id a Drawable. A resource of the other type throws
    * ClassCastException, and null is passed through unchanged.
    */
   public final void setResource(Object resource) {
      byte id = this.$id$;
      ImageView imageView = this.view;
      switch (id) {
         case 0:
            imageView.setImageBitmap((Bitmap)resource);
            break;
         default:
            imageView.setImageDrawable((Drawable)resource);
      }

   }

   /**
    * Resumes a stored Animatable when the lifecycle starts; if the last resource was not
    * animatable, nothing happens.
    */
   @Override
   public final void onStart() {
      if (this.animation != null) {
         this.animation.start();
      }

   }

   @Override
   public final void onStop() {
      if (this.animation != null) {
         this.animation.stop();
      }

   }

   @Override
   public final String toString() {
      return "Target for: " + this.view;
   }
}
