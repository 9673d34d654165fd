/*
 * Compose UI for a chat-style assistant screen, driven by a PalViewModel. PalRoute resolves the
 * view model, swaps the headline and title fonts, and hands off to PalHomeScreen. PalHomeScreen
 * works out the content padding, observes LiveData, launches keyed effects, and shows the scaffold
 * plus any feedback, sheet or report dialogs. PalContentScreen, PalTotemsPanel and PalMessageList
 * build the input field, the action row and the message list, and the smaller composables render
 * bubbles, banners, thumbnails, labels and waveforms. Each composable opens a restart group, folds
 * parameter changes into a dirty mask, either runs or skips its body, and registers a lambda that
 * replays the same arguments. Remembered slots are matched by position, so the order of
 * rememberedValue calls inside each branch must stay fixed.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.ViewModelStoreOwnerDefaults;
import androidx.lifecycle.compose.LocalLifecycleOwnerKt;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;

import com.google.firebase.auth.FirebaseUser;
import com.bridaren.app.R;
import com.bridaren.app.mvvm.models.entity.LinkedAccount;
import com.bridaren.app.mvvm.viewModel.PalViewModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.WeakHashMap;

public abstract class PalComposables {
    /**
     * Renders the input area as a column: an optional attachment strip, a progress bar while
     * preparing, a row with the outlined text field, and an optional disclaimer. The text field
     * edits a local ScreenValue state seeded from pal.getDraft(). Edits flow through
     * DraftChangeHandler, and DraftSyncEffect is relaunched whenever the view model's draft string
     * changes. Image, document and voice pickers each have their own launcher, whose result
     * handler is bound to the current pal instance.
     */
    public static final void PalContentScreen(PalViewModel pal, Action onBack, boolean showDisclaimer, boolean allowImageUpload, ComposeComposer composer, int flags) {
        ActiveComposer composerImpl = (ActiveComposer) composer;
        composerImpl.startRestartGroup(-1218137244);
        // Each argument gets its own 3-bit slot, and the code ORs in either the "unchanged" value
        // (2, 16, 128, 1024) or the "changed" value (4, 32, 256, 2048) for pal, onBack,
        // showDisclaimer and allowImageUpload in that order. The caller's flags are merged in
        // first.
        int dirty = flags | (composerImpl.changedInstance(pal) ? 4 : 2) | (composerImpl.changedInstance(onBack) ? 32 : 16) | (composerImpl.changedBoolean(showDisclaimer) ? 256 : 128) | (composerImpl.changedBoolean(allowImageUpload) ? 2048 : 1024);
        // Mask 1171 keeps bit 0 plus the "unchanged" bit of the four slots, and 1170 is the value
        // when all four are unchanged. If only showDisclaimer changed, its slot gives 256 instead
        // of 128, so the masked value is 2+16+0+1024=1042, which differs from 1170, and the body
        // runs.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 1171) != 1170)) {
            Resources resources = (Resources) composerImpl.consume(AndroidLocals.resources);
            // inputEnabled comes from a composition local rather than a parameter, so a provider
            // higher up can lock the whole input area. It gates autofocus, the attachment strip,
            // the field, the send actions and canAttach.
            Boolean enabledValue = (Boolean) composerImpl.consume(PalLocals.inputEnabled);
            boolean inputEnabled = enabledValue;
            Modifier2 inputModifier = (Modifier2) composerImpl.consume(PalInputLocals.inputModifier);
            Boolean compactValue = (Boolean) composerImpl.consume(PalInputLocals.compact);
            boolean compact = compactValue;
            Object rememberedRequester = composerImpl.rememberedValue();
            EmptyMarker empty = ComposeRetention.empty;
            // The slot holds the empty marker only on first composition, so the focus requester is
            // created once and reused. AutoFocusEffect and the field's focusRequester modifier
            // must share this same instance.
            AdManager focusRequester = (AdManager) (rememberedRequester == empty ? FocusRequesters.create(composerImpl) : rememberedRequester);
            Boolean recording = pal.getRecording();
            // The effect object is rebuilt when inputEnabled, compact or the pal instance changes,
            // so the launched block captures current values. The launch itself is keyed on
            // compact, recording and enabled, and it restarts whenever any of those three keys
            // changes.
            boolean focusChanged = composerImpl.changedBoolean(inputEnabled) | composerImpl.changedBoolean(compact) | composerImpl.changedInstance(pal);
            Object focusEffect = composerImpl.rememberedValue();
            if (focusChanged || focusEffect == empty) {
                focusEffect = new AutoFocusEffect(inputEnabled, compact, pal, focusRequester, null);
                composerImpl.updateRememberedValue(focusEffect);
            }
            ComposeHelpers.launchedEffect3(compactValue, recording, enabledValue, (SuspendBlock) focusEffect, composerImpl);
            Object rememberedDraft = composerImpl.rememberedValue();
            if (rememberedDraft == empty) {
                int draftLength;
                // The draft is seeded once with a collapsed selection at its end. For draft
                // "hello", length 5 gives the range (5,5), so the caret starts after the text.
                // Later view-model draft changes do not pass through this branch, because the slot
                // is no longer empty.
                rememberedDraft = androidx.compose.runtime.e.g(new ScreenValue(pal.getDraft(),
                        ComposeShared.textRange(draftLength = pal.getDraft().length(), draftLength), 4));
                composerImpl.updateRememberedValue(rememberedDraft);
            }
            MutableStateHolder draftState = (MutableStateHolder) rememberedDraft;
            String draft = pal.getDraft();
            boolean palChanged = composerImpl.changedInstance(pal);
            Object draftEffect = composerImpl.rememberedValue();
            if (palChanged || draftEffect == empty) {
                // DraftSyncEffect receives both the view model and the remembered field state.
                // Launching it keyed by the draft string (next call) reruns it each time
                // pal.getDraft() returns a different value.
                draftEffect = new DraftSyncEffect(pal, draftState, null, (byte) 16);
                composerImpl.updateRememberedValue(draftEffect);
            }
            ComposeHelpers.launchedEffect(composerImpl, (SuspendBlock) draftEffect, draft);
            Object rememberedConsent = composerImpl.rememberedValue();
            // The consent dialog visibility flag starts false and is shared between
            // EnabledStateEffect and the actions slot. Both therefore read and write the same
            // state object.
            if (rememberedConsent == empty) {
                rememberedConsent = androidx.compose.runtime.e.g(Boolean.FALSE);
                composerImpl.updateRememberedValue(rememberedConsent);
            }
            MutableStateHolder consentDialogVisible = (MutableStateHolder) rememberedConsent;
            boolean enabledChanged = composerImpl.changedBoolean(inputEnabled);
            Object enabledEffect = composerImpl.rememberedValue();
            if (enabledChanged || enabledEffect == empty) {
                // The effect is keyed only on enabledValue, so it reruns when input becomes
                // enabled or disabled. It receives the consent flag, which lets it act on the
                // dialog when that happens.
                enabledEffect = new EnabledStateEffect(inputEnabled, consentDialogVisible, null);
                composerImpl.updateRememberedValue(enabledEffect);
            }
            ComposeHelpers.launchedEffect(composerImpl, (SuspendBlock) enabledEffect, enabledValue);
            // Each picker pairs a contract with its own AttachmentResultHandler variant. A handler
            // is recreated when the pal instance changes, so a picked file always reaches the view
            // model of the current composition.
            PickerContract imageContract = new PickerContract((byte) 1);
            boolean imageChanged = composerImpl.changedInstance(pal);
            Object imageResult = composerImpl.rememberedValue();
            if (imageChanged || imageResult == empty) {
                imageResult = new AttachmentResultHandler(pal, (byte) 0);
                composerImpl.updateRememberedValue(imageResult);
            }
            LayoutNodeLambda imageLauncher = UiHelpers.rememberLauncher(imageContract, (Callback) imageResult, composerImpl, 0);
            DocumentContract documentContract = new DocumentContract(5);
            boolean documentChanged = composerImpl.changedInstance(pal);
            Object documentResult = composerImpl.rememberedValue();
            if (documentChanged || documentResult == empty) {
                documentResult = new AttachmentResultHandler(pal, (byte) 1);
                composerImpl.updateRememberedValue(documentResult);
            }
            LayoutNodeLambda documentLauncher = UiHelpers.rememberLauncher(documentContract, (Callback) documentResult, composerImpl, 0);
            PickerContract voiceContract = new PickerContract((byte) 7);
            boolean voiceChanged = composerImpl.changedInstance(pal);
            Object voiceResult = composerImpl.rememberedValue();
            if (voiceChanged || voiceResult == empty) {
                voiceResult = new AttachmentResultHandler(pal, (byte) 2);
                composerImpl.updateRememberedValue(voiceResult);
            }
            LayoutNodeLambda voiceLauncher = UiHelpers.rememberLauncher(voiceContract, (Callback) voiceResult, composerImpl, 0);
            Modifiers modifiers = Modifiers.base;
            // This is the outer column's modifier; the column stacks its children top to bottom,
            // aligned to the start edge.
            Modifier2 columnModifier = Paddings.paddingSides(modifiers, 16.0F, 0.0F, 16.0F, 8.0F, 2);
            ColumnPolicy columnPolicy = ColumnLayouts.measurePolicy(Arrangements.top, Alignments.start, composerImpl, 0);
            int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionContext2 locals = composerImpl.currentLocals();
            Modifier2 materialized = ComposeHelpers.materializeModifier(composerImpl, columnModifier);
            UiNodeFactory.companion.getClass();
            // Node emission must follow this order: startNode, then createNode when inserting for
            // the first time or useNode when reusing, then set the measure policy, the locals and
            // key, and the modifier. The matching endGroup(true) for this column comes after the
            // disclaimer.
            composerImpl.startNode();
            boolean inserting = composerImpl.inserting;
            NodeConstructor constructor = NodeDefaults.constructor;
            if (inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeSetter code = NodeSetters.measurePolicy;
            Updaters.set(composerImpl, code, columnPolicy);
            ComposeSetter nullable = NodeSetters.locals;
            KeyUpdaters.setLocalsAndKey(composerImpl, locals, nullable, hashCode, composerImpl);
            Updaters.commitKey(composerImpl);
            ComposeSetter custom = NodeSetters.modifier;
            Updaters.set(composerImpl, custom, materialized);
            // Each branch opens a replace group with its own key, even when empty, so switching
            // between "has attachments" and "no attachments" does not reuse remembered slots from
            // the other branch.
            if (!pal.getAttachments().isEmpty()) {
                composerImpl.startReplaceGroup(956277743);
                BorderStrokeSpec border = new BorderStrokeSpec(8.0F, true, new ShapeSpec((byte) 18));
                boolean attachmentsChanged = composerImpl.changedInstance(pal) | composerImpl.changedBoolean(inputEnabled) | composerImpl.changedInstance(resources);
                Object attachmentContent = composerImpl.rememberedValue();
                if (attachmentsChanged || attachmentContent == empty) {
                    // The strip's content lambda is rebuilt when pal, inputEnabled or resources
                    // change, so per-attachment controls follow the current enabled state and
                    // strings.
                    attachmentContent = new AttachmentListContent(pal, inputEnabled, resources, (byte) 4);
                    composerImpl.updateRememberedValue(attachmentContent);
                }
                LazyRows.lazyRow(null, null, null, border, null, null, false, null, (Callback) attachmentContent, composerImpl, 24576, 495);
                composerImpl.endGroup(false);
            } else {
                composerImpl.startReplaceGroup(-419587320);
                composerImpl.endGroup(false);
            }
            // Both branches open a group and share the single endGroup below. The linear bar fills
            // the width only while pal.getPreparing() is true.
            if (pal.getPreparing()) {
                composerImpl.startReplaceGroup(956297258);
                ProgressIndicators.linear(Sizes.fillMaxWidth(modifiers, 1.0F), 0L, 0L, 0, 0.0F, composerImpl, 6);
            } else {
                composerImpl.startReplaceGroup(-419509944);
            }
            composerImpl.endGroup(false);
            Source centerVertically = Alignments.centerVertically;
            RowPolicy rowPolicy = RowLayouts.measurePolicy(Arrangements.start, centerVertically, composerImpl, 48);
            int rowHashCode = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionContext2 rowLocals = composerImpl.currentLocals();
            Modifier2 rowModifier = ComposeHelpers.materializeModifier(composerImpl, modifiers);
            // A second node, a row centered vertically, holds the text field. It reuses the same
            // constructor and setters as the column and is closed by the endGroup(true) that
            // follows the field.
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Updaters.set(composerImpl, code, rowPolicy);
            KeyUpdaters.setLocalsAndKey(composerImpl, rowLocals, nullable, rowHashCode, composerImpl);
            Updaters.commitKey(composerImpl);
            Updaters.set(composerImpl, custom, rowModifier);
            boolean canAttach;
            // Attaching needs input enabled, no send in flight, no preparation running, and fewer
            // than five attachments. With 4 attached canAttach is true; with 5 it is false, which
            // caps the strip at five items.
            if (inputEnabled && !pal.getSending() && !pal.getPreparing() && pal.getAttachments().size() < 5) {
                canAttach = true;
            } else {
                canAttach = false;
            }
            ScreenValue draftInputValue = (ScreenValue) draftState.getValue();
            // Weight 1 lets the field take the row width left over after its slots. The
            // caller-supplied inputModifier is applied inside the weight, and the focus requester
            // is attached last.
            Modifier2 fillMaxWidth = FocusModifiers.focusRequester(new WeightModifier(1.0F, true).then(inputModifier), focusRequester);
            boolean receiverChanged = composerImpl.changedInstance(pal);
            int uploadFlag = dirty & 0x1c00;
            // uploadFlag isolates the allowImageUpload slot, and 2048 is its "changed" value. The
            // paste receiver is therefore rebuilt when pal or allowImageUpload changes.
            boolean receiverKeysChanged = receiverChanged | uploadFlag == 2048;
            Object pasteReceiver = composerImpl.rememberedValue();
            if (receiverKeysChanged || pasteReceiver == empty) {
                // The receiver gets allowImageUpload and the draft state, so received content is
                // handled according to that flag and can update the field text.
                pasteReceiver = new PasteReceiver(pal, allowImageUpload, draftState);
                composerImpl.updateRememberedValue(pasteReceiver);
            }
            Modifier2 receiverModifier = ModifierUtils.contentReceiver(fillMaxWidth, (Callback) pasteReceiver);
            // (dirty & 0x70) == 32 means onBack's slot reports changed. Only then, or on first
            // composition, is the key handler rebuilt around the new callback.
            int backChanged = (dirty & 0x70) == 32 ? 1 : 0;
            Object backHandler = composerImpl.rememberedValue();
            if (backChanged != 0 || backHandler == empty) {
                backHandler = new BackKeyHandler(onBack, (byte) 5);
                composerImpl.updateRememberedValue(backHandler);
            }
            Modifier2 textFieldModifier = UiHelpers.onKeyHandler(receiverModifier, (Callback) backHandler);
            ColorTokens typographyLocal = TypographyLocals.typography;
            TextStyleHolder inputStyle = ((TextStyles) composerImpl.consume(typographyLocal)).bodyMedium;
            ColorTokens colorLocal = ColorResolver.colorScheme;
            // All three container colors are the same fieldContainer, so the field background
            // stays the same whether it is focused, unfocused or disabled. The zeros leave the
            // other colors at their defaults.
            long focusedContainer = ((Context2) composerImpl.consume(colorLocal)).fieldContainer;
            long unfocusedContainer = ((Context2) composerImpl.consume(colorLocal)).fieldContainer;
            long disabledContainer = ((Context2) composerImpl.consume(colorLocal)).fieldContainer;
            // The transparent value fills three color slots of the color set in place of the
            // defaults.
            long transparent = ColorRoles2.transparent;
            TextFieldColorSet fieldColors = Alignments.textFieldColors(0L, 0L, 0L, 0L, focusedContainer, unfocusedContainer, disabledContainer, 0L, 0L, 0L, null, transparent, transparent, transparent, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                    0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, composerImpl, 2147469199, 4095);
            RoundedShape fieldShape = ShapeFactory.rounded(28.0F);
            // The field is disabled while a send is in progress, even though inputEnabled is true,
            // so the draft cannot change mid-send.
            boolean fieldEnabled = inputEnabled && !pal.getSending();
            KeyboardOptionsSpec keyboardOptions = new KeyboardOptionsSpec(0, 0, 4, 119);
            // SendAction is bound to pal and allowImageUpload and is rebuilt when either changes.
            // It is wired only as the keyboard's action, not to a button here.
            boolean sendChanged = composerImpl.changedInstance(pal) | uploadFlag == 2048;
            Object sendAction = composerImpl.rememberedValue();
            if (sendChanged || sendAction == empty) {
                sendAction = new SendAction(pal, allowImageUpload, (byte) 8);
                composerImpl.updateRememberedValue(sendAction);
            }
            Callback onSend = (Callback) sendAction;
            KeyboardActionsSpec keyboardActions = new KeyboardActionsSpec(null, null, onSend, 31);
            boolean changeChanged = composerImpl.changedInstance(pal);
            Object changeHandler = composerImpl.rememberedValue();
            if (changeChanged || changeHandler == empty) {
                // Each edit is passed to this handler together with the shared draftState. The
                // field displays draftState, so the text only changes once something writes that
                // state.
                changeHandler = new DraftChangeHandler(pal, draftState);
                composerImpl.updateRememberedValue(changeHandler);
            }
            // The three composable slots are the leading content, a mic button using the voice
            // launcher, and an action cluster holding the image and document launchers, the
            // consent flag and canAttach.
            TextFields.outlinedTextField(draftInputValue, (Callback) (LambdaBase) changeHandler, textFieldModifier, fieldEnabled, inputStyle,
                    ComposableLambdas.composableLambda(-1772553543, new PalSlotContent(resources, pal, (byte) 4), composerImpl),
                    ComposableLambdas.composableLambda(-820721704, new MicButtonSlot(voiceLauncher, canAttach, resources, (byte) 7), composerImpl),
                    ComposableLambdas.composableLambda(131110135, new InputActionsSlot(inputEnabled, pal, resources, allowImageUpload, canAttach, consentDialogVisible, imageLauncher, documentLauncher), composerImpl), null, keyboardOptions, keyboardActions, 4, 0, fieldShape,
                    fieldColors, composerImpl, 918552576);
            composerImpl.endGroup(true);
            // The disclaimer sits below the row inside the column, at full width with a small top
            // gap, in labelSmall muted text at 65% alpha.
            if (showDisclaimer) {
                composerImpl.startReplaceGroup(-414918503);
                String accuracyDisclaimer = resources.getString(R.string.pal_accuracy_disclaimer);
                accuracyDisclaimer.getClass();
                Modifier2 disclaimerModifier = Paddings.paddingSides(Sizes.fillMaxWidth(modifiers, 1.0F), 0.0F, 4.0F, 0.0F, 0.0F, 13);
                TextStyleHolder captionStyle = ((TextStyles) composerImpl.consume(typographyLocal)).labelSmall;
                Texts.text(accuracyDisclaimer, disclaimerModifier, ColorRoles2.withAlpha(0.65F, ((Context2) composerImpl.consume(colorLocal)).mutedText), 0L, null, null, 0L, null, new TextStyleOptions(3), 0L, 2, false,
                        1, 0, captionStyle, composerImpl, 48, 28032, 101368);
                composerImpl.endGroup(false);
            } else {
                composerImpl.startReplaceGroup(-414504312);
                composerImpl.endGroup(false);
            }
            // This closes the outer column node opened before the attachment strip.
            composerImpl.endGroup(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing in the body read state that can invalidate it.
        // Otherwise the stored block reinvokes the composable with the same arguments and the
        // original flags.
        RestartScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new PalContentRecompose(pal, onBack, showDisclaimer, allowImageUpload, flags);
        }
    }

    // Caps the draft at 4000 characters and clamps selection and composition to the new length.
    public static final void updateDraftText(PalViewModel pal, MutableStateHolder draftState, ScreenValue value) {
        // The text is cut to its first 4000 characters. A 4500-character paste keeps characters 0
        // to 3999, and shorter text passes through unchanged.
        String trimmed = StringUtils.take(4000, value.annotated.text);
        long selection = value.selection;
        int rangeMarker = CompositionRange.marker;
        // The selection is packed into one long, with the start in the high 32 bits and the end in
        // the low 32. Each end is clamped to the trimmed length, so a selection of (4500,4500)
        // becomes (4000,4000), while (3,7) on short text stays (3,7).
        long initialSelection = ComposeShared.textRange((int) (selection >> 32) > trimmed.length() ? trimmed.length() : (int) (selection >> 32), (int) (selection & 4294967295L) > trimmed.length() ? trimmed.length() : (int) (selection & 4294967295L));
        CompositionRange composition = value.composition;
        // A composition range that reaches past the trimmed end is dropped rather than clamped, so
        // the field leaves composing mode instead of holding a range over missing text.
        if (composition != null && CompositionRange.end(composition.packed) > trimmed.length()) {
            composition = null;
        }
        // The field state and the view model get the same trimmed string, so the displayed text
        // and the draft stay equal after every edit that passes through here.
        draftState.setValue(new ScreenValue(new AnnotatedText(trimmed), initialSelection, composition));
        pal.setDraft(trimmed);
    }

    /**
     * Builds the main screen. It computes padding from caller and window insets and a measured
     * footer height, observes session, user, account and account-list LiveData, and launches
     * effects for messages, balance and session state. It then renders PalHomeContent inside a
     * scaffold, followed by overlays: a care-feedback dialog, a learn-more sheet, a route-driven
     * modal sheet, and a report dialog.
     */
    public static final void PalHomeScreen(boolean visible, Modifier2 modifier, ValueBounds contentWindowInsets, boolean imeHandled, PalViewModel palViewModel, SlotContent footer, ArityFunction showMessage, Callback openUrl, ComposeComposer composer, int flags) {
        ActiveComposer composerImpl = (ActiveComposer) composer;
        composerImpl.startRestartGroup(1488375023);
        // There are eight parameter slots, from visible through openUrl. Each slot contributes its
        // "unchanged" or "changed" value at bits 1, 4, 7 and so on, up to 22.
        int dirty = flags | (composerImpl.changedBoolean(visible) ? 4 : 2) | (composerImpl.changedValue(modifier) ? 32 : 16) | (composerImpl.changedValue(contentWindowInsets) ? 256 : 128) | (composerImpl.changedBoolean(imeHandled) ? 2048 : 1024)
                | (composerImpl.changedInstance(palViewModel) ? 16384 : 8192) | (composerImpl.changedInstance(footer) ? 131072 : 65536) | (composerImpl.changedInstance(showMessage) ? 1048576 : 524288)
                | (composerImpl.changedInstance(openUrl) ? 8388608 : 4194304);
        // 4793491 keeps bit 0 and the "unchanged" bit of all eight slots, and 4793490 is the
        // all-unchanged pattern. The body is skipped only when none of the eight arguments changed
        // and no forced run is flagged.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 4793491) != 4793490)) {
            Resources resources = (Resources) composerImpl.consume(AndroidLocals.resources);
            Context context = (Context) composerImpl.consume(AndroidLocals.context);
            DensityScale density = (DensityScale) composerImpl.consume(PlatformLocals.density);
            DirectionValue layoutDirection = (DirectionValue) composerImpl.consume(PlatformLocals.layoutDirection);
            Object rememberedValue = composerImpl.rememberedValue();
            EmptyMarker empty = ComposeRetention.empty;
            if (rememberedValue == empty) {
                // The footer height in pixels starts at 0. It is handed to the footer wrapper
                // built below and feeds the top padding, so the padding grows once a height is
                // stored.
                rememberedValue = androidx.compose.runtime.e.c(0);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            SnapshotMutableIntState footerHeightPx = (SnapshotMutableIntState) rememberedValue;
            WeakHashMap insetsHolders = WindowInsetsHolders.holders;
            InsetsSource systemBars = WindowInsetsAccess.current(composerImpl).systemBars;
            ImeInsets imeInsets = WindowInsetsAccess.current(composerImpl).ime;
            // The window padding combines system bars and IME insets, so each side reflects
            // whichever of the two is larger there.
            InsetPadding windowPadding = InsetPaddings.asPaddingValues(new UnionInsets(systemBars, imeInsets), composerImpl);
            float contentStart = Paddings.startPadding(contentWindowInsets, layoutDirection);
            DpValue contentStartDp = new DpValue(contentStart);
            float windowStart = Paddings.startPadding(windowPadding, layoutDirection);
            // Horizontal padding takes the larger of the caller's insets and the window insets on
            // each side. With content start 0dp and window start 24dp, startPadding is 24dp.
            float startPadding = ((DpValue) ModifierUtils.maxOf(contentStartDp, new DpValue(windowStart))).value;
            float contentEnd = Paddings.endPadding(contentWindowInsets, layoutDirection);
            DpValue contentEndDp = new DpValue(contentEnd);
            float windowEnd = Paddings.endPadding(windowPadding, layoutDirection);
            float endPadding = ((DpValue) ModifierUtils.maxOf(contentEndDp, new DpValue(windowEnd))).value;
            float windowTop = windowPadding.top();
            // The top padding is the footer height converted from pixels plus the window's top
            // inset. At density 2, a 112px footer is 56dp, and with a 24dp status bar that gives
            // 80dp.
            float topPadding = density.toDp(footerHeightPx.getIntValue()) + windowTop;
            float contentBottom = contentWindowInsets.bottom();
            DpValue contentBottomDp = new DpValue(contentBottom);
            // When the caller handles the IME, its height is ignored here and only the content
            // insets set the bottom padding. Otherwise the larger of the content bottom and the
            // window bottom wins.
            float imeBottom = imeHandled ? 0.0F : windowPadding.bottom();
            float bottomPadding = ((DpValue) ModifierUtils.maxOf(contentBottomDp, new DpValue(imeBottom))).value;
            PaddingValues2 contentPadding = new PaddingValues2(startPadding, topPadding, endPadding, bottomPadding);
            // The footer is wrapped with footerHeightPx, so the wrapper and the padding above
            // share one int state.
            SlotContent footerSlot = ComposableLambdas.composableLambda(-1756439151, new SlotLambda(footerHeightPx, footer, (byte) 24), composerImpl);
            LifecycleOwner owner = (LifecycleOwner) composerImpl.consume(LocalLifecycleOwnerKt.getLocalLifecycleOwner());
            Object rememberedScope = composerImpl.rememberedValue();
            if (rememberedScope == empty) {
                // This coroutine scope is created once and later passed into the sheet content, so
                // launched work outlives a single recomposition of the sheet.
                rememberedScope = ComposeHelpers.rememberScope(composerImpl);
                composerImpl.updateRememberedValue(rememberedScope);
            }
            ScopeHandle scope = (ScopeHandle) rememberedScope;
            MediatorLiveData<Boolean> sessionInitialized = palViewModel.getSessionInitialized();
            Boolean falseValue = Boolean.FALSE;
            // The initial value FALSE stands in until the LiveData emits. Until then, state is
            // forced to Loading further down.
            Boolean initialized = (Boolean) LiveDataStates.observeWithInitial(sessionInitialized, falseValue, composerImpl, 48).getValue();
            FirebaseUser user = (FirebaseUser) LiveDataStates.observe(palViewModel.getFirebaseHelper().currentUser(), composerImpl, 0).getValue();
            LinkedAccount selectedAccount = (LinkedAccount) LiveDataStates.observe(palViewModel.getSelectedAccount(), composerImpl, 0).getValue();
            List accountsValue = (List) LiveDataStates.observe(palViewModel.getAccounts(), composerImpl, 0).getValue();
            // A null accounts value becomes an empty list, so downstream content never receives
            // null.
            List accounts = accountsValue == null ? EmptyLists.instance : accountsValue;
            String error = palViewModel.getError();
            String notice = palViewModel.getNotice();
            // The message effect is rebuilt when either text, the view model, the callback or
            // resources change. It is launched keyed only on error and notice, so it reruns when a
            // new error or notice appears.
            boolean messageChanged = composerImpl.changedValue(error) | composerImpl.changedValue(notice) | composerImpl.changedInstance(palViewModel) | composerImpl.changedInstance(showMessage) | composerImpl.changedInstance(resources);
            Object messageEffect = composerImpl.rememberedValue();
            if (messageChanged || messageEffect == empty) {
                messageEffect = new MessageEffect(error, notice, palViewModel, showMessage, resources, null);
                composerImpl.updateRememberedValue(messageEffect);
            }
            ComposeHelpers.launchedEffect2(error, notice, (SuspendBlock) messageEffect, composerImpl);
            Object[] noInputs = new Object[0];
            Object sheetInit = composerImpl.rememberedValue();
            if (sheetInit == empty) {
                sheetInit = new SheetStateInit((byte) 29);
                composerImpl.updateRememberedValue(sheetInit);
            }
            // The sheet route survives configuration changes through rememberSaveable with no
            // inputs. The value "learn-more" opens the learn-more sheet; any other non-null string
            // opens the generic modal sheet.
            MutableStateHolder sheetRoute = (MutableStateHolder) Saveables.rememberSaveable(noInputs, (Action) sheetInit, composerImpl, 48);
            Object rememberedStore = composerImpl.rememberedValue();
            if (rememberedStore == empty) {
                // The saved-places store is created once per composition of this screen and passed
                // into PalHomeContent.
                rememberedStore = new SavedPlacesStore();
                composerImpl.updateRememberedValue(rememberedStore);
            }
            SavedPlacesStore savedPlacesStore = (SavedPlacesStore) rememberedStore;
            String uid;
            if (user != null) {
                uid = user.getUid();
            } else {
                uid = null;
            }
            String linkedAccountId;
            if (selectedAccount != null) {
                linkedAccountId = selectedAccount.getLinkedAccountId();
            } else {
                linkedAccountId = null;
            }
            // Keyed by user and linked account so the state remembered below resets when either changes.
            GroupReader reader = composerImpl.reader;
            int currentGroup = reader.current;
            Object groupKey = CompositeKeys.combine(currentGroup < reader.end ? reader.objectKey(reader.groups, currentGroup) : null, uid, linkedAccountId);
            // When combining the existing group key with the ids yields null, a CompositeKey of
            // uid and linkedAccountId is used instead. This movable group closes right after the
            // balance effect.
            composerImpl.startMovableGroup(104369011, groupKey == null ? new CompositeKey(uid, linkedAccountId) : groupKey);
            Integer balance = palViewModel.getBalance();
            Celebration celebration = palViewModel.getCelebration();
            Object rememberedBalance = composerImpl.rememberedValue();
            if (rememberedBalance == empty) {
                // The animation is seeded with the balance current when the group is created.
                // Later balances reach it only through the two effects below.
                rememberedBalance = new BalanceAnimation(balance);
                composerImpl.updateRememberedValue(rememberedBalance);
            }
            BalanceAnimation balanceAnimation = (BalanceAnimation) rememberedBalance;
            boolean darkTheme = ModifierUtils.isInDarkTheme(composerImpl);
            String celebrationKey = celebration != null ? celebration.key : null;
            // The effect object is rebuilt on a new celebration or balance, but the launch is
            // keyed only on celebrationKey. A balance change alone therefore does not restart a
            // celebration that is already running.
            boolean celebrationChanged = composerImpl.changedValue(celebration) | composerImpl.changedValue(balance);
            Object celebrationEffect = composerImpl.rememberedValue();
            if (celebrationChanged || celebrationEffect == empty) {
                celebrationEffect = new PalListEffect(celebration, balanceAnimation, balance, null, (byte) 4);
                composerImpl.updateRememberedValue(celebrationEffect);
            }
            ComposeHelpers.launchedEffect(composerImpl, (SuspendBlock) celebrationEffect, celebrationKey);
            Boolean darkThemeValue = darkTheme;
            boolean balanceChanged = composerImpl.changedValue(balance) | composerImpl.changedBoolean(darkTheme);
            Object balanceEffect = composerImpl.rememberedValue();
            if (balanceChanged || balanceEffect == empty) {
                // The balance effect restarts when the balance or the dark-theme flag changes,
                // which lets the animation react to either.
                balanceEffect = new BalanceEffect(balance, balanceAnimation, darkTheme, null, (byte) 2);
                composerImpl.updateRememberedValue(balanceEffect);
            }
            ComposeHelpers.launchedEffect2(balance, darkThemeValue, (SuspendBlock) balanceEffect, composerImpl);
            composerImpl.endGroup(false);
            Object rememberedReportVisible = composerImpl.rememberedValue();
            if (rememberedReportVisible == empty) {
                // The report dialog flag and the message being reported are separate states. The
                // dialog stays open while either one is set, as checked near the end.
                rememberedReportVisible = androidx.compose.runtime.e.g(falseValue);
                composerImpl.updateRememberedValue(rememberedReportVisible);
            }
            MutableStateHolder reportDialogVisible = (MutableStateHolder) rememberedReportVisible;
            Object rememberedReported = composerImpl.rememberedValue();
            if (rememberedReported == empty) {
                rememberedReported = androidx.compose.runtime.e.g(null);
                composerImpl.updateRememberedValue(rememberedReported);
            }
            MutableStateHolder reportedMessage = (MutableStateHolder) rememberedReported;
            PickerContract accountContract = new PickerContract((byte) 3);
            boolean accountChanged = composerImpl.changedInstance(palViewModel) | composerImpl.changedInstance(resources);
            Object accountResult = composerImpl.rememberedValue();
            if (accountChanged || accountResult == empty) {
                accountResult = new PalResultHandler(palViewModel, resources, (byte) 0);
                composerImpl.updateRememberedValue(accountResult);
            }
            // The launcher's result handler is bound to the view model and resources and is passed
            // into content as onOpenAccountSettings.
            LayoutNodeLambda onOpenAccountSettings = UiHelpers.rememberLauncher(accountContract, (Callback) accountResult, composerImpl, 0);
            // The session effect restarts whenever initialization, the signed-in uid, the selected
            // account or visibility changes. This follows the signed-in user by uid rather than by
            // FirebaseUser instance.
            Object[] keys = {initialized, user != null ? user.getUid() : null, selectedAccount, visible};
            // (dirty & 0xe) == 4 means visible changed, so the effect object is rebuilt to capture
            // the new value.
            boolean sessionChanged = (dirty & 0xe) == 4 | composerImpl.changedInstance(palViewModel);
            Object sessionEffect = composerImpl.rememberedValue();
            if (sessionChanged || sessionEffect == empty) {
                sessionEffect = new PalStateEffect(palViewModel, visible, null);
                composerImpl.updateRememberedValue(sessionEffect);
            }
            ComposeHelpers.launchedEffectKeys(keys, (SuspendBlock) sessionEffect, composerImpl);
            boolean ownerChanged = composerImpl.changedInstance(palViewModel) | composerImpl.changedInstance(owner);
            Object lifecycleEffect = composerImpl.rememberedValue();
            if (ownerChanged || lifecycleEffect == empty) {
                lifecycleEffect = new LifecycleObserverEffect(palViewModel, owner, (byte) 11);
                composerImpl.updateRememberedValue(lifecycleEffect);
            }
            // The disposable effect is keyed on the view model and lifecycle owner. Changing
            // either disposes the previous registration before running LifecycleObserverEffect
            // again.
            ComposeHelpers.disposableEffect2(palViewModel, owner, (Callback) lifecycleEffect, composerImpl);
            // Content shows Loading until the session reports initialized, whatever getState()
            // returns.
            PalState state = initialized.booleanValue() ? palViewModel.getState() : PalState.Loading;
            PalScaffold.scaffold(Sizes.fillMaxSize(modifier, 1.0F),
                    ComposableLambdas.composableLambda(1636484134,
                    new PalHomeContent(state, resources, openUrl, contentPadding, palViewModel, visible, accounts, context, sheetRoute, initialized, footerSlot, selectedAccount,
                    balanceAnimation, savedPlacesStore, onOpenAccountSettings, reportDialogVisible, reportedMessage), composerImpl), composerImpl, 48);
            // The feedback dialog is shown whenever getCareFeedback() returns non-null. Its text
            // slot is left null when the feedback has no message, and dismissing goes through
            // DismissCareFeedback.
            CareFeedback careFeedback = palViewModel.getCareFeedback();
            if (careFeedback == null) {
                composerImpl.startReplaceGroup(-1054318869);
                composerImpl.endGroup(false);
            } else {
                composerImpl.startReplaceGroup(-1054318868);
                SlotContent feedbackText;
                if (careFeedback.message != null) {
                    composerImpl.startReplaceGroup(-1326045272);
                    feedbackText = ComposableLambdas.composableLambda(-290150478, new CareFeedbackSlot(careFeedback, (byte) 0), composerImpl);
                    composerImpl.endGroup(false);
                } else {
                    composerImpl.startReplaceGroup(1842342906);
                    composerImpl.endGroup(false);
                    feedbackText = null;
                }
                boolean dismissChanged = composerImpl.changedInstance(palViewModel);
                Object dismissFeedback = composerImpl.rememberedValue();
                if (dismissChanged || dismissFeedback == empty) {
                    dismissFeedback = new DismissCareFeedback(palViewModel, (byte) 2);
                    composerImpl.updateRememberedValue(dismissFeedback);
                }
                Dialogs.alertDialog((Action) dismissFeedback, ComposableLambdas.composableLambda(76795499, new PalSlotContent(palViewModel, resources, (byte) 2), composerImpl), null, null, feedbackText,
                        ComposableLambdas.composableLambda(-953073360, new CareFeedbackSlot(careFeedback, (byte) 1), composerImpl), null, 0L, 0L, 0L, 0L, null, composerImpl, 1572912,
                        16284);
                composerImpl.endGroup(false);
            }
            // "learn-more" is reserved for LearnMoreSheet, and closing that sheet runs
            // ClearSheetAction on sheetRoute.
            if (LiveDataStates.areEqual((String) sheetRoute.getValue(), "learn-more")) {
                composerImpl.startReplaceGroup(104551236);
                boolean routeChanged = composerImpl.changedValue(sheetRoute);
                Object closeSheet = composerImpl.rememberedValue();
                if (routeChanged || closeSheet == empty) {
                    closeSheet = new ClearSheetAction(sheetRoute, (byte) 0);
                    composerImpl.updateRememberedValue(closeSheet);
                }
                LearnMoreSheet.show((Action) closeSheet, composerImpl, 0);
            } else {
                composerImpl.startReplaceGroup(-1053828045);
            }
            composerImpl.endGroup(false);
            String route = (String) sheetRoute.getValue();
            // The learn-more route is set to null here so that the generic sheet below never opens
            // for it.
            if (route == null || route.equals("learn-more")) {
                route = null;
            }
            if (route == null) {
                composerImpl.startReplaceGroup(-1053723018);
                composerImpl.endGroup(false);
            } else {
                composerImpl.startReplaceGroup(-1053723017);
                // The busy state is derived from palViewModel.getBusy() and is passed to both the
                // sheet-state callback and the sheet content.
                MutableStateHolder busyState = androidx.compose.runtime.e.h(palViewModel.getBusy(), composerImpl);
                Object rememberedConfirming = composerImpl.rememberedValue();
                if (rememberedConfirming == empty) {
                    rememberedConfirming = androidx.compose.runtime.e.g(falseValue);
                    composerImpl.updateRememberedValue(rememberedConfirming);
                }
                MutableStateHolder confirming = (MutableStateHolder) rememberedConfirming;
                boolean busyChanged = composerImpl.changedValue(busyState);
                Object sheetConfirm = composerImpl.rememberedValue();
                if (busyChanged || sheetConfirm == empty) {
                    sheetConfirm = new SheetConfirm(busyState, confirming, (byte) 6);
                    composerImpl.updateRememberedValue(sheetConfirm);
                }
                // SheetConfirm, built from the busy state and the confirming flag, is handed to
                // the sheet state, so the sheet's transitions can consult both.
                SheetStateHolder dialogState = BottomSheets.rememberSheetState((Callback) sheetConfirm, composerImpl, 6, 0);
                Object rememberedSheetScope = composerImpl.rememberedValue();
                if (rememberedSheetScope == empty) {
                    rememberedSheetScope = ComposeHelpers.rememberScope(composerImpl);
                    composerImpl.updateRememberedValue(rememberedSheetScope);
                }
                ScopeHandle sheetScope = (ScopeHandle) rememberedSheetScope;
                boolean sheetDismissChanged = composerImpl.changedInstance(palViewModel) | composerImpl.changedValue(sheetRoute);
                Object sheetDismiss = composerImpl.rememberedValue();
                if (sheetDismissChanged || sheetDismiss == empty) {
                    // SheetDismiss receives the view model and the route state, and it is rebuilt
                    // if either instance changes.
                    sheetDismiss = new SheetDismiss(palViewModel, sheetRoute, (byte) 2);
                    composerImpl.updateRememberedValue(sheetDismiss);
                }
                Action onDismissRequest = (Action) sheetDismiss;
                SlotContent dragHandle = ComposeShared.sheetDragHandle;
                InsetsProvider windowInsets = new InsetsProvider((byte) 14);
                SlotContent sheetContent = ComposableLambdas.composableLambda(1161674292, new SheetContent(route, palViewModel, busyState, sheetScope, dialogState, sheetRoute, openUrl, scope, confirming), composerImpl);
                BottomSheets.modalSheet(onDismissRequest, null, dialogState, 0.0F, false, null, 0L, 0L, 0.0F, 0L, dragHandle, windowInsets, null, sheetContent, composerImpl, 0, 3078, 5114);
                composerImpl.endGroup(false);
            }
            // The report dialog opens if its flag is true or a message is pending report. It
            // closes only when the flag is false and the message is null.
            if (!(Boolean) reportDialogVisible.getValue() && (PalMessage) reportedMessage.getValue() == null) {
                composerImpl.startReplaceGroup(-1051061357);
                composerImpl.endGroup(false);
            } else {
                composerImpl.startReplaceGroup(104616800);
                Object reportDismiss = composerImpl.rememberedValue();
                if (reportDismiss == empty) {
                    // ReportDismiss is created once because both of its inputs are remembered
                    // states whose identity does not change.
                    reportDismiss = new ReportDismiss(reportDialogVisible, reportedMessage, (byte) 7);
                    composerImpl.updateRememberedValue(reportDismiss);
                }
                Dialogs.alertDialog((Action) reportDismiss, ComposableLambdas.composableLambda(-914260315, new ScreenLambda(palViewModel, reportedMessage, reportDialogVisible, resources, (byte) 14), composerImpl),
                        null, ComposableLambdas.composableLambda(2066877095, new ReportConfirmSlot(reportDialogVisible, reportedMessage, resources, (byte) 25), composerImpl),
                        ComposableLambdas.composableLambda(753047209, new ReportDialogSlot(resources, reportedMessage, (byte) 1), composerImpl),
                        ComposableLambdas.composableLambda(-2051351382, new ReportDialogSlot(resources, reportedMessage, (byte) 2), composerImpl), null, 0L, 0L, 0L, 0L, null, composerImpl,
                        1772598, 16276);
                composerImpl.endGroup(false);
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        RestartScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            // The restart block replays all eight arguments with the original flags.
            restartScope.updateBlock = new PalHomeLambda(visible, modifier, contentWindowInsets, imeHandled, palViewModel, footer, showMessage, openUrl, flags);
        }
    }

    /**
     * Draws an icon button that is 40dp when small and 48dp otherwise. Bits in defaults mark
     * arguments the caller left out: 4 for enabled (defaults to true), 8 for smallSize (defaults
     * to false), and 0x10 for modifier (defaults to the base modifier).
     */
    public static final void SettingsSection(Painter2 icon, String title, boolean enabled, boolean smallSize, Modifier2 modifier, Action onClick, ComposeComposer composer, int flags, int defaults) {
        // getClass() throws NullPointerException for a null icon or onClick before any composition
        // work starts.
        icon.getClass();
        onClick.getClass();
        ActiveComposer composerImpl = (ActiveComposer) composer;
        composerImpl.startRestartGroup(139775724);
        int dirty;
        // If the caller already set bits in this slot, the comparison is skipped and the caller's
        // value is trusted.
        if ((flags & 6) == 0) {
            dirty = (composerImpl.changedValue(icon) ? 4 : 2) | flags;
        } else {
            dirty = flags;
        }
        if ((flags & 0x30) == 0) {
            dirty |= composerImpl.changedValue(title) ? 32 : 16;
        }
        int enabledDefault = defaults & 4;
        if (enabledDefault != 0) {
            // A defaulted argument sets both bits of its slot. The skip mask looks only at the
            // lower bit, so a defaulted parameter always counts as unchanged.
            dirty |= 0x180;
        } else if ((flags & 0x180) == 0) {
            dirty |= composerImpl.changedBoolean(enabled) ? 256 : 128;
        }
        int smallDefault = defaults & 8;
        if (smallDefault != 0) {
            dirty |= 0xc00;
        } else if ((flags & 0xc00) == 0) {
            dirty |= composerImpl.changedBoolean(smallSize) ? 2048 : 1024;
        }
        int modifierDefault = defaults & 0x10;
        Modifier2 modifier2;
        if (modifierDefault != 0) {
            dirty |= 0x6000;
            modifier2 = modifier;
        } else if ((flags & 0x6000) == 0) {
            modifier2 = modifier;
            dirty |= composerImpl.changedValue(modifier) ? 16384 : 8192;
        } else {
            modifier2 = modifier;
        }
        if ((0x30000 & flags) == 0) {
            dirty |= composerImpl.changedInstance(onClick) ? 131072 : 65536;
        }
        boolean buttonEnabled = false;
        // 0x12493 covers bit 0 and the "unchanged" bit of the six slots, and 74898 is the
        // all-unchanged value.
        if (composerImpl.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            if (enabledDefault != 0) {
                enabled = true;
            }
            if (smallDefault != 0) {
                smallSize = false;
            }
            if (modifierDefault != 0) {
                modifier2 = Modifiers.base;
            }
            // enabled=false always yields a disabled button. enabled=true only allows enabling,
            // and the final state then follows the inputEnabled composition local.
            if (enabled) {
                composerImpl.startReplaceGroup(1180491795);
                buttonEnabled = (Boolean) composerImpl.consume(PalLocals.inputEnabled);
                composerImpl.endGroup(false);
            } else {
                composerImpl.startReplaceGroup(-2059458782);
                composerImpl.endGroup(false);
            }
            // dirty >> 15 & 0xe moves onClick's slot from bits 16-18 down to bits 1-3, which is
            // the first parameter slot of iconButton, where onClick is passed.
            Buttons.iconButton(onClick, Sizes.size(modifier2, smallSize ? 40.0F : 48.0F), buttonEnabled, null, null, ComposableLambdas.composableLambda(-786150902, new SlotLambda(icon, title, (byte) 25), composerImpl),
                    composerImpl, dirty >> 15 & 0xe | 0x180000, 56);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RestartScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The resolved modifier is stored. Because the defaults bits stay in the replayed
            // flags, a defaulted modifier is resolved again to the base on restart.
            scope.updateBlock = new SettingsSectionRecompose(icon, title, enabled, smallSize, modifier2, onClick, flags, defaults);
        }
    }

    /**
     * Lays out a box with a rounded surface behind a row. The row holds two settings buttons, a
     * record button with an optional progress ring, the voice panel, and a balance button. The
     * settings buttons and recording are enabled only when input is allowed and the view model is
     * idle enough.
     */
    public static final void PalTotemsPanel(PalViewModel pal, BalanceAnimation state, boolean compact, Action action, Action action2, Action action3, Callback onEvent, ComposeComposer composer, int flags) {
        ActiveComposer composerImpl = (ActiveComposer) composer;
        composerImpl.startRestartGroup(-767456328);
        int dirty;
        if ((flags & 6) == 0) {
            dirty = (composerImpl.changedInstance(pal) ? 4 : 2) | flags;
        } else {
            dirty = flags;
        }
        if ((flags & 0x30) == 0) {
            dirty |= composerImpl.changedValue(state) ? 32 : 16;
        }
        if ((flags & 0x180) == 0) {
            dirty |= composerImpl.changedBoolean(compact) ? 256 : 128;
        }
        if ((flags & 0xc00) == 0) {
            dirty |= composerImpl.changedInstance(action) ? 2048 : 1024;
        }
        if ((flags & 0x6000) == 0) {
            dirty |= composerImpl.changedInstance(action2) ? 16384 : 8192;
        }
        if ((0x30000 & flags) == 0) {
            dirty |= composerImpl.changedInstance(action3) ? 131072 : 65536;
        }
        if ((0x180000 & flags) == 0) {
            dirty |= composerImpl.changedInstance(onEvent) ? 1048576 : 524288;
        }
        if (composerImpl.shouldExecute(dirty & 1, (0x92493 & dirty) != 599186)) {
            Resources resources = (Resources) composerImpl.consume(AndroidLocals.resources);
            Context context = (Context) composerImpl.consume(AndroidLocals.context);
            boolean inputEnabled = (Boolean) composerImpl.consume(PalLocals.inputEnabled);
            Boolean compactValue = compact;
            int eventFlag = dirty & 0x380000;
            // eventFlag isolates onEvent's slot, and 1048576 is its "changed" value. The adapter
            // is rebuilt only when onEvent changes.
            int eventChanged = eventFlag == 1048576 ? 1 : 0;
            Object rememberedValue = composerImpl.rememberedValue();
            EmptyMarker empty = ComposeRetention.empty;
            if (eventChanged != 0 || rememberedValue == empty) {
                rememberedValue = new CallbackAdapter(onEvent, (byte) 8);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            // This disposable effect is keyed only on compact. Toggling compact disposes and
            // re-runs the adapter around onEvent.
            ComposeHelpers.disposableEffect(compactValue, (Callback) rememberedValue, composerImpl);
            PickerContract imageLauncher = new PickerContract((byte) 4);
            boolean launcherChanged = composerImpl.changedInstance(pal) | composerImpl.changedInstance(resources);
            Object launcherResult = composerImpl.rememberedValue();
            if (launcherChanged || launcherResult == empty) {
                launcherResult = new PalResultHandler(pal, resources, (byte) 1);
                composerImpl.updateRememberedValue(launcherResult);
            }
            LayoutNodeLambda launcher = UiHelpers.rememberLauncher(imageLauncher, (Callback) launcherResult, composerImpl, 0);
            BoxPolicy boxPolicy = BoxLayouts.measurePolicy(Alignments.topStart, false);
            int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionContext2 locals = composerImpl.currentLocals();
            Modifiers modifiers = Modifiers.base;
            Modifier2 boxModifier = ComposeHelpers.materializeModifier(composerImpl, modifiers);
            UiNodeFactory.companion.getClass();
            composerImpl.startNode();
            boolean inserting = composerImpl.inserting;
            NodeConstructor constructor = NodeDefaults.constructor;
            if (inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeSetter code = NodeSetters.measurePolicy;
            Updaters.set(composerImpl, code, boxPolicy);
            ComposeSetter nullable = NodeSetters.locals;
            KeyUpdaters.setLocalsAndKey(composerImpl, locals, nullable, hashCode, composerImpl);
            Updaters.commitKey(composerImpl);
            ComposeSetter custom = NodeSetters.modifier;
            Updaters.set(composerImpl, custom, boxModifier);
            // The surface matches the box's size behind the row and drawn before it. Vertical
            // padding is 6dp when compact and 4dp otherwise.
            AppTheme.surface(Paddings.paddingSymmetric(BoxScopes.instance.matchParentSize(), 0.0F, compact ? 6.0F : 4.0F, 1), ShapeFactory.rounded(32.0F), 0L, 0L, 4.0F, 2.0F, null, ComposeShared.surfaceContent, composerImpl,
                    12804096, 76);
            Modifier2 rowPadding = Paddings.paddingSymmetric(modifiers, !compact ? 8.0F : 2.0F, 0.0F, 2);
            Source centerVertically = Alignments.centerVertically;
            RowPolicy rowPolicy = RowLayouts.measurePolicy(Arrangements.start, centerVertically, composerImpl, 48);
            int rowHashCode = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionContext2 rowLocals = composerImpl.currentLocals();
            Modifier2 rowModifier = ComposeHelpers.materializeModifier(composerImpl, rowPadding);
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Updaters.set(composerImpl, code, rowPolicy);
            KeyUpdaters.setLocalsAndKey(composerImpl, rowLocals, nullable, rowHashCode, composerImpl);
            Updaters.commitKey(composerImpl);
            Updaters.set(composerImpl, custom, rowModifier);
            Painter2 totemsIcon = PalIcons.totems;
            String totemsTitle = resources.getString(R.string.pal_totems_title);
            totemsTitle.getClass();
            // The totems button needs input enabled, preferences loaded and the view model not
            // busy. The customize button uses the same condition.
            boolean totemsEnabled = inputEnabled && pal.getPreferencesLoaded() && !pal.getBusy();
            int shifted = dirty << 3;
            // shifted & 0x1c00 moves compact from bits 7-9 to bits 10-12, which is
            // SettingsSection's smallSize slot. The 6 marks the icon slot as fixed, and defaults
            // 16 makes the modifier use its default.
            int sectionFlags = shifted & 0x1c00 | 6;
            // dirty << 6 & 0x70000 moves action from bits 10-12 to bits 16-18, which is the
            // onClick slot. For the second button, shifted & 0x70000 moves action2 from bits 13-15
            // into the same place.
            SettingsSection(totemsIcon, totemsTitle, totemsEnabled, compact, null, action, composerImpl, sectionFlags | dirty << 6 & 0x70000, 16);
            Painter2 customizeIcon = PalIcons.customize;
            String customizeTitle = resources.getString(R.string.pal_customize_title);
            customizeTitle.getClass();
            SettingsSection(customizeIcon, customizeTitle, inputEnabled && pal.getPreferencesLoaded() && !pal.getBusy(), compact, null, action2, composerImpl,
                    sectionFlags | shifted & 0x70000, 16);
            Modifier2 recordBoxModifier = Sizes.size(modifiers, compact ? 40.0F : 52.0F);
            BoxPolicy centerPolicy = BoxLayouts.measurePolicy(Alignments.center, false);
            int recordHashCode = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionContext2 recordLocals = composerImpl.currentLocals();
            Modifier2 recordModifier = ComposeHelpers.materializeModifier(composerImpl, recordBoxModifier);
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Updaters.set(composerImpl, code, centerPolicy);
            KeyUpdaters.setLocalsAndKey(composerImpl, recordLocals, nullable, recordHashCode, composerImpl);
            Updaters.commitKey(composerImpl);
            Updaters.set(composerImpl, custom, recordModifier);
            // The ring fraction is recording seconds divided by 20, clamped to 0..1. At 5 seconds
            // it is 0.25, and at 30 seconds it stays at 1.0, so the ring fills after 20 seconds.
            // Each change animates over 100 ms.
            if (pal.getRecording()) {
                composerImpl.startReplaceGroup(-211358350);
                ProductCardContent progress = Animations.animateFloat(Dialogs.coerceIn(pal.getRecordingSeconds() / 20.0F, 0.0F, 1.0F), AnimationSpecs.tween(100, 0, null, 6),
                        "Recording progress", composerImpl, 3120, 20);
                // The ring's required size is larger than the button (44 against 40 compact, 58
                // against 52), so the ring draws around the centered button.
                Modifier2 ringModifier = Sizes.requiredSize(modifiers, compact ? 44.0F : 58.0F);
                boolean progressChanged = composerImpl.changedValue(progress);
                Object ringDrawer = composerImpl.rememberedValue();
                if (progressChanged || ringDrawer == empty) {
                    ringDrawer = new ProgressRingDrawer(progress, (byte) 6);
                    composerImpl.updateRememberedValue(ringDrawer);
                }
                Canvases.canvas(ringModifier, (Callback) ringDrawer, composerImpl, 0);
                composerImpl.endGroup(false);
            } else {
                composerImpl.startReplaceGroup(-210766374);
                composerImpl.endGroup(false);
            }
            // Recording is enabled only while input is allowed, nothing is sending, waiting or
            // playing, and the state is Ready.
            boolean recordEnabled = inputEnabled && !pal.getSending() && !pal.getWaiting() && !pal.getPlayingVoice()
                    && pal.getState() == PalState.Ready;
            ColorTokens colorLocal = ColorResolver.colorScheme;
            long containerColor = ((Context2) composerImpl.consume(colorLocal)).primary;
            long contentColor = ((Context2) composerImpl.consume(colorLocal)).onPrimary;
            long disabledContainerColor = ((Context2) composerImpl.consume(colorLocal)).primary;
            long disabledContentColor = ((Context2) composerImpl.consume(colorLocal)).onPrimary;
            Context2 colorScheme = (Context2) composerImpl.consume(colorLocal);
            IconButtonColorSet cachedColors = colorScheme.iconButtonColors;
            // The default icon-button colors are built from tokens on first use and cached on the
            // color scheme object, so later compositions skip the token lookups.
            if (cachedColors == null) {
                long tokenContainer = ColorResolver.fromToken(colorScheme, IconButtonTokens.containerColor);
                long tokenContent = ColorResolver.fromToken(colorScheme, IconButtonTokens.contentColor);
                long tokenDisabledContainer = ColorResolver.fromToken(colorScheme, IconButtonTokens.disabledContainerColor);
                long fadedDisabledContainer = ColorRoles2.withAlpha(IconButtonTokens.disabledContainerOpacity, tokenDisabledContainer);
                long tokenDisabledContent = ColorResolver.fromToken(colorScheme, IconButtonTokens.disabledContentColor);
                long fadedDisabledContent = ColorRoles2.withAlpha(IconButtonTokens.disabledContentOpacity, tokenDisabledContent);
                cachedColors = new IconButtonColorSet(tokenContainer, tokenContent, fadedDisabledContainer, fadedDisabledContent);
                colorScheme.iconButtonColors = cachedColors;
            }
            // All four colors are overridden with primary and onPrimary, so a disabled record
            // button looks the same as an enabled one.
            IconButtonColorSet buttonColors = cachedColors.copy(containerColor, contentColor, disabledContainerColor, disabledContentColor);
            float buttonSize;
            if (compact) {
                buttonSize = 40.0F;
            } else {
                ColorTokens enabledLocal = PalLocals.inputEnabled;
                buttonSize = 52.0F;
            }
            Modifier2 buttonModifier = Sizes.size(modifiers, buttonSize);
            boolean semanticsChanged = composerImpl.changedInstance(resources) | composerImpl.changedInstance(pal);
            Object semantics = composerImpl.rememberedValue();
            if (semanticsChanged || semantics == empty) {
                semantics = new PalResultHandler(resources, pal);
                composerImpl.updateRememberedValue(semantics);
            }
            Modifier2 semanticModifier = SemanticsHelpers.semantics(buttonModifier, false, (Callback) semantics);
            // RecordButtonAction receives the view model, the context and the launcher, so a click
            // can go through the launcher before recording. It is rebuilt when any of the three
            // changes.
            boolean clickChanged = composerImpl.changedInstance(pal) | composerImpl.changedInstance(context) | composerImpl.changedInstance(launcher);
            Object recordClick = composerImpl.rememberedValue();
            if (clickChanged || recordClick == empty) {
                recordClick = new RecordButtonAction(pal, context, launcher);
                composerImpl.updateRememberedValue(recordClick);
            }
            Buttons.filledIconButton((Action) recordClick, semanticModifier, recordEnabled, null, buttonColors, ComposableLambdas.composableLambda(651287592, new RecordButtonIcon(pal, (byte) 1), composerImpl), composerImpl, 1572864, 40);
            // This closes the record box, leaving the row open for the voice panel and balance
            // button.
            composerImpl.endGroup(true);
            int shiftedRight = dirty >> 3;
            // dirty & 0xe forwards pal's slot as is, and shiftedRight & 0x70 moves compact from
            // bits 7-9 to bits 4-6, the second parameter of voicePanel.
            PalVoice.voicePanel(pal, compact, composerImpl, dirty & 0xe | shiftedRight & 0x70);
            Integer balance = pal.getBalance();
            int balanceEventChanged = eventFlag == 1048576 ? 1 : 0;
            Object balanceCallback = composerImpl.rememberedValue();
            if (balanceEventChanged != 0 || balanceCallback == empty) {
                balanceCallback = new CallbackAdapter(onEvent, (byte) 9);
                composerImpl.updateRememberedValue(balanceCallback);
            }
            // dirty & 0x3f0 keeps the state and compact slots in place as the second and third
            // parameters. shiftedRight & 0xe000 moves action3 from bits 16-18 to bits 13-15, which
            // is the fifth parameter.
            ComposeHelpers.balanceButton(balance, state, compact, (Callback) balanceCallback, action3, composerImpl, shiftedRight & 0xe000 | dirty & 0x3f0);
            // These two calls close the row and then the outer box, in reverse order of opening.
            composerImpl.endGroup(true);
            composerImpl.endGroup(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RestartScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new TotemsPanelRecompose(pal, state, compact, action, action2, action3, onEvent, flags);
        }
    }

    /**
     * Shows the merged and sorted message list inside a constraints box, with a clock state for
     * relative times. Effects handle focus, scrolling on new activity, and auto-scroll when the
     * panel settles fully expanded or collapsed. Thirteen parameters need two flag words: flags
     * covers the first ten and flags1 covers function12, action5 and slotContent.
     */
    public static final void PalMessageList(PalViewModel pal, Modifier2 modifier, boolean expanded, float expandProgress, boolean z2, Action action, Action action2, Action action3,
            Callback function1, Action action4, Callback function12, Action action5, SlotContent slotContent, ComposeComposer composer, int flags, int flags1) {
        ActiveComposer composerImpl = (ActiveComposer) composer;
        composerImpl.startRestartGroup(-566888564);
        int dirty;
        if ((flags & 6) == 0) {
            dirty = (composerImpl.changedInstance(pal) ? 4 : 2) | flags;
        } else {
            dirty = flags;
        }
        if ((flags & 0x30) == 0) {
            dirty |= composerImpl.changedValue(modifier) ? 32 : 16;
        }
        if ((flags & 0x180) == 0) {
            dirty |= composerImpl.changedBoolean(expanded) ? 256 : 128;
        }
        if ((flags & 0xc00) == 0) {
            dirty |= composerImpl.changedFloat(expandProgress) ? 2048 : 1024;
        }
        if ((flags & 0x6000) == 0) {
            dirty |= composerImpl.changedBoolean(z2) ? 16384 : 8192;
        }
        if ((flags & 0x30000) == 0) {
            dirty |= composerImpl.changedInstance(action) ? 131072 : 65536;
        }
        if ((flags & 0x180000) == 0) {
            dirty |= composerImpl.changedInstance(action2) ? 1048576 : 524288;
        }
        if ((flags & 0xc00000) == 0) {
            dirty |= composerImpl.changedInstance(action3) ? 8388608 : 4194304;
        }
        if ((flags & 0x6000000) == 0) {
            dirty |= composerImpl.changedInstance(function1) ? 67108864 : 33554432;
        }
        if ((flags & 0x30000000) == 0) {
            dirty |= composerImpl.changedInstance(action4) ? 536870912 : 268435456;
        }
        int dirty1;
        if ((flags1 & 6) == 0) {
            dirty1 = (composerImpl.changedInstance(function12) ? 4 : 2) | flags1;
        } else {
            dirty1 = flags1;
        }
        if ((flags1 & 0x30) == 0) {
            dirty1 |= composerImpl.changedInstance(action5) ? 32 : 16;
        }
        int dirty2 = (flags1 & 0x180) == 0 ? dirty1 | (composerImpl.changedInstance(slotContent) ? 256 : 128) : dirty1;
        // The body runs if any slot in either word reports changed. 0x93 and 146 test the three
        // slots of flags1 the same way the larger mask tests the first ten.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty2 & 0x93) != 146)) {
            Resources resources = (Resources) composerImpl.consume(AndroidLocals.resources);
            Boolean enabledValue = (Boolean) composerImpl.consume(PalLocals.inputEnabled);
            boolean inputEnabled = enabledValue;
            ListState listState = ListStates.remember(0, composerImpl, 0, 3);
            FocusController focusController = (FocusController) composerImpl.consume(PlatformLocals.focusController);
            Boolean expandedValue = expanded;
            // (dirty & 0x380) == 256 means expanded changed. The effect, keyed on expanded, reacts
            // to the panel opening or closing together with the focus controller.
            boolean expandedChanged = (dirty & 0x380) == 256 | composerImpl.changedInstance(focusController);
            Object rememberedValue = composerImpl.rememberedValue();
            EmptyMarker empty = ComposeRetention.empty;
            if (expandedChanged || rememberedValue == empty) {
                rememberedValue = new PalStateEffect(expanded, focusController, null);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            ComposeHelpers.launchedEffect(composerImpl, (SuspendBlock) rememberedValue, expandedValue);
            Object rememberedFlag = composerImpl.rememberedValue();
            if (rememberedFlag == empty) {
                // This flag starts false and is shared by FocusEffect and the list content, which
                // both see the same state.
                rememberedFlag = androidx.compose.runtime.e.g(Boolean.FALSE);
                composerImpl.updateRememberedValue(rememberedFlag);
            }
            MutableStateHolder state = (MutableStateHolder) rememberedFlag;
            boolean enabledChanged = composerImpl.changedBoolean(inputEnabled) | composerImpl.changedInstance(focusController);
            Object focusEffect = composerImpl.rememberedValue();
            if (enabledChanged || focusEffect == empty) {
                focusEffect = new FocusEffect(inputEnabled, focusController, state, null, (byte) 21);
                composerImpl.updateRememberedValue(focusEffect);
            }
            ComposeHelpers.launchedEffect(composerImpl, (SuspendBlock) focusEffect, enabledValue);
            String selectedId = (String) LiveDataStates.observe(pal.getSelectedLinkedAccountId(), composerImpl, 8).getValue();
            // A missing linked account id becomes an empty string, so the content always receives
            // non-null text.
            String linkedAccountId = selectedId == null ? "" : selectedId;
            Long now = System.currentTimeMillis();
            Object ticker = composerImpl.rememberedValue();
            if (ticker == empty) {
                ticker = new ClockTicker(2, null, (byte) 2);
                composerImpl.updateRememberedValue(ticker);
            }
            // The current time starts at the wall clock at first composition and is then updated
            // by the ticker block. Bubbles format relative times from this value.
            MutableStateHolder currentTimeMs = StateProducers.produceState(composerImpl, (SuspendBlock) ticker, now);
            List<PalMessage> messages = pal.getMessages();
            List<PalMessage> reactionMessages = pal.getReactionMessages();
            boolean messagesChanged = composerImpl.changedValue(messages) | composerImpl.changedValue(reactionMessages);
            Object sortedValue = composerImpl.rememberedValue();
            // The merge and sort are redone only when either list changes by value. Otherwise the
            // remembered sorted list is reused, which avoids sorting on every recomposition.
            if (messagesChanged || sortedValue == empty) {
                List<PalMessage> currentMessages = pal.getMessages();
                ArrayList combined = ListUtils.plus(pal.getReactionMessages(), currentMessages);
                SortComparator comparator = new SortComparator((byte) 16);
                // The order comes entirely from the comparator chain, so the order in which the
                // lists are joined does not decide the result.
                sortedValue = ListUtils.sortedWith(combined, new ThenComparator(comparator, (byte) 1));
                composerImpl.updateRememberedValue(sortedValue);
            }
            List sortedMessages = (List) sortedValue;
            Integer messageCount = sortedMessages.size();
            PalMessage lastMessage = (PalMessage) ListUtils.lastOrNull(pal.getMessages());
            // Scrolling restarts when the count, the id of the last regular message, activity,
            // waiting, or the in-flight message changes. The count comes from the merged list, but
            // the last id comes only from getMessages().
            Object[] scrollKeys = {messageCount, lastMessage != null ? lastMessage.id : null, pal.getActivity(), pal.getWaiting(),
                    pal.getSendingMessage()};
            boolean scrollChanged = composerImpl.changedInstance(sortedMessages) | composerImpl.changedInstance(pal) | composerImpl.changedValue(listState);
            Object scrollEffect = composerImpl.rememberedValue();
            if (scrollChanged || scrollEffect == empty) {
                scrollEffect = new PalListEffect(sortedMessages, pal, listState, null, (byte) 7);
                composerImpl.updateRememberedValue(scrollEffect);
            }
            ComposeHelpers.launchedEffectKeys(scrollKeys, (SuspendBlock) scrollEffect, composerImpl);
            boolean collapsed;
            // Both flags need action5 to be null and exact end values. During an animation at
            // progress 0.5, both are false and auto-scroll is not triggered.
            if (action5 == null && !expanded && expandProgress == 0.0F) {
                collapsed = true;
            } else {
                collapsed = false;
            }
            boolean fullyExpanded;
            if (action5 == null && expanded && expandProgress == 1.0F) {
                fullyExpanded = true;
            } else {
                fullyExpanded = false;
            }
            Object rememberedTracker = composerImpl.rememberedValue();
            if (rememberedTracker == empty) {
                // The scroll tracker is created once and kept across recompositions, so the
                // auto-scroll effect can keep its position data between runs.
                rememberedTracker = new ScrollTracker();
                composerImpl.updateRememberedValue(rememberedTracker);
            }
            ScrollTracker savedState = (ScrollTracker) rememberedTracker;
            Boolean fullyExpandedValue = fullyExpanded;
            Boolean collapsedValue = collapsed;
            boolean trackerChanged = composerImpl.changedInstance(savedState) | composerImpl.changedBoolean(fullyExpanded) | composerImpl.changedBoolean(collapsed) | composerImpl.changedValue(listState);
            Object autoScroll = composerImpl.rememberedValue();
            if (trackerChanged || autoScroll == empty) {
                autoScroll = new AutoScrollEffect(savedState, fullyExpanded, collapsed, listState, null);
                composerImpl.updateRememberedValue(autoScroll);
            }
            ComposeHelpers.launchedEffect2(fullyExpandedValue, collapsedValue, (SuspendBlock) autoScroll, composerImpl);
            // dirty >> 3 & 0xe moves the modifier slot from bits 4-6 to the first slot of
            // boxWithConstraints.
            StateProducers.boxWithConstraints(modifier, null,
                    ComposableLambdas.composableLambda(344257270,
                    new MessageListContent(action5, expanded, pal, listState, inputEnabled, resources, sortedMessages, linkedAccountId, currentTimeMs, function1, action4, function12, action2, expandProgress, action, z2, slotContent, state,
                    action3), composerImpl), composerImpl, dirty >> 3 & 0xe | 0xc00, 6);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RestartScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new MessageListRecompose(pal, modifier, expanded, expandProgress, z2, action, action2, action3, function1, action4, function12, action5, slotContent, flags, flags1);
        }
    }

    public static final void setFlagState(MutableStateHolder state, boolean value) {
        // The boolean is boxed and stored, which triggers recomposition of readers of this state.
        state.setValue(value);
    }

    /**
     * Loads something identified by primaryId and secondaryId through MediaLoadEffect and stores
     * the outcome in a fault state. A non-null fault shows an error card with the app version.
     * Otherwise a spinner shows, or a retry button when the second flag is true.
     */
    public static final void PalErrorBanner(PalViewModel pal, String primaryId, String secondaryId, boolean compact, boolean interactive, Callback onLink, ComposeComposer composer, int flags) {
        ActiveComposer composerImpl = (ActiveComposer) composer;
        composerImpl.startRestartGroup(-1846664580);
        int dirty = flags | (composerImpl.changedInstance(pal) ? 4 : 2) | (composerImpl.changedValue(primaryId) ? 32 : 16) | (composerImpl.changedValue(secondaryId) ? 256 : 128) | (composerImpl.changedBoolean(compact) ? 2048 : 1024)
                | (composerImpl.changedBoolean(interactive) ? 16384 : 8192) | (composerImpl.changedInstance(onLink) ? 131072 : 65536);
        if (composerImpl.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            Resources resources = (Resources) composerImpl.consume(AndroidLocals.resources);
            int primaryFlag = dirty & 0x70;
            int secondaryFlag = dirty & 0x380;
            // 32 and 256 are the "changed" values for primaryId and secondaryId. A new id pair
            // resets the fault to null, so an old result never shows for new ids.
            int keysChanged = (primaryFlag == 32 ? 1 : 0) | (secondaryFlag == 256 ? 1 : 0);
            Object rememberedValue = composerImpl.rememberedValue();
            EmptyMarker empty = ComposeRetention.empty;
            ColorRoles rendered = null;
            if (keysChanged != 0 || rememberedValue == empty) {
                rememberedValue = androidx.compose.runtime.e.g(null);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            MutableStateHolder fault = (MutableStateHolder) rememberedValue;
            int failedKeysChanged = (primaryFlag == 32 ? 1 : 0) | (secondaryFlag == 256 ? 1 : 0);
            Object rememberedFailed = composerImpl.rememberedValue();
            if (failedKeysChanged != 0 || rememberedFailed == empty) {
                // This flag also resets to false for new ids. false shows the spinner and true
                // shows the retry button.
                rememberedFailed = androidx.compose.runtime.e.g(Boolean.FALSE);
                composerImpl.updateRememberedValue(rememberedFailed);
            }
            MutableStateHolder progressBarShown = (MutableStateHolder) rememberedFailed;
            Object rememberedRetry = composerImpl.rememberedValue();
            if (rememberedRetry == empty) {
                // retryCount is a launch key of the load effect, so changing it relaunches loading
                // for the same ids.
                rememberedRetry = androidx.compose.runtime.e.c(0);
                composerImpl.updateRememberedValue(rememberedRetry);
            }
            SnapshotMutableIntState retryCount = (SnapshotMutableIntState) rememberedRetry;
            Integer recomposeKey = retryCount.getIntValue();
            // The effect object captures the ids and both states, and it is rebuilt when the pal
            // instance, either id, or either state object changes.
            boolean loadChanged = composerImpl.changedInstance(pal) | primaryFlag == 32 | secondaryFlag == 256 | composerImpl.changedValue(fault) | composerImpl.changedValue(progressBarShown);
            Object loadEffect = composerImpl.rememberedValue();
            if (loadChanged || loadEffect == empty) {
                loadEffect = new MediaLoadEffect(pal, primaryId, secondaryId, fault, progressBarShown, null, (byte) 0);
                composerImpl.updateRememberedValue(loadEffect);
            }
            ComposeHelpers.launchedEffect3(primaryId, secondaryId, recomposeKey, (SuspendBlock) loadEffect, composerImpl);
            FaultValue errorValue = (FaultValue) fault.getValue();
            if (errorValue == null) {
                composerImpl.startReplaceGroup(252413836);
                composerImpl.endGroup(false);
            } else {
                composerImpl.startReplaceGroup(252413837);
                ColorTokens contextLocal = AndroidLocals.context;
                // The version name and code are read from the context and passed to the error
                // card.
                String versionName = DeviceInfo.versionName((Context) composerImpl.consume(contextLocal));
                versionName.getClass();
                int versionCode = DeviceInfo.versionCode((Context) composerImpl.consume(contextLocal));
                int linkChanged = (dirty & 0x70000) == 131072 ? 1 : 0;
                Object linkCallback = composerImpl.rememberedValue();
                if (linkChanged != 0 || linkCallback == empty) {
                    linkCallback = new CallbackAdapter(onLink, (byte) 7);
                    composerImpl.updateRememberedValue(linkCallback);
                }
                Callback onLinkClick = (Callback) linkCallback;
                Object rememberedNoOp = composerImpl.rememberedValue();
                if (rememberedNoOp == empty) {
                    rememberedNoOp = new NoOpCallback((byte) 12);
                    composerImpl.updateRememberedValue(rememberedNoOp);
                }
                Callback noOp = (Callback) rememberedNoOp;
                int shifted = dirty << 3;
                // Shifting left by 3 moves compact from bits 10-12 to bits 13-15 and interactive
                // from bits 13-15 to bits 16-18. These are the errorCard slots for its fifth and
                // sixth parameters.
                ErrorCards.errorCard(pal, errorValue, versionName, versionCode, compact, interactive, false, onLinkClick, noOp, composerImpl,
                        dirty & 0xe | 0x6180040 | shifted & 0xe000 | shifted & 0x70000);
                composerImpl.endGroup(false);
                // The non-null marker records that the card was shown, so the spinner and retry
                // branch below is skipped.
                rendered = ColorRoles.instance;
            }
            if (rendered == null) {
                if (!(Boolean) progressBarShown.getValue()) {
                    composerImpl.startReplaceGroup(-823130325);
                    ProgressIndicators.circular(Sizes.size(Modifiers.base, 24.0F), 0L, 0.0F, 0L, 0, 0.0F, composerImpl, 6, 62);
                } else {
                    composerImpl.startReplaceGroup(-823128557);
                    boolean failedChanged = composerImpl.changedValue(progressBarShown);
                    Object retry = composerImpl.rememberedValue();
                    if (failedChanged || retry == empty) {
                        // RetryLambda receives the flag and the counter, the two values that
                        // switch the view back and relaunch the load.
                        retry = new RetryLambda(progressBarShown, retryCount, (byte) 1);
                        composerImpl.updateRememberedValue(retry);
                    }
                    Dialogs.textButton((Action) retry, null, false, null, null, null, ComposableLambdas.composableLambda(-284131179, new RetryLabel(resources, (byte) 13), composerImpl),
                            composerImpl, 805306368, 510);
                }
                composerImpl.endGroup(false);
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        RestartScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ErrorBannerRecompose(pal, primaryId, secondaryId, compact, interactive, onLink, flags);
        }
    }

    /**
     * Works like PalErrorBanner but for a thumbnail. It loads a MediaLink for the id pair and,
     * when one is present, shows an 88dp clickable thumbnail with 12dp rounded corners. Otherwise
     * it shows an 88dp box holding a 20dp spinner, or a retry button when the second flag is true.
     */
    public static final void PalStatusIndicator(PalViewModel pal, String primaryId, String secondaryId, Callback onOpen, ComposeComposer composer, int flags) {
        ActiveComposer composerImpl = (ActiveComposer) composer;
        composerImpl.startRestartGroup(-1476622718);
        int dirty = flags | (composerImpl.changedInstance(pal) ? 4 : 2) | (composerImpl.changedValue(primaryId) ? 32 : 16) | (composerImpl.changedValue(secondaryId) ? 256 : 128) | (composerImpl.changedInstance(onOpen) ? 2048 : 1024);
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 1171) != 1170)) {
            Resources resources = (Resources) composerImpl.consume(AndroidLocals.resources);
            int primaryFlag = dirty & 0x70;
            int secondaryFlag = dirty & 0x380;
            // A new primaryId or secondaryId resets the loaded link to null, along with the flag
            // below.
            int keysChanged = (primaryFlag == 32 ? 1 : 0) | (secondaryFlag == 256 ? 1 : 0);
            Object rememberedValue = composerImpl.rememberedValue();
            EmptyMarker empty = ComposeRetention.empty;
            if (keysChanged != 0 || rememberedValue == empty) {
                rememberedValue = androidx.compose.runtime.e.g(null);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            MutableStateHolder status = (MutableStateHolder) rememberedValue;
            int failedKeysChanged = (primaryFlag == 32 ? 1 : 0) | (secondaryFlag == 256 ? 1 : 0);
            Object rememberedFailed = composerImpl.rememberedValue();
            if (failedKeysChanged != 0 || rememberedFailed == empty) {
                rememberedFailed = androidx.compose.runtime.e.g(Boolean.FALSE);
                composerImpl.updateRememberedValue(rememberedFailed);
            }
            MutableStateHolder progressBarShown = (MutableStateHolder) rememberedFailed;
            Object rememberedRetry = composerImpl.rememberedValue();
            if (rememberedRetry == empty) {
                rememberedRetry = androidx.compose.runtime.e.c(0);
                composerImpl.updateRememberedValue(rememberedRetry);
            }
            SnapshotMutableIntState retryCount = (SnapshotMutableIntState) rememberedRetry;
            Integer recomposeKey = retryCount.getIntValue();
            boolean loadChanged = composerImpl.changedInstance(pal) | primaryFlag == 32 | secondaryFlag == 256 | composerImpl.changedValue(status) | composerImpl.changedValue(progressBarShown);
            Object loadEffect = composerImpl.rememberedValue();
            if (loadChanged || loadEffect == empty) {
                loadEffect = new MediaLoadEffect(pal, primaryId, secondaryId, status, progressBarShown, null, (byte) 1);
                composerImpl.updateRememberedValue(loadEffect);
            }
            ComposeHelpers.launchedEffect3(primaryId, secondaryId, recomposeKey, (SuspendBlock) loadEffect, composerImpl);
            MediaLink statusLevel = (MediaLink) status.getValue();
            Modifiers modifiers = Modifiers.base;
            ColorRoles rendered;
            if (statusLevel == null) {
                composerImpl.startReplaceGroup(-1011496161);
                composerImpl.endGroup(false);
                rendered = null;
            } else {
                composerImpl.startReplaceGroup(-1011496160);
                Modifier2 thumbnailModifier = UiHelpers.clip(Sizes.size(modifiers, 88.0F), ShapeFactory.rounded(12.0F));
                // (dirty & 0x1c00) == 2048 means onOpen changed. The click handler is also rebuilt
                // for a new link instance, so clicks open the current item.
                boolean clickChanged = (dirty & 0x1c00) == 2048 | composerImpl.changedInstance(statusLevel);
                Object mediaClick = composerImpl.rememberedValue();
                if (clickChanged || mediaClick == empty) {
                    mediaClick = new MediaClick(onOpen, statusLevel, (byte) 1);
                    composerImpl.updateRememberedValue(mediaClick);
                }
                Buttons.mediaThumbnail(pal, statusLevel, "small", null, false, null, null, Clickables.clickable(thumbnailModifier, false, null, null, (Action) mediaClick, 15), null,
                        composerImpl, dirty & 0xe | 0xdc0, 368);
                composerImpl.endGroup(false);
                // The marker means the thumbnail was drawn, so the placeholder box is skipped.
                rendered = ColorRoles.instance;
            }
            if (rendered == null) {
                composerImpl.startReplaceGroup(-1695188533);
                Modifier2 placeholderModifier = Sizes.size(modifiers, 88.0F);
                BoxPolicy boxPolicy = BoxLayouts.measurePolicy(Alignments.center, false);
                int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
                CompositionContext2 locals = composerImpl.currentLocals();
                Modifier2 materialized = ComposeHelpers.materializeModifier(composerImpl, placeholderModifier);
                UiNodeFactory.companion.getClass();
                composerImpl.startNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(NodeDefaults.constructor);
                } else {
                    composerImpl.useNode();
                }
                Updaters.set(composerImpl, NodeSetters.measurePolicy, boxPolicy);
                KeyUpdaters.setLocalsAndKey(composerImpl, locals, NodeSetters.locals, hashCode, composerImpl);
                Updaters.commitKey(composerImpl);
                Updaters.set(composerImpl, NodeSetters.modifier, materialized);
                if (!(Boolean) progressBarShown.getValue()) {
                    composerImpl.startReplaceGroup(1570394255);
                    ProgressIndicators.circular(Sizes.size(modifiers, 20.0F), 0L, 0.0F, 0L, 0, 0.0F, composerImpl, 6, 62);
                } else {
                    composerImpl.startReplaceGroup(1570396068);
                    boolean failedChanged = composerImpl.changedValue(progressBarShown);
                    Object retry = composerImpl.rememberedValue();
                    if (failedChanged || retry == empty) {
                        retry = new RetryLambda(progressBarShown, retryCount, (byte) 0);
                        composerImpl.updateRememberedValue(retry);
                    }
                    Dialogs.textButton((Action) retry, null, false, null, null, null, ComposableLambdas.composableLambda(857302881, new RetryLabel(resources, (byte) 12), composerImpl),
                            composerImpl, 805306368, 510);
                }
                composerImpl.endGroup(false);
                // endGroup(true) closes the placeholder box node, and the following endGroup
                // closes whichever replace group was opened.
                composerImpl.endGroup(true);
            } else {
                composerImpl.startReplaceGroup(-1695196810);
            }
            composerImpl.endGroup(false);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RestartScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ScreenLambda((byte) 13, flags, pal, primaryId, secondaryId, onOpen);
        }
    }

    /**
     * Renders one message row. A user message shows the user's display name, falling back to the
     * "you" string. Other messages show the mascot name, or the default pal name when the mascot
     * or its name is null. User messages that are sending or pending show a sending label instead
     * of a time.
     */
    public static final void PalMessageBubble(PalViewModel pal, String accountId, PalMessage message, long now, boolean compact, boolean selected, Callback function1, Action action,
            Callback function12, ComposeComposer composer, int flags) {
        ActiveComposer composerImpl = (ActiveComposer) composer;
        composerImpl.startRestartGroup(-199729592);
        int dirty = flags | (composerImpl.changedInstance(pal) ? 4 : 2) | (composerImpl.changedValue(accountId) ? 32 : 16) | (composerImpl.changedInstance(message) ? 256 : 128) | (composerImpl.changedLong(now) ? 2048 : 1024)
                | (composerImpl.changedBoolean(compact) ? 16384 : 8192) | (composerImpl.changedBoolean(selected) ? 131072 : 65536) | (composerImpl.changedInstance(function1) ? 1048576 : 524288)
                | (composerImpl.changedInstance(action) ? 8388608 : 4194304) | (composerImpl.changedInstance(function12) ? 67108864 : 33554432);
        // 0x2492493 keeps bit 0 and the "unchanged" bits of all nine slots, and 38347922 is the
        // all-unchanged value.
        if (composerImpl.shouldExecute(dirty & 1, (0x2492493 & dirty) != 38347922)) {
            Resources resources = (Resources) composerImpl.consume(AndroidLocals.resources);
            // The role must equal "user" exactly, so any other role, including a different case,
            // renders as a pal message.
            boolean fromUser = message.role.equals("user");
            String senderName;
            if (fromUser) {
                FirebaseUserManager firebaseHelper = pal.getFirebaseHelper();
                String you = resources.getString(R.string.pal_you);
                you.getClass();
                senderName = firebaseHelper.displayName(you);
            } else {
                Mascot mascot = pal.getMascot();
                if (mascot != null) {
                    senderName = mascot.name;
                    if (senderName == null) {
                        senderName = resources.getString(R.string.pal_name);
                        senderName.getClass();
                    }
                } else {
                    senderName = resources.getString(R.string.pal_name);
                    senderName.getClass();
                }
            }
            String statusText;
            // Only user messages with status "sending" or "pending" show the sending label. A pal
            // message with either status still shows its time.
            if (fromUser && Dialogs.listOf(new String[]{"sending", "pending"}).contains(message.status)) {
                statusText = resources.getString(R.string.pal_sending);
            } else {
                // The time is formatted from the message timestamp relative to the now argument,
                // which PalMessageList supplies from its ticking clock.
                statusText = MessageRows.formatTime(message.timestamp, now);
            }
            MessageRows.messageRow(fromUser,
                    ComposableLambdas.composableLambda(179981614, new MessageHeader(function1, message, resources, pal, statusText, senderName, fromUser, compact, selected), composerImpl),
                    ComposableLambdas.composableLambda(-1778645697, new MessageBody(message, resources, fromUser, pal, accountId, function12, action), composerImpl), composerImpl, 432);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RestartScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new MessageBubbleRecompose(pal, accountId, message, now, compact, selected, function1, action, function12, flags);
        }
    }

    /**
     * Shows a small spinner with muted text below it in a column at full width, inset 44dp from
     * the start and centered horizontally. The spinner's semantics are built from resources.
     */
    public static final void PalLabel(String text, ComposeComposer composer, int flags) {
        ActiveComposer composerImpl = (ActiveComposer) composer;
        composerImpl.startRestartGroup(1857282030);
        int dirty = flags | (composerImpl.changedValue(text) ? 4 : 2);
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            Resources resources = (Resources) composerImpl.consume(AndroidLocals.resources);
            Modifiers modifiers = Modifiers.base;
            Modifier2 columnModifier = Paddings.paddingSides(Sizes.fillMaxWidth(modifiers, 1.0F), 44.0F, 0.0F, 0.0F, 0.0F, 14);
            Alignment2 alignment = Alignments.centerHorizontally;
            ColumnPolicy columnPolicy = ColumnLayouts.measurePolicy(new BorderStrokeSpec(6.0F, true, new ShapeSpec((byte) 18)), alignment, composerImpl, 54);
            int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionContext2 locals = composerImpl.currentLocals();
            Modifier2 materialized = ComposeHelpers.materializeModifier(composerImpl, columnModifier);
            UiNodeFactory.companion.getClass();
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(NodeDefaults.constructor);
            } else {
                composerImpl.useNode();
            }
            Updaters.set(composerImpl, NodeSetters.measurePolicy, columnPolicy);
            KeyUpdaters.setLocalsAndKey(composerImpl, locals, NodeSetters.locals, hashCode, composerImpl);
            Updaters.commitKey(composerImpl);
            Updaters.set(composerImpl, NodeSetters.modifier, materialized);
            Modifier2 spinnerModifier = Sizes.size(Paddings.paddingHV(modifiers, 20.0F, 16.0F), 20.0F);
            boolean resourcesChanged = composerImpl.changedInstance(resources);
            Object semantics = composerImpl.rememberedValue();
            if (resourcesChanged || semantics == ComposeRetention.empty) {
                semantics = new SpinnerSemantics(resources, (byte) 1);
                composerImpl.updateRememberedValue(semantics);
            }
            // The 2dp value sets the spinner's stroke, and the spinner's 20dp box carries extra
            // horizontal and vertical padding.
            ProgressIndicators.circular(SemanticsHelpers.semantics(spinnerModifier, false, (Callback) semantics), 0L, 2.0F, 0L, 0, 0.0F, composerImpl, 384, 58);
            TextStyleHolder labelStyle = ((TextStyles) composerImpl.consume(TypographyLocals.typography)).labelMedium;
            // dirty & 0xe forwards the text slot, letting Texts.text skip when the string is
            // unchanged.
            Texts.text(text, null, ((Context2) composerImpl.consume(ColorResolver.colorScheme)).mutedText, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, labelStyle, composerImpl, dirty & 0xe,
                    0, 131066);
            composerImpl.endGroup(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RestartScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new LabelRecompose(text, flags, (byte) 5);
        }
    }

    /**
     * Animates each level toward its new value over 50 ms and draws the levels as bars on a 27 by
     * 24 dp canvas in the current content color.
     */
    public static final void WaveformBars(List levels, ComposeComposer composer, int flags) {
        ActiveComposer composerImpl = (ActiveComposer) composer;
        composerImpl.startRestartGroup(959851911);
        int dirty = (composerImpl.changedInstance(levels) ? 4 : 2) | flags;
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            // The loop calls animateFloat once per level, so the number of slots varies. Wrapping
            // the loop in its own group keeps a change in list size from shifting the slots that
            // come after it.
            composerImpl.startReplaceGroup(-1000279493);
            // The list is presized from the input's size, with 10 used when the size is unknown.
            ArrayList animatedLevels = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(levels, 10));
            Iterator iterator = levels.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object level = iterator.next();
                int nextIndex = index + 1;
                // The index goes negative only after more than Integer.MAX_VALUE items, and then
                // an index-overflow error is raised.
                if (index < 0) {
                    Dialogs.throwIndexOverflow();
                    throw null;
                }
                animatedLevels.add(Animations.animateFloat(((Number) level).floatValue(), AnimationSpecs.tween(50, 0, null, 6), Strings2.concat(index, "Microphone sample "), composerImpl,
                        48, 20));
                index = nextIndex;
            }
            composerImpl.endGroup(false);
            long barColor = ((ColorRoles2) composerImpl.consume(ContentColorLocals.contentColor)).value;
            Modifier2 canvasModifier = Sizes.rectSize(Modifiers.base, 27.0F, 24.0F);
            // animatedLevels is a new list on every run, so the identity check always reports a
            // change and the drawer is rebuilt whenever the body executes.
            boolean drawChanged = composerImpl.changedInstance(animatedLevels) | composerImpl.changedLong(barColor);
            Object drawer = composerImpl.rememberedValue();
            if (drawChanged || drawer == ComposeRetention.empty) {
                drawer = new WaveformDrawer(animatedLevels, barColor);
                composerImpl.updateRememberedValue(drawer);
            }
            Canvases.canvas(canvasModifier, (Callback) drawer, composerImpl, 6);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RestartScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new WaveformRecompose(flags, levels);
        }
    }

    /**
     * Entry point: resolves the view model from the local ViewModelStoreOwner when defaults apply.
     * It gives the three headline and three title styles the bodyLarge font family, then renders
     * PalHomeScreen through PalHomeLambda inside a Material theme.
     */
    public static final void PalRoute(boolean visible, Modifier2 modifier, ValueBounds contentWindowInsets, boolean imeHandled, PalViewModel palViewModel, SlotContent footer, ArityFunction showMessage, Callback openUrl,
            ComposeComposer composer, int flags) {
        // showMessage and openUrl are null-checked up front, so a null argument fails with
        // NullPointerException immediately.
        showMessage.getClass();
        openUrl.getClass();
        ActiveComposer composerImpl = (ActiveComposer) composer;
        composerImpl.startRestartGroup(-6932267);
        // The modifier slot is forced to 0x30, both bits set, so the skip test reads it as
        // unchanged. The view model slot gets its "unchanged" bit (0x2000) unless the caller set
        // bits there.
        int dirty = ((flags & 6) == 0 ? (composerImpl.changedBoolean(visible) ? 4 : 2) | flags : flags) | 0x30;
        if ((flags & 0x180) == 0) {
            dirty |= composerImpl.changedValue(contentWindowInsets) ? 256 : 128;
        }
        if ((flags & 0xc00) == 0) {
            dirty |= composerImpl.changedBoolean(imeHandled) ? 2048 : 1024;
        }
        if ((flags & 0x6000) == 0) {
            dirty |= 0x2000;
        }
        if ((0x30000 & flags) == 0) {
            dirty |= composerImpl.changedInstance(footer) ? 131072 : 65536;
        }
        if ((0x180000 & flags) == 0) {
            dirty |= composerImpl.changedInstance(showMessage) ? 1048576 : 524288;
        }
        if ((0xc00000 & flags) == 0) {
            dirty |= composerImpl.changedInstance(openUrl) ? 8388608 : 4194304;
        }
        Modifier2 modifierValue;
        PalViewModel palValue;
        if (composerImpl.shouldExecute(dirty & 1, (0x492493 & dirty) != 4793490)) {
            composerImpl.startDefaults();
            Modifier2 resolvedModifier;
            // When the low bit of flags is set and defaults are still valid, the caller's modifier
            // and view model are kept. In every other case, the passed modifier and palViewModel
            // are replaced by the base modifier and a resolved view model.
            if ((flags & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                resolvedModifier = modifier;
                palValue = palViewModel;
            } else {
                ViewModelStoreOwner current = LocalViewModelStoreOwner.INSTANCE.getCurrent(composerImpl,
                        LocalViewModelStoreOwner.$stable);
                // Without a store owner there is no place to keep the view model, so an
                // illegal-state error is reported and the method returns before opening any more
                // groups.
                if (current == null) {
                    Errors.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewModelProvider.Factory factory = ViewModelFactories.wrap(ViewModelStoreOwnerDefaults.getViewModelProviderFactory(current),
                        composerImpl);
                CreationExtras viewModelCreationExtras = ViewModelStoreOwnerDefaults.getViewModelCreationExtras(current);
                // With a null key, the view model is looked up by class in the owner's store.
                // Later compositions under the same owner get the same instance.
                palValue = (PalViewModel) ViewModelKt.viewModel(ClassReferences.of(PalViewModel.class), current, null, factory,
                        viewModelCreationExtras, composerImpl, 0, 0);
                resolvedModifier = Modifiers.base;
            }
            composerImpl.endDefaults();
            // Headline and title styles take the body font family.
            TextStyles typography = (TextStyles) composerImpl.consume(TypographyLocals.typography);
            FontFamilySpec fontFamily = typography.bodyLarge.spanStyle.fontFamily;
            // Each copy replaces only the font family and keeps the style's size, weight and
            // spacing.
            TextStyleHolder titleLarge = TextStyleHolder.copy(typography.titleLarge, 0L, 0L, null, null, fontFamily, 0L, null, null, 0, 0L, null, null, 16777183);
            TextStyleHolder titleMedium = TextStyleHolder.copy(typography.titleMedium, 0L, 0L, null, null, fontFamily, 0L, null, null, 0, 0L, null, null, 16777183);
            TextStyleHolder titleSmall = TextStyleHolder.copy(typography.titleSmall, 0L, 0L, null, null, fontFamily, 0L, null, null, 0, 0L, null, null, 16777183);
            Themes.materialTheme(null, null,
                    TextStyles.copy(typography, TextStyleHolder.copy(typography.headlineLarge, 0L, 0L, null, null, fontFamily, 0L, null, null, 0, 0L, null, null, 16777183),
                    TextStyleHolder.copy(typography.headlineMedium, 0L, 0L, null, null, fontFamily, 0L, null, null, 0, 0L, null, null, 16777183),
                    TextStyleHolder.copy(typography.headlineSmall, 0L, 0L, null, null, fontFamily, 0L, null, null, 0, 0L, null, null, 16777183), titleLarge, titleMedium, titleSmall,
                    32263), ComposableLambdas.composableLambda(-1558124887, new PalHomeLambda(visible, modifierValue = resolvedModifier, contentWindowInsets, imeHandled, palValue, footer, showMessage, openUrl), composerImpl), composerImpl, 3072, 3);
        } else {
            composerImpl.skipToGroupEnd();
            modifierValue = modifier;
            palValue = palViewModel;
        }
        RestartScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart block replays the resolved modifier and view model, so a restart reuses
            // the same view model instance.
            scope.updateBlock = new PalRouteRecompose(visible, modifierValue, contentWindowInsets, imeHandled, palValue, footer, showMessage, openUrl, flags);
        }
    }
}
