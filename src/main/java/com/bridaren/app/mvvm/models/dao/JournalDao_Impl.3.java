package com.bridaren.app.mvvm.models.dao;

import com.bridaren.app.mvvm.models.entity.Journal;
import com.bridaren.app.mvvm.models.entity.JournalWithMediasAndTagWordBags;
import com.bridaren.app.mvvm.models.entity.Media;
import com.bridaren.app.mvvm.models.entity.TagWordBag;

import java.util.ArrayList;
import java.util.List;
import unnamed.CompactMap;
import unnamed.DatabaseConnection;
import unnamed.DatabaseStatement;
import unnamed.MapValues;
import unnamed.StatementColumns;

/**
 * Reads journals through prepared statements on a connection supplied by the caller. Nullable
 * columns stay null in the built objects, and the integer flag columns are converted to Boolean or
 * narrowed to int as they are read.
 */
public final class JournalDao_Impl implements JournalDao {
  /**
   * Runs the partial-journal query that filters by folder, a sentiment range and a date on the
   * connection it is given. It returns one JournalWithMediasAndTagWordBags per result row, in row
   * order, each with its Media and TagWordBag lists attached. The result is an empty list when
   * nothing matches. impl is passed in because this method is static but needs the instance's
   * relationship fetchers.
   */
  private static final List getAllPartialJournalsWithTextAndSentiment$lambda$0(String query, String folder, double lower_bound_sentiment, double upper_bound_sentiment, String date, JournalDao_Impl impl, DatabaseConnection _connection) {
    try {
      // The statement is prepared inside the outer try, so a failure to prepare also goes through
      // rethrow$. It does not reach the finally below, because there is no statement yet to close.
      final DatabaseStatement _stmt = _connection.prepare(query);
      try {
              // Bind positions start at 1 and must match the order of the placeholders in the
              // query: folder, lower bound, upper bound, date. Both sentiment bounds are bound as
              // doubles, so whether each end of the range is inclusive depends only on the query
              // text.
              int _argIndex = 1;
              _stmt.bindText(_argIndex, folder);
              _argIndex = 2;
              _stmt.bindDouble(_argIndex,lower_bound_sentiment);
              _argIndex = 3;
              _stmt.bindDouble(_argIndex,upper_bound_sentiment);
              _argIndex = 4;
              _stmt.bindText(_argIndex, date);

              // Collect the journal ids first so the related rows can be loaded in bulk
              final CompactMap _collectionMedia = new CompactMap(0);
              final CompactMap _collectionTagWordBags = new CompactMap(0);
              while (_stmt.step()) {
                final String _tmpKey;
                _tmpKey = _stmt.getText(0);
                // The guard keeps one list per journal id. If an id appears on several rows, those
                // rows share the same Media and TagWordBag lists instead of each getting a fresh
                // empty one.
                if (!_collectionMedia.containsKey(_tmpKey)) {
                  _collectionMedia.put(_tmpKey, new ArrayList<Media>());
                }
                final String _tmpKey_1;
                _tmpKey_1 = _stmt.getText(0);
                if (!_collectionTagWordBags.containsKey(_tmpKey_1)) {
                  _collectionTagWordBags.put(_tmpKey_1, new ArrayList<TagWordBag>());
                }
              }
              // The statement is rewound here so the second loop reads the same rows again with
              // the same bindings. Without it the second loop would find the cursor already past
              // the last row, and the method would return an empty list even though the first pass
              // collected ids.
              _stmt.reset();
              // Both relationship fetches run once, for all collected ids together, between the
              // two passes. They must finish before the second loop, because that loop hands out
              // the lists they fill. With no matching rows, both maps are still passed, just
              // empty.
              impl.__fetchRelationshipMediaAscomJourneyAppMvvmModelsEntityMedia(_connection, _collectionMedia);
              impl.__fetchRelationshipTagWordBagAscomJourneyAppMvvmModelsEntityTagWordBag(_connection, _collectionTagWordBags);
              final List<JournalWithMediasAndTagWordBags> _result = new ArrayList<JournalWithMediasAndTagWordBags>();
              // This second pass turns each row into a result item. The first pass only gathered
              // keys.
              while (_stmt.step()) {
                final JournalWithMediasAndTagWordBags _item;
                final Journal _tmpJournal;
                final String _tmpJId;
                // Every read in this loop is by fixed position, from 0 to 22. The query's select
                // list must name its columns in exactly this order, or values land in the wrong
                // fields without any error. Column 0 is read without a null check, so the journal
                // id is assumed never to be null.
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
                  // The column is read as a long and narrowed to int. A stored value outside the
                  // int range would wrap around rather than fail, so this relies on the column
                  // holding small values. Mood and WeatherId below are narrowed the same way.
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
                  // Favourite is stored as an integer. Any non-zero value reads as true, for
                  // example 1 or 2 gives true and 0 gives false. A database null stays null and is
                  // not turned into false.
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
                // The constructor's argument order differs from the column order. For example,
                // Synced is column 6 but the fifth argument, and Timezone is column 3 but comes
                // near the end. Text, PreviewText and LinkedAccountId are never selected by this
                // query and are passed as null, so partial journals never carry body text.
                _tmpJournal = new Journal(_tmpJId,null,_tmpDateModified,_tmpDateOfJournal,_tmpSynced,_tmpGoogleFId,_tmpGoogleVersion,null,_tmpAddressFull,_tmpMusicArtist,_tmpMusicTitle,_tmpLat,_tmpLon,null,_tmpMood,_tmpWeatherId,_tmpWeatherDegree,_tmpWeatherDescription,_tmpWeatherIcon,_tmpWeatherPlace,_tmpTimezone,_tmpLabel,_tmpSentiment,_tmpFavourite,_tmpFolder,_tmpType);
                final List<Media> _tmpMediasCollection;
                final String _tmpKey_2;
                _tmpKey_2 = _stmt.getText(0);
                // getRequired expects the id to be in the map. The map was filled from column 0 of
                // these same rows in the first pass, so every id seen here was put there before.
                // If the key column or the query changes between the two passes, this lookup is
                // where it fails.
                _tmpMediasCollection = (List<Media>) MapValues.getRequired(_tmpKey_2, _collectionMedia);
                final List<TagWordBag> _tmpTagWordBagsCollection;
                final String _tmpKey_3;
                _tmpKey_3 = _stmt.getText(0);
                _tmpTagWordBagsCollection = (List<TagWordBag>) MapValues.getRequired(_tmpKey_3, _collectionTagWordBags);
                _item = new JournalWithMediasAndTagWordBags(_tmpJournal,_tmpMediasCollection,_tmpTagWordBagsCollection);
                _result.add(_item);
              }
              return _result;
      } finally {
        // The statement is closed on every path, including when a bind, a step or a relationship
        // fetch throws. This happens before the catch below sees the failure.
        _stmt.close();
      }
    } catch (Throwable undeclared$) {
      // Any Throwable, checked ones included, is passed to rethrow$ and what it returns is thrown.
      // This lets the method body fail with checked exceptions even though its signature declares
      // none.
      throw rethrow$(undeclared$);
    }
  }

  /**
   * Same shape as the sentiment query, but it filters by tag, sync state and date. It reads the
   * same 23 columns by position, so the query's select list must keep the identical column order
   * for the shared reading code to stay correct.
   */
  private static final List getAllPartialJournalsWithTextAndTag$lambda$0(String query, String tag, int syncState, String date, JournalDao_Impl impl, DatabaseConnection _connection) {
    try {
      final DatabaseStatement _stmt = _connection.prepare(query);
      try {
              int _argIndex = 1;
              _stmt.bindText(_argIndex, tag);
              _argIndex = 2;
              // The sync state is bound as an int at position 2. The placeholders must be in the
              // order tag, sync state, date.
              _stmt.bindInt(_argIndex, syncState);
              _argIndex = 3;
              _stmt.bindText(_argIndex, date);
              // Collect the journal ids first so the related rows can be loaded in bulk
              final CompactMap _collectionMedia = new CompactMap(0);
              final CompactMap _collectionTagWordBags = new CompactMap(0);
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
              // The statement is rewound so the second loop sees the rows again. Removing this
              // would leave the result list empty.
              _stmt.reset();
              impl.__fetchRelationshipMediaAscomJourneyAppMvvmModelsEntityMedia(_connection, _collectionMedia);
              impl.__fetchRelationshipTagWordBagAscomJourneyAppMvvmModelsEntityTagWordBag(_connection, _collectionTagWordBags);
              final List<JournalWithMediasAndTagWordBags> _result = new ArrayList<JournalWithMediasAndTagWordBags>();
              // Rows are read by fixed position 0 to 22, exactly as in the sentiment query. Text,
              // PreviewText and LinkedAccountId are never read and end up null in the built
              // Journal.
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
                // Argument order follows the constructor, not the column order. Fields that were
                // not selected are passed as null.
                _tmpJournal = new Journal(_tmpJId,null,_tmpDateModified,_tmpDateOfJournal,_tmpSynced,_tmpGoogleFId,_tmpGoogleVersion,null,_tmpAddressFull,_tmpMusicArtist,_tmpMusicTitle,_tmpLat,_tmpLon,null,_tmpMood,_tmpWeatherId,_tmpWeatherDegree,_tmpWeatherDescription,_tmpWeatherIcon,_tmpWeatherPlace,_tmpTimezone,_tmpLabel,_tmpSentiment,_tmpFavourite,_tmpFolder,_tmpType);
                final List<Media> _tmpMediasCollection;
                final String _tmpKey_2;
                _tmpKey_2 = _stmt.getText(0);
                // getRequired is satisfied because the first pass inserted a list for every id
                // that column 0 can return on these rows.
                _tmpMediasCollection = (List<Media>) MapValues.getRequired(_tmpKey_2, _collectionMedia);
                final List<TagWordBag> _tmpTagWordBagsCollection;
                final String _tmpKey_3;
                _tmpKey_3 = _stmt.getText(0);
                _tmpTagWordBagsCollection = (List<TagWordBag>) MapValues.getRequired(_tmpKey_3, _collectionTagWordBags);
                _item = new JournalWithMediasAndTagWordBags(_tmpJournal,_tmpMediasCollection,_tmpTagWordBagsCollection);
                _result.add(_item);
              }
              return _result;
      } finally {
        _stmt.close();
      }
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  /**
   * Loads one complete journal by id, with all stored columns and its Media and TagWordBag lists.
   * It returns null when no row matches. If several rows match, only the first becomes the result,
   * although relations are still fetched for the ids of all of them.
   */
  private static final JournalWithMediasAndTagWordBags getFullJournalWithMediasAndTagWordBagsByJId$lambda$0(String _sql, String jId, JournalDao_Impl impl, DatabaseConnection _connection) {
    try {
      // If preparing fails, no statement exists, so the close in the finally is never reached for
      // it.
      final DatabaseStatement _stmt = _connection.prepare(_sql);
      try {
    // The id is bound at position 1, the only placeholder the query is expected to have.
    _stmt.bindText(1, jId);
              // Columns are looked up by name here, not by position, so this query may list them
              // in any order. indexOrThrow fails before any row is read if a named column is
              // missing from the result.
              final int _columnIndexOfJId = StatementColumns.indexOrThrow(_stmt, "JId");
              final int _columnIndexOfText = StatementColumns.indexOrThrow(_stmt, "Text");
              final int _columnIndexOfDateModified = StatementColumns.indexOrThrow(_stmt, "DateModified");
              final int _columnIndexOfDateOfJournal = StatementColumns.indexOrThrow(_stmt, "DateOfJournal");
              final int _columnIndexOfSynced = StatementColumns.indexOrThrow(_stmt, "Synced");
              final int _columnIndexOfGoogleFId = StatementColumns.indexOrThrow(_stmt, "GoogleFId");
              final int _columnIndexOfGoogleVersion = StatementColumns.indexOrThrow(_stmt, "GoogleVersion");
              final int _columnIndexOfPreviewText = StatementColumns.indexOrThrow(_stmt, "PreviewText");
              // The field is called AddressFull but the column is named Address. Renaming either
              // side needs this string to change with it.
              final int _columnIndexOfAddressFull = StatementColumns.indexOrThrow(_stmt, "Address");
              final int _columnIndexOfMusicArtist = StatementColumns.indexOrThrow(_stmt, "MusicArtist");
              final int _columnIndexOfMusicTitle = StatementColumns.indexOrThrow(_stmt, "MusicTitle");
              final int _columnIndexOfLat = StatementColumns.indexOrThrow(_stmt, "Lat");
              final int _columnIndexOfLon = StatementColumns.indexOrThrow(_stmt, "Lon");
              final int _columnIndexOfLinkedAccountId = StatementColumns.indexOrThrow(_stmt, "LinkedAccountId");
              final int _columnIndexOfMood = StatementColumns.indexOrThrow(_stmt, "Mood");
              final int _columnIndexOfWeatherId = StatementColumns.indexOrThrow(_stmt, "WeatherId");
              // The column is named WeatherDegreeC while the field is WeatherDegree. The names
              // differ on purpose, so keep them in step.
              final int _columnIndexOfWeatherDegree = StatementColumns.indexOrThrow(_stmt, "WeatherDegreeC");
              final int _columnIndexOfWeatherDescription = StatementColumns.indexOrThrow(_stmt, "WeatherDescription");
              final int _columnIndexOfWeatherIcon = StatementColumns.indexOrThrow(_stmt, "WeatherIcon");
              final int _columnIndexOfWeatherPlace = StatementColumns.indexOrThrow(_stmt, "WeatherPlace");
              final int _columnIndexOfTimezone = StatementColumns.indexOrThrow(_stmt, "Timezone");
              final int _columnIndexOfLabel = StatementColumns.indexOrThrow(_stmt, "Label");
              final int _columnIndexOfSentiment = StatementColumns.indexOrThrow(_stmt, "Sentiment");
              final int _columnIndexOfFavourite = StatementColumns.indexOrThrow(_stmt, "Favourite");
              final int _columnIndexOfFolder = StatementColumns.indexOrThrow(_stmt, "Folder");
              final int _columnIndexOfType = StatementColumns.indexOrThrow(_stmt, "Type");
              // Collect the journal ids first so the related rows can be loaded in bulk
              final CompactMap _collectionMedia = new CompactMap(0);
              final CompactMap _collectionTagWordBags = new CompactMap(0);
              // The first pass walks every matching row, not just the first one. With a unique id
              // this is at most one row.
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
              // The statement is rewound so the single step below reads the first row again after
              // the keys were collected.
              _stmt.reset();
              impl.__fetchRelationshipMediaAscomJourneyAppMvvmModelsEntityMedia(_connection, _collectionMedia);
              impl.__fetchRelationshipTagWordBagAscomJourneyAppMvvmModelsEntityTagWordBag(_connection, _collectionTagWordBags);
              final JournalWithMediasAndTagWordBags _result;
              // Only one step is taken, so only the first row is used. No match gives null, not an
              // empty wrapper.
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
                // Unlike the partial queries, every field is filled here, including Text,
                // PreviewText and LinkedAccountId.
                _tmpJournal = new Journal(_tmpJId,_tmpText,_tmpDateModified,_tmpDateOfJournal,_tmpSynced,_tmpGoogleFId,_tmpGoogleVersion,_tmpPreviewText,_tmpAddressFull,_tmpMusicArtist,_tmpMusicTitle,_tmpLat,_tmpLon,_tmpLinkedAccountId,_tmpMood,_tmpWeatherId,_tmpWeatherDegree,_tmpWeatherDescription,_tmpWeatherIcon,_tmpWeatherPlace,_tmpTimezone,_tmpLabel,_tmpSentiment,_tmpFavourite,_tmpFolder,_tmpType);
                final List<Media> _tmpMediasCollection;
                final String _tmpKey_2;
                _tmpKey_2 = _stmt.getText(_columnIndexOfJId);
                // The key was added in the first pass from this same row, so getRequired finds it.
                _tmpMediasCollection = (List<Media>) MapValues.getRequired(_tmpKey_2, _collectionMedia);
                final List<TagWordBag> _tmpTagWordBagsCollection;
                final String _tmpKey_3;
                _tmpKey_3 = _stmt.getText(_columnIndexOfJId);
                _tmpTagWordBagsCollection = (List<TagWordBag>) MapValues.getRequired(_tmpKey_3, _collectionTagWordBags);
                _result = new JournalWithMediasAndTagWordBags(_tmpJournal,_tmpMediasCollection,_tmpTagWordBagsCollection);
              } else {
                // A missing journal is reported as null. Callers have to handle that rather than
                // expect an exception.
                _result = null;
              }
              return _result;
      } finally {
        _stmt.close();
      }
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  /**
   * Looks up a single journal by two text values bound in order: fid at position 1, googleId at
   * position 2. No Media or TagWordBag lists are loaded, so the statement is stepped only once and
   * never rewound. It returns null when no row matches.
   */
  private static final Journal getJournalByGoogleFId$lambda$0(String query, String fid, String googleId, DatabaseConnection _connection) {
    try {
      // Binding starts at 1. The order of the two values has to match the order of the
      // placeholders in the query text.
      final DatabaseStatement _stmt = _connection.prepare(query);
      try {
              int _argIndex = 1;
              _stmt.bindText(_argIndex, fid);
              _argIndex = 2;
              _stmt.bindText(_argIndex, googleId);
              // Name-based column lookup, as in the full-journal query. A missing column fails
              // here, before any row is stepped.
              final int _columnIndexOfJId = StatementColumns.indexOrThrow(_stmt, "JId");
              final int _columnIndexOfText = StatementColumns.indexOrThrow(_stmt, "Text");
              final int _columnIndexOfDateModified = StatementColumns.indexOrThrow(_stmt, "DateModified");
              final int _columnIndexOfDateOfJournal = StatementColumns.indexOrThrow(_stmt, "DateOfJournal");
              final int _columnIndexOfSynced = StatementColumns.indexOrThrow(_stmt, "Synced");
              final int _columnIndexOfGoogleFId = StatementColumns.indexOrThrow(_stmt, "GoogleFId");
              final int _columnIndexOfGoogleVersion = StatementColumns.indexOrThrow(_stmt, "GoogleVersion");
              final int _columnIndexOfPreviewText = StatementColumns.indexOrThrow(_stmt, "PreviewText");
              final int _columnIndexOfAddressFull = StatementColumns.indexOrThrow(_stmt, "Address");
              final int _columnIndexOfMusicArtist = StatementColumns.indexOrThrow(_stmt, "MusicArtist");
              final int _columnIndexOfMusicTitle = StatementColumns.indexOrThrow(_stmt, "MusicTitle");
              final int _columnIndexOfLat = StatementColumns.indexOrThrow(_stmt, "Lat");
              final int _columnIndexOfLon = StatementColumns.indexOrThrow(_stmt, "Lon");
              final int _columnIndexOfLinkedAccountId = StatementColumns.indexOrThrow(_stmt, "LinkedAccountId");
              final int _columnIndexOfMood = StatementColumns.indexOrThrow(_stmt, "Mood");
              final int _columnIndexOfWeatherId = StatementColumns.indexOrThrow(_stmt, "WeatherId");
              final int _columnIndexOfWeatherDegree = StatementColumns.indexOrThrow(_stmt, "WeatherDegreeC");
              final int _columnIndexOfWeatherDescription = StatementColumns.indexOrThrow(_stmt, "WeatherDescription");
              final int _columnIndexOfWeatherIcon = StatementColumns.indexOrThrow(_stmt, "WeatherIcon");
              final int _columnIndexOfWeatherPlace = StatementColumns.indexOrThrow(_stmt, "WeatherPlace");
              final int _columnIndexOfTimezone = StatementColumns.indexOrThrow(_stmt, "Timezone");
              final int _columnIndexOfLabel = StatementColumns.indexOrThrow(_stmt, "Label");
              final int _columnIndexOfSentiment = StatementColumns.indexOrThrow(_stmt, "Sentiment");
              final int _columnIndexOfFavourite = StatementColumns.indexOrThrow(_stmt, "Favourite");
              final int _columnIndexOfFolder = StatementColumns.indexOrThrow(_stmt, "Folder");
              final int _columnIndexOfType = StatementColumns.indexOrThrow(_stmt, "Type");
              final Journal _result;
              // Only the first matching row is turned into a Journal. Any further rows are
              // ignored.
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
                // All stored fields are filled. Argument order follows the constructor, not the
                // column lookups above.
                _result = new Journal(_tmpJId,_tmpText,_tmpDateModified,_tmpDateOfJournal,_tmpSynced,_tmpGoogleFId,_tmpGoogleVersion,_tmpPreviewText,_tmpAddressFull,_tmpMusicArtist,_tmpMusicTitle,_tmpLat,_tmpLon,_tmpLinkedAccountId,_tmpMood,_tmpWeatherId,_tmpWeatherDegree,_tmpWeatherDescription,_tmpWeatherIcon,_tmpWeatherPlace,_tmpTimezone,_tmpLabel,_tmpSentiment,_tmpFavourite,_tmpFolder,_tmpType);
              } else {
                // No match gives null.
                _result = null;
              }
              return _result;
      } finally {
        _stmt.close();
      }
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

}
