/*
 * Composes a card of side-menu rows inside one layout node. The card is padded, given a tonal
 * background with rounded corners, widened to full width and clipped. The rows are settings, cloud
 * services, add-ons and send-a-gift-card, with dividers between them. Each row gets a click action
 * kept in a remembered slot and rebuilt when the values it captures change. The cloud row also
 * gets leading and trailing slots, built from the cloud flags, items, count and add-on state. The
 * calls that open and close nodes and groups must stay in pairs.
 */
package unnamed;

import com.bridaren.app.R;

import java.util.List;

public final class SideMenuContent implements ComposeFunction3 {
    public final Function1 $uiState;
    public final Invokable $onBackClick;
    public final NavController $navController;
    public final boolean $showCloudServices;
    public final AccountStateFlow $cloudContent;
    public final List $cloudItems;
    public final int $cloudCount;
    public final AccountStateFlow $addonsContent;

    public SideMenuContent(Function1 uiState, Invokable onBackClick, NavController navController, boolean showCloudServices, AccountStateFlow cloudContent, List cloudItems, int cloudCount, AccountStateFlow addonsContent) {
        this.$uiState = uiState;
        this.$onBackClick = onBackClick;
        this.$navController = navController;
        this.$showCloudServices = showCloudServices;
        this.$cloudContent = cloudContent;
        this.$cloudItems = cloudItems;
        this.$cloudCount = cloudCount;
        this.$addonsContent = addonsContent;
    }

    @Override // unnamed.ComposeFunction3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        // Same skip test as other composable bodies: changed bits of exactly 16 allow skipping,
        // and any other value forces execution.
        boolean changed = (intValue & 0x11) != 16;
        int skipFlag = intValue & 1;
        ComposerEngine engine = (ComposerEngine) composer;
        if (engine.shouldExecute(skipFlag, changed)) {
            // Modifiers are applied inside out: symmetric 16 padding, then side padding with 16 in
            // the fourth position, then a tonal background at level 2 with 12-rounded corners,
            // then full width, then a clip with 16-rounded corners.
            Modifier3 modifier = ClipModifiers.clip(SizeModifiers.fillMaxWidth(ComposeHelper2.background(PaddingFactory.paddingSides(PaddingFactory.paddingSymmetric(EmptyModifier.INSTANCE, 16.0F, 0.0F, 2), 0.0F, 0.0F, 0.0F, 16.0F, 7),
                    ColorResolver.tonalColor((AndroidContext) engine.consume(ColorResolver.localColors), 2.0F), BorderWidth.rounded(12.0F)), 1.0F), BorderWidth.rounded(16.0F));
            // The column's measure policy uses top alignment vertically and start alignment
            // horizontally.
            BoxMeasurePolicy measurePolicy = BorderStrokeFactory.columnMeasurePolicy(BoxAlignments.top, ShapeTokens.start, engine, 0);
            // The composite key hash is reduced to an int, and updateLocals uses it for this node.
            int hashCode = Long.hashCode(engine.compoundKeyHash);
            ComposeRetention2 compositionContext = engine.currentLocalMap();
            // Materializing resolves the modifier against the current composition before it is
            // stored on the node.
            Modifier3 materialized = ComposeHelper2.materializeModifier(engine, modifier);
            // Opens the node; while inserting, a new layout node is created, otherwise the
            // existing node is reused, so the later set calls update either one.
            engine.startReusableNode();
            if (engine.inserting) {
                engine.createNode(LayoutNodeFactory.factory);
            } else {
                engine.useNode();
            }
            // The measure policy, locals and modifier are written to the node in this order;
            // prepareModifier runs just before the modifier is set.
            ComposeNodeOps.set(engine, UtilityAdapter.setMeasurePolicy, measurePolicy);
            ComposeNodeUpdater.updateLocals(engine, compositionContext, UtilityAdapter.setLocals, hashCode, engine);
            ComposeNodeOps.prepareModifier(engine);
            ComposeNodeOps.set(engine, UtilityAdapter.setModifier, materialized);
            String settingsTitle = ComposeHelper2.stringResource(engine, R.string.settings);
            Integer settingsIcon = R.drawable.ic_settings;
            SlotContent settingsTrailing = CoroutineBuilders.settingsTrailing;
            Function1 uiState = this.$uiState;
            boolean uiStateChanged = engine.changed(uiState);
            Invokable onBackClick = this.$onBackClick;
            boolean settingsInvalid = uiStateChanged | engine.changed(onBackClick);
            // Remembered slots are read in call order, so the four click lookups must keep their
            // order between compositions.
            Object settingsClick = engine.rememberedValue();
            EmptyMarker empty = ComposeRetention.EMPTY;
            // Bitwise OR records both change checks; the settings action, code 4, is rebuilt when
            // uiState or onBackClick changes or the slot is empty.
            if (settingsInvalid || settingsClick == empty) {
                settingsClick = new NavigateActionsLambda(uiState, onBackClick, (byte) 4);
                engine.updateRememberedValue(settingsClick);
            }
            // Only the settings, add-on and gift rows receive a shared trailing slot and no
            // leading slot.
            SettingsUiKt.SettingsItem(settingsTitle, null, settingsIcon, false, true, false, false, false, null, null, settingsTrailing, (Invokable) settingsClick, engine, 24576, 6, 1002);
            DividerComposable.divider(null, 0.0F, 0L, engine, 0, 7);
            String cloudTitle = ComposeHelper2.stringResource(engine, R.string.menu_side_cloud_services);
            Integer cloudIcon = R.drawable.ic_cloud_filled;
            // The two slot lambdas are remembered under fixed keys; each receives a snapshot of
            // the captured fields together with its own code byte.
            SlotContent cloudLeading = ComposableLambdaFactory.rememberComposableLambda(1022853451, new CloudSwitchContent(this.$showCloudServices, this.$cloudContent, (byte) 3), engine);
            SlotContent cloudTrailing = ComposableLambdaFactory.rememberComposableLambda(1249294539, new CloudServicesContent(this.$cloudItems, this.$cloudCount, this.$addonsContent, (byte) 3), engine);
            NavController navController = this.$navController;
            // The cloud action depends only on the nav controller instance and opens destination
            // code 9 through NavAction.
            boolean navChanged = engine.changedInstance(navController);
            Object cloudClick = engine.rememberedValue();
            if (navChanged || cloudClick == empty) {
                cloudClick = new NavAction(navController, (byte) 9);
                engine.updateRememberedValue(cloudClick);
            }
            SettingsUiKt.SettingsItem(cloudTitle, null, cloudIcon, false, true, false, false, false, null, cloudLeading, cloudTrailing, (Invokable) cloudClick, engine, 805330944, 6, 490);
            DividerComposable.divider(null, 0.0F, 0L, engine, 0, 7);
            String addonsTitle = ComposeHelper2.stringResource(engine, R.string.menu_side_addons);
            Integer addonsIcon = R.drawable.ic_addon_outline;
            SlotContent addonsTrailing = CoroutineBuilders.addonsTrailing;
            // The add-on action repeats the settings check but carries code 5.
            boolean addonsInvalid = engine.changed(uiState) | engine.changed(onBackClick);
            Object addonsClick = engine.rememberedValue();
            if (addonsInvalid || addonsClick == empty) {
                addonsClick = new NavigateActionsLambda(uiState, onBackClick, (byte) 5);
                engine.updateRememberedValue(addonsClick);
            }
            SettingsUiKt.SettingsItem(addonsTitle, null, addonsIcon, false, true, false, false, false, null, null, addonsTrailing, (Invokable) addonsClick, engine, 24576, 6, 1002);
            DividerComposable.divider(null, 0.0F, 0L, engine, 0, 7);
            // The gift row sits in its own replace group with its action code 6; the first
            // endGroup call below closes that group.
            engine.startReplaceGroup(610631941);
            String giftTitle = ComposeHelper2.stringResource(engine, R.string.title_send_a_gift_card);
            Integer giftIcon = R.drawable.ic_giftcard;
            SlotContent giftTrailing = CoroutineBuilders.giftCardTrailing;
            boolean giftInvalid = engine.changed(uiState) | engine.changed(onBackClick);
            Object giftClick = engine.rememberedValue();
            if (giftInvalid || giftClick == empty) {
                giftClick = new NavigateActionsLambda(uiState, onBackClick, (byte) 6);
                engine.updateRememberedValue(giftClick);
            }
            SettingsUiKt.SettingsItem(giftTitle, null, giftIcon, false, true, false, false, false, null, null, giftTrailing, (Invokable) giftClick, engine, 24576, 6, 1002);
            engine.endGroup(false);
            // Closes the node opened by startReusableNode.
            engine.endGroup(true);
        } else {
            // When skipping, the composer jumps past the whole card and keeps its earlier nodes.
            engine.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
