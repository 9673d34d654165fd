/*
 * A modifier element carrying a color style, an inverted flag and an alpha. It creates
 * ColorElementNode instances and pushes changes into them. equals and hashCode compare the same
 * three fields, so elements with equal contents count as equal.
 */
package unnamed;

final class ColorElement extends ModifierNodeElement {
    public final BoxScope color;
    public final boolean inverted;
    public final int alpha;

    public ColorElement(BoxScope textColor, int f, int i)
    {
        color = textColor;
        // Any nonzero f counts as inverted: 0 gives false, while 1 or -1 give true.
        inverted = f != 0;
        alpha = i;
    }

    @Override public final boolean equals(Object obj) {
        if(this == obj)
            return true;
        if(!(obj instanceof ColorElement))
            return false;
        ColorElement bar1 = (ColorElement) obj;
        BoxScope color2 = bar1.color;
        return ObjectUtils.areEqual(color, color2) 
                && inverted == bar1.inverted 
                && alpha == bar1.alpha;
    }

    @Override public final Item2 create(){
        ColorElementNode bar01 = new ColorElementNode();
        bar01.color = color;
        bar01.inverted = inverted;
        bar01.alpha = alpha;
        // Both cached sizes start at -1, and update never touches them.
        bar01.cachedWidth = -1;
        bar01.cachedHeight = -1;
        return bar01;
    }

    @Override public final void update(Item2 node) {
        ColorElementNode bar02 = (ColorElementNode) node;
        BoxScope color3 = bar02.color;
        BoxScope color4 = color;
        boolean equal = ObjectUtils.areEqual(color3, color4);
        boolean inverted2 = inverted; 
        int alpha2 = alpha;
        // Values are copied only when at least one of the three differs. When they are, the style
        // is re-resolved with the node's direction, styleChanged is set and the node is
        // invalidated. An equal element leaves the node untouched.
        if(!equal || !(bar02.inverted == inverted2) || !(bar02.alpha == alpha2))
        {
            bar02.color = color4;
            bar02.inverted = inverted2;
            bar02.alpha = alpha2;
            bar02.resolvedStyle = ComposeHelper2.resolveStyle(color4, ComposeHelper2.requireNode(bar02).direction);
            bar02.styleChanged = true;
            FontFileUtils.invalidate(bar02);
        }
    }

    @Override public final int hashCode() {
        // Mixes the three fields with factor 31, matching equals. A null color throws
        // NullPointerException here.
        return (color.hashCode() * 31 + (inverted ? 1 : 0)) * 31 + alpha;
    }
}
