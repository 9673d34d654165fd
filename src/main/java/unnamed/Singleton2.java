/*
 * A single-constant enum whose only instance is VALUE.
 */
package unnamed;

public enum Singleton2 {
    VALUE;

    private Singleton2() {
    }

}
