/*
 * A seek map built from parallel position and time arrays held in growable long arrays. The
 * constructor requires equal lengths, and when the first time is after zero it prepends a (0, 0)
 * entry. seek finds an entry index with floorIndex and returns that entry alone or paired with the
 * next one.
 */
package unnamed;

public final class TimeSeekMap2 implements SeekTimeline {

    public final GrowableLongArray values;
    public final GrowableLongArray times;
    public long durationUs;

    public TimeSeekMap2(long durationUs, long[] positions, long[] timesUs) {
        Preconditions2.checkArgument(positions.length == timesUs.length);
        int count = timesUs.length;
        // A leading zero entry is added when the first time is after the start
        if (count > 0 && timesUs[0] > 0L) {
            this.values = new GrowableLongArray(count + 1);
            this.times = new GrowableLongArray(count + 1);
            this.values.add(0L);
            this.times.add(0L);
        } else {
            this.values = new GrowableLongArray(count);
            this.times = new GrowableLongArray(count);
        }

        this.values.addAll(positions);
        this.times.addAll(timesUs);
        this.durationUs = durationUs;
    }

    @Override
    public final SeekPointPair seek(long timeUs) {
        // With no entries, both seek points are SeekPosition.START.
        if (this.times.size == 0) {
            SeekPosition start = SeekPosition.START;
            return new SeekPointPair(start, start);
        } else {
            int index = PlayerUtils.floorIndex(this.times, timeUs);
            long foundTime = this.times.get(index);
            SeekPosition firstPoint = new SeekPosition(foundTime, this.values.get(index));
            // An exact hit or the last entry returns one point twice. Otherwise the next entry is
            // added: with times 0, 1000 and 2000, index 1 for a query of 1500 gives 1000 and 2000.
            if (foundTime != timeUs && index != this.times.size - 1) {
                ++index;
                return new SeekPointPair(firstPoint, new SeekPosition(this.times.get(index), this.values.get(index)));
            } else {
                return new SeekPointPair(firstPoint, firstPoint);
            }
        }
    }

    @Override
    public final boolean isLive() {
        // True whenever any entry exists.
        return this.times.size > 0;
    }

    @Override
    public final long getDuration() {
        return this.durationUs;
    }
}
