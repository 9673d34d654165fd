package unnamed;

import android.content.Context;
import android.widget.Toast;

import com.bridaren.app.R;

/** The message shown when an action needs the network and the device has none. */
public final class UiMessages {
    private UiMessages() {
    }

    public static void showOfflineMessage(Context context) {
        Toast.makeText(context, R.string.offline_message, Toast.LENGTH_SHORT).show();
    }
}
