/*
 * Composable content for one item of a lazy list of publish services, invoked with the item scope,
 * the index, the composer and the changed bits. It picks the PublishService at that index and
 * emits a Row node. The row holds an icon chosen from the service's src, a nested Column with the
 * src text and the url, a weighted Spacer, and a trailing control. The row's click builds a
 * PublishFragmentLauncher, and the row also receives activity.isPublish. When isPublish is false,
 * the trailing control is a progress indicator for the service whose id matches
 * selectedServiceState, and an icon button for every other service. The button runs a
 * SelectServiceAction that gets the sending and error states. Recomposition is skipped when
 * neither the scope nor the index changed.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material3.TypographyKt;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.text.font.FontWeight;

import com.bridaren.app.PublishActivity;
import com.bridaren.app.R;
import com.bridaren.app.mvvm.service.ApiGson;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

public final class PublishServiceItem implements Function4 {
    public final List services;
    public final PublishActivity activity;
    public final Context context;
    /**
     * Holds the currently chosen PublishService, or null. It is compared to each row by id only.
     */
    public final MutableState selectedServiceState;
    /**
     * Not read here; it is only passed to each row's SelectServiceAction together with errorState.
     */
    public final MutableState sendingState;
    public final MutableState errorState;

    public PublishServiceItem(List list, PublishActivity publishActivity, Context context, MutableState stateFlow, MutableState stateFlow2, MutableState stateFlow3) {
        this.services = list;
        this.activity = publishActivity;
        this.context = context;
        this.selectedServiceState = stateFlow;
        this.sendingState = stateFlow2;
        this.errorState = stateFlow3;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        Alignment.Vertical itemAlignment = Alignment.Companion.getCenterVertically();
        LazyItemScope itemScope = (LazyItemScope) scopeArg;
        int intValue = ((Number) indexArg).intValue();
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Bits 6 carry the scope's change state. When the caller left them at zero, the composer
        // is asked, and the result is 4 for changed or 2 for unchanged.
        int intValue2 = (changed & 6) == 0 ? (composer.changed(itemScope) ? 4 : 2) | changed : changed;
        if ((changed & 48) == 0) {
            // Bits 48 do the same for the index: 32 means changed and 16 means unchanged.
            intValue2 |= composer.changed(intValue) ? 32 : 16;
        }
        // Masked by 147, a value of exactly 146 means both arguments are unchanged and the low bit
        // is clear, so the body is skipped. For example, 2|16|128 = 146 skips, while 4|16|128 =
        // 148 runs.
        if (composer.shouldExecute((intValue2 & 147) != 146, intValue2 & 1)) {
            // The index must be valid for the services list; otherwise get throws.
            final ApiGson.PublishService publishService = (ApiGson.PublishService) this.services.get(intValue);
            composer.startReplaceGroup(-1060058469);
            Modifier.Companion modifier = Modifier.Companion;
            Modifier fillWidth = SizeKt.fillMaxWidth(modifier, 1.0F);
            PublishActivity activity = this.activity;
            boolean publishMode = activity.isPublish;
            Context context = this.context;
            boolean changedInputs = composer.changedInstance(context) | composer.changed(publishService) | composer.changedInstance(activity);
            Object clickAction = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The click lambda is rebuilt only when the context, the service or the activity
            // instance changes, or when nothing has been remembered yet. Otherwise the same
            // instance is reused across recompositions.
            if (changedInputs || clickAction == empty) {
                clickAction = new PublishFragmentLauncher(context, publishService, activity);
                composer.updateRememberedValue(clickAction);
            }
            // The clickable modifier is wrapped first with padding values of 8 and then with 16
            // and 4.
            Modifier modifier3TopPadding = LayoutKit.padding(LayoutKit.padding(LinkedAccountParts.clickable(fillWidth, publishMode, (Function0) clickAction), 0.0F, 8.0F, 0.0F, 8.0F, 1), 16.0F, 0.0F, 4.0F, 0.0F, 10);
            // Row: service icon, name/url column, trailing selection control
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(TagPickerParts.spacedBy(16.0F), Alignment.Companion.getTop(), composer, 6);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap compositionContext2M = composer.getCurrentCompositionLocalMap();
            Modifier modifier3Q = ComposedModifierKt.materializeModifier(composer, modifier3TopPadding);
            ComposeUiNode.Companion.getClass();
            // Node protocol: a new layout node is created while inserting and the existing one is
            // reused otherwise. Measure policy, composition locals and modifier are set before
            // children are emitted, and endNode near the end closes this row.
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            Function2 layoutNodeSetter = ComposeUiNode.Companion.getSetMeasurePolicy();
            NodeUpdater.set(composer, layoutNodeSetter, rowPolicy);
            Function2 layoutNodeSetter2 = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeHelpers.applyLocals(composer, compositionContext2M, layoutNodeSetter2, keyHash, composer);
            NodeUpdater.applyPending(composer);
            Function2 layoutNodeSetter3 = ComposeUiNode.Companion.getSetModifier();
            NodeUpdater.set(composer, layoutNodeSetter3, modifier3Q);
            String src = publishService.getSrc();
            // A null src becomes "", which matches no case below and leaves the icon at 0.
            if (src == null) {
                src = "";
            }
            int icon = 0;
            // The switch narrows by hashCode and then confirms with equals, so a colliding string
            // still gets no icon. Any unlisted src keeps icon 0.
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
            // The two branches use distinct group keys so the slot table stays consistent when a
            // row gains or loses its icon.
            if (icon == 0) {
                composer.startReplaceGroup(-1772425631);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1772425630);
                // The icon is 48 wide and high and is centered vertically in the row.
                PublishRowParts.icon(PainterResources_androidKt.painterResource(icon, composer, 0), LinkedAccountParts.size(RowScopeInstance.INSTANCE.align(modifier, itemAlignment), 48.0F), composer, 0);
                composer.endReplaceGroup();
            }
            Modifier columnModifier = RowScopeInstance.INSTANCE.align(modifier, itemAlignment);
            MeasurePolicy columnMeasurePolicyA2 = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int keyHash2 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap compositionContext2M2 = composer.getCurrentCompositionLocalMap();
            Modifier modifier3Q2 = ComposedModifierKt.materializeModifier(composer, columnModifier);
            // A second node for the Column inside the row, set up in the same order as the row's
            // node and closed at the first endNode below.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, layoutNodeSetter, columnMeasurePolicyA2);
            NodeHelpers.applyLocals(composer, compositionContext2M2, layoutNodeSetter2, keyHash2, composer);
            NodeUpdater.applyPending(composer);
            NodeUpdater.set(composer, layoutNodeSetter3, modifier3Q2);
            String src2 = publishService.getSrc();
            // The bold title line shows the src string again; a null src shows an empty title.
            String str = src2 == null ? "" : src2;
            Typography typography = composer.consume(TypographyKt.getLocalTypography());
            PublishRowParts.text(str, FontWeight.Companion.getSemiBold(), 1, typography.getTitleMedium(), composer, 0);
            String url = publishService.getUrl();
            // A null url shows as an empty line in bodyMedium style.
            PublishRowParts.text(url == null ? "" : url, null, 2, typography.getBodyMedium(), composer, 0);
            composer.endNode();
            // A weight of 1 with fill true takes the remaining width, which pushes the trailing
            // control to the row's end.
            SpacerKt.Spacer(RowScopeInstance.INSTANCE.weight(modifier, 1.0F, true), composer, 0);
            // In publish mode an empty group is emitted instead, so no trailing control appears.
            if (!activity.isPublish) {
                composer.startReplaceGroup(-1770241711);
                ApiGson.PublishService publishService2 = (ApiGson.PublishService) this.selectedServiceState.getValue();
                // The selected service shows a progress indicator, the others a select button
                if (Intrinsics.areEqual(publishService2 != null ? publishService2.getId() : null, publishService.getId())) {
                    composer.startReplaceGroup(-1770149796);
                    PublishRowParts.progress(RowScopeInstance.INSTANCE.align(SizeKt.wrapContentSize(LayoutKit.padding(modifier, 0.0F, 0.0F, 12.0F, 0.0F, 11), Alignment.Companion.getCenter(), false), itemAlignment), 2.0F, composer, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1769503167);
                    boolean serviceChanged = composer.changed(publishService);
                    Object selectAction = composer.rememberedValue();
                    // The select lambda is keyed only on the service, so it is rebuilt when the
                    // service changes or on first use. The sending and error states it captures
                    // are fixed fields of this object.
                    if (serviceChanged || selectAction == empty) {
                        selectAction = new SelectServiceAction(publishService, this.sendingState, this.errorState);
                        composer.updateRememberedValue(selectAction);
                    }
                    PublishRowParts.iconButton((Function0) selectAction, RowScopeInstance.INSTANCE.align(modifier, itemAlignment), PublishRowParts.buttonContent, composer, 0);
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1768263973);
                composer.endReplaceGroup();
            }
            // Closes the Row node opened at startReusableNode; the replace group opened for this
            // item closes after it.
            composer.endNode();
            composer.endReplaceGroup();
        } else {
            // When the body is skipped, the composer jumps past this item's whole group, leaving
            // the earlier output in place.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
