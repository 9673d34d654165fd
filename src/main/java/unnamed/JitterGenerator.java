/*
 * Holds a jitter configuration, a base scale and a random source, and produces random scale
 * factors centred on 1.
 */
package unnamed;

import java.util.Random;

public final class JitterGenerator {
    public final JitterConfig source;
    public final float baseScale;
    public int step;
    public final Random random;
    public float minValue;
    public float maxValue;

    public JitterGenerator(JitterConfig jitterConfig, float f, Random random) {
        this.source = jitterConfig;
        this.baseScale = f;
        this.random = random;
    }

    public final float nextScale(RandomSource3 randomSource3) {
        // Maps nextFloat's [0,1) to [-1,1), halves it and adds 1, giving a factor in [0.5,1.5): a
        // draw of 0.25 gives 0.75.
        return (this.random.nextFloat() * 2.0f - 1.0f) * 0.5f + 1.0f;
    }
}
