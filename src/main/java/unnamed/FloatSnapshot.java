/*
 * A float-valued snapshot record. createSegment copies the current value under a new snapshot id,
 * and linkNext overwrites the value with that of the given segment, which must also be a
 * FloatSnapshot.
 */
package unnamed;

/**
 * Snapshot {@link TimelineSegment} implementation holding a float value.
 */
public final class FloatSnapshot extends TimelineSegment {
  public float value;

  public FloatSnapshot(float value, long snapshotId) {
    super(snapshotId);
    this.value = value;
  }

  @Override
  public final void linkNext(TimelineSegment next) {
    this.value = ((FloatSnapshot) next).value;
  }

  @Override
  public final TimelineSegment createSegment(long snapshotId) {
    return new FloatSnapshot(value, snapshotId);
  }
}
