/*
 * Contract for a processing stage that accepts input buffers, produces direct ByteBuffer output,
 * and supports flush and reset. By default, timestamps pass through unchanged.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public interface NativeBufferProcessor {

    /**
     * Shared zero-capacity direct buffer in native byte order.
     */
    public static final ByteBuffer EMPTY_BUFFER =
            ByteBuffer.allocateDirect(0).order(ByteOrder.nativeOrder());

    void setInput(InputBuffer bufferA);

    boolean isActive2();

    default long adjustTimestamp(long timestamp) {
        return timestamp;
    }

    boolean isActive();

    ByteBuffer getOutput();

    void flush();

    void reset();

    void write(ByteBuffer buffered);

    OutputBuffer process(OutputBuffer output) throws ProcessingException;
}
