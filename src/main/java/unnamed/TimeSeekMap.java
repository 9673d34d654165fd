/*
 * Answers every position query with one seek point, pairing the requested position with a time
 * computed from the mapper's result and the stored data and time bounds. d always returns true and
 * g returns the stored duration.
 */
package unnamed;

public final class TimeSeekMap implements lp7 {
    public final cb0 positionMapper;
    public final long durationUs;
    public final long dataStartPosition;
    public final long dataEndPosition;
    public final long firstTimeUs;
    public final long lastTimeUs;

    public TimeSeekMap(cb0 positionMapper, long durationUs, long dataStartPosition, long dataEndPosition, long firstTimeUs, long lastTimeUs) {
        this.positionMapper = positionMapper;
        this.durationUs = durationUs;
        this.dataStartPosition = dataStartPosition;
        this.dataEndPosition = dataEndPosition;
        this.firstTimeUs = firstTimeUs;
        this.lastTimeUs = lastTimeUs;
    }

    @Override
    public final kp7 b(long positionUs) {
        // The mapper's result, along with 0, the data start and end positions and the first and
        // last times, goes to Interpolation.a to produce the time paired with positionUs.
        long dataPosition = this.positionMapper.c(positionUs);
        long firstTime = this.firstTimeUs;
        long lastTime = this.lastTimeUs;
        long timeUs = Interpolation.a(dataPosition, 0L, this.dataStartPosition, dataEndPosition, firstTime, lastTime);
        // The same point is used as both the first and the second seek point.
        np7 seekPoint = new np7(positionUs, timeUs);
        return new kp7(seekPoint, seekPoint);
    }

    @Override
    public final boolean d() {
        return true;
    }

    @Override
    public final long g() {
        return this.durationUs;
    }
}
