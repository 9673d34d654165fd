/*
 * Callback with a single no-argument run method that returns nothing.
 */
package unnamed;

public interface Task2 {

    void run();
}
