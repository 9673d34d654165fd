package unnamed;

import android.content.Context;

import com.bridaren.app.PublishActivity;
import com.bridaren.app.R;
import com.bridaren.app.mvvm.service.ApiGson;

import java.util.List;

/**
 * Composable row for one publish service: icon, name and URL column, then a selection control
 * unless in publish mode.
 */
public final class PublishServiceItem implements ParamFunction4 {
    public final List services;
    public final PublishActivity activity;
    public final Context context;
    public final MutableLiveData2 selectedServiceState;
    public final MutableLiveData2 sendingState;
    public final MutableLiveData2 errorState;

    public PublishServiceItem(List list, PublishActivity publishActivity, Context context, MutableLiveData2 stateFlow, MutableLiveData2 stateFlow2, MutableLiveData2 stateFlow3) {
        this.services = list;
        this.activity = publishActivity;
        this.context = context;
        this.selectedServiceState = stateFlow;
        this.sendingState = stateFlow2;
        this.errorState = stateFlow3;
    }

    @Override
    public final Object invokeWith(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        VerticalAlignment itemAlignment = Alignments.itemAlignment;
        ItemScope itemScope = (ItemScope) scopeArg;
        int intValue = ((Number) indexArg).intValue();
        UiComposer composerHandle = (UiComposer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Scope bits come from the caller when set; otherwise ask the composer, 4 meaning changed
        // and 2 unchanged.
        int intValue2 = (changed & 6) == 0 ? (((UiComposerImpl) composerHandle).changedObject(itemScope) ? 4 : 2) | changed : changed;
        if ((changed & 48) == 0) {
            // Same for the index: 32 means changed, 16 unchanged.
            intValue2 |= ((UiComposerImpl) composerHandle).changedInt(intValue) ? 32 : 16;
        }
        UiComposerImpl composer = (UiComposerImpl) composerHandle;
        // When the inputs are reported unchanged and skipping is allowed, the previous output is
        // reused at the group end.
        if (composer.shouldExecute(intValue2 & 1, (intValue2 & 147) != 146)) {
            // The index must lie within services or get throws IndexOutOfBoundsException.
            final ApiGson.PublishService publishService = (ApiGson.PublishService) this.services.get(intValue);
            composer.startReplaceGroup(-1060058469);
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            Modifier3 fillWidth = Effects.fillMaxWidth(modifier, 1.0F);
            PublishActivity activity = this.activity;
            boolean publishMode = activity.publishMode;
            Context context = this.context;
            // Non-short-circuit | so all three checks run on every pass and the remembered slot
            // order stays fixed.
            boolean changedInputs = composer.changedInstance(context) | composer.changedObject(publishService) | composer.changedInstance(activity);
            Object clickAction = composer.rememberedValue();
            ByteConfig empty = ComposerConstants.EMPTY;
            // EMPTY marks a slot with nothing stored yet, as on the first composition.
            if (changedInputs || clickAction == empty) {
                clickAction = new PublishFragmentLauncher(context, publishService, activity);
                composer.updateRememberedValue(clickAction);
            }
            // The row is clickable only while publishMode is true; the remembered launcher is
            // reused across passes.
            Modifier3 modifier3TopPadding = PaddingFactory.paddingTlbrModifierDefault(PaddingFactory.paddingHvModifierDefault(ClickableModifiers.clickable(fillWidth, publishMode, null, null, (Invokable) clickAction, 14), 0.0F, 8.0F, 1), 16.0F, 0.0F, 4.0F, 0.0F, 10);
            // Row: service icon, name/url column, trailing selection control
            RowPolicy rowPolicy = TransitionFactory.rowPolicy(new BorderStrokeSpec(16.0F, true, new ShapeSpec((byte) 18)), Alignments.rowAlignment, composer, 6);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionContext2 compositionContext2M = composer.currentLocals();
            Modifier3 modifier3Q = ComposeHelper2.materializeModifier(composer, modifier3TopPadding);
            ThemeHolder2.defaultTheme.getClass();
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeConstructor nodeConstructor = LayoutNodeFactory.nodeConstructor;
            // The first composition creates the layout node; later passes reuse the node already
            // in the slot.
            if (inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            LayoutNodeSetter layoutNodeSetter = UtilityAdapter.setMeasurePolicy;
            ComposeNodeOps.update(composer, layoutNodeSetter, rowPolicy);
            LayoutNodeSetter layoutNodeSetter2 = UtilityAdapter.setResolvedLocals;
            ComposeNodeUpdater.updateKeyHash(composer, compositionContext2M, layoutNodeSetter2, keyHash, composer);
            ComposeNodeOps.finishKeyUpdate(composer);
            LayoutNodeSetter layoutNodeSetter3 = UtilityAdapter.setModifier;
            ComposeNodeOps.update(composer, layoutNodeSetter3, modifier3Q);
            String src = publishService.getSrc();
            // Null src becomes "" so the hashCode switch cannot throw.
            if (src == null) {
                src = "";
            }
            int icon = 0;
            // Each hashCode case still checks equals, since another string can share the hash;
            // unknown values leave icon at 0.
            switch (src.hashCode()) {
                case -862588964:
                    if (src.equals("tumblr")) {
                        icon = R.drawable.ic_tumblr;
                    }
                    break;
                case 98331279:
                    if (src.equals("ghost")) {
                        icon = R.drawable.ic_ghost;
                    }
                    break;
                case 905753465:
                    if (src.equals("wordpress")) {
                        icon = R.drawable.ic_wordpress;
                    }
                    break;
            }
            // Each branch opens a group with its own key and closes it, so icon and no-icon
            // layouts stay apart in the slot table.
            if (icon == 0) {
                composer.startReplaceGroup(-1772425631);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1772425630);
                ImageComposable.icon(PainterResources.painterResource(icon, 6, composer), null, Effects.size(new LockBase(itemAlignment), 48.0F), 0L, composer, 48, 8);
                composer.end(false);
            }
            LockBase columnModifier = new LockBase(itemAlignment);
            ColumnMeasurePolicy columnMeasurePolicyA2 = BorderStrokeFactory.columnPolicy(BoxAlignments.columnArrangement, Alignments.columnAlignment, composer, 0);
            int keyHash2 = Long.hashCode(composer.compoundKeyHash);
            CompositionContext2 compositionContext2M2 = composer.currentLocals();
            Modifier3 modifier3Q2 = ComposeHelper2.materializeModifier(composer, columnModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            ComposeNodeOps.update(composer, layoutNodeSetter, columnMeasurePolicyA2);
            ComposeNodeUpdater.updateKeyHash(composer, compositionContext2M2, layoutNodeSetter2, keyHash2, composer);
            ComposeNodeOps.finishKeyUpdate(composer);
            ComposeNodeOps.update(composer, layoutNodeSetter3, modifier3Q2);
            String src2 = publishService.getSrc();
            // The title shows src, the same value that picked the icon.
            String str = src2 == null ? "" : src2;
            CompositionKey typographyKey = ColorPalette3.localTypography;
            TextStyleSpec titleStyle = ((TextStyles) composer.consume(typographyKey)).titleStyle;
            TextComposable.text(str, null, 0L, 0L, FontWeights.titleWeight, null, 0L, null, null, 0L, 2, false, 1, 0, titleStyle, composer, 1572864, 24960, 110526);
            String url = publishService.getUrl();
            TextComposable.text(url == null ? "" : url, null, 0L, 0L, null, null, 0L, null, null, 0L, 2, false, 2, 0, ((TextStyles) composer.consume(typographyKey)).bodyStyle, composer, 0, 24960, 110590);
            // Closes the column node opened above.
            composer.end(true);
            // The weighted spacer pushes the trailing control to the row end.
            AppHelpers.spacer(composer, new WeightModifier(1.0F, true));
            // In publish mode the empty group keeps start/end pairs balanced without drawing a
            // control.
            if (!activity.publishMode) {
                composer.startReplaceGroup(-1770241711);
                ApiGson.PublishService publishService2 = (ApiGson.PublishService) this.selectedServiceState.getValue();
                // The selected service shows a progress indicator, the others a select button
                if (ObjectChecks.safeEquals(publishService2 != null ? publishService2.getId() : null, publishService.getId())) {
                    composer.startReplaceGroup(-1770149796);
                    CircularProgressKt.indicator(ValueUtils.applyPipeline(itemAlignment, Effects.wrapContentSize(PaddingFactory.paddingTlbrModifierDefault(modifier, 0.0F, 0.0F, 12.0F, 0.0F, 11), AlignmentPresets.center)), ItemKey.indicatorColor, 2.0F, 0L, 0, 0.0F, composer, 432, 56);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(-1769503167);
                    // The remembered select action is rebuilt only when the service changes; the
                    // sending and error states are captured when it is created.
                    boolean serviceChanged = composer.changedObject(publishService);
                    Object selectAction = composer.rememberedValue();
                    if (serviceChanged || selectAction == empty) {
                        selectAction = new SelectServiceAction(publishService, this.sendingState, this.errorState);
                        composer.updateRememberedValue(selectAction);
                    }
                    IconButtons.iconButton((Invokable) selectAction, new LockBase(itemAlignment), false, null, null, ComposableContent.buttonContent, composer, 1572864, 60);
                    composer.end(false);
                }
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1768263973);
                composer.end(false);
            }
            // Closes the row node, then the replace group opened at the top.
            composer.end(true);
            composer.end(false);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
