/*
 * Builds BorderStyle values and reuses one of two shared instances when size and color are both at
 * their defaults. In create, bits of i choose which arguments are replaced by defaults: bit 0 sets
 * bounded to true, bit 1 sets size to NaN and bit 2 sets color to ItemKey.j.
 */
package unnamed;

public abstract class SizeSpecs {
    public static final StateRecordFactory stateFactory = new StateRecordFactory(new eh6((byte) 12), (byte) 0);
    public static final BorderStyle boundedDefault;
    public static final BorderStyle unboundedDefault;

    static {
        long j = ItemKey.j;
        boundedDefault = new BorderStyle(true, Float.NaN, j);
        unboundedDefault = new BorderStyle(false, Float.NaN, j);
    }

    public static BorderStyle create(float f, int i, long j, boolean z) {
        if ((i & 1) != 0) {
            z = true;
        }
        if ((i & 2) != 0) {
            f = Float.NaN;
        }
        if ((i & 4) != 0) {
            j = ItemKey.j;
        }
        // Example: create(0, 6, 0, false) replaces f with NaN and j with ItemKey.j and keeps z
        // false. If both checks report a match, it returns unboundedDefault rather than allocating
        // a new BorderStyle.
        if (!DpValue.c(f, Float.NaN) || !gd9.a(j, ItemKey.j)) {
            return new BorderStyle(z, f, j);
        }
        return z ? boundedDefault : unboundedDefault;
    }
}
