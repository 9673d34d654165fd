/*
 * Groups consecutive TrueHD samples into chunks of up to 16 and commits each chunk to a SampleSink
 * as one sample. sniffHeader must first see a header that passes its checks; until then
 * appendSample ignores every sample. flush commits whatever chunk is open, so a chunk of fewer
 * than 16 is emitted only when a caller invokes flush.
 */
package unnamed;

public final class TrueHdChunkBuffer {
    public boolean foundSync;
    public int sampleCount;
    public long firstTimeUs;
    public int firstSize;
    public int pendingSize;
    public int lastEnd;
    public final byte[] header = new byte[10];

    public final void flush(SampleSink output, SampleCryptoData cryptoData) {
        if (this.sampleCount > 0) {
            output.commitSample(this.firstTimeUs, this.firstSize, this.pendingSize, this.lastEnd, cryptoData);
            this.sampleCount = 0;
        }
    }

    public final void appendSample(SampleSink trackOutput, long sampleTimeUs, int sampleSize, int sampleStartOffset, int sampleEndOffset, SampleCryptoData cryptoData) {
        // Offsets must not fall behind the last recorded end; otherwise the check fails.
        Preconditions2.checkCondition(this.lastEnd <= sampleStartOffset + sampleEndOffset, "TrueHD chunk samples must be contiguous in the sample queue.");
        if (this.foundSync) {
            int i = this.sampleCount;
            this.sampleCount = i + 1;
            // The first sample of a chunk fixes its timestamp and size and resets pendingSize;
            // later samples only add to pendingSize and move lastEnd.
            if (i == 0) {
                this.firstTimeUs = sampleTimeUs;
                this.firstSize = sampleSize;
                this.pendingSize = 0;
            }
            this.pendingSize += sampleStartOffset;
            this.lastEnd = sampleEndOffset;
            if (this.sampleCount >= 16) {
                flush(trackOutput, cryptoData);
            }
        }
    }

    public final void sniffHeader(PeekableInput extractorInput) {
        int sniffedFrameSize;
        if (!this.foundSync) {
            // The peek is reset straight away, so sniffing leaves the read position unchanged.
            extractorInput.peekFully(0, this.header, 10);
            extractorInput.resetPeek();
            byte[] headerBytes = this.header;
            boolean hasSyncWord = headerBytes[4] == -8 && headerBytes[5] == 114 && headerBytes[6] == 111;
            boolean isTrueHd = (headerBytes[7] & 254) == 186;
            if (!hasSyncWord || !isTrueHd) {
                sniffedFrameSize = 0;
            } else {
                byte rateByte = headerBytes[(headerBytes[7] & 255) == 187 ? 9 : 8];
                // Shifting 40 left by 0 to 7 never gives zero, so any header passing both checks
                // sets foundSync. For a rate byte of 0x3F the shift is 3, giving 320. A negative
                // byte such as 0xBF also yields shift 3, because the mask keeps the same low bits
                // after sign extension.
                sniffedFrameSize = 40 << ((rateByte >> 4) & 7);
            }
            if (sniffedFrameSize != 0) {
                this.foundSync = true;
                return;
            }
            return;
        }
    }

}
