/*
 * Renders the body of the web-link screen into the composer: a padded column with an icon, a
 * heading and a description, followed by content chosen from shared state. When isLoading is true,
 * or when StateValidator.isValid accepts the busy holder, it shows a progress indicator and a
 * dismiss row. Otherwise the integer step picks a pager of links (0), an entry form (1) or the
 * outcome of a request (3), and any other step adds nothing below the header. The constructor
 * supplies the state holders, view model, scope and token, and the code hands them into remembered
 * callback objects that the list items and pager run. Every node and group opened on the composer
 * is closed before invoke returns, and the remembered slots are read in a fixed order on each
 * pass.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import com.bridaren.app.R;
import com.bridaren.app.mvvm.service.SyncApiGson;
import com.bridaren.app.mvvm.viewModel.DetailedTimelineViewModel;

/**
 * Implements the two-argument lambda contract. invoke receives the composer and an integer of
 * change flags and returns the unit instance on both of its paths, so callers use it only for its
 * effect on the composition.
 */
public final class WebLinkScreenContent implements TwoArgLambda {
    /**
     * Task scope handed to the pager and submit callbacks. It is one of their remember keys, so a
     * different scope instance rebuilds both callbacks.
     */
    public final TaskScope scope;
    public final DetailedTimelineViewModel viewModel;
    /**
     * Token passed into the pager and submit callbacks. Because composer.changed compares it on
     * each composition, a different token value also rebuilds both callbacks.
     */
    public final String token;
    /**
     * Read once per composition. When it is true, the whole body goes to the loading branch no
     * matter which step is set.
     */
    public final MutableStateHolder isLoading;
    /**
     * Busy flag. In the form it disables the URL, title and passphrase fields and the switch, and
     * it blocks submission through canSubmit. Before any step is chosen, the holder itself is
     * passed to StateValidator.isValid, and a true result selects the loading branch.
     */
    public final MutableStateHolder isBusy;
    /**
     * Dialog flag shared by every branch. Each branch wraps it in its own remembered action for
     * the dismiss item. The action is rebuilt only when composer.changed reports a different
     * holder, not when the holder's value changes.
     */
    public final MutableStateHolder showDialog;
    /**
     * Step selector read with getCurrentValue. A value of 0 shows the pager, 1 shows the form, 3
     * shows the result, and any other value opens an empty group. The holder is also handed to the
     * pager and submit callbacks.
     */
    public final IntStateHolder stepState;
    /**
     * Items, titleState and isEditing are never read in this class. They only reach the pager's
     * item callback built in step 0.
     */
    public final SnapshotStateList items;
    /**
     * Passed through to the pager and submit callbacks. This class never reads it.
     */
    public final MutableStateHolder urlState;
    /**
     * Holds the request response. In step 3, a non-null response with a non-null URL selects the
     * URL dialog and the open-URL item; otherwise the error column is shown.
     */
    public final MutableStateHolder updateResponse;
    /**
     * Error code string. Step 3 compares it with the two limit codes to choose between the limit
     * messages and the generic error text.
     */
    public final MutableStateHolder errorCode;
    public final MutableStateHolder titleState;
    public final MutableStateHolder isEditing;
    public final Context context;
    /**
     * Read only in step 3 after a limit code matches. A false value picks the guest limit message
     * ahead of any premium check.
     */
    public final ReadOnlyStateHolder isSignedIn;
    /**
     * Checked only once the user is known to be signed in. A value not equal to Boolean.TRUE shows
     * the limit message with the upgrade item, and TRUE shows the generic error text. The
     * constructor takes a MutableStateHolder here, which must therefore be assignable to this
     * read-only type.
     */
    public final ReadOnlyStateHolder isPremium;

    /**
     * Stores each argument by reference without checking it. The holders therefore stay shared
     * with the caller, and writes made elsewhere are read on the next invoke.
     */
    public WebLinkScreenContent(TaskScope scope, DetailedTimelineViewModel viewModel, String token, MutableStateHolder isLoading, MutableStateHolder isBusy, MutableStateHolder showDialog, IntStateHolder stepState, SnapshotStateList items, MutableStateHolder urlState, MutableStateHolder updateResponse, MutableStateHolder errorCode, MutableStateHolder titleState, MutableStateHolder isEditing, Context context, ReadOnlyStateHolder isSignedIn, MutableStateHolder isPremium) {
        this.scope = scope;
        this.viewModel = viewModel;
        this.token = token;
        this.isLoading = isLoading;
        this.isBusy = isBusy;
        this.showDialog = showDialog;
        this.stepState = stepState;
        this.items = items;
        this.urlState = urlState;
        this.updateResponse = updateResponse;
        this.errorCode = errorCode;
        this.titleState = titleState;
        this.isEditing = isEditing;
        this.context = context;
        this.isSignedIn = isSignedIn;
        this.isPremium = isPremium;
    }

    /**
     * Builds the screen in one pass over the composer. The flags are tested first; when the
     * composer allows a skip, control jumps to skipToGroupEnd and returns unit without reading any
     * holder. Otherwise the method opens the outer column node, emits the header, picks one branch
     * from isLoading, isBusy and stepState, and closes the column with the final endGroup(true).
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        ComposerHandle composerHandle = (ComposerHandle) p1;
        int changedFlags = (Integer) p2;
        VerticalAlignment centerVertically = AlignmentConstants.centerVertically;
        VerticalAlignment top = AlignmentConstants.top;
        HorizontalAlignment end = AlignmentConstants.end;
        // Example: flags of 2 give shouldRecompose false and forceFlag 0, which lets shouldExecute
        // report a skip. Flags of 0 or 3 give shouldRecompose true, so the body runs.
        boolean shouldRecompose = (changedFlags & 3) != 2;
        int forceFlag = changedFlags & 1;
        ComposerState composer = (ComposerState) composerHandle;
        // shouldExecute decides from both derived values. When it returns false, the else path at
        // the end calls skipToGroupEnd, which keeps the composer's position consistent.
        boolean execute = composer.shouldExecute(forceFlag, shouldRecompose);
        UnitValue unit = UnitValue.INSTANCE;
        if (execute) {
            ModifierRoot companionModifier = ModifierRoot.INSTANCE;
            // Outer column: 24.0F of padding on every side. The column's measure policy gets an
            // arrangement spec built with 16.0F and start alignment; the rows further down reuse
            // the same spec type with 8.0F.
            UiModifier modifierPadding = PaddingModifiers.padding(companionModifier, 24.0F);
            ColumnPolicy columnPolicy = ColumnPolicies.columnPolicy(new BorderStrokeSpec(16.0F, true, new RectangleShapeRef((byte) 18)), AlignmentConstants.start, composer, 6);
            // The key hash and composition context are captured before the node is started, and
            // both are applied only after the node exists. Every node block below follows the same
            // order.
            int compoundKeyHash = Long.hashCode(composer.compoundKeyHash);
            Alignment2 compositionContext = composer.getCompositionContext();
            UiModifier modifierMaterialize = ComposeHelpers.materialize(composer, modifierPadding);
            ColorRoles.defaultTheme.getClass();

            // Opens the column node. createNode runs while the composer is inserting, and useNode
            // runs when the node already exists from an earlier composition. Each later row or
            // column repeats this step and is balanced by an endGroup(true).
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            ComposeNodeFactory applierLayoutNode = ComposeUiNodeFactories.LAYOUT_NODE;
            if (inserting) {
                composer.createNode(applierLayoutNode);
            } else {
                composer.useNode();
            }

            // Setters are applied in a fixed sequence: measure policy, composite key, applyNode,
            // then the materialized modifier. The same three setter objects are reused for every
            // node in this method.
            NodeSetter setMeasurePolicy = UtilityAdapter.THIRD_GC;
            ComposeSemantics.setValue(composer, setMeasurePolicy, columnPolicy);
            NodeSetter updateNodeCompositeKey = UtilityAdapter.SECOND_GC;
            ComposeSkipper.updateNodeCompositeKey(composer, compositionContext, updateNodeCompositeKey, compoundKeyHash, composer);
            ComposeSemantics.applyNode(composer);
            NodeSetter setModifier = UtilityAdapter.DEFAULT_ZERO_GC;
            ComposeSemantics.setValue(composer, setModifier, modifierMaterialize);

            // Header: the web-link icon at size 24.0F, tinted with the theme's primary color, then
            // the title in bodyLarge and the description in labelLarge. Each of the three is
            // centered horizontally within the column.
            Painter2 painterResourceLoad = PainterResource.load(R.drawable.ic_weblink, 6, composer);
            long primaryColor = ComposableLambdaFactory.colors(composer).primary;
            HorizontalAlignment centerHorizontally = AlignmentConstants.centerHorizontally;
            ColumnScopeRef columnScope = ColumnScopeRef.INSTANCE;
            ImageComposable.icon(painterResourceLoad, null, ModifierFactory.size(columnScope.align(centerHorizontally, companionModifier), 24.0F), primaryColor, composer, 48, 0);

            String string = ComposeHelpers.stringResource(composer, R.string.new_weblink);
            TextStyleSpec mergedStyle = TextStyleSpec.copy(ComposableLambdaFactory.typography(composer).bodyLarge, LocalColors.resolve(AbstractNodeBase.primaryDefault, composer), 0L, null, null, null, 0L, null, null, 0, 0L, null, null, 16777214);
            TextCompose.text(string, columnScope.align(centerHorizontally, companionModifier), 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, mergedStyle, composer, 0, 0, 131068);

            String string2 = ComposeHelpers.stringResource(composer, R.string.weblink_desc2);
            TextStyleSpec mergedStyle2 = TextStyleSpec.copy(ComposableLambdaFactory.typography(composer).labelLarge, LocalColors.resolve(AbstractNodeBase.notesDefault, composer), 0L, null, null, null, 0L, null, null, 0, 0L, null, null, 16777214);
            TextCompose.text(string2, columnScope.align(centerHorizontally, companionModifier), 0L, 0L, null, null, 0L, null, TextStyleOptions.defaults(), 0L, 0, false, 0, 0, mergedStyle2, composer, 0, 0, 130044);

            boolean isLoadingValue = (Boolean) this.isLoading.getValue();
            MutableStateHolder showDialog = this.showDialog;
            // Sentinel that rememberedValue returns for an empty slot. Every remember block below
            // compares against it, so it builds its value on the first composition and whenever
            // its keys change.
            EmptyMarker emptyMarker = ComposerConstants.EMPTY;
            MutableStateHolder isBusy;
            // The short-circuit matters here. isBusy is assigned inside the condition only after
            // isLoading reads false, and the loading branch never reads isBusy, so the variable is
            // assigned at every place it is used.
            if (!isLoadingValue && !StateValidator.isValid(isBusy = this.isBusy)) {
                IntStateHolder stepState = this.stepState;
                int currentValue = stepState.getCurrentValue();
                TaskScope scope = this.scope;
                DetailedTimelineViewModel viewModel = this.viewModel;
                String token = this.token;
                MutableStateHolder urlState = this.urlState;
                MutableStateHolder updateResponse = this.updateResponse;
                MutableStateHolder errorCode = this.errorCode;
                // Each step opens a replaceable group with its own key. Switching steps therefore
                // replaces that group's content instead of reusing slots laid out for another
                // step.
                if (currentValue == 0) {
                    // Existing links
                    composer.startReplaceableGroup(2092282491);
                    // Pager state starts at page 0 and comes from rememberPagerState, so the
                    // current page is kept across recompositions of this branch.
                    PagerStateHolder pagerState = PagerFactory.rememberPagerState(0, composer, 0, 3);
                    // The page callback is rebuilt when scope, viewModel or token changes. The
                    // other holders it captures are not keys, so a new holder instance alone
                    // leaves the earlier callback in use.
                    boolean changedPagerKeys = composer.changedInstance(scope) | composer.changedInstance(viewModel) | composer.changed(token);
                    Object rememberedValue = composer.rememberedValue();
                    if (changedPagerKeys || rememberedValue == emptyMarker) {
                        rememberedValue = new WebLinkLoadLambda(this.items, isBusy, urlState, stepState, scope, viewModel, token, updateResponse, errorCode, this.titleState, this.isEditing);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    // Draws the pager from pagerState, using the remembered callback as the
                    // content for each page.
                    PagerLayouts.horizontalPager(null, pagerState, null, null, null, null, false, null, (OneArgLambda) rememberedValue, composer, 0, 509);

                    // Action row under the pager: aligned to the column's end with 8.0F of edge
                    // padding and an 8.0F row spec. The form, result and loading branches build
                    // the same row layout.
                    UiModifier pagerRowAlignModifier = columnScope.align(end, PaddingModifiers.paddingFromEdges(companionModifier, 0.0F, 8.0F, 0.0F, 0.0F, 13));
                    RowPolicy rowPolicy = RowPolicies.rowPolicy(new BorderStrokeSpec(8.0F, true, new RectangleShapeRef((byte) 18)), top, composer, 6);
                    int pagerRowKeyHash = Long.hashCode(composer.compoundKeyHash);
                    Alignment2 pagerRowContext = composer.getCompositionContext();
                    UiModifier pagerRowMaterialized = ComposeHelpers.materialize(composer, pagerRowAlignModifier);

                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(applierLayoutNode);
                    } else {
                        composer.useNode();
                    }

                    ComposeSemantics.setValue(composer, setMeasurePolicy, rowPolicy);
                    ComposeSkipper.updateNodeCompositeKey(composer, pagerRowContext, updateNodeCompositeKey, pagerRowKeyHash, composer);
                    ComposeSemantics.applyNode(composer);
                    ComposeSemantics.setValue(composer, setModifier, pagerRowMaterialized);

                    // Dismiss action over showDialog. composer.changed compares the holder, so
                    // only a different holder rebuilds the action; changes to the flag's value
                    // reuse the existing one.
                    boolean changedShowDialog = composer.changed(showDialog);
                    Object cancelAction = composer.rememberedValue();
                    if (changedShowDialog || cancelAction == emptyMarker) {
                        cancelAction = new BooleanStateAction(showDialog, (byte) 11);
                        composer.updateRememberedValue(cancelAction);
                    }
                    ListFactory.listItem((Invokable) cancelAction, new SourceAdapter(centerVertically), false, null, null, null, ComposeUiHelpers.listDismissContent, composer, 805306368, 508);

                    // endGroup(true) closes the row node opened for the dismiss item, and
                    // endGroup(false) closes this step's replaceable group. The closing order
                    // mirrors the opening order.
                    composer.endGroup(true);
                    composer.endGroup(false);
                } else if (stepState.getCurrentValue() == 1) {
                    // Form for a new link
                    composer.startReplaceableGroup(2097872101);
                    // Switch state for the passphrase fields, remembered as a mutable holder that
                    // starts at false. Toggles survive recomposition while this group stays in the
                    // composition.
                    Object rememberedValue = composer.rememberedValue();
                    if (rememberedValue == emptyMarker) {
                        rememberedValue = androidx.compose.runtime.e.g(Boolean.FALSE);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    MutableStateHolder showLinkState = (MutableStateHolder) rememberedValue;

                    // The four field states are created through rememberState with empty key
                    // arrays, each seeded by its own remembered initializer. In order they hold
                    // the URL, the title, the passphrase and its confirmation, as the field labels
                    // they feed show.
                    Object[] urlKeys = new Object[0];
                    Object urlInit = composer.rememberedValue();
                    if (urlInit == emptyMarker) {
                        urlInit = new DefaultStateInit((byte) 13);
                        composer.updateRememberedValue(urlInit);
                    }
                    MutableStateHolder stateHolder3 = Delays.rememberState(urlKeys, (Invokable) urlInit, composer, 384);

                    Object[] titleKeys = new Object[0];
                    Object titleInit = composer.rememberedValue();
                    if (titleInit == emptyMarker) {
                        titleInit = new DefaultStateInit((byte) 14);
                        composer.updateRememberedValue(titleInit);
                    }
                    MutableStateHolder stateHolder2 = Delays.rememberState(titleKeys, (Invokable) titleInit, composer, 384);

                    Object[] linkKeys = new Object[0];
                    Object linkInit = composer.rememberedValue();
                    if (linkInit == emptyMarker) {
                        linkInit = new DefaultStateInit((byte) 15);
                        composer.updateRememberedValue(linkInit);
                    }
                    MutableStateHolder linkStateHolder = Delays.rememberState(linkKeys, (Invokable) linkInit, composer, 384);

                    Object[] linkEditKeys = new Object[0];
                    Object linkEditInit = composer.rememberedValue();
                    if (linkEditInit == emptyMarker) {
                        linkEditInit = new DefaultStateInit((byte) 16);
                        composer.updateRememberedValue(linkEditInit);
                    }
                    MutableStateHolder linkEditStateHolder = Delays.rememberState(linkEditKeys, (Invokable) linkEditInit, composer, 384);

                    // guestHolder is built once from the passphrase state, and limitHolder is
                    // built once from both the passphrase and its confirmation. Their values are
                    // read on each composition and passed to the two passphrase fields.
                    Object guestKey = composer.rememberedValue();
                    if (guestKey == emptyMarker) {
                        guestKey = StateHolderProvider.createHolder(new BooleanStateAction(linkStateHolder, (byte) 12));
                        composer.updateRememberedValue(guestKey);
                    }
                    ReadOnlyStateHolder guestHolder = (ReadOnlyStateHolder) guestKey;

                    Object limitKey = composer.rememberedValue();
                    if (limitKey == emptyMarker) {
                        limitKey = StateHolderProvider.createHolder(new DerivedLinkLambda(linkStateHolder, linkEditStateHolder, (byte) 12));
                        composer.updateRememberedValue(limitKey);
                    }
                    ReadOnlyStateHolder limitHolder = (ReadOnlyStateHolder) limitKey;

                    Object adManagerKey = composer.rememberedValue();
                    // When the slot is empty, the ad manager comes from rememberAdManager;
                    // otherwise the stored slot value is cast and used.
                    AdManager adManagerInstance = (AdManager) (adManagerKey == emptyMarker ? AlignmentModifiers.rememberAdManager(composer) : adManagerKey);

                    // The effect lambda holds the ad manager and is created only once. The
                    // constant unit value is passed as the effect's key, so the key is the same on
                    // every composition.
                    Object effectKey = composer.rememberedValue();
                    if (effectKey == emptyMarker) {
                        effectKey = new EffectLambda(adManagerInstance, null, (byte) 10);
                        composer.updateRememberedValue(effectKey);
                    }
                    ComposeHelpers.effect(composer, (TwoArgLambda) effectKey, unit);

                    // URL field. Its text is the holder's current ScopedValue, and edits go
                    // through a remembered setter that is rebuilt only when the holder changes.
                    // The field is disabled while isBusy is true, and its modifier adds the ad
                    // container bound to the ad manager.
                    ScopedValue urlValue = (ScopedValue) stateHolder3.getValue();
                    TextFieldOptions urlTextFieldOptions = new TextFieldOptions(2, 1, 0, 122);
                    boolean isEnabled = !(Boolean) isBusy.getValue();
                    UiModifier adContainerModifier = Checks.adContainer(columnScope.align(centerHorizontally, companionModifier), adManagerInstance);
                    boolean changedUrlState = composer.changed(stateHolder3);
                    Object onUrlChange = composer.rememberedValue();
                    if (changedUrlState || onUrlChange == emptyMarker) {
                        onUrlChange = new StateSetterLambda(stateHolder3, (byte) 2);
                        composer.updateRememberedValue(onUrlChange);
                    }
                    FileIoUtils.textField(urlValue, (OneArgLambda) onUrlChange, adContainerModifier, isEnabled, false, null, ComposeUiHelpers.urlFieldLabel, null, null, null, false, null, urlTextFieldOptions, null, true, 0, 0, null, null, composer, 1572864, 12582912, 8224688);

                    // Title field, built the same way as the URL field but with a plain centered
                    // modifier and its own setter.
                    ScopedValue titleValue = (ScopedValue) stateHolder2.getValue();
                    TextFieldOptions titleTextFieldOptions = new TextFieldOptions(2, 1, 0, 122);
                    boolean isEnabledTitle = !(Boolean) isBusy.getValue();
                    UiModifier titleModifier = columnScope.align(centerHorizontally, companionModifier);
                    boolean changedTitleState = composer.changed(stateHolder2);
                    Object onTitleChange = composer.rememberedValue();
                    if (changedTitleState || onTitleChange == emptyMarker) {
                        onTitleChange = new StateSetterLambda(stateHolder2, (byte) 3);
                        composer.updateRememberedValue(onTitleChange);
                    }
                    FileIoUtils.textField(titleValue, (OneArgLambda) onTitleChange, titleModifier, isEnabledTitle, false, null, ComposeUiHelpers.titleFieldLabel, null, null, null, false, null, titleTextFieldOptions, null, true, 0, 0, null, null, composer, 1572864, 12582912, 8224688);

                    ReadOnlyStateHolder confirmCheckState;
                    // The passphrase fields exist only while the switch is on. In the off case, an
                    // empty group with a different key is opened and closed, so both cases keep a
                    // group at this spot.
                    if ((Boolean) showLinkState.getValue()) {
                        composer.startReplaceableGroup(2100506636);
                        ScopedValue linkEditValue = (ScopedValue) linkStateHolder.getValue();
                        TextFieldOptions linkOptions = new TextFieldOptions(0, 7, 0, 123);
                        boolean isEnabledLink = !(Boolean) isBusy.getValue();
                        boolean isGuestValue = (Boolean) guestHolder.getValue();
                        // Both passphrase fields mask their input with a new
                        // HiddenTextTransformation. They use field options built with 0, 7, 0, 123
                        // instead of the 2, 1, 0, 122 that the URL and title fields use.
                        HiddenTextTransformation linkTransformation = new HiddenTextTransformation();
                        UiModifier linkModifier = columnScope.align(centerHorizontally, companionModifier);
                        boolean changedLinkState = composer.changed(linkStateHolder);
                        Object onLinkChange = composer.rememberedValue();
                        if (changedLinkState || onLinkChange == emptyMarker) {
                            onLinkChange = new StateSetterLambda(linkStateHolder, (byte) 4);
                            composer.updateRememberedValue(onLinkChange);
                        }
                        // The passphrase field takes guestHolder's value as a boolean argument and
                        // a trailing composable built from guestHolder. The confirmation field
                        // below does the same with limitHolder.
                        FileIoUtils.textField(linkEditValue, (OneArgLambda) onLinkChange, linkModifier, isEnabledLink, false, null, ComposeUiHelpers.passphraseFieldLabel, null,
                                ComposableLambdaFactory.composableLambda(1381740944, new LinkContentLambda(guestHolder, (byte) 10), composer), null, isGuestValue, linkTransformation, linkOptions, null, true,
                                0, 0, null, null, composer, 806879232, 12779520, 8199600);

                        ScopedValue limitEditValue = (ScopedValue) linkEditStateHolder.getValue();
                        TextFieldOptions limitOptions = new TextFieldOptions(0, 7, 0, 123);
                        boolean isEnabledLimit = !(Boolean) isBusy.getValue();
                        boolean isLimitReachedValue = (Boolean) limitHolder.getValue();
                        HiddenTextTransformation limitTransformation = new HiddenTextTransformation();
                        UiModifier limitModifier = columnScope.align(centerHorizontally, companionModifier);
                        boolean changedLimitEditState = composer.changed(linkEditStateHolder);
                        Object onLimitChange = composer.rememberedValue();
                        if (changedLimitEditState || onLimitChange == emptyMarker) {
                            onLimitChange = new StateSetterLambda(linkEditStateHolder, (byte) 0);
                            composer.updateRememberedValue(onLimitChange);
                        }
                        OneArgLambda onLimitChangeLambda = (OneArgLambda) onLimitChange;
                        ComposableSlot limitLabel = ComposeUiHelpers.confirmPassphraseFieldLabel;
                        // confirmCheckState is set to the confirmation holder in both branches, so
                        // canSubmit can read it whether or not the fields were drawn.
                        confirmCheckState = linkEditStateHolder;
                        FileIoUtils.textField(limitEditValue, onLimitChangeLambda, limitModifier, isEnabledLimit, false, null, limitLabel, null, ComposableLambdaFactory.composableLambda(1123339065, new LinkContentLambda(limitHolder, (byte) 9), composer),
                                null, isLimitReachedValue, limitTransformation, limitOptions, null, true, 0, 0, null, null, composer, 806879232, 12779520,
                                8199600);
                        composer.endGroup(false);
                    } else {
                        confirmCheckState = linkEditStateHolder;
                        composer.startReplaceableGroup(2102952381);
                        composer.endGroup(false);
                    }

                    // Switch row. A tap anywhere on the row runs the remembered toggle action on
                    // showLinkState, while the switch itself writes showLinkState through its own
                    // setter.
                    UiModifier linkButtonModifier = columnScope.align(centerHorizontally, companionModifier);
                    Object toggleLinkAction = composer.rememberedValue();
                    if (toggleLinkAction == emptyMarker) {
                        toggleLinkAction = new BooleanStateAction(showLinkState, (byte) 8);
                        composer.updateRememberedValue(toggleLinkAction);
                    }
                    UiModifier clickableLinkButton = ConfigReader.clickable(linkButtonModifier, false, null, null, (Invokable) toggleLinkAction, 15);
                    RowPolicy rowPolicy3 = RowPolicies.rowPolicy(ArrangementSpec.INSTANCE, centerVertically, composer, 48);
                    int linkButtonKeyHash = Long.hashCode(composer.compoundKeyHash);
                    Alignment2 linkButtonContext = composer.getCompositionContext();
                    UiModifier linkButtonMaterialized = ComposeHelpers.materialize(composer, clickableLinkButton);

                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(applierLayoutNode);
                    } else {
                        composer.useNode();
                    }

                    ComposeSemantics.setValue(composer, setMeasurePolicy, rowPolicy3);
                    ComposeSkipper.updateNodeCompositeKey(composer, linkButtonContext, updateNodeCompositeKey, linkButtonKeyHash, composer);
                    ComposeSemantics.applyNode(composer);
                    ComposeSemantics.setValue(composer, setModifier, linkButtonMaterialized);

                    Object clickHandler = composer.rememberedValue();
                    if (clickHandler == emptyMarker) {
                        clickHandler = new ClickHandler((byte) 10);
                        composer.updateRememberedValue(clickHandler);
                    }
                    // The switch's modifier gets its own clickable with a remembered handler,
                    // followed by 8.0F of edge padding.
                    UiModifier paddingEndMaterialized = PaddingModifiers.paddingFromEdges(ClickableModifiers.clickable(companionModifier, false, (OneArgLambda) clickHandler), 0.0F, 0.0F, 8.0F, 0.0F, 11);
                    boolean isLinkChecked = (Boolean) showLinkState.getValue();
                    boolean isLinkEnabled = !(Boolean) isBusy.getValue();
                    Object onCheckedChange = composer.rememberedValue();
                    if (onCheckedChange == emptyMarker) {
                        onCheckedChange = new StateSetterLambda(showLinkState, (byte) 1);
                        composer.updateRememberedValue(onCheckedChange);
                    }
                    // Checked state mirrors showLinkState, and the switch is disabled while isBusy
                    // is true.
                    Toggles.switchControl(isLinkChecked, (OneArgLambda) onCheckedChange, paddingEndMaterialized, null, isLinkEnabled, null, composer, 48, 104);

                    String linkText = ComposeHelpers.stringResource(composer, R.string.passphrase);
                    TextStyleSpec brandLabel = ComposableLambdaFactory.typography(composer).labelMedium;
                    TextCompose.text(linkText, null, ComposableLambdaFactory.colors(composer).secondary, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, brandLabel, composer, 0, 0,
                            131066);
                    // Closes the switch row node. The submit row node opens next, inside the same
                    // form group.
                    composer.endGroup(true);

                    UiModifier submitRowAlignModifier = columnScope.align(end, PaddingModifiers.paddingFromEdges(companionModifier, 0.0F, 8.0F, 0.0F, 0.0F, 13));
                    RowPolicy submitRowPolicy = RowPolicies.rowPolicy(new BorderStrokeSpec(8.0F, true, new RectangleShapeRef((byte) 18)), top, composer, 6);
                    int submitRowKeyHash = Long.hashCode(composer.compoundKeyHash);
                    Alignment2 submitRowContext = composer.getCompositionContext();
                    UiModifier submitRowMaterialized = ComposeHelpers.materialize(composer, submitRowAlignModifier);

                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(applierLayoutNode);
                    } else {
                        composer.useNode();
                    }

                    ComposeSemantics.setValue(composer, setMeasurePolicy, submitRowPolicy);
                    ComposeSkipper.updateNodeCompositeKey(composer, submitRowContext, updateNodeCompositeKey, submitRowKeyHash, composer);
                    ComposeSemantics.applyNode(composer);
                    ComposeSemantics.setValue(composer, setModifier, submitRowMaterialized);

                    // Cancel action for the form, built with a tag of its own. Like the other
                    // dismiss actions, it is keyed only on the showDialog holder.
                    boolean changedShowDialog = composer.changed(showDialog);
                    Object cancelAction = composer.rememberedValue();
                    if (changedShowDialog || cancelAction == emptyMarker) {
                        cancelAction = new BooleanStateAction(showDialog, (byte) 9);
                        composer.updateRememberedValue(cancelAction);
                    }
                    ListFactory.listItem((Invokable) cancelAction, new SourceAdapter(centerVertically), false, null, null, null, ComposeUiHelpers.formDismissContent, composer, 805306368, 508);

                    // Both fields are required; with the switch on, the two passphrase entries must be non-blank and equal
                    boolean canSubmit = !(Boolean) isBusy.getValue() && !TextChecks.isBlank(((ScopedValue) stateHolder3.getValue()).annotated.text)
                            && !TextChecks.isBlank(((ScopedValue) stateHolder2.getValue()).annotated.text) && (!(Boolean) showLinkState.getValue()
                            || !TextChecks.isBlank(((ScopedValue) linkStateHolder.getValue()).annotated.text)
                            && EqualityUtilsKt.areEqual(((ScopedValue) linkStateHolder.getValue()).annotated.text, ((ScopedValue) confirmCheckState.getValue()).annotated.text));

                    // Example for canSubmit: not busy, URL "a", title "b" and the switch off give
                    // true. With the switch on, passphrase "x" and confirmation "y" give false
                    // because the texts differ. A blank passphrase gives false even when both
                    // entries are equal.
                    SourceAdapter sourceAdapter = new SourceAdapter(centerVertically);
                    // The submit callback is rebuilt when scope, viewModel or token changes, or
                    // when the URL, title or passphrase holder changes. showLinkState and the
                    // result holders are captured but are not keys.
                    boolean changedSubmitStates = composer.changedInstance(scope)
                            | composer.changedInstance(viewModel)
                            | composer.changed(token)
                            | composer.changed(stateHolder3)
                            | composer.changed(stateHolder2)
                            | composer.changed(linkStateHolder);
                    Object onSubmitAction = composer.rememberedValue();
                    if (changedSubmitStates || onSubmitAction == emptyMarker) {
                        // Receives the inputs and the outputs together: the busy flag, the field
                        // holders, the switch state, the view model and the token, plus urlState,
                        // updateResponse, errorCode and stepState.
                        onSubmitAction = new WebLinkCheckLambda(scope, isBusy, stateHolder3, stateHolder2, showLinkState, linkStateHolder, viewModel, token, urlState, updateResponse, errorCode, stepState);
                        composer.updateRememberedValue(onSubmitAction);
                    }
                    // The submit item's enabled flag is canSubmit. That flag is recomputed on
                    // every composition, so it follows each edit to a field or the switch.
                    ListFactory.listItems((Invokable) onSubmitAction, sourceAdapter, canSubmit, null, null, null, null, ComposeUiHelpers.submitContent, composer, 805306368, 504);

                    // Closes the submit row node, then the form's replaceable group.
                    composer.endGroup(true);
                    composer.endGroup(false);
                } else {
                    // errorCode is read here through the read-only holder type; this branch only
                    // reads it.
                    ReadOnlyStateHolder errorCodeState = errorCode;
                    // Any step other than 0, 1 or 3 falls through to the empty group at the end.
                    // Step 2, for example, shows only the header.
                    if (stepState.getCurrentValue() == 3) {
                        // Result of the request
                        composer.startReplaceableGroup(2105696408);
                        // The response is read twice in this branch: once to choose between the
                        // dialog and the error column, and again for the open-URL item. Both reads
                        // give null when either the response or its URL is null.
                        SyncApiGson.UpdatedWebLinkResponseGson responseGson = (SyncApiGson.UpdatedWebLinkResponseGson) updateResponse.getValue();
                        String responseUrl;
                        if (responseGson != null) {
                            responseUrl = responseGson.getUrl();
                        } else {
                            responseUrl = null;
                        }
                        Context context = this.context;
                        // With a URL, InfoDialog shows it under the URL label. Without one, an
                        // empty group is emitted, and the error column below is drawn instead.
                        if (responseUrl == null) {
                            composer.startReplaceableGroup(2105595905);
                            composer.endGroup(false);
                            responseUrl = null;
                        } else {
                            composer.startReplaceableGroup(2105595906);
                            ImageCompose.InfoDialog(context, ComposeHelpers.stringResource(composer, R.string.URL), responseUrl, columnScope.align(centerHorizontally, companionModifier), composer, 0);
                            composer.endGroup(false);
                        }
                        if (responseUrl == null) {
                            composer.startReplaceableGroup(2106036106);
                            // Error column: content centered, an error-tinted icon at size 56.0F
                            // with 8.0F padding, then one message chosen from errorCode and the
                            // account state.
                            ColumnPolicy errorColumnPolicy = ColumnPolicies.columnPolicy(ArrangementSpec.CENTER, centerHorizontally, composer, 48);
                            int errorKeyHash = Long.hashCode(composer.compoundKeyHash);
                            Alignment2 errorContext = composer.getCompositionContext();
                            UiModifier errorMaterialized = ComposeHelpers.materialize(composer, companionModifier);

                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(applierLayoutNode);
                            } else {
                                composer.useNode();
                            }

                            ComposeSemantics.setValue(composer, setMeasurePolicy, errorColumnPolicy);
                            ComposeSkipper.updateNodeCompositeKey(composer, errorContext, updateNodeCompositeKey, errorKeyHash, composer);
                            ComposeSemantics.applyNode(composer);
                            ComposeSemantics.setValue(composer, setModifier, errorMaterialized);

                            Painter2 errorIcon = PainterResource.load(R.drawable.ic_error_outline, 6, composer);
                            long errorColor = ComposableLambdaFactory.colors(composer).error;
                            ImageComposable.icon(errorIcon, null, ModifierFactory.size(PaddingModifiers.padding(companionModifier, 8.0F), 56.0F), errorColor, composer, 432, 0);

                            // Trace: errorCode "webLinks_count_limit_exceeded" with a signed-out
                            // user gives the guest limit message. Signed in but not premium gives
                            // the limit message plus the upgrade item. Premium gives the generic
                            // error. Any code matching neither limit string goes straight to the
                            // generic error.
                            if (!EqualityUtilsKt.areEqual((String) errorCodeState.getValue(), "webLinks_count_limit_exceeded")
                                    && !EqualityUtilsKt.areEqual((String) errorCodeState.getValue(), "webLink_entries_count_limit_exceeded")) {
                                composer.startReplaceableGroup(-529639);
                                String errorMessage = ComposeHelpers.stringResource(composer, R.string.web_link_error);
                                TextStyleSpec labelLarge = ComposableLambdaFactory.typography(composer).labelLarge;
                                TextCompose.text(errorMessage, null, ComposableLambdaFactory.colors(composer).error, 0L, null, null, 0L, null, TextStyleOptions.defaults(), 0L, 0, false, 0, 0, labelLarge,
                                        composer, 0, 0, 130042);
                                composer.endGroup(false);
                            } else {
                                composer.startReplaceableGroup(-2554838);
                                if (!(Boolean) this.isSignedIn.getValue()) {
                                    composer.startReplaceableGroup(-2521575);
                                    String errorMessage = ComposeHelpers.stringResource(composer, R.string.web_link_error_limit_guest);
                                    TextStyleSpec labelLarge = ComposableLambdaFactory.typography(composer).labelLarge;
                                    TextCompose.text(errorMessage, null, ComposableLambdaFactory.colors(composer).error, 0L, null, null, 0L, null, TextStyleOptions.defaults(), 0L, 0, false, 0, 0,
                                            labelLarge, composer, 0, 0, 130042);
                                    composer.endGroup(false);
                                } else if (!EqualityUtilsKt.areEqual((Boolean) this.isPremium.getValue(), Boolean.TRUE)) {
                                    composer.startReplaceableGroup(-2063023);
                                    String errorMessage = ComposeHelpers.stringResource(composer, R.string.web_link_error_limit);
                                    TextStyleSpec labelLarge = ComposableLambdaFactory.typography(composer).labelLarge;
                                    TextCompose.text(errorMessage, null, ComposableLambdaFactory.colors(composer).error, 0L, null, null, 0L, null, TextStyleOptions.defaults(), 0L, 0, false, 0, 0,
                                            labelLarge, composer, 0, 0, 130042);
                                    // The upgrade action is keyed on the context instance, so a
                                    // new context rebuilds it. Its item is placed with 16.0F of
                                    // symmetric padding.
                                    boolean changedContext = composer.changedInstance(context);
                                    Object upgradeAction = composer.rememberedValue();
                                    if (changedContext || upgradeAction == emptyMarker) {
                                        upgradeAction = new UpgradeAction(context, (byte) 1);
                                        composer.updateRememberedValue(upgradeAction);
                                    }
                                    ListFactory.listItems((Invokable) upgradeAction, PaddingModifiers.paddingSymmetric(companionModifier, 0.0F, 16.0F, 1), false, null, null, null, null, ComposeUiHelpers.upgradeContent,
                                            composer, 805306416, 508);
                                    composer.endGroup(false);
                                } else {
                                    composer.startReplaceableGroup(-993275);
                                    String errorMessage = ComposeHelpers.stringResource(composer, R.string.web_link_error);
                                    TextStyleSpec labelLarge = ComposableLambdaFactory.typography(composer).labelLarge;
                                    TextCompose.text(errorMessage, null, ComposableLambdaFactory.colors(composer).error, 0L, null, null, 0L, null, TextStyleOptions.defaults(), 0L, 0, false, 0, 0,
                                            labelLarge, composer, 0, 0, 130042);
                                    composer.endGroup(false);
                                }
                                // Closes the group for the limit case; each inner account branch
                                // has already closed its own group.
                                composer.endGroup(false);
                            }
                            // endGroup(true) closes the error column node, and endGroup(false)
                            // closes the group opened for the null-URL case.
                            composer.endGroup(true);
                            composer.endGroup(false);
                        } else {
                            // When a URL exists, an empty group stands where the error column
                            // would go, keeping the group structure parallel between the two
                            // outcomes.
                            composer.startReplaceableGroup(-486264212);
                            composer.endGroup(false);
                        }

                        // The result row is drawn for both outcomes. It always holds a dismiss
                        // item, and it adds an open-URL item only when a URL exists.
                        UiModifier resultRowAlignModifier = columnScope.align(end, PaddingModifiers.paddingFromEdges(companionModifier, 0.0F, 8.0F, 0.0F, 0.0F, 13));
                        RowPolicy resultRowPolicy = RowPolicies.rowPolicy(new BorderStrokeSpec(8.0F, true, new RectangleShapeRef((byte) 18)), top, composer, 6);
                        int resultRowKeyHash = Long.hashCode(composer.compoundKeyHash);
                        Alignment2 resultRowContext = composer.getCompositionContext();
                        UiModifier resultRowMaterialized = ComposeHelpers.materialize(composer, resultRowAlignModifier);

                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(applierLayoutNode);
                        } else {
                            composer.useNode();
                        }

                        ComposeSemantics.setValue(composer, setMeasurePolicy, resultRowPolicy);
                        ComposeSkipper.updateNodeCompositeKey(composer, resultRowContext, updateNodeCompositeKey, resultRowKeyHash, composer);
                        ComposeSemantics.applyNode(composer);
                        ComposeSemantics.setValue(composer, setModifier, resultRowMaterialized);

                        boolean changedShowDialog = composer.changed(showDialog);
                        Object rememberedResult = composer.rememberedValue();
                        if (changedShowDialog || rememberedResult == emptyMarker) {
                            rememberedResult = new BooleanStateAction(showDialog, (byte) 10);
                            composer.updateRememberedValue(rememberedResult);
                        }
                        ListFactory.listItem((Invokable) rememberedResult, new SourceAdapter(centerVertically), false, null, null, null, ComposeUiHelpers.resultDismissContent, composer, 805306368, 508);

                        // Reads the response again instead of reusing responseUrl, whose value the
                        // dialog branch above may have replaced with null.
                        SyncApiGson.UpdatedWebLinkResponseGson responseGson2 = (SyncApiGson.UpdatedWebLinkResponseGson) updateResponse.getValue();
                        String openUrl;
                        if (responseGson2 != null) {
                            openUrl = responseGson2.getUrl();
                        } else {
                            openUrl = null;
                        }
                        if (openUrl == null) {
                            composer.startReplaceableGroup(-1035787056);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceableGroup(-1035787055);
                            // The open-URL action is keyed on the context and the URL string, so a
                            // different URL from a later response rebuilds it.
                            boolean changedUrl = composer.changedInstance(context) | composer.changed(openUrl);
                            Object openUrlAction = composer.rememberedValue();
                            if (changedUrl || openUrlAction == emptyMarker) {
                                openUrlAction = new OpenUrlAction(context, openUrl, (byte) 2);
                                composer.updateRememberedValue(openUrlAction);
                            }
                            ListFactory.listItem((Invokable) openUrlAction, new SourceAdapter(centerVertically), false, null, null, null, ComposeUiHelpers.openUrlContent, composer, 805306368, 508);
                            composer.endGroup(false);
                        }
                        // Closes the result row node, then the step-3 group.
                        composer.endGroup(true);
                        composer.endGroup(false);
                    } else {
                        // Fallback for unhandled step values: an empty group with its own key.
                        composer.startReplaceableGroup(2110467773);
                        composer.endGroup(false);
                    }
                }
            } else {
                // Loading
                composer.startReplaceableGroup(2091196251);
                // Loading branch: a centered circular progress indicator, then the same
                // end-aligned row with a dismiss item, so that row still appears while loading.
                ProgressKt.circularProgress(columnScope.align(centerHorizontally, PaddingModifiers.paddingSymmetric(companionModifier, 0.0F, 0.0F, 3)), 0L, 0.0F, 0L, 0, 0.0F, composer, 0, 62);
                UiModifier loadingRowAlign = columnScope.align(end, PaddingModifiers.paddingFromEdges(companionModifier, 0.0F, 8.0F, 0.0F, 0.0F, 13));
                RowPolicy rowPolicy = RowPolicies.rowPolicy(new BorderStrokeSpec(8.0F, true, new RectangleShapeRef((byte) 18)), top, composer, 6);
                int loadingKeyHash = Long.hashCode(composer.compoundKeyHash);
                Alignment2 loadingContext = composer.getCompositionContext();
                UiModifier loadingRowAlignMaterialized = ComposeHelpers.materialize(composer, loadingRowAlign);

                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(applierLayoutNode);
                } else {
                    composer.useNode();
                }

                ComposeSemantics.setValue(composer, setMeasurePolicy, rowPolicy);
                ComposeSkipper.updateNodeCompositeKey(composer, loadingContext, updateNodeCompositeKey, loadingKeyHash, composer);
                ComposeSemantics.applyNode(composer);
                ComposeSemantics.setValue(composer, setModifier, loadingRowAlignMaterialized);

                boolean changedShowDialog = composer.changed(showDialog);
                Object rememberedValue = composer.rememberedValue();
                if (changedShowDialog || rememberedValue == emptyMarker) {
                    rememberedValue = new BooleanStateAction(showDialog, (byte) 14);
                    composer.updateRememberedValue(rememberedValue);
                }
                ListFactory.listItem((Invokable) rememberedValue, new SourceAdapter(centerVertically), false, null, null, null, ComposeUiHelpers.loadingDismissContent, composer, 805306368, 508);

                // Closes the loading row node, then the loading group.
                composer.endGroup(true);
                composer.endGroup(false);
            }
            // Closes the outer column node opened after the header setup. Each branch above has
            // already closed its own groups, so this is the last open node.
            composer.endGroup(true);
            return unit;
        }
        // Skip path: the composer moves past this group's stored content, and the UI from the
        // previous composition stays as it was.
        composer.skipToGroupEnd();
        return unit;
    }
}
