/*
 * Gives value semantics to a byte array held by ByteArrayHashHolder. Each method casts this to
 * ByteArrayHashHolder to reach the bytes, so an instance of any other subclass throws
 * ClassCastException. equals compares lengths and then every byte, hashCode packs up to four
 * leading bytes little-endian, and toString prints lowercase hex.
 */
package unnamed;

public abstract class ByteArrayHash {

    public ByteArrayHash() {
    }

    @Override
    public final boolean equals(Object object) {
        if (object instanceof ByteArrayHash) {
            ByteArrayHash that = (ByteArrayHash) object;
            byte[] bytes0 = ((ByteArrayHashHolder) this).bytes;
            int bits0 = bytes0.length * 8;

            byte[] bytes1 = ((ByteArrayHashHolder) that).bytes;
            int bits1 = bytes1.length * 8;

            boolean result = (bits0 == bits1);

            if (result) {
                result = (bytes0.length == bytes1.length);

                if (result) {
                    // Each byte pair is ANDed into result with no early exit, so the loop always
                    // walks the full array. A single mismatch anywhere leaves result false.
                    for (int i = 0; i < bytes0.length; i++) {
                        boolean ok0 = (bytes0[i] == bytes1[i]);
                        result = result & ok0;
                    }
                }
            }
            return result;
        } else {
            return false;
        }
    }

    // Little-endian int of the first four bytes, or of all bytes when there are fewer than 32 bits.
    @Override
    public final int hashCode()  {
        byte[] bytes = ((ByteArrayHashHolder) this).bytes;
        int bits = bytes.length * 8;
        if (bits >= Integer.SIZE) {
            boolean ok = true;
            // A holder with at least 32 bits has at least four bytes, so ok stays true on this
            // path.
            if (bytes.length < (Integer.SIZE / Byte.SIZE))
                ok = false;
            Preconditions2.checkArgument(
                    bytes.length,
                    "HashCode#asInt() requires >= 4 bytes (it only has %s bytes).",
                    ok);
            // For example, bytes {0x01, 0x02, 0x03, 0x04, 0x05} give 0x04030201, and every byte
            // after the fourth is ignored.
            int aux0 = bytes[0] & 0xFF;
            int aux1 = (bytes[1] & 0xFF) << 8;
            int aux2 = (bytes[2] & 0xFF) << 16;
            int aux3 = (bytes[3] & 0xFF) << 24;
            int result = aux3 | aux2 | aux1 | aux0;
            return result;
        }
        // With fewer than four bytes, byte i lands at bit 8*i; for example, {0xAB, 0xCD} gives
        // 0x0000CDAB.
        int result = bytes[0] & 0xFF;
        for (int i = 1; i < bytes.length; i++) {
            int helper = (bytes[i] & 0xFF) << (i * 8);
            result |= helper;
        }
        return result;
    }

    @Override
    public final String toString() {
        byte[] bytes = ((ByteArrayHashHolder) this).bytes;
        StringBuilder sb = new StringBuilder(2 * bytes.length);
        for (byte b : bytes) {
            // Prints the high nibble first, so byte 0x3F gives "3f". A negative byte such as -1
            // gives "ff", because the shifted value is masked to four bits.
            char helper1 = hexDigits[(b >> 4) & 0xf];
            char helper0 = hexDigits[b & 0xf];
            sb.append(helper1).append(helper0);
        }
        return sb.toString();
    }

    public static final char[] hexDigits = {
            '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'
    };

    /**
     * This constructor ignores its int argument.
     */
    public ByteArrayHash(int i) {
    }
}
