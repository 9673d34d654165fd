package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The "sign-in" dialog's body (kind 0): LinkedAccountScreen, or the form of the service picked there. */
public final class LinkedAccountContent implements Function2<Composer, Integer, Unit> {
    public final LinkedAccountDialog dialog;
    public final boolean showClouds;
    public final byte kind;

    public LinkedAccountContent(LinkedAccountDialog dialog, boolean showClouds, byte kind) {
        this.dialog = dialog;
        this.showClouds = showClouds;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            LinkedAccountForms.dialogBody(dialog, showClouds, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
