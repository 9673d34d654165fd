/*
 * Feeds each collected value to a stored suspend function and emits its result downstream, with
 * caseIndex choosing how the arguments are passed.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class FlowAdapter(
    private val function: Any,
    private val caseIndex: Byte
) {
    suspend fun FlowCollector<Any?>.collectAdapted(value: Any?) {
        // Index 0 passes the value whole; any other index unpacks two arguments.
        val result = if (caseIndex.toInt() == 0) {
            (function as suspend (Any?) -> Any?)(value)
        } else {
            // The value carries both arguments of the two-argument function
            val args = value as Array<Any?>
            (function as suspend (Any?, Any?) -> Any?)(args[0], args[1])
        }
        emit(result)
    }
}
