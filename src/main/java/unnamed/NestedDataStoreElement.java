/*
 * Links DataStore readers into a chain that lives in a coroutine context, so nested update calls
 * can check which stores are already being updated. Each element holds one reader and the element
 * that encloses it. updateData walks the chain from the innermost element outward. The context
 * operations go through SharedUtils helpers, except fold, which applies the operation once to this
 * element.
 */
package unnamed;

public final class NestedDataStoreElement implements CoroutineContextElement {
    public final DataStoreReader data;
    public final NestedDataStoreElement parent;

    public NestedDataStoreElement(NestedDataStoreElement parent, DataStoreReader data) {
        this.data = data;
        this.parent = parent;
    }

    @Override // unnamed.CoroutineContextElement
    public final CoroutineContextKey getKey() {
        return NestedDataStore.elementKey;
    }

    /**
     * Walks toward the root; a null parent ends the walk without error, so a store not found in
     * the chain is accepted.
     */
    public final void updateData(DataStoreReader dataStore) {
        // Compares references: only the same reader instance counts as a match, and an equal but
        // separate instance does not.
        if (this.data != dataStore) {
            NestedDataStoreElement parent = this.parent;
            if (parent != null) {
                parent.updateData(dataStore);
                return;
            }
            return;
        }
        // A match anywhere in the chain means an update is nested inside another update of the
        // same store, which is rejected with an illegal-state error.
        CacheUpdater.throwIllegalState("Calling updateData inside updateData on the same DataStore instance is not supported\nsince updates made in the parent updateData call will not be visible to the nested\nupdateData call. See https://issuetracker.google.com/issues/241760537 for details.");
    }

    @Override // unnamed.FlowCollectorScope
    public final FlowCollectorScope minusKey(CoroutineContextKey key) {
        return SharedUtils.minusKey(this, key);
    }

    @Override // unnamed.FlowCollectorScope
    public final Object fold(Object initial, BinaryFunction operation) {
        return operation.invoke(initial, this);
    }

    @Override // unnamed.FlowCollectorScope
    public final FlowCollectorScope plus(FlowCollectorScope context) {
        return SharedUtils.plusContext(this, context);
    }

    @Override // unnamed.CoroutineContextElement
    public final CoroutineContextElement get(CoroutineContextKey key) {
        return SharedUtils.getElement(this, key);
    }
}
