/*
 * Packs five four-argument lambda bodies into one class, and `kind` picks which one a() runs;
 * every body returns unit. Kind 0 handles the string actions "timeline", "new" and "back". Kind 1
 * reads route arguments from an entry's Bundle and shows the detailed timeline screen. Kind 2
 * picks a back-stack entry and draws it, kind 3 shows the API service screen, and kind 4 draws one
 * template card of a list. Kinds 1, 3 and 4 keep a callback in the composer's remembered slot and
 * rebuild it only when a checked input changes or the slot is empty.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import com.bridaren.app.EditorActivity;
import com.bridaren.app.MainActivity;
import com.bridaren.app.gson.CoachGson;
import com.bridaren.app.mvvm.models.entity.LinkedAccount;
import com.bridaren.app.mvvm.models.repository.JournalRepository;
import com.bridaren.app.mvvm.service.ApiService;

import java.util.Date;
import java.util.List;
import java.util.ListIterator;

public final class JournalComposableLambda implements ib3 {

    // Selects which of the merged lambda bodies runs in a().
    public final byte kind;
    public final boolean enabled;
    /**
     * What arg1 to arg4 hold depends on kind. Each constructor stores different objects in them
     * and each case casts them back, so a constructor and its case must agree on the slot layout.
     */
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;

    /**
     * Kind 0. navController2 is used when enabled is true and navController otherwise; the scope
     * argument is not kept.
     */
    public JournalComposableLambda(br5 navController, boolean enabled, br5 navController2, rn scope, MainActivity mainActivity, LinkedAccount linkedAccount) {
        this.kind = 0;
        this.arg1 = navController;
        this.enabled = enabled;
        this.arg3 = navController2;
        this.arg2 = mainActivity;
        this.arg4 = linkedAccount;
    }

    /**
     * Kind 4. It is handled by the default branch, so any kind outside 0 to 3 would also reach
     * that code.
     */
    public JournalComposableLambda(SnapshotStateList snapshotStateList, boolean enabled, Context context, co5 state, co5 state2) {
        this.kind = 4;
        this.arg1 = snapshotStateList;
        this.enabled = enabled;
        this.arg3 = context;
        this.arg2 = state;
        this.arg4 = state2;
    }

    /**
     * Kind 1. The state and both controllers are the inputs to the remembered
     * TimelineCallbackLambda.
     */
    public JournalComposableLambda(MainActivity mainActivity, boolean enabled, yq5 state, br5 navController, br5 navController2) {
        this.kind = 1;
        this.arg2 = mainActivity;
        this.enabled = enabled;
        this.arg4 = state;
        this.arg1 = navController;
        this.arg3 = navController2;
    }

    /**
     * Kind 2. stateOwner supplies the current entry, and backStack supplies the list that is
     * searched for a replacement entry.
     */
    public JournalComposableLambda(wp7 stateOwner, hq5 entry, boolean enabled, zj7 stateHolder, df8 backStack) {
        this.kind = 2;
        this.arg1 = stateOwner;
        this.arg3 = entry;
        this.enabled = enabled;
        this.arg2 = stateHolder;
        this.arg4 = backStack;
    }

    /**
     * Kind 3. Only navController is checked for changes before the cached navigate action is
     * reused.
     */
    public JournalComposableLambda(FirebaseUserManager firebaseUserManager, ApiService apiService, boolean enabled, br5 navController, eb3 callback) {
        this.kind = 3;
        this.arg3 = firebaseUserManager;
        this.arg2 = apiService;
        this.enabled = enabled;
        this.arg1 = navController;
        this.arg4 = callback;
    }

    /**
     * The meaning of p1 to p4 depends on kind. Kind 0 takes strings and Longs; the other kinds
     * take a scope, an item or index, the composer, and an Integer.
     */
    @Override
    public final Object a(Object p1, Object p2, Object p3, Object p4) {
        Object found;
        int kind = this.kind;
        boolean indexChanged = true;
        boolean enabled = this.enabled;
        // When the remembered slot returns this value, no callback has been stored yet, and the
        // branches below create one.
        hj0 empty = hd1.a;
        ie9 unit = ie9.a;
        Object arg4 = this.arg4;
        Object arg2 = this.arg2;
        Object arg3 = this.arg3;
        Object arg1 = this.arg1;
        switch (kind) {
            case 0:
                br5 navController = (br5) arg1;
                br5 navController2 = (br5) arg3;
                MainActivity mainActivity = (MainActivity) arg2;
                LinkedAccount linkedAccount = (LinkedAccount) arg4;
                String action = (String) p1;
                String journalId = (String) p2;
                Long date = (Long) p3;
                Long maxDate = (Long) p4;
                int defaultFlag = MainActivity.defaultFlag;
                // Throws NullPointerException for a null action, before the hash switch.
                action.getClass();
                // The hash picks a case, and equals() confirms it, so a different string with the
                // same hash falls through to break.
                switch (action.hashCode()) {
                    case -2076650431:
                        if (action.equals("timeline")) {
                            // For example, journalId "j1", date 100 and maxDate 200 give
                            // "timeline?jId=j1&minDate=100&maxDate=200"; a null Long appears as
                            // the text "null".
                            String route = "timeline?jId=" + journalId + "&minDate=" + date + "&maxDate=" + maxDate;
                            if (!enabled) {
                                br5.e(navController, route);
                                break;
                            } else {
                                navController2.d(route, new NavOptionsLambda((byte) 23));
                                break;
                            }
                        }
                        break;
                    case 108960:
                        if (action.equals("new")) {
                            // Stays empty when there is no linked account or its id is null.
                            String linkedAccountId = "";
                            // With a date, EditorActivity is started through editorLauncher with
                            // the account id and that Date. Without a date, openEditor receives
                            // only the id.
                            if (date != null) {
                                long time = date.longValue();
                                if (linkedAccount != null) {
                                    String linkedAccountId2 = linkedAccount.getLinkedAccountId();
                                    if (linkedAccountId2 != null) {
                                        linkedAccountId = linkedAccountId2;
                                    }
                                }
                                Intent intent = new Intent(mainActivity, (Class<?>) EditorActivity.class);
                                intent.putExtra("LINKED_ACCOUNT_ID_KEY_BUNDLE", linkedAccountId);
                                intent.putExtra("DATE_KEY_BUNDLE", new Date(time));
                                mainActivity.editorLauncher.a(intent);
                                WidgetUpdater widgetUpdater = WidgetUpdaterHolder.instance;
                                fu0.C().a();
                            } else {
                                if (linkedAccount != null) {
                                    String linkedAccountId3 = linkedAccount.getLinkedAccountId();
                                    if (linkedAccountId3 != null) {
                                        linkedAccountId = linkedAccountId3;
                                    }
                                }
                                mainActivity.openEditor(linkedAccountId);
                                break;
                            }
                        }
                        break;
                    case 3015911:
                        // Back is ignored when navController.b() returns null.
                        if (action.equals("back") && navController.b() != null) {
                            navController.f();
                            break;
                        }
                        break;
                }
                // Any other action does nothing and still returns unit.
                return unit;
            case 1:
                MainActivity activity = (MainActivity) arg2;
                rn scopeReceiver = (rn) p1;
                hq5 item = (hq5) p2;
                id1 composer = (id1) p3;
                ((Integer) p4).getClass();
                int defaultFlag2 = MainActivity.defaultFlag;
                scopeReceiver.getClass();
                item.getClass();
                // Each read calls item.a() again. A missing Bundle or key gives "" for the
                // strings, -1 for mId, the dates and sentiment, and 0.0f for the coordinates.
                Bundle args = item.a();
                String jId = "";
                // getString with a default can still return null when the key holds null, so this
                // second check keeps jId non-null; query, filter and screen use the same pattern.
                if (args == null || (jId = args.getString("jId", "")) == null) {
                    jId = "";
                }
                Bundle args2 = item.a();
                long mId = args2 != null ? args2.getLong("mId", -1L) : -1L;
                Bundle args3 = item.a();
                long minDateValue = args3 != null ? args3.getLong("minDate", -1L) : -1L;
                Bundle args4 = item.a();
                long maxDateValue = args4 != null ? args4.getLong("maxDate", -1L) : -1L;
                Bundle args5 = item.a();
                int sentiment = args5 != null ? args5.getInt("sentiment", -1) : -1;
                Bundle args6 = item.a();
                String query = "";
                if (args6 == null || (query = args6.getString("query", "")) == null) {
                    query = "";
                }
                Bundle args7 = item.a();
                String filter = "";
                if (args7 == null || (filter = args7.getString("filter", "")) == null) {
                    filter = "";
                }
                Bundle args8 = item.a();
                String screen = "";
                if (args8 == null || (screen = args8.getString("screen", "")) == null) {
                    screen = "";
                }
                Bundle args9 = item.a();
                float minLat = args9 != null ? args9.getFloat("minLat", 0.0f) : 0.0f;
                Bundle args10 = item.a();
                float maxLat = args10 != null ? args10.getFloat("maxLat", 0.0f) : 0.0f;
                Bundle args11 = item.a();
                float minLon = args11 != null ? args11.getFloat("minLon", 0.0f) : 0.0f;
                Bundle args12 = item.a();
                float maxLon = args12 != null ? args12.getFloat("maxLon", 0.0f) : 0.0f;
                JournalRepository journalRepository = activity.journalRepository;
                // A missing repository stops composition: f0 is given the field name, and if it
                // returns, `throw null` raises a NullPointerException.
                if (journalRepository == null) {
                    v64.f0("journalRepository");
                    throw null;
                }
                rc3 composerImpl = (rc3) composer;
                // The non-short-circuit | runs every comparison call, so each input is checked on
                // every pass even when an earlier one has already changed.
                boolean changed = composerImpl.h(enabled) | composerImpl.i(arg4) | composerImpl.i(arg1) | composerImpl.i(arg3);
                Object cachedCallback = composerImpl.P();
                // Reuse the remembered callback unless an input changed
                if (changed || cachedCallback == empty) {
                    cachedCallback = new TimelineCallbackLambda(enabled, (yq5) arg4, (br5) arg1, (br5) arg3);
                    composerImpl.l0(cachedCallback);
                }
                eb3 timelineCallback = (eb3) cachedCallback;
                DetailedTimelineScreenKt.DetailedTimelineScreen(null, null, journalRepository, true, jId, mId, minDateValue, maxDateValue, sentiment, query, filter, screen, minLat, maxLat, minLon, maxLon, timelineCallback, composerImpl, 3072);
                return unit;
            case 2:
                rn scopeReceiver2 = (rn) p1;
                hq5 item2 = (hq5) p2;
                id1 composer2 = (id1) p3;
                ((Integer) p4).getClass();
                // True when the value held by stateOwner's d state equals the stored entry.
                boolean isCurrent = v64.t(((xa8) ((wp7) arg1).d).getValue(), (hq5) arg3);
                // Only when disabled and not current is the drawn entry replaced by the last equal
                // element of the back stack, or by null if none matches.
                if (!enabled && !isCurrent) {
                    List list = (List) ((df8) arg4).getValue();
                    ListIterator listIterator = list.listIterator(list.size());
                    // Find the last back stack entry equal to the given one
                    while (true) {
                        if (!listIterator.hasPrevious()) {
                            found = null;
                            break;
                        } else {
                            found = listIterator.previous();
                            hq5 item3 = (hq5) found;
                            if (v64.t(item2, item3)) {
                                break;
                            }
                        }
                    }
                    item2 = (hq5) found;
                }
                final hq5 item4 = item2;
                rc3 composerImpl2 = (rc3) composer2;
                // Both branches call b0 with their own key and then q(false), so each path pairs
                // these calls the same way.
                if (item4 != null) {
                    composerImpl2.b0(-1218785318);
                    fu0.a(item4, (xj7) arg2, m60.X(-1138044367, new ComposeLambdaWrapper(item4, scopeReceiver2, (byte) 15), composerImpl2), composerImpl2, 384);
                    composerImpl2.q(false);
                } else {
                    composerImpl2.b0(872360807);
                    composerImpl2.q(false);
                }
                return unit;
            case 3:
                rn scopeReceiver3 = (rn) p1;
                hq5 item5 = (hq5) p2;
                id1 composer3 = (id1) p3;
                ((Integer) p4).getClass();
                scopeReceiver3.getClass();
                item5.getClass();
                eb3 callback = (eb3) arg4;
                rc3 composerImpl3 = (rc3) composer3;
                boolean navChanged = composerImpl3.i(arg1);
                Object cachedAction = composerImpl3.P();
                // This is the fast path: the remembered NavControllerLambda is reused when
                // navController is unchanged. Otherwise a new one is stored with l0, and both
                // paths call ApiServiceScreen with the same arguments.
                if (!navChanged && cachedAction != empty) {
                    oa3 navigateAction = (oa3) cachedAction;
                    ApiServiceScreenKt.ApiServiceScreen((FirebaseUserManager) arg3, (ApiService) arg2, enabled, navigateAction, null, callback, composerImpl3, 0);
                    return unit;
                }
                cachedAction = new NavControllerLambda((br5) arg1, (byte) 8);
                composerImpl3.l0(cachedAction);
                oa3 navigateAction2 = (oa3) cachedAction;
                ApiServiceScreenKt.ApiServiceScreen((FirebaseUserManager) arg3, (ApiService) arg2, enabled, navigateAction2, null, callback, composerImpl3, 0);
                return unit;
            default:
                SnapshotStateList snapshotStateList = (SnapshotStateList) arg1;
                Context context = (Context) arg3;
                co5 state = (co5) arg2;
                co5 state2 = (co5) arg4;
                kk4 itemScope = (kk4) p1;
                int index = ((Integer) p2).intValue();
                id1 composer4 = (id1) p3;
                int flags = ((Integer) p4).intValue();
                itemScope.getClass();
                // When neither bit 16 nor bit 32 is set, one is added from e(index). For example,
                // flags 0 with e(index) true becomes 32, and with false becomes 16.
                if ((flags & 48) == 0) {
                    flags |= ((rc3) composer4).e(index) ? 32 : 16;
                }
                rc3 composerImpl4 = (rc3) composer4;
                // For example, flags 16 gives 16 & 145 = 16, which is not 144, so true is passed;
                // flags 144 passes false.
                if (composerImpl4.S(flags & 1, (flags & 145) != 144)) {
                    // Throws IndexOutOfBoundsException when index falls outside the list.
                    CoachGson.PartialTemplateItem partialTemplateItem = (CoachGson.PartialTemplateItem) snapshotStateList.get(index);
                    Boolean enabledValue = Boolean.valueOf(enabled);
                    // indexChanged stays true only when flags & 112 equals 32, as for flags 32.
                    // Flags 16 gives 16, which sets it to false.
                    if ((flags & 112) != 32) {
                        indexChanged = false;
                    }
                    // The list and both co5 states are not compared, so a change to them alone
                    // keeps the old cached click.
                    boolean templateChanged = composerImpl4.h(enabled) | indexChanged | composerImpl4.i(context);
                    Object cachedClick = composerImpl4.P();
                    if (templateChanged || cachedClick == empty) {
                        cachedClick = new TemplateItemLambda(snapshotStateList, index, enabled, context, state, state2);
                        composerImpl4.l0(cachedClick);
                    }
                    CoachComponents.TemplateItemCard(partialTemplateItem, enabledValue, (oa3) cachedClick, composerImpl4, 0);
                } else {
                    // Runs when S returns false; no card is drawn and the cached click is left
                    // untouched.
                    composerImpl4.V();
                }
                return unit;
        }
    }
}
