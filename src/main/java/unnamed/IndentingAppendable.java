/*
 * Appendable wrapper that writes two spaces to the delegate before the first character of each
 * line. atLineStart, shared by all three append methods, records whether the last character
 * written was '\n'.
 */
package unnamed;

import java.io.IOException;

public final class IndentingAppendable implements Appendable {
    /**
     * Starts true, so the very first write is indented.
     */
    public boolean atLineStart = true;
    public final Appendable delegate;

    public IndentingAppendable(Appendable appendable) {
        this.delegate = appendable;
    }

    @Override
    public final Appendable append(char c) throws IOException {
        boolean wasAtLineStart = this.atLineStart;
        Appendable appendable = this.delegate;
        if (wasAtLineStart) {
            this.atLineStart = false;
            appendable.append("  ");
        }
        // Example: appending 'a', '\n' and 'b' one at a time writes "  a\n  b".
        this.atLineStart = c == '\n';
        appendable.append(c);
        return this;
    }

    @Override
    public final Appendable append(CharSequence charSequence) throws IOException {
        CharSequence charSequence2;
        if (charSequence == null) {
            charSequence2 = "";
        } else {
            charSequence2 = charSequence;
        }
        // Null becomes "", and the whole sequence goes through the range overload.
        append(charSequence2, 0, charSequence2.length());
        return this;
    }

    @Override
    public final Appendable append(CharSequence charSequence, int start, int end) throws IOException {
        if (charSequence == null) {
            charSequence = "";
        }
        boolean wasAtLineStart = this.atLineStart;
        Appendable appendable = this.delegate;
        // Indentation is added only before the chunk's first character; a '\n' in the middle of a
        // chunk does not indent the text after it in that chunk.
        if (wasAtLineStart) {
            this.atLineStart = false;
            appendable.append("  ");
        }
        // Only a trailing '\n' marks the next write for indentation; an empty range at line start
        // still writes the two spaces and clears the flag.
        this.atLineStart = end > start && charSequence.charAt(end - 1) == '\n';
        appendable.append(charSequence, start, end);
        return this;
    }
}
