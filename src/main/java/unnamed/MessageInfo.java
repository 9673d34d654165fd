/*
 * Holds a schema, an info string and an objects array, and decodes an int of flags from the
 * leading chars of info; getSyntax maps two of those bits to 1, 3 or 2.
 */
package unnamed;

public final class MessageInfo {
    public final Object[] objects;
    public final r8a schema;
    public final String info;
    public final int flags;

    public MessageInfo(final r8a messageLiteSchema, final String info, final Object[] objects) {
        this.schema = messageLiteSchema;
        this.info = info;
        this.objects = objects;
        // Flags are packed into the leading chars, 13 bits per char while the char is at least 0xD800
        final char char1 = info.charAt(0);
        if (char1 < '\ud800') {
            this.flags = char1;
            return;
        }
        // For example, for chars 0xE005 then 0x0002: 0xE005 & 0x1FFF gives 5, and the next char,
        // 2, is below 0xD800 and is shifted by 13, so flags = 5 | 2 << 13 = 16389.
        int n = char1 & '\u1fff';
        int index = 1;
        int i = 13;
        char char2;
        while (true) {
            final int n2 = index + 1;
            char2 = info.charAt(index);
            if (char2 < '\ud800') {
                break;
            }
            n |= (char2 & '\u1fff') << i;
            i += 13;
            index = n2;
        }
        this.flags = (n | char2 << i);
    }

    public final int getSyntax() {
        // Bit 0 is checked before bit 2, so flags 5, which has both, gives 1.
        return ((this.flags & 0x1) == 0x1) ? 1 : (((this.flags & 0x4) == 0x4) ? 3 : 2);
    }
}
