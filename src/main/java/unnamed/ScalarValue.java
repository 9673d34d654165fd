/*
 * Holds one scalar as an integer, a double or a boolean, with the type byte recording which. Text
 * is tried as a long, then a double, then a strict boolean, and anything else fails. Each form
 * also fills the other numeric fields, so a value can be read as long, double or boolean. equals
 * compares the type and all value fields, and toString prints the value in its own type's form.
 */
package unnamed;

public final class ScalarValue extends BinaryStringBase {

    public final byte type;
    public final double doubleValue;
    public final long longValue;
    /**
     * Set only by the boolean and text constructors; the byte constructor leaves it false.
     */
    public boolean booleanValue;

    // Type 0 is an integer, 1 a double and 2 a boolean.
    public ScalarValue(String s) {
        byte parsedType;
        long parsedLong;
        double parsedDouble;
        try {
            parsedLong = Long.parseLong(s);
            // "3" gives type 0, long 3 and double 3.0.
            parsedDouble = parsedLong;
            parsedType = 0;
        } catch (Exception ex1) {
            try {
                parsedDouble = Double.parseDouble(s);
                // A cast truncates: "3.7" gives type 1, double 3.7 and long 3.
                parsedLong = (long) parsedDouble;
                parsedType = 1;
            } catch (Exception ex2) {
                try {
                    booleanValue = kotlin.text.StringsKt.toBooleanStrict(s);
                    // Only an exact "true" or "false" is accepted; "true" stores long 1 and double
                    // 1.0.
                    parsedLong = booleanValue ? 1 : 0;
                    parsedDouble = parsedLong;
                    parsedType = 2;
                } catch (Exception ex3) {
                    ErrorLogger.log("Given text neither represents a double, int nor boolean value.");
                    throw null;
                }
            }
        }
        longValue = parsedLong;
        doubleValue = parsedDouble;
        type = parsedType;
    }

    public final boolean asBoolean() {
        // Non-boolean types count as true when the long part is nonzero, so "0.5" (long 0) reads
        // as false.
        return type == 2 ? booleanValue : longValue != 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof ScalarValue) {
            ScalarValue sv = (ScalarValue) other;
            // Doubles are compared by bit pattern, so NaN equals NaN while 0.0 and -0.0 differ.
            return type == sv.type
                && longValue == sv.longValue
                && Double.doubleToLongBits(doubleValue) == Double.doubleToLongBits(sv.doubleValue)
                && booleanValue == sv.booleanValue;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int result = type;
        result = 37 * result + (int) (longValue ^ (longValue >>> 32));
        long temp = Double.doubleToLongBits(doubleValue);
        result = 37 * result + (int) (temp ^ (temp >>> 32));
        // Uses asBoolean and not the field, so the hash stays consistent with the numeric parts
        // for types 0 and 1.
        result = 37 * result + (asBoolean() ? 1 : 0);
        return result;
    }

    @Override
    public final String toString() {
        switch (type) {
            case 0:
                return String.valueOf(longValue);
            case 1:
                return String.valueOf(doubleValue);
            case 2:
                return String.valueOf(asBoolean());
            default:
                return super.toString();
        }
    }

    public ScalarValue(boolean b) {
        this.booleanValue = b;
        this.longValue = booleanValue ? 1 : 0;
        this.doubleValue = longValue;
        type = 2;
    }

    public ScalarValue(byte[] bytes, int type) {
        switch (type) {
            case 0:
                // Assigns both fields from one read; the byte array is decoded by ByteValues.
                doubleValue = longValue = ByteValues.readLong(bytes);
                break;
            case 1:
                // The double is read and stored first, then truncated into longValue.
                longValue = (long) (doubleValue = ByteValues.readDouble(bytes));
                break;
            default:
                ErrorLogger.log("Type argument is not valid.");
                throw null;
        }
        this.type = (byte) type;
    }
}
