/*
 * Clickable text span holding a link handler; a click only null-checks the handler through
 * getClass.
 */
package unnamed;

import android.text.style.ClickableSpan;
import android.view.View;

public final class LinkClickSpan extends ClickableSpan {
   public final LinkClickHandler $callback;

   public LinkClickSpan(LinkClickHandler callback) {
      this.$callback = callback;
   }

   @Override
   public final void onClick(View view) {
      this.$callback.getClass();
   }
}
