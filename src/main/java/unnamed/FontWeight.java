/*
 * Wraps a font weight in the range 1 to 1000 and predefines nine weights from 100 to 900, with
 * several named aliases. Equality, hashing and ordering all depend only on the int weight.
 */
package unnamed;

import java.util.List;

public final class FontWeight implements Comparable {
    public static final FontWeight W400;
    public static final FontWeight W500;
    public static final FontWeight W600;
    public static final FontWeight Light;
    public static final FontWeight Regular;
    public static final FontWeight Medium;
    public static final FontWeight SemiBold;
    public static final FontWeight Bold;
    public static final FontWeight Black;
    public static final List allWeights;
    public final int weight;

    static {
        // The array is filled in ascending order from 100 to 900, so allWeights is sorted. The
        // value 800 gets no named constant.
        FontWeight[] weights = new FontWeight[9];
        weights[0] = new FontWeight(100);
        weights[1] = new FontWeight(200);
        FontWeight w = new FontWeight(300);
        W400 = new FontWeight(400);
        W500 = new FontWeight(500);
        W600 = new FontWeight(600);
        FontWeight w4 = new FontWeight(700);
        FontWeight w5 = new FontWeight(800);
        FontWeight w6 = new FontWeight(900);
        Light = w;
        Regular = W400;
        Medium = W500;
        SemiBold = W600;
        Bold = w4;
        Black = w6;
        weights[2] = Light;
        weights[3] = Regular;
        weights[4] = Medium;
        weights[5] = SemiBold;
        weights[6] = Bold;
        weights[7] = w5;
        weights[8] = Black;
        allWeights = ComposableHelpers.asList(weights);
    }

    public FontWeight(int weight) {
        this.weight = weight;
        // The field is assigned before the check. Values such as 0 or 1001 are passed to
        // ArgumentChecks.invalidArgument.
        if (!(1 <= weight && weight < 1001)) {
            ArgumentChecks.invalidArgument(("Font weight can be in range [1, 1000]. Current value: " + weight));
        }
    }

    public final int compareWeight(FontWeight w) {
        return EqualityUtilsKt.compareInts(weight, w.weight);
    }


    @Override
    public final int compareTo(Object o) {
        // An argument that is not a FontWeight fails the cast and throws ClassCastException.
        return compareWeight((FontWeight) o);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof FontWeight)) return false;
        FontWeight other = (FontWeight) o;
        int w2 = other.weight;
        return weight == w2;
    }

    @Override
    public final int hashCode() {
        // Returning the weight keeps the hash consistent with equals: equal weights give equal
        // hashes.
        return weight;
    }

    @Override
    public final String toString() {
        return StringFormatter.wrap(weight, "FontWeight(weight=", ")");
    }
}
