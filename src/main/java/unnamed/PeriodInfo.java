/*
 * Immutable value describing a media period by its id, four time positions and four flags. The
 * constructor checks that the flags agree with each other. The two with-methods return this when
 * nothing changes and otherwise rebuild through the same constructor, so the checks run again.
 * equals and hashCode both leave out requestedPositionUs.
 */
package unnamed;

/** Holds information about a media period. */
public final class PeriodInfo {

  /** The identifier of the period. */
  public final MediaPeriodId id;

  /** The start position of the period. */
  public final long startPositionUs;

  /** The requested start position of the period. */
  public final long requestedPositionUs;

  /** The end position of the period. */
  public final long endPositionUs;

  /** The duration of the period. */
  public final long durationUs;

  /**
   * When true, the constructor requires isFinal, hasDiscontinuityAfter and isFollowedByTransition
   * all to be false.
   */
  public final boolean isLastInTimeline;

  /**
   * Must be true whenever hasDiscontinuityAfter or isFollowedByTransition is true, and must be
   * false when isLastInTimeline is true.
   */
  public final boolean isFinal;

  public final boolean hasDiscontinuityAfter;

  public final boolean isFollowedByTransition;

  public PeriodInfo(
      MediaPeriodId id,
      long startPositionUs,
      long requestedPositionUs,
      long endPositionUs,
      long durationUs,
      boolean isLastInTimeline,
      boolean isFinal,
      boolean hasDiscontinuityAfter,
      boolean isFollowedByTransition) {
    // Read each of the first two checks as an implication that needs isFinal. For example,
    // isFollowedByTransition true with isFinal false fails this check.
    Preconditions2.check(!isFollowedByTransition || isFinal);
    Preconditions2.check(!hasDiscontinuityAfter || isFinal);
    // isLastInTimeline rules out the other three flags, so isLastInTimeline true together with
    // isFinal true fails here.
    Preconditions2.check(!isLastInTimeline || (!isFinal && !hasDiscontinuityAfter && !isFollowedByTransition));

    this.id = id;
    this.startPositionUs = startPositionUs;
    this.requestedPositionUs = requestedPositionUs;
    this.endPositionUs = endPositionUs;
    this.durationUs = durationUs;
    this.isLastInTimeline = isLastInTimeline;
    this.isFinal = isFinal;
    this.hasDiscontinuityAfter = hasDiscontinuityAfter;
    this.isFollowedByTransition = isFollowedByTransition;
  }

  /** Returns a copy with the specified end position. */
  public final PeriodInfo withEndPositionUs(long endPositionUs) {
    // Returning the same instance keeps identity when the value is unchanged:
    // withEndPositionUs(info.endPositionUs) yields info itself.
    if (endPositionUs == this.endPositionUs) {
      return this;
    }
    return new PeriodInfo(
        id,
        startPositionUs,
        requestedPositionUs,
        endPositionUs,
        durationUs,
        isLastInTimeline,
        isFinal,
        hasDiscontinuityAfter,
        isFollowedByTransition);
  }

  /** Returns a copy with the specified start and requested positions. */
  public final PeriodInfo withPositions(long startPositionUs, long requestedPositionUs) {
    if (startPositionUs == this.startPositionUs && requestedPositionUs == this.requestedPositionUs) {
      return this;
    }
    return new PeriodInfo(
        id,
        startPositionUs,
        requestedPositionUs,
        endPositionUs,
        durationUs,
        isLastInTimeline,
        isFinal,
        hasDiscontinuityAfter,
        isFollowedByTransition);
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }

    PeriodInfo other = (PeriodInfo) o;
    // requestedPositionUs is not compared, which matches hashCode, so two infos that differ only
    // in that field are equal.
    return startPositionUs == other.startPositionUs
        && endPositionUs == other.endPositionUs
        && durationUs == other.durationUs
        && isLastInTimeline == other.isLastInTimeline
        && isFinal == other.isFinal
        && hasDiscontinuityAfter == other.hasDiscontinuityAfter
        && isFollowedByTransition == other.isFollowedByTransition
        && id.equals(other.id);
  }

  @Override
  public final int hashCode() {
    int result = 17;
    result = 31 * result + id.hashCode();
    // The cast from long to int keeps only the low 32 bits, so positions that differ only above
    // bit 31 hash alike; equals still tells them apart.
    result = 31 * result + (int) startPositionUs;
    result = 31 * result + (int) endPositionUs;
    result = 31 * result + (int) durationUs;
    result = 31 * result + (isLastInTimeline ? 1 : 0);
    result = 31 * result + (isFinal ? 1 : 0);
    result = 31 * result + (hasDiscontinuityAfter ? 1 : 0);
    result = 31 * result + (isFollowedByTransition ? 1 : 0);
    return result;
  }
}
