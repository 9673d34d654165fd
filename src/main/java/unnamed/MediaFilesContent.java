/*
 * Composable content for a media-files panel, where contentId picks which of two bodies invoke
 * draws. Case 0 draws a surface capped at height 320. Its shape and color come from container
 * tokens, and its content is a new MediaFilesContent with contentId 1, wrapped as a composable
 * lambda. Every other id builds a column: an icon, the media_files title, a divider, a lazy grid
 * of the files 288 high, another divider, and an end-aligned row holding a delete icon button. The
 * grid's item builder and the delete click handler are remembered and rebuilt only when their
 * inputs change.
 */
package unnamed;

import com.bridaren.app.R;
import com.bridaren.app.mvvm.viewModel.GenericViewModel;

import java.util.List;

public final class MediaFilesContent implements BinaryFunction {
    /**
     * Chooses the body drawn by invoke: 0 draws the outer surface, and any other value draws the
     * column contents.
     */
    public final byte contentId;
    public final BillingController colors;
    public final List mediaFiles;
    public final Function1 onSelectionChange;
    public final Invokable onDeleteClick;
    public final Invokable onMediaClick;
    public final GenericViewModel viewModel;

    public MediaFilesContent(BillingController colors, List mediaFiles, Invokable onMediaClick,
            GenericViewModel viewModel, Function1 onSelectionChange, Invokable onDeleteClick,
            byte contentId) {
        this.contentId = contentId;
        this.colors = colors;
        this.mediaFiles = mediaFiles;
        this.onMediaClick = onMediaClick;
        this.viewModel = viewModel;
        this.onSelectionChange = onSelectionChange;
        this.onDeleteClick = onDeleteClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte contentId = this.contentId;
        Unit unit = Unit.INSTANCE;
        switch (contentId) {
            case 0: {
                Composer composer = (Composer) obj;
                int changed = ((Integer) obj2).intValue();
                // For example, changed 6 (binary 110) has low bits 2, so shouldCompose is false
                // and bit 0 is 0. changed 3 gives shouldCompose true and bit 0 set. shouldExecute
                // combines the two to decide whether to run the body.
                boolean shouldCompose = ((changed & 3) != 2) ? true : false;
                int i = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(i, shouldCompose)) {
                    // The inner lambda copies every field except contentId, which is set to 1, so
                    // the surface's content runs the default branch below. 12582918 and 120 are
                    // the changed and default masks passed to surface.
                    TextInputService.surface(Effects.heightIn(EmptyModifier.INSTANCE, 0.0f, 320.0f),
                            ContentColorProvider.shapeFromToken(ColorTokens.ContainerShape, composerImpl),
                            ColorResolver.fromToken(ColorTokens.ContainerColor, composerImpl), 0L, 0.0f, 0.0f, null,
                            ComposableLambdaFactory.composableLambda(
                            -1751601637,
                            new MediaFilesContent(this.colors, this.mediaFiles,
                                    this.onMediaClick, this.viewModel, this.onSelectionChange,
                                    this.onDeleteClick, (byte) 1), composerImpl), composerImpl, 12582918, 120);
                } else {
                    // When shouldExecute returns false, the rest of this group is skipped.
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            // Default branch: builds the panel body as one column node containing the icon, title,
            // grid and action row.
            default: {
                Composer composer = (Composer) obj;
                int changed = ((Integer) obj2).intValue();
                boolean shouldCompose = ((changed & 3) != 2) ? true : false;
                int i = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(i, shouldCompose)) {
                    BorderStrokeSpec columnSpacing = new BorderStrokeSpec(0.0f, true, new ShapeSpec((byte) 18));
                    Modifier3 modifier = EmptyModifier.INSTANCE;
                    Modifier3 columnModifier = PaddingFactory.symmetricWithDefaults(modifier, 0.0f, 16.0f, 1);
                    ColumnMeasurePolicy columnPolicy = AbstractPagerState.columnMeasurePolicy(columnSpacing,
                            ShapeTokens.Start, composerImpl, 6);
                    // The column node is emitted by hand in this order: start a reusable node,
                    // then create or reuse it, then set the measure policy, then apply composition
                    // locals with the key hash, then set the materialized modifier. The group
                    // opened here is closed by the second end(true) at the end of the branch.
                    int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
                    CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                    Modifier3 materialized = ComposeHelper2.materializeModifier(composerImpl, columnModifier);
                    composerImpl.startReusableNode();
                    boolean inserting = composerImpl.inserting;
                    NodeFactory nodeFactory = LayoutNodeFactory.CONSTRUCTOR;
                    // A new layout node is created only while the composer is inserting; otherwise
                    // the node already at this position is reused.
                    if (inserting) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    NodeUpdater setMeasurePolicy = UtilityAdapter.SET_MEASURE_POLICY;
                    ComposeNodeOps.set(composerImpl, setMeasurePolicy, columnPolicy);
                    NodeUpdater setKeyHash = UtilityAdapter.SET_COMPOSITE_KEY_HASH;
                    NodeLocals.applyLocals(composerImpl, localMap, setKeyHash, keyHash, composerImpl);
                    ComposeNodeOps.finishLocals(composerImpl);
                    NodeUpdater setModifier = UtilityAdapter.SET_MODIFIER;
                    ComposeNodeOps.set(composerImpl, setModifier, materialized);
                    IconPainter icon = ResourceLoader.painter(R.drawable.ic_photo_library, 6, composerImpl);
                    long iconColor = ColorResolver.fromToken(ColorTokens.IconColor, composerImpl);
                    Modifier3 iconModifier = PaddingFactory.symmetricWithDefaults(modifier, 24.0f, 0.0f, 2);
                    HorizontalAlignment centerHorizontally = ShapeTokens.CenterHorizontally;
                    IconComposable.icon(icon, null, AlignmentModifiers.align(centerHorizontally, iconModifier),
                            iconColor, composerImpl, 48, 0);
                    String title = ComposeHelper2.stringResource(composerImpl, R.string.media_files);
                    // The title style copies the theme typography's titleStyle and overrides only
                    // the color, which comes from the TextColor token.
                    TextStyle2 titleStyle = TextStyle2.copyWith(
                            ((Typography2) composerImpl.consume(TypographyLocals.LOCAL)).titleStyle,
                            ColorResolver.fromToken(ColorTokens.TextColor, composerImpl), 0L, null, null, null, 0L,
                            null, null, 0, 0L, null, null, 16777214);
                    TextComposable.text(title, AlignmentModifiers.align(centerHorizontally,
                            PaddingFactory.symmetric(modifier, 24.0f, 16.0f)), 0L, 0L, null, null, 0L, null,
                            new TextAlignment(3), 0L, 0, false, 0, 0, titleStyle, composerImpl, 0, 0, 130044);
                    DividerComposable.divider(null, 0.0f, 0L, composerImpl, 0, 7);
                    // Grid setup: SpacingState(2), full width at height 288, spacing of 16 between
                    // items and between lines, and content padding of 24 horizontally and 16
                    // vertically.
                    SpacingState spacingState = new SpacingState(2);
                    Modifier3 gridModifier = Effects.height(Effects.fillMaxWidth(modifier, 1.0f), 288.0f);
                    BorderStrokeSpec itemSpacing = new BorderStrokeSpec(16.0f, true, new ShapeSpec((byte) 18));
                    BorderStrokeSpec lineSpacing = new BorderStrokeSpec(16.0f, true, new ShapeSpec((byte) 18));
                    PaddingValues2 contentPadding = new PaddingValues2(24.0f, 16.0f, 24.0f, 16.0f);
                    List mediaFiles = this.mediaFiles;
                    // The change flags are ORed together, so a change in any of mediaFiles,
                    // onMediaClick, viewModel or onSelectionChange rebuilds the item builder.
                    boolean filesChanged = composerImpl.changedInstance(mediaFiles);
                    Invokable onMediaClick = this.onMediaClick;
                    boolean clickChanged = filesChanged | composerImpl.changed(onMediaClick);
                    GenericViewModel viewModel = this.viewModel;
                    boolean viewModelChanged = clickChanged | composerImpl.changedInstance(viewModel);
                    Function1 onSelectionChange = this.onSelectionChange;
                    boolean selectionChanged = viewModelChanged | composerImpl.changed(onSelectionChange);
                    Object gridContent = composerImpl.rememberedValue();
                    EmptyMarker empty = ComposerConstants.EMPTY;
                    // rememberedValue yields the EMPTY marker when nothing is stored yet. In that
                    // case MediaGridItems is built and stored, and later passes reuse it until one
                    // of its inputs changes.
                    if (selectionChanged || gridContent == empty) {
                        MediaGridItems items = new MediaGridItems(mediaFiles, onMediaClick, viewModel,
                                onSelectionChange, (byte) 9);
                        composerImpl.updateRememberedValue(items);
                        gridContent = items;
                    }
                    RootMeasurePolicy.lazyVerticalGrid(spacingState, gridModifier, this.colors, contentPadding,
                            lineSpacing, itemSpacing, null, false, null, (Function1) gridContent, composerImpl,
                            1769520, 912);
                    DividerComposable.divider(null, 0.0f, 0L, composerImpl, 0, 7);
                    // The action row has top padding 8 and horizontal padding 24, is aligned to
                    // End, and places its children 8 apart, centered vertically.
                    Modifier3 rowModifier = PaddingFactory.symmetricWithDefaults(
                            PaddingFactory.sidesWithDefaults(modifier, 0.0f, 8.0f, 0.0f, 0.0f, 13), 24.0f, 0.0f, 2);
                    Modifier3 modifierE = AlignmentModifiers.align(ShapeTokens.End, rowModifier);
                    RowMeasurePolicy rowPolicy = TransitionFactory.rowMeasurePolicy(
                            new BorderStrokeSpec(8.0f, true, new ShapeSpec((byte) 18)), ShapeTokens.CenterVertically,
                            composerImpl, 6);
                    int rowKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
                    CompositionLocalMap rowLocalMap = composerImpl.getCurrentCompositionLocalMap();
                    Modifier3 rowMaterialized = ComposeHelper2.materializeModifier(composerImpl, modifierE);
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeNodeOps.set(composerImpl, setMeasurePolicy, rowPolicy);
                    NodeLocals.applyLocals(composerImpl, rowLocalMap, setKeyHash, rowKeyHash, composerImpl);
                    ComposeNodeOps.finishLocals(composerImpl);
                    ComposeNodeOps.set(composerImpl, setModifier, rowMaterialized);
                    Invokable onDeleteClick = this.onDeleteClick;
                    boolean deleteChanged = composerImpl.changed(onDeleteClick);
                    Object onClick = composerImpl.rememberedValue();
                    // The wrapper around onDeleteClick is rebuilt only when that callback changes,
                    // so the icon button otherwise receives the same instance each time.
                    if (deleteChanged || onClick == empty) {
                        onClick = new InvokeWrapper(onDeleteClick, (byte) 6);
                        composerImpl.updateRememberedValue(onClick);
                    }
                    ComposableHelpers.iconButton((Invokable) onClick, null, false, null, null, null,
                            StreamCopier.iconButtonContent, composerImpl, 805306368, 510);
                    // The two end(true) calls close the row node and then the column node,
                    // matching the two startReusableNode calls in reverse order.
                    composerImpl.end(true);
                    composerImpl.end(true);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
