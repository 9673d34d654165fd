/*
 * Exposes a byte array as a ByteRope and answers reads, size, hashing, substrings and output
 * straight from that array. The constructor stores the reference without copying, so later changes
 * to the array show through the rope. Substrings share the array through ByteRopeSlice. Content
 * comparison has fast paths for array and slice ropes and hands any other rope type back to that
 * rope.
 */
package unnamed;

import java.util.Arrays;

public final class ByteArrayRope extends ByteRope {
    public final byte[] bytes;

    public ByteArrayRope(byte[] bytes) {
        if (bytes == null) {
            throw new NullPointerException();
        }
        this.bytes = bytes;
    }

    @Override
    public final byte byteAt(int index) {
        // There is no range check beyond the array's own, so an index outside 0..size()-1 throws
        // ArrayIndexOutOfBoundsException.
        return bytes[index];
    }

    @Override
    public final byte internalByteAt(int index) {
        return bytes[index];
    }

    @Override
    public final int partialHash(int max1, int max2) {
        // The hash covers the array from offset 0, and max1 and max2 are passed through unchanged.
        return ByteHash.partialHash(max1, bytes, 0, max2);
    }

    @Override
    public final int size() {
        return bytes.length;
    }

    @Override
    public final ByteRope substring(int beginIndex, int endIndex) {
        // The result starts at the begin index and is EMPTY when checkRange
        // returns 0.
        int begin = ByteRope.checkRange(beginIndex, endIndex, bytes.length);
        if (begin == 0) {
            return EMPTY;
        } else {
            // The slice shares this array rather than copying it. It starts at beginIndex and
            // takes the checkRange result as its third argument.
            return new ByteRopeSlice(bytes, beginIndex, begin);
        }
    }

    @Override
    public final void writeTo(ByteWriter byteOutput) throws OutputException {
        byteOutput.write(bytes, 0, bytes.length);
    }

    @Override
    public final boolean contentEquals(ByteRope other) {
        final int size;
        if (other instanceof ByteArrayRope) {
            return Arrays.equals(bytes, ((ByteArrayRope) other).bytes);

        } else if (other instanceof ByteRopeSlice) {
            final ByteRopeSlice otherAsSlice = (ByteRopeSlice) other;
            size = bytes.length;
            // A slice is compared over this rope's full length starting at its own offset, so it
            // must hold at least that many bytes; a shorter slice is reported through failLength
            // and yields false.
            if (size <= otherAsSlice.length) {
                if (size <= otherAsSlice.length) {
                    if (other instanceof ByteArrayRope) {
                        return ByteRope.rangeEquals(bytes, 0, 0,
                                ((ByteArrayRope) other).bytes, size);

                    } else if (other instanceof ByteRopeSlice) {
                        return ByteRope.rangeEquals(bytes, 0, otherAsSlice.offset,
                                otherAsSlice.bytes, size);

                    } else {
                        return other.substring(0, size).equals(this.substring(0, size));
                    }
                } else {
                    ErrorLogger.fail(AlignmentModifiers.concat("Ran off end of other: 0, ", size, otherAsSlice.length, ", "));
                    return false;
                }
            } else {
                ErrorReporter2.failLength(size);
                return false;
            }
        } else {
            // Any other rope type decides equality itself, with this rope passed as the argument.
            return other.contentEquals(this);
        }
    }
}
