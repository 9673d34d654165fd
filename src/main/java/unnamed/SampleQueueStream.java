/*
 * Wraps a primary sample stream and attaches bytes from a secondary reader to each sample it
 * returns. After each sample read from upstream, readData reads ahead on the secondary reader
 * until that reader passes the sample's timestamp. It caches each secondary sample, its format's
 * initialization data followed by its bytes, keyed by timestamp. The newest entry at or before the
 * primary sample's time is copied into the sample's supplemental data and flag 268435456 is set. A
 * backward step in secondary timestamps turns this off for good; every other method delegates to
 * upstream.
 */
package unnamed;

import android.util.LongSparseArray;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.List;

public final class SampleQueueStream implements SampleStream {
    /**
     * Timestamp-keyed blobs; LongSparseArray keeps keys sorted, so index 0 is always the oldest
     * and is evicted first.
     */
    public final LongSparseArray cache;
    /**
     * Last blob injected; reused when no cached entry is at or before the sample time, and cleared
     * on discontinuity.
     */
    public byte[] cachedBytes;
    public final DecoderInputBuffer buffer;
    public final Owner formatHolder;
    /**
     * -9223372036854775807 marks that no secondary sample has been read yet, so the first one can
     * never count as going backwards.
     */
    public long lastTimeUs;
    public final int maxCacheSize;
    public final SampleReader sampleReader;
    public final SampleReader upstream;
    /**
     * Once set it is never cleared: caching, read-ahead, injection and secondary error reporting
     * all stop.
     */
    public boolean discontinuityFound;
    public boolean inputEnded;

    public SampleQueueStream(SampleReader upstream, SampleReader sampleReader, androidx.media3.common.b format) {
        this.upstream = upstream;
        this.sampleReader = sampleReader;

        this.formatHolder = new Owner((byte) 21, false);
        this.buffer = new DecoderInputBuffer(1);
        this.cache = new LongSparseArray<>();

        int requestedSize = format.r;
        // With format.r of 4 the cache holds 6 entries; when format.r is -1 it falls back to 18.
        if (requestedSize != -1) {
            this.maxCacheSize = requestedSize + 2;
        } else {
            this.maxCacheSize = 18;
        }

        this.lastTimeUs = -9223372036854775807L;
    }

    @Override
    public final int getFlags() {
        return this.upstream.getFlags();
    }

    @Override
    public final void maybeThrowError() {
        this.upstream.maybeThrowError();
        // Secondary-reader errors stop surfacing after a discontinuity, since that reader is no
        // longer read.
        if (!this.discontinuityFound) {
            this.sampleReader.maybeThrowError();
        }
    }

    @Override
    public final boolean isReady() {
        return this.upstream.isReady();
    }

    @Override
    public final int readData(Owner formatHolder, DecoderInputBuffer buffer, int readFlags) {
        int result = this.upstream.readData(formatHolder, buffer, readFlags);

        // Only result -4 without buffer flag 4 leads to injection; any other result is returned
        // untouched.
        if (result == -4 && !buffer.hasFlag(4)) {
            boolean cacheOnly = (readFlags & 4) != 0;
            boolean inNoWait = (readFlags & 1) != 0;

            // Read flag bit 4 or bit 1 skips both the read-ahead and the injection for this call.
            if (!cacheOnly && !inNoWait && !this.discontinuityFound) {
                long timeUs = buffer.timeUs;

                // Read ahead on the secondary stream until it passes the current sample time.
                if (!this.inputEnded) {
                    while (true) {
                        this.buffer.clear();

                        int readResult = this.sampleReader.readData(this.formatHolder, this.buffer, 0);

                        // Result -3 ends this read-ahead pass; -5 is retried at once without
                        // caching anything.
                        if (readResult == -3) {
                            break;
                        } else if (readResult == -5) {
                            continue;
                        }

                        // Buffer flag 4 from the secondary reader stops all later read-ahead, but
                        // the existing cache stays usable.
                        if (this.buffer.hasFlag(4)) {
                            this.inputEnded = true;
                            break;
                        }

                        long bufTimeUs = this.buffer.timeUs;

                        // Timestamps going backwards: stop caching for good.
                        if (this.lastTimeUs != -9223372036854775807L && bufTimeUs < this.lastTimeUs) {
                            this.discontinuityFound = true;
                            this.cache.clear();
                            this.cachedBytes = null;
                        }
                        this.lastTimeUs = bufTimeUs;

                        ByteBuffer data = this.buffer.data;
                        if (!this.discontinuityFound && data != null) {
                            this.buffer.flip();

                            androidx.media3.common.b f = (androidx.media3.common.b) this.formatHolder.c;
                            int totalSize = 0;

                            if (f != null) {
                                List initData = f.s;
                                for (int i = 0; i < initData.size(); i++) {
                                    totalSize += ((byte[]) initData.get(i)).length;
                                }
                            }

                            int dataRemaining = data.remaining();
                            // Example: initialization chunks of 10 and 5 bytes and 100 sample
                            // bytes give a 115-byte blob with the sample starting at offset 15.
                            byte[] newBlob = new byte[totalSize + dataRemaining];

                            // Initialization data first, then the sample bytes.
                            int offset = 0;
                            if (f != null) {
                                for (int i = 0; i < f.s.size(); i++) {
                                    byte[] chunk = (byte[]) f.s.get(i);
                                    System.arraycopy(chunk, 0, newBlob, offset, chunk.length);
                                    offset += chunk.length;
                                }
                            }

                            data.get(newBlob, offset, data.remaining());
                            this.cache.put(bufTimeUs, newBlob);

                            while (this.cache.size() > this.maxCacheSize) {
                                this.cache.removeAt(0);
                            }
                        }

                        // Ends the pass after caching the first secondary sample later than the
                        // primary sample, which stays available for later primary samples.
                        if (bufTimeUs > timeUs) {
                            break;
                        }
                    }
                }

                // Latest cached entry at or before the sample time.
                long neededTime = buffer.timeUs;
                byte[] foundData = null;

                // Walks keys from newest down; with cached times 0, 40 and 80 and a sample at 60,
                // the entry at 40 is chosen.
                for (int i = this.cache.size() - 1; i >= 0; i--) {
                    if (this.cache.keyAt(i) <= neededTime) {
                        foundData = (byte[]) this.cache.valueAt(i);
                        break;
                    }
                }

                if (foundData != null) {
                    this.cachedBytes = foundData;
                }

                byte[] bytesToInject = this.cachedBytes;

                if (bytesToInject != null) {
                    int dataSize = bytesToInject.length;

                    // Reuses the existing supplemental buffer when it is big enough, otherwise
                    // allocates one of exactly the blob's size.
                    if (buffer.supplementalData != null && buffer.supplementalData.capacity() >= dataSize) {
                        ((Buffer) buffer.supplementalData).clear();
                    } else {
                        buffer.supplementalData = ByteBuffer.allocate(dataSize);
                    }

                    buffer.supplementalData.put(bytesToInject);
                    buffer.addFlag(268435456);
                }
            }
        }

        return result;
    }

    @Override
    public final int skipData(long n) {
        return this.upstream.skipData(n);
    }
}
