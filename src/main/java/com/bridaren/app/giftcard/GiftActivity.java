/*
 * Hosts the gift card flow in a navigation container and serves as the billing listener. onCreate
 * injects firebaseHelper, sets up a toolbar with a close icon and the status bar color, then
 * starts a BillingConnectionTask; onResume re-queries purchases and onDestroy ends the billing
 * client connection. Suspending billing callbacks delegate to GiftBillingKt, while a completed
 * purchase moves the preview screen forward and stores the purchase in the shared GiftViewModel.
 * Back presses walk up the navigation graph except on the chooser screen.
 */
package com.bridaren.app.giftcard;

import android.app.Activity;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.ProductDetails;
import com.google.firebase.auth.FirebaseUser;
import com.bridaren.app.R;
import com.bridaren.app.custom.CustomTypefaceSpan;
import com.bridaren.app.giftcard.fragments.GiftCardChooserFragment;
import com.bridaren.app.giftcard.fragments.GiftPreviewFragment;
import com.bridaren.app.util.FontUtils;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ActivityComponentImpl;
import unnamed.BaseActivity;
import unnamed.BillingConnectionTask;
import unnamed.BillingListener;
import unnamed.FirebaseUserManager;
import unnamed.GiftPurchase;
import unnamed.GiftStoreProvider;
import unnamed.ViewModelFactorySupplier;

public final class GiftActivity extends BaseActivity implements BillingListener {

    /**
     * Resolves the GiftViewModel on first getValue; the two GiftStoreProvider instances act as the
     * store and creation-extras producers, and the factory supplier provides the factory.
     */
    public final ViewModelLazy viewModel;
    /**
     * Set by inject before super.onCreate; reading it earlier through getUser_2 throws.
     */
    public FirebaseUserManager firebaseHelper;
    /**
     * Null until onCreate runs, which is why onResume and onDestroy check it first.
     */
    public BillingConnectionTask billingController;

    public GiftActivity() {
        ViewModelFactorySupplier factoryProducer = new ViewModelFactorySupplier(this);
        this.viewModel = new ViewModelLazy<GiftViewModel>(JvmClassMappingKt.getKotlinClass(GiftViewModel.class),
                new GiftStoreProvider(this, (byte) 0),
                factoryProducer,
                new GiftStoreProvider(this, (byte) 1));
    }

    @Override
    public final Object onBillingFailed(Continuation<? super Unit> continuation) {
        // Suspend convention: COROUTINE_SUSPENDED is passed back so the caller resumes later.
        return GiftBillingKt.onGiftBillingFailed(this, continuation);
    }

    @Override
    public final Object onBillingReady(Continuation<? super Unit> continuation) {
        return GiftBillingKt.onGiftBillingReady(this, continuation);
    }

    @Override
    public final Object onPurchaseUpdated(GiftPurchase purchase, Continuation<? super Unit> continuation) {
        // Returns Unit at once without suspending; this activity acts only on onPurchaseCompleted.
        return Unit.INSTANCE;
    }

    @Override
    public final void onPurchaseCompleted(GiftPurchase purchase) {
        // The container holds the navigation host, and its first child fragment is taken as the
        // screen currently shown.
        Fragment fragment = this.getSupportFragmentManager().findFragmentById(R.id.container);
        if (fragment != null) {
            List fragments = fragment.getChildFragmentManager().getFragments();
            Fragment fragment1 = (Fragment) CollectionsKt.firstOrNull(fragments);

            if (fragment1 != null) {
                GiftPreviewFragment f = fragment1 instanceof GiftPreviewFragment
                        ? (GiftPreviewFragment) fragment1 : null;

                // Only a purchase completed while the preview screen is shown is acted on;
                // navigation happens first, then the purchase is stored in the view model.
                if (f != null) {
                    NavController navController = NavHostFragment.findNavController(f);
                    navController.navigate(R.id.actionComplete, null);
                    ((GiftViewModel) viewModel.getValue()).purchase = purchase;
                }
            }
        }
    }

    @Override
    public final void onBillingDisconnected() {
    }

    @Override
    public final Object onProductsLoaded(ConcurrentHashMap<String, ProductDetails> products, Continuation<? super Unit> $completion) {
        return GiftBillingKt.onGiftProductsLoaded(this, products, $completion);
    }

    @Override
    public final FirebaseUser getUser_2() {
        // Throws UninitializedPropertyAccessException if inject has not run; otherwise returns
        // whatever value getCurrentUser holds right now.
        FirebaseUserManager helper = this.firebaseHelper;
        if (helper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("firebaseHelper");
            throw null;
        }
        return helper.getCurrentUser().getValue();
    }

    @Override
    public final void onBackPressed() {
        // If the container is not a NavHostFragment, the default back behavior runs.
        Fragment current = this.getSupportFragmentManager().findFragmentById(R.id.container);
        NavHostFragment fragment = current instanceof NavHostFragment ? (NavHostFragment) current : null;

        if (fragment != null) {
            FragmentManager fragmentManager = fragment.getChildFragmentManager();

            if (fragmentManager != null) {
                List element = fragmentManager.getFragments();

                if (element != null) {
                    // An empty child list also leads here, because null is never an instance of
                    // GiftCardChooserFragment, so navigateUp runs; only the chooser screen falls
                    // through to the default back behavior.
                    if (!(CollectionsKt.firstOrNull(element) instanceof GiftCardChooserFragment)) {
                        // Walks up the view hierarchy from the container to the first attached
                        // NavController.
                        NavController navController = Navigation.findNavController(this, R.id.container);
                        // The result of navigateUp is ignored and the back press is consumed
                        // either way.
                        navController.navigateUp();

                        return;
                    }
                }
            }
        }

        super.onBackPressed();
    }

    /** The graph's user manager, as Hilt's injection of the activity sets it before onCreate. */
    private void inject() {
        // The null check keeps an existing instance if inject runs twice.
        if (this.firebaseHelper == null) {
            this.firebaseHelper = (FirebaseUserManager) ((ActivityComponentImpl) generatedComponent()).singletonComponent.firebaseUserManagerProvider.get();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Injecting before super.onCreate means fragments restored during super.onCreate already
        // find firebaseHelper set.
        inject();
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_send_gift);
        Toolbar toolbar = (Toolbar) this.findViewById(R.id.toolbar);

        // Install the toolbar as the support action bar
        setSupportActionBar(toolbar);

        ActionBar actionBar = this.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        ActionBar actionBar1 = this.getSupportActionBar();
        if (actionBar1 != null) {
            // The title starts empty; setTitleRes or setStyledTitle supply the styled one later.
            actionBar1.setTitle("");
        }
        Drawable icon = AppCompatResources.getDrawable(this, R.drawable.ic_close);
        ActionBar actionBar2 = this.getSupportActionBar();
        if (actionBar2 != null) {
            if (icon != null) {
                // mutate gives this icon its own state, so the tint does not spread to other users
                // of the same drawable.
                icon.mutate();
                icon.setTint(getResources().getColor(R.color.toolbar_icon));
            }
            actionBar2.setHomeAsUpIndicator(icon);
        }

        // Dark mode gets a black status bar; otherwise the theme's primary color is used.
        int color = getResources().getColor((this.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
                ? R.color.black
                : R.color.gift_primary);
        getWindow().setStatusBarColor(color);
        LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(this);
        // The task gets the activity and its lifecycleScope, so coroutines it launches there are
        // cancelled when the activity is destroyed.
        this.billingController = new BillingConnectionTask(this, lifecycleScope, this);
        // Results arrive later through the BillingListener methods above, such as onBillingReady
        // and onProductsLoaded.
        this.billingController.startBillingConnection(this);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The close icon in the home slot finishes the activity with its exit transition
            // instead of stepping back through the graph.
            this.supportFinishAfterTransition();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        BillingConnectionTask controller = this.billingController;
        if (controller != null) {
            // Runs on every resume, so purchases finished while the activity was in the background
            // are picked up.
            controller.queryExistingPurchases();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        BillingConnectionTask controller = this.billingController;
        if (controller != null) {
            BillingClient client = controller.billingClient;
            if (client == null) {
                // Throws if the billing client was never initialized; otherwise endConnection
                // releases the connection opened in onCreate.
                Intrinsics.throwUninitializedPropertyAccessException("billingClient");
                throw null;
            }
            client.endConnection();
        }
    }

    public final void setTitleRes(int titleResId) {
        // Resolves the string resource and passes it on, so both entry points get the same
        // typeface styling.
        String title = this.getResources().getString(titleResId);
        this.setStyledTitle(title);
    }

    public final void setStyledTitle(String title) {
        ActionBar actionBar = this.getSupportActionBar();
        // The typeface is looked up from assets on each call, even when there is no action bar.
        Typeface typeface = FontUtils.getTitleTypeface(this.getAssets());
        if (actionBar != null) {
            SpannableString ss = new SpannableString(title);
            // The typeface span covers the whole title.
            ss.setSpan(new CustomTypefaceSpan(typeface), 0, ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            try {
                actionBar.setTitle(ss);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
                // If the styled title is rejected with IllegalArgumentException, the plain string
                // is shown instead.
                actionBar.setTitle(title.toString());
            }
            // show makes the action bar visible even if it was hidden earlier.
            actionBar.show();
        }
    }
}
