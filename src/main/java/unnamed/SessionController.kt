/*
 * Keeps at most one SessionHolder, opening it on action 4 and closing it on action 5 of input from
 * the main source. Each change is published through sender. The lifecycle callbacks onStop and
 * onCleared release any open session.
 */
package unnamed

class SessionController : Item2(), InputEventListener {

    lateinit var sender: EventSender

    var session: SessionHolder? = null

    override fun onStop() {
        releaseSession()
    }

    suspend fun openSession() {
        val current = session
        if (current == null) {
            val newc = SessionHolder()
            session = newc
            // The holder itself is sent on open, while closing sends a CloseSession event wrapping
            // it.
            sender.send(newc)
        }
    }

    suspend fun closeSessionSuspend() {
        session?.let { current ->
            session = null
            // The field is cleared before the suspending send, so a second close that starts
            // meanwhile finds null and sends nothing.
            sender.send(SessionEvent2.CloseSession(current))
        }
    }

    /**
     * Uses a non-suspending trySend so the callbacks can call it; the session is cleared whether
     * or not the event is delivered.
     */
    fun releaseSession() {
        session?.let { current ->
            sender.trySend(SessionEvent2.CloseSession(current))
            session = null
        }
    }

    override fun onCleared() {
        releaseSession()
    }

    override fun onInputEvent(event: InputEvent, source: InputSource2, time: Long) {
        if (source != InputSource2.Main) return

        when (event.action) {
            4 -> { scope().launch { openSession() } }
            5 -> { scope().launch { closeSessionSuspend() } }
        }
    }
}
