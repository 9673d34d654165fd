/*
 * Composable body for the help screen, where kind picks one of two pieces: kind 0 emits content
 * through ValueCalculator.calculate with a remembered kind 1 lambda as its slot, and kind 1 shows
 * a clickable item whose action is a HelpActivityAction for the same activity; both skip to the
 * group end when no recomposition is needed.
 */
package unnamed;

import com.bridaren.app.HelpActivity;

public final class HelpScreenLambda implements BinaryFunction {
    public final byte kind;
    public final HelpActivity activity;

    public HelpScreenLambda(HelpActivity activity, byte kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        byte kind = this.kind;
        UnitValue unit = UnitValue.INSTANCE;
        boolean z = false;
        HelpActivity instance = this.activity;
        if (kind == 0) {
            ComposerHandleImpl composer = (ComposerHandleImpl) object;
            int intValue = (Integer) object2;
            // z is true unless the low two bits of the flags are exactly 2, e.g. flags 2 give
            // false while 0 or 3 give true; shouldRecompose combines z with bit 0 to choose
            // between emitting and skipping.
            if ((intValue & 3) != 2) {
                z = true;
            }
            if (composer.shouldRecompose(intValue & 1, z)) {
                ValueCalculator.calculate(PreconditionUtil.defaultModifier, null, ComposableLambdas.remember(1366026837, new HelpScreenLambda(instance, (byte) 1), composer), null, 0.0f, null, null, null, composer, 390, 250);
            } else {
                composer.skipToGroupEnd();
            }
            return unit;
        }

        ComposerHandleImpl composer2 = (ComposerHandleImpl) object;
        int intValue2 = (Integer) object2;
        if ((intValue2 & 3) != 2) {
            z = true;
        }
        if (composer2.shouldRecompose(intValue2 & 1, z)) {
            boolean changedInstance = composer2.changedInstance(instance);
            Object rememberedValue = composer2.rememberedValue();
            // The action is rebuilt only when the activity instance changed or nothing is
            // remembered yet, so other recompositions reuse the same action object.
            if (changedInstance || rememberedValue == RememberMarker.EMPTY) {
                rememberedValue = new HelpActivityAction(instance, (byte) 1);
                composer2.updateRememberedValue(rememberedValue);
            }
            ClickableComposables.show((Invokable) rememberedValue, null, false, null, null, PreconditionUtil.defaultTheme, composer2, 1572864, 62);
        } else {
            composer2.skipToGroupEnd();
        }
        return unit;
    }
}
