/*
 * Modifier element that carries x and y offsets in dp plus an rtlAware flag. create builds an
 * OffsetNode holding the three values. update copies them onto an existing node and, when any of
 * them changed, first calls X(false) on that node's layout node. equals compares the dp values
 * with equalsDp and the flag, and hashCode combines the same three fields.
 */
package unnamed;

final class OffsetElement extends ModifierNodeElement {
    public final float offsetX;
    public final float offsetY;
    public final boolean rtlAware;

    public OffsetElement(float offsetX, float offsetY, boolean rtlAware) {
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.rtlAware = rtlAware;
    }

    @Override
    public final boolean equals(Object obj) {
        OffsetElement offsetElement = null;
        if (this == obj) {
            return true;
        }
        if (obj instanceof OffsetElement) {
            offsetElement = (OffsetElement) obj;
        }
        // A non-OffsetElement leaves offsetElement null, which yields false.
        return offsetElement != null && DpValue.equalsDp(this.offsetX, offsetElement.offsetX) && DpValue.equalsDp(this.offsetY, offsetElement.offsetY) && this.rtlAware == offsetElement.rtlAware;
    }

    @Override
    public final int hashCode() {
        // Computed as hashFloat(offsetY, hash(offsetX) * 31, 31) + hash(rtlAware).
        return Boolean.hashCode(this.rtlAware) + ValueUtils.hashFloat(this.offsetY, Float.hashCode(this.offsetX) * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = StringOutlines.builderOf("OffsetModifierElement(x=", DpValue.format(this.offsetX), "", DpValue.format(this.offsetY), ", rtlAware=");
        return ComposeNodeUpdater.appendAndFinish(")", this.rtlAware, sb);
    }

    @Override
    public final Item2 create() {
        final OffsetNode offsetNode = new OffsetNode();
        offsetNode.O = this.offsetX;
        offsetNode.P = this.offsetY;
        offsetNode.Q = this.rtlAware;
        return offsetNode;
    }

    @Override
    public final void update(Item2 item2) {
        OffsetNode offsetNode = (OffsetNode) item2;
        float f = offsetNode.O;
        float f2 = this.offsetX;
        // The comparison runs before the writes below; after them the values would always match
        // and X would never be called.
        if (!DpValue.equalsDp(f, f2) || !DpValue.equalsDp(offsetNode.P, this.offsetY) || offsetNode.Q != this.rtlAware) {
            ComposeHelpers.requireLayoutNode(offsetNode).X(false);
        }
        offsetNode.O = f2;
        offsetNode.P = this.offsetY;
        offsetNode.Q = this.rtlAware;
    }
}
