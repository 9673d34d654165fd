/*
 * Holds the saved state of a UriLoader.load call across suspension, with its fields keeping the
 * call's locals. invokeSuspend stores the resumed result and calls load again with this object so
 * that it can carry on from label.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

public final class UriLoadContinuation extends Continuation2 {
   public Context L$0;
   public LoadRequest L$1;
   public Throwable L$2;
   public Uri L$3;
   public boolean Z$0;
   public int I$0;
   public Object result;
   public int label;

   public UriLoadContinuation(Continuation4 completion) {
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Flags the continuation as resumed before re-entering the suspend function.
      this.label |= Integer.MIN_VALUE;
      return UriLoader.load(null, null, null, null, null, false, null, this);
   }
}
