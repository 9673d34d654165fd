/*
 * A block-start matcher with a fixed indent offset and its own BlockStack as visitor. On a
 * non-lazy line, tryStart accepts only when the indent reaches offset. On a lazy line it needs a
 * non-empty stack and sets resetPending, which canContain then uses to close an enclosing
 * ParagraphBlock.
 */
package unnamed;

public final class LookaheadMatcher extends BlockStart {
    public boolean resetPending;
    public final int offset;
    public final BlockStack stack = new BlockStack();

    public LookaheadMatcher(int offset) {
        this.offset = offset;
    }

    @Override
    public final boolean canContain(BlockVisitor blockVisitor) {
        if (this.resetPending) {
            // After a blank line, clear the open flag on the enclosing block
            BlockVisitor parent = (BlockVisitor) this.stack.parent;
            if (parent instanceof ParagraphBlock) {
                ((ParagraphBlock) parent).open = false;
            }
        }
        return true;
    }

    @Override
    public final BlockVisitor getVisitor() {
        return this.stack;
    }

    @Override
    public final boolean isInterruptible() {
        return true;
    }

    @Override
    public final IndexSpan tryStart(ParserState state) {
        boolean lazy = state.lazy;
        if (!lazy) {
            // With offset 4, indent 5 at position 10 gives a span starting at 14, while indent 3
            // gives null.
            return state.indent >= this.offset ? new IndexSpan(-1, state.position + this.offset, false) : null;
        }
        if (this.stack.head == null) {
            return null;
        }
        BlockVisitor visitor = state.getContainer().getVisitor();
        this.resetPending = (visitor instanceof HeadingBlock) || (visitor instanceof BlockStack);
        return IndexSpan.ofStart(state.column);
    }
}
