package com.bridaren.app.mvvm.models.dao;

import com.bridaren.app.mvvm.models.entity.Journal;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.sqlite.SQLiteStatement;


/**
 * Binds a Journal to the update below. Placeholders 1 to 26 follow the SET list and 27 is the
 * WHERE key.
 */
public final class JournalDao_Impl$2 extends EntityDeleteOrUpdateAdapter {
    public void bind(SQLiteStatement statement, Journal journal) {
        // JId fills both the SET value here and the WHERE key at 27, so an update never moves a
        // row to another id.
        statement.bindText(1, journal.getJId());
        if(journal.getText() == null) {
            statement.bindNull(2);
        }
        else {
            statement.bindText(2, journal.getText());
        }

        // Dates go in as long, matching the insert binder for this table, so a change here must
        // also be made there.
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
            // Mood appears in this table's column list but not in JournalV2's.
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

        // This must remain the final bind. A new SET column shifts this index up by one.
        statement.bindText(27, journal.getJId());
    }

    @Override
    public String createQuery() {
        // With OR ABORT, a constraint clash undoes this statement and reports an error instead of
        // replacing. If no row has this JId, nothing changes.
        return "UPDATE OR ABORT `Journal` SET `JId` = ?,`Text` = ?,`DateModified` = ?,`DateOfJournal` = ?,`Synced` = ?,`GoogleFId` = ?,`GoogleVersion` = ?,`PreviewText` = ?,`Address` = ?,`MusicArtist` = ?,`MusicTitle` = ?,`Lat` = ?,`Lon` = ?,`LinkedAccountId` = ?,`Mood` = ?,`WeatherId` = ?,`WeatherDegreeC` = ?,`WeatherDescription` = ?,`WeatherIcon` = ?,`WeatherPlace` = ?,`Timezone` = ?,`Label` = ?,`Sentiment` = ?,`Favourite` = ?,`Folder` = ?,`Type` = ? WHERE `JId` = ?";
    }

    @Override
    public void bind(SQLiteStatement statement, Object entity) {
        // This bridge serves untyped callers. An argument that is not a Journal throws
        // ClassCastException.
        bind(statement, (Journal) entity);
    }
}
