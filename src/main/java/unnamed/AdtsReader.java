/*
 * Extracts audio from a raw ADTS stream. sniff peeks past any leading ID3 tags, records where the
 * audio starts in firstFramePosition, then scans up to 8192 bytes for a run of sync words. init
 * passes the output to adtsReader to create its tracks, and each call to a reads up to 2048 bytes
 * and hands them to adtsReader. seek clears sampleStarted so that the next read stamps
 * startPositionUs onto adtsReader before consuming.
 */
package unnamed;

public final class AdtsReader implements Extractor {

    public final AdtsReader2 adtsReader = new AdtsReader2(0, null, "audio/mp4a-latm", true);
    public final ByteReader readBuffer = new ByteReader(2048);
    /**
     * -1 means unset; sniff fills it once, because the 0xFFFFFFFFFFFFFFFFL it is compared against
     * is -1L.
     */
    public long firstFramePosition = -1;
    public boolean sampleStarted;
    public final ByteReader id3Buffer = new ByteReader(10);
    /**
     * Shares id3Buffer's array, so bits read here are the bytes last peeked into id3Buffer.
     */
    public final ParsableBitArray adtsBits = new ParsableBitArray(id3Buffer.data, id3Buffer.data.length);

    public boolean seekMapSent;
    public ExtractorOutput output;
    public long startPositionUs;

    public AdtsReader(int flags) {
        // The flags are not used by this extractor.
    }

    @Override
    public final boolean sniff(ExtractorInput input) {
        int startPos = 0;

        // Skip any leading ID3 tags (4801587 is the "ID3" marker).
        while (true) {
            byte[] header = id3Buffer.data;
            input.g(0, header, 10);
            id3Buffer.setPosition(0);
            if (id3Buffer.readUnsignedInt24() != 4801587) {
                break;
            }

            id3Buffer.skipBytes(3);
            int size = id3Buffer.readSynchsafeInt();
            // Each tag moves startPos by its body size plus the 10-byte header; for example, a
            // single 1000-byte tag gives startPos 1010.
            startPos += (size + 10);
            input.i(size);
        }

        input.d();
        input.i(startPos);

        if(firstFramePosition == 0xFFFFFFFFFFFFFFFFL) {
            firstFramePosition = startPos;
        }

        int numValidFrames = 0;
        int frameLength = 0;
        int currentPos = startPos;

        do {
            DefaultExtractorInput defaultInput = (DefaultExtractorInput) input;
            defaultInput.c(id3Buffer.data, 0, 2, false);
            id3Buffer.setPosition(0);
            // ADTS sync word check.
            if ((id3Buffer.readUnsignedShort() & 0xfff6) == 65520) {
                ++numValidFrames;
                // Succeeds only at the fourth consecutive sync word with more than 188 bytes of
                // frames before it; with 200-byte frames, frameLength is 600 at that point.
                if (numValidFrames >= 4 && frameLength > 188) {
                    return true;
                }

                defaultInput.c(id3Buffer.data, 0, 4, false);
                adtsBits.m(14);
                int needed = adtsBits.g(13);
                // A length of 6 or less is treated like a sync mismatch, so the scan restarts one
                // byte later.
                if (needed <= 6) {
                    ++currentPos;
                    defaultInput.f = 0;
                    defaultInput.m(currentPos, false);
                } else {
                    defaultInput.m(needed - 6, false);
                    frameLength += needed;
                    continue;
                }
            } else {
                ++currentPos;
                defaultInput.f = 0;
                defaultInput.m(currentPos, false);
            }

            // Any failure resets both counters, so the counted frames must follow one another
            // directly.
            numValidFrames = 0;
            frameLength = 0;
        } while (currentPos - startPos < 8192);

        return false;
    }

    @Override
    public final void init(ExtractorOutput output) {
        this.output = output;

        TrackIdGenerator idGenerator = new TrackIdGenerator(0, 1);
        adtsReader.createTracks(output, idGenerator);
        output.t();
    }

    @Override
    public final void seek(long position, long timeUs) {
        sampleStarted = false;
        adtsReader.seek();
        startPositionUs = timeUs;
    }

    @Override
    public final void release() {

    }

    @Override
    public final int a(ExtractorInput input, ConcurrentCache positionHolder) throws ParserException {
        // getClass throws NullPointerException if init has not yet set output.
        output.getClass();

        input.getLength();

        int bytesRead = input.read(readBuffer.data, 0, 2048);
        boolean readEnded = bytesRead == -1;
        // The seek map is created before the end check, so even an empty input gets one, and
        // seekMapSent keeps it to a single time.
        if (!seekMapSent) {
            UnseekableSeekMap seekMap = new UnseekableSeekMap(-9223372036854775807L);
            output.o(seekMap);
            seekMapSent = true;
        }

        if (readEnded) {
            return -1;
        } else {
            readBuffer.setPosition(0);
            // Limiting to bytesRead keeps adtsReader from consuming stale bytes left from a longer
            // earlier read.
            readBuffer.setLimit(bytesRead);
            if (!sampleStarted) {
                adtsReader.timeUs = startPositionUs;
                sampleStarted = true;
            }

            adtsReader.consume(readBuffer);
            return 0;
        }
    }
}
