/*
 * ShapeBase subclass whose shape name is the constant "polygon".
 */
package unnamed;

public final class PolygonShape extends ShapeBase {
    @Override
    public String shapeName() {
        return "polygon";
    }
}
