package com.bridaren.app.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.preference.PreferenceManager;

import com.bridaren.app.R;
import com.bridaren.app.gson.CoachGson;
import com.google.gson.Gson;

import java.util.Calendar;

/**
 * The coach programs the coach screens offer, and the start of one: a started program is kept as
 * the coach settings keep a downloaded one ("coach", "coach-json", "coach-start-date"), so the
 * start-up check ends it once its days have run out.
 */
public final class CoachCatalog {

    public static final class CoachInfo {
        public final String id;
        public final String title;
        public final String text;
        public final int color;
        public final int iconRes;
        public final int level;
        public final int duration;
        public final int interval;

        CoachInfo(String id, String title, String text, int color, int iconRes, int level, int duration, int interval) {
            this.id = id;
            this.title = title;
            this.text = text;
            this.color = color;
            this.iconRes = iconRes;
            this.level = level;
            this.duration = duration;
            this.interval = interval;
        }
    }

    public static final CoachInfo firstProgram = new CoachInfo("gratitude", "Gratitude", "Write down three things you are grateful for, every day for a week.", Color.rgb(255, 167, 38), R.drawable.coach_program, CoachGson.Program.TIER_BASIC, 7, 1);
    public static final CoachInfo secondProgram = new CoachInfo("mindfulness", "Mindfulness", "Notice one moment of the day in detail and describe it.", Color.rgb(102, 187, 106), R.drawable.coach_program, CoachGson.Program.TIER_BASIC, 14, 1);
    public static final CoachInfo thirdProgram = new CoachInfo("self-discovery", "Self-discovery", "A question about yourself every other day.", Color.rgb(66, 165, 245), R.drawable.coach_program, CoachGson.Program.TIER_INTERMEDIATE, 14, 2);
    public static final CoachInfo fourthProgram = new CoachInfo("goals", "Goals", "Set a goal and write about your progress each day.", Color.rgb(171, 71, 188), R.drawable.coach_program, CoachGson.Program.TIER_INTERMEDIATE, 21, 1);
    public static final CoachInfo fifthProgram = new CoachInfo("letting-go", "Letting go", "Write about one worry a day and put it aside.", Color.rgb(38, 166, 154), R.drawable.coach_program, CoachGson.Program.TIER_INTERMEDIATE, 10, 1);
    public static final CoachInfo sixthProgram = new CoachInfo("kindness", "Kindness", "Record an act of kindness, given or received.", Color.rgb(239, 83, 80), R.drawable.coach_program, CoachGson.Program.TIER_BASIC, 7, 1);
    public static final CoachInfo seventhProgram = new CoachInfo("reflection", "Weekly reflection", "Look back on the week once a week.", Color.rgb(141, 110, 99), R.drawable.coach_program, CoachGson.Program.TIER_ADVANCED, 28, 7);
    public static final CoachInfo eighthProgram = new CoachInfo("dreams", "Dreams", "Write down your dreams when you wake up.", Color.rgb(92, 107, 192), R.drawable.coach_program, CoachGson.Program.TIER_ADVANCED, 30, 1);

    private static final CoachInfo[] programs = {firstProgram, secondProgram, thirdProgram, fourthProgram,
            fifthProgram, sixthProgram, seventhProgram, eighthProgram};

    private CoachCatalog() {
    }

    public static CoachInfo find(String id) {
        for (CoachInfo info : programs) {
            if (info.id.equals(id)) {
                return info;
            }
        }
        return null;
    }

    /**
     * Starts the program today: day 0 is today's local midnight.
     */
    public static void select(Context context, String id) {
        CoachInfo info = find(id);
        if (info == null) {
            return;
        }
        CoachGson.Program program = new CoachGson.Program();
        program.id = info.id;
        program.name = info.title;
        program.description = info.text;
        program.duration = info.duration;
        program.interval = info.interval;
        program.tier = info.level;
        program.bgColor = String.format("#%06X", 0xFFFFFF & info.color);
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        preferences.edit()
                .putString("coach", info.id)
                .putString("coach-json", new Gson().toJson(program))
                .putLong("coach-start-date", calendar.getTimeInMillis())
                .apply();
    }

    public static String intervalText(CoachInfo info) {
        return info.interval == 1
                ? info.duration + " days, every day"
                : info.duration + " days, every " + info.interval + " days";
    }

    public static String levelText(int level) {
        switch (level) {
            case CoachGson.Program.TIER_INTERMEDIATE:
                return "Intermediate";
            case CoachGson.Program.TIER_ADVANCED:
                return "Advanced";
            default:
                return "Basic";
        }
    }
}
