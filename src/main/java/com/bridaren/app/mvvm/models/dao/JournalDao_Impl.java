/*
 * Reads and writes journal rows through Room. Each public DAO method hands a static run helper to
 * DBUtil.performSuspending, DBUtil.performBlocking or FlowUtil.createFlow, and that helper passes
 * fixed SQL to a private lambda. The lambda prepares one statement, binds the placeholders in
 * order, steps the rows and closes the statement in finally. Methods that return media or tag word
 * bags read their rows twice: the first pass keys empty lists by JId, reset rewinds, the
 * __fetchRelationship methods fill the lists, and the second pass builds the wrappers.
 * InsertAdapter and UpdateAdapter bind all 26 Journal fields for INSERT OR REPLACE and UPDATE OR
 * ABORT.
 */
package com.bridaren.app.mvvm.models.dao;
import androidx.room.RoomDatabase;
import com.bridaren.app.mvvm.models.entity.JIdAndDate;
import com.bridaren.app.mvvm.models.entity.Journal;
import com.bridaren.app.mvvm.models.entity.JournalText;
import com.bridaren.app.mvvm.models.entity.JournalWithMedias;
import com.bridaren.app.mvvm.models.entity.JournalWithMediasAndTagWordBags;
import com.bridaren.app.mvvm.models.entity.JournalWithTagWordBags;
import com.bridaren.app.mvvm.models.entity.Media;
import com.bridaren.app.mvvm.models.entity.TagWordBag;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.reflect.KClass;
import kotlinx.coroutines.flow.Flow;
import androidx.collection.ArrayMap;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.room.coroutines.FlowUtil;
import androidx.room.util.SQLiteStatementUtil;
import kotlin.collections.MapsKt;
import androidx.room.EntityInsertAdapter;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.util.RelationUtil;
import androidx.room.util.StringUtil;

// Generated DAO implementation: query helpers that run journal searches and map rows to
// journals with their media and tag word bags.
public final class JournalDao_Impl implements JournalDao {
   /**
    * Backs getAllPartialJournalsWithTextAndTag. The select list names the 23 partial columns in
    * the positions the positional readers expect, JId at 0 through Type at 22. Because the query
    * joins tag, a journal linked to the same TWId through two tag rows comes back twice, and both
    * entries then share one media list and one tag word bag list, since the maps hold a single
    * list per id.
    */
   public static List getPartialJournalsByTagAndText(String accountId, String text, int tagWordId, JournalDao_Impl impl, SQLiteConnection _connection) {
      // The placeholders take the account id, then the tag word id, then the LIKE pattern. Text is
      // filtered on here but not selected, so every journal built from this query has a null Text.
      final String _sql = "SELECT j.JId, DateModified, DateOfJournal, Timezone, GoogleFId, GoogleVersion, \n        Synced, MusicArtist, MusicTitle, Address, Lat, Lon, Mood, Favourite, Sentiment, Label, \n        Folder, WeatherId, WeatherDegreeC, WeatherDescription, WeatherIcon, WeatherPlace, Type \n        FROM journal AS j JOIN tag AS t ON j.JId = t.JId WHERE LinkedAccountId = ? \n        AND t.TWId = ? AND j.Text LIKE ? ORDER BY DateOfJournal DESC";
      // The lambda's parameter names do not describe what arrives: accountId lands in the
      // parameter called tag, tagWordId in syncState and text in date. What matters is the bind
      // index each value reaches, and those indexes follow the three question marks in order.
      return getAllPartialJournalsWithTextAndTag$lambda$0(_sql, accountId, tagWordId, text, impl, _connection);
   }

   /**
    * This is the static reader behind both the suspending
    * getJournalWithMediasAndTagWordBagsByLatLon and getPartialJournalsByBoundAsFlow. The box is
    * inclusive on all four edges, so a journal exactly on latMax is kept. A journal whose Lat or
    * Lon is NULL fails every comparison and is left out.
    */
   public static List getJournalWithMediasAndTagWordBagsByLatLon(
      double latMin, double latMax, double lonMin, double lonMax, String accountId, JournalDao_Impl impl, SQLiteConnection _connection
   ) {
      // SELECT * lets the lambda find columns by name. The journals come back with all 26 fields,
      // Text, PreviewText and LinkedAccountId included, unlike the partial readers that use fixed
      // positions.
      final String _sql = "SELECT * FROM Journal WHERE Lat >= ? AND Lat <= ? AND Lon >= ? AND Lon <= ? \n        AND LinkedAccountId = ? ORDER BY DateOfJournal DESC";
      // The bounds are passed as min lat, max lat, min lon, max lon, matching the four comparisons
      // in the WHERE clause. If min and max are swapped, for example latMin 50 and latMax 40, no
      // row can satisfy both comparisons and the result is empty.
      return getJournalWithMediasAndTagWordBagsByLatLon$lambda$0(_sql, latMin, latMax, lonMin, lonMax, accountId, impl, _connection);
   }

   /**
    * Backs getJournalsJIdAndDateByTextAndActivityAsFlow. The activity number is compared for
    * equality with the Mood column. Only JId and DateModified are selected, and each row becomes
    * one JIdAndDate.
    */
   public static List getJIdAndDatesByTextAndMood(String accountId, int mood, String text, SQLiteConnection _connection) {
      final String _sql = "SELECT JId, DateModified FROM journal WHERE LinkedAccountId = ? AND Mood = ? AND Text LIKE ? ORDER BY DateOfJournal DESC";
      // The lambda names its parameters text, activity and filter, but it receives the account id,
      // the mood and the LIKE pattern. That is the order of the three placeholders in the SQL
      // above.
      return getJournalsJIdAndDateByTextAndActivityAsFlow$lambda$0(_sql, accountId, mood, text, _connection);
   }

   /**
    * Builds bare journals that carry only JId, DateOfJournal and LinkedAccountId, each with its
    * media list. Column 1 goes into the DateOfJournal slot of the constructor, so
    * idDateOfJournalPair must select JId and then DateOfJournal, in that order.
    */
   private static final List getAllBareJournalsAsJIdsWithMedias$lambda$0(String sql, String accountId, long from, long to, JournalDao_Impl _this, SQLiteConnection _connection) {
      try {
         // The prepare call sits outside the inner try. If it fails there is no statement to
         // close, and the outer catch passes the failure on unchanged.
         SQLiteStatement _stmt = _connection.prepare(sql);

         ArrayList _result;
         try {
            // The binding order follows the SQL built in runGetAllBareJournalsAsJIdsWithMedias:
            // the account id first, then the inclusive from and to bounds on DateOfJournal.
            _stmt.bindText(1, accountId);
            _stmt.bindLong(2, from);
            _stmt.bindLong(3, to);
            // The map starts at capacity 0 and grows to one entry per distinct journal id in the
            // result. The keys later become the bound values of the media IN query.
            ArrayMap _map = new ArrayMap(0);

            // First pass collects the journal ids whose media are loaded in one go.
            while (_stmt.step()) {
               String _key = _stmt.getText(0);
               // The check keeps one list per id even when a JId repeats, so the media query binds
               // each id once and every row for that id shares the same list.
               if (!_map.containsKey(_key)) {
                  _map.put(_key, new ArrayList());
               }
            }

            // reset rewinds the statement to before its first row and keeps the bound values. The
            // second loop therefore re-reads the same result without binding again.
            _stmt.reset();
            // This must run between the two passes. It needs every id collected, and it must
            // finish before any wrapper is built, because the wrappers hold the very list objects
            // it fills.
            _this.__fetchRelationshipMediaAscomJourneyAppMvvmModelsEntityMedia(_connection, _map);
            _result = new ArrayList();

            // The second pass walks the rows in the query's DateOfJournal DESC order, so the
            // result list keeps that order.
            while (_stmt.step()) {
               String _tmpJId;
               _tmpJId = _stmt.getText(0);
               Long _tmp;
               if (!_stmt.isNull(1)) {
                  _tmp = _stmt.getLong(1);
               } else {
                  _tmp = null;
               }

               String _tmpLinkedAccountId;
               if (!_stmt.isNull(2)) {
                  _tmpLinkedAccountId = _stmt.getText(2);
               } else {
                  _tmpLinkedAccountId = null;
               }

               // Only three slots are filled: the JId first, column 1 in the fourth slot
               // (DateOfJournal) and column 2 in the fourteenth (LinkedAccountId). Every other
               // field stays null.
               Journal _tmpJournal = new Journal(_tmpJId, null, null, _tmp, null, null, null, null, null, null, null, null, null, _tmpLinkedAccountId, null, null, null, null, null, null, null, null, null, null, null, null);
               // MapsKt.getValue throws NoSuchElementException when a key is absent. The key
               // cannot be missing here, because both passes read column 0 of the same bound
               // statement.
               Object _mediaValue = MapsKt.getValue(_map, _stmt.getText(0));
               List _tmpMedias = (List)_mediaValue;
               // A journal with no media still gets the empty list stored for it in the first
               // pass, never null.
               _result.add(new JournalWithMedias(_tmpJournal, _tmpMedias));
            }
         } finally {
            // Closing in finally releases the statement whether the loops complete or throw
            // partway through the second pass.
            _stmt.close();
         }

         return _result;
      } catch (Throwable e) {
         // rethrow throws the original throwable object itself. The throw keyword here only ends
         // the method for Java's flow rules, since rethrow never returns normally.
         throw rethrow(e);
      }
   }

   /**
    * Counts every journal row across all accounts. A COUNT query always yields exactly one row, so
    * the 0 fallback only covers a step that reports no row. The (int) cast keeps the low 32 bits
    * of the count.
    */
   private static final int getAllJournalCountAsFlow$lambda$0(String sql, SQLiteConnection _connection) {
      try {
         SQLiteStatement _stmt = _connection.prepare(sql);

         int _result;
         try {
            _result = 0;
            if (_stmt.step()) {
               _result = (int)_stmt.getLong(0);
            }
         } finally {
            _stmt.close();
         }

         return _result;
      } catch (Throwable e) {
         throw rethrow(e);
      }
   }

   /**
    * Returns the JIds of one account for an inclusive DateOfJournal range, newest first. This
    * lambda binds the dates before the account id, because its SQL tests DateOfJournal before
    * LinkedAccountId.
    */
   private static final List getAllJournalJIds$lambda$0(String sql, long from, long to, String accountId, SQLiteConnection _connection) {
      try {
         SQLiteStatement _stmt = _connection.prepare(sql);

         ArrayList _result;
         try {
            _stmt.bindLong(1, from);
            _stmt.bindLong(2, to);
            _stmt.bindText(3, accountId);
            _result = new ArrayList();

            while (_stmt.step()) {
               String _item;
               // No isNull check is made on JId, so every row is taken to have one.
               _item = _stmt.getText(0);
               _result.add(_item);
            }
         } finally {
            _stmt.close();
         }

         return _result;
      } catch (Throwable e) {
         throw rethrow(e);
      }
   }

   /**
    * Returns one Double per journal in the range, newest first. Sentiment is read with getDouble
    * and no isNull check, so the list has an entry for every row; under SQLite's conversion rules
    * a NULL Sentiment comes back as 0.0.
    */
   private static final List getAllJournalSentiments$lambda$0(String sql, long from, long to, String accountId, SQLiteConnection _connection) {
      try {
         SQLiteStatement _stmt = _connection.prepare(sql);

         ArrayList _result;
         try {
            _stmt.bindLong(1, from);
            _stmt.bindLong(2, to);
            _stmt.bindText(3, accountId);
            _result = new ArrayList();

            while (_stmt.step()) {
               // Autoboxing turns each double into a Double as it enters the raw ArrayList.
               double _item = _stmt.getDouble(0);
               _result.add(_item);
            }
         } finally {
            _stmt.close();
         }

         return _result;
      } catch (Throwable e) {
         throw rethrow(e);
      }
   }

   /**
    * The full-row version of the media reader. SELECT * is read by column name, so the column
    * order of the table does not matter here. Each journal comes back with all 26 fields and its
    * media list, but without tag word bags.
    */
   private static final List getAllJournalsAsFlow$lambda$0(String sql, String accountId, long from, long to, JournalDao_Impl _this, SQLiteConnection _connection) {
      try {
         SQLiteStatement _stmt = _connection.prepare(sql);

         ArrayList _result;
         try {
            _stmt.bindText(1, accountId);
            _stmt.bindLong(2, from);
            _stmt.bindLong(3, to);
            // Column indexes are resolved once, before stepping. getColumnIndexOrThrow fails
            // before any row is read if a name is missing from the result.
            int _columnIndexOfJId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "JId");
            int _columnIndexOfText = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "Text");
            int _columnIndexOfDateModified = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "DateModified");
            int _columnIndexOfDateOfJournal = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "DateOfJournal");
            int _columnIndexOfSynced = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "Synced");
            int _columnIndexOfGoogleFId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "GoogleFId");
            int _columnIndexOfGoogleVersion = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "GoogleVersion");
            int _columnIndexOfPreviewText = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "PreviewText");
            int _columnIndexOfAddress = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "Address");
            int _columnIndexOfMusicArtist = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "MusicArtist");
            int _columnIndexOfMusicTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "MusicTitle");
            int _columnIndexOfLat = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "Lat");
            int _columnIndexOfLon = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "Lon");
            int _columnIndexOfLinkedAccountId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "LinkedAccountId");
            int _columnIndexOfMood = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "Mood");
            int _columnIndexOfWeatherId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "WeatherId");
            int _columnIndexOfWeatherDegreeC = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "WeatherDegreeC");
            int _columnIndexOfWeatherDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "WeatherDescription");
            int _columnIndexOfWeatherIcon = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "WeatherIcon");
            int _columnIndexOfWeatherPlace = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "WeatherPlace");
            int _columnIndexOfTimezone = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "Timezone");
            int _columnIndexOfLabel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "Label");
            int _columnIndexOfSentiment = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "Sentiment");
            int _columnIndexOfFavourite = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "Favourite");
            int _columnIndexOfFolder = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "Folder");
            int _columnIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "Type");
            // Only media are attached by this method. No tag word bag map is built, so the Tag
            // junction is never queried.
            ArrayMap _map = new ArrayMap(0);

            while (_stmt.step()) {
               // The key comes from the JId column found by name, the same index the second pass
               // uses for its lookup.
               String _key = _stmt.getText(_columnIndexOfJId);
               if (!_map.containsKey(_key)) {
                  _map.put(_key, new ArrayList());
               }
            }

            // Rewinds for the second pass. The bindings survive reset, so the same account and
            // date range apply.
            _stmt.reset();
            _this.__fetchRelationshipMediaAscomJourneyAppMvvmModelsEntityMedia(_connection, _map);
            _result = new ArrayList();

            while (_stmt.step()) {
               String _tmpJId = _stmt.getText(_columnIndexOfJId);
               String _tmpText;
               if (_stmt.isNull(_columnIndexOfText)) {
                  _tmpText = null;
               } else {
                  _tmpText = _stmt.getText(_columnIndexOfText);
               }

               Long _tmp;
               // Every nullable column follows the same rule: isNull maps SQL NULL to a null boxed
               // value, and otherwise the typed getter reads the stored value.
               if (!_stmt.isNull(_columnIndexOfDateModified)) {
                  _tmp = _stmt.getLong(_columnIndexOfDateModified);
               } else {
                  _tmp = null;
               }

               Long _tmp_1;
               if (!_stmt.isNull(_columnIndexOfDateOfJournal)) {
                  _tmp_1 = _stmt.getLong(_columnIndexOfDateOfJournal);
               } else {
                  _tmp_1 = null;
               }

               Integer _tmpSynced;
               if (!_stmt.isNull(_columnIndexOfSynced)) {
                  // Synced is stored as an integer and narrowed with (int), so only its low 32
                  // bits survive. The same narrowing applies to Mood and WeatherId.
                  _tmpSynced = (int)_stmt.getLong(_columnIndexOfSynced);
               } else {
                  _tmpSynced = null;
               }

               String _tmpGoogleFId;
               if (!_stmt.isNull(_columnIndexOfGoogleFId)) {
                  _tmpGoogleFId = _stmt.getText(_columnIndexOfGoogleFId);
               } else {
                  _tmpGoogleFId = null;
               }

               Long _tmp_2;
               if (!_stmt.isNull(_columnIndexOfGoogleVersion)) {
                  _tmp_2 = _stmt.getLong(_columnIndexOfGoogleVersion);
               } else {
                  _tmp_2 = null;
               }

               String _tmpPreviewText;
               if (!_stmt.isNull(_columnIndexOfPreviewText)) {
                  _tmpPreviewText = _stmt.getText(_columnIndexOfPreviewText);
               } else {
                  _tmpPreviewText = null;
               }

               String _tmpAddress;
               if (!_stmt.isNull(_columnIndexOfAddress)) {
                  _tmpAddress = _stmt.getText(_columnIndexOfAddress);
               } else {
                  _tmpAddress = null;
               }

               String _tmpMusicArtist;
               if (!_stmt.isNull(_columnIndexOfMusicArtist)) {
                  _tmpMusicArtist = _stmt.getText(_columnIndexOfMusicArtist);
               } else {
                  _tmpMusicArtist = null;
               }

               String _tmpMusicTitle;
               if (!_stmt.isNull(_columnIndexOfMusicTitle)) {
                  _tmpMusicTitle = _stmt.getText(_columnIndexOfMusicTitle);
               } else {
                  _tmpMusicTitle = null;
               }

               Double _tmpLat;
               if (!_stmt.isNull(_columnIndexOfLat)) {
                  // Lat and Lon are read as doubles, so a coordinate such as 48.85 keeps its
                  // fractional part.
                  _tmpLat = _stmt.getDouble(_columnIndexOfLat);
               } else {
                  _tmpLat = null;
               }

               Double _tmpLon;
               if (!_stmt.isNull(_columnIndexOfLon)) {
                  _tmpLon = _stmt.getDouble(_columnIndexOfLon);
               } else {
                  _tmpLon = null;
               }

               String _tmpLinkedAccountId;
               if (!_stmt.isNull(_columnIndexOfLinkedAccountId)) {
                  _tmpLinkedAccountId = _stmt.getText(_columnIndexOfLinkedAccountId);
               } else {
                  _tmpLinkedAccountId = null;
               }

               Integer _tmpMood;
               if (!_stmt.isNull(_columnIndexOfMood)) {
                  _tmpMood = (int)_stmt.getLong(_columnIndexOfMood);
               } else {
                  _tmpMood = null;
               }

               Integer _tmpWeatherId;
               if (!_stmt.isNull(_columnIndexOfWeatherId)) {
                  _tmpWeatherId = (int)_stmt.getLong(_columnIndexOfWeatherId);
               } else {
                  _tmpWeatherId = null;
               }

               Double _tmpWeatherDegreeC;
               if (!_stmt.isNull(_columnIndexOfWeatherDegreeC)) {
                  _tmpWeatherDegreeC = _stmt.getDouble(_columnIndexOfWeatherDegreeC);
               } else {
                  _tmpWeatherDegreeC = null;
               }

               String _tmpWeatherDescription;
               if (!_stmt.isNull(_columnIndexOfWeatherDescription)) {
                  _tmpWeatherDescription = _stmt.getText(_columnIndexOfWeatherDescription);
               } else {
                  _tmpWeatherDescription = null;
               }

               String _tmpWeatherIcon;
               if (!_stmt.isNull(_columnIndexOfWeatherIcon)) {
                  _tmpWeatherIcon = _stmt.getText(_columnIndexOfWeatherIcon);
               } else {
                  _tmpWeatherIcon = null;
               }

               String _tmpWeatherPlace;
               if (!_stmt.isNull(_columnIndexOfWeatherPlace)) {
                  _tmpWeatherPlace = _stmt.getText(_columnIndexOfWeatherPlace);
               } else {
                  _tmpWeatherPlace = null;
               }

               String _tmpTimezone;
               if (!_stmt.isNull(_columnIndexOfTimezone)) {
                  _tmpTimezone = _stmt.getText(_columnIndexOfTimezone);
               } else {
                  _tmpTimezone = null;
               }

               String _tmpLabel;
               if (!_stmt.isNull(_columnIndexOfLabel)) {
                  _tmpLabel = _stmt.getText(_columnIndexOfLabel);
               } else {
                  _tmpLabel = null;
               }

               Double _tmpSentiment;
               if (!_stmt.isNull(_columnIndexOfSentiment)) {
                  _tmpSentiment = _stmt.getDouble(_columnIndexOfSentiment);
               } else {
                  _tmpSentiment = null;
               }

               Boolean _tmpFavourite;
               Integer _tmp_3;
               // Favourite becomes a three-state Boolean: NULL gives null, 0 gives false, and any
               // other number gives true, so a stored 2 reads as true.
               if (!_stmt.isNull(_columnIndexOfFavourite)) {
                  _tmp_3 = (int)_stmt.getLong(_columnIndexOfFavourite);
               } else {
                  _tmp_3 = null;
               }

               if (_tmp_3 != null) {
                  if (_tmp_3 != 0) {
                     _tmpFavourite = true;
                  } else {
                     _tmpFavourite = false;
                  }
               } else {
                  _tmpFavourite = null;
               }

               String _tmpFolder;
               if (!_stmt.isNull(_columnIndexOfFolder)) {
                  _tmpFolder = _stmt.getText(_columnIndexOfFolder);
               } else {
                  _tmpFolder = null;
               }

               String _tmpType;
               if (!_stmt.isNull(_columnIndexOfType)) {
                  _tmpType = _stmt.getText(_columnIndexOfType);
               } else {
                  _tmpType = null;
               }

               // The arguments follow the Journal constructor order, which is the same order as
               // the insert column list in InsertAdapter. Because columns are found by name, this
               // order is independent of the result's column order.
               Journal _tmpJournal = new Journal(
                  _tmpJId,
                  _tmpText,
                  _tmp,
                  _tmp_1,
                  _tmpSynced,
                  _tmpGoogleFId,
                  _tmp_2,
                  _tmpPreviewText,
                  _tmpAddress,
                  _tmpMusicArtist,
                  _tmpMusicTitle,
                  _tmpLat,
                  _tmpLon,
                  _tmpLinkedAccountId,
                  _tmpMood,
                  _tmpWeatherId,
                  _tmpWeatherDegreeC,
                  _tmpWeatherDescription,
                  _tmpWeatherIcon,
                  _tmpWeatherPlace,
                  _tmpTimezone,
                  _tmpLabel,
                  _tmpSentiment,
                  _tmpFavourite,
                  _tmpFolder,
                  _tmpType
               );
               // The lookup key is a fresh read of the JId column. It equals _tmpJId because the
               // statement has not moved to another row in between.
               Object _mediaValue = MapsKt.getValue(_map, _stmt.getText(_columnIndexOfJId));
               List _tmpMedias = (List)_mediaValue;
               _result.add(new JournalWithMedias(_tmpJournal, _tmpMedias));
            }
         } finally {
            _stmt.close();
         }

         return _result;
      } catch (Throwable e) {
         throw rethrow(e);
      }
   }

   /**
    * Reads the 23-column partial layout by position and attaches media only. Text, PreviewText and
    * LinkedAccountId are not selected, so they stay null in every Journal built here.
    */
   private static final List getAllJournalsAsJIdsWithMedias$lambda$0(String sql, String accountId, long from, long to, JournalDao_Impl _this, SQLiteConnection _connection) {
      try {
         SQLiteStatement _stmt = _connection.prepare(sql);

         ArrayList _result;
         try {
            // Placeholders: the account id, then the inclusive DateOfJournal bounds, as in the SQL
            // from runGetAllJournalsAsJIdsWithMedias.
            _stmt.bindText(1, accountId);
            _stmt.bindLong(2, from);
            _stmt.bindLong(3, to);
            ArrayMap _map = new ArrayMap(0);

            // This loop only registers ids. No journal is built until the media lists exist.
            while (_stmt.step()) {
               String _key = _stmt.getText(0);
               if (!_map.containsKey(_key)) {
                  _map.put(_key, new ArrayList());
               }
            }

            _stmt.reset();
            _this.__fetchRelationshipMediaAscomJourneyAppMvvmModelsEntityMedia(_connection, _map);
            _result = new ArrayList();

            while (_stmt.step()) {
               String _tmpJId;
               _tmpJId = _stmt.getText(0);
               Long _tmp;
               // The positions come from the partial list: 1 is DateModified, 2 DateOfJournal, 3
               // Timezone, 4 GoogleFId, 5 GoogleVersion and 6 Synced. If that list's order
               // changes, these reads pick up the wrong fields without raising any error.
               if (!_stmt.isNull(1)) {
                  _tmp = _stmt.getLong(1);
               } else {
                  _tmp = null;
               }

               Long _tmp_1;
               if (!_stmt.isNull(2)) {
                  _tmp_1 = _stmt.getLong(2);
               } else {
                  _tmp_1 = null;
               }

               String _tmpTimezone;
               if (!_stmt.isNull(3)) {
                  _tmpTimezone = _stmt.getText(3);
               } else {
                  _tmpTimezone = null;
               }

               String _tmpGoogleFId;
               if (!_stmt.isNull(4)) {
                  _tmpGoogleFId = _stmt.getText(4);
               } else {
                  _tmpGoogleFId = null;
               }

               Long _tmp_2;
               if (!_stmt.isNull(5)) {
                  _tmp_2 = _stmt.getLong(5);
               } else {
                  _tmp_2 = null;
               }

               Integer _tmpSynced;
               if (!_stmt.isNull(6)) {
                  _tmpSynced = (int)_stmt.getLong(6);
               } else {
                  _tmpSynced = null;
               }

               String _tmpMusicArtist;
               if (!_stmt.isNull(7)) {
                  _tmpMusicArtist = _stmt.getText(7);
               } else {
                  _tmpMusicArtist = null;
               }

               String _tmpMusicTitle;
               if (!_stmt.isNull(8)) {
                  _tmpMusicTitle = _stmt.getText(8);
               } else {
                  _tmpMusicTitle = null;
               }

               String _tmpAddress;
               if (!_stmt.isNull(9)) {
                  _tmpAddress = _stmt.getText(9);
               } else {
                  _tmpAddress = null;
               }

               // Positions 10 and 11 hold Lat and Lon in the partial layout; 12 holds Mood.
               Double _tmpLat;
               if (!_stmt.isNull(10)) {
                  _tmpLat = _stmt.getDouble(10);
               } else {
                  _tmpLat = null;
               }

               Double _tmpLon;
               if (!_stmt.isNull(11)) {
                  _tmpLon = _stmt.getDouble(11);
               } else {
                  _tmpLon = null;
               }

               Integer _tmpMood;
               if (!_stmt.isNull(12)) {
                  _tmpMood = (int)_stmt.getLong(12);
               } else {
                  _tmpMood = null;
               }

               Boolean _tmpFavourite;
               Integer _tmp_3;
               if (!_stmt.isNull(13)) {
                  _tmp_3 = (int)_stmt.getLong(13);
               } else {
                  _tmp_3 = null;
               }

               // 0 reads as false, any non-zero value reads as true, and a NULL stays null.
               if (_tmp_3 != null) {
                  if (_tmp_3 != 0) {
                     _tmpFavourite = true;
                  } else {
                     _tmpFavourite = false;
                  }
               } else {
                  _tmpFavourite = null;
               }

               // Position 14 holds Sentiment and 15 Label, the reverse of their order in the
               // constructor.
               Double _tmpSentiment;
               if (!_stmt.isNull(14)) {
                  _tmpSentiment = _stmt.getDouble(14);
               } else {
                  _tmpSentiment = null;
               }

               String _tmpLabel;
               if (!_stmt.isNull(15)) {
                  _tmpLabel = _stmt.getText(15);
               } else {
                  _tmpLabel = null;
               }

               String _tmpFolder;
               if (!_stmt.isNull(16)) {
                  _tmpFolder = _stmt.getText(16);
               } else {
                  _tmpFolder = null;
               }

               Integer _tmpWeatherId;
               if (!_stmt.isNull(17)) {
                  _tmpWeatherId = (int)_stmt.getLong(17);
               } else {
                  _tmpWeatherId = null;
               }

               Double _tmpWeatherDegreeC;
               if (!_stmt.isNull(18)) {
                  _tmpWeatherDegreeC = _stmt.getDouble(18);
               } else {
                  _tmpWeatherDegreeC = null;
               }

               String _tmpWeatherDescription;
               if (!_stmt.isNull(19)) {
                  _tmpWeatherDescription = _stmt.getText(19);
               } else {
                  _tmpWeatherDescription = null;
               }

               String _tmpWeatherIcon;
               if (!_stmt.isNull(20)) {
                  _tmpWeatherIcon = _stmt.getText(20);
               } else {
                  _tmpWeatherIcon = null;
               }

               String _tmpWeatherPlace;
               if (!_stmt.isNull(21)) {
                  _tmpWeatherPlace = _stmt.getText(21);
               } else {
                  _tmpWeatherPlace = null;
               }

               String _tmpType;
               if (!_stmt.isNull(22)) {
                  _tmpType = _stmt.getText(22);
               } else {
                  _tmpType = null;
               }

               // Column positions and constructor slots differ. Column 6 (Synced) goes to the
               // fifth slot, and column 3 (Timezone) goes to the twenty-first. The three nulls
               // fill Text, PreviewText and LinkedAccountId.
               Journal _tmpJournal = new Journal(
                  _tmpJId,
                  null,
                  _tmp,
                  _tmp_1,
                  _tmpSynced,
                  _tmpGoogleFId,
                  _tmp_2,
                  null,
                  _tmpAddress,
                  _tmpMusicArtist,
                  _tmpMusicTitle,
                  _tmpLat,
                  _tmpLon,
                  null,
                  _tmpMood,
                  _tmpWeatherId,
                  _tmpWeatherDegreeC,
                  _tmpWeatherDescription,
                  _tmpWeatherIcon,
                  _tmpWeatherPlace,
                  _tmpTimezone,
                  _tmpLabel,
                  _tmpSentiment,
                  _tmpFavourite,
                  _tmpFolder,
                  _tmpType
               );
               // Every key looked up here was stored by the first pass from column 0, so getValue
               // returns the media list rather than throwing.
               Object _mediaValue = MapsKt.getValue(_map, _stmt.getText(0));
               List _tmpMedias = (List)_mediaValue;
               _result.add(new JournalWithMedias(_tmpJournal, _tmpMedias));
            }
         } finally {
            _stmt.close();
         }

         return _result;
      } catch (Throwable e) {
         throw rethrow(e);
      }
   }

   /**
    * Lists every JId of one account, newest DateOfJournal first. An account with no rows gives an
    * empty list, never null.
    */
   private static final List getAllJournalsJId$lambda$0(String sql, String accountId, SQLiteConnection _connection) {
      try {
         SQLiteStatement _stmt = _connection.prepare(sql);

         ArrayList _result;
         try {
            _stmt.bindText(1, accountId);
            _result = new ArrayList();

            while (_stmt.step()) {
               String _item;
               _item = _stmt.getText(0);
               _result.add(_item);
            }
         } finally {
            _stmt.close();
         }

         return _result;
      } catch (Throwable e) {
         throw rethrow(e);
      }
   }

   /**
    * Unlike the other lambdas, this one has no catch, so a failure while preparing or reading
    * reaches the caller unchanged, after the statement is closed.
    */
   private static final List getAllJournalsJIdAndDateAsFlow$lambda$0(String sql, String accountId, SQLiteConnection _connection) {
      // A failed prepare throws before the try block, so there is no statement to close in that
      // case.
      SQLiteStatement _stmt = _connection.prepare(sql);

      ArrayList _result;
      try {
         _stmt.bindText(1, accountId);
         _result = new ArrayList();

         while (_stmt.step()) {
            // Column 0 is taken as the JId and column 1 as DateModified, so idDateModifiedPair
            // must select them in that order.
            String _tmpJId = _stmt.getText(0);
            Long _tmpDateModified;
            if (!_stmt.isNull(1)) {
               _tmpDateModified = _stmt.getLong(1);
            } else {
               _tmpDateModified = null;
            }

            // A NULL DateModified keeps the row: it becomes a JIdAndDate with a null date rather
            // than being skipped.
            JIdAndDate _item = new JIdAndDate(_tmpJId, _tmpDateModified);
            _result.add(_item);
         }
      } finally {
         _stmt.close();
      }

      return _result;
   }

   /**
    * Runs the same SQL as the lambda for getAllJournalsJId. The only difference is the caller:
    * here a Flow re-runs the statement after journal changes, instead of a one-shot suspending
    * call.
    */
   private static final List getAllJournalsJIdAsFlow$lambda$0(String sql, String accountId, SQLiteConnection _connection) {
      try {
         SQLiteStatement _stmt = _connection.prepare(sql);

         ArrayList _result;
         try {
            _stmt.bindText(1, accountId);
            _result = new ArrayList();

            while (_stmt.step()) {
               String _item;
               _item = _stmt.getText(0);
               _result.add(_item);
            }
         } finally {
            _stmt.close();
         }

         return _result;
      } catch (Throwable e) {
         throw rethrow(e);
      }
   }

   /**
    * Reads one page of full journals with media and tag word bags. limit and offset bind to LIMIT
    * and OFFSET, so limit 20 with offset 40 returns rows 41 to 60 of the account's journals,
    * newest first.
    */
   private static final List getAllJournalsWithLimitAndOffset$lambda$0(String sql, String accountId, long limit, long offset, JournalDao_Impl _this, SQLiteConnection _connection) {
      try {
         SQLiteStatement _stmt = _connection.prepare(sql);

         ArrayList _result;
         try {
            // The account id goes first, then LIMIT, then OFFSET, the order in which the three
            // question marks appear.
            _stmt.bindText(1, accountId);
            _stmt.bindLong(2, limit);
            _stmt.bindLong(3, offset);
            int _columnIndexOfJId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "JId");
            int _columnIndexOfText = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "Text");
            int _columnIndexOfDateModified = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "DateModified");
            int _columnIndexOfDateOfJournal = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "DateOfJournal");
            int _columnIndexOfSynced = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "Synced");
            int _columnIndexOfGoogleFId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "GoogleFId");
            int _columnIndexOfGoogleVersion = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "GoogleVersion");
            int _columnIndexOfPreviewText = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "PreviewText");
            int _columnIndexOfAddress = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "Address");
            int _columnIndexOfMusicArtist = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "MusicArtist");
            int _columnIndexOfMusicTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "MusicTitle");
            int _columnIndexOfLat = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "Lat");
            int _columnIndexOfLon = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "Lon");
            int _columnIndexOfLinkedAccountId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "LinkedAccountId");
            int _columnIndexOfMood = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "Mood");
            int _columnIndexOfWeatherId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "WeatherId");
            int _columnIndexOfWeatherDegreeC = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "WeatherDegreeC");
            int _columnIndexOfWeatherDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "WeatherDescription");
            int _columnIndexOfWeatherIcon = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "WeatherIcon");
            int _columnIndexOfWeatherPlace = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "WeatherPlace");
            int _columnIndexOfTimezone = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "Timezone");
            int _columnIndexOfLabel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "Label");
            int _columnIndexOfSentiment = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "Sentiment");
            int _columnIndexOfFavourite = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "Favourite");
            int _columnIndexOfFolder = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "Folder");
            int _columnIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "Type");
            // Two maps are filled with the same keys, one per relation, so each fetch appends only
            // to its own lists.
            ArrayMap _mapMedia = new ArrayMap(0);
            ArrayMap _mapTag = new ArrayMap(0);

            while (_stmt.step()) {
               String _key = _stmt.getText(_columnIndexOfJId);
               if (!_mapMedia.containsKey(_key)) {
                  _mapMedia.put(_key, new ArrayList());
               }

               // The JId is read a second time to key the tag map. Both reads give equal strings
               // for the same row.
               _key = _stmt.getText(_columnIndexOfJId);
               if (!_mapTag.containsKey(_key)) {
                  _mapTag.put(_key, new ArrayList());
               }
            }

            // LIMIT and OFFSET stay bound across reset, so the second pass reads exactly the same
            // page as the first.
            _stmt.reset();
            // Media are fetched before tag word bags. Either order would work because each fetch
            // fills only its own map, but both must finish before the second pass starts.
            _this.__fetchRelationshipMediaAscomJourneyAppMvvmModelsEntityMedia(_connection, _mapMedia);
            _this.__fetchRelationshipTagWordBagAscomJourneyAppMvvmModelsEntityTagWordBag(_connection, _mapTag);
            _result = new ArrayList();

            while (_stmt.step()) {
               String _tmpJId = _stmt.getText(_columnIndexOfJId);
               String _tmpText;
               if (_stmt.isNull(_columnIndexOfText)) {
                  _tmpText = null;
               } else {
                  _tmpText = _stmt.getText(_columnIndexOfText);
               }

               Long _tmp;
               if (!_stmt.isNull(_columnIndexOfDateModified)) {
                  _tmp = _stmt.getLong(_columnIndexOfDateModified);
               } else {
                  _tmp = null;
               }

               Long _tmp_1;
               if (!_stmt.isNull(_columnIndexOfDateOfJournal)) {
                  _tmp_1 = _stmt.getLong(_columnIndexOfDateOfJournal);
               } else {
                  _tmp_1 = null;
               }

               Integer _tmpSynced;
               if (!_stmt.isNull(_columnIndexOfSynced)) {
                  _tmpSynced = (int)_stmt.getLong(_columnIndexOfSynced);
               } else {
                  _tmpSynced = null;
               }

               String _tmpGoogleFId;
               if (!_stmt.isNull(_columnIndexOfGoogleFId)) {
                  _tmpGoogleFId = _stmt.getText(_columnIndexOfGoogleFId);
               } else {
                  _tmpGoogleFId = null;
               }

               Long _tmp_2;
               if (!_stmt.isNull(_columnIndexOfGoogleVersion)) {
                  _tmp_2 = _stmt.getLong(_columnIndexOfGoogleVersion);
               } else {
                  _tmp_2 = null;
               }

               String _tmpPreviewText;
               if (!_stmt.isNull(_columnIndexOfPreviewText)) {
                  _tmpPreviewText = _stmt.getText(_columnIndexOfPreviewText);
               } else {
                  _tmpPreviewText = null;
               }

               String _tmpAddress;
               if (!_stmt.isNull(_columnIndexOfAddress)) {
                  _tmpAddress = _stmt.getText(_columnIndexOfAddress);
               } else {
                  _tmpAddress = null;
               }

               String _tmpMusicArtist;
               if (!_stmt.isNull(_columnIndexOfMusicArtist)) {
                  _tmpMusicArtist = _stmt.getText(_columnIndexOfMusicArtist);
               } else {
                  _tmpMusicArtist = null;
               }

               String _tmpMusicTitle;
               if (!_stmt.isNull(_columnIndexOfMusicTitle)) {
                  _tmpMusicTitle = _stmt.getText(_columnIndexOfMusicTitle);
               } else {
                  _tmpMusicTitle = null;
               }

               Double _tmpLat;
               if (!_stmt.isNull(_columnIndexOfLat)) {
                  _tmpLat = _stmt.getDouble(_columnIndexOfLat);
               } else {
                  _tmpLat = null;
               }

               Double _tmpLon;
               if (!_stmt.isNull(_columnIndexOfLon)) {
                  _tmpLon = _stmt.getDouble(_columnIndexOfLon);
               } else {
                  _tmpLon = null;
               }

               String _tmpLinkedAccountId;
               if (!_stmt.isNull(_columnIndexOfLinkedAccountId)) {
                  _tmpLinkedAccountId = _stmt.getText(_columnIndexOfLinkedAccountId);
               } else {
                  _tmpLinkedAccountId = null;
               }

               Integer _tmpMood;
               if (!_stmt.isNull(_columnIndexOfMood)) {
                  _tmpMood = (int)_stmt.getLong(_columnIndexOfMood);
               } else {
                  _tmpMood = null;
               }

               Integer _tmpWeatherId;
               if (!_stmt.isNull(_columnIndexOfWeatherId)) {
                  _tmpWeatherId = (int)_stmt.getLong(_columnIndexOfWeatherId);
               } else {
                  _tmpWeatherId = null;
               }

               Double _tmpWeatherDegreeC;
               if (!_stmt.isNull(_columnIndexOfWeatherDegreeC)) {
                  _tmpWeatherDegreeC = _stmt.getDouble(_columnIndexOfWeatherDegreeC);
               } else {
                  _tmpWeatherDegreeC = null;
               }

               String _tmpWeatherDescription;
               if (!_stmt.isNull(_columnIndexOfWeatherDescription)) {
                  _tmpWeatherDescription = _stmt.getText(_columnIndexOfWeatherDescription);
               } else {
                  _tmpWeatherDescription = null;
               }

               String _tmpWeatherIcon;
               if (!_stmt.isNull(_columnIndexOfWeatherIcon)) {
                  _tmpWeatherIcon = _stmt.getText(_columnIndexOfWeatherIcon);
               } else {
                  _tmpWeatherIcon = null;
               }

               String _tmpWeatherPlace;
               if (!_stmt.isNull(_columnIndexOfWeatherPlace)) {
                  _tmpWeatherPlace = _stmt.getText(_columnIndexOfWeatherPlace);
               } else {
                  _tmpWeatherPlace = null;
               }

               String _tmpTimezone;
               if (!_stmt.isNull(_columnIndexOfTimezone)) {
                  _tmpTimezone = _stmt.getText(_columnIndexOfTimezone);
               } else {
                  _tmpTimezone = null;
               }

               String _tmpLabel;
               if (!_stmt.isNull(_columnIndexOfLabel)) {
                  _tmpLabel = _stmt.getText(_columnIndexOfLabel);
               } else {
                  _tmpLabel = null;
               }

               Double _tmpSentiment;
               if (!_stmt.isNull(_columnIndexOfSentiment)) {
                  _tmpSentiment = _stmt.getDouble(_columnIndexOfSentiment);
               } else {
                  _tmpSentiment = null;
               }

               Boolean _tmpFavourite;
               Integer _tmp_3;
               if (!_stmt.isNull(_columnIndexOfFavourite)) {
                  _tmp_3 = (int)_stmt.getLong(_columnIndexOfFavourite);
               } else {
                  _tmp_3 = null;
               }

               if (_tmp_3 != null) {
                  if (_tmp_3 != 0) {
                     _tmpFavourite = true;
                  } else {
                     _tmpFavourite = false;
                  }
               } else {
                  _tmpFavourite = null;
               }

               String _tmpFolder;
               if (!_stmt.isNull(_columnIndexOfFolder)) {
                  _tmpFolder = _stmt.getText(_columnIndexOfFolder);
               } else {
                  _tmpFolder = null;
               }

               String _tmpType;
               if (!_stmt.isNull(_columnIndexOfType)) {
                  _tmpType = _stmt.getText(_columnIndexOfType);
               } else {
                  _tmpType = null;
               }

               Journal _tmpJournal = new Journal(
                  _tmpJId,
                  _tmpText,
                  _tmp,
                  _tmp_1,
                  _tmpSynced,
                  _tmpGoogleFId,
                  _tmp_2,
                  _tmpPreviewText,
                  _tmpAddress,
                  _tmpMusicArtist,
                  _tmpMusicTitle,
                  _tmpLat,
                  _tmpLon,
                  _tmpLinkedAccountId,
                  _tmpMood,
                  _tmpWeatherId,
                  _tmpWeatherDegreeC,
                  _tmpWeatherDescription,
                  _tmpWeatherIcon,
                  _tmpWeatherPlace,
                  _tmpTimezone,
                  _tmpLabel,
                  _tmpSentiment,
                  _tmpFavourite,
                  _tmpFolder,
                  _tmpType
               );
               // One variable serves both lookups, and each result is cast to List right after it
               // is read.
               Object _relationValue = MapsKt.getValue(_mapMedia, _stmt.getText(_columnIndexOfJId));
               List _tmpMedias = (List)_relationValue;
               _relationValue = MapsKt.getValue(_mapTag, _stmt.getText(_columnIndexOfJId));
               List _tmpTagWordBags = (List)_relationValue;
               // The wrapper receives the list objects that the fetches filled, not copies of
               // them.
               _result.add(new JournalWithMediasAndTagWordBags(_tmpJournal, _tmpMedias, _tmpTagWordBags));
            }
         } finally {
            _stmt.close();
         }

         return _result;
      } catch (Throwable e) {
         throw rethrow(e);
      }
   }


  /**
   * Returns partial journals of one account whose Sentiment lies strictly between the two bounds.
   * With bounds 0.5 and 1.0, a Sentiment of exactly 0.5 is left out, and a NULL Sentiment never
   * matches either comparison.
   */
  private static final List getAllPartialJournalsWithSentiment$lambda$0(String sql, String accountId,
      double minSentiment, double maxSentiment, JournalDao_Impl dao, SQLiteConnection connection) {
    try {
      SQLiteStatement statement = connection.prepare(sql);
      ArrayList list;
      try {
        statement.bindText(1, accountId);
        // The bounds are bound as doubles, so fractional limits such as -0.25 keep their exact
        // value.
        statement.bindDouble(2, minSentiment);
        statement.bindDouble(3, maxSentiment);
        ArrayMap mediasByJournalId = new ArrayMap(0);
        ArrayMap tagWordBagsByJournalId = new ArrayMap(0);
        // First pass: collect the journal ids whose relations have to be loaded
        while (statement.step()) {
          String mediaKey = statement.getText(0);
          if (!mediasByJournalId.containsKey(mediaKey)) {
            mediasByJournalId.put(mediaKey, new ArrayList<>());
          }
          // Column 0 is read again to key the tag map; it equals mediaKey because the row has not
          // changed.
          String tagKey = statement.getText(0);
          if (!tagWordBagsByJournalId.containsKey(tagKey)) {
            tagWordBagsByJournalId.put(tagKey, new ArrayList<>());
          }
        }
        // Rewinding keeps the bound account id and sentiment limits for the second pass.
        statement.reset();
        dao.__fetchRelationshipMediaAscomJourneyAppMvvmModelsEntityMedia(connection, mediasByJournalId);
        dao.__fetchRelationshipTagWordBagAscomJourneyAppMvvmModelsEntityTagWordBag(connection, tagWordBagsByJournalId);
        list = new ArrayList<>();
        // Second pass: build the journals with their loaded relations
        while (statement.step()) {
          String journalId = statement.getText(0);
          // column1IsNull is tested once and used for DateModified; the other columns call isNull
          // inline.
          boolean column1IsNull = statement.isNull(1);
          // column22 starts as null and is set only when Type is present, which gives the same
          // result as the ternary used for the other columns.
          String column22 = null;
          Long column1 = column1IsNull ? null : Long.valueOf(statement.getLong(1));
          Long column2 = statement.isNull(2) ? null : Long.valueOf(statement.getLong(2));
          String column3 = statement.isNull(3) ? null : statement.getText(3);
          String column4 = statement.isNull(4) ? null : statement.getText(4);
          Long column5 = statement.isNull(5) ? null : Long.valueOf(statement.getLong(5));
          Integer column6 = statement.isNull(6) ? null : Integer.valueOf((int) statement.getLong(6));
          String column7 = statement.isNull(7) ? null : statement.getText(7);
          String column8 = statement.isNull(8) ? null : statement.getText(8);
          String column9 = statement.isNull(9) ? null : statement.getText(9);
          Double column10 = statement.isNull(10) ? null : Double.valueOf(statement.getDouble(10));
          Double column11 = statement.isNull(11) ? null : Double.valueOf(statement.getDouble(11));
          Integer column12 = statement.isNull(12) ? null : Integer.valueOf((int) statement.getLong(12));
          Number column13Value;
          if (statement.isNull(13)) {
            column13Value = null;
          } else {
            column13Value = (int) statement.getLong(13);
          }
          // A NULL Favourite stays null; otherwise any non-zero stored value becomes true.
          Boolean column13 = column13Value != null ? Boolean.valueOf(column13Value.intValue() != 0) : null;
          Double column14 = statement.isNull(14) ? null : Double.valueOf(statement.getDouble(14));
          String column15 = statement.isNull(15) ? null : statement.getText(15);
          String column16 = statement.isNull(16) ? null : statement.getText(16);
          Integer column17 = statement.isNull(17) ? null : Integer.valueOf((int) statement.getLong(17));
          Double column18 = statement.isNull(18) ? null : Double.valueOf(statement.getDouble(18));
          String column19 = statement.isNull(19) ? null : statement.getText(19);
          String column20 = statement.isNull(20) ? null : statement.getText(20);
          String column21 = statement.isNull(21) ? null : statement.getText(21);
          if (!statement.isNull(22)) {
            column22 = statement.getText(22);
          }
          // The local names are column positions. column6 (Synced) fills the fifth slot, column4
          // (GoogleFId) the sixth, column3 (Timezone) the twenty-first, and column13 (Favourite)
          // the twenty-fourth.
          Journal journal = new Journal(journalId, null, column1, column2, column6, column4, column5, null, column9,
              column7, column8, column10, column11, null, column12, column17, column18, column19, column20,
              column21, column3, column15, column14, column13, column16, column22);
          // getValue depends on the first pass having put every id from column 0 into both
          // maps. The lists handed to the wrapper are the ones taken from those maps after the
          // fetch.
          Object mediaEntry = MapsKt.getValue(mediasByJournalId, statement.getText(0));
          List medias = (List) mediaEntry;
          Object tagEntry = MapsKt.getValue(tagWordBagsByJournalId, statement.getText(0));
          List tagWordBags = (List) tagEntry;
          list.add(new JournalWithMediasAndTagWordBags(journal, medias, tagWordBags));
        }
      } finally {
        statement.close();
      }
      return list;
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Returns partial journals of one account joined to tag rows with a given TWId. A journal tagged
   * with that TWId through more than one tag row comes back once per row, and all of those entries
   * share the same two lists.
   */
  private static final List getAllPartialJournalsWithTag$lambda$0(String sql, String accountId, int tag,
      JournalDao_Impl dao, SQLiteConnection connection) {
    try {
      SQLiteStatement statement = connection.prepare(sql);
      ArrayList list;
      try {
        statement.bindText(1, accountId);
        // The tag word id is an int, widened to long through bindLong.
        statement.bindLong(2, tag);
        ArrayMap mediasByJournalId = new ArrayMap(0);
        ArrayMap tagWordBagsByJournalId = new ArrayMap(0);
        // First pass: collect the journal ids whose relations have to be loaded
        while (statement.step()) {
          String mediaKey = statement.getText(0);
          if (!mediasByJournalId.containsKey(mediaKey)) {
            mediasByJournalId.put(mediaKey, new ArrayList<>());
          }
          String tagKey = statement.getText(0);
          if (!tagWordBagsByJournalId.containsKey(tagKey)) {
            tagWordBagsByJournalId.put(tagKey, new ArrayList<>());
          }
        }
        statement.reset();
        dao.__fetchRelationshipMediaAscomJourneyAppMvvmModelsEntityMedia(connection, mediasByJournalId);
        dao.__fetchRelationshipTagWordBagAscomJourneyAppMvvmModelsEntityTagWordBag(connection, tagWordBagsByJournalId);
        list = new ArrayList<>();
        // Second pass: build the journals with their loaded relations
        while (statement.step()) {
          String journalId = statement.getText(0);
          Long column1 = statement.isNull(1) ? null : Long.valueOf(statement.getLong(1));
          Long column2 = statement.isNull(2) ? null : Long.valueOf(statement.getLong(2));
          String column3 = statement.isNull(3) ? null : statement.getText(3);
          String column4 = statement.isNull(4) ? null : statement.getText(4);
          Long column5 = statement.isNull(5) ? null : Long.valueOf(statement.getLong(5));
          // Synced at position 6 uses an if/else where its neighbours use ternaries. The outcome
          // is the same: null for NULL, otherwise the stored number narrowed to int.
          Integer column6;
          if (statement.isNull(6)) {
            column6 = null;
          } else {
            column6 = (int) statement.getLong(6);
          }
          String column7 = statement.isNull(7) ? null : statement.getText(7);
          String column8 = statement.isNull(8) ? null : statement.getText(8);
          String column9 = statement.isNull(9) ? null : statement.getText(9);
          Double column10 = statement.isNull(10) ? null : Double.valueOf(statement.getDouble(10));
          Double column11 = statement.isNull(11) ? null : Double.valueOf(statement.getDouble(11));
          Integer column12 = statement.isNull(12) ? null : Integer.valueOf((int) statement.getLong(12));
          Number column13Value;
          if (statement.isNull(13)) {
            column13Value = null;
          } else {
            column13Value = (int) statement.getLong(13);
          }
          // Favourite follows the same three-state mapping as elsewhere: NULL gives null, 0 gives
          // false, non-zero gives true.
          Boolean column13 = column13Value != null ? Boolean.valueOf(column13Value.intValue() != 0) : null;
          Double column14 = statement.isNull(14) ? null : Double.valueOf(statement.getDouble(14));
          String column15 = statement.isNull(15) ? null : statement.getText(15);
          String column16 = statement.isNull(16) ? null : statement.getText(16);
          Integer column17 = statement.isNull(17) ? null : Integer.valueOf((int) statement.getLong(17));
          Double column18 = statement.isNull(18) ? null : Double.valueOf(statement.getDouble(18));
          String column19 = statement.isNull(19) ? null : statement.getText(19);
          String column20 = statement.isNull(20) ? null : statement.getText(20);
          String column21 = statement.isNull(21) ? null : statement.getText(21);
          String column22 = statement.isNull(22) ? null : statement.getText(22);
          // The JId is the only non-null argument guaranteed by this call. Text, PreviewText and
          // LinkedAccountId are passed as explicit nulls because the partial list does not select
          // them.
          Journal journal = new Journal(journalId, null, column1, column2, column6, column4, column5, null, column9,
              column7, column8, column10, column11, null, column12, column17, column18, column19, column20,
              column21, column3, column15, column14, column13, column16, column22);
          // Each id read here was registered in the first pass of the same result set, which
          // getValue depends on.
          Object mediaEntry = MapsKt.getValue(mediasByJournalId, statement.getText(0));
          List medias = (List) mediaEntry;
          Object tagEntry = MapsKt.getValue(tagWordBagsByJournalId, statement.getText(0));
          List tagWordBags = (List) tagEntry;
          list.add(new JournalWithMediasAndTagWordBags(journal, medias, tagWordBags));
        }
      } finally {
        statement.close();
      }
      return list;
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Returns partial journals whose Text matches a LIKE pattern. text is bound as given, so the
   * caller supplies any % or _ wildcards. Without a wildcard, LIKE matches only the whole Text,
   * ignoring case for ASCII letters under SQLite's default behaviour.
   */
  private static final List getAllPartialJournalsWithText$lambda$0(String sql, String accountId, String text,
      JournalDao_Impl dao, SQLiteConnection connection) {
    try {
      SQLiteStatement statement = connection.prepare(sql);
      ArrayList list;
      try {
        statement.bindText(1, accountId);
        // The pattern takes the second placeholder, right after the account id.
        statement.bindText(2, text);
        ArrayMap mediasByJournalId = new ArrayMap(0);
        ArrayMap tagWordBagsByJournalId = new ArrayMap(0);
        // First pass: collect the journal ids whose relations have to be loaded
        while (statement.step()) {
          String mediaKey = statement.getText(0);
          if (!mediasByJournalId.containsKey(mediaKey)) {
            mediasByJournalId.put(mediaKey, new ArrayList<>());
          }
          String tagKey = statement.getText(0);
          if (!tagWordBagsByJournalId.containsKey(tagKey)) {
            tagWordBagsByJournalId.put(tagKey, new ArrayList<>());
          }
        }
        // The pattern stays bound after reset, so the second pass sees the same matching rows.
        statement.reset();
        dao.__fetchRelationshipMediaAscomJourneyAppMvvmModelsEntityMedia(connection, mediasByJournalId);
        dao.__fetchRelationshipTagWordBagAscomJourneyAppMvvmModelsEntityTagWordBag(connection, tagWordBagsByJournalId);
        list = new ArrayList<>();
        // Second pass: build the journals with their loaded relations
        while (statement.step()) {
          String journalId = statement.getText(0);
          boolean column1IsNull = statement.isNull(1);
          String column22 = null;
          Long column1 = column1IsNull ? null : Long.valueOf(statement.getLong(1));
          Long column2 = statement.isNull(2) ? null : Long.valueOf(statement.getLong(2));
          String column3 = statement.isNull(3) ? null : statement.getText(3);
          String column4 = statement.isNull(4) ? null : statement.getText(4);
          Long column5 = statement.isNull(5) ? null : Long.valueOf(statement.getLong(5));
          Integer column6 = statement.isNull(6) ? null : Integer.valueOf((int) statement.getLong(6));
          String column7 = statement.isNull(7) ? null : statement.getText(7);
          String column8 = statement.isNull(8) ? null : statement.getText(8);
          String column9 = statement.isNull(9) ? null : statement.getText(9);
          Double column10 = statement.isNull(10) ? null : Double.valueOf(statement.getDouble(10));
          Double column11 = statement.isNull(11) ? null : Double.valueOf(statement.getDouble(11));
          Integer column12 = statement.isNull(12) ? null : Integer.valueOf((int) statement.getLong(12));
          Number column13Value;
          if (statement.isNull(13)) {
            column13Value = null;
          } else {
            column13Value = (int) statement.getLong(13);
          }
          Boolean column13 = column13Value != null ? Boolean.valueOf(column13Value.intValue() != 0) : null;
          Double column14 = statement.isNull(14) ? null : Double.valueOf(statement.getDouble(14));
          String column15 = statement.isNull(15) ? null : statement.getText(15);
          String column16 = statement.isNull(16) ? null : statement.getText(16);
          Integer column17 = statement.isNull(17) ? null : Integer.valueOf((int) statement.getLong(17));
          Double column18 = statement.isNull(18) ? null : Double.valueOf(statement.getDouble(18));
          String column19 = statement.isNull(19) ? null : statement.getText(19);
          String column20 = statement.isNull(20) ? null : statement.getText(20);
          String column21 = statement.isNull(21) ? null : statement.getText(21);
          if (!statement.isNull(22)) {
            column22 = statement.getText(22);
          }
          // Text is filtered on but not selected, so the journals built here still carry a null
          // Text.
          Journal journal = new Journal(journalId, null, column1, column2, column6, column4, column5, null, column9,
              column7, column8, column10, column11, null, column12, column17, column18, column19, column20,
              column21, column3, column15, column14, column13, column16, column22);
          Object mediaEntry = MapsKt.getValue(mediasByJournalId, statement.getText(0));
          List medias = (List) mediaEntry;
          Object tagEntry = MapsKt.getValue(tagWordBagsByJournalId, statement.getText(0));
          List tagWordBags = (List) tagEntry;
          list.add(new JournalWithMediasAndTagWordBags(journal, medias, tagWordBags));
        }
      } finally {
        statement.close();
      }
      return list;
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Adds a Mood match to the text filter. activity is compared for equality with the Mood column,
   * and text is applied as a LIKE pattern.
   */
  private static final List getAllPartialJournalsWithTextAndActivity$lambda$0(String sql, String accountId,
      int activity, String text, JournalDao_Impl dao, SQLiteConnection connection) {
    try {
      SQLiteStatement statement = connection.prepare(sql);
      ArrayList list;
      try {
        statement.bindText(1, accountId);
        // The Mood value is bound at index 2 and the pattern at index 3, the order of the SQL from
        // runGetAllPartialJournalsWithTextAndActivity.
        statement.bindLong(2, activity);
        statement.bindText(3, text);
        ArrayMap mediasByJournalId = new ArrayMap(0);
        ArrayMap tagWordBagsByJournalId = new ArrayMap(0);
        // First pass: collect the journal ids whose relations have to be loaded
        while (statement.step()) {
          String mediaKey = statement.getText(0);
          if (!mediasByJournalId.containsKey(mediaKey)) {
            mediasByJournalId.put(mediaKey, new ArrayList<>());
          }
          String tagKey = statement.getText(0);
          if (!tagWordBagsByJournalId.containsKey(tagKey)) {
            tagWordBagsByJournalId.put(tagKey, new ArrayList<>());
          }
        }
        statement.reset();
        dao.__fetchRelationshipMediaAscomJourneyAppMvvmModelsEntityMedia(connection, mediasByJournalId);
        dao.__fetchRelationshipTagWordBagAscomJourneyAppMvvmModelsEntityTagWordBag(connection, tagWordBagsByJournalId);
        list = new ArrayList<>();
        // Second pass: build the journals with their loaded relations
        while (statement.step()) {
          String journalId = statement.getText(0);
          boolean column1IsNull = statement.isNull(1);
          String column22 = null;
          Long column1 = column1IsNull ? null : Long.valueOf(statement.getLong(1));
          Long column2 = statement.isNull(2) ? null : Long.valueOf(statement.getLong(2));
          String column3 = statement.isNull(3) ? null : statement.getText(3);
          String column4 = statement.isNull(4) ? null : statement.getText(4);
          Long column5 = statement.isNull(5) ? null : Long.valueOf(statement.getLong(5));
          Integer column6 = statement.isNull(6) ? null : Integer.valueOf((int) statement.getLong(6));
          String column7 = statement.isNull(7) ? null : statement.getText(7);
          String column8 = statement.isNull(8) ? null : statement.getText(8);
          String column9 = statement.isNull(9) ? null : statement.getText(9);
          Double column10 = statement.isNull(10) ? null : Double.valueOf(statement.getDouble(10));
          Double column11 = statement.isNull(11) ? null : Double.valueOf(statement.getDouble(11));
          Integer column12 = statement.isNull(12) ? null : Integer.valueOf((int) statement.getLong(12));
          Number column13Value;
          if (statement.isNull(13)) {
            column13Value = null;
          } else {
            column13Value = (int) statement.getLong(13);
          }
          Boolean column13 = column13Value != null ? Boolean.valueOf(column13Value.intValue() != 0) : null;
          Double column14 = statement.isNull(14) ? null : Double.valueOf(statement.getDouble(14));
          String column15 = statement.isNull(15) ? null : statement.getText(15);
          String column16 = statement.isNull(16) ? null : statement.getText(16);
          Integer column17 = statement.isNull(17) ? null : Integer.valueOf((int) statement.getLong(17));
          Double column18 = statement.isNull(18) ? null : Double.valueOf(statement.getDouble(18));
          String column19 = statement.isNull(19) ? null : statement.getText(19);
          String column20 = statement.isNull(20) ? null : statement.getText(20);
          String column21 = statement.isNull(21) ? null : statement.getText(21);
          if (!statement.isNull(22)) {
            column22 = statement.getText(22);
          }
          // The same position-to-slot mapping as the other partial readers: Synced from column 6
          // goes to the fifth slot, Timezone from column 3 to the twenty-first.
          Journal journal = new Journal(journalId, null, column1, column2, column6, column4, column5, null, column9,
              column7, column8, column10, column11, null, column12, column17, column18, column19, column20,
              column21, column3, column15, column14, column13, column16, column22);
          Object mediaEntry = MapsKt.getValue(mediasByJournalId, statement.getText(0));
          List medias = (List) mediaEntry;
          Object tagEntry = MapsKt.getValue(tagWordBagsByJournalId, statement.getText(0));
          List tagWordBags = (List) tagEntry;
          list.add(new JournalWithMediasAndTagWordBags(journal, medias, tagWordBags));
        }
      } finally {
        statement.close();
      }
      return list;
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Favourite is compared with the given int. Because the adapters store true as 1 and false as 0,
   * passing 1 selects starred journals and 0 unstarred ones; a NULL Favourite matches neither.
   */
  private static final List getAllPartialJournalsWithTextAndFav$lambda$0(String sql, String accountId,
      int favourite, String text, JournalDao_Impl dao, SQLiteConnection connection) {
    try {
      SQLiteStatement statement = connection.prepare(sql);
      ArrayList list;
      try {
        statement.bindText(1, accountId);
        // The favourite flag is bound as an integer at index 2, the LIKE pattern at index 3.
        statement.bindLong(2, favourite);
        statement.bindText(3, text);
        ArrayMap mediasByJournalId = new ArrayMap(0);
        ArrayMap tagWordBagsByJournalId = new ArrayMap(0);
        // First pass: collect the journal ids whose relations have to be loaded
        while (statement.step()) {
          String mediaKey = statement.getText(0);
          if (!mediasByJournalId.containsKey(mediaKey)) {
            mediasByJournalId.put(mediaKey, new ArrayList<>());
          }
          String tagKey = statement.getText(0);
          if (!tagWordBagsByJournalId.containsKey(tagKey)) {
            tagWordBagsByJournalId.put(tagKey, new ArrayList<>());
          }
        }
        statement.reset();
        dao.__fetchRelationshipMediaAscomJourneyAppMvvmModelsEntityMedia(connection, mediasByJournalId);
        dao.__fetchRelationshipTagWordBagAscomJourneyAppMvvmModelsEntityTagWordBag(connection, tagWordBagsByJournalId);
        list = new ArrayList<>();
        // Second pass: build the journals with their loaded relations
        while (statement.step()) {
          String journalId = statement.getText(0);
          boolean column1IsNull = statement.isNull(1);
          String column22 = null;
          Long column1 = column1IsNull ? null : Long.valueOf(statement.getLong(1));
          Long column2 = statement.isNull(2) ? null : Long.valueOf(statement.getLong(2));
          String column3 = statement.isNull(3) ? null : statement.getText(3);
          String column4 = statement.isNull(4) ? null : statement.getText(4);
          Long column5 = statement.isNull(5) ? null : Long.valueOf(statement.getLong(5));
          Integer column6 = statement.isNull(6) ? null : Integer.valueOf((int) statement.getLong(6));
          String column7 = statement.isNull(7) ? null : statement.getText(7);
          String column8 = statement.isNull(8) ? null : statement.getText(8);
          String column9 = statement.isNull(9) ? null : statement.getText(9);
          Double column10 = statement.isNull(10) ? null : Double.valueOf(statement.getDouble(10));
          Double column11 = statement.isNull(11) ? null : Double.valueOf(statement.getDouble(11));
          Integer column12 = statement.isNull(12) ? null : Integer.valueOf((int) statement.getLong(12));
          Number column13Value;
          if (statement.isNull(13)) {
            column13Value = null;
          } else {
            column13Value = (int) statement.getLong(13);
          }
          Boolean column13 = column13Value != null ? Boolean.valueOf(column13Value.intValue() != 0) : null;
          Double column14 = statement.isNull(14) ? null : Double.valueOf(statement.getDouble(14));
          String column15 = statement.isNull(15) ? null : statement.getText(15);
          String column16 = statement.isNull(16) ? null : statement.getText(16);
          Integer column17 = statement.isNull(17) ? null : Integer.valueOf((int) statement.getLong(17));
          Double column18 = statement.isNull(18) ? null : Double.valueOf(statement.getDouble(18));
          String column19 = statement.isNull(19) ? null : statement.getText(19);
          String column20 = statement.isNull(20) ? null : statement.getText(20);
          String column21 = statement.isNull(21) ? null : statement.getText(21);
          if (!statement.isNull(22)) {
            column22 = statement.getText(22);
          }
          // The partial columns never include Text, so the text filter leaves no trace in the
          // built journal.
          Journal journal = new Journal(journalId, null, column1, column2, column6, column4, column5, null, column9,
              column7, column8, column10, column11, null, column12, column17, column18, column19, column20,
              column21, column3, column15, column14, column13, column16, column22);
          Object mediaEntry = MapsKt.getValue(mediasByJournalId, statement.getText(0));
          List medias = (List) mediaEntry;
          Object tagEntry = MapsKt.getValue(tagWordBagsByJournalId, statement.getText(0));
          List tagWordBags = (List) tagEntry;
          list.add(new JournalWithMediasAndTagWordBags(journal, medias, tagWordBags));
        }
      } finally {
        statement.close();
      }
      return list;
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }


  /**
   * The parameter names do not describe what arrives. runGetAllPartialJournalsWithTextAndSentiment
   * passes the account id as folder, the two sentiment bounds as the doubles, and the LIKE pattern
   * as date, matching the four placeholders of its SQL.
   */
  private static final List getAllPartialJournalsWithTextAndSentiment$lambda$0(String query, String folder, double lower_bound_sentiment, double upper_bound_sentiment, String date, JournalDao_Impl impl, SQLiteConnection _connection) {
    try {
      final SQLiteStatement _stmt = _connection.prepare(query);
      try {
              // _argIndex steps from 1 to 4 in the same order as the question marks.
              int _argIndex = 1;
              _stmt.bindText(_argIndex, folder);
              _argIndex = 2;
              _stmt.bindDouble(_argIndex,lower_bound_sentiment);
              _argIndex = 3;
              _stmt.bindDouble(_argIndex,upper_bound_sentiment);
              _argIndex = 4;
              _stmt.bindText(_argIndex, date);

              // Collect the journal ids first so the related rows can be loaded in bulk
              final ArrayMap _collectionMedia = new ArrayMap(0);
              final ArrayMap _collectionTagWordBags = new ArrayMap(0);
              // Each id gets a list in both maps the first time it is seen; later duplicates are
              // skipped by containsKey.
              while (_stmt.step()) {
                final String _tmpKey;
                _tmpKey = _stmt.getText(0);
                if (!_collectionMedia.containsKey(_tmpKey)) {
                  _collectionMedia.put(_tmpKey, new ArrayList<Media>());
                }
                final String _tmpKey_1;
                _tmpKey_1 = _stmt.getText(0);
                if (!_collectionTagWordBags.containsKey(_tmpKey_1)) {
                  _collectionTagWordBags.put(_tmpKey_1, new ArrayList<TagWordBag>());
                }
              }
              // Bindings for the account, the bounds and the pattern persist across reset.
              _stmt.reset();
              impl.__fetchRelationshipMediaAscomJourneyAppMvvmModelsEntityMedia(_connection, _collectionMedia);
              impl.__fetchRelationshipTagWordBagAscomJourneyAppMvvmModelsEntityTagWordBag(_connection, _collectionTagWordBags);
              // The result is typed here, unlike the raw lists of the other readers; the DAO still
              // returns it through an unchecked Continuation.
              final List<JournalWithMediasAndTagWordBags> _result = new ArrayList<JournalWithMediasAndTagWordBags>();
              while (_stmt.step()) {
                final JournalWithMediasAndTagWordBags _item;
                final Journal _tmpJournal;
                final String _tmpJId;
                _tmpJId = _stmt.getText(0);
                final Long _tmpDateModified;
                if (_stmt.isNull(1)) {
                  _tmpDateModified = null;
                } else {
                  _tmpDateModified = _stmt.getLong(1);
                }
                final Long _tmpDateOfJournal;
                if (_stmt.isNull(2)) {
                  _tmpDateOfJournal = null;
                } else {
                  _tmpDateOfJournal = _stmt.getLong(2);
                }
                final String _tmpTimezone;
                if (_stmt.isNull(3)) {
                  _tmpTimezone = null;
                } else {
                  _tmpTimezone = _stmt.getText(3);
                }
                final String _tmpGoogleFId;
                if (_stmt.isNull(4)) {
                  _tmpGoogleFId = null;
                } else {
                  _tmpGoogleFId = _stmt.getText(4);
                }
                final Long _tmpGoogleVersion;
                if (_stmt.isNull(5)) {
                  _tmpGoogleVersion = null;
                } else {
                  _tmpGoogleVersion = _stmt.getLong(5);
                }
                final Integer _tmpSynced;
                if (_stmt.isNull(6)) {
                  _tmpSynced = null;
                } else {
                  _tmpSynced = (int) (_stmt.getLong(6));
                }
                final String _tmpMusicArtist;
                if (_stmt.isNull(7)) {
                  _tmpMusicArtist = null;
                } else {
                  _tmpMusicArtist = _stmt.getText(7);
                }
                final String _tmpMusicTitle;
                if (_stmt.isNull(8)) {
                  _tmpMusicTitle = null;
                } else {
                  _tmpMusicTitle = _stmt.getText(8);
                }
                final String _tmpAddressFull;
                if (_stmt.isNull(9)) {
                  _tmpAddressFull = null;
                } else {
                  _tmpAddressFull = _stmt.getText(9);
                }
                final Double _tmpLat;
                if (_stmt.isNull(10)) {
                  _tmpLat = null;
                } else {
                  _tmpLat = _stmt.getDouble(10);
                }
                final Double _tmpLon;
                if (_stmt.isNull(11)) {
                  _tmpLon = null;
                } else {
                  _tmpLon = _stmt.getDouble(11);
                }
                final Integer _tmpMood;
                if (_stmt.isNull(12)) {
                  _tmpMood = null;
                } else {
                  _tmpMood = (int) (_stmt.getLong(12));
                }
                final Boolean _tmpFavourite;
                final Integer _tmp;
                if (_stmt.isNull(13)) {
                  _tmp = null;
                } else {
                  _tmp = (int) (_stmt.getLong(13));
                }
                if (_tmp == null) {
                  _tmpFavourite = null;
                } else {
                  _tmpFavourite = _tmp != 0;
                }
                final Double _tmpSentiment;
                if (_stmt.isNull(14)) {
                  _tmpSentiment = null;
                } else {
                  _tmpSentiment = _stmt.getDouble(14);
                }
                final String _tmpLabel;
                if (_stmt.isNull(15)) {
                  _tmpLabel = null;
                } else {
                  _tmpLabel = _stmt.getText(15);
                }
                final String _tmpFolder;
                if (_stmt.isNull(16)) {
                  _tmpFolder = null;
                } else {
                  _tmpFolder = _stmt.getText(16);
                }
                final Integer _tmpWeatherId;
                if (_stmt.isNull(17)) {
                  _tmpWeatherId = null;
                } else {
                  _tmpWeatherId = (int) (_stmt.getLong(17));
                }
                final Double _tmpWeatherDegree;
                if (_stmt.isNull(18)) {
                  _tmpWeatherDegree = null;
                } else {
                  _tmpWeatherDegree = _stmt.getDouble(18);
                }
                final String _tmpWeatherDescription;
                if (_stmt.isNull(19)) {
                  _tmpWeatherDescription = null;
                } else {
                  _tmpWeatherDescription = _stmt.getText(19);
                }
                final String _tmpWeatherIcon;
                if (_stmt.isNull(20)) {
                  _tmpWeatherIcon = null;
                } else {
                  _tmpWeatherIcon = _stmt.getText(20);
                }
                final String _tmpWeatherPlace;
                if (_stmt.isNull(21)) {
                  _tmpWeatherPlace = null;
                } else {
                  _tmpWeatherPlace = _stmt.getText(21);
                }
                final String _tmpType;
                if (_stmt.isNull(22)) {
                  _tmpType = null;
                } else {
                  _tmpType = _stmt.getText(22);
                }
                // Slots are filled in constructor order: the fifth takes Synced, the twenty-first
                // Timezone, the twenty-fourth the mapped Favourite. The three nulls mark the
                // columns the partial list leaves out.
                _tmpJournal = new Journal(_tmpJId,null,_tmpDateModified,_tmpDateOfJournal,_tmpSynced,_tmpGoogleFId,_tmpGoogleVersion,null,_tmpAddressFull,_tmpMusicArtist,_tmpMusicTitle,_tmpLat,_tmpLon,null,_tmpMood,_tmpWeatherId,_tmpWeatherDegree,_tmpWeatherDescription,_tmpWeatherIcon,_tmpWeatherPlace,_tmpTimezone,_tmpLabel,_tmpSentiment,_tmpFavourite,_tmpFolder,_tmpType);
                final List<Media> _tmpMediasCollection;
                final String _tmpKey_2;
                _tmpKey_2 = _stmt.getText(0);
                // getValue expects the id to be in the map. The map was filled from column 0 of
                // these same rows in the first pass, so every id seen here was put there before.
                // If the key column or the query changes between the two passes, this lookup is
                // where it fails.
                _tmpMediasCollection = (List<Media>) MapsKt.getValue(_collectionMedia, _tmpKey_2);
                final List<TagWordBag> _tmpTagWordBagsCollection;
                final String _tmpKey_3;
                _tmpKey_3 = _stmt.getText(0);
                _tmpTagWordBagsCollection = (List<TagWordBag>) MapsKt.getValue(_collectionTagWordBags, _tmpKey_3);
                _item = new JournalWithMediasAndTagWordBags(_tmpJournal,_tmpMediasCollection,_tmpTagWordBagsCollection);
                _result.add(_item);
              }
              // Returning inside the try still runs the finally block, so the statement is closed
              // before the list reaches the caller.
              return _result;
      } finally {
        _stmt.close();
      }
    } catch (Throwable undeclared$) {
      throw rethrow(undeclared$);
    }
  }

  /**
   * Receives the account id as tag, the tag word id as syncState and the LIKE pattern as date, all
   * from getPartialJournalsByTagAndText. It binds the int through bindInt, where the sibling
   * lambdas use bindLong.
   */
  private static final List getAllPartialJournalsWithTextAndTag$lambda$0(String query, String tag, int syncState, String date, JournalDao_Impl impl, SQLiteConnection _connection) {
    try {
      final SQLiteStatement _stmt = _connection.prepare(query);
      try {
              int _argIndex = 1;
              _stmt.bindText(_argIndex, tag);
              _argIndex = 2;
              // bindInt widens the int to the same integer binding that bindLong produces.
              _stmt.bindInt(_argIndex, syncState);
              _argIndex = 3;
              _stmt.bindText(_argIndex, date);
              // Collect the journal ids first so the related rows can be loaded in bulk
              final ArrayMap _collectionMedia = new ArrayMap(0);
              final ArrayMap _collectionTagWordBags = new ArrayMap(0);
              while (_stmt.step()) {
                final String _tmpKey;
                _tmpKey = _stmt.getText(0);
                if (!_collectionMedia.containsKey(_tmpKey)) {
                  _collectionMedia.put(_tmpKey, new ArrayList<Media>());
                }
                final String _tmpKey_1;
                _tmpKey_1 = _stmt.getText(0);
                if (!_collectionTagWordBags.containsKey(_tmpKey_1)) {
                  _collectionTagWordBags.put(_tmpKey_1, new ArrayList<TagWordBag>());
                }
              }
              // After reset the three bindings remain, so both passes see the same joined rows.
              _stmt.reset();
              impl.__fetchRelationshipMediaAscomJourneyAppMvvmModelsEntityMedia(_connection, _collectionMedia);
              impl.__fetchRelationshipTagWordBagAscomJourneyAppMvvmModelsEntityTagWordBag(_connection, _collectionTagWordBags);
              final List<JournalWithMediasAndTagWordBags> _result = new ArrayList<JournalWithMediasAndTagWordBags>();
              while (_stmt.step()) {
                final JournalWithMediasAndTagWordBags _item;
                final Journal _tmpJournal;
                final String _tmpJId;
                _tmpJId = _stmt.getText(0);
                final Long _tmpDateModified;
                if (_stmt.isNull(1)) {
                  _tmpDateModified = null;
                } else {
                  _tmpDateModified = _stmt.getLong(1);
                }
                final Long _tmpDateOfJournal;
                if (_stmt.isNull(2)) {
                  _tmpDateOfJournal = null;
                } else {
                  _tmpDateOfJournal = _stmt.getLong(2);
                }
                final String _tmpTimezone;
                if (_stmt.isNull(3)) {
                  _tmpTimezone = null;
                } else {
                  _tmpTimezone = _stmt.getText(3);
                }
                final String _tmpGoogleFId;
                if (_stmt.isNull(4)) {
                  _tmpGoogleFId = null;
                } else {
                  _tmpGoogleFId = _stmt.getText(4);
                }
                final Long _tmpGoogleVersion;
                if (_stmt.isNull(5)) {
                  _tmpGoogleVersion = null;
                } else {
                  _tmpGoogleVersion = _stmt.getLong(5);
                }
                final Integer _tmpSynced;
                if (_stmt.isNull(6)) {
                  _tmpSynced = null;
                } else {
                  _tmpSynced = (int) (_stmt.getLong(6));
                }
                final String _tmpMusicArtist;
                if (_stmt.isNull(7)) {
                  _tmpMusicArtist = null;
                } else {
                  _tmpMusicArtist = _stmt.getText(7);
                }
                final String _tmpMusicTitle;
                if (_stmt.isNull(8)) {
                  _tmpMusicTitle = null;
                } else {
                  _tmpMusicTitle = _stmt.getText(8);
                }
                final String _tmpAddressFull;
                if (_stmt.isNull(9)) {
                  _tmpAddressFull = null;
                } else {
                  _tmpAddressFull = _stmt.getText(9);
                }
                final Double _tmpLat;
                if (_stmt.isNull(10)) {
                  _tmpLat = null;
                } else {
                  _tmpLat = _stmt.getDouble(10);
                }
                final Double _tmpLon;
                if (_stmt.isNull(11)) {
                  _tmpLon = null;
                } else {
                  _tmpLon = _stmt.getDouble(11);
                }
                final Integer _tmpMood;
                if (_stmt.isNull(12)) {
                  _tmpMood = null;
                } else {
                  _tmpMood = (int) (_stmt.getLong(12));
                }
                final Boolean _tmpFavourite;
                final Integer _tmp;
                if (_stmt.isNull(13)) {
                  _tmp = null;
                } else {
                  _tmp = (int) (_stmt.getLong(13));
                }
                if (_tmp == null) {
                  _tmpFavourite = null;
                } else {
                  _tmpFavourite = _tmp != 0;
                }
                final Double _tmpSentiment;
                if (_stmt.isNull(14)) {
                  _tmpSentiment = null;
                } else {
                  _tmpSentiment = _stmt.getDouble(14);
                }
                final String _tmpLabel;
                if (_stmt.isNull(15)) {
                  _tmpLabel = null;
                } else {
                  _tmpLabel = _stmt.getText(15);
                }
                final String _tmpFolder;
                if (_stmt.isNull(16)) {
                  _tmpFolder = null;
                } else {
                  _tmpFolder = _stmt.getText(16);
                }
                final Integer _tmpWeatherId;
                if (_stmt.isNull(17)) {
                  _tmpWeatherId = null;
                } else {
                  _tmpWeatherId = (int) (_stmt.getLong(17));
                }
                final Double _tmpWeatherDegree;
                if (_stmt.isNull(18)) {
                  _tmpWeatherDegree = null;
                } else {
                  _tmpWeatherDegree = _stmt.getDouble(18);
                }
                final String _tmpWeatherDescription;
                if (_stmt.isNull(19)) {
                  _tmpWeatherDescription = null;
                } else {
                  _tmpWeatherDescription = _stmt.getText(19);
                }
                final String _tmpWeatherIcon;
                if (_stmt.isNull(20)) {
                  _tmpWeatherIcon = null;
                } else {
                  _tmpWeatherIcon = _stmt.getText(20);
                }
                final String _tmpWeatherPlace;
                if (_stmt.isNull(21)) {
                  _tmpWeatherPlace = null;
                } else {
                  _tmpWeatherPlace = _stmt.getText(21);
                }
                final String _tmpType;
                if (_stmt.isNull(22)) {
                  _tmpType = null;
                } else {
                  _tmpType = _stmt.getText(22);
                }
                // Duplicate rows from the join each produce their own Journal object, but they
                // share the relation lists looked up by JId.
                _tmpJournal = new Journal(_tmpJId,null,_tmpDateModified,_tmpDateOfJournal,_tmpSynced,_tmpGoogleFId,_tmpGoogleVersion,null,_tmpAddressFull,_tmpMusicArtist,_tmpMusicTitle,_tmpLat,_tmpLon,null,_tmpMood,_tmpWeatherId,_tmpWeatherDegree,_tmpWeatherDescription,_tmpWeatherIcon,_tmpWeatherPlace,_tmpTimezone,_tmpLabel,_tmpSentiment,_tmpFavourite,_tmpFolder,_tmpType);
                final List<Media> _tmpMediasCollection;
                final String _tmpKey_2;
                _tmpKey_2 = _stmt.getText(0);
                // getValue is satisfied because the first pass inserted a list for every id
                // that column 0 can return on these rows.
                _tmpMediasCollection = (List<Media>) MapsKt.getValue(_collectionMedia, _tmpKey_2);
                final List<TagWordBag> _tmpTagWordBagsCollection;
                final String _tmpKey_3;
                _tmpKey_3 = _stmt.getText(0);
                _tmpTagWordBagsCollection = (List<TagWordBag>) MapsKt.getValue(_collectionTagWordBags, _tmpKey_3);
                _item = new JournalWithMediasAndTagWordBags(_tmpJournal,_tmpMediasCollection,_tmpTagWordBagsCollection);
                _result.add(_item);
              }
              // The list is returned from inside the try, after which finally closes the
              // statement.
              return _result;
      } finally {
        _stmt.close();
      }
    } catch (Throwable undeclared$) {
      throw rethrow(undeclared$);
    }
  }

  /**
   * Returns one full journal with both relations, or null when no row has the JId. SELECT * with
   * LIMIT 1 yields at most one row, so the first pass stores at most one key and each fetch runs a
   * single-id IN query.
   */
  private static final JournalWithMediasAndTagWordBags getFullJournalWithMediasAndTagWordBagsByJId$lambda$0(String _sql, String jId, JournalDao_Impl impl, SQLiteConnection _connection) {
    try {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
    // The JId is the only bound value.
    _stmt.bindText(1, jId);
              final int _columnIndexOfJId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "JId");
              final int _columnIndexOfText = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "Text");
              final int _columnIndexOfDateModified = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "DateModified");
              final int _columnIndexOfDateOfJournal = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "DateOfJournal");
              final int _columnIndexOfSynced = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "Synced");
              final int _columnIndexOfGoogleFId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "GoogleFId");
              final int _columnIndexOfGoogleVersion = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "GoogleVersion");
              final int _columnIndexOfPreviewText = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "PreviewText");
              // The Address column is held in _columnIndexOfAddressFull; only the local name
              // differs.
              final int _columnIndexOfAddressFull = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "Address");
              final int _columnIndexOfMusicArtist = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "MusicArtist");
              final int _columnIndexOfMusicTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "MusicTitle");
              final int _columnIndexOfLat = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "Lat");
              final int _columnIndexOfLon = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "Lon");
              final int _columnIndexOfLinkedAccountId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "LinkedAccountId");
              final int _columnIndexOfMood = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "Mood");
              final int _columnIndexOfWeatherId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "WeatherId");
              final int _columnIndexOfWeatherDegree = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "WeatherDegreeC");
              final int _columnIndexOfWeatherDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "WeatherDescription");
              final int _columnIndexOfWeatherIcon = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "WeatherIcon");
              final int _columnIndexOfWeatherPlace = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "WeatherPlace");
              final int _columnIndexOfTimezone = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "Timezone");
              final int _columnIndexOfLabel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "Label");
              final int _columnIndexOfSentiment = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "Sentiment");
              final int _columnIndexOfFavourite = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "Favourite");
              final int _columnIndexOfFolder = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "Folder");
              final int _columnIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "Type");
              // Collect the journal ids first so the related rows can be loaded in bulk
              final ArrayMap _collectionMedia = new ArrayMap(0);
              final ArrayMap _collectionTagWordBags = new ArrayMap(0);
              // With LIMIT 1 this loop runs at most once, but it is still a loop so that reset
              // works the same way it does in the list readers.
              while (_stmt.step()) {
                final String _tmpKey;
                _tmpKey = _stmt.getText(_columnIndexOfJId);
                if (!_collectionMedia.containsKey(_tmpKey)) {
                  _collectionMedia.put(_tmpKey, new ArrayList<Media>());
                }
                final String _tmpKey_1;
                _tmpKey_1 = _stmt.getText(_columnIndexOfJId);
                if (!_collectionTagWordBags.containsKey(_tmpKey_1)) {
                  _collectionTagWordBags.put(_tmpKey_1, new ArrayList<TagWordBag>());
                }
              }
              _stmt.reset();
              impl.__fetchRelationshipMediaAscomJourneyAppMvvmModelsEntityMedia(_connection, _collectionMedia);
              impl.__fetchRelationshipTagWordBagAscomJourneyAppMvvmModelsEntityTagWordBag(_connection, _collectionTagWordBags);
              final JournalWithMediasAndTagWordBags _result;
              // This uses if rather than while because only the first row is built, which is all
              // LIMIT 1 allows.
              if (_stmt.step()) {
                final Journal _tmpJournal;
                final String _tmpJId;
                _tmpJId = _stmt.getText(_columnIndexOfJId);
                final String _tmpText;
                if (_stmt.isNull(_columnIndexOfText)) {
                  _tmpText = null;
                } else {
                  _tmpText = _stmt.getText(_columnIndexOfText);
                }
                final Long _tmpDateModified;
                if (_stmt.isNull(_columnIndexOfDateModified)) {
                  _tmpDateModified = null;
                } else {
                  _tmpDateModified = _stmt.getLong(_columnIndexOfDateModified);
                }
                final Long _tmpDateOfJournal;
                if (_stmt.isNull(_columnIndexOfDateOfJournal)) {
                  _tmpDateOfJournal = null;
                } else {
                  _tmpDateOfJournal = _stmt.getLong(_columnIndexOfDateOfJournal);
                }
                final Integer _tmpSynced;
                if (_stmt.isNull(_columnIndexOfSynced)) {
                  _tmpSynced = null;
                } else {
                  _tmpSynced = (int) (_stmt.getLong(_columnIndexOfSynced));
                }
                final String _tmpGoogleFId;
                if (_stmt.isNull(_columnIndexOfGoogleFId)) {
                  _tmpGoogleFId = null;
                } else {
                  _tmpGoogleFId = _stmt.getText(_columnIndexOfGoogleFId);
                }
                final Long _tmpGoogleVersion;
                if (_stmt.isNull(_columnIndexOfGoogleVersion)) {
                  _tmpGoogleVersion = null;
                } else {
                  _tmpGoogleVersion = _stmt.getLong(_columnIndexOfGoogleVersion);
                }
                final String _tmpPreviewText;
                if (_stmt.isNull(_columnIndexOfPreviewText)) {
                  _tmpPreviewText = null;
                } else {
                  _tmpPreviewText = _stmt.getText(_columnIndexOfPreviewText);
                }
                final String _tmpAddressFull;
                if (_stmt.isNull(_columnIndexOfAddressFull)) {
                  _tmpAddressFull = null;
                } else {
                  _tmpAddressFull = _stmt.getText(_columnIndexOfAddressFull);
                }
                final String _tmpMusicArtist;
                if (_stmt.isNull(_columnIndexOfMusicArtist)) {
                  _tmpMusicArtist = null;
                } else {
                  _tmpMusicArtist = _stmt.getText(_columnIndexOfMusicArtist);
                }
                final String _tmpMusicTitle;
                if (_stmt.isNull(_columnIndexOfMusicTitle)) {
                  _tmpMusicTitle = null;
                } else {
                  _tmpMusicTitle = _stmt.getText(_columnIndexOfMusicTitle);
                }
                final Double _tmpLat;
                if (_stmt.isNull(_columnIndexOfLat)) {
                  _tmpLat = null;
                } else {
                  _tmpLat = _stmt.getDouble(_columnIndexOfLat);
                }
                final Double _tmpLon;
                if (_stmt.isNull(_columnIndexOfLon)) {
                  _tmpLon = null;
                } else {
                  _tmpLon = _stmt.getDouble(_columnIndexOfLon);
                }
                final String _tmpLinkedAccountId;
                if (_stmt.isNull(_columnIndexOfLinkedAccountId)) {
                  _tmpLinkedAccountId = null;
                } else {
                  _tmpLinkedAccountId = _stmt.getText(_columnIndexOfLinkedAccountId);
                }
                final Integer _tmpMood;
                if (_stmt.isNull(_columnIndexOfMood)) {
                  _tmpMood = null;
                } else {
                  _tmpMood = (int) (_stmt.getLong(_columnIndexOfMood));
                }
                final Integer _tmpWeatherId;
                if (_stmt.isNull(_columnIndexOfWeatherId)) {
                  _tmpWeatherId = null;
                } else {
                  _tmpWeatherId = (int) (_stmt.getLong(_columnIndexOfWeatherId));
                }
                final Double _tmpWeatherDegree;
                if (_stmt.isNull(_columnIndexOfWeatherDegree)) {
                  _tmpWeatherDegree = null;
                } else {
                  _tmpWeatherDegree = _stmt.getDouble(_columnIndexOfWeatherDegree);
                }
                final String _tmpWeatherDescription;
                if (_stmt.isNull(_columnIndexOfWeatherDescription)) {
                  _tmpWeatherDescription = null;
                } else {
                  _tmpWeatherDescription = _stmt.getText(_columnIndexOfWeatherDescription);
                }
                final String _tmpWeatherIcon;
                if (_stmt.isNull(_columnIndexOfWeatherIcon)) {
                  _tmpWeatherIcon = null;
                } else {
                  _tmpWeatherIcon = _stmt.getText(_columnIndexOfWeatherIcon);
                }
                final String _tmpWeatherPlace;
                if (_stmt.isNull(_columnIndexOfWeatherPlace)) {
                  _tmpWeatherPlace = null;
                } else {
                  _tmpWeatherPlace = _stmt.getText(_columnIndexOfWeatherPlace);
                }
                final String _tmpTimezone;
                if (_stmt.isNull(_columnIndexOfTimezone)) {
                  _tmpTimezone = null;
                } else {
                  _tmpTimezone = _stmt.getText(_columnIndexOfTimezone);
                }
                final String _tmpLabel;
                if (_stmt.isNull(_columnIndexOfLabel)) {
                  _tmpLabel = null;
                } else {
                  _tmpLabel = _stmt.getText(_columnIndexOfLabel);
                }
                final Double _tmpSentiment;
                if (_stmt.isNull(_columnIndexOfSentiment)) {
                  _tmpSentiment = null;
                } else {
                  _tmpSentiment = _stmt.getDouble(_columnIndexOfSentiment);
                }
                final Boolean _tmpFavourite;
                final Integer _tmp;
                if (_stmt.isNull(_columnIndexOfFavourite)) {
                  _tmp = null;
                } else {
                  _tmp = (int) (_stmt.getLong(_columnIndexOfFavourite));
                }
                if (_tmp == null) {
                  _tmpFavourite = null;
                } else {
                  _tmpFavourite = _tmp != 0;
                }
                final String _tmpFolder;
                if (_stmt.isNull(_columnIndexOfFolder)) {
                  _tmpFolder = null;
                } else {
                  _tmpFolder = _stmt.getText(_columnIndexOfFolder);
                }
                final String _tmpType;
                if (_stmt.isNull(_columnIndexOfType)) {
                  _tmpType = null;
                } else {
                  _tmpType = _stmt.getText(_columnIndexOfType);
                }
                // Every field of the row is available here, so no constructor slot is left as a
                // literal null.
                _tmpJournal = new Journal(_tmpJId,_tmpText,_tmpDateModified,_tmpDateOfJournal,_tmpSynced,_tmpGoogleFId,_tmpGoogleVersion,_tmpPreviewText,_tmpAddressFull,_tmpMusicArtist,_tmpMusicTitle,_tmpLat,_tmpLon,_tmpLinkedAccountId,_tmpMood,_tmpWeatherId,_tmpWeatherDegree,_tmpWeatherDescription,_tmpWeatherIcon,_tmpWeatherPlace,_tmpTimezone,_tmpLabel,_tmpSentiment,_tmpFavourite,_tmpFolder,_tmpType);
                final List<Media> _tmpMediasCollection;
                final String _tmpKey_2;
                _tmpKey_2 = _stmt.getText(_columnIndexOfJId);
                // The key was added in the first pass from this same row, so getValue finds it.
                _tmpMediasCollection = (List<Media>) MapsKt.getValue(_collectionMedia, _tmpKey_2);
                final List<TagWordBag> _tmpTagWordBagsCollection;
                final String _tmpKey_3;
                _tmpKey_3 = _stmt.getText(_columnIndexOfJId);
                _tmpTagWordBagsCollection = (List<TagWordBag>) MapsKt.getValue(_collectionTagWordBags, _tmpKey_3);
                _result = new JournalWithMediasAndTagWordBags(_tmpJournal,_tmpMediasCollection,_tmpTagWordBagsCollection);
              } else {
                // No row means null rather than an empty wrapper. The relation fetches already ran
                // on empty maps and returned at once.
                _result = null;
              }
              return _result;
      } finally {
        _stmt.close();
      }
    } catch (Throwable undeclared$) {
      throw rethrow(undeclared$);
    }
  }

  /**
   * Looks up one full Journal by GoogleFId within an account, without relations, so no second pass
   * or reset is needed. fid and googleId receive the GoogleFId and the account id in that order.
   * It returns null when nothing matches.
   */
  private static final Journal getJournalByGoogleFId$lambda$0(String query, String fid, String googleId, SQLiteConnection _connection) {
    try {
      final SQLiteStatement _stmt = _connection.prepare(query);
      try {
              int _argIndex = 1;
              _stmt.bindText(_argIndex, fid);
              _argIndex = 2;
              _stmt.bindText(_argIndex, googleId);
              // Columns are found by name because the query is SELECT *.
              final int _columnIndexOfJId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "JId");
              final int _columnIndexOfText = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "Text");
              final int _columnIndexOfDateModified = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "DateModified");
              final int _columnIndexOfDateOfJournal = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "DateOfJournal");
              final int _columnIndexOfSynced = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "Synced");
              final int _columnIndexOfGoogleFId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "GoogleFId");
              final int _columnIndexOfGoogleVersion = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "GoogleVersion");
              final int _columnIndexOfPreviewText = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "PreviewText");
              final int _columnIndexOfAddressFull = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "Address");
              final int _columnIndexOfMusicArtist = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "MusicArtist");
              final int _columnIndexOfMusicTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "MusicTitle");
              final int _columnIndexOfLat = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "Lat");
              final int _columnIndexOfLon = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "Lon");
              final int _columnIndexOfLinkedAccountId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "LinkedAccountId");
              final int _columnIndexOfMood = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "Mood");
              final int _columnIndexOfWeatherId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "WeatherId");
              final int _columnIndexOfWeatherDegree = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "WeatherDegreeC");
              final int _columnIndexOfWeatherDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "WeatherDescription");
              final int _columnIndexOfWeatherIcon = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "WeatherIcon");
              final int _columnIndexOfWeatherPlace = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "WeatherPlace");
              final int _columnIndexOfTimezone = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "Timezone");
              final int _columnIndexOfLabel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "Label");
              final int _columnIndexOfSentiment = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "Sentiment");
              final int _columnIndexOfFavourite = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "Favourite");
              final int _columnIndexOfFolder = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "Folder");
              final int _columnIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "Type");
              final Journal _result;
              // A single step suffices: LIMIT 1 returns at most one row, and any further matches
              // are never read.
              if (_stmt.step()) {
                final String _tmpJId;
                _tmpJId = _stmt.getText(_columnIndexOfJId);
                final String _tmpText;
                if (_stmt.isNull(_columnIndexOfText)) {
                  _tmpText = null;
                } else {
                  _tmpText = _stmt.getText(_columnIndexOfText);
                }
                final Long _tmpDateModified;
                if (_stmt.isNull(_columnIndexOfDateModified)) {
                  _tmpDateModified = null;
                } else {
                  _tmpDateModified = _stmt.getLong(_columnIndexOfDateModified);
                }
                final Long _tmpDateOfJournal;
                if (_stmt.isNull(_columnIndexOfDateOfJournal)) {
                  _tmpDateOfJournal = null;
                } else {
                  _tmpDateOfJournal = _stmt.getLong(_columnIndexOfDateOfJournal);
                }
                final Integer _tmpSynced;
                if (_stmt.isNull(_columnIndexOfSynced)) {
                  _tmpSynced = null;
                } else {
                  _tmpSynced = (int) (_stmt.getLong(_columnIndexOfSynced));
                }
                final String _tmpGoogleFId;
                if (_stmt.isNull(_columnIndexOfGoogleFId)) {
                  _tmpGoogleFId = null;
                } else {
                  _tmpGoogleFId = _stmt.getText(_columnIndexOfGoogleFId);
                }
                final Long _tmpGoogleVersion;
                if (_stmt.isNull(_columnIndexOfGoogleVersion)) {
                  _tmpGoogleVersion = null;
                } else {
                  _tmpGoogleVersion = _stmt.getLong(_columnIndexOfGoogleVersion);
                }
                final String _tmpPreviewText;
                if (_stmt.isNull(_columnIndexOfPreviewText)) {
                  _tmpPreviewText = null;
                } else {
                  _tmpPreviewText = _stmt.getText(_columnIndexOfPreviewText);
                }
                final String _tmpAddressFull;
                if (_stmt.isNull(_columnIndexOfAddressFull)) {
                  _tmpAddressFull = null;
                } else {
                  _tmpAddressFull = _stmt.getText(_columnIndexOfAddressFull);
                }
                final String _tmpMusicArtist;
                if (_stmt.isNull(_columnIndexOfMusicArtist)) {
                  _tmpMusicArtist = null;
                } else {
                  _tmpMusicArtist = _stmt.getText(_columnIndexOfMusicArtist);
                }
                final String _tmpMusicTitle;
                if (_stmt.isNull(_columnIndexOfMusicTitle)) {
                  _tmpMusicTitle = null;
                } else {
                  _tmpMusicTitle = _stmt.getText(_columnIndexOfMusicTitle);
                }
                final Double _tmpLat;
                if (_stmt.isNull(_columnIndexOfLat)) {
                  _tmpLat = null;
                } else {
                  _tmpLat = _stmt.getDouble(_columnIndexOfLat);
                }
                final Double _tmpLon;
                if (_stmt.isNull(_columnIndexOfLon)) {
                  _tmpLon = null;
                } else {
                  _tmpLon = _stmt.getDouble(_columnIndexOfLon);
                }
                final String _tmpLinkedAccountId;
                if (_stmt.isNull(_columnIndexOfLinkedAccountId)) {
                  _tmpLinkedAccountId = null;
                } else {
                  _tmpLinkedAccountId = _stmt.getText(_columnIndexOfLinkedAccountId);
                }
                final Integer _tmpMood;
                if (_stmt.isNull(_columnIndexOfMood)) {
                  _tmpMood = null;
                } else {
                  _tmpMood = (int) (_stmt.getLong(_columnIndexOfMood));
                }
                final Integer _tmpWeatherId;
                if (_stmt.isNull(_columnIndexOfWeatherId)) {
                  _tmpWeatherId = null;
                } else {
                  _tmpWeatherId = (int) (_stmt.getLong(_columnIndexOfWeatherId));
                }
                final Double _tmpWeatherDegree;
                if (_stmt.isNull(_columnIndexOfWeatherDegree)) {
                  _tmpWeatherDegree = null;
                } else {
                  _tmpWeatherDegree = _stmt.getDouble(_columnIndexOfWeatherDegree);
                }
                final String _tmpWeatherDescription;
                if (_stmt.isNull(_columnIndexOfWeatherDescription)) {
                  _tmpWeatherDescription = null;
                } else {
                  _tmpWeatherDescription = _stmt.getText(_columnIndexOfWeatherDescription);
                }
                final String _tmpWeatherIcon;
                if (_stmt.isNull(_columnIndexOfWeatherIcon)) {
                  _tmpWeatherIcon = null;
                } else {
                  _tmpWeatherIcon = _stmt.getText(_columnIndexOfWeatherIcon);
                }
                final String _tmpWeatherPlace;
                if (_stmt.isNull(_columnIndexOfWeatherPlace)) {
                  _tmpWeatherPlace = null;
                } else {
                  _tmpWeatherPlace = _stmt.getText(_columnIndexOfWeatherPlace);
                }
                final String _tmpTimezone;
                if (_stmt.isNull(_columnIndexOfTimezone)) {
                  _tmpTimezone = null;
                } else {
                  _tmpTimezone = _stmt.getText(_columnIndexOfTimezone);
                }
                final String _tmpLabel;
                if (_stmt.isNull(_columnIndexOfLabel)) {
                  _tmpLabel = null;
                } else {
                  _tmpLabel = _stmt.getText(_columnIndexOfLabel);
                }
                final Double _tmpSentiment;
                if (_stmt.isNull(_columnIndexOfSentiment)) {
                  _tmpSentiment = null;
                } else {
                  _tmpSentiment = _stmt.getDouble(_columnIndexOfSentiment);
                }
                final Boolean _tmpFavourite;
                final Integer _tmp;
                if (_stmt.isNull(_columnIndexOfFavourite)) {
                  _tmp = null;
                } else {
                  _tmp = (int) (_stmt.getLong(_columnIndexOfFavourite));
                }
                // Favourite follows the usual mapping: NULL gives null, 0 gives false, non-zero
                // gives true.
                if (_tmp == null) {
                  _tmpFavourite = null;
                } else {
                  _tmpFavourite = _tmp != 0;
                }
                final String _tmpFolder;
                if (_stmt.isNull(_columnIndexOfFolder)) {
                  _tmpFolder = null;
                } else {
                  _tmpFolder = _stmt.getText(_columnIndexOfFolder);
                }
                final String _tmpType;
                if (_stmt.isNull(_columnIndexOfType)) {
                  _tmpType = null;
                } else {
                  _tmpType = _stmt.getText(_columnIndexOfType);
                }
                // The result is the bare Journal. No media or tag word bag is attached on this
                // path.
                _result = new Journal(_tmpJId,_tmpText,_tmpDateModified,_tmpDateOfJournal,_tmpSynced,_tmpGoogleFId,_tmpGoogleVersion,_tmpPreviewText,_tmpAddressFull,_tmpMusicArtist,_tmpMusicTitle,_tmpLat,_tmpLon,_tmpLinkedAccountId,_tmpMood,_tmpWeatherId,_tmpWeatherDegree,_tmpWeatherDescription,_tmpWeatherIcon,_tmpWeatherPlace,_tmpTimezone,_tmpLabel,_tmpSentiment,_tmpFavourite,_tmpFolder,_tmpType);
              } else {
                _result = null;
              }
              return _result;
      } finally {
        _stmt.close();
      }
    } catch (Throwable undeclared$) {
      throw rethrow(undeclared$);
    }
  }


  /**
   * Reads one full Journal by JId. Column positions come from getColumnIndex rather than
   * getColumnIndexOrThrow, so every name must be in the SELECT * result for the reads below to hit
   * real columns.
   */
  private static final Journal getJournalByJId$lambda$0(final String _sql, final String journalId,
      final SQLiteConnection _connection) {
    try {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      final Journal _result;
      try {
        _stmt.bindText(1, journalId);
        final int _cursorIndexOfJId = SQLiteStatementUtil.getColumnIndex(_stmt, "JId");
        final int _cursorIndexOfText = SQLiteStatementUtil.getColumnIndex(_stmt, "Text");
        final int _cursorIndexOfDateModified = SQLiteStatementUtil.getColumnIndex(_stmt, "DateModified");
        final int _cursorIndexOfDateOfJournal = SQLiteStatementUtil.getColumnIndex(_stmt, "DateOfJournal");
        final int _cursorIndexOfSynced = SQLiteStatementUtil.getColumnIndex(_stmt, "Synced");
        final int _cursorIndexOfGoogleFId = SQLiteStatementUtil.getColumnIndex(_stmt, "GoogleFId");
        final int _cursorIndexOfGoogleVersion = SQLiteStatementUtil.getColumnIndex(_stmt, "GoogleVersion");
        final int _cursorIndexOfPreviewText = SQLiteStatementUtil.getColumnIndex(_stmt, "PreviewText");
        final int _cursorIndexOfAddress = SQLiteStatementUtil.getColumnIndex(_stmt, "Address");
        final int _cursorIndexOfMusicArtist = SQLiteStatementUtil.getColumnIndex(_stmt, "MusicArtist");
        final int _cursorIndexOfMusicTitle = SQLiteStatementUtil.getColumnIndex(_stmt, "MusicTitle");
        final int _cursorIndexOfLat = SQLiteStatementUtil.getColumnIndex(_stmt, "Lat");
        final int _cursorIndexOfLon = SQLiteStatementUtil.getColumnIndex(_stmt, "Lon");
        final int _cursorIndexOfLinkedAccountId = SQLiteStatementUtil.getColumnIndex(_stmt, "LinkedAccountId");
        final int _cursorIndexOfMood = SQLiteStatementUtil.getColumnIndex(_stmt, "Mood");
        final int _cursorIndexOfWeatherId = SQLiteStatementUtil.getColumnIndex(_stmt, "WeatherId");
        final int _cursorIndexOfWeatherDegreeC = SQLiteStatementUtil.getColumnIndex(_stmt, "WeatherDegreeC");
        final int _cursorIndexOfWeatherDescription = SQLiteStatementUtil.getColumnIndex(_stmt, "WeatherDescription");
        final int _cursorIndexOfWeatherIcon = SQLiteStatementUtil.getColumnIndex(_stmt, "WeatherIcon");
        final int _cursorIndexOfWeatherPlace = SQLiteStatementUtil.getColumnIndex(_stmt, "WeatherPlace");
        final int _cursorIndexOfTimezone = SQLiteStatementUtil.getColumnIndex(_stmt, "Timezone");
        final int _cursorIndexOfLabel = SQLiteStatementUtil.getColumnIndex(_stmt, "Label");
        final int _cursorIndexOfSentiment = SQLiteStatementUtil.getColumnIndex(_stmt, "Sentiment");
        final int _cursorIndexOfFavourite = SQLiteStatementUtil.getColumnIndex(_stmt, "Favourite");
        final int _cursorIndexOfFolder = SQLiteStatementUtil.getColumnIndex(_stmt, "Folder");
        final int _cursorIndexOfType = SQLiteStatementUtil.getColumnIndex(_stmt, "Type");
        // LIMIT 1 in the caller's SQL means this step sees at most one row.
        if (_stmt.step()) {
          final String _tmpJId;
          _tmpJId = _stmt.getText(_cursorIndexOfJId);
          final String _tmpText;
          if (_stmt.isNull(_cursorIndexOfText)) {
            _tmpText = null;
          } else {
            _tmpText = _stmt.getText(_cursorIndexOfText);
          }
          final Long _tmpDateModified;
          if (_stmt.isNull(_cursorIndexOfDateModified)) {
            _tmpDateModified = null;
          } else {
            _tmpDateModified = _stmt.getLong(_cursorIndexOfDateModified);
          }
          final Long _tmpDateOfJournal;
          if (_stmt.isNull(_cursorIndexOfDateOfJournal)) {
            _tmpDateOfJournal = null;
          } else {
            _tmpDateOfJournal = _stmt.getLong(_cursorIndexOfDateOfJournal);
          }
          final Integer _tmpSynced;
          if (_stmt.isNull(_cursorIndexOfSynced)) {
            _tmpSynced = null;
          } else {
            _tmpSynced = (int) (_stmt.getLong(_cursorIndexOfSynced));
          }
          final String _tmpGoogleFId;
          if (_stmt.isNull(_cursorIndexOfGoogleFId)) {
            _tmpGoogleFId = null;
          } else {
            _tmpGoogleFId = _stmt.getText(_cursorIndexOfGoogleFId);
          }
          final Long _tmpGoogleVersion;
          if (_stmt.isNull(_cursorIndexOfGoogleVersion)) {
            _tmpGoogleVersion = null;
          } else {
            _tmpGoogleVersion = _stmt.getLong(_cursorIndexOfGoogleVersion);
          }
          final String _tmpPreviewText;
          if (_stmt.isNull(_cursorIndexOfPreviewText)) {
            _tmpPreviewText = null;
          } else {
            _tmpPreviewText = _stmt.getText(_cursorIndexOfPreviewText);
          }
          final String _tmpAddress;
          if (_stmt.isNull(_cursorIndexOfAddress)) {
            _tmpAddress = null;
          } else {
            _tmpAddress = _stmt.getText(_cursorIndexOfAddress);
          }
          final String _tmpMusicArtist;
          if (_stmt.isNull(_cursorIndexOfMusicArtist)) {
            _tmpMusicArtist = null;
          } else {
            _tmpMusicArtist = _stmt.getText(_cursorIndexOfMusicArtist);
          }
          final String _tmpMusicTitle;
          if (_stmt.isNull(_cursorIndexOfMusicTitle)) {
            _tmpMusicTitle = null;
          } else {
            _tmpMusicTitle = _stmt.getText(_cursorIndexOfMusicTitle);
          }
          final Double _tmpLat;
          if (_stmt.isNull(_cursorIndexOfLat)) {
            _tmpLat = null;
          } else {
            _tmpLat = _stmt.getDouble(_cursorIndexOfLat);
          }
          final Double _tmpLon;
          if (_stmt.isNull(_cursorIndexOfLon)) {
            _tmpLon = null;
          } else {
            _tmpLon = _stmt.getDouble(_cursorIndexOfLon);
          }
          final String _tmpLinkedAccountId;
          if (_stmt.isNull(_cursorIndexOfLinkedAccountId)) {
            _tmpLinkedAccountId = null;
          } else {
            _tmpLinkedAccountId = _stmt.getText(_cursorIndexOfLinkedAccountId);
          }
          final Integer _tmpMood;
          if (_stmt.isNull(_cursorIndexOfMood)) {
            _tmpMood = null;
          } else {
            _tmpMood = (int) (_stmt.getLong(_cursorIndexOfMood));
          }
          final Integer _tmpWeatherId;
          if (_stmt.isNull(_cursorIndexOfWeatherId)) {
            _tmpWeatherId = null;
          } else {
            _tmpWeatherId = (int) (_stmt.getLong(_cursorIndexOfWeatherId));
          }
          final Double _tmpWeatherDegreeC;
          if (_stmt.isNull(_cursorIndexOfWeatherDegreeC)) {
            _tmpWeatherDegreeC = null;
          } else {
            _tmpWeatherDegreeC = _stmt.getDouble(_cursorIndexOfWeatherDegreeC);
          }
          final String _tmpWeatherDescription;
          if (_stmt.isNull(_cursorIndexOfWeatherDescription)) {
            _tmpWeatherDescription = null;
          } else {
            _tmpWeatherDescription = _stmt.getText(_cursorIndexOfWeatherDescription);
          }
          final String _tmpWeatherIcon;
          if (_stmt.isNull(_cursorIndexOfWeatherIcon)) {
            _tmpWeatherIcon = null;
          } else {
            _tmpWeatherIcon = _stmt.getText(_cursorIndexOfWeatherIcon);
          }
          final String _tmpWeatherPlace;
          if (_stmt.isNull(_cursorIndexOfWeatherPlace)) {
            _tmpWeatherPlace = null;
          } else {
            _tmpWeatherPlace = _stmt.getText(_cursorIndexOfWeatherPlace);
          }
          final String _tmpTimezone;
          if (_stmt.isNull(_cursorIndexOfTimezone)) {
            _tmpTimezone = null;
          } else {
            _tmpTimezone = _stmt.getText(_cursorIndexOfTimezone);
          }
          final String _tmpLabel;
          if (_stmt.isNull(_cursorIndexOfLabel)) {
            _tmpLabel = null;
          } else {
            _tmpLabel = _stmt.getText(_cursorIndexOfLabel);
          }
          final Double _tmpSentiment;
          if (_stmt.isNull(_cursorIndexOfSentiment)) {
            _tmpSentiment = null;
          } else {
            _tmpSentiment = _stmt.getDouble(_cursorIndexOfSentiment);
          }
          final Boolean _tmpFavourite;
          final Integer _tmp;
          if (_stmt.isNull(_cursorIndexOfFavourite)) {
            _tmp = null;
          } else {
            _tmp = (int) (_stmt.getLong(_cursorIndexOfFavourite));
          }
          // The ternary form of the Favourite rule: null stays null, 0 is false and non-zero is
          // true.
          _tmpFavourite = _tmp == null ? null : _tmp != 0;
          final String _tmpFolder;
          if (_stmt.isNull(_cursorIndexOfFolder)) {
            _tmpFolder = null;
          } else {
            _tmpFolder = _stmt.getText(_cursorIndexOfFolder);
          }
          final String _tmpType;
          if (_stmt.isNull(_cursorIndexOfType)) {
            _tmpType = null;
          } else {
            _tmpType = _stmt.getText(_cursorIndexOfType);
          }
          _result = new Journal(_tmpJId,_tmpText,_tmpDateModified,_tmpDateOfJournal,_tmpSynced,_tmpGoogleFId,_tmpGoogleVersion,_tmpPreviewText,_tmpAddress,_tmpMusicArtist,_tmpMusicTitle,_tmpLat,_tmpLon,_tmpLinkedAccountId,_tmpMood,_tmpWeatherId,_tmpWeatherDegreeC,_tmpWeatherDescription,_tmpWeatherIcon,_tmpWeatherPlace,_tmpTimezone,_tmpLabel,_tmpSentiment,_tmpFavourite,_tmpFolder,_tmpType);
        } else {
          _result = null;
        }
      } finally {
        _stmt.close();
      }
      // _result is assigned on both branches inside the try and returned only after the statement
      // closes.
      return _result;
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Returns full journals with relations for one Synced value and account, ordered by JId
   * ascending. The third argument, called journalId here and isDeleted by the callers, binds to
   * LIMIT, so 50 returns at most the first 50 such journals by JId.
   */
  private static final List getJournalBySync$lambda$0(final String _sql, final int status, final String search,
      final long journalId, final JournalDao_Impl impl, final SQLiteConnection _connection) {
    try {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      final List<JournalWithMediasAndTagWordBags> _result;
      try {
        // status binds to Synced, search to LinkedAccountId and journalId to LIMIT. The names come
        // from the parameters; the meaning comes from the placeholders.
        _stmt.bindLong(1, status);
        _stmt.bindText(2, search);
        _stmt.bindLong(3, journalId);
        final int _cursorIndexOfJId = SQLiteStatementUtil.getColumnIndex(_stmt, "JId");
        final int _cursorIndexOfText = SQLiteStatementUtil.getColumnIndex(_stmt, "Text");
        final int _cursorIndexOfDateModified = SQLiteStatementUtil.getColumnIndex(_stmt, "DateModified");
        final int _cursorIndexOfDateOfJournal = SQLiteStatementUtil.getColumnIndex(_stmt, "DateOfJournal");
        final int _cursorIndexOfSynced = SQLiteStatementUtil.getColumnIndex(_stmt, "Synced");
        final int _cursorIndexOfGoogleFId = SQLiteStatementUtil.getColumnIndex(_stmt, "GoogleFId");
        final int _cursorIndexOfGoogleVersion = SQLiteStatementUtil.getColumnIndex(_stmt, "GoogleVersion");
        final int _cursorIndexOfPreviewText = SQLiteStatementUtil.getColumnIndex(_stmt, "PreviewText");
        final int _cursorIndexOfAddress = SQLiteStatementUtil.getColumnIndex(_stmt, "Address");
        final int _cursorIndexOfMusicArtist = SQLiteStatementUtil.getColumnIndex(_stmt, "MusicArtist");
        final int _cursorIndexOfMusicTitle = SQLiteStatementUtil.getColumnIndex(_stmt, "MusicTitle");
        final int _cursorIndexOfLat = SQLiteStatementUtil.getColumnIndex(_stmt, "Lat");
        final int _cursorIndexOfLon = SQLiteStatementUtil.getColumnIndex(_stmt, "Lon");
        final int _cursorIndexOfLinkedAccountId = SQLiteStatementUtil.getColumnIndex(_stmt, "LinkedAccountId");
        final int _cursorIndexOfMood = SQLiteStatementUtil.getColumnIndex(_stmt, "Mood");
        final int _cursorIndexOfWeatherId = SQLiteStatementUtil.getColumnIndex(_stmt, "WeatherId");
        final int _cursorIndexOfWeatherDegreeC = SQLiteStatementUtil.getColumnIndex(_stmt, "WeatherDegreeC");
        final int _cursorIndexOfWeatherDescription = SQLiteStatementUtil.getColumnIndex(_stmt, "WeatherDescription");
        final int _cursorIndexOfWeatherIcon = SQLiteStatementUtil.getColumnIndex(_stmt, "WeatherIcon");
        final int _cursorIndexOfWeatherPlace = SQLiteStatementUtil.getColumnIndex(_stmt, "WeatherPlace");
        final int _cursorIndexOfTimezone = SQLiteStatementUtil.getColumnIndex(_stmt, "Timezone");
        final int _cursorIndexOfLabel = SQLiteStatementUtil.getColumnIndex(_stmt, "Label");
        final int _cursorIndexOfSentiment = SQLiteStatementUtil.getColumnIndex(_stmt, "Sentiment");
        final int _cursorIndexOfFavourite = SQLiteStatementUtil.getColumnIndex(_stmt, "Favourite");
        final int _cursorIndexOfFolder = SQLiteStatementUtil.getColumnIndex(_stmt, "Folder");
        final int _cursorIndexOfType = SQLiteStatementUtil.getColumnIndex(_stmt, "Type");
        // Both relation maps are keyed by the JId column found by name.
        final ArrayMap _collectionMedia = new ArrayMap(0);
        final ArrayMap _collectionTagWordBags = new ArrayMap(0);
        // First pass collects the journal ids whose relations are loaded before the rows are built.
        while (_stmt.step()) {
          final String _tmpKey = _stmt.getText(_cursorIndexOfJId);
          if (!_collectionMedia.containsKey(_tmpKey)) {
            _collectionMedia.put(_tmpKey, new ArrayList<>());
          }
          final String _tmpKey_1 = _stmt.getText(_cursorIndexOfJId);
          if (!_collectionTagWordBags.containsKey(_tmpKey_1)) {
            _collectionTagWordBags.put(_tmpKey_1, new ArrayList<>());
          }
        }
        // The LIMIT stays bound after reset, so the second pass reads the same slice as the first.
        _stmt.reset();
        impl.__fetchRelationshipMediaAscomJourneyAppMvvmModelsEntityMedia(_connection, _collectionMedia);
        impl.__fetchRelationshipTagWordBagAscomJourneyAppMvvmModelsEntityTagWordBag(_connection, _collectionTagWordBags);
        _result = new ArrayList<JournalWithMediasAndTagWordBags>();
        while (_stmt.step()) {
          final String _tmpJId;
          _tmpJId = _stmt.getText(_cursorIndexOfJId);
          final String _tmpText;
          if (_stmt.isNull(_cursorIndexOfText)) {
            _tmpText = null;
          } else {
            _tmpText = _stmt.getText(_cursorIndexOfText);
          }
          final Long _tmpDateModified;
          if (_stmt.isNull(_cursorIndexOfDateModified)) {
            _tmpDateModified = null;
          } else {
            _tmpDateModified = _stmt.getLong(_cursorIndexOfDateModified);
          }
          final Long _tmpDateOfJournal;
          if (_stmt.isNull(_cursorIndexOfDateOfJournal)) {
            _tmpDateOfJournal = null;
          } else {
            _tmpDateOfJournal = _stmt.getLong(_cursorIndexOfDateOfJournal);
          }
          final Integer _tmpSynced;
          if (_stmt.isNull(_cursorIndexOfSynced)) {
            _tmpSynced = null;
          } else {
            _tmpSynced = (int) (_stmt.getLong(_cursorIndexOfSynced));
          }
          final String _tmpGoogleFId;
          if (_stmt.isNull(_cursorIndexOfGoogleFId)) {
            _tmpGoogleFId = null;
          } else {
            _tmpGoogleFId = _stmt.getText(_cursorIndexOfGoogleFId);
          }
          final Long _tmpGoogleVersion;
          if (_stmt.isNull(_cursorIndexOfGoogleVersion)) {
            _tmpGoogleVersion = null;
          } else {
            _tmpGoogleVersion = _stmt.getLong(_cursorIndexOfGoogleVersion);
          }
          final String _tmpPreviewText;
          if (_stmt.isNull(_cursorIndexOfPreviewText)) {
            _tmpPreviewText = null;
          } else {
            _tmpPreviewText = _stmt.getText(_cursorIndexOfPreviewText);
          }
          final String _tmpAddress;
          if (_stmt.isNull(_cursorIndexOfAddress)) {
            _tmpAddress = null;
          } else {
            _tmpAddress = _stmt.getText(_cursorIndexOfAddress);
          }
          final String _tmpMusicArtist;
          if (_stmt.isNull(_cursorIndexOfMusicArtist)) {
            _tmpMusicArtist = null;
          } else {
            _tmpMusicArtist = _stmt.getText(_cursorIndexOfMusicArtist);
          }
          final String _tmpMusicTitle;
          if (_stmt.isNull(_cursorIndexOfMusicTitle)) {
            _tmpMusicTitle = null;
          } else {
            _tmpMusicTitle = _stmt.getText(_cursorIndexOfMusicTitle);
          }
          final Double _tmpLat;
          if (_stmt.isNull(_cursorIndexOfLat)) {
            _tmpLat = null;
          } else {
            _tmpLat = _stmt.getDouble(_cursorIndexOfLat);
          }
          final Double _tmpLon;
          if (_stmt.isNull(_cursorIndexOfLon)) {
            _tmpLon = null;
          } else {
            _tmpLon = _stmt.getDouble(_cursorIndexOfLon);
          }
          final String _tmpLinkedAccountId;
          if (_stmt.isNull(_cursorIndexOfLinkedAccountId)) {
            _tmpLinkedAccountId = null;
          } else {
            _tmpLinkedAccountId = _stmt.getText(_cursorIndexOfLinkedAccountId);
          }
          final Integer _tmpMood;
          if (_stmt.isNull(_cursorIndexOfMood)) {
            _tmpMood = null;
          } else {
            _tmpMood = (int) (_stmt.getLong(_cursorIndexOfMood));
          }
          final Integer _tmpWeatherId;
          if (_stmt.isNull(_cursorIndexOfWeatherId)) {
            _tmpWeatherId = null;
          } else {
            _tmpWeatherId = (int) (_stmt.getLong(_cursorIndexOfWeatherId));
          }
          final Double _tmpWeatherDegreeC;
          if (_stmt.isNull(_cursorIndexOfWeatherDegreeC)) {
            _tmpWeatherDegreeC = null;
          } else {
            _tmpWeatherDegreeC = _stmt.getDouble(_cursorIndexOfWeatherDegreeC);
          }
          final String _tmpWeatherDescription;
          if (_stmt.isNull(_cursorIndexOfWeatherDescription)) {
            _tmpWeatherDescription = null;
          } else {
            _tmpWeatherDescription = _stmt.getText(_cursorIndexOfWeatherDescription);
          }
          final String _tmpWeatherIcon;
          if (_stmt.isNull(_cursorIndexOfWeatherIcon)) {
            _tmpWeatherIcon = null;
          } else {
            _tmpWeatherIcon = _stmt.getText(_cursorIndexOfWeatherIcon);
          }
          final String _tmpWeatherPlace;
          if (_stmt.isNull(_cursorIndexOfWeatherPlace)) {
            _tmpWeatherPlace = null;
          } else {
            _tmpWeatherPlace = _stmt.getText(_cursorIndexOfWeatherPlace);
          }
          final String _tmpTimezone;
          if (_stmt.isNull(_cursorIndexOfTimezone)) {
            _tmpTimezone = null;
          } else {
            _tmpTimezone = _stmt.getText(_cursorIndexOfTimezone);
          }
          final String _tmpLabel;
          if (_stmt.isNull(_cursorIndexOfLabel)) {
            _tmpLabel = null;
          } else {
            _tmpLabel = _stmt.getText(_cursorIndexOfLabel);
          }
          final Double _tmpSentiment;
          if (_stmt.isNull(_cursorIndexOfSentiment)) {
            _tmpSentiment = null;
          } else {
            _tmpSentiment = _stmt.getDouble(_cursorIndexOfSentiment);
          }
          final Boolean _tmpFavourite;
          final Integer _tmp;
          if (_stmt.isNull(_cursorIndexOfFavourite)) {
            _tmp = null;
          } else {
            _tmp = (int) (_stmt.getLong(_cursorIndexOfFavourite));
          }
          // 0 gives false, non-zero gives true, and NULL gives null.
          _tmpFavourite = _tmp == null ? null : _tmp != 0;
          final String _tmpFolder;
          if (_stmt.isNull(_cursorIndexOfFolder)) {
            _tmpFolder = null;
          } else {
            _tmpFolder = _stmt.getText(_cursorIndexOfFolder);
          }
          final String _tmpType;
          if (_stmt.isNull(_cursorIndexOfType)) {
            _tmpType = null;
          } else {
            _tmpType = _stmt.getText(_cursorIndexOfType);
          }
          final Journal _tmpJournal = new Journal(_tmpJId,_tmpText,_tmpDateModified,_tmpDateOfJournal,_tmpSynced,_tmpGoogleFId,_tmpGoogleVersion,_tmpPreviewText,_tmpAddress,_tmpMusicArtist,_tmpMusicTitle,_tmpLat,_tmpLon,_tmpLinkedAccountId,_tmpMood,_tmpWeatherId,_tmpWeatherDegreeC,_tmpWeatherDescription,_tmpWeatherIcon,_tmpWeatherPlace,_tmpTimezone,_tmpLabel,_tmpSentiment,_tmpFavourite,_tmpFolder,_tmpType);
          // The lookups read the JId column through its resolved index, the same column the first
          // pass used as the key.
          final List _tmpMediaCollection = (List) MapsKt.getValue(_collectionMedia, _stmt.getText(_cursorIndexOfJId));
          final List _tmpTagWordBagCollection = (List) MapsKt.getValue(_collectionTagWordBags, _stmt.getText(_cursorIndexOfJId));
          _result.add(new JournalWithMediasAndTagWordBags(_tmpJournal,_tmpMediaCollection,_tmpTagWordBagCollection));
        }
      } finally {
        _stmt.close();
      }
      return _result;
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Counts one account's journals; the parameter named year receives the account id from
   * runGetJournalCount. There is no catch here, so errors leave as thrown, while finally still
   * closes the statement.
   */
  private static final int getJournalCount$lambda$0(final String _sql, final String year,
      final SQLiteConnection _connection) {
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      _stmt.bindText(1, year);
      // COUNT returns one row with 0 when nothing matches. The fallback only covers a step that
      // yields no row at all.
      return _stmt.step() ? (int) (_stmt.getLong(0)) : 0;
    } finally {
      _stmt.close();
    }
  }

  /**
   * Runs the same statement as the lambda for getJournalCount, but it is driven by a Flow over the
   * journal table, so the count is read again after each change to that table.
   */
  private static final int getJournalCountAsFlow$lambda$0(final String _sql, final String year,
      final SQLiteConnection _connection) {
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      _stmt.bindText(1, year);
      return _stmt.step() ? (int) (_stmt.getLong(0)) : 0;
    } finally {
      _stmt.close();
    }
  }

  /**
   * Counts one account's journals whose DateOfJournal lies in the inclusive range. search receives
   * the account id, bound after the two dates as the SQL expects.
   */
  private static final int getJournalCountByDate$lambda$0(final String _sql, final long dateFrom,
      final long dateTo, final String search, final SQLiteConnection _connection) {
    try {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.bindLong(1, dateFrom);
        _stmt.bindLong(2, dateTo);
        _stmt.bindText(3, search);
        // The narrowing cast keeps the low 32 bits of the count.
        return _stmt.step() ? (int) (_stmt.getLong(0)) : 0;
      } finally {
        _stmt.close();
      }
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Counts the journals of one account that have a given Synced value. The parameter folder
   * receives the account id, bound second.
   */
  private static final int getJournalCountBySyncStatusAsFlow$lambda$0(final String _sql, final int synced,
      final String folder, final SQLiteConnection _connection) {
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      _stmt.bindLong(1, synced);
      _stmt.bindText(2, folder);
      return _stmt.step() ? (int) (_stmt.getLong(0)) : 0;
    } finally {
      _stmt.close();
    }
  }

  /**
   * Returns DateOfJournal of the account's top row under DESC order, which is the greatest date.
   * It returns null when the account has no rows. Because SQLite sorts NULL last in DESC order, a
   * null also comes back when every date of the account is NULL.
   */
  private static final Long getJournalFirstDate$lambda$0(final String _sql, final String year,
      final SQLiteConnection _connection) {
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      _stmt.bindText(1, year);
      // The isNull check separates a row holding a NULL date from a real value; both a missing row
      // and a NULL give null.
      return _stmt.step() && !_stmt.isNull(0) ? Long.valueOf(_stmt.getLong(0)) : null;
    } finally {
      _stmt.close();
    }
  }

  /**
   * Same query and result as the lambda for getJournalFirstDate. This copy is run by the Flow and
   * wraps failures through rethrow.
   */
  private static final Long getJournalFirstDateAsFlow$lambda$0(final String _sql, final String year,
      final SQLiteConnection _connection) {
    try {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.bindText(1, year);
        return _stmt.step() && !_stmt.isNull(0) ? Long.valueOf(_stmt.getLong(0)) : null;
      } finally {
        _stmt.close();
      }
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Returns journals carrying only JId and DateOfJournal, for one tag word id, an inclusive date
   * range and an account. The SQL has no ORDER BY, so the row order is whatever SQLite produces,
   * and a journal with two tag rows for the same TWId appears twice.
   */
  private static final List getJournalJIdsByTWId$lambda$0(final String _sql, final int twid,
      final long fromDate, final long toDate, final String year, final SQLiteConnection _connection) {
    try {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      final List<Journal> _result;
      try {
        // twid is bound first, then the dates, then the account id, which is the parameter named
        // year here.
        _stmt.bindLong(1, twid);
        _stmt.bindLong(2, fromDate);
        _stmt.bindLong(3, toDate);
        _stmt.bindText(4, year);
        _result = new ArrayList<Journal>();
        while (_stmt.step()) {
          final String _tmpJId;
          _tmpJId = _stmt.getText(0);
          final Long _tmpDateOfJournal;
          if (_stmt.isNull(1)) {
            _tmpDateOfJournal = null;
          } else {
            _tmpDateOfJournal = _stmt.getLong(1);
          }
          // Only the first and fourth constructor slots are set, JId and DateOfJournal; the other
          // 24 fields are null.
          _result.add(new Journal(_tmpJId,null,null,_tmpDateOfJournal,null,null,null,null,null,null,null,null,null,null,null,null,null,null,null,null,null,null,null,null,null,null));
        }
      } finally {
        _stmt.close();
      }
      return _result;
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Returns DateOfJournal of the account's top row under ASC order, which is the smallest date.
   * SQLite sorts NULL first in ASC order, so if any of the account's rows has a NULL
   * DateOfJournal, that row comes first and the result is null.
   */
  private static final Long getJournalLastDate$lambda$0(final String _sql, final String year,
      final SQLiteConnection _connection) {
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      _stmt.bindText(1, year);
      return _stmt.step() && !_stmt.isNull(0) ? Long.valueOf(_stmt.getLong(0)) : null;
    } finally {
      _stmt.close();
    }
  }

  /**
   * The Flow copy of the lambda for getJournalLastDate, with the same SQL semantics and the same
   * NULL ordering.
   */
  private static final Long getJournalLastDateAsFlow$lambda$0(final String _sql, final String year,
      final SQLiteConnection _connection) {
    try {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.bindText(1, year);
        return _stmt.step() && !_stmt.isNull(0) ? Long.valueOf(_stmt.getLong(0)) : null;
      } finally {
        _stmt.close();
      }
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Returns journals carrying only JId, Lat and Lon, each with its media. The SQL has no ORDER BY
   * and no coordinate filter, so rows with NULL coordinates are included with null Lat and Lon.
   */
  private static final List getJournalMapAsFlow$lambda$0(final String _sql, final String year,
      final JournalDao_Impl impl, final SQLiteConnection _connection) {
    try {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      final List<JournalWithMedias> _result;
      try {
        _stmt.bindText(1, year);
        final ArrayMap _collectionMedia = new ArrayMap(0);
        // First pass collects the journal ids whose media are loaded before the rows are built.
        while (_stmt.step()) {
          // The key comes from column 0, the JId in the three-column select.
          final String _tmpKey = _stmt.getText(0);
          if (!_collectionMedia.containsKey(_tmpKey)) {
            _collectionMedia.put(_tmpKey, new ArrayList<>());
          }
        }
        _stmt.reset();
        // The lists must be filled before the second pass, because each wrapper takes the list
        // stored for its id.
        impl.__fetchRelationshipMediaAscomJourneyAppMvvmModelsEntityMedia(_connection, _collectionMedia);
        _result = new ArrayList<JournalWithMedias>();
        while (_stmt.step()) {
          final String _tmpJId;
          _tmpJId = _stmt.getText(0);
          final Double _tmpLat;
          if (_stmt.isNull(1)) {
            _tmpLat = null;
          } else {
            _tmpLat = _stmt.getDouble(1);
          }
          final Double _tmpLon;
          if (_stmt.isNull(2)) {
            _tmpLon = null;
          } else {
            _tmpLon = _stmt.getDouble(2);
          }
          // Lat and Lon go to the twelfth and thirteenth constructor slots; everything else except
          // the JId is null.
          final Journal _tmp = new Journal(_tmpJId,null,null,null,null,null,null,null,null,null,null,_tmpLat,_tmpLon,null,null,null,null,null,null,null,null,null,null,null,null,null);
          final List _tmpMediaCollection = (List) MapsKt.getValue(_collectionMedia, _stmt.getText(0));
          _result.add(new JournalWithMedias(_tmp,_tmpMediaCollection));
        }
      } finally {
        _stmt.close();
      }
      return _result;
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Returns PreviewText of the journal whose JId equals the bound value. The caller passes its
   * argument named linkedAccountId into this JId placeholder. It returns null when no row exists
   * or PreviewText is NULL.
   */
  private static final String getJournalPreviewText$lambda$0(final String _sql, final String journalId,
      final SQLiteConnection _connection) {
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      _stmt.bindText(1, journalId);
      // A missing row and a NULL PreviewText both give null, so callers cannot tell the two cases
      // apart.
      return _stmt.step() && !_stmt.isNull(0) ? _stmt.getText(0) : null;
    } finally {
      _stmt.close();
    }
  }

  /**
   * Counts an account's rows with Favourite = 1. Rows with 0 or NULL are not counted; since the
   * adapters store true as 1, every starred journal saved through them matches.
   */
  private static final int getJournalStarredCount$lambda$0(final String _sql, final String year,
      final SQLiteConnection _connection) {
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      _stmt.bindText(1, year);
      return _stmt.step() ? (int) (_stmt.getLong(0)) : 0;
    } finally {
      _stmt.close();
    }
  }

  /**
   * Separates two empty cases: no row gives null, while a row with NULL Text gives a JournalText
   * that wraps null.
   */
  private static final JournalText getJournalTextByJIdAsFlow$lambda$0(final String _sql, final String journalId,
      final SQLiteConnection _connection) {
    try {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      final JournalText _result;
      try {
        _stmt.bindText(1, journalId);
        if (_stmt.step()) {
          final String _tmpString;
          if (_stmt.isNull(0)) {
            _tmpString = null;
          } else {
            _tmpString = _stmt.getText(0);
          }
          _result = new JournalText(_tmpString);
        } else {
          _result = null;
        }
      } finally {
        _stmt.close();
      }
      return _result;
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Returns the distinct non-null Mood values of an account. The IS NOT NULL filter is why getLong
   * is called without an isNull check. The SQL sets no order for the values.
   */
  private static final List getJournalUniqueActivities$lambda$0(final String _sql, final String year,
      final SQLiteConnection _connection) {
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    final List<Integer> _result;
    try {
      _stmt.bindText(1, year);
      _result = new ArrayList<Integer>();
      while (_stmt.step()) {
        // Each Mood is narrowed to int and boxed into the list.
        _result.add((int) (_stmt.getLong(0)));
      }
    } finally {
      _stmt.close();
    }
    return _result;
  }

  /**
   * The Flow copy of the lambda for getJournalUniqueActivities, with the same SQL and result
   * shape.
   */
  private static final List getJournalUniqueActivitiesAsFlow$lambda$0(final String _sql, final String year,
      final SQLiteConnection _connection) {
    try {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      final List<Integer> _result;
      try {
        _stmt.bindText(1, year);
        _result = new ArrayList<Integer>();
        while (_stmt.step()) {
          _result.add((int) (_stmt.getLong(0)));
        }
      } finally {
        _stmt.close();
      }
      return _result;
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * A single-journal read in the partial layout. Positions follow the partial column list, Text,
   * PreviewText and LinkedAccountId stay null, and the method returns null when no journal has the
   * JId.
   */
  private static final JournalWithMediasAndTagWordBags getJournalWithMediasAndTagWordBagsByJId$lambda$0(
      final String _sql, final String journalId, final JournalDao_Impl impl, final SQLiteConnection _connection) {
    try {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      final JournalWithMediasAndTagWordBags _result;
      try {
        _stmt.bindText(1, journalId);
        final ArrayMap _collectionMedia = new ArrayMap(0);
        final ArrayMap _collectionTagWordBags = new ArrayMap(0);
        // First pass collects the journal ids whose relations are loaded before the row is built.
        while (_stmt.step()) {
          final String _tmpKey = _stmt.getText(0);
          if (!_collectionMedia.containsKey(_tmpKey)) {
            _collectionMedia.put(_tmpKey, new ArrayList<>());
          }
          final String _tmpKey_1 = _stmt.getText(0);
          if (!_collectionTagWordBags.containsKey(_tmpKey_1)) {
            _collectionTagWordBags.put(_tmpKey_1, new ArrayList<>());
          }
        }
        // The reset keeps the JId binding, and the step below reads the same single row again.
        _stmt.reset();
        impl.__fetchRelationshipMediaAscomJourneyAppMvvmModelsEntityMedia(_connection, _collectionMedia);
        impl.__fetchRelationshipTagWordBagAscomJourneyAppMvvmModelsEntityTagWordBag(_connection, _collectionTagWordBags);
        // Columns are read by their position in the query's result.
        if (_stmt.step()) {
          final String _tmpJId;
          _tmpJId = _stmt.getText(0);
          final Long _tmpDateModified;
          if (_stmt.isNull(1)) {
            _tmpDateModified = null;
          } else {
            _tmpDateModified = _stmt.getLong(1);
          }
          final Long _tmpDateOfJournal;
          if (_stmt.isNull(2)) {
            _tmpDateOfJournal = null;
          } else {
            _tmpDateOfJournal = _stmt.getLong(2);
          }
          final String _tmpTimezone;
          if (_stmt.isNull(3)) {
            _tmpTimezone = null;
          } else {
            _tmpTimezone = _stmt.getText(3);
          }
          final String _tmpGoogleFId;
          if (_stmt.isNull(4)) {
            _tmpGoogleFId = null;
          } else {
            _tmpGoogleFId = _stmt.getText(4);
          }
          final Long _tmpGoogleVersion;
          if (_stmt.isNull(5)) {
            _tmpGoogleVersion = null;
          } else {
            _tmpGoogleVersion = _stmt.getLong(5);
          }
          final Integer _tmpSynced;
          if (_stmt.isNull(6)) {
            _tmpSynced = null;
          } else {
            _tmpSynced = (int) (_stmt.getLong(6));
          }
          final String _tmpMusicArtist;
          if (_stmt.isNull(7)) {
            _tmpMusicArtist = null;
          } else {
            _tmpMusicArtist = _stmt.getText(7);
          }
          final String _tmpMusicTitle;
          if (_stmt.isNull(8)) {
            _tmpMusicTitle = null;
          } else {
            _tmpMusicTitle = _stmt.getText(8);
          }
          final String _tmpAddress;
          if (_stmt.isNull(9)) {
            _tmpAddress = null;
          } else {
            _tmpAddress = _stmt.getText(9);
          }
          final Double _tmpLat;
          if (_stmt.isNull(10)) {
            _tmpLat = null;
          } else {
            _tmpLat = _stmt.getDouble(10);
          }
          final Double _tmpLon;
          if (_stmt.isNull(11)) {
            _tmpLon = null;
          } else {
            _tmpLon = _stmt.getDouble(11);
          }
          final Integer _tmpMood;
          if (_stmt.isNull(12)) {
            _tmpMood = null;
          } else {
            _tmpMood = (int) (_stmt.getLong(12));
          }
          final Boolean _tmpFavourite;
          final Integer _tmp;
          if (_stmt.isNull(13)) {
            _tmp = null;
          } else {
            _tmp = (int) (_stmt.getLong(13));
          }
          _tmpFavourite = _tmp == null ? null : _tmp != 0;
          final Double _tmpSentiment;
          if (_stmt.isNull(14)) {
            _tmpSentiment = null;
          } else {
            _tmpSentiment = _stmt.getDouble(14);
          }
          final String _tmpLabel;
          if (_stmt.isNull(15)) {
            _tmpLabel = null;
          } else {
            _tmpLabel = _stmt.getText(15);
          }
          final String _tmpFolder;
          if (_stmt.isNull(16)) {
            _tmpFolder = null;
          } else {
            _tmpFolder = _stmt.getText(16);
          }
          final Integer _tmpWeatherId;
          if (_stmt.isNull(17)) {
            _tmpWeatherId = null;
          } else {
            _tmpWeatherId = (int) (_stmt.getLong(17));
          }
          final Double _tmpWeatherDegreeC;
          if (_stmt.isNull(18)) {
            _tmpWeatherDegreeC = null;
          } else {
            _tmpWeatherDegreeC = _stmt.getDouble(18);
          }
          final String _tmpWeatherDescription;
          if (_stmt.isNull(19)) {
            _tmpWeatherDescription = null;
          } else {
            _tmpWeatherDescription = _stmt.getText(19);
          }
          final String _tmpWeatherIcon;
          if (_stmt.isNull(20)) {
            _tmpWeatherIcon = null;
          } else {
            _tmpWeatherIcon = _stmt.getText(20);
          }
          final String _tmpWeatherPlace;
          if (_stmt.isNull(21)) {
            _tmpWeatherPlace = null;
          } else {
            _tmpWeatherPlace = _stmt.getText(21);
          }
          final String _tmpType;
          if (_stmt.isNull(22)) {
            _tmpType = null;
          } else {
            _tmpType = _stmt.getText(22);
          }
          // The three nulls are Text, PreviewText and LinkedAccountId, which the partial list does
          // not select.
          final Journal _tmpJournal = new Journal(_tmpJId,null,_tmpDateModified,_tmpDateOfJournal,_tmpSynced,_tmpGoogleFId,_tmpGoogleVersion,null,_tmpAddress,_tmpMusicArtist,_tmpMusicTitle,_tmpLat,_tmpLon,null,_tmpMood,_tmpWeatherId,_tmpWeatherDegreeC,_tmpWeatherDescription,_tmpWeatherIcon,_tmpWeatherPlace,_tmpTimezone,_tmpLabel,_tmpSentiment,_tmpFavourite,_tmpFolder,_tmpType);
          final List _tmpMediaCollection = (List) MapsKt.getValue(_collectionMedia, _stmt.getText(0));
          final List _tmpTagWordBagCollection = (List) MapsKt.getValue(_collectionTagWordBags, _stmt.getText(0));
          // A wrapper is created only for a row that exists; otherwise the method returns null.
          _result = new JournalWithMediasAndTagWordBags(_tmpJournal,_tmpMediaCollection,_tmpTagWordBagCollection);
        } else {
          _result = null;
        }
      } finally {
        _stmt.close();
      }
      return _result;
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }


  /**
   * Same query and layout as the lambda for getJournalWithMediasAndTagWordBagsByJId. It is run by
   * a Flow watching Media, Tag, TagWordBag and Journal, so adding a media row or a tag re-emits
   * the wrapper.
   */
  private static final JournalWithMediasAndTagWordBags getJournalWithMediasAndTagWordBagsByJIdAsFlow$lambda$0(
      final String _sql, final String jId, final JournalDao_Impl impl, final SQLiteConnection _connection) {
    try {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      final JournalWithMediasAndTagWordBags _result;
      try {
        int _argIndex = 1;
        _stmt.bindText(_argIndex, jId);
        final ArrayMap _collectionMedia = new ArrayMap(0);
        final ArrayMap _collectionTagWordBag = new ArrayMap(0);
        // With LIMIT 1 this pass stores at most one key in each map.
        while (_stmt.step()) {
          final String _tmpKey = _stmt.getText(0);
          if (!_collectionMedia.containsKey(_tmpKey)) {
            _collectionMedia.put(_tmpKey, new ArrayList());
          }
          final String _tmpKey_1 = _stmt.getText(0);
          if (!_collectionTagWordBag.containsKey(_tmpKey_1)) {
            _collectionTagWordBag.put(_tmpKey_1, new ArrayList());
          }
        }
        _stmt.reset();
        impl.__fetchRelationshipMediaAscomJourneyAppMvvmModelsEntityMedia(_connection, _collectionMedia);
        impl.__fetchRelationshipTagWordBagAscomJourneyAppMvvmModelsEntityTagWordBag(_connection, _collectionTagWordBag);
        if (_stmt.step()) {
          // Columns are read by position, in the order the query selects them;
          // Text, PreviewText and LinkedAccountId are not selected.
          final Journal _item;
          final String _tmpJId;
          _tmpJId = _stmt.getText(0);
          final Long _tmpDateModified;
          if (_stmt.isNull(1)) {
            _tmpDateModified = null;
          } else {
            _tmpDateModified = _stmt.getLong(1);
          }
          final Long _tmpDateOfJournal;
          if (_stmt.isNull(2)) {
            _tmpDateOfJournal = null;
          } else {
            _tmpDateOfJournal = _stmt.getLong(2);
          }
          final String _tmpTimezone;
          if (_stmt.isNull(3)) {
            _tmpTimezone = null;
          } else {
            _tmpTimezone = _stmt.getText(3);
          }
          final String _tmpGoogleFId;
          if (_stmt.isNull(4)) {
            _tmpGoogleFId = null;
          } else {
            _tmpGoogleFId = _stmt.getText(4);
          }
          final Long _tmpGoogleVersion;
          if (_stmt.isNull(5)) {
            _tmpGoogleVersion = null;
          } else {
            _tmpGoogleVersion = _stmt.getLong(5);
          }
          final Integer _tmpSynced;
          if (_stmt.isNull(6)) {
            _tmpSynced = null;
          } else {
            _tmpSynced = (int) (_stmt.getLong(6));
          }
          final String _tmpMusicArtist;
          if (_stmt.isNull(7)) {
            _tmpMusicArtist = null;
          } else {
            _tmpMusicArtist = _stmt.getText(7);
          }
          final String _tmpMusicTitle;
          if (_stmt.isNull(8)) {
            _tmpMusicTitle = null;
          } else {
            _tmpMusicTitle = _stmt.getText(8);
          }
          final String _tmpAddress;
          if (_stmt.isNull(9)) {
            _tmpAddress = null;
          } else {
            _tmpAddress = _stmt.getText(9);
          }
          final Double _tmpLat;
          if (_stmt.isNull(10)) {
            _tmpLat = null;
          } else {
            _tmpLat = _stmt.getDouble(10);
          }
          final Double _tmpLon;
          if (_stmt.isNull(11)) {
            _tmpLon = null;
          } else {
            _tmpLon = _stmt.getDouble(11);
          }
          final Integer _tmpMood;
          if (_stmt.isNull(12)) {
            _tmpMood = null;
          } else {
            _tmpMood = (int) (_stmt.getLong(12));
          }
          final Boolean _tmpFavourite;
          final Integer _tmp;
          if (_stmt.isNull(13)) {
            _tmp = null;
          } else {
            _tmp = (int) (_stmt.getLong(13));
          }
          _tmpFavourite = _tmp == null ? null : _tmp != 0;
          final Double _tmpSentiment;
          if (_stmt.isNull(14)) {
            _tmpSentiment = null;
          } else {
            _tmpSentiment = _stmt.getDouble(14);
          }
          final String _tmpLabel;
          if (_stmt.isNull(15)) {
            _tmpLabel = null;
          } else {
            _tmpLabel = _stmt.getText(15);
          }
          final String _tmpFolder;
          if (_stmt.isNull(16)) {
            _tmpFolder = null;
          } else {
            _tmpFolder = _stmt.getText(16);
          }
          final Integer _tmpWeatherId;
          if (_stmt.isNull(17)) {
            _tmpWeatherId = null;
          } else {
            _tmpWeatherId = (int) (_stmt.getLong(17));
          }
          final Double _tmpWeatherDegreeC;
          if (_stmt.isNull(18)) {
            _tmpWeatherDegreeC = null;
          } else {
            _tmpWeatherDegreeC = _stmt.getDouble(18);
          }
          final String _tmpWeatherDescription;
          if (_stmt.isNull(19)) {
            _tmpWeatherDescription = null;
          } else {
            _tmpWeatherDescription = _stmt.getText(19);
          }
          final String _tmpWeatherIcon;
          if (_stmt.isNull(20)) {
            _tmpWeatherIcon = null;
          } else {
            _tmpWeatherIcon = _stmt.getText(20);
          }
          final String _tmpWeatherPlace;
          if (_stmt.isNull(21)) {
            _tmpWeatherPlace = null;
          } else {
            _tmpWeatherPlace = _stmt.getText(21);
          }
          final String _tmpType;
          if (_stmt.isNull(22)) {
            _tmpType = null;
          } else {
            _tmpType = _stmt.getText(22);
          }
          // The position-to-slot mapping matches the other partial readers: column 6 to slot five,
          // column 3 to slot twenty-one.
          _item = new Journal(_tmpJId,null,_tmpDateModified,_tmpDateOfJournal,_tmpSynced,_tmpGoogleFId,_tmpGoogleVersion,null,_tmpAddress,_tmpMusicArtist,_tmpMusicTitle,_tmpLat,_tmpLon,null,_tmpMood,_tmpWeatherId,_tmpWeatherDegreeC,_tmpWeatherDescription,_tmpWeatherIcon,_tmpWeatherPlace,_tmpTimezone,_tmpLabel,_tmpSentiment,_tmpFavourite,_tmpFolder,_tmpType);
          final Object _tmpMediasValue = MapsKt.getValue(_collectionMedia, _stmt.getText(0));
          // getClass on the looked-up value fails at once with a NullPointerException if the map
          // held null for the key.
          _tmpMediasValue.getClass();
          final List _tmpMediasItem = (List) _tmpMediasValue;
          final Object _tmpTagWordBagsValue = MapsKt.getValue(_collectionTagWordBag, _stmt.getText(0));
          _tmpTagWordBagsValue.getClass();
          final List _tmpTagWordBagsItem = (List) _tmpTagWordBagsValue;
          _result = new JournalWithMediasAndTagWordBags(_item,_tmpMediasItem,_tmpTagWordBagsItem);
        } else {
          _result = null;
        }
      } finally {
        _stmt.close();
      }
      return _result;
    } catch (Throwable _e) {
      throw rethrow(_e);
    }
  }

  /**
   * filter receives the account id, bound at the fifth placeholder. Columns are located by name,
   * so the column order of SELECT * does not matter here.
   */
  private static final List getJournalWithMediasAndTagWordBagsByLatLon$lambda$0(final String _sql,
      final double minLat, final double maxLat, final double minLon, final double maxLon, final String filter,
      final JournalDao_Impl impl, final SQLiteConnection _connection) {
    try {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      final ArrayList _result;
      try {
        int _argIndex = 1;
        // Each bound goes to its own placeholder: min lat, max lat, min lon, max lon, and then the
        // account.
        _stmt.bindDouble(_argIndex, minLat);
        _argIndex = 2;
        _stmt.bindDouble(_argIndex, maxLat);
        _argIndex = 3;
        _stmt.bindDouble(_argIndex, minLon);
        _argIndex = 4;
        _stmt.bindDouble(_argIndex, maxLon);
        _argIndex = 5;
        _stmt.bindText(_argIndex, filter);
        final int _cursorIndexOfJId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "JId");
        final int _cursorIndexOfText = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "Text");
        final int _cursorIndexOfDateModified = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "DateModified");
        final int _cursorIndexOfDateOfJournal = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "DateOfJournal");
        final int _cursorIndexOfSynced = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "Synced");
        final int _cursorIndexOfGoogleFId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "GoogleFId");
        final int _cursorIndexOfGoogleVersion = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "GoogleVersion");
        final int _cursorIndexOfPreviewText = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "PreviewText");
        final int _cursorIndexOfAddress = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "Address");
        final int _cursorIndexOfMusicArtist = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "MusicArtist");
        final int _cursorIndexOfMusicTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "MusicTitle");
        final int _cursorIndexOfLat = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "Lat");
        final int _cursorIndexOfLon = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "Lon");
        final int _cursorIndexOfLinkedAccountId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "LinkedAccountId");
        final int _cursorIndexOfMood = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "Mood");
        final int _cursorIndexOfWeatherId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "WeatherId");
        final int _cursorIndexOfWeatherDegreeC = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "WeatherDegreeC");
        final int _cursorIndexOfWeatherDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "WeatherDescription");
        final int _cursorIndexOfWeatherIcon = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "WeatherIcon");
        final int _cursorIndexOfWeatherPlace = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "WeatherPlace");
        final int _cursorIndexOfTimezone = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "Timezone");
        final int _cursorIndexOfLabel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "Label");
        final int _cursorIndexOfSentiment = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "Sentiment");
        final int _cursorIndexOfFavourite = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "Favourite");
        final int _cursorIndexOfFolder = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "Folder");
        final int _cursorIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "Type");
        final ArrayMap _collectionMedia = new ArrayMap(0);
        final ArrayMap _collectionTagWordBag = new ArrayMap(0);
        // Each matching journal registers its id in both maps before any fetch runs.
        while (_stmt.step()) {
          final String _tmpKey = _stmt.getText(_cursorIndexOfJId);
          if (!_collectionMedia.containsKey(_tmpKey)) {
            _collectionMedia.put(_tmpKey, new ArrayList());
          }
          final String _tmpKey_1 = _stmt.getText(_cursorIndexOfJId);
          if (!_collectionTagWordBag.containsKey(_tmpKey_1)) {
            _collectionTagWordBag.put(_tmpKey_1, new ArrayList());
          }
        }
        _stmt.reset();
        impl.__fetchRelationshipMediaAscomJourneyAppMvvmModelsEntityMedia(_connection, _collectionMedia);
        impl.__fetchRelationshipTagWordBagAscomJourneyAppMvvmModelsEntityTagWordBag(_connection, _collectionTagWordBag);
        _result = new ArrayList();
        while (_stmt.step()) {
          final Journal _item;
          final String _tmpJId;
          _tmpJId = _stmt.getText(_cursorIndexOfJId);
          final String _tmpText;
          if (_stmt.isNull(_cursorIndexOfText)) {
            _tmpText = null;
          } else {
            _tmpText = _stmt.getText(_cursorIndexOfText);
          }
          final Long _tmpDateModified;
          if (_stmt.isNull(_cursorIndexOfDateModified)) {
            _tmpDateModified = null;
          } else {
            _tmpDateModified = _stmt.getLong(_cursorIndexOfDateModified);
          }
          final Long _tmpDateOfJournal;
          if (_stmt.isNull(_cursorIndexOfDateOfJournal)) {
            _tmpDateOfJournal = null;
          } else {
            _tmpDateOfJournal = _stmt.getLong(_cursorIndexOfDateOfJournal);
          }
          final Integer _tmpSynced;
          if (_stmt.isNull(_cursorIndexOfSynced)) {
            _tmpSynced = null;
          } else {
            _tmpSynced = (int) (_stmt.getLong(_cursorIndexOfSynced));
          }
          final String _tmpGoogleFId;
          if (_stmt.isNull(_cursorIndexOfGoogleFId)) {
            _tmpGoogleFId = null;
          } else {
            _tmpGoogleFId = _stmt.getText(_cursorIndexOfGoogleFId);
          }
          final Long _tmpGoogleVersion;
          if (_stmt.isNull(_cursorIndexOfGoogleVersion)) {
            _tmpGoogleVersion = null;
          } else {
            _tmpGoogleVersion = _stmt.getLong(_cursorIndexOfGoogleVersion);
          }
          final String _tmpPreviewText;
          if (_stmt.isNull(_cursorIndexOfPreviewText)) {
            _tmpPreviewText = null;
          } else {
            _tmpPreviewText = _stmt.getText(_cursorIndexOfPreviewText);
          }
          final String _tmpAddress;
          if (_stmt.isNull(_cursorIndexOfAddress)) {
            _tmpAddress = null;
          } else {
            _tmpAddress = _stmt.getText(_cursorIndexOfAddress);
          }
          final String _tmpMusicArtist;
          if (_stmt.isNull(_cursorIndexOfMusicArtist)) {
            _tmpMusicArtist = null;
          } else {
            _tmpMusicArtist = _stmt.getText(_cursorIndexOfMusicArtist);
          }
          final String _tmpMusicTitle;
          if (_stmt.isNull(_cursorIndexOfMusicTitle)) {
            _tmpMusicTitle = null;
          } else {
            _tmpMusicTitle = _stmt.getText(_cursorIndexOfMusicTitle);
          }
          final Double _tmpLat;
          if (_stmt.isNull(_cursorIndexOfLat)) {
            _tmpLat = null;
          } else {
            _tmpLat = _stmt.getDouble(_cursorIndexOfLat);
          }
          final Double _tmpLon;
          if (_stmt.isNull(_cursorIndexOfLon)) {
            _tmpLon = null;
          } else {
            _tmpLon = _stmt.getDouble(_cursorIndexOfLon);
          }
          final String _tmpLinkedAccountId;
          if (_stmt.isNull(_cursorIndexOfLinkedAccountId)) {
            _tmpLinkedAccountId = null;
          } else {
            _tmpLinkedAccountId = _stmt.getText(_cursorIndexOfLinkedAccountId);
          }
          final Integer _tmpMood;
          if (_stmt.isNull(_cursorIndexOfMood)) {
            _tmpMood = null;
          } else {
            _tmpMood = (int) (_stmt.getLong(_cursorIndexOfMood));
          }
          final Integer _tmpWeatherId;
          if (_stmt.isNull(_cursorIndexOfWeatherId)) {
            _tmpWeatherId = null;
          } else {
            _tmpWeatherId = (int) (_stmt.getLong(_cursorIndexOfWeatherId));
          }
          final Double _tmpWeatherDegreeC;
          if (_stmt.isNull(_cursorIndexOfWeatherDegreeC)) {
            _tmpWeatherDegreeC = null;
          } else {
            _tmpWeatherDegreeC = _stmt.getDouble(_cursorIndexOfWeatherDegreeC);
          }
          final String _tmpWeatherDescription;
          if (_stmt.isNull(_cursorIndexOfWeatherDescription)) {
            _tmpWeatherDescription = null;
          } else {
            _tmpWeatherDescription = _stmt.getText(_cursorIndexOfWeatherDescription);
          }
          final String _tmpWeatherIcon;
          if (_stmt.isNull(_cursorIndexOfWeatherIcon)) {
            _tmpWeatherIcon = null;
          } else {
            _tmpWeatherIcon = _stmt.getText(_cursorIndexOfWeatherIcon);
          }
          final String _tmpWeatherPlace;
          if (_stmt.isNull(_cursorIndexOfWeatherPlace)) {
            _tmpWeatherPlace = null;
          } else {
            _tmpWeatherPlace = _stmt.getText(_cursorIndexOfWeatherPlace);
          }
          final String _tmpTimezone;
          if (_stmt.isNull(_cursorIndexOfTimezone)) {
            _tmpTimezone = null;
          } else {
            _tmpTimezone = _stmt.getText(_cursorIndexOfTimezone);
          }
          final String _tmpLabel;
          if (_stmt.isNull(_cursorIndexOfLabel)) {
            _tmpLabel = null;
          } else {
            _tmpLabel = _stmt.getText(_cursorIndexOfLabel);
          }
          final Double _tmpSentiment;
          if (_stmt.isNull(_cursorIndexOfSentiment)) {
            _tmpSentiment = null;
          } else {
            _tmpSentiment = _stmt.getDouble(_cursorIndexOfSentiment);
          }
          final Boolean _tmpFavourite;
          final Integer _tmp;
          if (_stmt.isNull(_cursorIndexOfFavourite)) {
            _tmp = null;
          } else {
            _tmp = (int) (_stmt.getLong(_cursorIndexOfFavourite));
          }
          _tmpFavourite = _tmp == null ? null : _tmp != 0;
          final String _tmpFolder;
          if (_stmt.isNull(_cursorIndexOfFolder)) {
            _tmpFolder = null;
          } else {
            _tmpFolder = _stmt.getText(_cursorIndexOfFolder);
          }
          final String _tmpType;
          if (_stmt.isNull(_cursorIndexOfType)) {
            _tmpType = null;
          } else {
            _tmpType = _stmt.getText(_cursorIndexOfType);
          }
          // Full rows mean all 26 fields come from the result; the relation lists are attached
          // just below.
          _item = new Journal(_tmpJId,_tmpText,_tmpDateModified,_tmpDateOfJournal,_tmpSynced,_tmpGoogleFId,_tmpGoogleVersion,_tmpPreviewText,_tmpAddress,_tmpMusicArtist,_tmpMusicTitle,_tmpLat,_tmpLon,_tmpLinkedAccountId,_tmpMood,_tmpWeatherId,_tmpWeatherDegreeC,_tmpWeatherDescription,_tmpWeatherIcon,_tmpWeatherPlace,_tmpTimezone,_tmpLabel,_tmpSentiment,_tmpFavourite,_tmpFolder,_tmpType);
          final Object _tmpMediasValue = MapsKt.getValue(_collectionMedia, _stmt.getText(_cursorIndexOfJId));
          // The same early null check as in the single-journal Flow reader.
          _tmpMediasValue.getClass();
          final List _tmpMediasItem = (List) _tmpMediasValue;
          final Object _tmpTagWordBagsValue = MapsKt.getValue(_collectionTagWordBag, _stmt.getText(_cursorIndexOfJId));
          _tmpTagWordBagsValue.getClass();
          final List _tmpTagWordBagsItem = (List) _tmpTagWordBagsValue;
          _result.add(new JournalWithMediasAndTagWordBags(_item,_tmpMediasItem,_tmpTagWordBagsItem));
        }
      } finally {
        _stmt.close();
      }
      return _result;
    } catch (Throwable _e) {
      throw rethrow(_e);
    }
  }

  /**
   * Returns a full single journal with media only. No tag map is created, so the tag junction is
   * never queried; the method returns null when no row has the JId.
   */
  private static final JournalWithMedias getJournalWithMediasByJId$lambda$0(final String _sql, final String jId,
      final JournalDao_Impl impl, final SQLiteConnection _connection) {
    try {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      final JournalWithMedias _result;
      try {
        int _argIndex = 1;
        _stmt.bindText(_argIndex, jId);
        final int _cursorIndexOfJId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "JId");
        final int _cursorIndexOfText = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "Text");
        final int _cursorIndexOfDateModified = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "DateModified");
        final int _cursorIndexOfDateOfJournal = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "DateOfJournal");
        final int _cursorIndexOfSynced = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "Synced");
        final int _cursorIndexOfGoogleFId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "GoogleFId");
        final int _cursorIndexOfGoogleVersion = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "GoogleVersion");
        final int _cursorIndexOfPreviewText = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "PreviewText");
        final int _cursorIndexOfAddress = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "Address");
        final int _cursorIndexOfMusicArtist = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "MusicArtist");
        final int _cursorIndexOfMusicTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "MusicTitle");
        final int _cursorIndexOfLat = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "Lat");
        final int _cursorIndexOfLon = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "Lon");
        final int _cursorIndexOfLinkedAccountId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "LinkedAccountId");
        final int _cursorIndexOfMood = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "Mood");
        final int _cursorIndexOfWeatherId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "WeatherId");
        final int _cursorIndexOfWeatherDegreeC = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "WeatherDegreeC");
        final int _cursorIndexOfWeatherDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "WeatherDescription");
        final int _cursorIndexOfWeatherIcon = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "WeatherIcon");
        final int _cursorIndexOfWeatherPlace = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "WeatherPlace");
        final int _cursorIndexOfTimezone = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "Timezone");
        final int _cursorIndexOfLabel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "Label");
        final int _cursorIndexOfSentiment = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "Sentiment");
        final int _cursorIndexOfFavourite = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "Favourite");
        final int _cursorIndexOfFolder = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "Folder");
        final int _cursorIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "Type");
        final ArrayMap _collectionMedia = new ArrayMap(0);
        // At most one id is stored, because the SQL ends in LIMIT 1.
        while (_stmt.step()) {
          final String _tmpKey = _stmt.getText(_cursorIndexOfJId);
          if (!_collectionMedia.containsKey(_tmpKey)) {
            _collectionMedia.put(_tmpKey, new ArrayList());
          }
        }
        _stmt.reset();
        impl.__fetchRelationshipMediaAscomJourneyAppMvvmModelsEntityMedia(_connection, _collectionMedia);
        if (_stmt.step()) {
          final Journal _item;
          final String _tmpJId;
          _tmpJId = _stmt.getText(_cursorIndexOfJId);
          final String _tmpText;
          if (_stmt.isNull(_cursorIndexOfText)) {
            _tmpText = null;
          } else {
            _tmpText = _stmt.getText(_cursorIndexOfText);
          }
          final Long _tmpDateModified;
          if (_stmt.isNull(_cursorIndexOfDateModified)) {
            _tmpDateModified = null;
          } else {
            _tmpDateModified = _stmt.getLong(_cursorIndexOfDateModified);
          }
          final Long _tmpDateOfJournal;
          if (_stmt.isNull(_cursorIndexOfDateOfJournal)) {
            _tmpDateOfJournal = null;
          } else {
            _tmpDateOfJournal = _stmt.getLong(_cursorIndexOfDateOfJournal);
          }
          final Integer _tmpSynced;
          if (_stmt.isNull(_cursorIndexOfSynced)) {
            _tmpSynced = null;
          } else {
            _tmpSynced = (int) (_stmt.getLong(_cursorIndexOfSynced));
          }
          final String _tmpGoogleFId;
          if (_stmt.isNull(_cursorIndexOfGoogleFId)) {
            _tmpGoogleFId = null;
          } else {
            _tmpGoogleFId = _stmt.getText(_cursorIndexOfGoogleFId);
          }
          final Long _tmpGoogleVersion;
          if (_stmt.isNull(_cursorIndexOfGoogleVersion)) {
            _tmpGoogleVersion = null;
          } else {
            _tmpGoogleVersion = _stmt.getLong(_cursorIndexOfGoogleVersion);
          }
          final String _tmpPreviewText;
          if (_stmt.isNull(_cursorIndexOfPreviewText)) {
            _tmpPreviewText = null;
          } else {
            _tmpPreviewText = _stmt.getText(_cursorIndexOfPreviewText);
          }
          final String _tmpAddress;
          if (_stmt.isNull(_cursorIndexOfAddress)) {
            _tmpAddress = null;
          } else {
            _tmpAddress = _stmt.getText(_cursorIndexOfAddress);
          }
          final String _tmpMusicArtist;
          if (_stmt.isNull(_cursorIndexOfMusicArtist)) {
            _tmpMusicArtist = null;
          } else {
            _tmpMusicArtist = _stmt.getText(_cursorIndexOfMusicArtist);
          }
          final String _tmpMusicTitle;
          if (_stmt.isNull(_cursorIndexOfMusicTitle)) {
            _tmpMusicTitle = null;
          } else {
            _tmpMusicTitle = _stmt.getText(_cursorIndexOfMusicTitle);
          }
          final Double _tmpLat;
          if (_stmt.isNull(_cursorIndexOfLat)) {
            _tmpLat = null;
          } else {
            _tmpLat = _stmt.getDouble(_cursorIndexOfLat);
          }
          final Double _tmpLon;
          if (_stmt.isNull(_cursorIndexOfLon)) {
            _tmpLon = null;
          } else {
            _tmpLon = _stmt.getDouble(_cursorIndexOfLon);
          }
          final String _tmpLinkedAccountId;
          if (_stmt.isNull(_cursorIndexOfLinkedAccountId)) {
            _tmpLinkedAccountId = null;
          } else {
            _tmpLinkedAccountId = _stmt.getText(_cursorIndexOfLinkedAccountId);
          }
          final Integer _tmpMood;
          if (_stmt.isNull(_cursorIndexOfMood)) {
            _tmpMood = null;
          } else {
            _tmpMood = (int) (_stmt.getLong(_cursorIndexOfMood));
          }
          final Integer _tmpWeatherId;
          if (_stmt.isNull(_cursorIndexOfWeatherId)) {
            _tmpWeatherId = null;
          } else {
            _tmpWeatherId = (int) (_stmt.getLong(_cursorIndexOfWeatherId));
          }
          final Double _tmpWeatherDegreeC;
          if (_stmt.isNull(_cursorIndexOfWeatherDegreeC)) {
            _tmpWeatherDegreeC = null;
          } else {
            _tmpWeatherDegreeC = _stmt.getDouble(_cursorIndexOfWeatherDegreeC);
          }
          final String _tmpWeatherDescription;
          if (_stmt.isNull(_cursorIndexOfWeatherDescription)) {
            _tmpWeatherDescription = null;
          } else {
            _tmpWeatherDescription = _stmt.getText(_cursorIndexOfWeatherDescription);
          }
          final String _tmpWeatherIcon;
          if (_stmt.isNull(_cursorIndexOfWeatherIcon)) {
            _tmpWeatherIcon = null;
          } else {
            _tmpWeatherIcon = _stmt.getText(_cursorIndexOfWeatherIcon);
          }
          final String _tmpWeatherPlace;
          if (_stmt.isNull(_cursorIndexOfWeatherPlace)) {
            _tmpWeatherPlace = null;
          } else {
            _tmpWeatherPlace = _stmt.getText(_cursorIndexOfWeatherPlace);
          }
          final String _tmpTimezone;
          if (_stmt.isNull(_cursorIndexOfTimezone)) {
            _tmpTimezone = null;
          } else {
            _tmpTimezone = _stmt.getText(_cursorIndexOfTimezone);
          }
          final String _tmpLabel;
          if (_stmt.isNull(_cursorIndexOfLabel)) {
            _tmpLabel = null;
          } else {
            _tmpLabel = _stmt.getText(_cursorIndexOfLabel);
          }
          final Double _tmpSentiment;
          if (_stmt.isNull(_cursorIndexOfSentiment)) {
            _tmpSentiment = null;
          } else {
            _tmpSentiment = _stmt.getDouble(_cursorIndexOfSentiment);
          }
          final Boolean _tmpFavourite;
          final Integer _tmp;
          if (_stmt.isNull(_cursorIndexOfFavourite)) {
            _tmp = null;
          } else {
            _tmp = (int) (_stmt.getLong(_cursorIndexOfFavourite));
          }
          _tmpFavourite = _tmp == null ? null : _tmp != 0;
          final String _tmpFolder;
          if (_stmt.isNull(_cursorIndexOfFolder)) {
            _tmpFolder = null;
          } else {
            _tmpFolder = _stmt.getText(_cursorIndexOfFolder);
          }
          final String _tmpType;
          if (_stmt.isNull(_cursorIndexOfType)) {
            _tmpType = null;
          } else {
            _tmpType = _stmt.getText(_cursorIndexOfType);
          }
          _item = new Journal(_tmpJId,_tmpText,_tmpDateModified,_tmpDateOfJournal,_tmpSynced,_tmpGoogleFId,_tmpGoogleVersion,_tmpPreviewText,_tmpAddress,_tmpMusicArtist,_tmpMusicTitle,_tmpLat,_tmpLon,_tmpLinkedAccountId,_tmpMood,_tmpWeatherId,_tmpWeatherDegreeC,_tmpWeatherDescription,_tmpWeatherIcon,_tmpWeatherPlace,_tmpTimezone,_tmpLabel,_tmpSentiment,_tmpFavourite,_tmpFolder,_tmpType);
          final Object _tmpMediasValue = MapsKt.getValue(_collectionMedia, _stmt.getText(_cursorIndexOfJId));
          _tmpMediasValue.getClass();
          final List _tmpMediasItem = (List) _tmpMediasValue;
          // The wrapper pairs the full journal with the media list filled for its JId.
          _result = new JournalWithMedias(_item,_tmpMediasItem);
        } else {
          _result = null;
        }
      } finally {
        _stmt.close();
      }
      return _result;
    } catch (Throwable _e) {
      throw rethrow(_e);
    }
  }

  /**
   * Returns a full journal with tag word bags only, matched by GoogleFId and account. filter
   * receives the account id at the second placeholder.
   */
  private static final JournalWithTagWordBags getJournalWithTagWordBagsByGoogleFId$lambda$0(final String _sql,
      final String googleFId, final String filter, final JournalDao_Impl impl, final SQLiteConnection _connection) {
    try {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      final JournalWithTagWordBags _result;
      try {
        int _argIndex = 1;
        _stmt.bindText(_argIndex, googleFId);
        _argIndex = 2;
        _stmt.bindText(_argIndex, filter);
        final int _cursorIndexOfJId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "JId");
        final int _cursorIndexOfText = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "Text");
        final int _cursorIndexOfDateModified = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "DateModified");
        final int _cursorIndexOfDateOfJournal = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "DateOfJournal");
        final int _cursorIndexOfSynced = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "Synced");
        final int _cursorIndexOfGoogleFId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "GoogleFId");
        final int _cursorIndexOfGoogleVersion = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "GoogleVersion");
        final int _cursorIndexOfPreviewText = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "PreviewText");
        final int _cursorIndexOfAddress = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "Address");
        final int _cursorIndexOfMusicArtist = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "MusicArtist");
        final int _cursorIndexOfMusicTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "MusicTitle");
        final int _cursorIndexOfLat = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "Lat");
        final int _cursorIndexOfLon = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "Lon");
        final int _cursorIndexOfLinkedAccountId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "LinkedAccountId");
        final int _cursorIndexOfMood = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "Mood");
        final int _cursorIndexOfWeatherId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "WeatherId");
        final int _cursorIndexOfWeatherDegreeC = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "WeatherDegreeC");
        final int _cursorIndexOfWeatherDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "WeatherDescription");
        final int _cursorIndexOfWeatherIcon = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "WeatherIcon");
        final int _cursorIndexOfWeatherPlace = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "WeatherPlace");
        final int _cursorIndexOfTimezone = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "Timezone");
        final int _cursorIndexOfLabel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "Label");
        final int _cursorIndexOfSentiment = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "Sentiment");
        final int _cursorIndexOfFavourite = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "Favourite");
        final int _cursorIndexOfFolder = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "Folder");
        final int _cursorIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "Type");
        final ArrayMap _collectionTagWordBag = new ArrayMap(0);
        // Only the tag map is built, so media are never fetched for this result.
        while (_stmt.step()) {
          final String _tmpKey = _stmt.getText(_cursorIndexOfJId);
          if (!_collectionTagWordBag.containsKey(_tmpKey)) {
            _collectionTagWordBag.put(_tmpKey, new ArrayList());
          }
        }
        _stmt.reset();
        impl.__fetchRelationshipTagWordBagAscomJourneyAppMvvmModelsEntityTagWordBag(_connection, _collectionTagWordBag);
        if (_stmt.step()) {
          final Journal _item;
          final String _tmpJId;
          _tmpJId = _stmt.getText(_cursorIndexOfJId);
          final String _tmpText;
          if (_stmt.isNull(_cursorIndexOfText)) {
            _tmpText = null;
          } else {
            _tmpText = _stmt.getText(_cursorIndexOfText);
          }
          final Long _tmpDateModified;
          if (_stmt.isNull(_cursorIndexOfDateModified)) {
            _tmpDateModified = null;
          } else {
            _tmpDateModified = _stmt.getLong(_cursorIndexOfDateModified);
          }
          final Long _tmpDateOfJournal;
          if (_stmt.isNull(_cursorIndexOfDateOfJournal)) {
            _tmpDateOfJournal = null;
          } else {
            _tmpDateOfJournal = _stmt.getLong(_cursorIndexOfDateOfJournal);
          }
          final Integer _tmpSynced;
          if (_stmt.isNull(_cursorIndexOfSynced)) {
            _tmpSynced = null;
          } else {
            _tmpSynced = (int) (_stmt.getLong(_cursorIndexOfSynced));
          }
          final String _tmpGoogleFId;
          if (_stmt.isNull(_cursorIndexOfGoogleFId)) {
            _tmpGoogleFId = null;
          } else {
            _tmpGoogleFId = _stmt.getText(_cursorIndexOfGoogleFId);
          }
          final Long _tmpGoogleVersion;
          if (_stmt.isNull(_cursorIndexOfGoogleVersion)) {
            _tmpGoogleVersion = null;
          } else {
            _tmpGoogleVersion = _stmt.getLong(_cursorIndexOfGoogleVersion);
          }
          final String _tmpPreviewText;
          if (_stmt.isNull(_cursorIndexOfPreviewText)) {
            _tmpPreviewText = null;
          } else {
            _tmpPreviewText = _stmt.getText(_cursorIndexOfPreviewText);
          }
          final String _tmpAddress;
          if (_stmt.isNull(_cursorIndexOfAddress)) {
            _tmpAddress = null;
          } else {
            _tmpAddress = _stmt.getText(_cursorIndexOfAddress);
          }
          final String _tmpMusicArtist;
          if (_stmt.isNull(_cursorIndexOfMusicArtist)) {
            _tmpMusicArtist = null;
          } else {
            _tmpMusicArtist = _stmt.getText(_cursorIndexOfMusicArtist);
          }
          final String _tmpMusicTitle;
          if (_stmt.isNull(_cursorIndexOfMusicTitle)) {
            _tmpMusicTitle = null;
          } else {
            _tmpMusicTitle = _stmt.getText(_cursorIndexOfMusicTitle);
          }
          final Double _tmpLat;
          if (_stmt.isNull(_cursorIndexOfLat)) {
            _tmpLat = null;
          } else {
            _tmpLat = _stmt.getDouble(_cursorIndexOfLat);
          }
          final Double _tmpLon;
          if (_stmt.isNull(_cursorIndexOfLon)) {
            _tmpLon = null;
          } else {
            _tmpLon = _stmt.getDouble(_cursorIndexOfLon);
          }
          final String _tmpLinkedAccountId;
          if (_stmt.isNull(_cursorIndexOfLinkedAccountId)) {
            _tmpLinkedAccountId = null;
          } else {
            _tmpLinkedAccountId = _stmt.getText(_cursorIndexOfLinkedAccountId);
          }
          final Integer _tmpMood;
          if (_stmt.isNull(_cursorIndexOfMood)) {
            _tmpMood = null;
          } else {
            _tmpMood = (int) (_stmt.getLong(_cursorIndexOfMood));
          }
          final Integer _tmpWeatherId;
          if (_stmt.isNull(_cursorIndexOfWeatherId)) {
            _tmpWeatherId = null;
          } else {
            _tmpWeatherId = (int) (_stmt.getLong(_cursorIndexOfWeatherId));
          }
          final Double _tmpWeatherDegreeC;
          if (_stmt.isNull(_cursorIndexOfWeatherDegreeC)) {
            _tmpWeatherDegreeC = null;
          } else {
            _tmpWeatherDegreeC = _stmt.getDouble(_cursorIndexOfWeatherDegreeC);
          }
          final String _tmpWeatherDescription;
          if (_stmt.isNull(_cursorIndexOfWeatherDescription)) {
            _tmpWeatherDescription = null;
          } else {
            _tmpWeatherDescription = _stmt.getText(_cursorIndexOfWeatherDescription);
          }
          final String _tmpWeatherIcon;
          if (_stmt.isNull(_cursorIndexOfWeatherIcon)) {
            _tmpWeatherIcon = null;
          } else {
            _tmpWeatherIcon = _stmt.getText(_cursorIndexOfWeatherIcon);
          }
          final String _tmpWeatherPlace;
          if (_stmt.isNull(_cursorIndexOfWeatherPlace)) {
            _tmpWeatherPlace = null;
          } else {
            _tmpWeatherPlace = _stmt.getText(_cursorIndexOfWeatherPlace);
          }
          final String _tmpTimezone;
          if (_stmt.isNull(_cursorIndexOfTimezone)) {
            _tmpTimezone = null;
          } else {
            _tmpTimezone = _stmt.getText(_cursorIndexOfTimezone);
          }
          final String _tmpLabel;
          if (_stmt.isNull(_cursorIndexOfLabel)) {
            _tmpLabel = null;
          } else {
            _tmpLabel = _stmt.getText(_cursorIndexOfLabel);
          }
          final Double _tmpSentiment;
          if (_stmt.isNull(_cursorIndexOfSentiment)) {
            _tmpSentiment = null;
          } else {
            _tmpSentiment = _stmt.getDouble(_cursorIndexOfSentiment);
          }
          final Boolean _tmpFavourite;
          final Integer _tmp;
          if (_stmt.isNull(_cursorIndexOfFavourite)) {
            _tmp = null;
          } else {
            _tmp = (int) (_stmt.getLong(_cursorIndexOfFavourite));
          }
          _tmpFavourite = _tmp == null ? null : _tmp != 0;
          final String _tmpFolder;
          if (_stmt.isNull(_cursorIndexOfFolder)) {
            _tmpFolder = null;
          } else {
            _tmpFolder = _stmt.getText(_cursorIndexOfFolder);
          }
          final String _tmpType;
          if (_stmt.isNull(_cursorIndexOfType)) {
            _tmpType = null;
          } else {
            _tmpType = _stmt.getText(_cursorIndexOfType);
          }
          _item = new Journal(_tmpJId,_tmpText,_tmpDateModified,_tmpDateOfJournal,_tmpSynced,_tmpGoogleFId,_tmpGoogleVersion,_tmpPreviewText,_tmpAddress,_tmpMusicArtist,_tmpMusicTitle,_tmpLat,_tmpLon,_tmpLinkedAccountId,_tmpMood,_tmpWeatherId,_tmpWeatherDegreeC,_tmpWeatherDescription,_tmpWeatherIcon,_tmpWeatherPlace,_tmpTimezone,_tmpLabel,_tmpSentiment,_tmpFavourite,_tmpFolder,_tmpType);
          final Object _tmpTagWordBagsValue = MapsKt.getValue(_collectionTagWordBag, _stmt.getText(_cursorIndexOfJId));
          _tmpTagWordBagsValue.getClass();
          final List _tmpTagWordBagsItem = (List) _tmpTagWordBagsValue;
          // A match yields a JournalWithTagWordBags; no match leaves _result null.
          _result = new JournalWithTagWordBags(_item,_tmpTagWordBagsItem);
        } else {
          _result = null;
        }
      } finally {
        _stmt.close();
      }
      return _result;
    } catch (Throwable _e) {
      throw rethrow(_e);
    }
  }


    /**
     * Reads a single journal by JId with tag word bags only. result starts as null and is replaced
     * only when a row exists, so a missing JId returns null.
     */
    private static final JournalWithTagWordBags getJournalWithTagWordBagsByJId$lambda$0(String sql, String jId,
            JournalDao_Impl impl, SQLiteConnection connection) {
        try {
            SQLiteStatement stmt = connection.prepare(sql);
            JournalWithTagWordBags result;
            try {
                stmt.bindText(1, jId);
                int indexOfJId = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "JId");
                int indexOfText = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "Text");
                int indexOfDateModified = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "DateModified");
                int indexOfDateOfJournal = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "DateOfJournal");
                int indexOfSynced = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "Synced");
                int indexOfGoogleFId = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "GoogleFId");
                int indexOfGoogleVersion = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "GoogleVersion");
                int indexOfPreviewText = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "PreviewText");
                int indexOfAddress = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "Address");
                int indexOfMusicArtist = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "MusicArtist");
                int indexOfMusicTitle = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "MusicTitle");
                int indexOfLat = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "Lat");
                int indexOfLon = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "Lon");
                int indexOfLinkedAccountId = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "LinkedAccountId");
                int indexOfMood = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "Mood");
                int indexOfWeatherId = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "WeatherId");
                int indexOfWeatherDegreeC = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "WeatherDegreeC");
                int indexOfWeatherDescription = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "WeatherDescription");
                int indexOfWeatherIcon = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "WeatherIcon");
                int indexOfWeatherPlace = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "WeatherPlace");
                int indexOfTimezone = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "Timezone");
                int indexOfLabel = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "Label");
                int indexOfSentiment = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "Sentiment");
                int indexOfFavourite = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "Favourite");
                int indexOfFolder = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "Folder");
                int indexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "Type");
                // Collect the journal ids first so the related tag word bags load in one pass.
                ArrayMap collectionTagWordBag = new ArrayMap(0);
                while (stmt.step()) {
                    String key = stmt.getText(indexOfJId);
                    if (!collectionTagWordBag.containsKey(key)) {
                        collectionTagWordBag.put(key, new ArrayList<>());
                    }
                }
                stmt.reset();
                impl.__fetchRelationshipTagWordBagAscomJourneyAppMvvmModelsEntityTagWordBag(connection,
                        collectionTagWordBag);
                // The row is stepped once; LIMIT 1 means there is no second row to read.
                boolean hasRow = stmt.step();
                result = null;
                if (hasRow) {
                    String journalId = stmt.getText(indexOfJId);
                    String text = stmt.isNull(indexOfText) ? null : stmt.getText(indexOfText);
                    Long dateModified = stmt.isNull(indexOfDateModified) ? null
                            : Long.valueOf(stmt.getLong(indexOfDateModified));
                    Long dateOfJournal = stmt.isNull(indexOfDateOfJournal) ? null
                            : Long.valueOf(stmt.getLong(indexOfDateOfJournal));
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
                    // Favourite: NULL gives null, 0 gives false and non-zero gives true.
                    Boolean favourite = favouriteValue != null ? Boolean.valueOf(favouriteValue.intValue() != 0) : null;
                    String folder = stmt.isNull(indexOfFolder) ? null : stmt.getText(indexOfFolder);
                    String type = stmt.isNull(indexOfType) ? null : stmt.getText(indexOfType);
                    Journal journal = new Journal(journalId, text, dateModified, dateOfJournal, synced, googleFId,
                            googleVersion, previewText, address, musicArtist, musicTitle, lat, lon, linkedAccountId,
                            mood, weatherId, weatherDegreeC, weatherDescription, weatherIcon, weatherPlace, timezone,
                            label, sentiment, favourite, folder, type);
                    // The key read here was stored by the first loop from the same row.
                    Object value = MapsKt.getValue(collectionTagWordBag, stmt.getText(indexOfJId));
                    List tagWordBags = (List) value;
                    result = new JournalWithTagWordBags(journal, tagWordBags);
                }
            } finally {
                stmt.close();
            }
            return result;
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    /**
     * Placeholders 1 to 4 feed Lat >=, Lat <=, Lon >= and Lon <=. The caller passes min lat, max
     * lat, min lon and max lon, which arrive here as lat1, lon1, lat2 and lon2. filter receives
     * the account id.
     */
    private static final List getJournalsJIdAndDateByBoundAsFlow$lambda$0(String sql, double lat1, double lon1,
            double lat2, double lon2, String filter, SQLiteConnection connection) {
        try {
            SQLiteStatement stmt = connection.prepare(sql);
            ArrayList list;
            try {
                stmt.bindDouble(1, lat1);
                stmt.bindDouble(2, lon1);
                stmt.bindDouble(3, lat2);
                stmt.bindDouble(4, lon2);
                stmt.bindText(5, filter);
                list = new ArrayList<>();
                // No relations are fetched, so a single pass is enough.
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
     * text receives the account id. The date bounds are inclusive and the sentiment bounds
     * exclusive: with 0.0 and 1.0, a Sentiment of exactly 1.0 is dropped, while a DateOfJournal
     * equal to dateTo is kept.
     */
    private static final List getJournalsJIdAndDateByDateAndSentimentAndActivityAsFlow$lambda$0(String sql,
            String text, long dateFrom, long dateTo, double sentimentFrom, double sentimentTo, int activity,
            SQLiteConnection connection) {
        try {
            SQLiteStatement stmt = connection.prepare(sql);
            ArrayList list;
            try {
                stmt.bindText(1, text);
                stmt.bindLong(2, dateFrom);
                stmt.bindLong(3, dateTo);
                stmt.bindDouble(4, sentimentFrom);
                stmt.bindDouble(5, sentimentTo);
                // The Mood value goes to the last placeholder.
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
     * location is compared with Address for exact equality, so a partial address does not match.
     * text receives the account id.
     */
    private static final List getJournalsJIdAndDateByDateAndSentimentAndLocationAsFlow$lambda$0(String sql,
            String text, long dateFrom, long dateTo, double sentimentFrom, double sentimentTo, String location,
            SQLiteConnection connection) {
        try {
            SQLiteStatement stmt = connection.prepare(sql);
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
     * Joins tag, so a journal appears once per tag row with the matching TWId. text receives the
     * account id.
     */
    private static final List getJournalsJIdAndDateByDateAndSentimentAndTagAsFlow$lambda$0(String sql, String text,
            long dateFrom, long dateTo, double sentimentFrom, double sentimentTo, int tagId,
            SQLiteConnection connection) {
        try {
            SQLiteStatement stmt = connection.prepare(sql);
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
     * weather is compared for equality with WeatherIcon. text receives the account id.
     */
    private static final List getJournalsJIdAndDateByDateAndSentimentAndWeatherAsFlow$lambda$0(String sql,
            String text, long dateFrom, long dateTo, double sentimentFrom, double sentimentTo, String weather,
            SQLiteConnection connection) {
        try {
            SQLiteStatement stmt = connection.prepare(sql);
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
     * filter receives the account id, bound last because the SQL checks the dates first.
     */
    private static final List getJournalsJIdAndDateByDateAsFlow$lambda$0(String sql, long dateFrom, long dateTo,
            String filter, SQLiteConnection connection) {
        try {
            SQLiteStatement stmt = connection.prepare(sql);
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
     * Parameters arrive as account id, Mood value and LIKE pattern, in the order of the
     * placeholders, despite the names text and filter.
     */
    private static final List getJournalsJIdAndDateByTextAndActivityAsFlow$lambda$0(String sql, String text,
            int activity, String filter, SQLiteConnection connection) {
        try {
            SQLiteStatement stmt = connection.prepare(sql);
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
     * The favourite flag is compared with Favourite; 1 matches journals stored as starred.
     */
    private static final List getJournalsJIdAndDateByTextAndFavAsFlow$lambda$0(String sql, String text,
            int favourite, String filter, SQLiteConnection connection) {
        try {
            SQLiteStatement stmt = connection.prepare(sql);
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
     * Sentiment bounds are exclusive and bound as doubles; filter carries the LIKE pattern.
     */
    private static final List getJournalsJIdAndDateByTextAndSentimentAsFlow$lambda$0(String sql, String text,
            double sentimentFrom, double sentimentTo, String filter, SQLiteConnection connection) {
        try {
            SQLiteStatement stmt = connection.prepare(sql);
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
     * Joins tag; a journal linked twice to the same TWId yields two JIdAndDate entries.
     */
    private static final List getJournalsJIdAndDateByTextAndTagAsFlow$lambda$0(String sql, String text, int tagId,
            String filter, SQLiteConnection connection) {
        try {
            SQLiteStatement stmt = connection.prepare(sql);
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
     * Binds the account id and then the LIKE pattern.
     */
    private static final List getJournalsJIdAndDateByTextAsFlow$lambda$0(String sql, String text, String filter,
            SQLiteConnection connection) {
        try {
            SQLiteStatement stmt = connection.prepare(sql);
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
     * type is bound four times, once per CASE in ORDER BY, and limit at the sixth placeholder; jId
     * receives the account id. With type 'B1' and limit 10, the result is the ten rows with the
     * smallest DateModified, and rows with a NULL DateModified sort first.
     */
    private static final List getLimitedPartialJournalsAsFlow$lambda$0(String sql, String jId, String type,
            long limit, JournalDao_Impl impl, SQLiteConnection connection) {
        try {
            SQLiteStatement stmt = connection.prepare(sql);
            ArrayList list;
            try {
                stmt.bindText(1, jId);
                stmt.bindText(2, type);
                // All four CASE expressions compare the same key, so for a valid key exactly one
                // of them yields dates and the others yield NULL for every row.
                stmt.bindText(3, type);
                stmt.bindText(4, type);
                stmt.bindText(5, type);
                // LIMIT applies after ordering, so the limit picks the first rows of the chosen
                // sort.
                stmt.bindLong(6, limit);
                // Collect the journal ids first so the related media load in one pass.
                ArrayMap collectionMedia = new ArrayMap(0);
                ArrayMap collectionTagWordBag = new ArrayMap(0);
                while (stmt.step()) {
                    String key = stmt.getText(0);
                    if (!collectionMedia.containsKey(key)) {
                        collectionMedia.put(key, new ArrayList<>());
                    }
                    // One key read serves both maps, since both relations are keyed by the same
                    // JId.
                    if (!collectionTagWordBag.containsKey(key)) {
                        collectionTagWordBag.put(key, new ArrayList<>());
                    }
                }
                stmt.reset();
                impl.__fetchRelationshipMediaAscomJourneyAppMvvmModelsEntityMedia(connection, collectionMedia);
                impl.__fetchRelationshipTagWordBagAscomJourneyAppMvvmModelsEntityTagWordBag(connection,
                        collectionTagWordBag);
                list = new ArrayList<>();
                while (stmt.step()) {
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
                    // The partial layout leaves Text, PreviewText and LinkedAccountId null.
                    Journal journal = new Journal(journalId, null, dateModified, dateOfJournal, synced, googleFId,
                            googleVersion, null, address, musicArtist, musicTitle, lat, lon, null, mood, weatherId,
                            weatherDegreeC, weatherDescription, weatherIcon, weatherPlace, timezone, label, sentiment,
                            favourite, folder, journalType);
                    Object value = MapsKt.getValue(collectionMedia, stmt.getText(0));
                    List medias = (List) value;
                    List tagWordBags = (List) MapsKt.getValue(collectionTagWordBag, stmt.getText(0));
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

    /**
     * date receives the account id. Each Journal carries only JId and DateOfJournal, newest first.
     */
    private static final List getListOfJournalsForHwWatch$lambda$0(String sql, String date,
            SQLiteConnection connection) {
        try {
            SQLiteStatement stmt = connection.prepare(sql);
            ArrayList list;
            try {
                stmt.bindText(1, date);
                list = new ArrayList<>();
                while (stmt.step()) {
                    String journalId = stmt.getText(0);
                    // Column 1 is taken as DateOfJournal, so idDateOfJournalPair must select JId
                    // first and the date second.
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
     * Returns a list even though it matches a JId, so it holds one entry per row with that JId in
     * the account, usually zero or one. jId receives the account id and type receives the JId,
     * following the caller's argument order.
     */
    private static final List getPartialJournalObjectAsFlow$lambda$0(String sql, String jId, String type,
            JournalDao_Impl impl, SQLiteConnection connection) {
        try {
            SQLiteStatement stmt = connection.prepare(sql);
            ArrayList list;
            try {
                stmt.bindText(1, jId);
                stmt.bindText(2, type);
                // Collect the journal ids first so media and tag word bags load in one pass each.
                ArrayMap collectionMedia = new ArrayMap(0);
                ArrayMap collectionTagWordBag = new ArrayMap(0);
                while (stmt.step()) {
                    // Each relation map is keyed from its own read of column 0.
                    String mediaKey = stmt.getText(0);
                    if (!collectionMedia.containsKey(mediaKey)) {
                        collectionMedia.put(mediaKey, new ArrayList<>());
                    }
                    String tagWordBagKey = stmt.getText(0);
                    if (!collectionTagWordBag.containsKey(tagWordBagKey)) {
                        collectionTagWordBag.put(tagWordBagKey, new ArrayList<>());
                    }
                }
                stmt.reset();
                impl.__fetchRelationshipMediaAscomJourneyAppMvvmModelsEntityMedia(connection, collectionMedia);
                impl.__fetchRelationshipTagWordBagAscomJourneyAppMvvmModelsEntityTagWordBag(connection,
                        collectionTagWordBag);
                list = new ArrayList<>();
                while (stmt.step()) {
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
                    Object mediaValue = MapsKt.getValue(collectionMedia, stmt.getText(0));
                    List medias = (List) mediaValue;
                    Object tagWordBagValue = MapsKt.getValue(collectionTagWordBag, stmt.getText(0));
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

   /**
    * Holds getRequiredConverters, which reports that this DAO needs no type converters.
    */
   public static final JournalDao_Impl.Companion Companion = new JournalDao_Impl.Companion((DefaultConstructorMarker)null);
   /**
    * The database every performSuspending, performBlocking and createFlow call in this class runs
    * against.
    */
   private final RoomDatabase __db;
   /**
    * Created once in the constructor and reused by every insertJournal call. It binds all 26
    * fields in the insert column order.
    */
   private final EntityInsertAdapter __insertAdapterOfJournal;
   /**
    * Used by updateJournal. Its statement binds the 26 fields and then the JId again for the WHERE
    * clause.
    */
   private final EntityDeleteOrUpdateAdapter __updateAdapterOfJournal;

   /**
    * Only stores the database and creates the two adapters; no statement is prepared until a
    * method runs.
    */
   public JournalDao_Impl(RoomDatabase __db) {
      this.__db = __db;
      this.__insertAdapterOfJournal = new InsertAdapter();
      this.__updateAdapterOfJournal = new UpdateAdapter();
   }

   /**
    * Deletes every journal of every account. No argument is bound, because execute$lambda$0 skips
    * binding when arg is null.
    */
   public static Unit runDeleteAllJournals(SQLiteConnection _connection) {
      return execute$lambda$0("DELETE FROM journal", null, _connection);
   }

   /**
    * Deletes only rows whose linkedAccountId is the empty string. Rows with a NULL id are kept,
    * because NULL does not equal ''.
    */
   public static Unit runDeleteDefaultJournalLinkedAccountId(SQLiteConnection _connection) {
      return execute$lambda$0("DELETE FROM journal WHERE linkedAccountId = ''", null, _connection);
   }

   /**
    * Deletes the row with the given JId; the parameter named xmlId is that JId.
    */
   public static Unit runRemoveJournal(String xmlId, SQLiteConnection _connection) {
      return execute$lambda$0("DELETE FROM journal WHERE JId = ?", xmlId, _connection);
   }

   /**
    * Moves rows whose account id is the empty string to the given account. Rows with any other id,
    * or with NULL, are left untouched.
    */
   public static Unit runUpdateDefaultJournalLinkedAccountId(String linkedAccountId, SQLiteConnection _connection) {
      return execute$lambda$0("UPDATE journal SET linkedAccountId = ? WHERE linkedAccountId = ''", linkedAccountId, _connection);
   }

   /**
    * insertAndReturnId returns the SQLite row id of the inserted row. Under OR REPLACE, a
    * conflicting row is removed first and the new row gets its own row id.
    */
   public static long runInsertJournal(JournalDao_Impl impl, Journal journal, SQLiteConnection _connection) {
      return impl.__insertAdapterOfJournal.insertAndReturnId(_connection, journal);
   }

   /**
    * handle returns the number of rows changed, which is 0 when no row has the journal's JId.
    */
   public static int runUpdateJournal(JournalDao_Impl impl, Journal journal, SQLiteConnection _connection) {
      return impl.__updateAdapterOfJournal.handle(_connection, journal);
   }

   /**
    * The column list is spliced from JournalDao.Companion.idDateOfJournalPair, and LinkedAccountId
    * is appended as the third column, which the lambda reads into the fourteenth constructor slot.
    */
   public static List runGetAllBareJournalsAsJIdsWithMedias(String linkedAccountId, long fromDate, long toDate, JournalDao_Impl impl, SQLiteConnection _connection) {
      return getAllBareJournalsAsJIdsWithMedias$lambda$0("SELECT " + JournalDao.Companion.idDateOfJournalPair + ", LinkedAccountId FROM journal WHERE LinkedAccountId = ? AND (DateOfJournal >= ? AND DateOfJournal <= ?) ORDER BY DateOfJournal DESC", linkedAccountId, fromDate, toDate, impl, _connection);
   }

   /**
    * No account filter: this counts rows across all accounts.
    */
   public static int runGetAllJournalCountAsFlow(SQLiteConnection _connection) {
      return getAllJournalCountAsFlow$lambda$0("SELECT COUNT(JId) FROM journal", _connection);
   }

   /**
    * Dates first, then the account, matching the order of the WHERE clause.
    */
   public static List runGetAllJournalJIds(long fromDate, long toDate, String linkedAccountId, SQLiteConnection _connection) {
      return getAllJournalJIds$lambda$0("SELECT JId FROM journal WHERE DateOfJournal >= ? AND DateOfJournal <= ? AND LinkedAccountId = ? ORDER BY DateOfJournal DESC", fromDate, toDate, linkedAccountId, _connection);
   }

   /**
    * Same filter and order as runGetAllJournalJIds, but it selects Sentiment.
    */
   public static List runGetAllJournalSentiments(long fromDate, long toDate, String linkedAccountId, SQLiteConnection _connection) {
      return getAllJournalSentiments$lambda$0("SELECT Sentiment FROM journal WHERE DateOfJournal >= ? AND DateOfJournal <= ? AND LinkedAccountId = ? ORDER BY DateOfJournal DESC", fromDate, toDate, linkedAccountId, _connection);
   }

   /**
    * SELECT * lets the lambda find each column by name.
    */
   public static List runGetAllJournalsAsFlow(String linkedAccountId, long fromDate, long toDate, JournalDao_Impl impl, SQLiteConnection _connection) {
      return getAllJournalsAsFlow$lambda$0("SELECT * FROM journal WHERE LinkedAccountId = ? AND (DateOfJournal >= ? AND DateOfJournal <= ?) ORDER BY DateOfJournal DESC", linkedAccountId, fromDate, toDate, impl, _connection);
   }

   /**
    * Same range filter as runGetAllBareJournalsAsJIdsWithMedias, but it reads the partial column
    * list.
    */
   public static List runGetAllJournalsAsJIdsWithMedias(String linkedAccountId, long fromDate, long toDate, JournalDao_Impl impl, SQLiteConnection _connection) {
      return getAllJournalsAsJIdsWithMedias$lambda$0("SELECT " + JournalDao.Companion.partial + " FROM journal WHERE LinkedAccountId = ? AND (DateOfJournal >= ? AND DateOfJournal <= ?) ORDER BY DateOfJournal DESC", linkedAccountId, fromDate, toDate, impl, _connection);
   }

   /**
    * JIds only, newest first, with no date limit.
    */
   public static List runGetAllJournalsJId(String linkedAccountId, SQLiteConnection _connection) {
      return getAllJournalsJId$lambda$0("SELECT JId FROM journal WHERE LinkedAccountId = ? ORDER BY DateOfJournal DESC", linkedAccountId, _connection);
   }

   /**
    * idDateModifiedPair supplies the two columns the lambda reads as JId and DateModified.
    */
   public static List runGetAllJournalsJIdAndDateAsFlow(String linkedAccountId, SQLiteConnection _connection) {
      return getAllJournalsJIdAndDateAsFlow$lambda$0("SELECT " + JournalDao.Companion.idDateModifiedPair + " FROM journal WHERE LinkedAccountId = ? ORDER BY DateOfJournal DESC", linkedAccountId, _connection);
   }

   /**
    * Identical SQL to runGetAllJournalsJId; only the calling path differs.
    */
   public static List runGetAllJournalsJIdAsFlow(String linkedAccountId, SQLiteConnection _connection) {
      return getAllJournalsJIdAsFlow$lambda$0("SELECT JId FROM journal WHERE LinkedAccountId = ? ORDER BY DateOfJournal DESC", linkedAccountId, _connection);
   }

   /**
    * OFFSET counts rows skipped after ordering. In SQLite a negative LIMIT means no upper bound.
    */
   public static List runGetAllJournalsWithLimitAndOffset(String linkedAccountId, long limit, long offset, JournalDao_Impl impl, SQLiteConnection _connection) {
      return getAllJournalsWithLimitAndOffset$lambda$0("SELECT * FROM journal WHERE LinkedAccountId = ? ORDER BY DateOfJournal DESC LIMIT ? OFFSET ?", linkedAccountId, limit, offset, impl, _connection);
   }

   /**
    * Passes Long, Long and String in an Object array; partialJournals$lambda$0 picks bindLong for
    * the boxed Longs and bindText for the id.
    */
   public static List runGetAllPartialJournalWithMediasAndTagWordBagsByDate(long fromDate, long toDate, String linkedAccountId, JournalDao_Impl impl, SQLiteConnection _connection) {
      return partialJournals$lambda$0("SELECT " + JournalDao.Companion.partial + " FROM journal WHERE DateOfJournal >= ? AND DateOfJournal <= ?\n        AND LinkedAccountId = ? ORDER BY DateOfJournal DESC", new Object[]{fromDate, toDate, linkedAccountId}, impl, _connection);
   }

   /**
    * fromDate and toDate box as Long and the sentiment bounds as Double, so each reaches the right
    * bind method in partialJournals$lambda$0.
    */
   public static List runGetAllPartialJournalWithMediasAndTagWordBagsByDateAndSentiment(long fromDate, long toDate, double sentimentValueFrom, double sentimentValueTo, String linkedAccountId, JournalDao_Impl impl, SQLiteConnection _connection) {
      return partialJournals$lambda$0("SELECT " + JournalDao.Companion.partial + " FROM journal WHERE DateOfJournal >= ? AND DateOfJournal <= ?\n        AND Sentiment > ? AND Sentiment < ?\n        AND LinkedAccountId = ? ORDER BY DateOfJournal DESC", new Object[]{fromDate, toDate, sentimentValueFrom, sentimentValueTo, linkedAccountId}, impl, _connection);
   }

   /**
    * text carries the sort key ("A0" journal date descending, "A1" ascending, "B0"/"B1" the same by
    * modification date).
    */
   public static List runGetAllPartialJournalsAsFlow(String linkedAccountId, String text, JournalDao_Impl impl, SQLiteConnection _connection) {
      // Each CASE gives NULL for every row unless the key matches, so only one sort term varies.
      // With 'A1', only the second term has values, and the rows come out by DateOfJournal
      // ascending. A key outside the four leaves every term NULL, and the row order is
      // unspecified.
      return partialJournals$lambda$0("SELECT " + JournalDao.Companion.partial + "\n        FROM journal WHERE LinkedAccountId = ? ORDER BY \n        CASE ? WHEN 'A0' THEN DateOfJournal END DESC,\n        CASE ? WHEN 'A1' THEN DateOfJournal END ASC,\n        CASE ? WHEN 'B0' THEN DateModified END DESC,\n        CASE ? WHEN 'B1' THEN DateModified END ASC", new Object[]{linkedAccountId, text, text, text, text}, impl, _connection);
   }

   /**
    * activity is compared with Mood; the boxed Integer binds through bindLong.
    */
   public static List runGetAllPartialJournalsWithActivity(String linkedAccountId, int activity, JournalDao_Impl impl, SQLiteConnection _connection) {
      return partialJournals$lambda$0("SELECT " + JournalDao.Companion.partial + " FROM journal WHERE LinkedAccountId = ? AND Mood = ? ORDER BY DateOfJournal DESC", new Object[]{linkedAccountId, activity}, impl, _connection);
   }

   /**
    * fav is compared with Favourite, which the adapters store as 1 or 0.
    */
   public static List runGetAllPartialJournalsWithFav(String linkedAccountId, int fav, JournalDao_Impl impl, SQLiteConnection _connection) {
      return partialJournals$lambda$0("SELECT " + JournalDao.Companion.partial + " FROM journal WHERE LinkedAccountId = ? AND Favourite = ? ORDER BY DateOfJournal DESC", new Object[]{linkedAccountId, fav}, impl, _connection);
   }

   /**
    * Exclusive sentiment bounds, with no date filter.
    */
   public static List runGetAllPartialJournalsWithSentiment(String linkedAccountId, double sentimentValueFrom, double sentimentValueTo, JournalDao_Impl impl, SQLiteConnection _connection) {
      return getAllPartialJournalsWithSentiment$lambda$0("SELECT " + JournalDao.Companion.partial + " FROM journal WHERE LinkedAccountId = ? AND Sentiment > ? \n        AND Sentiment < ? ORDER BY DateOfJournal DESC", linkedAccountId, sentimentValueFrom, sentimentValueTo, impl, _connection);
   }

   /**
    * The j. prefix is joined to the front of the partial string, qualifying its first column with
    * the journal alias.
    */
   public static List runGetAllPartialJournalsWithTag(String linkedAccountId, int tag, JournalDao_Impl impl, SQLiteConnection _connection) {
      return getAllPartialJournalsWithTag$lambda$0("SELECT j." + JournalDao.Companion.partial + " FROM journal AS j JOIN tag AS t ON j.JId = t.JId WHERE LinkedAccountId = ?\n        AND t.TWId = ? ORDER BY DateOfJournal DESC", linkedAccountId, tag, impl, _connection);
   }

   /**
    * The pattern is bound unmodified; wildcards come from the caller.
    */
   public static List runGetAllPartialJournalsWithText(String linkedAccountId, String text, JournalDao_Impl impl, SQLiteConnection _connection) {
      return getAllPartialJournalsWithText$lambda$0("SELECT " + JournalDao.Companion.partial + " FROM journal WHERE LinkedAccountId = ? AND Text LIKE ? ORDER BY DateOfJournal DESC", linkedAccountId, text, impl, _connection);
   }

   /**
    * The SQL orders its placeholders as account, Mood, pattern, and the call passes them in that
    * order.
    */
   public static List runGetAllPartialJournalsWithTextAndActivity(String linkedAccountId, int activity, String text, JournalDao_Impl impl, SQLiteConnection _connection) {
      return getAllPartialJournalsWithTextAndActivity$lambda$0("SELECT " + JournalDao.Companion.partial + " FROM journal WHERE LinkedAccountId = ? AND Mood = ? AND Text LIKE ? ORDER BY DateOfJournal DESC", linkedAccountId, activity, text, impl, _connection);
   }

   /**
    * Account, favourite flag, pattern, in placeholder order.
    */
   public static List runGetAllPartialJournalsWithTextAndFav(String linkedAccountId, int fav, String text, JournalDao_Impl impl, SQLiteConnection _connection) {
      return getAllPartialJournalsWithTextAndFav$lambda$0("SELECT " + JournalDao.Companion.partial + " FROM journal WHERE LinkedAccountId = ? AND Favourite = ? AND Text LIKE ? ORDER BY DateOfJournal DESC", linkedAccountId, fav, text, impl, _connection);
   }

   /**
    * Account, the two sentiment bounds, then the pattern.
    */
   public static List runGetAllPartialJournalsWithTextAndSentiment(String linkedAccountId, double sentimentValueFrom, double sentimentValueTo, String text, JournalDao_Impl impl, SQLiteConnection _connection) {
      return getAllPartialJournalsWithTextAndSentiment$lambda$0("SELECT " + JournalDao.Companion.partial + " FROM journal WHERE LinkedAccountId = ? AND Sentiment > ? AND Sentiment < ? AND Text LIKE ? ORDER BY DateOfJournal DESC", linkedAccountId, sentimentValueFrom, sentimentValueTo, text, impl, _connection);
   }

   /**
    * Same SQL as runGetJournalByJId, but its lambda also loads both relations.
    */
   public static JournalWithMediasAndTagWordBags runGetFullJournalWithMediasAndTagWordBagsByJId(String xmlId, JournalDao_Impl impl, SQLiteConnection _connection) {
      return getFullJournalWithMediasAndTagWordBagsByJId$lambda$0("SELECT * FROM journal WHERE JId = ? LIMIT 1", xmlId, impl, _connection);
   }

   /**
    * GoogleFId first, then the account, as in the WHERE clause.
    */
   public static Journal runGetJournalByGoogleFId(String googleFId, String linkedAccountId, SQLiteConnection _connection) {
      return getJournalByGoogleFId$lambda$0("SELECT * FROM journal WHERE GoogleFId = ? AND LinkedAccountId = ? LIMIT 1", googleFId, linkedAccountId, _connection);
   }

   /**
    * The full row by JId, with no relations.
    */
   public static Journal runGetJournalByJId(String xmlId, SQLiteConnection _connection) {
      return getJournalByJId$lambda$0("SELECT * FROM journal WHERE JId = ? LIMIT 1", xmlId, _connection);
   }

   /**
    * isDeleted carries the row limit.
    */
   public static List runGetJournalBySync(int sync, String linkedAccountId, long isDeleted, JournalDao_Impl impl, SQLiteConnection _connection) {
      // ORDER BY JId ASC makes the limited slice the same on repeated calls while the matching
      // rows stay unchanged.
      return getJournalBySync$lambda$0("SELECT * FROM journal WHERE Synced = ? AND LinkedAccountId = ? ORDER BY JId ASC LIMIT ?", sync, linkedAccountId, isDeleted, impl, _connection);
   }

   /**
    * This and runGetJournalCountAsFlow run identical SQL through separate lambdas.
    */
   public static int runGetJournalCount(String linkedAccountId, SQLiteConnection _connection) {
      return getJournalCount$lambda$0("SELECT COUNT(JId) FROM journal WHERE LinkedAccountId = ?", linkedAccountId, _connection);
   }

   public static int runGetJournalCountAsFlow(String linkedAccountId, SQLiteConnection _connection) {
      return getJournalCountAsFlow$lambda$0("SELECT COUNT(JId) FROM journal WHERE LinkedAccountId = ?", linkedAccountId, _connection);
   }

   /**
    * Inclusive date range, one account.
    */
   public static int runGetJournalCountByDate(long fromDate, long toDate, String linkedAccountId, SQLiteConnection _connection) {
      return getJournalCountByDate$lambda$0("SELECT COUNT(JId) FROM journal WHERE DateOfJournal >= ? AND DateOfJournal <= ? AND LinkedAccountId = ?", fromDate, toDate, linkedAccountId, _connection);
   }

   /**
    * The status is compared with Synced.
    */
   public static int runGetJournalCountBySyncStatusAsFlow(int status, String linkedAccountId, SQLiteConnection _connection) {
      return getJournalCountBySyncStatusAsFlow$lambda$0("SELECT COUNT(JId) FROM journal WHERE Synced = ? AND LinkedAccountId = ?", status, linkedAccountId, _connection);
   }

   /**
    * DESC ordering: this returns the greatest DateOfJournal.
    */
   public static Long runGetJournalFirstDate(String linkedAccountId, SQLiteConnection _connection) {
      return getJournalFirstDate$lambda$0("SELECT DateOfJournal FROM journal WHERE LinkedAccountId = ? ORDER BY DateOfJournal DESC LIMIT 1", linkedAccountId, _connection);
   }

   public static Long runGetJournalFirstDateAsFlow(String linkedAccountId, SQLiteConnection _connection) {
      return getJournalFirstDateAsFlow$lambda$0("SELECT DateOfJournal FROM journal WHERE LinkedAccountId = ? ORDER BY DateOfJournal DESC LIMIT 1", linkedAccountId, _connection);
   }

   /**
    * No ORDER BY, so the result order is not fixed.
    */
   public static List runGetJournalJIdsByTWId(int twId, long fromDate, long toDate, String linkedAccountId, SQLiteConnection _connection) {
      return getJournalJIdsByTWId$lambda$0("SELECT j.JId, j.DateOfJournal FROM journal AS j JOIN tag AS t ON j.JId = t.JId WHERE t.TWId = ? AND j.DateOfJournal >= ? AND j.DateOfJournal <= ? AND j.LinkedAccountId = ?", twId, fromDate, toDate, linkedAccountId, _connection);
   }

   /**
    * ASC ordering: this returns the smallest DateOfJournal, or null when a NULL date sorts first.
    */
   public static Long runGetJournalLastDate(String linkedAccountId, SQLiteConnection _connection) {
      return getJournalLastDate$lambda$0("SELECT DateOfJournal FROM journal WHERE LinkedAccountId = ? ORDER BY DateOfJournal ASC LIMIT 1", linkedAccountId, _connection);
   }

   public static Long runGetJournalLastDateAsFlow(String linkedAccountId, SQLiteConnection _connection) {
      return getJournalLastDateAsFlow$lambda$0("SELECT DateOfJournal FROM journal WHERE LinkedAccountId = ? ORDER BY DateOfJournal ASC LIMIT 1", linkedAccountId, _connection);
   }

   /**
    * Coordinates for every journal of the account, with no bounding box.
    */
   public static List runGetJournalMapAsFlow(String linkedAccountId, JournalDao_Impl impl, SQLiteConnection _connection) {
      return getJournalMapAsFlow$lambda$0("SELECT JId, Lat, Lon FROM journal WHERE LinkedAccountId = ?", linkedAccountId, impl, _connection);
   }

   /**
    * The argument is bound into the JId placeholder.
    */
   public static String runGetJournalPreviewText(String linkedAccountId, SQLiteConnection _connection) {
      return getJournalPreviewText$lambda$0("SELECT PreviewText FROM journal WHERE JId = ? LIMIT 1", linkedAccountId, _connection);
   }

   /**
    * Only Favourite values equal to 1 are counted.
    */
   public static int runGetJournalStarredCount(String linkedAccountId, SQLiteConnection _connection) {
      return getJournalStarredCount$lambda$0("SELECT COUNT(JId) FROM journal WHERE Favourite = 1 AND LinkedAccountId = ?", linkedAccountId, _connection);
   }

   /**
    * Reads Text alone, wrapped in JournalText.
    */
   public static JournalText runGetJournalTextByJIdAsFlow(String xmlId, SQLiteConnection _connection) {
      return getJournalTextByJIdAsFlow$lambda$0("SELECT Text FROM journal WHERE JId = ? LIMIT 1", xmlId, _connection);
   }

   /**
    * DISTINCT removes repeated moods; IS NOT NULL drops empty ones.
    */
   public static List runGetJournalUniqueActivities(String linkedAccountId, SQLiteConnection _connection) {
      return getJournalUniqueActivities$lambda$0("SELECT DISTINCT Mood FROM journal WHERE LinkedAccountId = ? AND Mood IS NOT NULL", linkedAccountId, _connection);
   }

   public static List runGetJournalUniqueActivitiesAsFlow(String linkedAccountId, SQLiteConnection _connection) {
      return getJournalUniqueActivitiesAsFlow$lambda$0("SELECT DISTINCT Mood FROM journal WHERE LinkedAccountId = ? AND Mood IS NOT NULL", linkedAccountId, _connection);
   }

   /**
    * The partial list, so Text, PreviewText and LinkedAccountId stay null in the result.
    */
   public static JournalWithMediasAndTagWordBags runGetJournalWithMediasAndTagWordBagsByJId(String xmlId, JournalDao_Impl impl, SQLiteConnection _connection) {
      return getJournalWithMediasAndTagWordBagsByJId$lambda$0("SELECT " + JournalDao.Companion.partial + " FROM journal WHERE JId = ? LIMIT 1", xmlId, impl, _connection);
   }

   public static JournalWithMediasAndTagWordBags runGetJournalWithMediasAndTagWordBagsByJIdAsFlow(String xmlId, JournalDao_Impl impl, SQLiteConnection _connection) {
      return getJournalWithMediasAndTagWordBagsByJIdAsFlow$lambda$0("SELECT " + JournalDao.Companion.partial + " FROM journal WHERE JId = ? LIMIT 1", xmlId, impl, _connection);
   }

   /**
    * Full row, media only.
    */
   public static JournalWithMedias runGetJournalWithMediasByJId(String xmlId, JournalDao_Impl impl, SQLiteConnection _connection) {
      return getJournalWithMediasByJId$lambda$0("SELECT * FROM journal WHERE JId = ? LIMIT 1", xmlId, impl, _connection);
   }

   /**
    * Full row, tag word bags only, matched by GoogleFId and account.
    */
   public static JournalWithTagWordBags runGetJournalWithTagWordBagsByGoogleFId(String googleFId, String linkedAccountId, JournalDao_Impl impl, SQLiteConnection _connection) {
      return getJournalWithTagWordBagsByGoogleFId$lambda$0("SELECT * FROM journal WHERE GoogleFId = ? AND LinkedAccountId = ? LIMIT 1", googleFId, linkedAccountId, impl, _connection);
   }

   /**
    * Full row by JId, tag word bags only.
    */
   public static JournalWithTagWordBags runGetJournalWithTagWordBagsByJId(String xmlId, JournalDao_Impl impl, SQLiteConnection _connection) {
      return getJournalWithTagWordBagsByJId$lambda$0("SELECT * FROM journal WHERE JId = ? LIMIT 1", xmlId, impl, _connection);
   }

   /**
    * Inclusive box on Lat and Lon, then the account id at the fifth placeholder.
    */
   public static List runGetJournalsJIdAndDateByBoundAsFlow(double minLat, double maxLat, double minLng, double maxLng, String linkedAccountId, SQLiteConnection _connection) {
      return getJournalsJIdAndDateByBoundAsFlow$lambda$0("SELECT " + JournalDao.Companion.idDateModifiedPair + " FROM journal WHERE Lat >= ? AND Lat <= ? AND Lon >= ? AND Lon <= ? AND linkedAccountId = ? ORDER BY DateOfJournal DESC", minLat, maxLat, minLng, maxLng, linkedAccountId, _connection);
   }

   /**
    * Account, inclusive dates, exclusive sentiments, then Mood, in placeholder order.
    */
   public static List runGetJournalsJIdAndDateByDateAndSentimentAndActivityAsFlow(String linkedAccountId, long fromDate, long toDate, double sentimentValueFrom, double sentimentValueTo, int activity, SQLiteConnection _connection) {
      return getJournalsJIdAndDateByDateAndSentimentAndActivityAsFlow$lambda$0("SELECT " + JournalDao.Companion.idDateModifiedPair + " FROM journal WHERE LinkedAccountId = ? AND DateOfJournal >= ? AND DateOfJournal <= ? AND Sentiment > ? AND Sentiment < ? AND Mood = ? ORDER BY DateOfJournal DESC", linkedAccountId, fromDate, toDate, sentimentValueFrom, sentimentValueTo, activity, _connection);
   }

   /**
    * Address must equal locality exactly.
    */
   public static List runGetJournalsJIdAndDateByDateAndSentimentAndLocationAsFlow(String linkedAccountId, long fromDate, long toDate, double sentimentValueFrom, double sentimentValueTo, String locality, SQLiteConnection _connection) {
      return getJournalsJIdAndDateByDateAndSentimentAndLocationAsFlow$lambda$0("SELECT " + JournalDao.Companion.idDateModifiedPair + " FROM journal WHERE LinkedAccountId = ? AND DateOfJournal >= ? AND DateOfJournal <= ? AND Sentiment > ? AND Sentiment < ? AND Address = ? ORDER BY DateOfJournal DESC", linkedAccountId, fromDate, toDate, sentimentValueFrom, sentimentValueTo, locality, _connection);
   }

   /**
    * Joins tag, so repeated tag rows repeat journals.
    */
   public static List runGetJournalsJIdAndDateByDateAndSentimentAndTagAsFlow(String linkedAccountId, long fromDate, long toDate, double sentimentValueFrom, double sentimentValueTo, int tag, SQLiteConnection _connection) {
      return getJournalsJIdAndDateByDateAndSentimentAndTagAsFlow$lambda$0("SELECT j.JId, j.DateModified FROM journal AS j JOIN tag AS t ON j.JId = t.JId WHERE LinkedAccountId = ? AND j.DateOfJournal >= ? AND j.DateOfJournal <= ? AND j.Sentiment > ? AND j.Sentiment < ? AND t.TWId = ? ORDER BY DateOfJournal DESC", linkedAccountId, fromDate, toDate, sentimentValueFrom, sentimentValueTo, tag, _connection);
   }

   /**
    * weather is compared with WeatherIcon.
    */
   public static List runGetJournalsJIdAndDateByDateAndSentimentAndWeatherAsFlow(String linkedAccountId, long fromDate, long toDate, double sentimentValueFrom, double sentimentValueTo, String weather, SQLiteConnection _connection) {
      return getJournalsJIdAndDateByDateAndSentimentAndWeatherAsFlow$lambda$0("SELECT " + JournalDao.Companion.idDateModifiedPair + " FROM journal WHERE LinkedAccountId = ? AND DateOfJournal >= ? AND DateOfJournal <= ? AND Sentiment > ? AND Sentiment < ? AND WeatherIcon = ? ORDER BY DateOfJournal DESC", linkedAccountId, fromDate, toDate, sentimentValueFrom, sentimentValueTo, weather, _connection);
   }

   /**
    * Dates first, account last.
    */
   public static List runGetJournalsJIdAndDateByDateAsFlow(long fromDate, long toDate, String linkedAccountId, SQLiteConnection _connection) {
      return getJournalsJIdAndDateByDateAsFlow$lambda$0("SELECT " + JournalDao.Companion.idDateModifiedPair + " FROM journal WHERE DateOfJournal >= ? AND DateOfJournal <= ? AND LinkedAccountId = ? ORDER BY DateOfJournal DESC", fromDate, toDate, linkedAccountId, _connection);
   }

   /**
    * Account, favourite flag, pattern.
    */
   public static List runGetJournalsJIdAndDateByTextAndFavAsFlow(String linkedAccountId, int fav, String text, SQLiteConnection _connection) {
      return getJournalsJIdAndDateByTextAndFavAsFlow$lambda$0("SELECT " + JournalDao.Companion.idDateModifiedPair + " FROM journal WHERE LinkedAccountId = ? AND Favourite = ? AND Text LIKE ? ORDER BY DateOfJournal DESC", linkedAccountId, fav, text, _connection);
   }

   /**
    * Account, exclusive sentiment bounds, pattern.
    */
   public static List runGetJournalsJIdAndDateByTextAndSentimentAsFlow(String linkedAccountId, double sentimentValueFrom, double sentimentValueTo, String text, SQLiteConnection _connection) {
      return getJournalsJIdAndDateByTextAndSentimentAsFlow$lambda$0("SELECT " + JournalDao.Companion.idDateModifiedPair + " FROM journal WHERE LinkedAccountId = ? AND Sentiment > ? AND Sentiment < ? AND Text LIKE ? ORDER BY DateOfJournal DESC", linkedAccountId, sentimentValueFrom, sentimentValueTo, text, _connection);
   }

   /**
    * Account, TWId, pattern; the join can repeat a journal.
    */
   public static List runGetJournalsJIdAndDateByTextAndTagAsFlow(String linkedAccountId, int tag, String text, SQLiteConnection _connection) {
      return getJournalsJIdAndDateByTextAndTagAsFlow$lambda$0("SELECT j.JId, j.DateModified FROM journal AS j JOIN tag AS t ON j.JId = t.JId WHERE LinkedAccountId = ? AND t.TWId = ? AND j.Text LIKE ? ORDER BY DateOfJournal DESC", linkedAccountId, tag, text, _connection);
   }

   /**
    * Account then pattern.
    */
   public static List runGetJournalsJIdAndDateByTextAsFlow(String linkedAccountId, String text, SQLiteConnection _connection) {
      return getJournalsJIdAndDateByTextAsFlow$lambda$0("SELECT " + JournalDao.Companion.idDateModifiedPair + " FROM journal WHERE LinkedAccountId = ? AND Text LIKE ? ORDER BY DateOfJournal DESC", linkedAccountId, text, _connection);
   }

   /**
    * text carries the sort key, as in runGetAllPartialJournalsAsFlow.
    */
   public static List runGetLimitedPartialJournalsAsFlow(String linkedAccountId, String text, long limit, JournalDao_Impl impl, SQLiteConnection _connection) {
      // The lambda binds text to all four CASE placeholders and limit to the sixth.
      return getLimitedPartialJournalsAsFlow$lambda$0("SELECT " + JournalDao.Companion.partial + "\n        FROM journal WHERE LinkedAccountId = ? ORDER BY \n        CASE ? WHEN 'A0' THEN DateOfJournal END DESC,\n        CASE ? WHEN 'A1' THEN DateOfJournal END ASC,\n        CASE ? WHEN 'B0' THEN DateModified END DESC,\n        CASE ? WHEN 'B1' THEN DateModified END ASC\n        LIMIT ?", linkedAccountId, text, limit, impl, _connection);
   }

   /**
    * idDateOfJournalPair gives the JId and DateOfJournal read by the lambda.
    */
   public static List runGetListOfJournalsForHwWatch(String linkedAccountId, SQLiteConnection _connection) {
      return getListOfJournalsForHwWatch$lambda$0("SELECT " + JournalDao.Companion.idDateOfJournalPair + " FROM journal WHERE LinkedAccountId = ? ORDER BY DateOfJournal DESC", linkedAccountId, _connection);
   }

   /**
    * linkedAccountId fills the first placeholder and xmlId the JId placeholder.
    */
   public static List runGetPartialJournalObjectAsFlow(String linkedAccountId, String xmlId, JournalDao_Impl impl, SQLiteConnection _connection) {
      return getPartialJournalObjectAsFlow$lambda$0("SELECT " + JournalDao.Companion.partial + " FROM journal WHERE LinkedAccountId = ? AND JId = ? ORDER BY DateOfJournal DESC", linkedAccountId, xmlId, impl, _connection);
   }

   /**
    * Same SQL and arguments as runGetAllPartialJournalWithMediasAndTagWordBagsByDate; only the
    * calling path differs, here a Flow.
    */
   public static List runGetPartialJournalsByDateAsFlow(long fromDate, long toDate, String linkedAccountId, JournalDao_Impl impl, SQLiteConnection _connection) {
      return partialJournals$lambda$0("SELECT " + JournalDao.Companion.partial + " FROM journal WHERE DateOfJournal >= ? AND DateOfJournal <= ?\n        AND LinkedAccountId = ? ORDER BY DateOfJournal DESC", new Object[]{fromDate, toDate, linkedAccountId}, impl, _connection);
   }

   // Runs one write that takes at most one text argument.
   private static final Unit execute$lambda$0(String sql, String arg, SQLiteConnection _connection) {
      // Only one placeholder can be bound, at index 1. A null arg means the SQL has no placeholder
      // at all.
      SQLiteStatement _stmt = _connection.prepare(sql);
      try {
         if (arg != null) {
            _stmt.bindText(1, arg);
         }
         // A write produces no rows, so a single step runs it to completion.
         _stmt.step();
         return Unit.INSTANCE;
      } finally {
         _stmt.close();
      }
   }

   /**
    * Binds args in order and reads the partial column layout of JournalDao.Companion.partial, with
    * each journal's medias and tag word bags.
    */
   private static final List partialJournals$lambda$0(String sql, Object[] args, JournalDao_Impl impl, SQLiteConnection _connection) {
      // There is no catch here, so a failure reaches the caller as thrown, after finally closes
      // the statement.
      SQLiteStatement _stmt = _connection.prepare(sql);
      try {
         // The bind index is the array position plus one. Strings go to bindText, Double to
         // bindDouble, and anything else is unboxed as a Number into bindLong, so Long and Integer
         // both bind as integers. Every element must be non-null.
         for (int i = 0; i < args.length; i++) {
            Object arg = args[i];
            if (arg instanceof String) {
               _stmt.bindText(i + 1, (String) arg);
            } else if (arg instanceof Double) {
               _stmt.bindDouble(i + 1, (Double) arg);
            } else {
               _stmt.bindLong(i + 1, ((Number) arg).longValue());
            }
         }
         ArrayMap _collectionMedia = new ArrayMap(0);
         ArrayMap _collectionTagWordBags = new ArrayMap(0);
         // One key read serves both maps.
         while (_stmt.step()) {
            String _key = _stmt.getText(0);
            if (!_collectionMedia.containsKey(_key)) {
               _collectionMedia.put(_key, new ArrayList<>());
            }
            if (!_collectionTagWordBags.containsKey(_key)) {
               _collectionTagWordBags.put(_key, new ArrayList<>());
            }
         }
         // The bound arguments persist across reset for the second pass.
         _stmt.reset();
         impl.__fetchRelationshipMediaAscomJourneyAppMvvmModelsEntityMedia(_connection, _collectionMedia);
         impl.__fetchRelationshipTagWordBagAscomJourneyAppMvvmModelsEntityTagWordBag(_connection, _collectionTagWordBags);
         ArrayList _result = new ArrayList();
         while (_stmt.step()) {
            // Favourite is read once into _favourite so the constructor call can test it for null
            // before comparing it with 0.
            Integer _favourite = _stmt.isNull(13) ? null : (int) _stmt.getLong(13);
            // Arguments follow constructor order while the reads follow column positions: slot
            // five reads column 6, slot six column 4, slot twenty-one column 3, and slot
            // twenty-four the Favourite value. The three nulls are Text, PreviewText and
            // LinkedAccountId.
            Journal _journal = new Journal(_stmt.getText(0), null, _stmt.isNull(1) ? null : _stmt.getLong(1),
                  _stmt.isNull(2) ? null : _stmt.getLong(2), _stmt.isNull(6) ? null : (int) _stmt.getLong(6),
                  _stmt.isNull(4) ? null : _stmt.getText(4), _stmt.isNull(5) ? null : _stmt.getLong(5), null,
                  _stmt.isNull(9) ? null : _stmt.getText(9), _stmt.isNull(7) ? null : _stmt.getText(7),
                  _stmt.isNull(8) ? null : _stmt.getText(8), _stmt.isNull(10) ? null : _stmt.getDouble(10),
                  _stmt.isNull(11) ? null : _stmt.getDouble(11), null, _stmt.isNull(12) ? null : (int) _stmt.getLong(12),
                  _stmt.isNull(17) ? null : (int) _stmt.getLong(17), _stmt.isNull(18) ? null : _stmt.getDouble(18),
                  _stmt.isNull(19) ? null : _stmt.getText(19), _stmt.isNull(20) ? null : _stmt.getText(20),
                  _stmt.isNull(21) ? null : _stmt.getText(21), _stmt.isNull(3) ? null : _stmt.getText(3),
                  _stmt.isNull(15) ? null : _stmt.getText(15), _stmt.isNull(14) ? null : _stmt.getDouble(14),
                  _favourite == null ? null : _favourite != 0, _stmt.isNull(16) ? null : _stmt.getText(16),
                  _stmt.isNull(22) ? null : _stmt.getText(22));
            // Both lookups use column 0 of the current row, the key the first pass stored.
            _result.add(new JournalWithMediasAndTagWordBags(_journal, (List) MapsKt.getValue(_collectionMedia, _stmt.getText(0)),
                  (List) MapsKt.getValue(_collectionTagWordBags, _stmt.getText(0))));
         }
         // Returning inside the try lets finally close the statement before the caller gets the
         // list.
         return _result;
      } finally {
         _stmt.close();
      }
   }

   /**
    * Fills the media list of each journal id in _map from the Media table.
    */
   private final void __fetchRelationshipMediaAscomJourneyAppMvvmModelsEntityMedia(SQLiteConnection _connection, ArrayMap<String, List<Media>> _map) {
      // An empty map means the main query returned no rows. Returning here avoids preparing an IN
      // query with no placeholders.
      if (_map.isEmpty()) {
         return;
      }
      // SQLite's traditional limit on bound variables is 999, so a larger map is split by
      // RelationUtil.recursiveFetchArrayMap into smaller maps, each passed back into this method.
      // For example, 2,100 ids give calls with 999, 999 and 102 keys.
      if (_map.size() > 999) {
         RelationUtil.recursiveFetchArrayMap(_map, false, _tmpMap -> {
            __fetchRelationshipMediaAscomJourneyAppMvvmModelsEntityMedia(_connection, _tmpMap);
            return Unit.INSTANCE;
         });
         return;
      }
      // The select list fixes positions 0 to 6 as MId, FileName, GoogleFId, JId, LinkedAccountId,
      // GoogleVersion and Compressed, the order in which the Media constructor call reads them.
      StringBuilder _stringBuilder = new StringBuilder("SELECT `MId`,`FileName`,`GoogleFId`,`JId`,`LinkedAccountId`,`GoogleVersion`,`Compressed` FROM `Media` WHERE `JId` IN (");
      // appendPlaceholders writes one ? per key, separated by commas, so three keys give ?,?,?.
      StringUtil.appendPlaceholders(_stringBuilder, _map.size());
      SQLiteStatement _stmt = _connection.prepare(_stringBuilder.append(")").toString());
      int _argIndex = 1;
      // Keys bind in the map's iteration order. Which key gets which index does not matter for IN.
      for (String _item : _map.keySet()) {
         _stmt.bindText(_argIndex, _item);
         _argIndex++;
      }
      try {
         // The index is found by name, which gives 3 for this select list. A -1 would mean there
         // is no JId column, and the method would return with every list left empty.
         int _itemKeyIndex = SQLiteStatementUtil.getColumnIndex(_stmt, "JId");
         if (_itemKeyIndex == -1) {
            return;
         }
         while (_stmt.step()) {
            // A media row with a NULL JId cannot belong to any requested journal, so it is
            // skipped.
            if (_stmt.isNull(_itemKeyIndex)) {
               continue;
            }
            // A null lookup means the row's JId is not a key of this map, and the row is ignored.
            List<Media> _relation = _map.get(_stmt.getText(_itemKeyIndex));
            if (_relation != null) {
               // MId is read with getLong and narrowed to int without a null check; the other six
               // fields map NULL to null.
               _relation.add(new Media((int) _stmt.getLong(0), _stmt.isNull(1) ? null : _stmt.getText(1),
                     _stmt.isNull(2) ? null : _stmt.getText(2), _stmt.isNull(3) ? null : _stmt.getText(3),
                     _stmt.isNull(4) ? null : _stmt.getText(4), _stmt.isNull(5) ? null : _stmt.getLong(5),
                     _stmt.isNull(6) ? null : (int) _stmt.getLong(6)));
            }
         }
      } finally {
         _stmt.close();
      }
   }

   /**
    * Fills the tag word bag list of each journal id in _map through the Tag junction table.
    */
   private final void __fetchRelationshipTagWordBagAscomJourneyAppMvvmModelsEntityTagWordBag(SQLiteConnection _connection, ArrayMap<String, List<TagWordBag>> _map) {
      // No ids means no query at all.
      if (_map.isEmpty()) {
         return;
      }
      // Same 999-key split as the media fetch, with each smaller map fetched by a recursive call.
      if (_map.size() > 999) {
         RelationUtil.recursiveFetchArrayMap(_map, false, _tmpMap -> {
            __fetchRelationshipTagWordBagAscomJourneyAppMvvmModelsEntityTagWordBag(_connection, _tmpMap);
            return Unit.INSTANCE;
         });
         return;
      }
      // Joins the Tag junction to TagWordBag and returns the junction's JId as column 3, so each
      // bag is filed under the journal that links to it. A bag linked to several requested
      // journals is added to each of their lists as a separate object.
      StringBuilder _stringBuilder = new StringBuilder("SELECT `TagWordBag`.`TWId` AS `TWId`,`TagWordBag`.`LinkedAccountId` AS `LinkedAccountId`,`TagWordBag`.`Title` AS `Title`,_junction.`JId` FROM `Tag` AS _junction INNER JOIN `TagWordBag` ON (_junction.`TWId` = `TagWordBag`.`TWId`) WHERE _junction.`JId` IN (");
      StringUtil.appendPlaceholders(_stringBuilder, _map.size());
      SQLiteStatement _stmt = _connection.prepare(_stringBuilder.append(")").toString());
      int _argIndex = 1;
      for (String _item : _map.keySet()) {
         _stmt.bindText(_argIndex, _item);
         _argIndex++;
      }
      try {
         while (_stmt.step()) {
            // Column 3 is the junction JId; a row without one is skipped.
            if (_stmt.isNull(3)) {
               continue;
            }
            List<TagWordBag> _relation = _map.get(_stmt.getText(3));
            if (_relation != null) {
               // TWId at 0 is narrowed to int; LinkedAccountId and Title at 1 and 2 may be null.
               _relation.add(new TagWordBag((int) _stmt.getLong(0), _stmt.isNull(1) ? null : _stmt.getText(1),
                     _stmt.isNull(2) ? null : _stmt.getText(2)));
            }
         }
      } finally {
         _stmt.close();
      }
   }


   /**
    * performSuspending with read-only false and transaction true runs the delete inside a write
    * transaction.
    */
   @Override
   public Object deleteAllJournals(Continuation<? super Unit> $completion) {
      Object result = DBUtil.performSuspending(this.__db, false, true, _c -> runDeleteAllJournals(_c), $completion);
      // When the call suspends, the COROUTINE_SUSPENDED marker is passed up so the coroutine
      // resumes later; otherwise the finished call returns Unit.
      return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
   }

   @Override
   public Object deleteDefaultJournalLinkedAccountId(Continuation<? super Unit> $completion) {
      // Deletes only the journals whose linked account id is empty, unlike deleteAllJournals.
      Object result = DBUtil.performSuspending(this.__db, false, true, _c -> runDeleteDefaultJournalLinkedAccountId(_c), $completion);
      // Same suspended-marker handling as deleteAllJournals.
      return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
   }

   /**
    * createFlow with true evaluates the query and its media fetch in one transaction, and re-runs
    * both when the Media or Journal table changes.
    */
   @Override
   public Flow getAllBareJournalsAsJIdsWithMedias(long fromDate, long toDate, String linkedAccountId) {
      // The run method takes linkedAccountId first, while
      // getAllPartialJournalWithMediasAndTagWordBagsByDate and getPartialJournalsByDateAsFlow take
      // it after the dates. Keep each call's order, since each follows its SQL's placeholders.
      return FlowUtil.createFlow(this.__db, true, new String[]{"Media", "Journal"}, _c -> runGetAllBareJournalsAsJIdsWithMedias(linkedAccountId, fromDate, toDate, this, _c));
   }

   /**
    * The count is one statement, so the flow runs it without a transaction.
    */
   @Override
   public Flow getAllJournalCountAsFlow() {
      return FlowUtil.createFlow(this.__db, false, new String[]{"journal"}, _c -> runGetAllJournalCountAsFlow(_c));
   }

   /**
    * Read-only, without a transaction. The raw Continuation cast lets the List<String>
    * continuation accept the raw List that the run method returns.
    */
   @Override
   public Object getAllJournalJIds(long fromDate, long toDate, String linkedAccountId, Continuation<? super List<String>> $completion) {
      return DBUtil.performSuspending(this.__db, true, false, _c -> runGetAllJournalJIds(fromDate, toDate, linkedAccountId, _c), (Continuation) $completion);
   }

   /**
    * Same shape as getAllJournalJIds, returning Doubles instead of strings.
    */
   @Override
   public Object getAllJournalSentiments(long fromDate, long toDate, String linkedAccountId, Continuation<? super List<Double>> $completion) {
      return DBUtil.performSuspending(this.__db, true, false, _c -> runGetAllJournalSentiments(fromDate, toDate, linkedAccountId, _c), (Continuation) $completion);
   }

   /**
    * Watches Media and journal, the tables this full-row media reader touches.
    */
   @Override
   public Flow getAllJournalsAsFlow(long fromDate, long toDate, String linkedAccountId) {
      return FlowUtil.createFlow(this.__db, true, new String[]{"Media", "journal"}, _c -> runGetAllJournalsAsFlow(linkedAccountId, fromDate, toDate, this, _c));
   }

   /**
    * The partial reader with media, watched over Media and Journal.
    */
   @Override
   public Flow getAllJournalsAsJIdsWithMedias(long fromDate, long toDate, String linkedAccountId) {
      return FlowUtil.createFlow(this.__db, true, new String[]{"Media", "Journal"}, _c -> runGetAllJournalsAsJIdsWithMedias(linkedAccountId, fromDate, toDate, this, _c));
   }

   /**
    * A one-shot read of the account's JIds.
    */
   @Override
   public Object getAllJournalsJId(String linkedAccountId, Continuation<? super List<String>> $completion) {
      return DBUtil.performSuspending(this.__db, true, false, _c -> runGetAllJournalsJId(linkedAccountId, _c), (Continuation) $completion);
   }

   /**
    * Re-emits the JId and DateModified pairs whenever journal changes.
    */
   @Override
   public Flow getAllJournalsJIdAndDateAsFlow(String linkedAccountId) {
      return FlowUtil.createFlow(this.__db, false, new String[]{"journal"}, _c -> runGetAllJournalsJIdAndDateAsFlow(linkedAccountId, _c));
   }

   /**
    * Re-emits the JId list whenever journal changes.
    */
   @Override
   public Flow getAllJournalsJIdAsFlow(String linkedAccountId) {
      return FlowUtil.createFlow(this.__db, false, new String[]{"journal"}, _c -> runGetAllJournalsJIdAsFlow(linkedAccountId, _c));
   }

   /**
    * performBlocking takes read-only true and transaction true here.
    */
   @Override
   public List<JournalWithMediasAndTagWordBags> getAllJournalsWithLimitAndOffset(long limit, long offset, String linkedAccountId) {
      // The only method here that returns its result directly instead of through a Continuation or
      // a Flow, so the caller waits on its own thread until the list is built. limit and offset
      // bind to the LIMIT and OFFSET of its SQL. The raw List cast is unchecked, so a wrong
      // element type would only fail where the caller reads an element.
      return (List)DBUtil.performBlocking(this.__db, true, true, _c -> runGetAllJournalsWithLimitAndOffset(linkedAccountId, limit, offset, this, _c));
   }

   /**
    * Transaction true keeps the partial rows and both relation fetches on one database state.
    */
   @Override
   public Object getAllPartialJournalWithMediasAndTagWordBagsByDate(long fromDate, long toDate, String linkedAccountId, Continuation<? super List<JournalWithMediasAndTagWordBags>> $completion) {
      return DBUtil.performSuspending(this.__db, true, true, _c -> runGetAllPartialJournalWithMediasAndTagWordBagsByDate(fromDate, toDate, linkedAccountId, this, _c), (Continuation) $completion);
   }

   /**
    * Same as the date-range reader, plus the exclusive sentiment bounds.
    */
   @Override
   public Object getAllPartialJournalWithMediasAndTagWordBagsByDateAndSentiment(long fromDate, long toDate, double sentimentValueFrom, double sentimentValueTo, String linkedAccountId, Continuation<? super List<JournalWithMediasAndTagWordBags>> $completion) {
      return DBUtil.performSuspending(this.__db, true, true, _c -> runGetAllPartialJournalWithMediasAndTagWordBagsByDateAndSentiment(fromDate, toDate, sentimentValueFrom, sentimentValueTo, linkedAccountId, this, _c), (Continuation) $completion);
   }

   /**
    * Watches Media, Tag, TagWordBag and journal, the four tables the query and its fetches read,
    * so a change to any of them re-emits.
    */
   @Override
   public Flow getAllPartialJournalsAsFlow(String text, String linkedAccountId) {
      return FlowUtil.createFlow(this.__db, true, new String[]{"Media", "Tag", "TagWordBag", "journal"}, _c -> runGetAllPartialJournalsAsFlow(linkedAccountId, text, this, _c));
   }

   /**
    * The account id goes first in the run call, matching the SQL.
    */
   @Override
   public Object getAllPartialJournalsWithActivity(int activity, String linkedAccountId, Continuation<? super List<JournalWithMediasAndTagWordBags>> $completion) {
      return DBUtil.performSuspending(this.__db, true, true, _c -> runGetAllPartialJournalsWithActivity(linkedAccountId, activity, this, _c), (Continuation) $completion);
   }

   /**
    * The favourite flag follows the account id, as the SQL expects.
    */
   @Override
   public Object getAllPartialJournalsWithFav(int fav, String linkedAccountId, Continuation<? super List<JournalWithMediasAndTagWordBags>> $completion) {
      return DBUtil.performSuspending(this.__db, true, true, _c -> runGetAllPartialJournalsWithFav(linkedAccountId, fav, this, _c), (Continuation) $completion);
   }

   /**
    * Exclusive sentiment bounds, bound as doubles.
    */
   @Override
   public Object getAllPartialJournalsWithSentiment(double sentimentValueFrom, double sentimentValueTo, String linkedAccountId, Continuation<? super List<JournalWithMediasAndTagWordBags>> $completion) {
      return DBUtil.performSuspending(this.__db, true, true, _c -> runGetAllPartialJournalsWithSentiment(linkedAccountId, sentimentValueFrom, sentimentValueTo, this, _c), (Continuation) $completion);
   }

   /**
    * The join query may list a journal once per matching tag row.
    */
   @Override
   public Object getAllPartialJournalsWithTag(int tag, String linkedAccountId, Continuation<? super List<JournalWithMediasAndTagWordBags>> $completion) {
      return DBUtil.performSuspending(this.__db, true, true, _c -> runGetAllPartialJournalsWithTag(linkedAccountId, tag, this, _c), (Continuation) $completion);
   }

   /**
    * The text must already hold any LIKE wildcards.
    */
   @Override
   public Object getAllPartialJournalsWithText(String text, String linkedAccountId, Continuation<? super List<JournalWithMediasAndTagWordBags>> $completion) {
      return DBUtil.performSuspending(this.__db, true, true, _c -> runGetAllPartialJournalsWithText(linkedAccountId, text, this, _c), (Continuation) $completion);
   }

   /**
    * Arguments are reordered to account, activity, text for the run call.
    */
   @Override
   public Object getAllPartialJournalsWithTextAndActivity(String text, int activity, String linkedAccountId, Continuation<? super List<JournalWithMediasAndTagWordBags>> $completion) {
      return DBUtil.performSuspending(this.__db, true, true, _c -> runGetAllPartialJournalsWithTextAndActivity(linkedAccountId, activity, text, this, _c), (Continuation) $completion);
   }

   /**
    * Arguments are reordered to account, fav, text.
    */
   @Override
   public Object getAllPartialJournalsWithTextAndFav(String text, int fav, String linkedAccountId, Continuation<? super List<JournalWithMediasAndTagWordBags>> $completion) {
      return DBUtil.performSuspending(this.__db, true, true, _c -> runGetAllPartialJournalsWithTextAndFav(linkedAccountId, fav, text, this, _c), (Continuation) $completion);
   }

   /**
    * Arguments are reordered to account, bounds, text.
    */
   @Override
   public Object getAllPartialJournalsWithTextAndSentiment(String text, double sentimentValueFrom, double sentimentValueTo, String linkedAccountId, Continuation<? super List<JournalWithMediasAndTagWordBags>> $completion) {
      return DBUtil.performSuspending(this.__db, true, true, _c -> runGetAllPartialJournalsWithTextAndSentiment(linkedAccountId, sentimentValueFrom, sentimentValueTo, text, this, _c), (Continuation) $completion);
   }

   /**
    * This calls getPartialJournalsByTagAndText directly rather than a run method; the arguments
    * are reordered to account, text, tag.
    */
   @Override
   public Object getAllPartialJournalsWithTextAndTag(String text, int tag, String linkedAccountId, Continuation<? super List<JournalWithMediasAndTagWordBags>> $completion) {
      return DBUtil.performSuspending(this.__db, true, true, _c -> getPartialJournalsByTagAndText(linkedAccountId, text, tag, this, _c), (Continuation) $completion);
   }

   @Override
   public Object getFullJournalWithMediasAndTagWordBagsByJId(String xmlId, Continuation<? super JournalWithMediasAndTagWordBags> $completion) {
      // This and getJournalWithMediasAndTagWordBagsByJId return the same type for one id; this one
      // reads every column, the other the partial list.
      return DBUtil.performSuspending(this.__db, true, true, _c -> runGetFullJournalWithMediasAndTagWordBagsByJId(xmlId, this, _c), $completion);
   }

   @Override
   public Object getJournalByGoogleFId(String googleFId, String linkedAccountId, Continuation<? super Journal> $completion) {
      // googleFId goes in before linkedAccountId here, whereas getJournalsJIdAndDateByTextAsFlow
      // passes the account id first. Each run method takes its two strings in its SQL's order.
      return DBUtil.performSuspending(this.__db, true, false, _c -> runGetJournalByGoogleFId(googleFId, linkedAccountId, _c), $completion);
   }

   /**
    * Read-only, without a transaction, because no relation is fetched.
    */
   @Override
   public Object getJournalByJId(String xmlId, Continuation<? super Journal> $completion) {
      return DBUtil.performSuspending(this.__db, true, false, _c -> runGetJournalByJId(xmlId, _c), $completion);
   }

   /**
    * Parameters arrive as sync, isDeleted, linkedAccountId and are reordered to sync,
    * linkedAccountId, isDeleted, matching Synced, LinkedAccountId and LIMIT.
    */
   @Override
   public Object getJournalBySync(int sync, long isDeleted, String linkedAccountId, Continuation<? super List<JournalWithMediasAndTagWordBags>> $completion) {
      return DBUtil.performSuspending(this.__db, true, true, _c -> runGetJournalBySync(sync, linkedAccountId, isDeleted, this, _c), (Continuation) $completion);
   }

   /**
    * A one-shot count for the account.
    */
   @Override
   public Object getJournalCount(String linkedAccountId, Continuation<? super Integer> $completion) {
      return DBUtil.performSuspending(this.__db, true, false, _c -> runGetJournalCount(linkedAccountId, _c), $completion);
   }

   /**
    * Re-counts whenever journal changes.
    */
   @Override
   public Flow getJournalCountAsFlow(String linkedAccountId) {
      return FlowUtil.createFlow(this.__db, false, new String[]{"journal"}, _c -> runGetJournalCountAsFlow(linkedAccountId, _c));
   }

   /**
    * Inclusive date range within the account.
    */
   @Override
   public Object getJournalCountByDate(long fromDate, long toDate, String linkedAccountId, Continuation<? super Integer> $completion) {
      return DBUtil.performSuspending(this.__db, true, false, _c -> runGetJournalCountByDate(fromDate, toDate, linkedAccountId, _c), $completion);
   }

   /**
    * Re-counts the rows with the given Synced value on each journal change.
    */
   @Override
   public Flow getJournalCountBySyncStatusAsFlow(int status, String linkedAccountId) {
      return FlowUtil.createFlow(this.__db, false, new String[]{"journal"}, _c -> runGetJournalCountBySyncStatusAsFlow(status, linkedAccountId, _c));
   }

   @Override
   public Object getJournalFirstDate(String linkedAccountId, Continuation<? super Long> $completion) {
      // The Flow twin of this query has its own run method and SQL, so a change to this statement
      // does not reach getJournalFirstDateAsFlow. The same split holds for last date, unique
      // activities and count.
      return DBUtil.performSuspending(this.__db, true, false, _c -> runGetJournalFirstDate(linkedAccountId, _c), $completion);
   }

   /**
    * Re-reads the greatest DateOfJournal on each journal change.
    */
   @Override
   public Flow getJournalFirstDateAsFlow(String linkedAccountId) {
      return FlowUtil.createFlow(this.__db, false, new String[]{"journal"}, _c -> runGetJournalFirstDateAsFlow(linkedAccountId, _c));
   }

   /**
    * Returns journals with only JId and DateOfJournal set.
    */
   @Override
   public Object getJournalJIdsByTWId(int twId, long fromDate, long toDate, String linkedAccountId, Continuation<? super List<Journal>> $completion) {
      return DBUtil.performSuspending(this.__db, true, false, _c -> runGetJournalJIdsByTWId(twId, fromDate, toDate, linkedAccountId, _c), (Continuation) $completion);
   }

   /**
    * The smallest DateOfJournal, or null under the NULL-first ordering.
    */
   @Override
   public Object getJournalLastDate(String linkedAccountId, Continuation<? super Long> $completion) {
      return DBUtil.performSuspending(this.__db, true, false, _c -> runGetJournalLastDate(linkedAccountId, _c), $completion);
   }

   /**
    * The Flow twin of getJournalLastDate, with the same ordering.
    */
   @Override
   public Flow getJournalLastDateAsFlow(String linkedAccountId) {
      return FlowUtil.createFlow(this.__db, false, new String[]{"journal"}, _c -> runGetJournalLastDateAsFlow(linkedAccountId, _c));
   }

   /**
    * Watches Media and journal because each coordinate row carries its media.
    */
   @Override
   public Flow getJournalMapAsFlow(String linkedAccountId) {
      return FlowUtil.createFlow(this.__db, true, new String[]{"Media", "journal"}, _c -> runGetJournalMapAsFlow(linkedAccountId, this, _c));
   }

   /**
    * The argument ends up in the JId placeholder of the PreviewText query.
    */
   @Override
   public Object getJournalPreviewText(String linkedAccountId, Continuation<? super String> $completion) {
      return DBUtil.performSuspending(this.__db, true, false, _c -> runGetJournalPreviewText(linkedAccountId, _c), $completion);
   }

   /**
    * Counts rows stored with Favourite 1.
    */
   @Override
   public Object getJournalStarredCount(String linkedAccountId, Continuation<? super Integer> $completion) {
      return DBUtil.performSuspending(this.__db, true, false, _c -> runGetJournalStarredCount(linkedAccountId, _c), $completion);
   }

   /**
    * Passes true for the transaction flag even though the read is a single statement.
    */
   @Override
   public Flow getJournalTextByJIdAsFlow(String xmlId) {
      return FlowUtil.createFlow(this.__db, true, new String[]{"journal"}, _c -> runGetJournalTextByJIdAsFlow(xmlId, _c));
   }

   /**
    * Distinct non-null moods, read once.
    */
   @Override
   public Object getJournalUniqueActivities(String linkedAccountId, Continuation<? super List<Integer>> $completion) {
      return DBUtil.performSuspending(this.__db, true, false, _c -> runGetJournalUniqueActivities(linkedAccountId, _c), (Continuation) $completion);
   }

   /**
    * Distinct non-null moods, re-read on each journal change.
    */
   @Override
   public Flow getJournalUniqueActivitiesAsFlow(String linkedAccountId) {
      return FlowUtil.createFlow(this.__db, false, new String[]{"journal"}, _c -> runGetJournalUniqueActivitiesAsFlow(linkedAccountId, _c));
   }

   /**
    * Transaction true because the read touches Journal, Media, Tag and TagWordBag.
    */
   @Override
   public Object getJournalWithMediasAndTagWordBagsByJId(String xmlId, Continuation<? super JournalWithMediasAndTagWordBags> $completion) {
      return DBUtil.performSuspending(this.__db, true, true, _c -> runGetJournalWithMediasAndTagWordBagsByJId(xmlId, this, _c), $completion);
   }

   /**
    * Watches all four tables so any relation change re-emits.
    */
   @Override
   public Flow getJournalWithMediasAndTagWordBagsByJIdAsFlow(String xmlId) {
      return FlowUtil.createFlow(this.__db, true, new String[]{"Media", "Tag", "TagWordBag", "Journal"}, _c -> runGetJournalWithMediasAndTagWordBagsByJIdAsFlow(xmlId, this, _c));
   }

   /**
    * Uses the static reader also used by getPartialJournalsByBoundAsFlow.
    */
   @Override
   public Object getJournalWithMediasAndTagWordBagsByLatLon(double minLat, double maxLat, double minLng, double maxLng, String linkedAccountId, Continuation<? super List<JournalWithMediasAndTagWordBags>> $completion) {
      return DBUtil.performSuspending(this.__db, true, true, _c -> getJournalWithMediasAndTagWordBagsByLatLon(minLat, maxLat, minLng, maxLng, linkedAccountId, this, _c), (Continuation) $completion);
   }

   /**
    * Transaction true covers the journal read and its media fetch.
    */
   @Override
   public Object getJournalWithMediasByJId(String xmlId, Continuation<? super JournalWithMedias> $completion) {
      return DBUtil.performSuspending(this.__db, true, true, _c -> runGetJournalWithMediasByJId(xmlId, this, _c), $completion);
   }

   /**
    * Transaction true covers the journal read and the tag junction fetch.
    */
   @Override
   public Object getJournalWithTagWordBagsByGoogleFId(String googleFId, String linkedAccountId, Continuation<? super JournalWithTagWordBags> $completion) {
      return DBUtil.performSuspending(this.__db, true, true, _c -> runGetJournalWithTagWordBagsByGoogleFId(googleFId, linkedAccountId, this, _c), $completion);
   }

   /**
    * Same pattern as the GoogleFId variant, matched by JId.
    */
   @Override
   public Object getJournalWithTagWordBagsByJId(String xmlId, Continuation<? super JournalWithTagWordBags> $completion) {
      return DBUtil.performSuspending(this.__db, true, true, _c -> runGetJournalWithTagWordBagsByJId(xmlId, this, _c), $completion);
   }

   /**
    * JId and DateModified pairs inside an inclusive box.
    */
   @Override
   public Flow getJournalsJIdAndDateByBoundAsFlow(double minLat, double maxLat, double minLng, double maxLng, String linkedAccountId) {
      return FlowUtil.createFlow(this.__db, false, new String[]{"journal"}, _c -> runGetJournalsJIdAndDateByBoundAsFlow(minLat, maxLat, minLng, maxLng, linkedAccountId, _c));
   }

   /**
    * The account id is moved to the front for the run call.
    */
   @Override
   public Flow getJournalsJIdAndDateByDateAndSentimentAndActivityAsFlow(long fromDate, long toDate, double sentimentValueFrom, double sentimentValueTo, int activity, String linkedAccountId) {
      return FlowUtil.createFlow(this.__db, false, new String[]{"journal"}, _c -> runGetJournalsJIdAndDateByDateAndSentimentAndActivityAsFlow(linkedAccountId, fromDate, toDate, sentimentValueFrom, sentimentValueTo, activity, _c));
   }

   /**
    * The account id is moved to the front; locality is matched against Address.
    */
   @Override
   public Flow getJournalsJIdAndDateByDateAndSentimentAndLocationAsFlow(long fromDate, long toDate, double sentimentValueFrom, double sentimentValueTo, String locality, String linkedAccountId) {
      return FlowUtil.createFlow(this.__db, false, new String[]{"journal"}, _c -> runGetJournalsJIdAndDateByDateAndSentimentAndLocationAsFlow(linkedAccountId, fromDate, toDate, sentimentValueFrom, sentimentValueTo, locality, _c));
   }

   /**
    * Watches both journal and tag, because the query joins them.
    */
   @Override
   public Flow getJournalsJIdAndDateByDateAndSentimentAndTagAsFlow(long fromDate, long toDate, double sentimentValueFrom, double sentimentValueTo, int tag, String linkedAccountId) {
      return FlowUtil.createFlow(this.__db, false, new String[]{"journal", "tag"}, _c -> runGetJournalsJIdAndDateByDateAndSentimentAndTagAsFlow(linkedAccountId, fromDate, toDate, sentimentValueFrom, sentimentValueTo, tag, _c));
   }

   /**
    * The weather argument is matched against WeatherIcon.
    */
   @Override
   public Flow getJournalsJIdAndDateByDateAndSentimentAndWeatherAsFlow(long fromDate, long toDate, double sentimentValueFrom, double sentimentValueTo, String weather, String linkedAccountId) {
      return FlowUtil.createFlow(this.__db, false, new String[]{"journal"}, _c -> runGetJournalsJIdAndDateByDateAndSentimentAndWeatherAsFlow(linkedAccountId, fromDate, toDate, sentimentValueFrom, sentimentValueTo, weather, _c));
   }

   /**
    * Dates, then account, as the SQL orders them.
    */
   @Override
   public Flow getJournalsJIdAndDateByDateAsFlow(long fromDate, long toDate, String linkedAccountId) {
      return FlowUtil.createFlow(this.__db, false, new String[]{"journal"}, _c -> runGetJournalsJIdAndDateByDateAsFlow(fromDate, toDate, linkedAccountId, _c));
   }

   @Override
   public Flow getJournalsJIdAndDateByTextAndActivityAsFlow(String text, int activity, String linkedAccountId) {
      // The query takes the account id, then the number, then the text, which is the reverse of
      // this method's parameter order. The fav and tag variants follow the same pattern.
      return FlowUtil.createFlow(this.__db, false, new String[]{"journal"}, _c -> getJIdAndDatesByTextAndMood(linkedAccountId, activity, text, _c));
   }

   /**
    * Reordered to account, fav, text.
    */
   @Override
   public Flow getJournalsJIdAndDateByTextAndFavAsFlow(String text, int fav, String linkedAccountId) {
      return FlowUtil.createFlow(this.__db, false, new String[]{"journal"}, _c -> runGetJournalsJIdAndDateByTextAndFavAsFlow(linkedAccountId, fav, text, _c));
   }

   /**
    * Reordered to account, bounds, text.
    */
   @Override
   public Flow getJournalsJIdAndDateByTextAndSentimentAsFlow(String text, double sentimentValueFrom, double sentimentValueTo, String linkedAccountId) {
      return FlowUtil.createFlow(this.__db, false, new String[]{"journal"}, _c -> runGetJournalsJIdAndDateByTextAndSentimentAsFlow(linkedAccountId, sentimentValueFrom, sentimentValueTo, text, _c));
   }

   /**
    * Watches journal and tag for the joined query.
    */
   @Override
   public Flow getJournalsJIdAndDateByTextAndTagAsFlow(String text, int tag, String linkedAccountId) {
      return FlowUtil.createFlow(this.__db, false, new String[]{"journal", "tag"}, _c -> runGetJournalsJIdAndDateByTextAndTagAsFlow(linkedAccountId, tag, text, _c));
   }

   /**
    * Reordered to account, text.
    */
   @Override
   public Flow getJournalsJIdAndDateByTextAsFlow(String text, String linkedAccountId) {
      return FlowUtil.createFlow(this.__db, false, new String[]{"journal"}, _c -> runGetJournalsJIdAndDateByTextAsFlow(linkedAccountId, text, _c));
   }

   /**
    * Reordered to account, sort key, limit for the run call.
    */
   @Override
   public Flow getLimitedPartialJournalsAsFlow(long limit, String text, String linkedAccountId) {
      return FlowUtil.createFlow(this.__db, true, new String[]{"Media", "Tag", "TagWordBag", "journal"}, _c -> runGetLimitedPartialJournalsAsFlow(linkedAccountId, text, limit, this, _c));
   }

   /**
    * A one-shot list of JId and DateOfJournal pairs as Journals.
    */
   @Override
   public Object getListOfJournalsForHwWatch(String linkedAccountId, Continuation<? super List<Journal>> $completion) {
      return DBUtil.performSuspending(this.__db, true, false, _c -> runGetListOfJournalsForHwWatch(linkedAccountId, _c), (Continuation) $completion);
   }

   /**
    * xmlId fills the JId placeholder and linkedAccountId the account placeholder.
    */
   @Override
   public Flow getPartialJournalObjectAsFlow(String xmlId, String linkedAccountId) {
      return FlowUtil.createFlow(this.__db, true, new String[]{"Media", "Tag", "TagWordBag", "journal"}, _c -> runGetPartialJournalObjectAsFlow(linkedAccountId, xmlId, this, _c));
   }

   /**
    * Shares its static reader with getJournalWithMediasAndTagWordBagsByLatLon.
    */
   @Override
   public Flow getPartialJournalsByBoundAsFlow(double minLat, double maxLat, double minLng, double maxLng, String linkedAccountId) {
      return FlowUtil.createFlow(this.__db, true, new String[]{"Media", "Tag", "TagWordBag", "Journal"}, _c -> getJournalWithMediasAndTagWordBagsByLatLon(minLat, maxLat, minLng, maxLng, linkedAccountId, this, _c));
   }

   /**
    * Re-runs the date-range partial query on changes to any of its four tables.
    */
   @Override
   public Flow getPartialJournalsByDateAsFlow(long fromDate, long toDate, String linkedAccountId) {
      return FlowUtil.createFlow(this.__db, true, new String[]{"Media", "Tag", "TagWordBag", "Journal"}, _c -> runGetPartialJournalsByDateAsFlow(fromDate, toDate, linkedAccountId, this, _c));
   }

   @Override
   public Object insertJournal(Journal journal, Continuation<? super Long> $completion) {
      // Insert yields a Long and update an Integer.
      return DBUtil.performSuspending(this.__db, false, true, _c -> runInsertJournal(this, journal, _c), $completion);
   }

   /**
    * Same suspended-marker handling as the other Unit writes.
    */
   @Override
   public Object removeJournal(String xmlId, Continuation<? super Unit> $completion) {
      Object result = DBUtil.performSuspending(this.__db, false, true, _c -> runRemoveJournal(xmlId, _c), $completion);
      return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
   }

   /**
    * Only rows with an empty account id change.
    */
   @Override
   public Object updateDefaultJournalLinkedAccountId(String linkedAccountId, Continuation<? super Unit> $completion) {
      Object result = DBUtil.performSuspending(this.__db, false, true, _c -> runUpdateDefaultJournalLinkedAccountId(linkedAccountId, _c), $completion);
      return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
   }

   /**
    * Read-only false and transaction true; the Integer result is the row count returned by the
    * update adapter's handle.
    */
   @Override
   public Object updateJournal(Journal journal, Continuation<? super Integer> $completion) {
      return DBUtil.performSuspending(this.__db, false, true, _c -> runUpdateJournal(this, journal, _c), $completion);
   }

   // Throws any throwable without declaring it as checked.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // Casting to the type variable T lets a checked exception leave without a throws clause. The
      // cast is erased at run time, so the original object is thrown unchanged.
      throw (T) thrown;
   }

   /**
    * Companion is a static holder with a single query method and no state.
    */
   public static final class Companion {
      private Companion() {
      }

      /**
       * The public entry forwards to the private constructor; the marker argument is ignored.
       */
      public Companion(DefaultConstructorMarker $constructor_marker) {
         this();
      }

      /**
       * Returns an empty list: this DAO declares no type converters.
       */
      public final List<KClass<?>> getRequiredConverters() {
         return CollectionsKt.emptyList();
      }
   }

   /**
    * Binds a Journal into the 26 placeholders of the INSERT OR REPLACE statement, where index n
    * matches the nth column in createQuery.
    */
   private static final class InsertAdapter extends EntityInsertAdapter {
       public void bind(SQLiteStatement statement, Journal journal) {
           // JId is bound with bindText without a null check, unlike every other field.
           statement.bindText(1, journal.getJId());
           if(journal.getText() == null) {
               statement.bindNull(2);
           }
           else {
               statement.bindText(2, journal.getText());
           }

           if(journal.getDateModified() == null) {
               statement.bindNull(3);
           }
           else {
               // Long fields unbox to long, while Integer fields such as Synced, Mood and
               // WeatherId widen from int.
               statement.bindLong(3, ((long)journal.getDateModified()));
           }

           if(journal.getDateOfJournal() == null) {
               statement.bindNull(4);
           }
           else {
               statement.bindLong(4, ((long)journal.getDateOfJournal()));
           }

           if(journal.getSynced() == null) {
               statement.bindNull(5);
           }
           else {
               statement.bindLong(5, ((long)journal.getSynced()));
           }

           if(journal.getGoogleFId() == null) {
               statement.bindNull(6);
           }
           else {
               statement.bindText(6, journal.getGoogleFId());
           }

           if(journal.getGoogleVersion() == null) {
               statement.bindNull(7);
           }
           else {
               statement.bindLong(7, ((long)journal.getGoogleVersion()));
           }

           if(journal.getPreviewText() == null) {
               statement.bindNull(8);
           }
           else {
               statement.bindText(8, journal.getPreviewText());
           }

           if(journal.getAddress() == null) {
               statement.bindNull(9);
           }
           else {
               statement.bindText(9, journal.getAddress());
           }

           if(journal.getMusicArtist() == null) {
               statement.bindNull(10);
           }
           else {
               statement.bindText(10, journal.getMusicArtist());
           }

           if(journal.getMusicTitle() == null) {
               statement.bindNull(11);
           }
           else {
               statement.bindText(11, journal.getMusicTitle());
           }

           if(journal.getLat() == null) {
               statement.bindNull(12);
           }
           else {
               // Double fields bind through bindDouble, so coordinates keep their fractions.
               statement.bindDouble(12, journal.getLat().doubleValue());
           }

           if(journal.getLon() == null) {
               statement.bindNull(13);
           }
           else {
               statement.bindDouble(13, journal.getLon().doubleValue());
           }

           if(journal.getLinkedAccountId() == null) {
               statement.bindNull(14);
           }
           else {
               statement.bindText(14, journal.getLinkedAccountId());
           }

           if(journal.getMood() == null) {
               statement.bindNull(15);
           }
           else {
               statement.bindLong(15, ((long)journal.getMood()));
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

           if(journal.getTimezone() == null) {
               statement.bindNull(21);
           }
           else {
               statement.bindText(21, journal.getTimezone());
           }

           if(journal.getLabel() == null) {
               statement.bindNull(22);
           }
           else {
               statement.bindText(22, journal.getLabel());
           }

           if(journal.getSentiment() == null) {
               statement.bindNull(23);
           }
           else {
               statement.bindDouble(23, journal.getSentiment().doubleValue());
           }

           // The favourite flag is stored as 1/0, or NULL when unset.
           Integer favourite = journal.getFavourite() == null ? null : (journal.getFavourite().booleanValue() ? 1 : 0);
           // true is stored as 1 and false as 0, the values the readers map back with != 0.
           if(favourite == null) {
               statement.bindNull(24);
           }
           else {
               statement.bindLong(24, ((long)favourite.intValue()));
           }

           if(journal.getFolder() == null) {
               statement.bindNull(25);
           }
           else {
               statement.bindText(25, journal.getFolder());
           }

           // The early return after binding NULL for Type ends bind; the other branch binds the
           // text as the last step.
           if(journal.getType() == null) {
               statement.bindNull(26);
               return;
           }

           statement.bindText(26, journal.getType());
       }

       @Override
       public String createQuery() {
           // OR REPLACE: on a uniqueness conflict, SQLite deletes the existing row and inserts
           // this one.
           return "INSERT OR REPLACE INTO `Journal` (`JId`,`Text`,`DateModified`,`DateOfJournal`,`Synced`,`GoogleFId`,`GoogleVersion`,`PreviewText`,`Address`,`MusicArtist`,`MusicTitle`,`Lat`,`Lon`,`LinkedAccountId`,`Mood`,`WeatherId`,`WeatherDegreeC`,`WeatherDescription`,`WeatherIcon`,`WeatherPlace`,`Timezone`,`Label`,`Sentiment`,`Favourite`,`Folder`,`Type`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
       }

       /**
        * Bridges the untyped adapter call to the typed bind; a non-Journal entity fails here with
        * a ClassCastException.
        */
       @Override
       public void bind(SQLiteStatement statement, Object entity) {
           bind(statement, (Journal) entity);
       }
   }

   /**
    * Binds the 26 SET values in the same order as InsertAdapter, then the key for the WHERE
    * clause.
    */
   private static final class UpdateAdapter extends EntityDeleteOrUpdateAdapter {
       public void bind(SQLiteStatement statement, Journal journal) {
           // The JId is bound at index 1 for SET and again at 27 for WHERE.
           statement.bindText(1, journal.getJId());
           if(journal.getText() == null) {
               statement.bindNull(2);
           }
           else {
               statement.bindText(2, journal.getText());
           }

           if(journal.getDateModified() == null) {
               statement.bindNull(3);
           }
           else {
               statement.bindLong(3, ((long)journal.getDateModified()));
           }

           if(journal.getDateOfJournal() == null) {
               statement.bindNull(4);
           }
           else {
               statement.bindLong(4, ((long)journal.getDateOfJournal()));
           }

           if(journal.getSynced() == null) {
               statement.bindNull(5);
           }
           else {
               statement.bindLong(5, ((long)journal.getSynced()));
           }

           if(journal.getGoogleFId() == null) {
               statement.bindNull(6);
           }
           else {
               statement.bindText(6, journal.getGoogleFId());
           }

           if(journal.getGoogleVersion() == null) {
               statement.bindNull(7);
           }
           else {
               statement.bindLong(7, ((long)journal.getGoogleVersion()));
           }

           if(journal.getPreviewText() == null) {
               statement.bindNull(8);
           }
           else {
               statement.bindText(8, journal.getPreviewText());
           }

           if(journal.getAddress() == null) {
               statement.bindNull(9);
           }
           else {
               statement.bindText(9, journal.getAddress());
           }

           if(journal.getMusicArtist() == null) {
               statement.bindNull(10);
           }
           else {
               statement.bindText(10, journal.getMusicArtist());
           }

           if(journal.getMusicTitle() == null) {
               statement.bindNull(11);
           }
           else {
               statement.bindText(11, journal.getMusicTitle());
           }

           if(journal.getLat() == null) {
               statement.bindNull(12);
           }
           else {
               statement.bindDouble(12, journal.getLat().doubleValue());
           }

           if(journal.getLon() == null) {
               statement.bindNull(13);
           }
           else {
               statement.bindDouble(13, journal.getLon().doubleValue());
           }

           if(journal.getLinkedAccountId() == null) {
               statement.bindNull(14);
           }
           else {
               statement.bindText(14, journal.getLinkedAccountId());
           }

           if(journal.getMood() == null) {
               statement.bindNull(15);
           }
           else {
               statement.bindLong(15, ((long)journal.getMood()));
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

           if(journal.getTimezone() == null) {
               statement.bindNull(21);
           }
           else {
               statement.bindText(21, journal.getTimezone());
           }

           if(journal.getLabel() == null) {
               statement.bindNull(22);
           }
           else {
               statement.bindText(22, journal.getLabel());
           }

           if(journal.getSentiment() == null) {
               statement.bindNull(23);
           }
           else {
               statement.bindDouble(23, journal.getSentiment().doubleValue());
           }

           // The favourite flag is stored as 1/0, or NULL when unset.
           Integer favourite = journal.getFavourite() == null ? null : (journal.getFavourite().booleanValue() ? 1 : 0);
           if(favourite == null) {
               statement.bindNull(24);
           }
           else {
               statement.bindLong(24, ((long)favourite.intValue()));
           }

           if(journal.getFolder() == null) {
               statement.bindNull(25);
           }
           else {
               statement.bindText(25, journal.getFolder());
           }

           if(journal.getType() == null) {
               statement.bindNull(26);
           }
           else {
               statement.bindText(26, journal.getType());
           }

           // The 27th placeholder is the WHERE JId. Because the same JId also fills the SET at
           // index 1, the key is rewritten to its own value.
           statement.bindText(27, journal.getJId());
       }

       @Override
       public String createQuery() {
           // OR ABORT: a constraint violation aborts this statement and undoes its changes.
           return "UPDATE OR ABORT `Journal` SET `JId` = ?,`Text` = ?,`DateModified` = ?,`DateOfJournal` = ?,`Synced` = ?,`GoogleFId` = ?,`GoogleVersion` = ?,`PreviewText` = ?,`Address` = ?,`MusicArtist` = ?,`MusicTitle` = ?,`Lat` = ?,`Lon` = ?,`LinkedAccountId` = ?,`Mood` = ?,`WeatherId` = ?,`WeatherDegreeC` = ?,`WeatherDescription` = ?,`WeatherIcon` = ?,`WeatherPlace` = ?,`Timezone` = ?,`Label` = ?,`Sentiment` = ?,`Favourite` = ?,`Folder` = ?,`Type` = ? WHERE `JId` = ?";
       }

       @Override
       public void bind(SQLiteStatement statement, Object entity) {
           // Casts the entity to Journal and delegates to the typed bind above.
           bind(statement, (Journal) entity);
       }
   }
}
