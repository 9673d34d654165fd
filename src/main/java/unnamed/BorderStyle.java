/*
 * Immutable value describing a border by an on/off flag, a width and a packed color, used as a
 * NodeFactory. createNode builds a BorderNode for the given interaction scope, passing the flag
 * and width directly along with a BorderDrawer that holds this whole style. equals and hashCode
 * let two styles with the same three values compare as one, with width and color compared through
 * their own helpers rather than by raw ==.
 */
package unnamed;

public final class BorderStyle implements NodeFactory {
    public final boolean enabled;
    public final float width;
    public final long color;

    @Override
    public final DrawNode createNode(InteractionSourceHandle scope) {
        BorderDrawer drawer = new BorderDrawer(this, (byte) 1);
        BorderNode node = new BorderNode(scope, this.enabled, this.width, drawer);
        return node;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (other instanceof BorderStyle) {
            BorderStyle other2 = (BorderStyle) other;
            if (this.enabled == other2.enabled
                    && DpValue.areEqual(this.width, other2.width)
                    && ColorEquality.equalsColor(this.color, other2.color)) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final int hashCode() {
        int result = Boolean.hashCode(this.enabled) * 31;
        result = ValueUtils.hashFloat(this.width, result, 961);

        long value = this.color;
        int salt = ColorValues.SALT;
        result += Long.hashCode(value);

        return result;
    }

    public BorderStyle(boolean enabled, float width, long color) {
        this.enabled = enabled;
        this.width = width;
        this.color = color;
    }
}
