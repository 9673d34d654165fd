package com.bridaren.app.giftcard;

import android.app.Activity;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.b0;
import androidx.fragment.app.p;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.navigation.fragment.NavHostFragment;

import com.android.billingclient.api.BillingClient;
import com.google.firebase.auth.FirebaseUser;
import com.bridaren.app.R;
import com.bridaren.app.custom.CustomTypefaceSpan;
import com.bridaren.app.giftcard.fragments.GiftCardChooserFragment;
import com.bridaren.app.giftcard.fragments.GiftPreviewFragment;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import unnamed.BillingController;
import unnamed.BillingControllerFactory;
import unnamed.BillingListener;
import unnamed.FirebaseHelper;
import unnamed.FontHelper;
import unnamed.GiftPurchase;
import unnamed.GiftViewModel;
import unnamed.ThemeColors;
import unnamed.ThemeHelper;
import unnamed.a15;
import unnamed.br5;
import unnamed.bu7;
import unnamed.c77;
import unnamed.cg0;
import unnamed.cp2;
import unnamed.cp3;
import unnamed.e51;
import unnamed.es9;
import unnamed.fi;
import unnamed.fu0;
import unnamed.g82;
import unnamed.ie9;
import unnamed.lf0;
import unnamed.lj3;
import unnamed.m60;
import unnamed.mo8;
import unnamed.nr;
import unnamed.o8;
import unnamed.ol5;
import unnamed.pd;
import unnamed.pg3;
import unnamed.qk7;
import unnamed.r62;
import unnamed.rl1;
import unnamed.t59;
import unnamed.tb;
import unnamed.te3;
import unnamed.ue3;
import unnamed.v02;
import unnamed.v64;

/**
 * Screen for choosing, previewing and buying a gift card, driven by billing callbacks.
 */
public final class GiftActivity extends cp3 implements BillingListener {

    public final ViewModelLazy viewModel;
    public FirebaseHelper firebaseHelper;
    public BillingController billingController;

    public GiftActivity() {
        te3 factoryProducer = new te3(this);
        // The view model is created on the first getValue, not here, because the activity has no
        // context yet during construction.
        this.viewModel = new ViewModelLazy<>(c77.a(GiftViewModel.class),
                new ue3(this, (byte) 0),
                factoryProducer,
                new ue3(this, (byte) 1));
    }

    @Override
    public final Object onBillingFailed(mo8 continuation) {
        v02 contextall = g82.a;
        // Suspend convention: COROUTINE_SUSPENDED is passed back so the caller resumes later.
        // Otherwise the call completes with ie9.a.
        Object result = pg3.H(a15.a, new tb(2, null, (byte) 2), continuation);
        return result == rl1.COROUTINE_SUSPENDED ? result : ie9.a;
    }

    @Override
    public final Object onBillingReady(r62 continuation) {
        v02 contextall = g82.a;
        Object result = pg3.H(a15.a, new pd(this, null, (byte) 3), continuation);
        return result == rl1.COROUTINE_SUSPENDED ? result : ie9.a;
    }

    @Override
    public final Object onPurchaseUpdated(GiftPurchase purchase, r62 continuation) {
        // Purchase updates need no handling here. Navigation happens only in onPurchaseCompleted.
        return ie9.a;
    }

    @Override
    public final void onPurchaseCompleted(GiftPurchase purchase) {
        // Moves to completion only when the nav host's current child is GiftPreviewFragment. On
        // any other screen nothing happens and the purchase is not stored in the view model.
        p fragment = this.getSupportFragmentManager().E(R.id.container);
        if (fragment != null) {
            List fragments = fragment.getChildFragmentManager().c.f();
            p fragment1 = (p) e51.M0(fragments);

            if (fragment1 != null) {
                GiftPreviewFragment f = fragment1 instanceof GiftPreviewFragment
                        ? (GiftPreviewFragment) fragment1 : null;

                if (f != null) {
                    br5 navController = fi.K(f);
                    navController.c(R.id.actionComplete, null);
                    ((GiftViewModel) viewModel.getValue()).purchase = purchase;
                }
            }
        }
    }

    @Override
    public final void onBillingDisconnected() {
    }

    @Override
    public final Object onProductsLoaded(ConcurrentHashMap products, lf0 $completion) {
        v02 contextall = g82.a;
        Object result = pg3.H(a15.a, new cp2(products, this, null, (byte) 4), $completion);
        return result == rl1.COROUTINE_SUSPENDED ? result : ie9.a;
    }

    @Override
    public final FirebaseUser getUser_2() {
        FirebaseHelper helper = this.firebaseHelper;
        if (helper == null) {
            // If firebaseHelper was never assigned, this fails instead of returning a null user.
            v64.f0("firebaseHelper");
            throw null;
        }
        return (FirebaseUser) helper.getUserFlow().getValue();
    }

    @Override
    public final void onBackPressed() {
        // On any screen but the card chooser, back steps within the nav graph. On the chooser, or
        // without a nav host, the default back handling runs.
        p current = this.getSupportFragmentManager().E(R.id.container);
        NavHostFragment fragment = current instanceof NavHostFragment ? (NavHostFragment) current : null;

        if (fragment != null) {
            b0 fragmentManager = fragment.getChildFragmentManager();

            if (fragmentManager != null) {
                List element = fragmentManager.c.f();

                if (element != null) {
                    if (!(e51.M0(element) instanceof GiftCardChooserFragment)) {
                        View view;
                        // API 28 and up uses o8.G. Older versions use findViewById and stop if the
                        // container is missing.
                        if (Build.VERSION.SDK_INT >= 28) {
                            view = o8.G(this);
                        } else {
                            view = this.findViewById(R.id.container);
                            if (view == null) {
                                qk7.o("ID does not reference a View inside this Activity");
                                return;
                            }
                        }
                        // Walk up the view hierarchy to the first attached NavController
                        br5 navController = (br5) bu7.Y(bu7.c0(bu7.Z(view, new ol5((byte) 13)), new ol5((byte) 14)));
                        if (navController == null) {
                            throw new IllegalStateException("Activity " + this
                                    + " does not have a NavController set on 2131362004");
                        }
                        // The back press is consumed here, and super.onBackPressed is not called.
                        navController.f();

                        return;
                    }
                }
            }
        }

        super.onBackPressed();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_send_gift);
        Toolbar toolbar = (Toolbar) this.findViewById(R.id.toolbar);

        // Install the toolbar as the support action bar
        nr delegate = (nr) this.p();
        Object host = delegate.y;
        // The toolbar is installed as the action bar only when the delegate's host is an Activity.
        if (host instanceof Activity) {
            delegate.B();
            m60 currentActionBar = delegate.N;
            // If the window decor already supplies an action bar, onCreate returns here, before
            // the status bar color and the billing connection are set.
            if (currentActionBar instanceof es9) {
                cg0.g("This Activity already has an action bar supplied by the window decor. Do not request Window.FEATURE_SUPPORT_ACTION_BAR and set windowActionBar to false in your theme to use a Toolbar instead.");
                return;
            }
            delegate.O = null;
            if (currentActionBar != null) {
                // The previous action bar is torn down before it is replaced.
                currentActionBar.S();
            }
            delegate.N = null;
            if (toolbar != null) {
                t59 toolbarActionBar = new t59(toolbar,
                        host instanceof Activity ? ((Activity) host).getTitle() : delegate.P, delegate.C);
                delegate.N = toolbarActionBar;
                delegate.C.b = toolbarActionBar.U;
                // Lets the toolbar take part in system back-invocation handling.
                toolbar.setBackInvokedCallbackEnabled(true);
            } else {
                delegate.C.b = null;
            }
            delegate.b();
        }

        m60 actionBar = this.r();
        if (actionBar != null) {
            actionBar.c0(true);
        }
        m60 actionBar1 = this.r();
        if (actionBar1 != null) {
            // Starts with an empty title. Screens set the real one through setTitleRes or
            // setStyledTitle.
            actionBar1.g0("");
        }
        Drawable icon = fu0.y(this, R.drawable.ic_close);
        m60 actionBar2 = this.r();
        if (actionBar2 != null) {
            if (icon != null) {
                // mutate() keeps the tint from leaking into other users of the same drawable.
                icon.mutate();
                icon.setTint(getResources().getColor(R.color.toolbar_icon));
            }
            actionBar2.d0(icon);
        }

        ThemeColors theme = ThemeHelper.getAppTheme(this);
        // uiMode & UI_MODE_NIGHT_MASK (0x30) equals UI_MODE_NIGHT_YES (0x20 = 32) in dark mode.
        // Dark mode gets a black status bar; otherwise the theme's primary color is used.
        int color = getResources().getColor((this.getResources().getConfiguration().uiMode & 0x30) == 32
                ? R.color.black
                : theme.primaryColor);
        getWindow().setStatusBarColor(color);
        LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(this);
        this.billingController = BillingControllerFactory.create(this, lifecycleScope, this);
        // The connection opened here is ended in onDestroy.
        this.billingController.startConnection(this);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The close icon finishes the whole activity rather than navigating up within the
            // graph.
            this.supportFinishAfterTransition();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        BillingController controller = this.billingController;
        // billingController is null until onCreate reaches billing setup, so resume skips the
        // refresh in that case.
        if (controller != null) {
            LifecycleCoroutineScope scope = (LifecycleCoroutineScope) controller.scope;
            v02 contextall = g82.a;
            pg3.w(scope, a15.a, null, new lj3(controller, null, (byte) 2), 2);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        BillingController controller = this.billingController;
        if (controller != null) {
            BillingClient client = controller.billingClient;
            // If billingClient was never assigned, this fails instead of skipping endConnection.
            if (client == null) {
                v64.f0("billingClient");
                throw null;
            }
            client.endConnection();
        }
    }

    public final void setTitleRes(int titleResId) {
        String title = this.getResources().getString(titleResId);
        this.setStyledTitle(title);
    }

    public final void setStyledTitle(String title) {
        m60 actionBar = this.r();
        Typeface typeface = FontHelper.getTypeface(this.getAssets());
        if (actionBar != null) {
            SpannableString ss = new SpannableString(title);
            // Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE. The typeface span covers the whole title.
            ss.setSpan(new CustomTypefaceSpan(typeface), 0, ss.length(), 33);
            try {
                actionBar.g0(ss);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
                actionBar.g0(title.toString());
            }
            actionBar.f0();
        }
    }
}
