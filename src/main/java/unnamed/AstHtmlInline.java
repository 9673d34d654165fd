/*
 * Immutable AST node holding the raw text of one inline HTML fragment, with value equality and
 * hashing based solely on that literal.
 */
package unnamed;

/**
 * Markdown inline HTML node
 */
public final class AstHtmlInline extends AstNode {
    public final String literal;

    public AstHtmlInline(String literal) {
        super();
        this.literal = literal;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof AstHtmlInline)) {
            return false;
        } else {
            AstHtmlInline other = (AstHtmlInline)o;
            // Only literal is compared, so two separately built nodes with the same text are
            // equal, matching hashCode.
            return !Intrinsics.areEqual(this.literal, other.literal) ? false : true;
        }
    }

    @Override
    public final int hashCode() {
        // Calls hashCode on literal directly, so a node built with a null literal throws here.
        return this.literal.hashCode();
    }

    @Override
    public final String toString() {
        return ResourceStrings.join("AstHtmlInline(literal=", this.literal, ")");
    }
}
