/*
 * Merges several input sample buffers into this one, up to maxChunks chunks and a byte cap. It
 * copies the first chunk's time and flag 1 and records the last chunk's time. clear empties it and
 * resets the chunk count, so the next append starts a new batch.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class LimitedBufferAccumulator extends SampleBuffer {
    public int chunkCount;
    public byte maxChunks;
    public long lastTimestamp;

    public LimitedBufferAccumulator(int i) {
        super(i);
    }

    @Override
    public final void clear() {
        super.clear();
        this.chunkCount = 0;
    }

    public final boolean tryAppend(SampleBuffer decoderInputBuffer) {
        Preconditions2.checkArgument(!decoderInputBuffer.hasFlag(1073741824));
        Preconditions2.checkArgument(!decoderInputBuffer.hasFlag(268435456));
        Preconditions2.checkArgument(!decoderInputBuffer.hasFlag(4));
        // Limits apply only once a chunk is held, so an empty accumulator accepts any single
        // buffer. Example: with 3,000,000 bytes written and 80,000 bytes offered, the total of
        // 3,080,000 exceeds 3,072,000 and the chunk is refused.
        if (isStarted()) {
            if (this.chunkCount >= this.maxChunks) {
                return false;
            }
            // Refuse the chunk when the combined data would exceed the size cap.
            ByteBuffer byteBuffer = decoderInputBuffer.data;
            ByteBuffer byteBuffer2;
            if (byteBuffer != null && (byteBuffer2 = this.data) != null && byteBuffer2.position() + byteBuffer.remaining() > 3072000) {
                return false;
            }
        }
        this.chunkCount++;
        if (this.chunkCount == 1) {
            this.timeUs = decoderInputBuffer.timeUs;
            if (decoderInputBuffer.hasFlag(1)) {
                this.flags = 1;
            }
        }
        ByteBuffer byteBuffer3 = decoderInputBuffer.data;
        if (byteBuffer3 != null) {
            ensureSpaceForWrite(byteBuffer3.remaining());
            this.data.put(byteBuffer3);
        }
        this.lastTimestamp = decoderInputBuffer.timeUs;
        return true;
    }

    public final boolean isStarted() {
        return this.chunkCount > 0;
    }
}
