/*
 * Matches objects against a key identity held in a HolderSelector. Signer entries are matched by
 * comparing their id with this key, and anything else is passed to the delegate. Equality, hashing
 * and cloning all go through that single delegate.
 */
package unnamed;

import java.math.BigInteger;

public final class EncodedKey extends MatchSelector {
    public final HolderSelector delegate;

    public EncodedKey(KeyParameters parameters, BigInteger order, byte[] fingerprint) {
        this(new HolderSelector(parameters, order, fingerprint));
    }

    @Override
    public final boolean matches(Object obj) {
        if (obj instanceof SignerEntry) {
            // For a signer entry, the entry's id alone decides the match against this EncodedKey,
            // and the delegate is not consulted.
            return ((SignerEntry) obj).id.equals(this);
        }
        return this.delegate.matches(obj);
    }

    @Override
    public final Object clone() {
        // The clone shares the same delegate object; the delegate is not copied.
        return new EncodedKey(this.delegate);
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof EncodedKey)) {
            return false;
        }
        return this.delegate.equals(((EncodedKey) obj).delegate);
    }

    @Override
    public final int hashCode() {
        return this.delegate.hashCode();
    }

    public EncodedKey(HolderSelector delegate) {
        this.delegate = delegate;
    }
}
