/*
 * Six small setup tasks share one coroutine lambda class, picked by caseIndex and working on a
 * Context and a state holder. create copies the lambda with the same case and a new completion;
 * invoke builds such a copy and runs invokeSuspend on it at once with Unit; invokeSuspend does the
 * work. Cases 0 to 3 write a label, a drawable-check result, the version name or fingerprint
 * availability into the holder. Cases 4 and 5 instead read the holder and persist it to default
 * shared preferences.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.preference.PreferenceManager;

import com.github.ajalt.reprint.module.marshmallow.MarshmallowReprintModule;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.bridaren.app.OnboardActivity;
import com.bridaren.app.R;

import java.util.List;

public final class SetupCheckContinuation extends SuspendLambda implements BinaryFunction {
    /**
     * Fixed at construction. Values 0 to 4 pick their own task, and any other value writes the
     * throwback preference.
     */
    public final byte caseIndex;
    public final Context context;
    public final DataHolder4 state;
    
        /**
         * Fixes case 0. This constructor takes state before context, while the general one takes
         * context first.
         */
        public SetupCheckContinuation(DataHolder4 state, Context context, Continuation4 completion) {
        super(2, completion);
        this.caseIndex = (byte) 0;
        this.state = state;
        this.context = context;
    }
    
    @Override
    public final Continuation4 create(Object value, Continuation4 completion) {
        byte caseIndex = this.caseIndex;
        DataHolder4 state = this.state;
        Context context = this.context;
        switch (caseIndex) {
            case 0:
                // Case 0 uses the dedicated constructor; every other case passes its index to the
                // general one.
                return new SetupCheckContinuation(state, context, completion);
                
            case 1:
                return new SetupCheckContinuation(context, state, completion, (byte) 1);
                
            case 2:
                return new SetupCheckContinuation(context, state, completion, (byte) 2);
                
            case 3:
                return new SetupCheckContinuation(context, state, completion, (byte) 3);
                
            case 4:
                return new SetupCheckContinuation(context, state, completion, (byte) 4);
                
            default:
                return new SetupCheckContinuation(context, state, completion, (byte) 5);
                
        }
    }
    
    @Override
    public final Object invoke(Object scope, Object continuation) {
        byte caseIndex = this.caseIndex;
        Unit unit = Unit.INSTANCE;
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        Continuation4 completion = (Continuation4) continuation;
        // Every case behaves the same here: a fresh copy runs invokeSuspend with Unit, and its
        // return value is dropped in favour of Unit.
        switch (caseIndex) {
            case 0:
                {
                    ((SetupCheckContinuation) create(coroutineScope, completion)).invokeSuspend(unit);
                    return unit;
                }
                
            case 1:
                {
                    ((SetupCheckContinuation) create(coroutineScope, completion)).invokeSuspend(unit);
                    return unit;
                }
                
            case 2:
                {
                    ((SetupCheckContinuation) create(coroutineScope, completion)).invokeSuspend(unit);
                    return unit;
                }
                
            case 3:
                {
                    ((SetupCheckContinuation) create(coroutineScope, completion)).invokeSuspend(unit);
                    return unit;
                }
                
            case 4:
                {
                    ((SetupCheckContinuation) create(coroutineScope, completion)).invokeSuspend(unit);
                    return unit;
                }
                
            default:
                {
                    ((SetupCheckContinuation) create(coroutineScope, completion)).invokeSuspend(unit);
                    return unit;
                }
                
        }
    }
    
    @Override
    public final Object invokeSuspend(Object result) {
        byte caseIndex = this.caseIndex;
        boolean found = false;
        Unit unit = Unit.INSTANCE;
        DataHolder4 state = this.state;
        Context context = this.context;
        switch (caseIndex) {
            case 0:
                {
                    // Rethrows if the coroutine was resumed with a failure; every case starts this
                    // way.
                    ResultKt.throwOnFailure(result);
                    String string = context.getString(R.string.stories);
                    string.getClass();
                    // Case 0 puts the localised stories label into the state.
                    state.setValue(string);
                    return unit;
                }
                
            case 1:
                {
                    ResultKt.throwOnFailure(result);
                    // Case 1 checks that two drawables can be loaded. Any exception is printed,
                    // reported as a Crashlytics custom key, and sets the state to FALSE.
                    try {
                        ErrorReporter.getDrawableCompat(context, R.drawable.icon_with_name);
                        ErrorReporter.getDrawableCompat(context, 2131231535);
                    } catch (Exception e) {
                        e.printStackTrace();
                        // Reporting has its own try, so a Crashlytics failure cannot escape the
                        // handler.
                        try {
                            FirebaseCrashlytics instance = FirebaseCrashlytics.getInstance();
                            instance.getClass();
                            instance.setCustomKey("reason", "drawable_not_found");
                        } catch (Exception e1) {
                            e1.printStackTrace();
                        }
                        Boolean falseValue = Boolean.FALSE;
                        List list = OnboardActivity.items;
                        state.setValue(falseValue);
                    }
                    List list = OnboardActivity.items;
                    // After the check, a null or TRUE value becomes TRUE. FALSE, whether set just
                    // above or held before, is kept.
                    if (!Intrinsics.areEqual((Boolean) state.getValue(), Boolean.FALSE)) {
                        state.setValue(Boolean.TRUE);
                    }
                    return unit;
                }
                
            case 2:
                ResultKt.throwOnFailure(result);
                try {
                    PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                    packageInfo.getClass();
                    String versionName = packageInfo.versionName;
                    // Case 2 stores the app's version name, or an empty string when it is null. If
                    // the package lookup fails, the state keeps its old value.
                    String s = versionName == null ? "" : versionName;
                    Painter2 painter = PainterDefaults.DEFAULT;
                    state.setValue(s);
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }
                return unit;
                
            case 3:
                ResultKt.throwOnFailure(result);
                // Case 3 stores whether fingerprint authentication is usable. When
                // isAtLeastMarshmallow is true, that means canAuthenticate2 returns 0; otherwise a
                // held module must report hardware and a registered fingerprint.
                if (AppUtils.isAtLeastMarshmallow()) {
                    if (new SharedHolder(new DrawableResourceLoader(context)).canAuthenticate2() == 0) found = true;
                } else {
                    FingerprintHolder holder = FingerprintHolder.INSTANCE;
                    holder.getClass();
                    holder.context = context.getApplicationContext();
                    // A module replaces the held one only when none is held or its tag differs,
                    // and only if hardware is present. The stub-adapter module is tried first, and
                    // only when none is held; the module with the default callback is tried after
                    // it.
                    if (holder.module == null) {
                        StubAdapter stubAdapter = FingerprintHolder.stubAdapter;
                        MarshmallowReprintModule module = new MarshmallowReprintModule(context, stubAdapter);
                        if (holder.module == null || module.tag() != holder.module.tag()) if (module.isHardwarePresent()) {
                            holder.module = module;
                        }
                    }
                    MarshmallowReprintModule module = new MarshmallowReprintModule(context, FingerprintDefaults.callback);
                    if (holder.module == null || module.tag() != holder.module.tag()) if (module.isHardwarePresent()) {
                        holder.module = module;
                    }
                    FingerprintModule activeModule = holder.module;
                    if (activeModule != null && activeModule.isHardwarePresent()) {
                        FingerprintModule checkedModule = holder.module;
                        if (checkedModule != null && checkedModule.hasFingerprintRegistered()) {
                            found = true;
                        }
                    }
                }
                // Paths that never set found leave it false, so the state always receives a
                // Boolean.
                state.setValue(found);
                return unit;
                
            case 4:
                {
                    ResultKt.throwOnFailure(result);
                    // Cases 4 and 5 save the state's Boolean synchronously with commit, so a null
                    // state value fails when unboxed.
                    boolean booleanValue = (Boolean) state.getValue();
                    PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("wants-fingerprint", booleanValue).commit();
                    return unit;
                }
                
            default:
                {
                    ResultKt.throwOnFailure(result);
                    boolean booleanValue = (Boolean) state.getValue();
                    PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("throwback", booleanValue).commit();
                    return unit;
                }
                
        }
    }
    
    /**
     * General constructor, taking the case index last.
     */
    public SetupCheckContinuation(Context context, DataHolder4 state, Continuation4 completion, byte caseIndex) {
        super(2, completion);
        this.caseIndex = caseIndex;
        this.context = context;
        this.state = state;
    }
}
