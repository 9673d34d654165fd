package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.bridaren.app.R;
import com.bridaren.app.gson.CoachGson;

import java.io.File;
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

    /** Today's card of the program: its day, counted from 1, of its days. */
    public static String getTitle(Context context, CoachGson.Program program) {
        long startDate = PreferenceManager.getDefaultSharedPreferences(context).getLong("coach-start-date", 0);
        return context.getString(R.string.coach_day, daysSince(startDate) + 1, program.duration);
    }

    /** The program's picture, as its download unpacked it (coach/<token>/<image>), or null when it has none. */
    public static File getImageFile(Context context) {
        CoachGson.Program program = getActiveProgram(context);
        String token = PreferenceManager.getDefaultSharedPreferences(context).getString("coach", "");
        if (program == null || TextUtils.isEmpty(program.image) || TextUtils.isEmpty(token)) {
            return null;
        }
        File file = new File(new File(new File(context.getFilesDir(), "coach"), token), new File(program.image).getName());
        return file.exists() ? file : null;
    }
}
