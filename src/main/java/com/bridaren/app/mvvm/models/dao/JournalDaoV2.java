/*
 * Declares the second data-access contract for journals. Journals are keyed by a long JId or by an
 * externalId plus version pair, date bounds are passed as Strings, and timezone usually comes
 * first in each parameter list. Trailing-Continuation methods follow the Kotlin suspend convention
 * and deliver results through the continuation, while Flow methods return streams to collect. The
 * Companion holds two column lists that differ only in how JId is written.
 */
package com.bridaren.app.mvvm.models.dao;

import com.bridaren.app.mvvm.models.entity.JIdAndDateV2;
import com.bridaren.app.mvvm.models.entity.JournalTextV2;
import com.bridaren.app.mvvm.models.entity.JournalV2;
import com.bridaren.app.mvvm.models.entity.JournalWithMediaFilesV2;
import com.bridaren.app.mvvm.models.entity.JournalWithMediaFilesAndTagWordBagsV2;
import com.bridaren.app.mvvm.models.entity.JournalWithTagWordBagsV2;

import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;


public interface JournalDaoV2 {

    Object getJournalByJId(long jId, Continuation<? super JournalV2> continuation);

    /**
     * An externalId is always paired with a version string; the same pair identifies a journal in
     * the sync update and removal methods below.
     */
    Object getJournalByExternalId(String externalId, String version, Continuation<? super JournalV2> continuation);

    Object getJournalWithTagWordBagsByJId(long jId, Continuation<? super JournalWithTagWordBagsV2> continuation);

    Object getFullJournalWithMediasAndTagWordBagsByJId(long jId, Continuation<? super JournalWithMediaFilesAndTagWordBagsV2> continuation);

    Object getJournalWithMediasAndTagWordBagsByJId(long jId, Continuation<? super JournalWithMediaFilesAndTagWordBagsV2> continuation);

    /**
     * Emits a single journal object, not a list, for one long JId.
     */
    Flow<JournalWithMediaFilesAndTagWordBagsV2> getJournalWithMediasAndTagWordBagsByJIdAsFlow(long jId);

    Object getJournalWithMediasAndTagWordBagsByExternalId(String externalId, String version,
                                                          Continuation<? super JournalWithMediaFilesAndTagWordBagsV2> continuation);

    /**
     * limit caps how many journals with the given int status are returned for the timezone.
     */
    Object getJournalBySyncStatus(String timezone, int status, int limit,
                                  Continuation<? super List<JournalWithMediaFilesAndTagWordBagsV2>> continuation);

    Object getJournalPreviewText(long jId, Continuation<? super String> continuation);

    Flow<JournalTextV2> getJournalTextByJIdAsFlow(long jId);

    /**
     * Parameter order is timezone then jId, the reverse of the JournalDao counterpart.
     */
    Flow<List<JournalWithMediaFilesAndTagWordBagsV2>> getPartialJournalObjectAsFlow(String timezone, long jId);

    /**
     * Emits JournalWithMediaFilesV2 without tag-word bags, unlike the other partial list queries
     * here.
     */
    Flow<List<JournalWithMediaFilesV2>> getAllPartialJournalsAsFlow(String query, String timezone);

    /**
     * tagId is a long here, while the tag-filtered JId queries below take an int tagId.
     */
    Object getAllPartialJournalsWithTag(String timezone, long tagId,
                                        Continuation<? super List<JournalWithMediaFilesAndTagWordBagsV2>> continuation);

    Object getAllPartialJournalsWithFav(String timezone, int favourite,
                                        Continuation<? super List<JournalWithMediaFilesAndTagWordBagsV2>> continuation);

    Object getAllPartialJournalsWithActivity(String timezone, int activity,
                                             Continuation<? super List<JournalWithMediaFilesAndTagWordBagsV2>> continuation);

    Object getAllPartialJournalsWithSentiment(String timezone, double minSentiment, double maxSentiment,
                                              Continuation<? super List<JournalWithMediaFilesAndTagWordBagsV2>> continuation);

    /**
     * dateStart and dateEnd are Strings here, where JournalDao passes long values.
     */
    Object getAllPartialJournalWithMediasAndTagWordBagsByDate(String timezone, String dateStart, String dateEnd,
                                                              Continuation<? super List<JournalWithMediaFilesAndTagWordBagsV2>> continuation);

    Object getAllPartialJournalWithMediasAndTagWordBagsByDateAndSentiment(String timezone, String dateStart, String dateEnd,
                                                                          double minSentiment, double maxSentiment, Continuation<? super List<JournalWithMediaFilesAndTagWordBagsV2>> continuation);

    Flow<List<JournalWithMediaFilesV2>> getAllJournalsAsJIdsWithMedias(String timezone, String dateStart, String dateEnd);

    Flow<List<JournalWithMediaFilesV2>> getAllBareJournalsAsJIdsWithMedias(String timezone, String dateStart, String dateEnd);

    Object getAllJournalSentiments(String timezone, String dateStart, String dateEnd, Continuation<? super List<Double>> continuation);

    Flow<List<JournalWithMediaFilesV2>> getAllJournalsAsFlow(String timezone, String dateStart, String dateEnd);

    /**
     * The box is passed as rLat, lLng, bLat, tLng, in that order;
     * getJournalsJIdAndDateByBoundAsFlow uses the same order.
     */
    Flow<List<JournalWithMediaFilesAndTagWordBagsV2>> getPartialJournalsByBoundAsFlow(String timezone, double rLat, double lLng, double bLat, double tLng);

    Flow<List<JIdAndDateV2>> getJournalsJIdAndDateByBoundAsFlow(String timezone, double rLat, double lLng, double bLat, double tLng);

    Flow<List<JournalWithMediaFilesV2>> getJournalMapAsFlow(String timezone);

    Object insertJournal(JournalV2 entity, Continuation<? super Long> continuation);

    Object updateJournal(JournalV2 journal, Continuation<? super Integer> continuation);

    /**
     * Changes the synced int of the journal matching externalId and version, and delivers an
     * Integer through the continuation.
     */
    Object updateJournalSynced(String externalId, String version, int synced, Continuation<? super Integer> continuation);

    /**
     * Two removal paths: by the externalId/version pair here, or by long JId below.
     */
    Object removeJournalByExternalId(String externalId, String version, Continuation<? super Unit> continuation);

    Object removeJournalByJId(long jId, Continuation<? super Unit> continuation);

    Object deleteAllJournals(Continuation<? super Unit> continuation);

    Object getJournalCount(String timezone, Continuation<? super Integer> continuation);

    Flow<Integer> getJournalCountAsFlow(String timezone);

    /**
     * timezone comes first and status second, the reverse of JournalDao's
     * getJournalCountBySyncStatusAsFlow.
     */
    Object getJournalCountBySyncStatus(String timezone, int status, Continuation<? super Integer> continuation);

    Flow<Integer> getJournalCountBySyncStatusAsFlow(String timezone, int status);

    /**
     * The last date is delivered as a String rather than a Long.
     */
    Object getJournalLastDate(String timezone, Continuation<? super String> continuation);

    Flow<String> getJournalLastDateAsFlow(String timezone);

    /**
     * Only a Flow form of the first date is declared here; there is no continuation-based getter.
     */
    Flow<String> getJournalFirstDateAsFlow(String timezone);

    Object getJournalCountByDate(String timezone, String dateStart, String dateEnd, Continuation<? super Integer> continuation);

    Flow<List<JIdAndDateV2>> getAllJournalsJIdAndDateAsFlow(String timezone);

    /**
     * startMillis and endMillis are typed as Strings despite their names.
     */
    Flow<List<JIdAndDateV2>> getJournalsJIdAndDateByDateAsFlow(String timezone, String startMillis, String endMillis);

    Flow<List<JIdAndDateV2>> getJournalsJIdAndDateByDateAndSentimentAndTagAsFlow(String timezone, String startMillis, String endMillis, double minSentiment,
                                                             double maxSentiment, int tagId);

    Flow<List<JIdAndDateV2>> getJournalsJIdAndDateByDateAndSentimentAndActivityAsFlow(String timezone, String startMillis, String endMillis, double minSentiment,
                                                                  double maxSentiment, int activity);

    Flow<List<JIdAndDateV2>> getJournalsJIdAndDateByDateAndSentimentAndWeatherAsFlow(String timezone, String startMillis, String endMillis, double minSentiment,
                                                                 double maxSentiment, String weather);

    Flow<List<JIdAndDateV2>> getJournalsJIdAndDateByDateAndSentimentAndLocationAsFlow(String timezone, String startMillis, String endMillis, double minSentiment,
                                                                  double maxSentiment, String location);

    Flow<List<JIdAndDateV2>> getJournalsJIdAndDateByTextAndSentimentAsFlow(String timezone, String text, double minSentiment, double maxSentiment);

    Flow<List<JIdAndDateV2>> getJournalsJIdAndDateByTextAndActivityAsFlow(String timezone, String text, int activity);

    Flow<List<JIdAndDateV2>> getJournalsJIdAndDateByTextAndTagAsFlow(String timezone, String text, int tagId);

    /**
     * favourite is an int flag, combined with the text filter.
     */
    Flow<List<JIdAndDateV2>> getJournalsJIdAndDateByTextAndFavAsFlow(String timezone, String text, int favourite);

    Flow<List<JIdAndDateV2>> getJournalsJIdAndDateByTextAsFlow(String timezone, String text);

    /**
     * Parameter order is timezone, query, limit, while JournalDao's version takes limit first.
     */
    Flow<List<JournalWithMediaFilesV2>> getLimitedPartialJournalsAsFlow(String timezone, String query, long limit);

    final class Companion {
        /**
         * Private constructor, so INSTANCE below is the only Companion object.
         */
        private Companion() {}

        public static final JournalDaoV2.Companion INSTANCE = new JournalDaoV2.Companion();

        /**
         * Differs from JournalDao's list by naming ExternalId, Version, Lng, Activity, FormatType
         * and Alias.
         */
        public static final String partial = "JId, DateModified, DateOfJournal, Timezone, ExternalId, Version,\n" +
                "            Synced, MusicArtist, MusicTitle, Address, Lat, Lng, Activity, Favourite, Sentiment,\n" +
                "            WeatherId, WeatherDegreeC, WeatherDescription, WeatherIcon, WeatherPlace, FormatType, Alias";

        /**
         * Matches partial except that JId is written j.JId, so it fits query text that gives the
         * journal table the alias j.
         */
        public static final String partialJJId = "j.JId, DateModified, DateOfJournal, Timezone, ExternalId, Version,\n" +
                "            Synced, MusicArtist, MusicTitle, Address, Lat, Lng, Activity, Favourite, Sentiment,\n" +
                "            WeatherId, WeatherDegreeC, WeatherDescription, WeatherIcon, WeatherPlace, FormatType, Alias";
    }
}
