/*
 * Composable content for the Pal screen. build records which of its seven inputs changed and skips
 * the group when the composer allows it. Otherwise it remembers three callbacks that wrap onSave,
 * onCancel and onAction, and wraps viewModel, palState, onDismiss and flags in a composable
 * section. It passes all of this to PalComposables.PalMessageList, with the change masks realigned
 * to that call's argument order.
 */
package unnamed;

import com.bridaren.app.mvvm.viewModel.PalViewModel;

public final class PalScreenContent2 implements ContentBuilder2 {
    public final PalViewModel viewModel;
    public final UnaryFunction onAction;
    public final MutableLiveData2 onSave;
    public final MutableLiveData2 onCancel;
    public final ToggleCountState palState;
    public final MutableLiveData2 onDismiss;
    public final ObservableMap flags;

    public PalScreenContent2(PalViewModel palViewModel, UnaryFunction function1, MutableLiveData2 mutableLiveData2,
            MutableLiveData2 mutableLiveData22, ToggleCountState toggleCountState, MutableLiveData2 mutableLiveData23,
            ObservableMap observableMap) {
        this.viewModel = palViewModel;
        this.onAction = function1;
        this.onSave = mutableLiveData2;
        this.onCancel = mutableLiveData22;
        this.palState = toggleCountState;
        this.onDismiss = mutableLiveData23;
        this.flags = observableMap;
    }

    @Override
    public final Object build(Object obj, Boolean bool, Float f, Boolean bool2, Object obj2, Object obj3, Object obj4,
            UiComposer composer, Integer num) {
        Modifier3 shimmer = (Modifier3) obj;
        boolean shadow = bool;
        float floatValue = f;
        boolean booleanValue = bool2;
        Action action3 = (Action) obj2;
        Action action4 = (Action) obj3;
        Action action5 = (Action) obj4;
        int intValue = num;
        // Collect per-parameter change flags for the composer.
        int i;
        // Each parameter owns a 3-bit slot starting at bit 1. When the caller left both state bits
        // of a slot at zero, the composer is asked and the slot gets 4 (changed) or 2 (same). For
        // example, a changed shimmer with num 0 gives i = 4.
        if ((intValue & 6) == 0) {
            i = (composer.changed(shimmer) ? 4 : 2) | intValue;
        } else {
            i = intValue;
        }
        if ((intValue & 0x30) == 0) {
            i |= composer.changedBoolean(shadow) ? 32 : 16;
        }
        if ((intValue & 0x180) == 0) {
            i |= composer.changedFloat(floatValue) ? 256 : 128;
        }
        if ((intValue & 0xc00) == 0) {
            i |= composer.changedBoolean(booleanValue) ? 2048 : 1024;
        }
        if ((intValue & 0x6000) == 0) {
            i |= composer.changedInstance(action3) ? 16384 : 8192;
        }
        if ((0x30000 & intValue) == 0) {
            i |= composer.changedInstance(action4) ? 131072 : 65536;
        }
        if ((intValue & 0x180000) == 0) {
            i |= composer.changedInstance(action5) ? 1048576 : 524288;
        }
        // Passes bit 0, and whether the bits selected by 0x492493 differ from 0x492492, which has
        // the 'same' bit set in every slot through bit 22 and bit 0 clear. A false result skips
        // the group.
        if (composer.shouldExecute(i & 1, (0x492493 & i) != 4793490)) {
            Object obj5 = composer.rememberedValue();
            EmptyValue empty = CompositionConstants.EMPTY;
            // EMPTY means nothing is stored yet, so the callback is created once and reused on
            // later passes.
            if (obj5 == empty) {
                obj5 = new StateSetter(this.onSave, (byte) 5);
                composer.updateRememberedValue(obj5);
            }
            Action function2 = (Action) obj5;
            Object obj6 = composer.rememberedValue();
            if (obj6 == empty) {
                obj6 = new CancelCallback(this.onCancel, (byte) 3);
                composer.updateRememberedValue(obj6);
            }
            UnaryFunction function1 = (UnaryFunction) obj6;
            UnaryFunction function12 = this.onAction;
            // Unlike the two wrappers above, this one is rebuilt whenever onAction changes.
            boolean g = composer.changed(function12);
            Object obj7 = composer.rememberedValue();
            if (g || obj7 == empty) {
                obj7 = new NavigationAction(function12, (byte) 29);
                composer.updateRememberedValue(obj7);
            }
            Action lambda = (Action) obj7;
            PalViewModel palViewModel;
            ComposableBlock content = ComposableLambdaFactory.create(937043526,
                    new PalScreenSection(palViewModel = this.viewModel, this.palState, this.onDismiss, this.flags, (byte) 1),
                    composer);
            // Shifting left by 3 moves each slot up one place, because viewModel comes before
            // shimmer in PalMessageList. For example, shimmer's changed bit 4 becomes 32. The i >>
            // 15 term moves action5 from slot 6 of i to slot 1 of the second mask.
            int i1 = i << 3;
            PalComposables.PalMessageList(palViewModel, shimmer, shadow, floatValue, booleanValue, action3, action4,
                    function2, function1, lambda, function12, action5, content, composer,
                    i1 & 0x380000 | (i1 & 0x380 | (i1 & 0x70 | 0x6c00000) | i1 & 0x1c00 | 0xe000 & i1 | 0x70000 & i1),
                    i >> 15 & 0x70 | 0x180);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitResult.INSTANCE;
    }
}
