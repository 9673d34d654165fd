/*
 * Holds fixed dimensions: a 32-unit icon size and shared padding.
 */
package unnamed;

public abstract class Dimens {
    public static final float iconSize = 32.0f;
    public static final float padding = Notifier.SPACING;
}
