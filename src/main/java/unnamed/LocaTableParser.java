/*
 * Reads a font's loca table into an array of glyph offsets, one per glyph plus an end marker,
 * taking 16-bit or 32-bit entries according to the head table's index format.
 */
package unnamed;

public final class LocaTableParser extends BaseTableParser {
    public long[] offsets;

    @Override
    public final void parse(FontReader data, Resource raf) {
        HeadTable head = data.getHeadTable();
        if (head == null) {
            // Without a head table nothing is read, offsets stays unset and loaded keeps its
            // previous value.
            Preconditions3.fail("Could not get head table");
        } else {
            // one more entry than glyphs, marking the end of the last glyph
            int numGlyphs = data.getNumGlyphs() + 1;
            this.offsets = new long[numGlyphs];
            for (int i = 0; i < numGlyphs; ++i) {
                short l = head.indexToLocFormat;
                if (l == 0) {
                    // The short format stores half the byte offset, so a stored 100 becomes offset
                    // 200.
                    this.offsets[i] = raf.readUnsignedShort() * 2;
                } else {
                    if (l != 1) {
                        // Any other format value stops parsing partway through, leaving a partly
                        // filled array and loaded unset.
                        Preconditions3.fail("Error:TTF.loca unknown offset format.");
                        return;
                    }
                    this.offsets[i] = raf.readUnsignedInt();
                }
            }
            // Set only after every entry has been read.
            this.loaded = true;
        }
    }

    public LocaTableParser(FontReader font) {
        super(font);
    }
}
