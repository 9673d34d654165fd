/*
 * Forwards WebView progress, icon and title callbacks into the shared ViewState after calling the
 * platform implementation. state must be assigned before any callback arrives, otherwise
 * throwUninitialized("state") is invoked.
 */
package unnamed;

import android.graphics.Bitmap;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

public abstract class StatefulWebChromeClient extends WebChromeClient {
   public static final int INITIAL_FLAG;
   public ViewState state;

   @Override
   public final void onProgressChanged(WebView view, int newProgress) {
      super.onProgressChanged(view, newProgress);
      ViewState viewState = this.state;
      if (viewState == null) {
         EqualityUtilsKt.throwUninitialized("state");
         throw null;
      }
      // While the load state is a LoadingState, progress is not written; otherwise it is stored as
      // a fraction, e.g. 45 becomes ProgressState(0.45).
      if ((LoadState)((MutableValueState)viewState.changed).getValue() instanceof LoadingState) {
         return;
      }

      ViewState progressTarget = this.state;
      if (progressTarget == null) {
         EqualityUtilsKt.throwUninitialized("state");
         throw null;
      }

      LoadState progress = new ProgressState((float)newProgress / (float)100);
      ((MutableValueState)progressTarget.changed).setValue(progress);
   }

   @Override
   public final void onReceivedIcon(WebView view, Bitmap icon) {
      super.onReceivedIcon(view, icon);
      ViewState viewState = this.state;
      if (viewState == null) {
         EqualityUtilsKt.throwUninitialized("state");
         throw null;
      }

      ((MutableValueState)viewState.coverImage).setValue(icon);
   }

   @Override
   public final void onReceivedTitle(WebView view, String title) {
      super.onReceivedTitle(view, title);
      // The title is stored in the field named width, and the icon goes to coverImage.
      ViewState viewState = this.state;
      if (viewState == null) {
         EqualityUtilsKt.throwUninitialized("state");
         throw null;
      }

      ((MutableValueState)viewState.width).setValue(title);
   }

   static {
      INITIAL_FLAG = 0;
   }
}
