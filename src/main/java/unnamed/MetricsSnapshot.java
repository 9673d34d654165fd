/*
 * Immutable group of seven long values with value equality. equals compares each pair through
 * PackedLongs.equal, and hashCode folds all seven with multiplier 31, so both depend on the same
 * fields.
 */
package unnamed;

public final class MetricsSnapshot {
    public final long first;
    public final long second;
    public final long third;
    public final long fourth;
    public final long fifth;
    public final long sixth;
    public final long seventh;

    public MetricsSnapshot(long first, long second, long third, long fourth, long fifth, long sixth, long seventh) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj == null || !(obj instanceof MetricsSnapshot)) {
                return false;
            }
            MetricsSnapshot other = (MetricsSnapshot) obj;
            int init = ColorUtils.DEFAULT;
            // Fields are compared in the order first, fourth, second, fifth, third, sixth,
            // seventh, and the comparison stops at the first mismatch.
            if (!PackedLongs.equal(this.first, other.first) || !PackedLongs.equal(this.fourth, other.fourth) || !PackedLongs.equal(this.second, other.second) || !PackedLongs.equal(this.fifth, other.fifth) || !PackedLongs.equal(this.third, other.third) || !PackedLongs.equal(this.sixth, other.sixth) || !PackedLongs.equal(this.seventh, other.seventh)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int init = ColorUtils.DEFAULT;
        // Starts from first's hash times 31, mixes in fourth, second, fifth, third and sixth
        // through successive ValueUtils.hashLong steps, and adds seventh's hash last.
        return Long.hashCode(this.seventh) + ValueUtils.hashLong(ValueUtils.hashLong(ValueUtils.hashLong(ValueUtils.hashLong(ValueUtils.hashLong(Long.hashCode(this.first) * 31, this.fourth, 31), this.second, 31), this.fifth, 31), this.third, 31), this.sixth, 31);
    }
}
