/*
 * Watches one SharedPreferences key. On a change to that key, it reads the string value (null when
 * absent), maps it through target and hands the result to the converter.
 */
package unnamed;

import android.content.SharedPreferences;

public final class PreferenceChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener {
   public final SharedPreferences prefs;
   public final String key;
   public final ConstraintTracker converter;
   public final Function1 target;

   @Override
   public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
      // Other keys are ignored. The converter must be a DeferredCoroutine, or the cast throws
      // ClassCastException.
      if (Intrinsics.areEqual(this.key, key)) {
         String value = this.prefs.getString(key, (String)null);
         ((DeferredCoroutine)this.converter).resolveResult(this.target.invoke(value));
      }
   }

   public PreferenceChangeListener(String key, ConstraintTracker converter, Function1 target, SharedPreferences prefs) {
      this.key = key;
      this.converter = converter;
      this.target = target;
      this.prefs = prefs;
   }
}
