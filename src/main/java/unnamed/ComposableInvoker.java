/*
 * Captures a set of rendering arguments at construction. When invoked with a composer, it forwards
 * all of them to ComposableRenderer.render and returns the unit value. The composer must be a
 * ComposerHandle, and the second invoke argument is not read.
 */
package unnamed;

import java.util.Map;

public final class ComposableInvoker implements BinaryFunction {
    public final EventSource context;
    public final Modifier3 theme;
    public final RenderState state;
    public final UnaryFunction provider;
    public final ComposableOptions options;
    public final byte kind;
    public final byte level;
    public final Map params;
    public final boolean enabled;
    public final int count;
    public final int paramFlags;
    public final int paramMask;
    public final short paramTag;

    /**
     * The int parameters kind, level and paramTag are narrowed by cast, so values outside the byte
     * or short range wrap; for example, a kind of 200 is stored as -56.
     */
    public ComposableInvoker(EventSource context, Modifier3 theme, RenderState state, UnaryFunction provider, int kind, boolean enabled, int count, int level, Map params, ComposableOptions options, int paramFlags, int paramMask, int paramTag) {
        this.context = context;
        this.theme = theme;
        this.state = state;
        this.provider = provider;
        this.kind = (byte) kind;
        this.enabled = enabled;
        this.count = count;
        this.level = (byte) level;
        this.params = params;
        this.options = options;
        this.paramFlags = paramFlags;
        this.paramMask = paramMask;
        this.paramTag = (short) paramTag;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ComposerHandle composerHandle = (ComposerHandle) composer;

        // Bit 1 is forced on before adjustment, whatever paramFlags held, while the mask is
        // adjusted unchanged.
        int flags = ChangeFlags.adjust(this.paramFlags | 1);
        int mask = ChangeFlags.adjust(this.paramMask);


        ComposableRenderer.render(this.context, this.theme, this.state, this.provider, this.kind, this.enabled, this.count, this.level, this.params, this.options, composerHandle, flags, mask, this.paramTag);
        return UnitValue.INSTANCE;
    }
}
