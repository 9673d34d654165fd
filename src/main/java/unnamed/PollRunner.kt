/*
 * Forwards poll to FlowHelper.poll with the given receiver and the stored scope, state, callback
 * and options, adding no logic of its own.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class PollRunner(
    private val scope: CoroutineScope,
    private val state: GatedDensity,
    private val callback: ComposeFunction3,
    private val options: PollOptions,
) {

    suspend fun poll(receiver: CoroutineState) {
        FlowHelper.poll(
            receiver,
            scope,
            state,
            callback,
            options
        )
    }
}
