/*
 * Static helpers for three jobs: matching XmlPullParser tags and attributes by name, merging
 * protobuf map fields, and turning nonnegative BigIntegers into byte arrays. The parser helpers
 * only inspect the current event and never advance the parser.
 */
package unnamed;

import java.math.BigInteger;
import java.util.AbstractMap;
import java.util.Arrays;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public abstract class XmlBigIntUtil {
    /**
     * Names are compared case-sensitively and the first match wins; null means the current element
     * has no attribute of that name.
     */
    public static String findAttribute(XmlPullParser xmlPullParser, String attrName) {
        int attrCount = xmlPullParser.getAttributeCount();
        for (int i = 0; i < attrCount; i++) {
            if (xmlPullParser.getAttributeName(i).equals(attrName)) {
                return xmlPullParser.getAttributeValue(i);
            }
        }
        return null;
    }

    public static boolean isEndTagNamed(XmlPullParser xmlPullParser, String name) throws XmlPullParserException {
        if (xmlPullParser.getEventType() == XmlPullParser.END_TAG) {
            return xmlPullParser.getName().equals(name);
        }
        return false;
    }

    public static boolean isStartTagNamed(XmlPullParser xmlPullParser, String name) throws XmlPullParserException {
        if (xmlPullParser.getEventType() == XmlPullParser.START_TAG) {
            return xmlPullParser.getName().equals(name);
        }
        return false;
    }

    /**
     * Output is two's complement, so a value whose top bit is set gains a leading zero byte: 255
     * becomes {0x00, 0xFF}.
     */
    public static byte[] toUnsignedBytes(BigInteger bigInteger) {
        if (bigInteger.signum() != -1) {
            return bigInteger.toByteArray();
        }
        ErrorLogger.invalidArgument("n must not be negative");
        return null;
    }

    public static final ProtoMapField mergeInto(Object obj, Object obj2) {
        ProtoMapField target = (ProtoMapField) obj;
        AbstractMap other = (ProtoMapField) obj2;
        // An empty second map returns the first unchanged, even if it is immutable. Otherwise an
        // immutable first map is replaced by its mutable copy before entries are added, so callers
        // must use the returned map.
        if (!other.isEmpty()) {
            if (!target.isMutable) {
                target = target.mutableCopy();
            }
            target.ensureMutable();
            if (!other.isEmpty()) {
                target.putAll(other);
            }
        }
        return target;
    }

    /**
     * The result is exactly i bytes. For i = 32, a 31-byte encoding is left-padded with one zero
     * byte, and a 33-byte encoding loses its leading zero sign byte. An encoding of 34 or more
     * bytes, or of 33 bytes with a non-zero first byte, is rejected as too large.
     */
    public static byte[] toFixedLengthBytes(BigInteger bigInteger, int i) {
        if (bigInteger.signum() != -1) {
            byte[] byteArray = bigInteger.toByteArray();
            int length = byteArray.length;
            if (length != i) {
                int i2 = i + 1;
                if (length > i2) {
                    ErrorThrower.throwGeneralSecurity("integer too large");
                    return null;
                }
                if (length != i2) {
                    byte[] bArr = new byte[i];
                    System.arraycopy(byteArray, 0, bArr, i - length, length);
                    return bArr;
                }
                if (byteArray[0] != 0) {
                    ErrorThrower.throwGeneralSecurity("integer too large");
                    return null;
                }
                return Arrays.copyOfRange(byteArray, 1, length);
            }
            return byteArray;
        }
        ErrorLogger.invalidArgument("integer must be nonnegative");
        return null;
    }
}
