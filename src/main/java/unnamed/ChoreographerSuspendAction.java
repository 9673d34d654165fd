/*
 * One suspend-lambda class serves five variants, picked by label. create builds a fresh instance
 * of the same variant on a new continuation. invoke casts its first argument to that variant's
 * receiver type, creates the instance and runs invokeSuspend with Unit. invokeSuspend passes its
 * input to ResultKt.throwOnFailure and then finishes. Only variant 1 yields a value, the
 * Choreographer of the calling thread; every other variant finishes with Unit.
 */
package unnamed;

import android.view.Choreographer;

public final class ChoreographerSuspendAction extends SuspendLambda implements BinaryFunction {

    /**
     * Selects the variant. Values 0 to 3 have their own cases, and every other byte, including a
     * negative one, behaves as variant 4.
     */
    public final byte label;

    public ChoreographerSuspendAction(int arity, Continuation3 continuation, byte label) {
        super(arity, continuation);
        this.label = label;
    }

    @Override
    public final Continuation3 create(Object obj, Continuation3 continuation) {
        // The obj argument is ignored, so only the label and the new continuation reach the copy.
        // A label outside 0..3 is copied as 4.
        switch (label) {
            case 0:
                return new ChoreographerSuspendAction(2, continuation, (byte) 0);
            case 1:
                return new ChoreographerSuspendAction(2, continuation, (byte) 1);
            case 2:
                return new ChoreographerSuspendAction(2, continuation, (byte) 2);
            case 3:
                return new ChoreographerSuspendAction(2, continuation, (byte) 3);
            default:
                return new ChoreographerSuspendAction(2, continuation, (byte) 4);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte label = this.label;
        Unit unit = Unit.INSTANCE;
        switch (label) {
            case 0:
                ((ChoreographerSuspendAction) create((LaunchScope) obj, (Continuation3) obj2)).invokeSuspend(unit);
                return unit;
            case 1:
                // This is the only branch that returns invokeSuspend's result instead of
                // discarding it, so its callers receive the Choreographer rather than Unit.
                return ((ChoreographerSuspendAction) create((LaunchScope) obj, (Continuation3) obj2)).invokeSuspend(unit);
            case 2:
                ((ChoreographerSuspendAction) create((LaunchScope) obj, (Continuation3) obj2)).invokeSuspend(unit);
                return unit;
            case 3:
                ((ChoreographerSuspendAction) create((ChannelProducer) obj, (Continuation3) obj2)).invokeSuspend(unit);
                return unit;
            default:
                ((ChoreographerSuspendAction) create((ValueCollector) obj, (Continuation3) obj2)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        byte label = this.label;
        Unit unit = Unit.INSTANCE;
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(obj);
                return unit;
            case 1:
                ResultKt.throwOnFailure(obj);
                // Choreographer.getInstance returns the instance bound to the calling thread's
                // looper.
                return Choreographer.getInstance();
            case 2:
                ResultKt.throwOnFailure(obj);
                return unit;
            case 3:
                ResultKt.throwOnFailure(obj);
                return unit;
            default:
                ResultKt.throwOnFailure(obj);
                return unit;
        }
    }
}
