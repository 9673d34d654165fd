package unnamed;

import java.util.Arrays;

public abstract class HexDigitTable {
    // Digit value of each ASCII character ('0'-'9', 'A'-'Z', 'a'-'z' map to 0-35), -1 for all others.
    public static final byte[] HEX_DIGIT_VALUES;

    static {
        // Index is the character code; codes at 128 or above fall outside the table and must be
        // checked before lookup.
        byte[] bArr = new byte[128];
        Arrays.fill(bArr, (byte) -1);
        for (int i = 0; i < 10; i++) {
            bArr[i + 48] = (byte) i;
        }
        for (int i2 = 0; i2 < 26; i2++) {
            // Letters start at 10, so 'F' and 'f' map to 15 and 'Z' and 'z' to 35.
            byte b = (byte) (i2 + 10);
            bArr[i2 + 65] = b;
            bArr[i2 + 97] = b;
        }
        HEX_DIGIT_VALUES = bArr;
    }
}
