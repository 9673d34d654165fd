/*
 * A function, invoked with a WeatherSlot, that stores a HandleInfo under SelectionKeys.HANDLE. The
 * HandleInfo combines the offset read from clock at call time with the start/end kind and
 * left/right side fixed at construction, and the call returns Unit.
 */
package unnamed;

public final class SelectionAnchorUpdater implements Function1 {
    public final PackedOffsetSource clock;
    public final boolean isStart;
    public final boolean isLeft;

    public SelectionAnchorUpdater(PackedOffsetSource clock, boolean isStart, boolean isLeft) {
        this.clock = clock;
        this.isStart = isStart;
        this.isLeft = isLeft;
    }

    @Override
    public final Object invoke(Object obj) {
        WeatherSlot weatherSlot = (WeatherSlot) obj;
        // Read on every invocation, so the stored handle follows the source's current value.
        long packedOffset = this.clock.currentOffset();
        // the last argument is false when the packed offset equals the unspecified marker
        weatherSlot.set(SelectionKeys.HANDLE, new HandleInfo(this.isStart ? HandleKind.SelectionStart : HandleKind.SelectionEnd, packedOffset, this.isLeft ? AnchorSide.Left : AnchorSide.Right, (9223372034707292159L & packedOffset) != 9205357640488583168L));
        return Unit.INSTANCE;
    }
}
