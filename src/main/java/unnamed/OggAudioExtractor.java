/*
 * Reads the header packets of an audio stream. readHeaders is called once per packet and returns
 * true while more header packets are expected. The first packet builds StreamInfo and the output
 * format with container type audio/ogg. A packet whose first byte, with the top bit masked off, is
 * 3 adds a seek table and creates a SeekerState. A packet whose first byte is 0xFF ends header
 * reading and attaches the seeker at that position. reset(true) clears both fields, so the next
 * stream starts again from its first packet.
 */
package unnamed;

import java.util.Arrays;

public final class OggAudioExtractor extends StreamReader {

    public StreamInfo streamInfo;
    public SeekerState seeker;

    @Override
    public final boolean readHeaders(ByteReader byteReader, long position, ScheduledTask scheduledTask) {
        byte[] bArr = byteReader.data;
        if (this.streamInfo == null) {
            StreamInfo headerInfo = new StreamInfo(bArr, 17);
            this.streamInfo = headerInfo;
            // Format data is the packet from byte 9 up to the reader's limit, so unused buffer
            // space past the limit is left out.
            FormatBuilder formatBuilder = headerInfo.getFormat(Arrays.copyOfRange(bArr, 9, byteReader.limit), null).a();
            formatBuilder.containerMimeType = MimeTypeUtil.normalize("audio/ogg");
            scheduledTask.format = new androidx.media3.common.b(formatBuilder);
        } else if ((bArr[0] & Byte.MAX_VALUE) == 3) {
            HtmlTextUtils seekTable = MetadataReader.readMetadataBlock(byteReader);
            StreamInfo previous = this.streamInfo;
            StreamInfo updated = new StreamInfo(previous.minBlockSize, previous.maxBlockSize, previous.minFrameSize, previous.maxFrameSize, previous.sampleRate, previous.channelCount, previous.bitsPerSample, previous.totalSamples, seekTable, previous.metadata);
            this.streamInfo = updated;
            SeekerState seekerState = new SeekerState();
            seekerState.streamInfo = updated;
            seekerState.seekTable = seekTable;
            seekerState.firstFrameOffset = -1L;
            seekerState.pendingSeekPosition = -1L;
            this.seeker = seekerState;
        } else if (bArr[0] == -1) {
            SeekerState currentSeeker = this.seeker;
            if (currentSeeker != null) {
                // The first audio frame starts where this packet starts.
                currentSeeker.firstFrameOffset = position;
                scheduledTask.seeker = currentSeeker;
            }
            ((androidx.media3.common.b) scheduledTask.format).getClass();
            return false;
        }
        return true;
    }

    @Override
    public final void reset(boolean z) {
        super.reset(z);
        if (z) {
            this.streamInfo = null;
            this.seeker = null;
        }
    }
}
