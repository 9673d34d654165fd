/*
 * Wraps a single SlotContent in a final field set at construction.
 */
package unnamed;

public final class DelegateHolder2 {
    public final SlotContent delegate;

    public DelegateHolder2(SlotContent remoteMarkerCollectionChangedListener) {
        this.delegate = remoteMarkerCollectionChangedListener;
    }
}
