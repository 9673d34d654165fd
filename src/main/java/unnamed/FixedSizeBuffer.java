/*
 * BufferBase subclass that only forwards its allocator and initial capacity upward.
 */
package unnamed;

public final class FixedSizeBuffer extends BufferBase {

    public FixedSizeBuffer(BufferAllocator allocator, int initialCapacity) {
        super(allocator, initialCapacity);
    }
}
