/*
 * Names two choices, Min and Max, with nothing attached to either.
 */
package unnamed;

public enum MinMaxMode {
    Min,
    Max
}
