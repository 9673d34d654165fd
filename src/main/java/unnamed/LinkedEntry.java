/*
 * Node of a doubly linked list carrying a payload, timing values and a priority.
 */
package unnamed;

public final class LinkedEntry {
    public Object payload;
    public long durationMs;
    public long startTime;
    public long endTime;
    public int priority;
    public LinkedEntry previous;
    public LinkedEntry next;
}
