package unnamed;

import android.content.Context;
import android.view.View;

import androidx.compose.animation.core.InfiniteTransitionKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.AspectRatioKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.AlphaKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentContainerView;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.bridaren.app.R;

import java.util.Arrays;
import java.util.UUID;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Holds only static functions and keeps no state of its own; every call takes what it needs from
 * its arguments and from the Composer it is handed.
 */
public abstract class SettingsUiKt {
    /**
     * Emits a centred box whose background comes from ThemeColors.surface of the current color
     * scheme, and places the ic_person drawable inside it at size 24, tinted from
     * SettingsUiParts.onSurfaceVariant.
     */
    public static final void PersonIcon(Modifier modifier, Composer composer, int changed) {
        Composer composerStartRestartGroup = composer.startRestartGroup(794313709);
        int dirty;
        // The modifier owns bits 1 to 3 of the change flags. When the caller left that slot at
        // zero, the composer compares the modifier with the last one: 4 means it differs, 2 means
        // it is equal.
        if ((changed & 6) == 0) {
            dirty = (composerStartRestartGroup.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The body is skipped only when the low two bits read exactly 2, meaning the modifier is
        // unchanged and bit 0 is clear. For example, changed 0 with an equal modifier gives dirty
        // 2, so 2 & 3 is 2 and the previous output is kept. A restart sets bit 0, which makes
        // dirty & 3 equal to 3 and forces the body to run.
        if (composerStartRestartGroup.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            ProvidableCompositionLocal colorsKey = ColorSchemeKt.getLocalColorScheme();
            // The same color scheme local is consumed twice, once for the background here and once
            // for the tint below, so both colors follow a theme change in the same run.
            Modifier backgroundModifier = PlacesParts.background(modifier,
                    ThemeColors.surface((ColorScheme) composerStartRestartGroup.consume(colorsKey)));
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int hashCode = composerStartRestartGroup.getCompoundKeyHash();
            CompositionLocalMap localMap = composerStartRestartGroup.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerStartRestartGroup, backgroundModifier);
            ComposeUiNode.Companion.getClass();
            // This start/create-or-use/set/endNode sequence must stay balanced. The node is built
            // only while the composer is inserting; otherwise the existing node is reused and only
            // the changed properties are pushed to it.
            composerStartRestartGroup.startReusableNode();
            if (composerStartRestartGroup.getInserting()) {
                composerStartRestartGroup.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerStartRestartGroup.useNode();
            }
            NodeUpdater.set(composerStartRestartGroup, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
            NodeHelpers.applyLocals(composerStartRestartGroup, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), hashCode,
                    composerStartRestartGroup);
            NodeUpdater.applyPending(composerStartRestartGroup);
            NodeUpdater.set(composerStartRestartGroup, ComposeUiNode.Companion.getSetModifier(), materialized);
            Painter painter = PainterResources_androidKt.painterResource(R.drawable.ic_person, composerStartRestartGroup, 6);
            long tint = SettingsUiParts.onSurfaceVariant((ColorScheme) composerStartRestartGroup.consume(colorsKey));
            // The null content description and the flags 432 are passed straight through. The
            // icon's size comes from Effects.size on a plain Modifier, not from the caller's
            // modifier.
            ImageComposable.icon(painter, null, Effects.size(Modifier.Companion, 24.0F), tint, composerStartRestartGroup, 432, 0);
            composerStartRestartGroup.endNode();
        } else {
            composerStartRestartGroup.skipToGroupEnd();
        }
        // endRestartGroup returns a scope only if this group needs to be able to recompose. The
        // stored lambda calls the function again with bit 0 of changed set, which reaches
        // shouldExecute and makes the body run again.
        ScopeUpdateScope scopeUpdateEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            scopeUpdateEndRestartGroup.updateScope((c, i) -> {
                PersonIcon(modifier, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Always runs content exactly once per run of the body. When loading is true, content is
     * placed inside a centred box whose alpha follows an infinite animation; when false, content
     * is called directly with no wrapping node.
     */
    public static final void LoadingSection(boolean loading, Function2 content, Composer composer, int changed) {
        Composer composerStartRestartGroup = composer.startRestartGroup(-58690311);
        // Content is always invoked with the fixed flag value 6, whatever the caller reported
        // about it.
        Integer contentChanged = 6;
        int dirty = (composerStartRestartGroup.changed(loading) ? 4 : 2) | changed;
        // Only loading is compared by this function, at 4 or 2. The mask 0x13 also tests bit 4,
        // the content slot, which can come only from the caller's changed. With changed 0 and an
        // equal loading value, dirty is 2, 2 & 0x13 is 2 and not 18, so the body still runs. A
        // skip happens only when the caller itself reports content as unchanged.
        if (composerStartRestartGroup.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            if (loading) {
                // The two branches sit in groups with different keys. Switching loading therefore
                // composes content in a different group from the one it used before, so state that
                // content remembered is not carried across the switch.
                composerStartRestartGroup.startReplaceableGroup(-391256252);
                // A fresh random string is built each time this branch runs. It is used only as
                // the label argument of both the transition and the animated float.
                String label = String.valueOf(UUID.randomUUID());
                // Pulsing alpha between 1.0 and 0.5 while loading
                float alpha = ((Number) InfiniteTransitionKt.animateFloat(
                        InfiniteTransitionKt.rememberInfiniteTransition(label, composerStartRestartGroup, 0, 0), 1.0F, 0.5F,
                        SettingsUiParts.pulse(), label, composerStartRestartGroup, 4536, 0).getValue()).floatValue();
                // The animated value is read during composition. Each new value can therefore
                // invalidate this restart group, and the box's alpha modifier is rebuilt with the
                // new number on every such run.
                Modifier alphaModifier = AlphaKt.alpha(Modifier.Companion, alpha);
                MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                int hashCode = composerStartRestartGroup.getCompoundKeyHash();
                CompositionLocalMap localMap = composerStartRestartGroup.getCurrentCompositionLocalMap();
                Modifier materialized = ComposedModifierKt.materializeModifier(composerStartRestartGroup, alphaModifier);
                ComposeUiNode.Companion.getClass();
                composerStartRestartGroup.startReusableNode();
                if (composerStartRestartGroup.getInserting()) {
                    composerStartRestartGroup.createNode(ComposeUiNode.Companion.getConstructor());
                } else {
                    composerStartRestartGroup.useNode();
                }
                NodeUpdater.set(composerStartRestartGroup, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
                NodeHelpers.applyLocals(composerStartRestartGroup, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), hashCode,
                        composerStartRestartGroup);
                NodeUpdater.applyPending(composerStartRestartGroup);
                NodeUpdater.set(composerStartRestartGroup, ComposeUiNode.Companion.getSetModifier(), materialized);
                content.invoke(composerStartRestartGroup, contentChanged);
                composerStartRestartGroup.endNode();
                composerStartRestartGroup.endReplaceableGroup();
            } else {
                composerStartRestartGroup.startReplaceableGroup(-390752688);
                content.invoke(composerStartRestartGroup, contentChanged);
                composerStartRestartGroup.endReplaceableGroup();
            }
        } else {
            composerStartRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            scopeUpdateEndRestartGroup.updateScope((c, i) -> {
                LoadingSection(loading, content, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Shows a titled field holding text through SettingsUiParts.copyField. It keeps a remembered
     * boolean flag that starts false and hands that flag to copyField along with context.
     */
    public static final void InfoDialog(Context context, String title, String text, Modifier modifier, Composer composer,
            int changed) {
        // These getClass calls throw NullPointerException at once if context, title or text is
        // null, before any group is opened. The modifier is not checked.
        context.getClass();
        title.getClass();
        text.getClass();
        Composer composerStartRestartGroup = composer.startRestartGroup(-1762179346);
        // The four parameters take consecutive 3-bit slots: context uses 4 or 2 (compared by
        // identity), title 32 or 16, text 256 or 128, and modifier 2048 or 1024.
        int dirty = changed | (composerStartRestartGroup.changedInstance(context) ? 4 : 2)
                | (composerStartRestartGroup.changed(title) ? 32 : 16) | (composerStartRestartGroup.changed(text) ? 256 : 128)
                | (composerStartRestartGroup.changed(modifier) ? 2048 : 1024);
        // The value 0x493 keeps bit 0 and the low bit of each slot, and 1170 is that value with
        // bit 0 clear. The body is skipped only when all four slots report "equal" (2, 16, 128,
        // 1024) and no restart forced it; any single change, or a forced run, executes it.
        if (composerStartRestartGroup.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            // The remembered slots are read in a fixed order, the state first and the callback
            // second. Swapping these two reads would hand each one the other's stored object.
            Object rememberedState = composerStartRestartGroup.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (rememberedState == empty) {
                // Structural equality means that setting the flag to the value it already holds
                // does not invalidate readers.
                rememberedState = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composerStartRestartGroup.updateRememberedValue(rememberedState);
            }
            MutableState visibleState = (MutableState) rememberedState;
            // The remembered function ignores its argument and returns Unit. It is created only on
            // the first run, so copyField sees the same instance every time.
            Object onDismiss = composerStartRestartGroup.rememberedValue();
            if (onDismiss == empty) {
                onDismiss = (Function1) value -> Unit.INSTANCE;
                composerStartRestartGroup.updateRememberedValue(onDismiss);
            }
            // A read-only field under the title; its trailing button copies the text and the flag shows that it did.
            SettingsUiParts.copyField(text, (Function1) onDismiss, modifier, title, context, visibleState, composerStartRestartGroup,
                    dirty >> 6 & 0xe | dirty >> 3 & 0x380);
        } else {
            composerStartRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            scopeUpdateEndRestartGroup.updateScope((c, i) -> {
                InfoDialog(context, title, text, modifier, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Draws a column with a large icon, a bold title, an optional subtitle and an optional
     * button (menu: its label's string id and its action). Bit 8 of defaults makes disabled false, and bit 0x10 makes menu null.
     */
    public static final void IconLabelRow(int iconRes, int titleRes, Integer subtitleRes, boolean disabled, Pair menu,
            Composer composer, int changed, int defaults) {
        Composer composerStartRestartGroup = composer.startRestartGroup(-1201407110);
        // iconRes and titleRes are always compared, taking 4/2 and 32/16. subtitleRes is compared
        // only when the caller left its slot (0x180) empty.
        int dirty = (composerStartRestartGroup.changed(iconRes) ? 4 : 2) | changed
                | (composerStartRestartGroup.changed(titleRes) ? 32 : 16);
        if ((changed & 0x180) == 0) {
            dirty |= composerStartRestartGroup.changed(subtitleRes) ? 256 : 128;
        }
        // The defaults bitmask marks parameters the caller omitted: value 8 stands for disabled
        // and 0x10 for menu.
        int disabledDefault = defaults & 8;
        if (disabledDefault != 0) {
            // A defaulted parameter fills both bits of its slot. The skip test looks only at the
            // slot's low bit, so 0xc00 & 0x400 matches the expected pattern and the parameter
            // counts as unchanged.
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composerStartRestartGroup.changed(disabled) ? 2048 : 1024;
        }
        int menuDefault = defaults & 0x10;
        int dirtyAll;
        Pair currentMenu;
        if (menuDefault != 0) {
            // Like disabled, a defaulted menu sets both bits (0x6000), so bit 13 reads as
            // unchanged. An explicit menu is compared with equals, which for a Pair compares both
            // of its components.
            dirtyAll = dirty | 0x6000;
            currentMenu = menu;
        } else {
            currentMenu = menu;
            dirtyAll = dirty | (composerStartRestartGroup.changed(menu) ? 16384 : 8192);
        }
        // The mask 0x2493 tests bit 0 plus the low bit of each of the five slots, and 9362 is the
        // all-unchanged pattern. With changed 0, nothing can set the subtitle slot from outside,
        // so subtitleRes is always compared here.
        if (composerStartRestartGroup.shouldExecute((dirtyAll & 0x2493) != 9362, dirtyAll & 1)) {
            // Default values are applied only when the body runs. On a skip, disabled and
            // currentMenu keep what the caller passed, and the restart lambda re-sends defaults so
            // they are applied again later.
            if (disabledDefault != 0) {
                disabled = false;
            }
            if (menuDefault != 0) {
                currentMenu = null;
            }
            // A column whose children are centred horizontally and stacked from the top. The
            // caller supplies no modifier, so the column starts from a plain Modifier.
            Alignment.Horizontal horizontalAlignment = Alignment.Companion.getCenterHorizontally();
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), horizontalAlignment,
                    composerStartRestartGroup, 48);
            int hashCode = composerStartRestartGroup.getCompoundKeyHash();
            CompositionLocalMap localMap = composerStartRestartGroup.getCurrentCompositionLocalMap();
            Modifier base = Modifier.Companion;
            Modifier materialized = ComposedModifierKt.materializeModifier(composerStartRestartGroup, base);
            ComposeUiNode.Companion.getClass();
            composerStartRestartGroup.startReusableNode();
            if (composerStartRestartGroup.getInserting()) {
                composerStartRestartGroup.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerStartRestartGroup.useNode();
            }
            NodeUpdater.set(composerStartRestartGroup, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
            NodeHelpers.applyLocals(composerStartRestartGroup, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), hashCode,
                    composerStartRestartGroup);
            NodeUpdater.applyPending(composerStartRestartGroup);
            NodeUpdater.set(composerStartRestartGroup, ComposeUiNode.Companion.getSetModifier(), materialized);
            Painter painter = PainterResources_androidKt.painterResource(iconRes, composerStartRestartGroup, dirtyAll << 3 & 0x70 | 6);
            Modifier iconModifier = Effects.size(base, 56.0F);
            long iconTint;
            // Disabled items use gray at alpha 0.4 for the icon, title and subtitle alike. Enabled
            // ones take SettingsUiParts.surfaceVariant from the theme at alpha 0.5, or 0.35 for
            // the subtitle. Each branch has its own group key, so the composer can tell which
            // branch produced the slots.
            if (disabled) {
                composerStartRestartGroup.startReplaceableGroup(514270934);
                composerStartRestartGroup.endReplaceableGroup();
                iconTint = SettingsUiParts.alpha(0.4F, SettingsUiParts.GRAY);
            } else {
                composerStartRestartGroup.startReplaceableGroup(514273078);
                iconTint = SettingsUiParts.alpha(0.5F,
                        SettingsUiParts.surfaceVariant(composerStartRestartGroup.consume(ColorSchemeKt.getLocalColorScheme())));
                composerStartRestartGroup.endReplaceableGroup();
            }
            ImageComposable.icon(painter, null, iconModifier, iconTint, composerStartRestartGroup, 432, 0);
            // The title string is looked up from titleRes on every run of the body, and its style
            // is the theme's titleLarge passed through SettingsUiParts.bold.
            String title = StringResources_androidKt.stringResource(titleRes, composerStartRestartGroup, 0);
            ProvidableCompositionLocal typographyKey = TypographyKt.getLocalTypography();
            TextStyle titleStyle = SettingsUiParts.bold(((Typography) composerStartRestartGroup.consume(typographyKey)).getTitleLarge());
            long titleColor;
            if (disabled) {
                composerStartRestartGroup.startReplaceableGroup(514280726);
                composerStartRestartGroup.endReplaceableGroup();
                titleColor = SettingsUiParts.alpha(0.4F, SettingsUiParts.GRAY);
            } else {
                composerStartRestartGroup.startReplaceableGroup(514282870);
                titleColor = SettingsUiParts.alpha(0.5F,
                        SettingsUiParts.surfaceVariant(composerStartRestartGroup.consume(ColorSchemeKt.getLocalColorScheme())));
                composerStartRestartGroup.endReplaceableGroup();
            }
            SettingsUiParts.text(title,
                    PlacesParts.padding(LayoutKit.padding(base, 0.0F, 16.0F, 0.0F, 8.0F, 5), 24.0F, 0.0F),
                    titleColor, 3, 0, 0, titleStyle, composerStartRestartGroup, 48);
            // The two keys differ by one, one for an absent subtitle and one for a present one.
            // The composer can then tell a removed subtitle from a present one and discard the
            // subtitle's slots when it disappears.
            if (subtitleRes == null) {
                composerStartRestartGroup.startReplaceableGroup(-1236864675);
                composerStartRestartGroup.endReplaceableGroup();
            } else {
                composerStartRestartGroup.startReplaceableGroup(-1236864674);
                String subtitle = StringResources_androidKt.stringResource(subtitleRes.intValue(), composerStartRestartGroup, 0);
                TextStyle subtitleStyle = ((Typography) composerStartRestartGroup.consume(typographyKey)).getBodyLarge();
                long subtitleColor;
                if (disabled) {
                    composerStartRestartGroup.startReplaceableGroup(-421223846);
                    composerStartRestartGroup.endReplaceableGroup();
                    subtitleColor = SettingsUiParts.alpha(0.4F, SettingsUiParts.GRAY);
                } else {
                    composerStartRestartGroup.startReplaceableGroup(-421221701);
                    subtitleColor = SettingsUiParts.alpha(0.35F,
                            SettingsUiParts.surfaceVariant(composerStartRestartGroup.consume(ColorSchemeKt.getLocalColorScheme())));
                    composerStartRestartGroup.endReplaceableGroup();
                }
                SettingsUiParts.text(subtitle, PlacesParts.padding(base, 24.0F, 0.0F), subtitleColor, 3, 0, 0, subtitleStyle,
                        composerStartRestartGroup, 48);
                composerStartRestartGroup.endReplaceableGroup();
            }
            // The menu Pair must hold a Number (a string resource id) first and a Function0
            // second. Otherwise the casts in the lambdas below throw ClassCastException when the
            // button is composed or clicked.
            if (currentMenu == null) {
                composerStartRestartGroup.startReplaceableGroup(-1236438952);
                composerStartRestartGroup.endReplaceableGroup();
            } else {
                composerStartRestartGroup.startReplaceableGroup(-1236438951);
                // The click handler is rebuilt only when the menu compares unequal, or on the
                // first run. For example, a new Pair holding the same id and the same action
                // instance is equal, so the old handler, which captured the old Pair, is kept.
                boolean menuChanged = composerStartRestartGroup.changed(currentMenu);
                Object onClick = composerStartRestartGroup.rememberedValue();
                Pair menuItem = currentMenu;
                if (menuChanged || onClick == Composer.Companion.getEmpty()) {
                    onClick = (Function0) () -> ((Function0) menuItem.getSecond()).invoke();
                    composerStartRestartGroup.updateRememberedValue(onClick);
                }
                // The button gets a 16 dp top padding, and its label is the menu's string.
                Function3<RowScope, Composer, Integer, Unit> label = (scope, c, labelChanged) -> {
                    ComposeText.text(StringResources_androidKt.stringResource(((Number) menuItem.getFirst()).intValue(), c, 0), null, c, 0, 2);
                    return Unit.INSTANCE;
                };
                // The label is wrapped with rememberComposableLambda under a fixed key, so the
                // same lambda object is reused across runs while its captured menu item is
                // refreshed.
                TagPickerParts.textButton((Function0) onClick, LayoutKit.padding(base, 0.0F, 16.0F, 0.0F, 0.0F, 13),
                        (Function3) ComposableLambdaKt.rememberComposableLambda(256394752, true, label, composerStartRestartGroup, 54),
                        composerStartRestartGroup, 0);
                composerStartRestartGroup.endReplaceableGroup();
            }
            composerStartRestartGroup.endNode();
        } else {
            composerStartRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            // The restart lambda receives the values resolved in this run. Because defaults is
            // passed unchanged, a defaulted parameter is reset to its default again on the next
            // run anyway.
            boolean disabledArg = disabled;
            Pair menuArg = currentMenu;
            scopeUpdateEndRestartGroup.updateScope((c, i) -> {
                IconLabelRow(iconRes, titleRes, subtitleRes, disabledArg, menuArg, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Shows a FragmentContainerView through AndroidView. When it creates the container, it opens a
     * transaction on a FragmentManager, lets callback add to it using the container's id, and
     * commits it. When the effect leaves, it removes whatever fragment sits in that container.
     */
    public static final void FragmentHost(Modifier modifier, boolean active, Function2 callback, Composer composer,
            int changed, int defaults) {
        // callback must not be null; the check throws before the group opens. modifier and active
        // have no such check.
        callback.getClass();
        Composer composerStartRestartGroup = composer.startRestartGroup(852236255);
        int dirty = (composerStartRestartGroup.changed(modifier) ? 4 : 2) | changed;
        // The value 2 in defaults marks active as omitted. Only that case sets both bits of the
        // 0x30 slot and later forces active to false.
        int activeDefault = defaults & 2;
        if (activeDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composerStartRestartGroup.changed(active) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerStartRestartGroup.changedInstance(callback) ? 256 : 128;
        }
        // The mask 0x93 covers bit 0 and the low bits of the modifier, active and callback slots.
        // The body is skipped only when the pattern is exactly 146, meaning all three are
        // unchanged.
        if (composerStartRestartGroup.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            if (activeDefault != 0) {
                active = false;
            }
            // The hosting view is consumed so the fragment lookup can be redone whenever the
            // composition moves to a different view.
            View view = composerStartRestartGroup.consume(AndroidCompositionLocals_androidKt.getLocalView());
            boolean viewChanged = composerStartRestartGroup.changed(view);
            Object rememberedFragment = composerStartRestartGroup.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The lookup catches IllegalStateException, whether thrown by findFragment or by the
            // null check below it, and then keeps null. A composition outside any fragment
            // therefore falls back to the activity's manager.
            if (viewChanged || rememberedFragment == empty) {
                rememberedFragment = null;
                try {
                    view.getClass();
                    Fragment found = FragmentManager.findFragment(view);
                    if (found == null) {
                        throw new IllegalStateException("View " + view + " does not have a Fragment set");
                    }
                    rememberedFragment = found;
                } catch (IllegalStateException e) {
                    // The view is not hosted by a fragment; keep null
                }
                composerStartRestartGroup.updateRememberedValue(rememberedFragment);
            }
            Fragment fragment = (Fragment) rememberedFragment;
            // An empty inputs array means the saved state is tied to this call's position only.
            // The factory lambda is itself remembered, so rememberSaveable receives the same
            // factory each run.
            Object[] inputs = new Object[0];
            Object stateFactory = composerStartRestartGroup.rememberedValue();
            if (stateFactory == empty) {
                // The container's view id, made once and kept with the saved state.
                stateFactory = (Function0) () -> SnapshotStateKt.mutableStateOf(View.generateViewId(),
                        SnapshotStateKt.structuralEqualityPolicy());
                composerStartRestartGroup.updateRememberedValue(stateFactory);
            }
            // Because the id survives saved-instance-state restoration, a recreated container gets
            // the same id again. Fragments that a FragmentManager restores into a container by id
            // can then find it.
            MutableState savedState = (MutableState) RememberSaveableKt.rememberSaveable(inputs, (Function0) stateFactory,
                    composerStartRestartGroup, 48);
            Object rememberedHost = composerStartRestartGroup.rememberedValue();
            if (rememberedHost == empty) {
                // Holds the container view once the factory has made it, and stays null before
                // that. The disposal code reads it to learn the container's id.
                rememberedHost = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composerStartRestartGroup.updateRememberedValue(rememberedHost);
            }
            MutableState hostState = (MutableState) rememberedHost;
            boolean viewChanged2 = composerStartRestartGroup.changed(view);
            Object rememberedFactory = composerStartRestartGroup.rememberedValue();
            // The factory is rebuilt only when the hosting view changes. It captures active at
            // that moment, so a later change of active on its own does not reach a container that
            // has already been created.
            if (viewChanged2 || rememberedFactory == empty) {
                boolean nestedScrolling = active;
                // The container takes the saved id and the fragment transaction that callback fills targets it;
                // the parent fragment's child manager comes first, else the activity's.
                Function1 created = (Function1) hostContext -> {
                    View container = new FragmentContainerView((Context) hostContext);
                    container.setId(((Number) savedState.getValue()).intValue());
                    container.setNestedScrollingEnabled(nestedScrolling);
                    FragmentManager fragmentManager = fragment != null ? fragment.getChildFragmentManager()
                            : hostContext instanceof FragmentActivity ? ((FragmentActivity) hostContext).getSupportFragmentManager()
                            : null;
                    // When no manager is found (no parent fragment and a context that is not a
                    // FragmentActivity), callback is never invoked and no fragment is added, but
                    // the container is still created and returned.
                    if (fragmentManager != null) {
                        FragmentTransaction transaction = fragmentManager.beginTransaction();
                        callback.invoke(transaction, container.getId());
                        // commit schedules the transaction rather than running it at once, so the
                        // fragment appears in the container after this factory has returned.
                        transaction.commit();
                    }
                    // The container is stored during view creation, so the disposal below can find
                    // it even though AndroidView owns the view itself.
                    hostState.setValue(container);
                    return container;
                };
                composerStartRestartGroup.updateRememberedValue(created);
                rememberedFactory = created;
            }
            Function1 viewFactory = (Function1) rememberedFactory;
            Object onUpdate = composerStartRestartGroup.rememberedValue();
            if (onUpdate == empty) {
                onUpdate = (Function1) updated -> Unit.INSTANCE;
                composerStartRestartGroup.updateRememberedValue(onUpdate);
            }
            // The modifier's slot (bits 1 to 3) is shifted up three places into bits 4 to 6, the
            // slot of AndroidView's second parameter. For example, a changed modifier (4) becomes
            // 32.
            AndroidView_androidKt.AndroidView(viewFactory, modifier, (Function1) onUpdate, composerStartRestartGroup,
                    dirty << 3 & 0x70 | 0x180, 0);
            Context context = composerStartRestartGroup.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // Both keys are compared by identity. A new fragment or context instance rebuilds the
            // effect lambda even when it is equal to the old one.
            boolean keysChanged = composerStartRestartGroup.changedInstance(fragment)
                    | composerStartRestartGroup.changedInstance(context);
            Object binder = composerStartRestartGroup.rememberedValue();
            if (keysChanged || binder == empty) {
                // On leaving, the container's fragment is removed (unless the state is saved).
                binder = (Function1) scope -> (DisposableEffectResult) () -> {
                    FragmentManager fragmentManager = fragment != null ? fragment.getChildFragmentManager()
                            : context instanceof FragmentActivity ? ((FragmentActivity) context).getSupportFragmentManager() : null;
                    if (fragmentManager != null) {
                        View container = (View) hostState.getValue();
                        // If the container was never stored, the lookup uses id 0. The state-saved
                        // check matters because committing after the state has been saved throws
                        // IllegalStateException.
                        Fragment hosted = fragmentManager.findFragmentById(container != null ? container.getId() : 0);
                        if (hosted != null && !fragmentManager.isStateSaved()) {
                            fragmentManager.beginTransaction().remove(hosted).commit();
                        }
                    }
                };
                composerStartRestartGroup.updateRememberedValue(binder);
            }
            // The effect is keyed on fragment and context. When either one changes, or this call
            // leaves the composition, the disposer above runs and removes the hosted fragment.
            // Setting the effect up does nothing beyond returning that disposer.
            EffectsKt.DisposableEffect(fragment, context, (Function1) binder, composerStartRestartGroup, 0);
        } else {
            composerStartRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            boolean activeArg = active;
            scopeUpdateEndRestartGroup.updateScope((c, i) -> {
                FragmentHost(modifier, activeArg, callback, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Lays out one settings row: an optional leading box or icon, a column holding the title and
     * an optional subtitle that takes the remaining width, and at most one trailing element.
     * Clicks go to onClick only when both enabled and clickable are true.
     */
    public static final void SettingsItem(String title, String subtitle, Integer iconRes, boolean highlighted, boolean enabled,
            boolean clickable, boolean locked, boolean loading, Modifier modifier, Function3 leading, Function3 trailing,
            Function0 onClick, Composer composer, int changed, int changed1, int defaults) {
        // The centre alignment is fetched once and shared by the leading and trailing boxes.
        Alignment center = Alignment.Companion.getCenter();
        title.getClass();
        onClick.getClass();
        Composer composerStartRestartGroup = composer.startRestartGroup(-943747792);
        int dirty;
        // Parameters fill 3-bit slots in order. In changed, title takes 4/2, subtitle 32/16,
        // iconRes 256/128, highlighted 2048/1024, enabled 16384/8192, clickable 0x20000/0x10000,
        // locked 0x100000/0x80000, loading 0x800000/0x400000, and leading 0x20000000/0x10000000.
        // trailing and onClick go into changed1.
        if ((changed & 6) == 0) {
            dirty = (composerStartRestartGroup.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int subtitleDefault = defaults & 2;
        String currentSubtitle;
        if (subtitleDefault != 0) {
            dirty |= 0x30;
            currentSubtitle = subtitle;
        } else if ((changed & 0x30) == 0) {
            currentSubtitle = subtitle;
            dirty |= composerStartRestartGroup.changed(subtitle) ? 32 : 16;
        } else {
            currentSubtitle = subtitle;
        }
        int iconDefault = defaults & 4;
        Integer currentIcon;
        if (iconDefault != 0) {
            dirty |= 0x180;
            currentIcon = iconRes;
        } else if ((changed & 0x180) == 0) {
            currentIcon = iconRes;
            dirty |= composerStartRestartGroup.changed(iconRes) ? 256 : 128;
        } else {
            currentIcon = iconRes;
        }
        int highlightedDefault = defaults & 8;
        if (highlightedDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composerStartRestartGroup.changed(highlighted) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerStartRestartGroup.changed(enabled) ? 16384 : 8192;
        }
        int clickableDefault = defaults & 0x20;
        if (clickableDefault != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            dirty |= composerStartRestartGroup.changed(clickable) ? 131072 : 65536;
        }
        int lockedDefault = defaults & 0x40;
        if (lockedDefault != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirty |= composerStartRestartGroup.changed(locked) ? 1048576 : 524288;
        }
        int loadingDefault = defaults & 0x80;
        if (loadingDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirty |= composerStartRestartGroup.changed(loading) ? 8388608 : 4194304;
        }
        // Both bits of the modifier slot (0x6000000) are always set. The skip test therefore
        // treats the modifier as unchanged whatever the caller passes.
        int dirtyWithModifier = dirty | 0x6000000;
        int leadingDefault = defaults & 0x200;
        Function3 currentLeading;
        if (leadingDefault != 0) {
            dirtyWithModifier = dirty | 0x36000000;
            currentLeading = leading;
        } else if ((0x30000000 & changed) == 0) {
            currentLeading = leading;
            dirtyWithModifier |= composerStartRestartGroup.changedInstance(leading) ? 536870912 : 268435456;
        } else {
            currentLeading = leading;
        }
        int trailingDefault = defaults & 0x400;
        int dirty1;
        if (trailingDefault != 0) {
            // In changed1, trailing takes 4/2, or 6 when defaulted. onClick takes 32/16 and is
            // compared by identity.
            dirty1 = changed1 | 6;
        } else if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composerStartRestartGroup.changedInstance(trailing) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        int dirty1All = (changed1 & 0x30) == 0 ? dirty1 | (composerStartRestartGroup.changedInstance(onClick) ? 32 : 16) : dirty1;
        Function3 currentTrailing;
        Modifier currentModifier;
        // The row is skipped only when both masks show the all-unchanged pattern, 0x12492492 for
        // the first and 18 for the second, and no restart bit is set. For example, a new onClick
        // instance puts 32 into changed1, so dirty1All & 0x13 is no longer 18 and the row
        // recomposes.
        if (composerStartRestartGroup.shouldExecute((dirtyWithModifier & 0x12492493) != 306783378 || (dirty1All & 0x13) != 18, dirtyWithModifier & 1)) {
            if (subtitleDefault != 0) {
                currentSubtitle = null;
            }
            if (iconDefault != 0) {
                currentIcon = null;
            }
            // The defaults are a null subtitle, null icon, highlighted false, clickable true,
            // locked false, loading false, and null leading and trailing. title, enabled and
            // onClick have no default.
            highlighted = highlightedDefault != 0 ? false : highlighted;
            if (clickableDefault != 0) {
                clickable = true;
            }
            if (lockedDefault != 0) {
                locked = false;
            }
            loading = loadingDefault != 0 ? false : loading;
            if (leadingDefault != 0) {
                currentLeading = null;
            }
            if (trailingDefault != 0) {
                currentTrailing = null;
            } else {
                currentTrailing = trailing;
            }
            Modifier base = Modifier.Companion;
            Modifier widthModifier = SizeKt.fillMaxWidth(base, 1.0F);
            boolean clickEnabled = enabled && clickable;
            // The handler is rebuilt only when onClick's slot reads exactly 32, the value set
            // above for a changed instance. Any other value in that slot, including one the caller
            // supplied, keeps the remembered handler.
            int onClickChanged = (dirty1All & 0x70) == 32 ? 1 : 0;
            Object clickHandler = composerStartRestartGroup.rememberedValue();
            if (onClickChanged != 0 || clickHandler == Composer.Companion.getEmpty()) {
                // The wrapper calls the onClick captured when it was made, which is why it must be
                // rebuilt whenever onClick's instance changes.
                clickHandler = (Function0) () -> onClick.invoke();
                composerStartRestartGroup.updateRememberedValue(clickHandler);
            }
            // A disabled item is drawn at half opacity. The row is at least 32 dp wide and has 16
            // dp padding on both axes.
            Modifier rowModifier = AlphaKt.alpha(SettingsUiParts.minWidth(PlacesParts.padding(
                    LinkedAccountParts.clickable(widthModifier, clickEnabled, (Function0) clickHandler), 16.0F, 16.0F),
                    32.0F), enabled ? 1.0F : 0.5F).then(base);
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getCenterVertically(),
                    composerStartRestartGroup, 6);
            int hashCode = composerStartRestartGroup.getCompoundKeyHash();
            CompositionLocalMap localMap = composerStartRestartGroup.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerStartRestartGroup, rowModifier);
            ComposeUiNode.Companion.getClass();
            composerStartRestartGroup.startReusableNode();
            boolean inserting = composerStartRestartGroup.getInserting();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composerStartRestartGroup.createNode(constructor);
            } else {
                composerStartRestartGroup.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            NodeUpdater.set(composerStartRestartGroup, setMeasurePolicy, rowPolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeHelpers.applyLocals(composerStartRestartGroup, localMap, setLocalMap, hashCode, composerStartRestartGroup);
            NodeUpdater.applyPending(composerStartRestartGroup);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            NodeUpdater.set(composerStartRestartGroup, setModifier, materialized);
            // The box scope is passed to the leading and trailing lambdas. The row scope supplies
            // the align and weight modifiers for the children of the row.
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            Function3 shownLeading;
            if (currentLeading == null) {
                composerStartRestartGroup.startReplaceableGroup(-581601242);
                composerStartRestartGroup.endReplaceableGroup();
                shownLeading = null;
            } else {
                composerStartRestartGroup.startReplaceableGroup(-581601241);
                // Leading content sits in its own box, centred vertically. It is invoked with
                // flags 6, and shownLeading records that it ran so the icon below is left out.
                Modifier leadingModifier = rowScope.align(base, Alignment.Companion.getCenterVertically());
                MeasurePolicy leadingPolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
                int leadingHash = composerStartRestartGroup.getCompoundKeyHash();
                CompositionLocalMap leadingMap = composerStartRestartGroup.getCurrentCompositionLocalMap();
                Modifier leadingMaterialized = ComposedModifierKt.materializeModifier(composerStartRestartGroup, leadingModifier);
                composerStartRestartGroup.startReusableNode();
                if (composerStartRestartGroup.getInserting()) {
                    composerStartRestartGroup.createNode(constructor);
                } else {
                    composerStartRestartGroup.useNode();
                }
                NodeUpdater.set(composerStartRestartGroup, setMeasurePolicy, leadingPolicy);
                NodeHelpers.applyLocals(composerStartRestartGroup, leadingMap, setLocalMap, leadingHash,
                        composerStartRestartGroup);
                NodeUpdater.applyPending(composerStartRestartGroup);
                NodeUpdater.set(composerStartRestartGroup, setModifier, leadingMaterialized);
                currentLeading.invoke(boxScope, composerStartRestartGroup, 6);
                composerStartRestartGroup.endNode();
                composerStartRestartGroup.endReplaceableGroup();
                shownLeading = currentLeading;
            }
            // The icon is only shown when no leading content was given
            if (shownLeading == null) {
                composerStartRestartGroup.startReplaceableGroup(-581411769);
                if (currentIcon == null) {
                    composerStartRestartGroup.startReplaceableGroup(762454329);
                    composerStartRestartGroup.endReplaceableGroup();
                } else {
                    composerStartRestartGroup.startReplaceableGroup(762454330);
                    Painter painter = PainterResources_androidKt.painterResource(currentIcon.intValue(), composerStartRestartGroup, 6);
                    long iconTint;
                    // Both tint branches open their own group but share the single
                    // endReplaceableGroup that follows. Highlighted rows use ThemeColors.error;
                    // the rest use SettingsUiParts.onSurface at alpha 0.9.
                    if (highlighted) {
                        composerStartRestartGroup.startReplaceableGroup(1847523100);
                        iconTint = ThemeColors.error(composerStartRestartGroup.consume(ColorSchemeKt.getLocalColorScheme()));
                    } else {
                        composerStartRestartGroup.startReplaceableGroup(1847524663);
                        iconTint = SettingsUiParts.alpha(0.9F,
                                SettingsUiParts.onSurface(composerStartRestartGroup.consume(ColorSchemeKt.getLocalColorScheme())));
                    }
                    composerStartRestartGroup.endReplaceableGroup();
                    ImageComposable.icon(painter, null,
                            rowScope.align(Effects.size(LayoutKit.padding(base, 0.0F, 0.0F, 16.0F, 0.0F, 11), 24.0F), Alignment.Companion.getCenterVertically()),
                            iconTint, composerStartRestartGroup, 48, 0);
                    composerStartRestartGroup.endReplaceableGroup();
                }
                composerStartRestartGroup.endReplaceableGroup();
            } else {
                composerStartRestartGroup.startReplaceableGroup(1505259390);
                composerStartRestartGroup.endReplaceableGroup();
            }
            // The weight of 1 with fill true makes the text column take all the width the row has
            // left, which pushes any trailing element to the far end.
            Modifier textModifier = LayoutKit.padding(rowScope.weight(rowScope.align(base, Alignment.Companion.getCenterVertically()), 1.0F, true), 0.0F, 0.0F,
                    16.0F, 0.0F, 11);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getCenter(), Alignment.Companion.getStart(),
                    composerStartRestartGroup, 6);
            int textHash = composerStartRestartGroup.getCompoundKeyHash();
            CompositionLocalMap textMap = composerStartRestartGroup.getCurrentCompositionLocalMap();
            Modifier textMaterialized = ComposedModifierKt.materializeModifier(composerStartRestartGroup, textModifier);
            composerStartRestartGroup.startReusableNode();
            if (composerStartRestartGroup.getInserting()) {
                composerStartRestartGroup.createNode(constructor);
            } else {
                composerStartRestartGroup.useNode();
            }
            NodeUpdater.set(composerStartRestartGroup, setMeasurePolicy, columnPolicy);
            NodeHelpers.applyLocals(composerStartRestartGroup, textMap, setLocalMap, textHash, composerStartRestartGroup);
            NodeUpdater.applyPending(composerStartRestartGroup);
            NodeUpdater.set(composerStartRestartGroup, setModifier, textMaterialized);
            ProvidableCompositionLocal typographyKey = TypographyKt.getLocalTypography();
            // Title style is bodyLarge passed through SettingsUiParts.bold. Its color is the
            // theme's error color when highlighted and LinkedAccountParts.UNSPECIFIED otherwise.
            // The title gets the value 1 and the subtitle 2 in the same argument position of
            // SettingsUiParts.text.
            TextStyle titleStyle = SettingsUiParts.bold(((Typography) composerStartRestartGroup.consume(typographyKey)).getBodyLarge());
            long titleColor;
            if (highlighted) {
                composerStartRestartGroup.startReplaceableGroup(-1730141861);
                titleColor = ThemeColors.error(composerStartRestartGroup.consume(ColorSchemeKt.getLocalColorScheme()));
                composerStartRestartGroup.endReplaceableGroup();
            } else {
                composerStartRestartGroup.startReplaceableGroup(-1730141311);
                composerStartRestartGroup.endReplaceableGroup();
                titleColor = LinkedAccountParts.UNSPECIFIED;
            }
            // dirtyWithModifier & 0xe forwards only the title's own slot, so SettingsUiParts.text
            // learns whether the title string changed.
            SettingsUiParts.text(title, null, titleColor, 0, 2, 1, titleStyle, composerStartRestartGroup, dirtyWithModifier & 0xe);
            if (currentSubtitle == null) {
                composerStartRestartGroup.startReplaceableGroup(-2094639168);
                composerStartRestartGroup.endReplaceableGroup();
            } else {
                composerStartRestartGroup.startReplaceableGroup(-2094639167);
                SettingsUiParts.text(currentSubtitle, null, LinkedAccountParts.UNSPECIFIED, 0, 2, 2,
                        ((Typography) composerStartRestartGroup.consume(typographyKey)).getBodySmall(), composerStartRestartGroup, 0);
                composerStartRestartGroup.endReplaceableGroup();
            }
            composerStartRestartGroup.endNode();
            // At most one trailing element is shown, in the order lock, then progress, then
            // trailing content. For example, locked and loading both true shows only the 16-size
            // lock at alpha 0.5, and trailing content is not composed.
            if (locked) {
                composerStartRestartGroup.startReplaceableGroup(-580026658);
                ImageComposable.icon(PainterResources_androidKt.painterResource(R.drawable.ic_lock, composerStartRestartGroup, 6), null,
                        AlphaKt.alpha(rowScope.align(Effects.size(base, 16.0F), Alignment.Companion.getCenterVertically()), 0.5F), 0L, composerStartRestartGroup,
                        48, 8);
                composerStartRestartGroup.endReplaceableGroup();
            } else if (loading) {
                composerStartRestartGroup.startReplaceableGroup(-579685906);
                // The progress element is sized 16 and centred vertically, with 2.0 passed as its
                // second argument.
                PublishRowParts.progress(rowScope.align(Effects.size(base, 16.0F), Alignment.Companion.getCenterVertically()), 2.0F,
                        composerStartRestartGroup, 0);
                composerStartRestartGroup.endReplaceableGroup();
            } else if (currentTrailing != null) {
                composerStartRestartGroup.startReplaceableGroup(-579443393);
                Modifier trailingModifier = rowScope.align(base, Alignment.Companion.getCenterVertically());
                MeasurePolicy trailingPolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
                int trailingHash = composerStartRestartGroup.getCompoundKeyHash();
                CompositionLocalMap trailingMap = composerStartRestartGroup.getCurrentCompositionLocalMap();
                Modifier trailingMaterialized = ComposedModifierKt.materializeModifier(composerStartRestartGroup, trailingModifier);
                composerStartRestartGroup.startReusableNode();
                if (composerStartRestartGroup.getInserting()) {
                    composerStartRestartGroup.createNode(constructor);
                } else {
                    composerStartRestartGroup.useNode();
                }
                NodeUpdater.set(composerStartRestartGroup, setMeasurePolicy, trailingPolicy);
                NodeHelpers.applyLocals(composerStartRestartGroup, trailingMap, setLocalMap, trailingHash,
                        composerStartRestartGroup);
                NodeUpdater.applyPending(composerStartRestartGroup);
                NodeUpdater.set(composerStartRestartGroup, setModifier, trailingMaterialized);
                // trailing's slot in changed1 (bits 1 to 3) is shifted into bits 4 to 6 and
                // combined with 6 before being handed to the trailing lambda.
                currentTrailing.invoke(boxScope, composerStartRestartGroup, dirty1All << 3 & 0x70 | 6);
                composerStartRestartGroup.endNode();
                composerStartRestartGroup.endReplaceableGroup();
            } else {
                composerStartRestartGroup.startReplaceableGroup(-579267530);
                composerStartRestartGroup.endReplaceableGroup();
            }
            composerStartRestartGroup.endNode();
            // On a run, the restart lambda is given a plain Modifier; on a skip, it is given the
            // caller's modifier unchanged.
            currentModifier = base;
        } else {
            composerStartRestartGroup.skipToGroupEnd();
            currentTrailing = trailing;
            currentModifier = modifier;
        }
        ScopeUpdateScope scopeUpdateEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            String subtitleArg = currentSubtitle;
            Integer iconArg = currentIcon;
            boolean highlightedArg = highlighted;
            boolean clickableArg = clickable;
            boolean lockedArg = locked;
            boolean loadingArg = loading;
            Modifier modifierArg = currentModifier;
            Function3 leadingArg = currentLeading;
            Function3 trailingArg = currentTrailing;
            // Resolved defaults are captured here, and changed1 is passed through
            // updateChangedFlags without the restart bit, because bit 0 of changed alone forces
            // the run.
            scopeUpdateEndRestartGroup.updateScope((c, i) -> {
                SettingsItem(title, subtitleArg, iconArg, highlightedArg, enabled, clickableArg, lockedArg, loadingArg, modifierArg,
                        leadingArg, trailingArg, onClick, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1), RecomposeScopeImplKt.updateChangedFlags(changed1), defaults);
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Stacks two SettingsUiParts.text calls in one centred box. The first is a square, 0.75-alpha
     * copy using style passed through SettingsUiParts.uncoloured and limited by the maxLines
     * argument; the second is the text in the full style. The box draws its children in order, so
     * the second is drawn over the first.
     */
    public static final void StyledText(String text, TextStyle style, int maxLines, Modifier modifier, Composer composer,
            int changed) {
        Composer composerStartRestartGroup = composer.startRestartGroup(854210378);
        // Only text (4/2) and style (32/16) are compared. The value 0x6000 fills a later slot, but
        // the slots at bits 7 and 10, for maxLines and modifier, can come only from changed. With
        // changed 0, the 0x2493 test never equals 9362, so the body runs on every recomposition.
        int dirty = changed | (composerStartRestartGroup.changed(text) ? 4 : 2)
                | (composerStartRestartGroup.changed(style) ? 32 : 16) | 0x6000;
        Modifier currentModifier;
        if (composerStartRestartGroup.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int hashCode = composerStartRestartGroup.getCompoundKeyHash();
            CompositionLocalMap localMap = composerStartRestartGroup.getCurrentCompositionLocalMap();
            Modifier base = Modifier.Companion;
            Modifier materialized = ComposedModifierKt.materializeModifier(composerStartRestartGroup, base);
            ComposeUiNode.Companion.getClass();
            composerStartRestartGroup.startReusableNode();
            if (composerStartRestartGroup.getInserting()) {
                composerStartRestartGroup.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerStartRestartGroup.useNode();
            }
            NodeUpdater.set(composerStartRestartGroup, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
            NodeHelpers.applyLocals(composerStartRestartGroup, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), hashCode,
                    composerStartRestartGroup);
            NodeUpdater.applyPending(composerStartRestartGroup);
            NodeUpdater.set(composerStartRestartGroup, ComposeUiNode.Companion.getSetModifier(), materialized);
            // Shifted, semi-transparent copy drawn below the text
            long shadowColor = LinkedAccountParts.UNSPECIFIED;
            TextStyle shadowStyle = SettingsUiParts.uncoloured(style);
            Modifier shadowModifier = AlphaKt.alpha(AspectRatioKt.aspectRatio(base, 1.0F, false), 0.75F);
            // Both copies receive text's slot. The shadow adds 0x180 and the main text adds 0x30
            // in their own flag positions.
            int textChanged = dirty & 0xe;
            SettingsUiParts.text(text, shadowModifier, shadowColor, 0, 2, maxLines, shadowStyle, composerStartRestartGroup,
                    textChanged | 0x180);
                        SettingsUiParts.text(text, base, LinkedAccountParts.UNSPECIFIED, 0, 0, 0, style, composerStartRestartGroup,
                    textChanged | 0x30);
            composerStartRestartGroup.endNode();
            currentModifier = base;
        } else {
            composerStartRestartGroup.skipToGroupEnd();
            currentModifier = modifier;
        }
        ScopeUpdateScope scopeUpdateEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            Modifier modifierArg = currentModifier;
            scopeUpdateEndRestartGroup.updateScope((c, i) -> {
                StyledText(text, style, maxLines, modifierArg, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Draws the text once in the theme's labelLarge style and primary color, with padding of 16
     * and 8 passed to PlacesParts.padding. A null text throws before composing.
     */
    public static final void CaptionText(String text, Composer composer, int changed) {
        text.getClass();
        Composer composerStartRestartGroup = composer.startRestartGroup(-1786747557);
        int dirty = changed | (composerStartRestartGroup.changed(text) ? 4 : 2);
        if (composerStartRestartGroup.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            TextStyle style = composerStartRestartGroup.consume(TypographyKt.getLocalTypography()).getLabelLarge();
            long color = SettingsUiParts.primary(composerStartRestartGroup.consume(ColorSchemeKt.getLocalColorScheme()));
            // dirty & 0xe forwards text's slot, and 0x30 is added for the modifier argument.
            SettingsUiParts.text(text, PlacesParts.padding(Modifier.Companion, 16.0F, 8.0F), color, 0, 0, 0, style,
                    composerStartRestartGroup, dirty & 0xe | 0x30);
        } else {
            composerStartRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            scopeUpdateEndRestartGroup.updateScope((c, i) -> {
                CaptionText(text, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Draws exactly one divider stretched to the full width and height of the modifier. When color
     * is given, its value comes from SettingsUiParts.value; when color is null or omitted, the
     * divider is drawn with 0L and the default-flag value 6.
     */
    public static final void ColorDivider(Color color, Modifier modifier, Composer composer, int changed,
            int defaults) {
        Composer composerStartRestartGroup = composer.startRestartGroup(360598738);
        // In defaults, 1 means color was omitted and 2 means modifier was omitted. An omitted
        // color becomes null and an omitted modifier becomes a plain Modifier, but only when the
        // body runs.
        int colorDefault = defaults & 1;
        int dirty;
        Color currentColor;
        if (colorDefault != 0) {
            dirty = changed | 6;
            currentColor = color;
        } else {
            currentColor = color;
            dirty = changed | (composerStartRestartGroup.changed(color) ? 4 : 2);
        }
        int modifierDefault = defaults & 2;
        Modifier currentModifier;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            currentModifier = modifier;
        } else if ((changed & 0x30) == 0) {
            currentModifier = modifier;
            dirty |= composerStartRestartGroup.changed(modifier) ? 32 : 16;
        } else {
            currentModifier = modifier;
        }
        // Color takes 4/2 and modifier 32/16. The mask 0x13 against 18 skips only when both are
        // unchanged and no restart is pending.
        if (composerStartRestartGroup.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            Color drawnColor = null;
            if (colorDefault != 0) {
                currentColor = null;
            }
            if (modifierDefault != 0) {
                currentModifier = Modifier.Companion;
            }
            // drawnColor is set only in the colored branch, so exactly one of the two branches
            // below draws. For example, a null color leaves the first group empty, and the second
            // branch then draws the default divider.
            if (currentColor == null) {
                composerStartRestartGroup.startReplaceableGroup(883896562);
                composerStartRestartGroup.endReplaceableGroup();
            } else {
                composerStartRestartGroup.startReplaceableGroup(883896563);
                long value = SettingsUiParts.value(currentColor);
                Dividers.divider(SizeKt.fillMaxHeight(SizeKt.fillMaxWidth(currentModifier, 1.0F), 1.0F), 0.0F, value,
                        composerStartRestartGroup, 0, 2);
                composerStartRestartGroup.endReplaceableGroup();
                drawnColor = currentColor;
            }
            // Without a color the divider falls back to its default color
            if (drawnColor == null) {
                composerStartRestartGroup.startReplaceableGroup(884055500);
                Dividers.divider(SizeKt.fillMaxHeight(SizeKt.fillMaxWidth(currentModifier, 1.0F), 1.0F), 0.0F, 0L,
                        composerStartRestartGroup, 0, 6);
                composerStartRestartGroup.endReplaceableGroup();
            } else {
                composerStartRestartGroup.startReplaceableGroup(-1356960610);
                composerStartRestartGroup.endReplaceableGroup();
            }
        } else {
            composerStartRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            Color colorArg = currentColor;
            Modifier modifierArg = currentModifier;
            scopeUpdateEndRestartGroup.updateScope((c, i) -> {
                ColorDivider(colorArg, modifierArg, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Returns a State seeded with SettingsUiParts.online(context). Its value is then driven by the
     * producer from SettingsUiParts.onlineProducer, and produceState restarts that producer
     * whenever context changes.
     */
    public static final State rememberAppContextState(Composer composer) {
        ProvidableCompositionLocal contextKey = AndroidCompositionLocals_androidKt.getLocalContext();
        Context context = (Context) composer.consume(contextKey);
        // The initial value is computed on every call, but produceState uses it only when it first
        // creates the state. Later calls just return the existing state.
        Boolean initialState = SettingsUiParts.online(context);
        boolean contextChanged = composer.changedInstance(context);
        Object producer = composer.rememberedValue();
        // The producer is remembered per context instance, compared by identity. A new context
        // rebuilds it, and the same context passed as the produceState key relaunches it.
        if (contextChanged || producer == Composer.Companion.getEmpty()) {
            producer = SettingsUiParts.onlineProducer(context);
            composer.updateRememberedValue(producer);
        }
        return SnapshotStateKt.produceState(initialState, context, (Function2) producer, composer, 0);
    }

    /**
     * Draws a gradient rectangle covering a strip of the given width at the left edge (atStart) or
     * the right edge, running the full height. It uses horizontalGradient from
     * SettingsUiParts.TRANSPARENT to LinkedAccountParts.BLACK through SettingsUiParts.drawRect.
     */
    public static final void DrawFadeEdge(ContentDrawScope contentDrawScope, float width, boolean atStart) {
        contentDrawScope.getClass();
        DrawScope drawScope = contentDrawScope;
        // The width argument is converted through SettingsUiParts.toPx, and every coordinate below
        // is in the result's units.
        float widthPx = SettingsUiParts.toPx(contentDrawScope, width);
        // Offset and size are packed as two floats in one long (x in the high bits)
        long topLeft = (long) Float.floatToRawIntBits(atStart ? 0.0F
                : Float.intBitsToFloat((int) (SettingsUiParts.size(drawScope) >> 32)) - widthPx) << 32
                | Float.floatToRawIntBits(0.0F) & 0xffffffffL;
        // The height is the low 32 bits of the packed size, so the strip always spans the area's
        // full height.
        float height = Float.intBitsToFloat((int) (SettingsUiParts.size(drawScope) & 0xffffffffL));
        long widthBits = Float.floatToRawIntBits(widthPx);
        // The width goes into the high half and the height into the low half. Masking with
        // 0xffffffffL stops the sign bit of the low half's int from spreading into the high half
        // when it is widened to long.
        long size = Float.floatToRawIntBits(height) & 0xffffffffL | widthBits << 32;
        // Order matters: index 0 is the transparent color and index 1 the opaque one. The
        // gradient's start and end x values below decide which edge of the strip is transparent.
        Long[] colors = new Long[2];
        long transparent = SettingsUiParts.TRANSPARENT;
        colors[0] = transparent;
        long opaque = LinkedAccountParts.BLACK;
        colors[1] = opaque;
        // The gradient runs from transparent to opaque. At the start edge it goes from x 0 to the
        // strip width, so the outer edge is transparent. At the end edge it goes from the full
        // width back to the strip start, e.g. 300 to 276, so the outer edge is again transparent.
        // Drawn in blend mode 6 (DstIn): the content stays where the gradient is opaque.
        SettingsUiParts.drawRect(contentDrawScope,
                SettingsUiParts.horizontalGradient(Arrays.asList(colors),
                        !atStart ? Float.intBitsToFloat((int) (SettingsUiParts.size(drawScope) >> 32)) : 0.0F,
                        !atStart ? Float.intBitsToFloat((int) (SettingsUiParts.size(drawScope) >> 32)) - widthPx : widthPx),
                topLeft, size);
    }
}
