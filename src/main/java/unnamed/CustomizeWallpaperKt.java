/*
 * Builds the wallpaper customization screen and its tiles, and also holds unrelated static helpers
 * for SQLite table checks, database file permissions and Curve25519 key agreement. Each composable
 * follows the same sequence: it opens a restart group, builds change flags from its arguments,
 * then either emits its nodes or skips to the group end, and finally stores a lambda with the same
 * arguments in the restart scope. wallpaperPicker owns the screen state (loading flag, refresh
 * counter, custom wallpaper file, preset list and selection) and passes it to the preview, the
 * image picker launcher and the grid content lambda. The database and crypto methods only use
 * their parameters, since the class has no fields.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.text.TextUtils;

import com.google.android.gms.measurement.internal.zzhf;
import com.bridaren.app.R;

import java.io.File;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

/**
 * Has only static methods and no fields, so no call shares state with another; being abstract, it
 * cannot be instantiated.
 */
public abstract class CustomizeWallpaperKt {
    /**
     * Draws the custom wallpaper tile: a padded full-width card with width-to-height ratio 0.6,
     * rounded by 8, filled with the surface color at elevation 8, with a dashed outline and a
     * centered add icon; a tap runs action.
     */
    public static final void customWallpaperButton(Action action, ComposeContext insertContext, int stateValue) {
        ComposeContextImpl composer = (ComposeContextImpl) insertContext;
        composer.startRestartGroup(405400003);
        // Bit 4 marks a changed action and bit 2 an unchanged one, ORed with the caller's bits;
        // for example, an unchanged action with stateValue 0 gives 2, so (flags & 3) != 2 is false
        // and the body may be skipped.
        int flags = (composer.changedInstance(action) ? 4 : 2) | stateValue;
        if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
            // Converts a 2-unit stroke width to pixels with the current density; the dash pattern
            // of 10 on, 10 off is given in the same call.
            float dashWidth = ((ScreenDensity) composer.consume(UiLocals.localDensity)).toPx(2.0F);
            StrokeStyle strokeStyle = new StrokeStyle(dashWidth, 0.0F, 0, 0,
                    ComposeSemantics.dashPathEffect(new float[]{10.0F, 10.0F}), 14);
            LocalKey colorsKey = LocalColors.key;
            long outlineColor = ((AppColors) composer.consume(colorsKey)).outlineColor;
            ModifierRoot root = ModifierRoot.INSTANCE;
            UiModifier background = ComposeHelpers.background(
                    UiUtils.clip(DrawModifiers.aspectRatio(SizeModifiers.fillMaxWidth(LayoutModifiers.padding(root, 16.0F), 1.0F), 0.6F),
                            CornerShapes.rounded(8.0F)),
                    LocalColors.surfaceAtElevation((AppColors) composer.consume(colorsKey), 8.0F), BasicShapes.rectangle);
            // The dashed border lambda is rebuilt only when the outline color or the stroke
            // instance reports a change, or on first composition when the slot is still EMPTY;
            // otherwise the remembered one is reused.
            boolean borderChanged = composer.changedLong(outlineColor) | composer.changedInstance(strokeStyle);
            Object borderDrawer = composer.rememberedValue();
            EmptySlot empty = ComposerConstants.EMPTY;
            if (borderChanged || borderDrawer == empty) {
                borderDrawer = new DashedBorderLambda(outlineColor, strokeStyle, (byte) 1);
                composer.updateRememberedValue(borderDrawer);
            }
            UiModifier bordered = DrawModifiers.drawBehind(background, (Action1) borderDrawer);
            // True only when bit 4 of the action's change slot is set, so the click lambda is
            // recreated for a new action instance and reused otherwise.
            boolean clickChanged = (flags & 0xe) == 4;
            Object click = composer.rememberedValue();
            if (clickChanged || click == empty) {
                click = new ClickLambda(action, (byte) 20);
                composer.updateRememberedValue(click);
            }
            UiModifier clickable = ClickModifiers.clickable(bordered, false, null, null, (Action) click, 15);
            // Emits a box layout node: a new node is created while inserting and the existing one
            // is reused otherwise, then measure policy, locals with the key hash and the modifier
            // are set in this order; the end(true) after the icon closes it.
            LayoutPolicy boxPolicy = BoxLayout.measurePolicy(AlignmentConstants.topStart, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValues locals = composer.currentLocals();
            UiModifier materialized = ComposeHelpers.materializeModifier(composer, clickable);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(ComposeUiNodeFactories.layoutNode);
            } else {
                composer.useNode();
            }
            ComposeSemantics.setNodeValue(composer, ComposeNodes.setMeasurePolicy, boxPolicy);
            ComposeNodeUpdater.updateLocals(composer, locals, ComposeNodes.setCompositeKeyHash, keyHash, composer);
            ComposeSemantics.applyNodeUpdates(composer);
            ComposeSemantics.setNodeValue(composer, ComposeNodes.setModifier, materialized);
            // The icon is 56 wide and aligned to the center of the box; the string resource
            // doubles as its description text.
            IconPainter addIcon = PainterResources.vectorResource(R.drawable.ic_add, 6, composer);
            String s = ComposeHelpers.stringResource(composer, R.string.customize_custom_wallpaper);
            long iconColor = ((AppColors) composer.consume(colorsKey)).contentColor;
            Alignment2D center = AlignmentConstants.center;
            IconView.show(addIcon, s, SizeModifiers.width(BoxScopeHelper.INSTANCE.align(root, center), 56.0F), iconColor,
                    composer, 0, 0);
            composer.end(true);
        } else {
            // Skipping keeps the group's previous output without running any of the body above.
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        // The scope is only present when the composer returns one; the lambda keeps the same
        // action and stateValue so a re-run of this function gets the arguments of this call.
        if (restartScope != null) {
            restartScope.updateBlock = new RecomposeLambda(action, stateValue, (byte) 8);
        }
    }

    /**
     * Draws a plain clickable card with the same padding, 0.6 aspect ratio and 8 rounding as the
     * custom tile, but at elevation 10 and with no content; a tap runs action.
     */
    public static final void wallpaperPickerRow(Action action, ComposeContext insertContext, int stateValue) {
        ComposeContextImpl composer = (ComposeContextImpl) insertContext;
        composer.startRestartGroup(101281283);
        int flags = (composer.changedInstance(action) ? 4 : 2) | stateValue;
        if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
            UiModifier background = ComposeHelpers.background(
                    UiUtils.clip(DrawModifiers.aspectRatio(SizeModifiers.fillMaxWidth(LayoutModifiers.padding(ModifierRoot.INSTANCE, 16.0F), 1.0F), 0.6F),
                            CornerShapes.rounded(8.0F)),
                    LocalColors.surfaceAtElevation((AppColors) composer.consume(LocalColors.key), 10.0F), BasicShapes.rectangle);
            // As in the custom tile, the click lambda is replaced only when the action's change
            // bit 4 is set or the slot is EMPTY.
            boolean clickChanged = (flags & 0xe) == 4;
            Object click = composer.rememberedValue();
            if (clickChanged || click == ComposerConstants.EMPTY) {
                click = new ClickLambda(action, (byte) 21);
                composer.updateRememberedValue(click);
            }
            BoxLayout.emptyBox(ClickModifiers.clickable(background, false, null, null, (Action) click, 15), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new RecomposeLambda(action, stateValue, (byte) 9);
        }
    }

    /**
     * Shows customWallpaperFile as an image that fills the given modifier, with a rounded shimmer
     * placeholder while the remembered loading flag is true.
     */
    public static final void wallpaperImage(File customWallpaperFile, UiModifier modifier, ComposeContext insertContext, int stateValue) {
        ComposeContextImpl composer = (ComposeContextImpl) insertContext;
        composer.startRestartGroup(-1574372706);
        // The file uses bits 4/2 and the modifier bits 32/16; when both are unchanged and bit 0 is
        // clear, flags & 0x13 is 2 | 16 = 18 and the body may be skipped.
        int flags = (composer.changedInstance(customWallpaperFile) ? 4 : 2) | stateValue | (composer.changed(modifier) ? 32 : 16);
        if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
            Object loadingSlot = composer.rememberedValue();
            EmptySlot empty = ComposerConstants.EMPTY;
            // The loading holder is remembered with no key, so it is built from Boolean.TRUE only
            // on first composition and a later file change reuses the same holder.
            if (loadingSlot == empty) {
                loadingSlot = androidx.compose.runtime.e.g(Boolean.TRUE);
                composer.updateRememberedValue(loadingSlot);
            }
            MutableStateHolder loading = (MutableStateHolder) loadingSlot;
            ImageRequestBuilder requestBuilder = new ImageRequestBuilder((Context) composer.consume(LocalContextKey.context));
            // The request's data is the File itself; a null file is passed through as it is.
            requestBuilder.data = customWallpaperFile;
            ImageLoadRequest request = requestBuilder.build();
            UiModifier filled = SizeModifiers.fillMaxSize(modifier, 1.0F);
            // Read during composition, so a change of the loading holder's value leads to this
            // placeholder flag being read again.
            boolean booleanValue = (Boolean) loading.getValue();
            HighlightSpec highlight = ComposableHelpers.shimmerHighlight(composer);
            UiModifier imageModifier = ComposeHelpers.background(
                    UiUtils.clip(LayoutModifiers.loadingPlaceholder(filled, booleanValue, CornerShapes.rounded(8.0F), highlight, 50),
                            CornerShapes.rounded(8.0F)),
                    LocalColors.surfaceAtElevation((AppColors) composer.consume(LocalColors.key), 10.0F), BasicShapes.rectangle);
            Object onState = composer.rememberedValue();
            // The state callback holds the loading holder and is created once; it is the only
            // object handed to the image view that can reach that holder.
            if (onState == empty) {
                onState = new StateLambda(loading, (byte) 28);
                composer.updateRememberedValue(onState);
            }
            // The clipped, placeholder-decorated modifier goes to the image view along with the
            // callback; the two trailing ints are flags passed through unchanged.
            AsyncImageView.show(request, null, imageModifier, (Action1) onState, ColorFilterHolder.DEFAULT, composer, 1794096, 3976);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new RecomposeFileLambda((byte) 7, stateValue, customWallpaperFile, modifier);
        }
    }

    /**
     * Shows one preset wallpaper from the app assets as a card that is fully opaque when selected
     * and half transparent otherwise; a tap runs action.
     */
    public static final void assetWallpaperImage(String assetPath, boolean isSelected, Action action, ComposeContext insertContext, int stateValue) {
        ComposeContextImpl composer = (ComposeContextImpl) insertContext;
        composer.startRestartGroup(-229461001);
        // assetPath uses bits 4/2, isSelected bits 32/16 and action bits 256/128; with all three
        // unchanged and bit 0 clear, flags & 0x93 equals 2 | 16 | 128 = 146 and the body may be
        // skipped.
        int flags = stateValue | (composer.changed(assetPath) ? 4 : 2) | (composer.changedBoolean(isSelected) ? 32 : 16)
                | (composer.changedInstance(action) ? 256 : 128);
        if (composer.shouldExecute(flags & 1, (flags & 0x93) != 146)) {
            Object loadingSlot = composer.rememberedValue();
            EmptySlot empty = ComposerConstants.EMPTY;
            if (loadingSlot == empty) {
                loadingSlot = androidx.compose.runtime.e.g(Boolean.TRUE);
                composer.updateRememberedValue(loadingSlot);
            }
            MutableStateHolder loading = (MutableStateHolder) loadingSlot;
            ImageRequestBuilder requestBuilder = new ImageRequestBuilder((Context) composer.consume(LocalContextKey.context));
            requestBuilder.data = "file:///android_asset/".concat(assetPath);
            ImageLoadRequest request = requestBuilder.build();
            UiModifier card = DrawModifiers.aspectRatio(SizeModifiers.fillMaxWidth(LayoutModifiers.padding(ModifierRoot.INSTANCE, 16.0F), 1.0F), 0.6F);
            boolean booleanValue = (Boolean) loading.getValue();
            HighlightSpec highlight = ComposableHelpers.shimmerHighlight(composer);
            // The placeholder is applied before the clip, both with the same 8 rounding, and the
            // alpha wraps them so the shimmer fades along with the image.
            UiModifier faded = UiExtensions.alpha(
                    UiUtils.clip(LayoutModifiers.loadingPlaceholder(card, booleanValue, CornerShapes.rounded(8.0F), highlight, 50),
                            CornerShapes.rounded(8.0F)),
                    isSelected ? 1.0F : 0.5F);
            // Masks the action's three change bits (0x380); only the value 256 means the caller
            // passed a new action instance.
            boolean clickChanged = (flags & 0x380) == 256;
            Object click = composer.rememberedValue();
            if (clickChanged || click == empty) {
                click = new ClickLambda(action, (byte) 19);
                composer.updateRememberedValue(click);
            }
            // Passes !isSelected as clickable's boolean argument, so this is the only clickable
            // call here whose flag depends on an input.
            UiModifier clickable = ClickModifiers.clickable(faded, !isSelected, null, null, (Action) click, 14);
            Object onState = composer.rememberedValue();
            if (onState == empty) {
                // A separate callback from the one in wallpaperImage; it also holds the loading
                // holder and is created once.
                onState = new StateLambda(loading, (byte) 29);
                composer.updateRememberedValue(onState);
            }
            AsyncImageView.show(request, null, clickable, (Action1) onState, ColorFilterHolder.DEFAULT, composer, 1794096, 3976);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new RecomposeAssetLambda(assetPath, isSelected, action, stateValue, (byte) 2);
        }
    }

    /**
     * Builds the whole picker screen: a preview of the current wallpaper inside a phone frame, a
     * divider, a grid of wallpaper choices, and a progress indicator over everything while loading
     * is true.
     */
    public static final void wallpaperPicker(PreferencesViewModel viewModel, float bottomPadding, UiModifier modifier, ComposeContext insertContext, int stateValue) {
        ComposeContextImpl composer = (ComposeContextImpl) insertContext;
        composer.startRestartGroup(-1572109976);
        int flags = stateValue | (composer.changedInstance(viewModel) ? 4 : 2) | (composer.changedFloat(bottomPadding) ? 32 : 16)
                | (composer.changed(modifier) ? 256 : 128);
        if (composer.shouldExecute(flags & 1, (flags & 0x93) != 146)) {
            Context context = (Context) composer.consume(LocalContextKey.context);
            // The grid scroll state is remembered here so scrolling survives recomposition.
            GridScrollState gridState = ListStates.remember(0, 3, composer);
            Object scopeSlot = composer.rememberedValue();
            EmptySlot empty = ComposerConstants.EMPTY;
            // The coroutine scope is created once on first composition and shared by the pick
            // callback, the load effect and the grid content.
            if (scopeSlot == empty) {
                scopeSlot = ComposeHelpers.createCoroutineScope(composer);
                composer.updateRememberedValue(scopeSlot);
            }
            ScopeHandle coroutineScope = (ScopeHandle) scopeSlot;
            Object loadingSlot = composer.rememberedValue();
            if (loadingSlot == empty) {
                // Loading starts from Boolean.FALSE here, unlike the image tiles, so no progress
                // indicator shows until something changes it.
                loadingSlot = androidx.compose.runtime.e.g(Boolean.FALSE);
                composer.updateRememberedValue(loadingSlot);
            }
            MutableStateHolder loading = (MutableStateHolder) loadingSlot;
            Object refreshSlot = composer.rememberedValue();
            if (refreshSlot == empty) {
                // A counter whose value keys the load effect below; it starts from 0 and is handed
                // to the pick callback and the grid content.
                refreshSlot = androidx.compose.runtime.e.g(0);
                composer.updateRememberedValue(refreshSlot);
            }
            MutableStateHolder refreshKey = (MutableStateHolder) refreshSlot;
            Object fileSlot = composer.rememberedValue();
            if (fileSlot == empty) {
                // Computed once on first composition: the custom wallpaper file if it exists on
                // disk, otherwise null; later changes must come through this holder, not from
                // checking the file again.
                fileSlot = androidx.compose.runtime.e.g(
                        UiExtensions.customWallpaperFile(context).exists() ? UiExtensions.customWallpaperFile(context) : null);
                composer.updateRememberedValue(fileSlot);
            }
            MutableStateHolder customWallpaperFile = (MutableStateHolder) fileSlot;
            // Both view model flows are collected into state holders so the derived selection
            // below is recomputed when either one emits.
            MutableStateHolder wallpaperEnabled = FlowStates.collectAsState(viewModel.wallpaperEnabled, composer);
            MutableStateHolder wallpaperType = FlowStates.collectAsState(viewModel.wallpaperType, composer);
            Object selectionSlot = composer.rememberedValue();
            if (selectionSlot == empty) {
                // The derived selection is remembered without keys; it keeps the same two holders
                // read on first composition.
                selectionSlot = DerivedStates.derived(new DerivedLambda(wallpaperEnabled, wallpaperType, (byte) 8));
                composer.updateRememberedValue(selectionSlot);
            }
            ReadOnlyStateHolder wallpaperSelection = (ReadOnlyStateHolder) selectionSlot;
            PickImageContract pickContract = new PickImageContract((byte) 5);
            boolean pickChanged = composer.changedInstance(coroutineScope) | composer.changedInstance(context);
            Object onPicked = composer.rememberedValue();
            if (pickChanged || onPicked == empty) {
                // The pick callback is rebuilt when the scope or context instance changes; it gets
                // the loading and refresh holders, so a picked image can show progress and trigger
                // a reload.
                onPicked = new PickResultLambda(coroutineScope, context, loading, refreshKey, (byte) 18);
                composer.updateRememberedValue(onPicked);
            }
            ResultLauncher launcher = UiUtils.rememberLauncher(pickContract, (Action1) onPicked, composer, 0);
            Object presetSlot = composer.rememberedValue();
            if (presetSlot == empty) {
                // Eight asset paths under images/wallpaper, remembered once; the same list
                // instance goes to the grid so its change check stays false.
                presetSlot = ListFactory.listOf(new String[]{"images/wallpaper/preset1.jpg", "images/wallpaper/preset2.jpg",
                        "images/wallpaper/preset3.jpg", "images/wallpaper/preset4.jpg", "images/wallpaper/preset5.jpg",
                        "images/wallpaper/preset6.jpg", "images/wallpaper/preset7.jpg", "images/wallpaper/preset8.jpg"});
                composer.updateRememberedValue(presetSlot);
            }
            List presetWallpapers = (List) presetSlot;
            // Read during composition, so a new refresh value composes again and gives the effect
            // a new key.
            Integer refreshValue = ((Number) refreshKey.getValue()).intValue();
            boolean loadChanged = composer.changedInstance(coroutineScope) | composer.changedInstance(context);
            Object loadEffect = composer.rememberedValue();
            if (loadChanged || loadEffect == empty) {
                // The load lambda holds the scope, context and custom wallpaper file holder, and
                // is recreated only when scope or context changes.
                LoadWallpaperLambda loadWallpaper = new LoadWallpaperLambda(coroutineScope, context, customWallpaperFile, null, (byte) 15);
                composer.updateRememberedValue(loadWallpaper);
                loadEffect = loadWallpaper;
            }
            // Reloads the custom wallpaper whenever the refresh key changes
            ComposeHelpers.launchedEffect(composer, (Action2) loadEffect, refreshValue);
            ModifierRoot root = ModifierRoot.INSTANCE;
            // Opens the root box that fills the screen; it holds the column and, when loading, the
            // progress indicator on top of it.
            UiModifier rootModifier = SizeModifiers.fillMaxSize(root, 1.0F);
            Alignment2D topStart = AlignmentConstants.topStart;
            LayoutPolicy rootPolicy = BoxLayout.measurePolicy(topStart, false);
            int rootHash = Long.hashCode(composer.compoundKeyHash);
            LocalValues rootLocals = composer.currentLocals();
            UiModifier rootMaterialized = ComposeHelpers.materializeModifier(composer, rootModifier);
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory nodeFactory = ComposeUiNodeFactories.layoutNode;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeNodes.setMeasurePolicy;
            ComposeSemantics.setNodeValue(composer, setMeasurePolicy, rootPolicy);
            NodeSetter setCompositeKeyHash = ComposeNodes.setCompositeKeyHash;
            ComposeNodeUpdater.updateLocals(composer, rootLocals, setCompositeKeyHash, rootHash, composer);
            ComposeSemantics.applyNodeUpdates(composer);
            NodeSetter setModifier = ComposeNodes.setModifier;
            ComposeSemantics.setNodeValue(composer, setModifier, rootMaterialized);
            // The caller's modifier gets padding of 16 at the top and sideways, then fills the
            // remaining space for the column.
            UiModifier columnModifier = SizeModifiers.fillMaxSize(
                    LayoutModifiers.paddingSymmetric(LayoutModifiers.paddingOnly(modifier, 0.0F, 16.0F, 0.0F, 0.0F, 13), 16.0F, 0.0F, 2), 1.0F);
            // The column's children are placed from the start edge; the title and the preview box
            // are centered on their own via alignment.
            ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(new SpacedArrangement(0.0F, true, new ArrangementLambda((byte) 18)),
                    AlignmentConstants.horizontalStart, composer, 6);
            int columnHash = Long.hashCode(composer.compoundKeyHash);
            LocalValues columnLocals = composer.currentLocals();
            UiModifier columnMaterialized = ComposeHelpers.materializeModifier(composer, columnModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeSemantics.setNodeValue(composer, setMeasurePolicy, columnPolicy);
            ComposeNodeUpdater.updateLocals(composer, columnLocals, setCompositeKeyHash, columnHash, composer);
            ComposeSemantics.applyNodeUpdates(composer);
            ComposeSemantics.setNodeValue(composer, setModifier, columnMaterialized);
            String previewTitle = ComposeHelpers.stringResource(composer, R.string.customize_preview_wallpaper);
            TextStyleSpec titleStyle = ((AppTypography) composer.consume(LocalTypography.key)).titleStyle;
            LocalKey colorsKey = LocalColors.key;
            long titleColor = ((AppColors) composer.consume(colorsKey)).contentColor;
            HorizontalAlignment previewAlignment = AlignmentConstants.horizontalCenter;
            // The title is centered both as a box and by text alignment, so a multi-line title
            // also stays centered.
            TextLabel.show(previewTitle, new HorizontalAlignModifier(previewAlignment), titleColor, 0L, null, null, 0L, null,
                    new TextAlignSpec(3), 0L, 2, false, 1, 0, titleStyle, composer, 0, 24960, 109560);
            // The preview is 240 wide with padding 32 and a width-to-height ratio of 0.492, so its
            // height is about 240 / 0.492, roughly 488, before padding.
            UiModifier previewModifier = ColumnScopeHelper.align(previewAlignment,
                    DrawModifiers.aspectRatio(SizeModifiers.width(LayoutModifiers.padding(root, 32.0F), 240.0F), 0.492F));
            LayoutPolicy previewPolicy = BoxLayout.measurePolicy(topStart, false);
            int previewHash = Long.hashCode(composer.compoundKeyHash);
            LocalValues previewLocals = composer.currentLocals();
            UiModifier previewMaterialized = ComposeHelpers.materializeModifier(composer, previewModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeSemantics.setNodeValue(composer, setMeasurePolicy, previewPolicy);
            ComposeNodeUpdater.updateLocals(composer, previewLocals, setCompositeKeyHash, previewHash, composer);
            ComposeSemantics.applyNodeUpdates(composer);
            ComposeSemantics.setNodeValue(composer, setModifier, previewMaterialized);
            // Layer order inside the preview: frame image first, then the custom wallpaper, then
            // the tinted overlay, then the front image, each drawn over the ones before.
            ImageBox.show(Painters.painterResource(R.drawable.customize_wallpaper, 0, composer), null,
                    SizeModifiers.fillMaxSize(root, 1.0F), null, null, 0.0F, null, composer, 440, 120);
            // Uniform padding of 4 except 14 at the bottom keeps the wallpaper inside the frame
            // image; a null file goes to wallpaperImage as it is.
            wallpaperImage((File) customWallpaperFile.getValue(), LayoutModifiers.paddingEach(root, 4.0F, 4.0F, 4.0F, 14.0F), composer, 0);
            UiModifier overlayClip = UiUtils.clip(SizeModifiers.fillMaxSize(root, 1.0F), CornerShapes.rounded(8.0F));
            long black = ColorValues.BLACK;
            // The overlay is darker while no custom wallpaper is set
            long overlayColor = ColorValues.withAlpha(customWallpaperFile.getValue() == null ? 0.2F : 0.1F, black);
            ShapeSpec rectangle = BasicShapes.rectangle;
            // The overlay box gets only the clip and the translucent black background; it holds no
            // children, so end(true) follows at once.
            UiModifier overlayModifier = ComposeHelpers.background(overlayClip, overlayColor, rectangle);
            LayoutPolicy overlayPolicy = BoxLayout.measurePolicy(topStart, false);
            int overlayHash = Long.hashCode(composer.compoundKeyHash);
            LocalValues overlayLocals = composer.currentLocals();
            UiModifier overlayMaterialized = ComposeHelpers.materializeModifier(composer, overlayModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeSemantics.setNodeValue(composer, setMeasurePolicy, overlayPolicy);
            ComposeNodeUpdater.updateLocals(composer, overlayLocals, setCompositeKeyHash, overlayHash, composer);
            ComposeSemantics.applyNodeUpdates(composer);
            ComposeSemantics.setNodeValue(composer, setModifier, overlayMaterialized);
            composer.end(true);
            // Emitted after the overlay box closes, so it is a child of the preview box and drawn
            // over the overlay.
            ImageBox.show(Painters.painterResource(R.drawable.customize_wallpaper_front, 0, composer), null, null, null, null,
                    0.0F, null, composer, 56, 124);
            // Closes the preview box; the divider and grid that follow are children of the column.
            composer.end(true);
            DividerView.show(null, 0.0F, 0L, composer, 0, 7);
            // Cells are at least 120 wide, so the column count follows the available width.
            AdaptiveCells cells = new AdaptiveCells(120.0F);
            UiModifier gridModifier = SizeModifiers.fillMaxSize(
                    ComposeHelpers.background(root, LocalColors.surfaceAtElevation((AppColors) composer.consume(colorsKey), 2.0F), rectangle), 1.0F);
            // The bottom padding is 16 plus bottomPadding; for example, bottomPadding 48 gives 64,
            // so the last row can scroll clear of whatever the caller lays over the bottom.
            PaddingSpec contentPadding = LayoutModifiers.paddingValues(0.0F, 16.0F, 0.0F, 16.0F + bottomPadding, 5);
            // The grid content is rebuilt when the scope, context, launcher or preset list
            // instance changes; otherwise the remembered lambda is reused.
            boolean gridChanged = composer.changedInstance(coroutineScope) | composer.changedInstance(context)
                    | composer.changedInstance(launcher) | composer.changedInstance(presetWallpapers);
            Object gridContent = composer.rememberedValue();
            if (gridChanged || gridContent == empty) {
                GridContentLambda content = new GridContentLambda(presetWallpapers, coroutineScope, context, loading, refreshKey,
                        launcher, wallpaperSelection, (byte) 5);
                composer.updateRememberedValue(content);
                gridContent = content;
            }
            LazyGridView.show(cells, gridModifier, gridState, contentPadding, null, null, null, false, null, (Action1) gridContent,
                    composer, 0, 1008);
            // Closes the column; the progress indicator below is added to the root box, so it lies
            // over the whole screen.
            composer.end(true);
            if ((Boolean) loading.getValue()) {
                // Each branch opens and closes its own replace group with its own key, so
                // switching between showing and hiding the indicator replaces the group cleanly
                // instead of mismatching slots.
                composer.startReplaceGroup(877658500);
                Alignment2D center = AlignmentConstants.center;
                ProgressView.show(BoxScopeHelper.INSTANCE.align(root, center), 0L, 0.0F, 0L, 0, 0.0F, composer, 0, 62);
                composer.end(false);
            } else {
                composer.startReplaceGroup(877777664);
                composer.end(false);
            }
            // Closes the root box; each startReusableNode above is matched by one end(true) in
            // reverse order: overlay, preview, column, root.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new RecomposePickerLambda(viewModel, bottomPadding, modifier, stateValue, (byte) 1);
        }
    }

    /**
     * Writes value into the given holder with no check, so holders keyed to it see the new value.
     */
    public static final void updateState(MutableStateHolder mutableState, boolean value) {
        mutableState.setValue(value);
    }

    /**
     * Creates the table when it does not exist yet, then checks that it has all required columns
     * and adds the missing optional ones.
     */
    public static void verifyTable(zzhf monitor, SQLiteDatabase database, String tableName, String createTableSql,
            String requiredColumns, String[] additionalColumns) {
        // The whole check only runs with a monitor; when it is null, control goes straight to
        // Checks.fail at the end.
        if (monitor != null) {
            Cursor cursor = null;
            boolean tableExists = false;
            try {
                // Looks the table up by name in SQLITE_MASTER; a row found means the table exists.
                cursor = database.query("SQLITE_MASTER", new String[]{"name"}, "name=?", new String[]{tableName}, null, null, null);
                tableExists = cursor.moveToFirst();
            } catch (SQLiteException e) {
                // A failed lookup is logged through the monitor and leaves tableExists false, so
                // the create statement still runs next.
                monitor.zze().zzc("Error querying for table", tableName, e);
            } finally {
                // The cursor is closed on every path, including after an exception.
                if (cursor != null) {
                    cursor.close();
                }
            }
            if (!tableExists) {
                database.execSQL(createTableSql);
            }
            try {
                HashSet<String> columns = new HashSet<>();
                // LIMIT 0 returns no rows but still gives the column names of the table.
                Cursor columnCursor = database.rawQuery("SELECT * FROM " + tableName + " LIMIT 0", null);
                try {
                    Collections.addAll(columns, columnCursor.getColumnNames());
                } finally {
                    columnCursor.close();
                }
                // Each required name is removed from the set, so the names left at the end are the
                // unexpected ones; split does not trim, so the list must have no spaces, and a
                // name listed twice fails on its second occurrence.
                for (String column : requiredColumns.split(",")) {
                    if (!columns.remove(column)) {
                        throw new SQLiteException("Table " + tableName + " is missing required column: " + column);
                    }
                }
                // Pairs of column name and the statement that adds it
                if (additionalColumns != null) {
                    for (int i = 0; i < additionalColumns.length; i += 2) {
                        // Even indexes hold column names and the next index holds the statement
                        // that adds that column; a name already present is just removed from the
                        // set.
                        if (!columns.remove(additionalColumns[i])) {
                            database.execSQL(additionalColumns[i + 1]);
                        }
                    }
                }
                // For example, required "a,b" on a table with columns a, b and c leaves c, which
                // is logged as an extra column without failing.
                if (!columns.isEmpty()) {
                    monitor.zze().zzc("Table has extra columns. table, columns", tableName, TextUtils.join(", ", columns));
                }
                return;
            } catch (SQLiteException e) {
                // This also catches the missing-column exception thrown above; it is logged and
                // then rethrown to the caller.
                monitor.zzb().zzb("Failed to verify columns on table that was just created", tableName);
                throw e;
            }
        }
        Checks.fail("Monitor must not be null");
    }

    /** Curve25519 scalar multiplication of the public point by the private key. */
    public static byte[] scalarMult(byte[] privateKey, byte[] publicKey) throws InvalidKeyException {
        // The private key length is checked before the copy so a wrong-sized key never reaches the
        // clamping.
        if (privateKey.length != 32) {
            throw new InvalidKeyException("Private key must have 32 bytes.");
        }
        long[] result = new long[11];
        // Works on a copy, so the caller's key array is not changed by the clamping.
        byte[] scalar = Arrays.copyOf(privateKey, 32);
        // Clamping: clears the low 3 bits of the first byte, clears bit 7 of the last byte and
        // sets bit 6, so the scalar is a multiple of 8 with bit 254 as its highest set bit.
        scalar[0] &= 0xf8;
        scalar[31] &= 0x7f;
        scalar[31] |= 0x40;
        if (publicKey.length != 32) {
            throw new InvalidKeyException("Public key length is not 32-byte");
        }
        byte[] point = Arrays.copyOf(publicKey, 32);
        // The top bit of the last byte is cleared on the copy, so the point used has a 255-bit
        // coordinate no matter that bit's input value.
        point[31] &= 0x7f;
        // Compares the masked point with each of the seven listed keys in constant time and
        // rejects any match before doing any arithmetic.
        for (int k = 0; k < 7; k++) {
            byte[][] banned = CurveConstants.bannedPublicKeys;
            if (MessageDigest.isEqual(banned[k], point)) {
                throw new InvalidKeyException("Banned public key: ".concat(HexCodec.encode(banned[k])));
            }
        }
        long[] x = new long[10];
        // Each limb is a little-endian 32-bit window read from a table offset, shifted right by a
        // per-limb amount and masked, with the mask alternating between even and odd limbs.
        for (int limb = 0; limb < 10; limb++) {
            int offset = FieldMath.byteOffsets[limb];
            x[limb] = ((long) (point[offset] & 0xff) | (long) (point[offset + 1] & 0xff) << 8
                    | (long) (point[offset + 2] & 0xff) << 16 | (long) (point[offset + 3] & 0xff) << 24)
                    >> FieldMath.bitShifts[limb] & FieldMath.limbMasks[limb & 1];
        }
        // Buffers are 19 longs so they can hold the full product of two 10-limb values, which has
        // 10 + 10 - 1 = 19 coefficients before reduction.
        long[] sumX = new long[19];
        long[] sumZ = new long[19];
        // The dbl pair starts as (1, 0) and the sum pair as (x, 1); after the ladder, the dbl pair
        // is the projective result and the sum pair is its companion point.
        sumZ[0] = 1L;
        long[] dblX = new long[19];
        dblX[0] = 1L;
        long[] dblZ = new long[19];
        long[] nextSumX = new long[19];
        long[] nextSumZ = new long[19];
        nextSumZ[0] = 1L;
        long[] nextDblX = new long[19];
        long[] nextDblZ = new long[19];
        nextDblZ[0] = 1L;
        System.arraycopy(x, 0, sumX, 0, 10);
        // Montgomery ladder over the bits of the clamped scalar, highest bit first
        for (int i = 0; i < 32; i++) {
            // Bytes are taken from the last one down and bits from 7 down to 0, so 32 × 8 = 256
            // ladder steps run.
            int byteValue = scalar[31 - i] & 0xff;
            int j = 0;
            while (j < 8) {
                int bit = byteValue >> 7 - j & 1;
                // Swapping by the current bit picks which pair is doubled and which is added to,
                // without a branch that depends on the bit.
                CurveConstants.conditionalSwap(dblX, sumX, bit);
                CurveConstants.conditionalSwap(dblZ, sumZ, bit);
                // dblX is overwritten by the sum on the next line, so its original value is kept
                // here for the difference.
                long[] origX = Arrays.copyOf(dblX, 10);
                long[] zzz = new long[19];
                long[] xx = new long[19];
                long[] zz = new long[19];
                long[] xxPrime = new long[19];
                long[] zzPrime = new long[19];
                long[] zzzPrime = new long[19];
                long[] xxxPrime = new long[19];
                FieldMath.add(dblX, dblX, dblZ);
                FieldMath.subtract(dblZ, origX, dblZ);
                long[] origSumX = Arrays.copyOf(sumX, 10);
                FieldMath.add(sumX, sumX, sumZ);
                FieldMath.subtract(sumZ, origSumX, sumZ);
                // The two cross products are combined below into the sum point, which is then
                // multiplied by the input x.
                FieldMath.product(xxPrime, sumX, dblZ);
                FieldMath.product(zzPrime, dblX, sumZ);
                FieldMath.reduceLimbs(xxPrime);
                FieldMath.reduceCoefficients(xxPrime);
                FieldMath.reduceLimbs(zzPrime);
                FieldMath.reduceCoefficients(zzPrime);
                long[] previousSumX = sumX;
                // The cross product is copied aside before the add overwrites xxPrime, because the
                // subtract needs its old value.
                System.arraycopy(xxPrime, 0, origSumX, 0, 10);
                FieldMath.add(xxPrime, xxPrime, zzPrime);
                FieldMath.subtract(zzPrime, origSumX, zzPrime);
                FieldMath.square(xxxPrime, xxPrime);
                FieldMath.square(zzzPrime, zzPrime);
                // The squared difference is multiplied by the base coordinate x, which is why x is
                // kept unchanged throughout the ladder.
                FieldMath.product(zzPrime, zzzPrime, x);
                FieldMath.reduceLimbs(zzPrime);
                FieldMath.reduceCoefficients(zzPrime);
                System.arraycopy(xxxPrime, 0, nextSumX, 0, 10);
                System.arraycopy(zzPrime, 0, nextSumZ, 0, 10);
                FieldMath.square(xx, dblX);
                FieldMath.square(zz, dblZ);
                FieldMath.product(nextDblX, xx, zz);
                FieldMath.reduceLimbs(nextDblX);
                FieldMath.reduceCoefficients(nextDblX);
                FieldMath.subtract(zz, xx, zz);
                // Zeroes the upper coefficients, because only the first 10 are set by the loop and
                // reduction reads the whole buffer.
                Arrays.fill(zzz, 10, 18, 0L);
                for (int k = 0; k < 10; k++) {
                    // 121665 equals (486662 - 2) / 4, with 486662 being the curve coefficient used
                    // in the final check.
                    zzz[k] = zz[k] * 121665L;
                }
                FieldMath.reduceCoefficients(zzz);
                FieldMath.add(zzz, zzz, xx);
                long[] newDblZ = nextDblZ;
                FieldMath.product(newDblZ, zz, zzz);
                FieldMath.reduceLimbs(newDblZ);
                FieldMath.reduceCoefficients(newDblZ);
                // Swaps back by the same bit, so the new pairs are in the order the ladder expects
                // for the next bit.
                CurveConstants.conditionalSwap(nextDblX, nextSumX, bit);
                CurveConstants.conditionalSwap(newDblZ, nextSumZ, bit);
                j++;
                // Rotates the buffers: the new values become the current pairs and the old arrays
                // are reused as scratch for the next step instead of allocating new ones.
                long[] swapZ = nextSumZ;
                nextSumZ = sumZ;
                sumZ = swapZ;
                long[] swapX = nextDblX;
                nextDblX = dblX;
                dblX = swapX;
                nextDblZ = dblZ;
                sumX = nextSumX;
                nextSumX = previousSumX;
                dblZ = newDblZ;
            }
        }
        // Invert z by raising it to the power p - 2
        long[] zInverse = new long[10];
        long[] pow2 = new long[10];
        long[] pow9 = new long[10];
        long[] pow11 = new long[10];
        long[] pow2To5 = new long[10];
        long[] pow2To10 = new long[10];
        long[] pow2To20 = new long[10];
        long[] pow2To50 = new long[10];
        long[] pow2To100 = new long[10];
        long[] t0 = new long[10];
        long[] t1 = new long[10];
        // The chain builds z^2, z^9, z^11 and z^31; each later step squares k times and
        // multiplies, giving z^(2^10-1), z^(2^20-1), z^(2^50-1) and z^(2^100-1).
        FieldMath.square(pow2, dblZ);
        FieldMath.square(t1, pow2);
        FieldMath.square(t0, t1);
        FieldMath.multiply(pow9, t0, dblZ);
        FieldMath.multiply(pow11, pow9, pow2);
        FieldMath.square(t0, pow11);
        FieldMath.multiply(pow2To5, t0, pow9);
        FieldMath.square(t0, pow2To5);
        FieldMath.square(t1, t0);
        FieldMath.square(t0, t1);
        FieldMath.square(t1, t0);
        FieldMath.square(t0, t1);
        FieldMath.multiply(pow2To10, t0, pow2To5);
        FieldMath.square(t0, pow2To10);
        FieldMath.square(t1, t0);
        for (int k = 2; k < 10; k += 2) {
            FieldMath.square(t0, t1);
            FieldMath.square(t1, t0);
        }
        FieldMath.multiply(pow2To20, t1, pow2To10);
        FieldMath.square(t0, pow2To20);
        FieldMath.square(t1, t0);
        for (int k = 2; k < 20; k += 2) {
            FieldMath.square(t0, t1);
            FieldMath.square(t1, t0);
        }
        // After the 20 squarings this gives z^(2^40-1); 10 more squarings and pow2To10 give
        // z^(2^50-1).
        FieldMath.multiply(t0, t1, pow2To20);
        FieldMath.square(t1, t0);
        FieldMath.square(t0, t1);
        for (int k = 2; k < 10; k += 2) {
            FieldMath.square(t1, t0);
            FieldMath.square(t0, t1);
        }
        FieldMath.multiply(pow2To50, t0, pow2To10);
        FieldMath.square(t0, pow2To50);
        FieldMath.square(t1, t0);
        for (int k = 2; k < 50; k += 2) {
            FieldMath.square(t0, t1);
            FieldMath.square(t1, t0);
        }
        FieldMath.multiply(pow2To100, t1, pow2To50);
        FieldMath.square(t1, pow2To100);
        FieldMath.square(t0, t1);
        for (int k = 2; k < 100; k += 2) {
            FieldMath.square(t1, t0);
            FieldMath.square(t0, t1);
        }
        // 100 squarings of z^(2^100-1) and one product give z^(2^200-1); 50 more and pow2To50 give
        // z^(2^250-1).
        FieldMath.multiply(t1, t0, pow2To100);
        FieldMath.square(t0, t1);
        FieldMath.square(t1, t0);
        for (int k = 2; k < 50; k += 2) {
            FieldMath.square(t0, t1);
            FieldMath.square(t1, t0);
        }
        FieldMath.multiply(t0, t1, pow2To50);
        // Five squarings give z^(2^255-32), and multiplying by z^11 gives z^(2^255-21), which is p
        // - 2 for p = 2^255 - 19.
        FieldMath.square(t1, t0);
        FieldMath.square(t0, t1);
        FieldMath.square(t1, t0);
        FieldMath.square(t0, t1);
        FieldMath.square(t1, t0);
        FieldMath.multiply(zInverse, t1, pow11);
        // Dividing the projective x by z gives the affine result coordinate.
        FieldMath.multiply(result, dblX, zInverse);
        // Check that the result is consistent with the curve equation before returning it
        long[] xTimesResult = new long[10];
        long[] xPlusResult = new long[10];
        long[] lhs = new long[11];
        long[] rhs = new long[11];
        long[] temp = new long[11];
        // Uses the input x, the result and the companion pair (sumX, sumZ) left by the ladder; the
        // result is returned only when both sides encode to the same bytes.
        FieldMath.multiply(xTimesResult, x, result);
        FieldMath.add(xPlusResult, x, result);
        long[] curveA = new long[10];
        curveA[0] = 486662L;
        FieldMath.add(rhs, xPlusResult, curveA);
        FieldMath.multiply(rhs, rhs, sumZ);
        FieldMath.add(rhs, rhs, sumX);
        FieldMath.multiply(rhs, rhs, xTimesResult);
        FieldMath.multiply(rhs, rhs, sumX);
        for (int k = 0; k < 10; k++) {
            lhs[k] = rhs[k] * 4L;
        }
        FieldMath.reduceCoefficients(lhs);
        FieldMath.multiply(rhs, xTimesResult, sumZ);
        FieldMath.subtract(rhs, rhs, sumZ);
        FieldMath.multiply(temp, xPlusResult, sumX);
        FieldMath.add(rhs, rhs, temp);
        FieldMath.square(rhs, rhs);
        // Compares the encoded sides in constant time.
        if (MessageDigest.isEqual(FieldMath.toBytes(lhs), FieldMath.toBytes(rhs))) {
            return FieldMath.toBytes(result);
        }
        // Reached only when the check fails; the public key is encoded into the message.
        StateChecks.fail("Arithmetic error in curve multiplication with the public key: ".concat(HexCodec.encode(publicKey)));
        return null;
    }

    /**
     * Limits the database file to its owner: first clears read and write access for everyone, then
     * grants them to the owner alone.
     */
    public static void restrictDatabasePermissions(zzhf monitor, SQLiteDatabase database) {
        if (monitor != null) {
            File file = new File(database.getPath());
            // Revoking first matters; granting owner-only access alone would leave any existing
            // access for others unchanged.
            if (!file.setReadable(false, false)) {
                // Each failed permission change is only logged and the remaining steps still run.
                monitor.zze().zza("Failed to turn off database read permission");
            }
            if (!file.setWritable(false, false)) {
                monitor.zze().zza("Failed to turn off database write permission");
            }
            if (!file.setReadable(true, true)) {
                monitor.zze().zza("Failed to turn on database read permission for owner");
            }
            if (!file.setWritable(true, true)) {
                monitor.zze().zza("Failed to turn on database write permission for owner");
            }
            return;
        }
        // Reached only when monitor is null.
        Checks.fail("Monitor must not be null");
    }

    /**
     * Computes the public key as the private key times the base point, through the same clamping,
     * checks and ladder as scalarMult.
     */
    public static byte[] derivePublicKey(byte[] privateKey) throws InvalidKeyException {
        if (privateKey.length != 32) {
            throw new InvalidKeyException("Private key must have 32 bytes.");
        }
        // Base point u = 9
        byte[] basePoint = new byte[32];
        // Little-endian encoding, so setting byte 0 alone gives the value 9 with the other 31
        // bytes zero.
        basePoint[0] = 9;
        return scalarMult(privateKey, basePoint);
    }
}
