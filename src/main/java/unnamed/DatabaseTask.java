/*
 * Lets one class stand for twelve DAO factories of the database. The byte index fixed at
 * construction chooses which static create method invoke calls, and the stored database is passed
 * to it. Indices 0 to 10 have their own cases, and every other value falls to createJournalDaoV2.
 */
package unnamed;

import com.bridaren.app.mvvm.models.database.JourneyDatabase_Impl;

import kotlin.jvm.functions.Function0;

public final class DatabaseTask implements Function0<Object> {
    public final JourneyDatabase_Impl database;
    /**
     * Fixed at construction and read on each invoke; as a byte it can hold -128 to 127, though
     * only 0 to 10 reach a case of their own.
     */
    public final byte index;

    public DatabaseTask(JourneyDatabase_Impl journeyDatabase_Impl, byte b) {
        this.index = b;
        this.database = journeyDatabase_Impl;
    }

    @Override
    public final Object invoke() {
        JourneyDatabase_Impl journeyDatabase_Impl = this.database;
        // invoke keeps nothing itself: each call goes back to the factory with the same database.
        switch (this.index) {
            case 0:
                return JourneyDatabase_Impl.createLinkedAccountDao(journeyDatabase_Impl);
            case 1:
                return JourneyDatabase_Impl.createTagWordBagDaoV2(journeyDatabase_Impl);
            case 2:
                return JourneyDatabase_Impl.createTagDaoV2(journeyDatabase_Impl);
            case 3:
                return JourneyDatabase_Impl.createMediaDaoV2(journeyDatabase_Impl);
            case 4:
                return JourneyDatabase_Impl.createTrashDaoV2(journeyDatabase_Impl);
            case 5:
                return JourneyDatabase_Impl.createJournalDao(journeyDatabase_Impl);
            case 6:
                return JourneyDatabase_Impl.createTagWordBagDao(journeyDatabase_Impl);
            case 7:
                return JourneyDatabase_Impl.createTagDao(journeyDatabase_Impl);
            case 8:
                return JourneyDatabase_Impl.createMediaDao(journeyDatabase_Impl);
            case 9:
                return JourneyDatabase_Impl.createToBeDownloadedDao(journeyDatabase_Impl);
            case 10:
                return JourneyDatabase_Impl.createTrashDao(journeyDatabase_Impl);
            // Catches every index outside 0 to 10, so 11 and -1 both end here.
            default:
                return JourneyDatabase_Impl.createJournalDaoV2(journeyDatabase_Impl);
        }
    }
}
