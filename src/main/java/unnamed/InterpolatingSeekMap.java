/*
 * Seek map over paired arrays of offsets and times that interpolates linearly between their
 * entries in both directions. getSeekPoints clamps the time to the duration, converts it to
 * milliseconds, interpolates an offset and returns that single point as both seek points.
 * getTimeUs interpolates the other way and converts the millisecond result back to microseconds.
 */
package unnamed;

import android.util.Pair;

public final class InterpolatingSeekMap
    implements TimeSeeker {
  
  @Override
  public final long getDataEndOffset() {
    return -1L;
  }
  
  @Override
  public final long getDurationUs() {
    return durationUs;
  }
  
  @Override
  public final int getFlags() {
    return -2147483647;
  }
  
  @Override
  public final SeekPoints getSeekPoints(long timeUs) {
    Pair<Long, Long> interpolate = interpolate(PlayerUtils.usToMs(PlayerUtils.constrainValue(timeUs, 0L, durationUs)), timestampsUs, offsetsUs);
    long seekTimeUs = PlayerUtils.msToUs((Long)interpolate.first);
    long offset = (Long)interpolate.second;
    SeekPoint point = new SeekPoint(seekTimeUs, offset);
    return new SeekPoints(point, point);
  }
  
  @Override
  public final long getTimeUs(long offsetUs) {
    return PlayerUtils.msToUs((Long)interpolate(offsetUs, offsetsUs, timestampsUs).second);
  }
  
  @Override
  public final boolean isSeekable() {
    return true;
  }
  
  // Linearly interpolates the value in ys for x between the neighbouring entries of xs.
  public static Pair<Long, Long> interpolate(long x, long[] xs, long[] ys) {
    // The index found here drives both neighbours; e.g. with xs {0, 1000}, ys {0, 5000}, x 400 and
    // index 0, the factor is 0.4 and the result is (400, 2000).
    int index = PlayerUtils.binarySearchFloor(xs, x, true);
    long x0 = xs[index];
    long y0 = ys[index];
    int i = index + 1;
    // Past the last entry there is no right neighbour, so the last pair itself is returned, with
    // x0 rather than x as its first value.
    if (i == xs.length) {
      return Pair.create(x0, y0);
    }
    long x1 = xs[i];
    // Equal neighbours give a factor of 0, which avoids a division by zero.
    double interpolationFactor = x1 == x0 ? 0.0d : ((double) x - x0) / (x1 - x0);
    return Pair.create(x, Long.valueOf(y0 + ((long) (((double) (ys[i] - y0)) * interpolationFactor))));
  }
  
  public final long[] offsetsUs;
  public final long[] timestampsUs;
  public final long durationUs;
  
  public InterpolatingSeekMap(long durationUs2, long[] offsetsUs, long[] timestampsUs) {
    this.offsetsUs = offsetsUs;
    this.timestampsUs = timestampsUs;
    // When durationUs2 equals Long.MIN_VALUE + 1, the duration is the last timestamp converted
    // with msToUs.
    long duration = (durationUs2 == -9223372036854775807L) ? PlayerUtils.msToUs(timestampsUs[timestampsUs.length - 1]) : durationUs2;
    this.durationUs = duration;
  }
}
