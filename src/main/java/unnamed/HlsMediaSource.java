/*
 * Media source for one HLS item. prepareSourceInternal attaches the playlist backend to the
 * current thread's looper and publishes a placeholder timeline. createPeriod builds an
 * HlsMediaPeriod wired with a fresh data source and DRM and event dispatchers, and releasePeriod
 * tears that period down. Playlist updates arrive through refreshSourceInfo, which republishes a
 * SinglePeriodTimeline only when the window start, liveness or dynamism changes. The media item is
 * read and replaced under the instance lock, so it can be swapped while other threads read it.
 */
package unnamed;

import android.net.Uri;
import android.os.Looper;

import java.util.concurrent.CopyOnWriteArrayList;

public final class HlsMediaSource extends BaseMediaSource {
    public final TaggedCallbackAdapter drmSessionManagerProvider;
    public final MediaBackend loadErrorHandlingPolicy;
    public final androidx.media3.common.b mediaItemFormat;
    public final AllocatorFactory allocatorFactory;
    public final GrpcSupport extractorFactory;
    /**
     * Accessed through the synchronized getMediaItem and updateMediaItem.
     */
    public MediaItem mediaItem;
    public LocaleTracker transferListener;
    public boolean hasLoadedPlaylist;
    /**
     * Starts true, so the first published timeline is wrapped in a ForwardingTimeline and the
     * first refreshSourceInfo call always publishes.
     */
    public boolean timelineNeedsRefresh;
    public long windowStartTimeUs;
    public boolean isLive;
    public boolean hasDynamicTimeline;

    public HlsMediaSource(MediaItem mediaItem, AllocatorFactory allocatorFactory, TaggedCallbackAdapter drmSessionManagerProvider, MediaBackend loadErrorHandlingPolicy, GrpcSupport extractorFactory, androidx.media3.common.b mediaItemFormat) {
        this.mediaItem = mediaItem;
        this.allocatorFactory = allocatorFactory;
        this.drmSessionManagerProvider = drmSessionManagerProvider;
        this.loadErrorHandlingPolicy = loadErrorHandlingPolicy;
        this.extractorFactory = extractorFactory;
        this.mediaItemFormat = mediaItemFormat;
        this.timelineNeedsRefresh = true;
        // -9223372036854775807 (Long.MIN_VALUE + 1) marks the window start as not yet known.
        // refreshSourceInfo treats an incoming value equal to this constant as a request to keep
        // the current start.
        this.windowStartTimeUs = -9223372036854775807L;
    }

    @Override
    public final PeriodHandle createPeriod(MediaPeriodId id, SharedHolder allocator, long startPositionUs) {
        DataSource createDataSource = this.allocatorFactory.create();
        LocaleTracker transferListener = this.transferListener;
        if (transferListener != null) {
            // Each period gets its own data source, so the transfer listener has to be added here.
            // Before prepareSourceInternal has run, the listener is null and nothing is attached.
            createDataSource.addTransferListener(transferListener);
        }
        MediaItemData mediaItemData = getMediaItem().playbackProperties;
        // The getClass() calls act as null checks, throwing NullPointerException if the item has
        // no playback properties or no loader callbacks exist.
        mediaItemData.getClass();
        Object defaults = HlsMediaPeriod.defaults;
        Uri uri = mediaItemData.uri;
        LoaderCallbacks callbacks = this.loaderCallbacks;
        callbacks.getClass();
        ExtractorProvider target = (ExtractorProvider) this.drmSessionManagerProvider.target;
        SharedHolder sharedHolder = new SharedHolder(target, (byte) 16);
        CopyOnWriteArrayList drmListeners = this.drmListenerHolder.listeners;
        EventDispatcher eventDispatcher = new EventDispatcher(drmListeners, 0, id);
        CopyOnWriteArrayList listeners = this.listenerHolder.listeners;
        EventDispatcher sourceEventDispatcher = new EventDispatcher(listeners, 0, id);
        // The media item's start position is in milliseconds and is converted to microseconds for
        // the period.
        long itemStartPositionUs = PlayerUtils.msToUs(mediaItemData.startPositionMs);
        return new HlsMediaPeriod(uri, createDataSource, sharedHolder, this.loadErrorHandlingPolicy, eventDispatcher, this.extractorFactory, sourceEventDispatcher, this, allocator, this.mediaItemFormat, itemStartPositionUs, null);
    }

    @Override
    public final synchronized MediaItem getMediaItem() {
        return this.mediaItem;
    }

    @Override
    public final void prepareSourceInternal(LocaleTracker transferListener) {
        this.transferListener = transferListener;
        Looper looperMyLooper = Looper.myLooper();
        looperMyLooper.getClass();
        LoaderCallbacks callbacks = this.loaderCallbacks;
        callbacks.getClass();
        // Must run on a thread that has a Looper; otherwise Looper.myLooper() returns null and the
        // getClass check above throws.
        this.loadErrorHandlingPolicy.attachLooper(looperMyLooper, callbacks);
        this.loadErrorHandlingPolicy.prepare();
        // Publishes a placeholder timeline at once, before any playlist has loaded, using the
        // unknown window start.
        notifySourceInfoRefreshed();
    }

    @Override
    public final void releasePeriod(PeriodHandle mediaPeriod) {
        HlsMediaPeriod hlsMediaPeriod = (HlsMediaPeriod) mediaPeriod;
        // Sample queues exist only once the period is prepared; an unprepared period skips
        // straight to unregistering.
        if (hlsMediaPeriod.isPrepared) {
            for (SampleQueue sampleQueue : hlsMediaPeriod.sampleQueues) {
                sampleQueue.reset();
                ScreenRefresher screenRefresher = sampleQueue.refresher;
                if (screenRefresher != null) {
                    // Releasing the refresher and clearing both references means a second release
                    // of the same queue finds nothing to release.
                    screenRefresher.release(sampleQueue.sharedKey);
                    sampleQueue.refresher = null;
                    sampleQueue.sharedValue = null;
                }
            }
        }
        hlsMediaPeriod.tracker.unregister(hlsMediaPeriod);
        // Removing every pending handler message, clearing the callback and setting released
        // together stop further callbacks from reaching a released period.
        hlsMediaPeriod.handler.removeCallbacksAndMessages(null);
        hlsMediaPeriod.callback = null;
        hlsMediaPeriod.released = true;
    }

    @Override
    public final void releaseSourceInternal() {
        this.loadErrorHandlingPolicy.release();
    }

    @Override
    public final synchronized void updateMediaItem(MediaItem mediaItem) {
        this.mediaItem = mediaItem;
    }

    public final void notifySourceInfoRefreshed() {
        Object placeholder = SinglePeriodTimeline.placeholder;
        long windowStartTimeUs = this.windowStartTimeUs;
        boolean isLive = this.isLive;
        boolean hasDynamicTimeline = this.hasDynamicTimeline;
        MediaItem mediaItem = getMediaItem();
        // The local configuration is passed to the timeline only when the timeline is dynamic.
        LocalConfiguration localConfiguration = hasDynamicTimeline ? mediaItem.localConfiguration : null;
        BaseTimeline singlePeriodTimeline = new SinglePeriodTimeline(-9223372036854775807L, -9223372036854775807L, windowStartTimeUs, windowStartTimeUs, 0L, 0L, isLive, false, false, null, mediaItem, localConfiguration);
        // Built fresh from the current fields on each call. It is wrapped in ForwardingTimeline
        // only while timelineNeedsRefresh is still true, which is the case for the call made
        // during prepare.
        onSourceInfo(this.timelineNeedsRefresh ? new ForwardingTimeline(singlePeriodTimeline) : singlePeriodTimeline);
    }

    public final void refreshSourceInfo(long startTimeUs, Timeline timeline, boolean hasDynamicTimeline) {
        // Once a playlist has loaded, a paused timeline is ignored. Before that, a paused timeline
        // still passes through, so the initial state can be reported.
        if (this.hasLoadedPlaylist && timeline.isPaused()) {
            return;
        }
        // Records whether the most recently accepted timeline was not paused.
        this.hasLoadedPlaylist = !timeline.isPaused();
        if (startTimeUs == -9223372036854775807L) {
            startTimeUs = this.windowStartTimeUs;
        }
        boolean live = timeline.isLive();
        // Example: with a start of 0, not live, not dynamic and the flag false, the same values
        // publish nothing. A new start of 5000000 updates the fields, clears the flag and
        // publishes a new timeline.
        if (this.timelineNeedsRefresh || this.windowStartTimeUs != startTimeUs || this.isLive != live || this.hasDynamicTimeline != hasDynamicTimeline) {
            this.windowStartTimeUs = startTimeUs;
            this.isLive = live;
            this.hasDynamicTimeline = hasDynamicTimeline;
            this.timelineNeedsRefresh = false;
            notifySourceInfoRefreshed();
        }
    }
}
