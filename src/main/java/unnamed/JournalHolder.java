/*
 * Holds one LongPair, fixed at construction.
 */
package unnamed;

public final class JournalHolder {

    public final LongPair journal;

    public JournalHolder(LongPair journal) {
        this.journal = journal;
    }
}
