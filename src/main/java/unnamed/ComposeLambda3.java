/*
 * Bundles many composable UI callbacks into one BinaryFunction. The kind byte picks a branch of
 * invoke, and six untyped fields hold the values that the branch casts back to its own types.
 * invoke receives a composer and a changed-flags integer, and every branch returns the unit value.
 * Several branches only forward their six values to another composable, along with a fixed flag
 * constant. The others build UI in place: a route-aware top bar, an onboarding link, a dialog
 * column, and a photo crop editor with gestures, zoom slider and error text. Those branches open
 * and close groups and nodes in an order that must stay the same between recompositions.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import com.google.firebase.auth.FirebaseUser;
import com.bridaren.app.AddonActivity;
import com.bridaren.app.OnboardActivity;
import com.bridaren.app.mvvm.service.SyncApiService;
import com.bridaren.app.mvvm.viewModel.GenericViewModel;
import com.bridaren.app.mvvm.viewModel.PalViewModel;

import java.security.PrivateKey;
import java.util.List;

public final class ComposeLambda3 implements BinaryFunction {
    /**
     * Selects the branch of invoke. The typed constructors fix it to 4, 5, 6, 9 or 11, and the two
     * generic constructors take it from the caller. Any value outside 0 to 10, including 11,
     * reaches the default top-bar branch.
     */
    public final byte kind;
    /**
     * The six Object slots have no fixed meaning, because each branch casts them to its own types.
     * The field names therefore do not describe their content: kind 6, for example, keeps a
     * FirebaseUser in activity and a page holder in flow.
     */
    public final Object state;
    public final Object activity;
    public final Object model;
    public final Object flow;
    public final Object context;
    public final Object scope;

    /**
     * Generic constructor that stores the six values in the given slots. The caller must pass
     * objects whose types match the casts in the chosen kind's branch, or invoke throws
     * ClassCastException.
     */
    public ComposeLambda3(Object state, Object activity, Object model, Object flow, Object context, Object scope, byte kind) {
        super();
        this.kind = kind;
        this.state = state;
        this.activity = activity;
        this.model = model;
        this.flow = flow;
        this.context = context;
        this.scope = scope;
    }

    /**
     * Same as the generic constructor above; the int argument is not used.
     */
    public ComposeLambda3(Object state, Object activity, Object model, Object flow, Object context, Object scope, int unused, byte kind) {
        this.kind = kind;
        this.state = state;
        this.activity = activity;
        this.model = model;
        this.flow = flow;
        this.context = context;
        this.scope = scope;
    }

    /**
     * Builds the kind 11 top-bar callback. Each value is stored in the slot that the default
     * branch casts back, so the nav controller goes into flow and the route state into state.
     */
    public ComposeLambda3(ScreenScope screenScope, MutableLiveData2 routeState, AppNavController navController,
            AtlasScreenState screenState, ComposeModifierHolder modifierHolder, MutableLiveData2 dialogState) {
        this.kind = 11;
        this.activity = screenScope;
        this.state = routeState;
        this.flow = navController;
        this.model = screenState;
        this.context = modifierHolder;
        this.scope = dialogState;
    }

    /**
     * Builds the kind 9 crop editor. The bitmap goes into activity, the four float holders into
     * model, flow, context and scope, and the error-message state into state.
     */
    public ComposeLambda3(Bitmap preview, FloatStateHolder scale, FloatStateHolder panX, FloatStateHolder offsetX,
            FloatStateHolder containerSize, MutableLiveData2 errorState) {
        this.kind = 9;
        this.activity = preview;
        this.model = scale;
        this.flow = panX;
        this.context = offsetX;
        this.scope = containerSize;
        this.state = errorState;
    }

    /**
     * Builds the kind 6 onboarding callback. The user may be null, in which case the branch emits
     * only an empty group.
     */
    public ComposeLambda3(FirebaseUser user, OnboardActivity onboardActivity, LaunchScope launchScope, Context context,
            MutableIntHolder pageState, MutableLiveData2 routeState) {
        this.kind = 6;
        this.activity = user;
        this.model = onboardActivity;
        this.scope = launchScope;
        this.context = context;
        this.flow = pageState;
        this.state = routeState;
    }

    /**
     * Builds the kind 5 account callback with three states; the trailing int is not used.
     */
    public ComposeLambda3(GenericViewModel viewModel, LoadedStories stories, MutableLiveData2 first,
            MutableLiveData2 second, MutableLiveData2 third, Modifier3 modifier, int unused) {
        this.kind = 5;
        this.activity = viewModel;
        this.model = stories;
        this.state = first;
        this.flow = second;
        this.context = third;
        this.scope = modifier;
    }

    /**
     * Builds the kind 4 session callback. It differs from kind 5 by carrying a PrivateKey in flow
     * instead of a third state.
     */
    public ComposeLambda3(GenericViewModel viewModel, LoadedStories stories, PrivateKey key, MutableLiveData2 first,
            MutableLiveData2 second, Modifier3 modifier, int unused) {
        this.kind = 4;
        this.activity = viewModel;
        this.model = stories;
        this.flow = key;
        this.state = first;
        this.context = second;
        this.scope = modifier;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        // The node factory is used only by the branches that create layout nodes (kinds 8 and 9).
        // The empty marker is compared against rememberedValue to detect an unfilled slot.
        NodeFactory nodeFactory = LayoutNodes.CONSTRUCTOR;
        EmptyMarker empty = ComposerConstants.EMPTY;
        UnitValue unit = UnitValue.INSTANCE;
        switch (this.kind) {
            case 0: {
                ReadableState routeState = (MutableLiveData2) this.state;
                AddonActivity addonActivity = (AddonActivity) this.activity;
                LongStateBase longState = (LongStateBase) this.model;
                AppNavController navController = (AppNavController) this.flow;
                Context ctx = (Context) this.context;
                LaunchScope launchScope = (LaunchScope) this.scope;
                int changed = (Integer) flagsArg;
                int flags = AddonActivity.FLAGS;
                ComposerRuntime composer = (ComposerRuntime) composerArg;
                // Skip check: the composer receives the low bit and whether the low two bits
                // differ from 2. With changed = 2 the second argument is false, so the composer
                // may jump to the group end instead of rebuilding; with 0 or 3 it is true.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    Item item = (Item) routeState.getValue();
                    NavEntry entry;
                    String currentRoute;
                    // A missing item or entry leaves the route null. Null is not equal to the
                    // literal below, so require then receives true.
                    if (item != null && (entry = item.entry) != null) {
                        currentRoute = entry.destination.route;
                    } else {
                        currentRoute = null;
                    }
                    // The first argument is false only when the current route is exactly
                    // "membership/plans". The content lambda captures the activity, long state,
                    // nav controller, context and launch scope.
                    Preconditions2.require(!EqualityUtils.areEqual(currentRoute, "membership/plans"), null,
                            DefaultsProvider.topBarColors(null, 3), DefaultsProvider.topBarDefaults(null, 3), null,
                            ComposableLambdaFactory.composableLambda(-1203408775,
                                    new MultiScreenLambda(addonActivity, longState, navController, ctx, launchScope, (byte) 0),
                                    composer),
                            composer, 200064, 18);
                } else {
                    // Reuses what the previous composition emitted for this group instead of
                    // composing it again.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                // Forwarding branch: the six captured values go straight to a delegate composable.
                // flagsArg is not read here; a fixed constant passed through updateChangedFlags is
                // used instead.
                BinaryFunction generateMenu = (BinaryFunction) this.state;
                SlotContent customization = (SlotContent) this.activity;
                SlotContent preview = (SlotContent) this.model;
                SlotContent cropper = (SlotContent) this.flow;
                Invokable style = (Invokable) this.context;
                DataHolder3 action = (DataHolder3) this.scope;
                ComposableLambdaFactory.wrap(generateMenu, customization, preview, cropper, style, action,
                        (ComposerApi) composerArg, ChangedFlags.updateChangedFlags(3505));
                return unit;
            }
            case 2: {
                Modifier3 modifier = (Modifier3) this.state;
                // Forwarding branch in the same style as kind 1, with its own delegate and flag
                // constant.
                TimedRequestFactory requestFactory = (TimedRequestFactory) this.activity;
                ColumnSlots regexPatterns = (ColumnSlots) this.model;
                RowSlots screenLogicTags = (RowSlots) this.flow;
                SpacingSpec paragraphSpacing = (SpacingSpec) this.context;
                SlotContent cacheMonitor = (SlotContent) this.scope;
                ComposeNodeOps.layoutSection(modifier, requestFactory, regexPatterns, screenLogicTags, paragraphSpacing,
                        cacheMonitor, (ComposerApi) composerArg, ChangedFlags.updateChangedFlags(196609));
                return unit;
            }
            case 3: {
                // Forwarding branch that hands the click handler, modifier, factory and button
                // specs to ButtonRenderer.render.
                Invokable onClick = (Invokable) this.state;
                Modifier3 typography = (Modifier3) this.activity;
                TimedRequestFactory requestFactory = (TimedRequestFactory) this.model;
                ButtonSpec button = (ButtonSpec) this.flow;
                IconSpec navbar = (IconSpec) this.context;
                SlotContent drawer = (SlotContent) this.scope;
                ButtonRenderer.render(onClick, typography, requestFactory, button, navbar, drawer,
                        (ComposerApi) composerArg, ChangedFlags.updateChangedFlags(100663345));
                return unit;
            }
            case 4: {
                // Calls observeSession with the private key taken from flow and the two states
                // taken from state and context.
                GenericViewModel viewModel = (GenericViewModel) this.activity;
                LoadedStories accountSection = (LoadedStories) this.model;
                PrivateKey searchOverlay = (PrivateKey) this.flow;
                MutableLiveData2 activity2 = (MutableLiveData2) this.state;
                MutableLiveData2 state3 = (MutableLiveData2) this.context;
                Modifier3 config = (Modifier3) this.scope;
                DelayUtils.observeSession(viewModel, accountSection, searchOverlay, activity2, state3, config,
                        (ComposerApi) composerArg, ChangedFlags.updateChangedFlags(224257));
                return unit;
            }
            case 5: {
                // Works like kind 4 but calls observeAccount with three states and no key. Kinds 4
                // and 5 share the flag constant.
                GenericViewModel viewModel = (GenericViewModel) this.activity;
                LoadedStories accountSection = (LoadedStories) this.model;
                MutableLiveData2 activity3 = (MutableLiveData2) this.state;
                MutableLiveData2 deleteAccount = (MutableLiveData2) this.flow;
                MutableLiveData2 paywallSection = (MutableLiveData2) this.context;
                Modifier3 searchOverlay = (Modifier3) this.scope;
                DelayUtils.observeAccount(viewModel, accountSection, activity3, deleteAccount, paywallSection,
                        searchOverlay, (ComposerApi) composerArg, ChangedFlags.updateChangedFlags(224257));
                return unit;
            }
            case 6: {
                FirebaseUser user = (FirebaseUser) this.activity;
                OnboardActivity onboardActivity = (OnboardActivity) this.model;
                LaunchScope launchScope = (LaunchScope) this.scope;
                Context ctx = (Context) this.context;
                MutableIntHolder pageState = (MutableIntHolder) this.flow;
                MutableLiveData2 routeState = (MutableLiveData2) this.state;
                int changed = (Integer) flagsArg;
                List items = OnboardActivity.ITEMS;
                ComposerRuntime composer = (ComposerRuntime) composerArg;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // The link is composed only for a non-null user whose page value is not 7.
                    // Otherwise an empty group with a different key is emitted, so each outcome
                    // keeps its own group.
                    if (user != null && pageState.getCurrentValue() != 7) {
                        composer.startReplaceableGroup(676544312);
                        String photoUrl = null;
                        // A null download URI leaves photoUrl null, and null is passed on to
                        // openLink as is.
                        Uri uri = onboardActivity.getImageSource().getDownloadUrl();
                        if (uri != null) {
                            photoUrl = uri.toString();
                        }
                        // Non-short-circuit | makes every changed call run, and each call compares
                        // its own argument. With ||, a true result would skip the later calls.
                        boolean inputsChanged = composer.changed(launchScope) | composer.changed(onboardActivity)
                                | composer.changed(ctx) | composer.changedInstance(pageState);
                        // The click handler is rebuilt only when one of the four compared inputs
                        // changed or the slot is still empty; otherwise the remembered handler is
                        // reused.
                        Object onClick = composer.rememberedValue();
                        if (inputsChanged || onClick == empty) {
                            onClick = new OnboardLambda((byte) 7, routeState, launchScope, onboardActivity, ctx, pageState);
                            composer.updateRememberedValue(onClick);
                        }
                        // The remembered handler is passed to openLink as the click action
                        // together with the photo URL.
                        LinkHandler.openLink(photoUrl, (Invokable) onClick, composer, 0);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceableGroup(677791690);
                        composer.endGroup(false);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 7: {
                // Forwarding branch: the string, view model and four callbacks go to
                // RegistryFactory.register with flag constant 1.
                String preview = (String) this.state;
                PalViewModel dialog = (PalViewModel) this.activity;
                Invokable cropperOverlay = (Invokable) this.model;
                UnaryFunction pendingPayment = (UnaryFunction) this.flow;
                UnaryFunction connectivity = (UnaryFunction) this.context;
                UnaryFunction lifecycle = (UnaryFunction) this.scope;
                RegistryFactory.register(preview, dialog, cropperOverlay, pendingPayment, connectivity, lifecycle,
                        (ComposerApi) composerArg, ChangedFlags.updateChangedFlags(1));
                return unit;
            }
            case 8: {
                // Dialog content. paletteKey is composed as the bold title text, viewModel as the
                // subtitle text, title as the primary button label, and destructiveText is handed
                // to the secondary button content.
                String paletteKey = (String) this.state;
                String viewModel = (String) this.activity;
                Invokable editor = (Invokable) this.model;
                Invokable secondaryAction = (Invokable) this.flow;
                String title = (String) this.context;
                Resources destructiveText = (Resources) this.scope;
                int changed = (Integer) flagsArg;
                ComposerRuntime composer = (ComposerRuntime) composerArg;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    BaseModifier modifier = BaseModifier.INSTANCE;
                    // The column is padded by 24 and uses a policy built from a 12-unit spec with
                    // centered alignment.
                    Modifier3 padded = PaddingFactory.padding(modifier, 24.0F);
                    AlignmentSpec center = ShapeTokens.CENTER;
                    ColumnPolicy columnPolicy = BorderStrokeFactory.columnPolicy(
                            new BorderStrokeSpec(12.0F, true, new ShapeSpec((byte) 18)), center, composer, 54);
                    // The key hash and local map are read before startNode and then applied to the
                    // new or reused node below.
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionContext2 localMap = composer.compositionContext();
                    Modifier3 layoutModifier = ComposeHelper2.composeLayout(composer, padded);
                    ThemeHolder2.defaultTheme.getClass();
                    composer.startNode();
                    // On first composition the composer is inserting and creates the node from the
                    // factory; on recomposition it reuses the existing node.
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    // The policy, the locals and the modifier are set on the node in this order,
                    // and the locals update receives the key hash read above.
                    ComposeNodeOps.setNode(composer, UtilityAdapter.THIRD_GC, columnPolicy);
                    ComposeNodeUpdater.update(composer, localMap, UtilityAdapter.SECOND_GC, keyHash, composer);
                    ComposeNodeOps.endNode(composer);
                    ComposeNodeOps.setNode(composer, UtilityAdapter.DEFAULT_ZERO_GC, layoutModifier);
                    LocalKey paletteLocal = ColorPalette3.paletteKey;
                    // The title style, subtitle style and title font family are all read from the
                    // same palette local.
                    TextStyleSpec titleStyle = ((TextStyles) composer.consume(paletteLocal)).colorTitle;
                    FontFamilySpec fontFamily = ((TextStyles) composer.consume(paletteLocal)).textStyle.style.fontFamily;
                    TextComposable.compose(paletteKey, null, 0L, 0L, FontWeights.BOLD, fontFamily, 0L, null,
                            new TextDecorationSpec(3), 0L, 0, false, 0, 0, titleStyle, composer, 1572864, 0, 129854);
                    TextStyleSpec subtitleStyle = ((TextStyles) composer.consume(paletteLocal)).colorSubtitle;
                    // The subtitle uses the body size from the color-resolver local and the
                    // subtitle style from the palette.
                    TextComposable.compose(viewModel, null,
                            ((AndroidContext) composer.consume(ColorResolver.LOCAL)).bodySize, 0L, null, null, 0L, null,
                            new TextDecorationSpec(3), 0L, 0, false, 0, 0, subtitleStyle, composer, 0, 0, 130042);
                    // The primary button gets paddings (0, 4, 0, 0), a minimum size of 48 and
                    // content padding (24, 12, 24, 12). Its label is the title string, and the
                    // editor callback is its action.
                    ValueCalculator.actionButton(editor,
                            Effects.minSize(PaddingFactory.paddingOf(modifier, 0.0F, 4.0F, 0.0F, 0.0F, 13), 48.0F, 0.0F, 2),
                            false, null, null, null, null, new PaddingValues2(24.0F, 12.0F, 24.0F, 12.0F),
                            ComposableLambdaFactory.composableLambda(-615013719, new TextLambda(title, (byte) 10), composer),
                            composer, 817889328, 380);
                    // When secondaryAction is null, an empty group is opened. The two keys differ
                    // by one so each outcome owns its group, and both paths close through the
                    // endGroup below.
                    if (secondaryAction == null) {
                        composer.startReplaceableGroup(-2004567247);
                    } else {
                        composer.startReplaceableGroup(-2004567246);
                        ValueCalculator.optionalActionButton(secondaryAction, null, false, null, null, null,
                                ComposableLambdaFactory.composableLambda(232418921,
                                        new PalDialogActionContent(destructiveText, (byte) 11), composer),
                                composer, 805306368, 510);
                    }
                    composer.endGroup(false);
                    // Closes the column node opened by startNode.
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 9: {
                // Crop editor. The scale, panX and offsetX holders are passed to the drawer, the
                // gesture handler, the transform and the slider callback. containerSize goes to
                // the drawer, the gesture handler and the slider callback.
                Bitmap preview = (Bitmap) this.activity;
                FloatStateHolder scale = (FloatStateHolder) this.model;
                FloatStateHolder panX = (FloatStateHolder) this.flow;
                FloatStateHolder offsetX = (FloatStateHolder) this.context;
                FloatStateHolder containerSize = (FloatStateHolder) this.scope;
                ReadableState errorState = (MutableLiveData2) this.state;
                int changed = (Integer) flagsArg;
                ComposerRuntime composer = (ComposerRuntime) composerArg;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // The outer column uses a policy built from an 8-unit spec with horizontal
                    // centering.
                    ColumnPolicy columnPolicy = BorderStrokeFactory.columnPolicy(
                            new BorderStrokeSpec(8.0F, true, new ShapeSpec((byte) 18)), ShapeTokens.HORIZONTAL_CENTER,
                            composer, 6);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionContext2 localMap = composer.compositionContext();
                    BaseModifier modifier = BaseModifier.INSTANCE;
                    Modifier3 columnModifier = ComposeHelper2.composeLayout(composer, modifier);
                    ThemeHolder2.defaultTheme.getClass();
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeSetter setPolicy = UtilityAdapter.THIRD_GC;
                    ComposeNodeOps.setNode(composer, setPolicy, columnPolicy);
                    NodeSetter setLocals = UtilityAdapter.SECOND_GC;
                    ComposeNodeUpdater.update(composer, localMap, setLocals, keyHash, composer);
                    ComposeNodeOps.endNode(composer);
                    NodeSetter setModifier = UtilityAdapter.DEFAULT_ZERO_GC;
                    ComposeNodeOps.setNode(composer, setModifier, columnModifier);
                    // A fixed instruction line is composed above the preview box.
                    TextComposable.compose("Drag to position. Pinch or use the slider to zoom.", null, 0L, 0L, null, null,
                            0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    // The preview box is sized 200, centered, clipped and bordered. Drawing and
                    // gesture handling are then added on top of that modifier.
                    Modifier3 sized = Effects.size(modifier, 200.0F);
                    Modifier3 clipped = ClipModifiers.clip(AlignModifiers.align(ShapeTokens.CENTER, sized), ClipShapes.DEFAULT);
                    LocalKey colorsLocal = ColorResolver.LOCAL;
                    Modifier3 bordered = ComposeHelper2.border(clipped,
                            ColorResolver.withAlpha((AndroidContext) composer.consume(colorsLocal), 1.0F), BorderShapes.DEFAULT);
                    // Four remember blocks follow, each reading the next remembered slot, so their
                    // order must not change between recompositions. Each object is rebuilt when
                    // the bitmap or one of its listed holders changed, or when its slot is empty.
                    boolean drawChanged = composer.changed(preview) | composer.changedInstance(scale)
                            | composer.changedInstance(panX) | composer.changedInstance(offsetX);
                    Object drawer = composer.rememberedValue();
                    if (drawChanged || drawer == empty) {
                        // Kind 0 of BitmapDrawer is the draw callback; the same class with kind 1
                        // serves as the slider callback below.
                        drawer = new BitmapDrawer(containerSize, preview, scale, panX, offsetX, (byte) 0);
                        composer.updateRememberedValue(drawer);
                    }
                    Modifier3 drawn = DrawModifiers.drawWith(bordered, (UnaryFunction) drawer);
                    boolean gestureChanged = composer.changedInstance(scale) | composer.changedInstance(panX)
                            | composer.changedInstance(offsetX) | composer.changed(preview);
                    Object gestureHandler = composer.rememberedValue();
                    if (gestureChanged || gestureHandler == empty) {
                        // The gesture handler receives the same three holders plus containerSize
                        // and the bitmap.
                        gestureHandler = new BitmapPointerHandler(scale, panX, offsetX, containerSize, preview);
                        composer.updateRememberedValue(gestureHandler);
                    }
                    Modifier3 gestures = PointerInputUtils.handleGestures(drawn, preview, (PointerInputEventHandler) gestureHandler);
                    // The inner box is created the same way as the column. It reuses the same
                    // setters but takes its own key hash and local map.
                    LayoutPolicy boxPolicy = BoxPolicies.box(ShapeTokens.CENTER_ALIGN, false);
                    int boxKeyHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionContext2 boxLocalMap = composer.compositionContext();
                    Modifier3 boxModifier = ComposeHelper2.composeLayout(composer, gestures);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeNodeOps.setNode(composer, setPolicy, boxPolicy);
                    ComposeNodeUpdater.update(composer, boxLocalMap, setLocals, boxKeyHash, composer);
                    ComposeNodeOps.endNode(composer);
                    ComposeNodeOps.setNode(composer, setModifier, boxModifier);
                    // The image fills the box with weight 1 and is drawn through the remembered
                    // transform built from scale and the two offsets.
                    BitmapResult image = new BitmapResult(preview);
                    Modifier3 filled = Effects.weight(modifier, 1.0F);
                    boolean transformChanged = composer.changedInstance(scale) | composer.changedInstance(panX)
                            | composer.changedInstance(offsetX);
                    Object transform = composer.rememberedValue();
                    if (transformChanged || transform == empty) {
                        transform = new TransformLambda(scale, panX, offsetX, (byte) 5);
                        composer.updateRememberedValue(transform);
                    }
                    ImageRenderer.draw(image, "Photo crop preview", DrawModifiers.transform(filled, (UnaryFunction) transform),
                            ContentScales.DEFAULT, 0.0F, null, composer, 24624, 232);
                    // Closes the box node; the column stays open for the slider and the error
                    // text.
                    composer.endGroup(true);
                    // The slider shows the current scale within the range 1 to 5. Its change
                    // callback is the kind 1 BitmapDrawer, which also receives the bitmap and
                    // containerSize.
                    float currentScale = scale.getFloatValue();
                    boolean sliderChanged = composer.changedInstance(scale) | composer.changed(preview)
                            | composer.changedInstance(panX) | composer.changedInstance(offsetX);
                    Object onScaleChange = composer.rememberedValue();
                    if (sliderChanged || onScaleChange == empty) {
                        onScaleChange = new BitmapDrawer(scale, preview, containerSize, panX, offsetX, (byte) 1);
                        composer.updateRememberedValue(onScaleChange);
                    }
                    SliderRenderer.show(currentScale, (UnaryFunction) onScaleChange, null, false,
                            new ClosedFloatRange(1.0F, 5.0F), null, null, composer, 0);
                    // The error message is composed in caption size only when it is non-null. Keys
                    // -902281894 and -902281893 keep the empty and filled groups apart.
                    String message = (String) errorState.getValue();
                    if (message == null) {
                        composer.startReplaceableGroup(-902281894);
                    } else {
                        composer.startReplaceableGroup(-902281893);
                        TextComposable.compose(message, null, ((AndroidContext) composer.consume(colorsLocal)).captionSize,
                                0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                    }
                    composer.endGroup(false);
                    // Closes the outer column node.
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 10: {
                // Forwarding branch: the six values go to SyncStarter.start with flag constant 1.
                // The local names do not match the cast types.
                PreferencesViewModel mainViewModel = (PreferencesViewModel) this.state;
                FirebaseUserManager blockedApps = (FirebaseUserManager) this.activity;
                SyncApiService preferencesSection = (SyncApiService) this.model;
                String paywallViewModel = (String) this.flow;
                Modifier3 storageManager = (Modifier3) this.context;
                UnaryFunction permissionHandler = (UnaryFunction) this.scope;
                SyncStarter.start(mainViewModel, blockedApps, preferencesSection, paywallViewModel, storageManager,
                        permissionHandler, (ComposerApi) composerArg, ChangedFlags.updateChangedFlags(1));
                return unit;
            }
            default: {
                // Top bar for kind 11 and for any kind not matched above.
                ScreenScope screenScope = (ScreenScope) this.activity;
                MutableLiveData2 routeState = (MutableLiveData2) this.state;
                AppNavController navController = (AppNavController) this.flow;
                AtlasScreenState screenState = (AtlasScreenState) this.model;
                ComposeModifierHolder modifierHolder = (ComposeModifierHolder) this.context;
                MutableLiveData2 dialogState = (MutableLiveData2) this.scope;
                int changed = (Integer) flagsArg;
                ComposerRuntime composer = (ComposerRuntime) composerArg;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // The two menu routes get the simple bar below; every other route gets the
                    // full bar.
                    Iterable screens = (Iterable) ArrayUtils.listOf(
                            new String[]{"menu_general/menu_theme", "menu_general/menu_wallpaper"});
                    String currentRoute = null;
                    Item item = (Item) routeState.getValue();
                    if (item != null) {
                        NavEntry entry = item.entry;
                        if (entry != null) {
                            currentRoute = entry.destination.route;
                        }
                    }
                    if (CollectionUtils.contains(screens, currentRoute)) {
                        composer.startReplaceableGroup(-698355975);
                        // Simple bar: only the first color is resolved, and the other color
                        // arguments are left at 0. A single composable slot is built from the nav
                        // controller.
                        BarColors paywallContent = SharedUtils.resolveBorderColors(
                                ColorResolver.withAlpha((AndroidContext) composer.consume(ColorResolver.LOCAL), 2.0F),
                                0L, 0L, 0L, composer, 62);
                        TopBarCalculator.calculateAt(PreconditionUtil.EMPTY, null,
                                ComposableLambdaFactory.composableLambda(-1480848098, new PageLambda(navController, (byte) 1), composer),
                                null, 0.0F, null, paywallContent, null, composer, 390, 186);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceableGroup(-697440080);
                        LocalKey colorsLocal = ColorResolver.LOCAL;
                        // Full bar: two colors are resolved in the same way. Three composable
                        // slots are built from screenState and routeState, and the middle slot
                        // also captures the modifier holder, nav controller and dialog state.
                        // screenScope is passed last.
                        BarColors barColors = SharedUtils.resolveBorderColors(
                                ColorResolver.withAlpha((AndroidContext) composer.consume(colorsLocal), 2.0F),
                                ColorResolver.withAlpha((AndroidContext) composer.consume(colorsLocal), 2.0F),
                                0L, 0L, composer, 60);
                        TopBarCalculator.calculateFull(
                                ComposableLambdaFactory.composableLambda(-1926421610,
                                        new ComposeSectionLambda(screenState, routeState, (byte) 2), composer),
                                null,
                                ComposableLambdaFactory.composableLambda(-957147948,
                                        new ComposeLambda2(screenState, routeState, modifierHolder, navController, dialogState, (byte) 13),
                                        composer),
                                ComposableLambdaFactory.composableLambda(804641483,
                                        new ComposeLambdaDispatcher(screenState, routeState, (byte) 28), composer),
                                0.0F, 0.0F, null, barColors, screenScope, composer, 3462, 114);
                        composer.endGroup(false);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
