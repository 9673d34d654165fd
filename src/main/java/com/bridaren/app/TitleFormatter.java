package com.bridaren.app;

import java.text.DateFormat;
import java.util.Date;

/**
 * The title a browsed entry shows: its date, in the long form of the device's locale.
 */
final class TitleFormatter {
    private TitleFormatter() {
    }

    static String format(Date date) {
        return date == null ? "" : DateFormat.getDateInstance(DateFormat.LONG).format(date);
    }
}
