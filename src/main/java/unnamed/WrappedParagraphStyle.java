/*
 * Passes its spec unchanged to ParagraphStyleBase and adds no behaviour.
 */
package unnamed;

public final class WrappedParagraphStyle extends ParagraphStyleBase {
    public WrappedParagraphStyle(ParagraphStyleSpec spec) {
        super(spec);
    }
}
