/*
 * Compose content for a restore-from-file dialog, with the branch chosen by kind. Kind 1 forwards
 * to RestoreOptionsDialog.content, and kind 0 draws a full-width surface whose content is a new
 * instance with kind 2. Kind 2 builds the body: it remembers the file name, file, restore data and
 * encrypted states and launches a PhotoLoadCoroutine that receives them with the uri. It then
 * shows an icon, a title and a summary, followed by a spinner, a password field or the file name,
 * and finally a row with a cancel button and a restore button backed by a remembered
 * RestoreLambda.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import com.bridaren.app.R;
import com.bridaren.app.mvvm.viewModel.ImporterViewModel;

import java.io.File;
import java.util.Arrays;

public final class RestoreOptionsComposable implements BinaryFunction {
    /**
     * Picks the branch in invoke: 0 for the surface wrapper, 1 for the dialog entry, and any other
     * value for the dialog body.
     */
    public final byte kind;
    public final Uri uri;
    public final Invokable onConfirm;
    public final ImporterViewModel viewModel;
    public final String fileName;
    public final UnaryFunction onItemClick;

    /**
     * Always yields kind 1, the entry that forwards everything to RestoreOptionsDialog.content.
     */
    public RestoreOptionsComposable(ImporterViewModel importerViewModel, String fileName, Uri uri, UnaryFunction onItemClick, Invokable onConfirm, int flags) {
        this.kind = 1;
        this.viewModel = importerViewModel;
        this.fileName = fileName;
        this.uri = uri;
        this.onItemClick = onItemClick;
        this.onConfirm = onConfirm;
    }

    @Override // unnamed.BinaryFunction
    public final Object invoke(Object composerArg, Object flagsArg) {
        byte kind = this.kind;
        UnitValue unit = UnitValue.INSTANCE;
        switch (kind) {
            case 0: {
                UiComposer composer = (UiComposer) composerArg;
                int flags = (Integer) flagsArg;
                // For example, flags 2 gives changed false and skipFlag 0, so shouldExecute may
                // return false and the group is skipped, while flags 3 gives changed true.
                boolean changed = (flags & 3) != 2;
                int skipFlag = flags & 1;
                UiComposerImpl composerImpl = (UiComposerImpl) composer;
                if (composerImpl.shouldExecute(skipFlag, changed)) {
                    // Wraps the kind-2 body in a surface with container shape and color; the inner
                    // instance captures the same five values as this one.
                    SurfaceComposable.surface(Effects.wrapContent(Effects.fillMax(BaseModifier.INSTANCE), 3), ContentColorProvider.resolve(ColorTokens.CONTAINER_SHAPE, composerImpl), ColorResolver.color(ColorTokens.CONTAINER, composerImpl), 0L, 0.0F, 0.0F, null,
                            ComposableLambdaFactory.create(449042411, new RestoreOptionsComposable(this.uri, this.onConfirm, this.viewModel, this.fileName, this.onItemClick, (byte) 2), composerImpl), composerImpl,
                            12582918, 120);
                } else {
                    // Skipping to the group end keeps the composer's slot position aligned when
                    // the body is not run.
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                UiComposer composer = (UiComposer) composerArg;
                // Recomputes the changed flags from 1 instead of reading flagsArg.
                int flags = ChangedFlags.update(1);
                RestoreOptionsDialog.content(this.viewModel, this.fileName, this.uri, this.onItemClick, this.onConfirm, composer, flags);
                return unit;
            }
            default: {
                UiComposer composer = (UiComposer) composerArg;
                int flags = (Integer) flagsArg;
                boolean changed = (flags & 3) != 2;
                int skipFlag = flags & 1;
                UiComposerImpl composerImpl = (UiComposerImpl) composer;
                if (composerImpl.shouldExecute(skipFlag, changed)) {
                    // The context comes from the composition local and is passed to both the
                    // loader and the restore action.
                    Context context = (Context) composerImpl.consume(LocalContextKey.CONTEXT);
                    // Each rememberedValue call reads the next slot, so these remember blocks must
                    // run in the same order on every composition; EMPTY marks a slot that has not
                    // been filled yet.
                    Object fileNameSlot = composerImpl.rememberedValue();
                    EmptyMarker empty = ComposerState.EMPTY;
                    if (fileNameSlot == empty) {
                        fileNameSlot = androidx.compose.runtime.e.g("");
                        composerImpl.updateRememberedValue(fileNameSlot);
                    }
                    StateHolder fileNameState = (StateHolder) fileNameSlot;
                    // The file starts as null and the encrypted flag as false; the spinner branch
                    // below keeps showing until a File is present.
                    Object fileSlot = composerImpl.rememberedValue();
                    if (fileSlot == empty) {
                        fileSlot = androidx.compose.runtime.e.g(null);
                        composerImpl.updateRememberedValue(fileSlot);
                    }
                    StateHolder fileState = (StateHolder) fileSlot;
                    Object restoreDataSlot = composerImpl.rememberedValue();
                    if (restoreDataSlot == empty) {
                        restoreDataSlot = androidx.compose.runtime.e.g(null);
                        composerImpl.updateRememberedValue(restoreDataSlot);
                    }
                    StateHolder restoreDataState = (StateHolder) restoreDataSlot;
                    Object encryptedSlot = composerImpl.rememberedValue();
                    if (encryptedSlot == empty) {
                        encryptedSlot = androidx.compose.runtime.e.g(Boolean.FALSE);
                        composerImpl.updateRememberedValue(encryptedSlot);
                    }
                    StateHolder encryptedState = (StateHolder) encryptedSlot;
                    boolean contextChanged = composerImpl.changedInstance(context);
                    Uri uri = this.uri;
                    // The non-short-circuit | makes both changedInstance calls run every time, so
                    // the slot reads stay in step; the loader is rebuilt only when context or uri
                    // changed.
                    boolean loadInputsChanged = contextChanged | composerImpl.changedInstance(uri);
                    Object loadSlot = composerImpl.rememberedValue();
                    ReadableState fileNameView;
                    if (!loadInputsChanged && loadSlot != empty) {
                        fileNameView = fileNameState;
                    } else {
                        PhotoLoadCoroutine loader = new PhotoLoadCoroutine(context, uri, fileNameState, fileState, restoreDataState, encryptedState, null);
                        fileNameView = fileNameState;
                        composerImpl.updateRememberedValue(loader);
                        loadSlot = loader;
                    }
                    // The remembered or freshly built loader runs as a launched effect keyed on
                    // unit.
                    ComposeHelper2.launchedEffect(composerImpl, (BinaryFunction) loadSlot, unit);
                    ScrollPosition scrollPosition = SharedUtils.rememberScrollState(composerImpl);
                    BaseModifier modifierRoot = BaseModifier.INSTANCE;
                    // The column scrolls with the remembered scroll state, is padded by 24 and
                    // fills the full width.
                    Modifier3 columnModifier = Effects.fillWidth(PaddingFactory.padding(SharedUtils.applyOrientation(modifierRoot, scrollPosition, true), 24.0F), 1.0F);
                    ColumnMeasurePolicy columnPolicy = BorderStrokeFactory.measurePolicy(new BorderStrokeSpec(4.0F, true, new ShapeSpec((byte) 18)), AlignmentTokens.CENTER_HORIZONTAL, composerImpl, 54);
                    int columnKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
                    CompositionContext2 columnLocalMap = composerImpl.currentLocalMap();
                    Modifier3 columnMaterialized = ComposeHelper2.materializeModifier(composerImpl, columnModifier);
                    // Inline layout emission: create the node when inserting, otherwise reuse it,
                    // then set the measure policy, the local map with key hash, and the modifier
                    // before emitting children.
                    composerImpl.startReusableNode();
                    boolean inserting = composerImpl.inserting;
                    NodeConstructor nodeConstructor = LayoutNodeFactory.CONSTRUCTOR;
                    if (inserting) {
                        composerImpl.createNode(nodeConstructor);
                    } else {
                        composerImpl.useNode();
                    }
                    LayoutNodeSetter setterOEoqWFk = UtilityAdapter.THIRD_GC;
                    ComposeNodeOps.set(composerImpl, setterOEoqWFk, columnPolicy);
                    LayoutNodeSetter setterOgde9E = UtilityAdapter.SECOND_GC;
                    ComposeNodeUpdater.setCompositeKeyHash(composerImpl, columnLocalMap, setterOgde9E, columnKeyHash, composerImpl);
                    ComposeNodeOps.markUpdated(composerImpl);
                    LayoutNodeSetter setterOduAtly = UtilityAdapter.DEFAULT_ZERO_GC;
                    ComposeNodeOps.set(composerImpl, setterOduAtly, columnMaterialized);
                    // Header: the upload icon, then title and summary text styled from the theme's
                    // text styles and colors.
                    Painter2 uploadIcon = PainterResources.painterResource(R.drawable.ic_upload_file, 6, composerImpl);
                    long iconTint = ColorResolver.color(ColorTokens.ICON, composerImpl);
                    ImageComposable.icon(uploadIcon, null, Effects.size(PaddingFactory.paddingDefault(modifierRoot, 0.0F, 0.0F, 0.0F, 8.0F, 7), 24.0F), iconTint, composerImpl, 432, 0);
                    String title = ComposeHelper2.stringResource(composerImpl, R.string.pref_restore_title);
                    StateRecordFactory contentColorLocal = ColorPalette3.paletteKey;
                    TextStyleSpec titleStyle = TextStyleSpec.copy(((TextStyles) composerImpl.consume(contentColorLocal)).titleMedium, ColorResolver.color(ColorTokens.ON_SURFACE, composerImpl), 0L, null, null, null, 0L, null, null, 0,
                            0L, null, null, 16777214);
                    TextComposable.text(title, null, 0L, 0L, null, null, 0L, null, new TextDecorationSpec(3), 0L, 0, false, 0, 0, titleStyle, composerImpl, 0, 0,
                            130046);
                    String summary = ComposeHelper2.stringResource(composerImpl, R.string.pref_restore_summary);
                    TextStyleSpec bodyStyle = ((TextStyles) composerImpl.consume(contentColorLocal)).bodyMedium;
                    ColorToken secondaryColor = ColorTokens.ON_SURFACE_VARIANT;
                    TextStyleSpec summaryStyle = TextStyleSpec.copy(bodyStyle, ColorResolver.color(secondaryColor, composerImpl), 0L, null, null, null, 0L, null, null, 0, 0L, null, null,
                            16777214);
                    TextComposable.text(summary, null, 0L, 0L, null, null, 0L, null, new TextDecorationSpec(3), 0L, 0, false, 0, 0, summaryStyle, composerImpl, 0, 0,
                            130046);
                    // The password value is created by a remembered DismissAction initializer and
                    // kept through SaveableState.remember with no extra inputs.
                    Object[] saveInputs = new Object[0];
                    Object passwordInit = composerImpl.rememberedValue();
                    if (passwordInit == empty) {
                        passwordInit = new DismissAction((byte) 18);
                        composerImpl.updateRememberedValue(passwordInit);
                    }
                    StateHolder passwordState = SaveableState.remember(saveInputs, (Invokable) passwordInit, composerImpl, 384);
                    // Two more flags, both false at first, are read below as the prompt condition
                    // and the restoring condition.
                    Object passwordPromptSlot = composerImpl.rememberedValue();
                    if (passwordPromptSlot == empty) {
                        passwordPromptSlot = androidx.compose.runtime.e.g(Boolean.FALSE);
                        composerImpl.updateRememberedValue(passwordPromptSlot);
                    }
                    StateHolder passwordPromptState = (StateHolder) passwordPromptSlot;
                    Object restoringSlot = composerImpl.rememberedValue();
                    if (restoringSlot == empty) {
                        restoringSlot = androidx.compose.runtime.e.g(Boolean.FALSE);
                        composerImpl.updateRememberedValue(restoringSlot);
                    }
                    StateHolder restoringState = (StateHolder) restoringSlot;
                    Object adManagerSlot = composerImpl.rememberedValue();
                    // adManager is attached to the password field's modifier and handed to the
                    // DelayedTask effect.
                    AdManager adManager = (AdManager) (adManagerSlot == empty ? AlignmentModifiers.create(composerImpl) : adManagerSlot);
                    Object scopeSlot = composerImpl.rememberedValue();
                    if (scopeSlot == empty) {
                        // This scope, stored in a slot on first composition, is handed to
                        // RestoreLambda.
                        scopeSlot = ComposeHelper2.createCompositionScope(composerImpl);
                        composerImpl.updateRememberedValue(scopeSlot);
                    }
                    TaskScope taskScope = (TaskScope) scopeSlot;
                    // Shows the spinner while restoring or while no file is loaded. Otherwise it
                    // shows the password field when the file is encrypted and the prompt flag is
                    // set, and the file-name line in any other case; for example, encrypted true
                    // with the prompt flag false shows the file name.
                    if (!(Boolean) restoringState.getValue() && (File) fileState.getValue() != null) {
                        if ((Boolean) encryptedState.getValue() && (Boolean) passwordPromptState.getValue()) {
                            // Each branch uses its own replace-group key, so switching branches
                            // replaces the other branch's slots instead of reusing them.
                            composerImpl.startReplaceGroup(-1430040348);
                            Object focusEffect = composerImpl.rememberedValue();
                            if (focusEffect == empty) {
                                // The DelayedTask is created once, stored in a slot and run as an
                                // effect while the field is shown.
                                focusEffect = new DelayedTask(adManager, null, (byte) 5);
                                composerImpl.updateRememberedValue(focusEffect);
                            }
                            ComposeHelper2.launchedEffect(composerImpl, (BinaryFunction) focusEffect, unit);
                            TextFieldValueWrapper textFieldValueWrapper = (TextFieldValueWrapper) passwordState.getValue();
                            ProgressSpec progressSpec = new ProgressSpec(0, 7, 0, 123);
                            ProgressColors progressColors = new ProgressColors();
                            Modifier3 fieldModifier = PaddingFactory.paddingDefault(Converters.attach(Effects.fillWidth(modifierRoot, 1.0F), adManager), 0.0F, 8.0F, 0.0F, 0.0F, 13);
                            boolean passwordChanged = composerImpl.changed(passwordState);
                            Object onValueChange = composerImpl.rememberedValue();
                            // The change callback is rebuilt only when passwordState differs from
                            // the last composition.
                            if (passwordChanged || onValueChange == empty) {
                                onValueChange = new ImportFileAction(passwordState, (byte) 14);
                                composerImpl.updateRememberedValue(onValueChange);
                            }
                            ErrorReporter.textField(textFieldValueWrapper, (UnaryFunction) onValueChange, fieldModifier, false, false, null, ContextUtil.CONTEXT_DEFAULT, null, null, null, false, progressColors,
                                    progressSpec, null, true, 0, 0, null, null, composerImpl, 1572864, 12779520, 8208312);
                            composerImpl.endGroup(false);
                        } else {
                            composerImpl.startReplaceGroup(-1429139550);
                            // Fills the text_file_restore format with the current file name;
                            // Arrays.copyOf only copies the one-element argument array.
                            String formatted = String.format(ComposeHelper2.stringResource(composerImpl, R.string.text_file_restore),
                                    Arrays.copyOf(new Object[]{(String) fileNameView.getValue()}, 1));
                            TextStyleSpec fileStyle = TextStyleSpec.copy(((TextStyles) composerImpl.consume(contentColorLocal)).bodySmall, ColorResolver.color(secondaryColor, composerImpl), 0L, null, null, null, 0L, null, null,
                                    0, 0L, null, null, 16777214);
                            TextComposable.text(formatted, PaddingFactory.paddingSymmetric(modifierRoot, 0.0F, 16.0F, 1), 0L, 0L, null, null, 0L, null, new TextDecorationSpec(3), 0L, 0,
                                    false, 0, 0, fileStyle, composerImpl, 48, 0, 130044);
                            composerImpl.endGroup(false);
                        }
                    } else {
                        composerImpl.startReplaceGroup(-1430261874);
                        CircularProgressKt.indicator(PaddingFactory.padding(modifierRoot, 16.0F), 0L, 0.0F, 0L, 0, 0.0F, composerImpl, 6, 62);
                        composerImpl.endGroup(false);
                    }
                    // Button row aligned to the end, emitted with the same node sequence as the
                    // column above.
                    Modifier3 rowPadding = PaddingFactory.paddingDefault(modifierRoot, 0.0F, 8.0F, 0.0F, 0.0F, 13);
                    Modifier3 rowModifier = AlignmentModifiers.align(AlignmentTokens.END_ALIGN, rowPadding);
                    RowMeasurePolicy rowPolicy = RowPolicies.measurePolicy(new BorderStrokeSpec(8.0F, true, new ShapeSpec((byte) 18)), AlignmentTokens.TOP_ALIGN, composerImpl, 6);
                    int rowKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
                    CompositionContext2 rowLocalMap = composerImpl.currentLocalMap();
                    Modifier3 rowMaterialized = ComposeHelper2.materializeModifier(composerImpl, rowModifier);
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeConstructor);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeNodeOps.set(composerImpl, setterOEoqWFk, rowPolicy);
                    ComposeNodeUpdater.setCompositeKeyHash(composerImpl, rowLocalMap, setterOgde9E, rowKeyHash, composerImpl);
                    ComposeNodeOps.markUpdated(composerImpl);
                    ComposeNodeOps.set(composerImpl, setterOduAtly, rowMaterialized);
                    // The cancel button's click action wraps onConfirm and is rebuilt only when
                    // onConfirm changes.
                    Invokable onConfirm = this.onConfirm;
                    boolean confirmChanged = composerImpl.changed(onConfirm);
                    Object cancelSlot = composerImpl.rememberedValue();
                    if (confirmChanged || cancelSlot == empty) {
                        cancelSlot = new OpenAction(onConfirm, (byte) 24);
                        composerImpl.updateRememberedValue(cancelSlot);
                    }
                    Invokable onCancelClick = (Invokable) cancelSlot;
                    VerticalAlignment centerVertical = AlignmentTokens.CENTER_VERTICAL;
                    ComposableHelpers.textButton(onCancelClick, new SourceAdapter(centerVertical), false, null, null, null, null, ContextUtil.CONTEXT_NONE, composerImpl, 805306368, 508);
                    // Enables restore under the same test that hides the spinner: not restoring
                    // and a file loaded.
                    boolean canRestore = !(Boolean) restoringState.getValue() && (File) fileState.getValue() != null;
                    SourceAdapter sourceAdapter = new SourceAdapter(centerVertical);
                    boolean scopeChanged = composerImpl.changedInstance(taskScope);
                    ImporterViewModel viewModel = this.viewModel;
                    // The restore action is rebuilt when any captured scope, owner, value or
                    // callback changed; the | chain runs every changed call so the slot reads stay
                    // aligned.
                    boolean ownersChanged = scopeChanged | composerImpl.changedInstance(viewModel) | composerImpl.changedInstance(context);
                    String fileName = this.fileName;
                    boolean valuesChanged = ownersChanged | composerImpl.changed(fileName) | composerImpl.changed(passwordState);
                    UnaryFunction onItemClick = this.onItemClick;
                    boolean anyChanged = valuesChanged | composerImpl.changed(onItemClick) | composerImpl.changed(onConfirm);
                    Object restoreSlot = composerImpl.rememberedValue();
                    if (anyChanged || restoreSlot == empty) {
                        // Captures the scope, model, inputs and all six remembered states, so the
                        // action sees their current values when clicked.
                        RestoreLambda restoreLambda = new RestoreLambda(taskScope, viewModel, context, fileName, onItemClick, onConfirm, encryptedState, passwordPromptState, restoringState, fileState, restoreDataState, passwordState);
                        composerImpl.updateRememberedValue(restoreLambda);
                        restoreSlot = restoreLambda;
                    }
                    ComposableHelpers.button((Invokable) restoreSlot, sourceAdapter, canRestore, null, null, null, ContextUtil.CONTEXT_CONFIRM, composerImpl, 805306368, 504);
                    // Closes the row node and then the column node, matching the two
                    // startReusableNode calls.
                    composerImpl.endGroup(true);
                    composerImpl.endGroup(true);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
        }
    }

    /**
     * Used for kinds 0 and 2; its argument order differs from the first constructor.
     */
    public RestoreOptionsComposable(Uri uri, Invokable onConfirm, ImporterViewModel importerViewModel, String fileName, UnaryFunction onItemClick, byte kind) {
        this.kind = kind;
        this.uri = uri;
        this.onConfirm = onConfirm;
        this.viewModel = importerViewModel;
        this.fileName = fileName;
        this.onItemClick = onItemClick;
    }
}
