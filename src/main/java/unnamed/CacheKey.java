/*
 * Immutable lookup key made from an owner, a Key and an optional string tag. Its hash is computed
 * once, when the key is constructed.
 */
package unnamed;

import java.util.Objects;

public final class CacheKey {
    public final Owner owner;
    public final Key keyType;
    public final String tag;
    public final int hash;

    public CacheKey(Owner owner, Key keyType, String tag) {
        this.owner = owner;
        this.keyType = keyType;
        this.tag = tag;
        // Computed once from the three fields plus a trailing null. All fields are final, so the
        // cached value stays valid.
        this.hash = Objects.hash(owner, keyType, tag, null);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null) { return false; }
        if (obj == this) { return true; }
        // The owner is compared by reference and the tag with Objects.equals, which allows null.
        // keyType must be non-null, or equals throws NullPointerException.
        if (obj instanceof CacheKey && this.owner == ((CacheKey)obj).owner) {
            CacheKey other = (CacheKey)obj;
            return (this.keyType.equals(other.keyType)) && (Objects.equals(this.tag, other.tag));
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.hash;
    }
}
