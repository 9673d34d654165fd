/*
 * Renders a search screen in Jetpack Compose. SearchContent gets a SearchViewModel and keeps the
 * query, filter, paging, sort and loading flags in saveable state. It builds the sentiment and
 * activity filter options, starts the coroutines that run the search when the filter or query
 * changes, and hands all of this to a scaffold with a top bar and a results body. FilterHeader,
 * FilterItem and FilterChip draw the filter UI: an expandable section header, a selectable row,
 * and a chip that turns a key such as "tag:x", "activity:N" or "sentiment:N" into a title, icon
 * and color. SearchBar is a single-line text field that reads its text from a MutableState. Each
 * function computes change bits for its arguments, skips its body when none changed, and registers
 * a restart block with its resolved arguments.
 */
package unnamed;

import android.content.Context;

import androidx.activity.compose.BackHandlerKt;
import androidx.compose.animation.core.AnimateAsStateKt;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyListStateKt;
import androidx.compose.foundation.text.BasicTextFieldKt;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.livedata.LiveDataAdapterKt;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.AlphaKt;
import androidx.compose.ui.draw.RotateKt;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.focus.FocusRequesterModifierKt;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.hilt.lifecycle.viewmodel.compose.HiltViewModelKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;

import com.bridaren.app.R;
import com.bridaren.app.mvvm.viewModel.SearchViewModel;

import java.security.PrivateKey;
import java.util.ArrayList;

import kotlin.Triple;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;
import kotlinx.coroutines.Job;

/**
 * Holds the screen's composable functions as static methods. Each method takes the current
 * Composer plus change and default bitmasks as trailing arguments, so any direct caller must
 * supply them by the same convention.
 */
public abstract class SearchScreenKt {
    /**
     * Draws a clickable full-width section header: an icon, a semi-bold title and, when count is
     * non-null, the count and an arrow whose rotation animates with expanded. In defaults, bit 4
     * makes tint fall back to the theme primary color, bit 8 makes count null and bit 16 makes
     * expanded false.
     */
    public static final void FilterHeader(int titleRes, int iconRes, long tint, Integer count, boolean expanded,
            Function0 onClick, Composer composer, int changed, int defaults) {
        Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
        composer.startRestartGroup(-1508878691);
        // Each parameter owns three bits of the change mask, starting at bit 1, and bit 0 forces
        // execution. In a parameter's field, 4 means the value differs from the last composition
        // and 2 means it is the same. titleRes uses bits 1–3 and iconRes uses bits 4–6, which
        // gives the values 32 and 16 for iconRes.
        int dirty = (composer.changed(titleRes) ? 4 : 2) | changed | (composer.changed(iconRes) ? 32 : 16);
        // Tint's bits (0x380) are computed only when the caller left them undecided. A defaulted
        // tint is marked as same (128), because its real value comes from the theme further down.
        if ((changed & 0x180) == 0) {
            int tintBits;
            if ((defaults & 4) == 0 && composer.changed(tint)) {
                tintBits = 256;
            } else {
                tintBits = 128;
            }
            dirty |= tintBits;
        }
        int countDefault = defaults & 8;
        int dirtyWithCount;
        Integer countValue;
        // A defaulted count has its field set to 0xc00, the static pattern, so it is treated as
        // never changing.
        if (countDefault != 0) {
            dirtyWithCount = dirty | 0xc00;
            countValue = count;
        } else {
            countValue = count;
            dirtyWithCount = dirty | (composer.changed(count) ? 2048 : 1024);
        }
        int expandedDefault = defaults & 0x10;
        int dirtyWithExpanded;
        // expanded follows the same rule: when defaulted, 0x6000 marks its field as static.
        if (expandedDefault != 0) {
            dirtyWithExpanded = dirtyWithCount | 0x6000;
        } else {
            dirtyWithExpanded = dirtyWithCount | (composer.changed(expanded) ? 16384 : 8192);
        }
        int dirtyAll = dirtyWithExpanded | (composer.changedInstance(onClick) ? 131072 : 65536);
        // 0x12493 selects the force bit plus the lowest bit of each of the six parameter fields.
        // The result equals 74898 only when every parameter is same or static and no force bit is
        // set, and that is the only case in which the body is skipped.
        if (composer.shouldExecute((0x12493 & dirtyAll) != 74898, dirtyAll & 1)) {
            composer.startDefaults();
            // When the caller marks the defaults as already valid (bit 0 of changed) and the
            // runtime agrees, the default expressions are not evaluated again. Tint's bits are
            // still cleared so that they read as uncertain.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults & 4) != 0) {
                    dirtyAll &= ~0x380;
                }
            } else {
                // Defaults are resolved here, before any use below. The theme color lookup makes
                // tint a composed value, which is why its change bits are reset.
                if ((defaults & 4) != 0) {
                    tint = PlacesParts.primary(composer, 0);
                    dirtyAll &= ~0x380;
                }
                if (countDefault != 0) {
                    countValue = null;
                }
                if (expandedDefault != 0) {
                    expanded = false;
                }
            }
            composer.endDefaults();
            // the arrow turns upside down while the header is expanded
            float rotation = expanded ? 180.0F : 0.0F;
            // Animates toward the target with a 700 ms tween, fast-out-slow-in easing and a 0.01
            // visibility threshold. The state's value is read inside the arrow's modifier during
            // composition, so every animation frame recomposes this header.
            State rotationState = AnimateAsStateKt.animateFloatAsState(rotation,
                    AnimationSpecKt.tween(700, 0, EasingKt.getFastOutSlowInEasing()), 0.01F, "", null, composer, 3072, 20);
            Modifier.Companion modifier = Modifier.Companion;
            Modifier fillWidth = SizeKt.fillMaxWidth(modifier, 1.0F);
            // The click wrapper is rebuilt only when onClick's field reads "different" (131072).
            // Otherwise the remembered wrapper is reused, so the clickable modifier keeps
            // receiving the same lambda.
            int onClickChanged = (dirtyAll & 0x70000) == 131072 ? 1 : 0;
            Object onClickLambda = composer.rememberedValue();
            if (onClickChanged != 0 || onClickLambda == Composer.Companion.getEmpty()) {
                onClickLambda = new ClickCallback(onClick, (byte) 13);
                composer.updateRememberedValue(onClickLambda);
            }
            Modifier clickable = PlacesParts.clickable(fillWidth, (Function0) onClickLambda);
            // A column with no spacing and start alignment; its two children are the row and the
            // divider below it.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(
                    new SpacedArrangement(0.0F, true, new SpacingLambda((byte) 18)), Alignment.Companion.getStart(), composer, 6);
            // Emits a layout node. The key hash and composition locals are captured first, then
            // the node is created while inserting or reused otherwise, and finally its measure
            // policy, locals and modifier are set.
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, clickable);
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            NodeUpdater.set(composer, setMeasurePolicy, columnPolicy);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeHelpers.applyLocals(composer, localMap, setKeyHash, keyHash, composer);
            NodeUpdater.applyPending(composer);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            NodeUpdater.set(composer, setModifier, columnModifier);
            // The row spans the full width, gets padding arguments 16 and 8, and places its
            // children 2 units apart.
            Modifier rowPadding = PlacesParts.padding(SizeKt.fillMaxWidth(modifier, 1.0F),
                    16.0F, 8.0F);
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(
                    new SpacedArrangement(2.0F, true, new SpacingLambda((byte) 18)), Alignment.Companion.getTop(), composer, 6);
            int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, rowPadding);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, setMeasurePolicy, rowPolicy);
            NodeHelpers.applyLocals(composer, rowLocalMap, setKeyHash, rowKeyHash, composer);
            NodeUpdater.applyPending(composer);
            NodeUpdater.set(composer, setModifier, rowModifier);
            // The leading icon is centered vertically, 48 units tall and tinted with the resolved
            // tint.
            ImageComposable.icon(PainterResources_androidKt.painterResource(iconRes, composer, 0), null,
                    LayoutKit.padding(SearchParts.height(RowScopeInstance.INSTANCE.align(modifier, centerVertically), 48.0F), 0.0F,
                            0.0F, 6.0F, 0.0F, 11), tint,
                    composer, 0, 0);
            String title = StringResources_androidKt.stringResource(titleRes, composer, 0);
            FontWeight weight = FontWeight.Companion.getSemiBold();
            SearchParts.text(title, RowScopeInstance.INSTANCE.align(modifier, centerVertically), weight, composer, 0);
            // The weighted spacer (weight 1, fill) takes all the free width, which pushes the
            // count and arrow to the far end of the row.
            SpacerKt.Spacer(RowScopeInstance.INSTANCE.weight(modifier, 1.0F, true), composer, 0);
            // The null and non-null branches use distinct replace-group keys. Toggling count
            // therefore swaps whole groups instead of matching slots from the other branch.
            if (countValue == null) {
                composer.startReplaceGroup(-909953391);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-909953390);
                // The count is shown as a plain decimal at half opacity, so a count of 12 renders
                // "12". The arrow after it is 24 units tall, rotated by the animated angle and
                // also at half opacity.
                SearchParts.text(String.valueOf(countValue.intValue()),
                        RowScopeInstance.INSTANCE.align(AlphaKt.alpha(modifier, 0.5F), centerVertically), null, composer, 0);
                ImageComposable.icon(PainterResources_androidKt.painterResource(R.drawable.ic_keyboard_arrow_down, composer, 6),
                        null,
                        SearchParts.height(AlphaKt.alpha(RotateKt.rotate(modifier,
                                ((Number) rotationState.getValue()).floatValue()).then(RowScopeInstance.INSTANCE.align(modifier, centerVertically)),
                                0.5F), 24.0F), 0L,
                        composer, 0, 8);
                composer.endReplaceGroup();
            }
            // Closes the row. The divider is then emitted as the column's second child, inset by
            // 16 and half transparent, and the final endNode closes the column.
            composer.endNode();
            SearchParts.divider(AlphaKt.alpha(LayoutKit.padding(modifier, 16.0F, 0.0F, 0.0F, 0.0F,
                    14), 0.5F), composer, 0);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // A non-null scope means this group can be recomposed on its own. The restart block
        // receives the arguments as resolved above, including the defaulted tint, count and
        // expanded values.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new FilterHeaderUpdater(titleRes, iconRes, tint, countValue, expanded, onClick, changed,
                    defaults));
        }
    }

    /**
     * Draws one selectable filter row: an optional 20-unit icon, the label text and a
     * half-transparent divider underneath. Defaults bit 4 makes icon null and bit 8 takes tint
     * from the linked-account content color. A click runs a wrapper built from onClick and value.
     */
    public static final void FilterItem(String value, String label, Integer icon, long tint, Function1 onClick,
            Composer composer, int changed, int defaults) {
        composer.startRestartGroup(1501890274);
        // value uses change bits 1–3 and label uses bits 4–6. icon uses 7–9, tint 10–12 and
        // onClick 13–15.
        int dirty = (composer.changed(value) ? 4 : 2) | changed | (composer.changed(label) ? 32 : 16);
        int iconDefault = defaults & 4;
        int dirtyWithIcon;
        Integer iconValue;
        if (iconDefault != 0) {
            dirtyWithIcon = dirty | 0x180;
            iconValue = icon;
        } else {
            iconValue = icon;
            dirtyWithIcon = dirty | (composer.changed(icon) ? 256 : 128);
        }
        if ((changed & 0xc00) == 0) {
            int tintBits;
            if ((defaults & 8) == 0 && composer.changed(tint)) {
                tintBits = 2048;
            } else {
                tintBits = 1024;
            }
            dirtyWithIcon |= tintBits;
        }
        int dirtyAll = dirtyWithIcon | (composer.changedInstance(onClick) ? 16384 : 8192);
        // 0x2493 tests the lowest field bit of each of the five parameters plus the force bit. A
        // result of 9362 means nothing changed, so execution can be skipped.
        if (composer.shouldExecute((dirtyAll & 0x2493) != 9362, dirtyAll & 1)) {
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults & 8) != 0) {
                    dirtyAll &= ~0x1c00;
                }
            } else {
                // A defaulted icon resolves to null, so no icon group is emitted below.
                iconValue = iconDefault != 0 ? null : iconValue;
                if ((defaults & 8) != 0) {
                    tint = LinkedAccountParts.contentColor(composer, 0);
                    dirtyAll &= ~0x1c00;
                }
            }
            composer.endDefaults();
            Modifier.Companion modifier = Modifier.Companion;
            Modifier fillWidth = SizeKt.fillMaxWidth(modifier, 1.0F);
            // The wrapper captures both value and onClick, so it is rebuilt when either field
            // reads "different": 4 for value, 16384 for onClick.
            int clickChanged = ((dirtyAll & 0xe) == 4 ? 1 : 0) | ((0xe000 & dirtyAll) == 16384 ? 1 : 0);
            Object onClickLambda = composer.rememberedValue();
            if (clickChanged != 0 || onClickLambda == Composer.Companion.getEmpty()) {
                onClickLambda = new ItemClickLambda(onClick, value, (byte) 8);
                composer.updateRememberedValue(onClickLambda);
            }
            Modifier clickable = PlacesParts.clickable(fillWidth, (Function0) onClickLambda);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(
                    new SpacedArrangement(0.0F, true, new SpacingLambda((byte) 18)), Alignment.Companion.getStart(), composer, 6);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, clickable);
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            NodeUpdater.set(composer, setMeasurePolicy, columnPolicy);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeHelpers.applyLocals(composer, localMap, setKeyHash, keyHash, composer);
            NodeUpdater.applyPending(composer);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            NodeUpdater.set(composer, setModifier, columnModifier);
            // The inner row gets padding arguments 24 and 16 from the first call, then 0 and 12
            // from the second, and places its children 8 units apart.
            Modifier rowPadding = PlacesParts.padding(LayoutKit.padding(
                    SizeKt.fillMaxWidth(modifier, 1.0F), 24.0F, 0.0F, 16.0F, 0.0F, 10), 0.0F, 12.0F);
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(
                    new SpacedArrangement(8.0F, true, new SpacingLambda((byte) 18)), Alignment.Companion.getTop(), composer, 6);
            int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, rowPadding);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, setMeasurePolicy, rowPolicy);
            NodeHelpers.applyLocals(composer, rowLocalMap, setKeyHash, rowKeyHash, composer);
            NodeUpdater.applyPending(composer);
            NodeUpdater.set(composer, setModifier, rowModifier);
            // The with-icon and without-icon branches use separate group keys, which keeps their
            // slots apart when icon switches between null and a resource.
            if (iconValue == null) {
                composer.startReplaceGroup(-416631925);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-416631924);
                Painter image = PainterResources_androidKt.painterResource(iconValue, composer, 0);
                Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
                ImageComposable.icon(image, null, Effects.size(RowScopeInstance.INSTANCE.align(modifier, centerVertically), 20.0F),
                        tint, composer, 0, 0);
                composer.endReplaceGroup();
            }
            SearchParts.text(label, modifier, null, composer, 0);
            composer.endNode();
            // The divider sits after the row's endNode, so it lies inside the column under the
            // row. It is inset by 24, which matches the row's leading padding, and drawn at half
            // opacity.
            SearchParts.divider(AlphaKt.alpha(LayoutKit.padding(modifier, 24.0F, 0.0F, 0.0F, 0.0F,
                    14), 0.5F), composer, 0);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block receives the resolved icon and tint, not the raw arguments.
            scope.updateScope(new FilterItemUpdater(value, label, iconValue, tint, onClick, changed, defaults));
        }
    }

    /**
     * Maps a filter key to a chip title, icon and color held in a Triple, then renders the chip
     * through SearchParts.filterChip with a fixed trailing icon. A key that matches none of the
     * known forms yields a null Triple, and both content lambdas receive that null.
     */
    public static final void FilterChip(String filter, Function0 onClick, Composer composer, int changed) {
        composer.startRestartGroup(231110983);
        int dirty = (composer.changed(filter) ? 4 : 2) | changed | (composer.changedInstance(onClick) ? 32 : 16);
        // There are two parameters: 0x13 covers the force bit and the lowest bits of filter and
        // onClick, and 18 means both are unchanged.
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            Context context = composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            Triple chip;
            // This is an exact match. "Starred" or "starred " have none of the other prefixes
            // either, so they end with a null chip.
            if (Intrinsics.areEqual(filter, "starred")) {
                composer.startReplaceGroup(194866751);
                String title = StringResources_androidKt.stringResource(R.string.starred, composer, 0);
                Integer iconRes = R.drawable.star;
                // The starred chip uses a fixed ARGB color, while the tag chip uses the theme
                // primary color.
                long color = SearchParts.argb(4288039168L);
                Long chipColor = color;
                chip = new Triple(title, iconRes, chipColor);
                composer.endReplaceGroup();
            } else if (StringsKt.startsWith(filter, "tag:", false)) {
                composer.startReplaceGroup(194995091);
                // Only the leading "tag:" is removed, so a tag name that itself contains "tag:"
                // keeps that text in the title.
                String title = filter.substring("tag:".length());
                Integer iconRes = R.drawable.ic_tag;
                long color = PlacesParts.primary(composer, 0);
                Long chipColor = color;
                chip = new Triple(title, iconRes, chipColor);
                composer.endReplaceGroup();
            } else {
                boolean isActivity = StringsKt.startsWith(filter, "activity:", false);
                Integer iconRes = null;
                if (isActivity) {
                    composer.startReplaceGroup(195145224);
                    // replace removes every occurrence of "activity:". The remainder must parse as
                    // a decimal integer that indexes the activities array, or parseInt or the
                    // array access throws. For example, "activity:3" gives index 3 and the title
                    // activities[3].
                    int activityIndex = Integer.parseInt(filter.replace("activity:", ""));
                    String title = StringResources_androidKt.stringArrayResource(R.array.activities, composer, 0)[activityIndex];
                    String indexText = String.valueOf(activityIndex);
                    try {
                        iconRes = SearchParts.activityIcon(Integer.parseInt(indexText));
                    } catch (NumberFormatException e) {
                        // the chip is shown without an icon
                    }
                    // Activity and sentiment chips pass LinkedAccountParts.UNSPECIFIED as their
                    // color, unlike the starred and tag chips, which carry explicit colors.
                    long color = LinkedAccountParts.UNSPECIFIED;
                    Long chipColor = color;
                    chip = new Triple(title, iconRes, chipColor);
                    composer.endReplaceGroup();
                } else if (StringsKt.startsWith(filter, "sentiment:", false)) {
                    composer.startReplaceGroup(195477048);
                    // The suffix must parse as an integer, as for activities. Values 1 to 5 run
                    // from very unsatisfied to very satisfied; any other number, such as 7, gets
                    // the generic sentiment title and a null icon.
                    int sentiment = Integer.parseInt(filter.replace("sentiment:", ""));
                    String title = StringResources_androidKt.stringResource(sentiment != 1
                            ? sentiment != 2
                            ? sentiment != 3
                            ? sentiment != 4 ? sentiment != 5 ? R.string.sentiment : R.string.very_satisfied
                            : R.string.satisfied : R.string.neutral : R.string.unsatisfied : R.string.very_unsatisfied, composer, 0);
                    // This icon ladder mirrors the title ladder above and the sentiment list in
                    // SearchContent. Keep all three in the same order when a level is added or
                    // changed.
                    if (sentiment != 1) {
                        if (sentiment != 2) {
                            if (sentiment != 3) {
                                if (sentiment != 4) {
                                    if (sentiment == 5) {
                                        iconRes = R.drawable.ic_sentiment_very_satisfied;
                                    }
                                } else {
                                    iconRes = R.drawable.ic_sentiment_satisfied;
                                }
                            } else {
                                iconRes = R.drawable.ic_sentiment_neutral;
                            }
                        } else {
                            iconRes = R.drawable.ic_sentiment_dissatisfied;
                        }
                    } else {
                        iconRes = R.drawable.ic_sentiment_very_dissatisfied;
                    }
                    long color = LinkedAccountParts.UNSPECIFIED;
                    Long chipColor = color;
                    chip = new Triple(title, iconRes, chipColor);
                    composer.endReplaceGroup();
                } else {
                    // An empty replace group is still emitted, so this branch holds its own slot
                    // like the others.
                    composer.startReplaceGroup(196255303);
                    composer.endReplaceGroup();
                    chip = null;
                }
            }
            // The wrapper is rebuilt only when onClick's field (bits 4–6) reads "different" (32).
            int onClickChanged = (dirty & 0x70) == 32 ? 1 : 0;
            Object onClickLambda = composer.rememberedValue();
            if (onClickChanged != 0 || onClickLambda == Composer.Companion.getEmpty()) {
                onClickLambda = new ClickCallback(onClick, (byte) 12);
                composer.updateRememberedValue(onClickLambda);
            }
            // Both content lambdas are remembered under fixed keys and marked as tracked. The
            // runtime keeps one instance of each and refreshes the captured chip and filter on
            // every recomposition.
            SearchParts.filterChip((Function0) onClickLambda,
                    (Function2) ComposableLambdaKt.rememberComposableLambda(1853823888, true, new ChipLabelLambda(chip, filter, (byte) 29),
                            composer, 54),
                    (Function2) ComposableLambdaKt.rememberComposableLambda(-792624467, true, new ChipIconLambda(chip, (byte) 6),
                            composer, 54), SearchParts.CHIP_TRAILING_ICON, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block reuses the same filter and onClick.
            scope.updateScope(new FilterChipUpdater(filter, onClick, changed, (byte) 1));
        }
    }

    /**
     * Root of the screen. It resolves the view model, which when defaulted comes from a Hilt
     * factory on the current ViewModelStoreOwner. It then creates the saveable UI state and result
     * lists, launches the search and loading effects, and passes everything to a scaffold whose
     * top bar and body are the SearchTopBar and SearchResultsContent lambdas.
     */
    public static final void SearchContent(SearchViewModel viewModel, Function1 onNoteClick, Composer composer,
            int changed) {
        composer.startRestartGroup(-1458395326);
        // The view model's field is fixed at 2 ("same"), so only onNoteClick's bits (4–6) and the
        // force bit decide whether the body is skipped.
        int dirty = changed | 2 | (composer.changedInstance(onNoteClick) ? 32 : 16);
        SearchViewModel model;
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                model = viewModel;
            } else {
                // Throws IllegalStateException when no ViewModelStoreOwner has been provided to
                // this composition.
                ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer,
                        LocalViewModelStoreOwner.$stable);
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                ViewModelProvider.Factory factory = HiltViewModelKt.createHiltViewModelFactory(owner, composer, 0);
                // Owners that supply default creation extras pass them to the factory; other
                // owners pass empty extras. The view model is then fetched from the owner's store,
                // so the same owner gets the same instance back.
                CreationExtras creationExtras = owner instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
                        : CreationExtras.Empty.INSTANCE;
                model = ViewModelKt.viewModel(JvmClassMappingKt.getKotlinClass(SearchViewModel.class), owner,
                        null, factory, creationExtras, composer, 0, 0);
            }
            composer.endDefaults();
            Context context = composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // Two separate scroll states: one for the filter list and one for the results list.
            // The results state is also handed to the search effect.
            LazyListState filtersListState = LazyListStateKt.rememberLazyListState(0, 0, composer, 0, 3);
            LazyListState resultsListState = LazyListStateKt.rememberLazyListState(0, 0, composer, 0, 3);
            // Each saveable state is built by an initializer lambda that is remembered once and
            // saved with an empty key array. It therefore survives recomposition and saved-state
            // restoration, and no key change resets it.
            Object[] filterKeys = new Object[0];
            Object filterInit = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (filterInit == empty) {
                filterInit = new SaveableInit((byte) 18);
                composer.updateRememberedValue(filterInit);
            }
            MutableState filterState = (MutableState) RememberSaveableKt.rememberSaveable(filterKeys, (Function0) filterInit,
                    composer, 48);
            Object[] queryKeys = new Object[0];
            Object queryInit = composer.rememberedValue();
            if (queryInit == empty) {
                queryInit = new SaveableInit((byte) 19);
                composer.updateRememberedValue(queryInit);
            }
            MutableState queryState = (MutableState) RememberSaveableKt.rememberSaveable(queryKeys, (Function0) queryInit,
                    composer, 48);
            Object[] loadingKeys = new Object[0];
            Object loadingInit = composer.rememberedValue();
            if (loadingInit == empty) {
                loadingInit = new SaveableInit((byte) 20);
                composer.updateRememberedValue(loadingInit);
            }
            MutableState loadingState = (MutableState) RememberSaveableKt.rememberSaveable(loadingKeys, (Function0) loadingInit,
                    composer, 48);
            Object[] showFiltersKeys = new Object[0];
            Object showFiltersInit = composer.rememberedValue();
            if (showFiltersInit == empty) {
                showFiltersInit = new SaveableInit((byte) 21);
                composer.updateRememberedValue(showFiltersInit);
            }
            MutableState showFiltersState = (MutableState) RememberSaveableKt.rememberSaveable(showFiltersKeys,
                    (Function0) showFiltersInit, composer, 48);
            Object[] pageKeys = new Object[0];
            Object pageInit = composer.rememberedValue();
            if (pageInit == empty) {
                pageInit = new SaveableInit((byte) 22);
                composer.updateRememberedValue(pageInit);
            }
            MutableState pageState = (MutableState) RememberSaveableKt.rememberSaveable(pageKeys, (Function0) pageInit, composer,
                    48);
            Object[] endReachedKeys = new Object[0];
            Object endReachedInit = composer.rememberedValue();
            if (endReachedInit == empty) {
                endReachedInit = new SaveableInit((byte) 23);
                composer.updateRememberedValue(endReachedInit);
            }
            MutableState endReachedState = (MutableState) RememberSaveableKt.rememberSaveable(endReachedKeys,
                    (Function0) endReachedInit, composer, 48);
            Object[] sortKeys = new Object[0];
            Object sortInit = composer.rememberedValue();
            if (sortInit == empty) {
                sortInit = new SaveableInit((byte) 24);
                composer.updateRememberedValue(sortInit);
            }
            MutableState sortState = (MutableState) RememberSaveableKt.rememberSaveable(sortKeys, (Function0) sortInit, composer,
                    48);
            // observeAsState subscribes to the LiveData and recomposes this function when it
            // emits. The private key read here goes to the search effect, the linked-results
            // effect and the results body.
            String selectedAccountId = LiveDataAdapterKt.observeAsState(model.getSelectedLinkedAccountId(),
                    composer, 0).getValue();
            PrivateKey privateKey = LiveDataAdapterKt.observeAsState(model.getLinkedAccountPrivateKey(),
                    composer, 0).getValue();
            // The three snapshot lists hold the results, extra results and linked results. While a
            // slot is still empty, SearchParts.rememberStateList supplies the list; after that the
            // stored list is reused, so the same list objects are shared by the effects and the
            // body.
            Object resultsValue = composer.rememberedValue();
            SnapshotStateList results = (SnapshotStateList) (resultsValue == empty
                    ? SearchParts.rememberStateList(composer) : resultsValue);
            Object extraResultsValue = composer.rememberedValue();
            SnapshotStateList extraResults = (SnapshotStateList) (extraResultsValue == empty
                    ? SearchParts.rememberStateList(composer) : extraResultsValue);
            Object linkedResultsValue = composer.rememberedValue();
            SnapshotStateList linkedResults = (SnapshotStateList) (linkedResultsValue == empty
                    ? SearchParts.rememberStateList(composer) : linkedResultsValue);
            // Each job is remembered as null on first composition and wrapped in a Ref, so the
            // search effect can read and replace it while it runs.
            Ref.ObjectRef searchJob = new Ref.ObjectRef();
            Object searchJobValue = composer.rememberedValue();
            if (searchJobValue == empty) {
                composer.updateRememberedValue(null);
                searchJobValue = null;
            }
            searchJob.element = (Job) searchJobValue;
            Ref.ObjectRef pagingJob = new Ref.ObjectRef();
            Object pagingJobValue = composer.rememberedValue();
            if (pagingJobValue == empty) {
                composer.updateRememberedValue(null);
                pagingJobValue = null;
            }
            pagingJob.element = (Job) pagingJobValue;
            // searchActive is derived from the filter and query states. It is created once, and
            // code that reads it recomposes only when its computed value changes.
            Object activeValue = composer.rememberedValue();
            if (activeValue == empty) {
                activeValue = SnapshotStateKt.derivedStateOf(new StateLambda(filterState, queryState, (byte) 8));
                composer.updateRememberedValue(activeValue);
            }
            State searchActive = (State) activeValue;
            // The replace group brackets the loop because the loop calls stringResource once for
            // each sentiment.
            composer.startReplaceGroup(-1358523240);
            // Builds five (key, title, icon) entries for sentiments 1 to 5; for example, 3 yields
            // ("sentiment:3", the neutral title, the neutral icon). collectionSizeOrDefault sizes
            // the list to 5.
            Iterable sentimentValues = CollectionsKt.toList(new IntRange(1, 5));
            int sentimentCapacity = CollectionsKt.collectionSizeOrDefault(sentimentValues, 10);
            ArrayList sentimentFilters = new ArrayList<>(sentimentCapacity);
            for (Number number : (Iterable<Number>) sentimentValues) {
                int sentiment = number.intValue();
                String key = "sentiment:" + sentiment;
                String title = StringResources_androidKt.stringResource(sentiment != 1
                        ? sentiment != 2
                        ? sentiment != 3
                        ? sentiment != 4 ? sentiment != 5 ? R.string.sentiment : R.string.very_satisfied
                        : R.string.satisfied : R.string.neutral : R.string.unsatisfied : R.string.very_unsatisfied, composer, 0);
                Integer iconRes = sentiment != 1
                        ? sentiment != 2
                        ? sentiment != 3
                        ? sentiment != 4 ? sentiment != 5 ? null : Integer.valueOf(R.drawable.ic_sentiment_very_satisfied)
                        : Integer.valueOf(R.drawable.ic_sentiment_satisfied)
                        : Integer.valueOf(R.drawable.ic_sentiment_neutral)
                        : Integer.valueOf(R.drawable.ic_sentiment_dissatisfied)
                        : Integer.valueOf(R.drawable.ic_sentiment_very_dissatisfied);
                sentimentFilters.add(new Triple(key, title, iconRes));
            }
            composer.endReplaceGroup();
            // Activities become (index, name, icon) triples, one for each entry of the string
            // array, with the array position as the index. This matches the "activity:N" keys that
            // FilterChip resolves against the same array.
            String[] activities = StringResources_androidKt.stringArrayResource(R.array.activities, composer, 0);
            int activityCount = activities.length;
            ArrayList activityFilters = new ArrayList<>(activityCount);
            int index = 0;
            for (String activity : activities) {
                int nextIndex = index + 1;
                Integer activityIndex = index;
                String indexText = String.valueOf(index);
                Integer activityIcon = null;
                try {
                    activityIcon = SearchParts.activityIcon(Integer.parseInt(indexText));
                } catch (NumberFormatException e) {
                    // the activity is listed without an icon
                }
                activityFilters.add(new Triple(activityIndex, activity, activityIcon));
                index = nextIndex;
            }
            // Keeps every entry except index 0, so an array of 6 activities yields entries 1 to 5.
            ArrayList shownActivities = new ArrayList<>();
            int size = activityFilters.size();
            int position = 0;
            while (position < size) {
                Object entry = activityFilters.get(position);
                position++;
                // the activity at index 0 is not offered as a filter
                if (((Number) ((Triple) entry).getFirst()).intValue() != 0) {
                    shownActivities.add(entry);
                }
            }
            // The back handler is enabled only while searchActive is false. Its callback closes
            // over the filter and query states and is rebuilt whenever either state object
            // changes.
            boolean backEnabled = !(Boolean) searchActive.getValue();
            boolean statesChanged = composer.changed(filterState) | composer.changed(queryState);
            Object onBack = composer.rememberedValue();
            if (statesChanged || onBack == empty) {
                onBack = new StateLambda(filterState, queryState, (byte) 9);
                composer.updateRememberedValue(onBack);
            }
            BackHandlerKt.BackHandler(backEnabled, (Function0) onBack, composer, 0, 0);
            // Keyed on the filter value and the query text. A change to either cancels the running
            // coroutine and starts a new one with the values captured at that moment; values that
            // are not keys, such as privateKey or the sort state, do not restart it by themselves.
            EffectsKt.LaunchedEffect(filterState.getValue(), (String) queryState.getValue(),
                    new SearchJobLauncher(searchJob, pagingJob, resultsListState, results, filterState, model, context,
                            showFiltersState, endReachedState, queryState, loadingState, extraResults, privateKey,
                            pageState, sortState, null),
                    composer, 0);
            // The linked-results block is rebuilt when the private key or the view model instance
            // changes. The effect is keyed on Unit, though, so it starts once when the screen
            // enters composition and is cancelled when it leaves.
            boolean keyChanged = composer.changedInstance(privateKey) | composer.changedInstance(model);
            Object loadLinked = composer.rememberedValue();
            if (keyChanged || loadLinked == empty) {
                loadLinked = new FileTypesEffect(privateKey, model, linkedResults, null);
                composer.updateRememberedValue(loadLinked);
            }
            Function2 loadLinkedBlock = (Function2) loadLinked;
            Unit unit = Unit.INSTANCE;
            EffectsKt.LaunchedEffect(unit, loadLinkedBlock, composer, 6);
            // A second effect keyed on Unit. It also runs once each time the screen enters
            // composition, with the context captured at that time.
            boolean contextChanged = composer.changedInstance(context);
            Object preload = composer.rememberedValue();
            if (contextChanged || preload == empty) {
                preload = new ScreenLogEffect(context, null, (byte) 16);
                composer.updateRememberedValue(preload);
            }
            EffectsKt.LaunchedEffect(unit, (Function2) preload, composer, 6);
            // The top bar receives the filter, query, onNoteClick, searchActive and the
            // show-filters flag. The body lambda receives the remaining states, lists and list
            // states, so both parts work on the same state objects created above.
            SearchParts.scaffold((Function2) ComposableLambdaKt.rememberComposableLambda(1360896510, true,
                    new SearchTopBar(filterState, queryState, onNoteClick, searchActive, showFiltersState),
                    composer, 54),
                    (Function3) ComposableLambdaKt.rememberComposableLambda(-2068150317, true,
                    new SearchResultsContent(model, filtersListState, onNoteClick, context, queryState, shownActivities,
                    sentimentFilters, results, extraResults, searchActive, linkedResults, resultsListState, privateKey,
                    loadingState, filterState, endReachedState, showFiltersState), composer, 54),
                    composer, 0);
        } else {
            composer.skipToGroupEnd();
            // When the body is skipped, the argument is kept as is and passed to the restart
            // block. After default resolution, the fetched view model is passed instead, so later
            // restarts reuse that instance.
            model = viewModel;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SearchContentUpdater((byte) 0, changed, model, onNoteClick));
        }
    }

    /**
     * A single-line text field whose text comes from query. It has a search keyboard action built
     * from onSearch and a decoration lambda that shares the field's interaction source. An effect
     * keyed on Unit receives the field's focus requester when the bar first enters composition.
     */
    public static final void SearchBar(MutableState query, Function0 onSearch, Composer composer, int changed) {
        composer.startRestartGroup(630407116);
        // Only query is tracked. onSearch adds no change bits, so a new onSearch on its own does
        // not make this function run again.
        int dirty = (composer.changed(query) ? 4 : 2) | changed;
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            // The focus requester and interaction source come from SearchParts helpers on first
            // composition and from the slot table afterwards. The same requester is attached to
            // the field's modifier below and passed to the effect.
            Object focusValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            FocusRequester focusRequester = (FocusRequester) (focusValue == empty
                    ? SearchParts.rememberFocusRequester(composer) : focusValue);
            Object sourceValue = composer.rememberedValue();
            MutableInteractionSource interactionSource = (MutableInteractionSource) (sourceValue == empty
                    ? SearchParts.rememberInteractionSource(composer) : sourceValue);
            Object focusEffect = composer.rememberedValue();
            if (focusEffect == empty) {
                focusEffect = new SearchBarEffect(focusRequester, null, (byte) 5);
                composer.updateRememberedValue(focusEffect);
            }
            EffectsKt.LaunchedEffect(Unit.INSTANCE, (Function2) focusEffect, composer, 6);
            String text = (String) query.getValue();
            Modifier modifier = FocusRequesterModifierKt.focusRequester(SizeKt.fillMaxWidth(
                    SearchParts.height(Modifier.Companion, SearchParts.SEARCH_BAR_HEIGHT), 1.0F), focusRequester);
            KeyboardOptions keyboardOptions = SearchParts.searchKeyboardOptions();
            // Remembered with no key, so the action keeps the onSearch that was passed on first
            // composition.
            Object searchAction = composer.rememberedValue();
            if (searchAction == empty) {
                searchAction = new SearchActionLambda(onSearch, (byte) 8);
                composer.updateRememberedValue(searchAction);
            }
            Function1 onSearchAction = (Function1) searchAction;
            KeyboardActions keyboardActions = SearchParts.searchKeyboardActions(onSearchAction);
            TextStyle style = SearchParts.fieldStyle(composer, 0);
            Brush cursorBrush = SearchParts.cursorBrush(composer, 0);
            // The change handler is rebuilt when the query state object itself is reported as
            // different (4 in bits 1–3), so it always targets the state whose text is shown.
            int queryChanged = (dirty & 0xe) == 4 ? 1 : 0;
            Object onValueChange = composer.rememberedValue();
            if (queryChanged != 0 || onValueChange == empty) {
                onValueChange = new StateUpdateLambda(query, (byte) 10);
                composer.updateRememberedValue(onValueChange);
            }
            // The text, change handler, style, cursor brush and keyboard settings go straight to
            // BasicTextField, with singleLine set to true. The decoration lambda draws around the
            // inner field using the same query and interaction source.
            BasicTextFieldKt.BasicTextField(text, (Function1) onValueChange, modifier, false, false, style, keyboardOptions,
                    keyboardActions, true, 0, 0, null, null, interactionSource, cursorBrush,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(1541181039, true,
                            new SearchFieldDecoration(query, interactionSource, (byte) 25), composer, 54),
                    composer, 0, 0, 7704);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block reuses the same query and onSearch.
            scope.updateScope(new SearchBarUpdater(query, onSearch, changed));
        }
    }
}
