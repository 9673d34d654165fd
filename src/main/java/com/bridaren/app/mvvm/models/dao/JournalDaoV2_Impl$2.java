package com.bridaren.app.mvvm.models.dao;

import com.bridaren.app.mvvm.models.entity.JournalV2;

import unnamed.in2;
import unnamed.jg7;

/**
 * Binds a JournalV2 to the update statement below. Placeholders 1 to 25 follow the SET list in
 * order and placeholder 26 is the WHERE key, so 26 values are bound in all.
 */
public final class JournalDaoV2_Impl$2 extends in2 {
    public void bind(jg7 statement, JournalV2 journal) {
        // JId is bound here as the new value and again at 26 as the match key. Both come from the
        // same getter, so the row keeps its id. Unlike the insert there is no nullif, so a JId of
        // 0 matches only a row whose JId is 0.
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

        if(journal.getAlias() == null) {
            statement.e(25);
        }
        else {
            statement.p(25, journal.getAlias());
        }

        // This must stay the last bind. Adding a column to the SET list moves the key to the next
        // index.
        statement.c(26, ((long)journal.getJId()));
    }

    @Override
    public String createQuery() {
        // With OR ABORT, a constraint violation undoes this statement's changes and reports an
        // error. A JId with no matching row changes nothing.
        return "UPDATE OR ABORT `JournalV2` SET `JId` = ?,`ExternalId` = ?,`LinkedAccountId` = ?,`Text` = ?,`PreviewText` = ?,`Timezone` = ?,`DateModified` = ?,`DateOfJournal` = ?,`Synced` = ?,`Version` = ?,`Address` = ?,`MusicArtist` = ?,`MusicTitle` = ?,`Lat` = ?,`Lng` = ?,`WeatherId` = ?,`WeatherDegreeC` = ?,`WeatherDescription` = ?,`WeatherIcon` = ?,`WeatherPlace` = ?,`Activity` = ?,`Sentiment` = ?,`Favourite` = ?,`FormatType` = ?,`Alias` = ? WHERE `JId` = ?";
    }

    @Override
    public void bind(jg7 statement, Object entity) {
        // This bridge serves untyped callers. An argument that is not a JournalV2 throws
        // ClassCastException.
        bind(statement, (JournalV2) entity);
    }
}
