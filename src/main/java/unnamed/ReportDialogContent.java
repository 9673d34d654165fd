package unnamed;

import android.content.res.Resources;

import com.bridaren.app.R;

/**
 * One composable body per kind: 0 to 4, and anything else falls to the default branch. Both
 * constructors only differ in argument order.
 */
public final class ReportDialogContent implements BinaryFunction {
    public final byte kind;
    public final Resources resources;
    public final MutableLiveData2 state;

    public ReportDialogContent(MutableLiveData2 state, Resources resources, byte kind) {
        this.kind = kind;
        this.state = state;
        this.resources = resources;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        byte kind = this.kind;
        ByteConfig empty = ComposerConstants.EMPTY;
        UnitValue unit = UnitValue.INSTANCE;
        MutableLiveData2 state = this.state;
        Resources resources = this.resources;
        switch (kind) {
            case 0: {
                UiComposer composer1 = (UiComposer) composer;
                int changedFlags = (Integer) changed;
                // The body runs unless changedFlags low bits equal 2, subject to shouldExecute.
                // Otherwise the group is skipped.
                boolean shouldRun = (changedFlags & 3) != 2;
                UiComposerImpl impl = (UiComposerImpl) composer1;
                if (impl.shouldExecute(changedFlags & 1, shouldRun)) {
                    Object remembered = impl.rememberedValue();
                    // The action is created once and remembered, so recomposition reuses the same
                    // instance.
                    if (remembered == empty) {
                        remembered = new StateAction(state, (byte) 24);
                        impl.updateRememberedValue(remembered);
                    }
                    ComposableHelpers.button((Invokable) remembered, null, false, null, null, null,
                            ComposableLambdaFactory.composableLambda(2135709237, new PalDialogActionContent(resources, (byte) 2), impl),
                            impl, 805306374, 510);
                } else {
                    impl.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                UiComposer composer1 = (UiComposer) composer;
                int changedFlags = (Integer) changed;
                boolean shouldRun = (changedFlags & 3) != 2;
                UiComposerImpl impl = (UiComposerImpl) composer1;
                if (impl.shouldExecute(changedFlags & 1, shouldRun)) {
                    // A null state value selects the reset texts. Any other value selects the
                    // report texts.
                    String title = resources.getString(state.getValue() == null ? R.string.pal_reset_title
                            : R.string.pal_report_title);
                    TextComposable.text(title, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            ((TextStyles) impl.consume(ColorPalette3.paletteKey)).titleStyle, impl, 0, 0, 131070);
                } else {
                    impl.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                UiComposer composer1 = (UiComposer) composer;
                int changedFlags = (Integer) changed;
                boolean shouldRun = (changedFlags & 3) != 2;
                UiComposerImpl impl = (UiComposerImpl) composer1;
                if (impl.shouldExecute(changedFlags & 1, shouldRun)) {
                    String description = resources.getString(state.getValue() == null ? R.string.pal_reset_description
                            : R.string.pal_report_description);
                    TextComposable.text(description, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            impl, 0, 0, 262142);
                } else {
                    impl.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                UiComposer composer1 = (UiComposer) composer;
                int changedFlags = (Integer) changed;
                boolean shouldRun = (changedFlags & 3) != 2;
                UiComposerImpl impl = (UiComposerImpl) composer1;
                if (impl.shouldExecute(changedFlags & 1, shouldRun)) {
                    Object remembered = impl.rememberedValue();
                    if (remembered == empty) {
                        remembered = new StateUpdateAction(state, (byte) 18);
                        impl.updateRememberedValue(remembered);
                    }
                    ComposableHelpers.button((Invokable) remembered, null, false, null, null, null,
                            ComposableLambdaFactory.composableLambda(-1067106624, new PalDialogActionContent(resources, (byte) 17), impl),
                            impl, 805306374, 510);
                } else {
                    impl.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                UiComposer composer1 = (UiComposer) composer;
                int changedFlags = (Integer) changed;
                boolean shouldRun = (changedFlags & 3) != 2;
                UiComposerImpl impl = (UiComposerImpl) composer1;
                if (impl.shouldExecute(changedFlags & 1, shouldRun)) {
                    Object remembered = impl.rememberedValue();
                    if (remembered == empty) {
                        remembered = new StateUpdateAction(state, (byte) 15);
                        impl.updateRememberedValue(remembered);
                    }
                    ComposableHelpers.button((Invokable) remembered, null, false, null, null, null,
                            ComposableLambdaFactory.composableLambda(-1283557293, new PalDialogActionContent(resources, (byte) 16), impl),
                            impl, 805306374, 510);
                } else {
                    impl.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                UiComposer composer1 = (UiComposer) composer;
                int changedFlags = (Integer) changed;
                boolean shouldRun = (changedFlags & 3) != 2;
                UiComposerImpl impl = (UiComposerImpl) composer1;
                if (impl.shouldExecute(changedFlags & 1, shouldRun)) {
                    // The default branch requires a non-null Boolean state. A null value throws.
                    String title = resources.getString(((Boolean) state.getValue()).booleanValue()
                            ? R.string.pal_clear_memory_success_title : R.string.pal_clear_memory_failed_title);
                    TextComposable.text(title, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            impl, 0, 0, 262142);
                } else {
                    impl.skipToGroupEnd();
                }
                return unit;
            }
        }
    }

    public ReportDialogContent(Resources resources, MutableLiveData2 state, byte kind) {
        this.kind = kind;
        this.resources = resources;
        this.state = state;
    }
}
