/*
 * Immutable pair of packed unit values for first-line and later-line indentation, with equality
 * through unit comparison, a 31-based hash and a readable description.
 */
package unnamed;

public final class TextIndent {
    /**
     * Shared instance whose two indents are both built by ComposeNodeOps.unitOf(0).
     */
    public static final TextIndent Zero = new TextIndent(ComposeNodeOps.unitOf(0), ComposeNodeOps.unitOf(0));
    public final long firstLine;
    public final long restLine;

    public TextIndent(long firstLine, long restLine) {
        this.firstLine = firstLine;
        this.restLine = restLine;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TextIndent)) {
            return false;
        }
        TextIndent that = (TextIndent) other;
        // Both indents are compared through UnitValue.valuesEqual rather than raw long equality.
        if (!UnitValue.valuesEqual(this.firstLine, that.firstLine)) {
            return false;
        }
        if (!UnitValue.valuesEqual(this.restLine, that.restLine)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        UnitType[] unitTypes = UnitValue.unitTypes;
        // Computed as 31 * hash(firstLine) + hash(restLine), so swapping the two values generally
        // changes the hash.
        return Long.hashCode(this.restLine) + (Long.hashCode(this.firstLine) * 31);
    }

    @Override
    public final String toString() {
        return TextConcat.join("TextIndent(firstLine=", UnitValue.describe(this.firstLine), ", restLine=", UnitValue.describe(this.restLine), ")");
    }
}
