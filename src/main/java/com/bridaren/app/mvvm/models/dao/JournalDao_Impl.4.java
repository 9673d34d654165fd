package com.bridaren.app.mvvm.models.dao;
import com.bridaren.app.mvvm.models.entity.Journal;
import com.bridaren.app.mvvm.models.entity.JournalText;
import com.bridaren.app.mvvm.models.entity.JournalWithMedias;
import com.bridaren.app.mvvm.models.entity.JournalWithMediasAndTagWordBags;

import java.util.ArrayList;
import java.util.List;
import unnamed.DbConnection;
import unnamed.MapUtils;
import unnamed.QueryStatement;
import unnamed.RelationMap;
import unnamed.StatementUtils;

/**
 * Maps journal rows and their related media and tag word bags onto entity objects. Each helper
 * prepares its statement on the given connection, binds parameters in order, reads rows and closes
 * the statement before it returns.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class JournalDao_Impl implements JournalDao {

  // Returns the journal with the given id with every column filled, or null when no row matches.
  private static final Journal getJournalByJId$lambda$0(final String _sql, final String journalId,
      final DbConnection _connection) {
    try {
      final QueryStatement _stmt = _connection.prepare(_sql);
      final Journal _result;
      try {
        _stmt.bindText(1, journalId);
        // Full-entity queries find each column by name, so the order of columns in the query does
        // not matter here.
        final int _cursorIndexOfJId = StatementUtils.getColumnIndex(_stmt, "JId");
        final int _cursorIndexOfText = StatementUtils.getColumnIndex(_stmt, "Text");
        final int _cursorIndexOfDateModified = StatementUtils.getColumnIndex(_stmt, "DateModified");
        final int _cursorIndexOfDateOfJournal = StatementUtils.getColumnIndex(_stmt, "DateOfJournal");
        final int _cursorIndexOfSynced = StatementUtils.getColumnIndex(_stmt, "Synced");
        final int _cursorIndexOfGoogleFId = StatementUtils.getColumnIndex(_stmt, "GoogleFId");
        final int _cursorIndexOfGoogleVersion = StatementUtils.getColumnIndex(_stmt, "GoogleVersion");
        final int _cursorIndexOfPreviewText = StatementUtils.getColumnIndex(_stmt, "PreviewText");
        final int _cursorIndexOfAddress = StatementUtils.getColumnIndex(_stmt, "Address");
        final int _cursorIndexOfMusicArtist = StatementUtils.getColumnIndex(_stmt, "MusicArtist");
        final int _cursorIndexOfMusicTitle = StatementUtils.getColumnIndex(_stmt, "MusicTitle");
        final int _cursorIndexOfLat = StatementUtils.getColumnIndex(_stmt, "Lat");
        final int _cursorIndexOfLon = StatementUtils.getColumnIndex(_stmt, "Lon");
        final int _cursorIndexOfLinkedAccountId = StatementUtils.getColumnIndex(_stmt, "LinkedAccountId");
        final int _cursorIndexOfMood = StatementUtils.getColumnIndex(_stmt, "Mood");
        final int _cursorIndexOfWeatherId = StatementUtils.getColumnIndex(_stmt, "WeatherId");
        final int _cursorIndexOfWeatherDegreeC = StatementUtils.getColumnIndex(_stmt, "WeatherDegreeC");
        final int _cursorIndexOfWeatherDescription = StatementUtils.getColumnIndex(_stmt, "WeatherDescription");
        final int _cursorIndexOfWeatherIcon = StatementUtils.getColumnIndex(_stmt, "WeatherIcon");
        final int _cursorIndexOfWeatherPlace = StatementUtils.getColumnIndex(_stmt, "WeatherPlace");
        final int _cursorIndexOfTimezone = StatementUtils.getColumnIndex(_stmt, "Timezone");
        final int _cursorIndexOfLabel = StatementUtils.getColumnIndex(_stmt, "Label");
        final int _cursorIndexOfSentiment = StatementUtils.getColumnIndex(_stmt, "Sentiment");
        final int _cursorIndexOfFavourite = StatementUtils.getColumnIndex(_stmt, "Favourite");
        final int _cursorIndexOfFolder = StatementUtils.getColumnIndex(_stmt, "Folder");
        final int _cursorIndexOfType = StatementUtils.getColumnIndex(_stmt, "Type");
        // Only the first row is read, so if several rows match the rest are ignored. No row gives
        // a null result, not an exception.
        if (_stmt.step()) {
          final String _tmpJId;
          // JId is read without a null check, so the mapping expects the id column never to be
          // NULL.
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
            // The stored integer is narrowed to int. Values beyond the int range wrap: 4294967297
            // becomes 1.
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
          // Favourite is kept as an integer in the row and mapped to a three-state Boolean. NULL
          // stays null, 0 becomes false, and any other value becomes true, so 2 is also true.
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
          // The constructor arguments are positional, so their order must follow the Journal
          // constructor's parameter order and not the column order.
          _result = new Journal(_tmpJId,_tmpText,_tmpDateModified,_tmpDateOfJournal,_tmpSynced,_tmpGoogleFId,_tmpGoogleVersion,_tmpPreviewText,_tmpAddress,_tmpMusicArtist,_tmpMusicTitle,_tmpLat,_tmpLon,_tmpLinkedAccountId,_tmpMood,_tmpWeatherId,_tmpWeatherDegreeC,_tmpWeatherDescription,_tmpWeatherIcon,_tmpWeatherPlace,_tmpTimezone,_tmpLabel,_tmpSentiment,_tmpFavourite,_tmpFolder,_tmpType);
        } else {
          _result = null;
        }
      } finally {
        // The statement is closed in finally, so it is released even when reading fails. The
        // result is built completely before the close, so nothing reads from the statement
        // afterwards.
        _stmt.close();
      }
      return _result;
    } catch (Throwable thrown) {
      // Any failure, checked or not, is passed through rethrow$ and thrown from here. This is why
      // the method declares no checked exception.
      throw rethrow$(thrown);
    }
  }

  // Returns the journals matching the bound status, search text and id, each with its media and
  // tag word bags. It works in two passes over one statement: keys first, then full rows.
  private static final List getJournalBySync$lambda$0(final String _sql, final int status, final String search,
      final long journalId, final JournalDao_Impl impl, final DbConnection _connection) {
    try {
      final QueryStatement _stmt = _connection.prepare(_sql);
      final List<JournalWithMediasAndTagWordBags> _result;
      try {
        // Bind indexes start at 1 and must follow the order of the placeholders in the SQL.
        // Swapping two binds changes the filter without any error.
        _stmt.bindLong(1, status);
        _stmt.bindText(2, search);
        _stmt.bindLong(3, journalId);
        final int _cursorIndexOfJId = StatementUtils.getColumnIndex(_stmt, "JId");
        final int _cursorIndexOfText = StatementUtils.getColumnIndex(_stmt, "Text");
        final int _cursorIndexOfDateModified = StatementUtils.getColumnIndex(_stmt, "DateModified");
        final int _cursorIndexOfDateOfJournal = StatementUtils.getColumnIndex(_stmt, "DateOfJournal");
        final int _cursorIndexOfSynced = StatementUtils.getColumnIndex(_stmt, "Synced");
        final int _cursorIndexOfGoogleFId = StatementUtils.getColumnIndex(_stmt, "GoogleFId");
        final int _cursorIndexOfGoogleVersion = StatementUtils.getColumnIndex(_stmt, "GoogleVersion");
        final int _cursorIndexOfPreviewText = StatementUtils.getColumnIndex(_stmt, "PreviewText");
        final int _cursorIndexOfAddress = StatementUtils.getColumnIndex(_stmt, "Address");
        final int _cursorIndexOfMusicArtist = StatementUtils.getColumnIndex(_stmt, "MusicArtist");
        final int _cursorIndexOfMusicTitle = StatementUtils.getColumnIndex(_stmt, "MusicTitle");
        final int _cursorIndexOfLat = StatementUtils.getColumnIndex(_stmt, "Lat");
        final int _cursorIndexOfLon = StatementUtils.getColumnIndex(_stmt, "Lon");
        final int _cursorIndexOfLinkedAccountId = StatementUtils.getColumnIndex(_stmt, "LinkedAccountId");
        final int _cursorIndexOfMood = StatementUtils.getColumnIndex(_stmt, "Mood");
        final int _cursorIndexOfWeatherId = StatementUtils.getColumnIndex(_stmt, "WeatherId");
        final int _cursorIndexOfWeatherDegreeC = StatementUtils.getColumnIndex(_stmt, "WeatherDegreeC");
        final int _cursorIndexOfWeatherDescription = StatementUtils.getColumnIndex(_stmt, "WeatherDescription");
        final int _cursorIndexOfWeatherIcon = StatementUtils.getColumnIndex(_stmt, "WeatherIcon");
        final int _cursorIndexOfWeatherPlace = StatementUtils.getColumnIndex(_stmt, "WeatherPlace");
        final int _cursorIndexOfTimezone = StatementUtils.getColumnIndex(_stmt, "Timezone");
        final int _cursorIndexOfLabel = StatementUtils.getColumnIndex(_stmt, "Label");
        final int _cursorIndexOfSentiment = StatementUtils.getColumnIndex(_stmt, "Sentiment");
        final int _cursorIndexOfFavourite = StatementUtils.getColumnIndex(_stmt, "Favourite");
        final int _cursorIndexOfFolder = StatementUtils.getColumnIndex(_stmt, "Folder");
        final int _cursorIndexOfType = StatementUtils.getColumnIndex(_stmt, "Type");
        final RelationMap _collectionMedia = new RelationMap(0);
        final RelationMap _collectionTagWordBags = new RelationMap(0);
        // First pass collects the journal ids whose relations are loaded before the rows are built.
        while (_stmt.step()) {
          final String _tmpKey = _stmt.getText(_cursorIndexOfJId);
          // A list is added only when the key is new, so duplicate journal ids share one list and
          // a later row never replaces relations already collected. Every key starts with an empty
          // list, so a journal with no media still has an entry when looked up.
          if (!_collectionMedia.containsKey(_tmpKey)) {
            _collectionMedia.put(_tmpKey, new ArrayList<>());
          }
          final String _tmpKey_1 = _stmt.getText(_cursorIndexOfJId);
          if (!_collectionTagWordBags.containsKey(_tmpKey_1)) {
            _collectionTagWordBags.put(_tmpKey_1, new ArrayList<>());
          }
        }
        // Rewinding lets the second loop read the same rows again, because the first loop consumed
        // them to collect keys. Without the reset the second loop would see no rows and return an
        // empty list. The parameters are not bound a second time.
        _stmt.reset();
        // The relation lists must be filled before the second pass, because each result row takes
        // its lists from these maps as it is built. The key pass has already created an entry for
        // every journal id.
        impl.__fetchRelationshipMediaAscomJourneyAppMvvmModelsEntityMedia(_connection, _collectionMedia);
        impl.__fetchRelationshipTagWordBagAscomJourneyAppMvvmModelsEntityTagWordBag(_connection, _collectionTagWordBags);
        // Rows are added in the order the query returns them. Duplicate JIds produce separate
        // entries that share the same relation lists.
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
          // Both lookups use the same JId read from the current row, so they line up with the keys
          // collected in the first pass.
          final List _tmpMediaCollection = (List) MapUtils.getValue(_stmt.getText(_cursorIndexOfJId), _collectionMedia);
          final List _tmpTagWordBagCollection = (List) MapUtils.getValue(_stmt.getText(_cursorIndexOfJId), _collectionTagWordBags);
          _result.add(new JournalWithMediasAndTagWordBags(_tmpJournal,_tmpMediaCollection,_tmpTagWordBagCollection));
        }
      } finally {
        _stmt.close();
      }
      return _result;
    } catch (Throwable thrown) {
      throw rethrow$(thrown);
    }
  }

  // Returns the first column of the first row as an int, or 0 when the query returns no row.
  private static final int getJournalCount$lambda$0(final String _sql, final String year,
      final DbConnection _connection) throws Exception {
    final QueryStatement _stmt = _connection.prepare(_sql);
    try {
      _stmt.bindText(1, year);
      // A missing row and a count of zero both give 0, so callers cannot tell them apart.
      return _stmt.step() ? (int) (_stmt.getLong(0)) : 0;
    } finally {
      _stmt.close();
    }
  }

  private static final int getJournalCountAsFlow$lambda$0(final String _sql, final String year,
      final DbConnection _connection) throws Exception {
    // Counts from the first column of the first row. With no row the result is 0.
    final QueryStatement _stmt = _connection.prepare(_sql);
    try {
      _stmt.bindText(1, year);
      return _stmt.step() ? (int) (_stmt.getLong(0)) : 0;
    } finally {
      _stmt.close();
    }
  }

  private static final int getJournalCountByDate$lambda$0(final String _sql, final long dateFrom,
      final long dateTo, final String search, final DbConnection _connection) {
    try {
      final QueryStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.bindLong(1, dateFrom);
        _stmt.bindLong(2, dateTo);
        _stmt.bindText(3, search);
        // The date bounds are bound before the search text, following the placeholder order 1, 2,
        // 3.
        return _stmt.step() ? (int) (_stmt.getLong(0)) : 0;
      } finally {
        _stmt.close();
      }
    } catch (Throwable thrown) {
      // Failures are passed through rethrow$ and thrown from here, so this helper declares no
      // checked exception.
      throw rethrow$(thrown);
    }
  }

  // The synced flag is bound as an integer and the folder as text, in that order.
  private static final int getJournalCountBySyncStatusAsFlow$lambda$0(final String _sql, final int synced,
      final String folder, final DbConnection _connection) throws Exception {
    final QueryStatement _stmt = _connection.prepare(_sql);
    try {
      _stmt.bindLong(1, synced);
      _stmt.bindText(2, folder);
      return _stmt.step() ? (int) (_stmt.getLong(0)) : 0;
    } finally {
      _stmt.close();
    }
  }

  // Returns null both when there is no row and when the value is NULL, so "no date" stays distinct
  // from a date of 0.
  private static final Long getJournalFirstDate$lambda$0(final String _sql, final String year,
      final DbConnection _connection) throws Exception {
    final QueryStatement _stmt = _connection.prepare(_sql);
    try {
      _stmt.bindText(1, year);
      // isNull is checked only after step succeeds, so an empty result never reads column 0.
      return _stmt.step() && !_stmt.isNull(0) ? Long.valueOf(_stmt.getLong(0)) : null;
    } finally {
      _stmt.close();
    }
  }

  private static final Long getJournalFirstDateAsFlow$lambda$0(final String _sql, final String year,
      final DbConnection _connection) {
    try {
      final QueryStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.bindText(1, year);
        return _stmt.step() && !_stmt.isNull(0) ? Long.valueOf(_stmt.getLong(0)) : null;
      } finally {
        _stmt.close();
      }
    } catch (Throwable thrown) {
      throw rethrow$(thrown);
    }
  }

  // Returns a partial Journal per row with only the id and DateOfJournal set. Every other field is
  // null no matter what is stored.
  private static final List getJournalJIdsByTWId$lambda$0(final String _sql, final int twid,
      final long fromDate, final long toDate, final String year, final DbConnection _connection) {
    try {
      final QueryStatement _stmt = _connection.prepare(_sql);
      final List<Journal> _result;
      try {
        // The tag word id, the two date bounds and the year are bound as placeholders 1 to 4, in
        // that order.
        _stmt.bindLong(1, twid);
        _stmt.bindLong(2, fromDate);
        _stmt.bindLong(3, toDate);
        _stmt.bindText(4, year);
        _result = new ArrayList<Journal>();
        while (_stmt.step()) {
          final String _tmpJId;
          // Column 0 must be JId and column 1 DateOfJournal in the SELECT, because they are read
          // by position.
          _tmpJId = _stmt.getText(0);
          final Long _tmpDateOfJournal;
          if (_stmt.isNull(1)) {
            _tmpDateOfJournal = null;
          } else {
            _tmpDateOfJournal = _stmt.getLong(1);
          }
          // The 26 constructor arguments are positional. The id goes first and DateOfJournal
          // fourth, and every other slot is null.
          _result.add(new Journal(_tmpJId,null,null,_tmpDateOfJournal,null,null,null,null,null,null,null,null,null,null,null,null,null,null,null,null,null,null,null,null,null,null));
        }
      } finally {
        _stmt.close();
      }
      return _result;
    } catch (Throwable thrown) {
      throw rethrow$(thrown);
    }
  }

  private static final Long getJournalLastDate$lambda$0(final String _sql, final String year,
      final DbConnection _connection) throws Exception {
    final QueryStatement _stmt = _connection.prepare(_sql);
    try {
      _stmt.bindText(1, year);
      return _stmt.step() && !_stmt.isNull(0) ? Long.valueOf(_stmt.getLong(0)) : null;
    } finally {
      _stmt.close();
    }
  }

  private static final Long getJournalLastDateAsFlow$lambda$0(final String _sql, final String year,
      final DbConnection _connection) {
    try {
      final QueryStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.bindText(1, year);
        return _stmt.step() && !_stmt.isNull(0) ? Long.valueOf(_stmt.getLong(0)) : null;
      } finally {
        _stmt.close();
      }
    } catch (Throwable thrown) {
      throw rethrow$(thrown);
    }
  }

  // Returns each journal id with its location and media. Only JId, Lat and Lon are filled on the
  // Journal.
  private static final List getJournalMapAsFlow$lambda$0(final String _sql, final String year,
      final JournalDao_Impl impl, final DbConnection _connection) {
    try {
      final QueryStatement _stmt = _connection.prepare(_sql);
      final List<JournalWithMedias> _result;
      try {
        _stmt.bindText(1, year);
        final RelationMap _collectionMedia = new RelationMap(0);
        // First pass collects the journal ids whose media are loaded before the rows are built.
        while (_stmt.step()) {
          final String _tmpKey = _stmt.getText(0);
          if (!_collectionMedia.containsKey(_tmpKey)) {
            _collectionMedia.put(_tmpKey, new ArrayList<>());
          }
        }
        // The statement is rewound so the second loop reads the same rows again after the first
        // loop used them up to collect keys. Without this the result would always be empty.
        _stmt.reset();
        impl.__fetchRelationshipMediaAscomJourneyAppMvvmModelsEntityMedia(_connection, _collectionMedia);
        _result = new ArrayList<JournalWithMedias>();
        while (_stmt.step()) {
          final String _tmpJId;
          // Columns are read by position: 0 is JId, 1 is Lat and 2 is Lon. The SELECT must keep
          // this order.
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
          // Lat and Lon fill the twelfth and thirteenth constructor slots, and every other slot is
          // null.
          final Journal _tmp = new Journal(_tmpJId,null,null,null,null,null,null,null,null,null,null,_tmpLat,_tmpLon,null,null,null,null,null,null,null,null,null,null,null,null,null);
          // The media list is looked up by the same JId used as the key in the first pass.
          final List _tmpMediaCollection = (List) MapUtils.getValue(_stmt.getText(0), _collectionMedia);
          _result.add(new JournalWithMedias(_tmp,_tmpMediaCollection));
        }
      } finally {
        _stmt.close();
      }
      return _result;
    } catch (Throwable thrown) {
      throw rethrow$(thrown);
    }
  }

  // Returns the preview text of the first matching row, or null when there is no row or the column
  // is NULL.
  private static final String getJournalPreviewText$lambda$0(final String _sql, final String journalId,
      final DbConnection _connection) throws Exception {
    final QueryStatement _stmt = _connection.prepare(_sql);
    try {
      _stmt.bindText(1, journalId);
      return _stmt.step() && !_stmt.isNull(0) ? _stmt.getText(0) : null;
    } finally {
      _stmt.close();
    }
  }

  private static final int getJournalStarredCount$lambda$0(final String _sql, final String year,
      final DbConnection _connection) throws Exception {
    final QueryStatement _stmt = _connection.prepare(_sql);
    try {
      _stmt.bindText(1, year);
      // With no row the count is 0, the same as when no journal is starred.
      return _stmt.step() ? (int) (_stmt.getLong(0)) : 0;
    } finally {
      _stmt.close();
    }
  }

  // Returns null when no row matches, but returns a JournalText holding null when the row exists
  // and its text is NULL.
  private static final JournalText getJournalTextByJIdAsFlow$lambda$0(final String _sql, final String journalId,
      final DbConnection _connection) {
    try {
      final QueryStatement _stmt = _connection.prepare(_sql);
      final JournalText _result;
      try {
        _stmt.bindText(1, journalId);
        if (_stmt.step()) {
          final String _tmpString;
          // The single column is read by position 0, so the query must select only the text column
          // first.
          if (_stmt.isNull(0)) {
            _tmpString = null;
          } else {
            _tmpString = _stmt.getText(0);
          }
          // A row with NULL text still produces an object, so callers must check both the result
          // and its content.
          _result = new JournalText(_tmpString);
        } else {
          _result = null;
        }
      } finally {
        _stmt.close();
      }
      return _result;
    } catch (Throwable thrown) {
      throw rethrow$(thrown);
    }
  }

  // Collects the first column of every row as an int, in query order. An empty result gives an
  // empty list, never null.
  private static final List getJournalUniqueActivities$lambda$0(final String _sql, final String year,
      final DbConnection _connection) throws Exception {
    final QueryStatement _stmt = _connection.prepare(_sql);
    final List<Integer> _result;
    try {
      _stmt.bindText(1, year);
      _result = new ArrayList<Integer>();
      while (_stmt.step()) {
        // Each value is narrowed from long to int, so values beyond the int range wrap.
        _result.add((int) (_stmt.getLong(0)));
      }
    } finally {
      _stmt.close();
    }
    return _result;
  }

  private static final List getJournalUniqueActivitiesAsFlow$lambda$0(final String _sql, final String year,
      final DbConnection _connection) {
    try {
      final QueryStatement _stmt = _connection.prepare(_sql);
      final List<Integer> _result;
      try {
        _stmt.bindText(1, year);
        _result = new ArrayList<Integer>();
        // Rows are appended in query order. Duplicate values are kept as the query returns them.
        while (_stmt.step()) {
          _result.add((int) (_stmt.getLong(0)));
        }
      } finally {
        _stmt.close();
      }
      return _result;
    } catch (Throwable thrown) {
      throw rethrow$(thrown);
    }
  }

  // Returns one journal with its media and tag word bags, or null when no row matches the id.
  private static final JournalWithMediasAndTagWordBags getJournalWithMediasAndTagWordBagsByJId$lambda$0(
      final String _sql, final String journalId, final JournalDao_Impl impl, final DbConnection _connection) {
    try {
      final QueryStatement _stmt = _connection.prepare(_sql);
      final JournalWithMediasAndTagWordBags _result;
      try {
        // The journal id is bound once, and the reset below keeps it for the second pass.
        _stmt.bindText(1, journalId);
        final RelationMap _collectionMedia = new RelationMap(0);
        final RelationMap _collectionTagWordBags = new RelationMap(0);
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
        // The statement is rewound so the row can be read again after the key pass. Without the
        // reset the step below would find no row and the method would return null.
        _stmt.reset();
        impl.__fetchRelationshipMediaAscomJourneyAppMvvmModelsEntityMedia(_connection, _collectionMedia);
        impl.__fetchRelationshipTagWordBagAscomJourneyAppMvvmModelsEntityTagWordBag(_connection, _collectionTagWordBags);
        // Columns are read by their position in the query's result.
        if (_stmt.step()) {
          final String _tmpJId;
          // JId at position 0 is read without a null check, and it is the same key used for the
          // relation lookups below.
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
          // Favourite at position 13 maps NULL to null, 0 to false and any other value to true.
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
          // Text, PreviewText and LinkedAccountId are passed as null because this query does not
          // read them. They are null here even when the stored row has values.
          final Journal _tmpJournal = new Journal(_tmpJId,null,_tmpDateModified,_tmpDateOfJournal,_tmpSynced,_tmpGoogleFId,_tmpGoogleVersion,null,_tmpAddress,_tmpMusicArtist,_tmpMusicTitle,_tmpLat,_tmpLon,null,_tmpMood,_tmpWeatherId,_tmpWeatherDegreeC,_tmpWeatherDescription,_tmpWeatherIcon,_tmpWeatherPlace,_tmpTimezone,_tmpLabel,_tmpSentiment,_tmpFavourite,_tmpFolder,_tmpType);
          // The key is read again from column 0 so it matches the keys gathered in the first pass.
          final List _tmpMediaCollection = (List) MapUtils.getValue(_stmt.getText(0), _collectionMedia);
          final List _tmpTagWordBagCollection = (List) MapUtils.getValue(_stmt.getText(0), _collectionTagWordBags);
          _result = new JournalWithMediasAndTagWordBags(_tmpJournal,_tmpMediaCollection,_tmpTagWordBagCollection);
        } else {
          // No matching row gives null, even though the relation maps may already have been
          // filled.
          _result = null;
        }
      } finally {
        _stmt.close();
      }
      return _result;
    } catch (Throwable thrown) {
      throw rethrow$(thrown);
    }
  }
}
