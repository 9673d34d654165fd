/*
 * Contract with two float operations: one on a start and end pair, one on a single value.
 */
package unnamed;

public interface FloatCurve {
    float interpolate(float start, float end);

    float ease(float normalized);
}
