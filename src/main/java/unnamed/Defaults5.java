package unnamed;

public abstract class Defaults5 {
    /**
     * One shared adapter instance that every user of this class reads.
     */
    public static final LegacyProtoKeyAdapter DEFAULT_SPEC = new LegacyProtoKeyAdapter((byte) 6);

    static {
        // Reads SpecDefaults so that it is initialized together with this class.
        int value = SpecDefaults.VALUE;
    }
}
