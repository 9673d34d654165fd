/*
 * Packs many two-argument callbacks into one class: a byte kind chooses which body of invoke runs,
 * and two captured objects, primary and secondary, are cast to the types that body needs. Most
 * bodies take a composer and an integer of changed flags; some forward to a rendering function
 * with fixed flags, and others ask the composer whether to execute and otherwise skip to the end
 * of the current group. Other bodies take an index and an entry, a subcompose scope and
 * constraints, two ints, or density and constraints for grid columns. Case 4 builds a kind-5
 * instance as the content it subcomposes.
 */
package unnamed;

import android.view.View;

import com.google.android.gms.maps.model.MapStyleOptions;
import com.bridaren.app.AddonActivity;
import com.bridaren.app.EditorActivity;
import com.bridaren.app.GalleryActivity;
import com.bridaren.app.gson.CoachGson;
import com.bridaren.app.promo.gson.FestivePromo;

import java.util.Collection;
import java.util.List;

public final class SwitchLambda4 implements BinaryFunction {
    /**
     * Chooses the body in invoke; 0 through 28 each have a case, and any other value reaches the
     * default grid-column case.
     */
    public final byte kind;

    /**
     * First captured object; its type depends on kind, and a mismatch surfaces as a
     * ClassCastException when invoke casts it.
     */
    public final Object primary;

    /**
     * Second captured object, cast in invoke just like primary.
     */
    public final Object secondary;

    /**
     * Produces a kind-7 instance with the subscriber stored as secondary and the function as
     * primary, which is the order that case 7 casts them in.
     */
    public SwitchLambda4(MutableLiveData2 outputSubscriber, BinaryFunction emitter, int unusedId) {
        this.kind = (byte) 7;
        this.secondary = outputSubscriber;
        this.primary = emitter;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        byte kind = this.kind;
        // Marker that rememberedValue returns when nothing has been stored yet; the remember steps
        // compare against it by identity to decide whether to build a new value.
        EmptySentinel empty = ComposerConstants.EMPTY;
        // Case 0 reads the current route into this variable, and case 26 returns it; the early
        // exit there returns whatever it holds at that point.
        Object result = null;
        // Stands in for false in the dirty tests of cases 21 and 24.
        boolean fallback = false;
        // Returned by every case except 4, the default case, and the early exit in case 26.
        Unit unit = Unit.INSTANCE;
        Object primary = this.primary;
        Object secondary = this.secondary;
        // Each kind stands for a different lambda body sharing this class.
        switch (kind) {
            case 0: {
                NavController navHostController = (NavController) primary;
                StateFlow observer = (MutableLiveData2) secondary;
                Composer composer = (Composer) arg1;
                int changed = (Integer) arg2;
                int type = AddonActivity.stableFlags;
                // The body runs only if shouldExecute agrees, given bit 0 of changed and whether
                // the low two bits differ from 2; changed=2 gives false, while changed=3 or 0
                // gives true.
                boolean $dirty = (changed & 3) != 2;
                int stateFlow = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(stateFlow, $dirty)) {
                    // Any null link in the item-to-route chain leaves result null, which does not
                    // equal "membership", so the icon button is still shown.
                    Item item = (Item) observer.getValue();
                    if (item != null) {
                        Destination destination = item.destination;
                        if (destination != null) {
                            result = destination.info.route;
                        }
                    }
                    // Both branches open a replace group with their own key and close it, so the
                    // button's group is replaced cleanly when the route switches to or from
                    // "membership".
                    if (!Intrinsics.areEqual(result, "membership")) {
                        composerImpl.startReplaceGroup(-806059525);
                        // A new NavCallback is built only on the first run (empty marker) or when
                        // the controller instance changes; otherwise the stored callback is reused
                        // and the button receives the same object.
                        boolean buttonId = composerImpl.changedInstance(navHostController);
                        Object adLoaded = composerImpl.rememberedValue();
                        if (buttonId || adLoaded == empty) {
                            adLoaded = new NavCallback(navHostController, (byte) 1);
                            composerImpl.updateRememberedValue(adLoaded);
                        }
                        BuildersKt.iconButton((Invokable) adLoaded, null, false, null, null, ErrorReporter.content, composerImpl, 1572864, 62);
                        composerImpl.end(false);
                    } else {
                        composerImpl.startReplaceGroup(-805444485);
                        composerImpl.end(false);
                    }
                } else {
                    // Skipping leaves the groups written on the previous pass in place instead of
                    // re-running the body.
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                FestivePromo promo = (FestivePromo) primary;
                Function1 interval = (Function1) secondary;
                Composer composer2 = (Composer) arg1;
                ((Integer) arg2).getClass();
                // The getClass call above only rejects a null flags value; the forwarded call gets
                // changedFlags(1) instead of the incoming flags.
                ComposeUiHelpers.promoBanner(promo, interval, composer2, BuildersKt.changedFlags(1));
                return unit;
            }
            case 2: {
                ItemFilter filter = (ItemFilter) primary;
                EntryList snackbarHostState = (EntryList) secondary;
                int i2 = (Integer) arg1;
                ListEntry entry = (ListEntry) arg2;
                // Entries whose key is in the filter's key set are dropped; others are inserted at
                // index i2 and Unit is then emitted, so the entry is already present when
                // collectors are told of the change.
                if (!filter.keys.contains(entry.key)) {
                    snackbarHostState.insert(i2, entry);
                    snackbarHostState.changes.emit(unit);
                }
                return unit;
            }
            case 3: {
                Modifier3 modifier = (Modifier3) primary;
                BinaryFunction composable = (BinaryFunction) secondary;
                Composer interceptFn = (Composer) arg1;
                ((Integer) arg2).getClass();
                ChannelHelper.render(modifier, composable, interceptFn, BuildersKt.changedFlags(1));
                return unit;
            }
            case 4: {
                MeasurePolicy child = (MeasurePolicy) primary;
                SlotContent mutableState = (SlotContent) secondary;
                SubcomposeScope scope = (SubcomposeScope) arg1;
                Constraints constraints = (Constraints) arg2;
                // Wraps the layout scope and incoming max constraints into a scope object for the
                // content below.
                ColumnLayoutScope columnLayoutScope = new ColumnLayoutScope(scope, constraints.value);
                // The byte constructor stores mutableState as primary and the scope as secondary,
                // which matches the casts in case 5.
                SwitchLambda4 content = new SwitchLambda4(mutableState, columnLayoutScope, (byte) 5);
                // Subcomposes the wrapped content under the Unit key, then lets the measure policy
                // measure the resulting children; its result is what invoke returns here, not
                // Unit.
                return child.measure(scope, scope.subcompose(unit, new SlotContent(content, -431986394, true)), constraints.value);
            }
            case 5: {
                SlotContent composableLambdaInstance = (SlotContent) primary;
                ColumnLayoutScope direction = (ColumnLayoutScope) secondary;
                Composer effectiveState = (Composer) arg1;
                int $dirty2 = (Integer) arg2;
                // Same dirty test as case 0: low two bits equal to 2 means the body may be
                // skipped.
                boolean changed = ($dirty2 & 3) != 2;
                int settings = $dirty2 & 1;
                ComposerImpl composerImpl2 = (ComposerImpl) effectiveState;
                if (composerImpl2.shouldExecute(settings, changed)) {
                    // Runs the inner slot content with the layout scope as its receiver and
                    // changed flags 0.
                    composableLambdaInstance.invoke(direction, composerImpl2, 0);
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return unit;
            }
            case 6: {
                CoroutineScope coroutineScope = (CoroutineScope) primary;
                PagerState pagerState = (PagerState) secondary;
                int i = (Integer) arg1;
                int i2 = (Integer) arg2;
                // Each call starts a new coroutine in the captured scope with both ints and the
                // pager state; launch does not wait for it, so invoke returns Unit straight away.
                CoroutineBuilders.launch(coroutineScope, null, null, new MonthlyRangeFetcher(i, i2, pagerState, null), 3);
                return unit;
            }
            case 7: {
                MutableLiveData2 composer = (MutableLiveData2) secondary;
                BinaryFunction outputSubscriber = (BinaryFunction) primary;
                Composer composer2 = (Composer) arg1;
                ((Integer) arg2).getClass();
                // Forwards with changedFlags(7) in place of the incoming flags, after the null
                // check above.
                Intrinsics.render(composer, outputSubscriber, composer2, BuildersKt.changedFlags(7));
                return unit;
            }
            case 8: {
                CoachGson.AuthorItem emitter = (CoachGson.AuthorItem) primary;
                Function1 callback = (Function1) secondary;
                Composer composer3 = (Composer) arg1;
                ((Integer) arg2).getClass();
                // Forwards the author item and callback with changedFlags(49) instead of the
                // incoming flags.
                CoachComponents.AuthorCard(emitter, callback, composer3, BuildersKt.changedFlags(49));
                return unit;
            }
            case 9: {
                Repository node = (Repository) primary;
                Function1 observer2 = (Function1) secondary;
                Composer composer4 = (Composer) arg1;
                int observable = (Integer) arg2;
                boolean bitmaps = (observable & 3) != 2;
                int i3 = observable & 1;
                ComposerImpl composerImpl3 = (ComposerImpl) composer4;
                if (composerImpl3.shouldExecute(i3, bitmaps)) {
                    // Wraps the callback in a composable lambda under a fixed key and renders it
                    // inside surface for the repository; 390 and 2 are passed through unchanged.
                    PreconditionUtil.surface(node, null, ComposableLambdaFactory.composableLambda(-1573704272, new ContentLambda(observer2, (byte) 0), composerImpl3), composerImpl3, 390, 2);
                } else {
                    composerImpl3.skipToGroupEnd();
                }
                return unit;
            }
            case 10: {
                FlowCollectorScope[] lifecycle = (FlowCollectorScope[]) primary;
                IntRef flowValues = (IntRef) secondary;
                Unit unit3 = (Unit) arg1;
                CoroutineContextElement context = (CoroutineContextElement) arg2;
                // Both getClass calls reject null arguments before the write.
                unit3.getClass();
                context.getClass();
                // Post-increment writes at the current index and then advances the shared counter,
                // so a counter at 0 fills slot 0 and leaves 1; the array must be large enough for
                // every element passed in, or the write throws.
                lifecycle[flowValues.element++] = context;
                return unit;
            }
            case 11: {
                ContextMenuItemRenderer renderer = (ContextMenuItemRenderer) primary;
                ContextMenuColors contextMenuColors = (ContextMenuColors) secondary;
                Composer composer5 = (Composer) arg1;
                ((Integer) arg2).getClass();
                // Cases 11 through 15 all forward the secondary object to primary's render method
                // with changedFlags(1).
                renderer.render(contextMenuColors, composer5, BuildersKt.changedFlags(1));
                return unit;
            }
            case 12: {
                PopupRenderer popup = (PopupRenderer) primary;
                EmojiMetadataRepo context2 = (EmojiMetadataRepo) secondary;
                Composer composer6 = (Composer) arg1;
                ((Integer) arg2).getClass();
                popup.render(context2, composer6, BuildersKt.changedFlags(1));
                return unit;
            }
            case 13: {
                TransitionRenderer transition = (TransitionRenderer) primary;
                IconSource icon = (IconSource) secondary;
                Composer composerLocal = (Composer) arg1;
                ((Integer) arg2).getClass();
                transition.render(icon, composerLocal, BuildersKt.changedFlags(1));
                return unit;
            }
            case 14: {
                VectorRenderer viewModel = (VectorRenderer) primary;
                VectorSource imageVector = (VectorSource) secondary;
                Composer composer7 = (Composer) arg1;
                ((Integer) arg2).getClass();
                viewModel.render(imageVector, composer7, BuildersKt.changedFlags(1));
                return unit;
            }
            case 15: {
                ChartRenderer scorer = (ChartRenderer) primary;
                ChartData data = (ChartData) secondary;
                Composer composer8 = (Composer) arg1;
                ((Integer) arg2).getClass();
                scorer.render(data, composer8, BuildersKt.changedFlags(1));
                return unit;
            }
            case 16: {
                TextMenuController controller = (TextMenuController) primary;
                Resource2 resource = (Resource2) secondary;
                Composer composer9 = (Composer) arg1;
                int buttonSize = (Integer) arg2;
                boolean selected = (buttonSize & 3) != 2;
                int context3 = buttonSize & 1;
                ComposerImpl composerImpl4 = (ComposerImpl) composer9;
                if (composerImpl4.shouldExecute(context3, selected)) {
                    // The state holder is rebuilt only on the first run or when controller
                    // changes; it wraps a method reference to the controller's data accessor.
                    boolean $changed = composerImpl4.changed(controller);
                    Object mediaDrawable = composerImpl4.rememberedValue();
                    if ($changed || mediaDrawable == empty) {
                        MethodReference itemView = new MethodReference(0, controller, TextMenuController.class, "data", "data()Landroidx/compose/foundation/text/contextmenu/data/TextContextMenuData;", 0, (byte) 1);
                        mediaDrawable = ScopedValueHolder.createScope(itemView);
                        composerImpl4.updateRememberedValue(mediaDrawable);
                    }
                    // The remembered object is cast to StateFlow and its value read on each
                    // execution, so the drawer gets the current menu data even when the holder is
                    // reused.
                    ImageDrawer.draw(resource, (EmptyResult) ((StateFlow) mediaDrawable).getValue(), composerImpl4, 0);
                } else {
                    composerImpl4.skipToGroupEnd();
                }
                return unit;
            }
            case 17: {
                Resource2 context4 = (Resource2) primary;
                EmptyResult composable2 = (EmptyResult) secondary;
                Composer clock = (Composer) arg1;
                ((Integer) arg2).getClass();
                // Same drawer as case 16, but here the value is captured up front instead of read
                // from a remembered state.
                ImageDrawer.draw(context4, composable2, clock, BuildersKt.changedFlags(1));
                return unit;
            }
            case 18: {
                SeriesRenderer dimension = (SeriesRenderer) primary;
                ChartSeries state = (ChartSeries) secondary;
                Composer composable3 = (Composer) arg1;
                ((Integer) arg2).getClass();
                // Forwards the series to the renderer with changedFlags(1) in place of the
                // incoming flags.
                dimension.render(state, composable3, BuildersKt.changedFlags(1));
                return unit;
            }
            case 19: {
                List color = (List) primary;
                Collection values = (Collection) secondary;
                Composer composer10 = (Composer) arg1;
                ((Integer) arg2).getClass();
                // Forwards both collections with changedFlags(1) after the null check above.
                ListComposables.render(color, values, composer10, BuildersKt.changedFlags(1));
                return unit;
            }
            case 20: {
                ItemSlot colorState = (ItemSlot) primary;
                Item parent = (Item) secondary;
                Composer composer11 = (Composer) arg1;
                int changed = (Integer) arg2;
                boolean shouldRun = (changed & 3) != 2;
                int i4 = changed & 1;
                ComposerImpl adView = (ComposerImpl) composer11;
                if (adView.shouldExecute(i4, shouldRun)) {
                    // Runs the slot's content with the item and changed flags 0 when execution is
                    // required.
                    colorState.content.invoke(parent, adView, 0);
                } else {
                    adView.skipToGroupEnd();
                }
                return unit;
            }
            case 21: {
                Repository repository = (Repository) primary;
                EditorActivity editorActivity = (EditorActivity) secondary;
                Composer composer23 = (Composer) arg1;
                int $dirty11 = (Integer) arg2;
                int stableFlags = EditorActivity.stableFlags;
                // Same dirty test as the other cases, with fallback used for the false branch.
                boolean active = ($dirty11 & 3) != 2 ? true : fallback;
                int settings2 = $dirty11 & 1;
                ComposerImpl target2 = (ComposerImpl) composer23;
                if (target2.shouldExecute(settings2, active)) {
                    // The editor content lambda is wrapped under a fixed key and rendered inside
                    // surface, as in case 9.
                    PreconditionUtil.surface(repository, null, ComposableLambdaFactory.composableLambda(1924337346, new EditorContentLambda(editorActivity, (byte) 1), target2), target2, 390, 2);
                } else {
                    target2.skipToGroupEnd();
                }
                return unit;
            }
            case 22: {
                Invokable handler2 = (Invokable) primary;
                Modifier3 handler = (Modifier3) secondary;
                Composer composer14 = (Composer) arg1;
                ((Integer) arg2).getClass();
                // Forwards the invokable and modifier with changedFlags(7) instead of the incoming
                // flags.
                StreamCopier.render(handler2, handler, composer14, BuildersKt.changedFlags(7));
                return unit;
            }
            case 23: {
                RowItem rowScope = (RowItem) primary;
                Function1 flowControlConfiguration = (Function1) secondary;
                Composer composer16 = (Composer) arg1;
                ((Integer) arg2).getClass();
                // Forwards the row item and configuration function with changedFlags(1).
                FontFileUtils.render(rowScope, flowControlConfiguration, composer16, BuildersKt.changedFlags(1));
                return unit;
            }
            case 24: {
                GalleryActivity navigationState = (GalleryActivity) primary;
                SavedPlacesStore podcastListViewModel = (SavedPlacesStore) secondary;
                Composer controller2 = (Composer) arg1;
                int lifecycleState = (Integer) arg2;
                int intent = GalleryActivity.stableFlags;
                boolean uuid = (lifecycleState & 3) != 2 ? true : fallback;
                int i5 = lifecycleState & 1;
                ComposerImpl invokable = (ComposerImpl) controller2;
                if (invokable.shouldExecute(i5, uuid)) {
                    // The stored action is rebuilt only on the first run or when the activity
                    // instance changes; it captures both the store and the activity.
                    boolean mediaId = invokable.changedInstance(navigationState);
                    Object navAction = invokable.rememberedValue();
                    if (mediaId || navAction == empty) {
                        navAction = new ScopedImagesResult(podcastListViewModel, navigationState);
                        invokable.updateRememberedValue(navAction);
                    }
                    // The button's content is a composable lambda built on each execution around
                    // the store, under a fixed key.
                    BuildersKt.iconButton((Invokable) navAction, null, false, null, null, ComposableLambdaFactory.composableLambda(1117938285, new ComposeLambdaDispatch(podcastListViewModel, (byte) 17), invokable), invokable, 1572864, 62);
                } else {
                    invokable.skipToGroupEnd();
                }
                return unit;
            }
            case 25: {
                RenderSink sink = (RenderSink) primary;
                RenderOptions renderContext = (RenderOptions) secondary;
                int depth = (Integer) arg1;
                Object element = arg2;
                // Checks run in order, so an element that is both a listener and another type is
                // only collected as a listener. Buffers fall through untouched, and so does any
                // element matching none of the types.
                if (element instanceof LifecycleListener) {
                    LifecycleListener lifecycleListener = (LifecycleListener) element;
                    ((ItemArray) sink.lifecycleListeners).add(lifecycleListener);
                } else if (!(element instanceof FixedSizeBuffer)) {
                    if (element instanceof NodeCallback) {
                        // The slot is tracked at the given depth before the element is
                        // deactivated; the abandon branch below keeps the same order.
                        LockBase.trackSlot(renderContext, depth, element);
                        sink.deactivate((NodeCallback) element);
                    } else if (element instanceof Abandonable) {
                        LockBase.trackSlot(renderContext, depth, element);
                        ((Abandonable) element).abandon();
                    }
                }
                return unit;
            }
            case 26: {
                MapState status = (MapState) primary;
                // Camera state is read twice below: once for the node's camera position and once
                // for the value provided to the content.
                MutableLiveData2 effectState = status.cameraState;
                BinaryFunction composable5 = (BinaryFunction) secondary;
                Composer composer17 = (Composer) arg1;
                int settings3 = (Integer) arg2;
                boolean handler3 = (settings3 & 3) != 2;
                int prettySize = settings3 & 1;
                ComposerImpl composerImpl5 = (ComposerImpl) composer17;
                if (composerImpl5.shouldExecute(prettySize, handler3)) {
                    // The replace group opened here is closed by the second end call further down.
                    composerImpl5.startReplaceGroup(-1929097511);
                    Object launcher = composerImpl5.applier;
                    // The delegate receives every property setter, the view is used for
                    // accessibility, and the focus flag goes to the color-scheme setter.
                    AndroidAlignment keyedObserver = ((RemoteListAdapter) launcher).remoteDelegate;
                    View globalLayoutListener = ((RemoteListAdapter) launcher).callbacks;
                    boolean hasWindowFocus = ((RemoteListAdapter) launcher).notifyEnabled;
                    if (((Boolean) ((MutableValueState) status.hideFromAccessibility).getValue()).booleanValue()) {
                        // 4 is View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS, which hides
                        // the view and its children from accessibility services.
                        globalLayoutListener.setImportantForAccessibility(4);
                    }
                    Density observer3 = (Density) composerImpl5.consume(LocalDensity.density);
                    LayoutDirection density = (LayoutDirection) composerImpl5.consume(LocalDensity.layoutDirection);
                    // The change checks on state, delegate, density and layout direction are
                    // joined with the non-short-circuit |, so every check runs on each pass; a
                    // true result from any of them rebuilds the node factory.
                    boolean dirty = composerImpl5.changed(status);
                    boolean textDirection = composerImpl5.changedInstance(keyedObserver);
                    boolean textDirection2 = textDirection | dirty;
                    boolean layoutDirection = composerImpl5.changed(observer3);
                    layoutDirection = layoutDirection | textDirection2;
                    layoutDirection = layoutDirection | composerImpl5.changedInt(density.ordinal());
                    Object skip = composerImpl5.rememberedValue();
                    if (layoutDirection || skip == empty) {
                        skip = new DeferredAction2(status, keyedObserver, observer3, density, (byte) 0);
                        composerImpl5.updateRememberedValue(skip);
                    }
                    Invokable effect = (Invokable) skip;
                    // If invalidApplier returns, throw null raises a NullPointerException, so node
                    // creation never proceeds with another applier.
                    if (!(launcher instanceof RemoteListAdapter)) {
                        Checks.invalidApplier();
                        throw null;
                    }
                    // Opens the node group with key 125; the remembered factory creates a node
                    // only while inserting, and the existing node is reused otherwise.
                    composerImpl5.start(null, 125, 1, null);
                    composerImpl5.nodeExpected = true;
                    if (composerImpl5.inserting) {
                        composerImpl5.createNode(effect);
                    } else {
                        composerImpl5.useNode();
                    }
                    // Density, layout direction, content description and bounds are applied before
                    // the map options below.
                    ComposeNodeOps.set(composerImpl5, observer3, MapNodeSetters.setDensity);
                    ComposeNodeOps.set(composerImpl5, density, MapNodeSetters.setLayoutDirection);
                    ComposeNodeOps.set(composerImpl5, (String) ((MutableValueState) status.contentDescription).getValue(), MapNodeSetters.setContentDescription);
                    ComposeNodeOps.set(composerImpl5, (ValueBounds) ((MutableValueState) status.bounds).getValue(), new MapPropertySetter(keyedObserver, (byte) 15));
                    // A non-null unsupported option calls fail; if that returns, invoke exits with
                    // result, which is null here.
                    if (((MutableValueState) status.unsupportedOption).getValue() != null) {
                        Unsupported.fail();
                        return result;
                    }
                    // Setters 16 through 20 receive null or false, and getClass on properties() is
                    // a null check done before each fixed value.
                    ComposeNodeOps.update(composerImpl5, new MapPropertySetter(keyedObserver, (byte) 16), null);
                    status.properties().getClass();
                    Boolean left = Boolean.FALSE;
                    ComposeNodeOps.update(composerImpl5, new MapPropertySetter(keyedObserver, (byte) 17), left);
                    status.properties().getClass();
                    ComposeNodeOps.update(composerImpl5, new MapPropertySetter(keyedObserver, (byte) 18), left);
                    status.properties().getClass();
                    ComposeNodeOps.update(composerImpl5, new MapPropertySetter(keyedObserver, (byte) 19), left);
                    status.properties().getClass();
                    ComposeNodeOps.update(composerImpl5, new MapPropertySetter(keyedObserver, (byte) 20), left);
                    status.properties().getClass();
                    ComposeNodeOps.update(composerImpl5, new MapPropertySetter(keyedObserver, (byte) 0), null);
                    // Style options and map type come from the properties object; min and max zoom
                    // below are fixed at 21 and 3.
                    MapStyleOptions mapState = status.properties().styleOptions;
                    ComposeNodeOps.update(composerImpl5, new MapPropertySetter(keyedObserver, (byte) 1), mapState);
                    MapKind configModel = status.properties().mapType;
                    ComposeNodeOps.update(composerImpl5, new MapPropertySetter(keyedObserver, (byte) 2), configModel);
                    status.properties().getClass();
                    Float configState = 21.0F;
                    ComposeNodeOps.update(composerImpl5, new MapPropertySetter(keyedObserver, (byte) 3), configState);
                    status.properties().getClass();
                    Float themeList = 3.0F;
                    ComposeNodeOps.update(composerImpl5, new MapPropertySetter(keyedObserver, (byte) 4), themeList);
                    Integer padding = (Integer) ((MutableValueState) status.colorScheme).getValue();
                    // The color scheme setter also gets the window-focus flag read from the
                    // applier.
                    ComposeNodeOps.update(composerImpl5, new ColorSchemeSetter(hasWindowFocus, keyedObserver), padding);
                    // Each UI setting is read from uiSettings() and passed to its own setter
                    // index, 5 through 14; index 6 always gets true.
                    Boolean buttonAlpha = status.uiSettings().compassEnabled;
                    ComposeNodeOps.update(composerImpl5, new MapPropertySetter(keyedObserver, (byte) 5), buttonAlpha);
                    status.uiSettings().getClass();
                    Boolean border = Boolean.TRUE;
                    ComposeNodeOps.update(composerImpl5, new MapPropertySetter(keyedObserver, (byte) 6), border);
                    Boolean buttonShadow = status.uiSettings().mapToolbarEnabled;
                    ComposeNodeOps.update(composerImpl5, new MapPropertySetter(keyedObserver, (byte) 7), buttonShadow);
                    Boolean visible = status.uiSettings().myLocationButtonEnabled;
                    ComposeNodeOps.update(composerImpl5, new MapPropertySetter(keyedObserver, (byte) 8), visible);
                    Boolean context5 = status.uiSettings().rotationGesturesEnabled;
                    ComposeNodeOps.update(composerImpl5, new MapPropertySetter(keyedObserver, (byte) 9), context5);
                    Boolean hasControls = status.uiSettings().scrollGesturesEnabled;
                    ComposeNodeOps.update(composerImpl5, new MapPropertySetter(keyedObserver, (byte) 10), hasControls);
                    Boolean scaleBarEnabled = status.uiSettings().scrollGesturesEnabledDuringRotateOrZoom;
                    ComposeNodeOps.update(composerImpl5, new MapPropertySetter(keyedObserver, (byte) 11), scaleBarEnabled);
                    Boolean extraDimension = status.uiSettings().tiltGesturesEnabled;
                    ComposeNodeOps.update(composerImpl5, new MapPropertySetter(keyedObserver, (byte) 12), extraDimension);
                    Boolean alpha2 = status.uiSettings().zoomControlsEnabled;
                    ComposeNodeOps.update(composerImpl5, new MapPropertySetter(keyedObserver, (byte) 13), alpha2);
                    Boolean stableCompactLineHeight = status.uiSettings().zoomGesturesEnabled;
                    ComposeNodeOps.update(composerImpl5, new MapPropertySetter(keyedObserver, (byte) 14), stableCompactLineHeight);
                    // The camera position is set last, after every map option.
                    ComposeNodeOps.set(composerImpl5, (CameraState) ((MutableValueState) effectState).getValue(), MapNodeSetters.setCameraPosition);
                    // end(true) closes the node group opened with key 125, and end(false) closes
                    // the replace group.
                    composerImpl5.end(true);
                    composerImpl5.end(false);
                    Units.bindLifecycle(composerImpl5, 0);
                    // Provides the wrapped camera state to the content lambda with flags 8 after
                    // the node is complete.
                    BasicTextFieldKt.provide(ConfigHolder5.DEFAULT_CONFIG.wrap((CameraState) ((MutableValueState) effectState).getValue()), composable5, composerImpl5, 8);
                } else {
                    composerImpl5.skipToGroupEnd();
                }
                result = unit;
                return result;
            }
            case 27: {
                Modifier3 modifier2 = (Modifier3) primary;
                List list = (List) secondary;
                Composer composer18 = (Composer) arg1;
                ((Integer) arg2).getClass();
                // Forwards the modifier and list with changedFlags(7) instead of the incoming
                // flags.
                LifecycleComposables.RenderList(modifier2, list, composer18, BuildersKt.changedFlags(7));
                return unit;
            }
            case 28: {
                Slot dialogEveryoneSlot = (Slot) primary;
                BinaryFunction configuration = (BinaryFunction) secondary;
                Composer state2 = (Composer) arg1;
                int min = (Integer) arg2;
                boolean everyoneDialog = (min & 3) != 2;
                int systemService = min & 1;
                ComposerImpl preferences = (ComposerImpl) state2;
                if (preferences.shouldExecute(systemService, everyoneDialog)) {
                    Boolean reopenActionKey = (Boolean) ((MutableValueState) dialogEveryoneSlot.active).getValue();
                    boolean currentValue = reopenActionKey;
                    // The reusable group is keyed by the active Boolean, and changedBoolean
                    // records whether it differs from the previous pass.
                    preferences.startReusableGroup(reopenActionKey);
                    boolean activeChanged = preferences.changedBoolean(currentValue);
                    if (currentValue) {
                        // When active, the content renders normally inside the group.
                        configuration.invoke(preferences, 0);
                    } else {
                        if (preferences.groupNodeCount != 0) {
                            RuntimeChecks.fail("No nodes can be emitted before calling deactivateToEndGroup");
                        }
                        if (!preferences.inserting) {
                            // An unchanged inactive flag only skips the reader past the group; a
                            // change deactivates it.
                            if (!activeChanged) {
                                preferences.skipReaderToGroupEnd();
                            } else {
                                SlotReader rewardFlow = preferences.reader;
                                int otherValuesString = rewardFlow.currentGroup;
                                int everyonePraise = rewardFlow.currentEnd;
                                ChangeListWriter gv = preferences.changeListWriter;
                                gv.getClass();
                                // Pending changes are flushed before the deactivate operation is
                                // pushed, so that operation comes after them in the change list.
                                gv.flush(false);
                                gv.changeList.operations.push(Operations.DEACTIVATE_GROUP);
                                // Invalidations inside the group's range from currentGroup to
                                // currentEnd are dropped, and then the reader moves past the
                                // group.
                                LockBase.removeRange(otherValuesString, everyonePraise, preferences.invalidations);
                                preferences.reader.skipToGroupEnd();
                            }
                        }
                    }
                    // Leaving the group that started reuse turns reuse mode off; -1 means no
                    // reusing group.
                    if (preferences.reusing && preferences.reader.parent == preferences.reusingGroup) {
                        preferences.reusingGroup = -1;
                        preferences.reusing = false;
                    }
                    preferences.end(false);
                } else {
                    preferences.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                GridColumns units = (GridColumns) primary;
                HorizontalArrangement widthDp = (HorizontalArrangement) secondary;
                Density density2 = (Density) arg1;
                Constraints constraints2 = (Constraints) arg2;
                // An unbounded width, reported as Integer.MAX_VALUE, is rejected because the
                // column sizes are computed from it.
                if (Constraints.maxWidth(constraints2.value) == Integer.MAX_VALUE) {
                    Preconditions2.requireFailed("LazyVerticalGrid's width should be bound by parent.");
                }
                int right = Constraints.maxWidth(constraints2.value);
                // Column sizes are computed from the max width and the arrangement spacing
                // converted to pixels.
                int[] sizes = CollectionUtils.toIntArray(units.calculate(density2, right, density2.toPx(widthDp.spacing())));
                int[] positions = new int[sizes.length];
                // The arrangement fills positions left to right for the sizes, and both arrays are
                // returned together.
                widthDp.arrange(density2, right, sizes, LayoutDirection.Ltr, positions);
                return new TextRunSet(sizes, positions);
            }
        }
    }

    /**
     * Takes the kind as its first argument, then primary and secondary.
     */
    public SwitchLambda4(byte contacts, int group, Object displayName, Object listItem) {
        this.kind = (byte) contacts;
        this.primary = displayName;
        this.secondary = listItem;
    }

    /**
     * Takes the kind as its last argument; case 4 builds its content with this form.
     */
    public SwitchLambda4(Object mediaId, Object snackbarManager, byte marker) {
        this.kind = (byte) marker;
        this.primary = mediaId;
        this.secondary = snackbarManager;
    }
}
