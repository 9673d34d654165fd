/*
 * Holds shared defaults, built once in the static initializer: a spring from
 * DividerComposable.spring and a new ConfigValues.
 */
package unnamed;

public final class SpringConfigDefaults {
    public static final SpringConfigDefaults INSTANCE = new SpringConfigDefaults();
    public static final SpringConfig DEFAULT_SPRING;
    public static final ConfigValues DEFAULT_CONFIG;

    static {
        DEFAULT_SPRING = DividerComposable.spring(0.0f, 0.0f, null, 7);
        DEFAULT_CONFIG = new ConfigValues();
    }
}
