/*
 * A two-argument function type whose invoke takes two Objects and returns an Object.
 */
package unnamed;

public interface BinaryFunction extends hb3 {
    Object invoke(Object p1, Object p2);
}
