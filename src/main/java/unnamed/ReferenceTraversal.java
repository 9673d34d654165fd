/*
 * AsnOutputStream that writes ASN.1 objects to itself in DER form: each visit method converts its
 * arguments to DER primitives and encodes them with the flag true, in array order, and getSelf
 * returns this instance.
 */
package unnamed;

import java.io.IOException;

public final class ReferenceTraversal extends AsnOutputStream {
    public ReferenceTraversal(Object value) {
        super(value);
    }

    @Override
    public final void visitBlocks(AsnConstructed[] asn1Objects) throws IOException {
        // Constructed objects first go through toAsn1Primitive before the DER conversion.
        for (AsnConstructed obj : asn1Objects) {
            obj.toAsn1Primitive().toDerPrimitive().encode(this, true);
        }
    }

    @Override
    public final void visitBlock(AsnObject asn1Object) throws IOException {
        asn1Object.toDerPrimitive().encode(this, true);
    }

    @Override
    public final void visitBlockList(AsnObject[] asn1Objects) throws IOException {
        for (AsnObject obj : asn1Objects) {
            obj.toDerPrimitive().encode(this, true);
        }
    }

    @Override
    public final ReferenceTraversal getSelf() {
        return this;
    }
}
