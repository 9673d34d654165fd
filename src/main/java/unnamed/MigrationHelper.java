package unnamed;

/** What DatabaseModule hands out once the database that came before Room has its open helper. */
public final class MigrationHelper {
}
