/*
 * Reads the "loca" table and glyph count from the font, allocates a glyph array only when there
 * are fewer than 5000 glyphs, reads "hmtx" from e, then sets d to true.
 */
package unnamed;

public final class GlyphTableLoader extends vq8
{
    public GlyphTableLoader(final eb9 font) {
        super(font);
    }
    
    @Override
    public final void a(final eb9 font, final mw3 data) {
        final rz3 locations = (rz3)font.l0("loca");
        final int glyphCount = font.k0();
        pg3[] glyphs = null;
        if (glyphCount < 5000) {
            glyphs = new pg3[glyphCount];
        }
        final vr3 metrics = (vr3)this.e.l0("hmtx");
        this.d = true;
    }
}
