/*
 * Compose UI for a linked-accounts screen, drawn through a composer that tracks which arguments
 * changed. LinkedAccountsScreen collects the view model's flows and keeps its flags and the cloud
 * item list in remembered slots. It hands them to a scaffold block, shows AccountList over the
 * cloud items while the picker flag is set, and shows a progress dialog while the progress flag is
 * set. LinkedAccountRow, SectionHeader and ToggleSettingRow are row-level pieces, and the static
 * block builds the two vector icons. Each function opens a restart group first and closes it last;
 * when the composer returns a scope, it stores a lambda that re-runs the function with its
 * arguments.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import com.bridaren.app.mvvm.models.entity.LinkedAccount;
import com.bridaren.app.mvvm.service.ApiGson;
import com.bridaren.app.mvvm.service.ApiService;
import com.bridaren.app.mvvm.viewModel.LinkedAccountViewModel;

import java.util.List;

public abstract class LinkedAccountComponents {
    /**
     * Both icons are built once in the static block and share the same fill colour.
     */
    public static final VectorIcon dataNetworkIcon;
    public static final VectorIcon roamingIcon;

    /**
     * Draws one linked account as a clickable surface whose inner ItemContent gets the account,
     * journalCount, the resolved onAction and isManageable. Bit 64 of i2 marks onAction as not
     * supplied, in which case null is used.
     */
    public static final void LinkedAccountRow(final LinkedAccount account, final ApiGson.CloudService service, final int journalCount, final boolean isSelected, final boolean isManageable, Invokable onAction, final Invokable onClick, UiComposer composer, final int i, final int i2) {
        Invokable onAction2;
        UiComposerImpl $composer = (UiComposerImpl) composer;
        $composer.startRestartGroup(-1794631636);
        // Each tracked argument adds one bit of a pair: the higher bit if the composer reports a
        // change, the lower bit if not. For example, journalCount adds 256 when changed and 128
        // when not. account is checked only when the caller left its bits (6) clear in i.
        int $dirty = ((i & 6) == 0 ? i | ($composer.changedInstance(account) ? 4 : 2) : i) | ($composer.changed(journalCount) ? 256 : 128);
        // isManageable is checked only when the caller left its slot (196608) empty; otherwise the
        // caller's bits stand.
        if ((196608 & i) == 0) {
            $dirty |= $composer.changed(isManageable) ? 131072 : 65536;
        }
        // When onAction was left to its default, its slot is filled with 1572864 without asking
        // the composer, and the null default itself is applied inside the body.
        if ((i2 & 64) != 0) {
            $dirty |= 1572864;
            onAction2 = onAction;
        } else if ((1572864 & i) == 0) {
            onAction2 = onAction;
            $dirty |= $composer.changedInstance(onAction2) ? 1048576 : 524288;
        } else {
            onAction2 = onAction;
        }
        $dirty |= $composer.changedInstance(onClick) ? 8388608 : 4194304;
        // The body runs unless shouldExecute lets the composer skip it. The second argument is
        // false only when the masked bits equal 4785282 exactly.
        if ($composer.shouldExecute($dirty & 1, (4785283 & $dirty) != 4785282)) {
            // Resolves the default: with bit 64 of i2 set, the row behaves as if no action was
            // given.
            Invokable onAction3 = (i2 & 64) != 0 ? null : onAction2;
            // A manageable row is drawn with the surface disabled; ItemContent receives both
            // enabled and isManageable.
            boolean enabled = !isManageable;
            UiModifier modifier = Effects.applyAlpha(PaddingFactory.padding(Colors.Companion, 16.0f, 4.0f), 1.0f);
            ContentColor surfaceColor = ((ColorHolder) $composer.consume(ContentColorProvider.KEY)).color;
            long borderColor = ColorResolver.resolve((AndroidContext) $composer.consume(ColorResolver.KEY), 6.0f);
            ItemContent itemContent = new ItemContent(enabled, account, journalCount, onAction3, isManageable);
            // ($dirty >> 21) & 14 moves onClick's bits into the slot of Surface's first argument:
            // a changed onClick (8388608) becomes 4 and an unchanged one (4194304) becomes 2. The
            // added 48 fills the modifier's slot.
            SurfaceComposable.Surface(onClick, modifier, enabled, surfaceColor, borderColor, 0L, 0.0f, 0.0f, null, null, ComposableLambdaFactory.create(-1365516809, itemContent, $composer), $composer, (($dirty >> 21) & 14) | 48, 992);
            // Carries the resolved onAction into the restart lambda, so a re-run sees the same
            // value this pass used.
            onAction2 = onAction3;
        } else {
            // Nothing tracked changed, so the composer keeps the previous output of this group.
            $composer.skipToGroupEnd();
        }
        UpdateScope updateScopeEndRestartGroup = $composer.endRestartGroup();
        // A null scope means the composer keeps no restart point for this group, so no re-run
        // lambda is stored.
        if (updateScopeEndRestartGroup == null) {
            return;
        }
        // Re-invokes the row with the same arguments and masks when this group must recompose on
        // its own.
        updateScopeEndRestartGroup.block = new ItemLambda(account, service, journalCount, isSelected, isManageable, onAction2, onClick, i, i2);
    }

    /**
     * Shows a dialog for the given list, using onSelect both for the dialog's first callback and
     * inside the content lambda. A null list or onSelect throws NullPointerException at the
     * getClass checks before anything is composed.
     */
    public static final void AccountList(final List list, final UnaryCallback onSelect, UiComposer composer, final int i) {
        list.getClass();
        onSelect.getClass();
        UiComposerImpl $composer = (UiComposerImpl) composer;
        $composer.startRestartGroup(-1121464967);
        // Only onSelect is asked about: a changed instance adds 32 and an unchanged one adds 16.
        // The list's slot comes only from the caller's i.
        int $dirty = ($composer.changedInstance(onSelect) ? 32 : 16) | i;
        if ($composer.shouldExecute($dirty & 1, ($dirty & 19) != 18)) {
            // True only when onSelect changed, which forces a new callback; otherwise the one
            // remembered on first composition is reused.
            boolean invalid = ($dirty & 112) == 32;
            Object objRememberedValue = $composer.rememberedValue();
            if (invalid || objRememberedValue == ComposerConstants.EMPTY) {
                objRememberedValue = new ValueCallbackInvoker(onSelect, (byte) 29);
                $composer.updateRememberedValue(objRememberedValue);
            }
            Surfaces.dialog((Invokable) objRememberedValue, null, null, ComposableLambdaFactory.create(-1752827213, new ListLambda((byte) 0, onSelect, list), $composer), $composer, 3072, 6);
        } else {
            $composer.skipToGroupEnd();
        }
        UpdateScope updateScopeEndRestartGroup = $composer.endRestartGroup();
        if (updateScopeEndRestartGroup == null) {
            return;
        }
        updateScopeEndRestartGroup.block = new ListLambda(list, onSelect, i);
    }

    /**
     * Lays out a row padded by 16 and 0, with the title text first and then a button. When enabled
     * is false, the button is disabled and drawn at half alpha. The button click goes through a
     * remembered wrapper around onClick.
     */
    public static final void SectionHeader(final String title, final boolean enabled, final Invokable onClick, UiComposer composer, final int i) {
        UiComposerImpl $composer = (UiComposerImpl) composer;
        $composer.startRestartGroup(-797328270);
        // onClick takes no part in the dirty mask. The button callback below is rebuilt whenever
        // a different onClick instance is passed in.
        int $dirty = i | ($composer.changed(title) ? 4 : 2) | ($composer.changed(enabled) ? 32 : 16);
        if ($composer.shouldExecute($dirty & 1, ($dirty & 147) != 146)) {
            Colors companion = Colors.Companion;
            UiModifier modifierPadding = PaddingFactory.padding(companion, 16.0f, 0.0f);
            TransitionState rowPolicy = TransitionFactory.create(BoxAlignments.START, ShapeTokens.CENTER_VERTICALLY, $composer, 0);
            int hash = Long.hashCode($composer.compositeKeyHash);
            LocalValueMap localValues = $composer.compositionContext();
            UiModifier modifierMaterialize = ComposeSupport.materialize($composer, modifierPadding);
            ThemeHolder.defaultTheme.getClass();
            // Emit the row layout node
            $composer.startReusableNode();
            // On first composition the row node is created; later passes reuse it. Then its
            // arrangement, local values and materialized modifier are applied in that order.
            if ($composer.inserting) {
                $composer.createNode(LayoutNodeFactory.CONSTRUCTOR);
            } else {
                $composer.useNode();
            }
            ComposeNodeOps.set($composer, UtilityAdapter.THIRD_GC, rowPolicy);
            ComposeNodeUpdater.update($composer, localValues, UtilityAdapter.SECOND_GC, hash, $composer);
            ComposeNodeOps.endApply($composer);
            ComposeNodeOps.set($composer, UtilityAdapter.DEFAULT_ZERO_GC, modifierMaterialize);
            TextStyleSpec textStyle = ((TextStyles) $composer.consume(TextStyleLocal.paletteKey)).textStyle;
            long color = ((AndroidContext) $composer.consume(ColorResolver.KEY)).color;
            AlignmentValue alignment = ShapeTokens.TEXT_SOURCE;
            // $dirty & 14 forwards title's change bits as the Text call's first slot, so Text
            // reuses the check already made on title.
            TextComposable.Text(title, new SourceAdapter(alignment), color, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle, $composer, $dirty & 14, 0, 131064);
            LockBase.setOptions($composer, new BorderOptions(1.0f, true));
            // Alpha 0.5 when disabled and 1 when enabled.
            UiModifier buttonModifier = AlphaModifiers.withAlpha(companion, !enabled ? 0.5f : 1.0f);
            boolean clickInvalid = $composer.changedInstance(onClick);
            Object objRememberedValue = $composer.rememberedValue();
            if (clickInvalid || objRememberedValue == ComposerConstants.EMPTY) {
                objRememberedValue = new OnClickWrapper(onClick, (byte) 15);
                $composer.updateRememberedValue(objRememberedValue);
            }
            // ($dirty << 3) & 896 shifts enabled's bits into the button's third slot: a changed
            // enabled (32) becomes 256 and an unchanged one (16) becomes 128.
            Buttons.Button((Invokable) objRememberedValue, buttonModifier, enabled, null, null, ComposableLambdaFactory.create(1418750068, new LayoutNodeSetter((byte) 9), $composer), $composer, 1572864 | (($dirty << 3) & 896), 56);
            // Closes the row node opened by startReusableNode.
            $composer.endGroup(true);
        } else {
            $composer.skipToGroupEnd();
        }
        UpdateScope updateScopeEndRestartGroup = $composer.endRestartGroup();
        if (updateScopeEndRestartGroup == null) {
            return;
        }
        // Re-run lambda with the same title, enabled, onClick and caller mask.
        updateScopeEndRestartGroup.block = new LabelChipLambda(title, enabled, onClick, i, (byte) 1);
    }

    static {
        long color;
        // Each icon has a 24 by 24 viewport and one path, whose string goes through
        // TextSplitter.parseList before addPath. color is assigned inside the first addPath call
        // and reused by the second, so both icons are filled with ItemKey.DEFAULT.
        VectorBuilder dataNetworkBuilder = new VectorBuilder("data-network", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        VectorBuilder.addPath$default(dataNetworkBuilder, TextSplitter.parseList("M2 22H22V2L2 22M17 20V9.83L20 6.83V20H17Z"), 0, new SolidColor(color = ItemKey.DEFAULT), null, 0.0f, 16374);
        dataNetworkIcon = dataNetworkBuilder.build();
        VectorBuilder roamingBuilder = new VectorBuilder("roaming", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        VectorBuilder.addPath$default(roamingBuilder, TextSplitter.parseList("M12 2A10 10 0 1 0 12 22A10 10 0 0 0 12 2M18.92 8H15.97C15.65 6.75 15.19 5.55 14.58 4.43C16.41 5.06 17.93 6.34 18.92 8M12 4C12.83 5.2 13.48 6.54 13.82 8H10.18C10.52 6.54 11.17 5.2 12 4M4.26 14A8.2 8.2 0 0 1 4 12C4 11.31 4.09 10.64 4.26 10H7.64A16.5 16.5 0 0 0 7.5 12C7.5 12.68 7.55 13.35 7.64 14H4.26M5.08 16H8.03C8.35 17.25 8.81 18.45 9.42 19.57C7.59 18.94 6.07 17.66 5.08 16M8.03 8H5.08C6.07 6.34 7.59 5.06 9.42 4.43C8.81 5.55 8.35 6.75 8.03 8M12 20C11.17 18.8 10.52 17.46 10.18 16H13.82C13.48 17.46 12.83 18.8 12 20M14.16 14H9.84A14.5 14.5 0 0 1 9.5 12C9.5 11.32 9.62 10.65 9.84 10H14.16C14.38 10.65 14.5 11.32 14.5 12C14.5 12.68 14.38 13.35 14.16 14M14.58 19.57C15.19 18.45 15.65 17.25 15.97 16H18.92C17.93 17.66 16.41 18.94 14.58 19.57M16.36 14C16.45 13.35 16.5 12.68 16.5 12C16.5 11.32 16.45 10.65 16.36 10H19.74C19.91 10.64 20 11.31 20 12C20 12.69 19.91 13.36 19.74 14H16.36Z"), 0, new SolidColor(color), null, 0.0f, 16374);
        roamingIcon = roamingBuilder.build();
    }

    /**
     * Builds the linked-accounts screen: a centred box holding a scaffold whose content block
     * receives the accounts, journal count, selection, cloud items and auth launcher, with
     * overlays for the account picker and a progress dialog. Six arguments are null-checked up
     * front; userManager, paddingValues and modifier are not.
     */
    public static final void LinkedAccountsScreen(final LinkedAccountViewModel linkedAccountViewModel, final PreferencesViewModel viewModel, final FirebaseUserManager userManager, final RenderSink showAlertDialog, final ApiService apiService, final PaddingSpec paddingValues, UiModifier modifier, final BinaryFunction topAppBar, final UnaryCallback content, UiComposer composer, final int i) {
        linkedAccountViewModel.getClass();
        viewModel.getClass();
        showAlertDialog.getClass();
        apiService.getClass();
        topAppBar.getClass();
        content.getClass();
        UiComposerImpl $composer = (UiComposerImpl) composer;
        $composer.startRestartGroup(1843869958);
        // One bit pair per argument in declaration order, each pair three bits above the last: the
        // changed bits run 4, 32, 256 and so on up to 67108864 for content.
        int $dirty = i | ($composer.changedInstance(linkedAccountViewModel) ? 4 : 2) | ($composer.changedInstance(viewModel) ? 32 : 16)
                | ($composer.changedInstance(userManager) ? 256 : 128) | ($composer.changedInstance(showAlertDialog) ? 2048 : 1024)
                | ($composer.changedInstance(apiService) ? 16384 : 8192) | ($composer.changed(paddingValues) ? 131072 : 65536)
                | ($composer.changed(modifier) ? 1048576 : 524288) | ($composer.changedInstance(topAppBar) ? 8388608 : 4194304)
                | ($composer.changedInstance(content) ? 67108864 : 33554432);
        if ($composer.shouldExecute($dirty & 1, ($dirty & 38347923) != 38347922)) {
            // The context comes from the composition locals and feeds the auth launcher callback,
            // the picker callback and the scaffold block.
            Context context = (Context) $composer.consume(LocalContextKey.KEY);
            // The composer hands back remembered values in call order, so the remembered blocks
            // below must keep the same count and order on every composition. A block inserted in
            // the middle would read another block's value.
            Object objRememberedValue = $composer.rememberedValue();
            EmptyMarker empty = ComposerConstants.EMPTY;
            if (objRememberedValue == empty) {
                // The scope is created once and passed to both the auth launcher callback and the
                // picker callback.
                objRememberedValue = ComposeSupport.rememberCoroutineScope($composer);
                $composer.updateRememberedValue(objRememberedValue);
            }
            UiScope scope = (UiScope) objRememberedValue;
            ObservableState accountsState = FlowStates.collectAsState(linkedAccountViewModel.getAllLinkedAccounts(), $composer, 0);
            List value = (List) accountsState.getValue();
            // Until the accounts flow produces a value, the screen works with an empty list rather
            // than null.
            List list = value == null ? EmptyListValue.INSTANCE : value;
            String selectedAccountId = (String) FlowStates.collectAsState(linkedAccountViewModel.getSelectedLinkedAccountId(), $composer, 0).getValue();
            // A missing selection is normalised before it reaches the scaffold block.
            if (selectedAccountId == null) {
                selectedAccountId = "";
            }
            Integer num = (Integer) FlowStates.collectAsState(linkedAccountViewModel.getJournalCountAsFlow(""), $composer, 0).getValue();
            int journalCount;
            // A null journal count is treated as 0.
            if (num != null) {
                journalCount = num;
            } else {
                journalCount = 0;
            }
            ObservableState displayNameState = FlowStates.collectAsState(userManager.getDisplayNameLiveData(), $composer, 0);
            Object objRememberedValue2 = $composer.rememberedValue();
            // The cloud item list is created on first composition and read back from its slot
            // afterwards. AccountList displays it and the load coroutine receives it.
            SnapshotStateList cloudItems = (SnapshotStateList) (objRememberedValue2 == empty ? ComposeNodeUpdater.createStateList($composer) : objRememberedValue2);
            Object objRememberedValue3 = $composer.rememberedValue();
            if (objRememberedValue3 == empty) {
                // Built once from accountsState. As an effect key it never changes identity, so it
                // never restarts the effect by itself.
                objRememberedValue3 = ScopedValueHolder.createScope(new StateUpdateAction(accountsState, (byte) 28));
                $composer.updateRememberedValue(objRememberedValue3);
            }
            AccountStateFlow accountStateFlow = (AccountStateFlow) objRememberedValue3;
            Object objRememberedValue4 = $composer.rememberedValue();
            if (objRememberedValue4 == empty) {
                // showAccountPicker starts false and gates the AccountList overlay further down.
                objRememberedValue4 = androidx.compose.runtime.e.g(Boolean.FALSE);
                $composer.updateRememberedValue(objRememberedValue4);
            }
            ObservableState showAccountPicker = (ObservableState) objRememberedValue4;
            Object objRememberedValue5 = $composer.rememberedValue();
            if (objRememberedValue5 == empty) {
                // showProgress starts false, gates the loading dialog, and is handed to the picker
                // callback.
                objRememberedValue5 = androidx.compose.runtime.e.g(Boolean.FALSE);
                $composer.updateRememberedValue(objRememberedValue5);
            }
            ObservableState showProgress = (ObservableState) objRememberedValue5;
            Object objRememberedValue6 = $composer.rememberedValue();
            if (objRememberedValue6 == empty) {
                // loadingAccounts is shared by the load coroutine and the scaffold block.
                objRememberedValue6 = androidx.compose.runtime.e.g(Boolean.FALSE);
                $composer.updateRememberedValue(objRememberedValue6);
            }
            ObservableState loadingAccounts = (ObservableState) objRememberedValue6;
            Object objRememberedValue7 = $composer.rememberedValue();
            if (objRememberedValue7 == empty) {
                // selectionState starts at -1, and its value is one of the effect keys below.
                objRememberedValue7 = androidx.compose.runtime.e.c(-1);
                $composer.updateRememberedValue(objRememberedValue7);
            }
            IntStateHolder selectionState = (IntStateHolder) objRememberedValue7;
            Object objRememberedValue8 = $composer.rememberedValue();
            if (objRememberedValue8 == empty) {
                objRememberedValue8 = androidx.compose.runtime.e.g(Boolean.FALSE);
                $composer.updateRememberedValue(objRememberedValue8);
            }
            ObservableState spareFlag = (ObservableState) objRememberedValue8;
            Object objRememberedValue9 = $composer.rememberedValue();
            if (objRememberedValue9 == empty) {
                objRememberedValue9 = androidx.compose.runtime.e.g(Boolean.FALSE);
                $composer.updateRememberedValue(objRememberedValue9);
            }
            ObservableState extraFlag = (ObservableState) objRememberedValue9;
            LaunchRequest launchRequest = new LaunchRequest((byte) 5);
            boolean launcherInvalid = $composer.changedInstance(scope) | $composer.changedInstance(context);
            Object objRememberedValue10 = $composer.rememberedValue();
            // The result callback is rebuilt only when scope or context is a new instance.
            if (launcherInvalid || objRememberedValue10 == empty) {
                objRememberedValue10 = new TaskDispatcher(scope, context, (byte) 20);
                $composer.updateRememberedValue(objRememberedValue10);
            }
            ActivityLauncher authLauncher = CancellationHelper.rememberLauncher(launchRequest, (UnaryCallback) objRememberedValue10, $composer, 0);
            // Reading the selection here ties this composition to it and supplies the changing
            // effect key.
            Integer currentValue = selectionState.getCurrentValue();
            boolean loadInvalid = $composer.changed(displayNameState) | $composer.changedInstance(userManager) | $composer.changedInstance(apiService);
            Object objRememberedValue11 = $composer.rememberedValue();
            // Rebuilt when the display name state, userManager or apiService changes. The effect
            // runs whichever block is current when it restarts.
            if (loadInvalid || objRememberedValue11 == empty) {
                objRememberedValue11 = new LoadCloudItemsCoroutine(displayNameState, userManager, loadingAccounts, cloudItems, apiService, null);
                $composer.updateRememberedValue(objRememberedValue11);
            }
            BinaryFunction loadCloudItems = (BinaryFunction) objRememberedValue11;
            // Unit and accountStateFlow stay fixed, so only a new selection value restarts
            // loadCloudItems. For example, going from -1 to 0 cancels the running load and starts
            // a new one.
            ComposeSupport.LaunchedEffect(UnitValue.INSTANCE, currentValue, accountStateFlow, loadCloudItems, $composer);
            LayoutPolicy measurePolicy = BoxLayouts.boxMeasurePolicy(ShapeTokens.CENTER, false);
            int hash = Long.hashCode($composer.compositeKeyHash);
            LocalValueMap localValues = $composer.compositionContext();
            UiModifier modifierMaterialize = ComposeSupport.materialize($composer, modifier);
            ThemeHolder.defaultTheme.getClass();
            // Emit the box layout node that hosts the scaffold
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(LayoutNodeFactory.CONSTRUCTOR);
            } else {
                $composer.useNode();
            }
            ComposeNodeOps.set($composer, UtilityAdapter.THIRD_GC, measurePolicy);
            ComposeNodeUpdater.update($composer, localValues, UtilityAdapter.SECOND_GC, hash, $composer);
            ComposeNodeOps.endApply($composer);
            ComposeNodeOps.set($composer, UtilityAdapter.DEFAULT_ZERO_GC, modifierMaterialize);
            // The two $dirty tests are true only when topAppBar (8388608) or content (67108864)
            // was reported changed. The other terms ask the composer about current values
            // directly.
            boolean contentInvalid = $composer.changedInstance(userManager) | $composer.changed(displayNameState) | $composer.changedInstance(list)
                    | $composer.changed(journalCount) | $composer.changed(selectedAccountId) | ($dirty & 29360128) == 8388608
                    | ($dirty & 234881024) == 67108864 | $composer.changedInstance(viewModel) | $composer.changedInstance(context)
                    | $composer.changedInstance(authLauncher);
            Object objRememberedValue12 = $composer.rememberedValue();
            if (contentInvalid || objRememberedValue12 == empty) {
                objRememberedValue12 = new ScreenBlock(list, journalCount, userManager, displayNameState, loadingAccounts, selectionState, cloudItems,
                        selectedAccountId, topAppBar, showAccountPicker, content, viewModel, context, authLauncher);
                $composer.updateRememberedValue(objRememberedValue12);
            }
            // ($dirty >> 9) & 896 moves paddingValues' bits down to the scaffold's third slot: a
            // changed paddingValues (131072) becomes 256 and an unchanged one becomes 128.
            Scaffolds.Scaffold(null, null, paddingValues, null, null, null, false, null, (UnaryCallback) objRememberedValue12, $composer, ($dirty >> 9) & 896, 507);
            // Each branch opens its own replaceable group with a distinct key. Turning the picker
            // on or off therefore replaces only that group's slots and keeps later remembered
            // values aligned.
            if ((Boolean) showAccountPicker.getValue()) {
                $composer.startReplaceableGroup(18339105);
                boolean pickerInvalid = $composer.changedInstance(scope) | $composer.changedInstance(showAlertDialog) | $composer.changedInstance(context);
                Object objRememberedValue13 = $composer.rememberedValue();
                if (pickerInvalid || objRememberedValue13 == empty) {
                    // The selection callback receives showProgress and showAccountPicker along
                    // with the scope, alert sink and context.
                    objRememberedValue13 = new ThresholdPredicate(scope, showAlertDialog, context, showProgress, showAccountPicker);
                    $composer.updateRememberedValue(objRememberedValue13);
                }
                AccountList(cloudItems, (UnaryCallback) objRememberedValue13, $composer, 6);
                $composer.endGroup(false);
            } else {
                $composer.startReplaceableGroup(18882070);
                $composer.endGroup(false);
            }
            if ((Boolean) showProgress.getValue()) {
                $composer.startReplaceableGroup(18976713);
                SheetConfig sheetConfig = new SheetConfig(4, false, false);
                Object objRememberedValue14 = $composer.rememberedValue();
                if (objRememberedValue14 == empty) {
                    // The dismiss callback captures nothing from this composition, so it is
                    // created once and never rebuilt.
                    objRememberedValue14 = new DefaultLocalProvider((byte) 15);
                    $composer.updateRememberedValue(objRememberedValue14);
                }
                // Shows LoadingContent.DEFAULT in a dialog for as long as showProgress stays true.
                Surfaces.basicDialog((Invokable) objRememberedValue14, null, sheetConfig, LoadingContent.DEFAULT, $composer, 3462, 2);
                $composer.endGroup(false);
            } else {
                $composer.startReplaceableGroup(20321462);
                $composer.endGroup(false);
            }
            // Closes the box node opened by startReusableNode.
            $composer.endGroup(true);
        } else {
            $composer.skipToGroupEnd();
        }
        UpdateScope updateScopeEndRestartGroup = $composer.endRestartGroup();
        if (updateScopeEndRestartGroup == null) {
            return;
        }
        // Re-run lambda carrying all nine arguments and the caller mask.
        updateScopeEndRestartGroup.block = new ScreenLambda(linkedAccountViewModel, viewModel, userManager, showAlertDialog, apiService, paddingValues, modifier, topAppBar, content, i);
    }

    /**
     * Draws a settings item with an icon slot, title, summary and a trailing slot built from
     * checked and onCheckedChange; tapping the item calls a remembered handler built from the same
     * pair. icon's slot comes only from the caller's i, because the composer is not asked about
     * it.
     */
    public static final void ToggleSettingRow(final boolean checked, final VectorIcon icon, final String title, final String summary, final UnaryCallback onCheckedChange, UiComposer composer, final int i) {
        UiComposerImpl $composer = (UiComposerImpl) composer;
        $composer.startRestartGroup(335959301);
        int $dirty = i | ($composer.changed(checked) ? 4 : 2) | ($composer.changed(title) ? 256 : 128) | ($composer.changed(summary) ? 2048 : 1024) | ($composer.changedInstance(onCheckedChange) ? 131072 : 65536);
        if ($composer.shouldExecute($dirty & 1, ($dirty & 74899) != 74898)) {
            SlotContent iconSlot = ComposableLambdaFactory.create(-110692213, new IconContent(icon, (byte) 0), $composer);
            SlotContent trailingSlot = ComposableLambdaFactory.create(584888587, new TextContent(checked, onCheckedChange, (byte) 0), $composer);
            // The click handler captures both values, so it is rebuilt when onCheckedChange
            // changed (131072) or checked changed (4).
            boolean invalid = ($dirty & 458752) == 131072 | ($dirty & 14) == 4;
            Object objRememberedValue = $composer.rememberedValue();
            if (invalid || objRememberedValue == ComposerConstants.EMPTY) {
                objRememberedValue = new DismissHandler(onCheckedChange, checked, (byte) 1);
                $composer.updateRememberedValue(objRememberedValue);
            }
            Invokable onClick = (Invokable) objRememberedValue;
            // Shifting by 6 lines title's bits up with slot 0 and summary's bits with slot 1. For
            // example, a changed title (256) becomes 4 and a changed summary (2048) becomes 32.
            int shifted = $dirty >> 6;
            SettingsItems.SettingsItem(title, summary, null, false, true, false, false, false, null, iconSlot, trailingSlot, onClick, $composer,
                    (shifted & 112) | ((shifted & 14) | 805306368) | 24576, 6, 492);
        } else {
            $composer.skipToGroupEnd();
        }
        UpdateScope updateScopeEndRestartGroup = $composer.endRestartGroup();
        if (updateScopeEndRestartGroup == null) {
            return;
        }
        updateScopeEndRestartGroup.block = new DialogLambda(checked, icon, title, summary, onCheckedChange, i);
    }
}
