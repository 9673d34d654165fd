package unnamed;

/**
 * Alignment along the horizontal axis.
 */
public final class HorizontalBias implements Alignment {
  /**
   * The bias to be applied to the alignment. A linear scale where `-1` maps to the extreme left of
   * the layout area while `1` maps to the extreme right of the layout area.
   */
  public final float bias;

  public HorizontalBias(float bias) {
    this.bias = bias;
  }

  @Override
  public int align(int size, int space, LayoutDirection layoutDirection) {
    // Bias -1 gives 0, 0 gives the centre, and 1 gives space - size. For size 20 in space 100 with
    // bias 0.5, the result is round(40 * 1.5) = 60.
    return Math.round((space - size) / 2f * (1 + bias));
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof HorizontalBias)) {
      return false;
    }

    HorizontalBias that = (HorizontalBias) other;
    // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, keeping equals
    // consistent with hashCode.
    return Float.compare(bias, that.bias) == 0;
  }

  @Override
  public int hashCode() {
    return Float.hashCode(bias);
  }

  @Override
  public String toString() {
    return "Horizontal(bias=" + bias + ')';
  }
}
