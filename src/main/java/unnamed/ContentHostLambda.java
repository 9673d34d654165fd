/*
 * When called with a composer and an int flag word, it either emits content through ke.b, using
 * the stored slots, shape and colors, or tells the composer to skip. Before that, the inner slot
 * and content are wrapped into one SlotContent.
 */
package unnamed;

public final class ContentHostLambda implements BinaryFunction {
    public final BinaryFunction firstSlot;
    public final BinaryFunction secondSlot;
    public final h18 shape;
    public final long firstColor;
    public final long secondColor;
    public final long thirdColor;
    public final long fourthColor;
    public final BinaryFunction innerSlot;
    public final SlotContent innerContent;

    public ContentHostLambda(BinaryFunction firstSlot, BinaryFunction secondSlot, h18 shape, long firstColor, long secondColor, long thirdColor, long fourthColor, BinaryFunction innerSlot, SlotContent innerContent) {
        this.firstSlot = firstSlot;
        this.secondSlot = secondSlot;
        this.shape = shape;
        this.firstColor = firstColor;
        this.secondColor = secondColor;
        this.thirdColor = thirdColor;
        this.fourthColor = fourthColor;
        this.innerSlot = innerSlot;
        this.innerContent = innerContent;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        id1 composer = (id1) obj;
        int intValue = ((Number) obj2).intValue();
        // changed is false only when the low two bits equal 2. For example, flags 2 gives false
        // and flags 3 gives true. S receives this value together with bit 0 and decides whether
        // the body runs.
        boolean changed = (intValue & 3) != 2;
        int i = intValue & 1;
        rc3 composerImpl = (rc3) composer;
        if (composerImpl.S(i, changed)) {
            // The inner slot and content are wrapped through an ie with byte 1, under the fixed
            // key 1367541877.
            SlotContent content = ComposableLambdaFactory.X(1367541877, new ie(this.innerSlot, this.innerContent, (byte) 1), composerImpl);
            // This color is not stored. It is resolved from ColorTokens.q on every call and passed
            // to ke.b between firstColor and secondColor.
            long resolvedColor = ColorResolver.e(ColorTokens.q, composerImpl);
            ke.b(content, null, this.firstSlot, this.secondSlot, this.shape, this.firstColor, resolvedColor, this.secondColor, this.thirdColor, this.fourthColor, composerImpl, 6);
        } else {
            // When S returns false, V is called and nothing is emitted.
            composerImpl.V();
        }
        return ie9.a;
    }
}
