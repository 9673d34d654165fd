/*
 * Parses a backtick code span starting at the scanner's current position. It measures the opening
 * run, then searches forward for a closing run of the same length. It returns either an a41
 * holding the span text or, when no closer exists, a wu8 holding the literal backticks. The
 * positions map and done flag persist across calls on the same parser. After one full scan finds
 * no closer, later openers are resolved from the recorded positions instead of being rescanned.
 */
package unnamed;

import java.util.HashMap;

public final class CodeSpanParser implements o14 {
    // closing backtick run length -> position where it was last seen
    public final HashMap positions = new HashMap<>();
    // set once the whole input has been scanned for closing runs
    public boolean done = false;

    @Override
    public final CallbackWrapper parse(LineSource state) {
        nv1 scanner = state.k;
        ProviderRegistry start = scanner.m();
        int openingLength = scanner.h('`');
        ProviderRegistry afterOpening = scanner.m();
        // After a full scan, a closer of this length exists only if its recorded position is later
        // than the opener. Positions are ordered by field a first, then by field b.
        if (this.done) {
            ProviderRegistry known = (ProviderRegistry) this.positions.get(openingLength);
            boolean closerAhead = false;
            if (known != null) {
                int compare = Integer.compare(known.a, start.a);
                closerAhead = (compare == 0 ? Integer.compare(known.b, start.b) : compare) > 0;
            }
            // No recorded closer lies after the opener, so the opening backticks are returned as
            // plain text and parsing resumes right after them.
            if (!closerAhead) {
                wu8 text = new wu8(scanner.d(start, afterOpening).d());
                return new CallbackWrapper(text, afterOpening, (byte) 11);
            }
        }
        while (scanner.c('`') > 0) {
            ProviderRegistry closingStart = scanner.m();
            int closingLength = scanner.h('`');
            // Positions are recorded only during the first full scan. For each run length, the
            // last position seen is kept.
            if (!this.done) {
                this.positions.put(closingLength, closingStart);
            }
            if (closingLength == openingLength) {
                a41 code = new a41();
                // Line breaks inside the span become spaces before trimming. For example, the span
                // "` a `" yields " a ", which is trimmed to "a".
                String content = scanner.d(afterOpening, closingStart).d().replace('\n', ' ');
                // strip one space on each side unless the content is only spaces
                if (content.length() >= 3
                        && content.charAt(0) == ' '
                        && content.charAt(content.length() - 1) == ' ') {
                    int index = 0;
                    int length = content.length();
                    while (index < length && content.charAt(index) == ' ') {
                        index++;
                    }
                    if (index != length) {
                        content = ValueUtils.trimEnds(1, 1, content);
                    }
                }
                code.g = content;
                ProviderRegistry end = scanner.m();
                return new CallbackWrapper(code, end, (byte) 11);
            }
        }
        // The input was exhausted without a matching closer. Setting done lets later openers use
        // the recorded map instead of scanning again.
        this.done = true;
        wu8 text = new wu8(scanner.d(start, afterOpening).d());
        return new CallbackWrapper(text, afterOpening, (byte) 11);
    }
}
