/*
 * Contract with three no-argument callbacks: release, start and stop.
 */
package unnamed;

public interface LifecycleListener {
    void release();

    void start();

    void stop();
}
