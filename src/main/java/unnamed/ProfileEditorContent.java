/*
 * Packs four unrelated composable bodies into one BinaryFunction. Each constructor fixes a mode
 * byte and spreads its arguments over the shared slots first to seventh and the two flags, in an
 * order of its own. invoke switches on the mode, casts the slots back to the types that
 * constructor stored, and emits UI through the composer. Mode 0 delegates to
 * FontFileUtils.content, mode 1 lays out a top bar over a list, mode 2 draws a save button, and
 * mode 3 draws the profile form. A slot moved in a constructor must move in the matching invoke
 * branch too.
 */
package unnamed;

import com.bridaren.app.R;

import java.util.ArrayList;

public final class ProfileEditorContent implements BinaryFunction {
    /**
     * Picks the branch of invoke: 0, 1 and 2 have their own cases, and 3 falls to the default
     * branch.
     */
    public final byte mode;
    /**
     * Holds the PreferencesViewModel in mode 0, the AdManager in mode 1, the TaskScope in mode 2
     * and the ActivityLauncher in mode 3.
     */
    public final Object first;
    /**
     * Holds enabled in mode 0, showEmpty in mode 1 and online in modes 2 and 3.
     */
    public final boolean firstFlag;
    /**
     * Holds firstState in mode 0, the title text in mode 1, savingState in mode 2 and photoState
     * in mode 3.
     */
    public final Object second;
    /**
     * Holds secondEnabled in mode 0, loading in mode 1, hasChanges in mode 2 and valid in mode 3.
     */
    public final boolean secondFlag;
    /**
     * Holds secondState in modes 0 and 2, onTextChange in mode 1 and savingState in mode 3.
     */
    public final Object third;
    /**
     * Holds thirdState in modes 0 and 2, onBack in mode 1 and nameState in mode 3.
     */
    public final Object fourth;
    /**
     * Holds fourthState in mode 0, listState in mode 1, the FirebaseUserManager in mode 2 and
     * errorState in mode 3.
     */
    public final Object fifth;
    /**
     * Holds fifthState in mode 0, the item list in mode 1, the text in mode 2 and the
     * FirebaseUserManager in mode 3.
     */
    public final Object sixth;
    /**
     * Holds the content lambda in mode 0, onItemClick in mode 1, onDone in mode 2 and the hint
     * label in mode 3.
     */
    public final Object seventh;

    /**
     * Mode 1: a list screen with a titled top bar, an empty-state hint when showEmpty is true and
     * a spinner when loading is true.
     */
    public ProfileEditorContent(AdManager adManager, String text, UnaryFunction onTextChange, Invokable onBack, ListScrollState listState, ArrayList items, UnaryFunction onItemClick, boolean showEmpty, boolean loading) {
        this.mode = (byte) 1;
        this.first = adManager;
        this.second = text;
        this.third = onTextChange;
        this.fourth = onBack;
        this.fifth = listState;
        this.sixth = items;
        this.seventh = onItemClick;
        this.firstFlag = showEmpty;
        this.secondFlag = loading;
    }

    /**
     * Mode 0 forwards everything to FontFileUtils.content. The changed argument is not kept,
     * because invoke supplies its own flags.
     */
    public ProfileEditorContent(boolean enabled, PreferencesViewModel viewModel, MutableValue firstState, boolean secondEnabled, MutableValue secondState, MutableValue thirdState, MutableValue fourthState, MutableValue fifthState, BinaryFunction content, int changed) {
        this.mode = (byte) 0;
        this.firstFlag = enabled;
        this.first = viewModel;
        this.second = firstState;
        this.secondFlag = secondEnabled;
        this.third = secondState;
        this.fourth = thirdState;
        this.fifth = fourthState;
        this.sixth = fifthState;
        this.seventh = content;
    }

    /**
     * Mode 2: a save button that is enabled only when online, when there are changes and while no
     * save is running.
     */
    public ProfileEditorContent(boolean online, boolean hasChanges, TaskScope scope, FirebaseUserManager userManager, String text, Invokable onDone, MutableValue savingState, MutableValue secondState, MutableValue thirdState) {
        this.mode = (byte) 2;
        this.firstFlag = online;
        this.secondFlag = hasChanges;
        this.first = scope;
        this.fifth = userManager;
        this.sixth = text;
        this.seventh = onDone;
        this.second = savingState;
        this.third = secondState;
        this.fourth = thirdState;
    }

    /**
     * Mode 3: a scrollable profile form with the photo, a change-photo button, the name field, an
     * error line and an offline notice.
     */
    public ProfileEditorContent(boolean online, ActivityLauncher launcher, boolean valid, FirebaseUserManager userManager, MutableValue photoState, MutableValue savingState, MutableValue nameState, String label, MutableValue errorState) {
        this.mode = (byte) 3;
        this.firstFlag = online;
        this.first = launcher;
        this.secondFlag = valid;
        this.sixth = userManager;
        this.second = photoState;
        this.third = savingState;
        this.fourth = nameState;
        this.seventh = label;
        this.fifth = errorState;
    }

    /**
     * composerArg must be a UiComposerImpl and changedArg an Integer bitmask, except in mode 0,
     * which ignores changedArg. Every branch returns UnitValue.INSTANCE; its real output is the
     * nodes and groups recorded on the composer.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        byte mode = this.mode;
        BoxScopeImpl boxScope = BoxScopeImpl.INSTANCE;
        LayoutNodeConstructor nodeConstructor = LayoutNodeFactory.CONSTRUCTOR;
        EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
        ByteConfig emptyValue = ComposerConstants.INSTANCE;
        boolean secondFlag = this.secondFlag;
        boolean firstFlag = this.firstFlag;
        UnitValue unit = UnitValue.INSTANCE;
        Object fifth = this.fifth;
        Object seventh = this.seventh;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object sixth = this.sixth;
        Object first = this.first;
        switch (mode) {
            case 0:
                {
                    // The slot values go over unchanged, and ChangedFlags.update(1) takes the
                    // place of changedArg.
                    FontFileUtils.content(this.firstFlag, (PreferencesViewModel) first, (MutableValue) second, this.secondFlag,
                            (MutableValue) third, (MutableValue) fourth, (MutableValue) fifth, (MutableValue) sixth,
                            (BinaryFunction) seventh, (UiComposer) composerArg, ChangedFlags.update(1));
                    return unit;
                }
            case 1:
                {
                    AdManager adManager = (AdManager) first;
                    String text = (String) second;
                    UnaryFunction onTextChange = (UnaryFunction) third;
                    Invokable onBack = (Invokable) fourth;
                    ListScrollState listState = (ListScrollState) fifth;
                    ArrayList items = (ArrayList) sixth;
                    UnaryFunction onItemClick = (UnaryFunction) seventh;
                    UiComposer composer = (UiComposer) composerArg;
                    int changed = (Integer) changedArg;
                    BiasAlign center = Alignments.CENTER;
                    // Rendering is asked for unless the low two bits of changed equal 2. For
                    // example, changed 2 gives false and changed 3 gives true; shouldCompose
                    // weighs this together with bit 0.
                    boolean shouldRender = (changed & 3) != 2;
                    UiComposerImpl composerImpl = (UiComposerImpl) composer;
                    if (composerImpl.shouldCompose(changed & 1, shouldRender)) {
                        // Column holding the top bar and the list box
                        UiModifier columnModifier = SizeModifiers.fillWidth(emptyModifier, 1.0F);
                        ColumnPolicy columnPolicy = BorderStrokeFactory.column(Arrangements.TOP, Alignments.START, composerImpl, 0);
                        // The composer's long key hash is folded to an int and stored on the node
                        // together with the current locals.
                        int keyHash = Long.hashCode(composerImpl.keyHash);
                        LocalsMap locals = composerImpl.currentLocals();
                        UiModifier materialized = ComposeUtils.materialize(composerImpl, columnModifier);
                        // A node is created while the composer is inserting and reused otherwise.
                        // Either way it is then set up with its measure policy, its locals and
                        // key, its node state and its modifier, and this same sequence repeats for
                        // every node below.
                        composerImpl.startNode();
                        if (composerImpl.inserting) {
                            composerImpl.createNode(nodeConstructor);
                        } else {
                            composerImpl.useNode();
                        }
                        LayoutNodeSetter policySetter = UtilityAdapter.MEASURE_POLICY_SETTER;
                        ComposeNodeOps.set(composerImpl, policySetter, columnPolicy);
                        LayoutNodeSetter localsSetter = UtilityAdapter.LOCALS_SETTER;
                        ComposeNodeUpdater.setLocalsAndKey(composerImpl, locals, localsSetter, keyHash, composerImpl);
                        ComposeNodeOps.applyNodeState(composerImpl);
                        LayoutNodeSetter modifierSetter = UtilityAdapter.MODIFIER_SETTER;
                        ComposeNodeOps.set(composerImpl, modifierSetter, materialized);
                        FixedInsets insets = new FixedInsets(0);
                        long transparent = ItemKey.TRANSPARENT;
                        StateRecordFactory colorsKey = ColorResolver.LOCAL_COLORS;
                        // The bar container is transparent, and the theme's barColor, read from
                        // LOCAL_COLORS, fills both of the last two colour arguments.
                        TextColorState barColors = SharedUtils.appBarColors(transparent, 0L,
                                ((AndroidContext) composerImpl.consume(colorsKey)).barColor,
                                ((AndroidContext) composerImpl.consume(colorsKey)).barColor, composerImpl, 50);
                        // The title slot is built from the ad manager, text and onTextChange, and
                        // the navigation slot wraps onBack. Both lambdas are created with fixed
                        // keys so that they keep their identity across recompositions.
                        TopBars.topAppBar(ComposableLambdaFactory.create(1514928215, new TitleBarContent(adManager, text, onTextChange), composerImpl), null,
                                ComposableLambdaFactory.create(1423618009, new InvokableLambda(onBack, (byte) 5), composerImpl),
                                null, 0.0F, insets, barColors, null, composerImpl, 390, 154);
                        // Box holding the list and its overlays
                        UiModifier boxModifier = SizeModifiers.fillWidth(emptyModifier, 1.0F);
                        // A top-start box lets the list fill it while the hint and the spinner are
                        // aligned to its centre on top of it.
                        LayoutPolicy boxPolicy = BoxPolicies.create(Alignments.TOP_START, false);
                        int boxKeyHash = Long.hashCode(composerImpl.keyHash);
                        LocalsMap boxLocals = composerImpl.currentLocals();
                        UiModifier boxMaterialized = ComposeUtils.materialize(composerImpl, boxModifier);
                        composerImpl.startNode();
                        if (composerImpl.inserting) {
                            composerImpl.createNode(nodeConstructor);
                        } else {
                            composerImpl.useNode();
                        }
                        ComposeNodeOps.set(composerImpl, policySetter, boxPolicy);
                        ComposeNodeUpdater.setLocalsAndKey(composerImpl, boxLocals, localsSetter, boxKeyHash, composerImpl);
                        ComposeNodeOps.applyNodeState(composerImpl);
                        ComposeNodeOps.set(composerImpl, modifierSetter, boxMaterialized);
                        UiModifier listModifier = SizeModifiers.fillWidth(emptyModifier, 1.0F);
                        // Only the fourth padding value is non-zero (32).
                        PaddingSpec padding = PaddingFactory.of(0.0F, 0.0F, 0.0F, 32.0F, 7);
                        // The non-short-circuit | makes both change checks run on every
                        // composition.
                        boolean itemsChanged = composerImpl.changedInstance(items) | composerImpl.changed(onItemClick);
                        Object itemContent = composerImpl.rememberedValue();
                        // The item lambda is rebuilt when items or onItemClick changed, or when
                        // the slot still holds the empty marker on first composition; otherwise
                        // the remembered instance is reused.
                        if (itemsChanged || itemContent == emptyValue) {
                            itemContent = new DispatchingLambda(items, onItemClick, (byte) 13);
                            composerImpl.updateRememberedValue(itemContent);
                        }
                        ColorTint.list(listModifier, listState, padding, null, null, null, false, null, (UnaryFunction) itemContent, composerImpl, 390, 504);
                        // Each branch opens a group with its own key, and the branch with nothing
                        // to draw still opens and closes an empty group.
                        if (firstFlag) {
                            composerImpl.startGroup(95240693);
                            String emptyText = ComposeUtils.getString(composerImpl, R.string.text_empty_places);
                            // The hint is centred in the box and takes 80% of its width.
                            UiModifier textModifier = FractionModifiers.widthFraction(boxScope.align(emptyModifier, center), 0.8F);
                            FontStyleSpec bodyStyle = ((TextStyles) composerImpl.consume(TypographyLocal.KEY)).body;
                            TextComposable.text(emptyText, textModifier, ((AndroidContext) composerImpl.consume(colorsKey)).hintColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, bodyStyle,
                                    composerImpl, 0, 0, 131064);
                            composerImpl.endGroup(false);
                        } else {
                            composerImpl.startGroup(95627573);
                            composerImpl.endGroup(false);
                        }
                        if (secondFlag) {
                            composerImpl.startGroup(95669299);
                            // A 32-size progress indicator is centred over the list while loading.
                            CircularProgressKt.indicator(SizeModifiers.size(boxScope.align(emptyModifier, center), 32.0F), 0L, 0.0F, 0L, 0, 0.0F, composerImpl, 0, 62);
                            composerImpl.endGroup(false);
                        } else {
                            composerImpl.startGroup(95886485);
                            composerImpl.endGroup(false);
                        }
                        // The first call closes the box node and the second closes the column
                        // node, the reverse of the order they were opened in.
                        composerImpl.endGroup(true);
                        composerImpl.endGroup(true);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    TaskScope scope = (TaskScope) first;
                    FirebaseUserManager userManager = (FirebaseUserManager) fifth;
                    String text = (String) sixth;
                    Invokable onDone = (Invokable) seventh;
                    MutableValue savingState = (MutableValue) second;
                    MutableValue secondState = (MutableValue) third;
                    MutableValue thirdState = (MutableValue) fourth;
                    UiComposer composer = (UiComposer) composerArg;
                    int changed = (Integer) changedArg;
                    boolean shouldRender = (changed & 3) != 2;
                    UiComposerImpl composerImpl = (UiComposerImpl) composer;
                    if (composerImpl.shouldCompose(changed & 1, shouldRender)) {
                        // For example, online true and hasChanges true still leave the button
                        // disabled while savingState holds true.
                        boolean enabled = firstFlag && secondFlag && !(Boolean) savingState.getValue();
                        // The save lambda is rebuilt only when the scope, the user manager, the
                        // text or onDone changed; the state holders it captures are not part of
                        // this check.
                        boolean inputsChanged = composerImpl.changedInstance(scope) | composerImpl.changedInstance(userManager)
                                | composerImpl.changed(text) | composerImpl.changed(onDone);
                        Object onClick = composerImpl.rememberedValue();
                        if (inputsChanged || onClick == emptyValue) {
                            onClick = new SaveProfileLambda(scope, savingState, secondState, userManager, text, onDone, thirdState);
                            composerImpl.updateRememberedValue(onClick);
                        }
                        // The label lambda reads savingState, so the label follows the save
                        // progress.
                        ComposableHelpers.button((Invokable) onClick, null, enabled, null, null, null,
                                ComposableLambdaFactory.create(800583733, new SaveButtonLabel(savingState, (byte) 13), composerImpl), composerImpl,
                                805306368, 506);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    // Only the mode 3 constructor reaches this branch, because the other three
                    // modes have cases of their own and mode is final.
                    ActivityLauncher launcher = (ActivityLauncher) first;
                    FirebaseUserManager userManager = (FirebaseUserManager) sixth;
                    ReadableState photoState = (MutableValue) second;
                    ReadableState savingState = (MutableValue) third;
                    MutableValue nameState = (MutableValue) fourth;
                    String label = (String) seventh;
                    ReadableState errorState = (MutableValue) fifth;
                    UiComposer composer = (UiComposer) composerArg;
                    int changed = (Integer) changedArg;
                    boolean shouldRender = (changed & 3) != 2;
                    int changedBit = changed & 1;
                    UiComposerImpl composerImpl = (UiComposerImpl) composer;
                    if (composerImpl.shouldCompose(changedBit, shouldRender)) {
                        // Scrollable column holding the photo, the name field and the messages
                        UiModifier columnModifier = SharedUtils.scrollable(emptyModifier, SharedUtils.rememberScroll(composerImpl), true);
                        // Children of the column are spaced 12 apart, and the column scrolls with
                        // a remembered scroll state.
                        ColumnPolicy columnPolicy = BorderStrokeFactory.column(new SpacedArrangement(12.0F, true, new SpacingAlignment((byte) 18)), Alignments.START, composerImpl, 6);
                        int keyHash = Long.hashCode(composerImpl.keyHash);
                        LocalsMap locals = composerImpl.currentLocals();
                        UiModifier materialized = ComposeUtils.materialize(composerImpl, columnModifier);
                        composerImpl.startNode();
                        if (composerImpl.inserting) {
                            composerImpl.createNode(nodeConstructor);
                        } else {
                            composerImpl.useNode();
                        }
                        LayoutNodeSetter policySetter = UtilityAdapter.MEASURE_POLICY_SETTER;
                        ComposeNodeOps.set(composerImpl, policySetter, columnPolicy);
                        LayoutNodeSetter localsSetter = UtilityAdapter.LOCALS_SETTER;
                        ComposeNodeUpdater.setLocalsAndKey(composerImpl, locals, localsSetter, keyHash, composerImpl);
                        ComposeNodeOps.applyNodeState(composerImpl);
                        LayoutNodeSetter modifierSetter = UtilityAdapter.MODIFIER_SETTER;
                        ComposeNodeOps.set(composerImpl, modifierSetter, materialized);
                        // Box holding the photo and its badge
                        HorizontalAlign centerHorizontally = Alignments.CENTER_HORIZONTALLY;
                        // The photo box is 96 square and centred horizontally, and the badge is
                        // later aligned to its bottom-end corner.
                        UiModifier photoBoxModifier = SizeModifiers.size(new HorizontalAlignModifier(centerHorizontally), 96.0F);
                        LayoutPolicy boxPolicy = BoxPolicies.create(Alignments.TOP_START, false);
                        int boxKeyHash = Long.hashCode(composerImpl.keyHash);
                        LocalsMap boxLocals = composerImpl.currentLocals();
                        UiModifier boxMaterialized = ComposeUtils.materialize(composerImpl, photoBoxModifier);
                        composerImpl.startNode();
                        if (composerImpl.inserting) {
                            composerImpl.createNode(nodeConstructor);
                        } else {
                            composerImpl.useNode();
                        }
                        ComposeNodeOps.set(composerImpl, policySetter, boxPolicy);
                        ComposeNodeUpdater.setLocalsAndKey(composerImpl, boxLocals, localsSetter, boxKeyHash, composerImpl);
                        ComposeNodeOps.applyNodeState(composerImpl);
                        ComposeNodeOps.set(composerImpl, modifierSetter, boxMaterialized);
                        Object photo = (byte[]) photoState.getValue();
                        // A freshly picked photo, stored as bytes in photoState, takes precedence.
                        // While photoState is null, the user's stored photo from userManager is
                        // shown.
                        Object model = photo == null ? userManager.getPhoto() : photo;
                        UiModifier imageModifier = SizeModifiers.fillWidth(emptyModifier, 1.0F);
                        CornerShape circle = CommonShapes.CIRCLE;
                        UiModifier clippedImage = ClipModifiers.clip(imageModifier, circle);
                        // The image reacts to clicks only while no save is running and the device
                        // is online.
                        boolean imageClickable = !(Boolean) savingState.getValue() && firstFlag;
                        SemanticRole imageRole = new SemanticRole(0);
                        // The image, the badge and the button each remember their own
                        // ChangePhotoLambda with a distinct variant byte. Each one is rebuilt only
                        // when the launcher instance changes.
                        boolean imageLauncherChanged = composerImpl.changedInstance(launcher);
                        Object onImageClick = composerImpl.rememberedValue();
                        if (imageLauncherChanged || onImageClick == emptyValue) {
                            onImageClick = new ChangePhotoLambda(launcher, (byte) 3);
                            composerImpl.updateRememberedValue(onImageClick);
                        }
                        RemoteImage.show(model, "Profile photo", ClickModifiers.clickable(clippedImage, imageClickable, "Change photo", imageRole, (Invokable) onImageClick, 8), null, ImageScales.CROP, composerImpl,
                                1572912, 4024);
                        // The badge is 32 square, clipped to a circle and placed at the bottom-end
                        // corner of the photo box.
                        UiModifier badgeModifier = ClipModifiers.clip(SizeModifiers.size(boxScope.align(emptyModifier, Alignments.BOTTOM_END), 32.0F), circle);
                        boolean badgeClickable = !(Boolean) savingState.getValue() && firstFlag;
                        SemanticRole badgeRole = new SemanticRole(0);
                        boolean badgeLauncherChanged = composerImpl.changedInstance(launcher);
                        Object onBadgeClick = composerImpl.rememberedValue();
                        if (badgeLauncherChanged || onBadgeClick == emptyValue) {
                            onBadgeClick = new ChangePhotoLambda(launcher, (byte) 4);
                            composerImpl.updateRememberedValue(onBadgeClick);
                        }
                        UiModifier clickableBadge = ClickModifiers.clickable(badgeModifier, badgeClickable, "Change photo", badgeRole, (Invokable) onBadgeClick, 8);
                        StateRecordFactory colorsKey = ColorResolver.LOCAL_COLORS;
                        // The badge uses the theme's badge colours and a border of width 2 in the
                        // BORDER colour role.
                        SurfaceBox.show(clickableBadge, circle, ((AndroidContext) composerImpl.consume(colorsKey)).badgeColor, ((AndroidContext) composerImpl.consume(colorsKey)).badgeContentColor, 0.0F, 0.0F,
                                SharedUtils.borderStroke(2.0F, ColorResolver.resolve(ColorRoles.BORDER, composerImpl)), ComposeNodeOps.BADGE_ICON, composerImpl, 12582912, 48);
                        // This closes the photo box node, so everything after it is a direct child
                        // of the column.
                        composerImpl.endGroup(true);
                        boolean buttonEnabled = !(Boolean) savingState.getValue() && firstFlag;
                        boolean buttonLauncherChanged = composerImpl.changedInstance(launcher);
                        Object onButtonClick = composerImpl.rememberedValue();
                        if (buttonLauncherChanged || onButtonClick == emptyValue) {
                            onButtonClick = new ChangePhotoLambda(launcher, (byte) 5);
                            composerImpl.updateRememberedValue(onButtonClick);
                        }
                        ComposableHelpers.button((Invokable) onButtonClick, null, buttonEnabled, null, null, null, ComposeNodeOps.BUTTON_LABEL, composerImpl, 805306368, 506);
                        String name = (String) nameState.getValue();
                        // Unlike the photo controls, the name field depends only on saving, so it
                        // stays editable while offline.
                        boolean fieldEnabled = !(Boolean) savingState.getValue();
                        // An invalid name (valid false) shows the field in its error state.
                        boolean invalid = !secondFlag;
                        Object onNameChange = composerImpl.rememberedValue();
                        // The setter is built once and never rebuilt, since only the empty marker
                        // is checked.
                        if (onNameChange == emptyValue) {
                            onNameChange = new StateSetter(nameState, (byte) 7);
                            composerImpl.updateRememberedValue(onNameChange);
                        }
                        TextFields.outlined(name, (UnaryFunction) onNameChange, null, fieldEnabled, false, null, ComposeNodeOps.NAME_LABEL, null,
                                ComposableLambdaFactory.create(1487624666, new HintContent(label, (byte) 7), composerImpl), invalid, null, null, null, true, 0, 0, null,
                                null, composerImpl, 1572912, 12583296, 8245172);
                        String error = (String) errorState.getValue();
                        // A group is opened in both cases with different keys. The error text is
                        // drawn only when errorState holds a message, and both paths share the
                        // endGroup that follows.
                        if (error == null) {
                            composerImpl.startGroup(-2139625451);
                        } else {
                            composerImpl.startGroup(-2139625450);
                            TextComposable.text(error, null, ((AndroidContext) composerImpl.consume(colorsKey)).errorColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                    null, composerImpl, 0, 0, 262138);
                        }
                        composerImpl.endGroup(false);
                        // When offline, a notice explaining that saving needs a connection is
                        // added below the form.
                        if (!firstFlag) {
                            composerImpl.startGroup(-207564733);
                            TextComposable.text("Connect to the internet to save changes.", null, 0L, 0L, null, null, 0L, null, null,
                                    0L, 0, false, 0, 0, null, composerImpl, 6, 0, 262142);
                        } else {
                            composerImpl.startGroup(-2139493297);
                        }
                        composerImpl.endGroup(false);
                        // This closes the scrollable column opened at the start of this branch.
                        composerImpl.endGroup(true);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
