/*
 * Static helpers that widen bytes into chars one-to-one and upper-case ASCII letters without any
 * locale rules.
 */
package unnamed;

import java.security.AccessController;

public abstract class AsciiUtils
{
    public static final int mode;
    static {
        mode = 0;
        try {
            String s = (String)AccessController.doPrivileged(new PrivilegedStringAction());
        }
        catch (final Exception ex) {
            try {
                String.format("%n", new Object[0]);
            }
            catch (final Exception ex2) {
            }
        }
    }
    
    public static String bytesToString(final byte[] array) {
        final char[] chars = new char[array.length];
        for (int n = 0; n != chars.length; ++n) {
            chars[n] = (char)(array[n] & 0xFF);
        }
        return new String(chars);
    }
    
    public static String toUpperAscii(final String str) {
        final char[] charArray = str.toCharArray();
        int id = 0;
        for (int n = 0; n != charArray.length; ++n) {
            final int c = charArray[n];
            if (97 <= c && 122 >= c) {
                charArray[n] = (char)(c - 32);
                id = 1;
            }
        }
        // If no letter in 97–122 ('a'–'z') was found, the input instance is returned unchanged;
        // otherwise 'a' (97) becomes 'A' (65) and so on.
        return (id != 0) ? new String(charArray) : str;
    }
}
