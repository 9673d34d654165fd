/*
 * Reads Ogg page headers through peeks, so input is not consumed. populate fills the public fields
 * with one page's header and segment table, and skipToNextPage moves the read position to the next
 * capture pattern. Each populate call resets the fields first, and both methods reuse the scratch
 * buffer, so values hold only until the next call.
 */
package unnamed;

import java.io.EOFException;

public final class OggPageReader {
    public short version;
    public long granulePosition;
    public short segmentCount;
    public int pageSize;

    /**
     * 255 entries fit any page, since the segment count is one unsigned byte.
     */
    public final int[] segmentSizes = new int[255];
    /**
     * Capacity 255 covers both the 27-byte fixed header and the largest segment table.
     */
    public final ParsableBuffer scratch = new ParsableBuffer(255);

    public int payloadLength;

    /**
     * quiet turns end of input or an unsupported revision into false instead of an exception; a
     * wrong capture pattern returns false in both modes.
     */
    public final boolean populate(PeekableInput extractorInput, boolean quiet) throws EOFException, StreamParseException {
        boolean segmentsPeeked;
        int segments;
        boolean headerPeeked = false;
        this.version = (short) 0;
        this.granulePosition = 0L;
        this.segmentCount = (short) 0;
        this.pageSize = 0;
        this.payloadLength = 0;
        ParsableBuffer buffer = this.scratch;
        buffer.reset(27);
        try {
            headerPeeked = extractorInput.peekFully(buffer.data, 0, 27, quiet);
        } catch (EOFException e) {
            if (!quiet) {
                throw e;
            }
        }
        // 1332176723 is the "OggS" capture pattern
        if (!headerPeeked || buffer.readUnsignedInt() != 1332176723) {
            return false;
        }
        if (buffer.readUnsignedByte() != 0) {
            if (quiet) {
                return false;
            }
            throw StreamParseException.createMalformed("unsupported bit stream revision");
        }
        this.version = (short) buffer.readUnsignedByte();
        this.granulePosition = buffer.readLittleEndianLong();
        // Three 32-bit fields are read only to move past them.
        buffer.readLittleEndianUnsignedInt();
        buffer.readLittleEndianUnsignedInt();
        buffer.readLittleEndianUnsignedInt();
        short count = (short) buffer.readUnsignedByte();
        this.segmentCount = count;
        // pageSize counts header bytes only, so 3 segments give 30.
        this.pageSize = count + 27;
        buffer.reset(count);
        try {
            segmentsPeeked = extractorInput.peekFully(buffer.data, 0, this.segmentCount, quiet);
        } catch (EOFException e2) {
            if (!quiet) {
                throw e2;
            }
            segmentsPeeked = false;
        }
        if (!segmentsPeeked) {
            return false;
        }
        int i = 0;
        while (true) {
            segments = this.segmentCount;
            if (i >= segments) {
                break;
            }
            int size = buffer.readUnsignedByte();
            this.segmentSizes[i] = size;
            // payloadLength sums the lacing values; for example, 255, 255 and 10 give 520.
            this.payloadLength += size;
            i++;
        }
        return true;
    }

    public final boolean skipToNextPage(PeekableInput extractorInput, long limit ) {
        // Requires no outstanding peek, so peeks start at the read position.
        Preconditions2.checkArgument(extractorInput.getPosition() == extractorInput.getPeekPosition());
        ParsableBuffer buffer = this.scratch;
        buffer.reset(4);
        while (true) {
            // With limit -1 there is no bound; otherwise the search stops once fewer than 4 bytes
            // remain, e.g. limit 100 stops at position 96.
            if (limit == -1 || extractorInput.getPosition() + 4 < limit) {
                boolean peeked = false;
                try {
                    peeked = extractorInput.peekFully(buffer.data, 0, 4, true);
                } catch (EOFException e) {
                }
                if (!peeked) {
                    break;
                }
                buffer.setPosition(0);
                if (buffer.readUnsignedInt() == 1332176723) {
                    // On a match the peek is reset, so the next read starts at the page.
                    extractorInput.resetPeekPosition();
                    return true;
                }
                extractorInput.skipFully(1);
            } else {
                break;
            }
        }
        // With no page found, bytes are skipped one at a time up to limit or end of input, then
        // false is returned.
        do {
            if (limit == -1 || extractorInput.getPosition() < limit) {

            } else {

                return false;
            }
        } while (extractorInput.skip(1) != -1);
        return false;
    }
}
