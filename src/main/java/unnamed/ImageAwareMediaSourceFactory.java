/*
 * Builds playback sources for media items. It keeps one MediaSourceProvider per inferred content
 * type, created lazily through NetworkParams and cached in its factories map, and wraps the
 * resulting source for subtitles and clipping. Settings go into the shared ParamsStore under its
 * lock. setDataSource pushes one codec factory into this object, the holder, the store and every
 * cached provider so they stay in step. release and reset mark the store, and release also
 * forwards to every cached provider.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

public final class ImageAwareMediaSourceFactory implements MediaSourceProvider {
  public static final int DEFAULT_FLAGS = 0;
  public MultiCodecFactory dataSource;
  public final NetworkParams holder;

  public ImageAwareMediaSourceFactory(Context context, ParamsStore store) {
    ContextBoundFactory sourceFactory = new ContextBoundFactory(context, (byte) 12);
    MultiCodecFactory codecFactory = new MultiCodecFactory((byte) 11);
    dataSource = codecFactory;
    holder = new NetworkParams(store, codecFactory);
    // A new source factory invalidates every cached supplier and factory.
    if (sourceFactory != (ContextBoundFactory) holder.sourceFactory) {
      holder.sourceFactory = sourceFactory;
      ((HashMap) holder.suppliers).clear();
      ((HashMap) holder.factories).clear();
    }
  }

  /**
   * Calls the public constructor that takes an AllocatorFactory by reflection. Any failure,
   * including a missing constructor or a class that is not a provider, is logged and yields null,
   * so callers must check the result.
   */
  public static MediaSourceProvider createInstance(Class clazz, AllocatorFactory allocator) {
    try {
      return (MediaSourceProvider) clazz.getConstructor(AllocatorFactory.class).newInstance(allocator);
    } catch (Exception e) {
      ExceptionReporter.logException(e);
      return null;
    }
  }

  @Override
  public final void release() {
    NetworkParams holder = this.holder;
    ParamsStore store = (ParamsStore) holder.store;
    // The flag is set under the store's monitor, the same lock that reset and setDataSource use
    // when they touch the store.
    synchronized (store) {
      store.releaseRequested = true;
    }
    for (MediaSourceProvider instance : (Collection<MediaSourceProvider>) ((HashMap) holder.factories).values()) {
      instance.release();
    }
  }

  @Override
  public final PlaybackSource createMediaPeriod(PlaybackItem item) {
    PlaybackItem mediaItem = item;
    Objects.requireNonNull(item.localConfiguration);
    String scheme = item.localConfiguration.uri.getScheme();
    if (scheme != null && scheme.equals("ssai")) {
      throw null;
    }
    boolean isImage = Objects.equals(item.localConfiguration.mimeType, "application/x-image-uri");
    PlayerConfiguration config = item.localConfiguration;
    if (isImage) {
      long startPositionMs = config.startPositionMs;
      String tag = PlayerUtils.tag;
      throw null;
    }
    // The content type comes from the URI and MIME type and also serves as the cache key for
    // providers.
    int type = PlayerUtils.inferContentType(config.uri, config.mimeType);
    // A start position other than this sentinel sets two store flags, each under its own lock
    // acquisition.
    if (item.localConfiguration.startPositionMs != -9223372036854775807L) {
      ParamsStore store = (ParamsStore) this.holder.store;
      synchronized (store) {
        store.hasStartPosition = true;
      }
      store = (ParamsStore) this.holder.store;
      synchronized (store) {
        store.startPositionSeen = true;
      }
    }

    MediaSourceProvider mediaSourceFactory;
    try {
      NetworkParams holder = this.holder;
      HashMap factories = (HashMap) holder.factories;
      mediaSourceFactory = (MediaSourceProvider) factories.get(type);
      // On a cache miss, the new provider gets the current codec factory and then release and
      // reset before it is cached, so later lookups for that type reuse it.
      if (mediaSourceFactory == null) {
        mediaSourceFactory = (MediaSourceProvider) holder.factoryFor(type).get();
        mediaSourceFactory.setDataSource((MultiCodecFactory) holder.codecFactory);
        mediaSourceFactory.release();
        mediaSourceFactory.reset();
        factories.put(type, mediaSourceFactory);
      }
    } catch (ClassNotFoundException e) {
      ExceptionReporter.logException(e);
      throw new IllegalStateException(e);
    }

    PlayerConfigBuilder configBuilder = item.clippingConfiguration.buildUpon();
    PlayerConfig clippingConfiguration = item.clippingConfiguration;
    if (clippingConfiguration.targetOffsetMs == -9223372036854775807L) {
      configBuilder.targetOffsetMs = -9223372036854775807L;
    }
    if (clippingConfiguration.minPlaybackSpeed == -3.4028235E38F) {
      configBuilder.minPlaybackSpeed = -3.4028235E38F;
    }
    if (clippingConfiguration.maxPlaybackSpeed == -3.4028235E38F) {
      configBuilder.maxPlaybackSpeed = -3.4028235E38F;
    }
    if (clippingConfiguration.minOffsetMs == -9223372036854775807L) {
      configBuilder.minOffsetMs = -9223372036854775807L;
    }
    if (clippingConfiguration.maxOffsetMs == -9223372036854775807L) {
      configBuilder.maxOffsetMs = -9223372036854775807L;
    }
    PlayerConfig normalized = new PlayerConfig(configBuilder);
    // The item is reconstructed only when the rebuilt clipping config differs from the original;
    // otherwise the original item is used as it is.
    if (!normalized.equals(item.clippingConfiguration)) {
      new Serialization();
      List keys = Collections.EMPTY_LIST;
      ListCursor emptyCursor = ReadOnlyList.EMPTY_CURSOR;
      ReadOnlyList subtitleList = ReadOnlyLists.EMPTY;
      RequestInfo emptyRequest = RequestInfo.EMPTY;
      ClippingRangeBuilder rangeBuilder = item.liveConfiguration.buildUpon();
      String mediaId = item.mediaId;
      ItemMetadata metadata = item.metadata;
      item.clippingConfiguration.buildUpon();
      RequestInfo requestMetadata = item.requestMetadata;
      PlayerConfiguration localConfiguration = item.localConfiguration;
      Uri uri;
      String mimeType;
      long startPositionMs;
      if (localConfiguration != null) {
        mimeType = localConfiguration.mimeType;
        uri = localConfiguration.uri;
        keys = localConfiguration.keys;
        subtitleList = localConfiguration.subtitles;
        new Serialization();
        startPositionMs = localConfiguration.startPositionMs;
      } else {
        uri = null;
        mimeType = null;
        startPositionMs = -9223372036854775807L;
      }
      PlayerConfigBuilder newConfigBuilder = normalized.buildUpon();
      // Without a URI the rebuilt item has no local configuration, and a null mediaId or null
      // metadata is replaced by a default.
      PlayerConfiguration newLocalConfiguration = uri != null ? new PlayerConfiguration(uri, mimeType, null, keys, subtitleList, startPositionMs) : null;
      mediaItem = new PlaybackItem(mediaId == null ? "" : mediaId, new BuiltClippingRange(rangeBuilder), newLocalConfiguration, new PlayerConfig(newConfigBuilder), metadata == null ? ItemMetadata.EMPTY : metadata, requestMetadata);
    }

    PlaybackSource mediaSource = mediaSourceFactory.createMediaPeriod(mediaItem);
    List subtitles = mediaItem.localConfiguration.subtitles;
    if (!subtitles.isEmpty()) {
      // Slot 0 holds the main source and one slot is reserved per subtitle, so two subtitles give
      // an array of three.
      PlaybackSource[] sources = new PlaybackSource[subtitles.size() + 1];
      sources[0] = mediaSource;
      if (subtitles.size() > 0) {
        FormatBuilder formatBuilder = new FormatBuilder();
        Objects.requireNonNull((TrackEntry) subtitles.get(0));
        ArrayList customTypes = MimeTypeRegistry.customTypes;
        formatBuilder.sampleMimeType = null;
        Objects.requireNonNull((TrackEntry) subtitles.get(0));
        formatBuilder.language = null;
        Objects.requireNonNull((TrackEntry) subtitles.get(0));
        formatBuilder.selectionFlags = 0;
        Objects.requireNonNull((TrackEntry) subtitles.get(0));
        formatBuilder.roleFlags = 0;
        Objects.requireNonNull((TrackEntry) subtitles.get(0));
        formatBuilder.label = null;
        Objects.requireNonNull((TrackEntry) subtitles.get(0));
        formatBuilder.id = null;
        androidx.media3.common.b format = new androidx.media3.common.b(formatBuilder);
        if (dataSource.supportsFormat(format)) {
          FormatBuilder cuesBuilder = format.a();
          cuesBuilder.sampleMimeType = MimeTypeRegistry.normalize("application/x-media3-cues");
          cuesBuilder.codecs = format.p;
          cuesBuilder.cueReplacementBehavior = dataSource.getCueType(format);
          new androidx.media3.common.b(cuesBuilder);
        }
        Objects.requireNonNull((TrackEntry) subtitles.get(0));
        throw null;
      }
      mediaSource = new MergedSource(sources);
    }

    // A startMs of Long.MIN_VALUE leaves the source unclipped; any other value wraps it in a
    // ClippedSource.
    if (mediaItem.liveConfiguration.startMs != Long.MIN_VALUE) {
      MultiRoleHolder clipping = new MultiRoleHolder(mediaSource);
      ClippingRange range = mediaItem.liveConfiguration;
      // checkState rejects a holder that is already active, both before the range is stored and
      // before it is activated.
      StateChecks.checkState(!clipping.active);
      clipping.wrapper = range.buildUpon();
      StateChecks.checkState(!clipping.active);
      clipping.active = true;
      mediaSource = new ClippedSource(clipping);
    }

    Objects.requireNonNull(mediaItem.localConfiguration);
    Objects.requireNonNull(mediaItem.localConfiguration);
    return mediaSource;
  }

  @Override
  public final void reset() {
    ParamsStore store = (ParamsStore) holder.store;
    synchronized (store) {
      // Only the store is written, under its lock; cached providers are not reset here.
      store.outgoing = 3;
    }
  }

  @Override
  public final void setDataSource(MultiCodecFactory dataSource) {
    // The same codec factory goes to this field, to the holder (used for providers created later),
    // to the store under its lock, and to every provider already cached.
    this.dataSource = dataSource;
    NetworkParams holder = this.holder;
    holder.codecFactory = dataSource;
    ParamsStore store = (ParamsStore) holder.store;
    synchronized (store) {
      store.codecFactory = dataSource;
    }
    for (MediaSourceProvider instance : (Collection<MediaSourceProvider>) ((HashMap) holder.factories).values()) {
      instance.setDataSource(dataSource);
    }
  }
}
