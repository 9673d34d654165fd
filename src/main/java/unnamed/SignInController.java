/*
 * Runs sign-in for an activity and keeps its UI state in Compose state holders: a selected index
 * and loading and signing-in flags. The constructor registers three activity-result launchers,
 * each with a SignInResultCallback tagged 0, 1 or 2. finishSignIn sends the outcome to
 * AnalyticsLogger and to the optional onResult callback, then clears loading. showSignInDialog
 * resets the selection and opens the account dialog.
 */
package unnamed;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.bridaren.app.mvvm.service.ApiService;

public final class SignInController {
    public final FragmentActivity activity;
    public final FirebaseUserManager navigator;
    public final ApiService apiService;
    public final MutableState selectedIndex;
    public final MutableState loading;
    public final MutableState signingIn;
    public final ResultLauncher googleLauncher;
    public final ResultLauncher cameraLauncher;
    public final ResultLauncher pickerLauncher;
    public Function1 onResult;
    public TaggedCallback uiState;

    public SignInController(FragmentActivity activity, FirebaseUserManager navigator, ApiService apiService) {
        this.activity = activity;
        this.navigator = navigator;
        this.apiService = apiService;
        // Starts as the string "-1", the same value showSignInDialog resets to.
        this.selectedIndex = androidx.compose.runtime.e.g("-1");
        this.loading = androidx.compose.runtime.e.g(false);
        this.signingIn = androidx.compose.runtime.e.g(false);
        // registerForActivityResult must be called before the activity reaches STARTED, so this
        // controller has to be built early, for example in onCreate.
        this.googleLauncher = this.activity.registerForActivityResult(new ResultContract((byte) 5), new SignInResultCallback(this, (byte) 0));
        this.cameraLauncher = this.activity.registerForActivityResult(new ResultContract((byte) 5), new SignInResultCallback(this, (byte) 1));
        this.pickerLauncher = this.activity.registerForActivityResult(new ResultContract((byte) 5), new SignInResultCallback(this, (byte) 2));
    }

    public final void finishSignIn(boolean isSuccess) {
        if (isSuccess) {
            AnalyticsLogger.track(this.activity, 0);
        } else {
            AnalyticsLogger.track(this.activity, 5);
        }

        // onResult may be unset; the outcome is still tracked and loading is still cleared.
        Function1 callback = this.onResult;
        if (callback != null) {
            callback.invoke(isSuccess);
        }

        ((SnapshotMutableState) this.loading).setValue(false);
    }

    public final void showSignInDialog(boolean showCloudFiles) {
        ((SnapshotMutableState) this.selectedIndex).setValue("-1");
        LinkedAccountDialog dialog = new LinkedAccountDialog();
        Bundle bundle = new Bundle();
        bundle.putBoolean("showClouds", showCloudFiles);
        dialog.setArguments(bundle);
        // The callback is attached after the arguments and before show, so it is in place when the
        // dialog opens.
        dialog.callback = new PublishCallback(this, (byte) 1);
        String tag = "sign-in";
        // The "sign-in" tag lets the fragment manager find this dialog later.
        dialog.show(this.activity.getSupportFragmentManager(), tag);
    }
}
