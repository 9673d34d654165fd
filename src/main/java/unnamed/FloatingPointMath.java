package unnamed;

import java.math.RoundingMode;

/**
 * Checks and base-2 logarithms for values of type {@code double}.
 */
public abstract class FloatingPointMath {

  public static final int ZERO;

  static {
    ZERO = 0;
    Math.log(2.0);
  }

  /** Returns {@code true} if {@code x} is finite and has no fractional part. */
  public static boolean isWholeNumber(double x) {
    // The number of fractional significand bits is 52 minus the trailing zeros. For 6.0 that is 52
    // - 51 = 1, and 1 <= exponent 2, so 6.0 is whole.
    return DoubleBits.isFinite(x)
        && (x == 0.0
            || 52 - Long.numberOfTrailingZeros(DoubleBits.getSignificand(x)) <= Math.getExponent(x));
  }

  /** Returns {@code true} if {@code x} is a power of two. */
  public static boolean isPowerOfTwo(double x) {
    return x > 0.0 && DoubleBits.isFinite(x)
        && (DoubleBits.getSignificand(x) & (DoubleBits.getSignificand(x) - 1)) == 0;
  }

  /**
   * Returns the base-2 logarithm of {@code x}, rounded up.
   */
  public static int log2(double x) {
    // The mode is fixed to CEILING; the other cases stay reachable only if this changes.
    RoundingMode mode = RoundingMode.CEILING;
    Preconditions2.checkArgument("x must be positive and finite", x > 0.0 && DoubleBits.isFinite(x));
    int exponent = Math.getExponent(x);
    // For subnormals, scaling by 2^52 makes getExponent exact; 52 is subtracted afterwards.
    if (Math.getExponent(x) < -1022) {
      // Subnormal inputs are scaled into the normal range first.
      return log2(x * 0x1.0p52) - 52;
    }
    // exponent == floor(log2(x))
    boolean increment;
    switch (mode) {
      case UNNECESSARY:
        ContextUtil.require(isPowerOfTwo(x));
        increment = false;
        break;
      case FLOOR:
        increment = false;
        break;
      case CEILING:
        increment = !isPowerOfTwo(x);
        break;
      case DOWN:
        increment = exponent < 0 & !isPowerOfTwo(x);
        break;
      case UP:
        increment = exponent >= 0 & !isPowerOfTwo(x);
        break;
      case HALF_EVEN:
      case HALF_UP:
      case HALF_DOWN:
        // Keeps the significand with exponent zero, giving a value in [1, 2); squaring it above 2
        // means the significand is above sqrt 2, so rounding goes up.
        double x2 =
            Double.longBitsToDouble(
                Double.doubleToRawLongBits(x)
                    & 0xfffffffffffffL
                    | 0x3ff0000000000000L);
        increment = x2 * x2 > 2.0;
        break;
      default:
        throw new AssertionError();
    }
    return increment ? exponent + 1 : exponent;
  }
}
