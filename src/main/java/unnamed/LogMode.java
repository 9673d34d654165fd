/*
 * Three modes, STRICT, LOG and QUIET, with ordinals 0, 1 and 2.
 */
package unnamed;

public enum LogMode {
    STRICT,
    LOG,
    QUIET;

    private LogMode() {
    }
}
