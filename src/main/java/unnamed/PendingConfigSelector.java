/*
 * Defines the gRPC metadata key for config-selector attributes and a base resolve that always
 * fails while resolution is pending.
 */
package unnamed;

public abstract class PendingConfigSelector {
  public static final MetadataKey CONFIG_SELECTOR_ATTRS =
      new MetadataKey((byte) 4, "internal:io.grpc.config-selector", false);

  public ApiClient2 resolve() {
    throw new IllegalStateException("Resolution is pending");
  }
}
