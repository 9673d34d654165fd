/*
 * Holds a single shared StateRecordFactory, built once at class load from a DefaultValueFactory.
 */
package unnamed;

public abstract class ConfigHolder7 {
    public static final StateRecordFactory DEFAULT_CONFIG;

    static {
        DefaultValueFactory valueFactory = new DefaultValueFactory((byte) 15);
        DEFAULT_CONFIG = new StateRecordFactory(valueFactory, (byte) 0);
    }
}
