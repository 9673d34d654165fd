package unnamed;

import android.content.Context;
import android.widget.Toast;

import com.bridaren.app.R;

/**
 * The short confirmation after an action that runs without a screen (quick write, note to self,
 * saving): kind 0 tells it was done, any other kind (5) that it failed.
 */
public final class Feedback {
    private Feedback() {
    }

    public static void show(Context context, int kind) {
        Toast.makeText(context, kind == 0 ? R.string.feedback_done : R.string.feedback_failed, Toast.LENGTH_SHORT).show();
    }
}
