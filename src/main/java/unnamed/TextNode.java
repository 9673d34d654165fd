/*
 * Holds a text string and, when visited, hands itself to the logger's visitText.
 */
package unnamed;

public final class TextNode extends BlockVisitor {
    public String text;

    @Override
    public final void visit(AnalyticsLogger logger) {
        logger.visitText(this);
    }
}
