/*
 * Captures the arguments of a renderAnimated call so the call can be replayed as a two-argument
 * lambda taking a Composer and an int. On invoke, the int argument is unboxed but not used. The
 * stored options value, with bit 1 set, goes through ChangedFlags.update to form the changed
 * value. Every captured field, plus the composer, is then forwarded to content.renderAnimated.
 */
package unnamed;

public final class RenderContentLambda implements BinaryFunction {
    public final ComposeHelper content;
    public final boolean clipped;
    public final boolean enabled;
    public final InteractionTracker scope;
    public final Modifier3 shape;
    public final BorderSpec border;
    public final TimedRequestFactory graphicsLayer;
    public final float startX;
    public final float startY;
    public final int options;
    public final short flags;

    public RenderContentLambda(ComposeHelper content, boolean clipped, boolean enabled, InteractionTracker scope, Modifier3 shape, BorderSpec border, TimedRequestFactory graphicsLayer, float startX, float startY, int options, int flags) {
        this.content = content;
        this.clipped = clipped;
        this.enabled = enabled;
        this.scope = scope;
        this.shape = shape;
        this.border = border;
        this.graphicsLayer = graphicsLayer;
        this.startX = startX;
        this.startY = startY;
        this.options = options;
        // flags is narrowed to short when captured, so only its low 16 bits reach renderAnimated.
        this.flags = (short) flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int changed = ChangedFlags.update(options | 1);
        content.renderAnimated(
                clipped,
                enabled,
                scope,
                shape,
                border,
                graphicsLayer,
                startX,
                startY,
                composer,
                changed,
                flags);
        return Unit.INSTANCE;
    }
}
