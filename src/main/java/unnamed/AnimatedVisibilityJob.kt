/*
 * Carries one of two jobs picked by the constructor: animating a value toward shown or hidden
 * before calling a finish callback, or closing out a stored press event. Fields of the unused mode
 * stay null or false, and invoke reads isAnimation to choose.
 */
package unnamed

class AnimatedVisibilityJob {

    private val isAnimation: Boolean

    // Animation-mode fields
    private val value: AnimatableValue?
    private val visible: Boolean
    private val spring: SpringConfig?
    private val onFinished: Invokable?

    // State-mode fields
    private val mutableState: MutableLiveData2?
    private val shouldShow: Boolean
    private val eventSender: EventSender?

    // Animates the value, then invokes onFinished
    constructor(
        value: AnimatableValue,
        visible: Boolean,
        spring: SpringConfig,
        onFinished: Invokable
    ) {
        this.isAnimation = true
        this.value = value
        this.visible = visible
        this.spring = spring
        this.onFinished = onFinished
        this.mutableState = null
        this.shouldShow = false
        this.eventSender = null
    }

    // Ends the pending event held in mutableState and clears it
    constructor(
        mutableState: MutableLiveData2,
        shouldShow: Boolean,
        eventSender: EventSender?
    ) {
        this.isAnimation = false
        this.mutableState = mutableState
        this.shouldShow = shouldShow
        this.eventSender = eventSender
        this.value = null
        this.visible = false
        this.spring = null
        this.onFinished = null
    }

    suspend fun invoke() {
        if (isAnimation) {
            // Shown animates to 1.0 and hidden to 0.0.
            val target = if (visible) 1.0f else 0.0f
            value!!.animate(target, spring!!)
            onFinished!!.invoke()
        } else {
            // With no press stored the job returns, sending nothing.
            val press = mutableState!!.value as PressEvent? ?: return
            // shouldShow true ends the press as a release, false as a cancel.
            val event: InteractionEvent = if (shouldShow) ReleaseEvent(press) else CancelEvent(press)
            eventSender?.send(event)
            // Clearing afterwards makes a repeat run exit early.
            mutableState.value = null
        }
    }
}
