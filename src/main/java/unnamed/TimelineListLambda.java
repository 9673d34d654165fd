/*
 * Draws two pieces of a tab through one TernaryInvokable, chosen by the tag set by whichever
 * constructor was used. Both bodies read the same entries list, a Boolean held in
 * showEntriesState, and the TimelineViewModel. Tag 0 draws something only for a non-empty list: a
 * full-size row with an uppercase entries label, a weighted spacer, and a box holding a dropdown
 * driven by showEntriesState plus an icon button. Tag 1 draws a centered text-button row, but only
 * while showEntriesState is true and the list has reached the view model's threshold. In both
 * branches, each outcome opens its own keyed replace group, so the composer can tell the two
 * states apart.
 */
package unnamed;

import com.bridaren.app.R;
import com.bridaren.app.mvvm.viewModel.TimelineViewModel;

import java.util.List;
import java.util.Locale;

public final class TimelineListLambda implements TernaryInvokable {
    // Selects which of the two composable bodies invoke() runs
    public final byte tag;
    /**
     * Both tags read this list: emptiness gates tag 0, and size compared with the view model
     * threshold gates tag 1.
     */
    public final List entries;
    /**
     * Holds a Boolean. Under tag 0 it sets whether the dropdown is expanded; under tag 1 it gates
     * the button row.
     */
    public final MutableLiveData2 showEntriesState;
    public final TimelineViewModel timelineViewModel;

    public TimelineListLambda(List entries, MutableLiveData2 showEntriesState, TimelineViewModel timelineViewModel) {
        this.tag = (byte) 0;
        this.entries = entries;
        this.showEntriesState = showEntriesState;
        this.timelineViewModel = timelineViewModel;
    }

    /**
     * Differs from the tag 0 constructor only in parameter order, and that order is what picks the
     * tag.
     */
    public TimelineListLambda(List entries, TimelineViewModel timelineViewModel, MutableLiveData2 showEntriesState) {
        this.tag = (byte) 1;
        this.entries = entries;
        this.timelineViewModel = timelineViewModel;
        this.showEntriesState = showEntriesState;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object flagsArg) {
        byte tag = this.tag;
        UnitValue unit = UnitValue.INSTANCE;
        // Sentinel returned by rememberedValue when nothing has been stored at the current slot
        // yet.
        ByteConfig emptyMarker = ComposerConstants.EMPTY;
        LayoutNodeConstructor constructor = LayoutNodeFactory.CONSTRUCTOR;
        MutableLiveData2 showEntriesState = this.showEntriesState;
        TimelineViewModel viewModel = this.timelineViewModel;
        List entries = this.entries;
        switch (tag) {
            case 0: {
                TabState tabScope = (TabState) scopeArg;
                UiComposer composer = (UiComposer) composerArg;
                int flags = ((Integer) flagsArg).intValue();
                // Throws NullPointerException for a null scope.
                tabScope.getClass();
                // Mask 0x11 keeps bits 1 and 16, so skipping is possible only when the result is
                // exactly 16. For example, flags 16 gives 16 and shouldRun is false, while flags
                // 17 gives 17 and the body runs.
                boolean shouldRun = (flags & 0x11) != 16;
                int forced = flags & 1;
                UiComposerImpl composerImpl = (UiComposerImpl) composer;
                if (composerImpl.shouldExecute(forced, shouldRun)) {
                    // The non-empty and empty outcomes open replace groups with different keys, so
                    // switching between them replaces the content instead of reusing it.
                    if (!entries.isEmpty()) {
                        composerImpl.startReplaceGroup(-1463812919);
                        VerticalAlignment centerVertically = AlignmentTokens.CENTER_VERTICALLY;
                        ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
                        Modifier3 headerModifier = SizeModifiers.fillMaxSize(modifierCompanion, 1.0f);
                        // Row policy: start-aligned horizontally and centered vertically.
                        RowLayoutPolicy policy = TransitionFactory.rowPolicy(BoxAlignments.START, centerVertically, composerImpl, 48);
                        // The key hash and locals are captured before startNode, so the row node
                        // gets them whether it is created or reused.
                        int anchor = Long.hashCode(composerImpl.compoundKeyHash);
                        CompositionContext2 applier = composerImpl.currentLocals();
                        Modifier3 headerContent = ComposeHelpers.materialize(composerImpl, headerModifier);
                        NodeDefaults.COMPANION.getClass();
                        composerImpl.startNode();
                        // On first composition inserting is true and the row node is created;
                        // later passes reuse it.
                        if (composerImpl.inserting) {
                            composerImpl.createNode(constructor);
                        } else {
                            composerImpl.useNode();
                        }
                        LayoutNodeSetter navigationIcon = UtilityAdapter.SET_MEASURE_POLICY;
                        ComposeNodeOps.update(composerImpl, navigationIcon, policy);
                        LayoutNodeSetter collectionIcon = UtilityAdapter.SET_LOCALS;
                        ComposeNodeUpdater.setLocalsAndHash(composerImpl, applier, collectionIcon, anchor, composerImpl);
                        ComposeNodeOps.reconcile(composerImpl);
                        LayoutNodeSetter menuProvider = UtilityAdapter.SET_MODIFIER;
                        ComposeNodeOps.update(composerImpl, menuProvider, headerContent);
                        // Locale.ROOT makes uppercasing independent of the device locale; for
                        // example, Turkish rules would turn "i" into a dotted capital I.
                        String upperCase = ComposeHelpers.stringResource(composerImpl, R.string.entries).toUpperCase(Locale.ROOT);
                        upperCase.getClass();
                        // Copies the typography's label style and applies the secondary color from
                        // the local colors.
                        TextStyles style = TextStyles.copy(((TypographySet) composerImpl.consume(ColorPalette3.LOCAL_TYPOGRAPHY)).labelStyle, ((AndroidContext) composerImpl.consume(ColorResolver.LOCAL_COLORS)).secondaryColor, 0L, null, null, null, 0L, null,
                                null, 0, 0L, null, null, 16777214);
                        TextComposable.text(upperCase, modifierCompanion, 0L, 0L, null, null, ComposeNodeOps.sp(2), null, null, 0L, 0, false, 0, 0, style, composerImpl,
                                100663344, 0, 130812);
                        // Weight 1 takes the row's remaining width, which pushes the following box
                        // to the end of the row.
                        ComposableEntries.spacer(composerImpl, new WeightModifier(1.0f, true));
                        // This box wraps the dropdown and the icon button and is built with the
                        // same node sequence as the row.
                        LayoutPolicy boxPolicy = BoxPolicies.measurePolicy(AlignmentTokens.TOP_START, false);
                        int boxAnchor = Long.hashCode(composerImpl.compoundKeyHash);
                        CompositionContext2 boxLocals = composerImpl.currentLocals();
                        Modifier3 boxContent = ComposeHelpers.materialize(composerImpl, modifierCompanion);
                        composerImpl.startNode();
                        if (composerImpl.inserting) {
                            composerImpl.createNode(constructor);
                        } else {
                            composerImpl.useNode();
                        }
                        ComposeNodeOps.update(composerImpl, navigationIcon, boxPolicy);
                        ComposeNodeUpdater.setLocalsAndHash(composerImpl, boxLocals, collectionIcon, boxAnchor, composerImpl);
                        ComposeNodeOps.reconcile(composerImpl);
                        ComposeNodeOps.update(composerImpl, menuProvider, boxContent);
                        // The dropdown is at least 156 wide.
                        Modifier3 showEntriesButton = SizeModifiers.widthIn(modifierCompanion, 156.0f, 0.0f, 2);
                        // The dropdown is expanded while showEntriesState holds true.
                        boolean booleanValue = ((Boolean) showEntriesState.getValue()).booleanValue();
                        Object dismissAction = composerImpl.rememberedValue();
                        // The action is created only when the slot is still empty and is never
                        // compared afterwards, so it keeps the showEntriesState captured on the
                        // first pass.
                        if (dismissAction == emptyMarker) {
                            dismissAction = new StateToggleLambda(showEntriesState, (byte) 29);
                            composerImpl.updateRememberedValue(dismissAction);
                        }
                        // The dropdown's body is a composable lambda that captures the view model
                        // and showEntriesState.
                        SwitchLambda.dropdown(booleanValue, (Invokable) dismissAction, showEntriesButton, 0L, null, null, null, 0L, 0.0f,
                                ComposableLambdaFactory.create(-241307606, new FlowCoroutine(viewModel, showEntriesState, (byte) 6), composerImpl), composerImpl, 432, 2040);
                        Object toggleAction = composerImpl.rememberedValue();
                        // Uses the same create-once pattern for the icon button's click action.
                        if (toggleAction == emptyMarker) {
                            toggleAction = new StateAccessorLambda(showEntriesState, (byte) 0);
                            composerImpl.updateRememberedValue(toggleAction);
                        }
                        ComposableHelpers.iconButton((Invokable) toggleAction, null, false, null, null, null, UiConstants.TOGGLE_CONTENT, composerImpl, 805306374, 510);
                        ComposerEnds.endGroups(composerImpl, true, true, false);
                    } else {
                        // For an empty list, opens and closes an empty replace group under its own
                        // key.
                        composerImpl.startReplaceGroup(-1457824370);
                        composerImpl.end(false);
                    }
                } else {
                    // If execution is not needed, the previously composed content is kept.
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                TabState tabScope = (TabState) scopeArg;
                UiComposer composer = (UiComposer) composerArg;
                int flags = ((Integer) flagsArg).intValue();
                tabScope.getClass();
                boolean shouldRun = (flags & 0x11) != 16;
                int forced = flags & 1;
                UiComposerImpl composerImpl = (UiComposerImpl) composer;
                if (composerImpl.shouldExecute(forced, shouldRun)) {
                    // Both conditions must hold. With a threshold of 10, twelve entries and a true
                    // state show the row, while nine entries or a false state take the empty
                    // group.
                    if (((Boolean) showEntriesState.getValue()).booleanValue() && entries.size() >= viewModel.getLIST_ITEM_INIT_THRESHOLD()) {
                        composerImpl.startReplaceGroup(637874080);
                        // Full-width row with 16 of padding on one edge only.
                        Modifier3 rowModifier = PaddingFactory.paddingEdges(SizeModifiers.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0f), 0.0f, 0.0f, 0.0f, 16.0f, 7);
                        // Centered horizontally and top-aligned vertically.
                        RowLayoutPolicy policy = TransitionFactory.rowPolicy(BoxAlignments.CENTER, AlignmentTokens.TOP, composerImpl, 6);
                        int anchor = Long.hashCode(composerImpl.compoundKeyHash);
                        CompositionContext2 applier = composerImpl.currentLocals();
                        Modifier3 rowContent = ComposeHelpers.materialize(composerImpl, rowModifier);
                        NodeDefaults.COMPANION.getClass();
                        composerImpl.startNode();
                        if (composerImpl.inserting) {
                            composerImpl.createNode(constructor);
                        } else {
                            composerImpl.useNode();
                        }
                        ComposeNodeOps.update(composerImpl, UtilityAdapter.SET_MEASURE_POLICY, policy);
                        ComposeNodeUpdater.setLocalsAndHash(composerImpl, applier, UtilityAdapter.SET_LOCALS, anchor, composerImpl);
                        ComposeNodeOps.reconcile(composerImpl);
                        ComposeNodeOps.update(composerImpl, UtilityAdapter.SET_MODIFIER, rowContent);
                        Object moreAction = composerImpl.rememberedValue();
                        // The text button's action is created on the first pass and reused
                        // afterwards, never compared again.
                        if (moreAction == emptyMarker) {
                            moreAction = new StateToggleLambda(showEntriesState, (byte) 28);
                            composerImpl.updateRememberedValue(moreAction);
                        }
                        ComposableHelpers.textButton((Invokable) moreAction, null, false, null, null, null, null, UiConstants.MORE_CONTENT, composerImpl, 805306374, 510);
                        // end(true) closes the row node and end(false) closes the replace group.
                        composerImpl.end(true);
                        composerImpl.end(false);
                    } else {
                        // When the row is hidden, opens an empty group under a distinct key.
                        composerImpl.startReplaceGroup(638380527);
                        composerImpl.end(false);
                    }
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
