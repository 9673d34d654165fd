/*
 * Looks up glyphs and their metrics in a font whose glyphs are charstring programs. A glyph name
 * maps through the charset to a SID and then to a glyph id, and each id's charstring is parsed
 * once, with the global subroutines and the private Subrs, into a glyph that is cached by id.
 * Default and nominal widths come from the top dictionary first and then from the private
 * dictionary. Width and presence lookups work only when the charset is not CID-keyed.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public final class Type1Font extends FontProgramBase implements FontInterface {
    public UnitsEncoding encoding;
    /**
     * Read for the Subrs array and as the fallback source for defaultWidthX and nominalWidthX.
     */
    public final LinkedHashMap privateDict = new LinkedHashMap();

    /**
     * Keyed by glyph id; two threads that miss on the same id together may each parse it, and the
     * later put replaces the earlier glyph.
     */
    public final ConcurrentHashMap glyphCache = new ConcurrentHashMap();

    /**
     * One loader is shared by every glyph this font builds.
     */
    public final SubrLoader subrLoader = new SubrLoader(this, (byte) 10);

    /**
     * Returns the cached glyph for gid or parses and caches a new one; the name is stored on the
     * glyph but is not part of the key, so the first name requested for an id stays with it.
     */
    public final CharStringGlyph getGlyph(int gid, String name) {
        Integer key = gid;
        ConcurrentHashMap cache = this.glyphCache;
        CharStringGlyph result = (CharStringGlyph) cache.get(key);
        CharStringGlyph available;
        if (result == null) {
            // An id at or past the array length counts as missing, so out-of-range lookups never
            // index past the charstrings.
            byte[] data = gid < this.charStrings.length ? this.charStrings[gid] : null;
            // Missing glyphs fall back to .notdef
            if (data == null) {
                data = this.charStrings[0];
            }
            // A fresh parser starts with no hints, offset 0 and no sequence for each glyph parse.
            CharStringParser parser = new CharStringParser();
            parser.hintCount = 0;
            parser.offset = 0;
            parser.sequence = null;
            byte[] bArr = data;
            byte[][] gSubr = this.globalSubrs;
            LinkedHashMap privSubr = this.privateDict;
            LinkedHashMap linkedHashMap = privSubr;
            // Parses with the global subroutines and the private dictionary's Subrs entry, which
            // is null when the dictionary has none.
            List path = parser.parse(bArr, gSubr, (byte[][]) linkedHashMap.get("Subrs"), true);
            String str = this.fontName;
            LinkedHashMap linkedHashMap2 = this.topDict;
            Number number = (Number) linkedHashMap2.get("defaultWidthX");
            if (number == null) {
                number = (Number) linkedHashMap.get("defaultWidthX");
            }
            // Without defaultWidthX in either dictionary the default width is 1000, and without
            // nominalWidthX the nominal width is 0; for example, only a private nominalWidthX of
            // 50 gives widths 1000 and 50.
            int i = number == null ? 1000 : number.intValue();
            Number number1 = (Number) linkedHashMap2.get("nominalWidthX");
            if (number1 == null) {
                number1 = (Number) linkedHashMap.get("nominalWidthX");
            }
            int i2 = number1 == null ? 0 : number1.intValue();
            available = new CharStringGlyph(this.subrLoader, str, name, path, i, i2);
            cache.put(key, available);
        } else {
            available = result;
        }
        return available;
    }

    @Override
    public final ServiceConfig getEncoding() {
        return this.encoding;
    }

    @Override
    public final float getGlyphWidth(String str) {
        if (!this.charset.isCidFont) {
            Integer sid = (Integer) this.charset.sidByName.get(str);
            // A name the charset does not know uses SID 0, so its width is the width of the glyph
            // that SID 0 resolves to.
            GlyphMetrics glyph = getGlyph(this.charset.getGidForSid(sid == null ? 0 : sid.intValue()), str);
            // A glyph with no path yet has its path built before its width is returned.
            if (glyph.path == null) {
                glyph.buildPath();
            }
            return glyph.width;
        }
        CoroutineErrors.throwIllegalState("Not a Type 1-equivalent font");
        return 0.0f;
    }

    @Override
    public final boolean hasGlyph(String str) {
        if (!this.charset.isCidFont) {
            Integer sid = (Integer) this.charset.sidByName.get(str);
            // True only when the name resolves to a nonzero glyph id, so glyph 0 and names the
            // charset does not know count as absent.
            return this.charset.getGidForSid(sid == null ? 0 : sid.intValue()) != 0;
        }
        CoroutineErrors.throwIllegalState("Not a Type 1-equivalent font");
        return false;
    }

    @Override
    public final List getFontMatrix() {
        // Returns the top dictionary's FontMatrix entry, or null when the entry is absent.
        return (List) this.topDict.get("FontMatrix");
    }
}
