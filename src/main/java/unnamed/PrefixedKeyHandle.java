package unnamed;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;

/** A class leveraging {@code KeyParameters} to generate a prefixed {@code KeyHandle}. */
public final class PrefixedKeyHandle extends KeyHandle {
    public final KeyParameters parameters;
    public final ByteString outputPrefix;
    public final Integer idRequirement;

    /**
     * Constructs and returns a PrefixedKeyHandle class instance with the given {@code KeyParameters}.
     */
    public static PrefixedKeyHandle create(
            KeyParameters parameters, Integer idRequirement)
            throws GeneralSecurityException {
        // Holds the bytes placed before every output; its backing array is copied once the variant
        // decides its size.
        ByteBuffer outputPrefix;

        // TINK keys carry a five-byte prefix, so an id is required; NO_PREFIX keys carry none, so
        // an id is refused.
        if (parameters.variant == Variant.TINK) {
            if (idRequirement == null) {
                ErrorThrower.throwGeneralSecurity(
                        "For given Variant TINK the value of idRequirement must be non-null");
                return null;
            }
            // The prefix is the marker byte 0x01 followed by the id as a big-endian int, for
            // example id 42 gives 01 00 00 00 2A.
            outputPrefix = ByteBuffer.allocate(1 + 4).put((byte) 0x01).putInt(idRequirement);
        } else if (parameters.variant == Variant.NO_PREFIX) {
            if (idRequirement != null) {
                ErrorThrower.throwGeneralSecurity(
                        "For given Variant NO_PREFIX the value of idRequirement must be null");
                return null;
            }
            // An empty buffer yields a zero-length prefix, so outputs are left unchanged.
            outputPrefix = ByteBuffer.allocate(0);
        } else {
            // Any variant other than TINK or NO_PREFIX is rejected rather than given a prefix.
            throw new GeneralSecurityException("Unknown Variant: ".concat(parameters.variant.name));
        }

        return new PrefixedKeyHandle(
                parameters, ByteString.copyFrom(outputPrefix.array()), idRequirement);
    }

    /** @return output prefix used by keys generated from this class. */
    @Override
    public final ByteString getOutputPrefix() {
        return outputPrefix;
    }

    /**
     * @return the corresponding KeyParameters used to generate this class.
     */
    @Override
    public final Parameters getParameters() {
        return parameters;
    }

    /**
     * Returns the ID requirement of keys generated from this class. If NO_PREFIX is used, this
     * returns {@code null}
     */
    @Override
    public final Integer getIdRequirement() {
        return idRequirement;
    }

    /**
     * No checks are made here, so prefix and id may disagree with the variant unless built through
     * create.
     */
    public PrefixedKeyHandle(
            KeyParameters parameters, ByteString outputPrefix, Integer idRequirement) {
        this.parameters = parameters;
        this.outputPrefix = outputPrefix;
        this.idRequirement = idRequirement;
    }
}
