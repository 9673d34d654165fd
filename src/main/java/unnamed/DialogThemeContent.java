package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** A dialog's content in the app's theme, on the dialog's surface. */
public final class DialogThemeContent implements Function2<Composer, Integer, Unit> {
    public final Function2 content;
    public final byte kind;

    public DialogThemeContent(Function2 content, byte kind) {
        this.content = content;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            LinkedAccountForms.themed(content, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
