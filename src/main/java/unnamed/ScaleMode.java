/*
 * Two scaling choices, FILL and FIT, with no fields or behavior of their own.
 */
package unnamed;

public enum ScaleMode {
    FILL,

    FIT;

    ScaleMode() {
    }
}
