package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/** The open helper of the database that came before Room ("Journey.db"), shared through instance. */
public final class JourneyOpenHelper extends SQLiteOpenHelper {
    public static JourneyOpenHelper instance;

    public JourneyOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    // Nothing opens the old database here, so it is never created or upgraded through this helper.
    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
