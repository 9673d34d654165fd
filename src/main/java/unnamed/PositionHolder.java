/*
 * PositionBase subclass holding a single immutable int position.
 */
package unnamed;

public final class PositionHolder extends PositionBase {
    public final int position;

    public PositionHolder(int position) {
        this.position = position;
    }
}
