/*
 * Four-argument composable content that draws one of seven panels, chosen by a kind byte fixed at
 * construction. Every branch builds a full-width modifier from the stored timestamp value, a
 * rectangle shape and the stored bounds as padding. Kinds 0 and 5 and the default branch look up
 * the linked cloud service id in the view model and draw a service panel only when an id exists.
 * Kind 1 reads its arguments from the item's bundle, and kinds 2 to 4 host a fragment through a
 * remembered view-model lambda. Each branch returns Unit.
 */
package unnamed;

import android.os.BaseBundle;

import com.bridaren.app.mvvm.service.ApiGson;
import com.bridaren.app.mvvm.service.SyncApiService;

public final class SyncPanelContent implements ParamFunction4 {
    public final byte kind;
    /**
     * Passed as the long argument of the background helper in every branch.
     */
    public final long timestamp;
    /**
     * Used as the padding of the panel modifier in every branch.
     */
    public final ValueBounds syncState;
    public final AtlasScreenState viewModel;

    /**
     * Both constructors store the same fields and differ only in argument order.
     */
    public SyncPanelContent(long timestamp, ValueBounds syncState, AtlasScreenState viewModel, byte kind) {
        this.kind = kind;
        this.timestamp = timestamp;
        this.syncState = syncState;
        this.viewModel = viewModel;
    }

    /**
     * The receiver and item are null-checked and the changed-bit argument is only unboxed; none of
     * them shapes the output except the item's bundle in kind 1.
     */
    @Override
    public final Object invokeWith(Object receiver, Object item, Object composer, Object changedBits) {
        byte kind = this.kind;
        AtlasScreenState viewModel = this.viewModel;
        Unit unit = Unit.INSTANCE;
        Colors colors = Colors.INSTANCE;
        ByteConfig emptyMarker = ComposerConstants.EMPTY;
        ValueBounds syncState = this.syncState;
        long timestamp = this.timestamp;
        // Default for the order value when kind 1 finds no bundle.
        boolean flag = false;
        switch (kind) {
            case 0: {
                ScopeReceiver receiver0 = (ScopeReceiver) receiver;
                Item item0 = (Item) item;
                ((Integer) changedBits).getClass();
                // getClass throws on a null receiver or item before anything is drawn.
                receiver0.getClass();
                item0.getClass();
                // The linked-account state holds a pair whose second element is the cloud service;
                // a null pair or a null service leaves the id null.
                Pair2 pair2 = (Pair2) ((MutableState2) viewModel.linkedAccountState).getValue();
                ApiGson.CloudService service = pair2 != null ? (ApiGson.CloudService) pair2.second : null;
                String serviceId = service != null ? service.getId() : null;
                ComposerImpl composer0 = (ComposerImpl) composer;
                // With no id an empty replaceable group is still opened and closed, and the key
                // differs by one from the panel branch, so each outcome keeps its own group across
                // recompositions.
                if (serviceId == null) {
                    composer0.startReplaceableGroup(-1712860391);
                    composer0.endGroup(false);
                } else {
                    composer0.startReplaceableGroup(-1712860390);
                    PreferencesViewModel settings = viewModel.settings;
                    FirebaseUserManager userManager = viewModel.context.getUserManager();
                    SyncApiService sync = viewModel.sync;
                    // Full width, background from the timestamp value and a rectangle shape, then
                    // padding from the stored bounds.
                    Modifier3 modifier = PaddingFactory.padding(Effects.fillWidth(ComposeHelper2.background(colors, timestamp, Shapes.rectangle), 1.0F), syncState);
                    boolean changed = composer0.changedInstance(viewModel);
                    Object firstAction = composer0.rememberedValue();
                    // Each action is created once and reused until the view model instance
                    // changes. The two actions occupy separate remembered slots that are read in
                    // sequence, so they must stay in this order.
                    if (changed || firstAction == emptyMarker) {
                        firstAction = new SettingsMenuAction(viewModel, (byte) 7);
                        composer0.updateRememberedValue(firstAction);
                    }
                    Function1 firstCallback = (Function1) firstAction;
                    boolean changed2 = composer0.changedInstance(viewModel);
                    Object secondAction = composer0.rememberedValue();
                    if (changed2 || secondAction == emptyMarker) {
                        secondAction = new SettingsMenuAction(viewModel, (byte) 8);
                        composer0.updateRememberedValue(secondAction);
                    }
                    // The settings, user manager, sync service, id, modifier and both callbacks go
                    // to the panel with changed mask 0.
                    SyncCloudPanel.show(settings, userManager, sync, serviceId, modifier, firstCallback, (Function1) secondAction, composer0, 0);
                    composer0.endGroup(false);
                }
                break;
            }
            case 1: {
                ScopeReceiver scopeReceiver = (ScopeReceiver) receiver;
                Item item1 = (Item) item;
                ((Integer) changedBits).getClass();
                scopeReceiver.getClass();
                item1.getClass();
                // Four values come from the item's bundle: what and linkedAccountId default to an
                // empty string, and hq and order default to false, also when the bundle itself is
                // missing.
                BaseBundle bundle = item1.getBundle();
                String str = bundle != null ? bundle.getString("what", "") : null;
                if (str == null) {
                    str = "";
                }
                BaseBundle bundle2 = item1.getBundle();
                String str2 = bundle2 != null ? bundle2.getString("linkedAccountId", "") : null;
                if (str2 == null) {
                    str2 = "";
                }
                BaseBundle bundle3 = item1.getBundle();
                boolean booleanValue = bundle3 != null ? bundle3.getBoolean("hq", false) : false;
                boolean z = flag;
                BaseBundle bundle4 = item1.getBundle();
                if (bundle4 != null) {
                    z = bundle4.getBoolean("order", false);
                }
                // The what value is written into the progress state during composition, before the
                // fragment is hosted.
                AtlasScreenState state = this.viewModel;
                ((MutableState2) state.progressState).setValue(str);

                Modifier3 modifier = PaddingFactory.padding(Effects.fillWidth(ComposeHelper2.background(colors, timestamp, Shapes.rectangle), 1.0F), syncState);
                ComposerImpl c = (ComposerImpl) composer;
                // The non-short-circuit | makes every changed call run, so all five inputs are
                // recorded for the next comparison. With || a true first result would skip the
                // remaining calls and shift the recorded slots.
                boolean remCanChange = c.changed(str) | c.changed(str2) | c.changed(booleanValue) | c.changed(z) | c.changedInstance(state);
                Object rem = c.rememberedValue();
                if (remCanChange || rem == emptyMarker) {
                    // The lambda captures all four bundle values and the state, so it is rebuilt
                    // whenever any of them changes.
                    AccountPanelLambda accountPanelLambda = new AccountPanelLambda(str, str2, booleanValue, z, state);
                    c.updateRememberedValue(accountPanelLambda);
                    rem = accountPanelLambda;
                }
                // Hosted with flag true and changed mask 48.
                SettingsUiKt.FragmentHost(modifier, true, (BinaryFunction) rem, c, 48, 0);
                break;
            }
            case 2: {
                ScopeReceiver scopeReceiver3 = (ScopeReceiver) receiver;
                Item item3 = (Item) item;
                ((Integer) changedBits).getClass();
                scopeReceiver3.getClass();
                item3.getClass();

                Modifier3 modifier = PaddingFactory.padding(Effects.fillWidth(ComposeHelper2.background(colors, timestamp, Shapes.rectangle), 1.0F), syncState);
                ComposerImpl c = (ComposerImpl) composer;
                boolean x = c.changedInstance(viewModel);
                Object rem = c.rememberedValue();
                if (x || rem == emptyMarker) {
                    // Kind 2 uses screen lambda variant 2; kinds 3 and 4 repeat these steps with
                    // variants 6 and 4.
                    rem = new CloudServiceScreenLambda(viewModel, (byte) 2);
                    c.updateRememberedValue(rem);
                }
                SettingsUiKt.FragmentHost(modifier, true, (BinaryFunction) rem, c, 48, 0);
                break;
            }
            case 3: {
                ScopeReceiver scope = (ScopeReceiver) receiver;
                Item item5 = (Item) item;
                ((Integer) changedBits).getClass();
                scope.getClass();
                item5.getClass();

                Modifier3 modifier = PaddingFactory.padding(Effects.fillWidth(ComposeHelper2.background(colors, timestamp, Shapes.rectangle), 1.0F), syncState);
                ComposerImpl c = (ComposerImpl) composer;
                boolean x = c.changedInstance(viewModel);
                Object rem = c.rememberedValue();
                if (x || rem == emptyMarker) {
                    rem = new CloudServiceScreenLambda(viewModel, (byte) 6);
                    c.updateRememberedValue(rem);
                }
                SettingsUiKt.FragmentHost(modifier, true, (BinaryFunction) rem, c, 48, 0);
                break;
            }
            case 4: {
                ScopeReceiver scope = (ScopeReceiver) receiver;
                Item item7 = (Item) item;
                ((Integer) changedBits).getClass();
                scope.getClass();
                item7.getClass();

                Modifier3 modifier = PaddingFactory.padding(Effects.fillWidth(ComposeHelper2.background(colors, timestamp, Shapes.rectangle), 1.0F), syncState);
                ComposerImpl c = (ComposerImpl) composer;
                boolean x = c.changedInstance(viewModel);
                Object rem = c.rememberedValue();
                if (x || rem == emptyMarker) {
                    rem = new CloudServiceScreenLambda(viewModel, (byte) 4);
                    c.updateRememberedValue(rem);
                }
                SettingsUiKt.FragmentHost(modifier, true, (BinaryFunction) rem, c, 48, 0);
                break;
            }
            case 5: {
                ScopeReceiver receiver6 = (ScopeReceiver) receiver;
                Item item6 = (Item) item;
                ((Integer) changedBits).getClass();
                receiver6.getClass();
                item6.getClass();
                // Same lookup as kind 0, but with a single remembered action, variant 6, and a
                // different panel that takes one callback.
                Pair2 pair5 = (Pair2) ((MutableState2) viewModel.linkedAccountState).getValue();
                ApiGson.CloudService service2 = pair5 != null ? (ApiGson.CloudService) pair5.second : null;
                String serviceId2 = service2 != null ? service2.getId() : null;
                ComposerImpl composer7 = (ComposerImpl) composer;
                if (serviceId2 == null) {
                    composer7.startReplaceableGroup(301698298);
                    composer7.endGroup(false);
                } else {
                    composer7.startReplaceableGroup(301698299);
                    PreferencesViewModel settings = viewModel.settings;
                    FirebaseUserManager userManager = viewModel.context.getUserManager();
                    SyncApiService sync = viewModel.sync;
                    Modifier3 modifier2 = PaddingFactory.padding(Effects.fillWidth(ComposeHelper2.background(colors, timestamp, Shapes.rectangle), 1.0F), syncState);
                    boolean changed = composer7.changedInstance(viewModel);
                    Object action = composer7.rememberedValue();
                    if (changed || action == emptyMarker) {
                        action = new SettingsMenuAction(viewModel, (byte) 6);
                        composer7.updateRememberedValue(action);
                    }
                    // Called only when an id exists, inside the group keyed 301698299.
                    SyncServicePanel.show(settings, userManager, sync, serviceId2, modifier2, (Function1) action, composer7, 0);
                    composer7.endGroup(false);
                }
                break;
            }
            default: {
                ScopeReceiver receiver8 = (ScopeReceiver) receiver;
                Item item8 = (Item) item;
                ((Integer) changedBits).getClass();
                receiver8.getClass();
                item8.getClass();
                // Any kind above 5 lands here: the lookup is as in kind 0, with actions built from
                // variants 4 and 5 and a third panel type.
                Pair2 pair8 = (Pair2) ((MutableState2) viewModel.linkedAccountState).getValue();
                ApiGson.CloudService service3 = pair8 != null ? (ApiGson.CloudService) pair8.second : null;
                String serviceId3 = service3 != null ? service3.getId() : null;
                ComposerImpl composer9 = (ComposerImpl) composer;
                if (serviceId3 == null) {
                    composer9.startReplaceableGroup(1061838086);
                    composer9.endGroup(false);
                } else {
                    composer9.startReplaceableGroup(1061838087);
                    PreferencesViewModel settings = viewModel.settings;
                    FirebaseUserManager userManager = viewModel.context.getUserManager();
                    SyncApiService sync = viewModel.sync;
                    Modifier3 modifier3 = PaddingFactory.padding(Effects.fillWidth(ComposeHelper2.background(colors, timestamp, Shapes.rectangle), 1.0F), syncState);
                    boolean changed = composer9.changedInstance(viewModel);
                    Object firstAction = composer9.rememberedValue();
                    // As in kind 0, the two remembered actions are read in a fixed order and
                    // rebuilt only when the view model instance changes.
                    if (changed || firstAction == emptyMarker) {
                        firstAction = new SettingsMenuAction(viewModel, (byte) 4);
                        composer9.updateRememberedValue(firstAction);
                    }
                    Function1 firstCallback = (Function1) firstAction;
                    boolean changed2 = composer9.changedInstance(viewModel);
                    Object secondAction = composer9.rememberedValue();
                    if (changed2 || secondAction == emptyMarker) {
                        secondAction = new SettingsMenuAction(viewModel, (byte) 5);
                        composer9.updateRememberedValue(secondAction);
                    }
                    CloudServicePanel.show(settings, userManager, sync, serviceId3, modifier3, firstCallback, (Function1) secondAction, composer9, 0);
                    composer9.endGroup(false);
                }
                break;
            }
        }
        return unit;
    }

    public SyncPanelContent(AtlasScreenState viewModel, long timestamp, ValueBounds syncState, byte kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.timestamp = timestamp;
        this.syncState = syncState;
    }
}
