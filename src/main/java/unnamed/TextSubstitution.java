/*
 * Value holding an original string, its substitution, a flag for which one is shown and an
 * optional layout cache. Equality and the hash cover all four.
 */
package unnamed;

public final class TextSubstitution {
    public final String original;
    public String substitution;
    public boolean isShowingSubstitution;
    public LayoutCache layoutCache;

    public TextSubstitution(String original, String substitution) {
        this.original = original;
        this.substitution = substitution;
        this.isShowingSubstitution = false;
        this.layoutCache = null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextSubstitution)) {
            return false;
        }
        TextSubstitution other = (TextSubstitution) obj;
        // The mutable fields take part too, so changing the substitution, the flag or the cache
        // changes both equality and the hash.
        if (!EqualityUtilsKt.areEqual(this.original, other.original) || !EqualityUtilsKt.areEqual(this.substitution, other.substitution) || this.isShowingSubstitution != other.isShowingSubstitution || !EqualityUtilsKt.areEqual(this.layoutCache, other.layoutCache)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds original, substitution and the flag with multiplier 31, then adds the cache's
        // hash, or 0 when there is no cache. original must be non-null here.
        int hash = ProgressFormatKt.hashWithBoolean(ProgressFormatKt.hashWithString(this.original.hashCode() * 31, 31, this.substitution), 31, this.isShowingSubstitution);
        LayoutCache cache = this.layoutCache;
        return hash + (cache == null ? 0 : cache.hashCode());
    }

    @Override
    public final String toString() {
        // Shows only the cache and the flag, not either string.
        return "TextSubstitution(layoutCache=" + this.layoutCache + ", isShowingSubstitution=" + this.isShowingSubstitution + ")";
    }
}
