/*
 * Holds a name and a seed and, in the constructor, builds nine SampleItems whose six arguments
 * each mix a draw from d37.a with an index-based offset.
 */
package unnamed;

import java.util.ArrayList;

public final class SampleSet {
    public final String name;
    public final long seed;
    public final ArrayList items;

    public SampleSet(String name, long seed) {
        this.name = name;
        this.seed = seed;
        SampleStyle style = SampleDefaults.style;
        c37 random = d37.a;
        ArrayList list = new ArrayList<>(9);
        for (int i = 0; i < 9; i++) {
            // The third argument steps by 25 per index around i = 4: before the random part, i = 0
            // gives -109 and i = 8 gives 91.
            list.add(new SampleItem(i * 0.055F + random.c() * 0.075F, random.c() * 0.55F + 1.45F,
                    random.c() * 18.0F + (i - 4) * 25.0F - 9.0F, random.c() * 160.0F + 280.0F,
                    random.c() * 42.0F - 21.0F, random.c() * 0.48F + 0.72F));
        }

        this.items = list;
    }
}
