package unnamed;

/** Holds the shared open helper of the database that came before Room. */
public final class LegacyDatabase {
    public static LegacyDatabase instance;
    public static JourneyOpenHelper openHelper;
}
