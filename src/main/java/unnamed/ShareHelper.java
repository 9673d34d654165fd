package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.text.Html;
import android.util.Log;

import com.bridaren.app.R;

/** Sends an entry's text to another app through the system chooser; with useHtml the text is HTML. */
public final class ShareHelper {
    public static void shareText(Activity activity, String text, boolean useHtml) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        if (useHtml) {
            intent.setType("text/html");
            intent.putExtra(Intent.EXTRA_TEXT, Html.fromHtml(text).toString());
            intent.putExtra(Intent.EXTRA_HTML_TEXT, text);
        } else {
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_TEXT, text);
        }
        try {
            activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.action_share)));
        } catch (ActivityNotFoundException e) {
            Log.w("ShareHelper", "No app to share with", e);
        }
    }
}
