/*
 * Single-argument function whose branch is fixed by the id byte given at construction. Each branch
 * maps an int to an int through the InteractionSourceHolder's computeOffset. Ids 0 to 3 use the
 * holder's own packed value as the base. Ids 4 and up look up a state flow keyed by the holder's
 * current state value and use its packed value, or 0 when there is no entry. Ids 0, 1, 4 and 5
 * read the high 32 bits of the result; the rest read the low 32 bits.
 */
package unnamed;

public final class PackedDeltaFunction extends ComposableLambdaBase implements Function1 {
    /**
     * Chooses the switch branch in invoke; any value outside 0 to 6 takes the default branch.
     */
    public final byte id;

    public final InteractionSourceHolder source;

    public PackedDeltaFunction(InteractionSourceHolder interactionSourceHolder, byte id) {
        super(1);
        this.id = id;
        this.source = interactionSourceHolder;
    }

    // Each case packs the given int into both halves of a long before computing the offset.
    @Override
    public final Object invoke(Object object) {
        byte id = this.id;
        // Base used by the lookup branches when no flow is found for the current state.
        long l = 0L;
        InteractionSourceHolder interactionSourceHolder = this.source;
        switch (id) {
            case 0: {
                int n2 = ((Number)object).intValue();
                // The result is the high half of the holder's packed value minus the high half of
                // the computed offset.
                int n3 = (int)(interactionSourceHolder.getPacked() >> 32);
                long l2 = n2;
                // The mask keeps sign extension out of the high half. For example, n2 = 3 gives
                // 0x0000000300000003L, and n2 = -1 gives all ones.
                return n3 - (int)(interactionSourceHolder.computeOffset(l2 & 0xFFFFFFFFL | l2 << 32, interactionSourceHolder.getPacked()) >> 32);
            }
            case 1: {
                int n2 = ((Number)object).intValue();
                long l2 = n2;
                // Negated high half of the offset, minus the input itself.
                return -(int)(interactionSourceHolder.computeOffset(l2 & 0xFFFFFFFFL | l2 << 32, interactionSourceHolder.getPacked()) >> 32) - n2;
            }
            case 2: {
                int n2 = ((Number)object).intValue();
                // Same as case 0, but uses the low halves of both the packed value and the offset.
                int n3 = (int)(interactionSourceHolder.getPacked() & 0xFFFFFFFFL);
                long l2 = n2;
                return n3 - (int)(interactionSourceHolder.computeOffset(l2 & 0xFFFFFFFFL | l2 << 32, interactionSourceHolder.getPacked()) & 0xFFFFFFFFL);
            }
            case 3: {
                int n2 = ((Number)object).intValue();
                long l2 = n2;
                return -(int)(interactionSourceHolder.computeOffset(l2 & 0xFFFFFFFFL | l2 << 32, interactionSourceHolder.getPacked()) & 0xFFFFFFFFL) - n2;
            }
            case 4: {
                int n2 = ((Number)object).intValue();
                // If the lookup returns null, the base stays 0, and 0 is also what is passed to
                // computeOffset.
                AccountStateFlow stateFlow = (AccountStateFlow)interactionSourceHolder.lookup.get(((ObservableValue)interactionSourceHolder.holder.state).getValue());
                long l2 = stateFlow != null ? ((PackedValue)stateFlow.getValue()).packed : l;
                long l3 = n2;
                return -(int)(interactionSourceHolder.computeOffset(0xFFFFFFFFL & l3 | l3 << 32, l2) >> 32) - n2;
            }
            case 5: {
                int n2 = ((Number)object).intValue();
                AccountStateFlow stateFlow = (AccountStateFlow)interactionSourceHolder.lookup.get(((ObservableValue)interactionSourceHolder.holder.state).getValue());
                if (stateFlow != null) {
                    l = ((PackedValue)stateFlow.getValue()).packed;
                }
                long l2 = n2;
                // Unlike case 4, this adds the base's high half instead of subtracting the input.
                return -(int)(interactionSourceHolder.computeOffset(0xFFFFFFFFL & l2 | l2 << 32, l) >> 32) + (int)(l >> 32);
            }
            case 6: {
                int n2 = ((Number)object).intValue();
                AccountStateFlow stateFlow = (AccountStateFlow)interactionSourceHolder.lookup.get(((ObservableValue)interactionSourceHolder.holder.state).getValue());
                long l2 = stateFlow != null ? ((PackedValue)stateFlow.getValue()).packed : l;
                long l3 = n2;
                return -(int)(interactionSourceHolder.computeOffset(l3 & 0xFFFFFFFFL | l3 << 32, l2) & 0xFFFFFFFFL) - n2;
            }
            default: {
                int n2 = ((Number)object).intValue();
                AccountStateFlow stateFlow = (AccountStateFlow)interactionSourceHolder.lookup.get(((ObservableValue)interactionSourceHolder.holder.state).getValue());
                if (stateFlow != null) {
                    l = ((PackedValue)stateFlow.getValue()).packed;
                }
                long l2 = n2;
                // Low-half counterpart of case 5: the negated offset low half plus the base's low
                // half.
                return -(int)(interactionSourceHolder.computeOffset(l2 & 0xFFFFFFFFL | l2 << 32, l) & 0xFFFFFFFFL) + (int)(l & 0xFFFFFFFFL);
            }
        }
    }
}
