/*
 * Lazily splits a character sequence into strings, using either a single-character matcher or a
 * literal string separator as chosen by delimiterType. Each piece is trimmed with trimMatcher, may
 * be dropped when empty, and the limit field caps how many pieces come out, with the last one
 * taking the rest of the input. hasNext computes the next piece and caches it in nextItem, and
 * next hands it out and resets state. offset holds where the next search starts, or -1 once the
 * input is used up.
 */
package unnamed;

import java.util.Iterator;

public final class DelimitedSplitIterator implements Iterator {
    public final byte delimiterType;
    public final Object delimiter;
    public final CharPredicate trimMatcher;
    public final boolean omitEmptyStrings;
    public final CharSequence input;
    /**
     * Raw progress value read through ComposeSkipper.stateOf: hasNext writes 4 while computing, 1
     * when a piece is ready and 3 when the input is exhausted, and next writes 2 after handing a
     * piece out.
     */
    public int state;
    public int offset;
    public int limit;
    public String nextItem;

    @Override
    public final boolean hasNext() {
        // State 4 is held only during the computation below, so a call that arrives while it is
        // still set, for example after that computation threw, fails here.
        Preconditions2.checkState(this.state != 4);
        int stateIndex = ComposeSkipper.stateOf(this.state);
        // Index 0 returns true without recomputing, index 2 returns false, and any other index
        // computes the next piece.
        if (stateIndex != 0) {
            if (stateIndex != 2) {
                this.state = 4;
                int start = this.offset;
                String nextItem;
                while (true) {
                    int end = this.offset;
                    if (end == -1) {
                        this.state = 3;
                        nextItem = null;
                        break;
                    }
                    byte delimiterType = this.delimiterType;
                    Object delimiter = this.delimiter;
                    CharSequence input = this.input;
                    // move end to the next separator at or after it, or -1 when there is none
                    search:
                    switch (delimiterType) {
                        case 0: {
                            SeparatorMatcher matcher = (SeparatorMatcher) delimiter;
                            int length = input.length();
                            Preconditions2.checkPositionIndex(end, length);
                            for (; end < length; end++) {
                                if (matcher.matches(input.charAt(end))) {
                                    break search;
                                }
                            }
                            end = -1;
                            break;
                        }
                        default: {
                            String separator = (String) delimiter;
                            int length = separator.length();
                            // Naive scan: for input "a--b" and separator "--", last is 2; position
                            // 0 fails on its first char and moves to 1, where both chars match, so
                            // end becomes 1 and next becomes 3.
                            int last = input.length() - length;
                            candidates:
                            while (end <= last) {
                                for (int j = 0; j < length; j++) {
                                    if (input.charAt(j + end) != separator.charAt(j)) {
                                        end++;
                                        continue candidates;
                                    }
                                }
                                break search;
                            }
                            end = -1;
                            break;
                        }
                    }
                    int next;
                    if (end == -1) {
                        end = input.length();
                        this.offset = -1;
                        next = -1;
                    } else {
                        switch (delimiterType) {
                            case 0:
                                next = end + 1;
                                break;
                            default:
                                next = ((String) delimiter).length() + end;
                                break;
                        }
                        this.offset = next;
                    }
                    // Only a zero-length string separator matched at start gives next == start;
                    // stepping one char further keeps the same empty match from repeating forever,
                    // and stepping past the input's end marks the input finished.
                    if (next == start) {
                        next++;
                        this.offset = next;
                        if (next > input.length()) {
                            this.offset = -1;
                        }
                        continue;
                    }
                    CharPredicate trimMatcher;
                    while (true) {
                        trimMatcher = this.trimMatcher;
                        if (start >= end || !trimMatcher.matches(input.charAt(start))) {
                            break;
                        }
                        start++;
                    }
                    for (; end > start && trimMatcher.matches(input.charAt(end - 1)); end--) {}
                    // The empty piece is skipped and the search resumes after its separator; if
                    // offset is already -1, the loop then ends as exhausted.
                    if (this.omitEmptyStrings && start == end) {
                        start = this.offset;
                        continue;
                    }
                    int limit = this.limit;
                    // On the last allowed piece the rest of the input is taken whole. With input
                    // "a,b,c", a ',' matcher and limit 2, the first call yields "a" and drops
                    // limit to 1; the second finds ',' at 3 but yields "b,c".
                    if (limit == 1) {
                        end = input.length();
                        this.offset = -1;
                        for (; end > start && trimMatcher.matches(input.charAt(end - 1)); end--) {}
                    } else {
                        this.limit = limit - 1;
                    }
                    nextItem = input.subSequence(start, end).toString();
                    break;
                }
                this.nextItem = nextItem;
                if (this.state != 3) {
                    this.state = 1;
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public final Object next() {
        // hasNext returns true at once when a piece is already cached, so calling it before next
        // does not skip a piece.
        if (this.hasNext()) {
            this.state = 2;
            String result = this.nextItem;
            this.nextItem = null;
            return result;
        } else {
            ErrorReporter2.fail();
            return null;
        }
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }



    public DelimitedSplitIterator(SplitterConfig strategy, CharSequence input, Object separator, byte separatorType) {
        this.delimiterType = separatorType;
        this.delimiter = separator;
        // 2 is the value next stores after consuming a piece, so the first hasNext is handled like
        // one that follows a consumed piece.
        this.state = 2;
        this.offset = 0;
        this.trimMatcher = (CharPredicate) strategy.trimmer;
        this.omitEmptyStrings = strategy.omitEmptyStrings;
        this.limit = strategy.limit;
        this.input = input;
    }
}
