/*
 * Iterates over the text of a CharSequenceHolder, one step per character, wrapping each result in
 * a new CharSequenceHolder. The kind byte chooses what is produced: kind 0 yields the position as
 * decimal text, and any other kind yields the character at that position. hasNext and next share
 * the index, and only next advances it.
 */
package unnamed;

import java.util.Iterator;

public final class StringCharIterator implements Iterator {
    public final byte kind;
    public final CharSequenceHolder source;
    public int index;

    public StringCharIterator(CharSequenceHolder charSequenceHolder, byte kind) {
        this.kind = kind;
        this.source = charSequenceHolder;
        this.index = 0;
    }
    @Override
    public final boolean hasNext() {
        // Both branches test the same bound, so hasNext ignores the kind; the text length is read
        // again on every call.
        byte b = this.kind;
        CharSequenceHolder charSequenceHolder = this.source;
        switch (b) {
            case 0:
                return this.index < charSequenceHolder.text.length();
            default:
                return this.index < charSequenceHolder.text.length();
        }
    }
    @Override
    public final Object next() {
        CharSequenceHolder charSequenceHolder;
        CharSequenceHolder charSequenceHolder2;
        byte b = this.kind;
        CharSequenceHolder charSequenceHolder3 = this.source;
        switch (b) {
            case 0: {
                String text = charSequenceHolder3.text;
                int position = this.index;
                if (position < text.length()) {
                    this.index = position + 1;
                    // Kind 0 returns the index rather than the character: for "ab" it yields "0"
                    // and then "1".
                    charSequenceHolder = new CharSequenceHolder(String.valueOf(position));
                } else {
                    // Past the end, next calls throwNoSuchElement and leaves the index unchanged.
                    ErrorReporter2.throwNoSuchElement();
                    charSequenceHolder = null;
                }
                return charSequenceHolder;
            }
            default: {
                String text = charSequenceHolder3.text;
                int position = this.index;
                if (position < text.length()) {
                    this.index = position + 1;
                    // Other kinds return one-character strings: for "ab" they yield "a" and then
                    // "b".
                    charSequenceHolder2 = new CharSequenceHolder(String.valueOf(text.charAt(position)));
                } else {
                    ErrorReporter2.throwNoSuchElement();
                    charSequenceHolder2 = null;
                }
                return charSequenceHolder2;
            }
        }
    }
}
