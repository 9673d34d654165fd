/*
 * Captures the arguments of one ComposableContentFactory.create call so it can be replayed later
 * as a two-argument function of a composer and a flags value. Each invoke repeats that call with
 * the same captured values and returns Unit.
 */
package unnamed;

public final class ComposableContentInvoker extends ComposableLambdaBase implements BinaryFunction {
    public final ContentHost host;
    public final String label;
    public final Modifier3 colors;
    public final Function1 onDismiss;
    public final boolean enabled;
    public final boolean expanded;
    public final int nodeIndex;
    public final int changedFlags;

    public ComposableContentInvoker(ContentHost host, String label, Modifier3 colors, Function1 onDismiss, int enabledFlag, boolean expanded, int nodeIndex, int changedFlags) {
        super(2);
        this.host = host;
        this.label = label;
        this.colors = colors;
        this.onDismiss = onDismiss;
        // Any non-zero flag counts as enabled, and invoke passes it back as exactly 1 or 0.
        this.enabled = enabledFlag != 0;
        this.expanded = expanded;
        this.nodeIndex = nodeIndex;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerObj, Object flags) {
        Composer composer = (Composer) composerObj;
        ((Number) flags).intValue();
        // The passed flags value is only cast. The changed mask comes from the captured
        // changedFlags with bit 0 set, run through updateChangedFlags.
        int changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        ComposableContentFactory.create(host, label, colors, onDismiss, enabled ? 1 : 0, expanded, this.nodeIndex, composer, changed);
        return Unit.INSTANCE;
    }
}
