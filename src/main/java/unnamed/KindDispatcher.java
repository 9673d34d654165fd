/*
 * A two-argument callback that renders one of three components, chosen by the instrumentation byte
 * fixed at construction. A value of 0 renders IconCanvas, 1 renders LayerRenderer, and any other
 * value renders ToggleUtils. Each receives the stored Modifier2, the composer from the first
 * argument and the stored boolean flag.
 */
package unnamed;

public final class KindDispatcher implements TwoArgFunction {

    public final boolean check_u24lambda_u244;
    public final Modifier2 $content;
    public final byte instrumentation;

    /**
     * This constructor always sets instrumentation to 2, so invoke takes the ToggleUtils path. The
     * int argument is ignored.
     */
    public KindDispatcher(boolean filter, Modifier2 content, int $i$f$updateChangedFlags) {
        this.instrumentation = 2;
        this.check_u24lambda_u244 = filter;
        this.$content = content;
    }

    /**
     * Here the flag is true when $i$f$updateChangedFlags is nonzero, and the filter argument is
     * ignored.
     */
    public KindDispatcher(Modifier2 content, int filter, int $i$f$updateChangedFlags, byte instrumentation) {
        this.instrumentation = instrumentation;
        this.$content = content;
        this.check_u24lambda_u244 = $i$f$updateChangedFlags != 0;
    }

    @Override
    public final Object invoke(Object composer$this$replaceableGroup, Object it) {
        byte mode = this.instrumentation;
        UnitResult unit = UnitResult.INSTANCE;
        Modifier2 $this$composed_u24default$iv = this.$content;
        // The flag goes as 1 or 0 to the first two renderers and as a boolean to ToggleUtils. The
        // second invoke argument, it, is never read.
        int $descriptor$i$iv = this.check_u24lambda_u244 ? 1 : 0;
        ComposeComposer $composer$iv = (ComposeComposer) composer$this$replaceableGroup;
        switch (mode) {
            case 0:
                IconCanvas.render($this$composed_u24default$iv, $composer$iv, IntUtils.updateChangedFlags(1), $descriptor$i$iv);
                break;
            case 1:
                LayerRenderer.render($this$composed_u24default$iv, $composer$iv, IntUtils.updateChangedFlags(1), $descriptor$i$iv);
                break;
            default:
                ToggleUtils.render($descriptor$i$iv != 0, $this$composed_u24default$iv, $composer$iv, IntUtils.updateChangedFlags(1));
        }

        return unit;
    }
}
