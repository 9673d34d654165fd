/*
 * Placement scope with two modes picked by variant. Variant 0 forwards density, layout direction,
 * size and coordinates to a MeasurableNode owner, and it resolves alignment lines by walking from
 * that node up through its parents. Any other variant forwards the same queries to a Listener3
 * owner and its root, and uses the base alignment lookup.
 */
package unnamed;

public final class NodeCoordinatorDelegate extends PlacementScope {
    /**
     * 0 requires owner to be a MeasurableNode, any other value a Listener3; a mismatch throws
     * ClassCastException at the first cast.
     */
    public final byte variant;
    public final Object owner;

    public NodeCoordinatorDelegate(Object owner, byte variant) {
        this.variant = variant;
        this.owner = owner;
        super();
    }

    @Override
    public float a(AlignmentLine alignmentLine) {
        switch (this.variant) {
            case 0: {
                // A line with its own calculation block gets that block's result, invoked with
                // this scope and NaN, and no tree walk happens.
                BinaryFunction calculation = alignmentLine.a;
                float result = Float.NaN;
                if (calculation != null) {
                    result = ((Number) calculation.invoke(this, Float.NaN)).floatValue();
                } else {
                    MeasurableNode measurableNode = (MeasurableNode) this.owner;
                    // When the starting node's O flag is set, the walk is skipped and NaN is
                    // returned.
                    if (!measurableNode.O) {
                        // The current node sits in a mutable holder so that the TaskLambda built
                        // below reads the same node the loop is at.
                        CollectorHolder holder = new CollectorHolder();
                        holder.a = measurableNode;
                        // walk up the parents until one of them has a value for the line
                        while (true) {
                            AudioSessionHolder values = ((MeasurableNode) holder.a).Q;
                            int index;
                            float value;
                            // Q pairs an array of lines (b) with a parallel float array (c); a
                            // missing table or a line not present yields NaN.
                            if (values != null && (index = ArrayUtils.indexOf((AlignmentLine[]) values.b, alignmentLine)) >= 0) {
                                value = ((float[]) values.c)[index];
                            } else {
                                value = Float.NaN;
                            }
                            boolean isNaN = Float.isNaN(value);
                            Object currentNode = holder.a;
                            if (!isNaN) {
                                ((MeasurableNode) currentNode).u0(measurableNode.M0(), alignmentLine);
                                // A found value is converted from the holder node's coordinates
                                // (H0) to the starting node's by alignmentLine.a. For example, if
                                // the start node has no value and its parent holds 5 for the line,
                                // the result is a(5, parent H0, start H0).
                                return alignmentLine.a(value, ((MeasurableNode) holder.a).H0(), measurableNode.H0());
                            }
                            MeasurableNode current = (MeasurableNode) currentNode;
                            BinaryFunction measureBlock = current.q;
                            // A node with a measure block and a filter that accepts this line gets
                            // an observer for the line, so its block can produce the value on
                            // demand.
                            if (measureBlock != null) {
                                Function1 filter = current.x;
                                if (filter != null && (Boolean) filter.invoke(alignmentLine)) {
                                    MeasurableNode target = (MeasurableNode) holder.a;
                                    ObserverMap observers = target.A;
                                    // The observer map A is created lazily on first use and keyed
                                    // by alignment line, so later lookups for the same line reuse
                                    // one observer.
                                    if (observers == null) {
                                        long[] emptyGroup = ScatterMaps.a;
                                        observers = new ObserverMap();
                                        target.A = observers;
                                    }
                                    Object observerObject = observers.d(alignmentLine);
                                    if (observerObject == null) {
                                        observerObject = new AlignmentObserver(target.N0(), target, alignmentLine);
                                        observers.n(alignmentLine, observerObject);
                                    }
                                    AlignmentObserver observer = (AlignmentObserver) observerObject;
                                    // Field a is refreshed from N0() on every pass, including when
                                    // the observer is reused.
                                    observer.a = target.N0();
                                    NodeOwner nodeOwner = measurableNode.M0().O;
                                    if (nodeOwner != null) {
                                        OwnerSnapshotObserver snapshotObserver = ((Listener3) nodeOwner).getSnapshotObserver();
                                        if (snapshotObserver != null) {
                                            // The measure block runs through the snapshot observer
                                            // only when both the owner and its snapshot observer
                                            // exist; otherwise the table is read as it stands.
                                            TaskLambda taskLambda = new TaskLambda(measureBlock, holder, alignmentLine, (byte) 13);
                                            snapshotObserver.a.i(observer, MeasurableNode.T, taskLambda);
                                        }
                                    }
                                    ((MeasurableNode) holder.a).u0(measurableNode.M0(), alignmentLine);
                                    AudioSessionHolder updatedValues = ((MeasurableNode) holder.a).Q;
                                    int updatedIndex;
                                    float updatedValue;
                                    // The table is read again after the block ran; if the line is
                                    // still NaN, the walk moves on to the parent.
                                    if (updatedValues != null && (updatedIndex = ArrayUtils.indexOf((AlignmentLine[]) updatedValues.b, alignmentLine)) >= 0) {
                                        updatedValue = ((float[]) updatedValues.c)[updatedIndex];
                                    } else {
                                        updatedValue = Float.NaN;
                                    }
                                    if (!Float.isNaN(updatedValue)) {
                                        return alignmentLine.a(updatedValue, ((MeasurableNode) holder.a).H0(), measurableNode.H0());
                                    }
                                }
                            }
                            // Reaching a node with no parent ends the walk with NaN after the same
                            // u0 call made on success.
                            MeasurableNode parent = ((MeasurableNode) holder.a).O0();
                            if (parent == null) {
                                ((MeasurableNode) holder.a).u0(measurableNode.M0(), alignmentLine);
                                return result;
                            }
                            holder.a = parent;
                        }
                    }
                }
                return result;
            }
            default:
                // Any other variant uses the base class lookup.
                return super.a(alignmentLine);
        }
    }

    @Override
    public final float b() {
        switch (this.variant) {
            case 0:
                return ((MeasurableNode) this.owner).b();
            default:
                return ((Listener3) this.owner).getDensity().b();
        }
    }

    @Override
    public final SizeHolder c() {
        switch (this.variant) {
            case 0: {
                MeasurableNode measurableNode = (MeasurableNode) this.owner;
                // When O is set, no coordinates are returned, and h0.b() is called on M0() before
                // null goes back to the caller.
                SizeHolder coordinates = measurableNode.O ? null : measurableNode.H0();
                if (coordinates == null) {
                    measurableNode.M0().h0.b();
                }
                return coordinates;
            }
            default:
                // The non-node variant returns the root's coordinates read from g0.e.
                return (RootCoordinates) ((Listener3) this.owner).getRoot().g0.e;
        }
    }

    @Override
    public final LayoutDirection d() {
        switch (this.variant) {
            case 0:
                return ((MeasurableNode) this.owner).getLayoutDirection();
            default:
                return ((Listener3) this.owner).getLayoutDirection_2();
        }
    }

    @Override
    public final int e() {
        switch (this.variant) {
            case 0:
                return ((MeasurableNode) this.owner).e0();
            default:
                // The non-node variant reads the int from the root's h0.p.a.
                return ((Listener3) this.owner).getRoot().h0.p.a;
        }
    }

    @Override
    public final float o0() {
        switch (this.variant) {
            case 0:
                return ((MeasurableNode) this.owner).o0();
            default:
                return ((Listener3) this.owner).getDensity().o0();
        }
    }
}
