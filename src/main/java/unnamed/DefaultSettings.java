/*
 * Holds one shared BaseHolder, built once when the class loads.
 */
package unnamed;

public abstract class DefaultSettings {

    public static final BaseHolder DEFAULT = new BaseHolder((byte) 27, false);
}
