package unnamed

import kotlin.random.Random

/**
 * What the mascot is doing: the animation shown (its name, a revision that each new showing
 * raises, looping or not, playing or held), the reply being spoken, the clips queued after it,
 * and the actions replies asked for. The screen reports back when an animation is ready, finished
 * or failed; the view model plays the voice.
 *
 * A reply with a voice: [play] hands it to [prepareVoice]; once the voice is loaded the view model
 * queues the talk modes that fill its length in [modeQueue] and calls [playMode] (or
 * [onQueueFinished] without talk clips); when the first talk animation is ready [onStart] starts
 * the voice; the voice's end calls [finish], which goes back to the idle animation.
 */
class PalPlayback(
    private val prepareVoice: (PalMessage) -> Unit,
    private val playSound: (String) -> Unit,
    private val startVoice: () -> Unit,
    private val releaseVoice: () -> Unit,
    private val onState: (PalPlaybackState) -> Unit,
) {
    /** The animation shown. */
    data class Frame(
        val name: String = "",
        val revision: Int = 0,
        val looping: Boolean = true,
        val playing: Boolean = true,
        val action: String = "",
    )

    var current = Frame()
        private set
    var mascot: Mascot? = null
        private set

    /** Animations the screen could not show; they are not asked for again. */
    val failed = mutableSetOf<String>()

    /** Clips asked for (reactions) while another was playing. */
    val queue = ArrayDeque<String>()

    /** Talk modes that fill the voice being spoken. */
    val modeQueue = ArrayDeque<String>()

    /** Actions of replies without voice, run one after the other. */
    val pendingActions = ArrayDeque<String>()

    /** The reply being spoken. */
    var message: PalMessage? = null
        private set
    var answer: PalMessage? = null
    var answerAnimation: String? = null
    var awaitingReady = false
    var started = false
    var finishing = false
    var queueFinished = false
    var oneShot: String? = null
    var reaction: String? = null
    var requested: String? = null
    var paused = false
        private set

    /** The clip on screen when it plays once (not the idle loop), and the one waiting for the screen. */
    val playing: String? get() = if (!current.looping && current.name.isNotEmpty()) current.name else null
    val preparing: String? get() = if (awaitingReady) answerAnimation else null

    private var holding = false
    private var sentiment = 1.0
    private var thinking = false

    private fun emit() {
        onState(PalPlaybackState(current.name, current.revision, current.looping, paused || !current.playing, 1.0f, holding))
    }

    /** Whether the mascot has the animation and the screen could show it. */
    fun isAvailable(name: String): Boolean = name.isNotEmpty() && name !in failed && mascot?.animations?.has(name) == true

    fun hasMode(mode: String): Boolean = isAvailable(mode)

    /** The loop to rest on: thinking while a reply is awaited, else the mood's idle, else "idle". */
    fun idleAnimation(): String {
        if (thinking && isAvailable("thinking")) return "thinking"
        val mood = when {
            sentiment < 0.7 -> "sad"
            sentiment > 1.3 -> "happy"
            else -> ""
        }
        if (mood.isNotEmpty() && isAvailable("idle-$mood")) return "idle-$mood"
        return "idle"
    }

    /** Shows [name]; a new revision, so the screen's callbacks for an older showing are ignored. */
    fun show(name: String, loops: Boolean) {
        current = Frame(name, current.revision + 1, loops, !paused, "")
        emit()
    }

    fun update(frame: Frame) {
        current = frame
        emit()
    }

    /** The mood and the thinking pose changed: a resting mascot takes the matching loop. */
    fun update(sentiment: Double, thinking: Boolean) {
        this.sentiment = sentiment
        this.thinking = thinking
        if (resting()) {
            val idle = idleAnimation()
            if (idle != current.name) show(idle, true)
        }
    }

    fun onSentimentChanged(sentiment: Double, thinking: Boolean) = update(sentiment, thinking)

    private fun resting() = answer == null && oneShot == null && reaction == null && pendingActions.isEmpty() && (current.looping || current.name.isEmpty())

    /** A new mascot (or the same after a restart): its greeting once when [playTransition], then its idle loop. */
    fun enterNode(mascot: Mascot, playTransition: Boolean) {
        clearAll()
        this.mascot = mascot
        val initial = mascot.animations.optString("initial", "")
        if (playTransition && isAvailable(initial)) {
            oneShot = initial
            show(initial, false)
        } else {
            show(idleAnimation(), true)
        }
    }

    /** The greeting ended. */
    fun onIntroFinished() {}

    /** After a clip that plays once: the next action, the next queued clip, or rest. */
    fun advance(name: String = current.name) {
        if (name != current.name) return
        when {
            pendingActions.isNotEmpty() -> run(pendingActions.removeFirst())
            queue.isNotEmpty() && answer == null -> play(queue.removeFirst(), false)
            else -> show(idleAnimation(), true)
        }
    }

    fun advance() = advance(current.name)

    /** Whether the mascot can act out [action] (an animation it has). */
    fun canRun(action: String): Boolean = isAvailable(action)

    fun run(action: String) {
        if (!canRun(action)) {
            advance()
            return
        }
        oneShot = action
        current = Frame(action, current.revision + 1, false, !paused, action)
        emit()
    }

    /** Plays a clip once (a reaction), or keeps it looping. */
    fun play(clip: String, loops: Boolean) {
        if (!isAvailable(clip)) return
        requested = null
        reaction = if (loops) null else clip
        show(clip, loops)
    }

    /** A reply to speak: its voice is loaded, then spoken with the talk modes. */
    fun play(reply: PalMessage) {
        if (reply.audio == null) return
        // A reply arriving while another is spoken replaces it.
        if (answer != null) finish()
        message = reply
        answer = reply
        finishing = false
        started = false
        queueFinished = false
        modeQueue.clear()
        prepareVoice(reply)
    }

    fun playMessage(message: PalMessage) = play(message)

    /** The next talk mode of the spoken reply. */
    fun playMode(mode: String) = playAnswer(mode, true)

    fun playAnswer(name: String) = playAnswer(name, false)

    private fun playAnswer(name: String, waitForReady: Boolean) {
        answerAnimation = name
        awaitingReady = waitForReady && !started
        current = Frame(name, current.revision + 1, false, started && !paused, "")
        emit()
    }

    /** No talk clips fill the voice: it starts at once. */
    fun onQueueFinished() {
        if (!started) {
            started = true
            onStart()
        }
    }

    /** The talk animation is on screen: the voice starts. */
    fun onStart() {
        startVoice()
    }

    fun setHolding(holding: Boolean) {
        this.holding = holding
        emit()
    }

    fun setPlaying(playing: Boolean) {
        paused = !playing
        emit()
    }

    /** The voice could not be played: the reply ends silently. */
    fun completeCurrent() = finish()

    /** The reply was not spoken (the app is in the background). */
    fun skip() = finish()

    fun fail() = finish()

    /** Stops the spoken reply, if there is one. */
    fun interrupt() {
        if (answer == null && message == null) return
        finish()
    }

    /** Ends the spoken reply and returns to rest. */
    fun finish() {
        if (answer == null && message == null && !finishing) {
            return
        }
        finishing = false
        answer = null
        message = null
        answerAnimation = null
        awaitingReady = false
        started = false
        modeQueue.clear()
        holding = false
        paused = false
        releaseVoice()
        show(idleAnimation(), true)
    }

    /** Everything stops: no reply, no queued clip or action. */
    fun clearAll() {
        if (answer != null || message != null) {
            answer = null
            message = null
            releaseVoice()
        }
        answerAnimation = null
        awaitingReady = false
        started = false
        finishing = false
        queueFinished = false
        oneShot = null
        reaction = null
        requested = null
        holding = false
        paused = false
        queue.clear()
        modeQueue.clear()
        pendingActions.clear()
        failed.clear()
        if (current.name.isNotEmpty()) {
            current = Frame("", current.revision + 1)
            emit()
        }
    }

    /** A random talk mode, for screens that pick one. */
    fun randomMode(modes: List<String>): String? = modes.filter { isAvailable(it) }.randomOrNull(Random.Default)
}
