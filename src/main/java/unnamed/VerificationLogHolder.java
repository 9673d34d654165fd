/*
 * Holds a shared metadata key for verification-utility logging, created once at class load.
 */
package unnamed;

public abstract class VerificationLogHolder {
   public static final MetadataKey LOG = new MetadataKey("PhoneskyVerificationUtils", (byte)7);
}
