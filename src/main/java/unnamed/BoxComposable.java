/*
 * Captures every argument of a BoxItem call so the call can be replayed later. invoke passes the
 * stored values, plus the Composer it receives as its first argument, straight back to
 * BoxComposableKt.BoxItem and returns Unit. The second argument of invoke is ignored.
 */
package unnamed;

import java.util.List;

public final class BoxComposable implements Function2 {
    public final int $changed;
    public final Action $dismissAction;
    public final Action $longClickAction;
    public final Action $onClickAction;
    public final boolean $visible;
    public final boolean $visible1;
    public final boolean $visible2;
    public final float $width;
    public final String $title;
    public final String $subtitle;
    public final boolean $checked;
    public final int $count;
    public final Modifier2 $modifier;
    public final short $default;
    public final List subItems;

    public BoxComposable(String title, String subtitle, boolean checked, int count, Modifier2 modifier2, Action action, Action action2, Action action3, List list, boolean visible, float width, boolean visible1, boolean visible2, int changed, int defaults) {
        this.$title = title;
        this.$subtitle = subtitle;
        this.$checked = checked;
        this.$count = count;
        this.$modifier = modifier2;
        this.$onClickAction = action;
        this.$longClickAction = action2;
        this.$dismissAction = action3;
        this.subItems = list;
        this.$visible = visible;
        this.$width = width;
        this.$visible1 = visible1;
        this.$visible2 = visible2;
        this.$changed = changed;
        // Only the low 16 bits of defaults are kept, and they are handed back unchanged on each
        // replay.
        this.$default = (short) defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Bit 0 is forced on in changed before it goes through IntUtils.updateChangedFlags; for
        // example, a stored 6 is passed in as 7.
        BoxComposableKt.BoxItem(this.$title, this.$subtitle, this.$checked, this.$count, this.$modifier, this.$onClickAction, this.$longClickAction, this.$dismissAction, this.subItems, this.$visible, this.$width, this.$visible1, this.$visible2, (Composer) obj, IntUtils.updateChangedFlags(this.$changed | 1), this.$default);
        return Unit.INSTANCE;
    }
}
