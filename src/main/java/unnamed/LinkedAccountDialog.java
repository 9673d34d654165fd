/*
 * Dialog fragment that shows linked-account content built with Compose, while holding two view
 * models that are created lazily and scoped to this fragment. The constructor only wires up
 * ViewModelLazy delegates, so no view model exists until one is first read. onCreate sets the
 * window style before any view exists, then onCreateView reads the "showClouds" argument, wraps
 * the content in a themed composable and hosts it in a DialogComposeView. The service and listener
 * fields are public and must be assigned from outside before use.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.ViewCompositionStrategy;
import androidx.lifecycle.ViewModelLazy;

import com.bridaren.app.R;
import com.bridaren.app.mvvm.service.ApiService;
import com.bridaren.app.mvvm.service.SyncApiService;
import com.bridaren.app.helper.SharedPreferencesViewModel;
import com.bridaren.app.mvvm.viewModel.LinkedAccountViewModel;

import java.util.Objects;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class LinkedAccountDialog extends HiltLinkedAccountDialog {
    /**
     * Stays null until assigned; getFirebaseHelper throws rather than return null.
     */
    public FirebaseUserManager firebaseHelper;
    public ApiService apiService;
    public SyncApiService syncApiService;
    public DialogInterface.OnClickListener settings;

    /**
     * Resolved on first read by ViewModelLazy from the class, store, factory and extras producers
     * built in the constructor.
     */
    public final ViewModelLazy linkedAccountViewModel$delegate;
    public final ViewModelLazy otherViewModel$delegate;

    public LinkedAccountDialog() {
        // View models scoped to this fragment, created lazily on first access
        OwnerProducer content$delegate = new OwnerProducer(this, (byte) 0);
        LazyOwnerInitializer content$delegate2 = new LazyOwnerInitializer(content$delegate, (byte) 6);
        // LazyThreadSafetyMode.NONE uses no locking, so this owner must first be read from a
        // single thread.
        Lazy content = LazyKt.lazy(LazyThreadSafetyMode.NONE, content$delegate2);
        KClass content$delegate3 = Reflection.getOrCreateKotlinClass(LinkedAccountViewModel.class);
        // The store, extras and factory producers all share the same lazy owner, so the view model
        // lands in that owner's store.
        StoreProducer content$delegate4 = new StoreProducer(content, (byte) 1);
        LinkedAccountExtrasProducer content$delegate5 = new LinkedAccountExtrasProducer(content);
        LinkedAccountFactoryProducer content2 = new LinkedAccountFactoryProducer(this, content);

        // ViewModelLazy takes class, store producer, factory producer, then extras producer, which
        // is why the factory is passed before the extras.
        this.linkedAccountViewModel$delegate = new ViewModelLazy(content$delegate3, content$delegate4, content2, content$delegate5);

        OwnerProducer content$delegate6 = new OwnerProducer(this, (byte) 1);
        Lazy content3 = LazyKt.lazy(LazyThreadSafetyMode.NONE, new LazyOwnerInitializer(content$delegate6, (byte) 7));
        KClass content$delegate7 = Reflection.getOrCreateKotlinClass(SharedPreferencesViewModel.class);
        StoreProducer content$delegate8 = new StoreProducer(content3, (byte) 2);
        PreferencesExtrasProducer content$delegate9 = new PreferencesExtrasProducer(content3);
        PreferencesFactoryProducer content4 = new PreferencesFactoryProducer(this, content3);
        // SharedPreferencesViewModel is wired the same way through its own lazy owner, so the two view
        // models never share a store.
        this.otherViewModel$delegate = new ViewModelLazy(content$delegate7, content$delegate8, content4, content$delegate9);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The superclass runs first so fragment state is restored before the style is set.
        super.onCreate(savedInstanceState);
        // The no-title style with the custom alert theme sets how the dialog window is drawn; it
        // is applied here, before any view is created.
        setStyle(STYLE_NO_TITLE, R.style.CustomMaterialAlertDialog);
    }

    @Override
    public final View onCreateView(LayoutInflater inflate, ViewGroup container, Bundle savedInstanceState) {
        BaseBundle arguments = getArguments();
        // showClouds falls back to false when there is no arguments bundle, and its value is
        // captured once into the content lambda.
        ComposableLambda text = ComposableLambdaKt.composableLambdaInstance(-1104142345, true, new LinkedAccountContent(this, (arguments != null ? arguments.getBoolean("showClouds") : false), (byte) 0));
        // requireContext throws if the fragment is not attached, so the view is only built while
        // attached.
        Context context = Objects.requireNonNull(requireContext());
        DialogComposeView view = new DialogComposeView(context, new DialogOrFragmentAction(this, (byte) 0));

        // Stores true under the consume-window-insets tag id on the host view.
        view.setTag(R.id.consume_window_insets_tag, Boolean.valueOf(true));
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // The composition is disposed when the view tree's lifecycle is destroyed, tying it to the
        // fragment's view lifecycle rather than to window detachment.
        view.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed.INSTANCE);
        DialogThemeContent content = new DialogThemeContent(text, (byte) 0);
        // The inner content lambda is wrapped in the theme content, and only that wrapper is set
        // on the view.
        view.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(-240189664, true, content));
        // Layout params are set again after setContent, keeping full width and content-sized
        // height.
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }

    /**
     * Returns the assigned helper, and otherwise throws an uninitialized-property exception naming
     * firebaseHelper.
     */
    public final FirebaseUserManager getFirebaseHelper() {
        FirebaseUserManager helper = this.firebaseHelper;
        if (helper != null) {
            return helper;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("firebaseHelper");
            // Never reached, since the preceding call always throws.
            throw null;
        }
    }
}
