package unnamed;

import android.content.Context;
import android.view.View;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.bridaren.app.R;

import java.util.UUID;

public abstract class SettingsUiKt {
    /**
     * Draws the person icon at 24 dp, tinted with the theme icon color, on a box filled with the
     * theme surface color.
     */
    public static final void PersonIcon(Modifier2 modifier, ComposeComposer composer, int changed) {
        Composer composerStartRestartGroup = (Composer) composer;
        composerStartRestartGroup.startRestartGroup(794313709);
        int dirty;
        // When the caller has already settled the modifier flags (bits in 6), the comparison is
        // skipped and the caller's flags are used as given.
        if ((changed & 6) == 0) {
            dirty = (composerStartRestartGroup.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if (composerStartRestartGroup.shouldCompute(dirty & 1, (dirty & 3) != 2)) {
            CompositionLocalKey colorsKey = LocalColors.Key;
            Modifier2 backgroundModifier = ComposeHelpers.background(modifier,
                    ((AndroidContext) composerStartRestartGroup.consume(colorsKey)).surface, AnimatedFloat.Default);
            BoxMeasurePolicy measurePolicy = BoxKt.rememberBoxMeasurePolicy(AlignmentConstants.ContentAlignment, false);
            int hashCode = Long.hashCode(composerStartRestartGroup.compoundKeyHash);
            LocalValueMap localMap = composerStartRestartGroup.currentCompositionContext();
            Modifier2 materialized = ComposeHelpers.materialize(composerStartRestartGroup, backgroundModifier);
            ComposeUiNodeFactories.Companion.getClass();
            composerStartRestartGroup.startNode();
            if (composerStartRestartGroup.inserting) {
                composerStartRestartGroup.createNode(NodeFactories.Constructor);
            } else {
                composerStartRestartGroup.useNode();
            }
            ComposeNodeOps.set(composerStartRestartGroup, UtilityAdapter.SetMeasurePolicy, measurePolicy);
            ComposeNodeUpdater.update(composerStartRestartGroup, localMap, UtilityAdapter.SetCompositionLocalMap, hashCode,
                    composerStartRestartGroup);
            ComposeNodeOps.finish(composerStartRestartGroup);
            ComposeNodeOps.set(composerStartRestartGroup, UtilityAdapter.SetModifier, materialized);
            Painter2 painter = ComingSoonUiKt.stringResource(R.drawable.ic_person, 6, composerStartRestartGroup);
            long tint = ((AndroidContext) composerStartRestartGroup.consume(colorsKey)).iconColor;
            IconUi.Icon(painter, null, SizeKt.size(Modifier3.Default, 24.0F), tint, composerStartRestartGroup, 432, 0);
            composerStartRestartGroup.endNode(true);
        } else {
            composerStartRestartGroup.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdateEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            // The restart block re-runs this function with the original arguments when this scope
            // is invalidated.
            scopeUpdateEndRestartGroup.block = new PersonIconLambda(modifier, changed, (byte) 0);
        }
    }

    /**
     * loading must match what the caller expects on screen. When it is true the content is wrapped
     * in a centered box whose alpha pulses; when it is false the content is emitted directly with
     * no wrapper.
     */
    public static final void LoadingSection(boolean loading, ComposableLambda content, ComposeComposer composer, int changed) {
        Composer composerStartRestartGroup = (Composer) composer;
        composerStartRestartGroup.startRestartGroup(-58690311);
        Integer contentChanged = 6;
        int dirty = (composerStartRestartGroup.changed(loading) ? 4 : 2) | changed;
        // 0x13 and 18 check that the loading group and the content group both read "unchanged".
        if (composerStartRestartGroup.shouldCompute(dirty & 1, (dirty & 0x13) != 18)) {
            if (loading) {
                composerStartRestartGroup.startReplaceableGroup(-391256252);
                String label = String.valueOf(UUID.randomUUID());
                // Pulsing alpha between 1.0 and 0.5 while loading
                float alpha = ((Number) SplashKt.animateFloat(
                        SplashKt.rememberInfiniteTransition(label, composerStartRestartGroup, 0), 1.0F, 0.5F,
                        AlarmUtils.infiniteRepeatable(AlarmUtils.tween(1000, 0, null, 6), RepeatMode.Reverse, 0L, 4), label,
                        composerStartRestartGroup, 4536, 0).getValue()).floatValue();
                Modifier2 alphaModifier = AlphaKt.alpha(Modifier3.Default, alpha);
                BoxMeasurePolicy measurePolicy = BoxKt.rememberBoxMeasurePolicy(AlignmentConstants.Center, false);
                int hashCode = Long.hashCode(composerStartRestartGroup.compoundKeyHash);
                LocalValueMap localMap = composerStartRestartGroup.currentCompositionContext();
                Modifier2 materialized = ComposeHelpers.materialize(composerStartRestartGroup, alphaModifier);
                ComposeUiNodeFactories.Companion.getClass();
                composerStartRestartGroup.startNode();
                if (composerStartRestartGroup.inserting) {
                    composerStartRestartGroup.createNode(NodeFactories.Constructor);
                } else {
                    composerStartRestartGroup.useNode();
                }
                ComposeNodeOps.set(composerStartRestartGroup, UtilityAdapter.SetMeasurePolicy, measurePolicy);
                ComposeNodeUpdater.update(composerStartRestartGroup, localMap, UtilityAdapter.SetCompositionLocalMap, hashCode,
                        composerStartRestartGroup);
                ComposeNodeOps.finish(composerStartRestartGroup);
                ComposeNodeOps.set(composerStartRestartGroup, UtilityAdapter.SetModifier, materialized);
                // The content is always invoked with flag 6, so it sees its own parameter as
                // static.
                content.invoke(composerStartRestartGroup, contentChanged);
                composerStartRestartGroup.endNode(true);
                composerStartRestartGroup.endNode(false);
            } else {
                composerStartRestartGroup.startReplaceableGroup(-390752688);
                content.invoke(composerStartRestartGroup, contentChanged);
                composerStartRestartGroup.endNode(false);
            }
        } else {
            composerStartRestartGroup.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdateEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            scopeUpdateEndRestartGroup.block = new LoadingSectionLambda(loading, content, changed);
        }
    }

    /**
     * context, title and text are required; getClass throws NullPointerException if any of them is
     * null.
     */
    public static final void InfoDialog(Context context, String title, String text, Modifier2 modifier, ComposeComposer composer,
            int changed) {
        context.getClass();
        title.getClass();
        text.getClass();
        Composer composerStartRestartGroup = (Composer) composer;
        composerStartRestartGroup.startRestartGroup(-1762179346);
        int dirty = changed | (composerStartRestartGroup.changedInstance(context) ? 4 : 2)
                | (composerStartRestartGroup.changed(title) ? 32 : 16) | (composerStartRestartGroup.changed(text) ? 256 : 128)
                | (composerStartRestartGroup.changed(modifier) ? 2048 : 1024);
        // 0x493 covers the four parameter groups (context, title, text, modifier), and 1170 means
        // all of them read "unchanged".
        if (composerStartRestartGroup.shouldCompute(dirty & 1, (dirty & 0x493) != 1170)) {
            Object rememberedState = composerStartRestartGroup.rememberedValue();
            EmptyMarker empty = ComposeRetention.Empty;
            if (rememberedState == empty) {
                // The visibility flag starts false and survives recomposition because it is
                // remembered.
                rememberedState = SnapshotStateKt.mutableStateOf(Boolean.FALSE);
                composerStartRestartGroup.updateRememberedValue(rememberedState);
            }
            MutableStateHolder visibleState = (MutableStateHolder) rememberedState;
            // The dismiss handler has no keys, so it is created once per slot and reused.
            Object onDismiss = composerStartRestartGroup.rememberedValue();
            if (onDismiss == empty) {
                onDismiss = new OffsetProvider((byte) 9);
                composerStartRestartGroup.updateRememberedValue(onDismiss);
            }
            FileIoUtils.showError(text, (Function1) onDismiss, modifier, false, true, null,
                    ComposableLambdaFactory.rememberComposableLambda(802340372, new CaptionTextLambda(title, (byte) 1),
                            composerStartRestartGroup),
                    ComposableLambdaFactory.rememberComposableLambda(-1879464361,
                            new SwitchLambda2(text, context, title, visibleState, (byte) 5), composerStartRestartGroup),
                    ComposableLambdaFactory.rememberComposableLambda(-196771161, new InfoLambda(title, visibleState, (byte) 2),
                            composerStartRestartGroup),
                    false, null, null, null, true, 0, 0, null, null,
                    composerStartRestartGroup, dirty >> 6 & 0xe | 0x30186030 | dirty >> 3 & 0x380, 12583296, 8252840);
        } else {
            composerStartRestartGroup.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdateEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            scopeUpdateEndRestartGroup.block = new SwitchLambda2((byte) 6, changed, context, title, text, modifier);
        }
    }

    /**
     * Draws a column with a large icon, a bold title, an optional subtitle and an optional
     * bottom-sheet menu. Bit 8 of defaults makes disabled false, and bit 0x10 makes menu null.
     */
    public static final void IconLabelRow(int iconRes, int titleRes, Integer subtitleRes, boolean disabled, Pair2 menu,
            ComposeComposer composer, int changed, int defaults) {
        Composer composerStartRestartGroup = (Composer) composer;
        composerStartRestartGroup.startRestartGroup(-1201407110);
        int dirty = (composerStartRestartGroup.changed(iconRes) ? 4 : 2) | changed
                | (composerStartRestartGroup.changed(titleRes) ? 32 : 16);
        if ((changed & 0x180) == 0) {
            dirty |= composerStartRestartGroup.changed(subtitleRes) ? 256 : 128;
        }
        int disabledDefault = defaults & 8;
        if (disabledDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composerStartRestartGroup.changed(disabled) ? 2048 : 1024;
        }
        int menuDefault = defaults & 0x10;
        int dirtyAll;
        Pair2 currentMenu;
        if (menuDefault != 0) {
            dirtyAll = dirty | 0x6000;
            currentMenu = menu;
        } else {
            currentMenu = menu;
            dirtyAll = dirty | (composerStartRestartGroup.changed(menu) ? 16384 : 8192);
        }
        // 0x2493 covers the five parameter groups, and 9362 means every group reads "unchanged".
        if (composerStartRestartGroup.shouldCompute(dirtyAll & 1, (dirtyAll & 0x2493) != 9362)) {
            if (disabledDefault != 0) {
                disabled = false;
            }
            if (menuDefault != 0) {
                currentMenu = null;
            }
            HorizontalAlignment horizontalAlignment = AlignmentConstants.SpacedBy;
            ColumnMeasurePolicy measurePolicy = ColumnKt.rememberColumnPolicy(BoxAlignments.Top, horizontalAlignment,
                    composerStartRestartGroup, 48);
            int hashCode = Long.hashCode(composerStartRestartGroup.compoundKeyHash);
            LocalValueMap localMap = composerStartRestartGroup.currentCompositionContext();
            Modifier3 base = Modifier3.Default;
            Modifier2 materialized = ComposeHelpers.materialize(composerStartRestartGroup, base);
            ComposeUiNodeFactories.Companion.getClass();
            composerStartRestartGroup.startNode();
            if (composerStartRestartGroup.inserting) {
                composerStartRestartGroup.createNode(NodeFactories.Constructor);
            } else {
                composerStartRestartGroup.useNode();
            }
            ComposeNodeOps.set(composerStartRestartGroup, UtilityAdapter.SetMeasurePolicy, measurePolicy);
            ComposeNodeUpdater.update(composerStartRestartGroup, localMap, UtilityAdapter.SetCompositionLocalMap, hashCode,
                    composerStartRestartGroup);
            ComposeNodeOps.finish(composerStartRestartGroup);
            ComposeNodeOps.set(composerStartRestartGroup, UtilityAdapter.SetModifier, materialized);
            // The iconRes flags are shifted into the second parameter slot of the painter loader.
            Painter2 painter = ComingSoonUiKt.stringResource(iconRes, dirtyAll << 3 & 0x70 | 6, composerStartRestartGroup);
            Modifier2 iconModifier = SizeKt.size(base, 56.0F);
            long iconTint;
            if (disabled) {
                composerStartRestartGroup.startReplaceableGroup(514270934);
                composerStartRestartGroup.endNode(false);
                // Disabled content always uses the surface color blended at 0.4. Enabled content
                // uses surfaceVariant blended at 0.5, or 0.35 for the subtitle, which makes the
                // subtitle lighter than the title.
                iconTint = ColorUtils.blend(0.4F, ColorUtils.Surface);
            } else {
                composerStartRestartGroup.startReplaceableGroup(514273078);
                iconTint = ColorUtils.blend(0.5F,
                        ((AndroidContext) composerStartRestartGroup.consume(LocalColors.Key)).surfaceVariant);
                composerStartRestartGroup.endNode(false);
            }
            IconUi.Icon(painter, null, iconModifier, iconTint, composerStartRestartGroup, 432, 0);
            String title = ComposeHelpers.stringResource(composerStartRestartGroup, titleRes);
            CompositionLocalKey typographyKey = ColorPalette3.TypographyKey;
            BoxScope titleStyle = BoxScope.textStyle(((TextStyles) composerStartRestartGroup.consume(typographyKey)).Primary,
                    0L, 0L, FontWeight.Bold, null, null, 0L, null, null, 0, 0L, null, null, 16777211);
            long titleColor;
            if (disabled) {
                composerStartRestartGroup.startReplaceableGroup(514280726);
                composerStartRestartGroup.endNode(false);
                titleColor = ColorUtils.blend(0.4F, ColorUtils.Surface);
            } else {
                composerStartRestartGroup.startReplaceableGroup(514282870);
                titleColor = ColorUtils.blend(0.5F,
                        ((AndroidContext) composerStartRestartGroup.consume(LocalColors.Key)).surfaceVariant);
                composerStartRestartGroup.endNode(false);
            }
            // The title gets 16 dp top padding, 8 dp bottom padding and 24 dp horizontal padding.
            TextStylesKt.Text(title,
                    PaddingKt.paddingVertical(PaddingKt.paddingAll(base, 0.0F, 16.0F, 0.0F, 8.0F, 5), 24.0F, 0.0F, 2),
                    titleColor, 0L, null, null, 0L, null, new TextStyleOptions(3), 0L, 0, false, 0, 0, titleStyle,
                    composerStartRestartGroup, 48, 0, 130040);
            if (subtitleRes == null) {
                composerStartRestartGroup.startReplaceableGroup(-1236864675);
                composerStartRestartGroup.endNode(false);
            } else {
                composerStartRestartGroup.startReplaceableGroup(-1236864674);
                String subtitle = ComposeHelpers.stringResource(composerStartRestartGroup, subtitleRes.intValue());
                BoxScope subtitleStyle = ((TextStyles) composerStartRestartGroup.consume(typographyKey)).Secondary;
                long subtitleColor;
                if (disabled) {
                    composerStartRestartGroup.startReplaceableGroup(-421223846);
                    composerStartRestartGroup.endNode(false);
                    subtitleColor = ColorUtils.blend(0.4F, ColorUtils.Surface);
                } else {
                    composerStartRestartGroup.startReplaceableGroup(-421221701);
                    subtitleColor = ColorUtils.blend(0.35F,
                            ((AndroidContext) composerStartRestartGroup.consume(LocalColors.Key)).surfaceVariant);
                    composerStartRestartGroup.endNode(false);
                }
                TextStylesKt.Text(subtitle, PaddingKt.paddingVertical(base, 24.0F, 0.0F, 2), subtitleColor, 0L, null, null,
                        0L, null, new TextStyleOptions(3), 0L, 0, false, 0, 0, subtitleStyle, composerStartRestartGroup, 48, 0,
                        130040);
                composerStartRestartGroup.endNode(false);
            }
            if (currentMenu == null) {
                composerStartRestartGroup.startReplaceableGroup(-1236438952);
                composerStartRestartGroup.endNode(false);
            } else {
                composerStartRestartGroup.startReplaceableGroup(-1236438951);
                boolean menuChanged = composerStartRestartGroup.changed(currentMenu);
                Object onClick = composerStartRestartGroup.rememberedValue();
                // The click action is rebuilt when the menu instance changes, so it never opens a
                // stale menu.
                if (menuChanged || onClick == ComposeRetention.Empty) {
                    onClick = new ItemsLambda(currentMenu, (byte) 15);
                    composerStartRestartGroup.updateRememberedValue(onClick);
                }
                // The sheet gets a 16 dp top padding, and its content lambda is bound to the
                // current menu.
                SplashKt.ModalBottomSheet((Action) onClick, PaddingKt.paddingAll(base, 0.0F, 16.0F, 0.0F, 0.0F, 13), false,
                        null, null, null, null,
                        ComposableLambdaFactory.rememberComposableLambda(256394752, new ScreenContentLambda2(currentMenu, (byte) 5),
                                composerStartRestartGroup),
                        composerStartRestartGroup, 805306416, 508);
                composerStartRestartGroup.endNode(false);
            }
            composerStartRestartGroup.endNode(true);
        } else {
            composerStartRestartGroup.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdateEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            scopeUpdateEndRestartGroup.block = new IconLabelRowLambda(iconRes, titleRes, subtitleRes, disabled, currentMenu,
                    changed, defaults);
        }
    }

    /**
     * Hosts an Android view built by the remembered factory inside composition. active defaults to
     * false when bit 2 of defaults is set, and callback must be non-null.
     */
    public static final void FragmentHost(Modifier2 modifier, boolean active, Function2 callback, ComposeComposer composer,
            int changed, int defaults) {
        callback.getClass();
        Composer composerStartRestartGroup = (Composer) composer;
        composerStartRestartGroup.startRestartGroup(852236255);
        int dirty = (composerStartRestartGroup.changed(modifier) ? 4 : 2) | changed;
        int activeDefault = defaults & 2;
        if (activeDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composerStartRestartGroup.changed(active) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerStartRestartGroup.changedInstance(callback) ? 256 : 128;
        }
        if (composerStartRestartGroup.shouldCompute(dirty & 1, (dirty & 0x93) != 146)) {
            if (activeDefault != 0) {
                active = false;
            }
            View view = (View) composerStartRestartGroup.consume(LocalContextKey.LocalView);
            boolean viewChanged = composerStartRestartGroup.changed(view);
            Object rememberedFragment = composerStartRestartGroup.rememberedValue();
            EmptyMarker empty = ComposeRetention.Empty;
            // The owning fragment is looked up again only when LocalView changes.
            if (viewChanged || rememberedFragment == empty) {
                rememberedFragment = null;
                try {
                    view.getClass();
                    // findFragment throws IllegalStateException when no fragment is attached to
                    // the view tree. That exception is caught below, so a view outside any
                    // fragment yields a null fragment instead of a crash.
                    Fragment found = FragmentManager.findFragment(view);
                    if (found == null) {
                        throw new IllegalStateException("View " + view + " does not have a Fragment set");
                    }
                    rememberedFragment = found;
                } catch (IllegalStateException e) {
                    // The view is not hosted by a fragment; keep null
                }
                // null is stored as well, so the failed lookup is not retried until the view
                // changes.
                composerStartRestartGroup.updateRememberedValue(rememberedFragment);
            }
            Fragment fragment = (Fragment) rememberedFragment;
            Object[] inputs = new Object[0];
            Object stateFactory = composerStartRestartGroup.rememberedValue();
            if (stateFactory == empty) {
                stateFactory = new Config((byte) 10);
                composerStartRestartGroup.updateRememberedValue(stateFactory);
            }
            // With an empty input array this saved state is created once and restored through
            // saved-instance state, not rebuilt on input changes.
            MutableStateHolder savedState = (MutableStateHolder) SettingsUtils.rememberSaveable(inputs, (Action) stateFactory,
                    composerStartRestartGroup, 48);
            Object rememberedHost = composerStartRestartGroup.rememberedValue();
            if (rememberedHost == empty) {
                // Holds whatever the view factory places here; it starts out null.
                rememberedHost = SnapshotStateKt.mutableStateOf(null);
                composerStartRestartGroup.updateRememberedValue(rememberedHost);
            }
            MutableStateHolder hostState = (MutableStateHolder) rememberedHost;
            boolean viewChanged2 = composerStartRestartGroup.changed(view);
            Object rememberedFactory = composerStartRestartGroup.rememberedValue();
            // The view factory is rebuilt only when the view changes. It captures active,
            // savedState, fragment, hostState and callback as they were at that moment.
            if (viewChanged2 || rememberedFactory == empty) {
                SwitchLambda created = new SwitchLambda(active, savedState, fragment, hostState, callback);
                composerStartRestartGroup.updateRememberedValue(created);
                rememberedFactory = created;
            }
            Function1 viewFactory = (Function1) rememberedFactory;
            Object onUpdate = composerStartRestartGroup.rememberedValue();
            if (onUpdate == empty) {
                onUpdate = new OffsetProvider((byte) 8);
                composerStartRestartGroup.updateRememberedValue(onUpdate);
            }
            // The shifted modifier flags move into the second parameter group of androidView.
            SplashKt.androidView(viewFactory, modifier, (Function1) onUpdate, composerStartRestartGroup,
                    dirty << 3 & 0x70 | 0x180, 0);
            Context context = (Context) composerStartRestartGroup.consume(LocalContextKey.LocalContext);
            // The binder is keyed on both the fragment and the context instance, so a change in
            // either rebuilds it.
            boolean keysChanged = composerStartRestartGroup.changedInstance(fragment)
                    | composerStartRestartGroup.changedInstance(context);
            Object binder = composerStartRestartGroup.rememberedValue();
            if (keysChanged || binder == empty) {
                binder = new SwitchLambda3(fragment, context, hostState, (byte) 7);
                composerStartRestartGroup.updateRememberedValue(binder);
            }
            ComposeHelpers.bindView(view, context, hostState, (Function1) binder, composerStartRestartGroup);
        } else {
            composerStartRestartGroup.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdateEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            scopeUpdateEndRestartGroup.block = new FragmentHostLambda(modifier, active, callback, changed, defaults, (byte) 0);
        }
    }

    /**
     * title and onClick are required; getClass throws NullPointerException if either is null. The
     * bits in defaults select parameters to replace with their defaults: subtitle, icon and
     * leading become null, highlighted, locked and loading become false, clickable becomes true.
     */
    public static final void SettingsItem(String title, String subtitle, Integer iconRes, boolean highlighted, boolean enabled,
            boolean clickable, boolean locked, boolean loading, Modifier2 modifier, Function3 leading, Function3 trailing,
            Action onClick, ComposeComposer composer, int changed, int changed1, int defaults) {
        Alignment center = AlignmentConstants.Center;
        title.getClass();
        onClick.getClass();
        Composer composerStartRestartGroup = (Composer) composer;
        composerStartRestartGroup.startRestartGroup(-943747792);
        int dirty;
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
        // 0x6000000 marks the modifier group as static, so a new modifier never forces this item
        // to recompose on its own.
        int dirtyWithModifier = dirty | 0x6000000;
        int leadingDefault = defaults & 0x200;
        Function3 currentLeading;
        if (leadingDefault != 0) {
            // When leading is defaulted, its group is also marked static on top of the modifier
            // bits.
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
            // The trailing and onClick flags live in a second word, changed1, because the first
            // int has no bits left for them.
            dirty1 = changed1 | 6;
        } else if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composerStartRestartGroup.changedInstance(trailing) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        int dirty1All = (changed1 & 0x30) == 0 ? dirty1 | (composerStartRestartGroup.changedInstance(onClick) ? 32 : 16) : dirty1;
        Function3 currentTrailing;
        Modifier2 currentModifier;
        // Each parameter takes its own group of bits in dirty. The value 2 in a group means
        // "unchanged" and 4 means "changed". The mask 0x12492493 checks the ten parameter groups
        // in the first word, and 306783378 is the pattern where every one of them reads
        // "unchanged". The body is skipped only when both words report no change.
        if (composerStartRestartGroup.shouldCompute(dirtyWithModifier & 1,
                (dirtyWithModifier & 0x12492493) != 306783378 || (dirty1All & 0x13) != 18)) {
            if (subtitleDefault != 0) {
                currentSubtitle = null;
            }
            if (iconDefault != 0) {
                currentIcon = null;
            }
            // Defaults are applied inside the compute branch so that a skipped recomposition keeps
            // the values it received.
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
            Modifier3 base = Modifier3.Default;
            Modifier2 widthModifier = SizeKt.widthIn(base, 1.0F);
            // The row reacts to clicks only when it is both enabled and clickable. clickable
            // defaults to true, so a disabled item is never clickable.
            boolean clickEnabled = enabled && clickable;
            // The value 32 in the onClick group (bits 0x70) means the caller passed a different
            // onClick. Only then is the remembered click handler rebuilt; otherwise the old
            // wrapper is kept across recompositions.
            int onClickChanged = (dirty1All & 0x70) == 32 ? 1 : 0;
            Object clickHandler = composerStartRestartGroup.rememberedValue();
            if (onClickChanged != 0 || clickHandler == ComposeRetention.Empty) {
                clickHandler = new ActionLambda(onClick, (byte) 12);
                composerStartRestartGroup.updateRememberedValue(clickHandler);
            }
            // A disabled item is drawn at half opacity. The row is at least 32 dp tall and has 16
            // dp padding on both axes.
            Modifier2 rowModifier = AlphaKt.alpha(SizeKt.defaultMinSize(PaddingKt.padding(
                    ConfigReader.clickable(widthModifier, clickEnabled, null, null, (Action) clickHandler, 14), 16.0F, 16.0F),
                    32.0F, 0.0F, 2), enabled ? 1.0F : 0.5F).then(base);
            RowMeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(BoxAlignments.Start, AlignmentConstants.CenterVertically,
                    composerStartRestartGroup, 6);
            int hashCode = Long.hashCode(composerStartRestartGroup.compoundKeyHash);
            LocalValueMap localMap = composerStartRestartGroup.currentCompositionContext();
            Modifier2 materialized = ComposeHelpers.materialize(composerStartRestartGroup, rowModifier);
            ComposeUiNodeFactories.Companion.getClass();
            composerStartRestartGroup.startNode();
            boolean inserting = composerStartRestartGroup.inserting;
            NodeFactory constructor = NodeFactories.Constructor;
            if (inserting) {
                composerStartRestartGroup.createNode(constructor);
            } else {
                composerStartRestartGroup.useNode();
            }
            NodeSetter setMeasurePolicy = UtilityAdapter.SetMeasurePolicy;
            ComposeNodeOps.set(composerStartRestartGroup, setMeasurePolicy, rowPolicy);
            NodeSetter setLocalMap = UtilityAdapter.SetCompositionLocalMap;
            ComposeNodeUpdater.update(composerStartRestartGroup, localMap, setLocalMap, hashCode, composerStartRestartGroup);
            ComposeNodeOps.finish(composerStartRestartGroup);
            NodeSetter setModifier = UtilityAdapter.SetModifier;
            ComposeNodeOps.set(composerStartRestartGroup, setModifier, materialized);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            Function3 shownLeading;
            // Each branch opens its own keyed group, so switching between present and absent
            // content does not reuse the slots of the other branch.
            if (currentLeading == null) {
                composerStartRestartGroup.startReplaceableGroup(-581601242);
                composerStartRestartGroup.endNode(false);
                shownLeading = null;
            } else {
                composerStartRestartGroup.startReplaceableGroup(-581601241);
                Modifier2 leadingModifier = rowScope.centerVertically(base);
                BoxMeasurePolicy leadingPolicy = BoxKt.rememberBoxMeasurePolicy(center, false);
                int leadingHash = Long.hashCode(composerStartRestartGroup.compoundKeyHash);
                LocalValueMap leadingMap = composerStartRestartGroup.currentCompositionContext();
                Modifier2 leadingMaterialized = ComposeHelpers.materialize(composerStartRestartGroup, leadingModifier);
                composerStartRestartGroup.startNode();
                if (composerStartRestartGroup.inserting) {
                    composerStartRestartGroup.createNode(constructor);
                } else {
                    composerStartRestartGroup.useNode();
                }
                ComposeNodeOps.set(composerStartRestartGroup, setMeasurePolicy, leadingPolicy);
                ComposeNodeUpdater.update(composerStartRestartGroup, leadingMap, setLocalMap, leadingHash,
                        composerStartRestartGroup);
                ComposeNodeOps.finish(composerStartRestartGroup);
                ComposeNodeOps.set(composerStartRestartGroup, setModifier, leadingMaterialized);
                currentLeading.invoke(boxScope, composerStartRestartGroup, 6);
                composerStartRestartGroup.endNode(true);
                composerStartRestartGroup.endNode(false);
                shownLeading = currentLeading;
            }
            // The icon is only shown when no leading content was given
            if (shownLeading == null) {
                composerStartRestartGroup.startReplaceableGroup(-581411769);
                if (currentIcon == null) {
                    composerStartRestartGroup.startReplaceableGroup(762454329);
                    composerStartRestartGroup.endNode(false);
                } else {
                    composerStartRestartGroup.startReplaceableGroup(762454330);
                    Painter2 painter = ComingSoonUiKt.stringResource(currentIcon.intValue(), 6, composerStartRestartGroup);
                    long iconTint;
                    if (highlighted) {
                        composerStartRestartGroup.startReplaceableGroup(1847523100);
                        iconTint = ((AndroidContext) composerStartRestartGroup.consume(LocalColors.Key)).error;
                    } else {
                        composerStartRestartGroup.startReplaceableGroup(1847524663);
                        iconTint = ColorUtils.blend(0.9F,
                                ((AndroidContext) composerStartRestartGroup.consume(LocalColors.Key)).onSurface);
                    }
                    composerStartRestartGroup.endNode(false);
                    IconUi.Icon(painter, null,
                            rowScope.centerVertically(SizeKt.size(PaddingKt.paddingAll(base, 0.0F, 0.0F, 16.0F, 0.0F, 11), 24.0F)),
                            iconTint, composerStartRestartGroup, 48, 0);
                    composerStartRestartGroup.endNode(false);
                }
                composerStartRestartGroup.endNode(false);
            } else {
                composerStartRestartGroup.startReplaceableGroup(1505259390);
                composerStartRestartGroup.endNode(false);
            }
            Modifier2 textModifier = PaddingKt.paddingAll(rowScope.weight(rowScope.centerVertically(base), true), 0.0F, 0.0F,
                    16.0F, 0.0F, 11);
            ColumnMeasurePolicy columnPolicy = ColumnKt.rememberColumnPolicy(BoxAlignments.Center, AlignmentConstants.Start,
                    composerStartRestartGroup, 6);
            int textHash = Long.hashCode(composerStartRestartGroup.compoundKeyHash);
            LocalValueMap textMap = composerStartRestartGroup.currentCompositionContext();
            Modifier2 textMaterialized = ComposeHelpers.materialize(composerStartRestartGroup, textModifier);
            composerStartRestartGroup.startNode();
            if (composerStartRestartGroup.inserting) {
                composerStartRestartGroup.createNode(constructor);
            } else {
                composerStartRestartGroup.useNode();
            }
            ComposeNodeOps.set(composerStartRestartGroup, setMeasurePolicy, columnPolicy);
            ComposeNodeUpdater.update(composerStartRestartGroup, textMap, setLocalMap, textHash, composerStartRestartGroup);
            ComposeNodeOps.finish(composerStartRestartGroup);
            ComposeNodeOps.set(composerStartRestartGroup, setModifier, textMaterialized);
            CompositionLocalKey typographyKey = ColorPalette3.TypographyKey;
            BoxScope titleStyle = BoxScope.textStyle(((TextStyles) composerStartRestartGroup.consume(typographyKey)).Secondary,
                    0L, 0L, FontWeight.Bold, null, null, 0L, null, null, 0, 0L, null, null, 16777211);
            long titleColor;
            // A highlighted title also uses the error color. Otherwise the color is left
            // unspecified, so the style's own color applies.
            if (highlighted) {
                composerStartRestartGroup.startReplaceableGroup(-1730141861);
                titleColor = ((AndroidContext) composerStartRestartGroup.consume(LocalColors.Key)).error;
                composerStartRestartGroup.endNode(false);
            } else {
                composerStartRestartGroup.startReplaceableGroup(-1730141311);
                composerStartRestartGroup.endNode(false);
                titleColor = ColorUtils.Unspecified;
            }
            // The title is limited to one line and the subtitle to two.
            TextStylesKt.Text(title, null, titleColor, 0L, null, null, 0L, null, null, 0L, 2, false, 1, 0, titleStyle,
                    composerStartRestartGroup, dirtyWithModifier & 0xe, 24960, 110586);
            if (currentSubtitle == null) {
                composerStartRestartGroup.startReplaceableGroup(-2094639168);
                composerStartRestartGroup.endNode(false);
            } else {
                composerStartRestartGroup.startReplaceableGroup(-2094639167);
                TextStylesKt.Text(currentSubtitle, null, 0L, 0L, null, null, 0L, null, null, 0L, 2, false, 2, 0,
                        ((TextStyles) composerStartRestartGroup.consume(typographyKey)).BodySmall, composerStartRestartGroup, 0,
                        24960, 110590);
                composerStartRestartGroup.endNode(false);
            }
            composerStartRestartGroup.endNode(true);
            // Only one trailing element is shown, in this order of priority: lock icon, then
            // progress spinner, then the caller's trailing content. A locked item therefore hides
            // both loading and trailing.
            if (locked) {
                composerStartRestartGroup.startReplaceableGroup(-580026658);
                IconUi.Icon(ComingSoonUiKt.stringResource(R.drawable.ic_lock, 6, composerStartRestartGroup), null,
                        AlphaKt.alpha(rowScope.centerVertically(SizeKt.size(base, 16.0F)), 0.5F), 0L, composerStartRestartGroup,
                        48, 8);
                composerStartRestartGroup.endNode(false);
            } else if (loading) {
                composerStartRestartGroup.startReplaceableGroup(-579685906);
                ProgressIndicatorKt.circularProgressIndicator(rowScope.centerVertically(SizeKt.size(base, 16.0F)), 0L, 2.0F,
                        0L, 0, 0.0F, composerStartRestartGroup, 384, 58);
                composerStartRestartGroup.endNode(false);
            } else if (currentTrailing != null) {
                composerStartRestartGroup.startReplaceableGroup(-579443393);
                Modifier2 trailingModifier = rowScope.centerVertically(base);
                BoxMeasurePolicy trailingPolicy = BoxKt.rememberBoxMeasurePolicy(center, false);
                int trailingHash = Long.hashCode(composerStartRestartGroup.compoundKeyHash);
                LocalValueMap trailingMap = composerStartRestartGroup.currentCompositionContext();
                Modifier2 trailingMaterialized = ComposeHelpers.materialize(composerStartRestartGroup, trailingModifier);
                composerStartRestartGroup.startNode();
                if (composerStartRestartGroup.inserting) {
                    composerStartRestartGroup.createNode(constructor);
                } else {
                    composerStartRestartGroup.useNode();
                }
                ComposeNodeOps.set(composerStartRestartGroup, setMeasurePolicy, trailingPolicy);
                ComposeNodeUpdater.update(composerStartRestartGroup, trailingMap, setLocalMap, trailingHash,
                        composerStartRestartGroup);
                ComposeNodeOps.finish(composerStartRestartGroup);
                ComposeNodeOps.set(composerStartRestartGroup, setModifier, trailingMaterialized);
                // The onClick flags are shifted into the slot the trailing lambda expects for its
                // composer argument.
                currentTrailing.invoke(boxScope, composerStartRestartGroup, dirty1All << 3 & 0x70 | 6);
                composerStartRestartGroup.endNode(true);
                composerStartRestartGroup.endNode(false);
            } else {
                composerStartRestartGroup.startReplaceableGroup(-579267530);
                composerStartRestartGroup.endNode(false);
            }
            composerStartRestartGroup.endNode(true);
            currentModifier = base;
        } else {
            composerStartRestartGroup.skipToGroupEnd();
            currentTrailing = trailing;
            currentModifier = modifier;
        }
        // The restart block re-invokes this function with the same arguments and flags when only
        // this scope recomposes.
        ScopeUpdate scopeUpdateEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            scopeUpdateEndRestartGroup.block = new SettingsItemLambda(title, currentSubtitle, currentIcon, highlighted, enabled,
                    clickable, locked, loading, currentModifier, currentLeading, currentTrailing, onClick, changed, changed1,
                    defaults);
        }
    }

    /**
     * Draws the text twice in a centered box. The first copy has the style color cleared, is
     * forced square and drawn at 0.75 alpha, and is limited to maxLines. The second copy uses the
     * full style with no line limit.
     */
    public static final void StyledText(String text, BoxScope style, int maxLines, Modifier2 modifier, ComposeComposer composer,
            int changed) {
        Composer composerStartRestartGroup = (Composer) composer;
        composerStartRestartGroup.startRestartGroup(854210378);
        // 0x6000 marks the modifier group as static.
        int dirty = changed | (composerStartRestartGroup.changed(text) ? 4 : 2)
                | (composerStartRestartGroup.changed(style) ? 32 : 16) | 0x6000;
        Modifier2 currentModifier;
        // 0x2493 and 9362 together check that every parameter group reads "unchanged".
        if (composerStartRestartGroup.shouldCompute(dirty & 1, (dirty & 0x2493) != 9362)) {
            BoxMeasurePolicy measurePolicy = BoxKt.rememberBoxMeasurePolicy(AlignmentConstants.Center, false);
            int hashCode = Long.hashCode(composerStartRestartGroup.compoundKeyHash);
            LocalValueMap localMap = composerStartRestartGroup.currentCompositionContext();
            Modifier3 base = Modifier3.Default;
            Modifier2 materialized = ComposeHelpers.materialize(composerStartRestartGroup, base);
            ComposeUiNodeFactories.Companion.getClass();
            composerStartRestartGroup.startNode();
            if (composerStartRestartGroup.inserting) {
                composerStartRestartGroup.createNode(NodeFactories.Constructor);
            } else {
                composerStartRestartGroup.useNode();
            }
            ComposeNodeOps.set(composerStartRestartGroup, UtilityAdapter.SetMeasurePolicy, measurePolicy);
            ComposeNodeUpdater.update(composerStartRestartGroup, localMap, UtilityAdapter.SetCompositionLocalMap, hashCode,
                    composerStartRestartGroup);
            ComposeNodeOps.finish(composerStartRestartGroup);
            ComposeNodeOps.set(composerStartRestartGroup, UtilityAdapter.SetModifier, materialized);
            // Shifted, semi-transparent copy drawn below the text
            long shadowColor = ColorUtils.Unset;
            BoxScope shadowStyle = BoxScope.textStyle(style, shadowColor, 0L, null, null, null, 0L, null, null, 0, 0L, null,
                    null, 16777214);
            Modifier2 shadowModifier = AlphaKt.alpha(AspectRatioKt.aspectRatio(base, 1.0F, 1.0F), 0.75F);
            int textChanged = dirty & 0xe;
            TextStylesKt.Text(text, shadowModifier, shadowColor, 0L, null, null, 0L, null, null, 0L, 2, false, maxLines, 0,
                    shadowStyle, composerStartRestartGroup, textChanged | 0x180, 24960, 110584);
            // The style flags are shifted into the style parameter position of Text.
            TextStylesKt.Text(text, base, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, style,
                    composerStartRestartGroup, textChanged | 0x30, dirty << 18 & 0x1c00000, 131068);
            composerStartRestartGroup.endNode(true);
            currentModifier = base;
        } else {
            composerStartRestartGroup.skipToGroupEnd();
            currentModifier = modifier;
        }
        ScopeUpdate scopeUpdateEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            scopeUpdateEndRestartGroup.block = new StyledTextLambda(text, style, maxLines, currentModifier, changed);
        }
    }

    /**
     * text is required; it is shown in the caption style in the theme primary color, with 16 dp
     * horizontal and 8 dp vertical padding.
     */
    public static final void CaptionText(String text, ComposeComposer composer, int changed) {
        text.getClass();
        Composer composerStartRestartGroup = (Composer) composer;
        composerStartRestartGroup.startRestartGroup(-1786747557);
        int dirty = changed | (composerStartRestartGroup.changed(text) ? 4 : 2);
        if (composerStartRestartGroup.shouldCompute(dirty & 1, (dirty & 3) != 2)) {
            BoxScope style = ((TextStyles) composerStartRestartGroup.consume(ColorPalette3.TypographyKey)).Caption;
            long color = ((AndroidContext) composerStartRestartGroup.consume(LocalColors.Key)).primary;
            TextStylesKt.Text(text, PaddingKt.padding(Modifier3.Default, 16.0F, 8.0F), color, 0L, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, style, composerStartRestartGroup, dirty & 0xe | 0x30, 0, 131064);
        } else {
            composerStartRestartGroup.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdateEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            scopeUpdateEndRestartGroup.block = new CaptionTextLambda(text, changed, (byte) 0);
        }
    }

    /**
     * Bit 1 of defaults makes the color null, and bit 2 makes the modifier the default.
     */
    public static final void ColorDivider(ColorUtils color, Modifier2 modifier, ComposeComposer composer, int changed,
            int defaults) {
        Composer composerStartRestartGroup = (Composer) composer;
        composerStartRestartGroup.startRestartGroup(360598738);
        int colorDefault = defaults & 1;
        int dirty;
        ColorUtils currentColor;
        if (colorDefault != 0) {
            dirty = changed | 6;
            currentColor = color;
        } else {
            currentColor = color;
            dirty = changed | (composerStartRestartGroup.changed(color) ? 4 : 2);
        }
        int modifierDefault = defaults & 2;
        Modifier2 currentModifier;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            currentModifier = modifier;
        } else if ((changed & 0x30) == 0) {
            currentModifier = modifier;
            dirty |= composerStartRestartGroup.changed(modifier) ? 32 : 16;
        } else {
            currentModifier = modifier;
        }
        // 0x13 and 18 check that both the color group and the modifier group read "unchanged".
        if (composerStartRestartGroup.shouldCompute(dirty & 1, (dirty & 0x13) != 18)) {
            ColorUtils drawnColor = null;
            if (colorDefault != 0) {
                currentColor = null;
            }
            if (modifierDefault != 0) {
                currentModifier = Modifier3.Default;
            }
            if (currentColor == null) {
                composerStartRestartGroup.startReplaceableGroup(883896562);
                composerStartRestartGroup.endNode(false);
            } else {
                composerStartRestartGroup.startReplaceableGroup(883896563);
                long value = currentColor.value;
                // Exactly one divider is drawn per call. This one uses the given color value, and
                // the null branch below uses the default color.
                AlarmUtils.divider(SizeKt.fillMaxHeight(SizeKt.fillMaxWidth(currentModifier, 1.0F), 1.0F), 0.0F, value,
                        composerStartRestartGroup, 0, 2);
                composerStartRestartGroup.endNode(false);
                drawnColor = currentColor;
            }
            // Without a color the divider falls back to its default color
            if (drawnColor == null) {
                composerStartRestartGroup.startReplaceableGroup(884055500);
                AlarmUtils.divider(SizeKt.fillMaxHeight(SizeKt.fillMaxWidth(currentModifier, 1.0F), 1.0F), 0.0F, 0L,
                        composerStartRestartGroup, 0, 6);
                composerStartRestartGroup.endNode(false);
            } else {
                composerStartRestartGroup.startReplaceableGroup(-1356960610);
                composerStartRestartGroup.endNode(false);
            }
        } else {
            composerStartRestartGroup.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdateEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            scopeUpdateEndRestartGroup.block = new ColorDividerLambda(currentColor, currentModifier, changed, defaults, (byte) 0);
        }
    }

    /**
     * The producer is recreated when the context instance changes. The initial state is read from
     * the context on every composition and is used until the producer emits a value.
     */
    public static final MutableStateHolder rememberAppContextState(ComposeComposer composer) {
        CompositionLocalKey contextKey = LocalContextKey.LocalContext;
        Composer composerStartRestartGroup = (Composer) composer;
        Context context = (Context) composerStartRestartGroup.consume(contextKey);
        InitialState initialState = ContextDefaults.initialState(context);
        boolean contextChanged = composerStartRestartGroup.changedInstance(context);
        Object producer = composerStartRestartGroup.rememberedValue();
        if (contextChanged || producer == ComposeRetention.Empty) {
            producer = new NetworkStateFlow(context, null, (byte) 0);
            composerStartRestartGroup.updateRememberedValue(producer);
        }
        // The returned state follows the remembered producer; the caller must read it inside
        // composition.
        return Refs.collectAsState(composerStartRestartGroup, (Function2) producer, initialState);
    }

    /**
     * Paints a horizontal fade over one side edge of the content, running from transparent to
     * opaque; width is in dp and is converted to pixels before use.
     */
    public static final void DrawFadeEdge(ContentDrawScope contentDrawScope, float width, boolean atStart) {
        contentDrawScope.getClass();
        DrawScope drawScope = contentDrawScope.drawScope;
        float widthPx = contentDrawScope.toPx(width);
        // Offset and size are packed as two floats in one long (x in the high bits)
        long topLeft = (long) Float.floatToRawIntBits(atStart ? 0.0F
                : Float.intBitsToFloat((int) (drawScope.getSize() >> 32)) - widthPx) << 32
                | Float.floatToRawIntBits(0.0F) & 0xffffffffL;
        // The low 32 bits of the packed size hold the height, so the strip always covers the full
        // height.
        float height = Float.intBitsToFloat((int) (drawScope.getSize() & 0xffffffffL));
        long widthBits = Float.floatToRawIntBits(widthPx);
        // The strip size is packed the same way, with the strip width in the high bits and the
        // full height in the low bits, e.g. 24 px by 600 px.
        long size = Float.floatToRawIntBits(height) & 0xffffffffL | widthBits << 32;
        ColorUtils[] colors = new ColorUtils[2];
        long transparent = ColorUtils.Transparent;
        colors[0] = new ColorUtils(transparent);
        long opaque = ColorUtils.Opaque;
        colors[1] = new ColorUtils(opaque);
        // The gradient runs from transparent to opaque. At the start edge it goes from x 0 to the
        // strip width, so the outer edge is transparent. At the end edge it goes from the full
        // width back to the strip start, e.g. 300 to 276, so the outer edge is again transparent.
        DrawScope.drawRect(contentDrawScope,
                ComposeHelper.linearGradient(SplashKt.listOf(colors),
                        !atStart ? Float.intBitsToFloat((int) (drawScope.getSize() >> 32)) : 0.0F,
                        !atStart ? Float.intBitsToFloat((int) (drawScope.getSize() >> 32)) - widthPx : widthPx, 8),
                topLeft, size, 0.0F, null, 6, 56);
    }
}
