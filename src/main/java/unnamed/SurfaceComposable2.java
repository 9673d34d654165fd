/*
 * Composable that draws a surface from the state's painter, container colour and content colour,
 * with content built from the state. It skips drawing when the state is unchanged and the caller
 * flags allow it.
 */
package unnamed;

public final class SurfaceComposable2 {

    public static final SurfaceComposable2 INSTANCE = new SurfaceComposable2();

    public final void Draw(SurfaceState state, Composer $composer, int $changed) {

        ComposerImpl composer = (ComposerImpl) $composer;
        composer.startRestartGroup(-433653496);
        int dirty = (composer.changed(state) ? 4 : 2) | $changed;
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {

            long j = state.containerColor;
            long j2 = state.contentColor;
            // The content lambda is created under a fixed key so the composer can match it across
            // recompositions; the trailing ints are composer flags.
            SurfaceComposable.draw(state.painter, null, j, j2, 0.0f, 0.0f, null, ComposableLambdaFactory.create(-1027527987, new ComposeContentLambda(state, (byte) 3), composer), composer, 12582912, 114);

        } else {
            composer.skipToGroupEnd();
        }
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block keeps this instance, the state and the caller flags, so the
            // runtime can run this composition again with the same input.
            endRestartGroup.block = new SwitchLambda4((byte) 14, $changed, this, state);
        }
    }
}
