package com.bridaren.app.mvvm.models.dao;

import com.bridaren.app.mvvm.models.entity.Journal;

import unnamed.in2;
import unnamed.jg7;

/**
 * Binds a Journal to the update below. Placeholders 1 to 26 follow the SET list and 27 is the
 * WHERE key.
 */
public final class JournalDao_Impl$2 extends in2 {
    public void bind(jg7 statement, Journal journal) {
        // JId fills both the SET value here and the WHERE key at 27, so an update never moves a
        // row to another id.
        statement.p(1, journal.getJId());
        if(journal.getText() == null) {
            statement.e(2);
        }
        else {
            statement.p(2, journal.getText());
        }

        // Dates go in as long, matching the insert binder for this table, so a change here must
        // also be made there.
        if(journal.getDateModified() == null) {
            statement.e(3);
        }
        else {
            statement.c(3, ((long)journal.getDateModified()));
        }

        if(journal.getDateOfJournal() == null) {
            statement.e(4);
        }
        else {
            statement.c(4, ((long)journal.getDateOfJournal()));
        }

        if(journal.getSynced() == null) {
            statement.e(5);
        }
        else {
            statement.c(5, ((long)journal.getSynced()));
        }

        if(journal.getGoogleFId() == null) {
            statement.e(6);
        }
        else {
            statement.p(6, journal.getGoogleFId());
        }

        if(journal.getGoogleVersion() == null) {
            statement.e(7);
        }
        else {
            statement.c(7, ((long)journal.getGoogleVersion()));
        }

        if(journal.getPreviewText() == null) {
            statement.e(8);
        }
        else {
            statement.p(8, journal.getPreviewText());
        }

        if(journal.getAddress() == null) {
            statement.e(9);
        }
        else {
            statement.p(9, journal.getAddress());
        }

        if(journal.getMusicArtist() == null) {
            statement.e(10);
        }
        else {
            statement.p(10, journal.getMusicArtist());
        }

        if(journal.getMusicTitle() == null) {
            statement.e(11);
        }
        else {
            statement.p(11, journal.getMusicTitle());
        }

        if(journal.getLat() == null) {
            statement.e(12);
        }
        else {
            statement.a(12, journal.getLat().doubleValue());
        }

        if(journal.getLon() == null) {
            statement.e(13);
        }
        else {
            statement.a(13, journal.getLon().doubleValue());
        }

        if(journal.getLinkedAccountId() == null) {
            statement.e(14);
        }
        else {
            statement.p(14, journal.getLinkedAccountId());
        }

        if(journal.getMood() == null) {
            // Mood appears in this table's column list but not in JournalV2's.
            statement.e(15);
        }
        else {
            statement.c(15, ((long)journal.getMood()));
        }

        if(journal.getWeatherId() == null) {
            statement.e(16);
        }
        else {
            statement.c(16, ((long)journal.getWeatherId()));
        }

        if(journal.getWeatherDegreeC() == null) {
            statement.e(17);
        }
        else {
            statement.a(17, journal.getWeatherDegreeC().doubleValue());
        }

        if(journal.getWeatherDescription() == null) {
            statement.e(18);
        }
        else {
            statement.p(18, journal.getWeatherDescription());
        }

        if(journal.getWeatherIcon() == null) {
            statement.e(19);
        }
        else {
            statement.p(19, journal.getWeatherIcon());
        }

        if(journal.getWeatherPlace() == null) {
            statement.e(20);
        }
        else {
            statement.p(20, journal.getWeatherPlace());
        }

        if(journal.getTimezone() == null) {
            statement.e(21);
        }
        else {
            statement.p(21, journal.getTimezone());
        }

        if(journal.getLabel() == null) {
            statement.e(22);
        }
        else {
            statement.p(22, journal.getLabel());
        }

        if(journal.getSentiment() == null) {
            statement.e(23);
        }
        else {
            statement.a(23, journal.getSentiment().doubleValue());
        }

        // The favourite flag is stored as 1/0, or NULL when unset.
        Integer favourite = journal.getFavourite() == null ? null : (journal.getFavourite().booleanValue() ? 1 : 0);
        if(favourite == null) {
            statement.e(24);
        }
        else {
            statement.c(24, ((long)favourite.intValue()));
        }

        if(journal.getFolder() == null) {
            statement.e(25);
        }
        else {
            statement.p(25, journal.getFolder());
        }

        if(journal.getType() == null) {
            statement.e(26);
        }
        else {
            statement.p(26, journal.getType());
        }

        // This must remain the final bind. A new SET column shifts this index up by one.
        statement.p(27, journal.getJId());
    }

    @Override
    public String createQuery() {
        // With OR ABORT, a constraint clash undoes this statement and reports an error instead of
        // replacing. If no row has this JId, nothing changes.
        return "UPDATE OR ABORT `Journal` SET `JId` = ?,`Text` = ?,`DateModified` = ?,`DateOfJournal` = ?,`Synced` = ?,`GoogleFId` = ?,`GoogleVersion` = ?,`PreviewText` = ?,`Address` = ?,`MusicArtist` = ?,`MusicTitle` = ?,`Lat` = ?,`Lon` = ?,`LinkedAccountId` = ?,`Mood` = ?,`WeatherId` = ?,`WeatherDegreeC` = ?,`WeatherDescription` = ?,`WeatherIcon` = ?,`WeatherPlace` = ?,`Timezone` = ?,`Label` = ?,`Sentiment` = ?,`Favourite` = ?,`Folder` = ?,`Type` = ? WHERE `JId` = ?";
    }

    @Override
    public void bind(jg7 statement, Object entity) {
        // This bridge serves untyped callers. An argument that is not a Journal throws
        // ClassCastException.
        bind(statement, (Journal) entity);
    }
}
