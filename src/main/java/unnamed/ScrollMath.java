/*
 * Holds one float constant, ln 0.78 divided by ln 0.9, roughly 2.358.
 */
package unnamed;

public abstract class ScrollMath {

    public static final float DECELERATION_RATE = (float) (Math.log(0.78D) / Math.log(0.9));
}
