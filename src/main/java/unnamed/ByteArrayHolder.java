package unnamed;

import java.util.Arrays;

public final class ByteArrayHolder extends StringHolder {
    public byte[] bytes;

    public ByteArrayHolder(byte[] bytes) {
        this.bytes = bytes;
    }

    @Override
    public final boolean equals(Object obj) {
        // Requires the exact class, so subclasses never compare equal; a null argument
        // returns false.
        return obj != null && obj.getClass().equals(ByteArrayHolder.class) && Arrays.equals(((ByteArrayHolder) obj).bytes, this.bytes);
    }

    @Override
    public final int hashCode() {
        // The constant offset keeps the hash apart from a bare Arrays.hashCode of the same bytes.
        return Arrays.hashCode(this.bytes) + 335;
    }

    public ByteArrayHolder() {
    }
}
