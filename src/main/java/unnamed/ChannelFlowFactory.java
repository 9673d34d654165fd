package unnamed;

public interface ChannelFlowFactory extends Flow {

    /**
     * Calls {@link #buffered} on {@code factory}, using the default for each argument whose bit
     * is set in {@code mask}.
     */
    static Flow bufferedWithDefaults(
            ChannelFlowFactory factory,
            FlowCollectorScope context,
            int capacity,
            BufferOverflowMode onBufferOverflow,
            int mask) {
        // Bit 1 uses the empty context, bit 2 capacity -3 and bit 4 SUSPEND overflow; e.g. mask 6
        // keeps only the given context.
        return factory.buffered(
                (mask & 1) != 0 ? EmptyContext.INSTANCE : context,
                (mask & 2) != 0 ? -3 : capacity,
                (mask & 4) != 0 ? BufferOverflowMode.SUSPEND : onBufferOverflow);
    }

    Flow buffered(FlowCollectorScope context, int capacity, BufferOverflowMode onBufferOverflow);
}
