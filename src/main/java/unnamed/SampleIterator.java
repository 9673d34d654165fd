/*
 * Steps through chunks one at a time by reading two tables in parallel. One table holds chunk
 * offsets, as 32-bit or 64-bit unsigned values. The other holds runs that set how many samples
 * each chunk has. advance must be called before the first read; after each true result, offset and
 * numSamples describe the current chunk.
 */
package unnamed;

public final class SampleIterator {

    public final ByteReader sampleToChunk;

    public final ByteReader chunkOffsets;

    public final boolean chunkOffsetsAreLongs;

    public final int length;

    public int index;

    public long offset;

    public int numSamples;

    public int remainingChanges;

    public int nextChangeIndex;

    public SampleIterator(ByteReader sampleToChunk, ByteReader chunkOffsets, boolean chunkOffsetsAreLongs) throws InvalidInputException {
        this.sampleToChunk = sampleToChunk;
        this.chunkOffsets = chunkOffsets;
        this.chunkOffsetsAreLongs = chunkOffsetsAreLongs;
        // Both readers start at byte 12, where each table's entry count is read.
        chunkOffsets.setPosition(12);
        this.length = chunkOffsets.readUnsignedIntToInt();
        sampleToChunk.setPosition(12);
        this.remainingChanges = sampleToChunk.readUnsignedIntToInt();
        // The first run must start at chunk 1; reading its first field here leaves the reader at
        // that run's sample count, which advance reads first.
        ComposableLambdaFactory.checkInput("first_chunk must be 1", sampleToChunk.readInt() == 1);
        // Starts at -1 so the first advance lands on chunk 0, which matches the initial
        // nextChangeIndex of 0.
        this.index = -1;
    }

    public final boolean advance() {
        int nextIndex;
        int newIndex = this.index + 1;
        this.index = newIndex;
        // Returns false once every chunk has been visited; calling again moves index past length
        // and never matches.
        if (newIndex == this.length) {
            return false;
        }
        boolean longOffsets = this.chunkOffsetsAreLongs;
        ByteReader offsets = this.chunkOffsets;
        this.offset = longOffsets ? offsets.readUnsignedLongToLong() : offsets.readUnsignedInt();
        // A new run starts here. With runs (1, 5) and (3, 2), chunk 0 reads 5 and sets the next
        // change to 2, so chunks 0 and 1 get 5 samples and chunk 2 gets 2.
        if (this.index == this.nextChangeIndex) {
            ByteReader stsc = this.sampleToChunk;
            this.numSamples = stsc.readUnsignedIntToInt();
            // Skips the run's last 4-byte field, which this iterator does not use.
            stsc.skipBytes(4);
            int remaining = this.remainingChanges - 1;
            this.remainingChanges = remaining;
            if (remaining > 0) {
                // Stored first-chunk numbers start at 1, so 1 is subtracted to get a zero-based
                // index; after the last run, -1 ensures no later index matches.
                nextIndex = stsc.readUnsignedIntToInt() - 1;
            } else {
                nextIndex = -1;
            }
            this.nextChangeIndex = nextIndex;
        }
        return true;
    }
}
