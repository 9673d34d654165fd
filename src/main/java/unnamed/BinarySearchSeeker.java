/*
 * Runs an interpolated search for the byte position of a target time in a media input. startSearch
 * builds an Interpolation cursor from the TimeSeekMap bounds, and advanceSearch must only be
 * called after it, because it reads the cursor without a null check. Each advanceSearch call skips
 * the input forward to the current guess and asks the reader to classify the data there. It then
 * narrows the floor or ceiling until the range fits searchLimit or the reader reports a hit. A
 * return of 1 with cache.position set asks the caller to seek and call again; a null cursor means
 * no search is running.
 */
package unnamed;

public final class BinarySearchSeeker {
    public Interpolation cursor;
    public final SeekReader reader;
    public final int searchLimit;
    public final TimeSeekMap tables;

    public BinarySearchSeeker(SeekTable seektable, SeekReader reader, long duration, long floorTime, long ceilingTime, long floorPosition, long ceilingPosition, int searchLimit) {
        this.reader = reader;
        this.searchLimit = searchLimit;
        this.tables = new TimeSeekMap(seektable, duration, floorTime, ceilingTime, floorPosition, ceilingPosition);
    }

    /**
     * Returns 0 when the input is already at position; otherwise it stores the position in the
     * cache and returns 1 as a seek request.
     */
    public static int seekIfNotAt(MediaInput input, long position, ConcurrentCache cache) {
        if (position == input.getPosition()) {
            return 0;
        }
        cache.position = position;
        return 1;
    }

    /**
     * Combines four bytes from startOffset, most significant first, so bytes 01 02 03 04 give
     * 0x01020304; the & 255 masks stop negative bytes from sign-extending over the higher bits.
     */
    public static int readIntBigEndian(int startOffset, byte[] buffer) {
        int value = buffer[startOffset] & 255;
        return (value << 24) | ((buffer[startOffset + 1] & 255) << 16) | ((buffer[startOffset + 2] & 255) << 8) | (buffer[startOffset + 3] & 255);
    }

    public final int advanceSearch(MediaInput input, ConcurrentCache cache) {
        long next;
        SeekReader reader;
        while (true) {
            Interpolation cursor = this.cursor;
            long floorPosition = cursor.floorPosition;
            long ceilingPosition = cursor.ceilingPosition;
            next = cursor.nextPosition;
            long range = ceilingPosition - floorPosition;
            long limit = searchLimit;
            reader = this.reader;
            // Stops once the bracket is small enough: for example floor 1000, ceiling 1400 and
            // limit 500 give a range of 400, so the search ends at the floor position.
            if (range <= limit) {
                this.cursor = null;
                reader.onSearchFinished();
                return seekIfNotAt(input, floorPosition, cache);
            }
            // skip forward only within 256 KiB, otherwise ask for a seek
            long skip = next - input.getPosition();
            if (skip < 0L || skip > 262144L) {
                return seekIfNotAt(input, next, cache);
            }
            input.skip((int) skip);
            input.resetPeek();
            // The reader inspects data starting at the guessed position for the cursor's target
            // time and returns a type, a time and a position.
            SearchResult found = reader.search(input, cursor.targetTime);
            int type = found.type;
            long time = found.time;
            long position = found.position;
            // Type -3 leaves the loop and ends the search at the last guess held in next.
            if (type == -3) {
                break;
            }
            // -2 raises the floor, -1 lowers the ceiling, 0 goes to the position found
            if (type != -2) {
                if (type != -1) {
                    if (type == 0) {
                        long remaining = position - input.getPosition();
                        // A hit up to 256 KiB ahead is reached by skipping, so seekIfNotAt then
                        // returns 0; a hit farther away or behind is requested as a seek.
                        if (remaining >= 0L && remaining <= 262144L) {
                            input.skip((int) remaining);
                        }
                        this.cursor = null;
                        reader.onSearchFinished();
                        return seekIfNotAt(input, position, cache);
                    }
                    Failures.illegalState("Invalid case");
                    return 0;
                }
                cursor.ceilingTime = time;
                cursor.ceilingPosition = position;
                // The next guess is interpolated between the unchanged floor and the new, lower
                // ceiling.
                cursor.nextPosition = Interpolation.interpolate(cursor.targetTime, cursor.floorTime, time, cursor.floorPosition, position, cursor.bytesPerFrame);
                continue;
            }
            cursor.floorTime = time;
            cursor.floorPosition = position;
            // The next guess is interpolated between the new, higher floor and the unchanged
            // ceiling.
            cursor.nextPosition = Interpolation.interpolate(cursor.targetTime, time, cursor.ceilingTime, position, cursor.ceilingPosition, cursor.bytesPerFrame);
        }
        this.cursor = null;
        reader.onSearchFinished();
        return seekIfNotAt(input, next, cache);
    }

    public final void startSearch(long target) {
        Interpolation cursor = this.cursor;
        // A repeated call for the same target keeps the current cursor and the bounds it has
        // already narrowed.
        if (cursor != null && cursor.target == target) {
            return;
        }
        TimeSeekMap tables = this.tables;
        // The cursor starts from the full bounds in the map, with the table's time for the target
        // passed as its second value.
        this.cursor = new Interpolation(target, tables.table.timeFor(target), tables.floorTime, tables.ceilingTime, tables.floorPosition, tables.ceilingPosition);
    }
}
