/*
 * Case 0 runs a preload task on the IO dispatcher and returns its result. Any other case sets the
 * enabled state of the RescheduleReceiver component from resumed and returns Unit. The receiver is
 * addressed by an explicit ComponentName built from the given context.
 */
package unnamed

import android.content.ComponentName
import android.content.Context
import androidx.work.impl.background.systemalarm.RescheduleReceiver

class ReceiverStateCoroutine(
    private val context: Context,
    private val caseIndex: Byte,
    private var resumed: Boolean = false
) {
    suspend fun invokeCase(): Any? {
        when (caseIndex.toInt()) {
            0 -> {
                val dispatcher = Dispatchers2.shared
                return CoroutineBuilders.runIn(IoDispatcher.instance, PreloadTask(context, null, 17))
            }
            else -> {
                val tag = ReceiverToggler.TAG
                val packageManager = context.packageManager
                ReceiverToggler.setComponentEnabled(packageManager, ComponentName(context, RescheduleReceiver::class.java), resumed, ToggleState.instance)
                return Unit
            }
        }
    }
}
