/*
 * Measures a layout node in the lookahead pass. The four intrinsic queries delegate to the tree
 * node's intrinsics policy, passing the owner's inner node and children. measure resets every
 * child's lookahead usage, runs the node's measure policy and stores the result.
 * calculateAlignmentLine records whether the line was read during parent measure or parent layout.
 * It then lays out children with placingForAlignment raised and restores that flag afterwards.
 * Finally it reads the line from the lookahead alignment values and caches it.
 */
package unnamed;

public final class IntrinsicMeasureNode extends AbstractMeasureNode {
    public IntrinsicMeasureNode(LayoutNode layoutNode) {
        super(layoutNode);
    }

    @Override
    public final int minIntrinsicWidth(int i) {
        // Each intrinsic query reads the policy and owner afresh on every call, so a policy
        // swapped on the tree node takes effect at once.
        IntrinsicsPolicy intrinsicsPolicy = layoutNode.treeNode.intrinsicsPolicy();
        MeasurePolicy measurePolicy = intrinsicsPolicy.policy();
        LayoutTreeNode owner = (LayoutTreeNode) intrinsicsPolicy.owner;
        return measurePolicy.minIntrinsicWidth((LayoutNode) owner.nodeChain.innerNode, owner.children(), i);
    }

    @Override
    public final int minIntrinsicHeight(int i) {
        IntrinsicsPolicy intrinsicsPolicy = layoutNode.treeNode.intrinsicsPolicy();
        MeasurePolicy measurePolicy = intrinsicsPolicy.policy();
        LayoutTreeNode owner = (LayoutTreeNode) intrinsicsPolicy.owner;
        return measurePolicy.minIntrinsicHeight((LayoutNode) owner.nodeChain.innerNode, owner.children(), i);
    }

    @Override
    public final int maxIntrinsicWidth(int i) {
        IntrinsicsPolicy intrinsicsPolicy = layoutNode.treeNode.intrinsicsPolicy();
        MeasurePolicy measurePolicy = intrinsicsPolicy.policy();
        LayoutTreeNode owner = (LayoutTreeNode) intrinsicsPolicy.owner;
        return measurePolicy.maxIntrinsicWidth((LayoutNode) owner.nodeChain.innerNode, owner.children(), i);
    }

    @Override
    public final SizedLayout measure(long j) {
        // The constraints are stored before the policy runs.
        setConstraints(j);
        LayoutNode node = layoutNode;
        ObjectVector children = node.treeNode.childVector();
        Object[] objArr = children.content;
        int size = children.size;
        // Children are no longer considered measured by this parent until measured again
        for (int i2 = 0; i2 < size; i2++) {
            NodeMeasure nodeMeasure = ((LayoutTreeNode) objArr[i2]).layoutDelegate.lookaheadPassDelegate;
            // This reset happens before the policy measures, so after the policy returns only the
            // children it measured again carry a usage other than NotUsed.
            nodeMeasure.usageByParent = UsageState.NotUsed;
        }
        LayoutTreeNode treeNode = node.treeNode;
        // This node is passed as the measure scope, and the policy's result is stored on it.
        setMeasureResult(treeNode.measurePolicy.measure(this, treeNode.children(), j));
        return this;
    }

    @Override
    public final void placeChildren() {
        NodeMeasure nodeMeasure = layoutNode.treeNode.layoutDelegate.lookaheadPassDelegate;
        nodeMeasure.onNodePlaced();
    }

    @Override
    public final int maxIntrinsicHeight(int i) {
        IntrinsicsPolicy intrinsicsPolicy = layoutNode.treeNode.intrinsicsPolicy();
        MeasurePolicy measurePolicy = intrinsicsPolicy.policy();
        LayoutTreeNode owner = (LayoutTreeNode) intrinsicsPolicy.owner;
        return measurePolicy.maxIntrinsicHeight((LayoutNode) owner.nodeChain.innerNode, owner.children(), i);
    }

    @Override
    public final int calculateAlignmentLine(Key pe) {
        NodeMeasure nodeMeasure = layoutNode.treeNode.layoutDelegate.lookaheadPassDelegate;
        MeasureState measureState = nodeMeasure.alignmentLines;
        // Usage is recorded only when the node is not already inside its own alignment query. It
        // counts as parent-measure usage while lookahead measuring, and as parent-layout usage
        // otherwise.
        if (!nodeMeasure.inAlignmentQuery) {
            NodeStateHolder boxableMeasure = nodeMeasure.delegate;
            if (boxableMeasure.layoutState == LayoutState.LookaheadMeasuring) {
                measureState.usedDuringParentMeasurement = true;
                if (measureState.dirty) {
                    // Dirty alignment lines read during lookahead measuring mark a lookahead
                    // layout as pending, including one for alignment.
                    boxableMeasure.lookaheadLayoutPending = true;
                    boxableMeasure.lookaheadLayoutPendingForAlignment = true;
                }
            } else {
                measureState.usedDuringParentLayout = true;
            }
        }
        ResultHolder vx = nodeMeasure.innerCoordinator().lookahead;
        // The previous flag is saved, or null when there is no lookahead holder, so it can be
        // restored after layoutChildren.
        Boolean bool;
        if (vx != null) {
            bool = vx.placingForAlignment;
        } else {
            bool = null;
        }
        ResultHolder vx2 = nodeMeasure.innerCoordinator().lookahead;
        if (vx2 != null) {
            vx2.placingForAlignment = true;
        }
        nodeMeasure.layoutChildren();
        ResultHolder vx3 = nodeMeasure.innerCoordinator().lookahead;
        if (vx3 != null) {
            // The saved flag is restored, and false is used when none was saved.
            vx3.placingForAlignment = bool != null ? bool.booleanValue() : false;
        }
        Integer num = (Integer) measureState.values.get(pe);
        int intValue;
        if (num != null) {
            intValue = num;
        } else {
            // A missing line yields Integer.MIN_VALUE.
            intValue = Integer.MIN_VALUE;
        }
        // The value is recorded in the cache even when it is Integer.MIN_VALUE.
        alignmentLineCache.record(intValue, pe);
        return intValue;
    }
}
