/*
 * Runs a one-shot suspend block that finds a file, publishes it (or null) to fileState, and may
 * then start biometric authentication. Authentication is only tried when useBiometric is set and
 * lockState is UNLOCK, OLD or REMOVE. With useBiometricPrompt it hosts a prompt fragment in a
 * FragmentActivity, handing the result callback and executor to an activity-scoped AppViewModel.
 * Without it, it registers a Reprint fingerprint module and, if a fingerprint is enrolled, submits
 * a job that reports through onResult, authState and errorState. create copies every captured
 * value with a new continuation, and invoke runs a fresh copy with Unit.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.github.ajalt.reprint.module.marshmallow.MarshmallowReprintModule;
import com.bridaren.app.R;

import java.io.File;
import java.util.Arrays;
import java.util.concurrent.Executor;

public final class BiometricAuthAction extends mo8 implements BinaryFunction {
    public final boolean useBiometric;
    public final PasscodeAction lockState;
    public final boolean useBiometricPrompt;
    public final Invokable activityProvider;
    public final Context context;
    public final ReprintLogger reprintCallback;
    public final MutableLiveData2 fileState;
    public final Function1 onResult;
    public final MutableLiveData2 dialogState;
    public final MutableLiveData2 fingerprintRegistered;
    public final CoroutineScope scope;
    public final MutableLiveData2 authState;
    public final MutableLiveData2 errorState;

    public BiometricAuthAction(
            Context context,
            boolean useBiometric,
            PasscodeAction lockState,
            boolean useBiometricPrompt,
            Invokable activityProvider,
            ReprintLogger reprintCallback,
            MutableLiveData2 fileState,
            Function1 onResult,
            MutableLiveData2 dialogState,
            MutableLiveData2 fingerprintRegistered,
            CoroutineScope coroutineScope,
            MutableLiveData2 authState,
            MutableLiveData2 errorState,
            Continuation4 continuation) {
        // The superclass receives 2, the same count as the scope and continuation arguments that
        // invoke takes.
        super(2, continuation);
        this.context = context;
        this.useBiometric = useBiometric;
        this.lockState = lockState;
        this.useBiometricPrompt = useBiometricPrompt;
        this.activityProvider = activityProvider;
        this.reprintCallback = reprintCallback;
        this.fileState = fileState;
        this.onResult = onResult;
        this.dialogState = dialogState;
        this.fingerprintRegistered = fingerprintRegistered;
        this.scope = coroutineScope;
        this.authState = authState;
        this.errorState = errorState;
    }

    @Override
    public final Continuation4 create(Object obj, Continuation4 continuation) {
        // The obj argument is ignored; only the continuation differs from this instance.
        return new BiometricAuthAction(context, useBiometric, lockState, useBiometricPrompt, activityProvider, reprintCallback, fileState, onResult, dialogState, fingerprintRegistered, scope, authState, errorState, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // Whatever invokeSuspend returns, including null from the early exits, is discarded;
        // invoke always returns Unit.INSTANCE.
        BiometricAuthAction action = (BiometricAuthAction) create((CoroutineScope) coroutineScope, (Continuation4) continuation);
        Unit result = Unit.INSTANCE;
        action.invokeSuspend(result);
        return result;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if obj is a failure result; invoke always passes Unit, so execution continues.
        ResultKt.throwOnFailure(obj);
        File file = tg3.o0(context);
        // A path that does not exist is published as null, so observers see no file instead of a
        // missing one.
        if (!file.exists()) {
            file = null;
        }
        fileState.setValue(file);
        if (useBiometric) {
            if (lockState == PasscodeAction.UNLOCK || lockState == PasscodeAction.OLD || lockState == PasscodeAction.REMOVE) {
                if (useBiometricPrompt) {
                    // The prompt path only continues when canAuthenticate2 returns 0; any other
                    // code skips authentication with no message.
                    if (new SharedHolder(new ContextInjector(context)).canAuthenticate2() == 0) {
                        Context context = this.context;
                        Invokable invokable = this.activityProvider;
                        if (invokable != null) {
                            // An activity from the provider takes priority over the stored
                            // context; a null provider or a null activity keeps the stored
                            // context.
                            FragmentActivity providedActivity = (FragmentActivity) invokable.invoke();
                            if (providedActivity != null) {
                                context = providedActivity;
                            }

                        }
                        // API 28 and above use the context's main executor; older versions wrap a
                        // Handler on the main looper, so callbacks run on the main thread either
                        // way.
                        Executor mainExecutor = Build.VERSION.SDK_INT >= 28 ? DisplayTools.getMainExecutor(context) : new HandlerExecutor(new Handler(context.getMainLooper()), (byte) 2);

                        // If the chosen context is not a FragmentActivity, nothing is shown and
                        // the block still returns Unit.
                        if (context instanceof FragmentActivity) {
                            FragmentActivity hostActivity = (FragmentActivity) context;
                            BiometricCallback callback = new BiometricCallback(onResult);
                            FragmentHolder fragmentHolder = new FragmentHolder();
                            FragmentManager supportFragmentManager = hostActivity.getSupportFragmentManager();
                            // The view model is scoped to the activity, so the fragment can later
                            // read the executor and callback stored here.
                            AppViewModel store = new ViewModelProvider(hostActivity).get(AppViewModel.class);
                            fragmentHolder.manager = supportFragmentManager;
                            if (store != null) {
                                store.executor = mainExecutor;
                                store.store = callback;
                            }
                            // dialogState carries the fragment manager; it is read back below to
                            // launch the prompt.
                            dialogState.setValue(fragmentHolder);
                            String title = this.context.getResources().getString(R.string.biometric_dialog_title);
                            Object[] formatArgs = {this.context.getResources().getString(R.string.app_name)};
                            // The title resource is a format string with the app name as its only
                            // argument.
                            String formattedTitle = String.format(title, Arrays.copyOf(formatArgs, 1));
                            String description = this.context.getResources().getString(R.string.biometric_detail);
                            String negativeButtonText = this.context.getResources().getString(R.string.biometric_use_passcode);
                            // Each validation failure returns null, so no prompt is shown but
                            // invoke still reports Unit.
                            if (TextUtils.isEmpty(formattedTitle)) {
                                Failures.illegalArgument("Title must be set and non-empty.");
                                return null;
                            }
                            // The authenticator combination checked is 0; if it is unsupported,
                            // the error text includes the current API level.
                            if (!AuthenticatorChecks.isSupported(0)) {
                                ArgumentErrors.fail(StringParts.concat(Build.VERSION.SDK_INT, "Authenticator combination is unsupported on API ", ": "),
                                        String.valueOf(0));
                                return null;
                            }
                            if (TextUtils.isEmpty(negativeButtonText)) {
                                Failures.illegalArgument("Negative text must be set and non-empty.");
                                return null;
                            }
                            TextUtils.isEmpty(negativeButtonText);
                            // Bundles title, description and negative button text into the prompt
                            // info given to the fragment below.
                            SharedHolder promptInfo = new SharedHolder(formattedTitle, description, negativeButtonText, (byte) 15);
                            FragmentHolder currentHolder = (FragmentHolder) dialogState.getValue();
                            if (currentHolder != null) {
                                FragmentManager fragmentManager = currentHolder.manager;
                                // Launching is skipped with a log line when there is no manager or
                                // its state is already saved, because committing a transaction
                                // after onSaveInstanceState would throw.
                                if (fragmentManager == null) {
                                    Log.e("BiometricPromptCompat", "Unable to start authentication. Client fragment manager was null.");
                                } else if (fragmentManager.isStateSaved()) {
                                    Log.e("BiometricPromptCompat", "Unable to start authentication. Called after onSaveInstanceState().");
                                } else {
                                    FragmentManager clientManager = currentHolder.manager;
                                    // Reuses a fragment already added under this tag, so repeated
                                    // runs do not stack duplicate prompt fragments.
                                    BiometricAuthFragment fragment = (BiometricAuthFragment) clientManager.F("androidx.biometric.BiometricFragment");
                                    if (fragment == null) {
                                        fragment = new BiometricAuthFragment();
                                        androidx.fragment.app.a transaction = new androidx.fragment.app.a(clientManager);
                                        transaction.d(0, fragment, "androidx.biometric.BiometricFragment", 1);
                                        transaction.i(true, true);
                                        clientManager.A(true);
                                        // Pending transactions are executed now so the new
                                        // fragment is attached and getActivity below can return
                                        // its host.
                                        clientManager.H();
                                    }
                                    FragmentActivity activity = fragment.getActivity();
                                    if (activity == null) {
                                        Log.e("BiometricFragment", "Not launching prompt. Client activity was null.");
                                    } else {
                                        fragment.viewModel.session = promptInfo;
                                        if (fragment.usesDeviceCredential()) {
                                            fragment.viewModel.query = fragment.getString(R.string.confirm_device_credential_password);
                                        } else {
                                            fragment.viewModel.query = null;
                                        }
                                        // When the fragment uses a device credential and the
                                        // activity cannot authenticate (non-zero code), the
                                        // credential screen is launched instead of the prompt.
                                        if (fragment.usesDeviceCredential() && new SharedHolder(new ContextInjector(activity)).canAuthenticate2() != 0) {
                                            fragment.viewModel.isSaving = true;
                                            fragment.launchDeviceCredential();
                                        } else if (fragment.viewModel.isRefreshing) {
                                            // While the view model is refreshing, showing is
                                            // retried after 600 ms through a WeakRunnable holding
                                            // the fragment.
                                            fragment.handler.postDelayed(new WeakRunnable(fragment), 600L);
                                        } else {
                                            fragment.showPrompt();
                                        }
                                    }
                                }
                            }
                        }
                    }
                } else {
                    // Fallback without the system prompt: the shared Reprint registry is bound to
                    // the application context before any module is chosen.
                    ReprintRegistry registry = ReprintRegistry.instance;
                    registry.context = context.getApplicationContext();
                    // The default-logger module is only considered while no module is registered
                    // yet.
                    if (registry.module == null) {
                        StubAdapter fingerprintResolver = ReprintRegistry.defaultLogger;
                        MarshmallowReprintModule module = new MarshmallowReprintModule(context, fingerprintResolver);
                        if ((registry.module == null || module.tag() != registry.module.tag()) && module.isHardwarePresent()) {
                            registry.module = module;
                        }
                    }
                    ReprintLogger logger = reprintCallback;
                    MarshmallowReprintModule module = new MarshmallowReprintModule(context, logger);
                    // A module replaces the registered one only if none is registered or the tags
                    // differ, and only when fingerprint hardware is present.
                    if ((registry.module == null || module.tag() != registry.module.tag()) && module.isHardwarePresent()) {
                        registry.module = module;
                    }
                    FingerprintModule registeredModule = registry.module;
                    // Nothing happens unless a module is registered and reports an enrolled
                    // fingerprint; only then is fingerprintRegistered set to true.
                    if (registeredModule != null && registeredModule.hasFingerprintRegistered()) {
                        this.fingerprintRegistered.setValue(Boolean.TRUE);
                        try {
                            CoroutineScope ioScope = this.scope;
                            MutableLiveData2 liveData = this.authState;
                            TextCaption.submit(new EmojiMetadataRepo(this.onResult, ioScope, liveData, this.errorState, (byte) 26));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

            }
        }

        return Unit.INSTANCE;
    }
}
