/*
 * Abstract holder of an int bit set plus a kind byte; kind 2, which the int constructor sets,
 * makes toString print the bits as a four-character tag.
 */
package unnamed;

public abstract class TaggedFlags {
    public int bits;

    public abstract int computeOffset(int n);

    public static String tagToString(int n) {
        // Takes the bytes from high to low, e.g. 0x41424344 yields "ABCD".
        return "" + (char)(n >> 24 & 0xFF) + (char)(n >> 16 & 0xFF) + (char)(n >> 8 & 0xFF) + (char)(n & 0xFF);
    }

    public void addFlags(int n) {
        bits |= n;
    }

    public boolean hasFlags(int n) {
        // True only when every bit of n is set, so an n of 0 is always true.
        return (bits & n) == n;
    }

    public String toString() {
        switch (kind) {
            case 2:
                return tagToString(bits);
        }
        return super.toString();
    }

    public final byte kind;

    public TaggedFlags(int n) {
        kind = 2;
        bits = n;
    }

    public TaggedFlags(byte b) {
        this.kind = b;
    }
}
