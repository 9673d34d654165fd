/*
 * Value record of one pointer input event, with final fields for identity, uptime, several
 * long-packed positions and deltas, press and hover state, pressure, pointer type, historical
 * samples, scale factor and pan offset. equals compares every field, using ComposeHelper2 for the
 * id, OffsetUtil for packed values and Float.compare for floats. hashCode folds the same fields in
 * declaration order using multiplier 31. toString renders the fields in a
 * PointerInputEventData(...) form through helper formatters.
 */
package unnamed;

import java.util.ArrayList;

public final class TimestampRecord {
    public final long id;
    public final long uptime;
    /**
     * Packed long values are compared with OffsetUtil.equalsPacked and printed with
     * OffsetUtil.toPackedString rather than as plain numbers.
     */
    public final long positionOnScreen;
    public final long position;
    public final boolean down;
    public final float pressure;
    public final int type;
    public final boolean activeHover;
    /**
     * Must be non-null: equals, hashCode and toString all use it directly, and equals compares its
     * elements in order.
     */
    public final ArrayList historical;
    public final long scrollDelta;
    public final float scaleGestureFactor;
    public final long panGestureOffset;
    public final long originalEventPosition;

    public TimestampRecord(long id, long uptime, long positionOnScreen, long position, boolean down, float pressure, int type, boolean activeHover, ArrayList historical, long scrollDelta, float scaleGestureFactor, long panGestureOffset, long originalEventPosition) {
        this.id = id;
        this.uptime = uptime;
        this.positionOnScreen = positionOnScreen;
        this.position = position;
        this.down = down;
        this.pressure = pressure;
        this.type = type;
        this.activeHover = activeHover;
        this.historical = historical;
        this.scrollDelta = scrollDelta;
        this.scaleGestureFactor = scaleGestureFactor;
        this.panGestureOffset = panGestureOffset;
        this.originalEventPosition = originalEventPosition;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TimestampRecord)) {
            return false;
        }
        TimestampRecord o = (TimestampRecord) other;
        // Float.compare treats NaN as equal to NaN and tells 0.0f apart from -0.0f, unlike ==, so
        // two records with NaN pressure can still be equal.
        if (!ComposeHelper2.equalsId(this.id, o.id) || this.uptime != o.uptime || !OffsetUtil.equalsPacked(this.positionOnScreen, o.positionOnScreen) || !OffsetUtil.equalsPacked(this.position, o.position) || this.down != o.down || Float.compare(this.pressure, o.pressure) != 0 || this.type != o.type || this.activeHover != o.activeHover || !this.historical.equals(o.historical) || !OffsetUtil.equalsPacked(this.scrollDelta, o.scrollDelta) || Float.compare(this.scaleGestureFactor, o.scaleGestureFactor) != 0 || !OffsetUtil.equalsPacked(this.panGestureOffset, o.panGestureOffset) || !OffsetUtil.equalsPacked(this.originalEventPosition, o.originalEventPosition)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = Long.hashCode(this.id);
        // Hashing starts from Long.hashCode(id) times 31 and folds uptime, positions, down,
        // pressure, type, activeHover, historical, scrollDelta, scaleGestureFactor and
        // panGestureOffset in that order; Long.hashCode(originalEventPosition) is added last,
        // outside any multiplication.
        return Long.hashCode(this.originalEventPosition) + ValueUtils.hashLong(ValueUtils.hashFloat(this.scaleGestureFactor, ValueUtils.hashLong((this.historical.hashCode() + NameBuilder.mixBoolean(ValueUtils.hashInt(this.type, ValueUtils.hashFloat(this.pressure, NameBuilder.mixBoolean(ValueUtils.hashLong(ValueUtils.hashLong(ValueUtils.hashLong(result * 31, this.uptime, 31), this.positionOnScreen, 31), this.position, 31), 31, this.down), 31), 31), 31, this.activeHover)) * 31, this.scrollDelta, 31), 31), this.panGestureOffset, 31);
    }

    @Override
    public final String toString() {
        // The id, offsets and pointer type are turned into text by their helpers first, so the
        // output shows formatted values instead of raw longs and ints.
        String idText = ComposeHelper2.idToString(this.id);
        String positionOnScreenText = OffsetUtil.toPackedString(this.positionOnScreen);
        String positionText = OffsetUtil.toPackedString(this.position);
        String typeText = PointerType.typeName(this.type);
        String scrollDeltaText = OffsetUtil.toPackedString(this.scrollDelta);
        String panGestureOffsetText = OffsetUtil.toPackedString(this.panGestureOffset);
        String originalEventPositionText = OffsetUtil.toPackedString(this.originalEventPosition);
        // The builder starts with the id and the uptime label; the remaining fields are appended
        // in declaration order and the final helper appends the closing parenthesis.
        StringBuilder builder = TextBuilders.builderWithLong(this.uptime, "PointerInputEventData(id=", idText, ", uptime=");
        ValueUtils.appendPairs(builder, ", positionOnScreen=", positionOnScreenText, ", position=", positionText);
        return ComposeNodeUpdater.finishString(builder.append(", down=").append(this.down).append(", pressure=").append(this.pressure).append(", type=").append(typeText)
                .append(", activeHover=").append(this.activeHover).append(", historical=").append(this.historical).append(", scrollDelta=")
                .append(scrollDeltaText).append(", scaleGestureFactor=").append(this.scaleGestureFactor).append(", panGestureOffset=").append(panGestureOffsetText),
                ", originalEventPosition=", originalEventPositionText, ")");
    }
}
