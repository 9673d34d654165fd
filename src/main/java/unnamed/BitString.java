/*
 * Models an ASN.1 BIT STRING whose contents array holds the unused-bit count in its first byte,
 * followed by the data bytes. fromObject turns loose inputs, either existing primitives or encoded
 * bytes, into an instance. encode writes the value with tag 3 and clears any padding bits that are
 * not already zero, so the output keeps DER form.
 */
package unnamed;

import java.io.IOException;

public final class BitString extends Asn1Primitive {
    /**
     * Null and existing BitString instances are returned as they are. Other primitives go through
     * toDerPrimitive and a cast. Byte arrays are parsed first, and any parse or cast failure is
     * rethrown as IllegalArgumentException. Any other type is logged and null is returned.
     */
    public static BitString fromObject(Object obj) {
        if (obj != null && !(obj instanceof BitString)) {
            if (obj instanceof Asn1Primitive) {
                return (BitString)((Asn1Primitive)obj).toDerPrimitive();
            } else if (obj instanceof byte[]) {
                try {
                    return (BitString)((Asn1Primitive)AsnObject.fromByteArray((byte[])obj)).toDerPrimitive();
                } catch (Exception e) {
                    StringBuilder message = new StringBuilder();
                    message.append("encoding error in getInstance: ");
                    message.append(e.toString());
                    throw new IllegalArgumentException(message.toString());
                }
            } else {
                StringBuilder message = new StringBuilder("illegal object in getInstance: ");
                message.append(obj.getClass().getName());
                ErrorLogger.log(message.toString());
                return null;
            }
        } else {
            return (BitString)obj;
        }
    }

    @Override
    public final void encode(ObjectWrapper out, boolean withTag) throws IOException {
        byte[] contents = this.contents;
        int lastIndex = contents.length - 1;
        // The first byte gives the number of unused bits, which are cleared in the last byte.
        byte masked = (byte)(255 << (contents[0] & 255) & contents[lastIndex]);
        // For example, contents[0] = 3 gives the mask 255 << 3, which keeps the top five bits, so
        // a last byte of 0xFF becomes 0xF8. A last byte that is already clean is written
        // unchanged.
        if (contents[lastIndex] == masked) {
            out.writeBytesField(3, contents, withTag);
        } else {
            // This path writes the same tag and length by hand, then every byte except the last,
            // then the masked last byte, so the encoded size matches the fast path.
            out.writeOptionalTag(3, withTag);
            out.writeVarint32(contents.length);
            out.writeRawBytes(contents, 0, lastIndex);
            out.writeRawByte(masked);
        }

    }

    @Override
    public final int encodedLength(boolean withTag) {
        // The size depends only on the contents length, because masking never changes the byte
        // count.
        return ObjectWrapper.computeTagSize(this.contents.length, withTag);
    }

    @Override
    public final AsnObject toDerPrimitive() {
        // The value is already primitive, so both the DER and the canonical conversion return this
        // same instance.
        return this;
    }

    @Override
    public final AsnObject toCanonicalPrimitive() {
        return this;
    }

    public BitString(byte[] contents, boolean flag) {
        super(contents, flag);
    }
}
