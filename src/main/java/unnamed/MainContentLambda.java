/*
 * Builds the content of three screens for a navigation host, chosen by the kind byte: a search
 * screen, an atlas map screen and an add-on screen. The constructors store an activity, a
 * navigator and one extra object whose type depends on the kind. invokeWith receives a scope
 * receiver, a navigation item, the composer and an int, casts them, and reads either the item's
 * arguments or the activity's state. It then hands these values to the screen function. In each
 * branch the screen callback is kept in the composer's next slot and rebuilt only when one of its
 * inputs has changed or the slot is still empty.
 */
package unnamed;

import android.os.Bundle;

import com.bridaren.app.AddonActivity;
import com.bridaren.app.MainActivity;
import com.bridaren.app.mvvm.viewModel.AtlasViewModel;

public final class MainContentLambda implements ParamFunction4 {
    /**
     * Branch selector: 0 is search, 1 is the atlas map, and any other value is the add-on screen;
     * the second constructor always sets 2.
     */
    public final byte kind;
    public final boolean enabled;
    public final BaseActivity activity;
    /**
     * Navigator captured by every branch's callback and compared for change on each call.
     */
    public final AppNavigator scope;
    /**
     * Holds an AppNavigator from the first constructor or a ScreenScope from the second; each
     * branch casts it back to the type its constructor stored.
     */
    public final Object data;

    /**
     * Used for kinds 0 and 1, which both cast activity to MainActivity and data to AppNavigator.
     * Any other kind given here reaches the default branch, whose casts expect the second
     * constructor's AddonActivity and ScreenScope.
     */
    public MainContentLambda(MainActivity mainActivity, AppNavigator navigator, boolean enabled, AppNavigator navigator2, byte kind) {
        this.kind = kind;
        this.activity = mainActivity;
        this.scope = navigator;
        this.enabled = enabled;
        this.data = navigator2;
    }

    public MainContentLambda(boolean enabled, AddonActivity addonActivity, AppNavigator navigator, ScreenScope screenScope) {
        this.kind = (byte) 2;
        this.enabled = enabled;
        this.activity = addonActivity;
        this.scope = navigator;
        this.data = screenScope;
    }

    @Override
    public final Object invokeWith(Object p1, Object p2, Object p3, Object p4) {
        byte b = this.kind;
        AppNavigator navigator = this.scope;
        Object obj = p1;
        Object obj2 = p2;
        Object obj3 = p3;
        Object obj4 = p4;
        UnitValue unit = UnitValue.INSTANCE;
        EmptyMarker empty = ComposerConstants.EMPTY;
        Object data = this.data;
        BaseActivity activity = this.activity;
        switch (b) {
            case 0:
                UserManagerOwner owner = (MainActivity) activity;
                AppNavigator navigator2 = (AppNavigator) data;
                ScopeReceiver scopeReceiver = (ScopeReceiver) obj;
                Item item = (Item) obj2;
                UiComposer composer = (UiComposer) obj3;
                ((Integer) obj4).intValue();
                int i = MainActivity.defaultFlag;
                // getClass() throws NullPointerException on a null receiver, so a missing scope or
                // item fails here before any argument is read.
                scopeReceiver.getClass();
                item.getClass();
                Bundle bundleData = item.arguments();
                // A missing bundle gives null and a missing key gives an empty string; the null
                // check after it folds both cases into an empty type, so type and query are never
                // null when passed on.
                String type = bundleData != null ? bundleData.getString("type", "") : null;
                if (type == null) {
                    type = "";
                }
                Bundle dataBundle = item.arguments();
                String query = dataBundle != null ? dataBundle.getString("query", "") : null;
                if (query == null) {
                    query = "";
                }
                FirebaseUserManager firebaseUserManager = owner.getUserManager();
                UiComposerImpl composerImpl2 = (UiComposerImpl) composer;
                boolean navigatorChanged = composerImpl2.changedInstance(navigator);
                boolean isEnabled = this.enabled;
                // The single | evaluates all three change checks, so the composer records every
                // input on each call even when an earlier check already reports a change.
                boolean changed = navigatorChanged | composerImpl2.changedBoolean(isEnabled) | composerImpl2.changedInstance(navigator2);
                Object nextSlot = composerImpl2.nextSlot();
                // Reuse the stored callback unless an input changed or the slot has never been
                // filled; otherwise build a new one and store it so the next call can reuse it.
                if (changed || nextSlot == empty) {
                    NavigateCallback navigateCallback = new NavigateCallback(navigator, isEnabled, navigator2, (byte) 2);
                    composerImpl2.updateSlot(navigateCallback);
                    nextSlot = navigateCallback;
                }
                SearchScreen.show(type, query, null, firebaseUserManager, (SearchCallback) nextSlot, composerImpl2, 4096);
                return unit;
            case 1:
                MainActivity mainActivity = (MainActivity) activity;
                AppNavigator navigator3 = (AppNavigator) data;
                ScopeReceiver scopeReceiver2 = (ScopeReceiver) obj;
                Item item2 = (Item) obj2;
                UiComposer composer2 = (UiComposer) obj3;
                ((Integer) obj4).intValue();
                int i3 = MainActivity.defaultFlag;
                scopeReceiver2.getClass();
                item2.getClass();
                // Map bounds passed as navigation arguments
                Bundle bundleData2 = item2.arguments();
                // Each bound falls back to 0.0f when the arguments or the key are absent; for
                // example, arguments holding only minLat 10.5 give bounds 10.5, 0, 0, 0.
                float minLat = bundleData2 != null ? bundleData2.getFloat("minLat", 0.0f) : 0.0f;
                Bundle dataBundle2 = item2.arguments();
                float maxLat = dataBundle2 != null ? dataBundle2.getFloat("maxLat", 0.0f) : 0.0f;
                Bundle bundleData3 = item2.arguments();
                float minLon = bundleData3 != null ? bundleData3.getFloat("minLon", 0.0f) : 0.0f;
                Bundle dataBundle3 = item2.arguments();
                float maxLon = dataBundle3 != null ? dataBundle3.getFloat("maxLon", 0.0f) : 0.0f;
                AtlasViewModel atlasViewModel = (AtlasViewModel) mainActivity.atlasViewModel.getValue();
                UiComposerImpl composerImpl3 = (UiComposerImpl) composer2;
                // All seven values the RouteNavigator captures are compared, so a change to any
                // single bound rebuilds it with the new numbers.
                boolean changed2 = composerImpl3.changedInstance(navigator) | composerImpl3.changedFloat(minLat) | composerImpl3.changedFloat(maxLat) | composerImpl3.changedFloat(minLon) | composerImpl3.changedFloat(maxLon) | composerImpl3.changedBoolean(this.enabled) | composerImpl3.changedInstance(navigator3);
                Object nextSlot2 = composerImpl3.nextSlot();
                if (changed2 || nextSlot2 == empty) {
                    RouteNavigator atlasMapScreenCallback = new RouteNavigator(navigator, minLat, maxLat, minLon, maxLon, this.enabled, navigator3);
                    composerImpl3.updateSlot(atlasMapScreenCallback);
                    nextSlot2 = atlasMapScreenCallback;
                }
                FontFileUtils.atlasScreen(atlasViewModel, minLat, maxLat, minLon, maxLon, (ScreenCallback) nextSlot2, composerImpl3, AtlasViewModel.$stable);
                return unit;
            default:
                AddonActivity addonActivity = (AddonActivity) activity;
                ScreenScope screenScope = (ScreenScope) data;
                ScopeReceiver scopeReceiver3 = (ScopeReceiver) obj;
                Item item3 = (Item) obj2;
                UiComposer composer3 = (UiComposer) obj3;
                ((Integer) obj4).intValue();
                int i4 = AddonActivity.defaultFlag;
                scopeReceiver3.getClass();
                item3.getClass();
                // The activity's state holders are passed to the screen as they are, not their
                // current values.
                MutableLiveData2 itemsState = addonActivity.itemsState;
                boolean premium = addonActivity.premium;
                MutableLiveData2 loadingState = addonActivity.loadingState;
                MutableLiveData2 selectedState = addonActivity.selectedState;
                MutableLiveData2 filterState = addonActivity.filterState;
                MutableLiveData2 messageState = addonActivity.messageState;
                UiComposerImpl composerImpl = (UiComposerImpl) composer3;
                // The callback captures only navigator, activity and screenScope, so only these
                // three are compared; enabled and premium go straight to the screen and never
                // rebuild the callback.
                boolean changed3 = composerImpl.changedInstance(navigator) | composerImpl.changedInstance(addonActivity) | composerImpl.changedInstance(screenScope);
                Object nextSlot3 = composerImpl.nextSlot();
                if (changed3 || nextSlot3 == empty) {
                    ComposeLambda5 addonScreenCallback = new ComposeLambda5(navigator, addonActivity, screenScope, (byte) 1);
                    composerImpl.updateSlot(addonScreenCallback);
                    nextSlot3 = addonScreenCallback;
                }
                ScreenCallback callback = (ScreenCallback) nextSlot3;
                FontFileUtils.addonScreen(this.enabled, null, itemsState, premium, loadingState, selectedState, filterState, messageState, callback, composerImpl, 0);
                return unit;
        }
    }
}
