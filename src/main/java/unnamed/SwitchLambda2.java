/*
 * Holds a kind tag and up to four captured values, and on each invoke call casts the captures back
 * to the types that kind expects. It then either forwards them to one screen-level composable or
 * builds the UI inline. Each constructor decides which capture goes into which field, and the
 * matching case in invoke must read the same field, so the two have to change together. Inline
 * branches share one pattern: test the changed flags; if the composer allows, obtain or create
 * callbacks and state holders through the P and l0 pair and call layout functions; otherwise call
 * V. Every branch returns Unit.INSTANCE.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.net.Uri;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import com.bridaren.app.EditorActivity;
import com.bridaren.app.mvvm.service.ApiService;
import com.bridaren.app.mvvm.service.SyncApiService;
import com.bridaren.app.mvvm.viewModel.DetailedTimelineViewModel;
import com.bridaren.app.mvvm.viewModel.PalViewModel;

import java.util.ArrayList;
import java.util.List;

/** Several composable lambdas merged into one class; {@code kind} selects the body that {@link #invoke} runs. */
public final class SwitchLambda2 implements BinaryFunction {
    /**
     * Read only by the switch in invoke. The values 0 to 21 each have their own case, and every
     * other byte, negative values included, runs the default branch.
     */
    public final byte kind;
    /**
     * The four captures are typed Object and cast only inside invoke. A capture whose type is
     * wrong for its kind is not caught at construction; it fails with a ClassCastException the
     * first time invoke runs that case.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Fixes kind to 10 and stores content in fourth rather than first, because case 10 reads the
     * Invokable back from fourth. The changed argument is accepted but never stored.
     */
    public SwitchLambda2(Invokable content, Modifier3 modifier, ContentSlot confirmValueChange, ShapeValue shape, int changed) {
        this.kind = 10;
        this.fourth = content;
        this.first = modifier;
        this.second = confirmValueChange;
        this.third = shape;
    }

    /**
     * General form with kind as the last argument. Nothing here checks that kind fits the types of
     * the captures, so callers must pass them in the field order the matching case reads.
     */
    public SwitchLambda2(Object first, Object second, Object third, Object fourth, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * composerArg must be a Composer, and in the inline branches a ComposerImpl; changedArg must
     * be an Integer. The result is always Unit.INSTANCE, so callers get nothing back beyond the
     * side effects on the composer.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Dispatch is by the stored kind alone. Adding a body means adding a case here and a
        // constructor or call site that passes the matching captures.
        switch (this.kind) {
            case 0: {
                FirebaseUserManager firebaseUserManager = (FirebaseUserManager) this.first;
                androidx.fragment.app.u activity = (androidx.fragment.app.u) this.second;
                ApiService apiService = (ApiService) this.third;
                Invokable invokable = (Invokable) this.fourth;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // Forwarding branch. The getClass call above throws ClassCastException for a
                // non-Integer and NullPointerException for null, but the int itself is discarded.
                // ComposeWidgets.changedFlags(1) is passed instead, so accountScreen receives the
                // same flag argument on every call.
                Converters.accountScreen(firebaseUserManager, activity, apiService, invokable, composer, ComposeWidgets.changedFlags(1));
                return Unit.INSTANCE;
            }
            case 1: {
                Modifier3 modifier = (Modifier3) this.first;
                MutableLiveData2 drawerState = (MutableLiveData2) this.second;
                ComposableBlock drawerContent = (ComposableBlock) this.third;
                ContentRenderer content = (ContentRenderer) this.fourth;
                Composer composer = (Composer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                // skipBit is the low bit of changed, and the second argument to S is whether the
                // low two bits differ from 2. For changed = 2, skipBit is 0 and the test is false.
                // For changed = 3, skipBit is 1 and 3 & 3 = 3 gives true. For changed = 0, skipBit
                // is 0 and the test is true. When S returns false, the whole body is replaced by a
                // single call to V.
                int skipBit = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.S(skipBit, (changed & 3) != 2)) {
                    // If P yields emptyMarker, a StateLambda over drawerState with tag 6 is built
                    // and handed to l0; any other result is used as it stands. No input is
                    // compared here, so only the emptyMarker result leads to a new object.
                    Object drawerAction = composerImpl.P();
                    if (drawerAction == ComposerConstants.emptyMarker) {
                        drawerAction = new StateLambda(drawerState, (byte) 6);
                        composerImpl.l0(drawerAction);
                    }
                    // The drawer action is attached to the caller's modifier, and the result is
                    // what the node below is materialized from.
                    Modifier3 drawerModifier = Effects.attach(modifier, (SlotContent) drawerAction);
                    // Built on every pass from ShapeTokens.defaultAlignment and true, and stored
                    // on the node under THIRD_GC.
                    MeasurePolicy measurePolicy = BoxLayouts.measurePolicy(ShapeTokens.defaultAlignment, true);
                    // Long.hashCode folds the 64-bit T value into an int as (int)(value ^ (value
                    // >>> 32)). For example, T = 0x1_0000_0002 gives 1 ^ 2 = 3.
                    int keyHash = Long.hashCode(composerImpl.T);
                    CompositionContext2 localMap = composerImpl.m();
                    Modifier3 materialized = ComposeHelper2.materializeModifier(composerImpl, drawerModifier);
                    ThemeHolder2.instance.getClass();
                    // The node sequence runs in a fixed order: f0, then either l with the node
                    // constructor or o0, then the property sets, then the children, then q(true).
                    // Reordering these calls changes what each call operates on.
                    composerImpl.f0();
                    // Reads the composer's S field, which is distinct from the S method called
                    // above. A true value leads to l with LayoutNodeFactory.nodeConstructor, a
                    // false value to o0.
                    if (composerImpl.S) {
                        composerImpl.l(LayoutNodeFactory.nodeConstructor);
                    } else {
                        composerImpl.o0();
                    }
                    // The four properties go in as measure policy, local map, key hash and
                    // materialized modifier, with applyKeyHash called between the hash and the
                    // modifier. Case 5 does the same through a single setLocalsAndHash call.
                    ComposeNodeOps.set(composerImpl, UtilityAdapter.THIRD_GC, measurePolicy);
                    ComposeNodeOps.set(composerImpl, UtilityAdapter.SECOND_GC, localMap);
                    ComposeNodeOps.set(composerImpl, UtilityAdapter.FOURTH_GC, Integer.valueOf(keyHash));
                    ComposeNodeOps.applyKeyHash(composerImpl);
                    ComposeNodeOps.set(composerImpl, UtilityAdapter.DEFAULT_ZERO_GC, materialized);
                    // drawerContent is emitted first, with flags 0, so it comes before content
                    // inside the same node.
                    drawerContent.invoke(composerImpl, 0);
                    // This is a second, independent slot read. When emptyMarker is returned it
                    // holds a StateAction over drawerState, which is a different type from the
                    // StateLambda above even though both use tag 6.
                    Object closeAction = composerImpl.P();
                    if (closeAction == ComposerConstants.emptyMarker) {
                        closeAction = new StateAction(drawerState, (byte) 6);
                        composerImpl.l0(closeAction);
                    }
                    // content receives the close action as an Invokable, along with the constant
                    // flags 6.
                    content.render((Invokable) closeAction, composerImpl, 6);
                    // Called only after both children are emitted, which ends the sequence that f0
                    // began above.
                    composerImpl.q(true);
                } else {
                    composerImpl.V();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                BinaryFunction onLogout = (BinaryFunction) this.first;
                MutableLiveData2 viewModel = (MutableLiveData2) this.second;
                MutableLiveData2 showEmailSyncDialog = (MutableLiveData2) this.third;
                MutableLiveData2 showSyncDialog = (MutableLiveData2) this.fourth;
                Composer composer = (Composer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                int skipBit = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.S(skipBit, (changed & 3) != 2)) {
                    // The bitwise | evaluates both g calls even when the first is true, so the
                    // number of calls the composer sees does not depend on their results.
                    boolean inputsChanged = composerImpl.g(onLogout) | composerImpl.g(viewModel);
                    Object onClick = composerImpl.P();
                    if (inputsChanged || onClick == ComposerConstants.emptyMarker) {
                        // Rebuilt only when onLogout or viewModel is reported changed, or on the
                        // first pass. The two dialog holders are captured from the pass on which
                        // the QuadLambda was built. The argument order here is onLogout,
                        // showEmailSyncDialog, showSyncDialog, viewModel, which differs from the
                        // order of the fields.
                        onClick = new QuadLambda(onLogout, showEmailSyncDialog, showSyncDialog, viewModel, (byte) 2);
                        composerImpl.l0(onClick);
                    }
                    // Only the click handler varies between passes; the label is the fixed
                    // ButtonLabels.label, and the remaining arguments are nulls and false.
                    ComposableHelpers.textButton((Invokable) onClick, null, false, null, null, null, ButtonLabels.label, composerImpl, 805306368, 510);
                } else {
                    composerImpl.V();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                ScrollBehavior scrollBehavior = (ScrollBehavior) this.first;
                String title = (String) this.second;
                MutableLiveData2 state = (MutableLiveData2) this.third;
                SlotContent slotContent = (SlotContent) this.fourth;
                Composer composer = (Composer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                int skipBit = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.S(skipBit, (changed & 3) != 2)) {
                    ContainerColors containerColors = ColorResolver.colorKey;
                    // Both color arguments are resolved through surfaceAt from the same local with
                    // 2.0f, so the two slots get the same color. The two 0L arguments are passed
                    // unchanged.
                    TextColorState colors = SharedUtils.colors(ColorResolver.surfaceAt((AndroidContext) composerImpl.k(containerColors), 2.0f), ColorResolver.surfaceAt((AndroidContext) composerImpl.k(containerColors), 2.0f), 0L, 0L, composerImpl, 60);
                    // Both slot lambdas are created on every pass. The title slot captures title
                    // and state; the navigation slot wraps slotContent with tag 2.
                    ComposableBlock titleSlot = ComposableLambdaFactory.create(-412218150, new TitleContent(title, state, (byte) 0), composerImpl);
                    ComposableBlock navigationSlot = ComposableLambdaFactory.create(-282353572, new SlotWrapper(slotContent, (byte) 2), composerImpl);
                    ComposableBlock actionsSlot = PaddingFactory.defaultPadding;
                    // actionsSlot is the shared PaddingFactory.defaultPadding block.
                    // scrollBehavior, which comes from first, is handed straight through to
                    // topBar.
                    ValueCalculator.topBar(titleSlot, ModifierCompanion.defaultModifier, navigationSlot, actionsSlot, 0.0f, 0.0f, null, colors, scrollBehavior, composerImpl, 3510, 112);
                } else {
                    composerImpl.V();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                PreferencesViewModel preferences = (PreferencesViewModel) this.first;
                String title = (String) this.second;
                String body = (String) this.third;
                SlotContent onContinue = (SlotContent) this.fourth;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // Forwarding branch like case 0, except that the flag argument is changedFlags(9).
                CoachScreenKt.coachScreen(preferences, title, body, onContinue, composer, ComposeWidgets.changedFlags(9));
                return Unit.INSTANCE;
            }
            case 5: {
                String themeName = (String) this.first;
                Context context = (Context) this.second;
                String selectedTheme = (String) this.third;
                MutableLiveData2 previewTheme = (MutableLiveData2) this.fourth;
                Composer composer = (Composer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                int skipBit = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.S(skipBit, (changed & 3) != 2)) {
                    // A new BorderStrokeSpec and ShapeSpec with tag 18 are built on every pass to
                    // produce the row policy, which is set under THIRD_GC below.
                    RowPolicy rowPolicy = TransitionFactory.rowPolicy(new BorderStrokeSpec(0.0f, true, new ShapeSpec((byte) 18)), ShapeTokens.contentPadding, composerImpl, 6);
                    int keyHash = Long.hashCode(composerImpl.T);
                    CompositionContext2 localMap = composerImpl.m();
                    Modifier3 materialized = ComposeHelper2.materializeModifier(composerImpl, ModifierCompanion.defaultModifier);
                    ThemeHolder2.instance.getClass();
                    composerImpl.f0();
                    if (composerImpl.S) {
                        composerImpl.l(LayoutNodeFactory.nodeConstructor);
                    } else {
                        composerImpl.o0();
                    }
                    ComposeNodeOps.set(composerImpl, UtilityAdapter.THIRD_GC, rowPolicy);
                    // Sets the local map under SECOND_GC and the key hash together, with
                    // composerImpl passed twice. It stands in for the two separate sets used in
                    // case 1.
                    ComposeNodeUpdater.setLocalsAndHash(composerImpl, localMap, UtilityAdapter.SECOND_GC, keyHash, composerImpl);
                    ComposeNodeOps.applyKeyHash(composerImpl);
                    ComposeNodeOps.set(composerImpl, UtilityAdapter.DEFAULT_ZERO_GC, materialized);
                    // The preview action depends only on themeName and context, so a change to
                    // either yields a new ContextAction. The bitwise | keeps both checks running
                    // on every pass.
                    boolean themeChanged = composerImpl.g(themeName) | composerImpl.i(context);
                    Object previewAction = composerImpl.P();
                    if (themeChanged || previewAction == ComposerConstants.emptyMarker) {
                        previewAction = new ContextAction(context, themeName, (byte) 0);
                        composerImpl.l0(previewAction);
                    }
                    // The first button gets the preview action with
                    // ChannelHelper.defaultDispatcher as its last object argument; the second
                    // button below gets ChannelHelper.ioDispatcher.
                    ComposeWidgets.iconButton((Invokable) previewAction, ModifierCompanion.defaultModifier, false, null, null, ChannelHelper.defaultDispatcher, composerImpl, 1572912, 60);
                    // The apply action checks context, selectedTheme and themeName. previewTheme
                    // is captured into the QuadLambda but is not among the checked inputs.
                    boolean selectionChanged = composerImpl.i(context) | composerImpl.g(selectedTheme) | composerImpl.g(themeName);
                    Object applyAction = composerImpl.P();
                    if (selectionChanged || applyAction == ComposerConstants.emptyMarker) {
                        applyAction = new QuadLambda(context, selectedTheme, themeName, previewTheme, (byte) 3);
                        composerImpl.l0(applyAction);
                    }
                    ComposeWidgets.iconButton((Invokable) applyAction, ModifierCompanion.defaultModifier, false, null, null, ChannelHelper.ioDispatcher, composerImpl, 1572912, 60);
                    // Called after both buttons, which ends the node sequence begun at f0.
                    composerImpl.q(true);
                } else {
                    composerImpl.V();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                Context context = (Context) this.first;
                String cloudSyncEmail = (String) this.second;
                String cloudStatusText = (String) this.third;
                Modifier3 modifier = (Modifier3) this.fourth;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // Forwarding branch. The captures pass through in field order with
                // changedFlags(1).
                SettingsUiKt.cloudSyncRow(context, cloudSyncEmail, cloudStatusText, modifier, composer, ComposeWidgets.changedFlags(1));
                return Unit.INSTANCE;
            }
            case 7: {
                FirebaseUserManager preferences = (FirebaseUserManager) this.first;
                // ApiService is read from third and the modifier from second, which matches the
                // kind-7 constructor storing them in that crossed order. Swapping either side
                // alone would break the casts.
                ApiService customAlertVM = (ApiService) this.third;
                Modifier3 modifier = (Modifier3) this.second;
                SlotContent onDismiss = (SlotContent) this.fourth;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                TextTruncator.dialog(preferences, customAlertVM, modifier, onDismiss, composer, ComposeWidgets.changedFlags(1));
                return Unit.INSTANCE;
            }
            case 8: {
                EditorActivity activity = (EditorActivity) this.first;
                AccountStateFlow currentUser = (AccountStateFlow) this.second;
                MutableLiveData2 state = (MutableLiveData2) this.third;
                MutableLiveData2 isHelpShown = (MutableLiveData2) this.fourth;
                Composer composer = (Composer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                int modeFlag = EditorActivity.modeFlag;
                int skipBit = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.S(skipBit, (changed & 3) != 2)) {
                    // Evaluated on every pass that is not skipped, so the toolbar always reflects
                    // the current value of currentUser.
                    boolean hasUser = EditorActivity.hasUser(currentUser);
                    // Created once, as a StateLambda over state with tag 29. Later passes reuse
                    // whatever P returns, without comparing state.
                    Object stateAction = composerImpl.P();
                    if (stateAction == ComposerConstants.emptyMarker) {
                        stateAction = new StateLambda(state, (byte) 29);
                        composerImpl.l0(stateAction);
                    }
                    SlotContent onStateChange = (SlotContent) stateAction;
                    Object helpAction = composerImpl.P();
                    if (helpAction == ComposerConstants.emptyMarker) {
                        // Like the state action, this StateSetter is built only on the emptyMarker
                        // result, so no input is compared.
                        helpAction = new StateSetter(isHelpShown, (byte) 0);
                        composerImpl.l0(helpAction);
                    }
                    SlotContent onHelpChange = (SlotContent) helpAction;
                    // Only this third action is tied to an input: a new ActivityAction with tag 7
                    // is built whenever i(activity) is true.
                    boolean activityChanged = composerImpl.i(activity);
                    Object activityAction = composerImpl.P();
                    if (activityChanged || activityAction == ComposerConstants.emptyMarker) {
                        activityAction = new ActivityAction(activity, (byte) 7);
                        composerImpl.l0(activityAction);
                    }
                    // editorToolbar is an instance method, so it runs on the captured activity and
                    // receives the three actions with flags 432.
                    activity.editorToolbar(hasUser, onStateChange, onHelpChange, (SlotContent) activityAction, composerImpl, 432);
                } else {
                    composerImpl.V();
                }
                return Unit.INSTANCE;
            }
            case 9: {
                MutableLiveData2 expanded = (MutableLiveData2) this.first;
                String label = (String) this.second;
                List options = (List) this.third;
                SlotContent trailingIcon = (SlotContent) this.fourth;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // Forwarding branch with changedFlags(7). The options list is passed through
                // without a copy being made here.
                FontFileUtils.dropdown(expanded, label, options, trailingIcon, composer, ComposeWidgets.changedFlags(7));
                return Unit.INSTANCE;
            }
            case 10: {
                // content comes from fourth, matching the kind-10 constructor at the top of the
                // class.
                Invokable content = (Invokable) this.fourth;
                Modifier3 modifier = (Modifier3) this.first;
                ContentSlot confirmValueChange = (ContentSlot) this.second;
                ShapeValue shape = (ShapeValue) this.third;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                SheetComposables.sheet(content, modifier, confirmValueChange, shape, composer, ComposeWidgets.changedFlags(1));
                return Unit.INSTANCE;
            }
            case 11: {
                Uri uri = (Uri) this.first;
                String title = (String) this.second;
                IconSource icon = (IconSource) this.third;
                Modifier3 modifier = (Modifier3) this.fourth;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // Forwarding branch. uri, title, icon and modifier pass through with
                // changedFlags(385).
                ComposeWidgets.uriItem(uri, title, icon, modifier, composer, ComposeWidgets.changedFlags(385));
                return Unit.INSTANCE;
            }
            case 12: {
                ComposableBlock slotContent = (ComposableBlock) this.first;
                ContentBuilder editor = (ContentBuilder) this.second;
                MutableLiveData2 isEditorFocused = (MutableLiveData2) this.third;
                MutableLiveData2 isFabMenuExpanded = (MutableLiveData2) this.fourth;
                Composer composer = (Composer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                int skipBit = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.S(skipBit, (changed & 3) != 2)) {
                    // A width fraction of 1.0f is applied to the default modifier on every pass.
                    Modifier3 fillModifier = SizeModifiers.fillWidth(ModifierCompanion.defaultModifier, 1.0f);
                    // The same Boolean.FALSE object fills two argument positions in the slot call
                    // below, and zero fills a Float position.
                    Boolean bool = Boolean.FALSE;
                    Float zero = 0.0f;
                    // Two TaggedCallback objects, tags 27 and 28, are each created only on the
                    // emptyMarker result and capture nothing from this lambda.
                    Object firstCallback = composerImpl.P();
                    if (firstCallback == ComposerConstants.emptyMarker) {
                        firstCallback = new TaggedCallback((byte) 27);
                        composerImpl.l0(firstCallback);
                    }
                    Invokable onFirst = (Invokable) firstCallback;
                    Object secondCallback = composerImpl.P();
                    if (secondCallback == ComposerConstants.emptyMarker) {
                        secondCallback = new TaggedCallback((byte) 28);
                        composerImpl.l0(secondCallback);
                    }
                    Invokable onSecond = (Invokable) secondCallback;
                    // The editor task depends on editor and isEditorFocused. isFabMenuExpanded is
                    // captured but not checked, so a new holder passed in does not trigger a
                    // rebuild.
                    boolean editorChanged = composerImpl.i(editor) | composerImpl.g(isEditorFocused);
                    Object editorTask = composerImpl.P();
                    if (editorChanged || editorTask == ComposerConstants.emptyMarker) {
                        editorTask = new TaskLambda(editor, isFabMenuExpanded, isEditorFocused, (byte) 21);
                        composerImpl.l0(editorTask);
                    }
                    // slotContent is called with the modifier, two FALSE values, a zero, the two
                    // callbacks, the editor task and flags 224694.
                    slotContent.call(fillModifier, bool, zero, bool, onFirst, onSecond, (Invokable) editorTask, composerImpl, 224694);
                } else {
                    composerImpl.V();
                }
                return Unit.INSTANCE;
            }
            case 13: {
                PalViewModel palViewModel = (PalViewModel) this.first;
                String title = (String) this.second;
                String message = (String) this.third;
                SlotContent onConfirm = (SlotContent) this.fourth;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // Forwarding branch. The PalViewModel and texts pass through with changedFlags(1).
                PalComposables.confirmDialog(palViewModel, title, message, onConfirm, composer, ComposeWidgets.changedFlags(1));
                return Unit.INSTANCE;
            }
            case 14: {
                PalViewModel viewModel = (PalViewModel) this.first;
                MutableLiveData2 showLogoutDialog = (MutableLiveData2) this.second;
                MutableLiveData2 showFriendsConfirmationDialog = (MutableLiveData2) this.third;
                Resources resources = (Resources) this.fourth;
                Composer composer = (Composer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                int skipBit = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.S(skipBit, (changed & 3) != 2)) {
                    // Only the view model is checked; the two dialog holders are taken from
                    // whichever pass built the TaskLambda with tag 23.
                    boolean viewModelChanged = composerImpl.i(viewModel);
                    Object onClick = composerImpl.P();
                    if (viewModelChanged || onClick == ComposerConstants.emptyMarker) {
                        onClick = new TaskLambda(viewModel, showLogoutDialog, showFriendsConfirmationDialog, (byte) 23);
                        composerImpl.l0(onClick);
                    }
                    // The third argument is !viewModel.getSending(), read again on every pass. For
                    // example, it is false while getSending() returns true. The label lambda
                    // capturing resources and showLogoutDialog is created fresh on every pass.
                    ComposableHelpers.textButton((Invokable) onClick, null, !viewModel.getSending(), null, null, null, ComposableLambdaFactory.create(-1644806110, new ComposeLambdaDispatcher(resources, showLogoutDialog, (byte) 22), composerImpl), composerImpl, 805306368, 506);
                } else {
                    composerImpl.V();
                }
                return Unit.INSTANCE;
            }
            case 15: {
                ScopedValueHolder scope = (ScopedValueHolder) this.first;
                MutableLiveData2 showFriendListDialog = (MutableLiveData2) this.second;
                MutableLiveData2 showSelectedDialog = (MutableLiveData2) this.third;
                MutableLiveData2 authActionType = (MutableLiveData2) this.fourth;
                Composer composer = (Composer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                int skipBit = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.S(skipBit, (changed & 3) != 2)) {
                    // The check covers scope and showFriendListDialog. showSelectedDialog and
                    // authActionType are captured in the ScopeAction but not compared.
                    boolean scopeChanged = composerImpl.i(scope) | composerImpl.g(showFriendListDialog);
                    Object onClick = composerImpl.P();
                    if (scopeChanged || onClick == ComposerConstants.emptyMarker) {
                        onClick = new ScopeAction(scope, showSelectedDialog, showFriendListDialog, authActionType, (byte) 0);
                        composerImpl.l0(onClick);
                    }
                    // The button content is the shared FriendLambdas.content block; only the click
                    // handler comes from this lambda.
                    ComposeWidgets.iconButton((Invokable) onClick, null, false, null, null, FriendLambdas.content, composerImpl, 1572864, 62);
                } else {
                    composerImpl.V();
                }
                return Unit.INSTANCE;
            }
            case 16: {
                MutableLiveData2 authActionType = (MutableLiveData2) this.first;
                MutableLiveData2 googleNameValue = (MutableLiveData2) this.second;
                AuthUiState uiState = (AuthUiState) this.third;
                AccountStateFlow firebaseUser = (AccountStateFlow) this.fourth;
                Composer composer = (Composer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                int skipBit = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.S(skipBit, (changed & 3) != 2)) {
                    // authActionType, googleNameValue and uiState are checked with bitwise |, so
                    // all three g calls run on every pass. firebaseUser is captured without being
                    // checked.
                    boolean inputsChanged = composerImpl.g(authActionType) | composerImpl.g(googleNameValue) | composerImpl.g(uiState);
                    Object onClick = composerImpl.P();
                    if (inputsChanged || onClick == ComposerConstants.emptyMarker) {
                        // This QuadLambda constructor takes no tag byte, unlike the calls in cases
                        // 2 and 5.
                        onClick = new QuadLambda(authActionType, uiState, firebaseUser, googleNameValue);
                        composerImpl.l0(onClick);
                    }
                    ComposeWidgets.iconButton((Invokable) onClick, null, false, null, null, AuthLambdas.content, composerImpl, 1572864, 62);
                } else {
                    composerImpl.V();
                }
                return Unit.INSTANCE;
            }
            case 17: {
                SettingsState state = (SettingsState) this.first;
                SharedPreferences sharedPref = (SharedPreferences) this.second;
                Context context = (Context) this.third;
                MutableLiveData2 scrollBehavior = (MutableLiveData2) this.fourth;
                Composer composer = (Composer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                int skipBit = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.S(skipBit, (changed & 3) != 2)) {
                    // The state, preferences and context are each checked with i; the scroll
                    // holder is captured but not compared.
                    boolean inputsChanged = composerImpl.i(state) | composerImpl.i(sharedPref) | composerImpl.i(context);
                    Object content = composerImpl.P();
                    if (inputsChanged || content == ComposerConstants.emptyMarker) {
                        // The new lambda is stored through l0 before it is assigned to content, so
                        // the scaffold receives the same object that was stored.
                        ContentLambda4 contentLambda = new ContentLambda4(state, sharedPref, context, scrollBehavior, (byte) 14);
                        composerImpl.l0(contentLambda);
                        content = contentLambda;
                    }
                    // Only the content slot is supplied; every other argument is null or false,
                    // with flags 0 and 511.
                    CoroutineUtils.scaffold(null, null, null, null, null, null, false, null, (SlotContent) content, composerImpl, 0, 511);
                } else {
                    composerImpl.V();
                }
                return Unit.INSTANCE;
            }
            case 18: {
                PaddingValues2 spacing = (PaddingValues2) this.first;
                Modifier3 modifier = (Modifier3) this.second;
                Invokable content = (Invokable) this.fourth;
                // onDismiss is read from third and content from fourth, matching the kind-18
                // constructor.
                Invokable onDismiss = (Invokable) this.third;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                SpacingComposables.section(spacing, modifier, content, onDismiss, composer, ComposeWidgets.changedFlags(1));
                return Unit.INSTANCE;
            }
            case 19: {
                // viewModel comes from second and preferences from first, matching the crossed
                // order in the kind-19 constructor.
                PreferencesViewModel viewModel = (PreferencesViewModel) this.second;
                FirebaseUserManager preferences = (FirebaseUserManager) this.first;
                PaddingValues2 paddingValues = (PaddingValues2) this.third;
                Modifier3 modifier = (Modifier3) this.fourth;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                PreferenceScreens.screen(viewModel, preferences, paddingValues, modifier, composer, ComposeWidgets.changedFlags(1));
                return Unit.INSTANCE;
            }
            case 20: {
                AppBarBehavior scrollBehavior = (AppBarBehavior) this.first;
                AccountStateFlow currentUser = (AccountStateFlow) this.second;
                NavRouter navController = (NavRouter) this.third;
                Invokable onMenuClick = (Invokable) this.fourth;
                Composer composer = (Composer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                int skipBit = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.S(skipBit, (changed & 3) != 2)) {
                    ContainerColors containerColors = ColorResolver.colorKey;
                    // The two color slots resolve surfaceAt at 8.0f and 10.0f, so they can differ,
                    // unlike case 3, where both use 2.0f.
                    TextColorState colors = SharedUtils.colors(ColorResolver.surfaceAt((AndroidContext) composerImpl.k(containerColors), 8.0f), ColorResolver.surfaceAt((AndroidContext) composerImpl.k(containerColors), 10.0f), 0L, 0L, composerImpl, 60);
                    // Rebuilt on every pass, capturing currentUser, navController and onMenuClick
                    // for the actions area.
                    ComposableBlock actionsSlot = ComposableLambdaFactory.create(-1460245927, new ScreenContentRenderer(currentUser, navController, onMenuClick), composerImpl);
                    // The title comes from the shared CoroutineBuilders.titleContent block, and
                    // scrollBehavior from first is passed through.
                    ValueCalculator.centeredTopBar(CoroutineBuilders.titleContent, null, actionsSlot, null, 0.0f, null, colors, scrollBehavior, composerImpl, 390, 58);
                } else {
                    composerImpl.V();
                }
                return Unit.INSTANCE;
            }
            case 21: {
                FirebaseUserManager firebaseUserManager = (FirebaseUserManager) this.first;
                SyncApiService api = (SyncApiService) this.second;
                String email = (String) this.third;
                Invokable onDismiss = (Invokable) this.fourth;
                Composer composer = (Composer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                int skipBit = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.S(skipBit, (changed & 3) != 2)) {
                    // Nine slots are read in a fixed order on every pass: seven holders, a list
                    // and a scope. Inserting or reordering a slot here shifts which stored object
                    // each later P call returns.
                    Object submittingSlot = composerImpl.P();
                    if (submittingSlot == ComposerConstants.emptyMarker) {
                        submittingSlot = androidx.compose.runtime.e.g(Boolean.FALSE);
                        composerImpl.l0(submittingSlot);
                    }
                    MutableLiveData2 isSubmitting = (MutableLiveData2) submittingSlot;
                    Object startedSlot = composerImpl.P();
                    if (startedSlot == ComposerConstants.emptyMarker) {
                        startedSlot = androidx.compose.runtime.e.g(Boolean.FALSE);
                        composerImpl.l0(startedSlot);
                    }
                    MutableLiveData2 syncStarted = (MutableLiveData2) startedSlot;
                    Object completedSlot = composerImpl.P();
                    if (completedSlot == ComposerConstants.emptyMarker) {
                        completedSlot = androidx.compose.runtime.e.g(Boolean.FALSE);
                        composerImpl.l0(completedSlot);
                    }
                    MutableLiveData2 syncCompleted = (MutableLiveData2) completedSlot;
                    Object stepSlot = composerImpl.P();
                    if (stepSlot == ComposerConstants.emptyMarker) {
                        // The step holder is made through e.c with 0 and cast to MutableIntHolder,
                        // whereas the other holders come from e.g.
                        stepSlot = androidx.compose.runtime.e.c(0);
                        composerImpl.l0(stepSlot);
                    }
                    MutableIntHolder currentStep = (MutableIntHolder) stepSlot;
                    Object messageSlot = composerImpl.P();
                    if (messageSlot == ComposerConstants.emptyMarker) {
                        messageSlot = androidx.compose.runtime.e.g(null);
                        composerImpl.l0(messageSlot);
                    }
                    MutableLiveData2 resultMessage = (MutableLiveData2) messageSlot;
                    Object detailsSlot = composerImpl.P();
                    if (detailsSlot == ComposerConstants.emptyMarker) {
                        detailsSlot = androidx.compose.runtime.e.g(0);
                        composerImpl.l0(detailsSlot);
                    }
                    MutableLiveData2 resultDetails = (MutableLiveData2) detailsSlot;
                    Object listSlot = composerImpl.P();
                    if (listSlot == ComposerConstants.emptyMarker) {
                        // A plain ArrayList kept in a slot. The same list object is passed both to
                        // the sync effect and to the dialog content, so entries added by one are
                        // visible to the other.
                        listSlot = new ArrayList();
                        composerImpl.l0(listSlot);
                    }
                    List sourceList = (List) listSlot;
                    Object errorSlot = composerImpl.P();
                    if (errorSlot == ComposerConstants.emptyMarker) {
                        errorSlot = androidx.compose.runtime.e.g(null);
                        composerImpl.l0(errorSlot);
                    }
                    MutableLiveData2 errorMessage = (MutableLiveData2) errorSlot;
                    Object scopeSlot = composerImpl.P();
                    if (scopeSlot == ComposerConstants.emptyMarker) {
                        scopeSlot = ComposeHelper2.createScope(composerImpl);
                        composerImpl.l0(scopeSlot);
                    }
                    ScopedValueHolder configManager = (ScopedValueHolder) scopeSlot;
                    // Read from the composition local on every pass, not captured from a field.
                    Context context = (Context) composerImpl.k(LocalContextKey.localContext);
                    // The current int in resultDetails becomes an effect key. It starts as 0, and
                    // a different value gives a different key on a later pass.
                    Integer resultKey = ((Number) resultDetails.getValue()).intValue();
                    // The user manager, API, email and the remembered list are checked with
                    // bitwise |, so all four calls run on every pass.
                    boolean inputsChanged = composerImpl.i(firebaseUserManager) | composerImpl.i(api) | composerImpl.g(email) | composerImpl.i(sourceList);
                    Object effect = composerImpl.P();
                    if (inputsChanged || effect == ComposerConstants.emptyMarker) {
                        // The trailing null is passed as the last constructor argument. The effect
                        // captures isSubmitting, resultMessage and sourceList, but not the step,
                        // completion or error holders.
                        SyncEffect syncEffect = new SyncEffect(firebaseUserManager, isSubmitting, api, email, resultMessage, sourceList, null);
                        composerImpl.l0(syncEffect);
                        effect = syncEffect;
                    }
                    // Receives Unit.INSTANCE and resultKey as keys, together with the effect
                    // object chosen above.
                    ComposeHelper2.launchedEffectWithKeys(Unit.INSTANCE, resultKey, (BinaryFunction) effect, composerImpl);
                    // Fills the available size, then wraps content with the argument 3.
                    Modifier3 surfaceModifier = SizeModifiers.wrapContent(SizeModifiers.fillSize(ModifierCompanion.defaultModifier), 3);
                    // The dialog content captures all nine remembered objects plus the four
                    // captured fields and the context. It is created fresh on every pass, with
                    // flags 12582918 and 120.
                    SurfaceComposable.surface(surfaceModifier, ContentColorProvider.resolve(ColorTokens.containerShape, composerImpl), ColorResolver.fromToken(ColorTokens.containerColor, composerImpl), 0L, 0.0f, 0.0f, null, ComposableLambdaFactory.create(-719031015, new SyncDialogContent(sourceList, configManager, firebaseUserManager, api, email, isSubmitting, currentStep, syncCompleted, resultMessage, resultDetails, errorMessage, syncStarted, context, onDismiss), composerImpl), composerImpl, 12582918, 120);
                } else {
                    composerImpl.V();
                }
                return Unit.INSTANCE;
            }
            default: {
                // Reached for kind 22 and above and for every negative byte, because the default
                // branch does not check the tag.
                DetailedTimelineViewModel viewModel = (DetailedTimelineViewModel) this.first;
                PreferencesViewModel preferences = (PreferencesViewModel) this.second;
                String textPayload = (String) this.third;
                MutableLiveData2 customAlertState = (MutableLiveData2) this.fourth;
                Composer composer = (Composer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                int skipBit = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.S(skipBit, (changed & 3) != 2)) {
                    // Read from the view model on every pass. It only feeds the derived state
                    // below when that state is first created.
                    FirebaseUserManager firebaseHelper = viewModel.getFirebaseHelper();
                    Object googleUserSlot = composerImpl.P();
                    if (googleUserSlot == ComposerConstants.emptyMarker) {
                        googleUserSlot = androidx.compose.runtime.e.g(null);
                        composerImpl.l0(googleUserSlot);
                    }
                    MutableLiveData2 googleUser = (MutableLiveData2) googleUserSlot;
                    Object firebaseUserSlot = composerImpl.P();
                    if (firebaseUserSlot == ComposerConstants.emptyMarker) {
                        // The derived value over firebaseHelper and googleUser, with tag 2, is
                        // built only on the emptyMarker result, so it keeps the helper from the
                        // pass on which it was created.
                        firebaseUserSlot = DerivedStates.derived(new OwnerMatchCheck(firebaseHelper, googleUser, (byte) 2));
                        composerImpl.l0(firebaseUserSlot);
                    }
                    AccountStateFlow firebaseUser = (AccountStateFlow) firebaseUserSlot;
                    // Observed on every pass through ErrorReporter.observe with the composer,
                    // rather than being kept through P and l0.
                    MutableLiveData2 cloudApiBaseUrl = ErrorReporter.observe(preferences.cloud, composerImpl);
                    Object testSlot = composerImpl.P();
                    if (testSlot == ComposerConstants.emptyMarker) {
                        testSlot = androidx.compose.runtime.e.g(Boolean.FALSE);
                        composerImpl.l0(testSlot);
                    }
                    MutableLiveData2 testInProgress = (MutableLiveData2) testSlot;
                    Object rawSlot = composerImpl.P();
                    if (rawSlot == ComposerConstants.emptyMarker) {
                        rawSlot = androidx.compose.runtime.e.g(Boolean.FALSE);
                        composerImpl.l0(rawSlot);
                    }
                    MutableLiveData2 showRawResponse = (MutableLiveData2) rawSlot;
                    Object busySlot = composerImpl.P();
                    if (busySlot == ComposerConstants.emptyMarker) {
                        busySlot = androidx.compose.runtime.e.g(Boolean.FALSE);
                        composerImpl.l0(busySlot);
                    }
                    MutableLiveData2 showBusy = (MutableLiveData2) busySlot;
                    Object stepSlot = composerImpl.P();
                    if (stepSlot == ComposerConstants.emptyMarker) {
                        stepSlot = androidx.compose.runtime.e.c(0);
                        composerImpl.l0(stepSlot);
                    }
                    MutableIntHolder currentHealthStep = (MutableIntHolder) stepSlot;
                    Object responseSlot = composerImpl.P();
                    if (responseSlot == ComposerConstants.emptyMarker) {
                        responseSlot = androidx.compose.runtime.e.g(null);
                        composerImpl.l0(responseSlot);
                    }
                    MutableLiveData2 rawTestResponse = (MutableLiveData2) responseSlot;
                    Object stepsSlot = composerImpl.P();
                    if (stepsSlot == ComposerConstants.emptyMarker) {
                        stepsSlot = ComposeNodeUpdater.rememberStateList(composerImpl);
                    }
                    SnapshotStateList healthSteps = (SnapshotStateList) stepsSlot;
                    Object emailDialogSlot = composerImpl.P();
                    if (emailDialogSlot == ComposerConstants.emptyMarker) {
                        emailDialogSlot = androidx.compose.runtime.e.g(null);
                        composerImpl.l0(emailDialogSlot);
                    }
                    MutableLiveData2 showCloudSyncEmailDialog = (MutableLiveData2) emailDialogSlot;
                    Object resultSlot = composerImpl.P();
                    if (resultSlot == ComposerConstants.emptyMarker) {
                        resultSlot = androidx.compose.runtime.e.g(null);
                        composerImpl.l0(resultSlot);
                    }
                    MutableLiveData2 resultBox = (MutableLiveData2) resultSlot;
                    Object scopeSlot = composerImpl.P();
                    if (scopeSlot == ComposerConstants.emptyMarker) {
                        scopeSlot = ComposeHelper2.createScope(composerImpl);
                        composerImpl.l0(scopeSlot);
                    }
                    ScopedValueHolder configManager = (ScopedValueHolder) scopeSlot;
                    // Read from the composition local each time, as in case 21.
                    Context context = (Context) composerImpl.k(LocalContextKey.localContext);
                    boolean viewModelChanged = composerImpl.i(viewModel);
                    Object effect = composerImpl.P();
                    // A new WebLinkEffect is built only when i(viewModel) is true or on the first
                    // pass. It captures testInProgress, googleUser, rawTestResponse and
                    // healthSteps.
                    if (viewModelChanged || effect == ComposerConstants.emptyMarker) {
                        effect = new WebLinkEffect(viewModel, testInProgress, googleUser, rawTestResponse, healthSteps, null);
                        composerImpl.l0(effect);
                    }
                    // Keyed on Unit.INSTANCE alone, unlike case 21, which also keys on a state
                    // value.
                    ComposeHelper2.launchedEffect(composerImpl, (BinaryFunction) effect, Unit.INSTANCE);
                    Modifier3 surfaceModifier = SizeModifiers.wrapContent(SizeModifiers.fillSize(ModifierCompanion.defaultModifier), 3);
                    // The content lambda captures sixteen values: the scope, the view model,
                    // textPayload, the remembered holders, the step list, the context,
                    // firebaseUser and the observed base URL. It is rebuilt on every pass.
                    SurfaceComposable.surface(surfaceModifier, ContentColorProvider.resolve(ColorTokens.containerShape, composerImpl), ColorResolver.fromToken(ColorTokens.containerColor, composerImpl), 0L, 0.0f, 0.0f, null, ComposableLambdaFactory.create(-1974351141, new WebLinkScreenContent(configManager, viewModel, textPayload, testInProgress, showBusy, customAlertState, currentHealthStep, healthSteps, googleUser, showCloudSyncEmailDialog, resultBox, rawTestResponse, showRawResponse, context, firebaseUser, cloudApiBaseUrl), composerImpl), composerImpl, 12582918, 120);
                } else {
                    composerImpl.V();
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Fixes kind to 7 and stores apiService in third and the modifier in second, which is the
     * crossed order that case 7 reads back.
     */
    public SwitchLambda2(FirebaseUserManager firebaseUserManager, ApiService apiService, Modifier3 modifier, SlotContent onDismiss, int changed) {
        this.kind = 7;
        this.first = firebaseUserManager;
        this.third = apiService;
        this.second = modifier;
        this.fourth = onDismiss;
    }

    /**
     * Kind comes first, and the changed argument is accepted but dropped; otherwise this matches
     * the general constructor.
     */
    public SwitchLambda2(byte kind, int changed, Object first, Object second, Object third, Object fourth) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Fixes kind to 18, storing content in fourth and onDismiss in third, as case 18 expects.
     */
    public SwitchLambda2(PaddingValues2 spacing, Modifier3 modifier, Invokable content, Invokable onDismiss, int changed) {
        this.kind = 18;
        this.first = spacing;
        this.second = modifier;
        this.fourth = content;
        this.third = onDismiss;
    }

    /**
     * Fixes kind to 19. preferences goes into first and viewModel into second, which is the
     * reverse of their argument order.
     */
    public SwitchLambda2(PreferencesViewModel viewModel, FirebaseUserManager preferences, PaddingValues2 paddingValues, Modifier3 modifier, int changed) {
        this.kind = 19;
        this.second = viewModel;
        this.first = preferences;
        this.third = paddingValues;
        this.fourth = modifier;
    }
}
