/*
 * BaseShape variant reporting the tag name ellipse and carrying four CssLength handle fields.
 */
package unnamed;

public final class EllipseShape extends BaseShape {
    public CssLength topHandle;
    public CssLength rightHandle;
    public CssLength bottomHandle;
    public CssLength leftHandle;

    @Override // unnamed.BaseShape
    public final String getTagName() {
        return "ellipse";
    }
}
