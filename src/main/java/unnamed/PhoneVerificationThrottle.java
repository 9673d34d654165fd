/*
 * Throttles repeated phone verification requests through one static map from phone number to a
 * VerificationEntry that holds an AuthTask and a timestamp. The map is shared by every caller
 * until clearCache empties it.
 */
package unnamed;

import android.app.Activity;

import com.google.firebase.auth.PhoneAuthProvider;

import java.util.concurrent.Executor;

public abstract class PhoneVerificationThrottle {
   public static final SmallArrayMap cache = new SmallArrayMap(0);

   public static void clearCache() {
      cache.clear();
   }

   // a request for the same number within two minutes is answered by the pending one
   public static boolean sendCodeThrottled(Activity activity, PhoneAuthProvider.OnVerificationStateChangedCallbacks callbacks, String phoneNumber, Executor executor) {
      SmallArrayMap map = cache;
      boolean known = map.containsKey(phoneNumber);
      boolean throttled = true;
      if (known) {
         VerificationEntry entry = (VerificationEntry)map.get(phoneNumber);
         // Example: an entry stamped at t returns true for calls up to t + 119999 ms; at t +
         // 120000 the entry is replaced and false is returned.
         if (System.currentTimeMillis() - entry.b < 120000L) {
            AuthTask task = entry.a;
            if (task != null) {
               task.d(activity, callbacks, phoneNumber, executor);
            }
         } else {
            // New and expired entries are written with a null task and the current time, so a
            // throttled call on such an entry skips task.d.
            map.put(phoneNumber, new VerificationEntry((AuthTask)null, System.currentTimeMillis()));
            throttled = false;
         }

         return throttled;
      } else {
         map.put(phoneNumber, new VerificationEntry((AuthTask)null, System.currentTimeMillis()));
         return false;
      }
   }
}
