package unnamed;

import com.bridaren.app.R;

/**
 * The themes ThemeActivity offers, by the name stored through Prefs.setThemeName: the swatch colour
 * and its outline. An unknown name is the default theme.
 */
public enum ThemeStyle {
    DEFAULT("default", R.color.theme_default, R.color.theme_default_stroke),
    THEME_1("THEME_1", R.color.theme_1, R.color.theme_1_stroke),
    THEME_2("THEME_2", R.color.theme_2, R.color.theme_2_stroke),
    THEME_3("THEME_3", R.color.theme_3, R.color.theme_3_stroke),
    THEME_4("THEME_4", R.color.theme_4, R.color.theme_4_stroke),
    THEME_5("THEME_5", R.color.theme_5, R.color.theme_5_stroke),
    THEME_6("THEME_6", R.color.theme_6, R.color.theme_6_stroke),
    THEME_7("THEME_7", R.color.theme_7, R.color.theme_7_stroke),
    THEME_8("THEME_8", R.color.theme_8, R.color.theme_8_stroke),
    THEME_9("THEME_9", R.color.theme_9, R.color.theme_9_stroke),
    THEME_10("THEME_10", R.color.theme_10, R.color.theme_10_stroke),
    THEME_11("THEME_11", R.color.theme_11, R.color.theme_11_stroke),
    THEME_12("THEME_12", R.color.theme_12, R.color.theme_12_stroke),
    THEME_13("THEME_13", R.color.theme_13, R.color.theme_13_stroke);

    public final String themeName;
    public final int colorRes;
    public final int strokeColorRes;

    ThemeStyle(String themeName, int colorRes, int strokeColorRes) {
        this.themeName = themeName;
        this.colorRes = colorRes;
        this.strokeColorRes = strokeColorRes;
    }

    public static ThemeStyle forName(String name) {
        for (ThemeStyle style : values()) {
            if (style.themeName.equals(name)) {
                return style;
            }
        }
        return DEFAULT;
    }
}
