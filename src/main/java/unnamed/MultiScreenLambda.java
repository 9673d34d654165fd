/*
 * Implements one three-argument gb3 callback whose behaviour is chosen by the byte kind fixed at
 * construction, so a single class serves several unrelated screens. A constructor stores up to
 * five captured values in slot1 to slot5. invoke reads them back, casts them to the types its case
 * expects and interprets the three call arguments differently per case. Kinds 0 to 4 and the
 * default emit screen content through the composer passed as the second argument, opening nodes
 * and groups and closing them in strict nested order; kinds 5, 6 and 7 delegate to private
 * methods. Every path returns ie9.a, and each kind only works when the chosen constructor put each
 * value in the slot that kind reads.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.media3.exoplayer.ExoPlayer;

import com.bridaren.app.AddonActivity;
import com.bridaren.app.MainActivity;
import com.bridaren.app.R;
import com.bridaren.app.gson.CoachGson;
import com.bridaren.app.mvvm.viewModel.DetailedTimelineViewModel;
import com.bridaren.app.mvvm.viewModel.MediaViewModel;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * Three-argument lambda shared by several screens; {@code kind} selects which body runs
 * and the slots hold the values each body captured.
 */
public final class MultiScreenLambda implements gb3 {
    /**
     * Selects the branch in invoke: values 0 to 7 each have their own case, and any other value,
     * for example one passed through the scope-first constructor, falls through to the default
     * branch.
     */
    public final byte kind;
    /**
     * Captured values whose types depend on kind; invoke and the helpers cast them without checks,
     * so a value stored in the wrong slot surfaces as a ClassCastException when the callback runs,
     * not when it is constructed.
     */
    public final Object slot1, slot2, slot3, slot5, slot4;

    /**
     * General constructor: each argument goes to the slot of the same number, so the caller must
     * already know the slot layout of the kind it passes, e.g. kind 0 reads the AddonActivity from
     * slot1 and the coroutine scope from slot5.
     */
    public MultiScreenLambda(Object slot1, Object slot2, Object slot3, Object slot4,
            Object slot5, byte kind) {
        this.kind = kind;
        this.slot1 = slot1;
        this.slot2 = slot2;
        this.slot3 = slot3;
        this.slot4 = slot4;
        this.slot5 = slot5;
    }

    /**
     * Fixes kind 7 and stores values exactly where handleInternalLink reads them: view model in
     * slot1, router in slot2, item list in slot3, context in slot4 and scope in slot5.
     */
    public MultiScreenLambda(ql1 scope, DetailedTimelineViewModel viewModel, m02 contentRouter, Context context,
            List items) {
        this.kind = 7;
        this.slot5 = scope;
        this.slot1 = viewModel;
        this.slot2 = contentRouter;
        this.slot4 = context;
        this.slot3 = items;
    }

    /**
     * Same as the general constructor except that the scope comes first and lands in slot5, which
     * is where kinds 0, 3, 6, 7 and the default read their ql1 from.
     */
    public MultiScreenLambda(ql1 scope, Object slot1, Object slot2, Object slot3, Object slot4, byte kind) {
        this.kind = kind;
        this.slot5 = scope;
        this.slot1 = slot1;
        this.slot2 = slot2;
        this.slot3 = slot3;
        this.slot4 = slot4;
    }

    /**
     * Fixes kind 6 with the layout onRangeChanged expects: the two value states in slot1 and
     * slot2, the label state in slot3, the context in slot4 and the scope in slot5.
     */
    public MultiScreenLambda(co5 firstValueState, co5 secondValueState, co5 labelState, ql1 scope,
            Context context) {
        this.kind = 6;
        this.slot1 = firstValueState;
        this.slot2 = secondValueState;
        this.slot3 = labelState;
        this.slot5 = scope;
        this.slot4 = context;
    }

    /**
     * The arguments mean different things per kind: in the composing cases they are a scope or
     * padding object, the composer and a boxed int of flags; in kind 6 two Doubles and a Boolean;
     * in kind 7 three Strings. The result is ie9.a on every path.
     */
    @Override
    public final Object invoke(Object first, Object second, Object third) {
        byte kind = this.kind;
        yt verticalArrangement = eu.c;
        ri5 modifierCompanion = ri5.a;
        rc4 nodeFactory = ii4.t0;
        ie9 unit = ie9.a;
        // Each cached-object block below compares the result of P() with this marker; when they
        // are equal, or when the block's change check is true, it builds a new object and hands it
        // to l0, otherwise it uses P()'s result as it is.
        hj0 emptyValue = hd1.a;
        Object obj4 = this.slot4;
        Object obj3 = this.slot3;
        Object obj2 = this.slot2;
        Object obj1 = this.slot1;
        Object obj5 = this.slot5;
        switch (kind) {
            // Kind 0 builds a column of purchase offers chosen by the AddonActivity's
            // subscriptionTier, followed by a row of three link buttons inside the same column.
            case 0: {
                final AddonActivity addonActivity = (AddonActivity) obj1;
                final ua8 monthlyPlanState = (ua8) obj2;
                final br5 navController = (br5) obj3;
                final Context context = (Context) obj4;
                final ql1 coroutineScope = (ql1) obj5;
                oo scope = (oo) first;
                id1 composer = (id1) second;
                ((Integer) third).getClass();
                int requestCode = AddonActivity.REQUEST_CODE;
                scope.getClass();
                ui5 columnModifier = h34.Y(b78.f(modifierCompanion, 1.0F), 16.0F);
                ra0 centerAlignment = s37.O;
                b71 columnPolicy = z61.a(new au(0.0F, true, new ct((byte) 18)), centerAlignment, composer, 54);
                rc3 composerImpl = (rc3) composer;
                int compoundKeyHash = Long.hashCode(composerImpl.T);
                tl6 localMap = composerImpl.m();
                ui5 materializedModifier = vv9.Q(composer, columnModifier);
                bd1.p.getClass();
                rc3 nodeComposer = (rc3) composer;
                // f0 opens the column node; depending on S it then calls l(nodeFactory) or o0(),
                // and the gy9 calls set measure policy, local map, key hash and modifier in this
                // order. The column stays open until the second of the two q(true) calls at the
                // end of this case.
                nodeComposer.f0();
                if (nodeComposer.S) {
                    nodeComposer.l(nodeFactory);
                } else {
                    nodeComposer.o0();
                }
                gc1 setMeasurePolicy = kna.q;
                gy9.O(composer, setMeasurePolicy, columnPolicy);
                gc1 setLocalMap = kna.i;
                gy9.O(composer, setLocalMap, localMap);
                gy9.C(composer, compoundKeyHash);
                gy9.K(composer);
                gc1 setModifier = kna.f;
                gy9.O(composer, setModifier, materializedModifier);
                // A null tier skips all offers and shows the navigation button and the starting
                // price instead; a non-null tier other than the three handled below emits only an
                // empty group.
                if (addonActivity.subscriptionTier != null) {
                    // Each b0 key opens a group that a q(false) in the same branch closes; every
                    // branch, including the empty else branches, pairs them so the call sequence
                    // stays balanced whichever path runs.
                    nodeComposer.b0(1564812113);
                    SubscriptionTier subscriptionTier = addonActivity.subscriptionTier;
                    if (subscriptionTier == SubscriptionTier.MEMBERSHIP) {
                        nodeComposer.b0(1564641799);
                        NavWrapper navWrapper = (NavWrapper) ((xa8) addonActivity.monthlyState).getValue();
                        OfferDetails offerDetails = (navWrapper != null ? navWrapper.navigator : null);
                        if (offerDetails != null) {
                            nodeComposer.b0(1564750981);
                            Object[] formatArgs = new Object[1];
                            long offerPrice = offerDetails.offerPriceAmount;
                            long fullPrice = offerDetails.priceAmount;
                            // The saving is computed as a percentage: with fullPrice 1000 and
                            // offerPrice 750, (1000 - 750) = 250 is cast to double, divided by
                            // 1000 to give 0.25 and multiplied by 100 to give 25.0 for u85.L. The
                            // subtraction happens in long before the cast, and a fullPrice of 0
                            // makes the double division yield NaN or infinity instead of throwing.
                            formatArgs[0] = u85.L((double) (fullPrice - offerPrice) / fullPrice * 100.0);
                            String formatString = vv9.e0(R.string.save_n_percent, formatArgs, composer);
                            zz8 saveStyle = ((oc9) nodeComposer.k(rc9.a)).k;
                            bz8.b(formatString, null, 0L, 0L, w53.x, null, 0L, null, null, 0L, 0, false, 0, 0,
                                    saveStyle, composer, 1572864, 0, 131006);
                            nodeComposer.q(false);
                        } else {
                            nodeComposer.b0(1565394355);
                            nodeComposer.q(false);
                        }
                        // Joins the intro_offer string, a spaced en dash and
                        // AddonActivity.formatPeriod of monthlyPlanState.j(); this line is shown
                        // even when offerDetails is null.
                        String offerText = f98.l(vv9.f0(composer, R.string.intro_offer), " \u2013 ",
                                AddonActivity.formatPeriod(monthlyPlanState.j()));
                        if2 typographyKey = rc9.a;
                        zz8 offerStyle = zz8.a(((oc9) nodeComposer.k(typographyKey)).k, 0L, 0L, w53.x, null, null,
                                0L, null, null, 0, 0L, null, null, 16777211);
                        if2 colorSchemeKey = q61.a;
                        bz8.b(offerText, null, ((o61) nodeComposer.k(colorSchemeKey)).w, 0L, null, null, 0L, null,
                                new xu8(3), 0L, 0, false, 0, 0, offerStyle, composer, 0, 0, 130042);
                        // The purchase action is AddonPurchaseLambda kind 1 and is rebuilt only
                        // when i(addonActivity) is true or nothing usable was returned by P().
                        boolean activityChanged = nodeComposer.i(addonActivity);
                        Object rememberedAction = nodeComposer.P();
                        if (activityChanged || rememberedAction == emptyValue) {
                            rememberedAction = new AddonPurchaseLambda(addonActivity, (byte) 1);
                            nodeComposer.l0(rememberedAction);
                        }
                        // The button is enabled only when offerDetails is non-null, while the
                        // PriceLabel kind 0 content still receives offerDetails even when it is
                        // null.
                        ug3.d((oa3) rememberedAction, b78.v(modifierCompanion, 196.0F, 0.0F, 2),
                                offerDetails != null, null, null, null, null, null,
                                m60.X(698243797, new PriceLabel(offerDetails, (byte) 0), composer), composer,
                                805306416, 504);
                        String addonText = vv9.f0(composer, R.string.addon_intro_offer);
                        zz8 addonStyle = ((oc9) nodeComposer.k(typographyKey)).o;
                        bz8.b(addonText, null, ((o61) nodeComposer.k(colorSchemeKey)).q, 0L, null, null, 0L, null,
                                new xu8(3), 0L, 0, false, 0, 0, addonStyle, composer, 0, 0, 130042);
                        nodeComposer.q(false);
                    } else if (subscriptionTier == SubscriptionTier.LIFETIME) {
                        nodeComposer.b0(1569542248);
                        // The lifetime branch reads two offers: the lifetime one drives the
                        // button, and both together drive the savings text.
                        NavWrapper lifetimeWrapper = (NavWrapper) ((xa8) addonActivity.lifetimeState).getValue();
                        OfferDetails lifetimeOffer = (lifetimeWrapper != null ? lifetimeWrapper.navigator : null);
                        NavWrapper yearlyWrapper = (NavWrapper) ((xa8) addonActivity.yearlyState).getValue();
                        OfferDetails yearlyOffer = (yearlyWrapper != null ? yearlyWrapper.navigator : null);
                        if (lifetimeOffer != null && yearlyOffer != null) {
                            nodeComposer.b0(1569815730);
                            Object[] formatArgs = new Object[1];
                            long lifetimePrice = lifetimeOffer.priceAmount;
                            long yearlyPrice = yearlyOffer.priceAmount;
                            // Here the lifetime price is compared against the yearly price: yearly
                            // 4000 and lifetime 3000 give (4000 - 3000) / 4000 * 100 = 25.0, and a
                            // lifetime price above the yearly one gives a negative figure. It is
                            // computed only when both offers are non-null.
                            formatArgs[0] = u85.L((double) (yearlyPrice - lifetimePrice) / yearlyPrice * 100.0);
                            String formatString = vv9.e0(R.string.save_n_percent, formatArgs, composer);
                            zz8 saveStyle = ((oc9) nodeComposer.k(rc9.a)).k;
                            bz8.b(formatString, null, 0L, 0L, w53.x, null, 0L, null, null, 0L, 0, false, 0, 0,
                                    saveStyle, composer, 1572864, 0, 131006);
                            nodeComposer.q(false);
                        } else {
                            nodeComposer.b0(1570446611);
                            nodeComposer.q(false);
                        }
                        String offerText = f98.l(vv9.f0(composer, R.string.limited_time_offer), " \u2013 ",
                                AddonActivity.formatPeriod(monthlyPlanState.j()));
                        zz8 offerStyle = zz8.a(((oc9) nodeComposer.k(rc9.a)).k, 0L, 0L, w53.x, null, null, 0L,
                                null, null, 0, 0L, null, null, 16777211);
                        bz8.b(offerText, null, ((o61) nodeComposer.k(q61.a)).w, 0L, null, null, 0L, null,
                                new xu8(3), 0L, 0, false, 0, 0, offerStyle, composer, 0, 0, 130042);
                        // Enabling depends only on lifetimeOffer; yearlyOffer affects just the
                        // savings text and the ToggleLambda kind 0 content.
                        boolean enabled = lifetimeOffer != null;
                        ui5 buttonModifier = b78.v(modifierCompanion, 196.0F, 0.0F, 2);
                        boolean activityChanged = nodeComposer.i(addonActivity);
                        Object rememberedAction = nodeComposer.P();
                        if (activityChanged || rememberedAction == emptyValue) {
                            rememberedAction = new AddonPurchaseLambda(addonActivity, (byte) 2);
                            nodeComposer.l0(rememberedAction);
                        }
                        ug3.d((oa3) rememberedAction, buttonModifier, enabled, null, null, null, null, null,
                                m60.X(1833487806, new ToggleLambda(lifetimeOffer, yearlyOffer, (byte) 0), composer),
                                composer, 805306416, 504);
                        nodeComposer.q(false);
                    } else if (subscriptionTier == SubscriptionTier.TRIAL) {
                        nodeComposer.b0(1573728054);
                        NavWrapper trialWrapper = (NavWrapper) ((xa8) addonActivity.trialState).getValue();
                        OfferDetails trialOffer = (trialWrapper != null ? trialWrapper.navigator : null);
                        if (trialOffer != null) {
                            nodeComposer.b0(1573859711);
                            // parseDurationDays of the trial offer fills try_days_for_free, and
                            // the text is upper-cased with Locale.ROOT so the result does not
                            // depend on the device language, for example the Turkish dotted i.
                            String upperCase = vv9.e0(R.string.try_days_for_free,
                                    new Object[]{q00.parseDurationDays(trialOffer)}, composer).toUpperCase(Locale.ROOT);
                            upperCase.getClass();
                            zz8 trialStyle = ((oc9) nodeComposer.k(rc9.a)).n;
                            bz8.b(upperCase, null, ((o61) nodeComposer.k(q61.a)).q, 0L, null, null, 0L, null,
                                    new xu8(3), 0L, 0, false, 0, 0, trialStyle, composer, 0, 0, 130042);
                            nodeComposer.q(false);
                        } else {
                            nodeComposer.b0(1574385843);
                            nodeComposer.q(false);
                        }
                        o86 defaultPadding = ti0.a;
                        if2 colorSchemeKey = q61.a;
                        si0 buttonColors = ti0.a(((o61) nodeComposer.k(colorSchemeKey)).j, composer);
                        // The trial button uses AddonPurchaseLambda kind 3 and custom ti0.a
                        // colours, and it is enabled under the same non-null condition that shows
                        // the day count.
                        boolean enabled = trialOffer != null;
                        ui5 buttonModifier = b78.v(h34.a0(modifierCompanion, 0.0F, 8.0F, 1), 196.0F, 0.0F, 2);
                        boolean activityChanged = nodeComposer.i(addonActivity);
                        Object rememberedAction = nodeComposer.P();
                        if (activityChanged || rememberedAction == emptyValue) {
                            rememberedAction = new AddonPurchaseLambda(addonActivity, (byte) 3);
                            nodeComposer.l0(rememberedAction);
                        }
                        ug3.d((oa3) rememberedAction, buttonModifier, enabled, null, buttonColors, null, null, null,
                                m60.X(542835997, new PriceLabel(trialOffer, (byte) 1), composer), composer,
                                805306416, 488);
                        // The cancel notice repeats the trialOffer check, so with no trial offer
                        // both texts are skipped and only the disabled button remains.
                        if (trialOffer != null) {
                            nodeComposer.b0(1577109007);
                            String upperCase2 = vv9.f0(composer, R.string.cancel_anytime_free_trial)
                                    .toUpperCase(Locale.ROOT);
                            upperCase2.getClass();
                            zz8 cancelStyle = ((oc9) nodeComposer.k(rc9.a)).n;
                            bz8.b(upperCase2, null, ((o61) nodeComposer.k(colorSchemeKey)).q, 0L, null, null, 0L,
                                    null, new xu8(3), 0L, 0, false, 0, 0, cancelStyle, composer, 0, 0, 130042);
                            nodeComposer.q(false);
                        } else {
                            nodeComposer.b0(1577589011);
                            nodeComposer.q(false);
                        }
                        nodeComposer.q(false);
                    } else {
                        nodeComposer.b0(1577630675);
                        nodeComposer.q(false);
                    }
                    nodeComposer.q(false);
                } else {
                    // Branch for a null tier: a NavigateLambda kind 0, cached against
                    // navController, backs a button whose enabled argument is the constant false.
                    nodeComposer.b0(1577727023);
                    boolean navChanged = nodeComposer.i(navController);
                    Object rememberedNavigate = nodeComposer.P();
                    if (navChanged || rememberedNavigate == emptyValue) {
                        rememberedNavigate = new NavigateLambda(navController, (byte) 0);
                        nodeComposer.l0(rememberedNavigate);
                    }
                    ug3.d((oa3) rememberedNavigate, b78.v(modifierCompanion, 196.0F, 0.0F, 2), false, null, null,
                            null, null, null, ErrorReporter.errorIconOne, composer, 805306416, 508);
                    NavWrapper basicWrapper = (NavWrapper) ((xa8) addonActivity.basicState).getValue();
                    String shortFormattedPrice;
                    if (basicWrapper != null) {
                        OfferDetails basicOffer = basicWrapper.navigator;
                        // The basic price is divided by 12 in long arithmetic, so the remainder is
                        // dropped, e.g. 1199 / 12 = 99, and the result is formatted with the
                        // offer's currency code. The startingPriceFrom text appears only when a
                        // basic wrapper exists.
                        shortFormattedPrice = q00.formatCurrency(basicOffer.priceAmount / 12L, basicOffer.currencyCode);
                    } else {
                        shortFormattedPrice = null;
                    }
                    if (shortFormattedPrice == null) {
                        nodeComposer.b0(1578823306);
                        nodeComposer.q(false);
                    } else {
                        nodeComposer.b0(1578823307);
                        String startingText = vv9.e0(R.string.startingPriceFrom, new Object[]{shortFormattedPrice},
                                composer);
                        zz8 startingStyle = ((oc9) nodeComposer.k(rc9.a)).o;
                        bz8.b(startingText, null, ((o61) nodeComposer.k(q61.a)).q, 0L, null, null, 0L, null,
                                new xu8(3), 0L, 0, false, 0, 0, startingStyle, composer, 0, 0, 130042);
                        nodeComposer.q(false);
                    }
                    nodeComposer.q(false);
                }
                // The link row is opened inside the still-open column after the tier content, so
                // the first q(true) at the end closes the row and the second closes the column.
                kf7 rowPolicy = jf7.a(new au(0.0F, true, new ct((byte) 18)), s37.B, composer, 54);
                int rowKeyHash = Long.hashCode(nodeComposer.T);
                tl6 rowLocalMap = nodeComposer.m();
                ui5 rowModifier = vv9.Q(composer, modifierCompanion);
                nodeComposer.f0();
                if (nodeComposer.S) {
                    nodeComposer.l(nodeFactory);
                } else {
                    nodeComposer.o0();
                }
                gy9.O(composer, setMeasurePolicy, rowPolicy);
                gy9.O(composer, setLocalMap, rowLocalMap);
                gy9.C(composer, rowKeyHash);
                gy9.K(composer);
                gy9.O(composer, setModifier, rowModifier);
                // The two ContextLambda actions, kinds 1 and 2, each have their own check and
                // storage call in this fixed order, and each is rebuilt only when i(context) is
                // true or P() returned the marker.
                boolean contextChanged = nodeComposer.i(context);
                Object firstLinkAction = nodeComposer.P();
                if (contextChanged || firstLinkAction == emptyValue) {
                    firstLinkAction = new ContextLambda(context, (byte) 1);
                    nodeComposer.l0(firstLinkAction);
                }
                ug3.l((oa3) firstLinkAction, new yi4(1.0F, false), false, null, null, null,
                        ErrorReporter.errorIconTwo, composer, 805306368, 508);
                // A middle-dot text is emitted between the three buttons.
                bz8.b("\u00b7", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0,
                        262142);
                boolean contextChangedAgain = nodeComposer.i(context);
                Object secondLinkAction = nodeComposer.P();
                if (contextChangedAgain || secondLinkAction == emptyValue) {
                    secondLinkAction = new ContextLambda(context, (byte) 2);
                    nodeComposer.l0(secondLinkAction);
                }
                ug3.l((oa3) secondLinkAction, new yi4(1.0F, false), false, null, null, null,
                        ErrorReporter.errorIconThree, composer, 805306368, 508);
                bz8.b("\u00b7", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0,
                        262142);
                // The third button is enabled while loadingFlag holds false; unboxing a null value
                // here would throw NullPointerException.
                boolean notLoading = !(Boolean) ((xa8) addonActivity.loadingFlag).getValue();
                yi4 weight = new yi4(1.0F, false);
                // The single bar makes both i calls run on every pass, whereas a double bar would
                // skip the second call once the first is true.
                boolean scopeChanged = nodeComposer.i(coroutineScope) | nodeComposer.i(addonActivity);
                Object scopeAction = nodeComposer.P();
                if (scopeChanged || scopeAction == emptyValue) {
                    scopeAction = new StateLambda(coroutineScope, addonActivity);
                    nodeComposer.l0(scopeAction);
                }
                ug3.l((oa3) scopeAction, weight, notLoading, null, null, null,
                        m60.X(2021267464, new ScreenContentLambda2(addonActivity, (byte) 0), composer), composer,
                        805306368, 504);
                nodeComposer.q(true);
                nodeComposer.q(true);
                return unit;
            }
            // Kind 1 builds an author profile inside the padding passed as the first argument: a
            // box holding a scrolling column, then an inner column with avatar, description and
            // divider, then the program list and a bottom spacer.
            case 1: {
                int changedFlag = 4;
                final kn7 scrollState = (kn7) obj1;
                final CoachGson.AuthorItem selectedAuthor = (CoachGson.AuthorItem) obj2;
                final df8 accountState = (df8) obj3;
                final gb3 bottomContent = (gb3) obj4;
                final co5 expandedState = (co5) obj5;
                k86 contentPadding = (k86) first;
                id1 composer = (id1) second;
                int intValue = (Integer) third;
                contentPadding.getClass();
                // When neither of the bits in 6 is set, bit 4 is added if g(contentPadding) is
                // true and bit 2 otherwise, so the mask test below sees the result of that check.
                if ((intValue & 6) == 0) {
                    intValue |= !((rc3) composer).g(contentPadding) ? 2 : changedFlag;
                }
                // 0x13 is 19 and keeps bits 1, 2 and 16; the test is false only when bits 16 and 2
                // are set and bit 1 is clear. For example, 18 & 19 = 18 gives false, and 20 & 19 =
                // 16 gives true.
                boolean shouldRun = (intValue & 0x13) != 18;
                rc3 composerImpl = (rc3) composer;
                // The body runs only when S returns true for the low flag bit and shouldRun;
                // otherwise V() is called and nothing is emitted.
                if (composerImpl.S(intValue & 1, shouldRun)) {
                    ri5 modifierBase = ri5.a;
                    ui5 boxModifier = vv9.v(h34.X(b78.d(modifierBase, 1.0F), contentPadding),
                            q61.g((o61) composerImpl.k(q61.a), 2.0F), voa.u);
                    j95 boxPolicy = gg0.c(s37.b, false);
                    int compoundKeyHash = Long.hashCode(composerImpl.T);
                    tl6 localMap = composerImpl.m();
                    ui5 materializedModifier = vv9.Q(composerImpl, boxModifier);
                    bd1.p.getClass();
                    composerImpl.f0();
                    if (composerImpl.S) {
                        composerImpl.l(nodeFactory);
                    } else {
                        composerImpl.o0();
                    }
                    gc1 setMeasurePolicy = kna.q;
                    gy9.O(composerImpl, setMeasurePolicy, boxPolicy);
                    gc1 setLocalMap = kna.i;
                    // k26.y takes the place of the separate local-map and key-hash calls used in
                    // kind 0, keeping the same order between the measure-policy and modifier
                    // setters.
                    k26.y(composerImpl, localMap, setLocalMap, compoundKeyHash, composerImpl);
                    gy9.K(composerImpl);
                    gc1 setModifier = kna.f;
                    gy9.O(composerImpl, setModifier, materializedModifier);
                    // The scroll modifier built from scrollState belongs to the outer column, so
                    // the inner content, the list and the spacer all live inside it.
                    ui5 scrollModifier = q00.L(modifierBase, scrollState, true);
                    au outerSpacing = new au(16.0F, true, new ct((byte) 18));
                    ra0 startAlignment = s37.N;
                    b71 outerColumnPolicy = z61.a(outerSpacing, startAlignment, composerImpl, 6);
                    int outerKeyHash = Long.hashCode(composerImpl.T);
                    tl6 outerLocalMap = composerImpl.m();
                    ui5 outerMaterialized = vv9.Q(composerImpl, scrollModifier);
                    composerImpl.f0();
                    if (composerImpl.S) {
                        composerImpl.l(nodeFactory);
                    } else {
                        composerImpl.o0();
                    }
                    gy9.O(composerImpl, setMeasurePolicy, outerColumnPolicy);
                    k26.y(composerImpl, outerLocalMap, setLocalMap, outerKeyHash, composerImpl);
                    gy9.K(composerImpl);
                    gy9.O(composerImpl, setModifier, outerMaterialized);
                    ui5 innerPadding = h34.a0(modifierBase, 16.0F, 0.0F, 2);
                    b71 innerColumnPolicy = z61.a(new au(16.0F, true, new ct((byte) 18)), startAlignment,
                            composerImpl, 6);
                    int innerKeyHash = Long.hashCode(composerImpl.T);
                    tl6 innerLocalMap = composerImpl.m();
                    ui5 innerMaterialized = vv9.Q(composerImpl, innerPadding);
                    composerImpl.f0();
                    if (composerImpl.S) {
                        composerImpl.l(nodeFactory);
                    } else {
                        composerImpl.o0();
                    }
                    gy9.O(composerImpl, setMeasurePolicy, innerColumnPolicy);
                    k26.y(composerImpl, innerLocalMap, setLocalMap, innerKeyHash, composerImpl);
                    gy9.K(composerImpl);
                    gy9.O(composerImpl, setModifier, innerMaterialized);
                    jw3 imageRequestBuilder = new jw3((Context) composerImpl.k(gi.b));
                    // With no selected author the image source is set to null rather than skipping
                    // the image.
                    imageRequestBuilder.c = selectedAuthor != null ? selectedAuthor.getImage() : null;
                    kw3 imageRequest = imageRequestBuilder.a();
                    ra0 centerAlignment = s37.O;
                    ui5 imageModifier = b78.p(new rr3(centerAlignment), 72.0F);
                    boolean expanded = (Boolean) expandedState.getValue();
                    s48 transitionState = wg3.H(composerImpl);
                    ye7 circleShape = ze7.a;
                    ui5 clippedModifier = bw1.A(h34.d0(imageModifier, expanded, circleShape, transitionState, 50),
                            circleShape);
                    // The ExpandToggleLambda kind 10 block has no change check, so it is built
                    // only when P() returns the marker.
                    Object rememberedToggle = composerImpl.P();
                    if (rememberedToggle == emptyValue) {
                        rememberedToggle = new ExpandToggleLambda(expandedState, (byte) 10);
                        composerImpl.l0(rememberedToggle);
                    }
                    tka.a(imageRequest, null, clippedModifier, (qa3) rememberedToggle, bj1.a, composerImpl, 1794096,
                            3976);
                    String description;
                    // The description falls back to the empty string when either the author or its
                    // description is null.
                    if (selectedAuthor == null || (description = selectedAuthor.getDescription()) == null) {
                        description = "";
                    }
                    zz8 descriptionStyle = ((oc9) composerImpl.k(rc9.a)).k;
                    bz8.b(description, new rr3(centerAlignment), 0L, 0L, null, null, 0L, null, new xu8(3), 0L, 0,
                            false, 0, 0, descriptionStyle, composerImpl, 0, 0, 130044);
                    vb9.a(null, 0.0F, 0L, composerImpl, 0, 7);
                    // This q(true) closes the inner column; the program list and the spacer that
                    // follow belong to the outer column.
                    composerImpl.q(true);
                    List programs;
                    // A null author or program list falls back to wk2.a.
                    if (selectedAuthor == null || (programs = selectedAuthor.getPrograms()) == null) {
                        programs = wk2.a;
                    }
                    o86 listPadding = h34.i(16.0F, 2);
                    au listSpacing = new au(16.0F, true, new ct((byte) 18));
                    // The list content, SwitchLambda3 kind 6, is rebuilt when programs,
                    // accountState or bottomContent change; the single bars make all three checks
                    // run each time.
                    boolean listChanged = composerImpl.i(programs) | composerImpl.g(accountState)
                            | composerImpl.g(bottomContent);
                    Object listContent = composerImpl.P();
                    if (listChanged || listContent == emptyValue) {
                        listContent = new SwitchLambda3(programs, bottomContent, accountState, (byte) 6);
                        composerImpl.l0(listContent);
                    }
                    u85.d(null, null, listPadding, listSpacing, null, null, false, null, (qa3) listContent,
                            composerImpl, 24960, 491);
                    qg3.g(composerImpl, h34.c0(modifierBase, 0.0F, 32.0F, 0.0F, 0.0F, 13));
                    // These two calls close the outer column and then the box, matching the order
                    // in which they were opened.
                    composerImpl.q(true);
                    composerImpl.q(true);
                } else {
                    composerImpl.V();
                }
                return unit;
            }
            // Kind 2 opens no node of its own: it caches a ListLambda kind 2 against settingsState
            // and passes it, the list and the two states to mainActivity.renderTimelineContent.
            case 2: {
                final MainActivity mainActivity = (MainActivity) obj1;
                final List list = (List) obj2;
                final co5 firstState = (co5) obj3;
                final co5 secondState = (co5) obj4;
                final cu6 settingsState = (cu6) obj5;
                oo scope = (oo) first;
                id1 composer = (id1) second;
                ((Integer) third).getClass();
                int defaultFlag = MainActivity.defaultFlag;
                scope.getClass();
                rc3 composerImpl = (rc3) composer;
                boolean settingsChanged = composerImpl.i(settingsState);
                Object rememberedCallback = composerImpl.P();
                if (settingsChanged || rememberedCallback == emptyValue) {
                    rememberedCallback = new ListLambda(settingsState, (byte) 2);
                    composerImpl.l0(rememberedCallback);
                }
                mainActivity.renderTimelineContent(list, firstState, secondState, (eb3) rememberedCallback,
                        composerImpl, 0);
                return unit;
            }
            // Kind 3 builds a centered column holding one button for the media view model; the
            // button content is ScreenLambda kind 9 over the busy state.
            case 3: {
                final ql1 coroutineScope = (ql1) obj5;
                final String mediaId = (String) obj1;
                final MediaViewModel mediaViewModel = (MediaViewModel) obj2;
                final String secondId = (String) obj3;
                final co5 busyState = (co5) obj4;
                kj4 rowScope = (kj4) first;
                id1 composer = (id1) second;
                int intValue = (Integer) third;
                rowScope.getClass();
                // 0x11 is 17; the test is false only when bit 16 is set and bit 1 is clear, e.g.
                // 16 gives false while 17 or 0 give true.
                boolean shouldRun = (intValue & 0x11) != 16;
                rc3 composerImpl = (rc3) composer;
                if (composerImpl.S(intValue & 1, shouldRun)) {
                    ra0 centerAlignment = s37.O;
                    ui5 columnModifier = h34.c0(b78.f(modifierCompanion, 1.0F), 0.0F, 0.0F, 0.0F, 24.0F, 7);
                    b71 columnPolicy = z61.a(verticalArrangement, centerAlignment, composerImpl, 48);
                    int compoundKeyHash = Long.hashCode(composerImpl.T);
                    tl6 localMap = composerImpl.m();
                    ui5 materializedModifier = vv9.Q(composerImpl, columnModifier);
                    bd1.p.getClass();
                    composerImpl.f0();
                    if (composerImpl.S) {
                        composerImpl.l(nodeFactory);
                    } else {
                        composerImpl.o0();
                    }
                    gy9.O(composerImpl, kna.q, columnPolicy);
                    k26.y(composerImpl, localMap, kna.i, compoundKeyHash, composerImpl);
                    gy9.K(composerImpl);
                    gy9.O(composerImpl, kna.f, materializedModifier);
                    o86 buttonPadding = ti0.b;
                    // The button is enabled while busyState holds false; unboxing a null value
                    // would throw NullPointerException.
                    boolean enabled = !(Boolean) busyState.getValue();
                    // The action is rebuilt when the scope, mediaId, view model or secondId
                    // changes; busyState is captured but not part of the check, so replacing only
                    // that object does not rebuild the action.
                    boolean changed = composerImpl.i(coroutineScope) | composerImpl.g(mediaId)
                            | composerImpl.i(mediaViewModel) | composerImpl.g(secondId);
                    Object rememberedAction = composerImpl.P();
                    final co5 capturedState = busyState;
                    if (changed || rememberedAction == emptyValue) {
                        rememberedAction = new ControlLambda(coroutineScope, mediaId, mediaViewModel, secondId,
                                capturedState, (byte) 6);
                        composerImpl.l0(rememberedAction);
                    }
                    ug3.d((oa3) rememberedAction, null, enabled, null, null, null, null, buttonPadding,
                            m60.X(-1950793975, new ScreenLambda(capturedState, (byte) 9), composerImpl), composerImpl,
                            805306368, 378);
                    composerImpl.q(true);
                } else {
                    composerImpl.V();
                }
                return unit;
            }
            // Kind 4 builds a player panel: a box sized from the constraints in the first argument
            // holds the ExoPlayer view, then either an error column or a loading indicator, and
            // finally a close control aligned with s37.d.
            case 4: {
                final String label = (String) obj1;
                final ExoPlayer exoPlayer = (ExoPlayer) obj2;
                final oa3 closeAction = (oa3) obj3;
                final df8 errorState = (co5) obj4;
                final df8 loadingState = (co5) obj5;
                tg0 constraintsScope = (tg0) first;
                id1 composer = (id1) second;
                int intValue = (Integer) third;
                ta0 centerAlignment = s37.f;
                constraintsScope.getClass();
                // Same flag handling as kind 1: without bits 6, bit 4 is added when
                // g(constraintsScope) is true and bit 2 otherwise, and the mask test below reuses
                // 0x13 and 18.
                if ((intValue & 6) == 0) {
                    intValue |= ((rc3) composer).g(constraintsScope) ? 4 : 2;
                }
                boolean shouldRun = (intValue & 0x13) != 18;
                rc3 composerImpl = (rc3) composer;
                if (composerImpl.S(intValue & 1, shouldRun)) {
                    za2 preferredWidth = new za2(800.0F);
                    float minWidthValue = constraintsScope.c();
                    za2 minWidth = new za2(minWidthValue);
                    // A second width candidate is derived from b(): for example 360 * 1.7777778
                    // gives 640.0. DefaultsHolder.coerce picks the final width from 800, c() and
                    // this value, and qv7.n receives the same factor.
                    float widthFromHeight = constraintsScope.b() * 1.7777778F;
                    ui5 sizeModifier = qv7.n(b78.t(modifierCompanion,
                            ((za2) DefaultsHolder.coerce(preferredWidth, minWidth, new za2(widthFromHeight))).a),
                            1.7777778F);
                    long backgroundColor = k51.b;
                    ui5 backgroundModifier = vv9.v(sizeModifier, backgroundColor, voa.u);
                    // The semantics block, ThinkFilter kind 0, is cached against label, so a
                    // different label string rebuilds it.
                    boolean labelChanged = composerImpl.g(label);
                    Object semanticsBlock = composerImpl.P();
                    if (labelChanged || semanticsBlock == emptyValue) {
                        semanticsBlock = new ThinkFilter(label, (byte) 0);
                        composerImpl.l0(semanticsBlock);
                    }
                    ui5 boxModifier = bt7.b(backgroundModifier, false, (qa3) semanticsBlock);
                    j95 boxPolicy = gg0.c(s37.b, false);
                    int compoundKeyHash = Long.hashCode(composerImpl.T);
                    tl6 localMap = composerImpl.m();
                    ui5 materializedModifier = vv9.Q(composerImpl, boxModifier);
                    bd1.p.getClass();
                    composerImpl.f0();
                    if (composerImpl.S) {
                        composerImpl.l(nodeFactory);
                    } else {
                        composerImpl.o0();
                    }
                    gc1 setMeasurePolicy = kna.q;
                    gy9.O(composerImpl, setMeasurePolicy, boxPolicy);
                    gc1 setLocalMap = kna.i;
                    k26.y(composerImpl, localMap, setLocalMap, compoundKeyHash, composerImpl);
                    gy9.K(composerImpl);
                    gc1 setModifier = kna.f;
                    gy9.O(composerImpl, setModifier, materializedModifier);
                    ui5 playerModifier = b78.d(modifierCompanion, 1.0F);
                    // The player factory and update blocks, PlayerViewFactory kinds 3 and 4, are
                    // both keyed on exoPlayer, while the ZeroCallback kind 26 reset block has no
                    // check and is built only when P() returns the marker.
                    boolean playerChanged = composerImpl.i(exoPlayer);
                    Object rememberedFactory = composerImpl.P();
                    if (playerChanged || rememberedFactory == emptyValue) {
                        rememberedFactory = new PlayerViewFactory(exoPlayer, (byte) 3);
                        composerImpl.l0(rememberedFactory);
                    }
                    qa3 factoryBlock = (qa3) rememberedFactory;
                    Object rememberedReset = composerImpl.P();
                    if (rememberedReset == emptyValue) {
                        rememberedReset = new ZeroCallback((byte) 26);
                        composerImpl.l0(rememberedReset);
                    }
                    qa3 resetBlock = (qa3) rememberedReset;
                    boolean playerChangedAgain = composerImpl.i(exoPlayer);
                    Object rememberedUpdate = composerImpl.P();
                    if (playerChangedAgain || rememberedUpdate == emptyValue) {
                        rememberedUpdate = new PlayerViewFactory(exoPlayer, (byte) 4);
                        composerImpl.l0(rememberedUpdate);
                    }
                    ug3.c(factoryBlock, playerModifier, null, resetBlock, (qa3) rememberedUpdate, composerImpl, 3120,
                            4);
                    // The error state is checked first, so the loading indicator appears only when
                    // the error flag is false; with both false, only an empty group is emitted.
                    boolean failed = (Boolean) errorState.getValue();
                    sg0 boxScope = sg0.a;
                    if (failed) {
                        composerImpl.b0(981221330);
                        ui5 errorModifier = h34.Y(boxScope.a(modifierCompanion, centerAlignment), 24.0F);
                        b71 errorColumnPolicy = z61.a(verticalArrangement, s37.O, composerImpl, 48);
                        int errorKeyHash = Long.hashCode(composerImpl.T);
                        tl6 errorLocalMap = composerImpl.m();
                        ui5 errorMaterialized = vv9.Q(composerImpl, errorModifier);
                        composerImpl.f0();
                        if (composerImpl.S) {
                            composerImpl.l(nodeFactory);
                        } else {
                            composerImpl.o0();
                        }
                        gy9.O(composerImpl, setMeasurePolicy, errorColumnPolicy);
                        k26.y(composerImpl, errorLocalMap, setLocalMap, errorKeyHash, composerImpl);
                        gy9.K(composerImpl);
                        gy9.O(composerImpl, setModifier, errorMaterialized);
                        String errorText = vv9.f0(composerImpl, R.string.pal_sync_video_failed);
                        long textColor = k51.e;
                        bz8.b(errorText, null, textColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                composerImpl, 384, 0, 262138);
                        // The retry action, TaskLambda kind 20, captures the player and both
                        // states but is rebuilt only when i(exoPlayer) is true.
                        boolean errorActionChanged = composerImpl.i(exoPlayer);
                        Object errorAction = composerImpl.P();
                        if (errorActionChanged || errorAction == emptyValue) {
                            errorAction = new TaskLambda(exoPlayer, errorState, loadingState, (byte) 20);
                            composerImpl.l0(errorAction);
                        }
                        ug3.l((oa3) errorAction, null, false, null, ti0.f(0L, textColor, 0L, composerImpl, 13), null,
                                DefaultsHolder.defaultIcon, composerImpl, 805306368, 494);
                        // q(true) closes the error column node and q(false) closes the b0 group
                        // around it.
                        composerImpl.q(true);
                        composerImpl.q(false);
                    } else if ((Boolean) loadingState.getValue()) {
                        composerImpl.b0(981923325);
                        dz6.a(boxScope.a(modifierCompanion, centerAlignment), k51.e, 0.0F, 0L, 0, 0.0F, composerImpl,
                                48, 60);
                        composerImpl.q(false);
                    } else {
                        composerImpl.b0(982038645);
                        composerImpl.q(false);
                    }
                    // The close control is emitted last inside the box, after the player and any
                    // overlay, using closeAction as its callback.
                    wg3.e(closeAction, vv9.v(h34.Y(boxScope.a(modifierCompanion, s37.d), 8.0F),
                            k51.b(0.65F, backgroundColor), ze7.a), false, null, null, DefaultsHolder.defaultChip,
                            composerImpl, 1572864, 60);
                    composerImpl.q(true);
                } else {
                    composerImpl.V();
                }
                return unit;
            }
            case 5: {
                return composeTabletPreview(first, second, third);
            }
            case 6: {
                return onRangeChanged(first, second, third);
            }
            case 7: {
                return handleInternalLink(first, second, third);
            }
            // Default kind: like kind 3, a centered column with one button, but it is driven by
            // the DetailedTimelineViewModel and reads a kk4 scope from the first argument.
            default: {
                final ql1 coroutineScope = (ql1) obj5;
                final DetailedTimelineViewModel detailedTimelineViewModel = (DetailedTimelineViewModel) obj1;
                final co5 busyState = (co5) obj2;
                final co5 secondState = (co5) obj3;
                final SnapshotStateList snapshotStateList = (SnapshotStateList) obj4;
                kk4 rowScope = (kk4) first;
                id1 composer = (id1) second;
                int intValue = (Integer) third;
                rowScope.getClass();
                boolean shouldRun = (intValue & 0x11) != 16;
                int skipFlag = intValue & 1;
                rc3 composerImpl = (rc3) composer;
                if (composerImpl.S(skipFlag, shouldRun)) {
                    ra0 centerAlignment = s37.O;
                    ui5 columnModifier = b78.f(modifierCompanion, 1.0F);
                    b71 columnPolicy = z61.a(verticalArrangement, centerAlignment, composerImpl, 48);
                    int compoundKeyHash = Long.hashCode(composerImpl.T);
                    tl6 localMap = composerImpl.m();
                    ui5 materializedModifier = vv9.Q(composerImpl, columnModifier);
                    bd1.p.getClass();
                    composerImpl.f0();
                    if (composerImpl.S) {
                        composerImpl.l(nodeFactory);
                    } else {
                        composerImpl.o0();
                    }
                    gy9.O(composerImpl, kna.q, columnPolicy);
                    k26.y(composerImpl, localMap, kna.i, compoundKeyHash, composerImpl);
                    gy9.K(composerImpl);
                    gy9.O(composerImpl, kna.f, materializedModifier);
                    o86 buttonPadding = ti0.b;
                    boolean enabled = !(Boolean) busyState.getValue();
                    // Only the scope and the view model are compared, so ControlLambda kind 13
                    // keeps its first busyState, secondState and list until one of those two
                    // changes.
                    boolean changed = composerImpl.i(coroutineScope) | composerImpl.i(detailedTimelineViewModel);
                    Object rememberedAction = composerImpl.P();
                    if (changed || rememberedAction == emptyValue) {
                        rememberedAction = new ControlLambda(coroutineScope, detailedTimelineViewModel, busyState,
                                secondState, snapshotStateList, (byte) 13);
                        composerImpl.l0(rememberedAction);
                    }
                    ug3.d((oa3) rememberedAction, null, enabled, null, null, null, null, buttonPadding,
                            m60.X(-1687257781, new ScreenLambda(busyState, (byte) 27), composerImpl), composerImpl,
                            805306368, 378);
                    composerImpl.q(true);
                } else {
                    composerImpl.V();
                }
                return unit;
            }
        }
    }

    /**
     * Kind 5 wraps a shared modifier in a group keyed 1661802494, derived from the y38 scope with
     * key "pal-tablet-composer" and a d06 built only when P() returns the marker. It then passes
     * that modifier and four slot values to ComposeLambda2 kind 9 inside ho8.a.
     */
    private final Object composeTabletPreview(Object first, Object second, Object third) {
        y38 transitionScope = (y38) this.slot1;
        co5 contentState = (co5) this.slot2;
        qa1 listener = (qa1) this.slot3;
        h33 handler = (h33) this.slot4;
        co5 extraState = (co5) this.slot5;
        oo scope = (oo) first;
        id1 composer = (id1) second;
        ((Integer) third).getClass();
        scope.getClass();
        rc3 composerImpl = (rc3) composer;
        composerImpl.b0(1661802494);
        v38 sharedKey = y38.d("pal-tablet-composer", composerImpl);
        Object objRememberedValue = composerImpl.P();
        if (objRememberedValue == hd1.a) {
            objRememberedValue = new d06((byte) 1);
            composerImpl.l0(objRememberedValue);
        }
        // The first argument is passed both as the scope that was null-checked above and into
        // y38.e, so it must be non-null before the modifier is built.
        ui5 sharedModifier = y38.e(transitionScope, sharedKey, scope, null, null, (d06) objRememberedValue, 1004);
        composerImpl.q(false);
        ui5 fillModifier = b78.d(ri5.a, 1.0F);
        if2 colorSchemeKey = q61.a;
        // The border has width 1.0 and uses colour A of the scheme through k51.b with 0.1F, while
        // the fill uses colour p with 0.98F.
        ke0 border = q00.a(1.0F, k51.b(0.1F, ((o61) composerImpl.k(colorSchemeKey)).A));
        ho8.a(fillModifier, ze7.b(28.0F), k51.b(0.98F, ((o61) composerImpl.k(colorSchemeKey)).p), 0L, 0.0F, 0.0F,
                border, m60.X(-1214851481,
                        new ComposeLambda2(sharedModifier, contentState, listener, handler, extraState, (byte) 9),
                        composerImpl), composerImpl, 12582918, 56);
        return ie9.a;
    }

    /**
     * Kind 6 stores a pair of values in two states and, only when the Boolean argument is true,
     * rebuilds the label and hands a follow-up task to pg3.w.
     */
    private final Object onRangeChanged(Object first, Object second, Object third) {
        co5 firstValueState = (co5) this.slot1;
        co5 secondValueState = (co5) this.slot2;
        co5 labelState = (co5) this.slot3;
        ql1 coroutineScope = (ql1) this.slot5;
        final Context context = (Context) this.slot4;
        Double firstValue = (Double) first;
        // The doubleValue calls only unbox: a null Double throws NullPointerException here, before
        // any state is touched.
        firstValue.doubleValue();
        Double secondValue = (Double) second;
        secondValue.doubleValue();
        boolean zBooleanValue = (Boolean) third;
        // Both states are updated on every call, even when the flag is false, so intermediate
        // values are kept while only the final call updates the label.
        firstValueState.setValue(firstValue);
        secondValueState.setValue(secondValue);
        if (zBooleanValue) {
            String str = "(%.2f, %.2f)";
            // The label is read back from the states rather than from the arguments; with 0.5 and
            // 1.25 it becomes "(0.50, 1.25)", and Locale.US keeps the dot as the decimal
            // separator.
            Object[] objArr = {Double.valueOf(((Number) firstValueState.getValue()).doubleValue()),
                    Double.valueOf(((Number) secondValueState.getValue()).doubleValue())};
            labelState.setValue(String.format(Locale.US, str, Arrays.copyOf(objArr, 2)));
            // MultiStateSuspendLambda kind 14 captures the context and the three states, not the
            // Double arguments, and is passed to pg3.w together with the scope.
            pg3.w(coroutineScope, null, null,
                    new MultiStateSuspendLambda(context, firstValueState, secondValueState, labelState, null,
                            (byte) 14), 3);
        }
        return ie9.a;
    }

    /**
     * Kind 7 treats the three arguments as action, value and extra strings, and reacts only to the
     * internalLink action.
     */
    private final Object handleInternalLink(Object first, Object second, Object third) {
        ql1 coroutineScope = (ql1) this.slot5;
        DetailedTimelineViewModel detailedTimelineViewModel = (DetailedTimelineViewModel) this.slot1;
        m02 contentRouter = (m02) this.slot2;
        Context context = (Context) this.slot4;
        List list = (List) this.slot3;
        String action = (String) first;
        String value = (String) second;
        String extra = (String) third;
        // Each getClass() throws NullPointerException for a null argument, so all three strings
        // must be non-null even when the action is ignored.
        action.getClass();
        value.getClass();
        extra.getClass();
        // The match is exact and case-sensitive; any other action returns ie9.a without doing
        // anything.
        if (action.equals("internalLink")) {
            // Continuation3 kind 7 receives the view model, the value and extra strings, the
            // router, the context and the list, and is passed to pg3.w with the stored scope.
            pg3.w(coroutineScope, null, null, new Continuation3(detailedTimelineViewModel, value, extra,
                    contentRouter, context, list, null, (byte) 7), 3);
        }
        return ie9.a;
    }
}
