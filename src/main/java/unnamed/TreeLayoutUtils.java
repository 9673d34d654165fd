/*
 * Two mirrored recursive walks over TreeNode graphs that bound a time value: computeEarliestTime
 * takes minima and computeLatestTime takes maxima. Each returns the given time when the node's
 * root is a RootMarker. Otherwise it folds in every child node under a different root, evaluated
 * at the time plus that child's delay. At the root's boundary node, each walk crosses the root's
 * span to the opposite end.
 */
package unnamed;

import java.util.ArrayList;

public final class TreeLayoutUtils {
    public TreeRoot root;
    public ArrayList children;

    public static final long computeEarliestTime(TreeNode treeNode, long j) {
        TreeRoot treeRoot = treeNode.root;
        ArrayList arrayList = treeNode.children;
        if (treeRoot instanceof RootMarker) {
            return j;
        }
        int i = 0;
        long j2 = j;
        for (int size = arrayList.size(); i < size; size = size) {
            TreeChild treeChild = (TreeChild) arrayList.get(i);
            if (treeChild instanceof TreeNode) {
                TreeNode treeNode2 = (TreeNode) treeChild;
                if (treeNode2.root != treeRoot) {
                    // With j = 100 and a child delay of 20, the child is evaluated at 120. The
                    // result can never rise above 100.
                    j2 = Math.min(j2, computeEarliestTime(treeNode2, treeNode2.delay + j));
                }
            }
            i++;
        }
        TreeNode last = treeRoot.last;
        TreeNode first = treeRoot.first;
        // Only the root's last node steps back by span(). For example, j = 500 with a span of 200
        // gives 300, and the result is also capped at 300 minus first.delay.
        if (treeNode == last) {
            long span = j - treeRoot.span();
            return Math.min(Math.min(j2, computeEarliestTime(first, span)), span - first.delay);
        }
        return j2;
    }

    public static final long computeLatestTime(TreeNode treeNode, long j) {
        TreeRoot treeRoot = treeNode.root;
        ArrayList arrayList = treeNode.children;
        if (treeRoot instanceof RootMarker) {
            return j;
        }
        int i = 0;
        long j2 = j;
        for (int size = arrayList.size(); i < size; size = size) {
            TreeChild treeChild = (TreeChild) arrayList.get(i);
            if (treeChild instanceof TreeNode) {
                TreeNode treeNode2 = (TreeNode) treeChild;
                if (treeNode2.root != treeRoot) {
                    j2 = Math.max(j2, computeLatestTime(treeNode2, treeNode2.delay + j));
                }
            }
            i++;
        }
        TreeNode first = treeRoot.first;
        TreeNode last = treeRoot.last;
        // Mirror of the earliest case: the first node steps forward by span() to reach the last
        // node.
        if (treeNode == first) {
            long span = treeRoot.span() + j;
            return Math.max(Math.max(j2, computeLatestTime(last, span)), span - last.delay);
        }
        return j2;
    }
}
