/*
 * Three icons built once at class load from SVG-style path strings. buildIcon creates a builder
 * with all four dimension arguments set to 24 and adds the parsed path as a single shape with a
 * solid fill in ColorUtils.defaultColor. It then returns the built painter.
 */
package unnamed;

public abstract class MaterialIcons {

    public static final Painter2 darkThemeIcon = buildIcon(
            "dark-theme",
            "M12 3C7.03 3 3 7.03 3 12S7.03 21 12 21C15.3 21 18.18 19.22 19.75 16.57C18.63 16.86 17.44 16.9 16.25 16.67C12.08 15.87 9.35 11.83 10.15 7.66C10.49 5.87 11.43 4.3 12.75 3.16L12 3Z"
    );

    public static final Painter2 textSizeIcon = buildIcon(
            "text-size",
            "M9 4V7H14V19H17V7H22V4H9M2 10V13H5V19H8V13H11V10H2Z"
    );

    public static final Painter2 lineSpacingIcon = buildIcon(
            "line-spacing",
            "M6 7H3L7 3L11 7H8V17H11L7 21L3 17H6V7M13 5H21V7H13V5M13 11H21V13H13V11M13 17H21V19H13V17Z"
    );

    public static Painter2 buildIcon(String name, String path) {

        VectorIconBuilder builder = new VectorIconBuilder(
                name,
                24f, 24f,
                24f, 24f,
                0L,
                0,
                false,
                224
        );

        // The path text goes through TextSplitter.parseList before it is added as the builder's
        // only path.
        VectorIconBuilder.addPath(
                builder,
                TextSplitter.parseList(path),
                0,
                new SolidFill(ColorUtils.defaultColor),
                null,
                0f,
                16374
        );

        return builder.build();
    }

}
