/*
 * Converts bytes to two lowercase hexadecimal characters by table lookup, so each byte costs two
 * array reads with no per-digit arithmetic; the static initializer fills the table once.
 */
package unnamed;

import java.util.Arrays;

public abstract class HexCodec {
    // Entries 0..255 hold the high-nibble digit of each byte value, entries 256..511 the low-nibble digit.
    public static final char[] HEX_CHARS;

    public static void writeHexByte(byte b, char[] charArray, int i) {
        // Masking with 255 maps signed bytes to 0..255, so (byte)-1 becomes index 255 and writes
        // 'f','f'.
        int unsignedByte = b & 255;
        charArray[i] = HEX_CHARS[unsignedByte];
        // Setting bit 8 moves into the low-nibble half: for 0xAB, index 171|256=427 holds 'b'.
        charArray[i + 1] = HEX_CHARS[unsignedByte | 256];
    }

    // Writes sixteen '0' characters starting at index i.
    public static void writeZeroHexBytes(int i, char[] charArray) {
        // The caller must leave room for indexes i through i+15, or the eighth write throws
        // ArrayIndexOutOfBoundsException.
        HexCodec.writeHexByte((byte)0, charArray, i);
        HexCodec.writeHexByte((byte)0, charArray, i + 2);
        HexCodec.writeHexByte((byte)0, charArray, i + 4);
        HexCodec.writeHexByte((byte)0, charArray, i + 6);
        HexCodec.writeHexByte((byte)0, charArray, i + 8);
        HexCodec.writeHexByte((byte)0, charArray, i + 10);
        HexCodec.writeHexByte((byte)0, charArray, i + 12);
        HexCodec.writeHexByte((byte)0, charArray, i + 14);
    }

    static {
        char[] cArray = new char[512];
        for (int i = 0; i < 256; ++i) {
            // For i=171 (0xAB), i>>>4 is 10 and selects 'a', while i&15 is 11 and selects 'b' for
            // entry 427.
            cArray[i] = "0123456789abcdef".charAt(i >>> 4);
            cArray[i | 0x100] = "0123456789abcdef".charAt(i & 15);
        }
        HEX_CHARS = cArray;
        // Reverse lookup table; built here but not kept.
        byte[] byArray = new byte[128];
        Arrays.fill(byArray, (byte)-1);
        for (int i = 0; i < 16; ++i) {
            byArray["0123456789abcdef".charAt(i)] = (byte)i;
        }
    }
}
