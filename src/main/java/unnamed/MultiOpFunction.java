/*
 * Implements a one-argument function whose body is picked by opType, using an int offset and an
 * object payload fixed at construction. Case 0 adds lazy items and case 2 prefetches indices, and
 * both return Unit. Case 1 moves focus and the default case inserts a collection into a list, and
 * both return their boolean outcome. The two constructors take the same values in different
 * argument order.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

/** One-argument lambda shared by several call sites; {@link #opType} selects the body. */
public final class MultiOpFunction implements Function1 {
    public final byte opType;
    public final int offset;
    public final Object payload;

    public MultiOpFunction(int offset, Object payload, byte opType) {
        this.opType = opType;
        this.offset = offset;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object argument) {
        byte opType = this.opType;
        Unit unit = Unit.INSTANCE;
        int i = 0;
        Function1 noObserver = null;
        Object payload = this.payload;
        int offset = this.offset;
        boolean outcome;
        switch (opType) {
            case 0:
                {
                    ComposableLambdaImpl content = (ComposableLambdaImpl) payload;
                    LazyItemsScope scope = (LazyItemsScope) argument;
                    ItemContentLambda itemContent = new ItemContentLambda(content, (byte) 0);
                    LazyItemsScope.items(scope, offset, null, new ComposableLambdaImpl(itemContent, 1124593121, true), 6);
                    return unit;
                }
            case 1:
                {
                    ObjectRef ref = (ObjectRef) payload;
                    outcome = ((DirectionalFocus) argument).moveFocus(offset);
                    // The focus result is stored in the shared reference and also returned boxed.
                    ref.element = outcome;
                    break;
                }
            case 2:
                {
                    LazyPrefetcher prefetcher = (LazyPrefetcher) payload;
                    PrefetchScope scope = (PrefetchScope) argument;
                    PrefetchState state = prefetcher.state;
                    SnapshotHandle snapshot = SnapshotSupport.currentSnapshotOrNull();
                    Function1 readObserver = snapshot != null ? snapshot.readObserver() : noObserver;
                    SnapshotSupport.restoreNonObservable(snapshot, SnapshotSupport.makeCurrentNonObservable(snapshot), readObserver);
                    // -1 means no explicit count was requested
                    int count = scope.requestedCount;
                    if (count == -1) {
                        // With no explicit count, two indices are prefetched: offset 10 prefetches
                        // 10 and 11.
                        count = 2;
                    }
                    for (; i < count; i++) {
                        scope.prefetch(offset + i);
                    }
                    return unit;
                }
            default:
                {
                    Collection collection = (Collection) payload;
                    // The collection is inserted at index offset of the list. Under the List
                    // contract, an offset beyond the list size throws IndexOutOfBoundsException.
                    outcome = ((List) argument).addAll(offset, collection);
                    break;
                }
        }
        // Only case 1 and the default case reach here, returning outcome as a Boolean.
        return outcome;
    }

    public MultiOpFunction(Object payload, int offset, byte opType) {
        this.opType = opType;
        this.payload = payload;
        this.offset = offset;
    }
}
