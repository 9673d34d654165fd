package unnamed

// Runs the wrapped suspending task; both modes behave the same.
class RepeatableSuspendTask(private val task: GatedDensity, private val mode: Byte) {

    /**
     * The mode is ignored; it always awaits the task and returns Unit.
     */
    suspend operator fun invoke(): Any {
        task.awaitFinished()
        return Unit
    }
}
