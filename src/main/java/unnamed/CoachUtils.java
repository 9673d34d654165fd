package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.bridaren.app.gson.CoachGson;

import java.util.concurrent.TimeUnit;

/** The coach program that the user follows: stored as JSON under "coach-json", started on "coach-start-date". */
public final class CoachUtils {
    private CoachUtils() {}

    /** The program being followed, or null when none is stored or it does not parse. */
    public static CoachGson.Program getActiveProgram(Context context) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        String json = preferences.getString("coach-json", "");
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            return new Gson().fromJson(json, CoachGson.Program.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /** Whole days from the program's start (local midnight, in ms) to now: 0 on the first day. */
    public static int daysSince(long startDate) {
        return (int) TimeUnit.MILLISECONDS.toDays(System.currentTimeMillis() - startDate);
    }

    /** Ends the program: the stored program, its id and its start date are removed. */
    public static void endProgram(Context context) {
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .remove("coach").remove("coach-json").remove("coach-start-date").apply();
    }
}
