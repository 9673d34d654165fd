/*
 * Maps the JournalV2 table, with its MediaFileV2 and TagWordBagV2 relations, to Java objects for
 * the JournalDaoV2 interface over Room's SQLiteConnection API. A read that carries relations runs
 * in two passes over one prepared statement. The first pass collects each distinct JId into a
 * LongSparseArray of empty lists. The relation fetchers then fill those lists with IN queries of
 * at most 999 keys, and the second pass builds wrapper objects around the same lists. Writes go
 * through an INSERT OR REPLACE adapter, an UPDATE OR ABORT adapter or plain DELETE and UPDATE
 * statements, and observed reads name the tables whose changes re-run them.
 */
package com.bridaren.app.mvvm.models.dao;

import com.bridaren.app.mvvm.models.entity.JIdAndDateV2;
import com.bridaren.app.mvvm.models.entity.JournalTextV2;
import com.bridaren.app.mvvm.models.entity.JournalV2;
import com.bridaren.app.mvvm.models.entity.JournalWithMediaFilesAndTagWordBagsV2;
import com.bridaren.app.mvvm.models.entity.JournalWithMediaFilesV2;
import com.bridaren.app.mvvm.models.entity.JournalWithTagWordBagsV2;
import com.bridaren.app.mvvm.models.entity.MediaFileV2;
import com.bridaren.app.mvvm.models.entity.TagWordBagV2;

import java.util.ArrayList;
import java.util.List;

import androidx.collection.LongSparseArray;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.reflect.KClass;
import kotlinx.coroutines.flow.Flow;
import androidx.room.util.DBUtil;
import androidx.room.coroutines.FlowUtil;
import androidx.room.util.SQLiteStatementUtil;
import kotlin.collections.CollectionsKt;
import androidx.room.util.SQLiteConnectionUtil;
import androidx.room.util.StringUtil;

/**
 * Implements JournalDaoV2. Each interface method hands a block either to DBUtil.performSuspending, for a single
 * suspending call, or to FlowUtil.createFlow, for an observed result. Each static run method pairs one SQL
 * string with the static method that binds its parameters and reads its rows. Binding order in
 * those methods must follow the placeholders of that string.
 */
public final class JournalDaoV2_Impl implements JournalDaoV2 {
  /**
   * Holds only getRequiredConverters, which returns an empty list. This DAO declares no type
   * converter classes: the Boolean favourite and uploaded flags are converted inline, to and from
   * integers, by the binding and reading code in this class.
   */
  public static final JournalDaoV2_Impl.Companion Companion = new JournalDaoV2_Impl.Companion();

  /**
   * The database every public method runs against. performSuspending uses it to obtain a
   * connection for one call, and createFlow uses it to get connections and to register observers
   * on the named tables. No method reassigns it, and besides the two adapters it is the only
   * per-instance state.
   */
  private final RoomDatabase __db;

  /**
   * Writes a whole JournalV2 row with INSERT OR REPLACE. Only insertJournal$lambda$0 uses it,
   * through insertAndReturnId, so the inserted or replaced row id is what insertJournal finally
   * reports.
   */
  private final EntityInsertAdapter __insertAdapterOfJournalV2;

  /**
   * Rewrites every column of the row matched by JId. Only updateJournal$lambda$0 uses it, through
   * handle, whose int result is the number of rows the UPDATE changed and becomes updateJournal's
   * result.
   */
  private final EntityDeleteOrUpdateAdapter __updateAdapterOfJournalV2;

  /**
   * Builds both adapters up front. They hold no reference to the database and receive a connection
   * on each call, so the same two adapter objects serve every insert and update made through this
   * instance.
   */
  public JournalDaoV2_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfJournalV2 = new InsertAdapter();
    this.__updateAdapterOfJournalV2 = new UpdateAdapter();
  }

  /**
   * Binds the synced flag first, then the account and the external id, to match the placeholder
   * order of the UPDATE. The interface method receives these as (linkedAccountId, externalId,
   * synced) and reorders them when calling here. For example synced 1, account a and id x run as
   * SET Synced = 1 WHERE LinkedAccountId = a AND ExternalId = x, and the result is the changed-row
   * count read from the connection afterwards.
   */
  public static int runUpdateJournalSynced(String linkedAccountId, int synced, String externalId,
      SQLiteConnection _connection) {
    return updateJournalSynced$lambda$0("UPDATE JournalV2 SET Synced = ? WHERE LinkedAccountId = ? AND ExternalId = ?",
        synced, linkedAccountId, externalId, _connection);
  }

  /**
   * The text argument goes into LIKE as given, with no wildcards added, so callers supply their
   * own. A pattern such as %rain% matches any Text containing rain, while a bare rain matches only
   * a Text equal to it; SQLite's LIKE ignores ASCII letter case by default. Favourite is compared
   * as an integer, so pass 1 or 0, the values the adapters store.
   */
  public static List runGetJournalsJIdAndDateByTextAndFavAsFlow(String linkedAccountId, int favourite,
      String text, SQLiteConnection _connection) {
    return getJournalsJIdAndDateByTextAndFavAsFlow$lambda$0("SELECT JId, DateModified FROM JournalV2 WHERE LinkedAccountId = ? AND Favourite = ? AND Text LIKE ? ORDER BY DateOfJournal DESC",
        linkedAccountId, favourite, text, _connection);
  }

  /**
   * Selects just JId, DateOfJournal and LinkedAccountId. Its binding method builds JournalV2
   * objects with the other 22 fields null and attaches each journal's media list. Both date bounds
   * are inclusive and are bound as text, so a journal whose DateOfJournal equals startDate or
   * endDate is included, and rows come back with the greatest DateOfJournal first.
   */
  public static List runGetAllBareJournalsAsJIdsWithMedias(String linkedAccountId, String startDate,
      String endDate, JournalDaoV2_Impl impl, SQLiteConnection _connection) {
    return getAllBareJournalsAsJIdsWithMedias$lambda$0("SELECT JId, DateOfJournal, LinkedAccountId FROM JournalV2 WHERE LinkedAccountId = ? AND (DateOfJournal >= ? AND DateOfJournal <= ?) ORDER BY DateOfJournal DESC",
        linkedAccountId, startDate, endDate, impl, _connection);
  }

  /**
   * Same shape as the favourite search, but it filters on Activity equality, with the code bound
   * as a long. The observed interface method takes (linkedAccountId, text, activity) and passes
   * activity before text here, so that they land on the second and third placeholders.
   */
  public static List runGetJournalsJIdAndDateByTextAndActivityAsFlow(String linkedAccountId, int activity,
      String text, SQLiteConnection _connection) {
    return getJournalsJIdAndDateByTextAndActivityAsFlow$lambda$0("SELECT JId, DateModified FROM JournalV2 WHERE LinkedAccountId = ? AND Activity = ? AND Text LIKE ? ORDER BY DateOfJournal DESC",
        linkedAccountId, activity, text, _connection);
  }

  /**
   * The six placeholders are, in order, account, start date, end date, minimum sentiment, maximum
   * sentiment and weather icon. The sentiment bounds are strict, so with min -1.0 and max 1.0 a
   * journal scored exactly 1.0 is left out. A NULL Sentiment or NULL WeatherIcon never matches.
   * Only (JId, DateModified) pairs are returned.
   */
  public static List runGetJournalsJIdAndDateByDateAndSentimentAndWeatherAsFlow(String linkedAccountId,
      String startDate, String endDate, double minSentiment, double maxSentiment, String weatherIcon,
      SQLiteConnection _connection) {
    return getJournalsJIdAndDateByDateAndSentimentAndWeatherAsFlow$lambda$0("SELECT JId, DateModified FROM JournalV2 WHERE LinkedAccountId = ? AND DateOfJournal >= ? AND DateOfJournal <= ? AND Sentiment > ? AND Sentiment < ? AND WeatherIcon = ? ORDER BY DateOfJournal DESC",
        linkedAccountId, startDate, endDate, minSentiment, maxSentiment, weatherIcon, _connection);
  }

  /**
   * Sorts DateOfJournal descending and keeps one row, so it yields the greatest DateOfJournal
   * value the account has under SQLite ordering. It yields null when the account has no journals
   * or when that top value is NULL.
   */
  public static String runGetJournalFirstDateAsFlow(String linkedAccountId, SQLiteConnection _connection)
      {
    return getJournalFirstDateAsFlow$lambda$0("SELECT DateOfJournal FROM JournalV2 WHERE LinkedAccountId = ? ORDER BY DateOfJournal DESC LIMIT 1",
        linkedAccountId, _connection);
  }

  /**
   * The synced flag is the first placeholder and the account the second, the reverse of this
   * method's parameter order. COUNT without GROUP BY yields one row even when nothing matches, so
   * an account with no journals in that state gives 0 rather than null.
   */
  public static int runGetJournalCountBySyncStatus(String linkedAccountId, int synced,
      SQLiteConnection _connection) {
    return getJournalCountBySyncStatus$lambda$0("SELECT COUNT(JId) FROM JournalV2 WHERE Synced = ? AND LinkedAccountId = ?",
        synced, linkedAccountId, _connection);
  }

  /**
   * Reads only JId, Lat and Lng for every journal of the account, and the binding method pairs
   * each of these minimal journals with its media files. Rows whose Lat or Lng is NULL are still
   * returned, carrying null coordinates.
   */
  public static List runGetJournalMapAsFlow(String linkedAccountId, JournalDaoV2_Impl impl,
      SQLiteConnection _connection) {
    return getJournalMapAsFlow$lambda$0("SELECT JId, Lat, Lng FROM JournalV2 WHERE LinkedAccountId = ?",
        linkedAccountId, impl, _connection);
  }

  /**
   * Five placeholders, in this order: start date, end date, minimum sentiment, maximum sentiment,
   * account. The SQL lists 22 columns and leaves out LinkedAccountId, Text and PreviewText, which
   * the binding method fills with null. Each result also carries its media files and its tag word
   * bags.
   */
  public static List runGetAllPartialJournalWithMediasAndTagWordBagsByDateAndSentiment(String startDate,
      String endDate, double minSentiment, double maxSentiment, String linkedAccountId, JournalDaoV2_Impl impl,
      SQLiteConnection _connection) {
    return getAllPartialJournalWithMediasAndTagWordBagsByDateAndSentiment$lambda$0("SELECT JId, DateModified, DateOfJournal, Timezone, ExternalId, Version,\n            Synced, MusicArtist, MusicTitle, Address, Lat, Lng, Activity, Favourite, Sentiment,\n            WeatherId, WeatherDegreeC, WeatherDescription, WeatherIcon, WeatherPlace, FormatType, Alias FROM JournalV2 WHERE DateOfJournal >= ? AND DateOfJournal <= ?\n        AND Sentiment > ? AND Sentiment < ?\n        AND LinkedAccountId = ? ORDER BY DateOfJournal DESC",
        startDate, endDate, minSentiment, maxSentiment, linkedAccountId, impl, _connection);
  }

  /**
   * Static entry the tag word bag fetcher uses to run each 999-key batch back through the same
   * instance method. A batch is never larger than 999 keys, so the size check in that inner call
   * is false and it goes straight to the IN query instead of batching again.
   */
  public static Unit runFetchRelationshipTagWordBagV2(JournalDaoV2_Impl impl, SQLiteConnection _connection,
      LongSparseArray _map) {
    return __fetchRelationshipTagWordBagV2AscomJourneyAppMvvmModelsEntityTagWordBagV2$lambda$0(impl, _connection,
        _map);
  }

  /**
   * Delegates to the update adapter. The returned int is the number of rows the UPDATE changed,
   * which is 0 when no row has the journal's JId.
   */
  public static int runUpdateJournal(JournalDaoV2_Impl impl, JournalV2 journal, SQLiteConnection _connection) {
    return updateJournal$lambda$0(impl, journal, _connection);
  }

  /**
   * Lists every journal of the account as a (JId, DateModified) pair, with the greatest
   * DateOfJournal first. No relations are loaded, so the observed flow that uses this watches
   * JournalV2 alone.
   */
  public static List runGetAllJournalsJIdAndDateAsFlow(String linkedAccountId, SQLiteConnection _connection)
      {
    return getAllJournalsJIdAndDateAsFlow$lambda$0("SELECT JId, DateModified FROM JournalV2 WHERE LinkedAccountId = ? ORDER BY DateOfJournal DESC",
        linkedAccountId, _connection);
  }

  /**
   * Shares the account and inclusive date filter of the bare variant, but reads the 22-column
   * partial projection. Each result therefore has every JournalV2 field except LinkedAccountId,
   * Text and PreviewText, plus its media files; tag word bags are not loaded.
   */
  public static List runGetAllJournalsAsJIdsWithMedias(String linkedAccountId, String startDate, String endDate,
      JournalDaoV2_Impl impl, SQLiteConnection _connection) {
    return getAllJournalsAsJIdsWithMedias$lambda$0("SELECT JId, DateModified, DateOfJournal, Timezone, ExternalId, Version,\n            Synced, MusicArtist, MusicTitle, Address, Lat, Lng, Activity, Favourite, Sentiment,\n            WeatherId, WeatherDegreeC, WeatherDescription, WeatherIcon, WeatherPlace, FormatType, Alias FROM JournalV2 WHERE LinkedAccountId = ? AND (DateOfJournal >= ? AND DateOfJournal <= ?) ORDER BY DateOfJournal DESC",
        linkedAccountId, startDate, endDate, impl, _connection);
  }

  /**
   * Filters on Favourite equality. The adapters store the flag as 1, 0 or NULL, so favourite 1
   * returns flagged journals, 0 the unflagged ones, and rows holding NULL match neither value.
   * Each result carries media files and tag word bags.
   */
  public static List runGetAllPartialJournalsWithFav(String linkedAccountId, int favourite,
      JournalDaoV2_Impl impl, SQLiteConnection _connection) {
    return getAllPartialJournalsWithFav$lambda$0("SELECT JId, DateModified, DateOfJournal, Timezone, ExternalId, Version,\n            Synced, MusicArtist, MusicTitle, Address, Lat, Lng, Activity, Favourite, Sentiment,\n            WeatherId, WeatherDegreeC, WeatherDescription, WeatherIcon, WeatherPlace, FormatType, Alias FROM JournalV2 WHERE LinkedAccountId = ? AND Favourite = ? ORDER BY DateOfJournal DESC",
        linkedAccountId, favourite, impl, _connection);
  }

  /**
   * Counts the account's journals; COUNT(JId) skips NULL JId values, and the binding method
   * narrows the long count to int.
   */
  public static int runGetJournalCount(String linkedAccountId, SQLiteConnection _connection) {
    return getJournalCount$lambda$0("SELECT COUNT(JId) FROM JournalV2 WHERE LinkedAccountId = ?", linkedAccountId,
        _connection);
  }

  /**
   * The same sortOrder string fills all four CASE placeholders, and each CASE yields a sort key
   * only for its own code. With B1 the first three CASEs give NULL for every row, so only the
   * fourth has effect and rows sort ascending by DateModified. A0 sorts by DateOfJournal
   * descending. Any other code leaves every key NULL, and SQLite then returns the rows in no
   * defined order.
   */
  public static List runGetAllPartialJournalsAsFlow(String linkedAccountId, String sortOrder,
      JournalDaoV2_Impl impl, SQLiteConnection _connection) {
    return getAllPartialJournalsAsFlow$lambda$0("SELECT JId, DateModified, DateOfJournal, Timezone, ExternalId, Version,\n        Synced, MusicArtist, MusicTitle, Address, Lat, Lng, Activity, Favourite, Sentiment,\n        WeatherId, WeatherDegreeC, WeatherDescription, WeatherIcon, WeatherPlace, FormatType, Alias\n        FROM JournalV2 WHERE LinkedAccountId = ? ORDER BY \n        CASE ? WHEN 'A0' THEN DateOfJournal END DESC,\n        CASE ? WHEN 'A1' THEN DateOfJournal END ASC,\n        CASE ? WHEN 'B0' THEN DateModified END DESC,\n        CASE ? WHEN 'B1' THEN DateModified END ASC",
        linkedAccountId, sortOrder, impl, _connection);
  }

  /**
   * Reads only the Text column of one journal. The binding method wraps it in a JournalTextV2 and
   * returns null only when no row has that JId.
   */
  public static JournalTextV2 runGetJournalTextByJIdAsFlow(long jId, SQLiteConnection _connection) {
    return getJournalTextByJIdAsFlow$lambda$0("SELECT Text FROM JournalV2 WHERE JId = ? LIMIT 1", jId, _connection);
  }

  /**
   * Returns the PreviewText of one journal. It gives null both when the JId is absent and when its
   * PreviewText is NULL, and the caller cannot tell these two cases apart.
   */
  public static String runGetJournalPreviewText(long jId, SQLiteConnection _connection) {
    return getJournalPreviewText$lambda$0("SELECT PreviewText FROM JournalV2 WHERE JId = ? LIMIT 1", jId,
        _connection);
  }

  /**
   * Deletes by JId. A JId that does not exist is not an error; the DELETE simply changes no rows
   * and the method still returns Unit.
   */
  public static Unit runRemoveJournalByJId(long jId, SQLiteConnection _connection) {
    return removeJournalByJId$lambda$0("DELETE FROM JournalV2 WHERE JId = ?", jId, _connection);
  }

  /**
   * Joins TagV2 so that only journals linked to the given TWId come back. As a join, a journal
   * linked to that TWId by two TagV2 rows appears twice in the result; both entries then share one
   * media list and one tag list, because the relation maps hold one list per JId.
   */
  public static List runGetAllPartialJournalsWithTag(String linkedAccountId, long tagWordBagId,
      JournalDaoV2_Impl impl, SQLiteConnection _connection) {
    return getAllPartialJournalsWithTag$lambda$0("SELECT j.JId, DateModified, DateOfJournal, Timezone, ExternalId, Version,\n            Synced, MusicArtist, MusicTitle, Address, Lat, Lng, Activity, Favourite, Sentiment,\n            WeatherId, WeatherDegreeC, WeatherDescription, WeatherIcon, WeatherPlace, FormatType, Alias FROM JournalV2 AS j JOIN TagV2 AS t ON j.JId = t.JId WHERE LinkedAccountId = ?\n        AND t.TWId = ? ORDER BY DateOfJournal DESC",
        linkedAccountId, tagWordBagId, impl, _connection);
  }

  /**
   * Deletes every JournalV2 row. There is no WHERE clause, so journals of all accounts are
   * removed, not those of one account.
   */
  public static Unit runDeleteAllJournals(SQLiteConnection _connection) {
    return deleteAllJournals$lambda$0("DELETE FROM JournalV2", _connection);
  }

  /**
   * Binds the account, the minimum sentiment, the maximum sentiment and then the LIKE pattern. The
   * interface method takes text before the bounds and reorders them here. The sentiment bounds are
   * strict, as in every other sentiment filter in this class.
   */
  public static List runGetJournalsJIdAndDateByTextAndSentimentAsFlow(String linkedAccountId,
      double minSentiment, double maxSentiment, String text, SQLiteConnection _connection) {
    return getJournalsJIdAndDateByTextAndSentimentAsFlow$lambda$0("SELECT JId, DateModified FROM JournalV2 WHERE LinkedAccountId = ? AND Sentiment > ? AND Sentiment < ? AND Text LIKE ? ORDER BY DateOfJournal DESC",
        linkedAccountId, minSentiment, maxSentiment, text, _connection);
  }

  /**
   * The latitude and longitude bounds are inclusive, so a journal at exactly minLat is included,
   * and a NULL Lat or Lng never matches. The box is a plain range test on each axis: with minLng
   * greater than maxLng no row matches, so a box crossing longitude 180 returns nothing unless it
   * is queried as two boxes.
   */
  public static List runGetPartialJournalsByBoundAsFlow(double minLat, double maxLat, double minLng,
      double maxLng, String linkedAccountId, JournalDaoV2_Impl impl, SQLiteConnection _connection) {
    return getPartialJournalsByBoundAsFlow$lambda$0("SELECT JId, DateModified, DateOfJournal, Timezone, ExternalId, Version,\n            Synced, MusicArtist, MusicTitle, Address, Lat, Lng, Activity, Favourite, Sentiment,\n            WeatherId, WeatherDegreeC, WeatherDescription, WeatherIcon, WeatherPlace, FormatType, Alias\n        FROM JournalV2 WHERE Lat >= ? AND Lat <= ? AND Lng >= ? AND Lng <= ?\n        AND LinkedAccountId = ? ORDER BY DateOfJournal DESC",
        minLat, maxLat, minLng, maxLng, linkedAccountId, impl, _connection);
  }

  /**
   * Sorts DateOfJournal ascending and keeps one row, giving the smallest DateOfJournal value the
   * account has. It gives null when the account has no journals or when that value is NULL.
   */
  public static String runGetJournalLastDateAsFlow(String linkedAccountId, SQLiteConnection _connection)
      {
    return getJournalLastDateAsFlow$lambda$0("SELECT DateOfJournal FROM JournalV2 WHERE LinkedAccountId = ? ORDER BY DateOfJournal ASC LIMIT 1",
        linkedAccountId, _connection);
  }

  /**
   * Filters by tag through a join on TagV2 and by a LIKE pattern on j.Text. The tag id is an int
   * here, bound as a long. A journal linked twice to the same TWId would produce two identical
   * pairs.
   */
  public static List runGetJournalsJIdAndDateByTextAndTagAsFlow(String linkedAccountId, int tagWordBagId,
      String text, SQLiteConnection _connection) {
    return getJournalsJIdAndDateByTextAndTagAsFlow$lambda$0("SELECT j.JId, j.DateModified FROM JournalV2 AS j JOIN TagV2 AS t ON j.JId = t.JId WHERE LinkedAccountId = ? AND t.TWId = ? AND j.Text LIKE ? ORDER BY DateOfJournal DESC",
        linkedAccountId, tagWordBagId, text, _connection);
  }

  /**
   * Six placeholders: account, start, end, minimum sentiment, maximum sentiment, activity. The
   * date bounds are inclusive, the sentiment bounds strict and the activity match exact.
   */
  public static List runGetJournalsJIdAndDateByDateAndSentimentAndActivityAsFlow(String linkedAccountId,
      String startDate, String endDate, double minSentiment, double maxSentiment, int activity,
      SQLiteConnection _connection) {
    return getJournalsJIdAndDateByDateAndSentimentAndActivityAsFlow$lambda$0("SELECT JId, DateModified FROM JournalV2 WHERE LinkedAccountId = ? AND DateOfJournal >= ? AND DateOfJournal <= ? AND Sentiment > ? AND Sentiment < ? AND Activity = ? ORDER BY DateOfJournal DESC",
        linkedAccountId, startDate, endDate, minSentiment, maxSentiment, activity, _connection);
  }

  /**
   * Fills the lists already stored in _map, keyed by JId, with every MediaFileV2 row whose JId is
   * one of the map's keys. It changes those lists in place and returns nothing, so callers read
   * the media from the same map afterwards. A key with no media keeps its empty list, which is why
   * the callers' later null checks fail only for a key that was never put in the map.
   */
  private final void __fetchRelationshipMediaFileV2AscomJourneyAppMvvmModelsEntityMediaFileV2(
      SQLiteConnection _connection, LongSparseArray _map) {
    // An empty map means the parent query returned no rows. Returning here avoids preparing a
    // statement whose IN list would be empty.
    if (_map.isEmpty()) {
      return;
    }
    // Larger key sets are queried in batches of at most 999 keys.
    if (_map.size() > 999) {
      // Reused for every batch; its capacity of 999 matches the flush size used below.
      LongSparseArray _batch = new LongSparseArray(999);
      int _mapSize = _map.size();
      int _tmpIndex = 0;
      int _batchIndex = 0;
      // Walks the keys in the map's order, which for a LongSparseArray is ascending by key. With
      // 2,500 keys it flushes after the 999th and the 1,998th key, and the remaining 502 go
      // through the final call after the loop.
      while (_tmpIndex < _mapSize) {
        long _tmpKey = _map.keyAt(_tmpIndex);
        // The list put into the batch is the one returned by _map.valueAt; no new list is made
        // here. That is what lets rows appended during a batch reach the caller's lists. 
        _batch.put(_tmpKey, _map.valueAt(_tmpIndex));
        _tmpIndex++;
        // Pre-increment, so the count includes the key just added; the batch is queried as soon as
        // it holds exactly 999 entries.
        if (++_batchIndex == 999) {
          // Runs this same method on the batch. With 999 keys the size check above is false, so
          // the inner call goes straight to the IN query.
          runFetchRelationshipMediaFileV2(this, _connection, _batch);
          // Clearing drops only the batch's references. The lists still live in _map and keep the
          // rows that were just appended to them.
          _batch.clear();
          _batchIndex = 0;
        }
      }
      // Flushes the last partial batch. When the key count is an exact multiple of 999 the counter
      // is zero here and no extra query runs.
      if (_batchIndex > 0) {
        runFetchRelationshipMediaFileV2(this, _connection, _batch);
      }
      // Returns without running the direct query below, since every key has already been handled
      // in a batch.
      return;
    }
    // Column positions 0 to 11 of this SELECT are the indices read in the row loop below. Adding
    // or reordering a column here means changing each getLong and getText index that follows.
    StringBuilder _stringBuilder = new StringBuilder("SELECT `MId`,`ExternalId`,`LinkedAccountId`,`JId`,`FileMetadataDate`,`CreatedAt`,`FileName`,`MimeType`,`Ext`,`Position`,`Alias`,`Uploaded` FROM `MediaFileV2` WHERE `JId` IN (");
    // Appends one question mark per key, separated by commas, so three keys give ?,?,? and the IN
    // list length equals the number of values bound below.
    StringUtil.appendPlaceholders(_stringBuilder, _map.size());
    SQLiteStatement _stmt = _connection.prepare(_stringBuilder.append(")").toString());
    int _inputSize = _map.size();
    int _argIndex = 1;
    for (int _keyIndex = 0; _keyIndex < _inputSize; _keyIndex++) {
      // Placeholders are numbered from 1 while keyAt is 0-based, hence the separate _argIndex: the
      // map's key at index 0 goes to placeholder 1.
      _stmt.bindLong(_argIndex, _map.keyAt(_keyIndex));
      _argIndex++;
    }
    try {
      // Looks the JId column up by name rather than trusting position 3. If it is missing, the
      // method returns with the lists untouched, and the finally block still closes the statement.
      int _itemKeyIndex = SQLiteStatementUtil.getColumnIndex(_stmt, "JId");
      if (_itemKeyIndex == -1) {
        return;
      }
      while (_stmt.step()) {
        Long _tmpKey;
        // A media row with a NULL JId belongs to no journal, so it is skipped below instead of
        // being looked up.
        if (_stmt.isNull(_itemKeyIndex)) {
          _tmpKey = null;
        } else {
          _tmpKey = _stmt.getLong(_itemKeyIndex);
        }
        if (_tmpKey != null) {
          // Looks up the list for the row's JId and skips the row when the map has none. Rows are
          // appended in the order SQLite returns them; the SQL has no ORDER BY, so list order is
          // not tied to the Position column.
          List _relation = (List) _map.get(_tmpKey);
          if (_relation != null) {
            // MId is read without a null check and treated as present; every other column maps SQL
            // NULL to Java null.
            long _tmpMId = _stmt.getLong(0);
            String _tmpExternalId = _stmt.isNull(1) ? null : _stmt.getText(1);
            String _tmpLinkedAccountId = _stmt.isNull(2) ? null : _stmt.getText(2);
            Long _tmpJId = _stmt.isNull(3) ? null : Long.valueOf(_stmt.getLong(3));
            String _tmpFileMetadataDate = _stmt.isNull(4) ? null : _stmt.getText(4);
            String _tmpCreatedAt = _stmt.isNull(5) ? null : _stmt.getText(5);
            String _tmpFileName = _stmt.isNull(6) ? null : _stmt.getText(6);
            String _tmpMimeType = _stmt.isNull(7) ? null : _stmt.getText(7);
            String _tmpExt = _stmt.isNull(8) ? null : _stmt.getText(8);
            // Position is read as a long and narrowed to int, so a value outside the int range
            // would wrap.
            Integer _tmpPosition = _stmt.isNull(9) ? null : Integer.valueOf((int) _stmt.getLong(9));
            String _tmpAlias = _stmt.isNull(10) ? null : _stmt.getText(10);
            Number _tmpUploadedValue;
            if (_stmt.isNull(11)) {
              _tmpUploadedValue = null;
            } else {
              _tmpUploadedValue = (int) _stmt.getLong(11);
            }
            // Any non-zero Uploaded value becomes true, 0 becomes false, and NULL stays null; a
            // stored 2 therefore reads back as true.
            Boolean _tmpUploaded = _tmpUploadedValue != null ? Boolean.valueOf(_tmpUploadedValue.intValue() != 0) : null;
            _relation.add(new MediaFileV2(_tmpMId, _tmpExternalId, _tmpLinkedAccountId, _tmpJId, _tmpFileMetadataDate,
                _tmpCreatedAt, _tmpFileName, _tmpMimeType, _tmpExt, _tmpPosition, _tmpAlias, _tmpUploaded));
          }
        }
      }
    } finally {
      // Closing in finally releases the statement even when a getter throws partway through a row.
      _stmt.close();
    }
  }

  /**
   * Lets the static runner call the instance fetcher; it returns Unit so that it fits the runner's
   * signature.
   */
  private static final Unit __fetchRelationshipMediaFileV2AscomJourneyAppMvvmModelsEntityMediaFileV2$lambda$0(
      JournalDaoV2_Impl impl, SQLiteConnection _connection, LongSparseArray _map) {
    impl.__fetchRelationshipMediaFileV2AscomJourneyAppMvvmModelsEntityMediaFileV2(_connection, _map);
    return Unit.INSTANCE;
  }

  /**
   * Fills the per-JId lists in _map with TagWordBagV2 rows reached through the TagV2 junction
   * table. A tag word bag linked to three journals is therefore added once to each of those three
   * lists, as separate objects. Batching and key binding follow the media fetcher step for step;
   * only the SQL and the row mapping differ.
   */
  private final void __fetchRelationshipTagWordBagV2AscomJourneyAppMvvmModelsEntityTagWordBagV2(
      SQLiteConnection _connection, LongSparseArray _map) {
    // No parent rows, so there is nothing to query; this also avoids an empty IN list.
    if (_map.isEmpty()) {
      return;
    }
    // Larger key sets are queried in batches of at most 999 keys.
    if (_map.size() > 999) {
      LongSparseArray _batch = new LongSparseArray(999);
      int _mapSize = _map.size();
      int _tmpIndex = 0;
      int _batchIndex = 0;
      // Walks the keys in ascending order. With 1,000 keys this makes one call with 999 keys and a
      // final call with the last key.
      while (_tmpIndex < _mapSize) {
        long _tmpKey = _map.keyAt(_tmpIndex);
        _batch.put(_tmpKey, _map.valueAt(_tmpIndex));
        _tmpIndex++;
        if (++_batchIndex == 999) {
          // Each full batch goes through the static runner back into this method, where a size of
          // 999 takes the direct query path.
          runFetchRelationshipTagWordBagV2(this, _connection, _batch);
          _batch.clear();
          _batchIndex = 0;
        }
      }
      if (_batchIndex > 0) {
        runFetchRelationshipTagWordBagV2(this, _connection, _batch);
      }
      return;
    }
    // Selects the four TagWordBagV2 columns at positions 0 to 3 and the junction's JId at position
    // 4, which is the key used to find the owning list. The WHERE filters on the junction, so a
    // JId with no TagV2 rows produces no rows and keeps its empty list.
    StringBuilder _stringBuilder = new StringBuilder("SELECT `TagWordBagV2`.`TWId` AS `TWId`,`TagWordBagV2`.`LinkedAccountId` AS `LinkedAccountId`,`TagWordBagV2`.`ExternalTId` AS `ExternalTId`,`TagWordBagV2`.`Title` AS `Title`,_junction.`JId` FROM `TagV2` AS _junction INNER JOIN `TagWordBagV2` ON (_junction.`TWId` = `TagWordBagV2`.`TWId`) WHERE _junction.`JId` IN (");
    // One question mark per key, matching the bindLong loop below.
    StringUtil.appendPlaceholders(_stringBuilder, _map.size());
    SQLiteStatement _stmt = _connection.prepare(_stringBuilder.append(")").toString());
    int _inputSize = _map.size();
    int _argIndex = 1;
    for (int _keyIndex = 0; _keyIndex < _inputSize; _keyIndex++) {
      _stmt.bindLong(_argIndex, _map.keyAt(_keyIndex));
      _argIndex++;
    }
    try {
      while (_stmt.step()) {
        // Reads the junction JId at index 4 without a null check and uses it to find the list; a
        // row whose key has no list in the map is skipped.
        List _relation = (List) _map.get(_stmt.getLong(4));
        if (_relation != null) {
          // TWId is read as a required long; the other three columns map NULL to null.
          long _tmpTWId = _stmt.getLong(0);
          String _tmpLinkedAccountId = _stmt.isNull(1) ? null : _stmt.getText(1);
          String _tmpExternalTId = _stmt.isNull(2) ? null : _stmt.getText(2);
          String _tmpTitle = _stmt.isNull(3) ? null : _stmt.getText(3);
          _relation.add(new TagWordBagV2(_tmpTWId, _tmpLinkedAccountId, _tmpExternalTId, _tmpTitle));
        }
      }
    } finally {
      // Closing in finally releases the statement even if a row read throws.
      _stmt.close();
    }
  }

  /**
   * Static wrapper around the tag fetcher that returns Unit for its runner.
   */
  private static final Unit __fetchRelationshipTagWordBagV2AscomJourneyAppMvvmModelsEntityTagWordBagV2$lambda$0(
      JournalDaoV2_Impl impl, SQLiteConnection _connection, LongSparseArray _map) {
    impl.__fetchRelationshipTagWordBagV2AscomJourneyAppMvvmModelsEntityTagWordBagV2(_connection, _map);
    return Unit.INSTANCE;
  }

  /**
   * The sentiment bounds are strict: with min 0.0 and max 0.5 a journal scored exactly 0.5 is
   * excluded, and so is one with NULL Sentiment. Each result carries media files and tag word
   * bags.
   */
  public static List runGetAllPartialJournalsWithSentiment(String linkedAccountId, double minSentiment,
      double maxSentiment, JournalDaoV2_Impl impl, SQLiteConnection _connection) {
    return getAllPartialJournalsWithSentiment$lambda$0("SELECT JId, DateModified, DateOfJournal, Timezone, ExternalId, Version,\n            Synced, MusicArtist, MusicTitle, Address, Lat, Lng, Activity, Favourite, Sentiment,\n            WeatherId, WeatherDegreeC, WeatherDescription, WeatherIcon, WeatherPlace, FormatType, Alias FROM JournalV2 WHERE LinkedAccountId = ? AND Sentiment > ? \n        AND Sentiment < ? ORDER BY DateOfJournal DESC",
        linkedAccountId, minSentiment, maxSentiment, impl, _connection);
  }

  /**
   * Returns just the Sentiment values of the account's journals dated within the inclusive range,
   * greatest DateOfJournal first. The interface method passes the account last so that it lands on
   * the third placeholder.
   */
  public static List runGetAllJournalSentiments(String startDate, String endDate, String linkedAccountId,
      SQLiteConnection _connection) {
    return getAllJournalSentiments$lambda$0("SELECT Sentiment FROM JournalV2 WHERE DateOfJournal >= ? AND DateOfJournal <= ?\n        AND LinkedAccountId = ? ORDER BY DateOfJournal DESC",
        startDate, endDate, linkedAccountId, _connection);
  }

  /**
   * Joins TagV2 on JId and filters on the tag id together with the inclusive dates and strict
   * sentiment bounds. The observed flow built on this watches both JournalV2 and TagV2, because a
   * change to either table can alter the result.
   */
  public static List runGetJournalsJIdAndDateByDateAndSentimentAndTagAsFlow(String linkedAccountId,
      String startDate, String endDate, double minSentiment, double maxSentiment, int tagWordBagId,
      SQLiteConnection _connection) {
    return getJournalsJIdAndDateByDateAndSentimentAndTagAsFlow$lambda$0("SELECT j.JId, j.DateModified FROM JournalV2 AS j JOIN TagV2 AS t ON j.JId = t.JId WHERE LinkedAccountId = ? AND j.DateOfJournal >= ? AND j.DateOfJournal <= ? AND j.Sentiment > ? AND j.Sentiment < ? AND t.TWId = ? ORDER BY DateOfJournal DESC",
        linkedAccountId, startDate, endDate, minSentiment, maxSentiment, tagWordBagId, _connection);
  }

  /**
   * Same SQL as runGetJournalLastDateAsFlow, but run once for a suspending call instead of being
   * observed.
   */
  public static String runGetJournalLastDate(String linkedAccountId, SQLiteConnection _connection) {
    return getJournalLastDate$lambda$0("SELECT DateOfJournal FROM JournalV2 WHERE LinkedAccountId = ? ORDER BY DateOfJournal ASC LIMIT 1",
        linkedAccountId, _connection);
  }

  /**
   * Static entry the media fetcher's batch loop uses to run one batch; every other caller invokes
   * the instance method directly.
   */
  public static Unit runFetchRelationshipMediaFileV2(JournalDaoV2_Impl impl, SQLiteConnection _connection,
      LongSparseArray _map) {
    return __fetchRelationshipMediaFileV2AscomJourneyAppMvvmModelsEntityMediaFileV2$lambda$0(impl, _connection,
        _map);
  }

  /**
   * Steps the DELETE once. No row count is read, so callers learn nothing about how many journals
   * were removed.
   */
  private static final Unit deleteAllJournals$lambda$0(String _sql, SQLiteConnection _connection) {
    try {
      SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return Unit.INSTANCE;
    } catch (Throwable _error) {
      // rethrowUnchecked throws the original throwable itself, so callers see the exact exception
      // that was raised, checked or not. The outer throw is never reached; it only lets the catch
      // block end without a return value.
      throw rethrowUnchecked(_error);
    }
  }

  /**
   * Reads the 22-column partial projection for one JId with LIMIT 1. The observed flow watches
   * four tables, so adding media, tags or tag word bags for this journal re-emits it.
   */
  public static JournalWithMediaFilesAndTagWordBagsV2 runGetJournalWithMediasAndTagWordBagsByJIdAsFlow(long jId,
      JournalDaoV2_Impl impl, SQLiteConnection _connection) {
    return getJournalWithMediasAndTagWordBagsByJIdAsFlow$lambda$0("SELECT JId, DateModified, DateOfJournal, Timezone, ExternalId, Version,\n            Synced, MusicArtist, MusicTitle, Address, Lat, Lng, Activity, Favourite, Sentiment,\n            WeatherId, WeatherDegreeC, WeatherDescription, WeatherIcon, WeatherPlace, FormatType, Alias FROM JournalV2 WHERE JId = ? LIMIT 1",
        jId, impl, _connection);
  }

  /**
   * Filters by both account and JId, so a JId owned by another account yields an empty list rather
   * than that journal. The result is a list, empty when nothing matches.
   */
  public static List runGetPartialJournalObjectAsFlow(String linkedAccountId, long jId, JournalDaoV2_Impl impl,
      SQLiteConnection _connection) {
    return getPartialJournalObjectAsFlow$lambda$0("SELECT JId, DateModified, DateOfJournal, Timezone, ExternalId, Version,\n            Synced, MusicArtist, MusicTitle, Address, Lat, Lng, Activity, Favourite, Sentiment,\n            WeatherId, WeatherDegreeC, WeatherDescription, WeatherIcon, WeatherPlace, FormatType, Alias FROM JournalV2 WHERE LinkedAccountId = ? AND JId = ? ORDER BY DateOfJournal DESC",
        linkedAccountId, jId, impl, _connection);
  }

  /**
   * Inclusive date range for one account, 22 columns per journal, with media and tag word bag
   * lists. The interface passes the account first, and it is moved here to the third placeholder.
   */
  public static List runGetAllPartialJournalWithMediasAndTagWordBagsByDate(String startDate, String endDate,
      String linkedAccountId, JournalDaoV2_Impl impl, SQLiteConnection _connection) {
    return getAllPartialJournalWithMediasAndTagWordBagsByDate$lambda$0("SELECT JId, DateModified, DateOfJournal, Timezone, ExternalId, Version,\n            Synced, MusicArtist, MusicTitle, Address, Lat, Lng, Activity, Favourite, Sentiment,\n            WeatherId, WeatherDegreeC, WeatherDescription, WeatherIcon, WeatherPlace, FormatType, Alias FROM JournalV2 WHERE DateOfJournal >= ? AND DateOfJournal <= ?\n        AND LinkedAccountId = ? ORDER BY DateOfJournal DESC",
        startDate, endDate, linkedAccountId, impl, _connection);
  }

  /**
   * The first pass steps through every row only to collect distinct JIds. After reset, the media
   * fetch fills their lists, and the second pass steps the same rows again to build the results.
   * Both passes run the same bound statement, so the filter is evaluated twice.
   */
  private static final List getAllBareJournalsAsJIdsWithMedias$lambda$0(String _sql, String linkedAccountId,
      String startDate, String endDate, JournalDaoV2_Impl impl, SQLiteConnection _connection) {
    try {
      SQLiteStatement _stmt = _connection.prepare(_sql);
      ArrayList _result;
      try {
        _stmt.bindText(1, linkedAccountId);
        _stmt.bindText(2, startDate);
        _stmt.bindText(3, endDate);
        // Keyed by JId; each value is the list that ends up inside the matching
        // JournalWithMediaFilesV2.
        LongSparseArray _collectionMediaFiles = new LongSparseArray();
        while (_stmt.step()) {
          long _tmpKey = _stmt.getLong(0);
          // The containsKey check keeps one list per JId, so a JId seen twice shares one list
          // instead of having its media loaded twice.
          if (!_collectionMediaFiles.containsKey(_tmpKey)) {
            _collectionMediaFiles.put(_tmpKey, new ArrayList<>());
          }
        }
        // Reset rewinds the statement and keeps its bindings, which is why the second pass needs
        // no rebinding.
        _stmt.reset();
        // Must run between the two passes: the lists are filled here before the second pass wraps
        // them in results.
        impl.__fetchRelationshipMediaFileV2AscomJourneyAppMvvmModelsEntityMediaFileV2(_connection, _collectionMediaFiles);
        _result = new ArrayList<>();
        while (_stmt.step()) {
          long _tmpJId = _stmt.getLong(0);
          String _tmpDateOfJournal = _stmt.isNull(1) ? null : _stmt.getText(1);
          String _tmpLinkedAccountId = _stmt.isNull(2) ? null : _stmt.getText(2);
          // JournalV2 takes 25 arguments in table column order. This projection supplies only JId
          // (1st), LinkedAccountId (3rd) and DateOfJournal (8th), so the other 22 are null.
          JournalV2 _tmpJournal = new JournalV2(_tmpJId, null, _tmpLinkedAccountId, null, null, null, null,
              _tmpDateOfJournal, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
              null, null, null);
          // The JId is read again as the lookup key; it matches the key stored for this row in the
          // first pass.
          Object _tmpMediaFilesValue = _collectionMediaFiles.get(_stmt.getLong(0));
          if (_tmpMediaFilesValue == null) {
            // Can fire only if the second pass sees a JId the first pass did not, since every JId
            // the first pass saw was given a list.
            throw new IllegalStateException("Required value was null.");
          }
          List _tmpMediaFiles = (List) _tmpMediaFilesValue;
          _result.add(new JournalWithMediaFilesV2(_tmpJournal, _tmpMediaFiles));
        }
      } finally {
        _stmt.close();
      }
      return _result;
    } catch (Throwable _error) {
      throw rethrowUnchecked(_error);
    }
  }

  /**
   * A single pass with no relations. Each Sentiment is read with getDouble and boxed into the
   * result list.
   */
  private static final List getAllJournalSentiments$lambda$0(String _sql, String startDate, String endDate,
      String linkedAccountId, SQLiteConnection _connection) {
    try {
      SQLiteStatement _stmt = _connection.prepare(_sql);
      ArrayList _result;
      try {
        _stmt.bindText(1, startDate);
        _stmt.bindText(2, endDate);
        _stmt.bindText(3, linkedAccountId);
        _result = new ArrayList<>();
        while (_stmt.step()) {
          // One Double per journal row, in the SQL's order, greatest DateOfJournal first.
          _result.add(Double.valueOf(_stmt.getDouble(0)));
        }
      } finally {
        _stmt.close();
      }
      return _result;
    } catch (Throwable _error) {
      throw rethrowUnchecked(_error);
    }
  }

  /**
   * Runs SELECT * for the account's journals in the inclusive date range and builds full JournalV2
   * objects, including Text and PreviewText, each with its media files. No tag word bags are
   * loaded.
   */
  private static final List getAllJournalsAsFlow$lambda$0(String _sql, String linkedAccountId, String startDate,
      String endDate, JournalDaoV2_Impl impl, SQLiteConnection _connection) {
    try {
      SQLiteStatement _stmt = _connection.prepare(_sql);
      ArrayList _result;
      try {
        _stmt.bindText(1, linkedAccountId);
        _stmt.bindText(2, startDate);
        _stmt.bindText(3, endDate);
        // With SELECT * the column positions depend on the table definition, so each index is
        // resolved by name once, before stepping. getColumnIndexOrThrow fails immediately if a
        // column is missing.
        int _cursorIndexOfJId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "JId");
        int _cursorIndexOfExternalId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ExternalId");
        int _cursorIndexOfLinkedAccountId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "LinkedAccountId");
        int _cursorIndexOfText = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "Text");
        int _cursorIndexOfPreviewText = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "PreviewText");
        int _cursorIndexOfTimezone = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "Timezone");
        int _cursorIndexOfDateModified = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "DateModified");
        int _cursorIndexOfDateOfJournal = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "DateOfJournal");
        int _cursorIndexOfSynced = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "Synced");
        int _cursorIndexOfVersion = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "Version");
        int _cursorIndexOfAddress = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "Address");
        int _cursorIndexOfMusicArtist = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "MusicArtist");
        int _cursorIndexOfMusicTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "MusicTitle");
        int _cursorIndexOfLat = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "Lat");
        int _cursorIndexOfLng = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "Lng");
        int _cursorIndexOfWeatherId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "WeatherId");
        int _cursorIndexOfWeatherDegreeC = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "WeatherDegreeC");
        int _cursorIndexOfWeatherDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "WeatherDescription");
        int _cursorIndexOfWeatherIcon = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "WeatherIcon");
        int _cursorIndexOfWeatherPlace = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "WeatherPlace");
        int _cursorIndexOfActivity = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "Activity");
        int _cursorIndexOfSentiment = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "Sentiment");
        int _cursorIndexOfFavourite = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "Favourite");
        int _cursorIndexOfFormatType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "FormatType");
        int _cursorIndexOfAlias = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "Alias");
        // The first-pass keys are read through the name-resolved JId index, not position 0.
        LongSparseArray _collectionMediaFiles = new LongSparseArray();
        while (_stmt.step()) {
          long _tmpKey = _stmt.getLong(_cursorIndexOfJId);
          if (!_collectionMediaFiles.containsKey(_tmpKey)) {
            _collectionMediaFiles.put(_tmpKey, new ArrayList<>());
          }
        }
        // Rewinds the statement with its three bindings intact, so the second pass sees the same
        // rows.
        _stmt.reset();
        impl.__fetchRelationshipMediaFileV2AscomJourneyAppMvvmModelsEntityMediaFileV2(_connection, _collectionMediaFiles);
        _result = new ArrayList<>();
        while (_stmt.step()) {
          long _tmpJId = _stmt.getLong(_cursorIndexOfJId);
          String _tmpExternalId = _stmt.isNull(_cursorIndexOfExternalId) ? null : _stmt.getText(_cursorIndexOfExternalId);
          String _tmpLinkedAccountId = _stmt.isNull(_cursorIndexOfLinkedAccountId) ? null : _stmt.getText(_cursorIndexOfLinkedAccountId);
          String _tmpText = _stmt.isNull(_cursorIndexOfText) ? null : _stmt.getText(_cursorIndexOfText);
          String _tmpPreviewText = _stmt.isNull(_cursorIndexOfPreviewText) ? null : _stmt.getText(_cursorIndexOfPreviewText);
          String _tmpTimezone = _stmt.isNull(_cursorIndexOfTimezone) ? null : _stmt.getText(_cursorIndexOfTimezone);
          String _tmpDateModified = _stmt.isNull(_cursorIndexOfDateModified) ? null : _stmt.getText(_cursorIndexOfDateModified);
          String _tmpDateOfJournal = _stmt.isNull(_cursorIndexOfDateOfJournal) ? null : _stmt.getText(_cursorIndexOfDateOfJournal);
          // Integer columns are read as long and narrowed to int; Synced, WeatherId and Activity
          // all follow this rule.
          Integer _tmpSynced = _stmt.isNull(_cursorIndexOfSynced) ? null : Integer.valueOf((int) _stmt.getLong(_cursorIndexOfSynced));
          Long _tmpVersion = _stmt.isNull(_cursorIndexOfVersion) ? null : Long.valueOf(_stmt.getLong(_cursorIndexOfVersion));
          String _tmpAddress = _stmt.isNull(_cursorIndexOfAddress) ? null : _stmt.getText(_cursorIndexOfAddress);
          String _tmpMusicArtist = _stmt.isNull(_cursorIndexOfMusicArtist) ? null : _stmt.getText(_cursorIndexOfMusicArtist);
          String _tmpMusicTitle = _stmt.isNull(_cursorIndexOfMusicTitle) ? null : _stmt.getText(_cursorIndexOfMusicTitle);
          Double _tmpLat = _stmt.isNull(_cursorIndexOfLat) ? null : Double.valueOf(_stmt.getDouble(_cursorIndexOfLat));
          Double _tmpLng = _stmt.isNull(_cursorIndexOfLng) ? null : Double.valueOf(_stmt.getDouble(_cursorIndexOfLng));
          Integer _tmpWeatherId = _stmt.isNull(_cursorIndexOfWeatherId) ? null : Integer.valueOf((int) _stmt.getLong(_cursorIndexOfWeatherId));
          Double _tmpWeatherDegreeC = _stmt.isNull(_cursorIndexOfWeatherDegreeC) ? null : Double.valueOf(_stmt.getDouble(_cursorIndexOfWeatherDegreeC));
          String _tmpWeatherDescription = _stmt.isNull(_cursorIndexOfWeatherDescription) ? null : _stmt.getText(_cursorIndexOfWeatherDescription);
          String _tmpWeatherIcon = _stmt.isNull(_cursorIndexOfWeatherIcon) ? null : _stmt.getText(_cursorIndexOfWeatherIcon);
          String _tmpWeatherPlace = _stmt.isNull(_cursorIndexOfWeatherPlace) ? null : _stmt.getText(_cursorIndexOfWeatherPlace);
          Integer _tmpActivity = _stmt.isNull(_cursorIndexOfActivity) ? null : Integer.valueOf((int) _stmt.getLong(_cursorIndexOfActivity));
          Double _tmpSentiment = _stmt.isNull(_cursorIndexOfSentiment) ? null : Double.valueOf(_stmt.getDouble(_cursorIndexOfSentiment));
          Integer _tmpFavouriteValue = _stmt.isNull(_cursorIndexOfFavourite) ? null : Integer.valueOf((int) _stmt.getLong(_cursorIndexOfFavourite));
          // Favourite reads back as true for any non-zero value, false for 0 and null for NULL.
          Boolean _tmpFavourite = _tmpFavouriteValue != null ? Boolean.valueOf(_tmpFavouriteValue.intValue() != 0) : null;
          String _tmpFormatType = _stmt.isNull(_cursorIndexOfFormatType) ? null : _stmt.getText(_cursorIndexOfFormatType);
          String _tmpAlias = _stmt.isNull(_cursorIndexOfAlias) ? null : _stmt.getText(_cursorIndexOfAlias);
          // Every JournalV2 field here comes from the row, unlike the partial queries, which leave
          // three fields null.
          JournalV2 _tmpJournal = new JournalV2(_tmpJId, _tmpExternalId, _tmpLinkedAccountId, _tmpText, _tmpPreviewText,
              _tmpTimezone, _tmpDateModified, _tmpDateOfJournal, _tmpSynced, _tmpVersion, _tmpAddress, _tmpMusicArtist,
              _tmpMusicTitle, _tmpLat, _tmpLng, _tmpWeatherId, _tmpWeatherDegreeC, _tmpWeatherDescription,
              _tmpWeatherIcon, _tmpWeatherPlace, _tmpActivity, _tmpSentiment, _tmpFavourite, _tmpFormatType, _tmpAlias);
          Object _tmpMediaFilesValue = _collectionMediaFiles.get(_stmt.getLong(_cursorIndexOfJId));
          if (_tmpMediaFilesValue == null) {
            throw new IllegalStateException("Required value was null.");
          }
          List _tmpMediaFiles = (List) _tmpMediaFilesValue;
          _result.add(new JournalWithMediaFilesV2(_tmpJournal, _tmpMediaFiles));
        }
      } finally {
        _stmt.close();
      }
      return _result;
    } catch (Throwable _error) {
      throw rethrowUnchecked(_error);
    }
  }

  /**
   * Two passes over the 22-column projection, filtered by account and inclusive date range; it
   * attaches media lists only, with no tag word bags.
   */
  private static final List getAllJournalsAsJIdsWithMedias$lambda$0(String _sql, String linkedAccountId,
      String startDate, String endDate, JournalDaoV2_Impl impl, SQLiteConnection _connection) {
    try {
      SQLiteStatement _stmt = _connection.prepare(_sql);
      ArrayList _result;
      try {
        _stmt.bindText(1, linkedAccountId);
        _stmt.bindText(2, startDate);
        _stmt.bindText(3, endDate);
        LongSparseArray _collectionMediaFiles = new LongSparseArray();
        while (_stmt.step()) {
          long _tmpKey = _stmt.getLong(0);
          if (!_collectionMediaFiles.containsKey(_tmpKey)) {
            _collectionMediaFiles.put(_tmpKey, new ArrayList<>());
          }
        }
        _stmt.reset();
        impl.__fetchRelationshipMediaFileV2AscomJourneyAppMvvmModelsEntityMediaFileV2(_connection, _collectionMediaFiles);
        _result = new ArrayList<>();
        while (_stmt.step()) {
          long _tmpJId = _stmt.getLong(0);
          // Indices follow the SELECT list, not the JournalV2 constructor. DateModified is 1,
          // DateOfJournal 2, Timezone 3 and ExternalId 4, and Favourite at 13 comes before
          // Sentiment at 14.
          String _tmpDateModified = _stmt.isNull(1) ? null : _stmt.getText(1);
          String _tmpDateOfJournal = _stmt.isNull(2) ? null : _stmt.getText(2);
          String _tmpTimezone = _stmt.isNull(3) ? null : _stmt.getText(3);
          String _tmpExternalId = _stmt.isNull(4) ? null : _stmt.getText(4);
          Long _tmpVersion = _stmt.isNull(5) ? null : Long.valueOf(_stmt.getLong(5));
          Integer _tmpSynced = _stmt.isNull(6) ? null : Integer.valueOf((int) _stmt.getLong(6));
          String _tmpMusicArtist = _stmt.isNull(7) ? null : _stmt.getText(7);
          String _tmpMusicTitle = _stmt.isNull(8) ? null : _stmt.getText(8);
          String _tmpAddress = _stmt.isNull(9) ? null : _stmt.getText(9);
          Double _tmpLat = _stmt.isNull(10) ? null : Double.valueOf(_stmt.getDouble(10));
          Double _tmpLng = _stmt.isNull(11) ? null : Double.valueOf(_stmt.getDouble(11));
          Integer _tmpActivity = _stmt.isNull(12) ? null : Integer.valueOf((int) _stmt.getLong(12));
          Integer _tmpFavouriteValue = _stmt.isNull(13) ? null : Integer.valueOf((int) _stmt.getLong(13));
          Boolean _tmpFavourite = _tmpFavouriteValue != null ? Boolean.valueOf(_tmpFavouriteValue.intValue() != 0) : null;
          Double _tmpSentiment = _stmt.isNull(14) ? null : Double.valueOf(_stmt.getDouble(14));
          Integer _tmpWeatherId = _stmt.isNull(15) ? null : Integer.valueOf((int) _stmt.getLong(15));
          Double _tmpWeatherDegreeC = _stmt.isNull(16) ? null : Double.valueOf(_stmt.getDouble(16));
          String _tmpWeatherDescription = _stmt.isNull(17) ? null : _stmt.getText(17);
          String _tmpWeatherIcon = _stmt.isNull(18) ? null : _stmt.getText(18);
          String _tmpWeatherPlace = _stmt.isNull(19) ? null : _stmt.getText(19);
          String _tmpFormatType = _stmt.isNull(20) ? null : _stmt.getText(20);
          String _tmpAlias = _stmt.isNull(21) ? null : _stmt.getText(21);
          // LinkedAccountId, Text and PreviewText are not selected and are passed as null in
          // argument positions 3 to 5.
          JournalV2 _tmpJournal = new JournalV2(_tmpJId, _tmpExternalId, null, null, null, _tmpTimezone,
              _tmpDateModified, _tmpDateOfJournal, _tmpSynced, _tmpVersion, _tmpAddress, _tmpMusicArtist,
              _tmpMusicTitle, _tmpLat, _tmpLng, _tmpWeatherId, _tmpWeatherDegreeC, _tmpWeatherDescription,
              _tmpWeatherIcon, _tmpWeatherPlace, _tmpActivity, _tmpSentiment, _tmpFavourite, _tmpFormatType, _tmpAlias);
          Object _tmpMediaFilesValue = _collectionMediaFiles.get(_stmt.getLong(0));
          if (_tmpMediaFilesValue == null) {
            throw new IllegalStateException("Required value was null.");
          }
          List _tmpMediaFiles = (List) _tmpMediaFilesValue;
          _result.add(new JournalWithMediaFilesV2(_tmpJournal, _tmpMediaFiles));
        }
      } finally {
        _stmt.close();
      }
      return _result;
    } catch (Throwable _error) {
      throw rethrowUnchecked(_error);
    }
  }

  /**
   * Has no catch block, so exceptions from prepare, bind or step propagate as thrown. It builds
   * one JIdAndDateV2 per row, with a null date when DateModified is NULL.
   */
  private static final List getAllJournalsJIdAndDateAsFlow$lambda$0(String _sql, String linkedAccountId,
      SQLiteConnection _connection) {
    SQLiteStatement _stmt = _connection.prepare(_sql);
    ArrayList _result;
    try {
      _stmt.bindText(1, linkedAccountId);
      _result = new ArrayList<>();
      while (_stmt.step()) {
        long _tmpJId = _stmt.getLong(0);
        String _tmpDateModified = _stmt.isNull(1) ? null : _stmt.getText(1);
        _result.add(new JIdAndDateV2(_tmpJId, _tmpDateModified));
      }
    } finally {
      _stmt.close();
    }
    return _result;
  }

  /**
   * Binds start, end and account, then loads media files and tag word bags into two separate maps
   * keyed by the same JIds. The second pass builds one JournalWithMediaFilesAndTagWordBagsV2 per
   * row.
   */
  private static final List getAllPartialJournalWithMediasAndTagWordBagsByDate$lambda$0(String _sql,
      String startDate, String endDate, String linkedAccountId, JournalDaoV2_Impl impl, SQLiteConnection _connection) {
    try {
      SQLiteStatement _stmt = _connection.prepare(_sql);
      ArrayList _result;
      try {
        _stmt.bindText(1, startDate);
        _stmt.bindText(2, endDate);
        _stmt.bindText(3, linkedAccountId);
        LongSparseArray _collectionMediaFiles = new LongSparseArray();
        // A second map with its own lists: media and tags do not share list objects even though
        // the keys are identical.
        LongSparseArray _collectionTagWordBags = new LongSparseArray();
        while (_stmt.step()) {
          long _tmpKey = _stmt.getLong(0);
          if (!_collectionMediaFiles.containsKey(_tmpKey)) {
            _collectionMediaFiles.put(_tmpKey, new ArrayList<>());
          }
          // The key is read a second time for the tag map; both reads return the JId of the
          // current row.
          long _tmpKey_1 = _stmt.getLong(0);
          if (!_collectionTagWordBags.containsKey(_tmpKey_1)) {
            _collectionTagWordBags.put(_tmpKey_1, new ArrayList<>());
          }
        }
        _stmt.reset();
        // Media first, then tags. The two fetches are independent of each other, but both must
        // finish before the second pass reads the maps.
        impl.__fetchRelationshipMediaFileV2AscomJourneyAppMvvmModelsEntityMediaFileV2(_connection, _collectionMediaFiles);
        impl.__fetchRelationshipTagWordBagV2AscomJourneyAppMvvmModelsEntityTagWordBagV2(_connection, _collectionTagWordBags);
        _result = new ArrayList<>();
        while (_stmt.step()) {
          long _tmpJId = _stmt.getLong(0);
          String _tmpDateModified = _stmt.isNull(1) ? null : _stmt.getText(1);
          String _tmpDateOfJournal = _stmt.isNull(2) ? null : _stmt.getText(2);
          String _tmpTimezone = _stmt.isNull(3) ? null : _stmt.getText(3);
          String _tmpExternalId = _stmt.isNull(4) ? null : _stmt.getText(4);
          Long _tmpVersion = _stmt.isNull(5) ? null : Long.valueOf(_stmt.getLong(5));
          Integer _tmpSynced = _stmt.isNull(6) ? null : Integer.valueOf((int) _stmt.getLong(6));
          String _tmpMusicArtist = _stmt.isNull(7) ? null : _stmt.getText(7);
          String _tmpMusicTitle = _stmt.isNull(8) ? null : _stmt.getText(8);
          String _tmpAddress = _stmt.isNull(9) ? null : _stmt.getText(9);
          Double _tmpLat = _stmt.isNull(10) ? null : Double.valueOf(_stmt.getDouble(10));
          Double _tmpLng = _stmt.isNull(11) ? null : Double.valueOf(_stmt.getDouble(11));
          Integer _tmpActivity = _stmt.isNull(12) ? null : Integer.valueOf((int) _stmt.getLong(12));
          Integer _tmpFavouriteValue = _stmt.isNull(13) ? null : Integer.valueOf((int) _stmt.getLong(13));
          Boolean _tmpFavourite = _tmpFavouriteValue != null ? Boolean.valueOf(_tmpFavouriteValue.intValue() != 0) : null;
          Double _tmpSentiment = _stmt.isNull(14) ? null : Double.valueOf(_stmt.getDouble(14));
          Integer _tmpWeatherId = _stmt.isNull(15) ? null : Integer.valueOf((int) _stmt.getLong(15));
          Double _tmpWeatherDegreeC = _stmt.isNull(16) ? null : Double.valueOf(_stmt.getDouble(16));
          String _tmpWeatherDescription = _stmt.isNull(17) ? null : _stmt.getText(17);
          String _tmpWeatherIcon = _stmt.isNull(18) ? null : _stmt.getText(18);
          String _tmpWeatherPlace = _stmt.isNull(19) ? null : _stmt.getText(19);
          String _tmpFormatType = _stmt.isNull(20) ? null : _stmt.getText(20);
          String _tmpAlias = _stmt.isNull(21) ? null : _stmt.getText(21);
          JournalV2 _tmpJournal = new JournalV2(_tmpJId, _tmpExternalId, null, null, null, _tmpTimezone,
              _tmpDateModified, _tmpDateOfJournal, _tmpSynced, _tmpVersion, _tmpAddress, _tmpMusicArtist,
              _tmpMusicTitle, _tmpLat, _tmpLng, _tmpWeatherId, _tmpWeatherDegreeC, _tmpWeatherDescription,
              _tmpWeatherIcon, _tmpWeatherPlace, _tmpActivity, _tmpSentiment, _tmpFavourite, _tmpFormatType, _tmpAlias);
          Object _tmpMediaFilesValue = _collectionMediaFiles.get(_stmt.getLong(0));
          if (_tmpMediaFilesValue == null) {
            throw new IllegalStateException("Required value was null.");
          }
          List _tmpMediaFiles = (List) _tmpMediaFilesValue;
          // Looked up with the current row's JId; this throws only if the first pass missed that
          // key.
          Object _tmpTagWordBagsValue = _collectionTagWordBags.get(_stmt.getLong(0));
          if (_tmpTagWordBagsValue == null) {
            throw new IllegalStateException("Required value was null.");
          }
          List _tmpTagWordBags = (List) _tmpTagWordBagsValue;
          _result.add(new JournalWithMediaFilesAndTagWordBagsV2(_tmpJournal, _tmpMediaFiles, _tmpTagWordBags));
        }
      } finally {
        _stmt.close();
      }
      return _result;
    } catch (Throwable _error) {
      throw rethrowUnchecked(_error);
    }
  }

  /**
   * Same two-pass flow as the date-only variant with two extra double bindings; the placeholders
   * are start, end, minimum, maximum and account.
   */
  private static final List getAllPartialJournalWithMediasAndTagWordBagsByDateAndSentiment$lambda$0(String _sql,
      String startDate, String endDate, double minSentiment, double maxSentiment, String linkedAccountId,
      JournalDaoV2_Impl impl, SQLiteConnection _connection) {
    try {
      SQLiteStatement _stmt = _connection.prepare(_sql);
      ArrayList _result;
      try {
        _stmt.bindText(1, startDate);
        _stmt.bindText(2, endDate);
        // The sentiment bounds are bound as doubles at positions 3 and 4 and compared strictly by
        // the SQL.
        _stmt.bindDouble(3, minSentiment);
        _stmt.bindDouble(4, maxSentiment);
        _stmt.bindText(5, linkedAccountId);
        LongSparseArray _collectionMediaFiles = new LongSparseArray();
        LongSparseArray _collectionTagWordBags = new LongSparseArray();
        while (_stmt.step()) {
          long _tmpKey = _stmt.getLong(0);
          if (!_collectionMediaFiles.containsKey(_tmpKey)) {
            _collectionMediaFiles.put(_tmpKey, new ArrayList<>());
          }
          long _tmpKey_1 = _stmt.getLong(0);
          if (!_collectionTagWordBags.containsKey(_tmpKey_1)) {
            _collectionTagWordBags.put(_tmpKey_1, new ArrayList<>());
          }
        }
        _stmt.reset();
        impl.__fetchRelationshipMediaFileV2AscomJourneyAppMvvmModelsEntityMediaFileV2(_connection, _collectionMediaFiles);
        impl.__fetchRelationshipTagWordBagV2AscomJourneyAppMvvmModelsEntityTagWordBagV2(_connection, _collectionTagWordBags);
        _result = new ArrayList<>();
        while (_stmt.step()) {
          long _tmpJId = _stmt.getLong(0);
          String _tmpDateModified = _stmt.isNull(1) ? null : _stmt.getText(1);
          String _tmpDateOfJournal = _stmt.isNull(2) ? null : _stmt.getText(2);
          String _tmpTimezone = _stmt.isNull(3) ? null : _stmt.getText(3);
          String _tmpExternalId = _stmt.isNull(4) ? null : _stmt.getText(4);
          Long _tmpVersion = _stmt.isNull(5) ? null : Long.valueOf(_stmt.getLong(5));
          Integer _tmpSynced = _stmt.isNull(6) ? null : Integer.valueOf((int) _stmt.getLong(6));
          String _tmpMusicArtist = _stmt.isNull(7) ? null : _stmt.getText(7);
          String _tmpMusicTitle = _stmt.isNull(8) ? null : _stmt.getText(8);
          String _tmpAddress = _stmt.isNull(9) ? null : _stmt.getText(9);
          Double _tmpLat = _stmt.isNull(10) ? null : Double.valueOf(_stmt.getDouble(10));
          Double _tmpLng = _stmt.isNull(11) ? null : Double.valueOf(_stmt.getDouble(11));
          Integer _tmpActivity = _stmt.isNull(12) ? null : Integer.valueOf((int) _stmt.getLong(12));
          Integer _tmpFavouriteValue = _stmt.isNull(13) ? null : Integer.valueOf((int) _stmt.getLong(13));
          Boolean _tmpFavourite = _tmpFavouriteValue != null ? Boolean.valueOf(_tmpFavouriteValue.intValue() != 0) : null;
          Double _tmpSentiment = _stmt.isNull(14) ? null : Double.valueOf(_stmt.getDouble(14));
          Integer _tmpWeatherId = _stmt.isNull(15) ? null : Integer.valueOf((int) _stmt.getLong(15));
          Double _tmpWeatherDegreeC = _stmt.isNull(16) ? null : Double.valueOf(_stmt.getDouble(16));
          String _tmpWeatherDescription = _stmt.isNull(17) ? null : _stmt.getText(17);
          String _tmpWeatherIcon = _stmt.isNull(18) ? null : _stmt.getText(18);
          String _tmpWeatherPlace = _stmt.isNull(19) ? null : _stmt.getText(19);
          String _tmpFormatType = _stmt.isNull(20) ? null : _stmt.getText(20);
          String _tmpAlias = _stmt.isNull(21) ? null : _stmt.getText(21);
          JournalV2 _tmpJournal = new JournalV2(_tmpJId, _tmpExternalId, null, null, null, _tmpTimezone,
              _tmpDateModified, _tmpDateOfJournal, _tmpSynced, _tmpVersion, _tmpAddress, _tmpMusicArtist,
              _tmpMusicTitle, _tmpLat, _tmpLng, _tmpWeatherId, _tmpWeatherDegreeC, _tmpWeatherDescription,
              _tmpWeatherIcon, _tmpWeatherPlace, _tmpActivity, _tmpSentiment, _tmpFavourite, _tmpFormatType, _tmpAlias);
          Object _tmpMediaFilesValue = _collectionMediaFiles.get(_stmt.getLong(0));
          if (_tmpMediaFilesValue == null) {
            throw new IllegalStateException("Required value was null.");
          }
          List _tmpMediaFiles = (List) _tmpMediaFilesValue;
          Object _tmpTagWordBagsValue = _collectionTagWordBags.get(_stmt.getLong(0));
          if (_tmpTagWordBagsValue == null) {
            throw new IllegalStateException("Required value was null.");
          }
          List _tmpTagWordBags = (List) _tmpTagWordBagsValue;
          _result.add(new JournalWithMediaFilesAndTagWordBagsV2(_tmpJournal, _tmpMediaFiles, _tmpTagWordBags));
        }
      } finally {
        _stmt.close();
      }
      return _result;
    } catch (Throwable _error) {
      throw rethrowUnchecked(_error);
    }
  }

  /**
   * Loads every partial journal of the account with its media list, ordered by the sortOrder code.
   */
  private static final List getAllPartialJournalsAsFlow$lambda$0(String _sql, String linkedAccountId,
      String sortOrder, JournalDaoV2_Impl impl, SQLiteConnection _connection) {
    try {
      SQLiteStatement _stmt = _connection.prepare(_sql);
      ArrayList _result;
      try {
        _stmt.bindText(1, linkedAccountId);
        // The sort order is bound once for each CASE of the ORDER BY.
        _stmt.bindText(2, sortOrder);
        _stmt.bindText(3, sortOrder);
        _stmt.bindText(4, sortOrder);
        _stmt.bindText(5, sortOrder);
        // Only media is attached here, so the matching flow observes MediaFileV2 and JournalV2 and
        // not the tag tables.
        LongSparseArray _collectionMediaFiles = new LongSparseArray();
        while (_stmt.step()) {
          long _tmpKey = _stmt.getLong(0);
          if (!_collectionMediaFiles.containsKey(_tmpKey)) {
            _collectionMediaFiles.put(_tmpKey, new ArrayList<>());
          }
        }
        _stmt.reset();
        impl.__fetchRelationshipMediaFileV2AscomJourneyAppMvvmModelsEntityMediaFileV2(_connection, _collectionMediaFiles);
        _result = new ArrayList<>();
        while (_stmt.step()) {
          long _tmpJId = _stmt.getLong(0);
          String _tmpDateModified = _stmt.isNull(1) ? null : _stmt.getText(1);
          String _tmpDateOfJournal = _stmt.isNull(2) ? null : _stmt.getText(2);
          String _tmpTimezone = _stmt.isNull(3) ? null : _stmt.getText(3);
          String _tmpExternalId = _stmt.isNull(4) ? null : _stmt.getText(4);
          Long _tmpVersion = _stmt.isNull(5) ? null : Long.valueOf(_stmt.getLong(5));
          Integer _tmpSynced = _stmt.isNull(6) ? null : Integer.valueOf((int) _stmt.getLong(6));
          String _tmpMusicArtist = _stmt.isNull(7) ? null : _stmt.getText(7);
          String _tmpMusicTitle = _stmt.isNull(8) ? null : _stmt.getText(8);
          String _tmpAddress = _stmt.isNull(9) ? null : _stmt.getText(9);
          Double _tmpLat = _stmt.isNull(10) ? null : Double.valueOf(_stmt.getDouble(10));
          Double _tmpLng = _stmt.isNull(11) ? null : Double.valueOf(_stmt.getDouble(11));
          Integer _tmpActivity = _stmt.isNull(12) ? null : Integer.valueOf((int) _stmt.getLong(12));
          Integer _tmpFavouriteValue = _stmt.isNull(13) ? null : Integer.valueOf((int) _stmt.getLong(13));
          Boolean _tmpFavourite = _tmpFavouriteValue != null ? Boolean.valueOf(_tmpFavouriteValue.intValue() != 0) : null;
          Double _tmpSentiment = _stmt.isNull(14) ? null : Double.valueOf(_stmt.getDouble(14));
          Integer _tmpWeatherId = _stmt.isNull(15) ? null : Integer.valueOf((int) _stmt.getLong(15));
          Double _tmpWeatherDegreeC = _stmt.isNull(16) ? null : Double.valueOf(_stmt.getDouble(16));
          String _tmpWeatherDescription = _stmt.isNull(17) ? null : _stmt.getText(17);
          String _tmpWeatherIcon = _stmt.isNull(18) ? null : _stmt.getText(18);
          String _tmpWeatherPlace = _stmt.isNull(19) ? null : _stmt.getText(19);
          String _tmpFormatType = _stmt.isNull(20) ? null : _stmt.getText(20);
          String _tmpAlias = _stmt.isNull(21) ? null : _stmt.getText(21);
          JournalV2 _tmpJournal = new JournalV2(_tmpJId, _tmpExternalId, null, null, null, _tmpTimezone,
              _tmpDateModified, _tmpDateOfJournal, _tmpSynced, _tmpVersion, _tmpAddress, _tmpMusicArtist,
              _tmpMusicTitle, _tmpLat, _tmpLng, _tmpWeatherId, _tmpWeatherDegreeC, _tmpWeatherDescription,
              _tmpWeatherIcon, _tmpWeatherPlace, _tmpActivity, _tmpSentiment, _tmpFavourite, _tmpFormatType, _tmpAlias);
          Object _tmpMediaFilesValue = _collectionMediaFiles.get(_stmt.getLong(0));
          if (_tmpMediaFilesValue == null) {
            throw new IllegalStateException("Required value was null.");
          }
          List _tmpMediaFiles = (List) _tmpMediaFilesValue;
          _result.add(new JournalWithMediaFilesV2(_tmpJournal, _tmpMediaFiles));
        }
      } finally {
        _stmt.close();
      }
      return _result;
    } catch (Throwable _error) {
      throw rethrowUnchecked(_error);
    }
  }

  /**
   * Filters by exact Activity for the account and attaches both media and tag word bag lists;
   * activity is bound as a long at placeholder 2.
   */
  private static final List getAllPartialJournalsWithActivity$lambda$0(String _sql, String linkedAccountId,
      int activity, JournalDaoV2_Impl impl, SQLiteConnection _connection) {
    try {
      SQLiteStatement _stmt = _connection.prepare(_sql);
      ArrayList _result;
      try {
        _stmt.bindText(1, linkedAccountId);
        _stmt.bindLong(2, activity);
        LongSparseArray _collectionMediaFiles = new LongSparseArray();
        LongSparseArray _collectionTagWordBags = new LongSparseArray();
        while (_stmt.step()) {
          long _tmpKey = _stmt.getLong(0);
          if (!_collectionMediaFiles.containsKey(_tmpKey)) {
            _collectionMediaFiles.put(_tmpKey, new ArrayList<>());
          }
          long _tmpKey_1 = _stmt.getLong(0);
          if (!_collectionTagWordBags.containsKey(_tmpKey_1)) {
            _collectionTagWordBags.put(_tmpKey_1, new ArrayList<>());
          }
        }
        _stmt.reset();
        impl.__fetchRelationshipMediaFileV2AscomJourneyAppMvvmModelsEntityMediaFileV2(_connection, _collectionMediaFiles);
        impl.__fetchRelationshipTagWordBagV2AscomJourneyAppMvvmModelsEntityTagWordBagV2(_connection, _collectionTagWordBags);
        _result = new ArrayList<>();
        while (_stmt.step()) {
          long _tmpJId = _stmt.getLong(0);
          String _tmpDateModified = _stmt.isNull(1) ? null : _stmt.getText(1);
          String _tmpDateOfJournal = _stmt.isNull(2) ? null : _stmt.getText(2);
          String _tmpTimezone = _stmt.isNull(3) ? null : _stmt.getText(3);
          String _tmpExternalId = _stmt.isNull(4) ? null : _stmt.getText(4);
          Long _tmpVersion = _stmt.isNull(5) ? null : Long.valueOf(_stmt.getLong(5));
          Integer _tmpSynced = _stmt.isNull(6) ? null : Integer.valueOf((int) _stmt.getLong(6));
          String _tmpMusicArtist = _stmt.isNull(7) ? null : _stmt.getText(7);
          String _tmpMusicTitle = _stmt.isNull(8) ? null : _stmt.getText(8);
          String _tmpAddress = _stmt.isNull(9) ? null : _stmt.getText(9);
          Double _tmpLat = _stmt.isNull(10) ? null : Double.valueOf(_stmt.getDouble(10));
          Double _tmpLng = _stmt.isNull(11) ? null : Double.valueOf(_stmt.getDouble(11));
          Integer _tmpActivity = _stmt.isNull(12) ? null : Integer.valueOf((int) _stmt.getLong(12));
          Integer _tmpFavouriteValue = _stmt.isNull(13) ? null : Integer.valueOf((int) _stmt.getLong(13));
          Boolean _tmpFavourite = _tmpFavouriteValue != null ? Boolean.valueOf(_tmpFavouriteValue.intValue() != 0) : null;
          Double _tmpSentiment = _stmt.isNull(14) ? null : Double.valueOf(_stmt.getDouble(14));
          Integer _tmpWeatherId = _stmt.isNull(15) ? null : Integer.valueOf((int) _stmt.getLong(15));
          Double _tmpWeatherDegreeC = _stmt.isNull(16) ? null : Double.valueOf(_stmt.getDouble(16));
          String _tmpWeatherDescription = _stmt.isNull(17) ? null : _stmt.getText(17);
          String _tmpWeatherIcon = _stmt.isNull(18) ? null : _stmt.getText(18);
          String _tmpWeatherPlace = _stmt.isNull(19) ? null : _stmt.getText(19);
          String _tmpFormatType = _stmt.isNull(20) ? null : _stmt.getText(20);
          String _tmpAlias = _stmt.isNull(21) ? null : _stmt.getText(21);
          JournalV2 _tmpJournal = new JournalV2(_tmpJId, _tmpExternalId, null, null, null, _tmpTimezone,
              _tmpDateModified, _tmpDateOfJournal, _tmpSynced, _tmpVersion, _tmpAddress, _tmpMusicArtist,
              _tmpMusicTitle, _tmpLat, _tmpLng, _tmpWeatherId, _tmpWeatherDegreeC, _tmpWeatherDescription,
              _tmpWeatherIcon, _tmpWeatherPlace, _tmpActivity, _tmpSentiment, _tmpFavourite, _tmpFormatType, _tmpAlias);
          Object _tmpMediaFilesValue = _collectionMediaFiles.get(_stmt.getLong(0));
          if (_tmpMediaFilesValue == null) {
            throw new IllegalStateException("Required value was null.");
          }
          List _tmpMediaFiles = (List) _tmpMediaFilesValue;
          Object _tmpTagWordBagsValue = _collectionTagWordBags.get(_stmt.getLong(0));
          if (_tmpTagWordBagsValue == null) {
            throw new IllegalStateException("Required value was null.");
          }
          List _tmpTagWordBags = (List) _tmpTagWordBagsValue;
          _result.add(new JournalWithMediaFilesAndTagWordBagsV2(_tmpJournal, _tmpMediaFiles, _tmpTagWordBags));
        }
      } finally {
        _stmt.close();
      }
      return _result;
    } catch (Throwable _error) {
      throw rethrowUnchecked(_error);
    }
  }

  /**
   * Same two-pass flow for the Favourite flag. favourite 1 selects flagged journals, and rows
   * holding NULL match neither 1 nor 0.
   */
  private static final List getAllPartialJournalsWithFav$lambda$0(String _sql, String linkedAccountId,
      int favourite, JournalDaoV2_Impl impl, SQLiteConnection _connection) {
    try {
      SQLiteStatement _stmt = _connection.prepare(_sql);
      ArrayList _result;
      try {
        _stmt.bindText(1, linkedAccountId);
        _stmt.bindLong(2, favourite);
        LongSparseArray _collectionMediaFiles = new LongSparseArray();
        LongSparseArray _collectionTagWordBags = new LongSparseArray();
        while (_stmt.step()) {
          long _tmpKey = _stmt.getLong(0);
          if (!_collectionMediaFiles.containsKey(_tmpKey)) {
            _collectionMediaFiles.put(_tmpKey, new ArrayList<>());
          }
          long _tmpKey_1 = _stmt.getLong(0);
          if (!_collectionTagWordBags.containsKey(_tmpKey_1)) {
            _collectionTagWordBags.put(_tmpKey_1, new ArrayList<>());
          }
        }
        _stmt.reset();
        impl.__fetchRelationshipMediaFileV2AscomJourneyAppMvvmModelsEntityMediaFileV2(_connection, _collectionMediaFiles);
        impl.__fetchRelationshipTagWordBagV2AscomJourneyAppMvvmModelsEntityTagWordBagV2(_connection, _collectionTagWordBags);
        _result = new ArrayList<>();
        while (_stmt.step()) {
          long _tmpJId = _stmt.getLong(0);
          String _tmpDateModified = _stmt.isNull(1) ? null : _stmt.getText(1);
          String _tmpDateOfJournal = _stmt.isNull(2) ? null : _stmt.getText(2);
          String _tmpTimezone = _stmt.isNull(3) ? null : _stmt.getText(3);
          String _tmpExternalId = _stmt.isNull(4) ? null : _stmt.getText(4);
          Long _tmpVersion = _stmt.isNull(5) ? null : Long.valueOf(_stmt.getLong(5));
          Integer _tmpSynced = _stmt.isNull(6) ? null : Integer.valueOf((int) _stmt.getLong(6));
          String _tmpMusicArtist = _stmt.isNull(7) ? null : _stmt.getText(7);
          String _tmpMusicTitle = _stmt.isNull(8) ? null : _stmt.getText(8);
          String _tmpAddress = _stmt.isNull(9) ? null : _stmt.getText(9);
          Double _tmpLat = _stmt.isNull(10) ? null : Double.valueOf(_stmt.getDouble(10));
          Double _tmpLng = _stmt.isNull(11) ? null : Double.valueOf(_stmt.getDouble(11));
          Integer _tmpActivity = _stmt.isNull(12) ? null : Integer.valueOf((int) _stmt.getLong(12));
          Integer _tmpFavouriteValue = _stmt.isNull(13) ? null : Integer.valueOf((int) _stmt.getLong(13));
          Boolean _tmpFavourite = _tmpFavouriteValue != null ? Boolean.valueOf(_tmpFavouriteValue.intValue() != 0) : null;
          Double _tmpSentiment = _stmt.isNull(14) ? null : Double.valueOf(_stmt.getDouble(14));
          Integer _tmpWeatherId = _stmt.isNull(15) ? null : Integer.valueOf((int) _stmt.getLong(15));
          Double _tmpWeatherDegreeC = _stmt.isNull(16) ? null : Double.valueOf(_stmt.getDouble(16));
          String _tmpWeatherDescription = _stmt.isNull(17) ? null : _stmt.getText(17);
          String _tmpWeatherIcon = _stmt.isNull(18) ? null : _stmt.getText(18);
          String _tmpWeatherPlace = _stmt.isNull(19) ? null : _stmt.getText(19);
          String _tmpFormatType = _stmt.isNull(20) ? null : _stmt.getText(20);
          String _tmpAlias = _stmt.isNull(21) ? null : _stmt.getText(21);
          JournalV2 _tmpJournal = new JournalV2(_tmpJId, _tmpExternalId, null, null, null, _tmpTimezone,
              _tmpDateModified, _tmpDateOfJournal, _tmpSynced, _tmpVersion, _tmpAddress, _tmpMusicArtist,
              _tmpMusicTitle, _tmpLat, _tmpLng, _tmpWeatherId, _tmpWeatherDegreeC, _tmpWeatherDescription,
              _tmpWeatherIcon, _tmpWeatherPlace, _tmpActivity, _tmpSentiment, _tmpFavourite, _tmpFormatType, _tmpAlias);
          Object _tmpMediaFilesValue = _collectionMediaFiles.get(_stmt.getLong(0));
          if (_tmpMediaFilesValue == null) {
            throw new IllegalStateException("Required value was null.");
          }
          List _tmpMediaFiles = (List) _tmpMediaFilesValue;
          Object _tmpTagWordBagsValue = _collectionTagWordBags.get(_stmt.getLong(0));
          if (_tmpTagWordBagsValue == null) {
            throw new IllegalStateException("Required value was null.");
          }
          List _tmpTagWordBags = (List) _tmpTagWordBagsValue;
          _result.add(new JournalWithMediaFilesAndTagWordBagsV2(_tmpJournal, _tmpMediaFiles, _tmpTagWordBags));
        }
      } finally {
        _stmt.close();
      }
      return _result;
    } catch (Throwable _error) {
      throw rethrowUnchecked(_error);
    }
  }

  /**
   * Strict sentiment range for one account, with media and tag word bag lists for each journal.
   */
  private static final List getAllPartialJournalsWithSentiment$lambda$0(String _sql, String linkedAccountId,
      double minSentiment, double maxSentiment, JournalDaoV2_Impl impl, SQLiteConnection _connection) {
    try {
      SQLiteStatement _stmt = _connection.prepare(_sql);
      ArrayList _result;
      try {
        _stmt.bindText(1, linkedAccountId);
        _stmt.bindDouble(2, minSentiment);
        _stmt.bindDouble(3, maxSentiment);
        LongSparseArray _collectionMediaFiles = new LongSparseArray();
        LongSparseArray _collectionTagWordBags = new LongSparseArray();
        while (_stmt.step()) {
          long _tmpKey = _stmt.getLong(0);
          if (!_collectionMediaFiles.containsKey(_tmpKey)) {
            _collectionMediaFiles.put(_tmpKey, new ArrayList<>());
          }
          long _tmpKey_1 = _stmt.getLong(0);
          if (!_collectionTagWordBags.containsKey(_tmpKey_1)) {
            _collectionTagWordBags.put(_tmpKey_1, new ArrayList<>());
          }
        }
        _stmt.reset();
        impl.__fetchRelationshipMediaFileV2AscomJourneyAppMvvmModelsEntityMediaFileV2(_connection, _collectionMediaFiles);
        impl.__fetchRelationshipTagWordBagV2AscomJourneyAppMvvmModelsEntityTagWordBagV2(_connection, _collectionTagWordBags);
        _result = new ArrayList<>();
        while (_stmt.step()) {
          long _tmpJId = _stmt.getLong(0);
          String _tmpDateModified = _stmt.isNull(1) ? null : _stmt.getText(1);
          String _tmpDateOfJournal = _stmt.isNull(2) ? null : _stmt.getText(2);
          String _tmpTimezone = _stmt.isNull(3) ? null : _stmt.getText(3);
          String _tmpExternalId = _stmt.isNull(4) ? null : _stmt.getText(4);
          Long _tmpVersion = _stmt.isNull(5) ? null : Long.valueOf(_stmt.getLong(5));
          Integer _tmpSynced = _stmt.isNull(6) ? null : Integer.valueOf((int) _stmt.getLong(6));
          String _tmpMusicArtist = _stmt.isNull(7) ? null : _stmt.getText(7);
          String _tmpMusicTitle = _stmt.isNull(8) ? null : _stmt.getText(8);
          String _tmpAddress = _stmt.isNull(9) ? null : _stmt.getText(9);
          Double _tmpLat = _stmt.isNull(10) ? null : Double.valueOf(_stmt.getDouble(10));
          Double _tmpLng = _stmt.isNull(11) ? null : Double.valueOf(_stmt.getDouble(11));
          Integer _tmpActivity = _stmt.isNull(12) ? null : Integer.valueOf((int) _stmt.getLong(12));
          Integer _tmpFavouriteValue = _stmt.isNull(13) ? null : Integer.valueOf((int) _stmt.getLong(13));
          Boolean _tmpFavourite = _tmpFavouriteValue != null ? Boolean.valueOf(_tmpFavouriteValue.intValue() != 0) : null;
          Double _tmpSentiment = _stmt.isNull(14) ? null : Double.valueOf(_stmt.getDouble(14));
          Integer _tmpWeatherId = _stmt.isNull(15) ? null : Integer.valueOf((int) _stmt.getLong(15));
          Double _tmpWeatherDegreeC = _stmt.isNull(16) ? null : Double.valueOf(_stmt.getDouble(16));
          String _tmpWeatherDescription = _stmt.isNull(17) ? null : _stmt.getText(17);
          String _tmpWeatherIcon = _stmt.isNull(18) ? null : _stmt.getText(18);
          String _tmpWeatherPlace = _stmt.isNull(19) ? null : _stmt.getText(19);
          String _tmpFormatType = _stmt.isNull(20) ? null : _stmt.getText(20);
          String _tmpAlias = _stmt.isNull(21) ? null : _stmt.getText(21);
          JournalV2 _tmpJournal = new JournalV2(_tmpJId, _tmpExternalId, null, null, null, _tmpTimezone,
              _tmpDateModified, _tmpDateOfJournal, _tmpSynced, _tmpVersion, _tmpAddress, _tmpMusicArtist,
              _tmpMusicTitle, _tmpLat, _tmpLng, _tmpWeatherId, _tmpWeatherDegreeC, _tmpWeatherDescription,
              _tmpWeatherIcon, _tmpWeatherPlace, _tmpActivity, _tmpSentiment, _tmpFavourite, _tmpFormatType, _tmpAlias);
          Object _tmpMediaFilesValue = _collectionMediaFiles.get(_stmt.getLong(0));
          if (_tmpMediaFilesValue == null) {
            throw new IllegalStateException("Required value was null.");
          }
          List _tmpMediaFiles = (List) _tmpMediaFilesValue;
          Object _tmpTagWordBagsValue = _collectionTagWordBags.get(_stmt.getLong(0));
          if (_tmpTagWordBagsValue == null) {
            throw new IllegalStateException("Required value was null.");
          }
          List _tmpTagWordBags = (List) _tmpTagWordBagsValue;
          _result.add(new JournalWithMediaFilesAndTagWordBagsV2(_tmpJournal, _tmpMediaFiles, _tmpTagWordBags));
        }
      } finally {
        _stmt.close();
      }
      return _result;
    } catch (Throwable _error) {
      throw rethrowUnchecked(_error);
    }
  }

  /**
   * Binds the account and the tag id. Because the SQL joins TagV2, only journals linked to that
   * tag come back, but each journal's tag list is filled with all of its tags, not just the one
   * filtered on.
   */
  private static final List getAllPartialJournalsWithTag$lambda$0(String _sql, String linkedAccountId,
      long tagWordBagId, JournalDaoV2_Impl impl, SQLiteConnection _connection) {
    try {
      SQLiteStatement _stmt = _connection.prepare(_sql);
      ArrayList _result;
      try {
        _stmt.bindText(1, linkedAccountId);
        // tagWordBagId is a long here, bound to t.TWId at placeholder 2.
        _stmt.bindLong(2, tagWordBagId);
        LongSparseArray _collectionMediaFiles = new LongSparseArray();
        LongSparseArray _collectionTagWordBags = new LongSparseArray();
        while (_stmt.step()) {
          long _tmpKey = _stmt.getLong(0);
          if (!_collectionMediaFiles.containsKey(_tmpKey)) {
            _collectionMediaFiles.put(_tmpKey, new ArrayList<>());
          }
          long _tmpKey_1 = _stmt.getLong(0);
          if (!_collectionTagWordBags.containsKey(_tmpKey_1)) {
            _collectionTagWordBags.put(_tmpKey_1, new ArrayList<>());
          }
        }
        _stmt.reset();
        impl.__fetchRelationshipMediaFileV2AscomJourneyAppMvvmModelsEntityMediaFileV2(_connection, _collectionMediaFiles);
        impl.__fetchRelationshipTagWordBagV2AscomJourneyAppMvvmModelsEntityTagWordBagV2(_connection, _collectionTagWordBags);
        _result = new ArrayList<>();
        while (_stmt.step()) {
          long _tmpJId = _stmt.getLong(0);
          String _tmpDateModified = _stmt.isNull(1) ? null : _stmt.getText(1);
          String _tmpDateOfJournal = _stmt.isNull(2) ? null : _stmt.getText(2);
          String _tmpTimezone = _stmt.isNull(3) ? null : _stmt.getText(3);
          String _tmpExternalId = _stmt.isNull(4) ? null : _stmt.getText(4);
          Long _tmpVersion = _stmt.isNull(5) ? null : Long.valueOf(_stmt.getLong(5));
          Integer _tmpSynced = _stmt.isNull(6) ? null : Integer.valueOf((int) _stmt.getLong(6));
          String _tmpMusicArtist = _stmt.isNull(7) ? null : _stmt.getText(7);
          String _tmpMusicTitle = _stmt.isNull(8) ? null : _stmt.getText(8);
          String _tmpAddress = _stmt.isNull(9) ? null : _stmt.getText(9);
          Double _tmpLat = _stmt.isNull(10) ? null : Double.valueOf(_stmt.getDouble(10));
          Double _tmpLng = _stmt.isNull(11) ? null : Double.valueOf(_stmt.getDouble(11));
          Integer _tmpActivity = _stmt.isNull(12) ? null : Integer.valueOf((int) _stmt.getLong(12));
          Integer _tmpFavouriteValue = _stmt.isNull(13) ? null : Integer.valueOf((int) _stmt.getLong(13));
          Boolean _tmpFavourite = _tmpFavouriteValue != null ? Boolean.valueOf(_tmpFavouriteValue.intValue() != 0) : null;
          Double _tmpSentiment = _stmt.isNull(14) ? null : Double.valueOf(_stmt.getDouble(14));
          Integer _tmpWeatherId = _stmt.isNull(15) ? null : Integer.valueOf((int) _stmt.getLong(15));
          Double _tmpWeatherDegreeC = _stmt.isNull(16) ? null : Double.valueOf(_stmt.getDouble(16));
          String _tmpWeatherDescription = _stmt.isNull(17) ? null : _stmt.getText(17);
          String _tmpWeatherIcon = _stmt.isNull(18) ? null : _stmt.getText(18);
          String _tmpWeatherPlace = _stmt.isNull(19) ? null : _stmt.getText(19);
          String _tmpFormatType = _stmt.isNull(20) ? null : _stmt.getText(20);
          String _tmpAlias = _stmt.isNull(21) ? null : _stmt.getText(21);
          JournalV2 _tmpJournal = new JournalV2(_tmpJId, _tmpExternalId, null, null, null, _tmpTimezone,
              _tmpDateModified, _tmpDateOfJournal, _tmpSynced, _tmpVersion, _tmpAddress, _tmpMusicArtist,
              _tmpMusicTitle, _tmpLat, _tmpLng, _tmpWeatherId, _tmpWeatherDegreeC, _tmpWeatherDescription,
              _tmpWeatherIcon, _tmpWeatherPlace, _tmpActivity, _tmpSentiment, _tmpFavourite, _tmpFormatType, _tmpAlias);
          Object _tmpMediaFilesValue = _collectionMediaFiles.get(_stmt.getLong(0));
          if (_tmpMediaFilesValue == null) {
            throw new IllegalStateException("Required value was null.");
          }
          List _tmpMediaFiles = (List) _tmpMediaFilesValue;
          Object _tmpTagWordBagsValue = _collectionTagWordBags.get(_stmt.getLong(0));
          if (_tmpTagWordBagsValue == null) {
            throw new IllegalStateException("Required value was null.");
          }
          List _tmpTagWordBags = (List) _tmpTagWordBagsValue;
          _result.add(new JournalWithMediaFilesAndTagWordBagsV2(_tmpJournal, _tmpMediaFiles, _tmpTagWordBags));
        }
      } finally {
        _stmt.close();
      }
      return _result;
    } catch (Throwable _error) {
      throw rethrowUnchecked(_error);
    }
  }

  /**
   * Loads one complete journal by JId with SELECT * and LIMIT 1, then attaches media and tag word
   * bags. The result is null when no row has that JId.
   */
  private static final JournalWithMediaFilesAndTagWordBagsV2 getFullJournalWithMediasAndTagWordBagsByJId$lambda$0(
      String _sql, long jId, JournalDaoV2_Impl impl, SQLiteConnection _connection) {
    try {
      SQLiteStatement _stmt = _connection.prepare(_sql);
      JournalWithMediaFilesAndTagWordBagsV2 _result;
      try {
        _stmt.bindLong(1, jId);
        int _cursorIndexOfJId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "JId");
        int _cursorIndexOfExternalId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ExternalId");
        int _cursorIndexOfLinkedAccountId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "LinkedAccountId");
        int _cursorIndexOfText = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "Text");
        int _cursorIndexOfPreviewText = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "PreviewText");
        int _cursorIndexOfTimezone = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "Timezone");
        int _cursorIndexOfDateModified = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "DateModified");
        int _cursorIndexOfDateOfJournal = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "DateOfJournal");
        int _cursorIndexOfSynced = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "Synced");
        int _cursorIndexOfVersion = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "Version");
        int _cursorIndexOfAddress = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "Address");
        int _cursorIndexOfMusicArtist = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "MusicArtist");
        int _cursorIndexOfMusicTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "MusicTitle");
        int _cursorIndexOfLat = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "Lat");
        int _cursorIndexOfLng = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "Lng");
        int _cursorIndexOfWeatherId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "WeatherId");
        int _cursorIndexOfWeatherDegreeC = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "WeatherDegreeC");
        int _cursorIndexOfWeatherDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "WeatherDescription");
        int _cursorIndexOfWeatherIcon = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "WeatherIcon");
        int _cursorIndexOfWeatherPlace = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "WeatherPlace");
        int _cursorIndexOfActivity = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "Activity");
        int _cursorIndexOfSentiment = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "Sentiment");
        int _cursorIndexOfFavourite = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "Favourite");
        int _cursorIndexOfFormatType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "FormatType");
        int _cursorIndexOfAlias = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "Alias");
        LongSparseArray _collectionMediaFiles = new LongSparseArray();
        LongSparseArray _collectionTagWordBags = new LongSparseArray();
        // With LIMIT 1 this loop adds at most one key to each map.
        while (_stmt.step()) {
          long _tmpKey = _stmt.getLong(_cursorIndexOfJId);
          if (!_collectionMediaFiles.containsKey(_tmpKey)) {
            _collectionMediaFiles.put(_tmpKey, new ArrayList<>());
          }
          long _tmpKey_1 = _stmt.getLong(_cursorIndexOfJId);
          if (!_collectionTagWordBags.containsKey(_tmpKey_1)) {
            _collectionTagWordBags.put(_tmpKey_1, new ArrayList<>());
          }
        }
        _stmt.reset();
        impl.__fetchRelationshipMediaFileV2AscomJourneyAppMvvmModelsEntityMediaFileV2(_connection, _collectionMediaFiles);
        impl.__fetchRelationshipTagWordBagV2AscomJourneyAppMvvmModelsEntityTagWordBagV2(_connection, _collectionTagWordBags);
        // An if rather than a while, because at most one row exists to read in the second pass.
        if (_stmt.step()) {
          long _tmpJId = _stmt.getLong(_cursorIndexOfJId);
          String _tmpExternalId = _stmt.isNull(_cursorIndexOfExternalId) ? null : _stmt.getText(_cursorIndexOfExternalId);
          String _tmpLinkedAccountId = _stmt.isNull(_cursorIndexOfLinkedAccountId) ? null : _stmt.getText(_cursorIndexOfLinkedAccountId);
          String _tmpText = _stmt.isNull(_cursorIndexOfText) ? null : _stmt.getText(_cursorIndexOfText);
          String _tmpPreviewText = _stmt.isNull(_cursorIndexOfPreviewText) ? null : _stmt.getText(_cursorIndexOfPreviewText);
          String _tmpTimezone = _stmt.isNull(_cursorIndexOfTimezone) ? null : _stmt.getText(_cursorIndexOfTimezone);
          String _tmpDateModified = _stmt.isNull(_cursorIndexOfDateModified) ? null : _stmt.getText(_cursorIndexOfDateModified);
          String _tmpDateOfJournal = _stmt.isNull(_cursorIndexOfDateOfJournal) ? null : _stmt.getText(_cursorIndexOfDateOfJournal);
          Integer _tmpSynced = _stmt.isNull(_cursorIndexOfSynced) ? null : Integer.valueOf((int) _stmt.getLong(_cursorIndexOfSynced));
          Long _tmpVersion = _stmt.isNull(_cursorIndexOfVersion) ? null : Long.valueOf(_stmt.getLong(_cursorIndexOfVersion));
          String _tmpAddress = _stmt.isNull(_cursorIndexOfAddress) ? null : _stmt.getText(_cursorIndexOfAddress);
          String _tmpMusicArtist = _stmt.isNull(_cursorIndexOfMusicArtist) ? null : _stmt.getText(_cursorIndexOfMusicArtist);
          String _tmpMusicTitle = _stmt.isNull(_cursorIndexOfMusicTitle) ? null : _stmt.getText(_cursorIndexOfMusicTitle);
          Double _tmpLat = _stmt.isNull(_cursorIndexOfLat) ? null : Double.valueOf(_stmt.getDouble(_cursorIndexOfLat));
          Double _tmpLng = _stmt.isNull(_cursorIndexOfLng) ? null : Double.valueOf(_stmt.getDouble(_cursorIndexOfLng));
          Integer _tmpWeatherId = _stmt.isNull(_cursorIndexOfWeatherId) ? null : Integer.valueOf((int) _stmt.getLong(_cursorIndexOfWeatherId));
          Double _tmpWeatherDegreeC = _stmt.isNull(_cursorIndexOfWeatherDegreeC) ? null : Double.valueOf(_stmt.getDouble(_cursorIndexOfWeatherDegreeC));
          String _tmpWeatherDescription = _stmt.isNull(_cursorIndexOfWeatherDescription) ? null : _stmt.getText(_cursorIndexOfWeatherDescription);
          String _tmpWeatherIcon = _stmt.isNull(_cursorIndexOfWeatherIcon) ? null : _stmt.getText(_cursorIndexOfWeatherIcon);
          String _tmpWeatherPlace = _stmt.isNull(_cursorIndexOfWeatherPlace) ? null : _stmt.getText(_cursorIndexOfWeatherPlace);
          Integer _tmpActivity = _stmt.isNull(_cursorIndexOfActivity) ? null : Integer.valueOf((int) _stmt.getLong(_cursorIndexOfActivity));
          Double _tmpSentiment = _stmt.isNull(_cursorIndexOfSentiment) ? null : Double.valueOf(_stmt.getDouble(_cursorIndexOfSentiment));
          Integer _tmpFavouriteValue = _stmt.isNull(_cursorIndexOfFavourite) ? null : Integer.valueOf((int) _stmt.getLong(_cursorIndexOfFavourite));
          Boolean _tmpFavourite = _tmpFavouriteValue != null ? Boolean.valueOf(_tmpFavouriteValue.intValue() != 0) : null;
          String _tmpFormatType = _stmt.isNull(_cursorIndexOfFormatType) ? null : _stmt.getText(_cursorIndexOfFormatType);
          String _tmpAlias = _stmt.isNull(_cursorIndexOfAlias) ? null : _stmt.getText(_cursorIndexOfAlias);
          JournalV2 _tmpJournal = new JournalV2(_tmpJId, _tmpExternalId, _tmpLinkedAccountId, _tmpText, _tmpPreviewText,
              _tmpTimezone, _tmpDateModified, _tmpDateOfJournal, _tmpSynced, _tmpVersion, _tmpAddress, _tmpMusicArtist,
              _tmpMusicTitle, _tmpLat, _tmpLng, _tmpWeatherId, _tmpWeatherDegreeC, _tmpWeatherDescription,
              _tmpWeatherIcon, _tmpWeatherPlace, _tmpActivity, _tmpSentiment, _tmpFavourite, _tmpFormatType, _tmpAlias);
          Object _tmpMediaFilesValue = _collectionMediaFiles.get(_stmt.getLong(_cursorIndexOfJId));
          if (_tmpMediaFilesValue == null) {
            throw new IllegalStateException("Required value was null.");
          }
          List _tmpMediaFiles = (List) _tmpMediaFilesValue;
          Object _tmpTagWordBagsValue = _collectionTagWordBags.get(_stmt.getLong(_cursorIndexOfJId));
          if (_tmpTagWordBagsValue == null) {
            throw new IllegalStateException("Required value was null.");
          }
          List _tmpTagWordBags = (List) _tmpTagWordBagsValue;
          _result = new JournalWithMediaFilesAndTagWordBagsV2(_tmpJournal, _tmpMediaFiles, _tmpTagWordBags);
        } else {
          // No row for the JId: the result is null, and the maps stayed empty, so both fetchers
          // returned without querying.
          _result = null;
        }
      } finally {
        _stmt.close();
      }
      return _result;
    } catch (Throwable _error) {
      throw rethrowUnchecked(_error);
    }
  }

  /**
   * Single-row lookup by account and external id with SELECT *. There are no relations, so one
   * pass is enough, and the result is null when nothing matches.
   */
  private static final JournalV2 getJournalByExternalId$lambda$0(String _sql, String linkedAccountId,
      String externalId, SQLiteConnection _connection) {
    try {
      SQLiteStatement _stmt = _connection.prepare(_sql);
      JournalV2 _result;
      try {
        _stmt.bindText(1, linkedAccountId);
        _stmt.bindText(2, externalId);
        int _cursorIndexOfJId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "JId");
        int _cursorIndexOfExternalId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ExternalId");
        int _cursorIndexOfLinkedAccountId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "LinkedAccountId");
        int _cursorIndexOfText = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "Text");
        int _cursorIndexOfPreviewText = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "PreviewText");
        int _cursorIndexOfTimezone = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "Timezone");
        int _cursorIndexOfDateModified = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "DateModified");
        int _cursorIndexOfDateOfJournal = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "DateOfJournal");
        int _cursorIndexOfSynced = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "Synced");
        int _cursorIndexOfVersion = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "Version");
        int _cursorIndexOfAddress = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "Address");
        int _cursorIndexOfMusicArtist = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "MusicArtist");
        int _cursorIndexOfMusicTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "MusicTitle");
        int _cursorIndexOfLat = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "Lat");
        int _cursorIndexOfLng = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "Lng");
        int _cursorIndexOfWeatherId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "WeatherId");
        int _cursorIndexOfWeatherDegreeC = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "WeatherDegreeC");
        int _cursorIndexOfWeatherDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "WeatherDescription");
        int _cursorIndexOfWeatherIcon = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "WeatherIcon");
        int _cursorIndexOfWeatherPlace = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "WeatherPlace");
        int _cursorIndexOfActivity = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "Activity");
        int _cursorIndexOfSentiment = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "Sentiment");
        int _cursorIndexOfFavourite = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "Favourite");
        int _cursorIndexOfFormatType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "FormatType");
        int _cursorIndexOfAlias = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "Alias");
        // Stays null unless step finds a row.
        _result = null;
        if (_stmt.step()) {
          long _tmpJId = _stmt.getLong(_cursorIndexOfJId);
          String _tmpExternalId = _stmt.isNull(_cursorIndexOfExternalId) ? null : _stmt.getText(_cursorIndexOfExternalId);
          String _tmpLinkedAccountId = _stmt.isNull(_cursorIndexOfLinkedAccountId) ? null : _stmt.getText(_cursorIndexOfLinkedAccountId);
          String _tmpText = _stmt.isNull(_cursorIndexOfText) ? null : _stmt.getText(_cursorIndexOfText);
          String _tmpPreviewText = _stmt.isNull(_cursorIndexOfPreviewText) ? null : _stmt.getText(_cursorIndexOfPreviewText);
          String _tmpTimezone = _stmt.isNull(_cursorIndexOfTimezone) ? null : _stmt.getText(_cursorIndexOfTimezone);
          String _tmpDateModified = _stmt.isNull(_cursorIndexOfDateModified) ? null : _stmt.getText(_cursorIndexOfDateModified);
          String _tmpDateOfJournal = _stmt.isNull(_cursorIndexOfDateOfJournal) ? null : _stmt.getText(_cursorIndexOfDateOfJournal);
          Integer _tmpSynced = _stmt.isNull(_cursorIndexOfSynced) ? null : Integer.valueOf((int) _stmt.getLong(_cursorIndexOfSynced));
          Long _tmpVersion = _stmt.isNull(_cursorIndexOfVersion) ? null : Long.valueOf(_stmt.getLong(_cursorIndexOfVersion));
          String _tmpAddress = _stmt.isNull(_cursorIndexOfAddress) ? null : _stmt.getText(_cursorIndexOfAddress);
          String _tmpMusicArtist = _stmt.isNull(_cursorIndexOfMusicArtist) ? null : _stmt.getText(_cursorIndexOfMusicArtist);
          String _tmpMusicTitle = _stmt.isNull(_cursorIndexOfMusicTitle) ? null : _stmt.getText(_cursorIndexOfMusicTitle);
          Double _tmpLat = _stmt.isNull(_cursorIndexOfLat) ? null : Double.valueOf(_stmt.getDouble(_cursorIndexOfLat));
          Double _tmpLng = _stmt.isNull(_cursorIndexOfLng) ? null : Double.valueOf(_stmt.getDouble(_cursorIndexOfLng));
          Integer _tmpWeatherId = _stmt.isNull(_cursorIndexOfWeatherId) ? null : Integer.valueOf((int) _stmt.getLong(_cursorIndexOfWeatherId));
          Double _tmpWeatherDegreeC = _stmt.isNull(_cursorIndexOfWeatherDegreeC) ? null : Double.valueOf(_stmt.getDouble(_cursorIndexOfWeatherDegreeC));
          String _tmpWeatherDescription = _stmt.isNull(_cursorIndexOfWeatherDescription) ? null : _stmt.getText(_cursorIndexOfWeatherDescription);
          String _tmpWeatherIcon = _stmt.isNull(_cursorIndexOfWeatherIcon) ? null : _stmt.getText(_cursorIndexOfWeatherIcon);
          String _tmpWeatherPlace = _stmt.isNull(_cursorIndexOfWeatherPlace) ? null : _stmt.getText(_cursorIndexOfWeatherPlace);
          Integer _tmpActivity = _stmt.isNull(_cursorIndexOfActivity) ? null : Integer.valueOf((int) _stmt.getLong(_cursorIndexOfActivity));
          Double _tmpSentiment = _stmt.isNull(_cursorIndexOfSentiment) ? null : Double.valueOf(_stmt.getDouble(_cursorIndexOfSentiment));
          Integer _tmpFavouriteValue = _stmt.isNull(_cursorIndexOfFavourite) ? null : Integer.valueOf((int) _stmt.getLong(_cursorIndexOfFavourite));
          Boolean _tmpFavourite = _tmpFavouriteValue != null ? Boolean.valueOf(_tmpFavouriteValue.intValue() != 0) : null;
          String _tmpFormatType = _stmt.isNull(_cursorIndexOfFormatType) ? null : _stmt.getText(_cursorIndexOfFormatType);
          String _tmpAlias = _stmt.isNull(_cursorIndexOfAlias) ? null : _stmt.getText(_cursorIndexOfAlias);
          _result = new JournalV2(_tmpJId, _tmpExternalId, _tmpLinkedAccountId, _tmpText, _tmpPreviewText,
              _tmpTimezone, _tmpDateModified, _tmpDateOfJournal, _tmpSynced, _tmpVersion, _tmpAddress, _tmpMusicArtist,
              _tmpMusicTitle, _tmpLat, _tmpLng, _tmpWeatherId, _tmpWeatherDegreeC, _tmpWeatherDescription,
              _tmpWeatherIcon, _tmpWeatherPlace, _tmpActivity, _tmpSentiment, _tmpFavourite, _tmpFormatType, _tmpAlias);
        }
      } finally {
        _stmt.close();
      }
      return _result;
    } catch (Throwable _error) {
      throw rethrowUnchecked(_error);
    }
  }

  /**
   * Full row by JId without relations. It has no catch block, so exceptions propagate directly,
   * and it returns null when the JId is absent.
   */
  private static final JournalV2 getJournalByJId$lambda$0(String _sql, long jId, SQLiteConnection _connection)
      {
    SQLiteStatement _stmt = _connection.prepare(_sql);
    JournalV2 _result;
    try {
      _stmt.bindLong(1, jId);
      int _cursorIndexOfJId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "JId");
      int _cursorIndexOfExternalId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ExternalId");
      int _cursorIndexOfLinkedAccountId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "LinkedAccountId");
      int _cursorIndexOfText = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "Text");
      int _cursorIndexOfPreviewText = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "PreviewText");
      int _cursorIndexOfTimezone = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "Timezone");
      int _cursorIndexOfDateModified = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "DateModified");
      int _cursorIndexOfDateOfJournal = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "DateOfJournal");
      int _cursorIndexOfSynced = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "Synced");
      int _cursorIndexOfVersion = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "Version");
      int _cursorIndexOfAddress = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "Address");
      int _cursorIndexOfMusicArtist = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "MusicArtist");
      int _cursorIndexOfMusicTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "MusicTitle");
      int _cursorIndexOfLat = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "Lat");
      int _cursorIndexOfLng = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "Lng");
      int _cursorIndexOfWeatherId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "WeatherId");
      int _cursorIndexOfWeatherDegreeC = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "WeatherDegreeC");
      int _cursorIndexOfWeatherDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "WeatherDescription");
      int _cursorIndexOfWeatherIcon = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "WeatherIcon");
      int _cursorIndexOfWeatherPlace = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "WeatherPlace");
      int _cursorIndexOfActivity = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "Activity");
      int _cursorIndexOfSentiment = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "Sentiment");
      int _cursorIndexOfFavourite = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "Favourite");
      int _cursorIndexOfFormatType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "FormatType");
      int _cursorIndexOfAlias = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "Alias");
      _result = null;
      if (_stmt.step()) {
        long _tmpJId = _stmt.getLong(_cursorIndexOfJId);
        String _tmpExternalId = _stmt.isNull(_cursorIndexOfExternalId) ? null : _stmt.getText(_cursorIndexOfExternalId);
        String _tmpLinkedAccountId = _stmt.isNull(_cursorIndexOfLinkedAccountId) ? null : _stmt.getText(_cursorIndexOfLinkedAccountId);
        String _tmpText = _stmt.isNull(_cursorIndexOfText) ? null : _stmt.getText(_cursorIndexOfText);
        String _tmpPreviewText = _stmt.isNull(_cursorIndexOfPreviewText) ? null : _stmt.getText(_cursorIndexOfPreviewText);
        String _tmpTimezone = _stmt.isNull(_cursorIndexOfTimezone) ? null : _stmt.getText(_cursorIndexOfTimezone);
        String _tmpDateModified = _stmt.isNull(_cursorIndexOfDateModified) ? null : _stmt.getText(_cursorIndexOfDateModified);
        String _tmpDateOfJournal = _stmt.isNull(_cursorIndexOfDateOfJournal) ? null : _stmt.getText(_cursorIndexOfDateOfJournal);
        Integer _tmpSynced = _stmt.isNull(_cursorIndexOfSynced) ? null : Integer.valueOf((int) _stmt.getLong(_cursorIndexOfSynced));
        Long _tmpVersion = _stmt.isNull(_cursorIndexOfVersion) ? null : Long.valueOf(_stmt.getLong(_cursorIndexOfVersion));
        String _tmpAddress = _stmt.isNull(_cursorIndexOfAddress) ? null : _stmt.getText(_cursorIndexOfAddress);
        String _tmpMusicArtist = _stmt.isNull(_cursorIndexOfMusicArtist) ? null : _stmt.getText(_cursorIndexOfMusicArtist);
        String _tmpMusicTitle = _stmt.isNull(_cursorIndexOfMusicTitle) ? null : _stmt.getText(_cursorIndexOfMusicTitle);
        Double _tmpLat = _stmt.isNull(_cursorIndexOfLat) ? null : Double.valueOf(_stmt.getDouble(_cursorIndexOfLat));
        Double _tmpLng = _stmt.isNull(_cursorIndexOfLng) ? null : Double.valueOf(_stmt.getDouble(_cursorIndexOfLng));
        Integer _tmpWeatherId = _stmt.isNull(_cursorIndexOfWeatherId) ? null : Integer.valueOf((int) _stmt.getLong(_cursorIndexOfWeatherId));
        Double _tmpWeatherDegreeC = _stmt.isNull(_cursorIndexOfWeatherDegreeC) ? null : Double.valueOf(_stmt.getDouble(_cursorIndexOfWeatherDegreeC));
        String _tmpWeatherDescription = _stmt.isNull(_cursorIndexOfWeatherDescription) ? null : _stmt.getText(_cursorIndexOfWeatherDescription);
        String _tmpWeatherIcon = _stmt.isNull(_cursorIndexOfWeatherIcon) ? null : _stmt.getText(_cursorIndexOfWeatherIcon);
        String _tmpWeatherPlace = _stmt.isNull(_cursorIndexOfWeatherPlace) ? null : _stmt.getText(_cursorIndexOfWeatherPlace);
        Integer _tmpActivity = _stmt.isNull(_cursorIndexOfActivity) ? null : Integer.valueOf((int) _stmt.getLong(_cursorIndexOfActivity));
        Double _tmpSentiment = _stmt.isNull(_cursorIndexOfSentiment) ? null : Double.valueOf(_stmt.getDouble(_cursorIndexOfSentiment));
        Integer _tmpFavouriteValue = _stmt.isNull(_cursorIndexOfFavourite) ? null : Integer.valueOf((int) _stmt.getLong(_cursorIndexOfFavourite));
        Boolean _tmpFavourite = _tmpFavouriteValue != null ? Boolean.valueOf(_tmpFavouriteValue.intValue() != 0) : null;
        String _tmpFormatType = _stmt.isNull(_cursorIndexOfFormatType) ? null : _stmt.getText(_cursorIndexOfFormatType);
        String _tmpAlias = _stmt.isNull(_cursorIndexOfAlias) ? null : _stmt.getText(_cursorIndexOfAlias);
        _result = new JournalV2(_tmpJId, _tmpExternalId, _tmpLinkedAccountId, _tmpText, _tmpPreviewText,
            _tmpTimezone, _tmpDateModified, _tmpDateOfJournal, _tmpSynced, _tmpVersion, _tmpAddress, _tmpMusicArtist,
            _tmpMusicTitle, _tmpLat, _tmpLng, _tmpWeatherId, _tmpWeatherDegreeC, _tmpWeatherDescription,
            _tmpWeatherIcon, _tmpWeatherPlace, _tmpActivity, _tmpSentiment, _tmpFavourite, _tmpFormatType, _tmpAlias);
      }
    } finally {
      _stmt.close();
    }
    return _result;
  }

  /**
   * Returns up to limit journals with the given Synced value, lowest JId first, each with full
   * fields, media files and tag word bags. For example, limit 50 with 120 matching rows returns
   * the 50 smallest JIds. Once those rows no longer hold that Synced value, a second call returns
   * the next ones.
   */
  private static final List getJournalBySyncStatus$lambda$0(String _sql, int synced, String linkedAccountId,
      int limit, JournalDaoV2_Impl impl, SQLiteConnection _connection) {
    try {
      SQLiteStatement _stmt = _connection.prepare(_sql);
      ArrayList _result;
      try {
        _stmt.bindLong(1, synced);
        _stmt.bindText(2, linkedAccountId);
        // LIMIT is a bound parameter. In SQLite a negative limit means no upper bound, and 0
        // returns no rows.
        _stmt.bindLong(3, limit);
        int _cursorIndexOfJId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "JId");
        int _cursorIndexOfExternalId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ExternalId");
        int _cursorIndexOfLinkedAccountId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "LinkedAccountId");
        int _cursorIndexOfText = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "Text");
        int _cursorIndexOfPreviewText = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "PreviewText");
        int _cursorIndexOfTimezone = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "Timezone");
        int _cursorIndexOfDateModified = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "DateModified");
        int _cursorIndexOfDateOfJournal = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "DateOfJournal");
        int _cursorIndexOfSynced = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "Synced");
        int _cursorIndexOfVersion = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "Version");
        int _cursorIndexOfAddress = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "Address");
        int _cursorIndexOfMusicArtist = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "MusicArtist");
        int _cursorIndexOfMusicTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "MusicTitle");
        int _cursorIndexOfLat = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "Lat");
        int _cursorIndexOfLng = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "Lng");
        int _cursorIndexOfWeatherId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "WeatherId");
        int _cursorIndexOfWeatherDegreeC = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "WeatherDegreeC");
        int _cursorIndexOfWeatherDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "WeatherDescription");
        int _cursorIndexOfWeatherIcon = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "WeatherIcon");
        int _cursorIndexOfWeatherPlace = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "WeatherPlace");
        int _cursorIndexOfActivity = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "Activity");
        int _cursorIndexOfSentiment = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "Sentiment");
        int _cursorIndexOfFavourite = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "Favourite");
        int _cursorIndexOfFormatType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "FormatType");
        int _cursorIndexOfAlias = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "Alias");
        LongSparseArray _collectionMediaFiles = new LongSparseArray();
        LongSparseArray _collectionTagWordBags = new LongSparseArray();
        // The first pass collects keys through the name-resolved JId index, since SELECT * fixes
        // no column position.
        while (_stmt.step()) {
          long _tmpKey = _stmt.getLong(_cursorIndexOfJId);
          if (!_collectionMediaFiles.containsKey(_tmpKey)) {
            _collectionMediaFiles.put(_tmpKey, new ArrayList<>());
          }
          long _tmpKey_1 = _stmt.getLong(_cursorIndexOfJId);
          if (!_collectionTagWordBags.containsKey(_tmpKey_1)) {
            _collectionTagWordBags.put(_tmpKey_1, new ArrayList<>());
          }
        }
        // Rewinds with the three bindings kept, so the second pass returns the same, at most
        // limit, rows.
        _stmt.reset();
        impl.__fetchRelationshipMediaFileV2AscomJourneyAppMvvmModelsEntityMediaFileV2(_connection, _collectionMediaFiles);
        impl.__fetchRelationshipTagWordBagV2AscomJourneyAppMvvmModelsEntityTagWordBagV2(_connection, _collectionTagWordBags);
        _result = new ArrayList<>();
        while (_stmt.step()) {
          long _tmpJId = _stmt.getLong(_cursorIndexOfJId);
          String _tmpExternalId = _stmt.isNull(_cursorIndexOfExternalId) ? null : _stmt.getText(_cursorIndexOfExternalId);
          String _tmpLinkedAccountId = _stmt.isNull(_cursorIndexOfLinkedAccountId) ? null : _stmt.getText(_cursorIndexOfLinkedAccountId);
          String _tmpText = _stmt.isNull(_cursorIndexOfText) ? null : _stmt.getText(_cursorIndexOfText);
          String _tmpPreviewText = _stmt.isNull(_cursorIndexOfPreviewText) ? null : _stmt.getText(_cursorIndexOfPreviewText);
          String _tmpTimezone = _stmt.isNull(_cursorIndexOfTimezone) ? null : _stmt.getText(_cursorIndexOfTimezone);
          String _tmpDateModified = _stmt.isNull(_cursorIndexOfDateModified) ? null : _stmt.getText(_cursorIndexOfDateModified);
          String _tmpDateOfJournal = _stmt.isNull(_cursorIndexOfDateOfJournal) ? null : _stmt.getText(_cursorIndexOfDateOfJournal);
          Integer _tmpSynced = _stmt.isNull(_cursorIndexOfSynced) ? null : Integer.valueOf((int) _stmt.getLong(_cursorIndexOfSynced));
          Long _tmpVersion = _stmt.isNull(_cursorIndexOfVersion) ? null : Long.valueOf(_stmt.getLong(_cursorIndexOfVersion));
          String _tmpAddress = _stmt.isNull(_cursorIndexOfAddress) ? null : _stmt.getText(_cursorIndexOfAddress);
          String _tmpMusicArtist = _stmt.isNull(_cursorIndexOfMusicArtist) ? null : _stmt.getText(_cursorIndexOfMusicArtist);
          String _tmpMusicTitle = _stmt.isNull(_cursorIndexOfMusicTitle) ? null : _stmt.getText(_cursorIndexOfMusicTitle);
          Double _tmpLat = _stmt.isNull(_cursorIndexOfLat) ? null : Double.valueOf(_stmt.getDouble(_cursorIndexOfLat));
          Double _tmpLng = _stmt.isNull(_cursorIndexOfLng) ? null : Double.valueOf(_stmt.getDouble(_cursorIndexOfLng));
          Integer _tmpWeatherId = _stmt.isNull(_cursorIndexOfWeatherId) ? null : Integer.valueOf((int) _stmt.getLong(_cursorIndexOfWeatherId));
          Double _tmpWeatherDegreeC = _stmt.isNull(_cursorIndexOfWeatherDegreeC) ? null : Double.valueOf(_stmt.getDouble(_cursorIndexOfWeatherDegreeC));
          String _tmpWeatherDescription = _stmt.isNull(_cursorIndexOfWeatherDescription) ? null : _stmt.getText(_cursorIndexOfWeatherDescription);
          String _tmpWeatherIcon = _stmt.isNull(_cursorIndexOfWeatherIcon) ? null : _stmt.getText(_cursorIndexOfWeatherIcon);
          String _tmpWeatherPlace = _stmt.isNull(_cursorIndexOfWeatherPlace) ? null : _stmt.getText(_cursorIndexOfWeatherPlace);
          Integer _tmpActivity = _stmt.isNull(_cursorIndexOfActivity) ? null : Integer.valueOf((int) _stmt.getLong(_cursorIndexOfActivity));
          Double _tmpSentiment = _stmt.isNull(_cursorIndexOfSentiment) ? null : Double.valueOf(_stmt.getDouble(_cursorIndexOfSentiment));
          Integer _tmpFavouriteValue = _stmt.isNull(_cursorIndexOfFavourite) ? null : Integer.valueOf((int) _stmt.getLong(_cursorIndexOfFavourite));
          Boolean _tmpFavourite = _tmpFavouriteValue != null ? Boolean.valueOf(_tmpFavouriteValue.intValue() != 0) : null;
          String _tmpFormatType = _stmt.isNull(_cursorIndexOfFormatType) ? null : _stmt.getText(_cursorIndexOfFormatType);
          String _tmpAlias = _stmt.isNull(_cursorIndexOfAlias) ? null : _stmt.getText(_cursorIndexOfAlias);
          JournalV2 _tmpJournal = new JournalV2(_tmpJId, _tmpExternalId, _tmpLinkedAccountId, _tmpText, _tmpPreviewText,
              _tmpTimezone, _tmpDateModified, _tmpDateOfJournal, _tmpSynced, _tmpVersion, _tmpAddress, _tmpMusicArtist,
              _tmpMusicTitle, _tmpLat, _tmpLng, _tmpWeatherId, _tmpWeatherDegreeC, _tmpWeatherDescription,
              _tmpWeatherIcon, _tmpWeatherPlace, _tmpActivity, _tmpSentiment, _tmpFavourite, _tmpFormatType, _tmpAlias);
          Object _tmpMediaFilesValue = _collectionMediaFiles.get(_stmt.getLong(_cursorIndexOfJId));
          if (_tmpMediaFilesValue == null) {
            throw new IllegalStateException("Required value was null.");
          }
          List _tmpMediaFiles = (List) _tmpMediaFilesValue;
          Object _tmpTagWordBagsValue = _collectionTagWordBags.get(_stmt.getLong(_cursorIndexOfJId));
          if (_tmpTagWordBagsValue == null) {
            throw new IllegalStateException("Required value was null.");
          }
          List _tmpTagWordBags = (List) _tmpTagWordBagsValue;
          _result.add(new JournalWithMediaFilesAndTagWordBagsV2(_tmpJournal, _tmpMediaFiles, _tmpTagWordBags));
        }
      } finally {
        _stmt.close();
      }
      return _result;
    } catch (Throwable _error) {
      throw rethrowUnchecked(_error);
    }
  }

  /**
   * COUNT yields one row even when nothing matches, so step is true and the 0 branch is reached
   * only if no row is produced. The long count is narrowed to int.
   */
  private static final int getJournalCount$lambda$0(String _sql, String linkedAccountId, SQLiteConnection _connection)
      {
    SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      _stmt.bindText(1, linkedAccountId);
      return _stmt.step() ? (int) _stmt.getLong(0) : 0;
    } finally {
      _stmt.close();
    }
  }

  /**
   * Same body as getJournalCount$lambda$0; this one backs the observed count, which re-runs when
   * JournalV2 changes.
   */
  private static final int getJournalCountAsFlow$lambda$0(String _sql, String linkedAccountId,
      SQLiteConnection _connection) {
    SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      _stmt.bindText(1, linkedAccountId);
      return _stmt.step() ? (int) _stmt.getLong(0) : 0;
    } finally {
      _stmt.close();
    }
  }

  /**
   * Counts the account's journals whose DateOfJournal lies in the inclusive text range. Unlike the
   * two plain counts, it is wrapped in the rethrowUnchecked catch.
   */
  private static final int getJournalCountByDate$lambda$0(String _sql, String startDate, String endDate,
      String linkedAccountId, SQLiteConnection _connection) {
    try {
      SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.bindText(1, startDate);
        _stmt.bindText(2, endDate);
        _stmt.bindText(3, linkedAccountId);
        return _stmt.step() ? (int) _stmt.getLong(0) : 0;
      } finally {
        _stmt.close();
      }
    } catch (Throwable _error) {
      throw rethrowUnchecked(_error);
    }
  }

  private static final int getJournalCountBySyncStatus$lambda$0(String _sql, int synced, String linkedAccountId,
      SQLiteConnection _connection) {
    SQLiteStatement _stmt = _connection.prepare(_sql);
    // The int flag is widened to long for bindLong, so a value of 1 binds as 1L.
    long _syncedValue = synced;
    try {
      _stmt.bindLong(1, _syncedValue);
      _stmt.bindText(2, linkedAccountId);
      return _stmt.step() ? (int) _stmt.getLong(0) : 0;
    } finally {
      _stmt.close();
    }
  }

  /**
   * Same binding as getJournalCountBySyncStatus$lambda$0, for the observed version.
   */
  private static final int getJournalCountBySyncStatusAsFlow$lambda$0(String _sql, int synced,
      String linkedAccountId, SQLiteConnection _connection) {
    SQLiteStatement _stmt = _connection.prepare(_sql);
    long _syncedValue = synced;
    try {
      _stmt.bindLong(1, _syncedValue);
      _stmt.bindText(2, linkedAccountId);
      return _stmt.step() ? (int) _stmt.getLong(0) : 0;
    } finally {
      _stmt.close();
    }
  }

  private static final String getJournalFirstDateAsFlow$lambda$0(String _sql, String linkedAccountId,
      SQLiteConnection _connection) {
    SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      _stmt.bindText(1, linkedAccountId);
      // Returns null in two cases: no row, or a NULL DateOfJournal in the top row. The
      // short-circuit skips isNull when step found nothing.
      return _stmt.step() && !_stmt.isNull(0) ? _stmt.getText(0) : null;
    } finally {
      _stmt.close();
    }
  }

  private static final String getJournalLastDate$lambda$0(String _sql, String linkedAccountId,
      SQLiteConnection _connection) {
    SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      _stmt.bindText(1, linkedAccountId);
      // Same null handling as the first-date lookup, applied to the ascending sort.
      return _stmt.step() && !_stmt.isNull(0) ? _stmt.getText(0) : null;
    } finally {
      _stmt.close();
    }
  }

  private static final String getJournalLastDateAsFlow$lambda$0(String _sql, String linkedAccountId,
      SQLiteConnection _connection) {
    SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      _stmt.bindText(1, linkedAccountId);
      // Identical to getJournalLastDate$lambda$0; this one backs the observed flow.
      return _stmt.step() && !_stmt.isNull(0) ? _stmt.getText(0) : null;
    } finally {
      _stmt.close();
    }
  }

  /**
   * Pairs each journal's coordinates with its media files, for every journal of the account, with
   * no ordering in the SQL.
   */
  private static final List getJournalMapAsFlow$lambda$0(String _sql, String linkedAccountId, JournalDaoV2_Impl impl,
      SQLiteConnection _connection) {
    try {
      SQLiteStatement _stmt = _connection.prepare(_sql);
      ArrayList _result;
      try {
        _stmt.bindText(1, linkedAccountId);
        LongSparseArray _collectionMediaFiles = new LongSparseArray();
        while (_stmt.step()) {
          long _tmpKey = _stmt.getLong(0);
          if (!_collectionMediaFiles.containsKey(_tmpKey)) {
            _collectionMediaFiles.put(_tmpKey, new ArrayList<>());
          }
        }
        _stmt.reset();
        impl.__fetchRelationshipMediaFileV2AscomJourneyAppMvvmModelsEntityMediaFileV2(_connection, _collectionMediaFiles);
        _result = new ArrayList<>();
        while (_stmt.step()) {
          long _tmpJId = _stmt.getLong(0);
          Double _tmpLat = _stmt.isNull(1) ? null : Double.valueOf(_stmt.getDouble(1));
          Double _tmpLng = _stmt.isNull(2) ? null : Double.valueOf(_stmt.getDouble(2));
          // Only JId (1st argument) and Lat and Lng (14th and 15th) are set; the other 22
          // arguments are null.
          JournalV2 _tmpJournal = new JournalV2(_tmpJId, null, null, null, null, null, null, null, null, null, null,
              null, null, _tmpLat, _tmpLng, null, null, null, null, null, null, null, null, null, null);
          Object _tmpMediaFilesValue = _collectionMediaFiles.get(_stmt.getLong(0));
          if (_tmpMediaFilesValue == null) {
            throw new IllegalStateException("Required value was null.");
          }
          List _tmpMediaFiles = (List) _tmpMediaFilesValue;
          _result.add(new JournalWithMediaFilesV2(_tmpJournal, _tmpMediaFiles));
        }
      } finally {
        _stmt.close();
      }
      return _result;
    } catch (Throwable _error) {
      throw rethrowUnchecked(_error);
    }
  }

  private static final String getJournalPreviewText$lambda$0(String _sql, long jId, SQLiteConnection _connection)
      {
    SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      _stmt.bindLong(1, jId);
      // Same null handling as the date lookups: an absent row and a NULL PreviewText both give
      // null.
      return _stmt.step() && !_stmt.isNull(0) ? _stmt.getText(0) : null;
    } finally {
      _stmt.close();
    }
  }

  private static final JournalTextV2 getJournalTextByJIdAsFlow$lambda$0(String _sql, long jId,
      SQLiteConnection _connection) {
    SQLiteStatement _stmt = _connection.prepare(_sql);
    JournalTextV2 _result;
    try {
      _stmt.bindLong(1, jId);
      _result = null;
      if (_stmt.step()) {
        // Unlike the string lookups, a found row gives a JournalTextV2 object whose text may be
        // null; only a missing row gives a null result.
        String _tmpText = !_stmt.isNull(0) ? _stmt.getText(0) : null;
        _result = new JournalTextV2(_tmpText);
      }
    } finally {
      _stmt.close();
    }
    return _result;
  }

  /**
   * Full journal by account and external id, with media files and tag word bags. It uses SELECT *,
   * so indices are resolved by name before stepping, and it returns null when no row matches.
   */
  private static final JournalWithMediaFilesAndTagWordBagsV2 getJournalWithMediasAndTagWordBagsByExternalId$lambda$0(
      String _sql, String linkedAccountId, String externalId, JournalDaoV2_Impl impl, SQLiteConnection _connection) {
    try {
      SQLiteStatement _stmt = _connection.prepare(_sql);
      JournalWithMediaFilesAndTagWordBagsV2 _result;
      try {
        _stmt.bindText(1, linkedAccountId);
        _stmt.bindText(2, externalId);
        int _cursorIndexOfJId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "JId");
        int _cursorIndexOfExternalId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ExternalId");
        int _cursorIndexOfLinkedAccountId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "LinkedAccountId");
        int _cursorIndexOfText = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "Text");
        int _cursorIndexOfPreviewText = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "PreviewText");
        int _cursorIndexOfTimezone = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "Timezone");
        int _cursorIndexOfDateModified = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "DateModified");
        int _cursorIndexOfDateOfJournal = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "DateOfJournal");
        int _cursorIndexOfSynced = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "Synced");
        int _cursorIndexOfVersion = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "Version");
        int _cursorIndexOfAddress = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "Address");
        int _cursorIndexOfMusicArtist = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "MusicArtist");
        int _cursorIndexOfMusicTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "MusicTitle");
        int _cursorIndexOfLat = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "Lat");
        int _cursorIndexOfLng = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "Lng");
        int _cursorIndexOfWeatherId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "WeatherId");
        int _cursorIndexOfWeatherDegreeC = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "WeatherDegreeC");
        int _cursorIndexOfWeatherDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "WeatherDescription");
        int _cursorIndexOfWeatherIcon = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "WeatherIcon");
        int _cursorIndexOfWeatherPlace = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "WeatherPlace");
        int _cursorIndexOfActivity = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "Activity");
        int _cursorIndexOfSentiment = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "Sentiment");
        int _cursorIndexOfFavourite = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "Favourite");
        int _cursorIndexOfFormatType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "FormatType");
        int _cursorIndexOfAlias = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "Alias");
        LongSparseArray _collectionMediaFiles = new LongSparseArray();
        LongSparseArray _collectionTagWordBags = new LongSparseArray();
        while (_stmt.step()) {
          long _tmpKey = _stmt.getLong(_cursorIndexOfJId);
          if (!_collectionMediaFiles.containsKey(_tmpKey)) {
            _collectionMediaFiles.put(_tmpKey, new ArrayList<>());
          }
          long _tmpKey_1 = _stmt.getLong(_cursorIndexOfJId);
          if (!_collectionTagWordBags.containsKey(_tmpKey_1)) {
            _collectionTagWordBags.put(_tmpKey_1, new ArrayList<>());
          }
        }
        _stmt.reset();
        impl.__fetchRelationshipMediaFileV2AscomJourneyAppMvvmModelsEntityMediaFileV2(_connection, _collectionMediaFiles);
        impl.__fetchRelationshipTagWordBagV2AscomJourneyAppMvvmModelsEntityTagWordBagV2(_connection, _collectionTagWordBags);
        if (_stmt.step()) {
          long _tmpJId = _stmt.getLong(_cursorIndexOfJId);
          String _tmpExternalId = _stmt.isNull(_cursorIndexOfExternalId) ? null : _stmt.getText(_cursorIndexOfExternalId);
          String _tmpLinkedAccountId = _stmt.isNull(_cursorIndexOfLinkedAccountId) ? null : _stmt.getText(_cursorIndexOfLinkedAccountId);
          String _tmpText = _stmt.isNull(_cursorIndexOfText) ? null : _stmt.getText(_cursorIndexOfText);
          String _tmpPreviewText = _stmt.isNull(_cursorIndexOfPreviewText) ? null : _stmt.getText(_cursorIndexOfPreviewText);
          String _tmpTimezone = _stmt.isNull(_cursorIndexOfTimezone) ? null : _stmt.getText(_cursorIndexOfTimezone);
          String _tmpDateModified = _stmt.isNull(_cursorIndexOfDateModified) ? null : _stmt.getText(_cursorIndexOfDateModified);
          String _tmpDateOfJournal = _stmt.isNull(_cursorIndexOfDateOfJournal) ? null : _stmt.getText(_cursorIndexOfDateOfJournal);
          Integer _tmpSynced = _stmt.isNull(_cursorIndexOfSynced) ? null : Integer.valueOf((int) _stmt.getLong(_cursorIndexOfSynced));
          Long _tmpVersion = _stmt.isNull(_cursorIndexOfVersion) ? null : Long.valueOf(_stmt.getLong(_cursorIndexOfVersion));
          String _tmpAddress = _stmt.isNull(_cursorIndexOfAddress) ? null : _stmt.getText(_cursorIndexOfAddress);
          String _tmpMusicArtist = _stmt.isNull(_cursorIndexOfMusicArtist) ? null : _stmt.getText(_cursorIndexOfMusicArtist);
          String _tmpMusicTitle = _stmt.isNull(_cursorIndexOfMusicTitle) ? null : _stmt.getText(_cursorIndexOfMusicTitle);
          Double _tmpLat = _stmt.isNull(_cursorIndexOfLat) ? null : Double.valueOf(_stmt.getDouble(_cursorIndexOfLat));
          Double _tmpLng = _stmt.isNull(_cursorIndexOfLng) ? null : Double.valueOf(_stmt.getDouble(_cursorIndexOfLng));
          Integer _tmpWeatherId = _stmt.isNull(_cursorIndexOfWeatherId) ? null : Integer.valueOf((int) _stmt.getLong(_cursorIndexOfWeatherId));
          Double _tmpWeatherDegreeC = _stmt.isNull(_cursorIndexOfWeatherDegreeC) ? null : Double.valueOf(_stmt.getDouble(_cursorIndexOfWeatherDegreeC));
          String _tmpWeatherDescription = _stmt.isNull(_cursorIndexOfWeatherDescription) ? null : _stmt.getText(_cursorIndexOfWeatherDescription);
          String _tmpWeatherIcon = _stmt.isNull(_cursorIndexOfWeatherIcon) ? null : _stmt.getText(_cursorIndexOfWeatherIcon);
          String _tmpWeatherPlace = _stmt.isNull(_cursorIndexOfWeatherPlace) ? null : _stmt.getText(_cursorIndexOfWeatherPlace);
          Integer _tmpActivity = _stmt.isNull(_cursorIndexOfActivity) ? null : Integer.valueOf((int) _stmt.getLong(_cursorIndexOfActivity));
          Double _tmpSentiment = _stmt.isNull(_cursorIndexOfSentiment) ? null : Double.valueOf(_stmt.getDouble(_cursorIndexOfSentiment));
          Integer _tmpFavouriteValue = _stmt.isNull(_cursorIndexOfFavourite) ? null : Integer.valueOf((int) _stmt.getLong(_cursorIndexOfFavourite));
          Boolean _tmpFavourite = _tmpFavouriteValue != null ? Boolean.valueOf(_tmpFavouriteValue.intValue() != 0) : null;
          String _tmpFormatType = _stmt.isNull(_cursorIndexOfFormatType) ? null : _stmt.getText(_cursorIndexOfFormatType);
          String _tmpAlias = _stmt.isNull(_cursorIndexOfAlias) ? null : _stmt.getText(_cursorIndexOfAlias);
          JournalV2 _tmpJournal = new JournalV2(_tmpJId, _tmpExternalId, _tmpLinkedAccountId, _tmpText, _tmpPreviewText,
              _tmpTimezone, _tmpDateModified, _tmpDateOfJournal, _tmpSynced, _tmpVersion, _tmpAddress, _tmpMusicArtist,
              _tmpMusicTitle, _tmpLat, _tmpLng, _tmpWeatherId, _tmpWeatherDegreeC, _tmpWeatherDescription,
              _tmpWeatherIcon, _tmpWeatherPlace, _tmpActivity, _tmpSentiment, _tmpFavourite, _tmpFormatType, _tmpAlias);
          Object _tmpMediaFilesValue = _collectionMediaFiles.get(_stmt.getLong(_cursorIndexOfJId));
          if (_tmpMediaFilesValue == null) {
            throw new IllegalStateException("Required value was null.");
          }
          List _tmpMediaFiles = (List) _tmpMediaFilesValue;
          Object _tmpTagWordBagsValue = _collectionTagWordBags.get(_stmt.getLong(_cursorIndexOfJId));
          if (_tmpTagWordBagsValue == null) {
            throw new IllegalStateException("Required value was null.");
          }
          List _tmpTagWordBags = (List) _tmpTagWordBagsValue;
          _result = new JournalWithMediaFilesAndTagWordBagsV2(_tmpJournal, _tmpMediaFiles, _tmpTagWordBags);
        } else {
          _result = null;
        }
      } finally {
        _stmt.close();
      }
      return _result;
    } catch (Throwable _error) {
      throw rethrowUnchecked(_error);
    }
  }

  /**
   * Partial journal by JId with media files and tag word bags. This projection omits
   * LinkedAccountId, Text and PreviewText, so unlike the Full variant these come back null.
   */
  private static final JournalWithMediaFilesAndTagWordBagsV2 getJournalWithMediasAndTagWordBagsByJId$lambda$0(
      String _sql, long jId, JournalDaoV2_Impl impl, SQLiteConnection _connection) {
    try {
      SQLiteStatement _stmt = _connection.prepare(_sql);
      JournalWithMediaFilesAndTagWordBagsV2 _result;
      try {
        _stmt.bindLong(1, jId);
        // Preset to null, so a JId with no row returns null without an else branch.
        _result = null;
        LongSparseArray _collectionMediaFiles = new LongSparseArray();
        LongSparseArray _collectionTagWordBags = new LongSparseArray();
        while (_stmt.step()) {
          long _tmpKey = _stmt.getLong(0);
          if (!_collectionMediaFiles.containsKey(_tmpKey)) {
            _collectionMediaFiles.put(_tmpKey, new ArrayList<>());
          }
          long _tmpKey_1 = _stmt.getLong(0);
          if (!_collectionTagWordBags.containsKey(_tmpKey_1)) {
            _collectionTagWordBags.put(_tmpKey_1, new ArrayList<>());
          }
        }
        _stmt.reset();
        impl.__fetchRelationshipMediaFileV2AscomJourneyAppMvvmModelsEntityMediaFileV2(_connection, _collectionMediaFiles);
        impl.__fetchRelationshipTagWordBagV2AscomJourneyAppMvvmModelsEntityTagWordBagV2(_connection, _collectionTagWordBags);
        if (_stmt.step()) {
          long _tmpJId = _stmt.getLong(0);
          String _tmpDateModified = _stmt.isNull(1) ? null : _stmt.getText(1);
          String _tmpDateOfJournal = _stmt.isNull(2) ? null : _stmt.getText(2);
          String _tmpTimezone = _stmt.isNull(3) ? null : _stmt.getText(3);
          String _tmpExternalId = _stmt.isNull(4) ? null : _stmt.getText(4);
          Long _tmpVersion = _stmt.isNull(5) ? null : Long.valueOf(_stmt.getLong(5));
          Integer _tmpSynced = _stmt.isNull(6) ? null : Integer.valueOf((int) _stmt.getLong(6));
          String _tmpMusicArtist = _stmt.isNull(7) ? null : _stmt.getText(7);
          String _tmpMusicTitle = _stmt.isNull(8) ? null : _stmt.getText(8);
          String _tmpAddress = _stmt.isNull(9) ? null : _stmt.getText(9);
          Double _tmpLat = _stmt.isNull(10) ? null : Double.valueOf(_stmt.getDouble(10));
          Double _tmpLng = _stmt.isNull(11) ? null : Double.valueOf(_stmt.getDouble(11));
          Integer _tmpActivity = _stmt.isNull(12) ? null : Integer.valueOf((int) _stmt.getLong(12));
          Integer _tmpFavouriteValue = _stmt.isNull(13) ? null : Integer.valueOf((int) _stmt.getLong(13));
          Boolean _tmpFavourite = _tmpFavouriteValue != null ? Boolean.valueOf(_tmpFavouriteValue.intValue() != 0) : null;
          Double _tmpSentiment = _stmt.isNull(14) ? null : Double.valueOf(_stmt.getDouble(14));
          Integer _tmpWeatherId = _stmt.isNull(15) ? null : Integer.valueOf((int) _stmt.getLong(15));
          Double _tmpWeatherDegreeC = _stmt.isNull(16) ? null : Double.valueOf(_stmt.getDouble(16));
          String _tmpWeatherDescription = _stmt.isNull(17) ? null : _stmt.getText(17);
          String _tmpWeatherIcon = _stmt.isNull(18) ? null : _stmt.getText(18);
          String _tmpWeatherPlace = _stmt.isNull(19) ? null : _stmt.getText(19);
          String _tmpFormatType = _stmt.isNull(20) ? null : _stmt.getText(20);
          // Written with the condition reversed, but it has the same effect as the other columns:
          // NULL becomes null.
          String _tmpAlias = !_stmt.isNull(21) ? _stmt.getText(21) : null;
          JournalV2 _tmpJournal = new JournalV2(_tmpJId, _tmpExternalId, null, null, null, _tmpTimezone,
              _tmpDateModified, _tmpDateOfJournal, _tmpSynced, _tmpVersion, _tmpAddress, _tmpMusicArtist,
              _tmpMusicTitle, _tmpLat, _tmpLng, _tmpWeatherId, _tmpWeatherDegreeC, _tmpWeatherDescription,
              _tmpWeatherIcon, _tmpWeatherPlace, _tmpActivity, _tmpSentiment, _tmpFavourite, _tmpFormatType, _tmpAlias);
          Object _tmpMediaFilesValue = _collectionMediaFiles.get(_stmt.getLong(0));
          if (_tmpMediaFilesValue == null) {
            throw new IllegalStateException("Required value was null.");
          }
          List _tmpMediaFiles = (List) _tmpMediaFilesValue;
          Object _tmpTagWordBagsValue = _collectionTagWordBags.get(_stmt.getLong(0));
          if (_tmpTagWordBagsValue == null) {
            throw new IllegalStateException("Required value was null.");
          }
          List _tmpTagWordBags = (List) _tmpTagWordBagsValue;
          _result = new JournalWithMediaFilesAndTagWordBagsV2(_tmpJournal, _tmpMediaFiles, _tmpTagWordBags);
        }
      } finally {
        _stmt.close();
      }
      return _result;
    } catch (Throwable _error) {
      throw rethrowUnchecked(_error);
    }
  }

  /**
   * Same query and mapping as getJournalWithMediasAndTagWordBagsByJId$lambda$0; this one backs the
   * observed flow, which re-runs on changes to JournalV2, MediaFileV2, TagV2 or TagWordBagV2.
   */
  private static final JournalWithMediaFilesAndTagWordBagsV2 getJournalWithMediasAndTagWordBagsByJIdAsFlow$lambda$0(
      String _sql, long jId, JournalDaoV2_Impl impl, SQLiteConnection _connection) {
    try {
      SQLiteStatement _stmt = _connection.prepare(_sql);
      JournalWithMediaFilesAndTagWordBagsV2 _result;
      try {
        _stmt.bindLong(1, jId);
        _result = null;
        LongSparseArray _collectionMediaFiles = new LongSparseArray();
        LongSparseArray _collectionTagWordBags = new LongSparseArray();
        while (_stmt.step()) {
          long _tmpKey = _stmt.getLong(0);
          if (!_collectionMediaFiles.containsKey(_tmpKey)) {
            _collectionMediaFiles.put(_tmpKey, new ArrayList<>());
          }
          long _tmpKey_1 = _stmt.getLong(0);
          if (!_collectionTagWordBags.containsKey(_tmpKey_1)) {
            _collectionTagWordBags.put(_tmpKey_1, new ArrayList<>());
          }
        }
        _stmt.reset();
        impl.__fetchRelationshipMediaFileV2AscomJourneyAppMvvmModelsEntityMediaFileV2(_connection, _collectionMediaFiles);
        impl.__fetchRelationshipTagWordBagV2AscomJourneyAppMvvmModelsEntityTagWordBagV2(_connection, _collectionTagWordBags);
        if (_stmt.step()) {
          long _tmpJId = _stmt.getLong(0);
          String _tmpDateModified = _stmt.isNull(1) ? null : _stmt.getText(1);
          String _tmpDateOfJournal = _stmt.isNull(2) ? null : _stmt.getText(2);
          String _tmpTimezone = _stmt.isNull(3) ? null : _stmt.getText(3);
          String _tmpExternalId = _stmt.isNull(4) ? null : _stmt.getText(4);
          Long _tmpVersion = _stmt.isNull(5) ? null : Long.valueOf(_stmt.getLong(5));
          Integer _tmpSynced = _stmt.isNull(6) ? null : Integer.valueOf((int) _stmt.getLong(6));
          String _tmpMusicArtist = _stmt.isNull(7) ? null : _stmt.getText(7);
          String _tmpMusicTitle = _stmt.isNull(8) ? null : _stmt.getText(8);
          String _tmpAddress = _stmt.isNull(9) ? null : _stmt.getText(9);
          Double _tmpLat = _stmt.isNull(10) ? null : Double.valueOf(_stmt.getDouble(10));
          Double _tmpLng = _stmt.isNull(11) ? null : Double.valueOf(_stmt.getDouble(11));
          Integer _tmpActivity = _stmt.isNull(12) ? null : Integer.valueOf((int) _stmt.getLong(12));
          Integer _tmpFavouriteValue = _stmt.isNull(13) ? null : Integer.valueOf((int) _stmt.getLong(13));
          Boolean _tmpFavourite = _tmpFavouriteValue != null ? Boolean.valueOf(_tmpFavouriteValue.intValue() != 0) : null;
          Double _tmpSentiment = _stmt.isNull(14) ? null : Double.valueOf(_stmt.getDouble(14));
          Integer _tmpWeatherId = _stmt.isNull(15) ? null : Integer.valueOf((int) _stmt.getLong(15));
          Double _tmpWeatherDegreeC = _stmt.isNull(16) ? null : Double.valueOf(_stmt.getDouble(16));
          String _tmpWeatherDescription = _stmt.isNull(17) ? null : _stmt.getText(17);
          String _tmpWeatherIcon = _stmt.isNull(18) ? null : _stmt.getText(18);
          String _tmpWeatherPlace = _stmt.isNull(19) ? null : _stmt.getText(19);
          String _tmpFormatType = _stmt.isNull(20) ? null : _stmt.getText(20);
          String _tmpAlias = !_stmt.isNull(21) ? _stmt.getText(21) : null;
          JournalV2 _tmpJournal = new JournalV2(_tmpJId, _tmpExternalId, null, null, null, _tmpTimezone,
              _tmpDateModified, _tmpDateOfJournal, _tmpSynced, _tmpVersion, _tmpAddress, _tmpMusicArtist,
              _tmpMusicTitle, _tmpLat, _tmpLng, _tmpWeatherId, _tmpWeatherDegreeC, _tmpWeatherDescription,
              _tmpWeatherIcon, _tmpWeatherPlace, _tmpActivity, _tmpSentiment, _tmpFavourite, _tmpFormatType, _tmpAlias);
          Object _tmpMediaFilesValue = _collectionMediaFiles.get(_stmt.getLong(0));
          if (_tmpMediaFilesValue == null) {
            throw new IllegalStateException("Required value was null.");
          }
          List _tmpMediaFiles = (List) _tmpMediaFilesValue;
          Object _tmpTagWordBagsValue = _collectionTagWordBags.get(_stmt.getLong(0));
          if (_tmpTagWordBagsValue == null) {
            throw new IllegalStateException("Required value was null.");
          }
          List _tmpTagWordBags = (List) _tmpTagWordBagsValue;
          _result = new JournalWithMediaFilesAndTagWordBagsV2(_tmpJournal, _tmpMediaFiles, _tmpTagWordBags);
        }
      } finally {
        _stmt.close();
      }
      return _result;
    } catch (Throwable _error) {
      throw rethrowUnchecked(_error);
    }
  }

  /**
   * Full journal by JId with only its tag word bags. No media map is built, so it costs one
   * relation query instead of two.
   */
  private static final JournalWithTagWordBagsV2 getJournalWithTagWordBagsByJId$lambda$0(String _sql, long jId,
      JournalDaoV2_Impl impl, SQLiteConnection _connection) {
    try {
      SQLiteStatement _stmt = _connection.prepare(_sql);
      JournalWithTagWordBagsV2 _result;
      try {
        _stmt.bindLong(1, jId);
        int _cursorIndexOfJId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "JId");
        int _cursorIndexOfExternalId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ExternalId");
        int _cursorIndexOfLinkedAccountId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "LinkedAccountId");
        int _cursorIndexOfText = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "Text");
        int _cursorIndexOfPreviewText = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "PreviewText");
        int _cursorIndexOfTimezone = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "Timezone");
        int _cursorIndexOfDateModified = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "DateModified");
        int _cursorIndexOfDateOfJournal = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "DateOfJournal");
        int _cursorIndexOfSynced = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "Synced");
        int _cursorIndexOfVersion = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "Version");
        int _cursorIndexOfAddress = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "Address");
        int _cursorIndexOfMusicArtist = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "MusicArtist");
        int _cursorIndexOfMusicTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "MusicTitle");
        int _cursorIndexOfLat = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "Lat");
        int _cursorIndexOfLng = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "Lng");
        int _cursorIndexOfWeatherId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "WeatherId");
        int _cursorIndexOfWeatherDegreeC = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "WeatherDegreeC");
        int _cursorIndexOfWeatherDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "WeatherDescription");
        int _cursorIndexOfWeatherIcon = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "WeatherIcon");
        int _cursorIndexOfWeatherPlace = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "WeatherPlace");
        int _cursorIndexOfActivity = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "Activity");
        int _cursorIndexOfSentiment = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "Sentiment");
        int _cursorIndexOfFavourite = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "Favourite");
        int _cursorIndexOfFormatType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "FormatType");
        int _cursorIndexOfAlias = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "Alias");
        // The only relation map here; the result type has no media list.
        LongSparseArray _collectionTagWordBags = new LongSparseArray();
        while (_stmt.step()) {
          long _tmpKey = _stmt.getLong(_cursorIndexOfJId);
          if (!_collectionTagWordBags.containsKey(_tmpKey)) {
            _collectionTagWordBags.put(_tmpKey, new ArrayList<>());
          }
        }
        _stmt.reset();
        impl.__fetchRelationshipTagWordBagV2AscomJourneyAppMvvmModelsEntityTagWordBagV2(_connection, _collectionTagWordBags);
        if (_stmt.step()) {
          long _tmpJId = _stmt.getLong(_cursorIndexOfJId);
          String _tmpExternalId = _stmt.isNull(_cursorIndexOfExternalId) ? null : _stmt.getText(_cursorIndexOfExternalId);
          String _tmpLinkedAccountId = _stmt.isNull(_cursorIndexOfLinkedAccountId) ? null : _stmt.getText(_cursorIndexOfLinkedAccountId);
          String _tmpText = _stmt.isNull(_cursorIndexOfText) ? null : _stmt.getText(_cursorIndexOfText);
          String _tmpPreviewText = _stmt.isNull(_cursorIndexOfPreviewText) ? null : _stmt.getText(_cursorIndexOfPreviewText);
          String _tmpTimezone = _stmt.isNull(_cursorIndexOfTimezone) ? null : _stmt.getText(_cursorIndexOfTimezone);
          String _tmpDateModified = _stmt.isNull(_cursorIndexOfDateModified) ? null : _stmt.getText(_cursorIndexOfDateModified);
          String _tmpDateOfJournal = _stmt.isNull(_cursorIndexOfDateOfJournal) ? null : _stmt.getText(_cursorIndexOfDateOfJournal);
          Integer _tmpSynced = _stmt.isNull(_cursorIndexOfSynced) ? null : Integer.valueOf((int) _stmt.getLong(_cursorIndexOfSynced));
          Long _tmpVersion = _stmt.isNull(_cursorIndexOfVersion) ? null : Long.valueOf(_stmt.getLong(_cursorIndexOfVersion));
          String _tmpAddress = _stmt.isNull(_cursorIndexOfAddress) ? null : _stmt.getText(_cursorIndexOfAddress);
          String _tmpMusicArtist = _stmt.isNull(_cursorIndexOfMusicArtist) ? null : _stmt.getText(_cursorIndexOfMusicArtist);
          String _tmpMusicTitle = _stmt.isNull(_cursorIndexOfMusicTitle) ? null : _stmt.getText(_cursorIndexOfMusicTitle);
          Double _tmpLat = _stmt.isNull(_cursorIndexOfLat) ? null : Double.valueOf(_stmt.getDouble(_cursorIndexOfLat));
          Double _tmpLng = _stmt.isNull(_cursorIndexOfLng) ? null : Double.valueOf(_stmt.getDouble(_cursorIndexOfLng));
          Integer _tmpWeatherId = _stmt.isNull(_cursorIndexOfWeatherId) ? null : Integer.valueOf((int) _stmt.getLong(_cursorIndexOfWeatherId));
          Double _tmpWeatherDegreeC = _stmt.isNull(_cursorIndexOfWeatherDegreeC) ? null : Double.valueOf(_stmt.getDouble(_cursorIndexOfWeatherDegreeC));
          String _tmpWeatherDescription = _stmt.isNull(_cursorIndexOfWeatherDescription) ? null : _stmt.getText(_cursorIndexOfWeatherDescription);
          String _tmpWeatherIcon = _stmt.isNull(_cursorIndexOfWeatherIcon) ? null : _stmt.getText(_cursorIndexOfWeatherIcon);
          String _tmpWeatherPlace = _stmt.isNull(_cursorIndexOfWeatherPlace) ? null : _stmt.getText(_cursorIndexOfWeatherPlace);
          Integer _tmpActivity = _stmt.isNull(_cursorIndexOfActivity) ? null : Integer.valueOf((int) _stmt.getLong(_cursorIndexOfActivity));
          Double _tmpSentiment = _stmt.isNull(_cursorIndexOfSentiment) ? null : Double.valueOf(_stmt.getDouble(_cursorIndexOfSentiment));
          Integer _tmpFavouriteValue = _stmt.isNull(_cursorIndexOfFavourite) ? null : Integer.valueOf((int) _stmt.getLong(_cursorIndexOfFavourite));
          Boolean _tmpFavourite = _tmpFavouriteValue != null ? Boolean.valueOf(_tmpFavouriteValue.intValue() != 0) : null;
          String _tmpFormatType = _stmt.isNull(_cursorIndexOfFormatType) ? null : _stmt.getText(_cursorIndexOfFormatType);
          String _tmpAlias = _stmt.isNull(_cursorIndexOfAlias) ? null : _stmt.getText(_cursorIndexOfAlias);
          JournalV2 _tmpJournal = new JournalV2(_tmpJId, _tmpExternalId, _tmpLinkedAccountId, _tmpText, _tmpPreviewText,
              _tmpTimezone, _tmpDateModified, _tmpDateOfJournal, _tmpSynced, _tmpVersion, _tmpAddress, _tmpMusicArtist,
              _tmpMusicTitle, _tmpLat, _tmpLng, _tmpWeatherId, _tmpWeatherDegreeC, _tmpWeatherDescription,
              _tmpWeatherIcon, _tmpWeatherPlace, _tmpActivity, _tmpSentiment, _tmpFavourite, _tmpFormatType, _tmpAlias);
          Object _tmpTagWordBagsValue = _collectionTagWordBags.get(_stmt.getLong(_cursorIndexOfJId));
          if (_tmpTagWordBagsValue == null) {
            throw new IllegalStateException("Required value was null.");
          }
          List _tmpTagWordBags = (List) _tmpTagWordBagsValue;
          _result = new JournalWithTagWordBagsV2(_tmpJournal, _tmpTagWordBags);
        } else {
          _result = null;
        }
      } finally {
        _stmt.close();
      }
      return _result;
    } catch (Throwable _error) {
      throw rethrowUnchecked(_error);
    }
  }

  /**
   * (JId, DateModified) pairs for journals inside an inclusive latitude and longitude box. The
   * four bounds bind at positions 1 to 4 and the account at 5.
   */
  private static final List getJournalsJIdAndDateByBoundAsFlow$lambda$0(String _sql, double minLat, double maxLat,
      double minLng, double maxLng, String linkedAccountId, SQLiteConnection _connection) {
    try {
      SQLiteStatement _stmt = _connection.prepare(_sql);
      ArrayList _result;
      try {
        _stmt.bindDouble(1, minLat);
        _stmt.bindDouble(2, maxLat);
        _stmt.bindDouble(3, minLng);
        _stmt.bindDouble(4, maxLng);
        _stmt.bindText(5, linkedAccountId);
        _result = new ArrayList<>();
        while (_stmt.step()) {
          long _tmpJId = _stmt.getLong(0);
          String _tmpDateModified = _stmt.isNull(1) ? null : _stmt.getText(1);
          _result.add(new JIdAndDateV2(_tmpJId, _tmpDateModified));
        }
      } finally {
        _stmt.close();
      }
      return _result;
    } catch (Throwable _error) {
      throw rethrowUnchecked(_error);
    }
  }

  /**
   * Binds six values in the SQL's order; the activity int is widened to long at placeholder 6.
   */
  private static final List getJournalsJIdAndDateByDateAndSentimentAndActivityAsFlow$lambda$0(String _sql,
      String linkedAccountId, String startDate, String endDate, double minSentiment, double maxSentiment,
      int activity, SQLiteConnection _connection) {
    try {
      SQLiteStatement _stmt = _connection.prepare(_sql);
      ArrayList _result;
      try {
        _stmt.bindText(1, linkedAccountId);
        _stmt.bindText(2, startDate);
        _stmt.bindText(3, endDate);
        _stmt.bindDouble(4, minSentiment);
        _stmt.bindDouble(5, maxSentiment);
        _stmt.bindLong(6, activity);
        _result = new ArrayList<>();
        while (_stmt.step()) {
          long _tmpJId = _stmt.getLong(0);
          String _tmpDateModified = _stmt.isNull(1) ? null : _stmt.getText(1);
          _result.add(new JIdAndDateV2(_tmpJId, _tmpDateModified));
        }
      } finally {
        _stmt.close();
      }
      return _result;
    } catch (Throwable _error) {
      throw rethrowUnchecked(_error);
    }
  }

  /**
   * Address must equal the bound string exactly. Text equality in SQLite is case-sensitive under
   * the default collation, and a NULL Address never matches.
   */
  private static final List getJournalsJIdAndDateByDateAndSentimentAndLocationAsFlow$lambda$0(String _sql,
      String linkedAccountId, String startDate, String endDate, double minSentiment, double maxSentiment,
      String address, SQLiteConnection _connection) {
    try {
      SQLiteStatement _stmt = _connection.prepare(_sql);
      ArrayList _result;
      try {
        _stmt.bindText(1, linkedAccountId);
        _stmt.bindText(2, startDate);
        _stmt.bindText(3, endDate);
        _stmt.bindDouble(4, minSentiment);
        _stmt.bindDouble(5, maxSentiment);
        _stmt.bindText(6, address);
        _result = new ArrayList<>();
        while (_stmt.step()) {
          long _tmpJId = _stmt.getLong(0);
          String _tmpDateModified = _stmt.isNull(1) ? null : _stmt.getText(1);
          _result.add(new JIdAndDateV2(_tmpJId, _tmpDateModified));
        }
      } finally {
        _stmt.close();
      }
      return _result;
    } catch (Throwable _error) {
      throw rethrowUnchecked(_error);
    }
  }

  /**
   * Join with TagV2 filtered on t.TWId; the tag id is bound as a long at placeholder 6.
   */
  private static final List getJournalsJIdAndDateByDateAndSentimentAndTagAsFlow$lambda$0(String _sql,
      String linkedAccountId, String startDate, String endDate, double minSentiment, double maxSentiment,
      int tagWordBagId, SQLiteConnection _connection) {
    try {
      SQLiteStatement _stmt = _connection.prepare(_sql);
      ArrayList _result;
      try {
        _stmt.bindText(1, linkedAccountId);
        _stmt.bindText(2, startDate);
        _stmt.bindText(3, endDate);
        _stmt.bindDouble(4, minSentiment);
        _stmt.bindDouble(5, maxSentiment);
        _stmt.bindLong(6, tagWordBagId);
        _result = new ArrayList<>();
        while (_stmt.step()) {
          long _tmpJId = _stmt.getLong(0);
          String _tmpDateModified = _stmt.isNull(1) ? null : _stmt.getText(1);
          _result.add(new JIdAndDateV2(_tmpJId, _tmpDateModified));
        }
      } finally {
        _stmt.close();
      }
      return _result;
    } catch (Throwable _error) {
      throw rethrowUnchecked(_error);
    }
  }

  /**
   * WeatherIcon is compared with = at placeholder 6, so it must match the stored text exactly.
   */
  private static final List getJournalsJIdAndDateByDateAndSentimentAndWeatherAsFlow$lambda$0(String _sql,
      String linkedAccountId, String startDate, String endDate, double minSentiment, double maxSentiment,
      String weatherIcon, SQLiteConnection _connection) {
    try {
      SQLiteStatement _stmt = _connection.prepare(_sql);
      ArrayList _result;
      try {
        _stmt.bindText(1, linkedAccountId);
        _stmt.bindText(2, startDate);
        _stmt.bindText(3, endDate);
        _stmt.bindDouble(4, minSentiment);
        _stmt.bindDouble(5, maxSentiment);
        _stmt.bindText(6, weatherIcon);
        _result = new ArrayList<>();
        while (_stmt.step()) {
          long _tmpJId = _stmt.getLong(0);
          String _tmpDateModified = _stmt.isNull(1) ? null : _stmt.getText(1);
          _result.add(new JIdAndDateV2(_tmpJId, _tmpDateModified));
        }
      } finally {
        _stmt.close();
      }
      return _result;
    } catch (Throwable _error) {
      throw rethrowUnchecked(_error);
    }
  }

  /**
   * Date range first and account last, matching the SQL's placeholders; the interface passes the
   * account first.
   */
  private static final List getJournalsJIdAndDateByDateAsFlow$lambda$0(String _sql, String startDate,
      String endDate, String linkedAccountId, SQLiteConnection _connection) {
    try {
      SQLiteStatement _stmt = _connection.prepare(_sql);
      ArrayList _result;
      try {
        _stmt.bindText(1, startDate);
        _stmt.bindText(2, endDate);
        _stmt.bindText(3, linkedAccountId);
        _result = new ArrayList<>();
        while (_stmt.step()) {
          long _tmpJId = _stmt.getLong(0);
          String _tmpDateModified = _stmt.isNull(1) ? null : _stmt.getText(1);
          _result.add(new JIdAndDateV2(_tmpJId, _tmpDateModified));
        }
      } finally {
        _stmt.close();
      }
      return _result;
    } catch (Throwable _error) {
      throw rethrowUnchecked(_error);
    }
  }

  /**
   * Placeholder 2 is the activity code and 3 is the LIKE pattern.
   */
  private static final List getJournalsJIdAndDateByTextAndActivityAsFlow$lambda$0(String _sql,
      String linkedAccountId, int activity, String text, SQLiteConnection _connection) {
    try {
      SQLiteStatement _stmt = _connection.prepare(_sql);
      ArrayList _result;
      try {
        _stmt.bindText(1, linkedAccountId);
        _stmt.bindLong(2, activity);
        _stmt.bindText(3, text);
        _result = new ArrayList<>();
        while (_stmt.step()) {
          long _tmpJId = _stmt.getLong(0);
          String _tmpDateModified = _stmt.isNull(1) ? null : _stmt.getText(1);
          _result.add(new JIdAndDateV2(_tmpJId, _tmpDateModified));
        }
      } finally {
        _stmt.close();
      }
      return _result;
    } catch (Throwable _error) {
      throw rethrowUnchecked(_error);
    }
  }

  /**
   * Favourite is bound as a long at 2 and the LIKE pattern at 3.
   */
  private static final List getJournalsJIdAndDateByTextAndFavAsFlow$lambda$0(String _sql, String linkedAccountId,
      int favourite, String text, SQLiteConnection _connection) {
    try {
      SQLiteStatement _stmt = _connection.prepare(_sql);
      ArrayList _result;
      try {
        _stmt.bindText(1, linkedAccountId);
        _stmt.bindLong(2, favourite);
        _stmt.bindText(3, text);
        _result = new ArrayList<>();
        while (_stmt.step()) {
          long _tmpJId = _stmt.getLong(0);
          String _tmpDateModified = _stmt.isNull(1) ? null : _stmt.getText(1);
          _result.add(new JIdAndDateV2(_tmpJId, _tmpDateModified));
        }
      } finally {
        _stmt.close();
      }
      return _result;
    } catch (Throwable _error) {
      throw rethrowUnchecked(_error);
    }
  }

  /**
   * Four bindings: account, minimum, maximum and pattern.
   */
  private static final List getJournalsJIdAndDateByTextAndSentimentAsFlow$lambda$0(String _sql,
      String linkedAccountId, double minSentiment, double maxSentiment, String text, SQLiteConnection _connection) {
    try {
      SQLiteStatement _stmt = _connection.prepare(_sql);
      ArrayList _result;
      try {
        _stmt.bindText(1, linkedAccountId);
        _stmt.bindDouble(2, minSentiment);
        _stmt.bindDouble(3, maxSentiment);
        _stmt.bindText(4, text);
        _result = new ArrayList<>();
        while (_stmt.step()) {
          long _tmpJId = _stmt.getLong(0);
          String _tmpDateModified = _stmt.isNull(1) ? null : _stmt.getText(1);
          _result.add(new JIdAndDateV2(_tmpJId, _tmpDateModified));
        }
      } finally {
        _stmt.close();
      }
      return _result;
    } catch (Throwable _error) {
      throw rethrowUnchecked(_error);
    }
  }

  /**
   * Tag id at 2 and pattern at 3. The join can return one journal once per matching TagV2 row.
   */
  private static final List getJournalsJIdAndDateByTextAndTagAsFlow$lambda$0(String _sql, String linkedAccountId,
      int tagWordBagId, String text, SQLiteConnection _connection) {
    try {
      SQLiteStatement _stmt = _connection.prepare(_sql);
      ArrayList _result;
      try {
        _stmt.bindText(1, linkedAccountId);
        _stmt.bindLong(2, tagWordBagId);
        _stmt.bindText(3, text);
        _result = new ArrayList<>();
        while (_stmt.step()) {
          long _tmpJId = _stmt.getLong(0);
          String _tmpDateModified = _stmt.isNull(1) ? null : _stmt.getText(1);
          _result.add(new JIdAndDateV2(_tmpJId, _tmpDateModified));
        }
      } finally {
        _stmt.close();
      }
      return _result;
    } catch (Throwable _error) {
      throw rethrowUnchecked(_error);
    }
  }

  /**
   * Two bindings, the account and the LIKE pattern; there is no other filter.
   */
  private static final List getJournalsJIdAndDateByTextAsFlow$lambda$0(String _sql, String linkedAccountId,
      String text, SQLiteConnection _connection) {
    try {
      SQLiteStatement _stmt = _connection.prepare(_sql);
      ArrayList _result;
      try {
        _stmt.bindText(1, linkedAccountId);
        _stmt.bindText(2, text);
        _result = new ArrayList<>();
        while (_stmt.step()) {
          long _tmpJId = _stmt.getLong(0);
          String _tmpDateModified = _stmt.isNull(1) ? null : _stmt.getText(1);
          _result.add(new JIdAndDateV2(_tmpJId, _tmpDateModified));
        }
      } finally {
        _stmt.close();
      }
      return _result;
    } catch (Throwable _error) {
      throw rethrowUnchecked(_error);
    }
  }

  /**
   * Same as the unlimited partial list, with a LIMIT at placeholder 6. With sortOrder A0 and limit
   * 20 it returns the 20 journals with the greatest DateOfJournal, each with its media files. The
   * limit applies before the relations load, so media is queried only for those 20 JIds.
   */
  private static final List getLimitedPartialJournalsAsFlow$lambda$0(String _sql, String linkedAccountId,
      String sortOrder, long limit, JournalDaoV2_Impl impl, SQLiteConnection _connection) {
    try {
      SQLiteStatement _stmt = _connection.prepare(_sql);
      ArrayList _result;
      try {
        _stmt.bindText(1, linkedAccountId);
        // The sort order is bound once for each CASE of the ORDER BY.
        _stmt.bindText(2, sortOrder);
        _stmt.bindText(3, sortOrder);
        _stmt.bindText(4, sortOrder);
        _stmt.bindText(5, sortOrder);
        _stmt.bindLong(6, limit);
        LongSparseArray _collectionMediaFiles = new LongSparseArray();
        while (_stmt.step()) {
          long _tmpKey = _stmt.getLong(0);
          if (!_collectionMediaFiles.containsKey(_tmpKey)) {
            _collectionMediaFiles.put(_tmpKey, new ArrayList<>());
          }
        }
        _stmt.reset();
        impl.__fetchRelationshipMediaFileV2AscomJourneyAppMvvmModelsEntityMediaFileV2(_connection, _collectionMediaFiles);
        _result = new ArrayList<>();
        while (_stmt.step()) {
          long _tmpJId = _stmt.getLong(0);
          String _tmpDateModified = _stmt.isNull(1) ? null : _stmt.getText(1);
          String _tmpDateOfJournal = _stmt.isNull(2) ? null : _stmt.getText(2);
          String _tmpTimezone = _stmt.isNull(3) ? null : _stmt.getText(3);
          String _tmpExternalId = _stmt.isNull(4) ? null : _stmt.getText(4);
          Long _tmpVersion = _stmt.isNull(5) ? null : Long.valueOf(_stmt.getLong(5));
          Integer _tmpSynced = _stmt.isNull(6) ? null : Integer.valueOf((int) _stmt.getLong(6));
          String _tmpMusicArtist = _stmt.isNull(7) ? null : _stmt.getText(7);
          String _tmpMusicTitle = _stmt.isNull(8) ? null : _stmt.getText(8);
          String _tmpAddress = _stmt.isNull(9) ? null : _stmt.getText(9);
          Double _tmpLat = _stmt.isNull(10) ? null : Double.valueOf(_stmt.getDouble(10));
          Double _tmpLng = _stmt.isNull(11) ? null : Double.valueOf(_stmt.getDouble(11));
          Integer _tmpActivity = _stmt.isNull(12) ? null : Integer.valueOf((int) _stmt.getLong(12));
          Integer _tmpFavouriteValue = _stmt.isNull(13) ? null : Integer.valueOf((int) _stmt.getLong(13));
          Boolean _tmpFavourite = _tmpFavouriteValue != null ? Boolean.valueOf(_tmpFavouriteValue.intValue() != 0) : null;
          Double _tmpSentiment = _stmt.isNull(14) ? null : Double.valueOf(_stmt.getDouble(14));
          Integer _tmpWeatherId = _stmt.isNull(15) ? null : Integer.valueOf((int) _stmt.getLong(15));
          Double _tmpWeatherDegreeC = _stmt.isNull(16) ? null : Double.valueOf(_stmt.getDouble(16));
          String _tmpWeatherDescription = _stmt.isNull(17) ? null : _stmt.getText(17);
          String _tmpWeatherIcon = _stmt.isNull(18) ? null : _stmt.getText(18);
          String _tmpWeatherPlace = _stmt.isNull(19) ? null : _stmt.getText(19);
          String _tmpFormatType = _stmt.isNull(20) ? null : _stmt.getText(20);
          String _tmpAlias = _stmt.isNull(21) ? null : _stmt.getText(21);
          JournalV2 _tmpJournal = new JournalV2(_tmpJId, _tmpExternalId, null, null, null, _tmpTimezone,
              _tmpDateModified, _tmpDateOfJournal, _tmpSynced, _tmpVersion, _tmpAddress, _tmpMusicArtist,
              _tmpMusicTitle, _tmpLat, _tmpLng, _tmpWeatherId, _tmpWeatherDegreeC, _tmpWeatherDescription,
              _tmpWeatherIcon, _tmpWeatherPlace, _tmpActivity, _tmpSentiment, _tmpFavourite, _tmpFormatType, _tmpAlias);
          Object _tmpMediaFilesValue = _collectionMediaFiles.get(_stmt.getLong(0));
          if (_tmpMediaFilesValue == null) {
            throw new IllegalStateException("Required value was null.");
          }
          List _tmpMediaFiles = (List) _tmpMediaFilesValue;
          _result.add(new JournalWithMediaFilesV2(_tmpJournal, _tmpMediaFiles));
        }
      } finally {
        _stmt.close();
      }
      return _result;
    } catch (Throwable _error) {
      throw rethrowUnchecked(_error);
    }
  }

  /**
   * Two bindings, the account and the JId. The list holds the rows that match both.
   */
  private static final List getPartialJournalObjectAsFlow$lambda$0(String _sql, String linkedAccountId, long jId,
      JournalDaoV2_Impl impl, SQLiteConnection _connection) {
    try {
      SQLiteStatement _stmt = _connection.prepare(_sql);
      ArrayList _result;
      try {
        _stmt.bindText(1, linkedAccountId);
        _stmt.bindLong(2, jId);
        LongSparseArray _collectionMediaFiles = new LongSparseArray();
        LongSparseArray _collectionTagWordBags = new LongSparseArray();
        while (_stmt.step()) {
          long _tmpKey = _stmt.getLong(0);
          if (!_collectionMediaFiles.containsKey(_tmpKey)) {
            _collectionMediaFiles.put(_tmpKey, new ArrayList<>());
          }
          long _tmpKey_1 = _stmt.getLong(0);
          if (!_collectionTagWordBags.containsKey(_tmpKey_1)) {
            _collectionTagWordBags.put(_tmpKey_1, new ArrayList<>());
          }
        }
        _stmt.reset();
        impl.__fetchRelationshipMediaFileV2AscomJourneyAppMvvmModelsEntityMediaFileV2(_connection, _collectionMediaFiles);
        impl.__fetchRelationshipTagWordBagV2AscomJourneyAppMvvmModelsEntityTagWordBagV2(_connection, _collectionTagWordBags);
        _result = new ArrayList<>();
        while (_stmt.step()) {
          long _tmpJId = _stmt.getLong(0);
          String _tmpDateModified = _stmt.isNull(1) ? null : _stmt.getText(1);
          String _tmpDateOfJournal = _stmt.isNull(2) ? null : _stmt.getText(2);
          String _tmpTimezone = _stmt.isNull(3) ? null : _stmt.getText(3);
          String _tmpExternalId = _stmt.isNull(4) ? null : _stmt.getText(4);
          Long _tmpVersion = _stmt.isNull(5) ? null : Long.valueOf(_stmt.getLong(5));
          Integer _tmpSynced = _stmt.isNull(6) ? null : Integer.valueOf((int) _stmt.getLong(6));
          String _tmpMusicArtist = _stmt.isNull(7) ? null : _stmt.getText(7);
          String _tmpMusicTitle = _stmt.isNull(8) ? null : _stmt.getText(8);
          String _tmpAddress = _stmt.isNull(9) ? null : _stmt.getText(9);
          Double _tmpLat = _stmt.isNull(10) ? null : Double.valueOf(_stmt.getDouble(10));
          Double _tmpLng = _stmt.isNull(11) ? null : Double.valueOf(_stmt.getDouble(11));
          Integer _tmpActivity = _stmt.isNull(12) ? null : Integer.valueOf((int) _stmt.getLong(12));
          Integer _tmpFavouriteValue = _stmt.isNull(13) ? null : Integer.valueOf((int) _stmt.getLong(13));
          Boolean _tmpFavourite = _tmpFavouriteValue != null ? Boolean.valueOf(_tmpFavouriteValue.intValue() != 0) : null;
          Double _tmpSentiment = _stmt.isNull(14) ? null : Double.valueOf(_stmt.getDouble(14));
          Integer _tmpWeatherId = _stmt.isNull(15) ? null : Integer.valueOf((int) _stmt.getLong(15));
          Double _tmpWeatherDegreeC = _stmt.isNull(16) ? null : Double.valueOf(_stmt.getDouble(16));
          String _tmpWeatherDescription = _stmt.isNull(17) ? null : _stmt.getText(17);
          String _tmpWeatherIcon = _stmt.isNull(18) ? null : _stmt.getText(18);
          String _tmpWeatherPlace = _stmt.isNull(19) ? null : _stmt.getText(19);
          String _tmpFormatType = _stmt.isNull(20) ? null : _stmt.getText(20);
          String _tmpAlias = _stmt.isNull(21) ? null : _stmt.getText(21);
          JournalV2 _tmpJournal = new JournalV2(_tmpJId, _tmpExternalId, null, null, null, _tmpTimezone,
              _tmpDateModified, _tmpDateOfJournal, _tmpSynced, _tmpVersion, _tmpAddress, _tmpMusicArtist,
              _tmpMusicTitle, _tmpLat, _tmpLng, _tmpWeatherId, _tmpWeatherDegreeC, _tmpWeatherDescription,
              _tmpWeatherIcon, _tmpWeatherPlace, _tmpActivity, _tmpSentiment, _tmpFavourite, _tmpFormatType, _tmpAlias);
          Object _tmpMediaFilesValue = _collectionMediaFiles.get(_stmt.getLong(0));
          if (_tmpMediaFilesValue == null) {
            throw new IllegalStateException("Required value was null.");
          }
          List _tmpMediaFiles = (List) _tmpMediaFilesValue;
          Object _tmpTagWordBagsValue = _collectionTagWordBags.get(_stmt.getLong(0));
          if (_tmpTagWordBagsValue == null) {
            throw new IllegalStateException("Required value was null.");
          }
          List _tmpTagWordBags = (List) _tmpTagWordBagsValue;
          _result.add(new JournalWithMediaFilesAndTagWordBagsV2(_tmpJournal, _tmpMediaFiles, _tmpTagWordBags));
        }
      } finally {
        _stmt.close();
      }
      return _result;
    } catch (Throwable _error) {
      throw rethrowUnchecked(_error);
    }
  }

  /**
   * Inclusive coordinate box for one account, with media and tag word bag lists for each journal.
   */
  private static final List getPartialJournalsByBoundAsFlow$lambda$0(String _sql, double minLat, double maxLat,
      double minLng, double maxLng, String linkedAccountId, JournalDaoV2_Impl impl, SQLiteConnection _connection) {
    try {
      SQLiteStatement _stmt = _connection.prepare(_sql);
      ArrayList _result;
      try {
        _stmt.bindDouble(1, minLat);
        _stmt.bindDouble(2, maxLat);
        _stmt.bindDouble(3, minLng);
        _stmt.bindDouble(4, maxLng);
        _stmt.bindText(5, linkedAccountId);
        LongSparseArray _collectionMediaFiles = new LongSparseArray();
        LongSparseArray _collectionTagWordBags = new LongSparseArray();
        while (_stmt.step()) {
          long _tmpKey = _stmt.getLong(0);
          if (!_collectionMediaFiles.containsKey(_tmpKey)) {
            _collectionMediaFiles.put(_tmpKey, new ArrayList<>());
          }
          long _tmpKey_1 = _stmt.getLong(0);
          if (!_collectionTagWordBags.containsKey(_tmpKey_1)) {
            _collectionTagWordBags.put(_tmpKey_1, new ArrayList<>());
          }
        }
        _stmt.reset();
        impl.__fetchRelationshipMediaFileV2AscomJourneyAppMvvmModelsEntityMediaFileV2(_connection, _collectionMediaFiles);
        impl.__fetchRelationshipTagWordBagV2AscomJourneyAppMvvmModelsEntityTagWordBagV2(_connection, _collectionTagWordBags);
        _result = new ArrayList<>();
        while (_stmt.step()) {
          long _tmpJId = _stmt.getLong(0);
          String _tmpDateModified = _stmt.isNull(1) ? null : _stmt.getText(1);
          String _tmpDateOfJournal = _stmt.isNull(2) ? null : _stmt.getText(2);
          String _tmpTimezone = _stmt.isNull(3) ? null : _stmt.getText(3);
          String _tmpExternalId = _stmt.isNull(4) ? null : _stmt.getText(4);
          Long _tmpVersion = _stmt.isNull(5) ? null : Long.valueOf(_stmt.getLong(5));
          Integer _tmpSynced = _stmt.isNull(6) ? null : Integer.valueOf((int) _stmt.getLong(6));
          String _tmpMusicArtist = _stmt.isNull(7) ? null : _stmt.getText(7);
          String _tmpMusicTitle = _stmt.isNull(8) ? null : _stmt.getText(8);
          String _tmpAddress = _stmt.isNull(9) ? null : _stmt.getText(9);
          Double _tmpLat = _stmt.isNull(10) ? null : Double.valueOf(_stmt.getDouble(10));
          Double _tmpLng = _stmt.isNull(11) ? null : Double.valueOf(_stmt.getDouble(11));
          Integer _tmpActivity = _stmt.isNull(12) ? null : Integer.valueOf((int) _stmt.getLong(12));
          Integer _tmpFavouriteValue = _stmt.isNull(13) ? null : Integer.valueOf((int) _stmt.getLong(13));
          Boolean _tmpFavourite = _tmpFavouriteValue != null ? Boolean.valueOf(_tmpFavouriteValue.intValue() != 0) : null;
          Double _tmpSentiment = _stmt.isNull(14) ? null : Double.valueOf(_stmt.getDouble(14));
          Integer _tmpWeatherId = _stmt.isNull(15) ? null : Integer.valueOf((int) _stmt.getLong(15));
          Double _tmpWeatherDegreeC = _stmt.isNull(16) ? null : Double.valueOf(_stmt.getDouble(16));
          String _tmpWeatherDescription = _stmt.isNull(17) ? null : _stmt.getText(17);
          String _tmpWeatherIcon = _stmt.isNull(18) ? null : _stmt.getText(18);
          String _tmpWeatherPlace = _stmt.isNull(19) ? null : _stmt.getText(19);
          String _tmpFormatType = _stmt.isNull(20) ? null : _stmt.getText(20);
          String _tmpAlias = _stmt.isNull(21) ? null : _stmt.getText(21);
          JournalV2 _tmpJournal = new JournalV2(_tmpJId, _tmpExternalId, null, null, null, _tmpTimezone,
              _tmpDateModified, _tmpDateOfJournal, _tmpSynced, _tmpVersion, _tmpAddress, _tmpMusicArtist,
              _tmpMusicTitle, _tmpLat, _tmpLng, _tmpWeatherId, _tmpWeatherDegreeC, _tmpWeatherDescription,
              _tmpWeatherIcon, _tmpWeatherPlace, _tmpActivity, _tmpSentiment, _tmpFavourite, _tmpFormatType, _tmpAlias);
          Object _tmpMediaFilesValue = _collectionMediaFiles.get(_stmt.getLong(0));
          if (_tmpMediaFilesValue == null) {
            throw new IllegalStateException("Required value was null.");
          }
          List _tmpMediaFiles = (List) _tmpMediaFilesValue;
          Object _tmpTagWordBagsValue = _collectionTagWordBags.get(_stmt.getLong(0));
          if (_tmpTagWordBagsValue == null) {
            throw new IllegalStateException("Required value was null.");
          }
          List _tmpTagWordBags = (List) _tmpTagWordBagsValue;
          _result.add(new JournalWithMediaFilesAndTagWordBagsV2(_tmpJournal, _tmpMediaFiles, _tmpTagWordBags));
        }
      } finally {
        _stmt.close();
      }
      return _result;
    } catch (Throwable _error) {
      throw rethrowUnchecked(_error);
    }
  }

  /**
   * The bounds come first in this runner's parameters and in the SQL; the interface takes the
   * account first and reorders them. The SQL spells the column linkedAccountId, which SQLite
   * matches to LinkedAccountId because identifiers are case-insensitive.
   */
  public static List runGetJournalsJIdAndDateByBoundAsFlow(double minLat, double maxLat, double minLng,
      double maxLng, String linkedAccountId, SQLiteConnection _connection) {
    return getJournalsJIdAndDateByBoundAsFlow$lambda$0("SELECT JId, DateModified FROM JournalV2 WHERE Lat >= ? AND Lat <= ? AND Lng >= ? AND Lng <= ? AND linkedAccountId = ? ORDER BY DateOfJournal DESC",
        minLat, maxLat, minLng, maxLng, linkedAccountId, _connection);
  }

  /**
   * Full row plus relations by account and external id; the result is null when not found.
   */
  public static JournalWithMediaFilesAndTagWordBagsV2 runGetJournalWithMediasAndTagWordBagsByExternalId(
      String linkedAccountId, String externalId, JournalDaoV2_Impl impl, SQLiteConnection _connection) {
    return getJournalWithMediasAndTagWordBagsByExternalId$lambda$0("SELECT * FROM JournalV2 WHERE LinkedAccountId = ? AND ExternalId = ? LIMIT 1",
        linkedAccountId, externalId, impl, _connection);
  }

  private static final long insertJournal$lambda$0(JournalDaoV2_Impl impl, JournalV2 journal,
      SQLiteConnection _connection) {
    // Returns the row id of the inserted row. Under REPLACE, an existing row that conflicts on a
    // unique key is deleted first and the new row is inserted in its place.
    return impl.__insertAdapterOfJournalV2.insertAndReturnId(_connection, journal);
  }

  /**
   * Count over an inclusive date range; the placeholders are start, end and account.
   */
  public static int runGetJournalCountByDate(String startDate, String endDate, String linkedAccountId,
      SQLiteConnection _connection) {
    return getJournalCountByDate$lambda$0("SELECT COUNT(JId) FROM JournalV2 WHERE DateOfJournal >= ? AND DateOfJournal <= ? AND LinkedAccountId = ?",
        startDate, endDate, linkedAccountId, _connection);
  }

  /**
   * Exact Address filter; a NULL Address never matches.
   */
  public static List runGetJournalsJIdAndDateByDateAndSentimentAndLocationAsFlow(String linkedAccountId,
      String startDate, String endDate, double minSentiment, double maxSentiment, String address,
      SQLiteConnection _connection) {
    return getJournalsJIdAndDateByDateAndSentimentAndLocationAsFlow$lambda$0("SELECT JId, DateModified FROM JournalV2 WHERE LinkedAccountId = ? AND DateOfJournal >= ? AND DateOfJournal <= ? AND Sentiment > ? AND Sentiment < ? AND Address = ? ORDER BY DateOfJournal DESC",
        linkedAccountId, startDate, endDate, minSentiment, maxSentiment, address, _connection);
  }

  /**
   * Date-range pairs, with the account bound third.
   */
  public static List runGetJournalsJIdAndDateByDateAsFlow(String startDate, String endDate,
      String linkedAccountId, SQLiteConnection _connection) {
    return getJournalsJIdAndDateByDateAsFlow$lambda$0("SELECT JId, DateModified FROM JournalV2 WHERE DateOfJournal >= ? AND DateOfJournal <= ? AND LinkedAccountId = ? ORDER BY DateOfJournal DESC",
        startDate, endDate, linkedAccountId, _connection);
  }

  /**
   * Full row by JId with tag word bags only.
   */
  public static JournalWithTagWordBagsV2 runGetJournalWithTagWordBagsByJId(long jId, JournalDaoV2_Impl impl,
      SQLiteConnection _connection) {
    return getJournalWithTagWordBagsByJId$lambda$0("SELECT * FROM JournalV2 WHERE JId = ? LIMIT 1", jId, impl,
        _connection);
  }

  /**
   * Partial projection by JId; same SQL as runGetJournalWithMediasAndTagWordBagsByJIdAsFlow, but
   * run once.
   */
  public static JournalWithMediaFilesAndTagWordBagsV2 runGetJournalWithMediasAndTagWordBagsByJId(long jId,
      JournalDaoV2_Impl impl, SQLiteConnection _connection) {
    return getJournalWithMediasAndTagWordBagsByJId$lambda$0("SELECT JId, DateModified, DateOfJournal, Timezone, ExternalId, Version,\n            Synced, MusicArtist, MusicTitle, Address, Lat, Lng, Activity, Favourite, Sentiment,\n            WeatherId, WeatherDegreeC, WeatherDescription, WeatherIcon, WeatherPlace, FormatType, Alias FROM JournalV2 WHERE JId = ? LIMIT 1",
        jId, impl, _connection);
  }

  /**
   * The interface order is (account, synced, limit); this runner takes synced first to match the
   * SQL's first placeholder. ORDER BY JId ASC makes repeated calls return rows in the same order.
   */
  public static List runGetJournalBySyncStatus(int synced, String linkedAccountId, int limit,
      JournalDaoV2_Impl impl, SQLiteConnection _connection) {
    return getJournalBySyncStatus$lambda$0("SELECT * FROM JournalV2 WHERE Synced = ? AND LinkedAccountId = ? ORDER BY JId ASC LIMIT ?",
        synced, linkedAccountId, limit, impl, _connection);
  }

  /**
   * Partial projection filtered by exact Activity, with both relations.
   */
  public static List runGetAllPartialJournalsWithActivity(String linkedAccountId, int activity,
      JournalDaoV2_Impl impl, SQLiteConnection _connection) {
    return getAllPartialJournalsWithActivity$lambda$0("SELECT JId, DateModified, DateOfJournal, Timezone, ExternalId, Version,\n            Synced, MusicArtist, MusicTitle, Address, Lat, Lng, Activity, Favourite, Sentiment,\n            WeatherId, WeatherDegreeC, WeatherDescription, WeatherIcon, WeatherPlace, FormatType, Alias FROM JournalV2 WHERE LinkedAccountId = ? AND Activity = ? ORDER BY DateOfJournal DESC",
        linkedAccountId, activity, impl, _connection);
  }

  /**
   * Full row by account and external id, without relations.
   */
  public static JournalV2 runGetJournalByExternalId(String linkedAccountId, String externalId,
      SQLiteConnection _connection) {
    return getJournalByExternalId$lambda$0("SELECT * FROM JournalV2 WHERE LinkedAccountId = ? AND ExternalId = ? LIMIT 1",
        linkedAccountId, externalId, _connection);
  }

  /**
   * SELECT * by JId, so unlike runGetJournalWithMediasAndTagWordBagsByJId it fills Text,
   * PreviewText and LinkedAccountId.
   */
  public static JournalWithMediaFilesAndTagWordBagsV2 runGetFullJournalWithMediasAndTagWordBagsByJId(long jId,
      JournalDaoV2_Impl impl, SQLiteConnection _connection) {
    return getFullJournalWithMediasAndTagWordBagsByJId$lambda$0("SELECT * FROM JournalV2 WHERE JId = ? LIMIT 1",
        jId, impl, _connection);
  }

  /**
   * Deletes by account and external id. Both must match, so the same external id under another
   * account is left untouched.
   */
  private static final Unit removeJournalByExternalId$lambda$0(String _sql, String linkedAccountId,
      String externalId, SQLiteConnection _connection) {
    try {
      SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.bindText(1, linkedAccountId);
        _stmt.bindText(2, externalId);
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return Unit.INSTANCE;
    } catch (Throwable _error) {
      throw rethrowUnchecked(_error);
    }
  }

  /**
   * A single DELETE step by JId. There is no catch block, so failures surface unchanged.
   */
  private static final Unit removeJournalByJId$lambda$0(String _sql, long jId, SQLiteConnection _connection)
      {
    SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      _stmt.bindLong(1, jId);
      _stmt.step();
    } finally {
      _stmt.close();
    }
    return Unit.INSTANCE;
  }

  /**
   * The account binds first and the external id second.
   */
  public static Unit runRemoveJournalByExternalId(String linkedAccountId, String externalId,
      SQLiteConnection _connection) {
    return removeJournalByExternalId$lambda$0("DELETE FROM JournalV2 WHERE LinkedAccountId = ? AND ExternalId = ?",
        linkedAccountId, externalId, _connection);
  }

  /**
   * SELECT * variant of the date-range list, so each JournalV2 has every field; only media is
   * attached.
   */
  public static List runGetAllJournalsAsFlow(String linkedAccountId, String startDate, String endDate,
      JournalDaoV2_Impl impl, SQLiteConnection _connection) {
    return getAllJournalsAsFlow$lambda$0("SELECT * FROM JournalV2 WHERE LinkedAccountId = ? AND (DateOfJournal >= ? AND DateOfJournal <= ?) ORDER BY DateOfJournal DESC",
        linkedAccountId, startDate, endDate, impl, _connection);
  }

  /**
   * Same ORDER BY CASE scheme, with LIMIT added as the sixth placeholder.
   */
  public static List runGetLimitedPartialJournalsAsFlow(String linkedAccountId, String sortOrder, long limit,
      JournalDaoV2_Impl impl, SQLiteConnection _connection) {
    return getLimitedPartialJournalsAsFlow$lambda$0("SELECT JId, DateModified, DateOfJournal, Timezone, ExternalId, Version,\n        Synced, MusicArtist, MusicTitle, Address, Lat, Lng, Activity, Favourite, Sentiment,\n        WeatherId, WeatherDegreeC, WeatherDescription, WeatherIcon, WeatherPlace, FormatType, Alias\n        FROM JournalV2 WHERE LinkedAccountId = ? ORDER BY \n        CASE ? WHEN 'A0' THEN DateOfJournal END DESC,\n        CASE ? WHEN 'A1' THEN DateOfJournal END ASC,\n        CASE ? WHEN 'B0' THEN DateModified END DESC,\n        CASE ? WHEN 'B1' THEN DateModified END ASC\n        LIMIT ?",
        linkedAccountId, sortOrder, limit, impl, _connection);
  }

  private static final int updateJournal$lambda$0(JournalDaoV2_Impl impl, JournalV2 journal,
      SQLiteConnection _connection) {
    // handle binds the entity through UpdateAdapter and returns how many rows the UPDATE changed.
    return impl.__updateAdapterOfJournalV2.handle(_connection, journal);
  }

  private static final int updateJournalSynced$lambda$0(String _sql, int synced, String linkedAccountId,
      String externalId, SQLiteConnection _connection) {
    try {
      SQLiteStatement _stmt = _connection.prepare(_sql);
      // The widening to long happens after prepare but before the inner try, and it cannot throw.
      long _syncedValue = synced;
      try {
        _stmt.bindLong(1, _syncedValue);
        _stmt.bindText(2, linkedAccountId);
        _stmt.bindText(3, externalId);
        _stmt.step();
        // Read after step, so it reflects this UPDATE: 0 when no journal has that account and
        // external id.
        return SQLiteConnectionUtil.getTotalChangedRows(_connection);
      } finally {
        _stmt.close();
      }
    } catch (Throwable _error) {
      throw rethrowUnchecked(_error);
    }
  }

  /**
   * Pattern search over Text only, for one account.
   */
  public static List runGetJournalsJIdAndDateByTextAsFlow(String linkedAccountId, String text,
      SQLiteConnection _connection) {
    return getJournalsJIdAndDateByTextAsFlow$lambda$0("SELECT JId, DateModified FROM JournalV2 WHERE LinkedAccountId = ? AND Text LIKE ? ORDER BY DateOfJournal DESC",
        linkedAccountId, text, _connection);
  }

  /**
   * Observed count for one Synced value.
   */
  public static int runGetJournalCountBySyncStatusAsFlow(String linkedAccountId, int synced,
      SQLiteConnection _connection) {
    return getJournalCountBySyncStatusAsFlow$lambda$0("SELECT COUNT(JId) FROM JournalV2 WHERE Synced = ? AND LinkedAccountId = ?",
        synced, linkedAccountId, _connection);
  }

  /**
   * Runs the insert adapter and returns the row id.
   */
  public static long runInsertJournal(JournalDaoV2_Impl impl, JournalV2 journal, SQLiteConnection _connection) {
    return insertJournal$lambda$0(impl, journal, _connection);
  }

  /**
   * Same SQL as runGetJournalCount, for the observed flow.
   */
  public static int runGetJournalCountAsFlow(String linkedAccountId, SQLiteConnection _connection) {
    return getJournalCountAsFlow$lambda$0("SELECT COUNT(JId) FROM JournalV2 WHERE LinkedAccountId = ?",
        linkedAccountId, _connection);
  }

  /**
   * Full row by JId; null when absent.
   */
  public static JournalV2 runGetJournalByJId(long jId, SQLiteConnection _connection) {
    return getJournalByJId$lambda$0("SELECT * FROM JournalV2 WHERE JId = ? LIMIT 1", jId, _connection);
  }

  @Override
  public Object deleteAllJournals(Continuation<? super Unit> $completion) {
    // Runs on a writable connection inside a transaction: Room's performSuspending takes the
    // read-only flag false and the transaction flag true.
    Object _result = DBUtil.performSuspending(__db, false, true, _c -> runDeleteAllJournals(_c), $completion);
    // If the call suspended, the marker is handed back unchanged so the coroutine can resume
    // later; otherwise the DELETE has finished and Unit is returned.
    if (_result == CoroutineSingletons.COROUTINE_SUSPENDED) {
      return _result;
    }
    return Unit.INSTANCE;
  }

  @Override
  public Flow getAllBareJournalsAsJIdsWithMedias(String linkedAccountId, String startDate, String endDate) {
    // The flow reads inside a transaction and re-runs when MediaFileV2 or JournalV2 changes. Tag
    // tables are not observed, which matches the relations this query loads.
    return FlowUtil.createFlow(__db, true, new String[]{"MediaFileV2", "JournalV2"}, _c -> runGetAllBareJournalsAsJIdsWithMedias(linkedAccountId, startDate, endDate, this, _c));
  }

  @Override
  public Object getAllJournalSentiments(String linkedAccountId, String startDate, String endDate,
      Continuation<? super List<Double>> $completion) {
    // Read-only and outside a transaction, since this is a single statement with no relation pass.
    return DBUtil.performSuspending(__db, true, false, _c -> runGetAllJournalSentiments(startDate, endDate, linkedAccountId, _c), (Continuation) $completion);
  }

  @Override
  public Flow getAllJournalsAsFlow(String linkedAccountId, String startDate, String endDate) {
    // Watches the same two tables as the other media-only lists.
    return FlowUtil.createFlow(__db, true, new String[]{"MediaFileV2", "JournalV2"}, _c -> runGetAllJournalsAsFlow(linkedAccountId, startDate, endDate, this, _c));
  }

  @Override
  public Flow getAllJournalsAsJIdsWithMedias(String linkedAccountId, String startDate, String endDate) {
    return FlowUtil.createFlow(__db, true, new String[]{"MediaFileV2", "JournalV2"}, _c -> runGetAllJournalsAsJIdsWithMedias(linkedAccountId, startDate, endDate, this, _c));
  }

  @Override
  public Flow getAllJournalsJIdAndDateAsFlow(String linkedAccountId) {
    // No relations, so no transaction is requested; the flow re-runs only on JournalV2 changes.
    return FlowUtil.createFlow(__db, false, new String[]{"JournalV2"}, _c -> runGetAllJournalsJIdAndDateAsFlow(linkedAccountId, _c));
  }

  @Override
  public Object getAllPartialJournalWithMediasAndTagWordBagsByDate(String linkedAccountId, String startDate,
      String endDate, Continuation<? super List<JournalWithMediaFilesAndTagWordBagsV2>> $completion) {
    // Read-only inside a transaction, so the parent rows and both relation queries see one
    // database state.
    return DBUtil.performSuspending(__db, true, true, _c -> runGetAllPartialJournalWithMediasAndTagWordBagsByDate(startDate, endDate, linkedAccountId, this, _c), (Continuation) $completion);
  }

  @Override
  public Object getAllPartialJournalWithMediasAndTagWordBagsByDateAndSentiment(String linkedAccountId,
      String startDate, String endDate, double minSentiment, double maxSentiment,
      Continuation<? super List<JournalWithMediaFilesAndTagWordBagsV2>> $completion) {
    // The account moves from first to fifth position for the runner, matching the SQL's last
    // placeholder.
    return DBUtil.performSuspending(__db, true, true, _c -> runGetAllPartialJournalWithMediasAndTagWordBagsByDateAndSentiment(startDate, endDate, minSentiment, maxSentiment, linkedAccountId, this, _c), (Continuation) $completion);
  }

  @Override
  public Flow getAllPartialJournalsAsFlow(String linkedAccountId, String sortOrder) {
    // The tag tables are not observed, because this query loads media only.
    return FlowUtil.createFlow(__db, true, new String[]{"MediaFileV2", "JournalV2"}, _c -> runGetAllPartialJournalsAsFlow(linkedAccountId, sortOrder, this, _c));
  }

  @Override
  public Object getAllPartialJournalsWithActivity(String linkedAccountId, int activity,
      Continuation<? super List<JournalWithMediaFilesAndTagWordBagsV2>> $completion) {
    // Read inside a transaction so that the two relation fetches see the same rows as the parent
    // query.
    return DBUtil.performSuspending(__db, true, true, _c -> runGetAllPartialJournalsWithActivity(linkedAccountId, activity, this, _c), (Continuation) $completion);
  }

  @Override
  public Object getAllPartialJournalsWithFav(String linkedAccountId, int favourite,
      Continuation<? super List<JournalWithMediaFilesAndTagWordBagsV2>> $completion) {
    return DBUtil.performSuspending(__db, true, true, _c -> runGetAllPartialJournalsWithFav(linkedAccountId, favourite, this, _c), (Continuation) $completion);
  }

  @Override
  public Object getAllPartialJournalsWithSentiment(String linkedAccountId, double minSentiment,
      double maxSentiment, Continuation<? super List<JournalWithMediaFilesAndTagWordBagsV2>> $completion) {
    return DBUtil.performSuspending(__db, true, true, _c -> runGetAllPartialJournalsWithSentiment(linkedAccountId, minSentiment, maxSentiment, this, _c), (Continuation) $completion);
  }

  @Override
  public Object getAllPartialJournalsWithTag(String linkedAccountId, long tagWordBagId,
      Continuation<? super List<JournalWithMediaFilesAndTagWordBagsV2>> $completion) {
    // The tag id passes through as a long to the join filter.
    return DBUtil.performSuspending(__db, true, true, _c -> runGetAllPartialJournalsWithTag(linkedAccountId, tagWordBagId, this, _c), (Continuation) $completion);
  }

  @Override
  public Object getFullJournalWithMediasAndTagWordBagsByJId(long jId,
      Continuation<? super JournalWithMediaFilesAndTagWordBagsV2> $completion) {
    // The Full variant uses SELECT *, so the returned journal also carries Text and PreviewText.
    return DBUtil.performSuspending(__db, true, true, _c -> runGetFullJournalWithMediasAndTagWordBagsByJId(jId, this, _c), $completion);
  }

  @Override
  public Object getJournalByExternalId(String linkedAccountId, String externalId,
      Continuation<? super JournalV2> $completion) {
    // A single statement without relations, so no transaction is requested.
    return DBUtil.performSuspending(__db, true, false, _c -> runGetJournalByExternalId(linkedAccountId, externalId, _c), $completion);
  }

  @Override
  public Object getJournalByJId(long jId, Continuation<? super JournalV2> $completion) {
    return DBUtil.performSuspending(__db, true, false, _c -> runGetJournalByJId(jId, _c), $completion);
  }

  @Override
  public Object getJournalBySyncStatus(String linkedAccountId, int synced, int limit,
      Continuation<? super List<JournalWithMediaFilesAndTagWordBagsV2>> $completion) {
    // Parameters are reordered to synced, account and limit for the runner.
    return DBUtil.performSuspending(__db, true, true, _c -> runGetJournalBySyncStatus(synced, linkedAccountId, limit, this, _c), (Continuation) $completion);
  }

  @Override
  public Object getJournalCount(String linkedAccountId, Continuation<? super Integer> $completion) {
    return DBUtil.performSuspending(__db, true, false, _c -> runGetJournalCount(linkedAccountId, _c), $completion);
  }

  @Override
  public Flow getJournalCountAsFlow(String linkedAccountId) {
    return FlowUtil.createFlow(__db, false, new String[]{"JournalV2"}, _c -> runGetJournalCountAsFlow(linkedAccountId, _c));
  }

  @Override
  public Object getJournalCountByDate(String linkedAccountId, String startDate, String endDate,
      Continuation<? super Integer> $completion) {
    // Read-only single count; the account moves to the third placeholder.
    return DBUtil.performSuspending(__db, true, false, _c -> runGetJournalCountByDate(startDate, endDate, linkedAccountId, _c), $completion);
  }

  @Override
  public Object getJournalCountBySyncStatus(String linkedAccountId, int synced,
      Continuation<? super Integer> $completion) {
    // Passes the account and flag to the runner, which binds the flag first.
    return DBUtil.performSuspending(__db, true, false, _c -> runGetJournalCountBySyncStatus(linkedAccountId, synced, _c), $completion);
  }

  @Override
  public Flow getJournalCountBySyncStatusAsFlow(String linkedAccountId, int synced) {
    return FlowUtil.createFlow(__db, false, new String[]{"JournalV2"}, _c -> runGetJournalCountBySyncStatusAsFlow(linkedAccountId, synced, _c));
  }

  @Override
  public Flow getJournalFirstDateAsFlow(String linkedAccountId) {
    // Observes JournalV2 only, since the query reads no other table.
    return FlowUtil.createFlow(__db, false, new String[]{"JournalV2"}, _c -> runGetJournalFirstDateAsFlow(linkedAccountId, _c));
  }

  @Override
  public Object getJournalLastDate(String linkedAccountId, Continuation<? super String> $completion) {
    return DBUtil.performSuspending(__db, true, false, _c -> runGetJournalLastDate(linkedAccountId, _c), $completion);
  }

  @Override
  public Flow getJournalLastDateAsFlow(String linkedAccountId) {
    return FlowUtil.createFlow(__db, false, new String[]{"JournalV2"}, _c -> runGetJournalLastDateAsFlow(linkedAccountId, _c));
  }

  @Override
  public Flow getJournalMapAsFlow(String linkedAccountId) {
    // Re-runs when journals or media change; tag tables are not read, so they are not observed.
    return FlowUtil.createFlow(__db, true, new String[]{"MediaFileV2", "JournalV2"}, _c -> runGetJournalMapAsFlow(linkedAccountId, this, _c));
  }

  @Override
  public Object getJournalPreviewText(long jId, Continuation<? super String> $completion) {
    return DBUtil.performSuspending(__db, true, false, _c -> runGetJournalPreviewText(jId, _c), $completion);
  }

  @Override
  public Flow getJournalTextByJIdAsFlow(long jId) {
    // Re-runs on any JournalV2 change, not only on changes to this journal's Text.
    return FlowUtil.createFlow(__db, true, new String[]{"JournalV2"}, _c -> runGetJournalTextByJIdAsFlow(jId, _c));
  }

  @Override
  public Object getJournalWithMediasAndTagWordBagsByExternalId(String linkedAccountId, String externalId,
      Continuation<? super JournalWithMediaFilesAndTagWordBagsV2> $completion) {
    return DBUtil.performSuspending(__db, true, true, _c -> runGetJournalWithMediasAndTagWordBagsByExternalId(linkedAccountId, externalId, this, _c), $completion);
  }

  @Override
  public Object getJournalWithMediasAndTagWordBagsByJId(long jId,
      Continuation<? super JournalWithMediaFilesAndTagWordBagsV2> $completion) {
    return DBUtil.performSuspending(__db, true, true, _c -> runGetJournalWithMediasAndTagWordBagsByJId(jId, this, _c), $completion);
  }

  @Override
  public Flow getJournalWithMediasAndTagWordBagsByJIdAsFlow(long jId) {
    // Observes all four tables that the query and its relation fetches read.
    return FlowUtil.createFlow(__db, true, new String[]{"MediaFileV2", "TagV2", "TagWordBagV2", "JournalV2"}, _c -> runGetJournalWithMediasAndTagWordBagsByJIdAsFlow(jId, this, _c));
  }

  @Override
  public Object getJournalWithTagWordBagsByJId(long jId, Continuation<? super JournalWithTagWordBagsV2> $completion) {
    // Read inside a transaction so that the tag fetch sees the same journal row.
    return DBUtil.performSuspending(__db, true, true, _c -> runGetJournalWithTagWordBagsByJId(jId, this, _c), $completion);
  }

  @Override
  public Flow getJournalsJIdAndDateByBoundAsFlow(String linkedAccountId, double minLat, double maxLat,
      double minLng, double maxLng) {
    // The runner takes the bounds before the account, matching the SQL.
    return FlowUtil.createFlow(__db, false, new String[]{"JournalV2"}, _c -> runGetJournalsJIdAndDateByBoundAsFlow(minLat, maxLat, minLng, maxLng, linkedAccountId, _c));
  }

  @Override
  public Flow getJournalsJIdAndDateByDateAndSentimentAndActivityAsFlow(String linkedAccountId,
      String startDate, String endDate, double minSentiment, double maxSentiment, int activity) {
    return FlowUtil.createFlow(__db, false, new String[]{"JournalV2"}, _c -> runGetJournalsJIdAndDateByDateAndSentimentAndActivityAsFlow(linkedAccountId, startDate, endDate, minSentiment, maxSentiment, activity, _c));
  }

  @Override
  public Flow getJournalsJIdAndDateByDateAndSentimentAndLocationAsFlow(String linkedAccountId,
      String startDate, String endDate, double minSentiment, double maxSentiment, String address) {
    return FlowUtil.createFlow(__db, false, new String[]{"JournalV2"}, _c -> runGetJournalsJIdAndDateByDateAndSentimentAndLocationAsFlow(linkedAccountId, startDate, endDate, minSentiment, maxSentiment, address, _c));
  }

  @Override
  public Flow getJournalsJIdAndDateByDateAndSentimentAndTagAsFlow(String linkedAccountId, String startDate,
      String endDate, double minSentiment, double maxSentiment, int tagWordBagId) {
    // Observes TagV2 as well, because the SQL joins it.
    return FlowUtil.createFlow(__db, false, new String[]{"JournalV2", "TagV2"}, _c -> runGetJournalsJIdAndDateByDateAndSentimentAndTagAsFlow(linkedAccountId, startDate, endDate, minSentiment, maxSentiment, tagWordBagId, _c));
  }

  @Override
  public Flow getJournalsJIdAndDateByDateAndSentimentAndWeatherAsFlow(String linkedAccountId,
      String startDate, String endDate, double minSentiment, double maxSentiment, String weatherIcon) {
    return FlowUtil.createFlow(__db, false, new String[]{"JournalV2"}, _c -> runGetJournalsJIdAndDateByDateAndSentimentAndWeatherAsFlow(linkedAccountId, startDate, endDate, minSentiment, maxSentiment, weatherIcon, _c));
  }

  @Override
  public Flow getJournalsJIdAndDateByDateAsFlow(String linkedAccountId, String startDate, String endDate) {
    return FlowUtil.createFlow(__db, false, new String[]{"JournalV2"}, _c -> runGetJournalsJIdAndDateByDateAsFlow(startDate, endDate, linkedAccountId, _c));
  }

  @Override
  public Flow getJournalsJIdAndDateByTextAndActivityAsFlow(String linkedAccountId, String text,
      int activity) {
    // Reorders text and activity for the runner.
    return FlowUtil.createFlow(__db, false, new String[]{"JournalV2"}, _c -> runGetJournalsJIdAndDateByTextAndActivityAsFlow(linkedAccountId, activity, text, _c));
  }

  @Override
  public Flow getJournalsJIdAndDateByTextAndFavAsFlow(String linkedAccountId, String text, int favourite) {
    return FlowUtil.createFlow(__db, false, new String[]{"JournalV2"}, _c -> runGetJournalsJIdAndDateByTextAndFavAsFlow(linkedAccountId, favourite, text, _c));
  }

  @Override
  public Flow getJournalsJIdAndDateByTextAndSentimentAsFlow(String linkedAccountId, String text,
      double minSentiment, double maxSentiment) {
    return FlowUtil.createFlow(__db, false, new String[]{"JournalV2"}, _c -> runGetJournalsJIdAndDateByTextAndSentimentAsFlow(linkedAccountId, minSentiment, maxSentiment, text, _c));
  }

  @Override
  public Flow getJournalsJIdAndDateByTextAndTagAsFlow(String linkedAccountId, String text,
      int tagWordBagId) {
    // Observes TagV2 because the SQL joins it.
    return FlowUtil.createFlow(__db, false, new String[]{"JournalV2", "TagV2"}, _c -> runGetJournalsJIdAndDateByTextAndTagAsFlow(linkedAccountId, tagWordBagId, text, _c));
  }

  @Override
  public Flow getJournalsJIdAndDateByTextAsFlow(String linkedAccountId, String text) {
    return FlowUtil.createFlow(__db, false, new String[]{"JournalV2"}, _c -> runGetJournalsJIdAndDateByTextAsFlow(linkedAccountId, text, _c));
  }

  @Override
  public Flow getLimitedPartialJournalsAsFlow(String linkedAccountId, String sortOrder, long limit) {
    return FlowUtil.createFlow(__db, true, new String[]{"MediaFileV2", "JournalV2"}, _c -> runGetLimitedPartialJournalsAsFlow(linkedAccountId, sortOrder, limit, this, _c));
  }

  @Override
  public Flow getPartialJournalObjectAsFlow(String linkedAccountId, long jId) {
    // Watches all four tables, since both relations are loaded.
    return FlowUtil.createFlow(__db, true, new String[]{"MediaFileV2", "TagV2", "TagWordBagV2", "JournalV2"}, _c -> runGetPartialJournalObjectAsFlow(linkedAccountId, jId, this, _c));
  }

  @Override
  public Flow getPartialJournalsByBoundAsFlow(String linkedAccountId, double minLat, double maxLat,
      double minLng, double maxLng) {
    return FlowUtil.createFlow(__db, true, new String[]{"MediaFileV2", "TagV2", "TagWordBagV2", "JournalV2"}, _c -> runGetPartialJournalsByBoundAsFlow(minLat, maxLat, minLng, maxLng, linkedAccountId, this, _c));
  }

  @Override
  public Object insertJournal(JournalV2 journal, Continuation<? super Long> $completion) {
    // The insert runs on a writable connection inside a transaction; the completion receives the
    // row id as a Long.
    return DBUtil.performSuspending(__db, false, true, _c -> runInsertJournal(this, journal, _c), $completion);
  }

  @Override
  public Object removeJournalByExternalId(String linkedAccountId, String externalId,
      Continuation<? super Unit> $completion) {
    // Same suspended-marker check as deleteAllJournals; otherwise Unit.
    Object _result = DBUtil.performSuspending(__db, false, true, _c -> runRemoveJournalByExternalId(linkedAccountId, externalId, _c), $completion);
    if (_result == CoroutineSingletons.COROUTINE_SUSPENDED) {
      return _result;
    }
    return Unit.INSTANCE;
  }

  @Override
  public Object removeJournalByJId(long jId, Continuation<? super Unit> $completion) {
    // Same pattern: a suspended marker passes through, and completion yields Unit.
    Object _result = DBUtil.performSuspending(__db, false, true, _c -> runRemoveJournalByJId(jId, _c), $completion);
    if (_result == CoroutineSingletons.COROUTINE_SUSPENDED) {
      return _result;
    }
    return Unit.INSTANCE;
  }

  @Override
  public Object updateJournal(JournalV2 journal, Continuation<? super Integer> $completion) {
    // The result is the number of rows updated.
    return DBUtil.performSuspending(__db, false, true, _c -> runUpdateJournal(this, journal, _c), $completion);
  }

  @Override
  public Object updateJournalSynced(String linkedAccountId, String externalId, int synced,
      Continuation<? super Integer> $completion) {
    // Reorders the arguments to (account, synced, externalId) for the runner, which binds synced
    // first.
    return DBUtil.performSuspending(__db, false, true, _c -> runUpdateJournalSynced(linkedAccountId, synced, externalId, _c), $completion);
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
    // T is inferred at each call site as an unchecked type, so a checked exception such as
    // IOException passes through undeclared. Generics are erased at run time, so the cast performs
    // no check and the original throwable is thrown unchanged.
    throw (T) thrown;
  }

  /**
   * Static holder that exposes the DAO's list of required type converters.
   */
  public static final class Companion {
    /**
     * A private constructor: the only instance is the Companion field.
     */
    private Companion() {
    }

    public final List<KClass<?>> getRequiredConverters() {
      // Empty list: this DAO needs no converter classes.
      return CollectionsKt.emptyList();
    }
  }

    /**
     * Binds a JournalV2 to the 25 placeholders of the INSERT in column order; each nullable field
     * binds NULL when absent.
     */
    private static final class InsertAdapter extends EntityInsertAdapter {
        public void bind(SQLiteStatement statement, JournalV2 journal) {
            // JId is bound as it is; the SQL wraps this placeholder in nullif(?, 0).
            statement.bindLong(1, journal.getJId());
            if(journal.getExternalId() == null) {
                statement.bindNull(2);
            }
            else {
                statement.bindText(2, journal.getExternalId());
            }

            if(journal.getLinkedAccountId() == null) {
                statement.bindNull(3);
            }
            else {
                statement.bindText(3, journal.getLinkedAccountId());
            }

            if(journal.getText() == null) {
                statement.bindNull(4);
            }
            else {
                statement.bindText(4, journal.getText());
            }

            if(journal.getPreviewText() == null) {
                statement.bindNull(5);
            }
            else {
                statement.bindText(5, journal.getPreviewText());
            }

            if(journal.getTimezone() == null) {
                statement.bindNull(6);
            }
            else {
                statement.bindText(6, journal.getTimezone());
            }

            if(journal.getDateModified() == null) {
                statement.bindNull(7);
            }
            else {
                statement.bindText(7, journal.getDateModified());
            }

            if(journal.getDateOfJournal() == null) {
                statement.bindNull(8);
            }
            else {
                statement.bindText(8, journal.getDateOfJournal());
            }

            if(journal.getSynced() == null) {
                statement.bindNull(9);
            }
            else {
                // Synced is unboxed and widened to long; the NULL case is handled above.
                statement.bindLong(9, ((long)journal.getSynced()));
            }

            if(journal.getVersion() == null) {
                statement.bindNull(10);
            }
            else {
                statement.bindLong(10, ((long)journal.getVersion()));
            }

            if(journal.getAddress() == null) {
                statement.bindNull(11);
            }
            else {
                statement.bindText(11, journal.getAddress());
            }

            if(journal.getMusicArtist() == null) {
                statement.bindNull(12);
            }
            else {
                statement.bindText(12, journal.getMusicArtist());
            }

            if(journal.getMusicTitle() == null) {
                statement.bindNull(13);
            }
            else {
                statement.bindText(13, journal.getMusicTitle());
            }

            if(journal.getLat() == null) {
                statement.bindNull(14);
            }
            else {
                // Lat and Lng are bound as doubles.
                statement.bindDouble(14, journal.getLat().doubleValue());
            }

            if(journal.getLng() == null) {
                statement.bindNull(15);
            }
            else {
                statement.bindDouble(15, journal.getLng().doubleValue());
            }

            if(journal.getWeatherId() == null) {
                statement.bindNull(16);
            }
            else {
                statement.bindLong(16, ((long)journal.getWeatherId()));
            }

            if(journal.getWeatherDegreeC() == null) {
                statement.bindNull(17);
            }
            else {
                statement.bindDouble(17, journal.getWeatherDegreeC().doubleValue());
            }

            if(journal.getWeatherDescription() == null) {
                statement.bindNull(18);
            }
            else {
                statement.bindText(18, journal.getWeatherDescription());
            }

            if(journal.getWeatherIcon() == null) {
                statement.bindNull(19);
            }
            else {
                statement.bindText(19, journal.getWeatherIcon());
            }

            if(journal.getWeatherPlace() == null) {
                statement.bindNull(20);
            }
            else {
                statement.bindText(20, journal.getWeatherPlace());
            }

            if(journal.getActivity() == null) {
                statement.bindNull(21);
            }
            else {
                statement.bindLong(21, ((long)journal.getActivity()));
            }

            if(journal.getSentiment() == null) {
                statement.bindNull(22);
            }
            else {
                statement.bindDouble(22, journal.getSentiment().doubleValue());
            }

            // The favourite flag is stored as 1/0, or NULL when unset.
            Integer favourite = journal.getFavourite() == null ? null : (journal.getFavourite().booleanValue() ? 1 : 0);
            // A null flag binds NULL, so reads map it back to a null Boolean.
            if(favourite == null) {
                statement.bindNull(23);
            }
            else {
                statement.bindLong(23, ((long)favourite.intValue()));
            }

            if(journal.getFormatType() == null) {
                statement.bindNull(24);
            }
            else {
                statement.bindText(24, journal.getFormatType());
            }

            if(journal.getAlias() == null) {
                statement.bindNull(25);
                // The last column: returning after NULL skips the text bind below.
                return;
            }

            statement.bindText(25, journal.getAlias());
        }

        @Override
        public String createQuery() {
            // nullif(?, 0) sends NULL in place of a JId of 0. If JId is the table's integer
            // primary key, SQLite then assigns the id; a non-zero JId that already exists triggers
            // REPLACE.
            return "INSERT OR REPLACE INTO `JournalV2` (`JId`,`ExternalId`,`LinkedAccountId`,`Text`,`PreviewText`,`Timezone`,`DateModified`,`DateOfJournal`,`Synced`,`Version`,`Address`,`MusicArtist`,`MusicTitle`,`Lat`,`Lng`,`WeatherId`,`WeatherDegreeC`,`WeatherDescription`,`WeatherIcon`,`WeatherPlace`,`Activity`,`Sentiment`,`Favourite`,`FormatType`,`Alias`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
        }

        @Override
        public void bind(SQLiteStatement statement, Object entity) {
            // Bridge for the untyped adapter API; an entity that is not a JournalV2 throws
            // ClassCastException here.
            bind(statement, (JournalV2) entity);
        }
    }

    /**
     * Binds all 25 columns for the SET clause and the JId again for the WHERE clause.
     */
    private static final class UpdateAdapter extends EntityDeleteOrUpdateAdapter {
        public void bind(SQLiteStatement statement, JournalV2 journal) {
            // Position 1 sets JId to the same value it is matched by at position 26, so the key
            // does not change.
            statement.bindLong(1, journal.getJId());
            if(journal.getExternalId() == null) {
                statement.bindNull(2);
            }
            else {
                statement.bindText(2, journal.getExternalId());
            }

            if(journal.getLinkedAccountId() == null) {
                statement.bindNull(3);
            }
            else {
                statement.bindText(3, journal.getLinkedAccountId());
            }

            if(journal.getText() == null) {
                statement.bindNull(4);
            }
            else {
                statement.bindText(4, journal.getText());
            }

            if(journal.getPreviewText() == null) {
                statement.bindNull(5);
            }
            else {
                statement.bindText(5, journal.getPreviewText());
            }

            if(journal.getTimezone() == null) {
                statement.bindNull(6);
            }
            else {
                statement.bindText(6, journal.getTimezone());
            }

            if(journal.getDateModified() == null) {
                statement.bindNull(7);
            }
            else {
                statement.bindText(7, journal.getDateModified());
            }

            if(journal.getDateOfJournal() == null) {
                statement.bindNull(8);
            }
            else {
                statement.bindText(8, journal.getDateOfJournal());
            }

            if(journal.getSynced() == null) {
                statement.bindNull(9);
            }
            else {
                statement.bindLong(9, ((long)journal.getSynced()));
            }

            if(journal.getVersion() == null) {
                statement.bindNull(10);
            }
            else {
                statement.bindLong(10, ((long)journal.getVersion()));
            }

            if(journal.getAddress() == null) {
                statement.bindNull(11);
            }
            else {
                statement.bindText(11, journal.getAddress());
            }

            if(journal.getMusicArtist() == null) {
                statement.bindNull(12);
            }
            else {
                statement.bindText(12, journal.getMusicArtist());
            }

            if(journal.getMusicTitle() == null) {
                statement.bindNull(13);
            }
            else {
                statement.bindText(13, journal.getMusicTitle());
            }

            if(journal.getLat() == null) {
                statement.bindNull(14);
            }
            else {
                statement.bindDouble(14, journal.getLat().doubleValue());
            }

            if(journal.getLng() == null) {
                statement.bindNull(15);
            }
            else {
                statement.bindDouble(15, journal.getLng().doubleValue());
            }

            if(journal.getWeatherId() == null) {
                statement.bindNull(16);
            }
            else {
                statement.bindLong(16, ((long)journal.getWeatherId()));
            }

            if(journal.getWeatherDegreeC() == null) {
                statement.bindNull(17);
            }
            else {
                statement.bindDouble(17, journal.getWeatherDegreeC().doubleValue());
            }

            if(journal.getWeatherDescription() == null) {
                statement.bindNull(18);
            }
            else {
                statement.bindText(18, journal.getWeatherDescription());
            }

            if(journal.getWeatherIcon() == null) {
                statement.bindNull(19);
            }
            else {
                statement.bindText(19, journal.getWeatherIcon());
            }

            if(journal.getWeatherPlace() == null) {
                statement.bindNull(20);
            }
            else {
                statement.bindText(20, journal.getWeatherPlace());
            }

            if(journal.getActivity() == null) {
                statement.bindNull(21);
            }
            else {
                statement.bindLong(21, ((long)journal.getActivity()));
            }

            if(journal.getSentiment() == null) {
                statement.bindNull(22);
            }
            else {
                statement.bindDouble(22, journal.getSentiment().doubleValue());
            }

            // The favourite flag is stored as 1/0, or NULL when unset.
            Integer favourite = journal.getFavourite() == null ? null : (journal.getFavourite().booleanValue() ? 1 : 0);
            if(favourite == null) {
                statement.bindNull(23);
            }
            else {
                statement.bindLong(23, ((long)favourite.intValue()));
            }

            if(journal.getFormatType() == null) {
                statement.bindNull(24);
            }
            else {
                statement.bindText(24, journal.getFormatType());
            }

            if(journal.getAlias() == null) {
                statement.bindNull(25);
            }
            else {
                statement.bindText(25, journal.getAlias());
            }

            // The 26th placeholder is the WHERE JId; a JournalV2 whose JId has no row updates
            // nothing.
            statement.bindLong(26, journal.getJId());
        }

        @Override
        public String createQuery() {
            // OR ABORT: a constraint violation rolls back just this statement and raises an error,
            // leaving earlier statements in the transaction in place.
            return "UPDATE OR ABORT `JournalV2` SET `JId` = ?,`ExternalId` = ?,`LinkedAccountId` = ?,`Text` = ?,`PreviewText` = ?,`Timezone` = ?,`DateModified` = ?,`DateOfJournal` = ?,`Synced` = ?,`Version` = ?,`Address` = ?,`MusicArtist` = ?,`MusicTitle` = ?,`Lat` = ?,`Lng` = ?,`WeatherId` = ?,`WeatherDegreeC` = ?,`WeatherDescription` = ?,`WeatherIcon` = ?,`WeatherPlace` = ?,`Activity` = ?,`Sentiment` = ?,`Favourite` = ?,`FormatType` = ?,`Alias` = ? WHERE `JId` = ?";
        }

        @Override
        public void bind(SQLiteStatement statement, Object entity) {
            // Bridge for the untyped API; it casts and delegates to the typed bind.
            bind(statement, (JournalV2) entity);
        }
    }
}
