/*
 * Runs one of many unrelated three-argument callbacks, chosen by the kind byte fixed at
 * construction, with captured as the single object each callback closes over. Most cases are
 * composable content blocks taking a scope, a Composer and an int of change flags; each either
 * emits text, icons, rows or columns, or skips its group. Other cases handle a text selection
 * change, route navigation by action string, react to a Throwable, or measure and place a single
 * child. Kinds 18 and 22 to 27 hand off to private helpers, and any unmatched kind falls to the
 * default subscription-status body. Each case casts captured and the arguments to its own types,
 * so kind and captured must be paired by the caller.
 */
package unnamed;

import com.google.firebase.auth.FirebaseUser;
import com.bridaren.app.AddonActivity;
import com.bridaren.app.ChatActivity;
import com.bridaren.app.MainActivity;
import com.bridaren.app.PublishActivity;
import com.bridaren.app.R;
import com.bridaren.app.mvvm.service.SyncApiGson;
import com.bridaren.app.mvvm.viewModel.TimelineViewModel;
import com.bridaren.app.promo.gson.FestivePromo;

import java.security.PrivateKey;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Function3 gives every case the same invoke(Object, Object, Object) shape, so what each argument
 * means depends only on kind; a caller that passes the wrong argument types fails with
 * ClassCastException inside the chosen case.
 */
public final class ScreenContentLambda2 implements Function3 {

    // Selects which body invoke runs.
    public final byte kind;
    /**
     * Holds whatever the selected case needs: an activity, a promo, a list, a view model, a
     * navigation controller, a text-field node and so on. Its runtime type must match the cast in
     * the case picked by kind, or invoke throws ClassCastException.
     */
    public final Object captured;

    /**
     * b is stored unchanged as kind; 0 to 27 select a numbered case and every other value, such as
     * 28 or a negative byte like -1, reaches the default subscription-status branch.
     */
    public ScreenContentLambda2(Object obj, byte b) {
        this.kind = b;
        this.captured = obj;
    }

    /**
     * Always selects case 19 with the dispatcher as captured; the marker argument only
     * distinguishes this constructor's signature from the general one.
     */
    public ScreenContentLambda2(ImportDispatcher dispatcher, ImportDispatcherMarker marker) {
        captured = dispatcher;
        kind = 19;
    }

    /**
     * Returns Unit for the composable, callback and navigation cases; case 6 returns a Boolean,
     * cases 20 and 25 return the result of measure.layout, and cases 23 and 26 return a Modifier3
     * built around the incoming one.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // These locals are shared constants read by several cases; declaring them once keeps each
        // case body shorter, but each case uses only some of them.
        BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
        Colors modifierBase = Colors.EMPTY;
        // Only case 7 reassigns this, appending a localized primary label to the account header.
        String primarySuffix = "";
        NodeConstructor nodeFactory = LayoutNodeFactory.CONSTRUCTOR;
        // Compared by identity with rememberedValue() to tell an empty remembered slot from a
        // stored one, so a lambda is built only on first composition or when its key changes.
        ComposerConstants emptySlot = ComposeRetention.EMPTY;
        // Starts true and only case 6 sets it to false; every other case ignores it.
        boolean result = true;
        Unit unit = Unit.INSTANCE;
        // Used as the int form of false for the active flag in several cases and as the lower
        // bound when case 20 clamps a height.
        int zero = 0;
        switch (kind) {
            case 0: {
                AddonActivity activity = (AddonActivity) captured;
                Modifier3Scope lf = (Modifier3Scope) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                int stability = AddonActivity.STABILITY;
                // getClass() here and in later cases serves only as a null check: a null scope
                // throws NullPointerException before any UI is emitted.
                lf.getClass();
                // active is false only when bit 4 is set and bit 0 is clear, i.e. (intValue &
                // 0x11) == 16. For example intValue 16 gives false, while 17 or 0 give true.
                boolean active = (intValue & 0x11) != 16;
                int force = intValue & 1;
                ComposerImpl impl = (ComposerImpl) composer;
                // When shouldExecute returns false the whole body is replaced by skipToGroupEnd,
                // so none of the text below is emitted for this pass.
                if (impl.shouldExecute(force, active)) {
                    // The label is chosen by reading the activity's restoring state each time this
                    // runs: true shows the restoring string, false shows the restore-purchase
                    // string.
                    String label = ComposeHelper2.stringResource(impl,
                            ((Boolean) ((MutableState) activity.restoring).getValue()).booleanValue() ? R.string.restoring
                            : R.string.restore_purchase);
                    TextStyle style = ((TextStyles) impl.consume(ComponentHolder.LOCAL_TYPOGRAPHY)).label;
                    TextDecorationSpec align = new TextDecorationSpec(3);
                    // Ellipsis overflow keeps a long label from wrapping past the available width;
                    // alignment comes from a TextDecorationSpec built with 3.
                    TextComposable.text(label, null, 0L, 0L, null, null, 0L, TextOverflowSpec.ELLIPSIS, align, 0L, 2, false, 2, 0, style, impl, 805306368, 24960, 109054);
                } else {
                    impl.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                FestivePromo promo = (FestivePromo) captured;
                Modifier3Scope lf = (Modifier3Scope) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                lf.getClass();
                boolean active = (intValue & 0x11) != 16;
                ComposerImpl impl = (ComposerImpl) composer;
                if (impl.shouldExecute(intValue & 1, active)) {
                    // A promo with its own call-to-action text uses it as is; a null one falls
                    // back to the localized learn-more string.
                    String cta = promo.getCta();
                    if (cta == null) {
                        cta = ComposeNodeUpdater.groupString(impl, -429688332, R.string.learn_more, impl, false);
                    } else {
                        // The non-null branch opens and closes an empty replace group with its own
                        // key, so both branches leave a group at this position and the composer
                        // can tell them apart across recompositions.
                        impl.startReplaceGroup(-429688735);
                        impl.endGroup(false);
                    }
                    TextComposable.text(cta, null, 0L, 0L, FontWeight.BOLD, null, 0L, null, null, 0L, 0, false, 0, 0, null, impl, 1572864, 0, 262078);
                } else {
                    impl.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                SliderCallback callback = (SliderCallback) captured;
                Throwable e = (Throwable) obj;
                FlowCollectorScope context = (FlowCollectorScope) obj3;
                // Forwards the throwable directly to the captured callback; the flow context in
                // the third argument is cast but not consulted.
                callback.invoke(e);
                return unit;
            }
            case 3: {
                ChatActivity activity = (ChatActivity) captured;
                ValueBounds insets = (ValueBounds) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                int stability = ChatActivity.STABILITY;
                insets.getClass();
                // When bits 1 and 2 carry no change information yet, the case fills them in
                // itself: 4 if the insets object changed since the last pass, 2 if not.
                if ((intValue & 6) == 0) {
                    intValue |= ((ComposerImpl) composer).changed(insets) ? 4 : 2;
                }
                // Worked case: intValue 16 with unchanged insets becomes 18, and 18 & 0x13 is 18,
                // so active is false and the group is skipped; with changed insets it becomes 20,
                // 20 & 0x13 is 16, and the body runs.
                boolean active = (intValue & 0x13) != 18;
                int force = intValue & 1;
                ComposerImpl impl = (ComposerImpl) composer;
                if (impl.shouldExecute(force, active)) {
                    Colors base = Colors.EMPTY;
                    // The outer box fills the width, is padded by the incoming insets, and then
                    // gets the insets-padding modifier from AnalyticsLogger applied on top.
                    Modifier3 ui = AnalyticsLogger.insetsPadding(PaddingFactory.withPadding(ModifierFactory.fillMaxWidth(base, 1.0F), insets));
                    Alignment topStart = ShapeTokens.TOP_START;
                    Modifier2 boxPolicy = Painter.boxMeasurePolicy(topStart, false);
                    // The key hash, the current local map and the materialized modifier are all
                    // taken before startNode, because they describe the node about to be created
                    // or reused.
                    int hashCode = Long.hashCode(impl.compoundKeyHash);
                    Alignment2 locals = impl.currentLocalMap();
                    Modifier3 materialized = ComposeHelper2.materializeModifier(impl, ui);
                    ColorTokens.FACTORY.getClass();
                    // Standard node emission: create a fresh layout node when the composer is
                    // inserting, otherwise reuse the existing one, then set its measure policy,
                    // locals and key hash, flush pending changes, and finally its modifier.
                    impl.startNode();
                    if (impl.inserting) {
                        impl.createNode(nodeFactory);
                    } else {
                        impl.useNode();
                    }
                    ComposeNodeSetter setPolicy = UtilityAdapter.SET_MEASURE_POLICY;
                    ComposeNodeOps.set(impl, setPolicy, boxPolicy);
                    ComposeNodeSetter setKeyHash = UtilityAdapter.SET_KEY_HASH;
                    ComposeNodeUpdater.updateLocals(impl, locals, setKeyHash, hashCode, impl);
                    // Pending updates are applied after the locals and before the modifier is set;
                    // the same order is kept for every node emitted in this document.
                    ComposeNodeOps.applyPending(impl);
                    ComposeNodeSetter setModifier = UtilityAdapter.SET_MODIFIER;
                    ComposeNodeOps.set(impl, setModifier, materialized);
                    AuthManager auth = activity.getAuthManager();
                    MutableStateHolder signingIn = activity.signingIn;
                    // The signed-in branch is chosen from the current user flow collected as
                    // state, so this block recomposes when that flow emits and switches between
                    // chat content and the sign-in prompt.
                    if ((FirebaseUser) ImageCompose.collectAsState(auth.currentUser(), impl, 0).getValue() != null) {
                        impl.startReplaceGroup(-391749820);
                        Modifier2 innerPolicy = Painter.boxMeasurePolicy(topStart, false);
                        int innerHash = Long.hashCode(impl.compoundKeyHash);
                        Alignment2 innerLocals = impl.currentLocalMap();
                        Modifier3 innerModifier = ComposeHelper2.materializeModifier(impl, base);
                        impl.startNode();
                        if (impl.inserting) {
                            impl.createNode(nodeFactory);
                        } else {
                            impl.useNode();
                        }
                        ComposeNodeOps.set(impl, setPolicy, innerPolicy);
                        ComposeNodeUpdater.updateLocals(impl, innerLocals, setKeyHash, innerHash, impl);
                        ComposeNodeOps.applyPending(impl);
                        ComposeNodeOps.set(impl, setModifier, innerModifier);
                        // The sign-in effect object is rebuilt only when the activity instance
                        // changes; otherwise the stored one is reused, and launchedEffect is keyed
                        // on Unit rather than on the effect.
                        boolean activityChanged = impl.changedInstance(activity);
                        Object effect = impl.rememberedValue();
                        if (activityChanged || effect == emptySlot) {
                            effect = new ChatSignInEffect(activity, null);
                            impl.updateRememberedValue(effect);
                        }
                        ComposeHelper2.launchedEffect(impl, (BinaryFunction) effect, unit);
                        // The chat content fills the width at alpha 0.99 rather than 1.0.
                        Modifier3 contentModifier = JournalUtils.alpha(ModifierFactory.fillMaxWidth(base, 1.0F), 0.99F);
                        boolean activityChanged2 = impl.changedInstance(activity);
                        Object content = impl.rememberedValue();
                        if (activityChanged2 || content == emptySlot) {
                            // Remembered with the same activity-change rule as the effect above,
                            // so a new content lambda is made only for a different activity
                            // instance.
                            content = new ChatContentLambda(activity, (byte) 14);
                            impl.updateRememberedValue(content);
                        }
                        ComposableHelpers.chatContent((Function1) content, contentModifier, null, impl, 48, 4);
                        // endGroup(true) closes the inner box node opened by startNode, then
                        // endGroup(false) closes the replace group opened for this branch;
                        // swapping them would unbalance the group stack.
                        impl.endGroup(true);
                        impl.endGroup(false);
                    } else {
                        impl.startReplaceGroup(-388402967);
                        // Signed-out layout: a full-width column that centers its children both
                        // vertically and horizontally.
                        Modifier3 columnModifier = ModifierFactory.fillMaxWidth(base, 1.0F);
                        HorizontalAlignment center = ShapeTokens.CENTER_HORIZONTALLY;
                        ColumnMeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.CENTER, center, impl, 54);
                        int columnHash = Long.hashCode(impl.compoundKeyHash);
                        Alignment2 columnLocals = impl.currentLocalMap();
                        Modifier3 materializedColumn = ComposeHelper2.materializeModifier(impl, columnModifier);
                        impl.startNode();
                        if (impl.inserting) {
                            impl.createNode(nodeFactory);
                        } else {
                            impl.useNode();
                        }
                        ComposeNodeOps.set(impl, setPolicy, columnPolicy);
                        ComposeNodeUpdater.updateLocals(impl, columnLocals, setKeyHash, columnHash, impl);
                        ComposeNodeOps.applyPending(impl);
                        ComposeNodeOps.set(impl, setModifier, materializedColumn);
                        // The prompt text gets 24 of bottom padding and no padding on the other
                        // sides, separating it from the sign-in button below.
                        Modifier3 textPadding = PaddingFactory.padding(base, 0.0F, 0.0F, 0.0F, 24.0F, 7);
                        TextComposable.text(ComposeHelper2.stringResource(impl, R.string.sign_in_continue), textPadding, 0L, 0L, null, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, impl, 48, 0, 262140);
                        // The button is disabled while a sign-in is in progress, which stops
                        // repeated taps from starting a second attempt.
                        boolean enabled = !(Boolean) ((MutableState) signingIn).getValue();
                        boolean activityChanged = impl.changedInstance(activity);
                        Object onClick = impl.rememberedValue();
                        if (activityChanged || onClick == emptySlot) {
                            onClick = new SignInClickLambda(activity, (byte) 2);
                            impl.updateRememberedValue(onClick);
                        }
                        // The click handler is remembered and rebuilt only for a new activity
                        // instance, the same pattern used for the effect and content above.
                        ComposableHelpers.button((Action) onClick, base, enabled, null, null, null, null, ComposableHelpers.SIGN_IN_LABEL, impl, 805306416, 504);
                        impl.endGroup(true);
                        impl.endGroup(false);
                    }
                    // This check runs after both branches, so the progress indicator is drawn over
                    // whichever content is shown, centered in the outer box with 8 of padding.
                    if ((Boolean) ((MutableState) signingIn).getValue()) {
                        impl.startReplaceGroup(-386902598);
                        CircularProgressKt.indicator(boxScope.align(PaddingFactory.paddingAll(base, 8.0F), ShapeTokens.CENTER), 0L, 0.0F, 0L, 0, 0.0F, impl, 0, 62);
                        impl.endGroup(false);
                    } else {
                        // The empty replace group keeps the group shape stable when no indicator
                        // is shown.
                        impl.startReplaceGroup(-386614298);
                        impl.endGroup(false);
                    }
                    // Closes the outer box node started before the signed-in check.
                    impl.endGroup(true);
                } else {
                    impl.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                List list = (List) captured;
                ColorRoles kk = (ColorRoles) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                kk.getClass();
                boolean active = (intValue & 0x11) != 16;
                int force = intValue & 1;
                ComposerImpl impl = (ComposerImpl) composer;
                if (impl.shouldExecute(force, active)) {
                    // A lazy row appears only when the list holds more than one item; with zero or
                    // one item an empty replace group is emitted and nothing is drawn.
                    if (list.size() > 1) {
                        impl.startReplaceGroup(-1573059636);
                        // Items are spaced 16 apart, and the row gets 16 of content padding from
                        // PaddingFactory.values.
                        SpacedArrangement arrangement = new SpacedArrangement(16.0F, true, new AlignmentLambda((byte) 18));
                        PaddingValues2 contentPadding = PaddingFactory.values(16.0F, 2);
                        boolean listChanged = impl.changedInstance(list);
                        Object items = impl.rememberedValue();
                        // The item-content lambda is rebuilt only when a different list instance
                        // is captured; changes made inside the same list object do not rebuild it.
                        if (listChanged || items == emptySlot) {
                            items = new CarouselItemsLambda(list, (byte) 13);
                            impl.updateRememberedValue(items);
                        }
                        AsyncImageKt.lazyRow(null, null, contentPadding, arrangement, null, null, false, null, (Function1) items, impl, 24960, 491);
                        impl.endGroup(false);
                    } else {
                        impl.startReplaceGroup(-1572181313);
                        impl.endGroup(false);
                    }
                } else {
                    impl.skipToGroupEnd();
                }
                return unit;
            }
            case 5: {
                Pair pair = (Pair) captured;
                Modifier3Scope lf = (Modifier3Scope) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                lf.getClass();
                // Same activation rule as the boolean form elsewhere, stored as 1 or 0 and turned
                // back into a boolean for shouldExecute.
                int active = (intValue & 0x11) != 16 ? 1 : zero;
                int force = intValue & 1;
                ComposerImpl impl = (ComposerImpl) composer;
                if (impl.shouldExecute(force, active != 0)) {
                    // pair.first must be a Number holding a string resource id; a value of another
                    // type throws ClassCastException here.
                    TextComposable.text(ComposeHelper2.stringResource(impl, ((Number) pair.first).intValue()), null, 0L, 0L, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, impl, 0, 0, 262142);
                } else {
                    impl.skipToGroupEnd();
                }
                return unit;
            }
            case 6: {
                // Applies a selection change; false when it is unchanged or out of range.
                TextFieldSelectionNode node = (TextFieldSelectionNode) captured;
                // The two offsets and the flag arrive as the three Function3 arguments; the case
                // returns a Boolean instead of Unit.
                int start = (Integer) obj;
                int end = (Integer) obj2;
                boolean original = (Boolean) obj3;
                // When the flag is false, both offsets are converted through
                // node.mapping.toOriginal before any comparison, so all later checks use
                // original-text positions.
                if (!original) {
                    start = node.mapping.toOriginal(start);
                }
                if (!original) {
                    end = node.mapping.toOriginal(end);
                }
                // A disabled node never changes selection and returns false.
                if (node.enabled) {
                    long selection = node.value.selection;
                    int zeroRange = TextRange.ZERO;
                    // The current selection is packed in one long with start in the upper 32 bits
                    // and end in the lower 32; the new range counts as unchanged only when both
                    // halves match.
                    if (start != (int) (selection >> 32) || end != (int) (selection & 0xffffffffL)) {
                        int min = Math.min(start, end);
                        HandleState none = HandleState.None;
                        // Bounds check on both offsets: for text of length 5, start 2 and end 7
                        // fail because 7 > 5, while start 5 and end 5 pass as a collapsed range at
                        // the end.
                        if (min >= 0 && Math.max(start, end) <= node.value.annotatedString.text.length()) {
                            // A non-empty range from mapped offsets enters selection mode; a
                            // collapsed range, or offsets already in original coordinates, hides
                            // the toolbar and clears the handle state instead.
                            if (!original && start != end) {
                                node.manager.enterSelection(true);
                            } else {
                                TextFieldValueWrapper manager = node.manager;
                                manager.setToolbarVisible(false);
                                manager.setHandleState(none);
                            }
                            // The new value keeps the same annotated string and only replaces the
                            // selection range; the third TextFieldValue argument is passed as
                            // null.
                            node.state.onValueChange.invoke(new TextFieldValue(node.value.annotatedString, RegistryFactory.range(start, end), null));
                        } else {
                            // Out-of-range offsets still hide the toolbar and reset the handle
                            // before returning false, so no stale toolbar is left visible.
                            TextFieldValueWrapper manager = node.manager;
                            manager.setToolbarVisible(false);
                            manager.setHandleState(none);
                            result = false;
                        }
                    } else {
                        result = false;
                    }
                } else {
                    result = false;
                }
                return result;
            }
            case 7: {
                AccountStateFlow df = (AccountStateFlow) captured;
                ColorRoles kk = (ColorRoles) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                kk.getClass();
                boolean active = (intValue & 0x11) != 16;
                int force = intValue & 1;
                ComposerImpl impl = (ComposerImpl) composer;
                if (impl.shouldExecute(force, active)) {
                    String title = ComposeHelper2.stringResource(impl, R.string.account);
                    // When the flow's value is true, the primary label is wrapped in parentheses
                    // and appended, e.g. the account title followed by a space and the primary
                    // string in brackets.
                    if ((Boolean) df.getValue()) {
                        impl.startReplaceGroup(-433080692);
                        primarySuffix = " (" + ComposeHelper2.stringResource(impl, R.string.primary) + ")";
                        impl.endGroup(false);
                    } else {
                        // The false branch opens an empty replace group with a different key so
                        // both branches keep the same group shape.
                        impl.startReplaceGroup(-432967945);
                        impl.endGroup(false);
                    }
                    SettingsUiKt.header(title + primarySuffix, impl, 0);
                } else {
                    impl.skipToGroupEnd();
                }
                return unit;
            }
            case 8: {
                ActivityLauncher launcher = (ActivityLauncher) captured;
                ColorRoles kk = (ColorRoles) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                kk.getClass();
                boolean active = (intValue & 0x11) != 16;
                int force = intValue & 1;
                ComposerImpl impl = (ComposerImpl) composer;
                if (impl.shouldExecute(force, active)) {
                    String label = ComposeHelper2.stringResource(impl, R.string.download_log);
                    Integer icon = R.drawable.ic_download;
                    // The download click handler is rebuilt only when a different launcher
                    // instance is captured.
                    boolean launcherChanged = impl.changedInstance(launcher);
                    Object onClick = impl.rememberedValue();
                    if (launcherChanged || onClick == emptySlot) {
                        onClick = new DownloadLogLambda(launcher, (byte) 0);
                        impl.updateRememberedValue(onClick);
                    }
                    // The drawable id is passed as the icon, and the remembered handler goes in as
                    // the item's click action.
                    SettingsUiKt.item(label, null, icon, false, true, false, false, false, null, null, null, (Action) onClick, impl,
                            24576, 0, 2026);
                } else {
                    impl.skipToGroupEnd();
                }
                return unit;
            }
            case 9: {
                Integer iconRes = (Integer) captured;
                String key = (String) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                boolean active = (intValue & 0x11) != 16;
                int force = intValue & 1;
                ComposerImpl impl = (ComposerImpl) composer;
                if (impl.shouldExecute(force, active)) {
                    // The captured value must be an Integer drawable id; the painter fills the
                    // available space at fraction 1.0 and is tinted with ColorUtils.TINT.
                    Painter2 painter = ImageComposable.painterResource(iconRes, 0, impl);
                    long tint = ColorUtils.TINT;
                    IconKt.painterIcon(painter, null, ModifierFactory.fillFraction(modifierBase, 1.0F), tint, impl, 3512, 0);
                } else {
                    impl.skipToGroupEnd();
                }
                return unit;
            }
            case 10: {
                BlockStart blockStart = (BlockStart) captured;
                ColumnScope column = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                column.getClass();
                boolean active = (intValue & 0x11) != 16;
                int force = intValue & 1;
                ComposerImpl impl = (ComposerImpl) composer;
                if (impl.shouldExecute(force, active)) {
                    // Outer full-width box; the header column inside it is placed with
                    // boxScope.align using ShapeTokens.HEADER_ALIGNMENT.
                    Modifier3 boxModifier = ModifierFactory.fillMaxWidth(modifierBase, 1.0F);
                    Modifier2 boxPolicy = Painter.boxMeasurePolicy(ShapeTokens.TOP_START, false);
                    int hashCode = Long.hashCode(impl.compoundKeyHash);
                    Alignment2 locals = impl.currentLocalMap();
                    Modifier3 materialized = ComposeHelper2.materializeModifier(impl, boxModifier);
                    ColorTokens.FACTORY.getClass();
                    impl.startNode();
                    if (impl.inserting) {
                        impl.createNode(nodeFactory);
                    } else {
                        impl.useNode();
                    }
                    ComposeNodeSetter setPolicy = UtilityAdapter.SET_MEASURE_POLICY;
                    ComposeNodeOps.set(impl, setPolicy, boxPolicy);
                    ComposeNodeSetter setKeyHash = UtilityAdapter.SET_KEY_HASH;
                    ComposeNodeUpdater.updateLocals(impl, locals, setKeyHash, hashCode, impl);
                    ComposeNodeOps.applyPending(impl);
                    ComposeNodeSetter setModifier = UtilityAdapter.SET_MODIFIER;
                    ComposeNodeOps.set(impl, setModifier, materialized);
                    // Header modifier, built inside out: align in the box, then 16 of horizontal
                    // padding, then 12 of bottom padding.
                    Modifier3 headerModifier = PaddingFactory.padding(PaddingFactory.paddingSymmetric(boxScope.align(modifierBase, ShapeTokens.HEADER_ALIGNMENT), 16.0F, 0.0F, 2), 0.0F, 0.0F, 0.0F, 12.0F, 7);
                    boolean blockChanged = impl.changedInstance(blockStart);
                    Object onLayout = impl.rememberedValue();
                    // The layout callback is rebuilt only when a different blockStart instance is
                    // captured, so the stored one keeps receiving layout updates otherwise.
                    if (blockChanged || onLayout == emptySlot) {
                        onLayout = new BookmarkLayoutLambda(blockStart, (byte) 1);
                        impl.updateRememberedValue(onLayout);
                    }
                    // Attaching the callback before materializing means the column node itself
                    // reports its layout to the captured blockStart.
                    Modifier3 observed = PaintersKt.onLayout(headerModifier, (Function1) onLayout);
                    ColumnMeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.TOP, ShapeTokens.START, impl, 0);
                    int columnHash = Long.hashCode(impl.compoundKeyHash);
                    Alignment2 columnLocals = impl.currentLocalMap();
                    Modifier3 materializedColumn = ComposeHelper2.materializeModifier(impl, observed);
                    impl.startNode();
                    if (impl.inserting) {
                        impl.createNode(nodeFactory);
                    } else {
                        impl.useNode();
                    }
                    ComposeNodeOps.set(impl, setPolicy, columnPolicy);
                    ComposeNodeUpdater.updateLocals(impl, columnLocals, setKeyHash, columnHash, impl);
                    ComposeNodeOps.applyPending(impl);
                    ComposeNodeOps.set(impl, setModifier, materializedColumn);
                    // The bookmark icon is 24 high with 8 of bottom padding and is tinted with the
                    // theme's onSurface color.
                    VectorImage bookmark = PainterResources.vector(R.drawable.ic_bookmark, 6, impl);
                    LocalKey colorsKey = ColorResolver.LOCAL_COLORS;
                    long iconColor = ((ColorPalette3) impl.consume(colorsKey)).onSurface;
                    IconKt.vectorIcon(bookmark, null, PaddingFactory.padding(ModifierFactory.height(modifierBase, 24.0F), 0.0F, 0.0F, 0.0F, 8.0F, 7), iconColor, impl, 432, 0);
                    String today = ComposeHelper2.stringResource(impl, R.string.item_today);
                    long textColor = ((ColorPalette3) impl.consume(colorsKey)).onSurface;
                    LocalKey typographyKey = ComponentHolder.LOCAL_TYPOGRAPHY;
                    TextStyle subtitle = ((TextStyles) impl.consume(typographyKey)).subtitle;
                    TextComposable.text(today, null, textColor, 0L, FontWeight.BOLD, null, 0L, null, null, 0L, 2, false, 1, 0, subtitle, impl, 1572864, 24960,
                            110522);
                    // The date is formatted from the current time on every pass, so a
                    // recomposition after midnight shows the new day.
                    String date = JournalUtils.formatDate(new Date(), null);
                    date.getClass();
                    // The date reuses onSurface at 0.6 alpha and the caption style, which sets it
                    // apart from the bold today label above.
                    TextComposable.text(date, null, ColorUtils.withAlpha(0.6F, ((ColorPalette3) impl.consume(colorsKey)).onSurface), 0L, null, null, 0L, null, null, 0L, 2, false,
                            1, 0, ((TextStyles) impl.consume(typographyKey)).caption, impl, 0, 24960, 110586);
                    // The first endGroup(true) closes the inner column node and the second closes
                    // the outer box node, matching the two startNode calls.
                    impl.endGroup(true);
                    impl.endGroup(true);
                } else {
                    impl.skipToGroupEnd();
                }
                return unit;
            }
            case 11: {
                TimelineViewModel model = (TimelineViewModel) captured;
                ColorRoles kk = (ColorRoles) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                kk.getClass();
                boolean active = (intValue & 0x11) != 16;
                int force = intValue & 1;
                ComposerImpl impl = (ComposerImpl) composer;
                if (impl.shouldExecute(force, active)) {
                    // Column children are spaced 8 apart, and the column has 16 of bottom padding
                    // and fills the width.
                    SpacedArrangement arrangement = new SpacedArrangement(8.0F, true, new AlignmentLambda((byte) 18));
                    Colors base = Colors.EMPTY;
                    Modifier3 columnModifier = ModifierFactory.fillMaxWidth(PaddingFactory.padding(base, 0.0F, 0.0F, 0.0F, 16.0F, 7), 1.0F);
                    ColumnMeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(arrangement, ShapeTokens.START, impl, 6);
                    int hashCode = Long.hashCode(impl.compoundKeyHash);
                    Alignment2 locals = impl.currentLocalMap();
                    Modifier3 materialized = ComposeHelper2.materializeModifier(impl, columnModifier);
                    ColorTokens.FACTORY.getClass();
                    impl.startNode();
                    if (impl.inserting) {
                        impl.createNode(nodeFactory);
                    } else {
                        impl.useNode();
                    }
                    ComposeNodeOps.set(impl, UtilityAdapter.SET_MEASURE_POLICY, columnPolicy);
                    ComposeNodeUpdater.updateLocals(impl, locals, UtilityAdapter.SET_KEY_HASH, hashCode, impl);
                    ComposeNodeOps.applyPending(impl);
                    ComposeNodeOps.set(impl, UtilityAdapter.SET_MODIFIER, materialized);
                    // Locale.ROOT makes the upper-casing independent of the device locale, so
                    // rules such as Turkish dotted and dotless i do not change the header.
                    String stories = ComposeHelper2.stringResource(impl, R.string.stories).toUpperCase(Locale.ROOT);
                    stories.getClass();
                    // The label style is copied with the accent color swapped in; the other fields
                    // are passed as defaults, with the last argument as the copy mask.
                    TextStyle style = TextStyle.copy(((TextStyles) impl.consume(ComponentHolder.LOCAL_TYPOGRAPHY)).label, ((ColorPalette3) impl.consume(ColorResolver.LOCAL_COLORS)).accent, 0L, null, null, null, 0L, null,
                            null, 0, 0L, null, null, 16777214);
                    // 2 sp of letter spacing is passed separately in the text call rather than
                    // folded into the copied style.
                    long letterSpacing = ComposeNodeOps.sp(2);
                    TextComposable.text(stories, PaddingFactory.padding(base, 0.0F, 0.0F, 0.0F, 8.0F, 7), 0L, 0L, null, null, letterSpacing, null, null, 0L, 0,
                            false, 0, 0, style, impl, 100663344, 0, 130812);
                    // The stories row is emitted inside the same column, after the header, and the
                    // view model is handed to it unchanged.
                    AlarmUtils.storiesRow(model, impl, 0);
                    impl.endGroup(true);
                } else {
                    impl.skipToGroupEnd();
                }
                return unit;
            }
            case 12: {
                NavController navController = (NavController) captured;
                String action = (String) obj;
                String id = (String) obj2;
                String name = (String) obj3;
                int stability = MainActivity.STABILITY;
                action.getClass();
                // Switching on hashCode picks a candidate branch, and each branch then confirms
                // with equals, so a different string with the same hash does nothing.
                switch (action.hashCode()) {
                    case -1321546630:
                        if (action.equals("template")) {
                            // Route example: action "template", id "42", name "Leg day" gives
                            // "coach/templates/42?name=Leg day"; the values are concatenated
                            // exactly as received.
                            NavController.navigate(navController, "coach/templates/" + id + "?name=" + name);
                            break;
                        }
                        break;
                    case -309387644:
                        if (action.equals("program")) {
                            NavController.navigate(navController, "coach/programs/" + id + "?name=" + name);
                            break;
                        }
                        break;
                    case 3015911:
                        // Back pops only when a previous back-stack entry exists, so the first
                        // entry is never popped from here; an action matching no branch leaves
                        // navigation unchanged.
                        if (action.equals("back") && navController.previousEntry() != null) {
                            navController.popBackStack();
                            break;
                        }
                        break;
                }
                return unit;
            }
            case 13: {
                DrawerState drawer = (DrawerState) captured;
                AnimatedScope scope = (AnimatedScope) obj;
                Composer composer = (Composer) obj2;
                ((Integer) obj3).getClass();
                int stability = MainActivity.STABILITY;
                scope.getClass();
                LocalKey colorsKey = ColorResolver.LOCAL_COLORS;
                ComposerImpl impl = (ComposerImpl) composer;
                long surface = ((ColorPalette3) impl.consume(colorsKey)).surface;
                // The close handler is rebuilt only for a different drawer-state instance.
                boolean drawerChanged = impl.changedInstance(drawer);
                Object onClick = impl.rememberedValue();
                if (drawerChanged || onClick == emptySlot) {
                    onClick = new DrawerCloseLambda(drawer, (byte) 0);
                    impl.updateRememberedValue(onClick);
                }
                // Button content is a composable lambda keyed -141302780 wrapping the same drawer
                // state; the surface color read above is passed to the button.
                ColorFactory.iconButton((Action) onClick, null, null, surface, 0L, null, ComposableLambdaFactory.lambda(-141302780, new DrawerContentLambda(drawer, (byte) 1), impl), impl, 12582912,
                        118);
                return unit;
            }
            case 14: {
                SessionHolder holder = (SessionHolder) captured;
                Modifier3Scope lf = (Modifier3Scope) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                int stability = MainActivity.STABILITY;
                lf.getClass();
                int active = (intValue & 0x11) != 16 ? 1 : zero;
                int force = intValue & 1;
                ComposerImpl impl = (ComposerImpl) composer;
                if (impl.shouldExecute(force, active != 0)) {
                    // A session with no title renders an empty text rather than failing on null.
                    String title = holder.session.title();
                    TextComposable.text(title == null ? "" : title, null, ((ColorPalette3) impl.consume(ColorResolver.LOCAL_COLORS)).secondary, 0L, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, impl, 0, 0, 262138);
                } else {
                    impl.skipToGroupEnd();
                }
                return unit;
            }
            case 15: {
                SyncApiGson.UserResponseGson gson = (SyncApiGson.UserResponseGson) captured;
                ColorRoles kk = (ColorRoles) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                kk.getClass();
                int active = (intValue & 0x11) != 16 ? 1 : zero;
                int force = intValue & 1;
                ComposerImpl impl = (ComposerImpl) composer;
                if (impl.shouldExecute(force, active != 0)) {
                    // No key is checked here, so the click handler is created once for this slot
                    // and reused across recompositions for every gson value.
                    Object onClick = impl.rememberedValue();
                    if (onClick == emptySlot) {
                        onClick = new ComposeNodeSetter((byte) 26);
                        impl.updateRememberedValue(onClick);
                    }
                    // A user card followed by a divider; the three boolean flags are fixed, so
                    // only the captured gson varies between uses.
                    SyncHandler.userCard(gson, true, false, true, (BinaryFunction) onClick, impl, 28080);
                    VerticalDividers.divider(null, 0.0F, 0L, impl, 0, 7);
                } else {
                    impl.skipToGroupEnd();
                }
                return unit;
            }
            case 16: {
                CardTexts texts = (CardTexts) captured;
                ColumnScope column = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                column.getClass();
                boolean active = (intValue & 0x11) != 16;
                int force = intValue & 1;
                ComposerImpl impl = (ComposerImpl) composer;
                if (impl.shouldExecute(force, active)) {
                    String title = texts.title;
                    LocalKey typographyKey = ComponentHolder.LOCAL_TYPOGRAPHY;
                    TextStyle titleStyle = ((TextStyles) impl.consume(typographyKey)).title;
                    // The title is drawn bold in the theme's title style.
                    TextComposable.text(title, null, 0L, 0L, FontWeight.BOLD, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, impl, 1572864, 0,
                            131006);
                    String subtitle = texts.subtitle;
                    // The null and non-null subtitle branches use replace-group keys one apart and
                    // share the single endGroup(false) below, so each path opens exactly one
                    // group.
                    if (subtitle == null) {
                        impl.startReplaceGroup(1302386751);
                    } else {
                        impl.startReplaceGroup(1302386752);
                        // The subtitle uses the body style copied with FontStyle(1); the last
                        // argument to copy is the mask for that change.
                        TextComposable.text(subtitle, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                TextStyle.copy(((TextStyles) impl.consume(typographyKey)).body, 0L, 0L, null, new FontStyle(1), null, 0L, null, null, 0, 0L,
                                null, null, 16777207), impl, 0, 0, 131070);
                    }
                    impl.endGroup(false);
                    String body = texts.body;
                    TextStyle bodyStyle = ((TextStyles) impl.consume(typographyKey)).body;
                    // The body font size is read as a packed long and passed through checkUnit
                    // before use.
                    long fontSize = ((TextStyles) impl.consume(typographyKey)).body.spanStyle.fontSize;
                    ComposeNodeOps.checkUnit(fontSize);
                    // The value is doubled while the bits under 0xff00000000L are kept from the
                    // original, so a 14-unit body size yields 28 in the same unit for this text
                    // call.
                    TextComposable.text(body, null, 0L, 0L, null, null, 0L, null, null, ComposeNodeOps.pack(TextUnits.value(fontSize) * 2.0F, 0xff00000000L & fontSize),
                            0, false, 0, 0, bodyStyle, impl, 0, 0, 129022);
                } else {
                    impl.skipToGroupEnd();
                }
                return unit;
            }
            case 17: {
                TextItem item = (TextItem) captured;
                ColumnScope column = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                column.getClass();
                int active = (intValue & 0x11) != 16 ? 1 : zero;
                int force = intValue & 1;
                ComposerImpl impl = (ComposerImpl) composer;
                if (impl.shouldExecute(force, active != 0)) {
                    // Renders the item's text with all styling left at defaults.
                    TextComposable.text(item.text, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, impl, 0, 0,
                            262142);
                } else {
                    impl.skipToGroupEnd();
                }
                return unit;
            }
            case 18:
                // Kind 18 draws the membership header; see drawMembershipSection.
                return drawMembershipSection(obj, obj2, obj3);
            case 19: {
                ImportDispatcher dispatcher = (ImportDispatcher) captured;
                Throwable e = (Throwable) obj;
                Unit ignored = (Unit) obj2;
                FlowCollectorScope context = (FlowCollectorScope) obj3;
                // The recorded owner is cleared before unlock is called, so by the time the lock
                // is released the dispatcher no longer records an owner.
                ImportDispatcher.OWNER.set(dispatcher, null);
                dispatcher.unlock(null);
                return unit;
            }
            case 20: {
                ProgressHolder holder = (ProgressHolder) captured;
                MeasureScope measure = (MeasureScope) obj;
                IntMapper measurable = (IntMapper) obj2;
                Constraints constraints = (Constraints) obj3;
                measure.getClass();
                measurable.getClass();
                // The child is measured with the incoming constraints unchanged; the offset only
                // changes the reported height, not the measurement.
                SizedLayout placeable = measurable.measure(constraints.value);
                // The offset is read from a float state and rounded, so reading it here ties this
                // layout to that state.
                int offset = AsyncImageKt.roundToInt(holder.offsetState.floatValue());
                int width = placeable.width;
                int height = placeable.height + offset;
                // Clamping keeps the reported height from going negative: a child 100 high with
                // offset -130 gives -30, which becomes 0.
                int clampedHeight = height >= 0 ? height : zero;
                // The placer gets both the placeable and the offset, and no alignment lines are
                // reported.
                OffsetPlacementLambda placer = new OffsetPlacementLambda(placeable, offset, (byte) 2);
                return measure.layout(width, clampedHeight, Placement.EMPTY, placer);
            }
            case 21: {
                PublishActivity activity = (PublishActivity) captured;
                Modifier3Scope lf = (Modifier3Scope) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                int stability = PublishActivity.STABILITY;
                lf.getClass();
                boolean active = (intValue & 0x11) != 16;
                int force = intValue & 1;
                ComposerImpl impl = (ComposerImpl) composer;
                if (impl.shouldExecute(force, active)) {
                    boolean activityChanged = impl.changedInstance(activity);
                    Object onClose = impl.rememberedValue();
                    if (activityChanged || onClose == emptySlot) {
                        // The close handler is rebuilt only for a different activity instance and
                        // is passed to the close button with the close icon.
                        onClose = new PublishCloseLambda(activity, (byte) 0);
                        impl.updateRememberedValue(onClose);
                    }
                    ArraysKt.closeButton((Action) onClose, null, false, null, null, TitleContent.CLOSE_ICON, impl, 1572864, 62);
                } else {
                    impl.skipToGroupEnd();
                }
                return unit;
            }
            // Kinds 18 and 22 to 27 run in separate private methods; each gets the same three
            // arguments and reads captured itself.
            case 22:
                return drawE2eeNotice(obj, obj2, obj3);
            case 23:
                return rememberLocalState(obj, obj2, obj3);
            case 24:
                return onSyncError(obj, obj2, obj3);
            case 25:
                return measureLayout(obj, obj2, obj3);
            case 26:
                return rememberRemoteState(obj, obj2, obj3);
            case 27:
                return drawItemList(obj, obj2, obj3);
            default: {
                // Reached by kind 28 and any other value not listed, including negative bytes, so
                // captured must then be a SubscriptionTierState.
                SubscriptionTierState state = (SubscriptionTierState) captured;
                Modifier3Scope lf = (Modifier3Scope) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                lf.getClass();
                int active = (intValue & 0x11) != 16 ? 1 : zero;
                int force = intValue & 1;
                ComposerImpl impl = (ComposerImpl) composer;
                if (impl.shouldExecute(force, active != 0)) {
                    // Ordinal maps to an icon: 5 gives the e2ee icon, 6 the storage-limit icon, 7
                    // the play icon, and any other ordinal the cloud-error icon.
                    int ordinal = state.ordinal();
                    IconKt.vectorIcon(PainterResources.vector(ordinal != 5
                            ? ordinal != 6 ? ordinal != 7 ? R.drawable.ic_cloud_error : R.drawable.ic_play
                            : R.drawable.ic_storage_limit : R.drawable.ic_e2ee, 6, impl), null,
                            ModifierFactory.size(PaddingFactory.padding(Colors.EMPTY, 0.0F, 0.0F, 4.0F, 0.0F, 11), 12.0F), 0L, impl, 432, 8);
                    // Labels follow the same ordinals: 5 gives unlock, 6 the upgrade label, 7
                    // resume, otherwise fix; e.g. ordinal 6 shows the storage-limit icon beside
                    // the upgrade label.
                    int ordinal1 = state.ordinal();
                    TextComposable.text(ComposeHelper2.stringResource(impl,
                            ordinal1 != 5
                            ? ordinal1 != 6 ? ordinal1 != 7 ? R.string.fix : R.string.resume
                            : R.string.addon_button_upgrade : R.string.unlock), null, 0L, 0L, null, null, 0L, null,
                            null, 0L, 0, false, 0, 0, ((TextStyles) impl.consume(ComponentHolder.LOCAL_TYPOGRAPHY)).caption, impl, 0, 0, 131070);
                } else {
                    impl.skipToGroupEnd();
                }
                return unit;
            }
        }
    }

    /**
     * Emits a centered column with an app image, a fixed MEMBERSHIP heading and one line that
     * depends on the captured tier; a null tier is allowed and gets introductory text.
     */
    private Object drawMembershipSection(Object obj, Object obj2, Object obj3) {
        SubscriptionTier tier = (SubscriptionTier) captured;
        SectionScope scope = (SectionScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        scope.getClass();
        boolean active = (intValue & 0x11) != 16;
        int force = intValue & 1;
        ComposerImpl impl = (ComposerImpl) composer;
        if (impl.shouldExecute(force, active)) {
            Colors base = Colors.EMPTY;
            // The column fills the width with 16 of bottom padding, and its children are spaced 16
            // apart and centered horizontally.
            Modifier3 columnModifier = ModifierFactory.fillWidth(PaddingFactory.padding(base, 0.0F, 0.0F, 0.0F, 16.0F, 7), 1.0F);
            ColumnMeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(new SpacedArrangement(16.0F, true, new AlignmentLambda((byte) 18)), ShapeTokens.CENTER_HORIZONTALLY, impl, 54);
            int hashCode = Long.hashCode(impl.compoundKeyHash);
            Alignment2 locals = impl.currentLocalMap();
            Modifier3 materialized = ComposeHelper2.materializeModifier(impl, columnModifier);
            ColorTokens.FACTORY.getClass();
            impl.startNode();
            if (impl.inserting) {
                impl.createNode(LayoutNodeFactory.CONSTRUCTOR);
            } else {
                impl.useNode();
            }
            ComposeNodeOps.set(impl, UtilityAdapter.SET_MEASURE_POLICY, columnPolicy);
            ComposeNodeUpdater.updateLocals(impl, locals, UtilityAdapter.SET_KEY_HASH, hashCode, impl);
            ComposeNodeOps.applyPending(impl);
            ComposeNodeOps.set(impl, UtilityAdapter.SET_MODIFIER, materialized);
            // A 64-sized image painted from the journey icon drawable leads the column.
            CoverImage.image(ImageComposable.painterResource(R.drawable.journey_3d_icon, 0, impl), null, ModifierFactory.size(base, 64.0F), null, null, 0.0F, null, impl, 440, 120);
            LocalKey typographyKey = ComponentHolder.LOCAL_TYPOGRAPHY;
            TextStyle title = ((TextStyles) impl.consume(typographyKey)).title;
            FontWeight bold = FontWeight.BOLD;
            TextStyle headerStyle = TextStyle.copy(title, 0L, 0L, bold, null, null, 0L, null, null, 0, 0L, null, null, 16777211);
            long letterSpacing = ComposeNodeOps.sp(4);
            LocalKey colorsKey = ColorResolver.LOCAL_COLORS;
            // The heading is a literal string rather than a resource, drawn in the accent color
            // with 4 sp letter spacing and the bold copy of the title style.
            TextComposable.text("MEMBERSHIP", null, ((ColorPalette3) impl.consume(colorsKey)).accent, 0L, null, null, letterSpacing, null, new TextDecorationSpec(3), 0L, 0, false, 0, 0, headerStyle,
                    impl, 100663302, 0, 129786);
            // Three outcomes, each inside its own replace group: TRIAL shows the trial title, any
            // other non-null tier shows its billing period, and null shows the introductory text.
            if (tier == SubscriptionTier.TRIAL) {
                impl.startReplaceGroup(-1953624851);
                // The trial title is a formatted resource receiving 10 as its single argument.
                String s = ComposeHelper2.formattedStringResource(R.string.free_trial_title, new Object[]{10}, impl);
                TextStyle trialStyle = TextStyle.copy(((TextStyles) impl.consume(typographyKey)).title, 0L, 0L, bold, null, null, 0L, null, null, 0, 0L, null, null, 16777211);
                TextComposable.text(s, null, 0L, 0L, null, null, 0L, null, new TextDecorationSpec(3), 0L, 0, false, 0, 0, trialStyle, impl, 0, 0, 130046);
                impl.endGroup(false);
            } else if (tier != null) {
                impl.startReplaceGroup(-1953263205);
                // MEMBERSHIP maps to the yearly label and every other non-trial, non-null tier to
                // the lifetime label, upper-cased with Locale.ROOT so the device locale has no
                // effect.
                String s = ComposeHelper2.stringResource(impl, tier == SubscriptionTier.MEMBERSHIP ? R.string.yearly : R.string.lifetime).toUpperCase(Locale.ROOT);
                s.getClass();
                TextStyle periodStyle = TextStyle.copy(((TextStyles) impl.consume(typographyKey)).body, 0L, 0L, bold, null, null, 0L, null, null, 0, 0L, null, null, 16777211);
                long periodSpacing = ComposeNodeOps.sp(4);
                TextComposable.text(s, null, ((ColorPalette3) impl.consume(colorsKey)).accent, 0L, null, null, periodSpacing, null, new TextDecorationSpec(3), 0L, 0, false, 0, 0, periodStyle, impl,
                        100663296, 0, 129786);
                impl.endGroup(false);
            } else {
                impl.startReplaceGroup(-1952736174);
                String s = ComposeHelper2.stringResource(impl, R.string.membership_intro2);
                TextStyle body = ((TextStyles) impl.consume(typographyKey)).body;
                TextComposable.text(s, null, 0L, 0L, null, null, 0L, null, new TextDecorationSpec(3), 0L, 0, false, 0, 0, body, impl, 0, 0, 130046);
                impl.endGroup(false);
            }
            // Closes the column node started above, after whichever tier group was emitted.
            impl.endGroup(true);
        } else {
            impl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private Object drawE2eeNotice(Object obj, Object obj2, Object obj3) {
        PrivateKey privateKey = (PrivateKey) captured;
        ColorRoles kk = (ColorRoles) obj;
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        kk.getClass();
        boolean active = (intValue & 0x11) != 16;
        int force = intValue & 1;
        ComposerImpl impl = (ComposerImpl) composer;
        if (impl.shouldExecute(force, active)) {
            // The limited-functionality notice appears only when a private key is present; with a
            // null key an empty replace group keeps the group shape unchanged.
            if (privateKey != null) {
                impl.startReplaceGroup(597803352);
                ImageCompose.noticeCard(ComposeHelper2.stringResource(impl, R.string.limited_functionality), ComposeHelper2.stringResource(impl, R.string.limited_functionality_e2ee),
                        R.drawable.ic_e2ee, 0, ModifierFactory.fillWidth(Colors.EMPTY, 1.0F), impl, 24576);
                impl.endGroup(false);
            } else {
                impl.startReplaceGroup(598305955);
                impl.endGroup(false);
            }
        } else {
            impl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Returns the incoming modifier with a pointer-input element added; the element's start and
     * move actions share one remembered state object.
     */
    private Object rememberLocalState(Object obj, Object obj2, Object obj3) {
        ScopeHolder holder = (ScopeHolder) captured;
        Modifier3 modifier = (Modifier3) obj;
        Composer composer = (Composer) obj2;
        ((Integer) obj3).getClass();
        ComposerImpl impl = (ComposerImpl) composer;
        // The whole body sits in one replace group, so the three remembered slots below are always
        // read in the same order.
        impl.startReplaceGroup(-1914520728);
        Density density = (Density) impl.consume(LocalDensity.CURRENT);
        Object cached = impl.rememberedValue();
        ComposerConstants empty = ComposeRetention.EMPTY;
        // With no key checked, the state built from a zero OffsetValue is created once and
        // survives recompositions, even when the holder or density changes.
        if (cached == empty) {
            cached = androidx.compose.runtime.e.g(new OffsetValue(0L));
            impl.updateRememberedValue(cached);
        }
        MutableStateHolder state = (MutableStateHolder) cached;
        // The start action is rebuilt when a different holder instance is captured; it gets both
        // the holder and the shared state.
        boolean holderChanged = impl.changedInstance(holder);
        Object onStart = impl.rememberedValue();
        if (holderChanged || onStart == empty) {
            onStart = new PointerStateLambda(holder, state, (byte) 11);
            impl.updateRememberedValue(onStart);
        }
        Action startAction = (Action) onStart;
        // The move action is keyed on density with changed rather than changedInstance, and
        // rebuilt when density changes so it uses the current one.
        boolean densityChanged = impl.changed(density);
        Object onMove = impl.rememberedValue();
        if (densityChanged || onMove == empty) {
            onMove = new DensityStateLambda(density, state, (byte) 1);
            impl.updateRememberedValue(onMove);
        }
        Function1 moveAction = (Function1) onMove;
        PointerInputKey key = StateUpdateAction.KEY;
        // Both actions are wrapped in one PointerInputElement appended to the caller's modifier,
        // which is the value returned.
        Modifier3 result = ComposeHelper2.withElement(modifier, new PointerInputElement(startAction, moveAction));
        impl.endGroup(false);
        return result;
    }

    private Object onSyncError(Object obj, Object obj2, Object obj3) {
        TaskRunner runner = (TaskRunner) captured;
        Throwable e = (Throwable) obj;
        Unit ignored = (Unit) obj2;
        FlowCollectorScope context = (FlowCollectorScope) obj3;
        // The throwable is ignored; any error ends with the captured runner being cancelled.
        runner.cancel();
        return Unit.INSTANCE;
    }

    private Object measureLayout(Object obj, Object obj2, Object obj3) {
        ModelHolder model = (ModelHolder) captured;
        MeasureScope measure = (MeasureScope) obj;
        SizedLayout placeable = ((IntMapper) obj2).measure(((Constraints) obj3).value);
        // If DpValue.equal reports the two NaN arguments equal, the baseline is half the
        // placeable's width for vertical orientation or half its height otherwise, e.g. width 40
        // gives 20; if not, it comes from measure.roundToPx(NaN).
        int baseline = DpValue.equal(Float.NaN, Float.NaN) ? model.orientation == Orientation.Vertical ? placeable.width / 2 : placeable.height / 2 : measure.roundToPx(Float.NaN);
        int width = placeable.width;
        int height = placeable.height;
        // The baseline is reported as the only alignment line, while width and height are the
        // child's own.
        Map map = Collections.singletonMap(AlignmentConstants.BASELINE, baseline);
        map.getClass();
        return measure.layout(width, height, map, new PlacementLambda(placeable, (byte) 16));
    }

    /**
     * Same structure as rememberLocalState with a different group key and a text-field manager as
     * captured; the start action is built with kind 21 and the move action with kind 3.
     */
    private Object rememberRemoteState(Object obj, Object obj2, Object obj3) {
        TextFieldValueWrapper manager = (TextFieldValueWrapper) captured;
        Modifier3 modifier = (Modifier3) obj;
        Composer composer = (Composer) obj2;
        ((Integer) obj3).getClass();
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startReplaceGroup(1980580247);
        Density density = (Density) impl.consume(LocalDensity.CURRENT);
        Object cached = impl.rememberedValue();
        ComposerConstants empty = ComposeRetention.EMPTY;
        if (cached == empty) {
            // Created once for this slot and never rebuilt, since no key is compared before reuse.
            cached = androidx.compose.runtime.e.g(new OffsetValue(0L));
            impl.updateRememberedValue(cached);
        }
        MutableStateHolder state = (MutableStateHolder) cached;
        boolean managerChanged = impl.changedInstance(manager);
        Object onStart = impl.rememberedValue();
        // A different manager instance rebuilds the start action; the shared state object stays
        // the same.
        if (managerChanged || onStart == empty) {
            onStart = new PointerStateLambda(manager, state, (byte) 21);
            impl.updateRememberedValue(onStart);
        }
        Action startAction = (Action) onStart;
        boolean densityChanged = impl.changed(density);
        Object onMove = impl.rememberedValue();
        if (densityChanged || onMove == empty) {
            onMove = new DensityStateLambda(density, state, (byte) 3);
            impl.updateRememberedValue(onMove);
        }
        Function1 moveAction = (Function1) onMove;
        PointerInputKey key = StateUpdateAction.KEY;
        Modifier3 result = ComposeHelper2.withElement(modifier, new PointerInputElement(startAction, moveAction));
        impl.endGroup(false);
        return result;
    }

    private Object drawItemList(Object obj, Object obj2, Object obj3) {
        EntryPayload entryPayload = (EntryPayload) captured;
        FlowScope scope = (FlowScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        scope.getClass();
        boolean active = (intValue & 0x11) != 16;
        int force = intValue & 1;
        ComposerImpl impl = (ComposerImpl) composer;
        if (impl.shouldExecute(force, active)) {
            Iterable tags = entryPayload.tags;
            // A null tag list emits an empty group; the two branches use keys one apart so the
            // composer can tell them apart.
            if (tags == null) {
                impl.startReplaceGroup(-1992286560);
                impl.endGroup(false);
            } else {
                impl.startReplaceGroup(-1992286559);
                // One chip per tag in iteration order; an empty list emits the group with no
                // chips.
                for (TagEntry tag : (Iterable<TagEntry>) tags) {
                    Modifier3 padding = PaddingFactory.padding(Colors.EMPTY, 0.0F, 0.0F, 8.0F, 0.0F, 11);
                    // Each loop pass reads the next remembered slot, so every chip position gets
                    // its own click handler, created the first time that position is composed.
                    Object onClick = impl.rememberedValue();
                    if (onClick == ComposeRetention.EMPTY) {
                        onClick = new ChipClickLambda((byte) 2);
                        impl.updateRememberedValue(onClick);
                    }
                    // Each chip is unselected, has 8 of padding on one side, and gets a composable
                    // label lambda keyed -332312433 that wraps its tag.
                    ChipComposable.filterChip(false, (Action) onClick, ComposableLambdaFactory.lambda(-332312433, new FragmentResultHandler(tag, (byte) 21), impl), padding, false, BitmapLoader.CHIP_COLORS, null, null,
                            null, null, impl, 224694, 4032);
                }
                impl.endGroup(false);
            }
        } else {
            impl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
