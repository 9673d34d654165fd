/*
 * Composable that remembers a snapshot list, a mutable offset starting at OffsetValue(0L) and an
 * updater lambda over that list, then renders a content lambda through TextTruncator.render with a
 * state built from the updater. The body is skipped when the composer reports no relevant change,
 * and the function registers itself to be re-run with the same arguments.
 */
package unnamed;

import androidx.compose.runtime.snapshots.SnapshotStateList;

public abstract class ListScreenHost {
    public static final void ListScreen(
            final ModifierBox outerModifier,
            final ComposableSlot innerSlot,
            final ComposerHandle composer,
            int changed
    ) {
        int dirtyFlags;
        ComposerEngine composerVar2 = (ComposerEngine) composer;
        composerVar2.startRestartGroup(-245529113);
        // Parameter slot 0 gets 4 when the modifier changed and 2 when it did not. The body is
        // skipped only when dirty & 19 equals 18, that is, when both parameter slots read
        // unchanged and bit 0 is clear.
        dirtyFlags = ((composerVar2.changed(outerModifier) ? 4 : 2) | changed);
        if (composerVar2.shouldExecute(dirtyFlags & 1, (dirtyFlags & 19) != 18)) {
            // Remembered values are read in call order, so the three reads below must keep that
            // order for each to get back its own slot.
            Object remembered = composerVar2.rememberedValue();
            EmptyMarker companionVar = ComposerDefaults.EMPTY;
            SnapshotStateList list = (SnapshotStateList) (remembered == companionVar ? ComposeSkipper.createList(composerVar2) : remembered);
            remembered = composerVar2.rememberedValue();
            if (remembered == companionVar) {
                remembered = androidx.compose.runtime.e.g(new OffsetValue(0L));
                composerVar2.updateRememberedValue(remembered);
            }
            Multiplatform offsetState = (Multiplatform) remembered;
            boolean enabled = ChannelLogger.check(composerVar2);
            remembered = composerVar2.rememberedValue();
            if (remembered == companionVar) {
                remembered = new ComposeLambdaDispatch(list, (byte) 29);
                composerVar2.updateRememberedValue(remembered);
            }
            Lambda2 listUpdater = (Lambda2) remembered;
            TextTruncator.render(
                    ListScreenHost.stateFactory.create(listUpdater),
                    ComposableLambdaFactory.create(2051746087, new ListContent(outerModifier, offsetState, innerSlot, list, enabled), composerVar2),
                    composerVar2,
                    56
            );
        } else {
            composerVar2.skipToGroupEnd();
        }
        ScopeUpdate scopeVar = composerVar2.endRestartGroup();
        if (scopeVar != null) {
            scopeVar.block = new ListScreenRetention(outerModifier, innerSlot, changed, (byte) 0);
        }
    }

    public static final LocalSlot stateFactory;

    static {
        TaggedCallback callback = new TaggedCallback((byte) 24);
        LocalSlot state = new LocalSlot(callback, (byte) 0);
        stateFactory = state;
    }
}
