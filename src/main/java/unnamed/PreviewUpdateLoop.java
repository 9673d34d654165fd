package unnamed;

import android.os.Handler;

import com.bridaren.app.PreviewActivity;

/**
 * Two coroutine bodies selected by variant. Variant 0 follows visibleState and variant 1 follows
 * highlightState.
 */
public final class PreviewUpdateLoop extends SuspendLambda implements BinaryFunction {
    public final byte variant;
    public final StatusBarColorHost statusBarHost;
    public final PreviewActivity activity;

    public PreviewUpdateLoop(StatusBarColorHost statusBarHost, PreviewActivity activity, Continuation4 continuation, byte variant) {
        super(2, continuation);
        this.variant = variant;
        this.statusBarHost = statusBarHost;
        this.activity = activity;
    }

    @Override
    public final Continuation4 create(Object value, Continuation4 continuation) {
        // A fresh instance keeps the same variant, host and activity. Only the continuation
        // changes.
        byte variant = this.variant;
        PreviewActivity activity = this.activity;
        StatusBarColorHost statusBarHost = this.statusBarHost;
        switch (variant) {
            case 0:
                return new PreviewUpdateLoop(statusBarHost, activity, continuation, (byte) 0);
            default:
                return new PreviewUpdateLoop(statusBarHost, activity, continuation, (byte) 1);
        }
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        byte variant = this.variant;
        Unit unit = Unit.INSTANCE;
        CoroutineScopeHandle coroutineScope = (CoroutineScopeHandle) scope;
        Continuation4 completion = (Continuation4) continuation;
        switch (variant) {
            case 0:
                {
                    ((PreviewUpdateLoop) create(coroutineScope, completion)).invokeSuspend(unit);
                    return unit;
                }
            default:
                {
                    ((PreviewUpdateLoop) create(coroutineScope, completion)).invokeSuspend(unit);
                    return unit;
                }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        byte variant = this.variant;
        Unit unit = Unit.INSTANCE;
        PreviewActivity activity = this.activity;
        HighlightController controller = this.statusBarHost;
        switch (variant) {
            case 0:
                {
                    // A failed result is rethrown before any state is read.
                    ResultChecks.throwIfFailure(result);
                    Handler handler = activity.handler;
                    MutableLiveData2 visibleState = activity.visibleState;
                    // The highlight always mirrors the current visibility, false included.
                    controller.setHighlighted((Boolean) ((SnapshotValueState) visibleState).getValue());
                    // While visible, restart the delayed callback on the activity.
                    if ((Boolean) ((SnapshotValueState) visibleState).getValue()) {
                        // Removing first leaves at most one pending callback, so each visible
                        // update restarts the 2000 ms delay instead of stacking another.
                        handler.removeCallbacks(activity);
                        handler.postDelayed(activity, 2000L);
                    }
                    return unit;
                }
            default:
                ResultChecks.throwIfFailure(result);
                // Variant 1 only mirrors highlightState. It never touches the handler.
                controller.setHighlighted((Boolean) ((SnapshotValueState) activity.highlightState).getValue());
                return unit;
        }
    }
}
