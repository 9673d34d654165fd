package unnamed;

import com.bridaren.app.mvvm.models.database.JourneyDatabase_Impl;

/**
 * Lazily creates one of twelve DAOs from the database, chosen by index.
 */
public final class DatabaseTask implements Invokable {
    public final JourneyDatabase_Impl database;
    public final byte index;

    public DatabaseTask(JourneyDatabase_Impl journeyDatabase_Impl, byte b) {
        this.index = b;
        this.database = journeyDatabase_Impl;
    }

    @Override
    public final Object invoke() {
        JourneyDatabase_Impl journeyDatabase_Impl = this.database;
        // Indexes 0 to 10 map to fixed DAOs; any other value, including negatives, falls through
        // to the twelfth.
        switch (this.index) {
            case 0:
                return JourneyDatabase_Impl.createFirstDao(journeyDatabase_Impl);
            case 1:
                return JourneyDatabase_Impl.createSecondDao(journeyDatabase_Impl);
            case 2:
                return JourneyDatabase_Impl.createThirdDao(journeyDatabase_Impl);
            case 3:
                return JourneyDatabase_Impl.createFourthDao(journeyDatabase_Impl);
            case 4:
                return JourneyDatabase_Impl.createFifthDao(journeyDatabase_Impl);
            case 5:
                return JourneyDatabase_Impl.createSixthDao(journeyDatabase_Impl);
            case 6:
                return JourneyDatabase_Impl.createSeventhDao(journeyDatabase_Impl);
            case 7:
                return JourneyDatabase_Impl.createEighthDao(journeyDatabase_Impl);
            case 8:
                return JourneyDatabase_Impl.createNinthDao(journeyDatabase_Impl);
            case 9:
                return JourneyDatabase_Impl.createTenthDao(journeyDatabase_Impl);
            case 10:
                return JourneyDatabase_Impl.createEleventhDao(journeyDatabase_Impl);
            default:
                return JourneyDatabase_Impl.createTwelfthDao(journeyDatabase_Impl);
        }
    }
}
