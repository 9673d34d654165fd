/*
 * Pairs a queued item with an int priority. Ordering uses priority alone, ascending, so equal
 * priorities compare as 0 whatever the payload.
 */
package unnamed;

public final class PriorityEntry implements Comparable {
    public final int priority;
    public final QueuedItem payload;

    public PriorityEntry(int priority, QueuedItem item) {
        this.priority = priority;
        this.payload = item;
    }

    @Override
    public final int compareTo(Object obj) {
        PriorityEntry priorityEntry = (PriorityEntry) obj;
        return Integer.compare(this.priority, priorityEntry.priority);
    }
}
