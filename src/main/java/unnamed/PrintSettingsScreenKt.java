/*
 * Renders a print settings screen as a compiled Compose function: it opens a restart group,
 * compares each argument with the previous composition, and either skips to the group end or
 * rebuilds the UI. On a run it resolves the view model when defaults are needed, then pulls a
 * fixed sequence of remembered states from the slot table: flags, a start and an end date, a
 * format choice, saveable values, an AdManager, a coroutine scope and derived account states.
 * Those states go to a settings surface and to button actions inside one layout node, with a
 * loading indicator, up to two floating buttons and two date-driven overlays chosen by their flag
 * states. The restart block lets Compose re-run the function with the same arguments.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.ViewModelStoreOwnerDefaults;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;

import com.bridaren.app.mvvm.service.SyncApiService;
import com.bridaren.app.mvvm.viewModel.SettingsCloudPrintNewViewModel;

import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneOffset;
import java.util.List;

public abstract class PrintSettingsScreenKt {
    /**
     * i6 carries the caller's change bits and the defaults flag in bit 0; the view model argument
     * is replaced whenever defaults are computed.
     */
    public static final void PrintSettingsScreen(PreferencesViewModel preferencesViewModel, FirebaseUserManager userManager, SyncApiService syncApiService, String email, String locale, String password, boolean enabled, Modifier3 modifier, SettingsCloudPrintNewViewModel settingsCloudPrintNewViewModel, UnaryFunction navigationHandler, UiComposer composer, int i6) {
        AlignmentValue buttonAlignment = Alignments.buttonAlignment;
        UiComposerImpl composer2 = (UiComposerImpl) composer;
        // The key must stay constant for this function so the slot table can match this group
        // between compositions.
        composer2.startRestartGroup(2143107658);
        // One changed/unchanged bit pair per parameter; the view model slot is always marked as default.
        int i7 = i6 | (composer2.changedInstance(preferencesViewModel) ? 4 : 2)
                | (composer2.changedInstance(userManager) ? 32 : 16)
                | (composer2.changedInstance(syncApiService) ? 256 : 128)
                | (composer2.changed(email) ? 2048 : 1024)
                | (composer2.changed(locale) ? 16384 : 8192)
                | (composer2.changed(password) ? 131072 : 65536)
                | (composer2.changedFlag(enabled) ? 1048576 : 524288)
                | (composer2.changed(modifier) ? 8388608 : 4194304)
                | 0x2000000
                | (composer2.changedInstance(navigationHandler) ? 536870912 : 268435456);
        // The mask 0x12492493 keeps bit 0 and the unchanged bit of each of the ten three-bit
        // parameter groups; it equals 306783378 only when bit 0 is clear and every group reports
        // unchanged, so a single changed argument, for example email setting bit 11 instead of bit
        // 10, makes the second argument true.
        if (composer2.shouldExecute(i7 & 1, (0x12492493 & i7) != 306783378)) {
            composer2.startDefaults();
            // When the caller already supplied defaults and they are still valid, the earlier view
            // model is kept and its defaults group is skipped.
            if ((i6 & 1) != 0 && !composer2.getDefaultsInvalid()) {
                composer2.skipToGroupEnd();
            } else {
                ViewModelStoreOwner current = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer2, LocalViewModelStoreOwner.$stable);
                // Without a ViewModelStoreOwner no view model can be resolved, so the function
                // stops here with an illegal-state error.
                if (current == null) {
                    CacheUpdater.throwIllegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewModelProvider.Factory hiltFactory = HiltFactoryHelper.createHiltFactory(ViewModelStoreOwnerDefaults.getViewModelProviderFactory(current), composer2);
                CreationExtras viewModelCreationExtras = ViewModelStoreOwnerDefaults.getViewModelCreationExtras(current);
                // ViewModelProvider returns the same instance for the same owner and class, so
                // recomposition does not create a second view model.
                settingsCloudPrintNewViewModel = (SettingsCloudPrintNewViewModel) ViewModelKt.viewModel(KClassFactory.getOrCreateKotlinClass(SettingsCloudPrintNewViewModel.class), current, null, hiltFactory, viewModelCreationExtras, composer2, 0, 0);
            }
            composer2.endDefaults();
            // Every rememberedValue call reads the next slot in order, so these calls must run in
            // the same sequence on each composition or states would swap; the empty marker means
            // the slot is new and gets its initial value.
            Object rememberedValue = composer2.rememberedValue();
            ByteConfig emptyMarker = ComposerConstants.EMPTY;
            if (rememberedValue == emptyMarker) {
                rememberedValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE);
                composer2.updateRememberedValue(rememberedValue);
            }
            // mutableLiveData22 acts as the loading flag below: it shows the progress indicator
            // and hides or dims the buttons.
            MutableLiveData2 mutableLiveData2 = (MutableLiveData2) rememberedValue;
            Object rememberedValue2 = composer2.rememberedValue();
            if (rememberedValue2 == emptyMarker) {
                rememberedValue2 = SnapshotStateKt.mutableStateOf(Boolean.FALSE);
                composer2.updateRememberedValue(rememberedValue2);
            }
            MutableLiveData2 mutableLiveData22 = (MutableLiveData2) rememberedValue2;
            Object rememberedValue3 = composer2.rememberedValue();
            if (rememberedValue3 == emptyMarker) {
                rememberedValue3 = SnapshotStateKt.mutableStateOf(Boolean.FALSE);
                composer2.updateRememberedValue(rememberedValue3);
            }
            // mutableLiveData23 and mutableLiveData24 decide whether the start-date and end-date
            // overlays are composed.
            MutableLiveData2 mutableLiveData23 = (MutableLiveData2) rememberedValue3;
            Object rememberedValue4 = composer2.rememberedValue();
            if (rememberedValue4 == emptyMarker) {
                rememberedValue4 = SnapshotStateKt.mutableStateOf(Boolean.FALSE);
                composer2.updateRememberedValue(rememberedValue4);
            }
            MutableLiveData2 mutableLiveData24 = (MutableLiveData2) rememberedValue4;
            CollectorHolder collectorHolder = new CollectorHolder();
            Object rememberedValue5 = composer2.rememberedValue();
            collectorHolder.value = (SnapshotStateList) (rememberedValue5 == emptyMarker ? ComposeHelper.createSnapshotStateList(composer2) : rememberedValue5);
            Object rememberedValue6 = composer2.rememberedValue();
            if (rememberedValue6 == emptyMarker) {
                rememberedValue6 = SnapshotStateKt.mutableStateOf("default");
                composer2.updateRememberedValue(rememberedValue6);
            }
            // Starts as the string "default" and is passed both to the content and to both print
            // actions.
            MutableLiveData2 mutableLiveData25 = (MutableLiveData2) rememberedValue6;
            Object rememberedValue7 = composer2.rememberedValue();
            if (rememberedValue7 == emptyMarker) {
                rememberedValue7 = SnapshotStateKt.mutableStateOf(Boolean.FALSE);
                composer2.updateRememberedValue(rememberedValue7);
            }
            MutableLiveData2 mutableLiveData26 = (MutableLiveData2) rememberedValue7;
            Object rememberedValue8 = composer2.rememberedValue();
            if (rememberedValue8 == emptyMarker) {
                rememberedValue8 = SnapshotStateKt.mutableStateOf(Boolean.FALSE);
                composer2.updateRememberedValue(rememberedValue8);
            }
            // mutableLiveData27 is shared with the password-keyed provider below, and
            // mutableLiveData26 with the text-keyed effect.
            MutableLiveData2 mutableLiveData27 = (MutableLiveData2) rememberedValue8;
            Object rememberedValue9 = composer2.rememberedValue();
            if (rememberedValue9 == emptyMarker) {
                // Both dates start at the device's current day at first composition and are not
                // refreshed afterwards; mutableLiveData28 is later read at the start of its day
                // and mutableLiveData29 at the end of its day.
                rememberedValue9 = SnapshotStateKt.mutableStateOf(LocalDate.now());
                composer2.updateRememberedValue(rememberedValue9);
            }
            MutableLiveData2 mutableLiveData28 = (MutableLiveData2) rememberedValue9;
            Object rememberedValue10 = composer2.rememberedValue();
            if (rememberedValue10 == emptyMarker) {
                rememberedValue10 = SnapshotStateKt.mutableStateOf(LocalDate.now());
                composer2.updateRememberedValue(rememberedValue10);
            }
            MutableLiveData2 mutableLiveData29 = (MutableLiveData2) rememberedValue10;
            CollectorHolder collectorHolder2 = new CollectorHolder();
            Object rememberedValue11 = composer2.rememberedValue();
            if (rememberedValue11 == emptyMarker) {
                // The ObservableMap held in collectorHolder2 feeds accountStateFlow and both print
                // actions.
                rememberedValue11 = new ObservableMap();
                composer2.updateRememberedValue(rememberedValue11);
            }
            collectorHolder2.value = (ObservableMap) rememberedValue11;
            boolean emailChanged = composer2.changed(email);
            Object rememberedValue12 = composer2.rememberedValue();
            if (emailChanged || rememberedValue12 == emptyMarker) {
                // Fetched on first composition and again whenever the email changes.
                rememberedValue12 = settingsCloudPrintNewViewModel.fetchAllTagWords(email);
                composer2.updateRememberedValue(rememberedValue12);
            }
            // The LiveData is null before its first emission, so an empty list is used instead and
            // the content never receives null.
            List list = (List) LifecycleExtensionsKt.observeAsState((LiveData) rememberedValue12, composer2, 0).getValue();
            List eList = list == null ? EmptyListHolder.INSTANCE : list;
            // Only the first entry, ("epub", "EPub"), seeds the remembered format; rebuilding this
            // list on recomposition does not reset the chosen format.
            List formats = CollectionUtils.listOf(new Pair2[]{new Pair2("epub", "EPub"), new Pair2("docx", "Docx")});
            Object[] objArr = new Object[0];
            Object rememberedValue13 = composer2.rememberedValue();
            if (rememberedValue13 == emptyMarker) {
                rememberedValue13 = new SwitchSupplier((byte) 5);
                composer2.updateRememberedValue(rememberedValue13);
            }
            // With an empty inputs array these saveable states are never reset by input changes;
            // each SwitchSupplier only provides the initial value.
            MutableLiveData2 j2 = SaveableHelper.rememberSaveable(objArr, (Invokable) rememberedValue13, composer2, 384);
            Object[] objArr2 = new Object[0];
            Object rememberedValue14 = composer2.rememberedValue();
            if (rememberedValue14 == emptyMarker) {
                rememberedValue14 = new SwitchSupplier((byte) 6);
                composer2.updateRememberedValue(rememberedValue14);
            }
            MutableLiveData2 mutableLiveDataState2 = SaveableHelper.rememberSaveable(objArr2, (Invokable) rememberedValue14, composer2, 384);
            Object[] objArr3 = new Object[0];
            Object rememberedValue15 = composer2.rememberedValue();
            if (rememberedValue15 == emptyMarker) {
                rememberedValue15 = new SwitchSupplier((byte) 7);
                composer2.updateRememberedValue(rememberedValue15);
            }
            MutableLiveData2 mutableLiveData2State = SaveableHelper.rememberSaveable(objArr3, (Invokable) rememberedValue15, composer2, 384);
            Object rememberedValue16 = composer2.rememberedValue();
            if (rememberedValue16 == emptyMarker) {
                // The selected format starts as formats.get(0) and keeps its later value across
                // recompositions.
                rememberedValue16 = SnapshotStateKt.mutableStateOf(formats.get(0));
                composer2.updateRememberedValue(rememberedValue16);
            }
            MutableLiveData2 selectedFormatState = (MutableLiveData2) rememberedValue16;
            Object rememberedValue17 = composer2.rememberedValue();
            AdManager adManager = (AdManager) (rememberedValue17 == emptyMarker ? AlignmentModifiers.rememberAdManager(composer2) : rememberedValue17);
            Object rememberedValue18 = composer2.rememberedValue();
            if (rememberedValue18 == emptyMarker) {
                rememberedValue18 = ComposeHelper2.rememberScope(composer2);
                composer2.updateRememberedValue(rememberedValue18);
            }
            // Held across recompositions and handed to both print actions.
            CoroutineScopeHandle coroutineScope = (CoroutineScopeHandle) rememberedValue18;
            Context context2 = (Context) composer2.consume(LocalContextKey.LocalSecond);
            // The collected cloud preference later chooses between the account button and the
            // submit button.
            AccountStateFlow observeAsState = FlowStateHelper.collectAsState(preferencesViewModel.cloud, composer2);
            Object rememberedValue19 = composer2.rememberedValue();
            if (rememberedValue19 == emptyMarker) {
                // Created once from collectorHolder2, so it is not rebuilt when other arguments
                // change.
                rememberedValue19 = ScopedValueHolder.createScope(new SocketTask(collectorHolder2, (byte) 1));
                composer2.updateRememberedValue(rememberedValue19);
            }
            AccountStateFlow accountStateFlow = (AccountStateFlow) rememberedValue19;
            boolean passwordChanged = composer2.changed(password);
            Object rememberedValue20 = composer2.rememberedValue();
            // Rebuilt whenever password changes, so the provider never holds an old password; its
            // boolean value sets the main button's alpha.
            if (passwordChanged || rememberedValue20 == emptyMarker) {
                rememberedValue20 = ScopedValueHolder.createScope(new TokenStateProvider(password, mutableLiveData27, (byte) 0));
                composer2.updateRememberedValue(rememberedValue20);
            }
            AccountStateFlow accountStateFlow2 = (AccountStateFlow) rememberedValue20;
            Object rememberedValue21 = composer2.rememberedValue();
            if (rememberedValue21 == emptyMarker) {
                rememberedValue21 = new AdLoadEffect(adManager, null, (byte) 6);
                composer2.updateRememberedValue(rememberedValue21);
            }
            // Keyed on the constant UnitValue.INSTANCE, so argument changes alone never give this
            // effect a new key.
            ComposeHelper2.runEffect(composer2, (BinaryFunction) rememberedValue21, UnitValue.INSTANCE);
            TextFieldValueWrapper value = (TextFieldValueWrapper) mutableLiveData2State.getValue();
            Object rememberedValue22 = composer2.rememberedValue();
            if (rememberedValue22 == emptyMarker) {
                rememberedValue22 = new PrintStateEffect(mutableLiveData26, null, (byte) 5);
                composer2.updateRememberedValue(rememberedValue22);
            }
            // Keyed on the current value of mutableLiveData2State, so a new value passes a new key
            // to runEffect.
            ComposeHelper2.runEffect(composer2, (BinaryFunction) rememberedValue22, value);
            Modifier3 fillMaxWidth = Effects.fillMaxWidth(modifier, 1.0F);
            LayoutPolicy measureBlocks = BoxLayouts.boxMeasurePolicy(Alignments.contentAlignment, false);
            int hashCode = Long.hashCode(composer2.compoundKeyHash);
            CompositionContext2 currentCompositionContext = composer2.currentCompositionContext();
            Modifier3 modifier2 = ComposeHelper2.materialize(composer2, fillMaxWidth);
            // Opens the layout node that holds the surface, indicator and buttons; the node is
            // created on first insertion and reused after, and end(true) below closes it.
            composer2.startNode();
            if (composer2.inserting) {
                composer2.createNode(LayoutNodeFactory.CONSTRUCTOR);
            } else {
                composer2.useNode();
            }
            // Measure policy, composition context and modifier are written only when they differ
            // from what the node already holds.
            ComposeNodeOps.setIfChanged(composer2, UtilityAdapter.THIRD_GC, measureBlocks);
            ComposeHelper.initializeNode(composer2, currentCompositionContext, UtilityAdapter.SECOND_GC, hashCode, composer2);
            ComposeNodeOps.applyEmptyModifier(composer2);
            ComposeNodeOps.setIfChanged(composer2, UtilityAdapter.DEFAULT_ZERO_GC, modifier2);
            // The content lambda receives most of the remembered states, so changing the slot
            // order above would also change what the content sees.
            CoroutineUtils.SettingsSurface(null, null, new PaddingValues2(0.0F, 4.0F, 0.0F, 88.0F),
                    new BorderStrokeSpec(0.0F, true, new ShapeSpec((byte) 18)), null, null, false, null,
                    new SettingsContent(password, eList, adManager, j2, mutableLiveData22, mutableLiveDataState2,
                            mutableLiveData23, mutableLiveData28, mutableLiveData24, mutableLiveData29,
                            selectedFormatState, formats, mutableLiveData2State, mutableLiveData26, mutableLiveData27,
                            collectorHolder, syncApiService, mutableLiveData2, mutableLiveData25, collectorHolder2,
                            accountStateFlow),
                    composer2, 24576, 491);
            boolean isLoading = readBoolean(mutableLiveData22);
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            AlignmentHolder boxScope = AlignmentHolder.INSTANCE;
            // Both branches open a replace group with its own key, even an empty one, so the slot
            // table keeps a matching structure when the branch flips.
            if (isLoading) {
                composer2.startReplaceGroup(-2135604548);
                CircularProgressKt.CircularProgressIndicator(boxScope.align(Effects.fillMaxWidth(companion, 1.0F), Alignments.centerAlignment), 0L, 0L, 0, 0.0F, composer2, 0);
                composer2.end(false);
            } else {
                composer2.startReplaceGroup(-2135429646);
                composer2.end(false);
            }
            // The main button is composed only while not loading; it is fully opaque only when
            // accountStateFlow2 reports true, otherwise at half alpha.
            if (!((Boolean) mutableLiveData22.getValue()).booleanValue()) {
                composer2.startReplaceGroup(-2135363275);
                Modifier3 buttonModifier = boxScope.align(PaddingModifiers.padding(CommonExtensions.alpha(companion, ((Boolean) accountStateFlow2.getValue()).booleanValue() ? 1.0F : 0.5F), 16.0F), buttonAlignment);
                // Both print actions capture the same states and differ only in the final tag
                // byte.
                PrintButtonAction mainAction = new PrintButtonAction(coroutineScope, navigationHandler, context2, password,
                        userManager, mutableLiveData22, accountStateFlow2, mutableLiveData2State, mutableLiveData26,
                        mutableLiveData28, mutableLiveData29, syncApiService, locale, collectorHolder2,
                        selectedFormatState, j2, mutableLiveDataState2, mutableLiveData25, (byte) 0);
                FloatingButtons.extendedButton(PrintSettingsSingletons.mainButtonText, PrintSettingsSingletons.mainButtonIcon, mainAction, buttonModifier, false, null, 0L, 0L, null, composer2, 54, 1008);
                composer2.end(false);
            } else {
                composer2.startReplaceGroup(-2134556686);
                composer2.end(false);
            }
            // Shows the account button only when enabled is false and the cloud value is exactly
            // FALSE; a null cloud value or enabled true shows the submit button instead.
            if (!enabled && LifecycleExtensionsKt.areEqual((Boolean) observeAsState.getValue(), Boolean.FALSE)) {
                composer2.startReplaceGroup(-2134465515);
                Modifier3 buttonModifier = boxScope.align(PaddingModifiers.padding(CommonExtensions.alpha(companion, !((Boolean) mutableLiveData22.getValue()).booleanValue() ? 1.0F : 0.5F), 16.0F), buttonAlignment);
                boolean contextChanged = composer2.changedInstance(context2);
                Object rememberedValue23 = composer2.rememberedValue();
                if (contextChanged || rememberedValue23 == emptyMarker) {
                    // Rebuilt only when the context instance changes.
                    rememberedValue23 = new ContextClickHandler(context2, mutableLiveData22, (byte) 3);
                    composer2.updateRememberedValue(rememberedValue23);
                }
                FloatingButtons.extendedButton(PrintSettingsSingletons.accountButtonText, PrintSettingsSingletons.accountButtonIcon, (Invokable) rememberedValue23, buttonModifier, false, null, 0L, 0L, null, composer2, 54, 1008);
                composer2.end(false);
            } else {
                composer2.startReplaceGroup(-2133520666);
                // With enabled false and a cloud value of TRUE the submit button still appears,
                // but at half alpha because the enabled term is false.
                Modifier3 buttonModifier = boxScope.align(PaddingModifiers.padding(CommonExtensions.alpha(companion, enabled && !((Boolean) mutableLiveData22.getValue()).booleanValue() ? 1.0F : 0.5F), 16.0F), buttonAlignment);
                PrintButtonAction submitAction = new PrintButtonAction(coroutineScope, navigationHandler, context2, password,
                        userManager, mutableLiveData22, accountStateFlow2, mutableLiveData2State, mutableLiveData26,
                        mutableLiveData28, mutableLiveData29, syncApiService, locale, collectorHolder2,
                        selectedFormatState, j2, mutableLiveDataState2, mutableLiveData25, (byte) 1);
                FloatingButtons.extendedButton(PrintSettingsSingletons.submitButtonText, PrintSettingsSingletons.submitButtonIcon, submitAction, buttonModifier, false, null, 0L, 0L, null, composer2, 54, 1008);
                composer2.end(false);
            }
            // Closes the layout node opened above, so the two date overlays sit outside it.
            composer2.end(true);
            if (((Boolean) mutableLiveData23.getValue()).booleanValue()) {
                composer2.startReplaceGroup(656632948);
                // Start-of-day millis at UTC; epoch day 1 gives 86,400,000.
                long epochMilli = ((LocalDate) mutableLiveData28.getValue()).atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli();
                Object rememberedValue24 = composer2.rememberedValue();
                if (rememberedValue24 == emptyMarker) {
                    // Remembered once; the end-date state, the start-date state and the start flag
                    // are passed with tag 1.
                    rememberedValue24 = new DateRangeSelectionHandler(mutableLiveData29, mutableLiveData28, mutableLiveData23, (byte) 1);
                    composer2.updateRememberedValue(rememberedValue24);
                }
                ComposeUiHelpers.showCountdown(epochMilli, (UnaryFunction) rememberedValue24, composer2, 48);
                composer2.end(false);
            } else {
                composer2.startReplaceGroup(657159576);
                composer2.end(false);
            }
            if (((Boolean) mutableLiveData24.getValue()).booleanValue()) {
                composer2.startReplaceGroup(657205797);
                // LocalTime.MAX is the last nanosecond of the day and toEpochMilli truncates it,
                // so epoch day 0 gives 86,399,999.
                long epochMilli2 = ((LocalDate) mutableLiveData29.getValue()).atTime(LocalTime.MAX).atOffset(ZoneOffset.UTC).toInstant().toEpochMilli();
                Object rememberedValue25 = composer2.rememberedValue();
                if (rememberedValue25 == emptyMarker) {
                    // Takes the same two dates in the opposite order, with the end flag and tag 0.
                    rememberedValue25 = new DateRangeSelectionHandler(mutableLiveData28, mutableLiveData29, mutableLiveData24, (byte) 0);
                    composer2.updateRememberedValue(rememberedValue25);
                }
                ComposeUiHelpers.showCountdown(epochMilli2, (UnaryFunction) rememberedValue25, composer2, 48);
                composer2.end(false);
            } else {
                composer2.startReplaceGroup(657746840);
                composer2.end(false);
            }
        } else {
            // Nothing changed and no defaults are pending, so the previous output is reused.
            composer2.skipToGroupEnd();
        }
        RestartScope endRestartGroup = composer2.endRestartGroup();
        if (endRestartGroup != null) {
            // Compose calls this block when state read in this scope changes; it passes the
            // original i6 and the already resolved view model back in.
            endRestartGroup.block = new PrintSettingsUpdate(preferencesViewModel, userManager, syncApiService, email, locale, password, enabled, modifier, settingsCloudPrintNewViewModel, navigationHandler, i6, (byte) 0);
        }
    }

    public static final boolean readBoolean(MutableLiveData2 state) {
        // Unboxing throws NullPointerException if the state holds null; the flags above all start
        // as Boolean.FALSE.
        return ((Boolean) state.getValue()).booleanValue();
    }
}
