package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.bridaren.app.EditorActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The restart of EditorActivity.MediaBar: composes it again with the same arguments.
 */
public final class RestartLambda implements Function2 {
    public final EditorActivity activity;
    public final boolean enabled;
    public final Function1 firstAction;
    public final Function1 secondAction;
    public final Function1 thirdAction;
    public final int changed;

    public RestartLambda(EditorActivity activity, boolean enabled, Function1 firstAction, Function1 secondAction,
            Function1 thirdAction, int changed) {
        this.activity = activity;
        this.enabled = enabled;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.thirdAction = thirdAction;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        activity.MediaBar(enabled, firstAction, secondAction, thirdAction, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
