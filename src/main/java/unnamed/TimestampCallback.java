/*
 * Declares a listener callback that receives a changed time as a long value.
 */
package unnamed;

public interface TimestampCallback extends Listener2 {
    void onTimeChanged(long j);
}
