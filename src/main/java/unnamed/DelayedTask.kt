/*
 * Waits, then displays the held task through AdManager: variant 2 waits 300 ms and skips a null
 * task, while any other variant waits 200 ms.
 */
package unnamed

class DelayedTask(private val variant: Byte, private val task: AdManager?) {
    suspend fun run() {
        if (variant == 2.toByte()) {
            val currentTask = task ?: return
            kotlinx.coroutines.delay(300L)
            AdManager.display(currentTask)
        } else {
            kotlinx.coroutines.delay(200L)
            AdManager.display(task)
        }
    }
}
