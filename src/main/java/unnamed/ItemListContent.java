/*
 * Composable content that emits one column per entry of items. For each ItemEntry it builds a
 * modifier from size and StreamCopier.L, opens a column layout node, and draws the tile with a
 * remembered click handler. The entry whose a equals selectedIndex gets a taller tile and extra
 * content built from entry.c. When the composer's S check fails, V runs and nothing is emitted.
 */
package unnamed;

import java.util.ArrayList;

public final class ItemListContent
        implements gb3 {
    public final ArrayList items;
    public final int selectedIndex;
    public final float size;
    public final boolean enabled;
    public final co5 state;
    public final qa3 onClick;

    public ItemListContent(ArrayList items, int selectedIndex, float size, boolean enabled, co5 state, qa3 onClick) {
        this.items = items;
        this.selectedIndex = selectedIndex;
        this.size = size;
        this.enabled = enabled;
        this.state = state;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        l23 column = (l23) scope;
        id1 comp = (id1) composer;
        int flags = (Integer) changed;
        column.getClass();

        // S receives bit 0 of the flags and whether bits 0x11 differ from exactly 16, and the
        // result decides whether the body runs.
        boolean skip = (flags & 0x11) == 16;
        if (((rc3) comp).S((flags & 1), !skip)) {
            var iterator = this.items.iterator();
            int observableIndex = 0;

            while (iterator.hasNext()) {
                var item = iterator.next();
                var nextIndex = observableIndex + 1;
                // A negative index triggers ug3.m0 and a throw. The index itself is passed to
                // StreamCopier.L.
                if (observableIndex < 0) {
                    ug3.m0();
                    throw null;
                }

                ItemEntry entry = (ItemEntry) item;
                int tileIndexVal = entry.a;
                int selectedIndexVal = this.selectedIndex;
                // The selected tile height is 82 and all others are 72. For example, selectedIndex
                // 3 and entry.a 3 give 82.
                float scaledHeight = selectedIndexVal == tileIndexVal ? 82.0f : 72.0f;
                boolean hasPhone = ((Boolean) this.state.getValue()).booleanValue();
                ui5 sizedModifier = b78.t(ri5.a, this.size);
                ui5 selectedItemModifier = StreamCopier.L(sizedModifier, observableIndex, hasPhone, this.enabled, scaledHeight, (rc3) comp);
                ra0 horizontalAlignment = s37.O;
                b71 columnMeasurePolicy = z61.a(eu.c, horizontalAlignment, (rc3) comp, 48);
                // The composer's T hash and its local map are written to the node through k26.y.
                int keyHash = Long.hashCode(((rc3) comp).T);
                tl6 localMap = ((rc3) comp).m();
                ui5 materializedModifier = vv9.Q((rc3) comp, selectedItemModifier);
                bd1.p.getClass();
                ((rc3) comp).f0();
                boolean inserting = ((rc3) comp).S;
                // While inserting, the node is created with ii4.t0; otherwise o0 is called.
                if (inserting) {
                    ((rc3) comp).l(ii4.t0);
                } else {
                    ((rc3) comp).o0();
                }
                // The measure policy, locals and modifier are set in this order between f0 and the
                // closing q(true).
                gy9.O((rc3) comp, kna.q, columnMeasurePolicy);
                k26.y((rc3) comp, localMap, kna.i, keyHash, (rc3) comp);
                gy9.K((rc3) comp);
                gy9.O((rc3) comp, kna.f, materializedModifier);
                boolean selected = selectedIndexVal == tileIndexVal;
                boolean stateValue = ((Boolean) this.state.getValue()).booleanValue();
                ui5 tileModifier = b78.p(ri5.a, scaledHeight);
                qa3 clickAction = this.onClick;
                // The click handler is rebuilt when onClick, selectedIndex or entry changed, or
                // when nothing was stored yet (hd1.a). Otherwise the stored handler from P is
                // reused.
                boolean needsUpdate = ((rc3) comp).g(clickAction) | ((rc3) comp).e(selectedIndexVal) | ((rc3) comp).g(entry);
                Object clickHandler = ((rc3) comp).P();
                if (needsUpdate || clickHandler == hd1.a) {
                    clickHandler = new ItemClickHandler(clickAction, selectedIndexVal, entry, (byte) 1);
                    ((rc3) comp).l0(clickHandler);
                }
                StreamCopier.b(entry, selected, stateValue, tileModifier, (oa3) clickHandler, (rc3) comp, 0);
                // Both branches open a group with its own key and close it again, so the group
                // structure stays balanced whether or not extra content appears.
                if (selectedIndexVal == tileIndexVal) {
                    ((rc3) comp).b0(2106779324);
                    // Only the selected tile renders entry.c, using a modifier made by h34.a0 with
                    // 4.0.
                    StreamCopier.s(entry.c, h34.a0(ri5.a, 4.0f, 0.0f, 2), (rc3) comp, 48, 0);
                    ((rc3) comp).q(false);
                } else {
                    ((rc3) comp).b0(2106908098);
                    ((rc3) comp).q(false);
                }
                ((rc3) comp).q(true);
                // The index advances once per entry and follows list order.
                observableIndex = nextIndex;
            }
        } else {
            ((rc3) comp).V();
        }
        return ie9.a;
    }
}
