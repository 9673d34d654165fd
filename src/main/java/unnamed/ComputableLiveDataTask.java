/*
 * Runnable that forwards to one of two static ComputableLiveData routines, chosen by the kind byte
 * fixed at construction.
 */
package unnamed;

import androidx.lifecycle.ComputableLiveData;

public final class ComputableLiveDataTask implements Runnable {
   public final byte kind;
   public final ComputableLiveData liveData;

   public ComputableLiveDataTask(ComputableLiveData liveData, byte kind) {
      this.kind = kind;
      this.liveData = liveData;
   }

   @Override
   public final void run() {
      byte kind = this.kind;
      ComputableLiveData liveData = this.liveData;
      switch(kind) {
      case 0:
         ComputableLiveData.a(liveData);
         return;
      // Every kind other than 0, negatives included, runs b.
      default:
         ComputableLiveData.b(liveData);
         return;
      }
   }
}
