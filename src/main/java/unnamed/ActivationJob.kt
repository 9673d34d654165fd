/*
 * Runs one suspending toggle on the controller: activate when built with true, deactivate
 * otherwise, with nothing else stored.
 */
package unnamed

class ActivationJob {

    private val controller: DataHolder3
    private val activate: Boolean

    constructor(activate: Boolean, controller: DataHolder3) {
        this.controller = controller
        this.activate = activate
    }

    suspend fun invoke() {
        if (activate) {
            controller.activate()
        } else {
            controller.deactivate()
        }
    }
}
