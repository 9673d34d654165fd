/*
 * Runs one of eleven two-argument composable bodies, chosen by a kind byte fixed at construction.
 * The meaning of the two captured objects and the captured boolean depends on that kind. invoke
 * always receives the composer as its first argument and the changed-flag int as its second. Some
 * branches only cast their captures and forward to another composable. Others emit UI directly:
 * icon buttons, a padded row with a placeholder message and an optional dot, a pair of switches,
 * an asset image, and icon buttons whose click handlers are remembered across recompositions.
 */
package unnamed;

import android.content.res.Resources;

import com.bridaren.app.EditorActivity;
import com.bridaren.app.R;
import com.bridaren.app.mvvm.viewModel.PalViewModel;

public final class ComposableLambda implements BinaryFunction {
    /**
     * Selects the branch in invoke; any value outside 0 to 9 falls to the default branch.
     */
    public final byte kind;
    /**
     * Type depends on kind, e.g. a Session for kind 0, a Resources for kind 3 or the image id for
     * kind 6.
     */
    public final Object first;
    /**
     * Role depends on kind: it adds an extra button for kind 0, picks the placeholder text and dot
     * for kind 3, sets image alpha for kind 6 and orders the switches for kind 4.
     */
    public final boolean flag;
    public final Object second;

    /**
     * Builds the kind 6 image variant: str is the asset id, str2 the content description, and the
     * boolean chooses full or faded alpha.
     */
    public ComposableLambda(String str, String str2, boolean contentDescription) {
        this.kind = (byte) 6;
        this.first = str;
        this.second = str2;
        this.flag = contentDescription;
    }

    /**
     * Branches that do their own skip check read right as the changed-flag int; the forwarding
     * branches ignore it and pass fixed flags from updateChangedFlags.
     */
    @Override
    public final Object invoke(Object left, Object right) {
        byte kind = this.kind;
        ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
        // Sentinel that rememberedValue returns while a slot holds nothing yet; each remember step
        // compares against it to decide whether to build a value.
        EmptySlot empty = ComposerCompanion.EMPTY;
        boolean flag = this.flag;
        Unit unit = Unit.INSTANCE;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0: {
                Session session = (Session) first;
                EditorActivity activity = (EditorActivity) second;
                Composer composer = (Composer) left;
                int changed = (Integer) right;
                // The low two bits equal to 2 mark the call as skippable, e.g. changed 2 gives
                // false while 3 or 0 gives true; shouldExecute combines this with bit 0 to decide
                // between emitting and skipping.
                boolean shouldRender = (changed & 3) != 2;
                ComposerImpl impl = (ComposerImpl) composer;
                if (impl.shouldExecute(changed & 1, shouldRender)) {
                    if (flag) {
                        // The two branches open groups with distinct keys, so the remembered slot
                        // inside this branch does not shift the handler slot read further down
                        // when flag flips.
                        impl.startReplaceGroup(259410046);
                        boolean sessionChanged = impl.changed(session);
                        Object value = impl.rememberedValue();
                        // The runner is rebuilt only when the session differs from the last
                        // composition or the slot is still empty; otherwise the stored one is
                        // reused.
                        if (sessionChanged || value == empty) {
                            value = new ActivityActionRunner(session, (byte) 2);
                            impl.updateRememberedValue(value);
                        }
                        ComposableHelpers.iconButton((Invokable) value, null, false, null, null, null,
                                EditorSingletons.contentLambda, impl, 805306368, 510);
                        impl.endReplaceGroup(false);
                    } else {
                        impl.startReplaceGroup(259860755);
                        impl.endReplaceGroup(false);
                    }
                    // The non-short-circuit | makes all three change checks run on every pass, so
                    // each one reads and records its own slot in order; with ||, a true first
                    // check would skip the later ones.
                    boolean inputsChanged = impl.changedBoolean(flag) | impl.changedInstance(activity)
                            | impl.changed(session);
                    Object handler = impl.rememberedValue();
                    if (inputsChanged || handler == empty) {
                        handler = new ActionHandler(flag, activity, session, (byte) 1);
                        impl.updateRememberedValue(handler);
                    }
                    ComposableHelpers.iconButton((Invokable) handler, null, false, null, null, null,
                            ComposableLambdaFactory.composableLambda(1430017330, new FlagLambda(flag, (byte) 0), impl),
                            impl, 805306368, 510);
                } else {
                    // Nothing changed and skipping is allowed, so the group from the previous
                    // composition is kept as it is.
                    impl.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                SectionRenderer renderer = (SectionRenderer) first;
                Modifier3 setting = (Modifier3) second;
                Composer composer = (Composer) left;
                // Forwards directly with a fixed changed value and never reads right.
                renderer.render(flag, setting, composer, ComposeSupport.updateChangedFlags(1));
                return unit;
            }
            case 2: {
                SubscriptionTier tier = (SubscriptionTier) first;
                Function1 onContactClick = (Function1) second;
                Composer composer = (Composer) left;
                SubscriptionTierComposables.renderTier(flag, tier, onContactClick, composer,
                        ComposeSupport.updateChangedFlags(1));
                return unit;
            }
            case 3: {
                Resources resources = (Resources) first;
                PalViewModel model = (PalViewModel) second;
                Composer composer = (Composer) left;
                int changed = (Integer) right;
                boolean shouldRender = (changed & 3) != 2;
                ComposerImpl impl = (ComposerImpl) composer;
                if (impl.shouldExecute(changed & 1, shouldRender)) {
                    // The outer row is 56 tall with 12 and 4 passed as padding; its children are
                    // spaced 12 apart and centered vertically.
                    Modifier3 rowModifier = PaddingModifiers.padding(SizeModifiers.height(modifierCompanion, 56.0F),
                            12.0F, 0.0F, 4.0F, 0.0F, 10);
                    VerticalAlignment centerVertically = Alignments.centerVertically;
                    RowMeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(
                            new SpacedArrangement(12.0F, true, new AlignmentLambda((byte) 18)), centerVertically, impl, 54);
                    // The key hash, composition locals and materialized modifier are captured
                    // before the node starts, then written onto the node once it is created or
                    // reused.
                    int keyHash = Long.hashCode(impl.compoundKeyHash);
                    CompositionLocalMap localMap = impl.currentCompositionLocalMap();
                    Modifier3 materialized = ModifierSupport.materializeModifier(impl, rowModifier);
                    impl.startReusableNode();
                    boolean inserting = impl.inserting;
                    NodeFactory constructor = LayoutNodeFactories.CONSTRUCTOR;
                    // On first insertion a new layout node is created from the factory; on
                    // recomposition the existing node at this position is reused.
                    if (inserting) {
                        impl.createNode(constructor);
                    } else {
                        impl.useNode();
                    }
                    NodeUpdater setMeasurePolicy = NodeSetters.setMeasurePolicy;
                    NodeUpdates.set(impl, setMeasurePolicy, rowPolicy);
                    NodeUpdater setLocals = NodeSetters.setCompositionLocalMap;
                    CompositeKeys.setLocalsAndKeyHash(impl, localMap, setLocals, keyHash, impl);
                    NodeUpdates.commit(impl);
                    NodeUpdater setModifier = NodeSetters.setModifier;
                    NodeUpdates.set(impl, setModifier, materialized);
                    IconVector leadingIcon = AppIcons.leadingIcon;
                    CompositionLocalKey localColors = ColorSchemeLocals.localColorScheme;
                    IconComposable.icon(leadingIcon, null, null, ((AppColors) impl.consume(localColors)).contentColor,
                            impl, 54, 4);
                    // The inner row is weighted at 1 inside the outer row and spaces its own
                    // children 4 apart.
                    WeightModifier columnWeight = new WeightModifier(1.0F, true);
                    RowMeasurePolicy innerPolicy = RowLayout.rowMeasurePolicy(
                            new SpacedArrangement(4.0F, true, new AlignmentLambda((byte) 18)), centerVertically, impl, 54);
                    int innerKeyHash = Long.hashCode(impl.compoundKeyHash);
                    CompositionLocalMap innerLocalMap = impl.currentCompositionLocalMap();
                    Modifier3 innerMaterialized = ModifierSupport.materializeModifier(impl, columnWeight);
                    impl.startReusableNode();
                    if (impl.inserting) {
                        impl.createNode(constructor);
                    } else {
                        impl.useNode();
                    }
                    NodeUpdates.set(impl, setMeasurePolicy, innerPolicy);
                    CompositeKeys.setLocalsAndKeyHash(impl, innerLocalMap, setLocals, innerKeyHash, impl);
                    NodeUpdates.commit(impl);
                    NodeUpdates.set(impl, setModifier, innerMaterialized);
                    // When flag is true, the new-messages placeholder is chosen; otherwise the
                    // plain one. Both are formatted with the mascot name.
                    int placeholderId = flag ? R.string.pal_new_messages_placeholder : R.string.pal_message_placeholder;
                    Mascot mascot = model.getMascot();
                    String mascotName;
                    // Falls back to the pal_name string when the view model has no mascot or the
                    // mascot has no name.
                    if (mascot == null || (mascotName = mascot.name) == null) {
                        mascotName = resources.getString(R.string.pal_name);
                    }
                    String message = resources.getString(placeholderId, mascotName);
                    WeightModifier textWeight = new WeightModifier(1.0F, false);
                    TextStyle style = ((AppTypography) impl.consume(TypographyLocals.localTypography)).body;
                    // The text is drawn in the content color at 0.6 alpha with the body style.
                    TextComposable.text(message, textWeight,
                            Colors.withAlpha(0.6F, ((AppColors) impl.consume(localColors)).contentColor), 0L, null, null,
                            0L, null, null, 0L, 2, false, 1, 0, style, impl, 0, 24960, 110584);
                    // When flag is set, a 5-unit circle in the accent color follows the text. The
                    // other branch still opens a group under its own key, so the two states keep
                    // separate slot layouts.
                    if (flag) {
                        impl.startReplaceGroup(-593780652);
                        BoxComposable.box(ModifierSupport.background(SizeModifiers.size(modifierCompanion, 5.0F),
                                ((AppColors) impl.consume(localColors)).accentColor, Shapes.CIRCLE), impl, 0);
                    } else {
                        impl.startReplaceGroup(-1227253185);
                    }
                    // Closes the replace group, then passing true closes the inner row node. Ends
                    // must match the opens in reverse order.
                    impl.endReplaceGroup(false);
                    impl.endReplaceGroup(true);
                    IconComposable.icon(AppIcons.trailingIcon, null, null,
                            ((AppColors) impl.consume(localColors)).contentColor, impl, 54, 4);
                    Modifier3 buttonModifier = SizeModifiers.size(modifierCompanion, 40.0F);
                    // No inputs are checked, so the action is built once on the first composition
                    // and reused afterwards.
                    Object action = impl.rememberedValue();
                    if (action == empty) {
                        action = new StaticAction((byte) 16);
                        impl.updateRememberedValue(action);
                    }
                    ComposeSupport.filledIconButton((Invokable) action, buttonModifier, false, null, null,
                            ComposableLambdaFactory.composableLambda(1001384039, new PalItemComposable(resources, (byte) 0),
                                    impl),
                            impl, 1573302, 56);
                    // Closes the outer row node opened by the first startReusableNode.
                    impl.endReplaceGroup(true);
                } else {
                    impl.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                Function1 callback = (Function1) first;
                Resources resources = (Resources) second;
                Composer composer = (Composer) left;
                int changed = (Integer) right;
                boolean shouldRender = (changed & 3) != 2;
                ComposerImpl impl = (ComposerImpl) composer;
                if (impl.shouldExecute(changed & 1, shouldRender)) {
                    boolean checked = this.flag;
                    // The first switch shows the inverse of checked and the second shows checked
                    // itself, so exactly one of the two is on.
                    boolean unchecked = !checked;
                    boolean firstChanged = impl.changedBoolean(checked) | impl.changed(callback);
                    Object firstHandler = impl.rememberedValue();
                    // Each switch has its own remembered handler, rebuilt when checked or the
                    // callback changes; the two handlers differ only by their variant byte.
                    if (firstChanged || firstHandler == empty) {
                        firstHandler = new ToggleHandler(checked, callback, (byte) 2);
                        impl.updateRememberedValue(firstHandler);
                    }
                    SwitchComposable.show(unchecked, (Invokable) firstHandler, null, false,
                            ComposableLambdaFactory.composableLambda(1302302324, new PalItemComposable(resources, (byte) 3),
                                    impl),
                            0L, 0L, impl, 24576);
                    // The checks are repeated rather than reused, because each changed call reads
                    // and records its own slot in sequence.
                    boolean secondChanged = impl.changedBoolean(checked) | impl.changed(callback);
                    Object secondHandler = impl.rememberedValue();
                    if (secondChanged || secondHandler == empty) {
                        secondHandler = new ToggleHandler(checked, callback, (byte) 3);
                        impl.updateRememberedValue(secondHandler);
                    }
                    SwitchComposable.show(checked, (Invokable) secondHandler, null, false,
                            ComposableLambdaFactory.composableLambda(1288758493, new PalItemComposable(resources, (byte) 4),
                                    impl),
                            0L, 0L, impl, 24576);
                } else {
                    impl.skipToGroupEnd();
                }
                return unit;
            }
            case 5: {
                String label = (String) first;
                Modifier3 modifier = (Modifier3) second;
                Composer composer = (Composer) left;
                LabelComposable.showLabel(label, flag, modifier, composer, ComposeSupport.updateChangedFlags(385));
                return unit;
            }
            case 6: {
                String id = (String) first;
                String description = (String) second;
                Composer composer = (Composer) left;
                int changed = (Integer) right;
                boolean shouldRender = (changed & 3) != 2;
                ComposerImpl impl = (ComposerImpl) composer;
                if (impl.shouldExecute(changed & 1, shouldRender)) {
                    CoroutineUtils.loadImage(
                            StringUtils.concat("file:///android_asset/pal/totems/actions/", id, ".webp"), description,
                            SizeModifiers.size(modifierCompanion, 28.0F), null, flag ? 1.0F : 0.35F, null, impl, 384,
                            88);
                } else {
                    impl.skipToGroupEnd();
                }
                return unit;
            }
            case 7: {
                ActivityLauncher launcher = (ActivityLauncher) first;
                Resources resources = (Resources) second;
                Composer composer = (Composer) left;
                int changed = (Integer) right;
                boolean shouldRender = (changed & 3) != 2;
                ComposerImpl impl = (ComposerImpl) composer;
                if (impl.shouldExecute(changed & 1, shouldRender)) {
                    // changedInstance compares the launcher by identity, so a new launcher object
                    // rebuilds the click action.
                    boolean launcherChanged = impl.changedInstance(launcher);
                    Object value = impl.rememberedValue();
                    if (launcherChanged || value == empty) {
                        value = new LauncherAction(launcher, (byte) 1);
                        impl.updateRememberedValue(value);
                    }
                    Invokable onClick = (Invokable) value;
                    SlotContent content = ComposableLambdaFactory.composableLambda(2126926074,
                            new PalItemComposable(resources, (byte) 7), impl);
                    // The flag goes in the third argument, where the other icon-button calls in
                    // this file pass false.
                    ComposeSupport.iconButton(onClick, null, this.flag, null, null, content, impl, 1572864, 58);
                } else {
                    impl.skipToGroupEnd();
                }
                return unit;
            }
            case 8: {
                FirebaseUserManager userManager = (FirebaseUserManager) first;
                Invokable action = (Invokable) second;
                Composer composer = (Composer) left;
                // Forwards the user manager, flag and action with fixed changed flags; right is
                // not read.
                UserComposables.render(userManager, flag, action, composer, ComposeSupport.updateChangedFlags(393));
                return unit;
            }
            case 9: {
                ChannelSource source = (ChannelSource) first;
                Function1 callback = (Function1) second;
                Composer composer = (Composer) left;
                ChannelComposables.render(source, flag, callback, composer, ComposeSupport.updateChangedFlags(1));
                return unit;
            }
            // Reached for kind 10 and any other byte not matched above. Here first is a nested
            // composable body and second a navigation controller.
            default: {
                BinaryFunction content = (BinaryFunction) first;
                NavController navController = (NavController) second;
                Composer composer = (Composer) left;
                int changed = (Integer) right;
                boolean shouldRender = (changed & 3) != 2;
                ComposerImpl impl = (ComposerImpl) composer;
                if (impl.shouldExecute(changed & 1, shouldRender)) {
                    // The handler is rebuilt when flag, the content body or the controller
                    // instance changes.
                    boolean inputsChanged = impl.changedBoolean(flag) | impl.changed(content)
                            | impl.changedInstance(navController);
                    Object handler = impl.rememberedValue();
                    if (inputsChanged || handler == empty) {
                        handler = new ActionHandler(flag, content, navController, (byte) 9);
                        impl.updateRememberedValue(handler);
                    }
                    ComposeSupport.iconButton((Invokable) handler, null, false, null, null,
                            ComposableLambdaFactory.composableLambda(1137124775, new FlagCallback(flag, (byte) 2), impl),
                            impl, 1572864, 62);
                } else {
                    impl.skipToGroupEnd();
                }
                return unit;
            }
        }
    }

    /**
     * Takes kind explicitly and stores the captures as given; the int argument is not kept.
     */
    public ComposableLambda(Object first, boolean flag, Object second, int changed, byte kind) {
        this.kind = kind;
        this.first = first;
        this.flag = flag;
        this.second = second;
    }

    public ComposableLambda(Object first, boolean flag, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.flag = flag;
        this.second = second;
    }

    /**
     * Fixed to kind 2, storing the tier as first and the contact callback as second.
     */
    public ComposableLambda(boolean flag, SubscriptionTier tier, Function1 onContactClick, int changed) {
        this.kind = 2;
        this.flag = flag;
        this.first = tier;
        this.second = onContactClick;
    }

    /**
     * Stores the same fields as the other explicit-kind constructors; only the argument order
     * differs.
     */
    public ComposableLambda(boolean flag, Object first, Object second, byte kind) {
        this.kind = kind;
        this.flag = flag;
        this.first = first;
        this.second = second;
    }
}
