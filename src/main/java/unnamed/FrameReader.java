/*
 * Holds the shared state of a packet-based reader, whose subclasses parse each packet through
 * processPacket. reset clears timing state either fully or partly, depending on its flag, while
 * peekTimestamp inspects a packet header without consuming it.
 */
package unnamed;

public abstract class FrameReader {
    public SampleSink extractor;
    public OutputTarget extractorOutput;
    public long firstTimestamp;
    public PacketSeeker seeker;
    public long seekTimeUs;
    public long lastTimestamp;
    public byte readState;
    public boolean hasOutputFormat;
    public boolean hasPendingSeek;
    public long sampleEnd;
    public ScheduledTask reader = new ScheduledTask((byte) 23, false);
    public int sampleCount;

    public final ScratchBuffer scratch = new ScratchBuffer();

    public abstract boolean processPacket(ByteReader packet, long position, ScheduledTask task) throws ParsingException;

    public void setSeekTimeUs(long targetTimeUs) {
        this.seekTimeUs = targetTimeUs;
    }

    /**
     * Returns -1 unless the first byte is 0xFF. Otherwise it takes the high four bits of the third
     * byte (0x65 gives 6), skipping four bytes and aligning first when that value is 6 or 7. It
     * always rewinds to position 0 so the packet can be read again.
     */
    public long peekTimestamp(ByteReader parsableBytes) {
        byte[] data = parsableBytes.data;
        if (data[0] == -1) {
            int blockSizeRaw = (data[2] & 0xFF) >> 4;
            if (blockSizeRaw == 6 || blockSizeRaw == 7) {
                parsableBytes.skipBytes(4);
                parsableBytes.alignPosition();
            }
            int blockSize = ComposeUiHelpers.flacBlockSize(blockSizeRaw, parsableBytes);
            parsableBytes.setPosition(0);
            return blockSize;
        }
        return -1L;
    }

    public void reset(boolean isFreshSeek) {
        if (isFreshSeek) {
            this.reader = new ScheduledTask((byte) 23, false);
            this.lastTimestamp = 0L;
            this.readState = (byte) 0;
        } else {
            this.readState = (byte) 1;
        }
        this.firstTimestamp = -1L;
        this.seekTimeUs = 0L;
    }
}
