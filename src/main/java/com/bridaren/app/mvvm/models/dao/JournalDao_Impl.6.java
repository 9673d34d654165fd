package com.bridaren.app.mvvm.models.dao;

import com.bridaren.app.mvvm.models.entity.JIdAndDate;
import com.bridaren.app.mvvm.models.entity.Journal;
import com.bridaren.app.mvvm.models.entity.JournalWithMedias;
import com.bridaren.app.mvvm.models.entity.JournalWithMediasAndTagWordBags;
import com.bridaren.app.mvvm.models.entity.JournalWithTagWordBags;

import java.util.ArrayList;
import java.util.List;
import unnamed.DbConnection;
import unnamed.LookupMap;
import unnamed.MapUtil;
import unnamed.SqlStatement;
import unnamed.StatementUtil;

/**
 * Data access for journals. Each private static method prepares its SQL on the given connection,
 * binds the arguments by position, reads the rows and closes the statement in a finally block. Any
 * Throwable, including one from prepare, goes through rethrow and is thrown from there.
 */
public final class JournalDao_Impl implements JournalDao {

    /**
     * Returns the first journal matching jId together with its tag word bags, or null when no row
     * matches. The relation lists are built for every matching row, but only the first row becomes
     * the result.
     */
    private static final JournalWithTagWordBags getJournalWithTagWordBagsByJId$lambda$0(String sql, String jId,
            JournalDao_Impl impl, DbConnection connection) {
        try {
            SqlStatement stmt = connection.prepare(sql);
            JournalWithTagWordBags result;
            try {
                stmt.bindText(1, jId);
                // Columns are found by name here, so the SELECT column order doesn't matter. The
                // other methods read fixed positions instead and depend on the exact order of
                // their SELECT list.
                int indexOfJId = StatementUtil.columnIndex(stmt, "JId");
                int indexOfText = StatementUtil.columnIndex(stmt, "Text");
                int indexOfDateModified = StatementUtil.columnIndex(stmt, "DateModified");
                int indexOfDateOfJournal = StatementUtil.columnIndex(stmt, "DateOfJournal");
                int indexOfSynced = StatementUtil.columnIndex(stmt, "Synced");
                int indexOfGoogleFId = StatementUtil.columnIndex(stmt, "GoogleFId");
                int indexOfGoogleVersion = StatementUtil.columnIndex(stmt, "GoogleVersion");
                int indexOfPreviewText = StatementUtil.columnIndex(stmt, "PreviewText");
                int indexOfAddress = StatementUtil.columnIndex(stmt, "Address");
                int indexOfMusicArtist = StatementUtil.columnIndex(stmt, "MusicArtist");
                int indexOfMusicTitle = StatementUtil.columnIndex(stmt, "MusicTitle");
                int indexOfLat = StatementUtil.columnIndex(stmt, "Lat");
                int indexOfLon = StatementUtil.columnIndex(stmt, "Lon");
                int indexOfLinkedAccountId = StatementUtil.columnIndex(stmt, "LinkedAccountId");
                int indexOfMood = StatementUtil.columnIndex(stmt, "Mood");
                int indexOfWeatherId = StatementUtil.columnIndex(stmt, "WeatherId");
                int indexOfWeatherDegreeC = StatementUtil.columnIndex(stmt, "WeatherDegreeC");
                int indexOfWeatherDescription = StatementUtil.columnIndex(stmt, "WeatherDescription");
                int indexOfWeatherIcon = StatementUtil.columnIndex(stmt, "WeatherIcon");
                int indexOfWeatherPlace = StatementUtil.columnIndex(stmt, "WeatherPlace");
                int indexOfTimezone = StatementUtil.columnIndex(stmt, "Timezone");
                int indexOfLabel = StatementUtil.columnIndex(stmt, "Label");
                int indexOfSentiment = StatementUtil.columnIndex(stmt, "Sentiment");
                int indexOfFavourite = StatementUtil.columnIndex(stmt, "Favourite");
                int indexOfFolder = StatementUtil.columnIndex(stmt, "Folder");
                int indexOfType = StatementUtil.columnIndex(stmt, "Type");
                // Collect the journal ids first so the related tag word bags load in one pass.
                LookupMap collectionTagWordBag = new LookupMap(0);
                // First pass over all rows, used only to collect ids. The containsKey check keeps
                // one list per id, so duplicate rows share a single list instead of replacing it.
                while (stmt.step()) {
                    String key = stmt.getText(indexOfJId);
                    if (!collectionTagWordBag.containsKey(key)) {
                        collectionTagWordBag.put(key, new ArrayList<>());
                    }
                }
                // Rewinds the statement so the second pass reads the same rows again. Nothing is
                // rebound after this, so the second pass relies on the jId binding still being in
                // place after reset.
                stmt.reset();
                // This must run before the second pass, because the lookup below reads the lists
                // this call fills for each collected id.
                impl.__fetchRelationshipTagWordBagAscomJourneyAppMvvmModelsEntityTagWordBag(connection,
                        collectionTagWordBag);
                // Only one step is taken, so any further matching rows are ignored.
                boolean hasRow = stmt.step();
                result = null;
                if (hasRow) {
                    String journalId = stmt.getText(indexOfJId);
                    String text = stmt.isNull(indexOfText) ? null : stmt.getText(indexOfText);
                    Long dateModified = stmt.isNull(indexOfDateModified) ? null
                            : Long.valueOf(stmt.getLong(indexOfDateModified));
                    Long dateOfJournal = stmt.isNull(indexOfDateOfJournal) ? null
                            : Long.valueOf(stmt.getLong(indexOfDateOfJournal));
                    // The (int) cast keeps only the low 32 bits of the stored integer. For
                    // example, a stored 4294967297 would read as 1. The same cast applies to mood,
                    // weatherId and favourite.
                    Integer synced = stmt.isNull(indexOfSynced) ? null
                            : Integer.valueOf((int) stmt.getLong(indexOfSynced));
                    String googleFId = stmt.isNull(indexOfGoogleFId) ? null : stmt.getText(indexOfGoogleFId);
                    Long googleVersion = stmt.isNull(indexOfGoogleVersion) ? null
                            : Long.valueOf(stmt.getLong(indexOfGoogleVersion));
                    String previewText = stmt.isNull(indexOfPreviewText) ? null : stmt.getText(indexOfPreviewText);
                    String address = stmt.isNull(indexOfAddress) ? null : stmt.getText(indexOfAddress);
                    String musicArtist = stmt.isNull(indexOfMusicArtist) ? null : stmt.getText(indexOfMusicArtist);
                    String musicTitle = stmt.isNull(indexOfMusicTitle) ? null : stmt.getText(indexOfMusicTitle);
                    Double lat = stmt.isNull(indexOfLat) ? null : Double.valueOf(stmt.getDouble(indexOfLat));
                    Double lon = stmt.isNull(indexOfLon) ? null : Double.valueOf(stmt.getDouble(indexOfLon));
                    String linkedAccountId = stmt.isNull(indexOfLinkedAccountId) ? null
                            : stmt.getText(indexOfLinkedAccountId);
                    Integer mood = stmt.isNull(indexOfMood) ? null : Integer.valueOf((int) stmt.getLong(indexOfMood));
                    Integer weatherId = stmt.isNull(indexOfWeatherId) ? null
                            : Integer.valueOf((int) stmt.getLong(indexOfWeatherId));
                    Double weatherDegreeC = stmt.isNull(indexOfWeatherDegreeC) ? null
                            : Double.valueOf(stmt.getDouble(indexOfWeatherDegreeC));
                    String weatherDescription = stmt.isNull(indexOfWeatherDescription) ? null
                            : stmt.getText(indexOfWeatherDescription);
                    String weatherIcon = stmt.isNull(indexOfWeatherIcon) ? null : stmt.getText(indexOfWeatherIcon);
                    String weatherPlace = stmt.isNull(indexOfWeatherPlace) ? null : stmt.getText(indexOfWeatherPlace);
                    String timezone = stmt.isNull(indexOfTimezone) ? null : stmt.getText(indexOfTimezone);
                    String label = stmt.isNull(indexOfLabel) ? null : stmt.getText(indexOfLabel);
                    Double sentiment = stmt.isNull(indexOfSentiment) ? null
                            : Double.valueOf(stmt.getDouble(indexOfSentiment));
                    Integer favouriteValue = stmt.isNull(indexOfFavourite) ? null
                            : Integer.valueOf((int) stmt.getLong(indexOfFavourite));
                    // A NULL column stays null rather than becoming false. Any nonzero value
                    // counts as true, so a stored 2 reads as true.
                    Boolean favourite = favouriteValue != null ? Boolean.valueOf(favouriteValue.intValue() != 0) : null;
                    String folder = stmt.isNull(indexOfFolder) ? null : stmt.getText(indexOfFolder);
                    String type = stmt.isNull(indexOfType) ? null : stmt.getText(indexOfType);
                    Journal journal = new Journal(journalId, text, dateModified, dateOfJournal, synced, googleFId,
                            googleVersion, previewText, address, musicArtist, musicTitle, lat, lon, linkedAccountId,
                            mood, weatherId, weatherDegreeC, weatherDescription, weatherIcon, weatherPlace, timezone,
                            label, sentiment, favourite, folder, type);
                    // Looks the list up by the same JId column that was used as the key in the
                    // first pass, so each id registered there is found here.
                    Object value = MapUtil.getValue(stmt.getText(indexOfJId), collectionTagWordBag);
                    List tagWordBags = (List) value;
                    result = new JournalWithTagWordBags(journal, tagWordBags);
                }
            } finally {
                // Runs on success and on failure alike, so the statement is released even when
                // binding or reading throws. The result is returned only after the close.
                stmt.close();
            }
            return result;
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    /**
     * Binding order is lat1, lon1, lat2, lon2 in slots 1 to 4, then filter in slot 5. The SQL
     * placeholders must appear in that order. Column 0 is read as the id and column 1 as a
     * nullable date. The returned list is empty, not null, when nothing matches.
     */
    private static final List getJournalsJIdAndDateByBoundAsFlow$lambda$0(String sql, double lat1, double lon1,
            double lat2, double lon2, String filter, DbConnection connection) {
        try {
            SqlStatement stmt = connection.prepare(sql);
            ArrayList list;
            try {
                stmt.bindDouble(1, lat1);
                stmt.bindDouble(2, lon1);
                stmt.bindDouble(3, lat2);
                stmt.bindDouble(4, lon2);
                stmt.bindText(5, filter);
                list = new ArrayList<>();
                while (stmt.step()) {
                    String journalId = stmt.getText(0);
                    // A NULL date becomes a null Long. The id in column 0 is read with no null
                    // check.
                    Long date = stmt.isNull(1) ? null : Long.valueOf(stmt.getLong(1));
                    list.add(new JIdAndDate(journalId, date));
                }
            } finally {
                stmt.close();
            }
            return list;
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    /**
     * Slots are text, dateFrom, dateTo, sentimentFrom, sentimentTo, then activity widened to a
     * long in slot 6. The result is an empty list when no row matches.
     */
    private static final List getJournalsJIdAndDateByDateAndSentimentAndActivityAsFlow$lambda$0(String sql,
            String text, long dateFrom, long dateTo, double sentimentFrom, double sentimentTo, int activity,
            DbConnection connection) {
        try {
            SqlStatement stmt = connection.prepare(sql);
            ArrayList list;
            try {
                stmt.bindText(1, text);
                stmt.bindLong(2, dateFrom);
                stmt.bindLong(3, dateTo);
                stmt.bindDouble(4, sentimentFrom);
                stmt.bindDouble(5, sentimentTo);
                stmt.bindLong(6, activity);
                list = new ArrayList<>();
                while (stmt.step()) {
                    String journalId = stmt.getText(0);
                    Long date = stmt.isNull(1) ? null : Long.valueOf(stmt.getLong(1));
                    list.add(new JIdAndDate(journalId, date));
                }
            } finally {
                stmt.close();
            }
            return list;
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    /**
     * Same slot layout as the activity variant, except location is bound as text in slot 6.
     */
    private static final List getJournalsJIdAndDateByDateAndSentimentAndLocationAsFlow$lambda$0(String sql,
            String text, long dateFrom, long dateTo, double sentimentFrom, double sentimentTo, String location,
            DbConnection connection) {
        try {
            SqlStatement stmt = connection.prepare(sql);
            ArrayList list;
            try {
                stmt.bindText(1, text);
                stmt.bindLong(2, dateFrom);
                stmt.bindLong(3, dateTo);
                stmt.bindDouble(4, sentimentFrom);
                stmt.bindDouble(5, sentimentTo);
                stmt.bindText(6, location);
                list = new ArrayList<>();
                while (stmt.step()) {
                    String journalId = stmt.getText(0);
                    Long date = stmt.isNull(1) ? null : Long.valueOf(stmt.getLong(1));
                    list.add(new JIdAndDate(journalId, date));
                }
            } finally {
                stmt.close();
            }
            return list;
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    /**
     * Same slot layout as the activity variant, with tagId bound as a long in slot 6.
     */
    private static final List getJournalsJIdAndDateByDateAndSentimentAndTagAsFlow$lambda$0(String sql, String text,
            long dateFrom, long dateTo, double sentimentFrom, double sentimentTo, int tagId,
            DbConnection connection) {
        try {
            SqlStatement stmt = connection.prepare(sql);
            ArrayList list;
            try {
                stmt.bindText(1, text);
                stmt.bindLong(2, dateFrom);
                stmt.bindLong(3, dateTo);
                stmt.bindDouble(4, sentimentFrom);
                stmt.bindDouble(5, sentimentTo);
                stmt.bindLong(6, tagId);
                list = new ArrayList<>();
                while (stmt.step()) {
                    String journalId = stmt.getText(0);
                    Long date = stmt.isNull(1) ? null : Long.valueOf(stmt.getLong(1));
                    list.add(new JIdAndDate(journalId, date));
                }
            } finally {
                stmt.close();
            }
            return list;
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    /**
     * Same slot layout as the activity variant, with weather bound as text in slot 6.
     */
    private static final List getJournalsJIdAndDateByDateAndSentimentAndWeatherAsFlow$lambda$0(String sql,
            String text, long dateFrom, long dateTo, double sentimentFrom, double sentimentTo, String weather,
            DbConnection connection) {
        try {
            SqlStatement stmt = connection.prepare(sql);
            ArrayList list;
            try {
                stmt.bindText(1, text);
                stmt.bindLong(2, dateFrom);
                stmt.bindLong(3, dateTo);
                stmt.bindDouble(4, sentimentFrom);
                stmt.bindDouble(5, sentimentTo);
                stmt.bindText(6, weather);
                list = new ArrayList<>();
                while (stmt.step()) {
                    String journalId = stmt.getText(0);
                    Long date = stmt.isNull(1) ? null : Long.valueOf(stmt.getLong(1));
                    list.add(new JIdAndDate(journalId, date));
                }
            } finally {
                stmt.close();
            }
            return list;
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    /**
     * The two date bounds come first in slots 1 and 2, and filter follows in slot 3.
     */
    private static final List getJournalsJIdAndDateByDateAsFlow$lambda$0(String sql, long dateFrom, long dateTo,
            String filter, DbConnection connection) {
        try {
            SqlStatement stmt = connection.prepare(sql);
            ArrayList list;
            try {
                stmt.bindLong(1, dateFrom);
                stmt.bindLong(2, dateTo);
                stmt.bindText(3, filter);
                list = new ArrayList<>();
                while (stmt.step()) {
                    String journalId = stmt.getText(0);
                    Long date = stmt.isNull(1) ? null : Long.valueOf(stmt.getLong(1));
                    list.add(new JIdAndDate(journalId, date));
                }
            } finally {
                stmt.close();
            }
            return list;
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    /**
     * Slot order is text, activity, filter. Activity is bound as a long.
     */
    private static final List getJournalsJIdAndDateByTextAndActivityAsFlow$lambda$0(String sql, String text,
            int activity, String filter, DbConnection connection) {
        try {
            SqlStatement stmt = connection.prepare(sql);
            ArrayList list;
            try {
                stmt.bindText(1, text);
                stmt.bindLong(2, activity);
                stmt.bindText(3, filter);
                list = new ArrayList<>();
                while (stmt.step()) {
                    String journalId = stmt.getText(0);
                    Long date = stmt.isNull(1) ? null : Long.valueOf(stmt.getLong(1));
                    list.add(new JIdAndDate(journalId, date));
                }
            } finally {
                stmt.close();
            }
            return list;
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    /**
     * Slot order is text, favourite, filter. The int favourite flag is bound as a long.
     */
    private static final List getJournalsJIdAndDateByTextAndFavAsFlow$lambda$0(String sql, String text,
            int favourite, String filter, DbConnection connection) {
        try {
            SqlStatement stmt = connection.prepare(sql);
            ArrayList list;
            try {
                stmt.bindText(1, text);
                stmt.bindLong(2, favourite);
                stmt.bindText(3, filter);
                list = new ArrayList<>();
                while (stmt.step()) {
                    String journalId = stmt.getText(0);
                    Long date = stmt.isNull(1) ? null : Long.valueOf(stmt.getLong(1));
                    list.add(new JIdAndDate(journalId, date));
                }
            } finally {
                stmt.close();
            }
            return list;
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    /**
     * Slot order is text, sentimentFrom, sentimentTo, filter.
     */
    private static final List getJournalsJIdAndDateByTextAndSentimentAsFlow$lambda$0(String sql, String text,
            double sentimentFrom, double sentimentTo, String filter, DbConnection connection) {
        try {
            SqlStatement stmt = connection.prepare(sql);
            ArrayList list;
            try {
                stmt.bindText(1, text);
                stmt.bindDouble(2, sentimentFrom);
                stmt.bindDouble(3, sentimentTo);
                stmt.bindText(4, filter);
                list = new ArrayList<>();
                while (stmt.step()) {
                    String journalId = stmt.getText(0);
                    Long date = stmt.isNull(1) ? null : Long.valueOf(stmt.getLong(1));
                    list.add(new JIdAndDate(journalId, date));
                }
            } finally {
                stmt.close();
            }
            return list;
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    /**
     * Slot order is text, tagId, filter. tagId is bound as a long.
     */
    private static final List getJournalsJIdAndDateByTextAndTagAsFlow$lambda$0(String sql, String text, int tagId,
            String filter, DbConnection connection) {
        try {
            SqlStatement stmt = connection.prepare(sql);
            ArrayList list;
            try {
                stmt.bindText(1, text);
                stmt.bindLong(2, tagId);
                stmt.bindText(3, filter);
                list = new ArrayList<>();
                while (stmt.step()) {
                    String journalId = stmt.getText(0);
                    Long date = stmt.isNull(1) ? null : Long.valueOf(stmt.getLong(1));
                    list.add(new JIdAndDate(journalId, date));
                }
            } finally {
                stmt.close();
            }
            return list;
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    /**
     * Slot order is text, then filter.
     */
    private static final List getJournalsJIdAndDateByTextAsFlow$lambda$0(String sql, String text, String filter,
            DbConnection connection) {
        try {
            SqlStatement stmt = connection.prepare(sql);
            ArrayList list;
            try {
                stmt.bindText(1, text);
                stmt.bindText(2, filter);
                list = new ArrayList<>();
                while (stmt.step()) {
                    String journalId = stmt.getText(0);
                    Long date = stmt.isNull(1) ? null : Long.valueOf(stmt.getLong(1));
                    list.add(new JIdAndDate(journalId, date));
                }
            } finally {
                stmt.close();
            }
            return list;
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    /**
     * The type argument is bound four times, in slots 2 to 5, and limit goes in slot 6. The SQL
     * must have exactly that many placeholders in that order. Each journal is returned with its
     * media list, and the result is an empty list when no row matches.
     */
    private static final List getLimitedPartialJournalsAsFlow$lambda$0(String sql, String jId, String type,
            long limit, JournalDao_Impl impl, DbConnection connection) {
        try {
            SqlStatement stmt = connection.prepare(sql);
            ArrayList list;
            try {
                // jId goes in slot 1, ahead of the four type slots.
                stmt.bindText(1, jId);
                stmt.bindText(2, type);
                stmt.bindText(3, type);
                stmt.bindText(4, type);
                stmt.bindText(5, type);
                stmt.bindLong(6, limit);
                // Collect the journal ids first so the related media load in one pass.
                LookupMap collectionMedia = new LookupMap(0);
                while (stmt.step()) {
                    String key = stmt.getText(0);
                    if (!collectionMedia.containsKey(key)) {
                        collectionMedia.put(key, new ArrayList<>());
                    }
                }
                // Rewinds for the second pass, which reads the same rows with the bindings already
                // set.
                stmt.reset();
                // Must fill the media lists before the second pass looks them up.
                impl.__fetchRelationshipMediaAscomJourneyAppMvvmModelsEntityMedia(connection, collectionMedia);
                list = new ArrayList<>();
                while (stmt.step()) {
                    String journalId = stmt.getText(0);
                    // Columns 1 to 22 follow a fixed SELECT order that differs from the Journal
                    // constructor order. For example, timezone is read at 3 but passed as the
                    // twenty-first argument, so a change to the SELECT list means updating these
                    // indexes.
                    Long dateModified = stmt.isNull(1) ? null : Long.valueOf(stmt.getLong(1));
                    Long dateOfJournal = stmt.isNull(2) ? null : Long.valueOf(stmt.getLong(2));
                    String timezone = stmt.isNull(3) ? null : stmt.getText(3);
                    String googleFId = stmt.isNull(4) ? null : stmt.getText(4);
                    Long googleVersion = stmt.isNull(5) ? null : Long.valueOf(stmt.getLong(5));
                    Integer synced = stmt.isNull(6) ? null : Integer.valueOf((int) stmt.getLong(6));
                    String musicArtist = stmt.isNull(7) ? null : stmt.getText(7);
                    String musicTitle = stmt.isNull(8) ? null : stmt.getText(8);
                    String address = stmt.isNull(9) ? null : stmt.getText(9);
                    Double lat = stmt.isNull(10) ? null : Double.valueOf(stmt.getDouble(10));
                    Double lon = stmt.isNull(11) ? null : Double.valueOf(stmt.getDouble(11));
                    Integer mood = stmt.isNull(12) ? null : Integer.valueOf((int) stmt.getLong(12));
                    Integer favouriteValue = stmt.isNull(13) ? null : Integer.valueOf((int) stmt.getLong(13));
                    Boolean favourite = favouriteValue != null ? Boolean.valueOf(favouriteValue.intValue() != 0) : null;
                    Double sentiment = stmt.isNull(14) ? null : Double.valueOf(stmt.getDouble(14));
                    String label = stmt.isNull(15) ? null : stmt.getText(15);
                    String folder = stmt.isNull(16) ? null : stmt.getText(16);
                    Integer weatherId = stmt.isNull(17) ? null : Integer.valueOf((int) stmt.getLong(17));
                    Double weatherDegreeC = stmt.isNull(18) ? null : Double.valueOf(stmt.getDouble(18));
                    String weatherDescription = stmt.isNull(19) ? null : stmt.getText(19);
                    String weatherIcon = stmt.isNull(20) ? null : stmt.getText(20);
                    String weatherPlace = stmt.isNull(21) ? null : stmt.getText(21);
                    String journalType = stmt.isNull(22) ? null : stmt.getText(22);
                    // text, previewText and linkedAccountId are not selected here and are passed
                    // as null.
                    Journal journal = new Journal(journalId, null, dateModified, dateOfJournal, synced, googleFId,
                            googleVersion, null, address, musicArtist, musicTitle, lat, lon, null, mood, weatherId,
                            weatherDegreeC, weatherDescription, weatherIcon, weatherPlace, timezone, label, sentiment,
                            favourite, folder, journalType);
                    Object value = MapUtil.getValue(stmt.getText(0), collectionMedia);
                    List medias = (List) value;
                    list.add(new JournalWithMedias(journal, medias));
                }
            } finally {
                stmt.close();
            }
            return list;
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    /**
     * The date is bound as text. Only the id and dateOfJournal are filled, and every other Journal
     * field is passed as null.
     */
    private static final List getListOfJournalsForHwWatch$lambda$0(String sql, String date,
            DbConnection connection) {
        try {
            SqlStatement stmt = connection.prepare(sql);
            ArrayList list;
            try {
                stmt.bindText(1, date);
                list = new ArrayList<>();
                while (stmt.step()) {
                    String journalId = stmt.getText(0);
                    Long dateOfJournal = stmt.isNull(1) ? null : Long.valueOf(stmt.getLong(1));
                    list.add(new Journal(journalId, null, null, dateOfJournal, null, null, null, null, null, null, null,
                            null, null, null, null, null, null, null, null, null, null, null, null, null, null, null));
                }
            } finally {
                stmt.close();
            }
            return list;
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    /**
     * Returns each journal matching jId and type with both its media and its tag word bags, or an
     * empty list when no row matches.
     */
    private static final List getPartialJournalObjectAsFlow$lambda$0(String sql, String jId, String type,
            JournalDao_Impl impl, DbConnection connection) {
        try {
            SqlStatement stmt = connection.prepare(sql);
            ArrayList list;
            try {
                stmt.bindText(1, jId);
                stmt.bindText(2, type);
                // Collect the journal ids first so media and tag word bags load in one pass each.
                LookupMap collectionMedia = new LookupMap(0);
                LookupMap collectionTagWordBag = new LookupMap(0);
                while (stmt.step()) {
                    String mediaKey = stmt.getText(0);
                    if (!collectionMedia.containsKey(mediaKey)) {
                        collectionMedia.put(mediaKey, new ArrayList<>());
                    }
                    String tagWordBagKey = stmt.getText(0);
                    if (!collectionTagWordBag.containsKey(tagWordBagKey)) {
                        collectionTagWordBag.put(tagWordBagKey, new ArrayList<>());
                    }
                }
                // Rewinds so the second pass rereads the rows with the jId and type bindings
                // unchanged.
                stmt.reset();
                // Both relation fetches must complete before the second pass reads from the maps.
                impl.__fetchRelationshipMediaAscomJourneyAppMvvmModelsEntityMedia(connection, collectionMedia);
                impl.__fetchRelationshipTagWordBagAscomJourneyAppMvvmModelsEntityTagWordBag(connection,
                        collectionTagWordBag);
                list = new ArrayList<>();
                while (stmt.step()) {
                    // Uses the same fixed 0 to 22 column layout as the limited query. text,
                    // previewText and linkedAccountId are again passed as null below.
                    String journalId = stmt.getText(0);
                    Long dateModified = stmt.isNull(1) ? null : Long.valueOf(stmt.getLong(1));
                    Long dateOfJournal = stmt.isNull(2) ? null : Long.valueOf(stmt.getLong(2));
                    String timezone = stmt.isNull(3) ? null : stmt.getText(3);
                    String googleFId = stmt.isNull(4) ? null : stmt.getText(4);
                    Long googleVersion = stmt.isNull(5) ? null : Long.valueOf(stmt.getLong(5));
                    Integer synced = stmt.isNull(6) ? null : Integer.valueOf((int) stmt.getLong(6));
                    String musicArtist = stmt.isNull(7) ? null : stmt.getText(7);
                    String musicTitle = stmt.isNull(8) ? null : stmt.getText(8);
                    String address = stmt.isNull(9) ? null : stmt.getText(9);
                    Double lat = stmt.isNull(10) ? null : Double.valueOf(stmt.getDouble(10));
                    Double lon = stmt.isNull(11) ? null : Double.valueOf(stmt.getDouble(11));
                    Integer mood = stmt.isNull(12) ? null : Integer.valueOf((int) stmt.getLong(12));
                    Integer favouriteValue = stmt.isNull(13) ? null : Integer.valueOf((int) stmt.getLong(13));
                    Boolean favourite = favouriteValue != null ? Boolean.valueOf(favouriteValue.intValue() != 0) : null;
                    Double sentiment = stmt.isNull(14) ? null : Double.valueOf(stmt.getDouble(14));
                    String label = stmt.isNull(15) ? null : stmt.getText(15);
                    String folder = stmt.isNull(16) ? null : stmt.getText(16);
                    Integer weatherId = stmt.isNull(17) ? null : Integer.valueOf((int) stmt.getLong(17));
                    Double weatherDegreeC = stmt.isNull(18) ? null : Double.valueOf(stmt.getDouble(18));
                    String weatherDescription = stmt.isNull(19) ? null : stmt.getText(19);
                    String weatherIcon = stmt.isNull(20) ? null : stmt.getText(20);
                    String weatherPlace = stmt.isNull(21) ? null : stmt.getText(21);
                    String journalType = stmt.isNull(22) ? null : stmt.getText(22);
                    Journal journal = new Journal(journalId, null, dateModified, dateOfJournal, synced, googleFId,
                            googleVersion, null, address, musicArtist, musicTitle, lat, lon, null, mood, weatherId,
                            weatherDegreeC, weatherDescription, weatherIcon, weatherPlace, timezone, label, sentiment,
                            favourite, folder, journalType);
                    // Both lookups use the same column-0 id that keyed the maps in the first pass.
                    Object mediaValue = MapUtil.getValue(stmt.getText(0), collectionMedia);
                    List medias = (List) mediaValue;
                    Object tagWordBagValue = MapUtil.getValue(stmt.getText(0), collectionTagWordBag);
                    List tagWordBags = (List) tagWordBagValue;
                    list.add(new JournalWithMediasAndTagWordBags(journal, medias, tagWordBags));
                }
            } finally {
                stmt.close();
            }
            return list;
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }
}
