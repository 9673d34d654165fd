/*
 * Two-valued enum with Width declared first, so Width has ordinal 0 and Height ordinal 1.
 */
package unnamed;

public enum Dimension {
    Width,
    Height;

    Dimension() {}
}
