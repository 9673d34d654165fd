/*
 * One function type with three behaviours picked by kind. Kind 0 prunes values recorded under an
 * outdated token from a composition's observation maps. Kind 1 places a layout shifted by a
 * clamped scroll offset. Any other kind places a layout under a text scroller driven by the cursor
 * position. The key integer serves as the token, the scroll limit or an extra argument to the
 * scroller.
 */
package unnamed;

public final class SwitchedFunction implements UnaryFunction {
    public final byte kind;
    public final Object first, second;
    public final int key;

    public SwitchedFunction(byte kind, int key, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.key = key;
        this.second = second;
    }

    /**
     * Always kind 2, which invoke sends to the default branch.
     */
    public SwitchedFunction(TextScrollModifier modifier, SizedLayout layout, int key) {
        this.kind = (byte) 2;
        this.first = modifier;
        this.second = layout;
        this.key = key;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (this.kind) {
            case 0: {
                TrackedScope scope = (TrackedScope) this.first;
                ObjectIntHashMap instances = (ObjectIntHashMap) this.second;
                CompositionTarget target = (CompositionTarget) p0;
                int token = this.key;
                // Pruning happens only when the scope still holds this token and an equal instance
                // map, and the target is a tracking composition; otherwise the call just returns
                // Unit.
                if (scope.token == token && Equality.areEqual(instances, scope.trackedInstances) && target instanceof TrackingComposition) {
                    // Walk the hash table's control bytes group by group; a byte below 0x80 marks a filled slot
                    long[] metadata = instances.metadata;
                    // last indexes the final group to read, so the last metadata word is never
                    // read as a group; with fewer than two words nothing is walked.
                    int last = metadata.length - 2;
                    if (last >= 0) {
                        int group = 0;
                        while (true) {
                            long word = metadata[group];
                            if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                // Eight slots per group, except the group at last, which gets
                                // seven. For group 1 and last 3 the shift yields 0, and for group
                                // 3 it yields 1; after that shorter group the walk returns.
                                int count = 8 - (~(group - last) >>> 31);
                                for (int slot = 0; slot < count; slot++) {
                                    if ((0xffL & word) < 128L) {
                                        // Slot index is the group times eight plus the slot, so
                                        // slot 2 of group 1 is entry 10.
                                        int index = (group << 3) + slot;
                                        Object instance = instances.keys[index];
                                        // Entries recorded under another token are dropped
                                        boolean remove = instances.values[index] != token;
                                        if (remove) {
                                            TrackingComposition composition = (TrackingComposition) target;
                                            ScatterHashMap observations = composition.observations;
                                            // The scope stops observing this instance. A derived
                                            // value also loses its derived-observation entry once
                                            // no scope observes it, and it leaves the scope's
                                            // dependency map.
                                            ScopeMapOps.removeScope(observations, instance, scope);
                                            if (instance instanceof DerivedValue) {
                                                DerivedValue derived = (DerivedValue) instance;
                                                if (!observations.containsKey(derived)) {
                                                    ScopeMapOps.removeKey(composition.derivedObservations, derived);
                                                }
                                                ScatterHashMap dependencies = scope.trackedDependencies;
                                                if (dependencies != null) {
                                                    dependencies.remove(instance);
                                                }
                                            }
                                        }
                                        if (remove) {
                                            instances.removeValueAt(index);
                                        }
                                    }
                                    // Shifting by a byte brings the next slot's control byte into
                                    // the low bits tested above.
                                    word >>= 8;
                                }
                                if (count != 8) {
                                    return Unit.INSTANCE;
                                }
                            }
                            if (group == last) {
                                return Unit.INSTANCE;
                            }
                            group++;
                        }
                    }
                }
                return Unit.INSTANCE;
            }

            case 1: {
                PlacementScope placementScope = (PlacementScope) p0;
                ScrollLayoutNode layoutNode = (ScrollLayoutNode) this.first;
                SizedLayout layout = (SizedLayout) this.second;
                int scrolled = layoutNode.scrollState.offsetState.getValue();
                if (scrolled < 0) {
                    scrolled = 0;
                }
                int limit = this.key;
                // Scroll is clamped to 0..key and negated: with a key of 100, a scroll of 150
                // places at -100, and a negative scroll places at 0.
                int offset = -(scrolled <= limit ? scrolled : limit);
                boolean vertical = layoutNode.isVertical;
                int x = vertical ? 0 : offset;
                int y = !vertical ? 0 : offset;
                // The placing flag is set only around this one placement.
                placementScope.isPlacing = true;
                PlacementScope.placeRelative(placementScope, layout, x, y);
                placementScope.isPlacing = false;
                return Unit.INSTANCE;
            }

            default: {
                PlacementScope placementScope = (PlacementScope) p0;
                TextScrollModifier modifier = (TextScrollModifier) this.first;
                SizedLayout layout = (SizedLayout) this.second;
                int cursorOffset = modifier.cursorOffset;
                TextScroller scroller = modifier.scroller;
                VisualText visualText = modifier.text;
                TextLayoutHolder layoutHolder = (TextLayoutHolder) modifier.layoutResultProvider.invoke();
                // The cursor rectangle is computed without a text layout when the provider returns
                // null.
                CursorRect cursorRect = SharedBase.cursorRect(placementScope, cursorOffset, visualText, layoutHolder != null ? layoutHolder.value : null, false, layout.resolvedWidth);
                scroller.update(ScrollAxis.Vertical, cursorRect, this.key, layout.resolvedHeight);
                // The scroller's float offset is rounded and negated, so an offset of 12.6 places
                // the layout at y -13.
                PlacementScope.place(placementScope, layout, 0, Math.round(-scroller.offsetState.getValue()));
                return Unit.INSTANCE;
            }
        }
    }
}
