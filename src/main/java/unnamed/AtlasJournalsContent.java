/*
 * Composable box content that lists the journals inside a latitude/longitude bound. invoke
 * observes the view model's journals for the stored bounds, restores or creates a saved map state
 * from the zoom sizes, and emits a box node with a tinted background and padding from the scope.
 * AsyncImageKt.render then draws a full-size list from a remembered JournalListContent. An empty
 * list also gets a centred, half-transparent placeholder text.
 */
package unnamed;

import android.content.Context;

import com.bridaren.app.R;
import com.bridaren.app.mvvm.viewModel.AtlasViewModel;

import java.util.List;

public final class AtlasJournalsContent implements Function3 {
    public final AtlasViewModel viewModel;
    public final double minLat;
    public final double minLng;
    public final double maxLat;
    public final double maxLng;
    /**
     * Zoom sizes reach the map state only through MapStateInitializer in the saved-state factory.
     */
    public final double zoomWidth;
    public final double zoomHeight;
    public final ListState modifier;
    public final Context context;
    public final ItemClickCallback onItemClick;

    public AtlasJournalsContent(AtlasViewModel atlasViewModel, double minLat, double minLng, double maxLat, double maxLng,
                         double zoomWidth, double zoomHeight, ListState modifier, Context context,
                         ItemClickCallback onItemClick) {
        viewModel = atlasViewModel;
        this.minLat = minLat;
        this.minLng = minLng;
        this.maxLat = maxLat;
        this.maxLng = maxLng;
        this.zoomWidth = zoomWidth;
        this.zoomHeight = zoomHeight;
        this.modifier = modifier;
        this.context = context;
        this.onItemClick = onItemClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        BoxScope boxScope = (BoxScope) obj;
        ComposerImpl composer = (ComposerImpl) obj2;
        int intValue = (Integer) obj3;
        // If bits 1 and 2 of the flags are clear, the boxScope change state is unknown, so the
        // composer is asked and 4 (changed) or 2 (unchanged) is recorded.
        if ((intValue & 6) == 0) {
            intValue |= composer.changed(boxScope) ? 4 : 2;
        }
        int i = intValue;
        // If shouldExecute reports nothing to do, the whole group is skipped and no node is
        // emitted this pass.
        if (!composer.shouldExecute(i & 1, (i & 19) != 18)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // Both values feed the remember check below, so a change to either one rebuilds the list
        // content.
        String contextText = JournalUtils.readText((Context) composer.consume(LocalContextKey.LocalSecond));
        int contextNumber = JournalUtils.readNumber((Context) composer.consume(LocalContextKey.LocalSecond));
        AtlasViewModel atlasViewModel = viewModel;
        List value = (List) EqualityUtilsKt.observeAsState(atlasViewModel.partialJournalsObjectByBound(
                minLat, minLng, maxLat, maxLng), composer, 0).getValue();
        // Before the observed source emits, getValue is null; EmptyList keeps the code below
        // non-null and shows the empty placeholder.
        List list = value == null ? EmptyList.INSTANCE : value;
        MapStateInitializer initializer = new MapStateInitializer(zoomWidth, zoomHeight, (byte) 0);
        SavedMapState mapState = (SavedMapState) SaveableState.rememberSaveable(new Object[0], SavedMapState.SAVER,
                new MapStateFactory(initializer, (byte) 0), composer, 0);
        // The background uses the tonal colour at level 2.0 from the current colours, and the
        // second and fourth padding values come from boxScope's maximum and minimum.
        Modifier paddedModifier = PaddingKt.paddingTlbrModifierDefault(
                ComposeHelpers.background(ModifierCompanion.INSTANCE,
                        LocalColors.tonalColor((AndroidContext) composer.consume(LocalColors.CURRENT), 2.0f), AnimatedFloat.SHAPE),
                0.0f, boxScope.getMaximum(), 0.0f, boxScope.getMinimum(), 5);
        MeasurePolicy measurePolicy = BoxKt.measurePolicy(AlignmentConstants.START, false);
        int hashCode = Long.hashCode(composer.compoundKeyHash);
        LocalMap localMap = composer.currentLocalMap();
        Modifier materialized = ComposeHelpers.materialize(composer, paddedModifier);
        // When inserting, a new node is created; otherwise the existing one is reused. The measure
        // policy, key hash and modifier are then applied to it.
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(ComposeUiNodeFactories.CONSTRUCTOR);
        } else {
            composer.useNode();
        }
        ComposeSemantics.setIfChanged(composer, ComposeNodes.THIRD_GC, measurePolicy);
        ComposeSkipper.setCompositeKeyHash(composer, localMap, ComposeNodes.SECOND_GC, hashCode, composer);
        ComposeSemantics.applyEmptyModifier(composer);
        ComposeSemantics.setIfChanged(composer, ComposeNodes.DEFAULT_ZERO_GC, materialized);
        Modifier sizeModifier = ModifierFactory.fillMaxSize(ModifierCompanion.INSTANCE, 1.0f);
        // 16 is added to the scope's end and start paddings for the current layout direction, and
        // the other two values are 16; an end padding of 8 gives 24.
        ColorTint paddingValues = new ColorTint(
                PaddingKt.endPadding(boxScope, (LayoutDirection) composer.consume(LocalDensity.LAYOUT_DIRECTION)) + 16.0f, 16.0f,
                PaddingKt.startPadding(boxScope, (LayoutDirection) composer.consume(LocalDensity.LAYOUT_DIRECTION)) + 16.0f, 16.0f);
        BorderStrokeSpec borderStrokeSpec = new BorderStrokeSpec(0.0f, true, new ShapeSpec((byte) 18));
        Context context = this.context;
        // (i & 14) == 4 is the boxScope-changed mark written earlier, so a new scope also counts
        // as a change.
        boolean changed = (i & 14) == 4 | (composer.changedInstance(context) | composer.changedInstance(mapState))
                | composer.changedInstance(list) | composer.changedInstance(atlasViewModel)
                | composer.changed(contextText) | composer.changedInt(contextNumber);
        ItemClickCallback onItemClick = this.onItemClick;
        boolean changedAll = changed | composer.changed(onItemClick);
        Object remembered = composer.rememberedValue();
        // JournalListContent is rebuilt only when an input changed or nothing is remembered yet;
        // otherwise render receives the same instance as before.
        if (changedAll || remembered == ComposeRetention.EMPTY) {
            JournalListContent content = new JournalListContent(list, context, mapState, boxScope, atlasViewModel,
                    contextText, contextNumber, onItemClick);
            composer.updateRememberedValue(content);
            remembered = content;
        }
        AsyncImageKt.render(sizeModifier, modifier, paddingValues, borderStrokeSpec, null, null, false, null,
                (Function1) remembered, composer, 24582, 488);
        // Each branch opens its own replace group with a distinct key, so the composer can tell
        // the empty and non-empty layouts apart.
        if (list.isEmpty()) {
            composer.startReplaceGroup(-286211651);
            String emptyText = ComposeHelpers.stringResource(composer, R.string.text_empty);
            long textColor = ColorUtils.withAlpha(0.5f, ((AndroidContext) composer.consume(LocalColors.CURRENT)).textColor);
            Alignment center = AlignmentConstants.CENTER;
            TextCompose.Text(emptyText,
                    PaddingKt.paddingAllModifier(BoxScope2.INSTANCE.align(ModifierCompanion.INSTANCE, center), 16.0f),
                    textColor, 0L, null, null, 0L, null, new TextStyleOptions(3),
                    0L, 0, false, 0, 0, null, composer, 0, 0, 261112);
            composer.endGroup(false);
        } else {
            composer.startReplaceGroup(-285830537);
            composer.endGroup(false);
        }
        composer.endGroup(true);
        return Unit.INSTANCE;
    }
}
