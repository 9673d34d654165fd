/*
 * A three-argument invokable with two behaviours, chosen by which constructor built it. In mode 0
 * it takes a tg0, a composer and an Integer. It derives header, block, item and panel sizes from
 * the tg0's b() and c() values and the stored insets, then emits content through lo3.e, sf0.b and
 * kn4.b. In mode 1 it takes a c71, a composer and an Integer and emits five ck.b entries. Each
 * entry has an action object kept across calls through P() and l0, and an enabled flag derived
 * from the co5 states and syncKey. The fields hold different types in each mode, so every read
 * casts to what its mode stored.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;

import com.bridaren.app.mvvm.viewModel.DetailedTimelineViewModel;

import java.io.Serializable;
import java.security.PrivateKey;

public final class DetailedTimelineComposable implements gb3 {
    /**
     * The first constructor sets 0, which selects the layout branch; the second sets 1, and any
     * value other than 0 reaches the default branch.
     */
    public final byte mode;
    /**
     * flow, context and viewModel hold the o86 insets, the v42 and the sa8 in mode 0, and the ql1,
     * the Context and the view model in mode 1.
     */
    public final Object flow;
    public final Object context;
    public final Object viewModel;
    public final co5 stateC;
    public final co5 stateD;
    /**
     * Passed into TimelineContentLambda in mode 0; in mode 1 it gates several enabled flags and
     * takes part in deciding when actions are rebuilt.
     */
    public final String syncKey;
    /**
     * Holds the title String in mode 0 and the eb3 result handler in mode 1.
     */
    public final Object callback;
    /**
     * slot1 to slot3 hold the two oa3 invokables and the Resources in mode 0; in mode 1 slot1
     * holds the b98, and slot2 and slot3 hold co5 states.
     */
    public final Object slot1;
    public final Object slot2;
    /**
     * Typed Serializable so it can hold either the subtitle String of mode 0 or the PrivateKey of
     * mode 1, since java.security.Key extends Serializable; the last enabled check in mode 1
     * requires it to be null.
     */
    public final Serializable privateKey;
    public final Object slot3;
    /**
     * In mode 0 stateE is captured by a StateAccessorLambda; in mode 1 its value, cast to fa4,
     * feeds the enabled checks.
     */
    public final co5 stateE;

    /**
     * str goes to syncKey, str2 to callback and str3 to privateKey, while the two invokables and
     * the Resources fill slot1 to slot3.
     */
    public DetailedTimelineComposable(o86 paddingValues, v42 density, sa8 measuredState, co5 mutableLiveData2, co5 mutableLiveData22, String str, String str2, oa3 invokable, oa3 invokable2, String str3, Resources resources, co5 mutableLiveData23) {
        this.mode = 0;
        this.flow = paddingValues;
        this.context = density;
        this.viewModel = measuredState;
        this.stateC = mutableLiveData2;
        this.stateD = mutableLiveData22;
        this.syncKey = str;
        this.callback = str2;
        this.slot1 = invokable;
        this.slot2 = invokable2;
        this.privateKey = str3;
        this.slot3 = resources;
        this.stateE = mutableLiveData23;
    }

    /**
     * Assigns in a different layout from the first constructor: host goes to slot1, the fourth co5
     * to stateE, and the fifth and sixth co5 to slot2 and slot3.
     */
    public DetailedTimelineComposable(ql1 scope, Context context, DetailedTimelineViewModel detailedTimelineViewModel, String str, eb3 onResult, PrivateKey privateKey, co5 mutableLiveData2, co5 mutableLiveData22, b98 host, co5 mutableLiveData23, co5 mutableLiveData24, co5 mutableLiveData25) {
        this.mode = 1;
        this.flow = scope;
        this.context = context;
        this.viewModel = detailedTimelineViewModel;
        this.syncKey = str;
        this.callback = onResult;
        this.privateKey = privateKey;
        this.stateC = mutableLiveData2;
        this.stateD = mutableLiveData22;
        this.slot1 = host;
        this.stateE = mutableLiveData23;
        this.slot2 = mutableLiveData24;
        this.slot3 = mutableLiveData25;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        ie9 unit = ie9.a;
        // The hd1.a marker; when P() yields it, nothing usable is stored yet, so a new object is
        // built and handed to l0.
        hj0 empty = hd1.a;
        switch (this.mode) {
            case 0: {
                o86 paddingValues = (o86) this.flow;
                float topInset = paddingValues.b;
                v42 density = (v42) this.context;
                sa8 measuredState = (sa8) this.viewModel;
                String title = (String) this.callback;
                oa3 invokable = (oa3) this.slot1;
                oa3 invokable2 = (oa3) this.slot2;
                String subtitle = (String) this.privateKey;
                Resources resources = (Resources) this.slot3;
                tg0 constraints = (tg0) object;
                id1 composer = (id1) object2;
                int intValue = (Integer) object3;
                constraints.getClass();
                // When bits 1 and 2 are both clear, 4 is added if g(constraints) returns true and
                // 2 otherwise, before S reads the flags.
                if ((intValue & 6) == 0) {
                    intValue |= ((rc3) composer).g(constraints) ? 4 : 2;
                }
                rc3 composerImpl = (rc3) composer;
                // The second argument is false only when bits 1 and 4 are set with bit 0 clear;
                // the body runs only when S returns true, otherwise V() is called.
                if (composerImpl.S(intValue & 1, (intValue & 19) != 18)) {
                    // Splits the available space between header, measured block and item area
                    float availableHeight = constraints.b() - topInset - paddingValues.d;
                    za2 availableDp = new za2(availableHeight);
                    za2 minAvailableDp = new za2(1.0F);
                    // contentHeight is floored at 1; for example, b() of 800, a top of 24 and a d
                    // of 16 give 760.
                    float contentHeight = (availableDp.compareTo(minAvailableDp) < 0 ? minAvailableDp : availableDp).a;
                    // Ten percent of contentHeight goes to ug3.B together with 16 and 72; with 760
                    // the first argument is 76.
                    za2 headerDp = (za2) ug3.B(new za2(0.1F * contentHeight), new za2(16.0F), new za2(72.0F));
                    float header = headerDp.a;
                    // The block starts from the sa8's j() converted through density.j0, and the
                    // compareTo below raises it to at least 184.
                    float measured = density.j0(measuredState.j());
                    za2 measuredDp = new za2(measured);
                    za2 minMeasuredDp = new za2(184.0F);
                    za2 blockDp = measuredDp.compareTo(minMeasuredDp) < 0 ? minMeasuredDp : measuredDp;
                    // 87 percent of contentHeight; 760 gives 661.2.
                    float scaledHeight = contentHeight * 0.87F;
                    float widthMinusMargin = constraints.c() - 32.0F;
                    za2 widthDp = new za2(widthMinusMargin);
                    za2 minWidthDp = new za2(1.0F);
                    // c() minus a 32 margin, floored at 1; a c() of 400 gives 368, and 368 / 2.08
                    // ≈ 176.9 is the width-based candidate.
                    float usableWidth = (widthDp.compareTo(minWidthDp) < 0 ? minWidthDp : widthDp).a;
                    za2 widthBased = new za2(usableWidth / 2.08F);
                    float block = blockDp.a;
                    // Height left for items after the header, the block and 24, divided by 0.86
                    // and floored at 1; with header 72 and block 184, (661.2 − 72 − 184 − 24) /
                    // 0.86 ≈ 443.3. This value, the width candidate and 360 go to n65.w to give
                    // itemSize.
                    za2 heightBased = new za2((scaledHeight - header - block - 24.0F) / 0.86F);
                    za2 minHeightBased = new za2(1.0F);
                    float itemSize = ((za2) n65.w(widthBased, heightBased.compareTo(minHeightBased) < 0 ? minHeightBased : heightBased, new za2(360.0F))).a;
                    // Only when za2.b(c(), 600) is negative is the header recomputed through
                    // n65.v, from the current header and half of the height left after the block,
                    // 32 and 0.86 × itemSize.
                    if (za2.b(constraints.c(), 600.0F) < 0) {
                        header = ((za2) n65.v(headerDp, new za2((contentHeight - block - 32.0F - itemSize * 0.86F) / 2.0F))).a;
                    }
                    float panelHeight;
                    // In the same case the panel takes the smaller of scaledHeight and the height
                    // needed for the header, the block, 32 and 0.86 × itemSize. With header 72,
                    // block 184 and itemSize 176.9 the need is about 440.1, below 661.2, so
                    // panelHeight is 440.1. Otherwise panelHeight is the full scaledHeight.
                    if (za2.b(constraints.c(), 600.0F) < 0) {
                        za2 scaledDp = new za2(scaledHeight);
                        za2 neededDp = new za2(0.86F * itemSize + (header + block + 32.0F));
                        panelHeight = (scaledDp.compareTo(neededDp) > 0 ? neededDp : scaledDp).a;
                    } else {
                        panelHeight = scaledHeight;
                    }
                    float panelBottom = topInset + panelHeight;
                    // The panel bottom as a fraction of b(); a top of 24 plus a panel of 440.1,
                    // over 800, gives about 0.58. The same ratio goes to kn4.b below.
                    float fraction = panelBottom / constraints.b();
                    ri5 modifier = ri5.a;
                    lo3.e(fraction, b78.d(modifier, 1.0F), composerImpl, 48);
                    // The computed sizes, states, strings and invokables are captured in a
                    // TimelineContentLambda, which m60.X wraps with the constant and the composer
                    // before sf0.b receives it.
                    sf0.b(h34.X(b78.d(modifier, 1.0F), paddingValues), null,
                            m60.X(-1425293250,
                            new TimelineContentLambda(scaledHeight, header, block, panelHeight, itemSize, measuredState, this.stateC, this.stateD, this.syncKey, title, invokable, invokable2, subtitle, resources,
                            usableWidth), composerImpl), composerImpl, 3072, 6);
                    // Each of the two StateAccessorLambdas is built only when P() yields the
                    // marker; unlike in mode 1, no change check forces a rebuild here.
                    Object rememberedValue = composerImpl.P();
                    if (rememberedValue == empty) {
                        rememberedValue = new StateAccessorLambda(this.stateE, (byte) 26);
                        composerImpl.l0(rememberedValue);
                    }
                    oa3 invokable3 = (oa3) rememberedValue;
                    Object rememberedValue2 = composerImpl.P();
                    if (rememberedValue2 == empty) {
                        rememberedValue2 = new StateAccessorLambda(this.stateD, (byte) 27);
                        composerImpl.l0(rememberedValue2);
                    }
                    kn4.b(invokable3, (oa3) rememberedValue2, panelBottom / constraints.b(), new dg0(s37.f, true), composerImpl, 54);
                } else {
                    composerImpl.V();
                }
                return unit;
            }
            default: {
                // Reads back the fields in the layout set by the second constructor.
                ql1 scope = (ql1) this.flow;
                Context appContext = (Context) this.context;
                DetailedTimelineViewModel model = (DetailedTimelineViewModel) this.viewModel;
                eb3 onResult = (eb3) this.callback;
                PrivateKey key = (PrivateKey) this.privateKey;
                b98 host = (b98) this.slot1;
                co5 extraState = (co5) this.slot2;
                co5 keyState = (co5) this.slot3;
                c71 rowScope = (c71) object;
                id1 composer = (id1) object2;
                int intValue2 = (Integer) object3;
                rowScope.getClass();
                rc3 composerImpl = (rc3) composer;
                if (composerImpl.S(intValue2 & 1, (intValue2 & 17) != 16)) {
                    // Each of the five ck.b calls pairs CancellationHelper slot contents with a
                    // remembered action and an enabled flag.
                    qa1 slotContent = CancellationHelper.s;
                    // The non-short-circuit | calls every i() and g() check even after one returns
                    // true; any true result, or the marker from P(), builds a fresh
                    // ViewModelAction.
                    boolean changed = composerImpl.i(scope) | composerImpl.i(appContext) | composerImpl.i(model);
                    String str4 = this.syncKey;
                    changed = changed | composerImpl.g(str4);
                    Object rememberedValue3 = composerImpl.P();
                    if (changed || rememberedValue3 == empty) {
                        rememberedValue3 = new ViewModelAction(this.stateC, this.stateD, scope, appContext, model, str4, host);
                        composerImpl.l0(rememberedValue3);
                    }
                    // Enabled only when stateD holds a non-null String and syncKey is non-null and
                    // non-empty.
                    ck.b(slotContent, (oa3) rememberedValue3, null, CancellationHelper.t, null,
                            (String) this.stateD.getValue() != null && str4 != null && str4.length() > 0, null, null, composerImpl, 3078,
                            468);
                    qa1 slotContent2 = CancellationHelper.u;
                    // This second ViewModelAction also carries onResult, and its rebuild check
                    // includes onResult.
                    boolean changed2 = composerImpl.g(onResult) | composerImpl.i(scope) | composerImpl.i(appContext) | composerImpl.i(model) | composerImpl.g(str4);
                    Object rememberedValue4 = composerImpl.P();
                    if (changed2 || rememberedValue4 == empty) {
                        rememberedValue4 = new ViewModelAction(this.stateC, this.stateD, onResult, scope, appContext, model, str4);
                        composerImpl.l0(rememberedValue4);
                    }
                    oa3 invokable5 = (oa3) rememberedValue4;
                    qa1 slotContent3 = CancellationHelper.v;
                    fa4 entryPayload;
                    // Because && stops early, entryPayload is read only when stateD is non-null;
                    // the flag also needs a non-null fa4 whose A() returns true.
                    boolean enabled2 = (String) this.stateD.getValue() != null && (entryPayload = (fa4) this.stateE.getValue()) != null && entryPayload.A();
                    ck.b(slotContent2, invokable5, null, slotContent3, null, enabled2, null, null, composerImpl, 3078, 468);
                    qa1 slotContent4 = CancellationHelper.w;
                    // Only the Context check decides whether a new StatusAction is built.
                    boolean changed3 = composerImpl.i(appContext);
                    Object rememberedValue5 = composerImpl.P();
                    if (changed3 || rememberedValue5 == empty) {
                        rememberedValue5 = new StatusAction(appContext, this.stateC, extraState, (byte) 1);
                        composerImpl.l0(rememberedValue5);
                    }
                    oa3 invokable6 = (oa3) rememberedValue5;
                    qa1 slotContent5 = CancellationHelper.x;
                    fa4 entryPayload2;
                    boolean enabled3 = (String) this.stateD.getValue() != null && (entryPayload2 = (fa4) this.stateE.getValue()) != null && entryPayload2.A();
                    ck.b(slotContent4, invokable6, null, slotContent5, null, enabled3, null, null, composerImpl, 3078, 468);
                    qa1 slotContent6 = CancellationHelper.y;
                    boolean changed4 = composerImpl.i(appContext);
                    Object rememberedValue6 = composerImpl.P();
                    if (changed4 || rememberedValue6 == empty) {
                        rememberedValue6 = new StatusAction(this.stateC, this.stateD, appContext);
                        composerImpl.l0(rememberedValue6);
                    }
                    oa3 invokable7 = (oa3) rememberedValue6;
                    qa1 slotContent7 = CancellationHelper.z;
                    fa4 entryPayload3;
                    // Same as the previous flag, plus syncKey must be null or rejected by q00.O.
                    boolean enabled4 = (String) this.stateD.getValue() != null && (entryPayload3 = (fa4) this.stateE.getValue()) != null && entryPayload3.A()
                            && (str4 == null || !q00.O(str4));
                    ck.b(slotContent6, invokable7, null, slotContent7, null, enabled4, null, null, composerImpl, 3078, 468);
                    qa1 slotContent8 = CancellationHelper.A;
                    // Rebuilt when the syncKey check or the key check reports a change.
                    boolean changed5 = composerImpl.g(str4) | composerImpl.i(key);
                    Object rememberedValue7 = composerImpl.P();
                    if (changed5 || rememberedValue7 == empty) {
                        rememberedValue7 = new AliasAction(str4, key, keyState, this.stateC, (byte) 19);
                        composerImpl.l0(rememberedValue7);
                    }
                    oa3 invokable8 = (oa3) rememberedValue7;
                    qa1 slotContent9 = CancellationHelper.B;
                    qa1 slotContent10 = CancellationHelper.C;
                    fa4 entryPayload4;
                    // Adds that syncKey is non-null, that ak8.p0(syncKey, "sync-", false) returns
                    // true and that no PrivateKey was given.
                    boolean enabled5 = (String) this.stateD.getValue() != null && (entryPayload4 = (fa4) this.stateE.getValue()) != null && entryPayload4.A()
                            && str4 != null && ak8.p0(str4, "sync-", false) && key == null;
                    // Unlike the other four calls, this one passes slotContent10 as the fifth
                    // argument and uses different trailing ints.
                    ck.b(slotContent8, invokable8, null, slotContent9, slotContent10, enabled5, null, null, composerImpl, 27654, 452);
                } else {
                    // Reached when S returned false.
                    composerImpl.V();
                }
                return unit;
            }
        }
    }
}
