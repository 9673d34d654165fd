/*
 * Turns a mood filter string into a two-element array holding the minimum and maximum sentiment
 * values for that mood.
 */
package com.bridaren.app.mvvm.viewModel;

public final class SearchViewModelKt {
    static final double[] getSentimentRangeFromMoodFilter(String moodFilter) {
        double min;
        double max;
        // The five "sentiment:N" keys split 0.001 to 2.000 into adjacent bands that leave 0.001
        // gaps between them. For example, "sentiment:3" gives [0.999, 1.001], and a value such as
        // 0.9985 falls in no band. A null filter throws a NullPointerException, as switching on a
        // null string always does.
        switch (moodFilter) {
            case "sentiment:1":
                min = 0.001;
                max = 0.500;
                break;
            case "sentiment:2":
                min = 0.501;
                max = 0.998;
                break;
            case "sentiment:3":
                min = 0.999;
                max = 1.001;
                break;
            case "sentiment:4":
                min = 1.002;
                max = 1.500;
                break;
            case "sentiment:5":
                min = 1.501;
                max = 2.000;
                break;
            // Any other string, including "", yields [0.0, 0.0].
            default:
                min = 0.0;
                max = 0.0;
        }
        return new double[]{min, max};
    }
}
