package unnamed

// Mode 0 moves the controller to the stored position; any other mode prepares the controller and then updates it to that position.
class DelayedSuspendTask(private val mode: Byte, private val controller: LaunchController, private val delay: Int) {

    suspend operator fun invoke(): Any {
        // Any nonzero mode takes the prepare path; the update starts from 0f with the delay value
        // converted by positionOf.
        if (mode.toInt() != 0) {
            controller.prepare()

            controller.update(
                0f,
                controller.positionOf(delay),
                true,
            )

            return Unit
        }

        LaunchController.moveTo(controller, delay)
        return Unit
    }
}
