/*
 * Stores every argument of one dy0.d call so that call can be repeated. invoke takes a composer
 * and an Integer, checks only that the Integer is non-null, and calls dy0.d again with the stored
 * arguments, the composer and flags derived from the stored $changed.
 */
package unnamed;

public final class CheckableItemRestarter implements eb3 {
    public final ke0 $$default;
    public final boolean $checked;
    public final int $changed;
    public final short $changed1;
    public final qa1 $colors;
    public final eb3 $content;
    public final boolean $enabled;
    public final ui5 $modifier;
    public final oa3 $onCheckedChange;
    public final kq7 $role;
    public final h18 $shape;
    public final jq7 $thumbContent;

    public CheckableItemRestarter(boolean checked, oa3 onCheckedChange, qa1 colors, ui5 modifier, boolean enabled, eb3 content, h18 shape, jq7 thumbContent, kq7 role, ke0 defaultValue, int changed, int changed1) {
        this.$checked = checked;
        this.$onCheckedChange = onCheckedChange;
        this.$colors = colors;
        this.$modifier = modifier;
        this.$enabled = enabled;
        this.$content = content;
        this.$shape = shape;
        this.$thumbContent = thumbContent;
        this.$role = role;
        this.$$default = defaultValue;
        this.$changed = changed;
        // Only the low 16 bits of changed1 are kept here, and they are widened back to int when
        // passed to dy0.d.
        this.$changed1 = (short) changed1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        id1 composer = (id1) obj;
        ((Integer) obj2).getClass();
        // Bit 0 of $changed is set before wg3.N derives the flags, so a stored 4 becomes 5.
        int changedFlags = wg3.N(this.$changed | 1);
        dy0.d(this.$checked, this.$onCheckedChange, this.$colors, this.$modifier, this.$enabled, this.$content, this.$shape, this.$thumbContent, this.$role, this.$$default, composer, changedFlags, this.$changed1);
        return ie9.a;
    }
}
