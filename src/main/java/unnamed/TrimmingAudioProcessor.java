/*
 * Trims audio at both ends. After onConfigure accepts a format, onFlush sizes a held-back buffer
 * for trimEndFrames frames and sets a byte count to skip for trimStartFrames frames. queueInput
 * drops the leading bytes, then outputs only what no longer fits in the held-back buffer. At end
 * of stream with isActive still set, the held bytes are dropped and counted; otherwise getOutput
 * emits them once the base has ended.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class TrimmingAudioProcessor extends BaseAudioBufferProcessor {
    /**
     * Number of valid bytes at the front of paddingBuffer.
     */
    public int bufferedBytes;
    public boolean isActive;
    public byte[] paddingBuffer;
    /**
     * Holds bytes, not frames: onFlush sets it to trimStartFrames * bytesPerFrame.
     */
    public int remainingTrimFrames;
    public int trimEndFrames;
    public int trimStartFrames;
    /**
     * Accumulates frames, not bytes: each addition divides by bytesPerFrame.
     */
    public long trimmedBytes;

    @Override
    public final boolean isEnded() {
        if (super.isEnded()) {
            if (this.bufferedBytes == 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void queueInput(ByteBuffer byteBuffer) {
        int position = byteBuffer.position();
        int limit = byteBuffer.limit();
        int i = limit - position;
        if (i == 0) {
            return;
        }
        // Skip the leading bytes still to be trimmed, then hold back the trailing bytes in the padding buffer
        int iMin = Math.min(i, this.remainingTrimFrames);
        this.trimmedBytes = (iMin / inputFormat.bytesPerFrame) + this.trimmedBytes;
        this.remainingTrimFrames -= iMin;
        byteBuffer.position(position + iMin);
        // If trimming is still pending, min picked the whole input, so all of it was skipped and
        // nothing is output.
        if (this.remainingTrimFrames > 0) {
            return;
        }
        int i2 = i - iMin;
        // Example: with bytesPerFrame 4 and trimEndFrames 3, paddingBuffer has 12 bytes. Holding
        // 12 and receiving 8 gives length 8, all taken from the held bytes. The 4 left move to the
        // front, and the 8 new bytes bring the count back to 12.
        int length = (this.bufferedBytes + i2) - this.paddingBuffer.length;
        ByteBuffer outputBuffer = replaceOutputBuffer(length);
        int fromPadding = PlayerUtils.clamp(length, 0, this.bufferedBytes);
        outputBuffer.put(this.paddingBuffer, 0, fromPadding);
        int fromInput = PlayerUtils.clamp(length - fromPadding, 0, i2);
        // The limit is narrowed so that put copies exactly fromInput bytes, and it is restored
        // right after.
        byteBuffer.limit(byteBuffer.position() + fromInput);
        outputBuffer.put(byteBuffer);
        byteBuffer.limit(limit);
        int i3 = i2 - fromInput;
        int i4 = this.bufferedBytes - fromPadding;
        this.bufferedBytes = i4;
        byte[] bArr = this.paddingBuffer;
        System.arraycopy(bArr, fromPadding, bArr, 0, i4);
        byteBuffer.get(this.paddingBuffer, this.bufferedBytes, i3);
        this.bufferedBytes += i3;
        outputBuffer.flip();
    }

    @Override
    public final long durationAfterProcessing(long j) {
        return Math.max(0L, j - PlayerUtils.framesToDuration(inputFormat.sampleRate, this.trimEndFrames + this.trimStartFrames));
    }

    @Override
    public final AudioFormatInfo onConfigure(AudioFormatInfo format) throws UnhandledFormatException {
        if (PlayerUtils.isSupportedEncoding(format.encoding)) {
            this.isActive = true;
            // No trimming at either end returns NOT_SET; an unsupported encoding throws instead.
            return (this.trimStartFrames == 0 && this.trimEndFrames == 0) ? AudioFormatInfo.NOT_SET : format;
        }
        throw new UnhandledFormatException(format);
    }

    @Override
    public final ByteBuffer getOutput() {
        if (super.isEnded()) {
            int i = this.bufferedBytes;
            if (i > 0) {
                replaceOutputBuffer(i).put(this.paddingBuffer, 0, this.bufferedBytes).flip();
                this.bufferedBytes = 0;
            }
        }
        return super.getOutput();
    }

    @Override
    public final void onFlush() {
        if (this.isActive) {
            this.isActive = false;
            // Buffers are resized only on the first flush after onConfigure, because that flush
            // clears isActive; later flushes just empty the held bytes.
            this.paddingBuffer = new byte[this.trimEndFrames * inputFormat.bytesPerFrame];
            this.remainingTrimFrames = this.trimStartFrames * inputFormat.bytesPerFrame;
        }
        this.bufferedBytes = 0;
    }

    @Override
    public final void onQueueEndOfStream() {
        if (this.isActive) {
            int i = this.bufferedBytes;
            if (i > 0) {
                this.trimmedBytes = (i / inputFormat.bytesPerFrame) + this.trimmedBytes;
            }
            this.bufferedBytes = 0;
        }
    }

    @Override
    public final void onReset() {
        this.paddingBuffer = PlayerUtils.emptyBytes;
    }
}
