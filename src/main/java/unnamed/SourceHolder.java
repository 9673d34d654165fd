/*
 * Holds one SourceEntry, set once in the constructor.
 */
package unnamed;

public final class SourceHolder {
    public final SourceEntry source;

    public SourceHolder(SourceEntry sourceEntry) {
        this.source = sourceEntry;
    }
}
