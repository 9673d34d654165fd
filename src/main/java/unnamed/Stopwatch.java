/*
 * Measures elapsed time with System.nanoTime. start records the start time and marks the stopwatch
 * running; a second call fails through Preconditions2.checkState. elapsedNanos and toString
 * compute the time elapsed so far, which is zero until start has run. toString scales that time to
 * the largest unit holding at least one whole unit and prints four significant digits with a unit
 * suffix.
 */
package unnamed;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

public final class Stopwatch {

    /**
     * Only start changes this flag.
     */
    public boolean running;
    /**
     * A raw nanoTime reading, meaningful only as the base of a difference.
     */
    public long startNanos;

    public final long elapsedNanos() {
        return running ? System.nanoTime() - startNanos : 0L;
    }

    public final void start() {
        Preconditions2.checkState(!running, "This stopwatch is already running.");
        running = true;
        startNanos = System.nanoTime();
    }

    public final String toString() {
        long nanos;
        TimeUnit nanoseconds = TimeUnit.NANOSECONDS;
        if (running) {
            nanos = System.nanoTime() - startNanos;
        } else {
            // Before start, this leads to nanoseconds and the output "0.000 ns".
            nanos = 0;
        }
        TimeUnit days = TimeUnit.DAYS;
        TimeUnit hours = TimeUnit.HOURS;
        TimeUnit minutes = TimeUnit.MINUTES;
        TimeUnit seconds = TimeUnit.SECONDS;
        TimeUnit millis = TimeUnit.MILLISECONDS;
        TimeUnit microsecond = TimeUnit.MICROSECONDS;

        // largest unit in which the elapsed time is at least one
        TimeUnit unit;
        // The tests run from days down. For 90 seconds, 90e9 ns divided by one day or one hour in
        // nanoseconds is 0, and divided by 60e9 it is 1, so minutes is chosen.
        if ((nanos / nanoseconds.convert(1, days)) > 0) {
            unit = TimeUnit.DAYS;
        } else if ((nanos / nanoseconds.convert(1, hours)) > 0) {
            unit = TimeUnit.HOURS;
        } else if ((nanos / nanoseconds.convert(1, minutes)) > 0) {
            unit = TimeUnit.MINUTES;
        } else if ((nanos / nanoseconds.convert(1, seconds)) > 0) {
            unit = TimeUnit.SECONDS;
        } else if ((nanos / nanoseconds.convert(1, millis)) > 0) {
            unit = TimeUnit.MILLISECONDS;
        } else if ((nanos / nanoseconds.convert(1, microsecond)) > 0) {
            unit = TimeUnit.MICROSECONDS;
        } else {
            unit = nanoseconds;
        }

        // Continuing that example, 90e9 / 60e9 gives 1.5, printed as "1.500 min".
        double value =  ((double) nanos) / nanoseconds.convert(1, unit);

        // Locale.ROOT keeps the decimal separator a dot whatever the device locale is.
        StringBuilder builder = new StringBuilder(String.format(Locale.ROOT, "%.4g", value));
        builder.append(" ");

        switch (unit) {
            case NANOSECONDS:
                builder.append("ns");
                break;
            case DAYS:
                builder.append("d");
                break;
            case MICROSECONDS:
                builder.append("μs");
                break;
            case HOURS:
                builder.append("h");
                break;
            case MILLISECONDS:
                builder.append("ms");
                break;
            case SECONDS:
                builder.append("s");
                break;
            case MINUTES:
                builder.append("min");
                break;
            // Not reached, because unit is always one of the seven cases above.
            default:
                throw new AssertionError();

        }

        return builder.toString();
    }
}
