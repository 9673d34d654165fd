/*
 * Value holder for a current and a total progress count; two instances are equal when both
 * Integers are equal.
 */
package unnamed;

public final class SyncStatusProgress {
    public final Integer progressCurrent;
    public final Integer progressTotal;

    public SyncStatusProgress(Integer progressCurrent, Integer progressTotal) {
        this.progressCurrent = progressCurrent;
        this.progressTotal = progressTotal;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof SyncStatusProgress) {
            SyncStatusProgress syncStatusProgress = (SyncStatusProgress) obj;
            // Both fields are dereferenced, so a null field throws NullPointerException here and
            // in hashCode.
            if (this.progressCurrent.equals(syncStatusProgress.progressCurrent) && this.progressTotal.equals(syncStatusProgress.progressTotal)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Computed as 31 × current + total; for example, current 2 and total 5 give 67.
        return this.progressTotal.hashCode() + (this.progressCurrent.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "SyncStatusProgress(progressCurrent=" + this.progressCurrent + ", progressTotal=" + this.progressTotal + ")";
    }
}
