/*
 * Single substitution subtable that maps a glyph by adding a signed 16-bit delta and leaves it
 * unchanged when the coverage index is negative; toString reports the format and the delta.
 */
package unnamed;

public final class LookupSingleSubst extends LookupSubtable {
    public short deltaGlyphId;

    @Override
    public final int applyDelta(int glyphId, int coverageIndex) {
        if (coverageIndex < 0) {
            return glyphId;
        }
        // The sum is computed as an int with no 16-bit wrap, e.g. delta -3 on glyph 40 gives 37.
        return this.deltaGlyphId + glyphId;
    }

    @Override
    public final String toString() {
        return String.format("LookupTypeSingleSubstFormat1[substFormat=%d,deltaGlyphID=%d]", Integer.valueOf(this.substFormat), Short.valueOf(this.deltaGlyphId));
    }

    public LookupSingleSubst() {
        super(0, 0);
    }
}
