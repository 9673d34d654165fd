/*
 * Immutable start and end longs; the constructor never checks their order.
 */
package unnamed;

public final class LongSpan {
  public final long start;
  public final long end;

  public LongSpan(long start, long end) {
    this.start = start;
    this.end = end;
  }
}
