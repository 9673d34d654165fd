/*
 * Wraps a long that packs a unit type in bits 32 to 39 and a float in the low 32 bits. The static
 * helpers read those parts, and describe renders them as text.
 */
package unnamed;

public final class UnitValue {
    public final long packedValue;

    public static final boolean valuesEqual(long a, long b) {
        return a == b;
    }

    public static final long typeOf(long v) {
        // The type byte indexes unitTypes, so bytes 0, 1 and 2 map to the types 0, 1L << 32 and 2L
        // << 32.
        return unitTypes[(int) ((v & 0xff00000000L) >>> 32)].value;
    }

    public static final float rawFloat(long v) {
        float x = Float.intBitsToFloat((int) (v & 4294967295L));
        return x;
    }

    public static String describe(long v) {
        long type = UnitValue.typeOf(v);

        // These equal the second and third unitTypes entries, so a float of 16 with the sp type
        // prints as "16.0.sp".
        long spType = 4294967296L;
        long emType = 8589934592L;
        if (UnitType.typesEqual(type, 0L)) {
            return ("Unspecified");
        }
        if (UnitType.typesEqual(type, spType)) {
            return rawFloat(v) + ".sp";
        }


        if (UnitType.typesEqual(type, emType)) {
            return rawFloat(v) + ".em";
        }

        return ("Invalid");
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof UnitValue) {
            UnitValue unitValue = (UnitValue) obj;
            if (packedValue == unitValue.packedValue) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packedValue);
    }

    @Override
    public String toString() {
        return describe(packedValue);
    }

    public static final UnitType[] unitTypes = {new UnitType(0L), new UnitType(4294967296L), new UnitType(8589934592L)};

    public UnitValue(long packedValue) {
        this.packedValue = packedValue;
    }

    public static final long UNSPECIFIED = ComposeSemantics.pack(Float.NaN, 0L);
}
