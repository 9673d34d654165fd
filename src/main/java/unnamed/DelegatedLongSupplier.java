/*
 * Gives a long on demand by asking the selection handles for a handle position, with the reversed
 * flag fixed at construction; each getValue reads it afresh.
 */
package unnamed;

public final class DelegatedLongSupplier implements LongSource {

    public final boolean reversed;
    public final SelectionHandles source;

    public DelegatedLongSupplier(SelectionHandles source, boolean reversed) {
        this.source = source;
        this.reversed = reversed;
    }

    @Override
    public final long getValue() {
        return this.source.handlePosition(this.reversed);
    }
}
