/*
 * Stores a screen's render arguments so the composition can call ScreenRenderer.render again later
 * with the same values. invoke does not use the incoming changed value. Instead it passes the
 * stored flags with bit 0 set through BuildersKt.normalize, together with the given composer.
 */
package unnamed;

public final class ScreenInvoker implements BinaryFunction {
    public final boolean enabled;
    public final Function1 model;
    public final Modifier3 scope;
    public final BinaryFunction content;

    public final boolean visible;
    public final ScreenConfig config;
    public final int flags;
    public final byte mode;

    public ScreenInvoker(boolean enabled, Function1 model, Modifier3 scope, BinaryFunction content, boolean visible, ScreenConfig config, int flags, int mode) {
        this.enabled = enabled;
        this.model = model;
        this.scope = scope;
        this.content = content;
        this.visible = visible;
        this.config = config;
        this.flags = flags;
        this.mode = (byte) mode;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        int changed = BuildersKt.normalize(this.flags | 1);
        ScreenRenderer.render(this.enabled, this.model, this.scope, this.content, this.visible, this.config, composer, changed, this.mode);
        return Unit.INSTANCE;
    }
}
