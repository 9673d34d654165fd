package com.bridaren.app.mvvm.models.dao;

import com.bridaren.app.mvvm.models.entity.JIdAndDate;
import com.bridaren.app.mvvm.models.entity.Journal;
import com.bridaren.app.mvvm.models.entity.JournalWithMedias;
import com.bridaren.app.mvvm.models.entity.JournalWithMediasAndTagWordBags;

import java.util.ArrayList;
import java.util.List;
import unnamed.jg7;
import unnamed.o65;
import unnamed.pg3;
import unnamed.wu;
import unnamed.zf7;

// Generated DAO implementation: query helpers that run journal searches and map rows to
// journals with their media and tag word bags.
public final class JournalDao_Impl implements JournalDao {
   /**
    * Tag-and-text search. The arguments reach the lambda in placeholder order: accountId binds
    * LinkedAccountId, tagWordId binds t.TWId, and text binds the LIKE pattern. Any % or _ in text
    * therefore acts as a wildcard.
    */
   public static List getPartialJournalsByTagAndText(String accountId, String text, int tagWordId, JournalDao_Impl impl, zf7 _connection) {
      // This select list runs from JId at index 0 to Type at index 22. It matches the positional
      // layout that getAllJournalsAsJIdsWithMedias$lambda$0 reads. Text, PreviewText and
      // LinkedAccountId are not selected.
      final String _sql = "SELECT j.JId, DateModified, DateOfJournal, Timezone, GoogleFId, GoogleVersion, \n        Synced, MusicArtist, MusicTitle, Address, Lat, Lon, Mood, Favourite, Sentiment, Label, \n        Folder, WeatherId, WeatherDegreeC, WeatherDescription, WeatherIcon, WeatherPlace, Type \n        FROM journal AS j JOIN tag AS t ON j.JId = t.JId WHERE LinkedAccountId = ? \n        AND t.TWId = ? AND j.Text LIKE ? ORDER BY DateOfJournal DESC";
      return getAllPartialJournalsWithTextAndTag$lambda$0(_sql, accountId, tagWordId, text, impl, _connection);
   }

   /**
    * Bounding-box search. Both ends of each range are inclusive, so a journal exactly on latMin or
    * lonMax is returned. The range does not wrap: if lonMin is greater than lonMax, nothing
    * matches. Rows with a NULL Lat or Lon never satisfy the comparisons.
    */
   public static List getJournalWithMediasAndTagWordBagsByLatLon(
      double latMin, double latMax, double lonMin, double lonMax, String accountId, JournalDao_Impl impl, zf7 _connection
   ) {
      final String _sql = "SELECT * FROM Journal WHERE Lat >= ? AND Lat <= ? AND Lon >= ? AND Lon <= ? \n        AND LinkedAccountId = ? ORDER BY DateOfJournal DESC";
      // Values are passed in placeholder order (latMin, latMax, lonMin, lonMax, accountId).
      // Reordering them here would silently change which bound each comparison uses.
      return getJournalWithMediasAndTagWordBagsByLatLon$lambda$0(_sql, latMin, latMax, lonMin, lonMax, accountId, impl, _connection);
   }

   /**
    * Matches Mood exactly and Text by LIKE pattern. Only JId and DateModified come back, newest
    * DateOfJournal first.
    */
   public static List getJIdAndDatesByTextAndMood(String accountId, int mood, String text, zf7 _connection) {
      final String _sql = "SELECT JId, DateModified FROM journal WHERE LinkedAccountId = ? AND Mood = ? AND Text LIKE ? ORDER BY DateOfJournal DESC";
      return getJournalsJIdAndDateByTextAndActivityAsFlow$lambda$0(_sql, accountId, mood, text, _connection);
   }

   /**
    * Binds accountId, from and to as placeholders 1, 2 and 3, so the query must list them in that
    * order. Result columns are read by position: 0 is the journal id, 1 is a nullable long, and 2
    * is the nullable account id.
    */
   private static final List getAllBareJournalsAsJIdsWithMedias$lambda$0(String sql, String accountId, long from, long to, JournalDao_Impl _this, zf7 _connection) {
      try {
         jg7 _stmt = _connection.g0(sql);

         ArrayList _result;
         try {
            _stmt.p(1, accountId);
            _stmt.c(2, from);
            _stmt.c(3, to);
            wu _map = new wu(0);

            // First pass collects the journal ids whose media are loaded in one go.
            while (_stmt.c0()) {
               // A journal id seen twice gets only one entry, so its media are fetched once.
               String _key = _stmt.V(0);
               if (!_map.containsKey(_key)) {
                  _map.put(_key, new ArrayList());
               }
            }

            // The first loop used up every row. Without this reset, the second loop would see no
            // rows and the result would be empty even though the media were fetched.
            _stmt.reset();
            // The media lists are filled between the two passes, so they are complete before any
            // row object is built.
            _this.__fetchRelationshipMediaAscomJourneyAppMvvmModelsEntityMedia(_connection, _map);
            _result = new ArrayList();

            while (_stmt.c0()) {
               String _tmpJId;
               _tmpJId = _stmt.V(0);
               Long _tmp;
               if (!_stmt.isNull(1)) {
                  _tmp = _stmt.getLong(1);
               } else {
                  _tmp = null;
               }

               String _tmpLinkedAccountId;
               if (!_stmt.isNull(2)) {
                  _tmpLinkedAccountId = _stmt.V(2);
               } else {
                  _tmpLinkedAccountId = null;
               }

               // Column 1 goes into the fourth constructor slot, which the full mappings fill from
               // DateOfJournal. Every other field is null, so callers get only the id, that date,
               // the account id and the media.
               Journal _tmpJournal = new Journal(_tmpJId, null, null, _tmp, null, null, null, null, null, null, null, null, null, _tmpLinkedAccountId, null, null, null, null, null, null, null, null, null, null, null, null);
               // The key was put in the map during the first pass, so every row finds a list. Rows
               // sharing a journal id also share the same list object.
               Object _mediaValue = o65.K(_stmt.V(0), _map);
               List _tmpMedias = (List)_mediaValue;
               _result.add(new JournalWithMedias(_tmpJournal, _tmpMedias));
            }
         } finally {
            _stmt.close();
         }

         return _result;
      } catch (Throwable e) {
         // Any Throwable from preparing, binding or reading goes through rethrowUnchecked. This is
         // why these lambdas need no throws clause.
         throw rethrowUnchecked(e);
      }
   }

   /**
    * Returns 0 when the query yields no row. The long from column 0 is narrowed to int by the
    * cast.
    */
   private static final int getAllJournalCountAsFlow$lambda$0(String sql, zf7 _connection) {
      try {
         jg7 _stmt = _connection.g0(sql);

         int _result;
         try {
            _result = 0;
            if (_stmt.c0()) {
               _result = (int)_stmt.getLong(0);
            }
         } finally {
            _stmt.close();
         }

         return _result;
      } catch (Throwable e) {
         throw rethrowUnchecked(e);
      }
   }

   /**
    * Unlike the other range queries, this binds from and to before accountId. Placeholders 1 to 3
    * must appear in that order in the query.
    */
   private static final List getAllJournalJIds$lambda$0(String sql, long from, long to, String accountId, zf7 _connection) {
      try {
         jg7 _stmt = _connection.g0(sql);

         ArrayList _result;
         try {
            _stmt.c(1, from);
            _stmt.c(2, to);
            _stmt.p(3, accountId);
            _result = new ArrayList();

            while (_stmt.c0()) {
               String _item;
               _item = _stmt.V(0);
               _result.add(_item);
            }
         } finally {
            _stmt.close();
         }

         return _result;
      } catch (Throwable e) {
         throw rethrowUnchecked(e);
      }
   }

   /**
    * Same binding order as getAllJournalJIds: from, to, then accountId. Each row adds one boxed
    * Double from column 0.
    */
   private static final List getAllJournalSentiments$lambda$0(String sql, long from, long to, String accountId, zf7 _connection) {
      try {
         jg7 _stmt = _connection.g0(sql);

         ArrayList _result;
         try {
            _stmt.c(1, from);
            _stmt.c(2, to);
            _stmt.p(3, accountId);
            _result = new ArrayList();

            while (_stmt.c0()) {
               double _item = _stmt.getDouble(0);
               _result.add(_item);
            }
         } finally {
            _stmt.close();
         }

         return _result;
      } catch (Throwable e) {
         throw rethrowUnchecked(e);
      }
   }

   /**
    * Full journal mapping with media. Columns are looked up by name rather than position, so it
    * does not depend on the table's column order.
    */
   private static final List getAllJournalsAsFlow$lambda$0(String sql, String accountId, long from, long to, JournalDao_Impl _this, zf7 _connection) {
      try {
         jg7 _stmt = _connection.g0(sql);

         ArrayList _result;
         try {
            _stmt.p(1, accountId);
            _stmt.c(2, from);
            _stmt.c(3, to);
            // Indices are resolved once before the first pass. The second pass reuses them after
            // the reset, which keeps the same columns.
            int _columnIndexOfJId = pg3.q(_stmt, "JId");
            int _columnIndexOfText = pg3.q(_stmt, "Text");
            int _columnIndexOfDateModified = pg3.q(_stmt, "DateModified");
            int _columnIndexOfDateOfJournal = pg3.q(_stmt, "DateOfJournal");
            int _columnIndexOfSynced = pg3.q(_stmt, "Synced");
            int _columnIndexOfGoogleFId = pg3.q(_stmt, "GoogleFId");
            int _columnIndexOfGoogleVersion = pg3.q(_stmt, "GoogleVersion");
            int _columnIndexOfPreviewText = pg3.q(_stmt, "PreviewText");
            int _columnIndexOfAddress = pg3.q(_stmt, "Address");
            int _columnIndexOfMusicArtist = pg3.q(_stmt, "MusicArtist");
            int _columnIndexOfMusicTitle = pg3.q(_stmt, "MusicTitle");
            int _columnIndexOfLat = pg3.q(_stmt, "Lat");
            int _columnIndexOfLon = pg3.q(_stmt, "Lon");
            int _columnIndexOfLinkedAccountId = pg3.q(_stmt, "LinkedAccountId");
            int _columnIndexOfMood = pg3.q(_stmt, "Mood");
            int _columnIndexOfWeatherId = pg3.q(_stmt, "WeatherId");
            int _columnIndexOfWeatherDegreeC = pg3.q(_stmt, "WeatherDegreeC");
            int _columnIndexOfWeatherDescription = pg3.q(_stmt, "WeatherDescription");
            int _columnIndexOfWeatherIcon = pg3.q(_stmt, "WeatherIcon");
            int _columnIndexOfWeatherPlace = pg3.q(_stmt, "WeatherPlace");
            int _columnIndexOfTimezone = pg3.q(_stmt, "Timezone");
            int _columnIndexOfLabel = pg3.q(_stmt, "Label");
            int _columnIndexOfSentiment = pg3.q(_stmt, "Sentiment");
            int _columnIndexOfFavourite = pg3.q(_stmt, "Favourite");
            int _columnIndexOfFolder = pg3.q(_stmt, "Folder");
            int _columnIndexOfType = pg3.q(_stmt, "Type");
            wu _map = new wu(0);

            while (_stmt.c0()) {
               String _key = _stmt.V(_columnIndexOfJId);
               if (!_map.containsKey(_key)) {
                  _map.put(_key, new ArrayList());
               }
            }

            _stmt.reset();
            _this.__fetchRelationshipMediaAscomJourneyAppMvvmModelsEntityMedia(_connection, _map);
            _result = new ArrayList();

            while (_stmt.c0()) {
               String _tmpJId = _stmt.V(_columnIndexOfJId);
               String _tmpText;
               // The null test is written first here, unlike the fields below, but the outcome is
               // the same: a NULL Text stays null.
               if (_stmt.isNull(_columnIndexOfText)) {
                  _tmpText = null;
               } else {
                  _tmpText = _stmt.V(_columnIndexOfText);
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
                  // Synced is stored as an integer column and narrowed to int. A NULL stays null
                  // rather than becoming 0.
                  _tmpSynced = (int)_stmt.getLong(_columnIndexOfSynced);
               } else {
                  _tmpSynced = null;
               }

               String _tmpGoogleFId;
               if (!_stmt.isNull(_columnIndexOfGoogleFId)) {
                  _tmpGoogleFId = _stmt.V(_columnIndexOfGoogleFId);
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
                  _tmpPreviewText = _stmt.V(_columnIndexOfPreviewText);
               } else {
                  _tmpPreviewText = null;
               }

               String _tmpAddress;
               if (!_stmt.isNull(_columnIndexOfAddress)) {
                  _tmpAddress = _stmt.V(_columnIndexOfAddress);
               } else {
                  _tmpAddress = null;
               }

               String _tmpMusicArtist;
               if (!_stmt.isNull(_columnIndexOfMusicArtist)) {
                  _tmpMusicArtist = _stmt.V(_columnIndexOfMusicArtist);
               } else {
                  _tmpMusicArtist = null;
               }

               String _tmpMusicTitle;
               if (!_stmt.isNull(_columnIndexOfMusicTitle)) {
                  _tmpMusicTitle = _stmt.V(_columnIndexOfMusicTitle);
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
                  _tmpLinkedAccountId = _stmt.V(_columnIndexOfLinkedAccountId);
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
                  _tmpWeatherDescription = _stmt.V(_columnIndexOfWeatherDescription);
               } else {
                  _tmpWeatherDescription = null;
               }

               String _tmpWeatherIcon;
               if (!_stmt.isNull(_columnIndexOfWeatherIcon)) {
                  _tmpWeatherIcon = _stmt.V(_columnIndexOfWeatherIcon);
               } else {
                  _tmpWeatherIcon = null;
               }

               String _tmpWeatherPlace;
               if (!_stmt.isNull(_columnIndexOfWeatherPlace)) {
                  _tmpWeatherPlace = _stmt.V(_columnIndexOfWeatherPlace);
               } else {
                  _tmpWeatherPlace = null;
               }

               String _tmpTimezone;
               if (!_stmt.isNull(_columnIndexOfTimezone)) {
                  _tmpTimezone = _stmt.V(_columnIndexOfTimezone);
               } else {
                  _tmpTimezone = null;
               }

               String _tmpLabel;
               if (!_stmt.isNull(_columnIndexOfLabel)) {
                  _tmpLabel = _stmt.V(_columnIndexOfLabel);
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

               // Favourite is stored as an integer. Any non-zero value means true (for example 2
               // gives true), 0 gives false, and NULL stays null rather than becoming false.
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
                  _tmpFolder = _stmt.V(_columnIndexOfFolder);
               } else {
                  _tmpFolder = null;
               }

               String _tmpType;
               if (!_stmt.isNull(_columnIndexOfType)) {
                  _tmpType = _stmt.V(_columnIndexOfType);
               } else {
                  _tmpType = null;
               }

               // Arguments are positional. Swapping two fields of the same type, such as Lat and
               // Lon or two strings, would still compile but store values in the wrong fields.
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
               Object _mediaValue = o65.K(_stmt.V(_columnIndexOfJId), _map);
               List _tmpMedias = (List)_mediaValue;
               _result.add(new JournalWithMedias(_tmpJournal, _tmpMedias));
            }
         } finally {
            _stmt.close();
         }

         return _result;
      } catch (Throwable e) {
         throw rethrowUnchecked(e);
      }
   }

   /**
    * Reads a fixed 23-column layout by position, from JId at 0 to Type at 22, the same order as
    * the select list in getPartialJournalsByTagAndText. A query feeding this must keep that column
    * order.
    */
   private static final List getAllJournalsAsJIdsWithMedias$lambda$0(String sql, String accountId, long from, long to, JournalDao_Impl _this, zf7 _connection) {
      try {
         jg7 _stmt = _connection.g0(sql);

         ArrayList _result;
         try {
            _stmt.p(1, accountId);
            _stmt.c(2, from);
            _stmt.c(3, to);
            wu _map = new wu(0);

            while (_stmt.c0()) {
               String _key = _stmt.V(0);
               if (!_map.containsKey(_key)) {
                  _map.put(_key, new ArrayList());
               }
            }

            _stmt.reset();
            _this.__fetchRelationshipMediaAscomJourneyAppMvvmModelsEntityMedia(_connection, _map);
            _result = new ArrayList();

            while (_stmt.c0()) {
               String _tmpJId;
               _tmpJId = _stmt.V(0);
               // Index 1 is DateModified and index 2 is DateOfJournal. This matches how they are
               // passed to the constructor below, as its third and fourth arguments.
               Long _tmp;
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
                  _tmpTimezone = _stmt.V(3);
               } else {
                  _tmpTimezone = null;
               }

               String _tmpGoogleFId;
               if (!_stmt.isNull(4)) {
                  _tmpGoogleFId = _stmt.V(4);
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
                  _tmpMusicArtist = _stmt.V(7);
               } else {
                  _tmpMusicArtist = null;
               }

               String _tmpMusicTitle;
               if (!_stmt.isNull(8)) {
                  _tmpMusicTitle = _stmt.V(8);
               } else {
                  _tmpMusicTitle = null;
               }

               String _tmpAddress;
               if (!_stmt.isNull(9)) {
                  _tmpAddress = _stmt.V(9);
               } else {
                  _tmpAddress = null;
               }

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

               // In this layout Favourite sits at index 13, before Sentiment at 14. The
               // constructor takes them in the opposite order, so indices and arguments do not
               // line up one to one.
               Boolean _tmpFavourite;
               Integer _tmp_3;
               if (!_stmt.isNull(13)) {
                  _tmp_3 = (int)_stmt.getLong(13);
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

               Double _tmpSentiment;
               if (!_stmt.isNull(14)) {
                  _tmpSentiment = _stmt.getDouble(14);
               } else {
                  _tmpSentiment = null;
               }

               String _tmpLabel;
               if (!_stmt.isNull(15)) {
                  _tmpLabel = _stmt.V(15);
               } else {
                  _tmpLabel = null;
               }

               String _tmpFolder;
               if (!_stmt.isNull(16)) {
                  _tmpFolder = _stmt.V(16);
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
                  _tmpWeatherDescription = _stmt.V(19);
               } else {
                  _tmpWeatherDescription = null;
               }

               String _tmpWeatherIcon;
               if (!_stmt.isNull(20)) {
                  _tmpWeatherIcon = _stmt.V(20);
               } else {
                  _tmpWeatherIcon = null;
               }

               String _tmpWeatherPlace;
               if (!_stmt.isNull(21)) {
                  _tmpWeatherPlace = _stmt.V(21);
               } else {
                  _tmpWeatherPlace = null;
               }

               String _tmpType;
               if (!_stmt.isNull(22)) {
                  _tmpType = _stmt.V(22);
               } else {
                  _tmpType = null;
               }

               // Text, PreviewText and LinkedAccountId stay null because the positional layout
               // carries no such columns.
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
               Object _mediaValue = o65.K(_stmt.V(0), _map);
               List _tmpMedias = (List)_mediaValue;
               _result.add(new JournalWithMedias(_tmpJournal, _tmpMedias));
            }
         } finally {
            _stmt.close();
         }

         return _result;
      } catch (Throwable e) {
         throw rethrowUnchecked(e);
      }
   }

   /**
    * Binds only accountId. Each row contributes column 0 as one id, in the order the query
    * returns.
    */
   private static final List getAllJournalsJId$lambda$0(String sql, String accountId, zf7 _connection) {
      try {
         jg7 _stmt = _connection.g0(sql);

         ArrayList _result;
         try {
            _stmt.p(1, accountId);
            _result = new ArrayList();

            while (_stmt.c0()) {
               String _item;
               _item = _stmt.V(0);
               _result.add(_item);
            }
         } finally {
            _stmt.close();
         }

         return _result;
      } catch (Throwable e) {
         throw rethrowUnchecked(e);
      }
   }

   /**
    * Unlike the other lambdas, this one has no catch. It declares throws Exception, so a failure
    * while preparing or reading reaches the caller unchanged, after the statement is closed.
    */
   private static final List getAllJournalsJIdAndDateAsFlow$lambda$0(String sql, String accountId, zf7 _connection) throws Exception {
      jg7 _stmt = _connection.g0(sql);

      ArrayList _result;
      try {
         _stmt.p(1, accountId);
         _result = new ArrayList();

         while (_stmt.c0()) {
            // Column 0 is read without a null check. Column 1 may be NULL, and then the pair
            // carries a null date rather than 0.
            String _tmpJId = _stmt.V(0);
            Long _tmpDateModified;
            if (!_stmt.isNull(1)) {
               _tmpDateModified = _stmt.getLong(1);
            } else {
               _tmpDateModified = null;
            }

            JIdAndDate _item = new JIdAndDate(_tmpJId, _tmpDateModified);
            _result.add(_item);
         }
      } finally {
         _stmt.close();
      }

      return _result;
   }

   /**
    * Same shape as getAllJournalsJId$lambda$0: a single accountId placeholder and one id per row.
    */
   private static final List getAllJournalsJIdAsFlow$lambda$0(String sql, String accountId, zf7 _connection) {
      try {
         jg7 _stmt = _connection.g0(sql);

         ArrayList _result;
         try {
            _stmt.p(1, accountId);
            _result = new ArrayList();

            while (_stmt.c0()) {
               String _item;
               _item = _stmt.V(0);
               _result.add(_item);
            }
         } finally {
            _stmt.close();
         }

         return _result;
      } catch (Throwable e) {
         throw rethrowUnchecked(e);
      }
   }

   /**
    * One page of full journals with media and tag word bags. The placeholders are bound as
    * accountId, then limit, then offset, so the query must list them in that order.
    */
   private static final List getAllJournalsWithLimitAndOffset$lambda$0(String sql, String accountId, long limit, long offset, JournalDao_Impl _this, zf7 _connection) {
      try {
         jg7 _stmt = _connection.g0(sql);

         ArrayList _result;
         try {
            _stmt.p(1, accountId);
            _stmt.c(2, limit);
            _stmt.c(3, offset);
            int _columnIndexOfJId = pg3.q(_stmt, "JId");
            int _columnIndexOfText = pg3.q(_stmt, "Text");
            int _columnIndexOfDateModified = pg3.q(_stmt, "DateModified");
            int _columnIndexOfDateOfJournal = pg3.q(_stmt, "DateOfJournal");
            int _columnIndexOfSynced = pg3.q(_stmt, "Synced");
            int _columnIndexOfGoogleFId = pg3.q(_stmt, "GoogleFId");
            int _columnIndexOfGoogleVersion = pg3.q(_stmt, "GoogleVersion");
            int _columnIndexOfPreviewText = pg3.q(_stmt, "PreviewText");
            int _columnIndexOfAddress = pg3.q(_stmt, "Address");
            int _columnIndexOfMusicArtist = pg3.q(_stmt, "MusicArtist");
            int _columnIndexOfMusicTitle = pg3.q(_stmt, "MusicTitle");
            int _columnIndexOfLat = pg3.q(_stmt, "Lat");
            int _columnIndexOfLon = pg3.q(_stmt, "Lon");
            int _columnIndexOfLinkedAccountId = pg3.q(_stmt, "LinkedAccountId");
            int _columnIndexOfMood = pg3.q(_stmt, "Mood");
            int _columnIndexOfWeatherId = pg3.q(_stmt, "WeatherId");
            int _columnIndexOfWeatherDegreeC = pg3.q(_stmt, "WeatherDegreeC");
            int _columnIndexOfWeatherDescription = pg3.q(_stmt, "WeatherDescription");
            int _columnIndexOfWeatherIcon = pg3.q(_stmt, "WeatherIcon");
            int _columnIndexOfWeatherPlace = pg3.q(_stmt, "WeatherPlace");
            int _columnIndexOfTimezone = pg3.q(_stmt, "Timezone");
            int _columnIndexOfLabel = pg3.q(_stmt, "Label");
            int _columnIndexOfSentiment = pg3.q(_stmt, "Sentiment");
            int _columnIndexOfFavourite = pg3.q(_stmt, "Favourite");
            int _columnIndexOfFolder = pg3.q(_stmt, "Folder");
            int _columnIndexOfType = pg3.q(_stmt, "Type");
            wu _mapMedia = new wu(0);
            // Two maps are keyed by the same journal ids, one for media and one for tag word bags.
            // Each relation gets its own lists, so filling one never touches the other.
            wu _mapTag = new wu(0);

            while (_stmt.c0()) {
               String _key = _stmt.V(_columnIndexOfJId);
               if (!_mapMedia.containsKey(_key)) {
                  _mapMedia.put(_key, new ArrayList());
               }

               // The id is read again for the second map. Both maps end up with the same key set,
               // so both lookups in the second pass find a list.
               _key = _stmt.V(_columnIndexOfJId);
               if (!_mapTag.containsKey(_key)) {
                  _mapTag.put(_key, new ArrayList());
               }
            }

            // The reset must come before both fetches and the second loop. Otherwise the second
            // loop would see no rows.
            _stmt.reset();
            _this.__fetchRelationshipMediaAscomJourneyAppMvvmModelsEntityMedia(_connection, _mapMedia);
            // Both relations are filled before any row object is built. Moving either fetch after
            // the second loop would leave empty lists in the results.
            _this.__fetchRelationshipTagWordBagAscomJourneyAppMvvmModelsEntityTagWordBag(_connection, _mapTag);
            _result = new ArrayList();

            while (_stmt.c0()) {
               String _tmpJId = _stmt.V(_columnIndexOfJId);
               String _tmpText;
               if (_stmt.isNull(_columnIndexOfText)) {
                  _tmpText = null;
               } else {
                  _tmpText = _stmt.V(_columnIndexOfText);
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
                  _tmpGoogleFId = _stmt.V(_columnIndexOfGoogleFId);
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
                  _tmpPreviewText = _stmt.V(_columnIndexOfPreviewText);
               } else {
                  _tmpPreviewText = null;
               }

               String _tmpAddress;
               if (!_stmt.isNull(_columnIndexOfAddress)) {
                  _tmpAddress = _stmt.V(_columnIndexOfAddress);
               } else {
                  _tmpAddress = null;
               }

               String _tmpMusicArtist;
               if (!_stmt.isNull(_columnIndexOfMusicArtist)) {
                  _tmpMusicArtist = _stmt.V(_columnIndexOfMusicArtist);
               } else {
                  _tmpMusicArtist = null;
               }

               String _tmpMusicTitle;
               if (!_stmt.isNull(_columnIndexOfMusicTitle)) {
                  _tmpMusicTitle = _stmt.V(_columnIndexOfMusicTitle);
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
                  _tmpLinkedAccountId = _stmt.V(_columnIndexOfLinkedAccountId);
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
                  _tmpWeatherDescription = _stmt.V(_columnIndexOfWeatherDescription);
               } else {
                  _tmpWeatherDescription = null;
               }

               String _tmpWeatherIcon;
               if (!_stmt.isNull(_columnIndexOfWeatherIcon)) {
                  _tmpWeatherIcon = _stmt.V(_columnIndexOfWeatherIcon);
               } else {
                  _tmpWeatherIcon = null;
               }

               String _tmpWeatherPlace;
               if (!_stmt.isNull(_columnIndexOfWeatherPlace)) {
                  _tmpWeatherPlace = _stmt.V(_columnIndexOfWeatherPlace);
               } else {
                  _tmpWeatherPlace = null;
               }

               String _tmpTimezone;
               if (!_stmt.isNull(_columnIndexOfTimezone)) {
                  _tmpTimezone = _stmt.V(_columnIndexOfTimezone);
               } else {
                  _tmpTimezone = null;
               }

               String _tmpLabel;
               if (!_stmt.isNull(_columnIndexOfLabel)) {
                  _tmpLabel = _stmt.V(_columnIndexOfLabel);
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
                  _tmpFolder = _stmt.V(_columnIndexOfFolder);
               } else {
                  _tmpFolder = null;
               }

               String _tmpType;
               if (!_stmt.isNull(_columnIndexOfType)) {
                  _tmpType = _stmt.V(_columnIndexOfType);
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
               Object _relationValue = o65.K(_stmt.V(_columnIndexOfJId), _mapMedia);
               List _tmpMedias = (List)_relationValue;
               // The same local variable is reused for the tag lookup. The media list was already
               // taken from it on the line above.
               _relationValue = o65.K(_stmt.V(_columnIndexOfJId), _mapTag);
               List _tmpTagWordBags = (List)_relationValue;
               _result.add(new JournalWithMediasAndTagWordBags(_tmpJournal, _tmpMedias, _tmpTagWordBags));
            }
         } finally {
            // The statement is closed on both the success and the failure path. A mapping error
            // still reaches the catch below only after the close.
            _stmt.close();
         }

         return _result;
      } catch (Throwable e) {
         throw rethrowUnchecked(e);
      }
   }
}
