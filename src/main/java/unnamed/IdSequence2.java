/*
 * Generates string ids from an arithmetic sequence, optionally prefixed as "prefix/". advance must
 * run before an id is read: until then current holds Integer.MIN_VALUE, which checkGenerated
 * rejects.
 */
package unnamed;

public final class IdSequence2 {
    public final String prefix;
    public final int start;
    public final short step;
    public int current;
    public String id;

    public IdSequence2(int start, int step) {
        this(Integer.MIN_VALUE, start, step);
    }

    public IdSequence2(int prefix, int start, int step) {
        // Integer.MIN_VALUE doubles as the no-prefix marker, so that value can never be used as a
        // real prefix.
        this.prefix = prefix != Integer.MIN_VALUE ? prefix + "/" : "";
        this.start = start;
        this.step = (short) step;
        this.current = Integer.MIN_VALUE;
        this.id = "";
    }

    public final void advance() {
        // The first call yields start and each later call adds step: prefix 3, start 10, step 5
        // gives "3/10", then "3/15". Step was cut to a short, so 70000 becomes 4464.
        this.current = this.current == Integer.MIN_VALUE ? this.start : this.current + this.step;
        this.id = this.prefix + this.current;
    }

    public final void checkGenerated() {
        if (this.current == Integer.MIN_VALUE) {
            CacheUpdater.throwIllegalState("generateNewId() must be called before retrieving ids.");
        }
    }

}
