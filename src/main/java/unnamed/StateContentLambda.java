package unnamed;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.navigation.NavHostController;

import com.bridaren.app.AddonActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** The top bar's title: the text in the state. */
public final class StateContentLambda implements Function2<Composer, Integer, Unit> {
    public final MutableState title;
    public final byte kind;

    public StateContentLambda(MutableState title, byte kind) {
        this.title = title;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            ScreenLambda2Parts.title(title, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
