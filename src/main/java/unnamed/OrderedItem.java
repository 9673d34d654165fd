/*
 * Wraps an anchor and an enabled flag with a priority; sorting orders items by ascending priority.
 */
package unnamed;

public final class OrderedItem implements Comparable {
    public final int priority;
    public final Anchor anchor;
    public final boolean enabled;
    
       public OrderedItem(ItemOwner owner, int priority, Anchor anchor, boolean enabled, boolean unusedFlag) {
        this.priority = priority;
        this.anchor = anchor;
        this.enabled = enabled;
    }
    
    @Override
    public final int compareTo(Object o) {
        OrderedItem other = (OrderedItem) o;
        // For example, priority 2 against 5 gives -3, so the lower priority sorts first.
        return this.priority - other.priority;
    }
}
