package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamClass;
import java.io.ObjectStreamConstants;

// Serves a stream header, then a class descriptor for the given class, then the trailer repeated forever.
public final class ObjectStreamHeaderStream extends InputStream {
    /**
     * Segment 0 is the header, segment 1 is the class descriptor, and segment 2 is the trailer.
     */
    public static final byte[] HEADER_BYTES;
    public static final int[] NEXT_SEGMENT;
    public static final byte[] TRAILER_BYTES;
    public byte[] currentSegment;
    public int position;
    public int segmentIndex;
    public final byte[][] segments;

    static {
        // Next-segment table: 0 goes to 1, 1 goes to 2, and 2 goes back to 2. After the
        // descriptor, the trailer repeats without end.
        NEXT_SEGMENT = new int[]{1, 2, 2};
        try {
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            DataOutputStream dataOutputStream = new DataOutputStream(byteArrayOutputStream);
            // Stream header: the magic and version shorts that ObjectInputStream checks first.
            dataOutputStream.writeShort(ObjectStreamConstants.STREAM_MAGIC);
            dataOutputStream.writeShort(ObjectStreamConstants.STREAM_VERSION);
            HEADER_BYTES = byteArrayOutputStream.toByteArray();
            ByteArrayOutputStream byteArrayOutputStream2 = new ByteArrayOutputStream();
            DataOutputStream dataOutputStream2 = new DataOutputStream(byteArrayOutputStream2);
            dataOutputStream2.writeByte(ObjectStreamConstants.TC_OBJECT);
            dataOutputStream2.writeByte(ObjectStreamConstants.TC_REFERENCE);
            // The trailer is TC_OBJECT and TC_REFERENCE followed by a fixed four-byte handle.
            dataOutputStream2.writeInt(8257536);
            TRAILER_BYTES = byteArrayOutputStream2.toByteArray();
        } catch (IOException e) {
            ErrorLogger.report(e.getMessage(), "IOException: ");
            // throw null raises a NullPointerException after the report, so the class fails to
            // initialise.
            throw null;
        }
    }

    public ObjectStreamHeaderStream(Class cls) {
        byte[][] parts = new byte[3][];
        this.segments = parts;
        this.position = 0;
        this.segmentIndex = 0;
        byte[] header = HEADER_BYTES;
        this.currentSegment = header;
        parts[0] = header;
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        DataOutputStream dataOutputStream = new DataOutputStream(byteArrayOutputStream);
        try {
            dataOutputStream.writeByte(ObjectStreamConstants.TC_OBJECT);
            dataOutputStream.writeByte(ObjectStreamConstants.TC_CLASSDESC);
            dataOutputStream.writeUTF(cls.getName());
            // The descriptor carries the class name and the serialVersionUID that lookup reports
            // for it.
            dataOutputStream.writeLong(ObjectStreamClass.lookup(cls).getSerialVersionUID());
            dataOutputStream.writeByte(ObjectStreamConstants.SC_SERIALIZABLE);
            // No fields are declared. TC_ENDBLOCKDATA closes the annotations, and TC_NULL means no
            // superclass descriptor.
            dataOutputStream.writeShort(0);
            dataOutputStream.writeByte(ObjectStreamConstants.TC_ENDBLOCKDATA);
            dataOutputStream.writeByte(ObjectStreamConstants.TC_NULL);
        } catch (IOException e) {
            ErrorLogger.report(e.getMessage(), "IOException: ");
            throw null;
        }
        this.segments[1] = byteArrayOutputStream.toByteArray();
        this.segments[2] = TRAILER_BYTES;
    }

    @Override
    public int available() {
        // The stream never ends, so the largest int is reported.
        return Integer.MAX_VALUE;
    }

    @Override
    public int read(byte[] buffer, int offset, int length) {
        int available = this.currentSegment.length - this.position;
        int remaining = length;
        // A segment that ends exactly at the request boundary still advances, so position never
        // rests at a segment's end.
        while (available <= remaining) {
            // Example: at position 0 of the 4-byte header with length 6, 4 bytes are copied, then
            // 2 from the descriptor, leaving position at 2.
            System.arraycopy(this.currentSegment, this.position, buffer, offset, available);
            offset += available;
            remaining -= available;
            this.position = 0;
            int[] nextSegment = NEXT_SEGMENT;
            int index = this.segmentIndex;
            int nextIndex = nextSegment[index];
            this.segmentIndex = nextIndex;
            byte[] segment = this.segments[nextIndex];
            this.currentSegment = segment;
            available = segment.length;
        }
        if (remaining > 0) {
            System.arraycopy(this.currentSegment, this.position, buffer, offset, remaining);
            this.position += remaining;
        }
        // Always reports the full length. It never returns -1 or a short count.
        return length;
    }

    @Override
    public int read() {
        byte[] segment = this.currentSegment;
        int index = this.position;
        this.position = index + 1;
        byte value = segment[index];
        // Advancing right after the last byte keeps position inside the current segment for the
        // next call.
        if (this.position >= segment.length) {
            this.position = 0;
            int[] nextSegment = NEXT_SEGMENT;
            int current = this.segmentIndex;
            int nextIndex = nextSegment[current];
            this.segmentIndex = nextIndex;
            this.currentSegment = this.segments[nextIndex];
        }
        return value;
    }
}
