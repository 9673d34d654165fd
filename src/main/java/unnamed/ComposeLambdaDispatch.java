/*
 * Implements a two-argument function whose body is picked by opType at construction, with target
 * cast to whatever that body expects. About half the cases are Compose content bodies that receive
 * a Composer and an Integer of changed flags. The rest handle scroll and drag deltas, rectangle
 * tests, modifier folding, saver scopes, sheet anchors, snapshot observers and a point list. Every
 * case casts its arguments without checking, so pairing an opType with the wrong target or
 * argument types throws ClassCastException. Cases with no value of their own return Unit.INSTANCE,
 * and any opType above 28 reaches the default branch.
 */
package unnamed;

import android.graphics.RectF;

import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.platform.ComposeView;

import com.bridaren.app.GalleryActivity;
import com.bridaren.app.R;
import com.bridaren.app.gson.CoachGson;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Two-argument lambda shared by many call sites; {@link #opType} selects the body
 * and {@link #target} holds the captured value.
 */
public final class ComposeLambdaDispatch implements BinaryFunction {
    public final byte opType;
    public final Object target;

    public ComposeLambdaDispatch(Object target, byte opType) {
        this.opType = opType;
        this.target = target;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        byte opType = this.opType;
        // These locals are shared across cases. Text and result start as null. i is 0 and serves
        // both as the false value of shouldRun and as the loop start in case 26.
        String text = null;
        Object result = null;
        int i = 0;
        switch (opType) {
            case 0:
                {
                    ComposableSlot slot = (ComposableSlot) this.target;
                    Composer composer = (Composer) first;
                    int changed = (Integer) second;
                    // shouldRun is false only when the low two bits equal 2. For example, changed
                    // 2 gives shouldRun false and forced 0, while changed 3 gives shouldRun true
                    // and forced 1. The composer then decides whether the body runs.
                    boolean shouldRun = (changed & 3) != 2;
                    int forced = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(forced, shouldRun)) {
                        slot.compose(composerImpl, 0);
                    } else {
                        // When the body does not run, the composer is moved past this group's
                        // stored content instead.
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    OffsetNode node = (OffsetNode) this.target;
                    float deltaX = (Float) first;
                    float deltaY = (Float) second;
                    // The delta work is launched in the node's coroutine scope, and TRUE is
                    // returned at once without waiting for it.
                    BuildersBridge.launch(node.getCoroutineScope(), null, null,
                            new ScrollDeltaTask(node, deltaX, deltaY, null), 3);
                    return Boolean.TRUE;
                }
            case 2:
                {
                    RectPredicate predicate = (RectPredicate) this.target;
                    RectF firstRect = (RectF) first;
                    RectF secondRect = (RectF) second;
                    Bounds firstBounds = RectConversions.toBounds(firstRect);
                    Bounds secondBounds = RectConversions.toBounds(secondRect);
                    boolean matches;
                    // Kind 9 tests whether the two rectangles overlap. Every other kind tests
                    // whether the first rectangle's centre lies inside the second; a 0..10 square
                    // with centre (5,5) matches a 4..20 square.
                    switch (predicate.kind) {
                        case 9:
                            matches = firstBounds.overlaps(secondBounds);
                            break;
                        default:
                            matches = secondBounds.contains(firstBounds.center());
                            break;
                    }
                    return matches;
                }
            case 3:
                {
                    LongCollection values = (LongCollection) this.target;
                    SaverScope scope = (SaverScope) first;
                    Long value = (Long) second;
                    // The value is returned only when the captured collection contains it;
                    // otherwise result is still null here, so null is returned.
                    return LongCollections.contains(values, value.longValue()) ? value : result;
                }
            case 4:
                {
                    DragHandlerNode node = (DragHandlerNode) this.target;
                    PointerChange change = (PointerChange) first;
                    OffsetValue offset = (OffsetValue) second;
                    // Only the offset is handed to the launched drag task.
                    BuildersBridge.launch(node.getCoroutineScope(), null, null,
                            new DragEventTask(node, offset, null, (byte) 0), 3);
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    CoachGson.AuthorItem author = (CoachGson.AuthorItem) this.target;
                    Composer composer = (Composer) first;
                    int changed = (Integer) second;
                    boolean shouldRun = (changed & 3) != 2;
                    int forced = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(forced, shouldRun)) {
                        // The author's name is shown when both the author and its name are
                        // non-null; otherwise the coach_author string resource is used.
                        if (author != null) {
                            text = author.getName();
                            result = text;
                        }
                        if (result == null) {
                            text = ComposeResources.stringResourceInGroup(composerImpl, 1007234253, R.string.coach_author,
                                    composerImpl, false);
                            result = text;
                        } else {
                            // On the name path, an empty replaceable group is opened and closed
                            // where the resource lookup would have run.
                            composerImpl.startReplaceableGroup(1007233757);
                            composerImpl.endGroup(false);
                        }
                        TextComposables.text(text, null, 0L, 0L, null, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                                composerImpl, 0, 24960, 241662);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    ComposeView composeView = (ComposeView) this.target;
                    Composer composer = (Composer) first;
                    int stability = ComposeView.B;
                    // Like cases 9, 13, 14, 15, 19, 23 and 28, this ignores the incoming changed
                    // Integer and passes updateChangedFlags(1) to the captured content.
                    composeView.Content(composer, ComposeSupport.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    Composer composer = (Composer) this.target;
                    ModifierChain accumulated = (ModifierChain) first;
                    ModifierChain element = (ModifierElement) second;
                    // Composed modifiers are expanded with the captured composer before chaining
                    if (element instanceof ComposedModifierElement) {
                        Function3 factory = ((ComposedModifierElement) element).factory;
                        // The factory is checked to take three arguments before it is invoked with
                        // EmptyModifier and the captured composer. Its output is then materialized
                        // with the same composer.
                        TypeChecks.checkFunctionArity(3, factory);
                        element = ComposeUiSupport.materializeModifier(composer,
                                (ModifierChain) factory.invoke(EmptyModifier.INSTANCE, composer, 0));
                    }
                    // Each call appends element after accumulated, so folding A and then B yields
                    // A.then(B).
                    return accumulated.then(element);
                }
            case 8:
                {
                    RememberTracker tracker = (RememberTracker) this.target;
                    // A value that matches several of these type checks gets each treatment in
                    // turn.
                    if (second instanceof LifecycleCallback) {
                        LifecycleCallback callback = (LifecycleCallback) second;
                        ObjectSet pending = (ObjectSet) tracker.pendingSet;
                        // The pending set is created lazily when the first callback arrives and is
                        // kept on the tracker.
                        if (pending == null) {
                            ObjectSet emptySet = EmptyCollections.EMPTY_SET;
                            pending = new ObjectSet();
                            tracker.pendingSet = pending;
                        }
                        // Each callback is recorded both in the pending set and in the observers
                        // vector.
                        pending.add(callback);
                        ((ObjectVector) tracker.observers).add(callback);
                    }
                    if (second instanceof TrackedValue) {
                        tracker.register((TrackedValue) second);
                    }
                    // Disposable values are disposed immediately rather than kept.
                    if (second instanceof Disposable) {
                        ((Disposable) second).dispose();
                    }
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    ContentModel model = (ContentModel) this.target;
                    Composer composer = (Composer) first;
                    ContentScreens.render(model, composer, ComposeSupport.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
            case 10:
                {
                    ClickHandler handler = (ClickHandler) this.target;
                    Composer composer = (Composer) first;
                    int changed = (Integer) second;
                    int shouldRun = (changed & 3) != 2 ? 1 : i;
                    int forced = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(forced, shouldRun != 0)) {
                        boolean handlerChanged = composerImpl.changedInstance(handler);
                        Object remembered = composerImpl.rememberedValue();
                        // The ActionLambda is rebuilt only when the handler instance changes or
                        // nothing is remembered yet; otherwise the cached lambda is reused.
                        if (handlerChanged || remembered == ComposerSentinels.EMPTY) {
                            remembered = new ActionLambda(handler, (byte) 22);
                            composerImpl.updateRememberedValue(remembered);
                        }
                        ComposeSupport.iconButton((Function0) remembered, null, false, null, null,
                                ComposeUiSupport.iconContent, composerImpl, 1572864, 62);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 11:
                {
                    FixedResult fixed = (FixedResult) this.target;
                    IntSizeValue firstSize = (IntSizeValue) first;
                    IntSizeValue secondSize = (IntSizeValue) second;
                    // The captured result is returned whatever the two sizes are.
                    return fixed;
                }
            case 12:
                {
                    LabeledItem item = (LabeledItem) this.target;
                    Composer composer = (Composer) first;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    // The label is read between the start and end of a replaceable group.
                    composerImpl.startReplaceableGroup(666084174);
                    String label = item.label;
                    composerImpl.endGroup(false);
                    return label;
                }
            case 13:
                {
                    HeaderContent header = (HeaderContent) this.target;
                    Composer composer = (Composer) first;
                    header.content(composer, ComposeSupport.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
            case 14:
                {
                    SectionModel section = (SectionModel) this.target;
                    Composer composer = (Composer) first;
                    SectionViews.section(section, composer, ComposeSupport.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
            case 15:
                {
                    FooterContent footer = (FooterContent) this.target;
                    Composer composer = (Composer) first;
                    footer.content(composer, ComposeSupport.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
            case 16:
                {
                    FloatRef ref = (FloatRef) this.target;
                    PointerChange change = (PointerChange) first;
                    float value = (Float) second;
                    // The pointer change is consumed before the latest value is stored into the
                    // shared reference.
                    change.consume();
                    ref.element = value;
                    return Unit.INSTANCE;
                }
            case 17:
                {
                    SelectionList selection = (SelectionList) this.target;
                    Composer composer = (Composer) first;
                    int changed = (Integer) second;
                    int stability = GalleryActivity.stability;
                    int shouldRun = (changed & 3) != 2 ? 1 : i;
                    int forced = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(forced, shouldRun != 0)) {
                        // Shows the check icon when the selection has at least one entry and the
                        // close icon when it is empty.
                        IconComposables.painterIcon(PainterResources.painterResource(
                                selection.size() > 0 ? R.drawable.ic_check : R.drawable.ic_close, 6, composerImpl),
                                null, null, 0L, composerImpl, 48, 12);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 18:
                {
                    Composer composer = (Composer) first;
                    int changed = (Integer) second;
                    int shouldRun = (changed & 3) != 2 ? 1 : i;
                    int forced = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(forced, shouldRun != 0)) {
                        throw null;
                    }
                    composerImpl.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
            case 19:
                {
                    OverlayContent overlay = (OverlayContent) this.target;
                    Composer composer = (Composer) first;
                    overlay.content(composer, ComposeSupport.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
            case 20:
                {
                    TabState tabs = (TabState) this.target;
                    Composer composer = (Composer) first;
                    int changed = (Integer) second;
                    int shouldRun = (changed & 3) != 2 ? 1 : i;
                    int forced = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(forced, shouldRun != 0)) {
                        TextComposables.text(tabs.getSelectedIndex() == 1 ? "journey://" : "https://",
                                SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE, 0.55F), 0L, 0L, null, null, 0L,
                                null, null, 0L, 0, false, 0, 0, null, composerImpl, 48, 0, 262140);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 21:
                {
                    DragListener listener = (DragListener) this.target;
                    PointerChange change = (PointerChange) first;
                    // Only the packed offset long reaches the listener.
                    listener.onDelta(((OffsetValue) second).packed);
                    return Unit.INSTANCE;
                }
            case 22:
                {
                    MapSaveFunction saver = (MapSaveFunction) this.target;
                    SaverScope scope = (SaverScope) first;
                    // Flattens the saved map into alternating keys and values
                    ArrayList list = new ArrayList<>();
                    // Entries are flattened in the map's iteration order, so a map {a=1, b=2}
                    // becomes [a, 1, b, 2].
                    for (Map.Entry entry : (Set<Map.Entry>) ((Map) saver.invoke(scope, second)).entrySet()) {
                        list.add(entry.getKey());
                        list.add(entry.getValue());
                    }
                    return list;
                }
            case 23:
                {
                    ListContent listContent = (ListContent) this.target;
                    Composer composer = (Composer) first;
                    listContent.content(composer, ComposeSupport.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
            case 24:
                {
                    SheetPosition partial = SheetPosition.PartiallyExpanded;
                    SheetPosition targetValue = SheetPosition.Expanded;
                    SheetStateHolder sheet = (SheetStateHolder) this.target;
                    IntSizeValue size = (IntSizeValue) first;
                    // Worked example with fullHeight 1000: a height of 700 yields Hidden 1000,
                    // PartiallyExpanded 500 and Expanded 300. A height of 300 skips
                    // PartiallyExpanded (300 is not above 500) and gives Expanded 700. A height of
                    // 1200 clamps Expanded to 0.
                    float fullHeight = ConstraintsValue.maxHeightOf(((ConstraintsValue) second).packed);
                    // Anchor offsets for each sheet position, measured from the top
                    Map map = new LinkedHashMap<>();
                    SheetPosition hidden = SheetPosition.Hidden;
                    map.put(hidden, fullHeight);
                    // Both contentHeight and height are taken from the low 32 bits of size.packed.
                    float contentHeight = (int) (size.packed & 0xffffffffL);
                    float halfHeight = fullHeight / 2.0F;
                    if (contentHeight > halfHeight && !sheet.skipPartiallyExpanded) {
                        map.put(partial, halfHeight);
                    }
                    int height = (int) (size.packed & 0xffffffffL);
                    // A zero height adds no Expanded anchor.
                    if (height != 0) {
                        map.put(targetValue, Math.max(0.0F, fullHeight - height));
                    }
                    MapAnchors anchors = new MapAnchors(map);
                    // Ordinal 0 targets Hidden. Ordinal 1 targets Expanded, or Hidden if Expanded
                    // is absent. Ordinal 2 targets PartiallyExpanded, then Expanded, then Hidden,
                    // taking the first one present in the map.
                    int ordinal = ((SheetPosition) sheet.draggableState.currentValueState.getValue()).ordinal();
                    // Falls back to the nearest available anchor when the current one is missing
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                // Any other ordinal is reported through noBranchMatched, and null
                                // is returned.
                                WhenErrors.noBranchMatched();
                                return result;
                            }
                            if (!map.containsKey(partial)) {
                                if (map.containsKey(targetValue)) {
                                    partial = targetValue;
                                } else {
                                    partial = hidden;
                                }
                            }
                            targetValue = partial;
                        } else if (!map.containsKey(targetValue)) {
                            targetValue = hidden;
                        }
                    } else {
                        targetValue = hidden;
                    }
                    // The anchor map and the chosen target are returned together.
                    result = new AnchorsWithTarget(anchors, targetValue);
                    return result;
                }
            case 25:
                {
                    SelectionDirection direction = (SelectionDirection) this.target;
                    TextSelectionState selection = (TextSelectionState) first;
                    // For text of length 5, reversed calls select(5, 0) and forward calls
                    // select(0, 5).
                    return direction.reversed
                            ? selection.select(selection.fieldValue.annotatedString.content.text.length(), 0)
                            : selection.select(0, selection.fieldValue.annotatedString.content.text.length());
                }
            case 26:
                {
                    ObserverRegistry registry = (ObserverRegistry) this.target;
                    Set changedSet = (Set) first;
                    SnapshotHandle snapshot = (SnapshotHandle) second;
                    // The matcher may store a list of continuations here while the table is
                    // walked.
                    ObjectRef pending = new ObjectRef();
                    // The observers are matched while the registry lock is held; the collected
                    // continuations are resumed after it is released.
                    synchronized (registry.lock) {
                        ScatterSet observers = registry.observers;
                        ObserverMatcher matcher = new ObserverMatcher(changedSet, registry, pending, (byte) 0);
                        TypeChecks.checkFunctionArity(1, matcher);
                        Object[] elements = observers.elements;
                        long[] metadata = observers.metadata;
                        // A metadata array of length 3 gives lastIndex 1, so words 0 and 1 are
                        // visited.
                        int lastIndex = metadata.length - 2;
                        // Walks every occupied slot of the open-addressing table, eight slots per metadata word
                        if (lastIndex >= 0) {
                            int wordIndex = 0;
                            while (true) {
                                long word = metadata[wordIndex];
                                if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                    // This is 8 for every word before lastIndex and 7 for the word
                                    // at lastIndex. For example, with lastIndex 1, word 0 gives
                                    // ~(-1) >>> 31 = 0, while word 1 gives ~0 >>> 31 = 1.
                                    int slotCount = 8 - (~(wordIndex - lastIndex) >>> 31);
                                    for (int slot = 0; slot < slotCount; slot++) {
                                        // A slot byte below 128 marks an occupied slot. Its
                                        // element sits at wordIndex * 8 + slot, so word 1, slot 3
                                        // reads elements[11].
                                        if ((0xffL & word) < 128L) {
                                            matcher.invoke(elements[(wordIndex << 3) + slot]);
                                        }
                                        word >>= 8;
                                    }
                                    // The shorter last word ends the walk.
                                    if (slotCount != 8) {
                                        break;
                                    }
                                }
                                if (wordIndex == lastIndex) {
                                    break;
                                }
                                wordIndex++;
                            }
                        }
                    }
                    List continuations = (List) pending.element;
                    // The list stays null unless the matcher stored one, in which case each
                    // continuation is resumed in list order.
                    if (continuations != null) {
                        int size = continuations.size();
                        for (; i < size; i++) {
                            ((PendingContinuation) continuations.get(i)).resume(Unit.INSTANCE);
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 27:
                {
                    ToggleOption option = (ToggleOption) this.target;
                    Composer composer = (Composer) first;
                    int changed = (Integer) second;
                    int shouldRun = (changed & 3) != 2 ? 1 : i;
                    int forced = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(forced, shouldRun != 0)) {
                        VectorIcon icon = AppIcons.defaultIcon;
                        ModifierChain sized = ModifierSizes.size(EmptyModifier.INSTANCE, 24.0F);
                        // The remembered OptionLambda is rebuilt when the option's ordinal changes
                        // or nothing is remembered yet.
                        boolean optionChanged = composerImpl.changedInt(option.ordinal());
                        Object remembered = composerImpl.rememberedValue();
                        if (optionChanged || remembered == ComposerSentinels.EMPTY) {
                            remembered = new OptionLambda(option, (byte) 6);
                            composerImpl.updateRememberedValue(remembered);
                        }
                        // The icon is sized to 24 and gets semantics from the remembered lambda.
                        IconComposables.vectorIcon(icon, null, ModifierClicks.semantics(sized, (Function1) remembered),
                                0L, composerImpl, 48, 8);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 28:
                {
                    PageModel page = (PageModel) this.target;
                    Composer composer = (Composer) first;
                    PageViews.page(page, composer, ComposeSupport.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
            default:
                {
                    SnapshotStateList points = (SnapshotStateList) this.target;
                    String label = (String) first;
                    OffsetValue offset = (OffsetValue) second;
                    long packed = offset.packed;
                    // Each call appends one labeled point to the snapshot list.
                    points.add(new LabeledOffset(label, packed));
                    return Unit.INSTANCE;
                }
        }
    }

    public ComposeLambdaDispatch(Object target, int flags, byte opType) {
        this.opType = opType;
        this.target = target;
    }
}
