/*
 * Packs a flag and four captured objects into one function object whose invoke body is chosen by
 * the type byte. Each constructor fixes the type and fills the slots for one use. invoke casts
 * state, context, callback and extra back to the classes that body expects, so a slot holding the
 * wrong class fails with a ClassCastException at call time, not at construction. The bodies
 * register navigation routes, fill lazy lists, build a fragment container view, set animation
 * values or forward a snapshot to a share handler. Every body except the fragment one returns the
 * shared ie9.a value.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.fragment.app.FragmentContainerView;

import com.bridaren.app.AddonActivity;
import com.bridaren.app.mvvm.viewModel.PalViewModel;

import java.util.HashMap;
import java.util.List;
import java.util.WeakHashMap;

import org.json.JSONObject;

/**
 * Shared lambda implementation; {@code type} selects which body {@link #invoke} runs.
 */
public final class SwitchLambda implements qa3 {
    /**
     * Read by every body, with a different effect per type: for type 6 it chooses transactions
     * over rewards, and for type 3 it decides whether several rows get a content type or null.
     */
    public final boolean enabled;
    /**
     * Selects the invoke branch. Values 0 to 7 each have their own body, and any other value falls
     * to the default list body.
     */
    public final byte type;
    public final Object state;
    public final Object context;
    public final Object callback;
    public final Object extra;

    /**
     * Builds a type 5 instance. When invoked, both t67 objects are flagged, then the handler
     * receives the snapshot together with the flag and the deque.
     */
    public SwitchLambda(t67 state, t67 context, ShareIntentHandler callback, boolean enabled, StringDeque extra) {
        this.type = 5;
        this.state = state;
        this.context = context;
        this.callback = callback;
        this.enabled = enabled;
        this.extra = extra;
    }

    /**
     * General constructor. The caller must pick a type whose body casts each slot to the class
     * actually stored here, because nothing checks the match until invoke runs.
     */
    public SwitchLambda(byte type, Object state, Object context, Object callback, Object extra, boolean enabled) {
        this.type = type;
        this.enabled = enabled;
        this.state = state;
        this.context = context;
        this.callback = callback;
        this.extra = extra;
    }

    /**
     * Builds a type 1 instance: a list whose rows are built by l61 variant 0 from the list, flag,
     * context, content function and state holder.
     */
    public SwitchLambda(List state, boolean enabled, Context context, eb3 extra, MutableStateHolder callback) {
        this.type = 1;
        this.state = state;
        this.enabled = enabled;
        this.context = context;
        this.extra = extra;
        this.callback = callback;
    }

    /**
     * Takes the type from the caller, so this argument shape can feed the default list body. The
     * read-only holder goes to callback and the mutable holder to extra, which is where that body
     * reads them.
     */
    public SwitchLambda(List list, boolean enabled, Context context, ReadOnlyStateHolder readOnly, MutableStateHolder stateHolder, byte kind) {
        this.type = kind;
        this.state = list;
        this.enabled = enabled;
        this.context = context;
        this.callback = readOnly;
        this.extra = stateHolder;
    }

    /**
     * Builds a type 2 instance. Callback holds the container id, state holds the optional parent
     * fragment, context holds the holder that receives the created view, and extra fills the
     * transaction.
     */
    public SwitchLambda(boolean enabled, MutableStateHolder callback, androidx.fragment.app.Fragment state, MutableStateHolder context, eb3 extra) {
        this.type = 2;
        this.enabled = enabled;
        this.callback = callback;
        this.state = state;
        this.context = context;
        this.extra = extra;
    }

    /**
     * Builds a type 4 instance. State supplies the selected flag through its d holder, and
     * callback supplies a holder whose value's a field is passed to x. Context and extra hold the
     * float values used when the flag is false.
     */
    public SwitchLambda(boolean enabled, fo5 state, MutableStateHolder callback, AnimationState3 context, AnimationState3 extra) {
        this.type = 4;
        this.enabled = enabled;
        this.state = state;
        this.callback = callback;
        this.context = context;
        this.extra = extra;
    }

    /**
     * Copies the fields to locals, then runs the body for type. The input is the receiver that
     * body works on (navigation builder, list scope, context, animation state or snapshot) and
     * must match the type.
     */
    @Override
    public final Object invoke(Object input) {
        byte kind = type;
        boolean enabled = this.enabled;
        ComposeHelper noHelper = null;
        androidx.fragment.app.FragmentManager fragmentManager = null;
        // Return value for every body except type 2, which returns the view it creates instead.
        ie9 result = ie9.a;
        Object extra = this.extra;
        Object callback = this.callback;
        Object context = this.context;
        Object state = this.state;
        switch (kind) {
            case 0:
                {
                    AddonActivity activity = (AddonActivity) state;
                    br5 navController = (br5) context;
                    MutableStateHolder stateHolder = (MutableStateHolder) callback;
                    ql1 scope = (ql1) extra;
                    yq5 builder = (yq5) input;
                    int i = AddonActivity.Y;
                    // Calling getClass on the input throws for a null input before any route is
                    // registered.
                    builder.getClass();
                    b5 d = new b5((byte) 4);
                    b5 d2 = new b5((byte) 11);
                    b5 d3 = new b5((byte) 14);
                    b5 d4 = new b5((byte) 15);
                    // Four destinations are registered on the builder in this order, each with its
                    // own four b5 objects and a qa1 wrapper around its screen content.
                    kb membershipScreen = new kb(enabled, activity, navController);
                    Checks.i(builder, "membership", null, d, d2, d3, d4, new qa1(membershipScreen, 1977948708, true), 134);
                    yf1 typeBuilder = new yf1();
                    typeBuilder.c("");
                    // The nav type set here is kept so the stories route can reuse it for its own
                    // type argument.
                    sd0 navType = (sd0) (typeBuilder.c = sr5.o);
                    fq5 typeArgument = typeBuilder.a();
                    // The features route declares one argument named type, matching the
                    // placeholder in its path.
                    List list = ListFactory.U(new zp5("type", typeArgument));
                    b5 d5 = new b5((byte) 16);
                    b5 d6 = new b5((byte) 17);
                    b5 d7 = new b5((byte) 18);
                    b5 d8 = new b5((byte) 19);
                    ib featuresScreen = new ib(stateHolder, enabled, navController, (byte) 0);
                    Checks.i(builder, "membership/features?type={type}", list, d5, d6, d7, d8, new qa1(featuresScreen, -1308729011, true), 132);
                    yf1 storyTypeBuilder = new yf1();
                    storyTypeBuilder.c("");
                    storyTypeBuilder.c = navType;
                    fq5 storyTypeArgument = storyTypeBuilder.a();
                    List list1 = ListFactory.U(new zp5("type", storyTypeArgument));
                    b5 d9 = new b5((byte) 5);
                    b5 d10 = new b5((byte) 6);
                    b5 d11 = new b5((byte) 7);
                    b5 d12 = new b5((byte) 8);
                    ib storiesScreen = new ib(stateHolder, enabled, navController, (byte) 1);
                    Checks.i(builder, "membership/stories?type={type}", list1, d9, d10, d11, d12, new qa1(storiesScreen, -1999632980, true), 132);
                    yf1 limitedChoiceBuilder = new yf1();
                    limitedChoiceBuilder.c(Boolean.FALSE);
                    // The plans argument builder first receives Boolean.FALSE and then the sr5.l
                    // type, and the result is declared under the name limitedChoice.
                    limitedChoiceBuilder.c = sr5.l;
                    fq5 limitedChoiceArgument = limitedChoiceBuilder.a();
                    List list2 = ListFactory.U(new zp5("limitedChoice", limitedChoiceArgument));
                    b5 d13 = new b5((byte) 9);
                    b5 d14 = new b5((byte) 10);
                    b5 d15 = new b5((byte) 12);
                    b5 d16 = new b5((byte) 13);
                    // Of the four screens, only the plans content also captures the ql1 scope.
                    c05 plansScreen = new c05(enabled,  activity,  navController,  scope);
                    Checks.i(builder, "membership/plans", list2, d13, d14, d15, d16, new qa1(plansScreen, 1604430347, true), 132);
                    return result;
                }
            case 1:
                {
                    List list = (List) state;
                    Context androidContext = (Context) context;
                    eb3 content = (eb3) extra;
                    MutableStateHolder stateHolder = (MutableStateHolder) callback;
                    hj4 listScope = (hj4) input;
                    listScope.getClass();
                    // The row count is read from the list when invoke runs. Null goes in the
                    // second slot, dz variant 3 supplies item types, and l61 variant 0 builds each
                    // row.
                    int size = list.size();
                    dz itemTypes = new dz(list, (byte) 3);
                    boolean enabled2 = this.enabled;
                    l61 itemContent = new l61(list, enabled2, androidContext, content, stateHolder, (byte) 0);
                    listScope.e(size, null, itemTypes, new qa1(itemContent, -1117249557, true));
                    return result;
                }
            case 2:
                {
                    ReadOnlyStateHolder readOnly = (MutableStateHolder) callback;
                    androidx.fragment.app.Fragment parentFragment = (androidx.fragment.app.Fragment) state;
                    MutableStateHolder stateHolder = (MutableStateHolder) context;
                    eb3 content = (eb3) extra;
                    Context hostContext = (Context) input;
                    hostContext.getClass();
                    // A new container view is made on every call and takes its id from the
                    // callback holder, so the transaction below targets that id.
                    View view = new FragmentContainerView(hostContext);
                    view.setId(((Number) readOnly.getValue()).intValue());
                    WeakHashMap viewTags = ol9.a;
                    view.setNestedScrollingEnabled(enabled);
                    androidx.fragment.app.FragmentManager childFragmentManager;
                    // The parent fragment's child manager wins. Otherwise the host context is used
                    // only if it is a FragmentActivity. With neither, no transaction runs, but the
                    // view is still stored and returned.
                    if (parentFragment != null && (childFragmentManager = parentFragment.getChildFragmentManager()) != null) {
                        fragmentManager = childFragmentManager;
                    } else {
                        androidx.fragment.app.FragmentActivity activityHost;
                        if (hostContext instanceof androidx.fragment.app.FragmentActivity) {
                            activityHost = (androidx.fragment.app.FragmentActivity) hostContext;
                        } else {
                            activityHost = null;
                        }
                        if (activityHost != null) {
                            fragmentManager = activityHost.getSupportFragmentManager();
                        }
                    }
                    if (fragmentManager != null) {
                        androidx.fragment.app.a transaction = new androidx.fragment.app.a(fragmentManager);
                        // The extra function fills the transaction for the container id before h
                        // is called on it.
                        content.invoke(transaction, view.getId());
                        transaction.h();
                    }
                    // Stored even when no fragment manager was found, so the holder always gets
                    // the latest view.
                    stateHolder.setValue(view);
                    return view;
                }
            case 3:
                {
                    List list = (List) state;
                    SubscriptionTier tier = (SubscriptionTier) context;
                    qa3 onSelect = (qa3) callback;
                    HashMap tags = (HashMap) extra;
                    om4 listScope = (om4) input;
                    listScope.getClass();
                    // Rows are appended in call order, so moving a call reorders the list.
                    ComposeHelper contentType = ComposeHelper.U;
                    cb tierContent = new cb(tier, (byte) 18);
                    om4.d(listScope, contentType, new qa1(tierContent, 899864632, true));
                    e21 selectContent = new e21(onSelect, (byte) 5);
                    om4.d(listScope, contentType, new qa1(selectContent, 1579266735, true));
                    // When the flag is false, this row and the other flag-dependent rows are added
                    // with a null content type instead of contentType.
                    ComposeHelper firstToggleType = enabled ? contentType : null;
                    yq1 toggleContent = new yq1(enabled, onSelect, (byte) 1);
                    om4.d(listScope, firstToggleType, new qa1(toggleContent, 1184862896, true));
                    ComposeHelper secondToggleType = enabled ? contentType : null;
                    yq1 secondToggleContent = new yq1(enabled, onSelect, (byte) 2);
                    om4.d(listScope, secondToggleType, new qa1(secondToggleContent, 790459057, true));
                    bh2 flagContent = new bh2(enabled, (byte) 1);
                    om4.d(listScope, contentType, new qa1(flagContent, 396055218, true));
                    qt1 tagsContent = new qt1(onSelect, enabled, tags, (byte) 3);
                    om4.d(listScope, contentType, new qa1(tagsContent, 1651379, true));
                    om4.d(listScope, contentType, ListFactory.l);
                    ComposeHelper callbackType = enabled ? contentType : null;
                    e21 callbackContent = new e21(onSelect, (byte) 7);
                    om4.d(listScope, callbackType, new qa1(callbackContent, -787156299, true));
                    ComposeHelper secondCallbackType = enabled ? contentType : null;
                    e21 secondCallbackContent = new e21(onSelect, (byte) 8);
                    om4.d(listScope, secondCallbackType, new qa1(secondCallbackContent, -1181560138, true));
                    ComposeHelper flagType = enabled ? contentType : null;
                    bh2 secondFlagContent = new bh2(enabled, (byte) 2);
                    om4.d(listScope, flagType, new qa1(secondFlagContent, -1575963977, true));
                    ComposeHelper secondFlagType = enabled ? contentType : null;
                    bh2 thirdFlagContent = new bh2(enabled, (byte) 3);
                    om4.d(listScope, secondFlagType, new qa1(thirdFlagContent, -1430525333, true));
                    om4.d(listScope, contentType, ListFactory.q);
                    f05 keyFactory = new f05((byte) 26);
                    int size = list.size();
                    rk itemKeys = new rk(keyFactory, list, (byte) 23);
                    dz itemTypes = new dz(list, (byte) 14);
                    q31 rowContent = new q31(list, (byte) 1);
                    qa1 rowLambda = new qa1(rowContent, -334987442, true);
                    // The list elements go in as one block of list.size entries, with keys from rk
                    // over f05 and types from dz. The block sits between the ListFactory.q and
                    // ListFactory.r rows.
                    listScope.a.b(size, new TypedKeyEntry(itemKeys, itemTypes, null, rowLambda));
                    om4.d(listScope, contentType, ListFactory.r);
                    e21 lastCallbackContent = new e21(onSelect, (byte) 4);
                    om4.d(listScope, contentType, new qa1(lastCallbackContent, 1681230446, true));
                    om4.d(listScope, contentType, ListFactory.t);
                    // The last six fixed rows all use the flag-dependent content type, and
                    // noHelper is null just like the other branches.
                    om4.d(listScope, enabled ? contentType : null, ListFactory.u);
                    om4.d(listScope, enabled ? contentType : null, ListFactory.v);
                    om4.d(listScope, enabled ? contentType : null, ListFactory.w);
                    om4.d(listScope, enabled ? contentType : null, ListFactory.x);
                    om4.d(listScope, enabled ? contentType : null, ListFactory.y);
                    om4.d(listScope, enabled ? contentType : noHelper, ListFactory.z);
                    return result;
                }
            case 4:
                {
                    MutableStateHolder selectedState = ((fo5) state).d;
                    ReadOnlyStateHolder readOnly = (MutableStateHolder) callback;
                    ReadOnlyStateHolder readOnlyEnd = (ReadOnlyStateHolder) context;
                    ReadOnlyStateHolder readOnlyStart = (ReadOnlyStateHolder) extra;
                    AnimationState2 animationState = (AnimationState2) input;
                    // Worked values: flag true and selected true gives 1.0 to m, n and c. Flag
                    // true and selected false gives 0.8 to m and n and 0.0 to c. Flag false takes
                    // m and n from the context holder and c from the extra holder.
                    float startAlpha = 0.8F;
                    float endAlpha = 1.0F;
                    animationState.m(!enabled ? ((Number) readOnlyEnd.getValue()).floatValue() : ((Boolean) ((MutableValueState) selectedState).getValue()).booleanValue() ? 1.0F : 0.8F);
                    if (!enabled) {
                        startAlpha = ((Number) readOnlyEnd.getValue()).floatValue();
                    } else if ((Boolean) ((MutableValueState) selectedState).getValue()) {
                        startAlpha = 1.0F;
                    }
                    animationState.n(startAlpha);
                    if (!enabled) {
                        endAlpha = ((Number) readOnlyStart.getValue()).floatValue();
                    } else if (!(Boolean) ((MutableValueState) selectedState).getValue()) {
                        endAlpha = 0.0F;
                    }
                    animationState.c(endAlpha);
                    // The holder value is read fresh on each call, so x follows its latest a
                    // field.
                    animationState.x(((e89) readOnly.getValue()).a);
                    return result;
                }
            case 5:
                {
                    t67 stateA = (t67) state;
                    t67 stateB = (t67) context;
                    ShareIntentHandler handler = (ShareIntentHandler) callback;
                    StringDeque deque = (StringDeque) extra;
                    ProfileSnapshot snapshot = (ProfileSnapshot) input;
                    snapshot.getClass();
                    // Both t67 objects are marked before the handler runs, so they stay set even
                    // if o throws.
                    stateA.a = true;
                    stateB.a = true;
                    handler.o(snapshot, enabled, deque);
                    return result;
                }
            case 6:
                {
                    PalViewModel model = (PalViewModel) state;
                    Resources resources = (Resources) context;
                    qa3 rewardsFunction = (qa3) callback;
                    qa3 transactionsFunction = (qa3) extra;
                    ComposeScope scope = (ComposeScope) input;
                    scope.getClass();
                    // True lists transactions; false lists rewards.
                    if (enabled) {
                        // The placeholder appears only for an empty list while the model is not
                        // busy. An empty, idle list therefore yields the placeholder plus zero
                        // rows, while an empty, busy one yields nothing.
                        if (model.getTransactions().isEmpty() && !model.getBusy()) {
                            PalDialogActionContent empty = new PalDialogActionContent(resources, (byte) 3);
                            ComposeScope.d(scope, null, new qa1(empty, -1310627373, true), 3);
                        }
                        List<JSONObject> transactions = model.getTransactions();
                        a56 keyFactory = new a56((byte) 12);
                        int size = transactions.size();
                        rk itemKeys = new rk(keyFactory, transactions, (byte) 28);
                        dz itemTypes = new dz(transactions, (byte) 18);
                        ListItemFactory2 transactionItem = new ListItemFactory2(transactions, resources, (byte) 1);
                        scope.e(size, itemKeys, itemTypes, new qa1(transactionItem, 802480018, true));
                        // A trailing row follows the transactions only while the model's cursor is
                        // non-null. The rewards branch has no such row.
                        if (model.getTransactionCursor() != null) {
                            xa6 loadMore = new xa6(model, resources, (byte) 0);
                            ComposeScope.d(scope, null, new qa1(loadMore, 1099475594, true), 3);
                        }
                    } else {
                        if (model.getRewards().isEmpty() && !model.getBusy()) {
                            PalDialogActionContent empty = new PalDialogActionContent(resources, (byte) 4);
                            ComposeScope.d(scope, null, new qa1(empty, 1584733404, true), 3);
                        }
                        List<JSONObject> rewards = model.getRewards();
                        a56 keyFactory = new a56((byte) 13);
                        int size = rewards.size();
                        rk itemKeys = new rk(keyFactory, rewards, (byte) 29);
                        dz itemTypes = new dz(rewards, (byte) 19);
                        // Reward rows capture both functions and the model as well as resources
                        // and the list.
                        y31 rewardItem = new y31(rewards, rewardsFunction, model, transactionsFunction, resources, (byte) 2);
                        scope.e(size, itemKeys, itemTypes, new qa1(rewardItem, 802480018, true));
                    }
                    return result;
                }
            case 7:
                {
                    SnapshotStateList list = (SnapshotStateList) state;
                    Context androidContext = (Context) context;
                    MutableStateHolder stateHolder = (MutableStateHolder) callback;
                    MutableStateHolder stateHolder2 = (MutableStateHolder) extra;
                    ComposeScope scope = (ComposeScope) input;
                    scope.getClass();
                    // The entry count is read from the snapshot list at invoke time. Each entry's
                    // content gets the list, flag, context and both holders.
                    int size = list.size();
                    boolean enabled2 = this.enabled;
                    JournalComposableLambda entryContent = new JournalComposableLambda(list, enabled2, androidContext, stateHolder, stateHolder2);
                    ComposeScope.f(scope, size, null, new qa1(entryContent, -1244991915, true), 6);
                    return result;
                }
            // Reached by any type outside 0 to 7, such as one passed to the kind constructor. Same
            // shape as type 1, but uo7 supplies item types and l61 uses variant 1 with the two
            // read-only holders.
            default:
                {
                    List list = (List) state;
                    Context androidContext = (Context) context;
                    ReadOnlyStateHolder readOnly = (ReadOnlyStateHolder) callback;
                    ReadOnlyStateHolder readOnly2 = (ReadOnlyStateHolder) extra;
                    hj4 listScope = (hj4) input;
                    listScope.getClass();
                    int size = list.size();
                    uo7 itemTypes = new uo7(list, (byte) 20);
                    boolean enabled2 = this.enabled;
                    l61 itemContent = new l61(list, enabled2, androidContext, readOnly, readOnly2, (byte) 1);
                    listScope.e(size, null, itemTypes, new qa1(itemContent, -1117249557, true));
                    return result;
                }
        }
    }
}
