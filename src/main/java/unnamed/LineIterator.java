/*
 * Splits text into lines lazily, treating "\n", "\r" and "\r\n" as separators. hasNext finds the
 * next separator from position and caches the line end and separator length. next consumes that
 * cache and resets it. A line with no separator after it ends the iteration, so "a\nb" yields
 * "a","b", "a\n" yields "a","", and empty text yields one "".
 */
package unnamed;

import java.util.Iterator;

public final class LineIterator implements Iterator, CharSequenceMarker {
    public final CharSequence text;
    public int position;
    /**
     * 0 means not yet looked ahead, 1 means a line is cached, and 2 means exhausted.
     */
    public byte state;
    public int nextStart;
    public int lineEnd;

    public LineIterator(CharSequence charSequence) {
        this.text = charSequence;
    }

    @Override
    public final boolean hasNext() {

        if (this.state != 0) {

            return state == 1;

        }
        // A negative nextStart means the previous line had no separator after it, so nothing
        // remains.
        if (this.nextStart < 0) {
            this.state = 2;
            return false;
        }
        int delimiterLength = -1;
        int end = this.text.length();
        for (int index = this.position; index < this.text.length(); index++) {
            char ch = this.text.charAt(index);
            if (ch == '\n' || ch == '\r') {
                // "\r\n" counts as one separator of two characters
                delimiterLength = ch == '\r' && index + 1 < this.text.length() && this.text.charAt(index + 1) == '\n' ? 2 : 1;
                end = index;
                break;
            }
        }
        this.state = 1;
        this.nextStart = delimiterLength;
        this.lineEnd = end;
        return true;
    }

    @Override
    public final Object next() {

        if (hasNext()) {
            byte n = 0;
            state = n;
            int endPosition = this.lineEnd;
            int position = this.position;
            // Skips past the separator: for "ab\r\ncd", lineEnd is 2 and nextStart is 2, so the
            // next line starts at 4.
            this.position = this.nextStart + endPosition;
            return this.text.subSequence(position, endPosition).toString();

        } else {
            // When no line remains, ErrorReporter2.reportNoSuchElement is called, and null is
            // returned if that call returns.
            ErrorReporter2.reportNoSuchElement();
            return null;
        }
    }

    @Override
    public final void remove() {

        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
