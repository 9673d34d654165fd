/*
 * Declares the operations a tree implementation supplies: creating nodes from a cache and index,
 * merging, combining and updating summaries, and returning terminal and empty sentinels; it holds
 * no behavior itself.
 */
package unnamed;

public interface TreeAnalyzer {
    TreeNode createNode(CacheMap cache, int index);

    TreeSummary merge(TreeNode node, TreeSummary first, TreeSummary second);

    void update(TreeNode node, TreeSummary summary, Object value);

    TreeSentinel getTerminal();

    TreeSentinel getEmpty();

    TreeSummary combine(TreeNode node, Object value, int index, TreeSummary summary);
}
