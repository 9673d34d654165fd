/*
 * An ASN.1 object identifier kept both as dotted text and as base-128 content octets. The byte
 * constructor decodes every arc at once, switching to BigInteger for arcs too large for a long.
 * The text constructor stores only the text and leaves the bytes to getEncoded, which builds and
 * caches them under the object lock. Equality and hashing use only the text, and encode and
 * encodedLength both go through getEncoded. Each arc is coded on its own, with no merging of the
 * first two.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigInteger;

/**
 * Object identifier.
 */
public final class ObjectIdentifier extends AsnObject {

    public final String oid;
    public byte[] encoded;

    /**
     * Constructor from encoded value.
     *
     * @param contents - the contents octets of the DER encoding of this object
     *                 identifier.
     */
    public ObjectIdentifier(final byte[] contents) {
        StringBuffer builder = new StringBuffer();
        long value = 0L;
        BigInteger bigValue = null;
        boolean first = true;

        for (int index = 0; index != contents.length; ++index) {
            byte octet = contents[index];
            // While value is at most 2^56 - 128, adding 7 bits and shifting 7 more stays below
            // 2^63, so the long path cannot overflow; larger arcs continue in BigInteger.
            if (value <= 72057594037927808L) {
                value += (long) (octet & 127);
                // A clear high bit ends the arc. Octets 0x81 0x00 give 1, shifted to 128, plus 0,
                // so the arc is 128; octets 0x2A 0x03 decode to "42.3".
                if ((octet & 128) == 0) {
                    if (first) {
                        first = false;
                    } else {
                        builder.append('.');
                    }

                    builder.append(value);
                    value = 0L;
                } else {
                    value <<= 7;
                }
            } else {
                BigInteger current = bigValue;
                if (bigValue == null) {
                    current = BigInteger.valueOf(value);
                }

                // OR works as addition here because the previous shift left the low 7 bits zero.
                bigValue = current.or(BigInteger.valueOf((long) (octet & 127)));
                if ((octet & 128) == 0) {
                    if (first) {
                        first = false;
                    } else {
                        builder.append('.');
                    }

                    builder.append(bigValue);
                    bigValue = null;
                    value = 0L;
                } else {
                    bigValue = bigValue.shiftLeft(7);
                }
            }
        }

        oid = builder.toString();
        encoded = contents;
    }

    /**
     * Constructor from the dotted form, such as "1.3.14.3.2.26"; getEncoded builds the encoding
     * when it is first asked for.
     *
     * @param identifier - the arcs, the first of them 0, 1 or 2.
     */
    public ObjectIdentifier(final String identifier) {
        oid = identifier;
    }

    public static boolean isValidOid(final int start, final String text) {
        int position = text.length();
        int digitCount = 0;

        while (true) {
            --position;
            if (position < start) {
                if (digitCount == 0) {
                    return false;
                }

                // Reached at the start of the text: the leftmost segment must be non-empty, and if
                // it has more than one digit it must not begin with 0.
                return digitCount <= 1 || text.charAt(position + 1) != '0';
            }

            char current = text.charAt(position);
            if (current == '.') {
                // Each dot needs at least one digit after it, and that segment may start with 0
                // only if it is one digit long; "1.02", "1." and "1..2" fail, while "1.20" and
                // "1.0" pass.
                if (digitCount == 0 || digitCount > 1 && text.charAt(position + 1) == '0') {
                    return false;
                }

                digitCount = 0;
            } else {
                if ('0' > current || current > '9') {
                    return false;
                }

                ++digitCount;
            }
        }
    }

    public final synchronized byte[] getEncoded() {
        ByteArrayOutputStream stream;
        if (encoded == null) {
            stream = new ByteArrayOutputStream();
            String text = oid;
            int next = 0;

            String part;
            for (int start = 0; start != -1; next = start) {
                if (start == -1) {
                    part = null;
                } else {
                    // Splits on '.'; an empty part, as in "1..2", makes Long.parseLong throw
                    // NumberFormatException.
                    next = text.indexOf(46, start);
                    if (next == -1) {
                        part = text.substring(start);
                        next = -1;
                    } else {
                        part = text.substring(start, next);
                        next = start = next + 1;
                    }
                }

                // Up to 18 decimal digits always fit in a long, since 10^18 - 1 is below 2^63 - 1;
                // longer arcs go through BigInteger.
                if (part.length() <= 18) {
                    writeBase128Long(stream, Long.parseLong(part));
                } else {
                    writeBase128BigInteger(stream, new BigInteger(part));
                }

                start = next;
            }

            encoded = stream.toByteArray();
        }

        return encoded;
    }

    public static void writeBase128Long(final ByteArrayOutputStream stream, long value) {
        byte[] buffer = new byte[9];
        int offset = 8;
        // Fills the 9-byte buffer from its end: the last octet has its high bit clear and earlier
        // ones have it set, so 300 becomes 0x82 0x2C.
        buffer[8] = (byte) ((int) value & 127);

        while (value >= 128L) {
            value >>= 7;
            offset--;
            buffer[offset] = (byte) ((int) value | 128);
        }

        stream.write(buffer, offset, 9 - offset);
    }

    public static void writeBase128BigInteger(final ByteArrayOutputStream stream, BigInteger value) {
        // The number of octets needed is bitLength divided by 7, rounded up; zero has bit length 0
        // and is written as a single 0 octet.
        int byteCount = (value.bitLength() + 6) / 7;
        if (byteCount == 0) {
            stream.write(0);
        } else {
            byte[] buffer = new byte[byteCount];

            int index;
            for (index = byteCount - 1; index >= 0; value = value.shiftRight(7)) {
                buffer[index] = (byte) (value.intValue() | 128);
                --index;
            }

            index = byteCount - 1;
            // The loop set the continuation bit on every octet, so it is cleared here on the last
            // one.
            buffer[index] &= 127;
            stream.write(buffer, 0, byteCount);
        }
    }

    @Override
    public final int hashCode() {
        // Uses the text only, matching asn1Equals.
        return oid.hashCode();
    }

    @Override
    public final boolean asn1Equals(final AsnObject other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ObjectIdentifier)) {
            return false;
        } else {
            ObjectIdentifier identifier = (ObjectIdentifier) other;
            return oid.equals(identifier.oid);
        }
    }

    @Override
    public final void encode(final ObjectWrapper output, final boolean withTag) throws IOException {
        output.writeBytesField(13, getEncoded(), withTag);
    }

    @Override
    public final boolean isConstructed() {
        return false;
    }

    @Override
    public final int encodedLength(final boolean withTag) {
        // For an identifier made from text, this call builds and caches the bytes.
        return ObjectWrapper.computeTagSize(getEncoded().length, withTag);
    }

    @Override
    public final String toString() {
        return oid;
    }
}
