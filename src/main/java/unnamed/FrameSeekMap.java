/*
 * Scans an extractor input for frame sync words in order to answer seek requests. findNextSync
 * peeks two bytes at each position; when they equal syncWord it peeks up to 15 more and hands the
 * window to ComposeUiHelpers.readFlacFrame together with the shared buffer, whose value is
 * returned after a match. getSeekPoint runs the scan twice, skipping at least six bytes between
 * the runs, and compares both results with the target.
 */
package unnamed;

import java.nio.ByteOrder;

public final class FrameSeekMap implements SyncSearcher {
    public final ConcurrentCache buffer;
    public final StreamInfo config;
    public final int syncWord;

    public FrameSeekMap(StreamInfo config, int syncWord) {
        this.config = config;
        this.syncWord = syncWord;
        buffer = new ConcurrentCache(0);
    }

    public final long findNextSync(ot2 extractorInput) {
        int bytesRead;
        // The scan stops six bytes short of the end, and that cutoff is also how a failed search
        // is recognised afterwards.
        while (extractorInput.h() < extractorInput.getLength() - 6L) {
            boolean found = false;
            long peekPosition = extractorInput.h();
            ScanBuffer scalableByteArray = new ScanBuffer(17);
            extractorInput.g(0, scalableByteArray.data, 2);
            if (scalableByteArray.readChar(0, ByteOrder.BIG_ENDIAN) == this.syncWord) {
                int i = 0;
                // A single peek may return fewer bytes than asked, so this loops until 15 are held
                // or -1 ends it; the limit is then set to the two sync bytes plus whatever was
                // read.
                while (i < 15 && (bytesRead = extractorInput.j(i + 2, scalableByteArray.data, 15 - i)) != -1) {
                    i += bytesRead;
                }
                int i2 = i + 2;
                scalableByteArray.setLimit(i2);
                // Resets the peek position to the read position, then moves it forward to where
                // this candidate began, so that the one-byte step below advances from there.
                extractorInput.d();
                extractorInput.i((int) (peekPosition - extractorInput.getPosition()));
                found = ComposeUiHelpers.readFlacFrame(scalableByteArray, this.config, this.syncWord, this.buffer);
            } else {
                extractorInput.d();
                extractorInput.i((int) (peekPosition - extractorInput.getPosition()));
            }
            if (found) {
                break;
            }
            // No frame starts here, so the window slides one byte and the check repeats.
            extractorInput.i(1);
        }
        // Reaching the cutoff means no frame was found: the peek position is moved to the end, and
        // the stream's total sample count is returned instead.
        if (extractorInput.h() >= extractorInput.getLength() - 6L) {
            extractorInput.i((int) (extractorInput.getLength() - extractorInput.h()));
            return config.totalSamples;
        }
        return buffer.value;
    }

    @Override // unnamed.SyncSearcher
    public final SeekResult getSeekPoint(ot2 extractorInput, long targetTime) {
        long position = extractorInput.getPosition();
        long firstSync = findNextSync(extractorInput);
        long firstPeek = extractorInput.h();
        extractorInput.i(Math.max(6, config.minFrameSize));
        long secondSync = findNextSync(extractorInput);
        long secondPeek = extractorInput.h();
        // With the first sync at 1000, the second at 2000 and a target of 1500, the target falls
        // between them, giving kind 0 with the large negative constant time and the first peek
        // position. A second sync at or before the target gives kind -2 at the second peek.
        // Otherwise the first sync is past the target, giving kind -1 at the original read
        // position.
        return (firstSync > targetTime || secondSync <= targetTime) ? secondSync <= targetTime ? new SeekResult(secondSync, -2, secondPeek) : new SeekResult(firstSync, -1, position) : new SeekResult(-9223372036854775807L, 0, firstPeek);
    }
}
