/*
 * Resolves a layout result for a scope by asking the child nodes of one item's node. kind chooses
 * between a MeasureResult taken through the primary item and a PlaceableResult taken through the
 * secondary item. When preferLocal is set, builder produces the result from the scope and depth.
 * Otherwise the shared isBusy state picks a pair of child callbacks and a fallback: busy uses the
 * busy callbacks and then fallback, idle uses the idle callbacks and then secondary. Children are
 * asked in iteration order, and the first non-null answer stops the walk.
 */
package unnamed;

import java.util.Iterator;

public final class ChildLookupFunction implements Function1 {
    /**
     * Zero selects the MeasureResult path; every other value selects the PlaceableResult path.
     */
    public final byte kind;
    /**
     * When true, the child callbacks, isBusy and both fallbacks are bypassed, and builder's answer
     * is returned even if it is null.
     */
    public final boolean preferLocal;
    /**
     * Called with the scope and the boxed depth; its result is cast to the kind's result type, so
     * a mismatched value throws ClassCastException.
     */
    public final Function2 builder;
    public final int depth;
    /**
     * Only its isBusy MutableState is read, once per invoke, so a change takes effect on the next
     * call.
     */
    public final ComposableSessionController stateHolder;
    /**
     * Used only on the busy path, when no child returns a result.
     */
    public final Function1 fallback;
    /**
     * Used only on the idle path, when no child returns a result.
     */
    public final Function1 secondary;

    public ChildLookupFunction(boolean preferLocal, Function2 builder, int depth, ComposableSessionController stateHolder, Function1 fallback, Function1 secondary, byte kind) {
        this.kind = kind;
        this.preferLocal = preferLocal;
        this.builder = builder;
        this.depth = depth;
        this.stateHolder = stateHolder;
        this.fallback = fallback;
        this.secondary = secondary;
    }

    @Override
    public final Object invoke(Object scope) {
        byte kind = this.kind;
        Object result = null;
        Function1 secondary = this.secondary;
        Function1 fallback = this.fallback;
        ComposableSessionController stateHolder = this.stateHolder;
        int depth = this.depth;
        Function2 builder = this.builder;
        boolean preferLocal = this.preferLocal;
        // The argument must be a LayoutScope; any other type throws ClassCastException here.
        ScopeReceiver layoutScope = (LayoutScope) scope;
        // Kind 0 resolves a MeasureResult from the primary item, any other kind a PlaceableResult from the secondary one;
        // the first non-null result of a child node wins, else the matching fallback is used.
        switch (kind) {
            case 0:
                {
                    LayoutNode node = ((Item) layoutScope.getPrimary()).node;
                    // Throws NullPointerException when the item has no node, before the cast that
                    // requires a ComposeNodeView.
                    node.getClass();
                    ComposeNodeView composeNode = (ComposeNodeView) node;
                    if (preferLocal) {
                        int flags = LayoutNode.flags;
                        for (Iterator childIterator = CancellationHelper.getChildren(composeNode).iterator(); childIterator.hasNext();) {
                            LayoutNode child = (LayoutNode) childIterator.next();
                        }
                        result = (MeasureResult) builder.invoke(layoutScope, depth);
                    } else if ((Boolean) ((MutableState) stateHolder.isBusy).getValue()) {
                        int flags = LayoutNode.flags;
                        for (Iterator childIterator1 = CancellationHelper.getChildren(composeNode).iterator(); childIterator1.hasNext();) {
                            LayoutNode child = (LayoutNode) childIterator1.next();
                            Function1 busyMeasure;
                            MeasureResult measure;
                            // Children that are not ComposeNodeView, or that lack a busyMeasure,
                            // count as no answer. For example, with children A (a plain node), B
                            // (busyMeasure null) and C (returns m), the result is m and later
                            // children are not asked.
                            if (child instanceof ComposeNodeView && (busyMeasure = ((ComposeNodeView) child).busyMeasure) != null) {
                                measure = (MeasureResult) busyMeasure.invoke(layoutScope);
                            } else {
                                measure = null;
                            }
                            if (measure != null) {
                                result = measure;
                                break;
                            }
                        }
                        // With no child answer, the fallback's value is returned directly, cast to
                        // MeasureResult.
                        if (result == null) {
                            return (MeasureResult) fallback.invoke(layoutScope);
                        }
                    } else {
                        int flags = LayoutNode.flags;
                        for (Iterator childIterator2 = CancellationHelper.getChildren(composeNode).iterator(); childIterator2.hasNext();) {
                            LayoutNode child = (LayoutNode) childIterator2.next();
                            Function1 idleMeasure;
                            MeasureResult measure;
                            if (child instanceof ComposeNodeView && (idleMeasure = ((ComposeNodeView) child).idleMeasure) != null) {
                                measure = (MeasureResult) idleMeasure.invoke(layoutScope);
                            } else {
                                measure = null;
                            }
                            if (measure != null) {
                                result = measure;
                                break;
                            }
                        }
                        // On the idle path the secondary function, not fallback, supplies the
                        // missing result.
                        if (result == null) {
                            return (MeasureResult) secondary.invoke(layoutScope);
                        }
                    }
                    return result;
                }
            default:
                {
                    // Mirrors the kind 0 path, but reads the secondary item's node and the
                    // children's busyIntrinsic and idleIntrinsic callbacks, producing a
                    // PlaceableResult.
                    LayoutNode node = ((Item) layoutScope.getSecondary()).node;
                    node.getClass();
                    ComposeNodeView composeNode = (ComposeNodeView) node;
                    if (preferLocal) {
                        int flags = LayoutNode.flags;
                        for (Iterator childIterator3 = CancellationHelper.getChildren(composeNode).iterator(); childIterator3.hasNext();) {
                            LayoutNode child = (LayoutNode) childIterator3.next();
                        }
                        result = (PlaceableResult) builder.invoke(layoutScope, depth);
                    } else if ((Boolean) ((MutableState) stateHolder.isBusy).getValue()) {
                        int flags = LayoutNode.flags;
                        for (Iterator childIterator4 = CancellationHelper.getChildren(composeNode).iterator(); childIterator4.hasNext();) {
                            LayoutNode child = (LayoutNode) childIterator4.next();
                            Function1 busyIntrinsic;
                            PlaceableResult placeable;
                            if (child instanceof ComposeNodeView && (busyIntrinsic = ((ComposeNodeView) child).busyIntrinsic) != null) {
                                placeable = (PlaceableResult) busyIntrinsic.invoke(layoutScope);
                            } else {
                                placeable = null;
                            }
                            if (placeable != null) {
                                result = placeable;
                                break;
                            }
                        }
                        if (result == null) {
                            return (PlaceableResult) fallback.invoke(layoutScope);
                        }
                    } else {
                        int flags = LayoutNode.flags;
                        for (Iterator childIterator5 = CancellationHelper.getChildren(composeNode).iterator(); childIterator5.hasNext();) {
                            LayoutNode child = (LayoutNode) childIterator5.next();
                            Function1 idleIntrinsic;
                            PlaceableResult placeable;
                            if (child instanceof ComposeNodeView && (idleIntrinsic = ((ComposeNodeView) child).idleIntrinsic) != null) {
                                placeable = (PlaceableResult) idleIntrinsic.invoke(layoutScope);
                            } else {
                                placeable = null;
                            }
                            if (placeable != null) {
                                result = placeable;
                                break;
                            }
                        }
                        if (result == null) {
                            return (PlaceableResult) secondary.invoke(layoutScope);
                        }
                    }
                    return result;
                }
        }
    }
}
