/*
 * Streams a message's serialized bytes lazily. The message is held until the first read, which
 * either writes it straight into the caller's buffer or converts it to a byte array that later
 * reads drain. Either path clears the message field, so the message is serialized at most once.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

public final class SerializedMessageInputStream extends InputStream implements ProtoStream {
    public final MessageParser serializer;
    public SerializableMessage message;
    public ByteArrayInputStream bufferStream;

    public SerializedMessageInputStream(SerializableMessage message, MessageParser serializer) {
        this.serializer = serializer;
        this.message = message;
    }

    @Override
    public final int available() {
        // Before the first read this reports the full serialized size; afterward it reports what
        // the buffer still holds.
        if (this.message != null) {
            return this.message.getSerializedSize();
        } else if (this.bufferStream != null) {
            return this.bufferStream.available();
        } else {
            int inByteBuffer = 0;
            return inByteBuffer;
        }
    }

    @Override
    public final int read(byte[] b, int off, int len) {
        OutputEncoder output = null;
        if (this.message != null) {
            int serializedSize = this.message.getSerializedSize();
            if (serializedSize == 0) {
                this.message = null;
                this.bufferStream = null;
                return -1;
            }

            // If the caller's range fits the whole message, for example len 100 for 40 bytes, the
            // message is encoded in place and 40 is returned without an intermediate array.
            if (len >= serializedSize) {
                output = new ArrayOutputEncoder(b, off, serializedSize);
                this.message.writeTo(output);
                output.flush();
                this.message = null;
                this.bufferStream = null;
                return serializedSize;
            }

            // Otherwise, for example len 10 for 40 bytes, the bytes are buffered and this call
            // returns the first 10.
            this.bufferStream = new ByteArrayInputStream(this.message.toByteArray());
            this.message = null;
        }

        if (this.bufferStream != null) {
            return this.bufferStream.read(b, off, len);
        } else {
            return -1;
        }
    }

    @Override
    public final int read() {
        if (this.message != null) {
            this.bufferStream = new ByteArrayInputStream(this.message.toByteArray());
            this.message = null;
        }

        if (this.bufferStream != null) {
            return this.bufferStream.read();
        } else {
            return -1;
        }
    }
}
