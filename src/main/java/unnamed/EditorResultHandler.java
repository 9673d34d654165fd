package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import androidx.activity.result.ActivityResult;

import com.bridaren.app.EditorActivity;

import java.util.ArrayList;

/**
 * Handles activity results for the editor: kind 0 one picked Uri, 1 an OK result, other kinds a
 * list of scoped image Uris.
 */
public final class EditorResultHandler implements UnaryFunction {
    public final byte kind;
    public final TaskScope scope;
    public final EditorActivity activity;
    public final AccountStateFlow accountState;

    @Override
    public final Object invoke(Object obj) {
        byte kind = this.kind;
        UnitResult unit = UnitResult.INSTANCE;
        TaskScope scope = this.scope;
        ActivityResult result = (ActivityResult) obj;
        switch (kind) {
            case 0:
                {
                    int token = EditorActivity.initToken;
                    result.getClass();
                    // A null result intent or missing Uri means nothing is launched.
                    Intent resultData = result.b;
                    if (resultData != null) {
                        Uri data = resultData.getData();
                        if (data != null) {
                            Log.d("EditorActivity", "Uri: " + data);
                            CoroutineBuilders.launch(scope, null, null, new MultiStepSuspendLambda(this.activity, data, this.accountState, null, (byte) 20), 3);
                        }
                    }
                    return unit;
                }
            case 1:
                {
                    int token = EditorActivity.initToken;
                    result.getClass();
                    // -1 is Activity.RESULT_OK; a cancelled or other result is ignored.
                    if (result.a == -1) {
                        CoroutineBuilders.launch(scope, null, null, new EditorSuspendLambda(this.activity, this.accountState, null), 3);
                    }
                    return unit;
                }
            default:
                {
                    int token = EditorActivity.initToken;
                    result.getClass();
                    Intent resultData = result.b;
                    if (resultData != null) {
                        // The images are read from the "SCOPED_IMAGES" extra; if it is absent,
                        // nothing is launched.
                        ArrayList<Uri> parcelableArrayListExtra = resultData.getParcelableArrayListExtra("SCOPED_IMAGES");
                        if (parcelableArrayListExtra != null) {
                            Log.d("EditorActivity", "Uris: " + parcelableArrayListExtra);
                            CoroutineBuilders.launch(scope, null, null, new MultiStepSuspendLambda(this.activity, parcelableArrayListExtra, this.accountState, null, (byte) 21), 3);
                        }
                    }
                    return unit;
                }
        }
    }

    public EditorResultHandler(TaskScope scope, EditorActivity activity, AccountStateFlow accountState, byte kind) {
        this.kind = kind;
        this.scope = scope;
        this.activity = activity;
        this.accountState = accountState;
    }
}
