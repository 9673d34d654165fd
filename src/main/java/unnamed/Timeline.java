/*
 * Contract for a span with a duration, a live flag and seeking; isPaused defaults to false.
 */
package unnamed;

public interface Timeline {
    long getDuration();

    boolean isLive();

    default boolean isPaused() {
        return false;
    }

    SeekPoints seek(long position);
}
