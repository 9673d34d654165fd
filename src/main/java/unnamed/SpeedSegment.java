/*
 * Holds an immutable playback segment, compared and hashed by value on all three fields.
 */
package unnamed;

import java.util.Objects;

/** Represents the time segment to play back with a given {@code speedDivisor}. */
public final class SpeedSegment {

  public final long startTimeMs;
  public final long endTimeMs;
  public final int speedDivisor;

  public SpeedSegment(long startTimeMs, long endTimeMs, int speedDivisor) {
    // The strict check rejects empty and reversed ranges, so a segment from 100 to 100 fails.
    Preconditions2.checkArgument(startTimeMs < endTimeMs);
    this.startTimeMs = startTimeMs;
    this.endTimeMs = endTimeMs;
    this.speedDivisor = speedDivisor;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }

    // Compares getClass rather than using instanceof; the class is final, so only SpeedSegment
    // instances can match.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }

    SpeedSegment segment = (SpeedSegment) o;
    return startTimeMs == segment.startTimeMs && endTimeMs == segment.endTimeMs && speedDivisor == segment.speedDivisor;
  }

  @Override
  public int hashCode() {
    // Hashes the same three fields that equals compares, keeping the two consistent.
    return Objects.hash(startTimeMs, endTimeMs, speedDivisor);
  }

  @Override
  public String toString() {
    return "Segment: " + "startTimeMs=" + startTimeMs + ", endTimeMs=" + endTimeMs + ", speedDivisor="
        + speedDivisor;
  }
}
