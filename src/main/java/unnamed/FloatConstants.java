/*
 * Holds a shared float constant built from its raw IEEE 754 bit pattern.
 */
package unnamed;

public abstract class FloatConstants {
    public static final float HALF_VALUE = Float.intBitsToFloat(0x3f000000);  // value: 0.5
}
