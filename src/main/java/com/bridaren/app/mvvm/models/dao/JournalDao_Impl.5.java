package com.bridaren.app.mvvm.models.dao;
import com.bridaren.app.mvvm.models.entity.Journal;
import com.bridaren.app.mvvm.models.entity.JournalWithMedias;
import com.bridaren.app.mvvm.models.entity.JournalWithMediasAndTagWordBags;
import com.bridaren.app.mvvm.models.entity.JournalWithTagWordBags;

import java.util.ArrayList;
import java.util.List;
import unnamed.jg7;
import unnamed.o65;
import unnamed.pg3;
import unnamed.wu;
import unnamed.zf7;

/**
 * Each static lambda runs one query on the connection it is given and maps rows to Journal
 * objects. Related media and tag word bags are loaded in a separate step between two passes over
 * the same statement.
 */
public final class JournalDao_Impl implements JournalDao {

  /**
   * Loads one journal by JId together with its media and tag word bags, or returns null when the
   * query yields no row. Columns here are read by fixed position, not by name.
   */
  private static final JournalWithMediasAndTagWordBags getJournalWithMediasAndTagWordBagsByJIdAsFlow$lambda$0(
      final String _sql, final String jId, final JournalDao_Impl impl, final zf7 _connection) {
    try {
      final jg7 _stmt = _connection.g0(_sql);
      final JournalWithMediasAndTagWordBags _result;
      try {
        int _argIndex = 1;
        // Bind indexes start at 1. The jId binds to the first placeholder of the query.
        _stmt.p(_argIndex, jId);
        // Both maps are keyed by the journal's JId. Every JId seen gets an empty list up front, so
        // a journal with no related rows still ends up with an empty list.
        final wu _collectionMedia = new wu(0);
        final wu _collectionTagWordBag = new wu(0);
        while (_stmt.c0()) {
          final String _tmpKey = _stmt.V(0);
          // The containsKey guard keeps the first list when several rows share a JId. Those rows
          // then share one list instead of a later put replacing it.
          if (!_collectionMedia.containsKey(_tmpKey)) {
            _collectionMedia.put(_tmpKey, new ArrayList());
          }
          // The key comes from the same column 0 as above, so both maps always hold the same set
          // of keys.
          final String _tmpKey_1 = _stmt.V(0);
          if (!_collectionTagWordBag.containsKey(_tmpKey_1)) {
            _collectionTagWordBag.put(_tmpKey_1, new ArrayList());
          }
        }
        // reset() comes after the key-gathering loop has gone through the rows, so the same rows
        // can be read again below. Without it, the second pass would start where the first one
        // stopped and find nothing to build.
        _stmt.reset();
        // Both maps are handed over before any Journal is built. Whatever list each map holds for
        // a JId after these calls is the very object attached to the result below, so the order of
        // these steps must stay.
        impl.__fetchRelationshipMediaAscomJourneyAppMvvmModelsEntityMedia(_connection, _collectionMedia);
        impl.__fetchRelationshipTagWordBagAscomJourneyAppMvvmModelsEntityTagWordBag(_connection, _collectionTagWordBag);
        // Only the first row becomes the result, and no row at all gives null. Later rows still
        // added their JId keys above, so their relations are fetched too but never attached.
        if (_stmt.c0()) {
          // Columns are read by position, in the order the query selects them;
          // Text, PreviewText and LinkedAccountId are not selected.
          final Journal _item;
          final String _tmpJId;
          // JId is read without an isNull check, unlike every other column. The query must never
          // yield a NULL JId, which is also the key into both maps.
          _tmpJId = _stmt.V(0);
          final Long _tmpDateModified;
          // The isNull check comes first because getLong returns a primitive long, which cannot be
          // null. Only this check lets a NULL column come back as a null Long.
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
            _tmpTimezone = _stmt.V(3);
          }
          final String _tmpGoogleFId;
          if (_stmt.isNull(4)) {
            _tmpGoogleFId = null;
          } else {
            _tmpGoogleFId = _stmt.V(4);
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
            // The long is narrowed to int by a cast, which drops the high bits: 4294967297 (2^32 +
            // 1) becomes 1. The same holds for Mood, WeatherId and Favourite.
            _tmpSynced = (int) (_stmt.getLong(6));
          }
          final String _tmpMusicArtist;
          if (_stmt.isNull(7)) {
            _tmpMusicArtist = null;
          } else {
            _tmpMusicArtist = _stmt.V(7);
          }
          final String _tmpMusicTitle;
          if (_stmt.isNull(8)) {
            _tmpMusicTitle = null;
          } else {
            _tmpMusicTitle = _stmt.V(8);
          }
          final String _tmpAddress;
          if (_stmt.isNull(9)) {
            _tmpAddress = null;
          } else {
            _tmpAddress = _stmt.V(9);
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
          // Favourite is kept as a number and turned into a Boolean here. 0 gives false, any other
          // value (e.g. 1 or 2) gives true, and NULL stays null.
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
            _tmpLabel = _stmt.V(15);
          }
          final String _tmpFolder;
          if (_stmt.isNull(16)) {
            _tmpFolder = null;
          } else {
            _tmpFolder = _stmt.V(16);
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
            _tmpWeatherDescription = _stmt.V(19);
          }
          final String _tmpWeatherIcon;
          if (_stmt.isNull(20)) {
            _tmpWeatherIcon = null;
          } else {
            _tmpWeatherIcon = _stmt.V(20);
          }
          final String _tmpWeatherPlace;
          if (_stmt.isNull(21)) {
            _tmpWeatherPlace = null;
          } else {
            _tmpWeatherPlace = _stmt.V(21);
          }
          final String _tmpType;
          if (_stmt.isNull(22)) {
            _tmpType = null;
          } else {
            _tmpType = _stmt.V(22);
          }
          // Constructor arguments follow the Journal parameter order, not the select order. Text,
          // PreviewText and LinkedAccountId are passed as null in the 2nd, 8th and 14th slots. If
          // a column or parameter is added or moved, both orders need checking.
          _item = new Journal(_tmpJId,null,_tmpDateModified,_tmpDateOfJournal,_tmpSynced,_tmpGoogleFId,_tmpGoogleVersion,null,_tmpAddress,_tmpMusicArtist,_tmpMusicTitle,_tmpLat,_tmpLon,null,_tmpMood,_tmpWeatherId,_tmpWeatherDegreeC,_tmpWeatherDescription,_tmpWeatherIcon,_tmpWeatherPlace,_tmpTimezone,_tmpLabel,_tmpSentiment,_tmpFavourite,_tmpFolder,_tmpType);
          // getClass() dereferences the looked-up value. A missing entry therefore fails here with
          // a NullPointerException instead of yielding a result whose media list is null.
          final Object _tmpMediasValue = o65.K(_stmt.V(0), _collectionMedia);
          _tmpMediasValue.getClass();
          final List _tmpMediasItem = (List) _tmpMediasValue;
          // The tag word bag lookup uses the same JId and the same getClass() dereference as the
          // media lookup.
          final Object _tmpTagWordBagsValue = o65.K(_stmt.V(0), _collectionTagWordBag);
          _tmpTagWordBagsValue.getClass();
          final List _tmpTagWordBagsItem = (List) _tmpTagWordBagsValue;
          _result = new JournalWithMediasAndTagWordBags(_item,_tmpMediasItem,_tmpTagWordBagsItem);
        } else {
          _result = null;
        }
      } finally {
        // The statement is closed in finally even if binding, reading or a fetch step throws. The
        // result is complete before the close and is returned only after it.
        _stmt.close();
      }
      return _result;
    } catch (Throwable _e) {
      throw rethrow$(_e);
    }
  }

  /**
   * Loads every journal in the given latitude and longitude range, with media and tag word bags.
   * Binds go in a fixed order: minLat, maxLat, minLon, maxLon, then filter at 5. The query's
   * placeholders must follow that same order.
   */
  private static final List getJournalWithMediasAndTagWordBagsByLatLon$lambda$0(final String _sql,
      final double minLat, final double maxLat, final double minLon, final double maxLon, final String filter,
      final JournalDao_Impl impl, final zf7 _connection) {
    try {
      final jg7 _stmt = _connection.g0(_sql);
      final ArrayList _result;
      try {
        int _argIndex = 1;
        _stmt.a(_argIndex, minLat);
        _argIndex = 2;
        _stmt.a(_argIndex, maxLat);
        _argIndex = 3;
        _stmt.a(_argIndex, minLon);
        _argIndex = 4;
        _stmt.a(_argIndex, maxLon);
        _argIndex = 5;
        _stmt.p(_argIndex, filter);
        // Column indexes are resolved once from column names before any row is read. The select
        // order can change without touching the reads below, but every name here must match a
        // selected column.
        final int _cursorIndexOfJId = pg3.q(_stmt, "JId");
        final int _cursorIndexOfText = pg3.q(_stmt, "Text");
        final int _cursorIndexOfDateModified = pg3.q(_stmt, "DateModified");
        final int _cursorIndexOfDateOfJournal = pg3.q(_stmt, "DateOfJournal");
        final int _cursorIndexOfSynced = pg3.q(_stmt, "Synced");
        final int _cursorIndexOfGoogleFId = pg3.q(_stmt, "GoogleFId");
        final int _cursorIndexOfGoogleVersion = pg3.q(_stmt, "GoogleVersion");
        final int _cursorIndexOfPreviewText = pg3.q(_stmt, "PreviewText");
        final int _cursorIndexOfAddress = pg3.q(_stmt, "Address");
        final int _cursorIndexOfMusicArtist = pg3.q(_stmt, "MusicArtist");
        final int _cursorIndexOfMusicTitle = pg3.q(_stmt, "MusicTitle");
        final int _cursorIndexOfLat = pg3.q(_stmt, "Lat");
        final int _cursorIndexOfLon = pg3.q(_stmt, "Lon");
        final int _cursorIndexOfLinkedAccountId = pg3.q(_stmt, "LinkedAccountId");
        final int _cursorIndexOfMood = pg3.q(_stmt, "Mood");
        final int _cursorIndexOfWeatherId = pg3.q(_stmt, "WeatherId");
        final int _cursorIndexOfWeatherDegreeC = pg3.q(_stmt, "WeatherDegreeC");
        final int _cursorIndexOfWeatherDescription = pg3.q(_stmt, "WeatherDescription");
        final int _cursorIndexOfWeatherIcon = pg3.q(_stmt, "WeatherIcon");
        final int _cursorIndexOfWeatherPlace = pg3.q(_stmt, "WeatherPlace");
        final int _cursorIndexOfTimezone = pg3.q(_stmt, "Timezone");
        final int _cursorIndexOfLabel = pg3.q(_stmt, "Label");
        final int _cursorIndexOfSentiment = pg3.q(_stmt, "Sentiment");
        final int _cursorIndexOfFavourite = pg3.q(_stmt, "Favourite");
        final int _cursorIndexOfFolder = pg3.q(_stmt, "Folder");
        final int _cursorIndexOfType = pg3.q(_stmt, "Type");
        // Same two-map setup as the single-journal lookup: one empty list per distinct JId, and
        // the first list kept on duplicates.
        final wu _collectionMedia = new wu(0);
        final wu _collectionTagWordBag = new wu(0);
        while (_stmt.c0()) {
          final String _tmpKey = _stmt.V(_cursorIndexOfJId);
          if (!_collectionMedia.containsKey(_tmpKey)) {
            _collectionMedia.put(_tmpKey, new ArrayList());
          }
          final String _tmpKey_1 = _stmt.V(_cursorIndexOfJId);
          if (!_collectionTagWordBag.containsKey(_tmpKey_1)) {
            _collectionTagWordBag.put(_tmpKey_1, new ArrayList());
          }
        }
        // This reset is required for the same reason as in the single-journal lookup. The loop
        // above only gathered keys, and the rows are read a second time below.
        _stmt.reset();
        impl.__fetchRelationshipMediaAscomJourneyAppMvvmModelsEntityMedia(_connection, _collectionMedia);
        impl.__fetchRelationshipTagWordBagAscomJourneyAppMvvmModelsEntityTagWordBag(_connection, _collectionTagWordBag);
        // The list is created before reading, so no matching rows returns an empty list, never
        // null.
        _result = new ArrayList();
        // One result is built per row. If the query returns the same JId twice, both results hold
        // the same media and tag lists, since the list comes from the shared map.
        while (_stmt.c0()) {
          final Journal _item;
          final String _tmpJId;
          _tmpJId = _stmt.V(_cursorIndexOfJId);
          final String _tmpText;
          if (_stmt.isNull(_cursorIndexOfText)) {
            _tmpText = null;
          } else {
            _tmpText = _stmt.V(_cursorIndexOfText);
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
            _tmpGoogleFId = _stmt.V(_cursorIndexOfGoogleFId);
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
            _tmpPreviewText = _stmt.V(_cursorIndexOfPreviewText);
          }
          final String _tmpAddress;
          if (_stmt.isNull(_cursorIndexOfAddress)) {
            _tmpAddress = null;
          } else {
            _tmpAddress = _stmt.V(_cursorIndexOfAddress);
          }
          final String _tmpMusicArtist;
          if (_stmt.isNull(_cursorIndexOfMusicArtist)) {
            _tmpMusicArtist = null;
          } else {
            _tmpMusicArtist = _stmt.V(_cursorIndexOfMusicArtist);
          }
          final String _tmpMusicTitle;
          if (_stmt.isNull(_cursorIndexOfMusicTitle)) {
            _tmpMusicTitle = null;
          } else {
            _tmpMusicTitle = _stmt.V(_cursorIndexOfMusicTitle);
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
            _tmpLinkedAccountId = _stmt.V(_cursorIndexOfLinkedAccountId);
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
            _tmpWeatherDescription = _stmt.V(_cursorIndexOfWeatherDescription);
          }
          final String _tmpWeatherIcon;
          if (_stmt.isNull(_cursorIndexOfWeatherIcon)) {
            _tmpWeatherIcon = null;
          } else {
            _tmpWeatherIcon = _stmt.V(_cursorIndexOfWeatherIcon);
          }
          final String _tmpWeatherPlace;
          if (_stmt.isNull(_cursorIndexOfWeatherPlace)) {
            _tmpWeatherPlace = null;
          } else {
            _tmpWeatherPlace = _stmt.V(_cursorIndexOfWeatherPlace);
          }
          final String _tmpTimezone;
          if (_stmt.isNull(_cursorIndexOfTimezone)) {
            _tmpTimezone = null;
          } else {
            _tmpTimezone = _stmt.V(_cursorIndexOfTimezone);
          }
          final String _tmpLabel;
          if (_stmt.isNull(_cursorIndexOfLabel)) {
            _tmpLabel = null;
          } else {
            _tmpLabel = _stmt.V(_cursorIndexOfLabel);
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
          // Same mapping as elsewhere: 0 is false, any other number is true, NULL is null.
          _tmpFavourite = _tmp == null ? null : _tmp != 0;
          final String _tmpFolder;
          if (_stmt.isNull(_cursorIndexOfFolder)) {
            _tmpFolder = null;
          } else {
            _tmpFolder = _stmt.V(_cursorIndexOfFolder);
          }
          final String _tmpType;
          if (_stmt.isNull(_cursorIndexOfType)) {
            _tmpType = null;
          } else {
            _tmpType = _stmt.V(_cursorIndexOfType);
          }
          // Unlike the by-JId query, all columns are selected here, including Text, PreviewText
          // and LinkedAccountId. None of the constructor slots is left null by default.
          _item = new Journal(_tmpJId,_tmpText,_tmpDateModified,_tmpDateOfJournal,_tmpSynced,_tmpGoogleFId,_tmpGoogleVersion,_tmpPreviewText,_tmpAddress,_tmpMusicArtist,_tmpMusicTitle,_tmpLat,_tmpLon,_tmpLinkedAccountId,_tmpMood,_tmpWeatherId,_tmpWeatherDegreeC,_tmpWeatherDescription,_tmpWeatherIcon,_tmpWeatherPlace,_tmpTimezone,_tmpLabel,_tmpSentiment,_tmpFavourite,_tmpFolder,_tmpType);
          // A missing map entry fails here with a NullPointerException through getClass(), as in
          // the single-journal lookup.
          final Object _tmpMediasValue = o65.K(_stmt.V(_cursorIndexOfJId), _collectionMedia);
          _tmpMediasValue.getClass();
          final List _tmpMediasItem = (List) _tmpMediasValue;
          final Object _tmpTagWordBagsValue = o65.K(_stmt.V(_cursorIndexOfJId), _collectionTagWordBag);
          _tmpTagWordBagsValue.getClass();
          final List _tmpTagWordBagsItem = (List) _tmpTagWordBagsValue;
          _result.add(new JournalWithMediasAndTagWordBags(_item,_tmpMediasItem,_tmpTagWordBagsItem));
        }
      } finally {
        _stmt.close();
      }
      return _result;
    } catch (Throwable _e) {
      throw rethrow$(_e);
    }
  }

  /**
   * Loads one journal by JId with its media only, or null when no row matches. Columns are read by
   * name here, not by fixed position.
   */
  private static final JournalWithMedias getJournalWithMediasByJId$lambda$0(final String _sql, final String jId,
      final JournalDao_Impl impl, final zf7 _connection) {
    try {
      final jg7 _stmt = _connection.g0(_sql);
      final JournalWithMedias _result;
      try {
        int _argIndex = 1;
        _stmt.p(_argIndex, jId);
        final int _cursorIndexOfJId = pg3.q(_stmt, "JId");
        final int _cursorIndexOfText = pg3.q(_stmt, "Text");
        final int _cursorIndexOfDateModified = pg3.q(_stmt, "DateModified");
        final int _cursorIndexOfDateOfJournal = pg3.q(_stmt, "DateOfJournal");
        final int _cursorIndexOfSynced = pg3.q(_stmt, "Synced");
        final int _cursorIndexOfGoogleFId = pg3.q(_stmt, "GoogleFId");
        final int _cursorIndexOfGoogleVersion = pg3.q(_stmt, "GoogleVersion");
        final int _cursorIndexOfPreviewText = pg3.q(_stmt, "PreviewText");
        final int _cursorIndexOfAddress = pg3.q(_stmt, "Address");
        final int _cursorIndexOfMusicArtist = pg3.q(_stmt, "MusicArtist");
        final int _cursorIndexOfMusicTitle = pg3.q(_stmt, "MusicTitle");
        final int _cursorIndexOfLat = pg3.q(_stmt, "Lat");
        final int _cursorIndexOfLon = pg3.q(_stmt, "Lon");
        final int _cursorIndexOfLinkedAccountId = pg3.q(_stmt, "LinkedAccountId");
        final int _cursorIndexOfMood = pg3.q(_stmt, "Mood");
        final int _cursorIndexOfWeatherId = pg3.q(_stmt, "WeatherId");
        final int _cursorIndexOfWeatherDegreeC = pg3.q(_stmt, "WeatherDegreeC");
        final int _cursorIndexOfWeatherDescription = pg3.q(_stmt, "WeatherDescription");
        final int _cursorIndexOfWeatherIcon = pg3.q(_stmt, "WeatherIcon");
        final int _cursorIndexOfWeatherPlace = pg3.q(_stmt, "WeatherPlace");
        final int _cursorIndexOfTimezone = pg3.q(_stmt, "Timezone");
        final int _cursorIndexOfLabel = pg3.q(_stmt, "Label");
        final int _cursorIndexOfSentiment = pg3.q(_stmt, "Sentiment");
        final int _cursorIndexOfFavourite = pg3.q(_stmt, "Favourite");
        final int _cursorIndexOfFolder = pg3.q(_stmt, "Folder");
        final int _cursorIndexOfType = pg3.q(_stmt, "Type");
        // Only the media map is needed here. Tag word bags are neither gathered nor fetched.
        final wu _collectionMedia = new wu(0);
        while (_stmt.c0()) {
          final String _tmpKey = _stmt.V(_cursorIndexOfJId);
          if (!_collectionMedia.containsKey(_tmpKey)) {
            _collectionMedia.put(_tmpKey, new ArrayList());
          }
        }
        // The rows were gone through while gathering keys, so the statement is reset before the
        // result row is read.
        _stmt.reset();
        impl.__fetchRelationshipMediaAscomJourneyAppMvvmModelsEntityMedia(_connection, _collectionMedia);
        // Only the first row is turned into a result. Any further rows only contributed keys to
        // the media fetch.
        if (_stmt.c0()) {
          final Journal _item;
          final String _tmpJId;
          _tmpJId = _stmt.V(_cursorIndexOfJId);
          final String _tmpText;
          if (_stmt.isNull(_cursorIndexOfText)) {
            _tmpText = null;
          } else {
            _tmpText = _stmt.V(_cursorIndexOfText);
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
            _tmpGoogleFId = _stmt.V(_cursorIndexOfGoogleFId);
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
            _tmpPreviewText = _stmt.V(_cursorIndexOfPreviewText);
          }
          final String _tmpAddress;
          if (_stmt.isNull(_cursorIndexOfAddress)) {
            _tmpAddress = null;
          } else {
            _tmpAddress = _stmt.V(_cursorIndexOfAddress);
          }
          final String _tmpMusicArtist;
          if (_stmt.isNull(_cursorIndexOfMusicArtist)) {
            _tmpMusicArtist = null;
          } else {
            _tmpMusicArtist = _stmt.V(_cursorIndexOfMusicArtist);
          }
          final String _tmpMusicTitle;
          if (_stmt.isNull(_cursorIndexOfMusicTitle)) {
            _tmpMusicTitle = null;
          } else {
            _tmpMusicTitle = _stmt.V(_cursorIndexOfMusicTitle);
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
            _tmpLinkedAccountId = _stmt.V(_cursorIndexOfLinkedAccountId);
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
            _tmpWeatherDescription = _stmt.V(_cursorIndexOfWeatherDescription);
          }
          final String _tmpWeatherIcon;
          if (_stmt.isNull(_cursorIndexOfWeatherIcon)) {
            _tmpWeatherIcon = null;
          } else {
            _tmpWeatherIcon = _stmt.V(_cursorIndexOfWeatherIcon);
          }
          final String _tmpWeatherPlace;
          if (_stmt.isNull(_cursorIndexOfWeatherPlace)) {
            _tmpWeatherPlace = null;
          } else {
            _tmpWeatherPlace = _stmt.V(_cursorIndexOfWeatherPlace);
          }
          final String _tmpTimezone;
          if (_stmt.isNull(_cursorIndexOfTimezone)) {
            _tmpTimezone = null;
          } else {
            _tmpTimezone = _stmt.V(_cursorIndexOfTimezone);
          }
          final String _tmpLabel;
          if (_stmt.isNull(_cursorIndexOfLabel)) {
            _tmpLabel = null;
          } else {
            _tmpLabel = _stmt.V(_cursorIndexOfLabel);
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
          // Favourite follows the same rule as elsewhere: 0 is false, nonzero is true, NULL is
          // null.
          _tmpFavourite = _tmp == null ? null : _tmp != 0;
          final String _tmpFolder;
          if (_stmt.isNull(_cursorIndexOfFolder)) {
            _tmpFolder = null;
          } else {
            _tmpFolder = _stmt.V(_cursorIndexOfFolder);
          }
          final String _tmpType;
          if (_stmt.isNull(_cursorIndexOfType)) {
            _tmpType = null;
          } else {
            _tmpType = _stmt.V(_cursorIndexOfType);
          }
          _item = new Journal(_tmpJId,_tmpText,_tmpDateModified,_tmpDateOfJournal,_tmpSynced,_tmpGoogleFId,_tmpGoogleVersion,_tmpPreviewText,_tmpAddress,_tmpMusicArtist,_tmpMusicTitle,_tmpLat,_tmpLon,_tmpLinkedAccountId,_tmpMood,_tmpWeatherId,_tmpWeatherDegreeC,_tmpWeatherDescription,_tmpWeatherIcon,_tmpWeatherPlace,_tmpTimezone,_tmpLabel,_tmpSentiment,_tmpFavourite,_tmpFolder,_tmpType);
          final Object _tmpMediasValue = o65.K(_stmt.V(_cursorIndexOfJId), _collectionMedia);
          _tmpMediasValue.getClass();
          final List _tmpMediasItem = (List) _tmpMediasValue;
          // The media list is the same object the map held after the fetch.
          _result = new JournalWithMedias(_item,_tmpMediasItem);
        } else {
          _result = null;
        }
      } finally {
        _stmt.close();
      }
      return _result;
    } catch (Throwable _e) {
      throw rethrow$(_e);
    }
  }

  /**
   * Loads one journal by GoogleFId with its tag word bags only, or null when no row matches.
   * googleFId binds to placeholder 1 and filter to placeholder 2, so the query must use them in
   * that order.
   */
  private static final JournalWithTagWordBags getJournalWithTagWordBagsByGoogleFId$lambda$0(final String _sql,
      final String googleFId, final String filter, final JournalDao_Impl impl, final zf7 _connection) {
    try {
      final jg7 _stmt = _connection.g0(_sql);
      final JournalWithTagWordBags _result;
      try {
        int _argIndex = 1;
        _stmt.p(_argIndex, googleFId);
        _argIndex = 2;
        _stmt.p(_argIndex, filter);
        final int _cursorIndexOfJId = pg3.q(_stmt, "JId");
        final int _cursorIndexOfText = pg3.q(_stmt, "Text");
        final int _cursorIndexOfDateModified = pg3.q(_stmt, "DateModified");
        final int _cursorIndexOfDateOfJournal = pg3.q(_stmt, "DateOfJournal");
        final int _cursorIndexOfSynced = pg3.q(_stmt, "Synced");
        final int _cursorIndexOfGoogleFId = pg3.q(_stmt, "GoogleFId");
        final int _cursorIndexOfGoogleVersion = pg3.q(_stmt, "GoogleVersion");
        final int _cursorIndexOfPreviewText = pg3.q(_stmt, "PreviewText");
        final int _cursorIndexOfAddress = pg3.q(_stmt, "Address");
        final int _cursorIndexOfMusicArtist = pg3.q(_stmt, "MusicArtist");
        final int _cursorIndexOfMusicTitle = pg3.q(_stmt, "MusicTitle");
        final int _cursorIndexOfLat = pg3.q(_stmt, "Lat");
        final int _cursorIndexOfLon = pg3.q(_stmt, "Lon");
        final int _cursorIndexOfLinkedAccountId = pg3.q(_stmt, "LinkedAccountId");
        final int _cursorIndexOfMood = pg3.q(_stmt, "Mood");
        final int _cursorIndexOfWeatherId = pg3.q(_stmt, "WeatherId");
        final int _cursorIndexOfWeatherDegreeC = pg3.q(_stmt, "WeatherDegreeC");
        final int _cursorIndexOfWeatherDescription = pg3.q(_stmt, "WeatherDescription");
        final int _cursorIndexOfWeatherIcon = pg3.q(_stmt, "WeatherIcon");
        final int _cursorIndexOfWeatherPlace = pg3.q(_stmt, "WeatherPlace");
        final int _cursorIndexOfTimezone = pg3.q(_stmt, "Timezone");
        final int _cursorIndexOfLabel = pg3.q(_stmt, "Label");
        final int _cursorIndexOfSentiment = pg3.q(_stmt, "Sentiment");
        final int _cursorIndexOfFavourite = pg3.q(_stmt, "Favourite");
        final int _cursorIndexOfFolder = pg3.q(_stmt, "Folder");
        final int _cursorIndexOfType = pg3.q(_stmt, "Type");
        // Only the tag word bag map is built. Media are neither gathered nor fetched for this
        // result.
        final wu _collectionTagWordBag = new wu(0);
        while (_stmt.c0()) {
          final String _tmpKey = _stmt.V(_cursorIndexOfJId);
          if (!_collectionTagWordBag.containsKey(_tmpKey)) {
            _collectionTagWordBag.put(_tmpKey, new ArrayList());
          }
        }
        // The statement is reset so the first row can be read again after the keys were gathered.
        _stmt.reset();
        impl.__fetchRelationshipTagWordBagAscomJourneyAppMvvmModelsEntityTagWordBag(_connection, _collectionTagWordBag);
        // Only the first row is used. Extra rows only widen the set of keys fetched.
        if (_stmt.c0()) {
          final Journal _item;
          final String _tmpJId;
          _tmpJId = _stmt.V(_cursorIndexOfJId);
          final String _tmpText;
          if (_stmt.isNull(_cursorIndexOfText)) {
            _tmpText = null;
          } else {
            _tmpText = _stmt.V(_cursorIndexOfText);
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
            _tmpGoogleFId = _stmt.V(_cursorIndexOfGoogleFId);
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
            _tmpPreviewText = _stmt.V(_cursorIndexOfPreviewText);
          }
          final String _tmpAddress;
          if (_stmt.isNull(_cursorIndexOfAddress)) {
            _tmpAddress = null;
          } else {
            _tmpAddress = _stmt.V(_cursorIndexOfAddress);
          }
          final String _tmpMusicArtist;
          if (_stmt.isNull(_cursorIndexOfMusicArtist)) {
            _tmpMusicArtist = null;
          } else {
            _tmpMusicArtist = _stmt.V(_cursorIndexOfMusicArtist);
          }
          final String _tmpMusicTitle;
          if (_stmt.isNull(_cursorIndexOfMusicTitle)) {
            _tmpMusicTitle = null;
          } else {
            _tmpMusicTitle = _stmt.V(_cursorIndexOfMusicTitle);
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
            _tmpLinkedAccountId = _stmt.V(_cursorIndexOfLinkedAccountId);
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
            _tmpWeatherDescription = _stmt.V(_cursorIndexOfWeatherDescription);
          }
          final String _tmpWeatherIcon;
          if (_stmt.isNull(_cursorIndexOfWeatherIcon)) {
            _tmpWeatherIcon = null;
          } else {
            _tmpWeatherIcon = _stmt.V(_cursorIndexOfWeatherIcon);
          }
          final String _tmpWeatherPlace;
          if (_stmt.isNull(_cursorIndexOfWeatherPlace)) {
            _tmpWeatherPlace = null;
          } else {
            _tmpWeatherPlace = _stmt.V(_cursorIndexOfWeatherPlace);
          }
          final String _tmpTimezone;
          if (_stmt.isNull(_cursorIndexOfTimezone)) {
            _tmpTimezone = null;
          } else {
            _tmpTimezone = _stmt.V(_cursorIndexOfTimezone);
          }
          final String _tmpLabel;
          if (_stmt.isNull(_cursorIndexOfLabel)) {
            _tmpLabel = null;
          } else {
            _tmpLabel = _stmt.V(_cursorIndexOfLabel);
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
            _tmpFolder = _stmt.V(_cursorIndexOfFolder);
          }
          final String _tmpType;
          if (_stmt.isNull(_cursorIndexOfType)) {
            _tmpType = null;
          } else {
            _tmpType = _stmt.V(_cursorIndexOfType);
          }
          _item = new Journal(_tmpJId,_tmpText,_tmpDateModified,_tmpDateOfJournal,_tmpSynced,_tmpGoogleFId,_tmpGoogleVersion,_tmpPreviewText,_tmpAddress,_tmpMusicArtist,_tmpMusicTitle,_tmpLat,_tmpLon,_tmpLinkedAccountId,_tmpMood,_tmpWeatherId,_tmpWeatherDegreeC,_tmpWeatherDescription,_tmpWeatherIcon,_tmpWeatherPlace,_tmpTimezone,_tmpLabel,_tmpSentiment,_tmpFavourite,_tmpFolder,_tmpType);
          // getClass() throws a NullPointerException if the JId has no entry in the map, rather
          // than returning a null tag list.
          final Object _tmpTagWordBagsValue = o65.K(_stmt.V(_cursorIndexOfJId), _collectionTagWordBag);
          _tmpTagWordBagsValue.getClass();
          final List _tmpTagWordBagsItem = (List) _tmpTagWordBagsValue;
          _result = new JournalWithTagWordBags(_item,_tmpTagWordBagsItem);
        } else {
          _result = null;
        }
      } finally {
        _stmt.close();
      }
      return _result;
    } catch (Throwable _e) {
      throw rethrow$(_e);
    }
  }
}
