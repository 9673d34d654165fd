/*
 * Draws one item's text label with a weight that shows whether the item is selected. The label is
 * bold when the controller's current value equals this item's index and medium weight otherwise,
 * so changing the controller value restyles every label built from it. Both kind branches run
 * identical code, so kind does not affect the output.
 */
package unnamed;

import com.bridaren.app.MainActivity;

public final class SyncStatusBar implements BinaryFunction {
    public final byte kind;
    public final SyncStatus state;
    public final MutableLiveData2 controller;
    public final int index;

    /**
     * The index is compared with the controller's value on each composition, not only at
     * construction.
     */
    public SyncStatusBar(SyncStatus state, MutableLiveData2 controller, int index, byte kind) {
        this.kind = kind;
        this.state = state;
        this.controller = controller;
        this.index = index;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        int index = this.index;
        AccountStateFlow controller = this.controller;
        SyncStatus state = this.state;

        switch (kind) {
            case 0: {
                Composer composer = (Composer) p0;
                int changed = (Integer) p1;
                int stability = MainActivity.stability;
                // z is false only when the low two bits of the changed mask equal 2, e.g. 6 gives
                // false and 7 gives true; bit 0 is passed along with it.
                boolean z = (changed & 3) != 2;
                int key = changed & 1;
                ComposerImpl impl = (ComposerImpl) composer;
                if (impl.shouldExecute(key, z)) {
                    // The controller value is read as a Number, so index 2 with value 2 gives Bold
                    // and value 0 gives Medium500. The labelSmall style comes from the consumed
                    // palette, and the remaining fixed arguments and masks pass through unchanged.
                    TextComposable.compose(state.text, null, 0L, 0L, ((Number) controller.getValue()).intValue() == index ? FontWeights.Bold : FontWeights.Medium500, null, 0L,
                            null, null, 0L, 2, false, 1, 0, ((TextStyles) impl.consume(ColorPalette3.paletteKey)).labelSmall, impl, 0, 24960, 110526);
                } else {
                    // When the body does not execute, the label's group is skipped as a whole.
                    impl.skipToGroupEnd();
                }
                break;
            }

            // Repeats kind 0 step for step.
            default: {
                Composer composer = (Composer) p0;
                int changed = (Integer) p1;
                int stability = MainActivity.stability;
                boolean z = (changed & 3) != 2;
                int key = changed & 1;
                ComposerImpl impl = (ComposerImpl) composer;
                if (impl.shouldExecute(key, z)) {
                    TextComposable.compose(state.text, null, 0L, 0L, ((Number) controller.getValue()).intValue() == index ? FontWeights.Bold : FontWeights.Medium500, null, 0L,
                            null, null, 0L, 2, false, 1, 0, ((TextStyles) impl.consume(ColorPalette3.paletteKey)).labelSmall, impl, 0, 24960, 110526);
                } else {
                    impl.skipToGroupEnd();
                }
            }
        }
        return unit;
    }
}
