/*
 * Captures every argument of one ControlBarComposables.controlBar call so that the call can be
 * replayed later as a two-argument function. invoke takes a ComposeComposer and an Integer, uses
 * the Integer only for a null check, normalizes the stored flag words and passes everything else
 * through unchanged. It always returns Unit.
 */
package unnamed;

public final class ControlBarContent implements Function2 {
    public final int $$changed;
    public final int $$default;
    public final long $durationMs;
    public final Action $owner;
    public final long $startOffset;
    public final ComposableLambda $state;
    public final long $timeoutMs;
    public final TitleSpec $title;
    public final Modifier2 $modifier;
    public final Function2 $actions;
    public final Function2 $secondaryActions;
    public final Function2 $animations;
    public final TimedRequestFactory $resource;
    public final long $start;

    public ControlBarContent(Action $owner, ComposableLambda $state, Modifier2 $modifier, Function2 $actions, Function2 $secondaryActions, Function2 $animations, TimedRequestFactory $resource, long $start, long $startOffset, long $durationMs, long $timeoutMs, TitleSpec $title, int $$changed, int $$default) {
        this.$owner = $owner;
        this.$state = $state;
        this.$modifier = $modifier;
        this.$actions = $actions;
        this.$secondaryActions = $secondaryActions;
        this.$animations = $animations;
        this.$resource = $resource;
        this.$start = $start;
        this.$startOffset = $startOffset;
        this.$durationMs = $durationMs;
        this.$timeoutMs = $timeoutMs;
        this.$title = $title;
        this.$$changed = $$changed;
        this.$$default = $$default;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj must be a ComposeComposer; the second argument only has to be a non-null Integer,
        // and its value is ignored.
        ComposeComposer rc = (ComposeComposer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is forced on before normalizing, so a stored $$changed of 6 is passed in as 7,
        // while $$default is normalized as stored.
        int i = IntUtils.normalizeFlags(this.$$changed | 1);
        int defaultFlags = IntUtils.normalizeFlags(this.$$default);
        ControlBarComposables.controlBar(this.$owner, this.$state, this.$modifier, this.$actions, this.$secondaryActions, this.$animations, this.$resource, this.$start, this.$startOffset, this.$durationMs, this.$timeoutMs, this.$title, rc, i, defaultFlags);
        return Unit.INSTANCE;
    }
}
