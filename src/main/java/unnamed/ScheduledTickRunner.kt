package unnamed

/**
 * Behaviour is chosen by the byte code: 1 and 4 may release focus, 2 waits for user input, and
 * every other value waits in default mode.
 */
class ScheduledTickRunner(
    private val previousRunningTime: Byte,
    private val recordedExpectedSpeed: Boolean,
    private val focusState: FocusState
) {

    // Variant 1 takes its flag from the invocation argument, variant 4 from the constructor
    suspend fun run(flag: Boolean = recordedExpectedSpeed) {
        when (previousRunningTime.toInt()) {
            1 -> if (!flag) focusState.release()
            2 -> focusState.await(InputLockMode.UserInput)
            4 -> if (!recordedExpectedSpeed) focusState.release()
            else -> focusState.await(InputLockMode.Default)
        }
    }
}
