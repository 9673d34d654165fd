/*
 * Immutable record of a label and description with an integer width and height, plus two shared
 * style selectors built from byte codes 5 and 6.
 */
package unnamed;

public final class LabelInfo {
    public static final StyleSelector DEFAULT_STYLE = new StyleSelector((byte)5);
    public static final StyleSelector ALT_STYLE = new StyleSelector((byte)6);

    public final int width;
    public final int height;
    public final String label;
    public final String description;

    public LabelInfo(String label, int width, int height, String description) {
        this.width = width;
        this.height = height;
        this.label = label;
        this.description = description;
    }
}
