/*
 * Holds four shared ComposableBlock instances, created once when the class loads. Each pairs a
 * body from StyleBodies with its own fixed integer and false.
 */
package unnamed;

public abstract class SharedStyles {
    public static final ComposableBlock PRIMARY_STYLE = new ComposableBlock(StyleBodies.PRIMARY, -489887388, false);
    public static final ComposableBlock SECONDARY_STYLE = new ComposableBlock(StyleBodies.SECONDARY, 1629163587, false);
    public static final ComposableBlock TERTIARY_STYLE = new ComposableBlock(StyleBodies.TERTIARY, -546752734, false);
    public static final ComposableBlock QUATERNARY_STYLE = new ComposableBlock(StyleBodies.QUATERNARY, 1572298241, false);
}
