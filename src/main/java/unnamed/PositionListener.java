/*
 * Receives events with values, time ticks, and touch calls that return a boolean.
 */
package unnamed;

public interface PositionListener {
    void onEvent(int event, long value);

    void onTick(long time);

    boolean onTouch(ExtractorInput input, long position);
}
