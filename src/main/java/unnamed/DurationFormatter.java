/*
 * Formats a millisecond duration into compact units by appending to a caller's StringBuilder, and
 * keeps a shared timestamp format and a shared builder in static fields.
 */
package unnamed;

import java.text.SimpleDateFormat;
import java.util.Locale;

public abstract class DurationFormatter {
    public static final SimpleDateFormat timestampFormat;
    public static final StringBuilder sharedBuilder;

    static {
        Locale locale;
        timestampFormat = new SimpleDateFormat("MM-dd HH:mm:ss.SSS", locale = Locale.ROOT);
        new SimpleDateFormat("MM-dd HH:mm:ss", locale);
        sharedBuilder = new StringBuilder(33);
    }

    /**
     * Appends the largest units first and skips units that are zero. For example, 90061001 becomes
     * 1d1h1m1s1ms and -1500 becomes -1s500ms, while exactly zero writes 0s.
     */
    public static void appendDuration(StringBuilder builder, long millis) {
        if (millis == 0L) {
            builder.append("0s");
            return;
        }
        // Reserves room up front so the appends do not grow the builder repeatedly.
        builder.ensureCapacity(builder.length() + 27);
        int wrapped = 0;
        if (millis < 0L) {
            builder.append("-");
            if (millis != Long.MIN_VALUE) {
                millis = -millis;
            } else {
                // Long.MIN_VALUE cannot be negated; the missing millisecond is added back after the days.
                wrapped = 1;
                millis = Long.MAX_VALUE;
            }
        }
        // Each step divides out one unit and keeps the remainder, so later steps always see a
        // value below the current unit.
        if (millis >= 86400000L) {
            builder.append(millis / 86400000L);
            builder.append("d");
            millis %= 86400000L;
        }
        if (wrapped != 0) {
            millis += 1L;
        }
        if (millis >= 3600000L) {
            builder.append(millis / 3600000L);
            builder.append("h");
            millis %= 3600000L;
        }
        if (millis >= 60000L) {
            builder.append(millis / 60000L);
            builder.append("m");
            millis %= 60000L;
        }
        if (millis >= 1000L) {
            builder.append(millis / 1000L);
            builder.append("s");
            millis %= 1000L;
        }
        if (millis > 0L) {
            builder.append(millis);
            builder.append("ms");
        }
    }
}
