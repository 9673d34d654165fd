/*
 * Two constants telling a hyperlink apart from an image.
 */
package unnamed;

public enum LinkOrImageKind {
    HYPERLINK,
    IMAGE;

    private LinkOrImageKind() {
    }
}
