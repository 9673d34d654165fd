/*
 * Holds client settings, a feature array, a caller flag and a request code, and provides a factory
 * for settings with every field turned off.
 */
package unnamed;

import com.google.android.gms.common.Feature;

public final class FeatureConfig {
   public final ClientSettings clientSettings;
   public final Feature[] features;
   public final boolean onlyDevelopedByCaller;
   public final char requestCode;

   public FeatureConfig(ClientSettings clientSettings, Feature[] features, boolean onlyDevelopedByCaller, int requestCode) {
      this.clientSettings = clientSettings;
      this.features = features;
      // The caller flag survives only when a feature array is present; null features force it to
      // false.
      this.onlyDevelopedByCaller = features != null && onlyDevelopedByCaller;
      // Stored as a char, so only the low 16 bits remain: 65537 becomes 1.
      this.requestCode = (char) requestCode;
   }

   public static ClientSettings newDefaultSettings() {
      ClientSettings clientSettings = new ClientSettings();
      clientSettings.debug = false;
      clientSettings.minLogLevel = false;
      clientSettings.maxLogLevel = '\0';
      return clientSettings;
   }
}
