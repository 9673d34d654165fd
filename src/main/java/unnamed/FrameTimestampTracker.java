/*
 * Holds the state used to cut a byte stream into samples for a TrackOutput. scanPictureType reads
 * the top two bits of a picture-type byte to decide whether the current sample is a key frame.
 * outputSample writes metadata for a finished sample and records where the next sample starts.
 * frameTimeUs must be set before outputSample is called.
 */
package unnamed;

public final class FrameTimestampTracker {

    public long frameTimeUs;
    public long lastTimestampUs;

    public boolean readingPictureType;
    public boolean hasSequenceHeader;
    public boolean sampleIsKeyFrame;
    public int lastStartCode;
    public int pendingBytes;

    public final TrackOutput output;

    public FrameTimestampTracker(TrackOutput output) {
        this.output = output;
    }

    public final void scanPictureType(int offset, byte[] data, int length) {
        if (readingPictureType) {
            int sampleBytesAfterOffset = length - offset;
            // The wanted byte sits one past offset, less the bytes already counted in
            // pendingBytes. When that position is not inside this chunk, the bytes after offset
            // are added to pendingBytes and the scan continues on the next call.
            int bytesToSkip = 1 + offset - pendingBytes;
            if (bytesToSkip < length) {
                // Bits 7-6 hold the picture type, and only type 0 marks a key frame. For example,
                // byte 0x3F gives 0 (a key frame) and 0x40 gives 1.
                int pictureType = (data[bytesToSkip] & 0xC0) >> 6;
                sampleIsKeyFrame = pictureType == 0;
                readingPictureType = false;
            } else {
                pendingBytes += sampleBytesAfterOffset;
            }
        }
    }

    public final void outputSample(long totalBytesWritten, boolean candidateSampleBytesRemaining, int offset) {
        // frameTimeUs must hold a value other than -9223372036854775807 before any sample is
        // written.
        Preconditions2.checkState(frameTimeUs != -9223372036854775807L);
        long startOffset;

        // Writes the sample metadata when a complete sample has been read.
        if (lastStartCode == 182
                && candidateSampleBytesRemaining
                && hasSequenceHeader) {
            // lastTimestampUs holds the stream position where the current sample began. For
            // example, 5000 bytes written with a start at 3200 gives a size of 1800.
            int size = (int) (totalBytesWritten - lastTimestampUs);

            int bufferFlags = sampleIsKeyFrame ? 1 : 0;

            startOffset = frameTimeUs;
            this.output.sampleMetadata(startOffset, bufferFlags, (int) size, offset, null);
        }

        // After any start code other than 179, the current position becomes the start of the next
        // sample.
        if (lastStartCode != 179) {
            lastTimestampUs = totalBytesWritten;
        }
    }
}
