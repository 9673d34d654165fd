/*
 * Three possible outcomes for a line: crossed, not crossed, or collapsed.
 */
package unnamed;

public enum LineCrossing {
    CROSSED,

    NOT_CROSSED,

    COLLAPSED;
}
