package unnamed;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.navigation.NavHostController;

import com.bridaren.app.AddonActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** The top bar's actions: none of the states its caller passes asks for one. */
public final class ActionsContentLambda implements Function3<RowScope, Composer, Integer, Unit> {
    public final boolean flag;
    public final AddonActivity activity;
    public final MutableState shared;
    public final MutableState action;
    public final byte kind;

    public ActionsContentLambda(boolean flag, AddonActivity activity, MutableState shared, MutableState action, byte kind) {
        this.flag = flag;
        this.activity = activity;
        this.shared = shared;
        this.action = action;
        this.kind = kind;
    }

    @Override
    public Unit invoke(RowScope scope, Composer composer, Integer changed) {
        return Unit.INSTANCE;
    }
}
