/*
 * Collects payload bytes for one channel type behind a fixed three-byte prefix. selectChannel
 * starts collection when the channel matches type, append copies bytes while collection is active,
 * and consume ends collection and marks the buffer pending. reset clears both flags without
 * touching the data.
 */
package unnamed;

import java.util.Arrays;

public final class FrameBuffer {
    public byte[] data;
    public int size;
    public boolean active;
    public boolean pending;
    public final short type;

    public FrameBuffer(int type) {
        this.type = (short)type;
        // Initial capacity is 131 bytes; bytes 0 and 1 stay zero from array initialisation.
        byte[] buffer = new byte[131];
        this.data = buffer;
        buffer[2] = 1;
    }

    public final void append(int startIndex, byte[] src, int endIndex) {
        if (!this.active) {
            return;
        }
        int payloadSize = endIndex - startIndex;
        byte[] bytes = this.data;
        int length = bytes.length;
        int packetSize = this.size;
        // The buffer grows to twice the needed size. For example, length 131, size 100 and a
        // payload of 50 need 150 bytes, so the array is copied to length 300.
        if (length < packetSize + payloadSize) {
            bytes = Arrays.copyOf(bytes, (packetSize + payloadSize) * 2);
            this.data = bytes;
        }
        // Copies src from startIndex up to endIndex (exclusive). If endIndex is below startIndex
        // the length is negative and arraycopy throws.
        System.arraycopy(src, startIndex, bytes, this.size, payloadSize);
        this.size += payloadSize;
    }

    public final boolean consume(int read) {
        if (!this.active) {
            return false;
        }
        // Drops read bytes from the end of the collected data; it only runs while active.
        this.size -= read;
        this.active = false;
        this.pending = true;
        return true;
    }

    public final void reset() {
        this.active = false;
        this.pending = false;
    }

    public final void selectChannel(int channel) {
        // Must not be called while collection is active, or checkState fails.
        Preconditions2.checkState(!this.active);
        // A non-matching channel turns collection off but leaves size and pending as they were.
        this.active = channel == this.type;
        if (this.active) {
            // the first three bytes hold the 00 00 01 prefix set up in the constructor
            this.size = 3;
            this.pending = false;
        }
    }
}
