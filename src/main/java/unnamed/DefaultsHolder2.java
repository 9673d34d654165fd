/*
 * Holds one shared RenderSink, built with byte 2, created once when the class loads.
 */
package unnamed;

public abstract class DefaultsHolder2 {
    public static final RenderSink defaultValue;

    static {
        defaultValue = new RenderSink((byte) 2);
    }
}
