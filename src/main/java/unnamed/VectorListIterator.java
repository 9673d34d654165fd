/*
 * List iterator over a mutable PersistentVector stored as a trie plus a tail array. A TrieIterator
 * walks the trie part and the tail is indexed directly; there is no TrieIterator when the vector
 * has no root. Every change made through the iterator re-reads the vector's size and modCount and
 * rebuilds the trie iterator. A change made elsewhere is caught by checkForComodification at the
 * start of each operation, and lastReturned is -1 whenever remove and set are not allowed.
 */
package unnamed;

public final class VectorListIterator extends AbstractListIterator {
    public TrieIterator trieIterator;
    public final PersistentVector list;
    public int expectedModCount;
    /**
     * Index of the element that remove and set act on: the one just returned by next or previous,
     * or -1 after construction, add or remove.
     */
    public int lastReturned;

    public VectorListIterator(PersistentVector list, int index) {
        super(index, list.size);
        this.list = list;
        this.expectedModCount = list.getModCount();
        this.lastReturned = -1;
        rebuildTrie();
    }

    public final void checkForComodification() {
        if (this.expectedModCount != this.list.getModCount()) {
            ModificationErrors.throwConcurrentModification();
        }
    }

    /**
     * Inserts at the cursor and steps past the new element, so next still returns the element that
     * followed; with the cursor at 3, adding X puts X at 3 and moves the cursor to 4.
     */
    @Override
    public final void add(Object obj) {
        checkForComodification();
        int index = this.index;
        PersistentVector vector = this.list;
        vector.add(index, obj);
        this.index++;
        this.size = vector.getSize();
        this.expectedModCount = vector.getModCount();
        this.lastReturned = -1;
        rebuildTrie();
    }

    public final void rebuildTrie() {
        PersistentVector vector = this.list;
        Object[] root = vector.root;
        if (root == null) {
            this.trieIterator = null;
            return;
        }
        // Index at which the tail buffer starts; earlier elements live in the trie.
        int tailOffset = (vector.size - 1) & ~0x1f;
        int index = this.index;
        // The trie iterator never starts beyond the trie; size 70 gives tailOffset 64, so a cursor
        // at 67 starts it at 64.
        if (index > tailOffset) {
            index = tailOffset;
        }
        // Trie levels come from the shift in steps of 5: shift 5 gives height 2 and shift 10 gives
        // 3.
        int height = (vector.shift / 5) + 1;
        TrieIterator iterator = this.trieIterator;
        if (iterator == null) {
            this.trieIterator = new TrieIterator(root, index, tailOffset, height);
            return;
        }
        iterator.index = index;
        iterator.tailOffset = tailOffset;
        iterator.height = height;
        Object[] path = iterator.path;
        // The path array is reused when it is long enough and only reallocated for a taller trie.
        if (path.length < height) {
            path = new Object[height];
            iterator.path = path;
        }
        int atTail = 0;
        path[0] = root;
        // At the trie's end, the iterator is reset one position back and flagged as being at the
        // tail.
        if (index == tailOffset) {
            atTail = 1;
        }
        iterator.isAtTail = atTail != 0;
        iterator.reset(index - atTail, 1);
    }

    @Override
    public final Object next() {
        checkForComodification();
        if (hasNext()) {
            int index = this.index;
            this.lastReturned = index;
            TrieIterator iterator = this.trieIterator;
            PersistentVector vector = this.list;
            // With no trie every element is in the tail, so the cursor indexes it directly.
            if (iterator == null) {
                Object[] tail = vector.tail;
                this.index = index + 1;
                return tail[index];
            }
            if (iterator.hasNext()) {
                this.index++;
                return iterator.next();
            }
            // Past the trie, the tail is indexed relative to tailOffset; cursor 66 with tailOffset
            // 64 reads tail[2].
            Object[] tail = vector.tail;
            int current = this.index;
            this.index = current + 1;
            return tail[current - iterator.tailOffset];
        }
        ErrorReporter2.throwNoSuchElement();
        return null;
    }

    @Override
    public final Object previous() {
        checkForComodification();
        if (hasPrevious()) {
            int index = this.index;
            this.lastReturned = index - 1;
            TrieIterator iterator = this.trieIterator;
            PersistentVector vector = this.list;
            if (iterator == null) {
                Object[] tail = vector.tail;
                int previousIndex = index - 1;
                this.index = previousIndex;
                return tail[previousIndex];
            }
            int tailOffset = iterator.tailOffset;
            // A cursor beyond tailOffset means the previous element is in the tail; at or below
            // it, the trie iterator steps back.
            if (index > tailOffset) {
                Object[] tail = vector.tail;
                int previousIndex = index - 1;
                this.index = previousIndex;
                return tail[previousIndex - tailOffset];
            }
            this.index = index - 1;
            return iterator.previous();
        }
        ErrorReporter2.throwNoSuchElement();
        return null;
    }

    @Override
    public final void remove() {
        checkForComodification();
        int returned = this.lastReturned;
        if (returned != -1) {
            PersistentVector vector = this.list;
            vector.removeAt(returned);
            int removedIndex = this.lastReturned;
            // After next, the removed element sits just before the cursor, so the cursor moves
            // back onto it; after previous, it equals the cursor, which stays. If next returned 5,
            // the cursor is at 6 and remove sets it to 5.
            if (removedIndex < this.index) {
                this.index = removedIndex;
            }
            this.size = vector.getSize();
            this.expectedModCount = vector.getModCount();
            this.lastReturned = -1;
            rebuildTrie();
            return;
        }
        ErrorThrower.throwIllegalState();
    }

    @Override
    public final void set(Object obj) {
        checkForComodification();
        int returned = this.lastReturned;
        if (returned != -1) {
            PersistentVector vector = this.list;
            // Size and cursor are unchanged, but modCount is re-read so this write is not reported
            // as a concurrent change, and the trie iterator is rebuilt from the vector's current
            // root.
            vector.set(returned, obj);
            this.expectedModCount = vector.getModCount();
            rebuildTrie();
            return;
        }
        ErrorThrower.throwIllegalState();
    }
}
