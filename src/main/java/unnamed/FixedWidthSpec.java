/*
 * Holds one fixed integer width as an immutable paint node value.
 */
package unnamed;

public final class FixedWidthSpec extends AbstractPaintNode {
    public final int width;

    public FixedWidthSpec(int width) {
        this.width = width;
    }
}
