package unnamed;

/** A holder class for a {@link MediaPeriodKey} and {@link PeriodHandle}. */
public final class MediaPeriodHandlePair {
    /**
     * Both fields are final and set only by the constructor.
     */
    public final PeriodHandle periodHandle;
    public final MediaPeriodKey mediaPeriodId;

    /**
     * Creates a new pair.
     *
     * @param mediaPeriodId The {@link MediaPeriodKey}.
     * @param periodHandle The {@link PeriodHandle}.
     */
    public MediaPeriodHandlePair(MediaPeriodKey mediaPeriodId, PeriodHandle periodHandle) {
        this.mediaPeriodId = mediaPeriodId;
        this.periodHandle = periodHandle;
    }
}
