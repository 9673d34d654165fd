/*
 * Emits on eventSender, if non-null: ReleaseEvent for ids 0 and 1, the raw request for 2,
 * CancelEvent otherwise.
 */
package unnamed

public suspend fun ResumeOwner.resumeStart(id: Byte, source: ResumeRequest) {
    when (id) {
        0.toByte() -> eventSender?.emit(ReleaseEvent(source))
        1.toByte() -> eventSender?.emit(ReleaseEvent(source))
        2.toByte() -> eventSender?.emit(source)
        else -> eventSender?.emit(CancelEvent(source))
    }
}
