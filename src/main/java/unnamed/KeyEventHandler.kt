/*
 * Handles key events for a message input in one of two modes, chosen by the constructor used. Kind
 * 0 watches an EventTracker and sets a boolean state when a toggle key should trigger a send; kind
 * 1 handles Enter on the draft text, inserting a line break with Shift and otherwise sending
 * through PalViewModel. invoke returns true when the event is consumed.
 */
package unnamed

import android.view.KeyEvent
import com.bridaren.app.mvvm.viewModel.PalViewModel

class KeyEventHandler : Function1 {
    @JvmField
    val kind: Byte
    @JvmField
    val source: Any?
    @JvmField
    val sendOnEnter: Boolean
    /**
     * Holds a boolean flag for kind 0 and the draft TextFieldValueWrapper for kind 1.
     */
    @JvmField
    val state: StateHolder

    constructor(
        viewModel: EventTracker,
        draftText: StateHolder,
        sendOnEnter: Boolean
    ) {
        kind = 0.toByte()
        source = viewModel
        state = draftText
        this.sendOnEnter = sendOnEnter
    }

    override fun invoke(p1: Any?): Any? {
        val sendOnEnter = this.sendOnEnter
        val state = this.state
        return when (kind) {
            0.toByte() -> {
                val keyEvent: KeyEvent = (p1 as KeyInput).keyEvent
                val tracker = source as EventTracker
                // The state is cleared whenever the tracker is inactive, even if the event is not
                // consumed.
                if (!tracker.isActive()) {
                    state.setValue(false)
                }
                // Sending needs all four: sendOnEnter, a type 2 event, the toggle key and an
                // active tracker.
                val send = sendOnEnter && KeyEvents.getType(keyEvent) == 2 && Keys.same(KeyCodes.toKey(keyEvent.keyCode), Keys.TOGGLE_KEY) && tracker.isActive()
                if (send) {
                    state.setValue(true)
                    true
                } else false
            }
            else -> {
                val keyEvent: KeyEvent = (p1 as KeyInput).keyEvent
                val keyDown = Keys.same(KeyCodes.toKey(keyEvent.keyCode), Keys.ENTER)
                val keyDown2 = keyDown || Keys.same(KeyCodes.toKey(keyEvent.keyCode), Keys.NUMPAD_ENTER)
                // Keys other than Enter and numpad Enter are left for other handlers by returning
                // false.
                if (!keyDown2) {
                    false
                } else {
                    // Only a type 2 event with repeat count 0 acts, yet every Enter event is
                    // consumed, so a held key does not insert or send again.
                    if (KeyEvents.getType(keyEvent) == 2 && keyEvent.repeatCount == 0) {
                        val shiftPressed = keyEvent.isShiftPressed
                        val pal = source as PalViewModel
                        if (shiftPressed) {
                            // Shift+Enter inserts a line break in place of the selection
                            var value = state.getValue() as TextFieldValueWrapper
                            val selection = value.selection
                            val start = TextRange.start(selection)
                            val end = TextRange.end(selection)
                            val text = value.annotatedText
                            // The line break is inserted only if the text without the selection is
                            // under 4000 characters: 3999 characters with no selection become
                            // 4000, but at 4000 the unchanged value is written back.
                            if (text.text.length - (end - start) < 4000) {
                                val cursorPos = start + 1
                                // The selection is replaced by one newline and the cursor placed
                                // after it: "abcd" with selection 2 to 2 gives "ab", a newline,
                                // then "cd", with the cursor at 3.
                                value = TextFieldValueWrapper(StringExtKt.replaceRange(text.text, start, end, "\n").toString(), WindowInsetsCompat2.textRange(cursorPos, cursorPos), 4)
                            }
                            DraftUpdates.updateDraftText(pal, state, value)
                        } else {
                            pal.send(null, sendOnEnter)
                        }
                    }
                    true
                }
            }
        }
    }

    constructor(
        draftText: PalViewModel,
        send: Boolean,
        viewModel: StateHolder
    ) {
        kind = 1.toByte()
        source = draftText
        sendOnEnter = send
        state = viewModel
    }
}
