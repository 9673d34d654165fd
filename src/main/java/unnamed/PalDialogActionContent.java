/*
 * Compose content lambda that takes a scope, a Composer and a changed-flags int. Its kind picks
 * which string resource to show and which scope type the first argument must be. Every branch
 * follows the same steps: cast the arguments, null-check the scope, ask the Composer whether to
 * run, and then either look up the string and emit it through PalParts.text or skip the whole
 * group. Most kinds draw one plain text. Kind 5 adds padding, kinds 7, 8 and 12 take a style from
 * the theme typography, and kind 8 builds a column node by hand holding two texts.
 */
package unnamed;

import android.content.res.Resources;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;

import com.bridaren.app.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class PalDialogActionContent implements Function3 {
    /**
     * Selects the branch in invoke. Values 0 to 17 have their own cases, and any other byte,
     * including a negative one, falls to the default label.
     */
    public final byte kind;
    /**
     * Used for every string lookup, so a label is read from resources again each time its branch
     * executes rather than being cached.
     */
    public final Resources resources;

    public PalDialogActionContent(Resources resources, byte kind) {
        this.kind = kind;
        this.resources = resources;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        Modifier.Companion modifier = Modifier.Companion;
        byte kind = this.kind;
        Resources res = this.resources;
        switch (kind) {
            case 0:
                RowScope row = (RowScope) scopeArg;
                Composer composer = (Composer) composerArg;
                // Unboxing changedArg throws NullPointerException if it is null and
                // ClassCastException if it is not an Integer.
                int changed = (Integer) changedArg;
                // getClass() is called only for its null check: a null scope throws
                // NullPointerException here, before any composition work.
                row.getClass();
                // The first argument is false only when the bits under 0x11 read exactly 16. For
                // example, changed 16 gives 16 & 0x11 = 16 and the body may be skipped, while
                // changed 17 or 0 give 17 or 0 and the body runs.
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    String string = res.getString(R.string.pal_create);
                    // The same null check, applied to the looked-up string before it is handed on.
                    string.getClass();
                    // Passes null for the modifier and the style and 0L for the color, leaving
                    // those choices to PalParts.text.
                    PalParts.text(string, null, 0L, null, null, composer, 0);
                } else {
                    // Skips the rest of the current group and reuses what the previous composition
                    // emitted there instead of drawing the text again.
                    composer.skipToGroupEnd();
                }
                return unit;
            case 1:
                RowScope row2 = (RowScope) scopeArg;
                int changed2 = (Integer) changedArg;
                row2.getClass();
                Composer composerImpl2 = (Composer) composerArg;
                if (composerImpl2.shouldExecute((changed2 & 0x11) != 16, changed2 & 1)) {
                    // Apart from the string resource, kinds 1, 2, 6, 9 to 11 and 13 to 17 repeat
                    // kind 0 step for step.
                    String string2 = res.getString(R.string.pal_choose_other_options);
                    string2.getClass();
                    PalParts.text(string2, null, 0L, null, null, composerImpl2, 0);
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return unit;
            case 2:
                RowScope row3 = (RowScope) scopeArg;
                int changed3 = (Integer) changedArg;
                row3.getClass();
                Composer composerImpl3 = (Composer) composerArg;
                if (composerImpl3.shouldExecute((changed3 & 0x11) != 16, changed3 & 1)) {
                    // Kinds 2, 15 and 17 have identical bodies, and all three show pal_cancel.
                    String string3 = res.getString(R.string.pal_cancel);
                    string3.getClass();
                    PalParts.text(string3, null, 0L, null, null, composerImpl3, 0);
                } else {
                    composerImpl3.skipToGroupEnd();
                }
                return unit;
            // Kinds 3, 4, 7 and 8 receive a LazyItemScope rather than a RowScope as their first
            // argument.
            case 3:
                // A RowScope passed here fails the cast with ClassCastException, so a caller must
                // pair each kind with its matching scope type.
                LazyItemScope item = (LazyItemScope) scopeArg;
                int changed4 = (Integer) changedArg;
                item.getClass();
                Composer composerImpl4 = (Composer) composerArg;
                if (composerImpl4.shouldExecute((changed4 & 0x11) != 16, changed4 & 1)) {
                    String string4 = res.getString(R.string.pal_history_empty);
                    string4.getClass();
                    PalParts.text(string4, null, 0L, null, null, composerImpl4, 0);
                } else {
                    composerImpl4.skipToGroupEnd();
                }
                return unit;
            case 4:
                LazyItemScope item2 = (LazyItemScope) scopeArg;
                int changed5 = (Integer) changedArg;
                item2.getClass();
                Composer composerImpl5 = (Composer) composerArg;
                if (composerImpl5.shouldExecute((changed5 & 0x11) != 16, changed5 & 1)) {
                    String string5 = res.getString(R.string.pal_rewards_empty);
                    string5.getClass();
                    PalParts.text(string5, null, 0L, null, null, composerImpl5, 0);
                } else {
                    composerImpl5.skipToGroupEnd();
                }
                return unit;
            // Kind 5 receives a LazyGridItemScope and is the only branch that passes a modifier.
            case 5:
                LazyGridItemScope galleryScope = (LazyGridItemScope) scopeArg;
                int changed6 = (Integer) changedArg;
                galleryScope.getClass();
                Composer composerImpl6 = (Composer) composerArg;
                if (composerImpl6.shouldExecute((changed6 & 0x11) != 16, changed6 & 1)) {
                    String string6 = res.getString(R.string.pal_totems_empty);
                    string6.getClass();
                    // LayoutKit.padding receives 12.0f four times over the empty
                    // Modifier.Companion; every other single-text kind passes null here.
                    PalParts.text(string6, LayoutKit.padding(modifier, 12.0f, 12.0f, 12.0f, 12.0f, 0), 0L, null, null, composerImpl6, 0);
                } else {
                    composerImpl6.skipToGroupEnd();
                }
                return unit;
            case 6:
                RowScope row4 = (RowScope) scopeArg;
                int changed7 = (Integer) changedArg;
                row4.getClass();
                Composer composerImpl7 = (Composer) composerArg;
                if (composerImpl7.shouldExecute((changed7 & 0x11) != 16, changed7 & 1)) {
                    String string7 = res.getString(R.string.pal_rewards);
                    string7.getClass();
                    PalParts.text(string7, null, 0L, null, null, composerImpl7, 0);
                } else {
                    composerImpl7.skipToGroupEnd();
                }
                return unit;
            case 7:
                LazyItemScope item3 = (LazyItemScope) scopeArg;
                int changed8 = (Integer) changedArg;
                item3.getClass();
                Composer composerImpl8 = (Composer) composerArg;
                if (composerImpl8.shouldExecute((changed8 & 0x11) != 16, changed8 & 1)) {
                    String string8 = res.getString(R.string.pal_integrations);
                    string8.getClass();
                    // consume reads the LocalTypography in effect at this point of the
                    // composition, so titleMedium follows the surrounding theme.
                    PalParts.text(string8, null, 0L, null, composerImpl8.consume(TypographyKt.getLocalTypography()).getTitleMedium(), composerImpl8, 0);
                } else {
                    composerImpl8.skipToGroupEnd();
                }
                return unit;
            case 8:
                LazyItemScope item4 = (LazyItemScope) scopeArg;
                int changed9 = (Integer) changedArg;
                item4.getClass();
                Composer composerImpl9 = (Composer) composerArg;
                if (composerImpl9.shouldExecute((changed9 & 0x11) != 16, changed9 & 1)) {
                    // Column with 4dp spacing holding the title and the description
                    MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(TagPickerParts.spacedBy(4.0f), Alignment.Companion.getStart(), composerImpl9, 6);
                    // The composite key hash, folded from long to int by Long.hashCode, is later
                    // handed to applyLocals together with the locals map read next.
                    int i = Long.hashCode(composerImpl9.getCompositeKeyHashCode());
                    CompositionLocalMap currentCompositionLocalScope = composerImpl9.getCurrentCompositionLocalMap();
                    // materializeModifier resolves any composed elements of the plain Modifier
                    // against this composer before the result is set on the node.
                    Modifier modifierFor = ComposedModifierKt.materializeModifier(composerImpl9, modifier);
                    ComposeUiNode.Companion.getClass();
                    // Opens the node group that endNode closes further down. Both texts are
                    // emitted in between, so they become children of this column.
                    composerImpl9.startReusableNode();
                    // While the composer is inserting, a new node is built from the ComposeUiNode
                    // constructor; otherwise useNode reuses the node already in place.
                    if (composerImpl9.getInserting()) {
                        composerImpl9.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composerImpl9.useNode();
                    }
                    NodeUpdater.set(composerImpl9, ComposeUiNode.Companion.getSetMeasurePolicy(), columnMeasurePolicy);
                    NodeHelpers.applyLocals(composerImpl9, currentCompositionLocalScope, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), i, composerImpl9);
                    NodeUpdater.applyPending(composerImpl9);
                    NodeUpdater.set(composerImpl9, ComposeUiNode.Companion.getSetModifier(), modifierFor);
                    String string9 = res.getString(R.string.pal_choose_pal);
                    string9.getClass();
                    // The typography is read once and reused for both the title style and the
                    // description style.
                    Typography typography = composerImpl9.consume(TypographyKt.getLocalTypography());
                    PalParts.text(string9, null, 0L, null, typography.getTitleMedium(), composerImpl9, 0);
                    String string10 = res.getString(R.string.pal_choose_pal_description);
                    string10.getClass();
                    TextStyle descriptionStyle = typography.getBodySmall();
                    // Only this text gets an explicit color, from TagPickerParts.hintColor with
                    // 1.0f; the title above keeps 0L.
                    PalParts.text(string10, null, TagPickerParts.hintColor(1.0f, composerImpl9, 0), null, descriptionStyle, composerImpl9, 0);
                    // Closes the node opened by startReusableNode; the two calls must stay paired
                    // for the node groups to balance.
                    composerImpl9.endNode();
                } else {
                    // When this branch skips, the whole column and both of its texts are skipped
                    // together.
                    composerImpl9.skipToGroupEnd();
                }
                return unit;
            case 9:
                RowScope row5 = (RowScope) scopeArg;
                int changed10 = (Integer) changedArg;
                row5.getClass();
                Composer composerImpl10 = (Composer) composerArg;
                if (composerImpl10.shouldExecute((changed10 & 0x11) != 16, changed10 & 1)) {
                    String string11 = res.getString(R.string.pal_load_more);
                    string11.getClass();
                    PalParts.text(string11, null, 0L, null, null, composerImpl10, 0);
                } else {
                    composerImpl10.skipToGroupEnd();
                }
                return unit;
            case 10:
                RowScope row6 = (RowScope) scopeArg;
                int changed11 = (Integer) changedArg;
                row6.getClass();
                Composer composerImpl11 = (Composer) composerArg;
                if (composerImpl11.shouldExecute((changed11 & 0x11) != 16, changed11 & 1)) {
                    // Kinds 9 and 10 have identical bodies, both showing pal_load_more.
                    String string12 = res.getString(R.string.pal_load_more);
                    string12.getClass();
                    PalParts.text(string12, null, 0L, null, null, composerImpl11, 0);
                } else {
                    composerImpl11.skipToGroupEnd();
                }
                return unit;
            case 11:
                RowScope row7 = (RowScope) scopeArg;
                int changed12 = (Integer) changedArg;
                row7.getClass();
                Composer composerImpl12 = (Composer) composerArg;
                if (composerImpl12.shouldExecute((changed12 & 0x11) != 16, changed12 & 1)) {
                    String string13 = res.getString(R.string.pal_learn_more);
                    string13.getClass();
                    PalParts.text(string13, null, 0L, null, null, composerImpl12, 0);
                } else {
                    composerImpl12.skipToGroupEnd();
                }
                return unit;
            case 12:
                RowScope row8 = (RowScope) scopeArg;
                int changed13 = (Integer) changedArg;
                row8.getClass();
                Composer composerImpl13 = (Composer) composerArg;
                if (composerImpl13.shouldExecute((changed13 & 0x11) != 16, changed13 & 1)) {
                    String string14 = res.getString(R.string.pal_media_unavailable_retry);
                    string14.getClass();
                    // Unlike its neighbours, kind 12 takes labelMedium from the theme typography
                    // as its style.
                    PalParts.text(string14, null, 0L, null, composerImpl13.consume(TypographyKt.getLocalTypography()).getLabelMedium(), composerImpl13, 0);
                } else {
                    composerImpl13.skipToGroupEnd();
                }
                return unit;
            case 13:
                RowScope row9 = (RowScope) scopeArg;
                int changed14 = (Integer) changedArg;
                row9.getClass();
                Composer composerImpl14 = (Composer) composerArg;
                if (composerImpl14.shouldExecute((changed14 & 0x11) != 16, changed14 & 1)) {
                    String string15 = res.getString(R.string.pal_entry_unavailable_retry);
                    string15.getClass();
                    PalParts.text(string15, null, 0L, null, null, composerImpl14, 0);
                } else {
                    composerImpl14.skipToGroupEnd();
                }
                return unit;
            case 14:
                RowScope row10 = (RowScope) scopeArg;
                int changed15 = (Integer) changedArg;
                row10.getClass();
                Composer composerImpl15 = (Composer) composerArg;
                if (composerImpl15.shouldExecute((changed15 & 0x11) != 16, changed15 & 1)) {
                    String string16 = res.getString(R.string.pal_ok);
                    string16.getClass();
                    PalParts.text(string16, null, 0L, null, null, composerImpl15, 0);
                } else {
                    composerImpl15.skipToGroupEnd();
                }
                return unit;
            case 15:
                RowScope row11 = (RowScope) scopeArg;
                int changed16 = (Integer) changedArg;
                row11.getClass();
                Composer composerImpl16 = (Composer) composerArg;
                if (composerImpl16.shouldExecute((changed16 & 0x11) != 16, changed16 & 1)) {
                    String string17 = res.getString(R.string.pal_cancel);
                    string17.getClass();
                    PalParts.text(string17, null, 0L, null, null, composerImpl16, 0);
                } else {
                    composerImpl16.skipToGroupEnd();
                }
                return unit;
            case 16:
                RowScope row12 = (RowScope) scopeArg;
                int changed17 = (Integer) changedArg;
                row12.getClass();
                Composer composerImpl17 = (Composer) composerArg;
                if (composerImpl17.shouldExecute((changed17 & 0x11) != 16, changed17 & 1)) {
                    String string18 = res.getString(R.string.pal_done);
                    string18.getClass();
                    PalParts.text(string18, null, 0L, null, null, composerImpl17, 0);
                } else {
                    composerImpl17.skipToGroupEnd();
                }
                return unit;
            case 17:
                RowScope row13 = (RowScope) scopeArg;
                int changed18 = (Integer) changedArg;
                row13.getClass();
                Composer composerImpl18 = (Composer) composerArg;
                if (composerImpl18.shouldExecute((changed18 & 0x11) != 16, changed18 & 1)) {
                    String string19 = res.getString(R.string.pal_cancel);
                    string19.getClass();
                    PalParts.text(string19, null, 0L, null, null, composerImpl18, 0);
                } else {
                    composerImpl18.skipToGroupEnd();
                }
                return unit;
            default:
                RowScope row14 = (RowScope) scopeArg;
                int changed19 = (Integer) changedArg;
                row14.getClass();
                Composer composerImpl19 = (Composer) composerArg;
                if (composerImpl19.shouldExecute((changed19 & 0x11) != 16, changed19 & 1)) {
                    // Reached for any kind above 17 and for negative bytes, because the switch
                    // does no range check.
                    String string20 = res.getString(R.string.pal_clear_memory);
                    string20.getClass();
                    PalParts.text(string20, null, 0L, null, null, composerImpl19, 0);
                } else {
                    composerImpl19.skipToGroupEnd();
                }
                return unit;
        }
    }
}
