/*
 * Three states: used in a measure block, used in a layout block, or not used.
 */
package unnamed;

public enum UsageMode {
    InMeasureBlock,
    InLayoutBlock,
    NotUsed;

    private UsageMode() {
    }
}
