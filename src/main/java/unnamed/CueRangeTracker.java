/*
 * Keeps timed cue ranges in a list ordered by start time and answers queries against a playback
 * time: which cues are showing, the next time the visible set can change, the last boundary
 * already passed, and which ranges can be dropped. add keeps the ordering that the other methods
 * rely on, so they can stop scanning at the first range that starts after the query time.
 */
package unnamed;

import java.util.ArrayList;

public final class CueRangeTracker implements CueRangeResolver {
    /**
     * Orders the active ranges by one key ascending and then by a second key descending, before
     * their cues are concatenated.
     */
    public static final ChainedComparator DEFAULT_TRANSFORMERS = new ChainedComparator(new KeyedOrdering(new KeySelector((byte) 8), AscendingOrder.INSTANCE), new KeyedOrdering(new KeySelector((byte) 9), DescendingOrder.INSTANCE));
    public final ArrayList ranges = new ArrayList();

    // -9223372036854775807L marks an unset time.
    @Override
    public final boolean add(TimedCues range, long timeMs) {
        long startMs = range.startMs;
        Preconditions2.checkArgument(startMs != -9223372036854775807L);
        Preconditions2.checkArgument(range.durationMs != -9223372036854775807L);
        boolean active = false;
        if (startMs <= timeMs && timeMs < range.endMs) {
            active = true;
        }
        ArrayList arrayList = this.ranges;
        // Scans from the end for the last range whose start is not later, so equal starts keep
        // insertion order; e.g. starts [0, 5, 5, 10] plus a new 5 puts the new range at index 3.
        for (int size = arrayList.size() - 1; size >= 0; size--) {
            if (startMs >= ((TimedCues) arrayList.get(size)).startMs) {
                arrayList.add(size + 1, range);
                return active;
            }
        }
        arrayList.add(0, range);
        return active;
    }

    @Override
    public final ImmutableList2 getCuesAt(long timeMs) {
        ArrayList arrayList = this.ranges;
        // Before the earliest start nothing can be showing, so the empty list is returned without
        // scanning.
        if (!arrayList.isEmpty() && timeMs >= ((TimedCues) arrayList.get(0)).startMs) {
            ArrayList arrayList2 = new ArrayList();
            for (int i = 0; i < arrayList.size(); i++) {
                TimedCues range = (TimedCues) arrayList.get(i);
                if (timeMs >= range.startMs && timeMs < range.endMs) {
                    arrayList2.add(range);
                }
                if (timeMs < range.startMs) {
                    break;
                }
            }
            ArrayBackedList sorted = ImmutableList2.sortedCopyOf(arrayList2, DEFAULT_TRANSFORMERS);
            FilterListBuilder builder = ImmutableList2.builder();
            for (int i2 = 0; i2 < sorted.count; i2++) {
                builder.addAll(((TimedCues) sorted.get(i2)).cues);
            }
            return builder.build();
        }
        ReadOnlyListIterator emptyIterator = ImmutableList2.EMPTY_ITERATOR;
        return ArrayBackedList.EMPTY;
    }

    @Override
    public final long getNextBoundary(long timeMs) {
        // The result is the earliest end among ranges covering timeMs, capped by the start of the
        // first later range; e.g. ranges [0,10), [5,8), [12,20) at 6 give min(10, 8, 12) = 8.
        // Long.MIN_VALUE means no boundary was found.
        long j = -9223372036854775807L;
        int i = 0;
        while (true) {
            ArrayList arrayList = this.ranges;
            if (i >= arrayList.size()) {
                break;
            }
            long startMs = ((TimedCues) arrayList.get(i)).startMs;
            long endMs = ((TimedCues) arrayList.get(i)).endMs;
            if (timeMs < startMs) {
                if (j != -9223372036854775807L) {
                    startMs = Math.min(j, startMs);
                }
                j = startMs;
                break;
            } else {
                if (timeMs < endMs) {
                    j = j == -9223372036854775807L ? endMs : Math.min(j, endMs);
                }
                i++;
            }
        }
        if (j != -9223372036854775807L) {
            return j;
        }
        return Long.MIN_VALUE;
    }

    @Override
    public final long getPrecedingEnd(long timeMs) {
        ArrayList arrayList = this.ranges;
        int i = 0;
        if (!arrayList.isEmpty() && timeMs >= ((TimedCues) arrayList.get(0)).startMs) {
            // Tracks the latest start or end at or before timeMs; e.g. [0,10) and [5,8) at 9 yield
            // 8, because the first range has only started and the second has already ended.
            long startMs = ((TimedCues) arrayList.get(0)).startMs;
            while (i < arrayList.size()) {
                long startMs2 = ((TimedCues) arrayList.get(i)).startMs;
                long endMs = ((TimedCues) arrayList.get(i)).endMs;
                if (endMs <= timeMs) {
                    startMs = Math.max(startMs, endMs);
                } else if (startMs2 <= timeMs) {
                    startMs = Math.max(startMs, startMs2);
                } else {
                    return startMs;
                }
                i++;
            }
            return startMs;
        }
        return -9223372036854775807L;
    }

    @Override
    public final void clear() {
        this.ranges.clear();
    }

    @Override
    public final void removeExpired(long timeMs) {
        int i = 0;
        while (true) {
            ArrayList arrayList = this.ranges;
            if (i >= arrayList.size()) {
                return;
            }
            long startMs = ((TimedCues) arrayList.get(i)).startMs;
            // Only ranges whose end is strictly before timeMs are removed; the i-- offsets the i++
            // so the element shifted into slot i is checked next.
            if (timeMs > startMs && timeMs > ((TimedCues) arrayList.get(i)).endMs) {
                arrayList.remove(i);
                i--;
            } else if (timeMs < startMs) {
                return;
            }
            i++;
        }
    }
}
