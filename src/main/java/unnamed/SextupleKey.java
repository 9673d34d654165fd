/*
 * Immutable value key of six longs, compared field by field through LongUtils.areEqual and hashed
 * by folding the fields in order.
 */
package unnamed;

public final class SextupleKey {
    public final long first;
    public final long fifth;
    public final long fourth;
    public final long second;
    public final long sixth;
    public final long third;

    public SextupleKey(long j, long j2, long j3, long j4, long j5, long j6) {
        this.first = j;
        this.second = j2;
        this.third = j3;
        this.fourth = j4;
        this.fifth = j5;
        this.sixth = j6;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof SextupleKey)) {
            return false;
        }
        SextupleKey sextupleKey = (SextupleKey) obj;
        int marker = Functions.marker;
        return LongUtils.areEqual(this.first, sextupleKey.first) && LongUtils.areEqual(this.second, sextupleKey.second) && LongUtils.areEqual(this.third, sextupleKey.third) && LongUtils.areEqual(this.fourth, sextupleKey.fourth) && LongUtils.areEqual(this.fifth, sextupleKey.fifth) && LongUtils.areEqual(this.sixth, sextupleKey.sixth);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        int marker = Functions.marker;
        // The hash starts from the first field's hash times 31, then passes the running value
        // through HashCodes.mix with each of the second to fifth fields and the factor 31.
        int partial = HashCodes.mix(HashCodes.mix(HashCodes.mix(HashCodes.mix(Long.hashCode(this.first) * 31, this.second, 31), this.third, 31), this.fourth, 31), this.fifth, 31);
        // The sixth field's hash is added last, without a further mix.
        return Long.hashCode(this.sixth) + partial;
    }
}
