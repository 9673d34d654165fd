/*
 * Represents key parameters together with the output prefix their variant implies and an optional
 * id requirement. create checks that the id requirement fits the variant and derives the prefix,
 * while the constructor stores whatever it is given.
 */
package unnamed;

import java.security.GeneralSecurityException;

public final class KeyWithVariant extends PrefixedKey {
    public final VariantParameters parameters;
    public final PrefixBytes prefix;
    public final Integer idRequirement;

    public KeyWithVariant(VariantParameters parameters, PrefixBytes prefix, Integer idRequirement) {
        this.parameters = parameters;
        this.prefix = prefix;
        this.idRequirement = idRequirement;
    }

    /**
     * NO_PREFIX demands a null id and gets the empty prefix. TINK demands a non-null id and gets
     * the prefix OutputPrefixes.forId builds from it. Any other variant throws
     * GeneralSecurityException naming that variant.
     */
    public static KeyWithVariant create(VariantParameters parameters, Integer idRequirement)
            throws GeneralSecurityException {
        PrefixBytes prefix;
        if (parameters.variant == MetadataKey.NO_PREFIX) {
            if (idRequirement != null) {
                ErrorThrower.throwGeneralSecurity(
                        "For given Variant NO_PREFIX the value of idRequirement must be null");
                // Reached only if throwGeneralSecurity returns, in which case no key is built.
                return null;
            }
            prefix = OutputPrefixes.EMPTY;
        } else if (parameters.variant == MetadataKey.TINK) {
            if (idRequirement == null) {
                ErrorThrower.throwGeneralSecurity(
                        "For given Variant TINK the value of idRequirement must be non-null");
                return null;
            }
            prefix = OutputPrefixes.forId(idRequirement);
        } else {
            throw new GeneralSecurityException("Unknown Variant: " + parameters.variant);
        }
        return new KeyWithVariant(parameters, prefix, idRequirement);
    }

    @Override
    public final KeyParameters getKeyParameters() {
        return parameters;
    }

    @Override
    public final Integer getIdRequirement() {
        return idRequirement;
    }

    @Override
    public final PrefixBytes getOutputPrefix() {
        return prefix;
    }
}
