/*
 * An ASN.1 ENUMERATED value that holds its content bytes. The constructor rejects malformed bytes
 * and negative values, and can copy the array. Equality and hashing use the content bytes. The
 * value is encoded as a primitive with tag 10.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;

public final class EnumeratedValue extends AsnObject {
    public static final EnumeratedValue[] cache = new EnumeratedValue[12];
    public final byte[] contents;

    public EnumeratedValue(byte[] bArr, boolean z) {
        if (ByteValidator.isMalformed(bArr)) {
            ErrorLogger.log("malformed enumerated");
            throw null;
        }
        // Bit 7 of the first byte is the two's-complement sign. A first byte of 0x80 is rejected,
        // while 0x7F is accepted.
        if ((bArr[0] & 128) != 0) {
            ErrorLogger.log("enumerated must be non-negative");
            throw null;
        }
        // When z is false the caller's array is kept as it is, so later writes to that array
        // change this value and its hash.
        this.contents = z ? ByteArrays.copyBytes(bArr) : bArr;
        int length = bArr.length - 1;
        for (int i = 0; i < length && bArr[i] == (bArr[i + 1] >> 7); i++) {
        }
    }

    @Override
    public final int hashCode() {
        return ByteArrays.hashBytes(this.contents);
    }

    @Override // unnamed.AsnObject
    public final boolean asn1Equals(AsnObject asnObject) {
        if (!(asnObject instanceof EnumeratedValue)) {
            return false;
        }
        return Arrays.equals(this.contents, ((EnumeratedValue) asnObject).contents);
    }

    @Override // unnamed.AsnObject
    public final void encode(ObjectWrapper objectWrapper, boolean z) throws IOException {
        // Tag 10 is the universal ASN.1 ENUMERATED tag. The z flag is passed straight through to
        // the writer.
        objectWrapper.writeBytesField(10, this.contents, z);
    }

    @Override // unnamed.AsnObject
    public final boolean isConstructed() {
        return false;
    }

    @Override // unnamed.AsnObject
    public final int encodedLength(boolean z) {
        // The length depends on the content byte count and the same z flag that encode receives.
        return ObjectWrapper.computeTagSize(this.contents.length, z);
    }
}
