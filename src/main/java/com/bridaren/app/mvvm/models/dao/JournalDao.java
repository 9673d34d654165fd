/*
 * Declares the data-access contract for journals keyed by a String JId. Lookups, filtered lists,
 * counts, inserts, updates and deletes that take a trailing Continuation follow the Kotlin
 * suspend-function convention. They return either the value or a suspension marker, and a
 * suspended call delivers its result through the continuation instead. Flow-returning queries give
 * a stream that a collector observes. Nearly every query takes a timezone string alongside its
 * filters: millisecond-named long date ranges, sentiment bounds, tag, activity, favourite flag,
 * free text or a latitude/longitude box. The Companion supplies shared column-list strings.
 */
package com.bridaren.app.mvvm.models.dao;

import com.bridaren.app.mvvm.models.entity.JIdAndDate;
import com.bridaren.app.mvvm.models.entity.Journal;
import com.bridaren.app.mvvm.models.entity.JournalText;
import com.bridaren.app.mvvm.models.entity.JournalWithMedias;
import com.bridaren.app.mvvm.models.entity.JournalWithMediasAndTagWordBags;
import com.bridaren.app.mvvm.models.entity.JournalWithTagWordBags;

import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;


/**
 * Callers from Java must supply a Continuation for the suspend-style methods and must be ready for
 * the returned Object to be either the result or the suspension marker.
 */
public interface JournalDao {

    Object getJournalByJId(String jId, Continuation<? super Journal> continuation);

    Object getJournalWithMediasByJId(String jId, Continuation<? super JournalWithMedias> continuation);

    /**
     * Returns the same entity type as getJournalWithMediasAndTagWordBagsByJId, so the two are told
     * apart only by name.
     */
    Object getFullJournalWithMediasAndTagWordBagsByJId(String jId, Continuation<? super JournalWithMediasAndTagWordBags> continuation);

    Object getJournalWithMediasAndTagWordBagsByJId(String jId, Continuation<? super JournalWithMediasAndTagWordBags> continuation);

    Object getJournalWithTagWordBagsByJId(String jId, Continuation<? super JournalWithTagWordBags> continuation);

    /**
     * Looks a journal up by googleFId rather than JId, filtered by the given timezone string.
     */
    Object getJournalWithTagWordBagsByGoogleFId(String googleFId, String timezone, Continuation<? super JournalWithTagWordBags> continuation);

    Object getJournalByGoogleFId(String googleFId, String timezone, Continuation<? super Journal> continuation);

    /**
     * favourite is passed as an int, not a boolean, and the result list is delivered through the
     * continuation.
     */
    Object getAllPartialJournalsWithFav(int favourite, String timezone, Continuation<? super List<JournalWithMediasAndTagWordBags>> continuation);

    Object getAllPartialJournalsWithActivity(int activity, String timezone, Continuation<? super List<JournalWithMediasAndTagWordBags>> continuation);

    /**
     * sentimentMin and sentimentMax give both ends of the sentiment range, which is passed as
     * doubles.
     */
    Object getAllPartialJournalsWithSentiment(double sentimentMin, double sentimentMax, String timezone, Continuation<? super List<JournalWithMediasAndTagWordBags>> continuation);

    Object getAllPartialJournalsWithTag(int tag, String timezone, Continuation<? super List<JournalWithMediasAndTagWordBags>> continuation);

    Object getAllPartialJournalsWithText(String text, String timezone, Continuation<? super List<JournalWithMediasAndTagWordBags>> continuation);

    Object getAllPartialJournalsWithTextAndFav(String text, int favourite, String timezone, Continuation<? super List<JournalWithMediasAndTagWordBags>> continuation);

    Object getAllPartialJournalsWithTextAndActivity(String text, int activity, String timezone, Continuation<? super List<JournalWithMediasAndTagWordBags>> continuation);

    Object getAllPartialJournalsWithTextAndSentiment(String text, double sentimentMin, double sentimentMax, String timezone, Continuation<? super List<JournalWithMediasAndTagWordBags>> continuation);

    Object getAllPartialJournalsWithTextAndTag(String text, int tag, String timezone, Continuation<? super List<JournalWithMediasAndTagWordBags>> continuation);

    /**
     * Date bounds here are long values, whereas JournalDaoV2 passes its date bounds as Strings.
     */
    Object getAllPartialJournalWithMediasAndTagWordBagsByDate(long dateStart, long dateEnd, String timezone, Continuation<? super List<JournalWithMediasAndTagWordBags>> continuation);

    Object getAllPartialJournalWithMediasAndTagWordBagsByDateAndSentiment(long dateStart, long dateEnd, double minValue, double maxValue, String timezone, Continuation<? super List<JournalWithMediasAndTagWordBags>> continuation);

    /**
     * Takes the box as min/max pairs: minLat, maxLat, then minLon, maxLon.
     */
    Object getJournalWithMediasAndTagWordBagsByLatLon(double minLat, double maxLat, double minLon, double maxLon, String timezone,
                                                      Continuation<? super List<JournalWithMediasAndTagWordBags>> continuation);

    Object getJournalPreviewText(String journalId, Continuation<? super String> continuation);

    /**
     * The only method here with neither a Continuation nor a Flow: it returns its list directly to
     * the caller. limit and offset are longs that let a caller page through journals.
     */
    List<JournalWithMediasAndTagWordBags> getAllJournalsWithLimitAndOffset(long limit, long offset, String timezone);

    /**
     * syncedInt carries the sync status as an int, together with a single dateMillis value rather
     * than a range.
     */
    Object getJournalBySync(int syncedInt, long dateMillis, String timezone, Continuation<? super List<JournalWithMediasAndTagWordBags>> continuation);

    Object getAllJournalJIds(long startDateMillis, long endDateMillis, String timezone, Continuation<? super List<String>> continuation);

    Object getAllJournalSentiments(long startDateMillis, long endDateMillis, String timezone, Continuation<? super List<Double>> continuation);

    /**
     * Flow-returning queries like this one emit a list for a collector instead of completing once.
     */
    Flow<List<JournalWithMedias>> getAllJournalsAsJIdsWithMedias(long startDateMillis, long endDateMillis, String timezone);

    Flow<List<JournalWithMedias>> getAllBareJournalsAsJIdsWithMedias(long startDateMillis, long endDateMillis, String timezone);

    Flow<List<JournalWithMedias>> getAllJournalsAsFlow(long startDateMillis, long endDateMillis, String timezone);

    Flow<List<JournalWithMediasAndTagWordBags>> getPartialJournalsByDateAsFlow(long startDateMillis, long endDateMillis, String timezone);

    /**
     * Takes only a timezone and no date range, unlike the range-based JId queries above.
     */
    Flow<List<String>> getAllJournalsJIdAsFlow(String timezone);

    Flow<List<JIdAndDate>> getAllJournalsJIdAndDateAsFlow(String timezone);

    Flow<List<JIdAndDate>> getJournalsJIdAndDateByDateAsFlow(long startDateMillis, long endDateMillis, String timezone);

    /**
     * Combines the date range, sentiment range and one tagId; the activity, weather and location
     * variants below keep the same order and swap only the last filter.
     */
    Flow<List<JIdAndDate>> getJournalsJIdAndDateByDateAndSentimentAndTagAsFlow(long startDateMillis, long endDateMillis, double minSentiment,
                                                             double maxSentiment, int tagId, String timezone);

    Flow<List<JIdAndDate>> getJournalsJIdAndDateByDateAndSentimentAndActivityAsFlow(long startDateMillis, long endDateMillis, double minSentiment,
                                                                  double maxSentiment, int activity, String timezone);

    Flow<List<JIdAndDate>> getJournalsJIdAndDateByDateAndSentimentAndWeatherAsFlow(long startDateMillis, long endDateMillis, double minSentiment,
                                                                 double maxSentiment, String weather, String timezone);

    Flow<List<JIdAndDate>> getJournalsJIdAndDateByDateAndSentimentAndLocationAsFlow(long startDateMillis, long endDateMillis, double minSentiment,
                                                                  double maxSentiment, String location, String timezone);

    Flow<List<JIdAndDate>> getJournalsJIdAndDateByTextAndSentimentAsFlow(String text, double minSentiment, double maxSentiment, String timezone);

    Flow<List<JIdAndDate>> getJournalsJIdAndDateByTextAndActivityAsFlow(String text, int activity, String timezone);

    Flow<List<JIdAndDate>> getJournalsJIdAndDateByTextAndTagAsFlow(String text, int tagId, String timezone);

    Flow<List<JIdAndDate>> getJournalsJIdAndDateByTextAsFlow(String text, String timezone);

    Flow<List<JIdAndDate>> getJournalsJIdAndDateByTextAndFavAsFlow(String text, int favourite, String timezone);

    /**
     * The bound arguments are ordered leftLat, belowLon, rightLat, topLon.
     * getPartialJournalsByBoundAsFlow instead takes belowLat, leftLon, topLat, rightLon, so
     * positional arguments must match each signature.
     */
    Flow<List<JIdAndDate>> getJournalsJIdAndDateByBoundAsFlow(double leftLat, double belowLon, double rightLat, double topLon, String timezone);

    Flow<List<JournalWithMediasAndTagWordBags>> getPartialJournalObjectAsFlow(String jId, String timezone);

    Flow<List<JournalWithMediasAndTagWordBags>> getAllPartialJournalsAsFlow(String query, String timezone);

    /**
     * limit comes first here, while the JournalDaoV2 counterpart takes timezone, query, limit.
     */
    Flow<List<JournalWithMediasAndTagWordBags>> getLimitedPartialJournalsAsFlow(long limit, String query, String timezone);

    Flow<List<JournalWithMediasAndTagWordBags>> getPartialJournalsByBoundAsFlow(double belowLat, double leftLon, double topLat, double rightLon, String timezone);

    Flow<List<JournalWithMedias>> getJournalMapAsFlow(String timezone);

    /**
     * Emits a single JournalText rather than a list, and takes no timezone.
     */
    Flow<JournalText> getJournalTextByJIdAsFlow(String jId);

    Flow<JournalWithMediasAndTagWordBags> getJournalWithMediasAndTagWordBagsByJIdAsFlow(String jId);

    /**
     * The insert delivers a Long through the continuation, while updateJournal delivers an
     * Integer.
     */
    Object insertJournal(Journal entity, Continuation<? super Long> continuation);

    Object updateJournal(Journal journal, Continuation<? super Integer> continuation);

    /**
     * Removal is by JId alone, and the continuation receives Unit.
     */
    Object removeJournal(String jId, Continuation<? super Unit> continuation);

    Object deleteAllJournals(Continuation<? super Unit> continuation);

    /**
     * Delivers plain Journal entities, not the media or tag-word-bag wrappers used by most list
     * queries.
     */
    Object getListOfJournalsForHwWatch(String timezone, Continuation<? super List<Journal>> continuation);

    Object getJournalCount(String timezone, Continuation<? super Integer> continuation);

    Flow<Integer> getJournalCountAsFlow(String timezone);

    /**
     * The only count here with no timezone argument, unlike getJournalCountAsFlow.
     */
    Flow<Integer> getAllJournalCountAsFlow();

    /**
     * The sync status is an int here; for the same count, JournalDaoV2 takes timezone first and
     * status second.
     */
    Flow<Integer> getJournalCountBySyncStatusAsFlow(int status, String timezone);

    Object getJournalStarredCount(String timezone, Continuation<? super Integer> continuation);

    Object getJournalUniqueActivities(String timezone, Continuation<? super List<Integer>> continuation);

    Flow<List<Integer>> getJournalUniqueActivitiesAsFlow(String timezone);

    /**
     * Takes only a googleFId, with no JId or timezone, so the call is not tied to one journal.
     */
    Object updateDefaultJournalLinkedAccountId(String googleFId, Continuation<? super Unit> continuation);

    Object deleteDefaultJournalLinkedAccountId(Continuation<? super Unit> continuation);

    /**
     * The last date arrives as a Long here, while JournalDaoV2 returns it as a String.
     */
    Object getJournalLastDate(String timezone, Continuation<? super Long> continuation);

    Flow<Long> getJournalLastDateAsFlow(String timezone);

    Object getJournalFirstDate(String timezone, Continuation<? super Long> continuation);

    Flow<Long> getJournalFirstDateAsFlow(String timezone);

    Object getJournalCountByDate(long dateStart, long dateEnd, String timezone, Continuation<? super Integer> continuation);

    /**
     * Takes a single String date instead of the long ranges used by the other date queries.
     */
    Object getAllJournalsJId(String date, Continuation<? super List<String>> continuation);

    /**
     * Despite its plural name, ids is a single int, combined with a millisecond range and
     * timezone.
     */
    Object getJournalJIdsByTWId(int ids, long startDateMillis, long endDateMillis, String timezone, Continuation<? super List<Journal>> continuation);

    /**
     * Companion-object pattern: a private constructor and one static INSTANCE. Its String fields
     * are initialized from constant expressions, so they are compile-time constants that other
     * constant strings and annotation values can embed.
     */
    final class Companion {
        /**
         * Column pairs that select the id with either the modification date or the journal date.
         */
        public static final String idDateModifiedPair = "JId, DateModified";
        public static final String idDateOfJournalPair = "JId, DateOfJournal";

        /**
         * The embedded newline and leading spaces only add whitespace between the comma-separated
         * column names.
         */
        public static final String partial = "JId, DateModified, DateOfJournal, Timezone, GoogleFId, GoogleVersion,\n" +
                "            Synced, MusicArtist, MusicTitle, Address, Lat, Lon, Mood, Favourite, Sentiment, Label,\n" +
                "            Folder, WeatherId, WeatherDegreeC, WeatherDescription, WeatherIcon, WeatherPlace, Type";

        /**
         * The private constructor below means this is the only instance that can exist.
         */
        public static final JournalDao.Companion INSTANCE = new JournalDao.Companion();

        private Companion() {}
    }
}
