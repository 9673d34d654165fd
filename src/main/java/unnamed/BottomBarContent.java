package unnamed;

import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.Composer;

import com.bridaren.app.EditorActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The scaffold's snackbar host (kind 21; the editor's case of the merged SwitchLambda4).
 */
public final class BottomBarContent implements Function2 {
    public final SnackbarHostState snackbar;
    public final EditorActivity activity;
    public final byte kind;

    public BottomBarContent(SnackbarHostState snackbar, EditorActivity activity, byte kind) {
        this.snackbar = snackbar;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Integer) changedArg).intValue();
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            EditorBars.snackbarHost(snackbar, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
