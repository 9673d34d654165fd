/*
 * Int-valued ring buffer whose newest slot acts as a counter; reads and updates lock on the
 * instance, so an add cannot interleave with another add or a read.
 */
package unnamed;

public final class IntRingCounter extends AbstractRingCounter implements FlowSource2 {
    public IntRingCounter(int replay, int bufferCapacity, BufferOverflowMode overflowMode) {
        super(replay, bufferCapacity, overflowMode);
    }

    // Reads the most recently written slot of the circular buffer.
    @Override
    public final Object getValue() {
        Integer value;
        synchronized (this) {
            Object[] buffer = this.buffer;
            // The last slot is head plus the span getWriteIndex() + tail - head, minus one, masked
            // by length - 1, so the buffer length must be a power of two; for example head 6, span
            // 3 and length 8 give slot 0.
            value = ((Number) buffer[(int) (this.head + (int) (getWriteIndex() + this.tail - this.head) - 1L) & buffer.length - 1]).intValue();
        }
        return value;
    }

    /**
     * Reads the last value and writes back the sum through setLast, both under one lock.
     */
    public final void addValue(int delta) {
        synchronized (this) {
            Object[] buffer = this.buffer;
            setLast(((Number) buffer[(int) (this.head + (int) (getWriteIndex() + this.tail - this.head) - 1L) & buffer.length - 1]).intValue() + delta);
        }
    }
}
