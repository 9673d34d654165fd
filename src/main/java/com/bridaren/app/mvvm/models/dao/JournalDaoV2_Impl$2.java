package com.bridaren.app.mvvm.models.dao;

import com.bridaren.app.mvvm.models.entity.JournalV2;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.sqlite.SQLiteStatement;


/**
 * Binds a JournalV2 to the update statement below. Placeholders 1 to 25 follow the SET list in
 * order and placeholder 26 is the WHERE key, so 26 values are bound in all.
 */
public final class JournalDaoV2_Impl$2 extends EntityDeleteOrUpdateAdapter {
    public void bind(SQLiteStatement statement, JournalV2 journal) {
        // JId is bound here as the new value and again at 26 as the match key. Both come from the
        // same getter, so the row keeps its id. Unlike the insert there is no nullif, so a JId of
        // 0 matches only a row whose JId is 0.
        statement.bindLong(1, ((long)journal.getJId()));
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

        // This must stay the last bind. Adding a column to the SET list moves the key to the next
        // index.
        statement.bindLong(26, ((long)journal.getJId()));
    }

    @Override
    public String createQuery() {
        // With OR ABORT, a constraint violation undoes this statement's changes and reports an
        // error. A JId with no matching row changes nothing.
        return "UPDATE OR ABORT `JournalV2` SET `JId` = ?,`ExternalId` = ?,`LinkedAccountId` = ?,`Text` = ?,`PreviewText` = ?,`Timezone` = ?,`DateModified` = ?,`DateOfJournal` = ?,`Synced` = ?,`Version` = ?,`Address` = ?,`MusicArtist` = ?,`MusicTitle` = ?,`Lat` = ?,`Lng` = ?,`WeatherId` = ?,`WeatherDegreeC` = ?,`WeatherDescription` = ?,`WeatherIcon` = ?,`WeatherPlace` = ?,`Activity` = ?,`Sentiment` = ?,`Favourite` = ?,`FormatType` = ?,`Alias` = ? WHERE `JId` = ?";
    }

    @Override
    public void bind(SQLiteStatement statement, Object entity) {
        // This bridge serves untyped callers. An argument that is not a JournalV2 throws
        // ClassCastException.
        bind(statement, (JournalV2) entity);
    }
}
