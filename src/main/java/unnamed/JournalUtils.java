package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Helpers for journal dates, files and settings shared by the screens and services.
 */
public final class JournalUtils {
    private JournalUtils() {}

    /** The date as an ISO-8601 UTC timestamp with milliseconds, e.g. 2024-05-01T10:00:00.000Z. */
    public static String formatDate(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(date);
    }

    /** The code a server answers to a request code: the SHA-256 of it, in hex. */
    public static String toResponseCode(String requestCode) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(requestCode.getBytes(StandardCharsets.UTF_8));
            return String.format("%064x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Today's date, which the keys of the stories seen today end with (yyyy-MM-dd). */
    public static String getTodayDate() {
        return AppUtils.getStorySeenKey();
    }

    /** The linked account the journal shows (empty for the local journal). */
    public static String getUserId(Context context) {
        return JourneyUtils.getLinkedAccountId(context);
    }

    /** An external link (a LinkRequest marked external): the viewer opens in its own task, out of the app's. */
    public static void openFlaggedLink(Activity activity, String url) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }
}
