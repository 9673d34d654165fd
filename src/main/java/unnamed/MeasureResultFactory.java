/*
 * Builds one LazyListItem per index: the key and content type come from the ItemProvider, the
 * cached list from getCachedList, and the layout direction from the layout scope's measure scope.
 * Spacing, flags and the outer constraints are fixed at construction and shared by every item this
 * factory produces.
 */
package unnamed;

import java.util.List;

public final class MeasureResultFactory extends AbstractBackend {
    public final zk4 layoutScope;
    public final BillingController intrinsicsSet;
    public final int spacing;
    public final int measureFlags;
    public final long constraints;
    public final ItemProvider compositionContext;
    public final zk4 measurable;
    public final int slotIndex;

    public MeasureResultFactory(ItemProvider compositionContext, zk4 layoutScope, int slotIndex,
                               BillingController intrinsicsSet, int spacing, int measureFlags, long constraints) {
        super((byte)7);
        this.layoutScope = layoutScope;
        this.intrinsicsSet = intrinsicsSet;
        this.spacing = spacing;
        this.measureFlags = measureFlags;
        this.constraints = constraints;
        this.compositionContext = compositionContext;
        // measurable and layoutScope refer to the same object.
        this.measurable = layoutScope;
        this.slotIndex = slotIndex;
    }

    public final LazyListItem measure(int index, int payloadOffset, int layoutOffset, int position,
                                     long constraints) {
        ItemProvider provider = this.compositionContext;
        Object key = provider.getKey(index);
        Object contentType = provider.contentTypes.get(index);
        List items = this.getCachedList(this.measurable, index, constraints);
        int height;
        // Height comes from kh1.k when kh1.g holds; otherwise kh1.f is checked, k14.a is called
        // with "does not have fixed height" if that check fails, and kh1.j gives the height.
        if (kh1.g(constraints)) {
            height = kh1.k(constraints);
        } else {
            if (!kh1.f(constraints)) {
                k14.a("does not have fixed height");
            }
            height = kh1.j(constraints);
        }
        oh4 layoutDirection = this.layoutScope.measureScope.getLayoutDirection();
        // Two constraint values go in: this.constraints from construction and the constraints
        // parameter of this call.
        return new LazyListItem(
            index,
            key,
            height,
            position,
            layoutDirection,
            this.spacing,
            this.measureFlags,
            items,
            this.constraints,
            contentType,
            this.intrinsicsSet.config,
            constraints,
            payloadOffset,
            layoutOffset
        );
    }
}
