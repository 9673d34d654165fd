/*
 * Supplies the composable bodies of a dialog, picked by the kind value: three text buttons, a
 * title, a description and a clear-memory result title. Each case receives the Composer and the
 * change flags from its caller, runs its body only when the Composer agrees, and otherwise skips
 * to the end of the group. Text choices read the shared MutableState. A null value selects the
 * reset strings and any other value selects the report strings. The default case instead reads the
 * state as a Boolean.
 */
package unnamed;

import android.content.res.Resources;

import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

import com.bridaren.app.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ReportDialogContent implements Function2 {
    /**
     * Values 0 to 4 each have their own case; every other value falls into the default case.
     */
    public final byte kind;
    public final Resources resources;
    public final MutableState state;

    /**
     * This constructor and the one at the end differ only in parameter order; both store the same
     * three fields.
     */
    public ReportDialogContent(MutableState state, Resources resources, byte kind) {
        this.kind = kind;
        this.state = state;
        this.resources = resources;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        byte kind = this.kind;
        Object empty = Composer.Companion.getEmpty();
        Unit unit = Unit.INSTANCE;
        MutableState state = this.state;
        Resources resources = this.resources;
        switch (kind) {
            case 0: {
                Composer impl = (Composer) composer;
                int changedFlags = (Integer) changed;
                // When the two lowest change bits equal 2 the Composer may skip this body; the
                // lowest bit is passed along too so shouldExecute can decide.
                boolean shouldRun = (changedFlags & 3) != 2;
                if (impl.shouldExecute(shouldRun, changedFlags & 1)) {
                    Object remembered = impl.rememberedValue();
                    // The click action is built only when the slot holds the empty marker and is
                    // reused afterwards. It therefore keeps the state captured at first
                    // composition.
                    if (remembered == empty) {
                        remembered = new StateAction(state, (byte) 24);
                        impl.updateRememberedValue(remembered);
                    }
                    TagPickerParts.textButton((Function0) remembered, Modifier.Companion,
                            (Function3) ComposableLambdaKt.rememberComposableLambda(2135709237, true, new PalDialogActionContent(resources, (byte) 2), impl, 54),
                            impl, 0);
                } else {
                    impl.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                Composer impl = (Composer) composer;
                int changedFlags = (Integer) changed;
                boolean shouldRun = (changedFlags & 3) != 2;
                if (impl.shouldExecute(shouldRun, changedFlags & 1)) {
                    // A null state value chooses the reset title; anything else chooses the report
                    // title.
                    String title = resources.getString(state.getValue() == null ? R.string.pal_reset_title
                            : R.string.pal_report_title);
                    PalParts.text(title, null, 0L, null,
                            impl.consume(TypographyKt.getLocalTypography()).getTitleMedium(), impl, 0);
                } else {
                    impl.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                Composer impl = (Composer) composer;
                int changedFlags = (Integer) changed;
                boolean shouldRun = (changedFlags & 3) != 2;
                if (impl.shouldExecute(shouldRun, changedFlags & 1)) {
                    // This uses the same null test as the title, so the title and description
                    // always describe the same mode.
                    String description = resources.getString(state.getValue() == null ? R.string.pal_reset_description
                            : R.string.pal_report_description);
                    PalParts.text(description, null, 0L, null, null, impl, 0);
                } else {
                    impl.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                Composer impl = (Composer) composer;
                int changedFlags = (Integer) changed;
                boolean shouldRun = (changedFlags & 3) != 2;
                if (impl.shouldExecute(shouldRun, changedFlags & 1)) {
                    Object remembered = impl.rememberedValue();
                    if (remembered == empty) {
                        // Cases 3 and 4 follow the pattern of case 0. They differ only in the
                        // constant given to StateUpdateAction and in the label content passed to
                        // the button.
                        remembered = new StateUpdateAction(state, (byte) 18);
                        impl.updateRememberedValue(remembered);
                    }
                    TagPickerParts.textButton((Function0) remembered, Modifier.Companion,
                            (Function3) ComposableLambdaKt.rememberComposableLambda(-1067106624, true, new PalDialogActionContent(resources, (byte) 17), impl, 54),
                            impl, 0);
                } else {
                    impl.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                Composer impl = (Composer) composer;
                int changedFlags = (Integer) changed;
                boolean shouldRun = (changedFlags & 3) != 2;
                if (impl.shouldExecute(shouldRun, changedFlags & 1)) {
                    Object remembered = impl.rememberedValue();
                    if (remembered == empty) {
                        remembered = new StateUpdateAction(state, (byte) 15);
                        impl.updateRememberedValue(remembered);
                    }
                    TagPickerParts.textButton((Function0) remembered, Modifier.Companion,
                            (Function3) ComposableLambdaKt.rememberComposableLambda(-1283557293, true, new PalDialogActionContent(resources, (byte) 16), impl, 54),
                            impl, 0);
                } else {
                    impl.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                Composer impl = (Composer) composer;
                int changedFlags = (Integer) changed;
                boolean shouldRun = (changedFlags & 3) != 2;
                if (impl.shouldExecute(shouldRun, changedFlags & 1)) {
                    // The state must hold a non-null Boolean here: true picks the success title,
                    // false the failure title, and null fails on unboxing.
                    String title = resources.getString(((Boolean) state.getValue()).booleanValue()
                            ? R.string.pal_clear_memory_success_title : R.string.pal_clear_memory_failed_title);
                    PalParts.text(title, null, 0L, null, null, impl, 0);
                } else {
                    impl.skipToGroupEnd();
                }
                return unit;
            }
        }
    }

    public ReportDialogContent(Resources resources, MutableState state, byte kind) {
        this.kind = kind;
        this.resources = resources;
        this.state = state;
    }
}
