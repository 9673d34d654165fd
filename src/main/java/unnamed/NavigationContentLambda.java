package unnamed;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.navigation.NavHostController;

import com.bridaren.app.AddonActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** The top bar's back arrow. */
public final class NavigationContentLambda implements Function2<Composer, Integer, Unit> {
    public final NavHostController navController;
    public final MutableState shared;
    public final byte kind;

    public NavigationContentLambda(NavHostController navController, MutableState shared, byte kind) {
        this.navController = navController;
        this.shared = shared;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            ScreenLambda2Parts.backArrow(navController, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
