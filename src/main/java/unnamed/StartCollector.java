/*
 * Emits Phase.START once to the collector. It passes on the suspension marker if emit suspends,
 * and otherwise returns Unit.
 */
package unnamed;

public final class StartCollector implements FlowProducer {
    @Override
    public final Object collect(FlowCollector flowCollector, Continuation4 continuation) {
        Object emit = flowCollector.emit(Phase.START, continuation);
        return emit == CoroutineSingletons.COROUTINE_SUSPENDED ? emit : Unit.INSTANCE;
    }
}
