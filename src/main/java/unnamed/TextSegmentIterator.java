/*
 * Finds the span of text that starts at or after a position, or ends at or before it, in one of
 * three modes chosen by kind. Kind 0 moves a BreakIterator to the nearest boundary and returns the
 * span to the next or previous boundary. Kind 1 uses a BreakIterator but returns a span only when
 * its far end lies on a letter-or-digit word edge. Every other kind uses a TextLayout and returns
 * a whole visual line. The delegate holds the iterator or layout for the mode, and any access
 * while it is null calls throwUninitialized; results come from range, or are null when no span
 * exists.
 */
package unnamed;

import java.text.BreakIterator;

public final class TextSegmentIterator extends ServiceConfig {
    public static TextSegmentIterator WORD_INSTANCE;
    public static TextSegmentIterator CHARACTER_INSTANCE;
    public static TextSegmentIterator LINE_INSTANCE;
    /**
     * Used as the requested direction in getLayoutOffset: asking for the paragraph's own direction
     * gives the line's last offset, and asking for the other direction gives its start.
     */
    public static final TextDirection RTL_DIRECTION = TextDirection.Rtl;
    public static final TextDirection LTR_DIRECTION = TextDirection.Ltr;
    public final byte kind;
    /**
     * Holds a BreakIterator for the boundary and word modes and a TextLayout for the line mode,
     * and is cast without checks at each use.
     */
    public Object delegate;

    public TextSegmentIterator(byte kind) {
        super((byte) 0);
        this.kind = kind;
    }

    /**
     * Stores the text for getText and points the BreakIterator at it; both arms of the switch do
     * the same work.
     */
    public void setText(String text) {
        switch (this.kind) {
            default: {
                this.text = text;
                BreakIterator iterator = (BreakIterator) this.delegate;
                if (iterator == null) {
                    KotlinSupport.throwUninitialized("impl");
                    throw null;
                } else {
                    iterator.setText(text);
                    break;
                }
            }
            case 0: {
                this.text = text;
                BreakIterator iterator = (BreakIterator) this.delegate;
                if (iterator == null) {
                    KotlinSupport.throwUninitialized("impl");
                    throw null;
                } else {
                    iterator.setText(text);
                    break;
                }
            }
        }
    }

    @Override
    public final int[] getNextBoundaryRange(int position) {
        switch (this.kind) {
            default: {
                // Line mode needs non-empty text and a position before its end; a negative
                // position starts from the first line.
                if (getText().length() > 0 && position < getText().length()) {
                    TextLayout layout = (TextLayout) this.delegate;
                    TextDirection direction = RTL_DIRECTION;
                    int line;
                    if (position < 0) {
                        if (layout == null) {
                            KotlinSupport.throwUninitialized("layoutResult");
                            throw null;
                        }
                        line = layout.paragraphs.lineForOffset(0);
                    } else {
                        if (layout == null) {
                            KotlinSupport.throwUninitialized("layoutResult");
                            throw null;
                        }
                        line = layout.paragraphs.lineForOffset(position);
                        // The offset is not at the start of its line, so move to the next line
                        if (getLayoutOffset(line, direction) != position) {
                            line++;
                        }
                    }
                    layout = (TextLayout) this.delegate;
                    if (layout == null) {
                        KotlinSupport.throwUninitialized("layoutResult");
                        throw null;
                    }
                    // Past the last line there is no next line and null is returned. For a
                    // left-to-right line with start 0 and lineEnd 10 the result is range(0, 10);
                    // in a right-to-left paragraph the two offsets swap roles.
                    if (line < layout.paragraphs.lineCount) {
                        return range(getLayoutOffset(line, direction), getLayoutOffset(line, LTR_DIRECTION) + 1);
                    }
                }
                break;
            }
            case 0: {
                int len = getText().length();
                // Boundary mode clamps a negative position to 0, and the check against len keeps
                // isBoundary and following inside the text, where BreakIterator accepts them.
                if (len > 0 && position < len) {
                    if (position < 0) position = 0;
                    int next = position;
                    while (true) {
                        BreakIterator iterator = (BreakIterator) this.delegate;
                        if (iterator == null) {
                            KotlinSupport.throwUninitialized("impl");
                            throw null;
                        }
                        // From a boundary the span runs to the following boundary; with boundaries
                        // 0, 1 and 2, position 1 gives range(1, 2).
                        if (iterator.isBoundary(next)) {
                            iterator = (BreakIterator) this.delegate;
                            if (iterator == null) {
                                KotlinSupport.throwUninitialized("impl");
                                throw null;
                            }
                            int end = iterator.following(next);
                            // -1 is BreakIterator.DONE, meaning there is no boundary after this
                            // one, so null is returned.
                            if (end != -1) {
                                return range(next, end);
                            }
                            break;
                        }
                        iterator = (BreakIterator) this.delegate;
                        if (iterator == null) {
                            KotlinSupport.throwUninitialized("impl");
                            throw null;
                        }
                        // When the position is not on a boundary, jump to the next boundary and
                        // test again; reaching DONE ends with null.
                        next = iterator.following(next);
                        if (next == -1) {
                            break;
                        }
                    }
                }
                break;
            }
            case 1: {
                if (getText().length() > 0 && position < getText().length()) {
                    if (position < 0) position = 0;
                    do {
                        // A span starts at any letter or digit position, even one inside a word:
                        // with boundaries 0, 2, 3 and 8 in "hi there", position 4 gives range(4,
                        // 8).
                        if (isWordChar(position) || isWordChar(position) && (position == 0 || !isWordChar(position - 1))) {
                            BreakIterator iterator = (BreakIterator) this.delegate;
                            if (iterator == null) {
                                KotlinSupport.throwUninitialized("impl");
                                throw null;
                            }
                            int followingIndex = iterator.following(position);
                            // The span is kept only if the following boundary ends a word;
                            // otherwise the search stops with null and tries no further.
                            if (followingIndex != -1 && isEndOfWord(followingIndex)) {
                                return range(position, followingIndex);
                            }
                            return null;
                        }
                        BreakIterator iterator = (BreakIterator) this.delegate;
                        if (iterator == null) {
                            KotlinSupport.throwUninitialized("impl");
                            throw null;
                        }
                        // From a non-word position, such as the space at 2 in "hi there", step to
                        // boundary 3, which then gives range(3, 8).
                        position = iterator.following(position);
                    } while (position != -1);
                }
                break;
            }
        }
        return null;
    }

    @Override
    public final int[] getPrecedingBoundaryRange(int position) {
        switch (this.kind) {
            default: {
                // Positions past the end take the line of the text's length and skip the
                // end-of-line check below.
                if (getText().length() > 0 && position > 0) {
                    int length = getText().length();
                    TextLayout layout = (TextLayout) this.delegate;
                    TextDirection direction = LTR_DIRECTION;
                    int line;
                    if (position > length) {
                        if (layout == null) {
                            KotlinSupport.throwUninitialized("layoutResult");
                            throw null;
                        }
                        line = layout.paragraphs.lineForOffset(getText().length());
                    } else {
                        if (layout == null) {
                            KotlinSupport.throwUninitialized("layoutResult");
                            throw null;
                        }
                        // The line is kept only when position is one past the offset
                        // getLayoutOffset gives for the paragraph's own direction, which for a
                        // left-to-right line is its lineEnd.
                        line = layout.paragraphs.lineForOffset(position);
                        // The offset is not just past the end of its line, so move to the previous line
                        if (getLayoutOffset(line, direction) + 1 != position) {
                            line--;
                        }
                    }
                    // A negative line means there is no earlier line, and null is returned.
                    if (line >= 0) {
                        return range(getLayoutOffset(line, RTL_DIRECTION), getLayoutOffset(line, direction) + 1);
                    }
                }
                break;
            }
            case 0: {
                int len = getText().length();
                // Positions beyond the text are clamped to its length so that isBoundary and
                // preceding get an offset inside the text.
                if (len > 0 && position > 0) {
                    if (position > len) position = len;
                    int prev = position;
                    while (true) {
                        BreakIterator iterator = (BreakIterator) this.delegate;
                        if (iterator == null) {
                            KotlinSupport.throwUninitialized("impl");
                            throw null;
                        }
                        if (iterator.isBoundary(prev)) {
                            iterator = (BreakIterator) this.delegate;
                            if (iterator == null) {
                                KotlinSupport.throwUninitialized("impl");
                                throw null;
                            }
                            // The span runs from the previous boundary up to this one; DONE means
                            // the position is already the first boundary, and null is returned.
                            int end = iterator.preceding(prev);
                            if (end != -1) {
                                return range(end, prev);
                            }
                            break;
                        }
                        iterator = (BreakIterator) this.delegate;
                        if (iterator == null) {
                            KotlinSupport.throwUninitialized("impl");
                            throw null;
                        }
                        prev = iterator.preceding(prev);
                        if (prev == -1) {
                            break;
                        }
                    }
                }
                break;
            }
            case 1: {
                int len = getText().length();
                if (len > 0 && position > 0) {
                    if (position > len) position = len;
                    do {
                        // isEndOfWord already needs a letter or digit before position, so in
                        // effect the test passes when the character just before position is one;
                        // at position 0 preceding returns DONE and null follows.
                        if (position <= 0 || isWordChar(position - 1) || isEndOfWord(position)) {
                            BreakIterator iterator = (BreakIterator) this.delegate;
                            if (iterator == null) {
                                KotlinSupport.throwUninitialized("impl");
                                throw null;
                            }
                            int start = iterator.preceding(position);
                            // The span is returned only if the preceding boundary starts a word;
                            // in "hi there" position 8 gives range(3, 8).
                            if (start != -1 && isWordChar(start) && (start == 0 || !isWordChar(start - 1))) {
                                return range(start, position);
                            }
                            return null;
                        }
                        BreakIterator iterator = (BreakIterator) this.delegate;
                        if (iterator == null) {
                            KotlinSupport.throwUninitialized("impl");
                            throw null;
                        }
                        // Otherwise step back one boundary and test again; reaching DONE ends with
                        // null.
                        position = iterator.preceding(position);
                    } while (position != -1);
                }
                break;
            }
        }
        return null;
    }

    public boolean isWordChar(int offset) {
        // Offsets outside the text give false; codePointAt joins a surrogate pair that begins at
        // the offset, while an offset on a trailing surrogate tests that surrogate alone and gives
        // false.
        return offset >= 0 && offset < getText().length() && Character.isLetterOrDigit(getText().codePointAt(offset));
    }

    public boolean isEndOfWord(int position) {
        // True when position sits just after a letter or digit and is either at the end or before
        // a non-word character; in "hi there", 2 and 8 are word ends and 1 is not.
        return position > 0 && isWordChar(position - 1) &&
                (position == getText().length() || !isWordChar(position));
    }

    /**
     * Compares the requested direction with the paragraph direction at the line start: a mismatch
     * returns the line start, and a match returns lineEnd(rawIndex, false) minus 1, the line's
     * last offset.
     */
    public int getLayoutOffset(int rawIndex, TextDirection direction) {
        TextLayout layout = (TextLayout) this.delegate;
        if (layout == null) {
            KotlinSupport.throwUninitialized("layoutResult");
            throw null;
        }
        int current = layout.lineStart(rawIndex);
        layout = (TextLayout) this.delegate;
        if (layout == null) {
            KotlinSupport.throwUninitialized("layoutResult");
            throw null;
        }
        TextDirection dir = layout.paragraphDirection(current);
        layout = (TextLayout) this.delegate;
        if (layout == null) {
            KotlinSupport.throwUninitialized("layoutResult");
            throw null;
        }
        return direction != dir ? layout.lineStart(rawIndex) :
                layout.paragraphs.lineEnd(rawIndex, false) - 1;
    }
}
