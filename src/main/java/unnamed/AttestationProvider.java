package unnamed;

/** Enum identifying the App Check provider used to produce the attestation. */
public enum AttestationProvider {
  /**
   * Used when the provider is not known.
   */
  UNKNOWN,
  ANDROID_FIREBASE
}
