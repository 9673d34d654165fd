/*
 * Single-method contract that computes an int offset from a Clock, a long and an int.
 */
package unnamed;

public interface OffsetCalculator {
    int calculate(Clock clock, long j, int i);
}
