/*
 * One BinaryFunction class serving seven different bodies, chosen by kind, which each constructor
 * fixes. The captured values sit in first, second, third and flag, and their types depend on kind;
 * invoke casts them back and runs the matching body. Kinds 0 and 3 build composable UI directly
 * from a composer and an Integer of change flags. Kind 2 treats both arguments as strings and
 * reacts to a "back" command on navigation stacks. The other kinds forward to a single render
 * function with change flags computed by ComposeSupport.changedFlags. Every body returns
 * UnitValue.INSTANCE.
 */
package unnamed;

import android.net.Uri;

import com.bridaren.app.MainActivity;
import com.bridaren.app.R;

import java.io.File;

public final class ScreenContentLambda5 implements BinaryFunction {
    /**
     * Captured values typed as Object; a constructor and its invoke case must put them in the same
     * order, or the casts in invoke fail.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Its meaning depends on kind; for kind 6 it records only whether the passed int was non-zero.
     */
    public final boolean flag;
    // Selects which body invoke runs; set by the constructor used
    public final byte kind;

    public ScreenContentLambda5(TransitionState state, MutableLiveData2 colors, ParamFunction4 function, boolean z) {
        this.kind = (byte) 0;
        this.first = state;
        this.second = colors;
        this.third = function;
        this.flag = z;
    }

    @Override
    public final Object invoke(Object composer, Object integer) {
        switch (this.kind) {
            case 0: {
                TransitionState transitionState = (TransitionState) this.first;
                MutableLiveData2 mutableLiveData2 = (MutableLiveData2) this.second;
                ParamFunction4 paramFunction4 = (ParamFunction4) this.third;
                UiComposer composerArg = (UiComposer) composer;
                int intValue = (Integer) integer;
                // The low two bits decide whether inputs changed; for example flags 3 give 3 & 3 =
                // 3, so changed is true, while flags 2 give false and let shouldExecute allow a
                // skip.
                boolean changed = (intValue & 3) != 2;
                UiComposerImpl lpComposer = (UiComposerImpl) composerArg;
                if (lpComposer.shouldExecute(intValue & 1, changed)) {
                    ColorResolver lpDefaultColorResolver = ThemeLocals.COLORS;
                    // Both leading color arguments come from the same resolveAlpha call on the
                    // current theme colors.
                    BorderStyle create = Colors.create(ThemeLocals.resolveAlpha((ThemeColors) lpComposer.consume(lpDefaultColorResolver), 2.0f), ThemeLocals.resolveAlpha((ThemeColors) lpComposer.consume(lpDefaultColorResolver), 2.0f), 0L, 0L, lpComposer, 60);
                    // Each composableLambda gets its own fixed integer key, so the composer can
                    // match the same lambda across recompositions.
                    SlotContent composableLambda = ComposableLambdaFactory.composableLambda(650500018, new ComposeRenderLambda(mutableLiveData2, (byte) 7), lpComposer);
                    SlotContent composableLambda2 = ComposableLambdaFactory.composableLambda(593634672, new ComposeLambdaDispatch(paramFunction4, (byte) 10), lpComposer);
                    SlotContent composableLambda3 = ComposableLambdaFactory.composableLambda(1473196967, new ContentLambda(this.flag, paramFunction4, mutableLiveData2, (byte) 0), lpComposer);
                    BaseModifier companion = BaseModifier.INSTANCE;
                    ValueCalculator.renderContent(composableLambda, companion, composableLambda2, composableLambda3, 0.0f, 0.0f, null, create, transitionState, lpComposer, 3510, 112);
                } else {
                    // When nothing changed the composer skips to the group end, keeping the output
                    // of the previous composition.
                    lpComposer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 1: {
                ValueCallback function1 = (ValueCallback) this.first;
                Modifier3 modifier3 = (Modifier3) this.second;
                SlotContent function2 = (SlotContent) this.third;
                UiComposer composer3 = (UiComposer) composer;
                // The incoming Integer is ignored here; the flags passed on come from changedFlags
                // instead.
                int intValue = ComposeSupport.changedFlags(3121);
                ContextUtil.applyContent(this.flag, function1, modifier3, function2, composer3, intValue);
                return UnitValue.INSTANCE;
            }
            case 2: {
                ActionBase backAction = (BackAction) this.first;
                NavStack navController = (NavStack) this.second;
                NavStack lpBackStack = (NavStack) this.third;
                String lpCommand = (String) composer;
                String str = (String) integer;
                int i = MainActivity.defaultFlag;
                // Only the "back" command acts; any other command returns without touching either
                // stack.
                if (lpCommand.equals("back")) {
                    // With flag set, navController is popped unless backAction's label equals
                    // "empty"; without it, lpBackStack is popped only when it has a current entry,
                    // so an empty stack is never popped.
                    if (this.flag) {
                        if (!ObjectUtil.safeEquals((String) backAction.label, "empty")) {
                            navController.popBackStack();
                        }
                    } else if (lpBackStack.currentEntry() != null) {
                        lpBackStack.popBackStack();
                    }
                }
                return UnitValue.INSTANCE;
            }
            case 3: {
                ProfileHost lpImageButton2 = (MainActivity) this.first;
                AccountStateFlow eventListener2 = (AccountStateFlow) this.second;
                AccountStateFlow eventListener3 = (AccountStateFlow) this.third;
                UiComposer composerArg = (UiComposer) composer;
                int intValue2 = (Integer) integer;
                int i2 = MainActivity.defaultFlag;
                // The status badge below is aligned to this CENTER_END position within the box.
                AlignmentValue modifier = Alignments.CENTER_END;
                boolean changed = (intValue2 & 3) != 2;
                UiComposerImpl composer4 = (UiComposerImpl) composerArg;
                if (composer4.shouldExecute(intValue2 & 1, changed)) {
                    AlignmentValue centerVertically = Alignments.CENTER_VERTICALLY;
                    MeasureRule measurePolicy = BoxLayouts.boxMeasurePolicy(centerVertically, false);
                    int lpKey = Long.hashCode(composer4.compositionKey);
                    CompositionContext2 lpCurrentCompositionLocalMap = composer4.currentCompositionContext();
                    BaseModifier companion2 = BaseModifier.INSTANCE;
                    Modifier3 lpCurrentCompositionLocalMap2 = ComposeHelper2.createModifier(composer4, companion2);
                    // The node is created on first insertion or reused afterwards, and must exist
                    // before setIfChanged applies the measure policy, composition context and
                    // modifier to it.
                    composer4.startReusableNode();
                    if (composer4.inserting) {
                        composer4.createNode(LayoutNodeFactory.CONSTRUCTOR);
                    } else {
                        composer4.useNode();
                    }
                    ComposeNodeOps.setIfChanged(composer4, UtilityAdapter.THIRD_GC, measurePolicy);
                    ComposeNodeUpdater.initialize(composer4, lpCurrentCompositionLocalMap, UtilityAdapter.SECOND_GC, lpKey, composer4);
                    ComposeNodeOps.applyEmptyModifier(composer4);
                    ComposeNodeOps.setIfChanged(composer4, UtilityAdapter.DEFAULT_ZERO_GC, lpCurrentCompositionLocalMap2);
                    // Each branch opens a group with its own key, and the null branch still
                    // records an empty group, so the group structure matches the chosen branch on
                    // every recomposition.
                    Uri followOnPainter2 = lpImageButton2.getProfileHelper().getPhotoUri();
                    if (followOnPainter2 == null) {
                        composer4.startGroup(-1730023456);
                        composer4.endGroup(false);
                        followOnPainter2 = null;
                    } else {
                        composer4.startGroup(-1730023455);
                        ComposeSupport.remoteImage(followOnPainter2.toString(), true, null, SizeModifiers.size(CoroutineHelpers.clipTo(companion2, Shapes.DEFAULT), 32.0f), ScaleModes.CROP, composer4, 196656, 12);
                        composer4.endGroup(false);
                    }
                    // A placeholder avatar of the same 32-unit clipped size appears only when
                    // there is no photo URI.
                    if (followOnPainter2 == null) {
                        composer4.startGroup(-1729463347);
                        SettingsUiKt.placeholderAvatar(CoroutineHelpers.clipTo(SizeModifiers.size(companion2, 32.0f), Shapes.DEFAULT), composer4, 0);
                        composer4.endGroup(false);
                    } else {
                        composer4.startGroup(1329665209);
                        composer4.endGroup(false);
                    }
                    // While the first state is true a 36-unit progress ring is drawn instead of
                    // any badge.
                    if ((Boolean) eventListener2.getValue()) {
                        composer4.startGroup(-1729116767);
                        ProgressIndicators.circular(SizeModifiers.size(companion2, 36.0f), 0L, 2.0f, 0L, 0, 0.0f, composer4, 390, 58);
                        composer4.endGroup(false);
                    } else {
                        composer4.startGroup(-1728732708);
                        // The badge depends on this loaded state: not loaded gives a bolt icon,
                        // loaded with flag set gives an exclamation icon, loaded without flag
                        // gives nothing.
                        boolean loaded = ((LoadingState2) eventListener3.getValue()).loaded;
                        BoxScopeImpl boxScopeInstance = BoxScopeImpl.INSTANCE;
                        if (!loaded) {
                            composer4.startGroup(-1728660168);
                            Modifier3 align = SizeModifiers.size(boxScopeInstance.align(companion2, modifier), 16.0f);
                            ColorResolver lpDefaultColorResolver2 = ThemeLocals.COLORS;
                            Modifier3 paddingFor = ComposeHelper2.paddingFor(align, ((ThemeColors) composer4.consume(lpDefaultColorResolver2)).containerColor, Shapes.DEFAULT);
                            MeasureRule measurePolicy2 = BoxLayouts.boxMeasurePolicy(centerVertically, false);
                            int lpKey2 = Long.hashCode(composer4.compositionKey);
                            CompositionContext2 compositionContext = composer4.currentCompositionContext();
                            Modifier3 current = ComposeHelper2.createModifier(composer4, paddingFor);
                            composer4.startReusableNode();
                            if (composer4.inserting) {
                                composer4.createNode(LayoutNodeFactory.CONSTRUCTOR);
                            } else {
                                composer4.useNode();
                            }
                            ComposeNodeOps.setIfChanged(composer4, UtilityAdapter.THIRD_GC, measurePolicy2);
                            ComposeNodeUpdater.initialize(composer4, compositionContext, UtilityAdapter.SECOND_GC, lpKey2, composer4);
                            ComposeNodeOps.applyEmptyModifier(composer4);
                            ComposeNodeOps.setIfChanged(composer4, UtilityAdapter.DEFAULT_ZERO_GC, current);
                            Painter2 painterResource = PainterResources.painterResource(R.drawable.ic_round_bolt, 6, composer4);
                            long xcolor = ((ThemeColors) composer4.consume(lpDefaultColorResolver2)).contentColor;
                            ImageComposable.Icon(painterResource, null, SizeModifiers.size(companion2, 14.0f), xcolor, composer4, 432, 0);
                            // endGroup(true) closes the badge node and the following
                            // endGroup(false) closes the bolt branch group.
                            composer4.endGroup(true);
                            composer4.endGroup(false);
                        } else if (this.flag) {
                            composer4.startGroup(-1727466420);
                            Modifier3 align2 = SizeModifiers.size(boxScopeInstance.align(companion2, modifier), 16.0f);
                            ColorResolver lpDefaultColorResolver3 = ThemeLocals.COLORS;
                            Modifier3 paddingFor2 = ComposeHelper2.paddingFor(align2, ((ThemeColors) composer4.consume(lpDefaultColorResolver3)).containerColor, Shapes.DEFAULT);
                            MeasureRule measurePolicy3 = BoxLayouts.boxMeasurePolicy(centerVertically, false);
                            int lpKey3 = Long.hashCode(composer4.compositionKey);
                            CompositionContext2 compositionContext2 = composer4.currentCompositionContext();
                            Modifier3 current2 = ComposeHelper2.createModifier(composer4, paddingFor2);
                            composer4.startReusableNode();
                            if (composer4.inserting) {
                                composer4.createNode(LayoutNodeFactory.CONSTRUCTOR);
                            } else {
                                composer4.useNode();
                            }
                            ComposeNodeOps.setIfChanged(composer4, UtilityAdapter.THIRD_GC, measurePolicy3);
                            ComposeNodeUpdater.initialize(composer4, compositionContext2, UtilityAdapter.SECOND_GC, lpKey3, composer4);
                            ComposeNodeOps.applyEmptyModifier(composer4);
                            ComposeNodeOps.setIfChanged(composer4, UtilityAdapter.DEFAULT_ZERO_GC, current2);
                            Painter2 painterResource2 = PainterResources.painterResource(R.drawable.ms_rounded_exclamation_24, 6, composer4);
                            long xcolor2 = ((ThemeColors) composer4.consume(lpDefaultColorResolver3)).contentColor;
                            ImageComposable.Icon(painterResource2, null, SizeModifiers.size(companion2, 14.0f), xcolor2, composer4, 432, 0);
                            // Closes the exclamation badge node, then its branch group, in the
                            // same order as the bolt branch.
                            composer4.endGroup(true);
                            composer4.endGroup(false);
                        } else {
                            composer4.startGroup(-1726369702);
                            composer4.endGroup(false);
                        }
                        // Closes the group opened for the non-spinner branch.
                        composer4.endGroup(false);
                    }
                    // Closes the outer box node started before the avatar.
                    composer4.endGroup(true);
                } else {
                    composer4.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 4: {
                File file = (File) this.first;
                MediaCallback callback = (MediaCallback) this.second;
                Modifier3 modifier2 = (Modifier3) this.third;
                UiComposer composer5 = (UiComposer) composer;
                // As in kind 1, the incoming Integer is not used; changedFlags supplies the flags.
                int intValue3 = ComposeSupport.changedFlags(24577);
                ComposeSupport.fileEntry(file, this.flag, callback, modifier2, composer5, intValue3);
                return UnitValue.INSTANCE;
            }
            case 5: {
                String str2 = (String) this.first;
                Painter2 painter2 = (Painter2) this.second;
                ValueCallback function13 = (ValueCallback) this.third;
                UiComposer composer6 = (UiComposer) composer;
                // The composer's incoming Integer is ignored and changedFlags(1) is forwarded
                // instead.
                int intValue4 = ComposeSupport.changedFlags(1);
                IconListItems.item(str2, painter2, this.flag, function13, composer6, intValue4);
                return UnitValue.INSTANCE;
            }
            default: {
                // Reached for kind 6, which only the ItemHolder constructor sets.
                ItemHolder itemHolder = (ItemHolder) this.first;
                Modifier3 modifier3 = (Modifier3) this.second;
                ItemState itemState = (ItemState) this.third;
                UiComposer composer7 = (UiComposer) composer;
                int intValue5 = ComposeSupport.changedFlags(1);
                // flag is turned back into an int; only zero versus non-zero survives, so a
                // constructor argument of 5 arrives here as 1.
                ItemRenderer.renderItem(itemHolder, modifier3, itemState, this.flag ? 1 : 0, composer7, intValue5);
                return UnitValue.INSTANCE;
            }
        }
    }

    /**
     * Sets kind 6; flag keeps only whether i is non-zero, and proto is not stored.
     */
    public ScreenContentLambda5(ItemHolder itemHolder, Modifier3 modifier3, ItemState itemState, int i, int proto) {
        this.kind = (byte) 6;
        this.first = itemHolder;
        this.second = modifier3;
        this.third = itemState;
        this.flag = i != 0;
    }

    /**
     * Sets kind 1 for applyContent; the trailing int is not stored.
     */
    public ScreenContentLambda5(boolean z, ValueCallback function1, Modifier3 modifier3, SlotContent content, int i) {
        this.kind = (byte) 1;
        this.flag = z;
        this.first = function1;
        this.second = modifier3;
        this.third = content;
    }

    /**
     * Sets kind 2, capturing the back action and the two stacks that the "back" command may pop.
     */
    public ScreenContentLambda5(boolean z, BackAction unmovableContentState, NavStack unmovableContentState2, NavStack unmovableContentLambda) {
        this.kind = (byte) 2;
        this.flag = z;
        this.first = unmovableContentState;
        this.second = unmovableContentState2;
        this.third = unmovableContentLambda;
    }

    /**
     * Sets kind 3; the activity supplies the profile photo URI, and the two state flows drive the
     * spinner and the badge.
     */
    public ScreenContentLambda5(MainActivity activity, boolean z, AccountStateFlow eventListener2, AccountStateFlow eventListener3) {
        this.kind = (byte) 3;
        this.first = activity;
        this.flag = z;
        this.second = eventListener2;
        this.third = eventListener3;
    }

    /**
     * Sets kind 4 for fileEntry; the trailing int is not stored.
     */
    public ScreenContentLambda5(File file, boolean z, MediaCallback callback, Modifier3 modifier3, int i) {
        this.kind = (byte) 4;
        this.first = file;
        this.flag = z;
        this.second = callback;
        this.third = modifier3;
    }

    /**
     * Sets kind 5 for an icon list item; the trailing int is not stored.
     */
    public ScreenContentLambda5(String str, Painter2 painter2, boolean z, ValueCallback function1, int i) {
        this.kind = (byte) 5;
        this.first = str;
        this.second = painter2;
        this.flag = z;
        this.third = function1;
    }
}
