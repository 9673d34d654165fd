/*
 * Immutable value pairing an owner object with a long key. Equality, hashing and the text form are
 * all derived from both fields, so two instances built from equal owners and the same key act as
 * one key in hash-based collections.
 */
package unnamed;

public final class BackHandlerInfo extends SharedBase {
    public final Object owner;
    public final long compositeKey;

    public BackHandlerInfo(Object owner, long compositeKey) {
        this.owner = owner;
        this.compositeKey = compositeKey;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof BackHandlerInfo) {
            BackHandlerInfo backHandlerInfo = (BackHandlerInfo) obj;
            if (this.owner.equals(backHandlerInfo.owner) && this.compositeKey == backHandlerInfo.compositeKey) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // A null owner throws NullPointerException here and in equals, since both call methods on
        // it directly.
        return Long.hashCode(this.compositeKey) + (this.owner.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "BackHandlerInfo(owner=" + this.owner + ", compositeKey=" + this.compositeKey + ')';
    }
}
