/*
 * Parses and represents a single ASN.1 object. fromByteArray reads exactly one object from a byte
 * array through AsnInputStream and rejects any trailing bytes. The instance methods supply the
 * encoding, length and comparison behaviour that subclasses override. The default encode writes
 * tag 5 with AsnNull's contents, and the default asn1Equals accepts only AsnNull, so a subclass
 * that overrides neither behaves like a null value.
 */
package unnamed;

import java.io.IOException;

public abstract class AsnObject extends AbstractSerializable {
    public static AsnObject fromByteArray(byte[] octetArray) {
        try {
            AsnInputStream asnInputStream = new AsnInputStream(octetArray);
            try {
                AsnObject readObject = asnInputStream.readObject();
                // Bytes left after the first object mean the input held more than one object, so
                // the input is rejected rather than silently truncated.
                if (asnInputStream.available() != 0) {
                    throw new IOException("Extra data detected in stream");
                }
                return readObject;
            } catch (ClassCastException e) {
                Preconditions3.logError("cannot recognise object in stream");
                return null;
            }
        } catch (Throwable th) {
            // rethrow always throws, which passes the checked IOException out of this method
            // without a throws clause. The throw null after it is unreachable and only satisfies
            // the compiler's need for a return path.
            rethrow(th);
            throw null;
        }
    }

    @Override
    public final AsnObject toAsn1Primitive() {
        return this;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Only AsnConstructed arguments are compared structurally, after conversion through
        // toAsn1Primitive; any other non-identical object is unequal.
        if (obj instanceof AsnConstructed) {
            return asn1Equals(((AsnConstructed) obj).toAsn1Primitive());
        }
        return false;
    }

    @Override
    public int hashCode() {
        return -1;
    }

    public boolean asn1Equals(AsnObject asnObject) {
        return asnObject instanceof AsnNull;
    }

    public void encode(ObjectWrapper out, boolean withTag) throws IOException {
        out.writeEncoded(5, AsnNull.contents, withTag);
    }

    public boolean isConstructed() {
        return false;
    }

    public int encodedLength(boolean withTag) {
        return ObjectWrapper.getLengthOfEncoding(1, withTag);
    }

    /**
     * Identity short-circuits before the overridable asn1Equals is consulted.
     */
    public final boolean equalsAsn1(AsnObject asnObject) {
        if (this == asnObject) {
            return true;
        }
        return asn1Equals(asnObject);
    }

    public AsnObject toDerPrimitive() {
        return this;
    }

    public AsnObject toCanonicalPrimitive() {
        return this;
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
