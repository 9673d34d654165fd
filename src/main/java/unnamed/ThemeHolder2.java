/*
 * Interface constant that exposes the default theme adapter to implementing or referring code.
 */
package unnamed;

public interface ThemeHolder2 {
    final UtilityAdapter defaultTheme = UtilityAdapter.DEFAULT_THEME;
}
