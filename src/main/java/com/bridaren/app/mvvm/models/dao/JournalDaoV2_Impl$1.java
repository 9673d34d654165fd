package com.bridaren.app.mvvm.models.dao;

import com.bridaren.app.mvvm.models.entity.JournalV2;
import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;


/**
 * Binds a JournalV2 to the insert-or-replace statement below. Each index is the 1-based position
 * of a placeholder, so the order here must follow the column list in createQuery exactly.
 */
public final class JournalDaoV2_Impl$1 extends EntityInsertAdapter {
    public void bind(SQLiteStatement statement, JournalV2 journal) {
        // JId fills placeholder 1, which the query wraps in nullif(?, 0). A JId of 0 is written as
        // NULL, and any other value is kept as given.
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

        // Lat and Lng are boxed, and doubleValue() is reached only after the null check, so a
        // missing coordinate never unboxes.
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

        // Alias is the last column, so the null branch can return early. Any column added after it
        // means this return must go.
        if(journal.getAlias() == null) {
            statement.bindNull(25);
            return;
        }

        statement.bindText(25, journal.getAlias());
    }

    @Override
    public String createQuery() {
        // With OR REPLACE, a row that clashes on a key or unique column is deleted and this one is
        // inserted in its place, instead of the insert failing.
        return "INSERT OR REPLACE INTO `JournalV2` (`JId`,`ExternalId`,`LinkedAccountId`,`Text`,`PreviewText`,`Timezone`,`DateModified`,`DateOfJournal`,`Synced`,`Version`,`Address`,`MusicArtist`,`MusicTitle`,`Lat`,`Lng`,`WeatherId`,`WeatherDegreeC`,`WeatherDescription`,`WeatherIcon`,`WeatherPlace`,`Activity`,`Sentiment`,`Favourite`,`FormatType`,`Alias`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    /**
     * This bridge serves untyped callers. An object that is not a JournalV2 throws
     * ClassCastException here.
     */
    @Override
    public void bind(SQLiteStatement statement, Object entity) {
        bind(statement, (JournalV2) entity);
    }
}
