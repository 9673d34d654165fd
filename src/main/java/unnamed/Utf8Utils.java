/*
 * Computes the UTF-8 byte length of a String without encoding it, and holds a shared voa encoder
 * chosen once at class load. encodedLength starts from the char count and adds the extra bytes per
 * char, throwing wg9 for an unpaired surrogate.
 */
package unnamed;

public abstract class Utf8Utils
{
    public static final voa encoder;
    
    public static int encodedLength(final String s) {
        final int length = s.length();
        int i = 0;
        // ASCII chars take one byte each, which length already counts.
        while (i < length && s.charAt(i) < '\u0080') {
            ++i;
        }
        int utf8Length = length;
        while (i < length) {
            final char current = s.charAt(i);
            if (current < '\u0800') {
                // (127 - c) >>> 31 is 1 for c above 127 and 0 otherwise, which adds one byte for
                // two-byte chars; for example, "é" gives 1 + 1 = 2.
                utf8Length += (127 - current) >>> 31;
                ++i;
            }
            else {
                final int totalLength = s.length();
                int extra = 0;
                for (; i < totalLength; ++i) {
                    final char next = s.charAt(i);
                    if (next < '\u0800') {
                        extra += (127 - next) >>> 31;
                    }
                    else {
                        // Chars from U+0800 take three bytes, two beyond the one already counted.
                        // A valid surrogate pair adds 2 across its two chars, for 4 bytes in
                        // total, and the loop skips the pair's second char.
                        extra += 2;
                        if ('\ud800' <= next && next <= '\udfff') {
                            if (Character.codePointAt(s, i) < 65536) {
                                throw new wg9(i, totalLength);
                            }
                            ++i;
                        }
                    }
                }
                utf8Length += extra;
                break;
            }
        }
        // A result below length means the int sum overflowed; in that case qk7.g receives the
        // value as an unsigned long and 0 is returned.
        if (utf8Length >= length) {
            return utf8Length;
        }
        qk7.g(utf8Length + 4294967296L);
        return 0;
    }
    
    static {
        voa processor;
        // tg9 variant 1 is used only when ef9.e and ef9.d are true and eg.a() is false; otherwise
        // variant 0 is used.
        if (ef9.e && ef9.d && !eg.a()) {
            processor = new tg9((byte)1);
        }
        else {
            processor = new tg9((byte)0);
        }
        encoder = processor;
    }
}
