/*
 * Splits a list of number pairs into two parallel float lists, with x from each first and y from
 * each second. It then passes both lists to AppHelpers.freeze. The static block builds one
 * instance from (0,0) and (0.5,0.5) and keeps no reference to it.
 */
package unnamed;

public final class FloatPairs {

    public final FloatList xValues;
    public final FloatList yValues;
    static {
         new FloatPairs(
                 new Pair2(Float.valueOf(0.0f), Float.valueOf(0.0f)),
                 new Pair2(Float.valueOf(0.5f), Float.valueOf(0.5f))
         );
    }

    public FloatPairs(Pair2... pair) {
        this.xValues = new FloatList(pair.length);
        this.yValues = new FloatList(pair.length);
        for (int i = 0, count = pair.length; i < count; i++) {
            Pair2 p = pair[i];
            // Each component must be a Number or the cast throws; index i in both lists comes from
            // the same pair.
            this.xValues.add(((Number)p.first).floatValue());
            this.yValues.add(((Number)p.second).floatValue());
        }
        AppHelpers.freeze(this.xValues);
        AppHelpers.freeze(this.yValues);
    }
}
