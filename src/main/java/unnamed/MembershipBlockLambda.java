/*
 * Runs one of two composable bodies through one TernaryInvokable, chosen by the tag that each
 * constructor fixes. Both constructors put differently typed arguments into shared Object fields,
 * and invoke() casts them back by tag, so a field's real type depends on which constructor ran.
 * Tag 0 draws a full-size box with a tonal background, hosts a navigation graph on the route
 * string "membership" inside it, and overlays a gradient strip at the bottom. Tag 1 builds a top
 * app bar from three composable lambdas. Both branches return the shared unit value.
 */
package unnamed;

import com.bridaren.app.AddonActivity;
import com.bridaren.app.MainActivity;

import java.util.List;

public final class MembershipBlockLambda implements TernaryInvokable {
    // Selects which of the two composable bodies invoke() runs
    public final byte tag;
    /**
     * Holds a RouteController under tag 0 and a TitleContent under tag 1.
     */
    public final Object viewState;
    public final boolean isMember;
    /**
     * Holds an AddonActivity under tag 0 and a List of items under tag 1.
     */
    public final Object activityOrItems;
    /**
     * Holds a TaskScope under tag 0 and a MutableLiveData2 under tag 1.
     */
    public final Object extraState;
    /**
     * Goes into the remembered AddonLambda under tag 0 and into two of the app bar's lambdas under
     * tag 1.
     */
    public final MutableLiveData2 trigger;

    /**
     * Any tag other than 0 falls into the default branch, so this constructor must set 0 for its
     * fields to be cast correctly.
     */
    public MembershipBlockLambda(RouteController viewState, boolean isMember, AddonActivity activityOrItems, TaskScope extraState, MutableLiveData2 trigger) {
        this.tag = (byte) 0;
        this.viewState = viewState;
        this.isMember = isMember;
        this.activityOrItems = activityOrItems;
        this.extraState = extraState;
        this.trigger = trigger;
    }

    /**
     * The parameter order differs from the tag 0 constructor, so the argument types decide which
     * constructor, and therefore which branch, is used.
     */
    public MembershipBlockLambda(boolean isMember, TitleContent viewState, MutableLiveData2 trigger, List activityOrItems, MutableLiveData2 extraState) {
        this.tag = (byte) 1;
        this.isMember = isMember;
        this.viewState = viewState;
        this.trigger = trigger;
        this.activityOrItems = activityOrItems;
        this.extraState = extraState;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object flagsArg) {
        byte tag = this.tag;
        UnitValue unit = UnitValue.INSTANCE;
        Modifier3 modifierCompanion = ModifierCompanion.INSTANCE;
        Object extra = this.extraState;
        Object second = this.activityOrItems;
        Object first = this.viewState;
        switch (tag) {
            case 0: {
                RouteController routeController = (RouteController) first;
                AddonActivity activity = (AddonActivity) second;
                TaskScope taskScope = (TaskScope) extra;
                ValueBounds bounds = (ValueBounds) scopeArg;
                UiComposer composer = (UiComposer) composerArg;
                int flags = ((Integer) flagsArg).intValue();
                int stabilityMarker = AddonActivity.stability;
                // Throws NullPointerException for a null scope before any node is emitted.
                bounds.getClass();
                // When neither bit of mask 6 is set, the flags are filled in here: an unchanged
                // bounds adds 2 and a changed one adds 4.
                if ((flags & 6) == 0) {
                    flags |= true != ((UiComposerImpl) composer).hasChanged(bounds) ? 2 : 4;
                }
                // Mask 0x13 keeps bits 1, 2 and 16, so skipping is possible only when the result
                // is exactly 18. For example, flags 18 gives 18 and shouldRun is false, while
                // flags 20 gives 16 and the body runs.
                boolean shouldRun = (flags & 0x13) != 18;
                int forced = flags & 1;
                UiComposerImpl composerImpl = (UiComposerImpl) composer;
                // If execution is not needed, skipToGroupEnd keeps the previously composed
                // content.
                if (composerImpl.shouldExecute(forced, shouldRun)) {
                    LocalKey colorsKey = ColorResolver.LOCAL_COLORS;
                    // Outer box modifier: a tonal background from the local colors, full size,
                    // then padding taken from the incoming bounds.
                    Modifier3 imageModifier = PaddingFactory.paddingBounds(SizeModifiers.fillMaxSize(ComposeHelpers.background(modifierCompanion, ColorResolver.tonalColor((AndroidContext) composerImpl.consume(colorsKey), 2.0f), ShapeConstants.RECTANGLE), 1.0f), bounds);
                    BoxAlignment topStart = AlignmentTokens.TOP_START;
                    LayoutPolicy contentAlignment = BoxPolicies.measurePolicy(topStart, false);
                    // The key hash and locals are captured before startNode, so the node gets them
                    // whether it is created or reused.
                    int anchor = Long.hashCode(composerImpl.compoundKeyHash);
                    CompositionContext2 applier = composerImpl.currentLocals();
                    Modifier3 modifier = ComposeHelpers.materialize(composerImpl, imageModifier);
                    NodeDefaults.COMPANION.getClass();
                    composerImpl.startNode();
                    boolean changed = composerImpl.inserting;
                    LayoutNodeConstructor layoutNodeConstructor = LayoutNodeFactory.CONSTRUCTOR;
                    // On first composition inserting is true and a new layout node is built; on
                    // later passes the existing node is reused.
                    if (changed) {
                        composerImpl.createNode(layoutNodeConstructor);
                    } else {
                        composerImpl.useNode();
                    }
                    LayoutNodeSetter update = UtilityAdapter.SET_MEASURE_POLICY;
                    // The sequence of measure policy, locals and hash, reconcile, then modifier is
                    // repeated in the same order for the inner box below.
                    ComposeNodeOps.update(composerImpl, update, contentAlignment);
                    LayoutNodeSetter update2 = UtilityAdapter.SET_LOCALS;
                    ComposeNodeUpdater.setLocalsAndHash(composerImpl, applier, update2, anchor, composerImpl);
                    ComposeNodeOps.reconcile(composerImpl);
                    LayoutNodeSetter update3 = UtilityAdapter.SET_MODIFIER;
                    ComposeNodeOps.update(composerImpl, update3, modifier);
                    boolean member = this.isMember;
                    // Bitwise | evaluates every hasChanged call instead of stopping at the first
                    // true one.
                    boolean changed2 = composerImpl.hasChangedFlag(member) | composerImpl.hasChangedInstance(activity) | composerImpl.hasChangedInstance(routeController) | composerImpl.hasChangedInstance(taskScope);
                    Object graphBuilder = composerImpl.rememberedValue();
                    // The graph builder is rebuilt only when membership, activity, route
                    // controller or task scope changed, or when nothing has been remembered yet.
                    // Otherwise navHost receives the same instance again.
                    if (changed2 || graphBuilder == ComposerConstants.EMPTY) {
                        AddonLambda lambda = new AddonLambda((byte) 0, activity, routeController, this.trigger, taskScope, member);
                        composerImpl.updateRememberedValue(lambda);
                        graphBuilder = lambda;
                    }
                    ComposableEntries.navHost(routeController, "membership", null, null, null, null, null, null, null, null, (UnaryInvokable) graphBuilder, composerImpl, 48, 4092);
                    // The gradient runs from fully clear at 0.0 to the outer background's tonal
                    // color at 1.0, so what lies underneath fades into the background.
                    Pair2[] stops = {new Pair2(Float.valueOf(0.0f), new ItemKey(ItemKey.CLEAR)), new Pair2(Float.valueOf(1.0f), new ItemKey(ColorResolver.tonalColor((AndroidContext) composerImpl.consume(colorsKey), 2.0f)))};
                    // This is a full-width strip 16 high that carries the gradient.
                    Modifier3 imageModifier2 = SizeModifiers.fillMaxWidth(SizeModifiers.height(ComposeHelpers.backgroundBrush(modifierCompanion, ComposeHelper.verticalGradient(stops)), 16.0f), 1.0f);
                    BoxAlignment bottomCenter = AlignmentTokens.BOTTOM_CENTER;
                    // Alignment to the bottom center of the enclosing box makes the strip a child
                    // of the outer box, drawn over the nav host.
                    Modifier3 imageModifier3 = BoxScope2.INSTANCE.align(imageModifier2, bottomCenter);
                    LayoutPolicy contentAlignment2 = BoxPolicies.measurePolicy(topStart, false);
                    int anchor2 = Long.hashCode(composerImpl.compoundKeyHash);
                    CompositionContext2 applier2 = composerImpl.currentLocals();
                    Modifier3 modifier2 = ComposeHelpers.materialize(composerImpl, imageModifier3);
                    composerImpl.startNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(layoutNodeConstructor);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeNodeOps.update(composerImpl, update, contentAlignment2);
                    ComposeNodeUpdater.setLocalsAndHash(composerImpl, applier2, update2, anchor2, composerImpl);
                    ComposeNodeOps.reconcile(composerImpl);
                    ComposeNodeOps.update(composerImpl, update3, modifier2);
                    // The first end closes the gradient box and the second closes the outer box.
                    composerImpl.end(true);
                    composerImpl.end(true);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                // Default branch, reached by any tag other than 0; only the second constructor
                // sets such a tag, namely 1.
                TitleContent title = (TitleContent) first;
                List list = (List) second;
                MutableLiveData2 extraTrigger = (MutableLiveData2) extra;
                ContentScope scope = (ContentScope) scopeArg;
                UiComposer composer = (UiComposer) composerArg;
                ((Integer) flagsArg).intValue();
                int stabilityMarker = MainActivity.stability;
                // Throws NullPointerException for a null scope.
                scope.getClass();
                // Members start from EventTracker.barsModifier() instead of the plain modifier;
                // both cases get 16 of padding.
                Modifier3 padding = PaddingFactory.padding(this.isMember ? EventTracker.barsModifier() : modifierCompanion, 16.0f);
                float spacing = UiConstants.SPACING;
                // Caps the bar's height at 64 with a minimum of 0, then combines it with the bar
                // color resolved through the composer.
                Modifier3 imageModifier4 = CancellationHelper.combine(SizeModifiers.heightIn(padding, 0.0f, 64.0f, 1), ContentColorProvider.resolve(PaletteRefs.BAR_COLOR, composer));
                // All three lambdas receive the title. The second and third also get the trigger,
                // and the third additionally receives the item list and the extra trigger.
                ValueCalculator.topAppBar(ComposableLambdaFactory.create(125121606, new TitleLambda(title, (byte) 0), composer), imageModifier4,
                        ComposableLambdaFactory.create(-1767563004, new ComposeLambdaWrapper(title, this.trigger, (byte) 6), composer),
                        ComposableLambdaFactory.create(-1616991557, new ComposeLambdaImpl(list, title, this.trigger, extraTrigger, (byte) 8), composer), 0.0f, null, null, null, composer,
                        3462, 240);
                return unit;
            }
        }
    }
}
