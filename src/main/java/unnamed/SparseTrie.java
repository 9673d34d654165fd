/*
 * Integer-keyed trie: a KeyMapper turns each position into a key, children sit in a SparseArray,
 * and a finished entry is stored on the node reached by its last key.
 */
package unnamed;

import android.util.SparseArray;

public final class SparseTrie {
    public final SparseArray<SparseTrie> children;
    public KeyMapper term;

    public SparseTrie(int i) {
        SparseArray<SparseTrie> sparseArray;
        sparseArray = new SparseArray<>(i);
        this.children = sparseArray;
    }

    /**
     * Recurses one level per position from node to index, creating any missing child. For example,
     * node 0 and index 2 walk three levels and set term on the third child; if index starts at or
     * below node, term lands on the first child.
     */
    public final void insert(KeyMapper word, int node, int index) {
        int k;
        int v;
        k = word.map(node);
        SparseArray sparseArray = (SparseArray) this.children;
        SparseTrie sparseTrie = (SparseTrie) sparseArray.get(k);
        if (sparseTrie == null) {
            sparseTrie = new SparseTrie(1);
            v = word.map(node);
            sparseArray.put(v, (Object) sparseTrie);
        }
        if (index > node) {
            sparseTrie.insert(word, node + 1, index);
        } else {
            sparseTrie.term = word;
        }
    }
}
