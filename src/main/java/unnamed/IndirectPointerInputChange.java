/*
 * Holds one pointer's current and previous sample with a mutable consumed flag, and toString
 * renders every value, formatting the packed positions through PackedOffset.
 */
package unnamed;

public final class IndirectPointerInputChange {
    /**
     * The only mutable field; every other value is fixed at construction.
     */
    public boolean isConsumed;
    public final long id;
    public final long uptimeMillis;
    public final boolean pressed;
    public final float pressure;
    public final long previousUptimeMillis;
    public final boolean previousPressed;
    public final long previousPosition;
    public final long position;

    /**
     * Arguments come in a different order from the fields: position is third and pressed fourth,
     * and previousPosition precedes previousPressed, so positional callers must follow this
     * signature.
     */
    public IndirectPointerInputChange(long id, long uptimeMillis, long position, boolean pressed, float pressure, long previousUptimeMillis, long previousPosition, boolean previousPressed) {
        this.id = id;
        this.uptimeMillis = uptimeMillis;
        this.pressed = pressed;
        this.pressure = pressure;
        this.previousUptimeMillis = previousUptimeMillis;
        this.previousPressed = previousPressed;
        this.previousPosition = previousPosition;
        this.position = position;
    }

    @Override
    public final String toString() {
        String idText = ComposeHelper2.pointerIdText(this.id);
        String positionText = PackedOffset.format(this.position);
        String previousPositionText = PackedOffset.format(this.previousPosition);
        boolean isConsumed = this.isConsumed;
        return StringConcat.prefixed(this.uptimeMillis, "IndirectPointerInputChange(id=", idText, ", uptimeMillis=")
                .append(", position=").append(positionText)
                .append(", pressed=").append(this.pressed)
                .append(", pressure=").append(this.pressure)
                .append(", previousUptimeMillis=").append(this.previousUptimeMillis)
                .append(", previousPosition=").append(previousPositionText)
                .append(", previousPressed=").append(this.previousPressed)
                .append(", isConsumed=").append(isConsumed)
                .append(")").toString();
    }
}
