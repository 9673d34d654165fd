/*
 * Two composables that draw a canvas driven by remembered state and effects. RenderList remembers
 * one SnapshotHolder, launches a PdfExportTask keyed on data, wraps a render-job state in a
 * StateUpdateLambda and hands all of it to RenderContent. RenderContent remembers list, offset,
 * size and content-holder states and attaches a lifecycle observer for the current LifecycleOwner.
 * It then launches a MultiVariantCoroutine keyed on the holder and draws through
 * CanvasComposables.canvas. Remembered slots are found by position, so every startReplaceGroup
 * must be closed by endGroup in the same order on every run.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.LocalLifecycleOwnerKt;

import java.util.List;

public abstract class LifecycleComposables {
    public static final void RenderContent(SnapshotHolder state, Modifier2 recompositionHandler, Function2 content, ComposeComposer composeComposer, int changed) {
        Composer composer = (Composer) composeComposer;
        composer.startRestartGroup(-1291820059);
        int dirty;
        // Each parameter owns three bits of changed: mask 6 for state, 48 for recompositionHandler
        // and 384 for content. Where the caller left a slot at 0, the composer is asked, and the
        // slot gets 4, 32 or 256 for changed, or 2, 16 or 128 for unchanged.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(state) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(recompositionHandler) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changedInstance(content) ? 256 : 128;
        }
        // Mask 147 covers the force bit and the unchanged bit of all three slots. A result of 146
        // (2|16|128) means all three are unchanged and no run is forced, so the body may be
        // skipped when the composer allows it.
        if ((dirty & 147) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(1849434622);
            Object listValue = composer.rememberedValue();
            EmptyMarker emptyMarker = ComposeRetention.empty;
            // On the first composition the slot holds the empty marker, so the initial value is
            // created and stored; later runs reuse it.
            if (listValue == emptyMarker) {
                listValue = androidx.compose.runtime.e.g(EmptyList.instance);
                composer.updateRememberedValue(listValue);
            }
            MutableStateHolder mutableState = (MutableStateHolder) listValue;
            composer.endGroup(false);
            composer.startReplaceGroup(1849434622);
            Object offsetValue = composer.rememberedValue();
            if (offsetValue == emptyMarker) {
                offsetValue = androidx.compose.runtime.e.g(0L);
                composer.updateRememberedValue(offsetValue);
            }
            MutableStateHolder offsetState = (MutableStateHolder) offsetValue;
            composer.endGroup(false);
            CompositionLocalKey contextLocal = LocalContextKey.key;
            LifecycleOwner owner = (LifecycleOwner) composer.consume(LocalLifecycleOwnerKt.getLocalLifecycleOwner());
            composer.startReplaceGroup(-1633490746);
            boolean ownerChanged = composer.changedInstance(owner);
            Object observerValue = composer.rememberedValue();
            // A new LifecycleOwner rebuilds the observer lambda, which is then passed with that
            // owner to ComposeHelpers.disposableEffect.
            if (ownerChanged || observerValue == emptyMarker) {
                observerValue = new LifecycleEffectLambda(owner, offsetState, (byte) 0);
                composer.updateRememberedValue(observerValue);
            }
            Function1 callback = (Function1) observerValue;
            composer.endGroup(false);
            ComposeHelpers.disposableEffect(owner, callback, composer);
            composer.startReplaceGroup(1849434622);
            Object sizeValue = composer.rememberedValue();
            if (sizeValue == emptyMarker) {
                sizeValue = androidx.compose.runtime.e.g(new FloatPair(0.0f, 0.0f));
                composer.updateRememberedValue(sizeValue);
            }
            MutableStateHolder sizeState = (MutableStateHolder) sizeValue;
            composer.endGroup(false);
            MutableStateHolder densityState = androidx.compose.runtime.e.h(((Density) composer.consume(LocalDensity.key)).getDensity(), composer);
            // The ContentHolder below is created once with the state returned here, and later runs
            // do not rebuild it.
            MutableStateHolder currentMenuState = androidx.compose.runtime.e.h(content, composer);
            composer.startReplaceGroup(1849434622);
            Object holderValue = composer.rememberedValue();
            if (holderValue == emptyMarker) {
                holderValue = new ContentHolder(currentMenuState);
                composer.updateRememberedValue(holderValue);
            }
            ContentHolder contentHolder = (ContentHolder) holderValue;
            composer.endGroup(false);
            composer.startReplaceGroup(-1224400529);
            // A stateFlags value of 4 means state was reported changed. The effect is rebuilt then
            // or when densityState differs, and launchedEffect is keyed on state.
            int stateFlags = dirty & 14;
            boolean invalid = stateFlags == 4 | composer.changed(densityState);
            Object effectValue = composer.rememberedValue();
            if (invalid || effectValue == emptyMarker) {
                effectValue = new MultiVariantCoroutine(offsetState, state, mutableState, sizeState, contentHolder, densityState, null);
                composer.updateRememberedValue(effectValue);
            }
            Function2 effect = (Function2) effectValue;
            composer.endGroup(false);
            ComposeHelpers.launchedEffect(composer, effect, state);
            composer.startReplaceGroup(5004770);
            Object dispatcherValue = composer.rememberedValue();
            if (dispatcherValue == emptyMarker) {
                dispatcherValue = new StateLambda(sizeState, (byte) 16);
                composer.updateRememberedValue(dispatcherValue);
            }
            Function1 dispatcher = (Function1) dispatcherValue;
            composer.endGroup(false);
            Modifier2 handle = ComposeUiHelpers.applyOnClick(recompositionHandler, dispatcher);
            composer.startReplaceGroup(-1633490746);
            Object onClickValue = composer.rememberedValue();
            // The click handler captures state and mutableState, so it is rebuilt only when state
            // changed.
            if (stateFlags == 4 || onClickValue == emptyMarker) {
                onClickValue = new CaseLambda(mutableState, state, (byte) 8);
                composer.updateRememberedValue(onClickValue);
            }
            Function1 onClick = (Function1) onClickValue;
            composer.endGroup(false);
            CanvasComposables.canvas(handle, onClick, composer, 0);
        }
        // A non-null recovery gets a lambda holding the original changed flags and all three
        // arguments, kept for running this function again.
        ComposeUpdateRecovery recovery = composer.endRestartGroup();
        if (recovery != null) {
            recovery.block = new GroupRestartLambda((byte) 10, changed, state, recompositionHandler, content);
        }
    }

    public static final void RenderList(Modifier2 recompositionHandler, List data, ComposeComposer composeComposer, int changed) {
        // getClass forces a NullPointerException for null data before any group is opened.
        data.getClass();
        Composer composer = (Composer) composeComposer;
        composer.startRestartGroup(-882086200);
        // data sits in the second slot (32 changed, 16 unchanged) and 384 fills the third.
        // Skipping also needs the caller to pass 2 for recompositionHandler, giving 146 under mask
        // 147.
        int dirty = (composer.changed(data) ? 32 : 16) | changed | 384;
        if ((dirty & 147) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(-7233852);
            composer.startReplaceGroup(1849434622);
            Object holderValue = composer.rememberedValue();
            EmptyMarker emptyMarker = ComposeRetention.empty;
            if (holderValue == emptyMarker) {
                holderValue = new SnapshotHolder();
                composer.updateRememberedValue(holderValue);
            }
            SnapshotHolder state = (SnapshotHolder) holderValue;
            composer.endGroup(false);
            composer.endGroup(false);
            composer.startReplaceGroup(-1633490746);
            // The task is rebuilt when data was flagged changed (32 under mask 112) or when the
            // holder changed; launchedEffect is keyed on data.
            boolean invalid = (dirty & 112) == 32 | composer.changed(state);
            Object taskValue = composer.rememberedValue();
            if (invalid || taskValue == emptyMarker) {
                taskValue = new PdfExportTask(state, data, null, (byte) 9);
                composer.updateRememberedValue(taskValue);
            }
            Function2 pdfExportTask = (Function2) taskValue;
            composer.endGroup(false);
            ComposeHelpers.launchedEffect(composer, pdfExportTask, data);
            MutableStateHolder renderPageJob = androidx.compose.runtime.e.h(null, composer);
            composer.startReplaceGroup(5004770);
            boolean jobChanged = composer.changed(renderPageJob);
            Object contentValue = composer.rememberedValue();
            if (jobChanged || contentValue == emptyMarker) {
                contentValue = new StateUpdateLambda(renderPageJob, (byte) 12);
                composer.updateRememberedValue(contentValue);
            }
            Function2 it = (Function2) contentValue;
            composer.endGroup(false);
            // 0 lets RenderContent ask the composer whether each argument changed.
            RenderContent(state, recompositionHandler, it, composer, 0);
        }
        ComposeUpdateRecovery recovery = composer.endRestartGroup();
        if (recovery != null) {
            recovery.block = new ListRestartLambda((byte) 27, changed, recompositionHandler, data);
        }
    }
}
