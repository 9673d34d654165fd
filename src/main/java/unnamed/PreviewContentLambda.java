/*
 * Compose content for the preview screen. It emits a full-width box, remembers a pager state whose
 * page count comes from items, and keeps an isLoading state that starts true. Two remembered
 * functions are passed to ComposeHelpers.effect: a loader together with payload and an action
 * handler together with the current page. It then lays out a horizontal pager with a top bar and a
 * centered overlay that fades in while the activity reports loading or an error. Remembered slots
 * are read in call order, so the sequence of rememberedValue calls must not be rearranged.
 */
package unnamed;

import com.bridaren.app.PreviewActivity;

import java.security.PrivateKey;
import java.util.List;

public final class PreviewContentLambda implements Function3 {
    public final List items;
    public final DecodedJournalEntry payload;
    public final long timestamp;
    public final PreviewActivity activity;
    public final SnapshotMutableIntState viewModel;
    public final PrivateKey key;

    public PreviewContentLambda(List items, DecodedJournalEntry payload, long timestamp, PreviewActivity activity, SnapshotMutableIntState viewModel, PrivateKey key) {
        this.items = items;
        this.payload = payload;
        this.timestamp = timestamp;
        this.activity = activity;
        this.viewModel = viewModel;
        this.key = key;
    }

    @Override
    public final Object invoke(Object value, Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int changed = (Integer) p2;
        int stability = PreviewActivity.stability;
        boolean fallbackVisible = false;
        // The bits masked by 0x11 carry the change state; the value 16 lets shouldExecute skip
        // this pass.
        boolean dirty = (changed & 0x11) != 16;
        int force = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(force, dirty)) {
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            Modifier2 boxModifier = ModifierFactory.fillMaxWidth(modifierCompanion, 1.0F);
            MeasurePolicy measurePolicy = BoxLayouts.measurePolicy(AlignmentConstants.TOP_START, false);
            int keyHash = Long.hashCode(composerImpl.compositionKey);
            CompositionLocalMap localMap = composerImpl.getCompositionContext();
            Modifier2 materialized = ComposeHelpers.materialize(composerImpl, boxModifier);
            ComposeUiNodes.COMPANION.getClass();
            composerImpl.startReusableNode();
            // On first composition a new layout node is created; on later passes the existing node
            // is reused.
            if (composerImpl.inserting) {
                composerImpl.createNode(ComposeUiNodeFactories.CONSTRUCTOR);
            } else {
                composerImpl.useNode();
            }
            // The measure policy, the composition locals, and then the materialized modifier are
            // written to the node just opened.
            ComposeSemantics.setValue(composerImpl, UiNodeSetters.SetMeasurePolicy, measurePolicy);
            ComposeSkipper.update(composerImpl, localMap, UiNodeSetters.SetResolvedCompositionLocals, keyHash, composerImpl);
            ComposeSemantics.reconcile(composerImpl);
            ComposeSemantics.setValue(composerImpl, UiNodeSetters.SetModifier, materialized);
            List items = this.items;
            // Each rememberedValue call reads the next slot, so the page-count lambda is rebuilt
            // only when items changed or its slot is still empty.
            boolean itemsChanged = composerImpl.changed(items);
            Object pageCount = composerImpl.rememberedValue();
            EmptyMarker empty = ComposeRetention.EMPTY;
            if (itemsChanged || pageCount == empty) {
                pageCount = new ListLambda(items, (byte) 6);
                composerImpl.updateRememberedValue(pageCount);
            }
            // The pager state is remembered starting at page 0, with page count supplied by the
            // lambda above.
            PagerStateHolder stateHolder = PagerLayoutUtils.rememberStateHolder(0, (Function0) pageCount, composerImpl, 6, 2);
            Object loadingValue = composerImpl.rememberedValue();
            // isLoading is remembered once and not keyed on items, so it keeps its value when the
            // list changes.
            if (loadingValue == empty) {
                loadingValue = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.TRUE);
                composerImpl.updateRememberedValue(loadingValue);
            }
            MutableStateHolder isLoading = (MutableStateHolder) loadingValue;
            boolean loaderItemsChanged = composerImpl.changed(items);
            long timestamp = this.timestamp;
            // The loader is rebuilt when items, the timestamp or the pager state instance changes.
            // Bitwise OR makes every changed call run, so each slot read stays in step.
            boolean loaderChanged = loaderItemsChanged | composerImpl.changed(timestamp) | composerImpl.changedInstance(stateHolder);
            Object loaderValue = composerImpl.rememberedValue();
            if (loaderChanged || loaderValue == empty) {
                PreviewLoader loader = new PreviewLoader(items, stateHolder, timestamp, null);
                composerImpl.updateRememberedValue(loader);
                loaderValue = loader;
            }
            // The loader function is handed to ComposeHelpers.effect together with payload.
            ComposeHelpers.effect(composerImpl, (Function2) loaderValue, payload);
            Integer currentPage = stateHolder.getCurrentPage();
            PreviewActivity activity = this.activity;
            // The action handler captures the activity, isLoading, the pager state and the
            // view-model state. It is rebuilt when the activity or the pager state instance
            // changes.
            boolean actionsChanged = composerImpl.changed(activity) | composerImpl.changedInstance(stateHolder);
            Object actionsValue = composerImpl.rememberedValue();
            if (actionsChanged || actionsValue == empty) {
                PreviewActions actions = new PreviewActions(activity, isLoading, stateHolder, viewModel, null, (byte) 7);
                composerImpl.updateRememberedValue(actions);
                actionsValue = actions;
            }
            ComposeHelpers.effect(composerImpl, (Function2) actionsValue, currentPage);
            // The current loading flag is read here and passed to the pager call below.
            boolean loading = (Boolean) isLoading.getValue();
            Modifier2 pagerModifier = ModifierFactory.fillMaxWidth(modifierCompanion, 1.0F);
            boolean selectorChanged = composerImpl.changed(items);
            Object selectorValue = composerImpl.rememberedValue();
            // The selector lambda over items follows the same rule as the page-count lambda: it is
            // rebuilt on a change to items or an empty slot.
            if (selectorChanged || selectorValue == empty) {
                selectorValue = new ListSelectorLambda(items, (byte) 18);
                composerImpl.updateRememberedValue(selectorValue);
            }
            PagerLayouts.horizontalPager(stateHolder, pagerModifier, null, null, 0, 0.0F, null, null, loading, (Function1) selectorValue, null, null, null,
                    ComposableLambdaFactory.remember(-1001918757, new PreviewTopBar((byte) 0, isLoading, activity, stateHolder, items, key), composerImpl), composerImpl, 196656, 24576, 15068);
            // The overlay shows when either the activity's isLoading or isError state is true;
            // otherwise it stays hidden.
            boolean overlayVisible = ((Boolean) ((StateValue) activity.isLoading).getValue()).booleanValue()
                    || ((Boolean) ((StateValue) activity.isError).getValue()).booleanValue() ? true : fallbackVisible;
            EnterTransition enter = Transitions.fadeIn(null, 3);
            ExitTransition exit = Transitions.fadeOut(null, 3);
            Alignment center = AlignmentConstants.CENTER;
            // The overlay is centered in the box and fades in and out, with its content built from
            // items and the pager state.
            VisibilityAnimations.animatedVisibility(overlayVisible, BoxScopeImpl.INSTANCE.align(modifierCompanion, center), enter, exit, null,
                    ComposableLambdaFactory.remember(-1983151566, new ComposeLambdaDispatcher(items, stateHolder, (byte) 23), composerImpl), composerImpl, 200064, 16);
            // Closes the layout node opened by startReusableNode above.
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
