/*
 * Exposes one shared ByteConfig, built from the byte 17, as a static default.
 */
package unnamed;

public abstract class DefaultKeys {

    public static final ByteConfig defaultKey = new ByteConfig((byte) 17);
}
