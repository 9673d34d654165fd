/*
 * Handles the result that comes back to the editor screen from a launched activity. When the
 * result carries something usable, it starts a coroutine in the given scope to process it. The
 * kind byte fixed at construction picks one of three cases: a single Uri from the result intent, a
 * plain success code that reuses the activity's mediaFile, or a list of Uris under the
 * SCOPED_IMAGES extra. Each case passes the activity, its payload and accountState to a
 * MultiStepSuspendLambda, whose own kind byte selects the work. Missing data ends the call
 * quietly, and Unit is returned in every case.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import androidx.activity.result.ActivityResult;

import androidx.compose.runtime.State;

import com.bridaren.app.EditorActivity;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class EditorResultHandler implements Function1 {
    public final byte kind;
    public final CoroutineScope scope;
    public final EditorActivity activity;
    public final State accountState;

    @Override
    public final Object invoke(Object obj) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        CoroutineScope scope = this.scope;
        ActivityResult result = (ActivityResult) obj;
        // Kinds 0 and 1 are matched explicitly; any other value takes the list branch.
        switch (kind) {
            case 0:
                {
                    // getClass() is used only to fail fast with NullPointerException when the
                    // result is null.
                    result.getClass();
                    Intent resultData = result.getData();
                    // Both the intent and its data Uri must be present; if either is null, nothing
                    // is launched.
                    if (resultData != null) {
                        Uri data = resultData.getData();
                        if (data != null) {
                            Log.d("EditorActivity", "Uri: " + data);
                            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MultiStepSuspendLambda(this.activity, data, this.accountState, null, (byte) 20));
                        }
                    }
                    return unit;
                }
            case 1:
                {
                    result.getClass();
                    // A cancelled or other result is ignored.
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        // The payload here is the activity's mediaFile value as it stands when the
                        // result arrives; nothing is read from the result intent.
                        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MultiStepSuspendLambda(this.activity, this.activity.mediaFile, this.accountState, null, (byte) 6));
                    }
                    return unit;
                }
            default:
                {
                    result.getClass();
                    Intent resultData = result.getData();
                    if (resultData != null) {
                        ArrayList<Uri> parcelableArrayListExtra = resultData.getParcelableArrayListExtra("SCOPED_IMAGES");
                        if (parcelableArrayListExtra != null) {
                            Log.d("EditorActivity", "Uris: " + parcelableArrayListExtra);
                            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MultiStepSuspendLambda(this.activity, parcelableArrayListExtra, this.accountState, null, (byte) 21));
                        }
                    }
                    return unit;
                }
        }
    }

    public EditorResultHandler(CoroutineScope scope, EditorActivity activity, State accountState, byte kind) {
        this.kind = kind;
        this.scope = scope;
        this.activity = activity;
        this.accountState = accountState;
    }
}
