package com.bridaren.app.mvvm.models.dao;

import com.bridaren.app.mvvm.models.entity.Journal;
import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;


/**
 * Binds a Journal to the insert-or-replace statement below. This table's column order differs from
 * JournalV2 (Timezone is 21 here and 6 there), so bind blocks cannot be copied between the two
 * classes.
 */
public final class JournalDao_Impl$1 extends EntityInsertAdapter {
    public void bind(SQLiteStatement statement, Journal journal) {
        // JId is bound without a null check, and the query has no nullif for it, so the caller
        // must supply the key.
        statement.bindText(1, journal.getJId());
        if(journal.getText() == null) {
            statement.bindNull(2);
        }
        else {
            statement.bindText(2, journal.getText());
        }

        // DateModified and DateOfJournal are passed as long here. The JournalV2 binder passes its
        // dates with the same call as its text columns.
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

        // Type is the last column, so the null branch can return early. Any column added after it
        // means this return must go.
        if(journal.getType() == null) {
            statement.bindNull(26);
            return;
        }

        statement.bindText(26, journal.getType());
    }

    @Override
    public String createQuery() {
        // All 26 placeholders are plain. OR REPLACE swaps out any row that clashes on a key or
        // unique column instead of failing.
        return "INSERT OR REPLACE INTO `Journal` (`JId`,`Text`,`DateModified`,`DateOfJournal`,`Synced`,`GoogleFId`,`GoogleVersion`,`PreviewText`,`Address`,`MusicArtist`,`MusicTitle`,`Lat`,`Lon`,`LinkedAccountId`,`Mood`,`WeatherId`,`WeatherDegreeC`,`WeatherDescription`,`WeatherIcon`,`WeatherPlace`,`Timezone`,`Label`,`Sentiment`,`Favourite`,`Folder`,`Type`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public void bind(SQLiteStatement statement, Object entity) {
        // This bridge serves untyped callers. An argument that is not a Journal throws
        // ClassCastException.
        bind(statement, (Journal) entity);
    }
}
