/*
 * Font that works out from its version value whether it lacks a glyf table, and refuses to load
 * glyphs when it does.
 */
package unnamed;

public final class OtfAwareGlyphFont extends GlyphFont {
    public boolean otf;

    public OtfAwareGlyphFont(Resource resource) {
        super(resource);
    }

    @Override
    public final GlyphTableLoader getGlyph() {
        // A non-OTF font defers to the base loader. An OTF font reports unsupported and returns
        // null.
        if (!this.otf) {
            return super.getGlyph();
        }
        ErrorUtils.unsupported("OTF fonts do not have a glyf table");
        return null;
    }

    @Override
    public final void setVersion(float f) {
        // this version value marks fonts without a glyf table
        this.otf = Float.floatToIntBits(f) == 1184802985;
    }
}
