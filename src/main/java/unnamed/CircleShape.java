/*
 * Names a BaseShape "circle" and keeps three CssLength handles that callers set directly.
 */
package unnamed;

public final class CircleShape extends BaseShape {
    public CssLength startHandle;
    public CssLength centerHandle;
    public CssLength endHandle;

    @Override // unnamed.BaseShape
    public final String getShapeName() {
        return "circle";
    }
}
