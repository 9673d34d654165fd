/*
 * Gives block parser starts default behavior, most of it no-op, and recognizes a line that starts
 * with '>' in tryStart.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public abstract class BlockStart {
    public abstract BlockVisitor getVisitor();

    /**
     * Only a ParagraphBlock instance answers true here and in isInterruptible, so any other
     * subclass must override these to answer differently.
     */
    public boolean canContain(final BlockVisitor blockVisitor) {
        return this instanceof ParagraphBlock;
    }

    public void onClose() {
    }

    public void addLine(final LineSource lineSource) {
    }

    public void visitRoot(final RootVisitor rootVisitor) {
        this.getVisitor().visitRoot(rootVisitor);
    }

    public void visit(final TextVisitor textVisitor) {
    }

    public List getChildren() {
        return Collections.emptyList();
    }

    public boolean isInterruptible() {
        return this instanceof ParagraphBlock;
    }

    public boolean isSpecial() {
        return this instanceof LeafBlock;
    }

    // Starts on a '>' marker, which may be followed by one space or tab
    public BlockResult tryStart(final ParserState blockParserState) {
        // Example: at column 0 with indent 2 and the line "  > x", index 2 holds '>' and the next
        // char is a space, so the new column is 0 + 2 + 1 + 1 = 4. An indent of 4 or more, or any
        // other character at that index, returns null.
        int index = blockParserState.nextNonSpace;
        final CharSequence content = blockParserState.line.content;
        if (blockParserState.indent < 4 && index < content.length() && content.charAt(index) == '>') {
            int newColumn = blockParserState.column + blockParserState.indent + 1;
            final int next = index + 1;
            if (next < content.length()) {
                final char following = content.charAt(next);
                if (following == '\t' || following == ' ') {
                    ++newColumn;
                }
            }
            return new BlockResult(-1, newColumn, false);
        }
        return null;
    }
}
