/*
 * Restart lambda that stores every argument of one sq.b call and, when invoked with an id1 and an
 * Integer, repeats that call with the saved values.
 */
package unnamed;

public final class ShapeContent implements eb3 {
    public final qa1 primaryContent;
    public final ui5 modifier;
    public final qa1 leadingContent;
    public final qa1 trailingContent;
    public final float primarySize;
    public final float secondarySize;
    public final ls9 config;
    public final i69 style;
    public final l69 behavior;
    public final int changed;
    public final int defaults;

    public ShapeContent(qa1 primaryContent, ui5 modifier, qa1 leadingContent, qa1 trailingContent, float primarySize, float secondarySize, ls9 config, i69 style, l69 behavior, int changed, int defaults) {
        this.primaryContent = primaryContent;
        this.modifier = modifier;
        this.leadingContent = leadingContent;
        this.trailingContent = trailingContent;
        this.primarySize = primarySize;
        this.secondarySize = secondarySize;
        this.config = config;
        this.style = style;
        this.behavior = behavior;
        // The flags are kept whole, as the restart hands them on.
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * The Integer argument is only cast and checked for null; its value is not used.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        id1 composer = (id1) obj;
        ((Integer) obj2).getClass();
        // Sets the lowest bit of the saved flags before passing them through wg3.N, so 6 becomes 7
        // and 7 stays 7; defaults is passed unchanged.
        int updatedChanged = wg3.N(this.changed | 1);
        sq.b(this.primaryContent, this.modifier, this.leadingContent, this.trailingContent, this.primarySize, this.secondarySize, this.config, this.style, this.behavior, composer, updatedChanged, this.defaults);
        return ie9.a;
    }
}
