package com.bridaren.app.mvvm.models.dao;

import com.bridaren.app.mvvm.models.entity.JournalV2;

import unnamed.jg7;
import unnamed.kn2;

/**
 * Binds a JournalV2 to the insert-or-replace statement below. Each index is the 1-based position
 * of a placeholder, so the order here must follow the column list in createQuery exactly.
 */
public final class JournalDaoV2_Impl$1 extends kn2 {
    public void bind(jg7 statement, JournalV2 journal) {
        // JId fills placeholder 1, which the query wraps in nullif(?, 0). A JId of 0 is written as
        // NULL, and any other value is kept as given.
        statement.c(1, ((long)journal.getJId()));
        if(journal.getExternalId() == null) {
            statement.e(2);
        }
        else {
            statement.p(2, journal.getExternalId());
        }

        if(journal.getLinkedAccountId() == null) {
            statement.e(3);
        }
        else {
            statement.p(3, journal.getLinkedAccountId());
        }

        if(journal.getText() == null) {
            statement.e(4);
        }
        else {
            statement.p(4, journal.getText());
        }

        if(journal.getPreviewText() == null) {
            statement.e(5);
        }
        else {
            statement.p(5, journal.getPreviewText());
        }

        if(journal.getTimezone() == null) {
            statement.e(6);
        }
        else {
            statement.p(6, journal.getTimezone());
        }

        if(journal.getDateModified() == null) {
            statement.e(7);
        }
        else {
            statement.p(7, journal.getDateModified());
        }

        if(journal.getDateOfJournal() == null) {
            statement.e(8);
        }
        else {
            statement.p(8, journal.getDateOfJournal());
        }

        if(journal.getSynced() == null) {
            statement.e(9);
        }
        else {
            statement.c(9, ((long)journal.getSynced()));
        }

        if(journal.getVersion() == null) {
            statement.e(10);
        }
        else {
            statement.c(10, ((long)journal.getVersion()));
        }

        if(journal.getAddress() == null) {
            statement.e(11);
        }
        else {
            statement.p(11, journal.getAddress());
        }

        if(journal.getMusicArtist() == null) {
            statement.e(12);
        }
        else {
            statement.p(12, journal.getMusicArtist());
        }

        if(journal.getMusicTitle() == null) {
            statement.e(13);
        }
        else {
            statement.p(13, journal.getMusicTitle());
        }

        // Lat and Lng are boxed, and doubleValue() is reached only after the null check, so a
        // missing coordinate never unboxes.
        if(journal.getLat() == null) {
            statement.e(14);
        }
        else {
            statement.a(14, journal.getLat().doubleValue());
        }

        if(journal.getLng() == null) {
            statement.e(15);
        }
        else {
            statement.a(15, journal.getLng().doubleValue());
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

        if(journal.getActivity() == null) {
            statement.e(21);
        }
        else {
            statement.c(21, ((long)journal.getActivity()));
        }

        if(journal.getSentiment() == null) {
            statement.e(22);
        }
        else {
            statement.a(22, journal.getSentiment().doubleValue());
        }

        // The favourite flag is stored as 1/0, or NULL when unset.
        Integer favourite = journal.getFavourite() == null ? null : (journal.getFavourite().booleanValue() ? 1 : 0);
        if(favourite == null) {
            statement.e(23);
        }
        else {
            statement.c(23, ((long)favourite.intValue()));
        }

        if(journal.getFormatType() == null) {
            statement.e(24);
        }
        else {
            statement.p(24, journal.getFormatType());
        }

        // Alias is the last column, so the null branch can return early. Any column added after it
        // means this return must go.
        if(journal.getAlias() == null) {
            statement.e(25);
            return;
        }

        statement.p(25, journal.getAlias());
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
    public void bind(jg7 statement, Object entity) {
        bind(statement, (JournalV2) entity);
    }
}
