/*
 * Renders a cloud-print settings screen as a Compose function written directly against the
 * composer API. It resolves a SettingsCloudPrintNewViewModel, remembers a set of mutable states
 * (flags, dates, paper size, orientation, style, a state list and an observable map) and hands
 * them to a lazy list of settings rows inside a full-width box. Buttons aligned to the bottom
 * centre of that box pass the same states to PrintActionHandler or ContextLaunchAction. Two date
 * pickers, shown while their flags are true, write back into the start and end date states.
 * Remembered slots are read back in the order they were written, so the sequence of
 * rememberedValue calls must stay the same on every pass.
 */
package unnamed;

import android.content.Context;
import android.graphics.PointF;

import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.ViewModelStoreOwnerDefaults;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;

import com.bridaren.app.R;
import com.bridaren.app.mvvm.service.SyncApiService;
import com.bridaren.app.mvvm.viewModel.SettingsCloudPrintNewViewModel;

import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneOffset;
import java.util.List;

/**
 * Abstract holder for the static screen function and a small reader for boolean states.
 */
public abstract class CloudPrintSettingsUi {
    public static final void CloudPrintSettingsScreen(PreferencesViewModel preferencesViewModel, FirebaseUserManager firebaseUserManager, SyncApiService syncApiService, String userId, String authToken, String recipient, boolean enabled, Modifier3 modifier, SettingsCloudPrintNewViewModel settingsCloudPrintNewViewModel, UnaryFunction onAction, UiComposer composer, int changed) {
        AlignmentValue bottomCenter = ShapeTokens.bottomCenter;
        UiComposerImpl composerImpl = (UiComposerImpl) composer;
        // Opens a restart group so the composer can re-run this function on its own;
        // endRestartGroup at the end closes it on both the executing and the skipping path.
        composerImpl.startRestartGroup(574808554);
        // Each argument adds one of two flag values to the caller's bits, the larger when the
        // composer sees it as changed; for example, a new preferencesViewModel instance adds 4 and
        // the same instance adds 2.
        int dirty = changed | (composerImpl.changedInstance(preferencesViewModel) ? 4 : 2) | (composerImpl.changedInstance(firebaseUserManager) ? 32 : 16) | (composerImpl.changedInstance(syncApiService) ? 256 : 128) | (composerImpl.changed(userId) ? 2048 : 1024) | (composerImpl.changed(authToken) ? 16384 : 8192) | (composerImpl.changed(recipient) ? 131072 : 65536) | (composerImpl.changedFlag(enabled) ? 1048576 : 524288) | (composerImpl.changed(modifier) ? 8388608 : 4194304) | 33554432 | (composerImpl.changedInstance(onAction) ? 536870912 : 268435456);
        // shouldExecute decides from bit 0 of dirty and from the masked dirty bits whether the
        // body runs or the previous output is kept through skipToGroupEnd.
        if (composerImpl.shouldExecute(dirty & 1, (306783379 & dirty) != 306783378)) {
            composerImpl.startDefaults();
            SettingsCloudPrintNewViewModel viewModel;
            // Bit 0 of changed with valid defaults means the caller already resolved the defaulted
            // view model, so the passed one is reused rather than looked up again.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                viewModel = settingsCloudPrintNewViewModel;
            } else {
                // Otherwise the view model comes from the nearest ViewModelStoreOwner, using that
                // owner's factory and creation extras, so the provider returns the instance
                // already stored for that owner.
                ViewModelStoreOwner current = LocalViewModelStoreOwner.INSTANCE.getCurrent(composerImpl, LocalViewModelStoreOwner.$stable);
                if (current == null) {
                    // Without an owner no view model can be created, and the function stops here.
                    Errors.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewModelProvider.Factory factory = FactoryResolver.resolve(ViewModelStoreOwnerDefaults.getViewModelProviderFactory(current), composerImpl);
                CreationExtras creationExtras = ViewModelStoreOwnerDefaults.getViewModelCreationExtras(current);
                viewModel = (SettingsCloudPrintNewViewModel) ViewModelKt.viewModel(KClasses.of(SettingsCloudPrintNewViewModel.class), current, null, factory, creationExtras, composerImpl, 0, 0);
            }
            composerImpl.endDefaults();
            // Every remembered slot follows one pattern: rememberedValue returns the
            // ComposerConstants.empty sentinel on first composition, so the value is created and
            // stored once and the stored object is reused afterwards. loadedState starts false and
            // is handed to the loader effect below.
            Object loadedValue = composerImpl.rememberedValue();
            ByteConfig byteConfig = ComposerConstants.empty;
            if (loadedValue == byteConfig) {
                loadedValue = androidx.compose.runtime.e.g(Boolean.FALSE);
                composerImpl.updateRememberedValue(loadedValue);
            }
            MutableLiveData2 loadedState = (MutableLiveData2 ) loadedValue;
            // loadingState decides whether the progress indicator or the print buttons appear,
            // sets button alpha and is passed to every action handler.
            Object loadingValue = composerImpl.rememberedValue();
            if (loadingValue == byteConfig) {
                loadingValue = androidx.compose.runtime.e.g(Boolean.FALSE);
                composerImpl.updateRememberedValue(loadingValue);
            }
            MutableLiveData2 loadingState = (MutableLiveData2 ) loadingValue;
            // startPickerState and endPickerState decide whether the start or end date picker is
            // emitted after the box.
            Object startPickerValue = composerImpl.rememberedValue();
            if (startPickerValue == byteConfig) {
                startPickerValue = androidx.compose.runtime.e.g(Boolean.FALSE);
                composerImpl.updateRememberedValue(startPickerValue);
            }
            MutableLiveData2 startPickerState = (MutableLiveData2 ) startPickerValue;
            Object endPickerValue = composerImpl.rememberedValue();
            if (endPickerValue == byteConfig) {
                endPickerValue = androidx.compose.runtime.e.g(Boolean.FALSE);
                composerImpl.updateRememberedValue(endPickerValue);
            }
            MutableLiveData2 endPickerState = (MutableLiveData2 ) endPickerValue;
            // CollectorHolder gives the content and handlers a shared reference to the state list;
            // the list is built through rememberStateList only when its slot is empty.
            final CollectorHolder holder = new CollectorHolder();
            Object stateListValue = composerImpl.rememberedValue();
            holder.value = (SnapshotStateList) (stateListValue == byteConfig ? ComposeNodeUpdater.rememberStateList(composerImpl) : stateListValue);
            Object styleValue = composerImpl.rememberedValue();
            if (styleValue == byteConfig) {
                // styleState starts as the string default.
                styleValue = androidx.compose.runtime.e.g("default");
                composerImpl.updateRememberedValue(styleValue);
            }
            MutableLiveData2 styleState = (MutableLiveData2 ) styleValue;
            Object optionFlagValue = composerImpl.rememberedValue();
            if (optionFlagValue == byteConfig) {
                optionFlagValue = androidx.compose.runtime.e.g(Boolean.FALSE);
                composerImpl.updateRememberedValue(optionFlagValue);
            }
            MutableLiveData2 optionFlagState = (MutableLiveData2 ) optionFlagValue;
            Object confirmedValue = composerImpl.rememberedValue();
            if (confirmedValue == byteConfig) {
                confirmedValue = androidx.compose.runtime.e.g(Boolean.FALSE);
                composerImpl.updateRememberedValue(confirmedValue);
            }
            MutableLiveData2 confirmedState = (MutableLiveData2 ) confirmedValue;
            Object startDateValue = composerImpl.rememberedValue();
            if (startDateValue == byteConfig) {
                // Both dates start as today's LocalDate from the system clock at first composition
                // and keep that value until a picker changes them.
                startDateValue = androidx.compose.runtime.e.g(LocalDate.now());
                composerImpl.updateRememberedValue(startDateValue);
            }
            MutableLiveData2 startDateState = (MutableLiveData2 ) startDateValue;
            Object endDateValue = composerImpl.rememberedValue();
            if (endDateValue == byteConfig) {
                endDateValue = androidx.compose.runtime.e.g(LocalDate.now());
                composerImpl.updateRememberedValue(endDateValue);
            }
            MutableLiveData2 endDateState = (MutableLiveData2 ) endDateValue;
            final CollectorHolder holder2 = new CollectorHolder();
            Object mapValue = composerImpl.rememberedValue();
            if (mapValue == byteConfig) {
                // The observable map is shared through holder2 with the derived scope, the list
                // content and the print handlers.
                mapValue = new ObservableMap();
                composerImpl.updateRememberedValue(mapValue);
            }
            holder2.value = (ObservableMap) mapValue;
            Object tagWords = composerImpl.rememberedValue();
            if (tagWords == byteConfig) {
                // Tag words are fetched only when the slot is empty, with the userId of the first
                // composition; later passes reuse the stored LiveData even if userId differs.
                tagWords = viewModel.fetchAllTagWords(userId);
                composerImpl.updateRememberedValue(tagWords);
            }
            List list = (List) SharedHelpers.observeAsState((LiveData) tagWords, composerImpl, 0).getValue();
            // The observed value is null until the LiveData emits, so EmptyItems.INSTANCE is used
            // until then.
            if (list == null) {
                list = EmptyItems.INSTANCE;
            }
            // Storing the resolved model in the parameter makes the restart callback receive it
            // instead of resolving it again.
            settingsCloudPrintNewViewModel = viewModel;
            // Five size pairs with labels; index 1, 210 by 297, becomes the initial paper size
            // below.
            final List paperSizes = ComposableHelpers.listOf(new Pair2(new PointF(297.0f, 420.0f), ""), new Pair2(new PointF(210.0f, 297.0f), ""), new Pair2(new PointF(148.0f, 210.0f), ""), new Pair2(new PointF(105.0f, 148.0f), ""), new Pair2(new PointF(215.9f, 279.4f), "Letter (US)"));
            // Orientation keys paired with string resource ids; index 0, portrait, is the initial
            // choice.
            final List orientations = ComposableHelpers.listOf(new Pair2("portrait", Integer.valueOf(R.string.portrait)), new Pair2("landscape", Integer.valueOf(R.string.landscape)));
            Object[] inputKeys = new Object[0];
            // The saveable initialisers are themselves remembered so the same SwitchSupplier
            // object is passed on each pass; the empty key arrays never change.
            Object inputInit = composerImpl.rememberedValue();
            if (inputInit == byteConfig) {
                inputInit = new SwitchSupplier((byte) 8);
                composerImpl.updateRememberedValue(inputInit);
            }
            final MutableLiveData2 savedInputState = Delays.rememberSaveable(inputKeys, (Invokable) inputInit, composerImpl, 384);
            Object[] optionKeys = new Object[0];
            Object optionInit = composerImpl.rememberedValue();
            if (optionInit == byteConfig) {
                optionInit = new SwitchSupplier((byte) 9);
                composerImpl.updateRememberedValue(optionInit);
            }
            final MutableLiveData2 savedOptionState = Delays.rememberSaveable(optionKeys, (Invokable) optionInit, composerImpl, 384);
            Object paperSizeValue = composerImpl.rememberedValue();
            if (paperSizeValue == byteConfig) {
                paperSizeValue = androidx.compose.runtime.e.g(paperSizes.get(1));
                composerImpl.updateRememberedValue(paperSizeValue);
            }
            final MutableLiveData2 paperSizeState = (MutableLiveData2 ) paperSizeValue;
            Object orientationValue = composerImpl.rememberedValue();
            if (orientationValue == byteConfig) {
                orientationValue = androidx.compose.runtime.e.g(orientations.get(0));
                composerImpl.updateRememberedValue(orientationValue);
            }
            final MutableLiveData2 orientationState = (MutableLiveData2 ) orientationValue;
            Object managerValue = composerImpl.rememberedValue();
            if (managerValue == byteConfig) {
                managerValue = AlignmentModifiers.rememberManager(composerImpl);
            }
            AdManager adManager = (AdManager) managerValue;
            Object scopeValue = composerImpl.rememberedValue();
            if (scopeValue == byteConfig) {
                // Coroutine scope kept for the life of this composition and handed to the print
                // handlers.
                scopeValue = ComposeHelper2.createCoroutineScope(composerImpl);
                composerImpl.updateRememberedValue(scopeValue);
            }
            TaskScope coroutineScope = (TaskScope) scopeValue;
            // A new Context instance forces the fallback button's action to be rebuilt below.
            Context context = (Context) composerImpl.consume(LocalContextKey.LocalSecond);
            // cloudState tracks the preferences' cloud value and selects which bottom button is
            // shown.
            AccountStateFlow cloudState = ErrorReporter.observeAsState(preferencesViewModel.cloud, composerImpl);
            Object derivedValue = composerImpl.rememberedValue();
            if (derivedValue == byteConfig) {
                // Derived state over the map in holder2, created once and passed to the list
                // content.
                derivedValue = ScopedValueHolder.createScope(new SocketTask(holder2, (byte) 2));
                composerImpl.updateRememberedValue(derivedValue);
            }
            final AccountStateFlow accountStateFlow = (AccountStateFlow) derivedValue;
            Object readyValue = composerImpl.rememberedValue();
            if (readyValue == byteConfig) {
                // readyState is built once from recipient and confirmedState, so it keeps the
                // recipient given at first composition; its value sets the first print button's
                // alpha.
                readyValue = ScopedValueHolder.createScope(new PrintReadyCheck(recipient, confirmedState, (byte) 1));
                composerImpl.updateRememberedValue(readyValue);
            }
            AccountStateFlow readyState = (AccountStateFlow) readyValue;
            // The loader is rebuilt on each pass but launched with the constant UnitValue key,
            // which never changes between recompositions; it gets loadedState, the state list
            // holder and syncApiService.
            BinaryFunction loader = new ExportedThemesLoadCoroutine(null, loadedState, holder, syncApiService);
            UnitValue unit = UnitValue.INSTANCE;
            ComposeHelper2.launchedEffect(composerImpl, loader, unit);
            Object adEffect = composerImpl.rememberedValue();
            if (adEffect == byteConfig) {
                adEffect = new AdManagerEffect(adManager, null, (byte) 7);
                composerImpl.updateRememberedValue(adEffect);
            }
            ComposeHelper2.launchedEffect(composerImpl, (BinaryFunction) adEffect, unit);
            SavedValue savedOption = (SavedValue) savedOptionState.getValue();
            Object resetEffect = composerImpl.rememberedValue();
            if (resetEffect == byteConfig) {
                resetEffect = new StateResetEffect(optionFlagState, null, (byte) 6);
                composerImpl.updateRememberedValue(resetEffect);
            }
            // Keyed on the current saved option, so each change of that value restarts the effect
            // that receives optionFlagState.
            ComposeHelper2.launchedEffect(composerImpl, (BinaryFunction) resetEffect, savedOption);
            Modifier3 fillModifier = Effects.fillMaxWidth(modifier, 1.0f);
            LayoutPolicy measurePolicy = BoxPolicies.measurePolicy(ShapeTokens.topStart, false);
            int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionContext2 localMap = composerImpl.currentCompositionLocalMap();
            Modifier3 materializedModifier = ComposeHelper2.materializeModifier(composerImpl, fillModifier);
            // Throws NullPointerException if the default theme is null.
            ZLibHelper.defaultTheme.getClass();
            // Emits the full-width box node: it is created on insertion and reused otherwise, then
            // its measure policy, composition locals, key hash and modifier are set.
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(LayoutNodeFactory.nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeNodeOps.setIfChanged(composerImpl, UtilityAdapter.THIRD_GC, measurePolicy);
            ComposeNodeUpdater.setLocalMapAndKey(composerImpl, localMap, UtilityAdapter.SECOND_GC, hashCode, composerImpl);
            ComposeNodeOps.applyEmptyModifier(composerImpl);
            ComposeNodeOps.setIfChanged(composerImpl, UtilityAdapter.DEFAULT_ZERO_GC, materializedModifier);
            // The list receives every shared state; the 88 bottom padding keeps its end clear of
            // the buttons drawn at the bottom centre of the same box.
            CoroutineUtils.lazyColumn(null, null, new PaddingValues2(0.0f, 4.0f, 0.0f, 88.0f), new SpacedArrangement(0.0f, true, new ShapeSpec((byte) 18)), null, null, false, null, new SettingsListContent(recipient, list, adManager, savedInputState, loadingState, startPickerState, startDateState, endPickerState, endDateState, paperSizeState, paperSizes, orientationState, orientations, savedOptionState, optionFlagState, confirmedState, holder, styleState, holder2, accountStateFlow), composerImpl, 24576, 491);
            boolean loading = readFlag(loadingState);
            Colors modifierCompanion = Colors.INSTANCE;
            BoxScopeImpl boxScope = BoxScopeImpl.INSTANCE;
            // Each conditional opens a replace group with its own key in both branches, so the
            // slot layout stays consistent when the condition flips.
            if (loading) {
                composerImpl.startReplaceGroup(-131026852);
                CircularProgressKt.indicator(boxScope.align(Effects.fillMaxWidth(modifierCompanion, 1.0f), ShapeTokens.center), 0L, 0L, 0, 0.0f, composerImpl, 0);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(-130851950);
                composerImpl.end(false);
            }
            if (!((Boolean) loadingState.getValue()).booleanValue()) {
                composerImpl.startReplaceGroup(-130785548);
                // Alpha follows readyState: true gives 1.0 and false gives 0.5.
                Modifier3 buttonModifier = boxScope.align(PaddingFactory.paddingAllModifier(AlphaModifiers.alpha(modifierCompanion, ((Boolean) readyState.getValue()).booleanValue() ? 1.0f : 0.5f), 16.0f), bottomCenter);
                SlotContent firstSlot = ComposableSlots.cachedComposable10;
                SlotContent secondSlot = ComposableSlots.cachedComposable11;
                PrintActionHandler handler = new PrintActionHandler(coroutineScope, onAction, context, recipient, firebaseUserManager, loadingState, readyState, savedOptionState, optionFlagState, startDateState, endDateState, syncApiService, authToken, holder2, savedInputState, styleState, paperSizeState, orientationState, (byte) 2);
                StreamCopier.button(firstSlot, secondSlot, handler, buttonModifier, false, null, 0L, 0L, null, composerImpl, 54, 1008);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(-129977998);
                composerImpl.end(false);
            }
            // Only when enabled is false and cloudState equals FALSE does the button launch
            // ContextLaunchAction; otherwise the print handler variant is used.
            if (!enabled && SharedHelpers.safeEquals((Boolean) cloudState.getValue(), Boolean.FALSE)) {
                composerImpl.startReplaceGroup(-129887757);
                Modifier3 buttonModifier = boxScope.align(PaddingFactory.paddingAllModifier(AlphaModifiers.alpha(modifierCompanion, !((Boolean) loadingState.getValue()).booleanValue() ? 1.0f : 0.5f), 16.0f), bottomCenter);
                SlotContent firstSlot = ComposableSlots.cachedComposable12;
                SlotContent secondSlot = ComposableSlots.cachedComposable13;
                boolean contextChanged = composerImpl.changedInstance(context);
                Object action = composerImpl.rememberedValue();
                if (contextChanged || action == byteConfig) {
                    action = new ContextLaunchAction(context, loadingState, (byte) 4);
                    composerImpl.updateRememberedValue(action);
                }
                StreamCopier.button(firstSlot, secondSlot, (Invokable) action, buttonModifier, false, null, 0L, 0L, null, composerImpl, 54, 1008);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(-128940986);
                // Full alpha needs enabled true and loading false; for example, enabled while
                // loading gives 0.5.
                Modifier3 buttonModifier = boxScope.align(PaddingFactory.paddingAllModifier(AlphaModifiers.alpha(modifierCompanion, (enabled && !((Boolean) loadingState.getValue()).booleanValue()) ? 1.0f : 0.5f), 16.0f), bottomCenter);
                SlotContent firstSlot = ComposableSlots.cachedComposable14;
                SlotContent secondSlot = ComposableSlots.cachedComposable15;
                PrintActionHandler handler = new PrintActionHandler(coroutineScope, onAction, context, recipient, firebaseUserManager, loadingState, readyState, savedOptionState, optionFlagState, startDateState, endDateState, syncApiService, authToken, holder2, savedInputState, styleState, paperSizeState, orientationState, (byte) 3);
                StreamCopier.button(firstSlot, secondSlot, handler, buttonModifier, false, null, 0L, 0L, null, composerImpl, 54, 1008);
                composerImpl.end(false);
            }
            // Closes the box node, so the date pickers below are emitted outside it.
            composerImpl.end(true);
            if (((Boolean) startPickerState.getValue()).booleanValue()) {
                composerImpl.startReplaceGroup(113135604);
                // The picker opens at midnight UTC of the start date; for example, 1970-01-02
                // gives 86400000 ms.
                long epochMilli = ((LocalDate) startDateState.getValue()).atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli();
                Object onStartSelected = composerImpl.rememberedValue();
                if (onStartSelected == byteConfig) {
                    // The handler is built once and receives the end date first, then the start
                    // date and its picker flag; the end picker gets the reverse order.
                    onStartSelected = new DateRangeSelectionHandler(endDateState, startDateState, startPickerState, (byte) 2);
                    composerImpl.updateRememberedValue(onStartSelected);
                }
                // The remembered handler and the millisecond value are passed to showCountdown.
                ComposeUiHelpers.showCountdown(epochMilli, (UnaryFunction) onStartSelected, composerImpl, 48);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(113662232);
                composerImpl.end(false);
            }
            if (((Boolean) endPickerState.getValue()).booleanValue()) {
                composerImpl.startReplaceGroup(113708453);
                // The end picker uses the last instant of the day, LocalTime.MAX at UTC truncated
                // to milliseconds; for example, 1970-01-01 gives 86399999.
                long epochMilli2 = ((LocalDate) endDateState.getValue()).atTime(LocalTime.MAX).atOffset(ZoneOffset.UTC).toInstant().toEpochMilli();
                Object onEndSelected = composerImpl.rememberedValue();
                if (onEndSelected == byteConfig) {
                    onEndSelected = new DateRangeSelectionHandler(startDateState, endDateState, endPickerState, (byte) 3);
                    composerImpl.updateRememberedValue(onEndSelected);
                }
                ComposeUiHelpers.showCountdown(epochMilli2, (UnaryFunction) onEndSelected, composerImpl, 48);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(114249496);
                composerImpl.end(false);
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        SettingsCloudPrintNewViewModel restartViewModel = settingsCloudPrintNewViewModel;
        RestartScope restartScope = composerImpl.endRestartGroup();
        // When a restart scope exists, the callback re-invokes the screen with the same arguments
        // and the original changed bits.
        if (restartScope != null) {
            restartScope.block = new RecomposeCallback(preferencesViewModel, firebaseUserManager, syncApiService, userId, authToken, recipient, enabled, modifier, restartViewModel, onAction, changed, (byte) 1);
        }
    }

    /**
     * The state must hold a non-null Boolean, or the cast or unboxing throws.
     */
    public static final boolean readFlag(MutableLiveData2 state) {
        return ((Boolean) state.getValue()).booleanValue();
    }
}
