/*
 * Tracks a walk through a SparseTrie that starts at its root, keeping a small state, a position
 * and the previous code point. It decides whether the current node's match takes emoji style,
 * either from that node's metadata or from a following U+FE0F.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class VariationSelectorChecker {
    public byte state = 1;
    public final SparseTrie root;
    public SparseTrie current;
    public int position;
    public int previousCodePoint;
    public SparseTrie cursor;

    public VariationSelectorChecker(SparseTrie sparseTrie) {
        this.root = sparseTrie;
        this.current = sparseTrie;
    }

    public final void reset() {
        // reset goes back to state 1 at the root with position 0; previousCodePoint and cursor
        // keep their values.
        this.state = 1;
        this.current = this.root;
        this.position = 0;
    }

    public final boolean isEmojiStyle() {
        ByteBufferReader reader = this.current.metadata.getReader();
        int offset = reader.offset(6);
        // A nonzero byte in slot 6 of the node's metadata marks emoji style; an absent slot gives
        // offset 0 and falls through to the next check.
        if (offset != 0 && ((ByteBuffer) reader.buffer).get(offset + reader.baseOffset) != 0) {
            return true;
        }
        // Otherwise emoji style holds only when the previous code point is 65039, U+FE0F,
        // variation selector-16.
        return this.previousCodePoint == 65039;
    }
}
