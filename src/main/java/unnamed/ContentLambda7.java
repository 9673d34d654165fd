/*
 * Stores six captured values and, when invoked with a composer, forwards them with that composer
 * to ContentFunctions.renderContent, returning the unit value.
 */
package unnamed;

import java.util.List;

public final class ContentLambda7 extends LambdaBase implements TwoArgFunction {
    public final int count;
    public final List items;
    public final OneArgFunction content;
    public final float weight;
    public final Modifier2 style;
    public final int changed;

    public ContentLambda7(int horizontalPadding, List headerItems, OneArgFunction contentTemplate, float verticalOffset, Modifier2 textStyle, int insets) {
        // The 2 passed to LambdaBase matches the two parameters of invoke.
        super(2);
        this.count = horizontalPadding;
        this.items = headerItems;
        this.content = contentTemplate;
        this.weight = verticalOffset;
        this.style = textStyle;
        this.changed = insets;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        ComposeComposer c = (ComposeComposer) composer;
        ((Number) flags).intValue();
        // Bit 0 of changed is set before updateFlags sees it, so a captured value of 4 reaches
        // updateFlags as 5.
        int changedFlags = IntUtils.updateFlags(this.changed | 1);
        ContentFunctions.renderContent(this.count, this.items, this.content, this.weight, this.style, c, changedFlags);
        return UnitValue.INSTANCE;
    }
}
