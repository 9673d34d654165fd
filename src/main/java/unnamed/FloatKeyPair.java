/*
 * Pairs a Float threshold with an Easing under value equality. equals compares the threshold with
 * Float.equals and the easing through v64.t. A null threshold or easing makes hashCode throw, and
 * since easing is mutable, changing it while the pair sits in a hash set changes its hash.
 */
package unnamed;

public final class FloatKeyPair {
    public final Float threshold;

    public Easing easing;

    public FloatKeyPair(Float f, Easing easing) {
        this.threshold = f;
        this.easing = easing;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof FloatKeyPair)) {
            return false;
        }
        FloatKeyPair floatKeyPair = (FloatKeyPair) obj;
        return floatKeyPair.threshold.equals(this.threshold) && v64.t(floatKeyPair.easing, this.easing);
    }

    @Override
    public final int hashCode() {
        return this.easing.hashCode() + ValueUtils.hashInt(0, this.threshold.hashCode() * 31, 31);
    }
}
