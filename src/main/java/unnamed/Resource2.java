/*
 * Declares one close method, without checked exceptions, for releasing something.
 */
package unnamed;

public interface Resource2 {
    void close();
}
