/*
 * Adapts stored rendering settings into a two-argument callback. invoke receives a composer and an
 * int of flags, and asks the composer whether to render. If so, it passes enabled, selected,
 * colors, style and typography on to ComposeHelper.DEFAULT.renderAnimated; otherwise it calls
 * skipRender. Both branches of the mode switch run the same steps and return UnitValue.INSTANCE.
 */
package unnamed;

public final class ComposeContentLambda2
        implements BinaryFunction {
    /**
     * Chooses the switch branch in invoke; 0 and every other value run identical code.
     */
    public final byte mode;
    public final boolean enabled;
    public final boolean selected;
    public final EventSender colors;
    public final StyleSpec style;
    public final TimedRequestFactory typography;

    public ComposeContentLambda2(boolean z, boolean z2, EventSender eventSender, StyleSpec styleSpec, TimedRequestFactory timedRequestFactory, byte b) {
        this.mode = b;
        this.enabled = z;
        this.selected = z2;
        this.colors = eventSender;
        this.style = styleSpec;
        this.typography = timedRequestFactory;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.mode;
        UnitValue unit = UnitValue.INSTANCE;
        switch (b) {
            case 0:
                UiComposer helper = (UiComposer) obj;
                int intValue = ((Number) obj2).intValue();
                boolean z = true;
                // When the low two bits equal 2, the flag passed to shouldRender is cleared. For
                // example, 6 gives 6 & 3 = 2, so z is false, while 7 gives 3 and keeps z true; i
                // takes only bit 0.
                if ((intValue & 3) == 2) {
                    z = false;
                }
                int i = intValue & 1;
                UiComposerImpl composer = (UiComposerImpl) helper;
                if (composer.shouldRender(i, z)) {
                    ComposeHelper.DEFAULT.renderAnimated(this.enabled, this.selected, this.colors, null, this.style, this.typography, 0.0F, 0.0F, composer, 100663296, 200);
                } else {
                    composer.skipRender();
                }
                return unit;
            default:
                helper = (UiComposer) obj;
                intValue = ((Number) obj2).intValue();
                z = true;
                if ((intValue & 3) == 2) {
                    z = false;
                }
                i = intValue & 1;
                composer = (UiComposerImpl) helper;
                if (composer.shouldRender(i, z)) {
                    ComposeHelper.DEFAULT.renderAnimated(this.enabled, this.selected, this.colors, null, this.style, this.typography, 0.0F, 0.0F, composer, 100663296, 200);
                } else {
                    composer.skipRender();
                }
                return unit;
        }
    }
}
