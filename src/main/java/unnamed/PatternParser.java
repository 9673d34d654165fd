/*
 * Holds state for parsing a pattern: a segment list, a position and a state byte starting at 0,
 * plus shared splitters on ':' and '*'.
 */
package unnamed;

import java.util.ArrayList;

public final class PatternParser {
    public final ArrayList segments;
    public static final CharSplitter COLON_SPLITTER = CharSplitter.forChar(':');
    public static final CharSplitter STAR_SPLITTER = CharSplitter.forChar('*');
    public int position;
    public byte state;

    public PatternParser() {
        super();
        ArrayList list = new ArrayList();
        this.segments = list;
        this.state = 0;
    }
}
