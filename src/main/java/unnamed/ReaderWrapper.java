/*
 * Adds nothing to ContextHolderBase; it only passes the ContextSource to its constructor.
 */
package unnamed;

public final class ReaderWrapper extends ContextHolderBase {
    public ReaderWrapper(ContextSource source) {
        super(source);
    }
}
