/*
 * Handle that steps one int counter on a target object. The counter is picked by kind. Both
 * increment and decrement cast listNode to the class that kind selects and change its counter by
 * exactly one.
 */
package unnamed;

public final class CountRef {
    // 0 counts on a ComposerImpl, any other value on an ItemEntry
    public final byte kind;
    public final Object listNode;

    /**
     * obj must be of the class that b selects, or the first increment or decrement throws
     * ClassCastException.
     */
    public CountRef(Object obj, byte b) {
        this.kind = b;
        this.listNode = obj;
    }

    public final void decrement() {
        Object obj = this.listNode;
        switch (this.kind) {
            case 0:
                ((ComposerImpl) obj).nodeCount--;
                break;
            default:
                ((ItemEntry) obj).renderedScrollMargin--;
                break;
        }
    }

    public final void increment() {
        Object obj = this.listNode;
        switch (this.kind) {
            case 0:
                ((ComposerImpl) obj).nodeCount++;
                break;
            default:
                ((ItemEntry) obj).renderedScrollMargin++;
                break;
        }
    }
}
