/*
 * Holds one shared ScreenRefresher, created once when the class initializes, as a static default.
 */
package unnamed;

public abstract class SerializationDefaults {

    public static final ScreenRefresher DEFAULT = new ScreenRefresher(new ByteConfig((byte) 27), (byte) 27);
}
