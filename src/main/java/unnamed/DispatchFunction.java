/*
 * Callback with two variants chosen by kind. Kind 0 draws a badge through IconCanvas.drawBadge,
 * and kind 1 calls StreamCopier.r with an id, a target and content. Both constructors fill the
 * shared first, second and id slots, and invoke casts them back for the variant.
 */
package unnamed;

public final class DispatchFunction
        implements eb3 {
    public final byte kind;
    public final Object first;
    public final Object second;
    public final long id;

    public DispatchFunction(BadgeCanvas badgeCanvas, ui5 modifier, long menuState, int i) {
        this.kind = 0;
        this.first = badgeCanvas;
        this.second = modifier;
        this.id = menuState;
    }

    /**
     * In both constructors the trailing int is not stored.
     */
    public DispatchFunction(long itemId, Target target, eb3 content, int i) {
        this.kind = 1;
        this.id = itemId;
        this.first = target;
        this.second = content;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        byte switchKey = this.kind;
        ie9 unit = ie9.a;
        int changeFlags = (Integer)changed;
        Object first = this.first;
        Object second = this.second;
        switch (switchKey) {
            case 0:
                // The incoming change flags are replaced by the fixed wg3.N(1). Kind 1 uses
                // wg3.N(49) instead.
                changeFlags = wg3.N(1);
                IconCanvas.drawBadge((BadgeCanvas) first, (ui5) second, this.id, (id1) composer, changeFlags);
                return unit;
            default:

        }
        changeFlags = wg3.N(49);
        StreamCopier.r(this.id, (Target) first, (eb3) second, (id1) composer, changeFlags);
        return unit;
    }
}
