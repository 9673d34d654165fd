/*
 * Holds a fixed provider plus two volatile slots that other threads may replace and read.
 */
package unnamed;

public final class CacheHolder {
   public final ProviderSource provider;
   public volatile EmojiMetadataRepo fallback;
   public volatile ResponseBuilder cache;

   public CacheHolder(ProviderSource provider) {
      this.provider = provider;
   }
}
