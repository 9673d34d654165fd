/*
 * Turns any object into a display string without letting a failing toString escape. Null becomes
 * "null", and primitive and object arrays go through Arrays.toString. When toString throws a
 * RuntimeException or returns null, the result is an identity tag built by formatIdentity.
 * appendHex writes a long in hex with no leading zeros.
 */
package unnamed;

import java.util.Arrays;
import java.util.Locale;

public abstract class ObjectFormatter {
  public static final Locale ROOT_LOCALE = Locale.ROOT;

  public static String toDisplayString(Object value) {
    try {
      if (value == null) {
        return "null";
      }
      if (!value.getClass().isArray()) {
        String s = value.toString();
        if (s != null) {
          return s;
        }
        return formatIdentity(value, "toString() returned null");
      }
      if (value instanceof int[]) {
        return Arrays.toString((int[]) value);
      }
      if (value instanceof long[]) {
        return Arrays.toString((long[]) value);
      }
      if (value instanceof byte[]) {
        return Arrays.toString((byte[]) value);
      }
      if (value instanceof char[]) {
        return Arrays.toString((char[]) value);
      }
      if (value instanceof short[]) {
        return Arrays.toString((short[]) value);
      }
      if (value instanceof float[]) {
        return Arrays.toString((float[]) value);
      }
      if (value instanceof double[]) {
        return Arrays.toString((double[]) value);
      }
      if (value instanceof boolean[]) {
        return Arrays.toString((boolean[]) value);
      }
      // Any array reaching here is an Object[] subtype, since all eight primitive array types were
      // handled above.
      return Arrays.toString((Object[]) value);
    } catch (RuntimeException e) {
      String result;
      try {
        result = e.toString();
      } catch (RuntimeException e2) {
        result = e2.getClass().getSimpleName();
      }
      return formatIdentity(value, result);
    }
  }

  public static void appendHex(StringBuilder sb, long value, boolean upperCase) {
    if (value == 0) {
      sb.append('0');
      return;
    }
    String digits = upperCase ? "0123456789ABCDEF" : "0123456789abcdef";
    // The shift starts at the highest set bit rounded down to a multiple of 4. For 0x1A0, the
    // highest bit is 8, so the shift runs 8, 4, 0 and appends "1a0". A negative value starts at 60
    // and gives 16 digits.
    for (int shift = (63 - Long.numberOfLeadingZeros(value)) & ~0x3; shift >= 0; shift -= 4) {
      sb.append(digits.charAt((int) (value >>> shift) & 0xF));
    }
  }

  public static String formatIdentity(Object value, String memo) {
    // getName yields the full binary class name, despite the variable's name.
    final String simpleName = value.getClass().getName();
    final int hashCode = System.identityHashCode(value);
    // The capacity equals the exact output length: the name, the hash digits and the memo plus
    // five fixed characters for "{Name@hash: memo}".
    final StringBuilder result =
        new StringBuilder(
            simpleName.length() + 1 + 1 + String.valueOf(hashCode).length() + 1 + 1 + String.valueOf(memo).length() + 1);
    result.append('{');
    result.append(simpleName);
    result.append('@');
    result.append(hashCode);
    result.append(": ");
    result.append(memo);
    result.append('}');
    return result.toString();
  }
}
