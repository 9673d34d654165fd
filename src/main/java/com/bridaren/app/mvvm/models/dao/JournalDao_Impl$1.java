package com.bridaren.app.mvvm.models.dao;

import com.bridaren.app.mvvm.models.entity.Journal;

import unnamed.jg7;
import unnamed.kn2;

/**
 * Binds a Journal to the insert-or-replace statement below. This table's column order differs from
 * JournalV2 (Timezone is 21 here and 6 there), so bind blocks cannot be copied between the two
 * classes.
 */
public final class JournalDao_Impl$1 extends kn2 {
    public void bind(jg7 statement, Journal journal) {
        // JId is bound without a null check, and the query has no nullif for it, so the caller
        // must supply the key.
        statement.p(1, journal.getJId());
        if(journal.getText() == null) {
            statement.e(2);
        }
        else {
            statement.p(2, journal.getText());
        }

        // DateModified and DateOfJournal are passed as long here. The JournalV2 binder passes its
        // dates with the same call as its text columns.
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

        // Type is the last column, so the null branch can return early. Any column added after it
        // means this return must go.
        if(journal.getType() == null) {
            statement.e(26);
            return;
        }

        statement.p(26, journal.getType());
    }

    @Override
    public String createQuery() {
        // All 26 placeholders are plain. OR REPLACE swaps out any row that clashes on a key or
        // unique column instead of failing.
        return "INSERT OR REPLACE INTO `Journal` (`JId`,`Text`,`DateModified`,`DateOfJournal`,`Synced`,`GoogleFId`,`GoogleVersion`,`PreviewText`,`Address`,`MusicArtist`,`MusicTitle`,`Lat`,`Lon`,`LinkedAccountId`,`Mood`,`WeatherId`,`WeatherDegreeC`,`WeatherDescription`,`WeatherIcon`,`WeatherPlace`,`Timezone`,`Label`,`Sentiment`,`Favourite`,`Folder`,`Type`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public void bind(jg7 statement, Object entity) {
        // This bridge serves untyped callers. An argument that is not a Journal throws
        // ClassCastException.
        bind(statement, (Journal) entity);
    }
}
