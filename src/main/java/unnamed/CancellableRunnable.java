/*
 * Runs a block unless a shared cancellation flag is set, and passes the block's value or any error
 * it throws to a string callback. The id selects a switch branch, but both branches do the same
 * work, so every id behaves the same.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class CancellableRunnable implements Runnable {
   public final byte $id;
   public final AtomicBoolean $cancelled;
   public final StringCallbackArg $callback;
   public final Invokable $block;

   public CancellableRunnable(AtomicBoolean cancelled, StringCallbackArg callback, Invokable block, byte id) {
      this.$id = id;
      this.$cancelled = cancelled;
      this.$callback = callback;
      this.$block = block;
   }

   @Override
   public final void run() {
      byte id = this.$id;
      Invokable block = this.$block;
      StringCallbackArg callback = this.$callback;
      AtomicBoolean cancelled = this.$cancelled;
      switch(id) {
      case 0:
         if (!cancelled.get()) {
            try {
               // If onResult itself throws, the catch below also calls onError, so a callback can
               // see onResult and then onError for one run.
               callback.onResult(block.invoke());
            } catch (Throwable error) {
               callback.onError(error);
               return;
            }
         }
         break;
      default:
         if (!cancelled.get()) {
            try {
               callback.onResult(block.invoke());
            } catch (Throwable error) {
               callback.onError(error);
               return;
            }
         }
      }

   }
}
