package unnamed

import kotlinx.coroutines.delay

// Emits sharing commands: START when there is at least one observer,
// otherwise STOP and then STOP_AND_RESET_REPLAY_CACHE, each after a delay.
class ObserverStateEmitter(private val source: SharingSource) {

    suspend operator fun invoke(flow: FlowValue, count: Int) {
        if (count > 0) {
            flow.emit(SharingCommand.START)
        } else {
            // A zero delay still suspends, letting a new observer cancel before STOP is sent.
            delay(0L)
            flow.emit(SharingCommand.STOP)

            // Waiting Long.MAX_VALUE means the cache reset is emitted only if this never gets
            // cancelled, in practice never.
            delay(Long.MAX_VALUE)
            flow.emit(SharingCommand.STOP_AND_RESET_REPLAY_CACHE)
        }
    }
}
