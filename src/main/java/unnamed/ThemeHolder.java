/*
 * Reads the current ThemeState from the LocalTheme composition local inside a replaceable group
 * and returns its content function; the start and end group calls must stay paired.
 */
package unnamed;

public abstract class ThemeHolder {
    public static final LocalContentColor LocalTheme = new LocalContentColor(DefaultProviders.PAIR_DEFAULT, (byte) 0);

    public static final Function4 currentTheme(CompositionContext compositionContext, ComposeComposer composer) {
        Composer rc = (Composer) composer;
        rc.startReplaceableGroup(1035984070);
        Function4 function4 = ((ThemeState) rc.consume(LocalTheme)).content;
        rc.endGroup(false);
        return function4;
    }
}
