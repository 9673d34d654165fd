/*
 * Immutable text value, either decoded from bytes with a named charset or taken from a String as
 * given; equality, hash code and toString all rest on that text.
 */
package unnamed;

import java.io.UnsupportedEncodingException;

public final class DecodedString extends BinaryStringBase {
    public final String value;

    public DecodedString(byte[] bytes, String charsetName) throws UnsupportedEncodingException {
        // Throws UnsupportedEncodingException for an unknown charset name, and malformed byte
        // sequences become replacement characters.
        String decodedString = new String(bytes, charsetName);
        this.value = decodedString;
    }

    @Override
    public final boolean equals(Object obj) {
        // Only another DecodedString can be equal, so a plain String with the same text compares
        // as false.
        if (!(obj instanceof DecodedString)) {
            return false;
        }
        return this.value.equals(((DecodedString) obj).value);
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        return this.value;
    }

    public DecodedString(String value) {
        this.value = value;
    }

}
