/*
 * Exposes one shared SharedHolder instance created when the class loads.
 */
package unnamed;

public abstract class FormatHolder {
   public static final SharedHolder DEFAULT_FORMAT = new SharedHolder((byte)8);
}
