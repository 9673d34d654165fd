package com.bridaren.app.mvvm.models.dao;

import com.bridaren.app.mvvm.models.entity.Journal;
import com.bridaren.app.mvvm.models.entity.JournalWithMediasAndTagWordBags;

import java.util.ArrayList;
import java.util.List;
import unnamed.DbConnection;
import unnamed.DbStatement;
import unnamed.MapLookup;
import unnamed.RelationMap;

/**
 * Each query method here runs one SELECT over journals for an account and returns every row
 * wrapped with its medias and tag word bags. All four methods share the same two-pass shape and
 * the same column-to-field mapping, so a change to the selected columns has to be made in each of
 * them.
 */
public final class JournalDao_Impl implements JournalDao {

  /**
   * Binds the account id to parameter 1 and the two sentiment values to parameters 2 and 3, in
   * that order, so the placeholders in sql must follow the same order. When no row matches, both
   * relation fetches still run with empty maps and an empty list is returned.
   */
  private static final List getAllPartialJournalsWithSentiment$lambda$0(String sql, String accountId,
      double minSentiment, double maxSentiment, JournalDao_Impl dao, DbConnection connection) {
    try {
      DbStatement statement = connection.prepare(sql);
      ArrayList list;
      try {
        // Bind positions start at 1, while the result columns read below start at 0.
        statement.bindText(1, accountId);
        statement.bindDouble(2, minSentiment);
        statement.bindDouble(3, maxSentiment);
        // Keyed by the journal id from column 0. Every id gets its own empty list before the
        // fetch, so a journal with no medias or no tag word bags ends up with an empty list rather
        // than a missing entry.
        RelationMap mediasByJournalId = new RelationMap(0);
        RelationMap tagWordBagsByJournalId = new RelationMap(0);
        // First pass: collect the journal ids whose relations have to be loaded
        while (statement.step()) {
          String mediaKey = statement.getText(0);
          // The containsKey check keeps one list per id even when the same id appears on several
          // rows; those rows then share that list.
          if (!mediasByJournalId.containsKey(mediaKey)) {
            mediasByJournalId.put(mediaKey, new ArrayList<>());
          }
          String tagKey = statement.getText(0);
          if (!tagWordBagsByJournalId.containsKey(tagKey)) {
            tagWordBagsByJournalId.put(tagKey, new ArrayList<>());
          }
        }
        // Rewinds the statement so the second loop reads the same rows again. That loop relies on
        // the bound parameters still being in place after the rewind.
        statement.reset();
        // Must run after the first pass has registered every id and before the second pass reads
        // the lists, since the built rows take their relations from what these two calls put into
        // the maps.
        dao.__fetchRelationshipMediaAscomJourneyAppMvvmModelsEntityMedia(connection, mediasByJournalId);
        dao.__fetchRelationshipTagWordBagAscomJourneyAppMvvmModelsEntityTagWordBag(connection, tagWordBagsByJournalId);
        list = new ArrayList<>();
        // Second pass: build the journals with their loaded relations
        while (statement.step()) {
          // Column 0 is read without a null check, so every row is expected to carry a journal id.
          String journalId = statement.getText(0);
          boolean column1IsNull = statement.isNull(1);
          String column22 = null;
          Long column1 = column1IsNull ? null : Long.valueOf(statement.getLong(1));
          Long column2 = statement.isNull(2) ? null : Long.valueOf(statement.getLong(2));
          String column3 = statement.isNull(3) ? null : statement.getText(3);
          String column4 = statement.isNull(4) ? null : statement.getText(4);
          Long column5 = statement.isNull(5) ? null : Long.valueOf(statement.getLong(5));
          // Narrowed from the stored long to int before boxing; columns 12 and 17 are handled the
          // same way.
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
          // Any non-zero stored value counts as true: 1 and 2 both give true, 0 gives false, and
          // NULL stays null rather than becoming false.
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
          // The constructor's arguments do not follow column order. Column 3 goes near the end,
          // column 6 comes before column 4, and positions 2, 8 and 14 get null because this query
          // does not select those fields. Moving a column in the query means moving its argument
          // here, and in the other three methods.
          Journal journal = new Journal(journalId, null, column1, column2, column6, column4, column5, null, column9,
              column7, column8, column10, column11, null, column12, column17, column18, column19, column20,
              column21, column3, column15, column14, column13, column16, column22);
          // getRequired depends on the first pass having put every id from column 0 into both
          // maps. The lists handed to the wrapper are the ones taken from those maps after the
          // fetch.
          Object mediaEntry = MapLookup.getRequired(statement.getText(0), mediasByJournalId);
          List medias = (List) mediaEntry;
          Object tagEntry = MapLookup.getRequired(statement.getText(0), tagWordBagsByJournalId);
          List tagWordBags = (List) tagEntry;
          list.add(new JournalWithMediasAndTagWordBags(journal, medias, tagWordBags));
        }
      } finally {
        // Closes the statement whether the loops finish or throw.
        statement.close();
      }
      return list;
    } catch (Throwable thrown) {
      // Every failure, checked or not, leaves through rethrow. The list is returned only when both
      // passes complete.
      throw rethrow(thrown);
    }
  }

  /**
   * Same two-pass shape as the sentiment query, with the account id at parameter 1 and the tag at
   * parameter 2, widened from int to long.
   */
  private static final List getAllPartialJournalsWithTag$lambda$0(String sql, String accountId, int tag,
      JournalDao_Impl dao, DbConnection connection) {
    try {
      DbStatement statement = connection.prepare(sql);
      ArrayList list;
      try {
        statement.bindText(1, accountId);
        statement.bindLong(2, tag);
        RelationMap mediasByJournalId = new RelationMap(0);
        RelationMap tagWordBagsByJournalId = new RelationMap(0);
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
        // The rewind has to come before the second loop so that loop starts again from the first
        // row with the same bindings.
        statement.reset();
        // Fills the lists registered in the first pass; it must run before any row below is built.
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
          // Follows the same rule as column 6 in the other methods: narrowed to int, and NULL
          // stays null.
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
          // Non-zero gives true, 0 gives false, and NULL stays null.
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
          // Uses the same argument order as the other three methods; they must stay in step
          // whenever the selected columns change.
          Journal journal = new Journal(journalId, null, column1, column2, column6, column4, column5, null, column9,
              column7, column8, column10, column11, null, column12, column17, column18, column19, column20,
              column21, column3, column15, column14, column13, column16, column22);
          // Each id read here was registered in the first pass of the same result set, which
          // getRequired depends on.
          Object mediaEntry = MapLookup.getRequired(statement.getText(0), mediasByJournalId);
          List medias = (List) mediaEntry;
          Object tagEntry = MapLookup.getRequired(statement.getText(0), tagWordBagsByJournalId);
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
   * Binds the account id to parameter 1 and the search text to parameter 2, both as text. The rest
   * follows the sentiment query step for step.
   */
  private static final List getAllPartialJournalsWithText$lambda$0(String sql, String accountId, String text,
      JournalDao_Impl dao, DbConnection connection) {
    try {
      DbStatement statement = connection.prepare(sql);
      ArrayList list;
      try {
        statement.bindText(1, accountId);
        statement.bindText(2, text);
        RelationMap mediasByJournalId = new RelationMap(0);
        RelationMap tagWordBagsByJournalId = new RelationMap(0);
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
        // Rewinds for the second pass; the bound account id and text are expected to remain.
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
          // Non-zero gives true, 0 gives false, and NULL stays null.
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
          // Same argument mapping as in the other methods, including the three null positions.
          Journal journal = new Journal(journalId, null, column1, column2, column6, column4, column5, null, column9,
              column7, column8, column10, column11, null, column12, column17, column18, column19, column20,
              column21, column3, column15, column14, column13, column16, column22);
          Object mediaEntry = MapLookup.getRequired(statement.getText(0), mediasByJournalId);
          List medias = (List) mediaEntry;
          Object tagEntry = MapLookup.getRequired(statement.getText(0), tagWordBagsByJournalId);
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
   * Binds the account id to parameter 1, the activity to parameter 2 widened to long, and the text
   * to parameter 3. The placeholders in sql must follow this order.
   */
  private static final List getAllPartialJournalsWithTextAndActivity$lambda$0(String sql, String accountId,
      int activity, String text, JournalDao_Impl dao, DbConnection connection) {
    try {
      DbStatement statement = connection.prepare(sql);
      ArrayList list;
      try {
        statement.bindText(1, accountId);
        statement.bindLong(2, activity);
        statement.bindText(3, text);
        RelationMap mediasByJournalId = new RelationMap(0);
        RelationMap tagWordBagsByJournalId = new RelationMap(0);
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
        // Rewinds for the second pass; all three bindings are expected to remain.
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
          // Non-zero gives true, 0 gives false, and NULL stays null.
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
          // Same argument mapping as in the other methods, including the three null positions.
          Journal journal = new Journal(journalId, null, column1, column2, column6, column4, column5, null, column9,
              column7, column8, column10, column11, null, column12, column17, column18, column19, column20,
              column21, column3, column15, column14, column13, column16, column22);
          Object mediaEntry = MapLookup.getRequired(statement.getText(0), mediasByJournalId);
          List medias = (List) mediaEntry;
          Object tagEntry = MapLookup.getRequired(statement.getText(0), tagWordBagsByJournalId);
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
   * Binds the account id to parameter 1, the favourite value to parameter 2 widened to long, and
   * the text to parameter 3. The placeholders in sql must follow this order.
   */
  private static final List getAllPartialJournalsWithTextAndFav$lambda$0(String sql, String accountId,
      int favourite, String text, JournalDao_Impl dao, DbConnection connection) {
    try {
      DbStatement statement = connection.prepare(sql);
      ArrayList list;
      try {
        statement.bindText(1, accountId);
        statement.bindLong(2, favourite);
        statement.bindText(3, text);
        RelationMap mediasByJournalId = new RelationMap(0);
        RelationMap tagWordBagsByJournalId = new RelationMap(0);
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
        // Rewinds for the second pass; all three bindings are expected to remain.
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
          // Non-zero gives true, 0 gives false, and NULL stays null.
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
          // Same argument mapping as in the other methods, including the three null positions.
          Journal journal = new Journal(journalId, null, column1, column2, column6, column4, column5, null, column9,
              column7, column8, column10, column11, null, column12, column17, column18, column19, column20,
              column21, column3, column15, column14, column13, column16, column22);
          Object mediaEntry = MapLookup.getRequired(statement.getText(0), mediasByJournalId);
          List medias = (List) mediaEntry;
          Object tagEntry = MapLookup.getRequired(statement.getText(0), tagWordBagsByJournalId);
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
}
