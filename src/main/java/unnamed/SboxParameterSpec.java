/*
 * Maps an Oid to an S-box name through a static table, then looks that name up in SboxTables after
 * Names.normalize. Construction is refused when either lookup misses, and otherwise both the table
 * bytes and uKM pass through ByteArrayUtil.check.
 */
package unnamed;

import java.security.spec.AlgorithmParameterSpec;
import java.util.HashMap;

public final class SboxParameterSpec implements AlgorithmParameterSpec {

    /**
     * Filled once by the static block with five entries; any other Oid fails in the constructor.
     */
    public static final HashMap sBoxByOid = new HashMap();

    static {
        sBoxByOid.put(SboxOids.ParamA, "E-A");
        sBoxByOid.put(SboxOids.ParamB, "E-B");
        sBoxByOid.put(SboxOids.ParamC, "E-C");
        sBoxByOid.put(SboxOids.ParamD, "E-D");
        sBoxByOid.put(SboxOids2.ParamZ, "Param-Z");
    }

    public SboxParameterSpec(Oid oid, byte[] uKM) {
        String name = (String) sBoxByOid.get(oid);
        if (name == null) {
            Preconditions3.fail(oid, "unknown OID: ");
            throw null;
        }

        // The key is the normalized form of the mapped name, not the raw string stored in
        // sBoxByOid.
        byte[] sbox = (byte[]) SboxTables.sBoxes.get(Names.normalize(name));
        if (sbox == null) {
            ErrorLogger.error("Unknown S-Box - possible types: \"Default\", \"E-Test\", \"E-A\", \"E-B\", \"E-C\", \"E-D\", \"Param-Z\", \"D-Test\", \"D-A\".");
            throw null;
        }
        ByteArrayUtil.check(sbox);
        ByteArrayUtil.check(uKM);
    }
}
