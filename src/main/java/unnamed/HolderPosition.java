/*
 * Pairs a BlockStart with an int index that callers may update later.
 */
package unnamed;

public final class HolderPosition {
    public final BlockStart holder;
    public int index;

    public HolderPosition(BlockStart blockStart, int n) {
        this.holder = blockStart;
        this.index = n;
    }
}
