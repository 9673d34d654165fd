package unnamed

import com.bridaren.app.EditorActivity
import com.bridaren.app.gson.EditorStatesGson

class EditorStatesRunnable(
    private val activity: EditorActivity,
    private val flagA: Boolean,
    private val flagB: Boolean,
    private val caseIndex: Byte
) : Runnable {
    override fun run() {
        // Case 0 writes the undo/redo availability; any other value writes the tutorial flags.
        // Each copy keeps the remaining fields.
        when (caseIndex.toInt()) {
            0 -> {
                val states = activity.actionStates as StateCell<EditorStatesGson.ActionStates>
                states.value = states.value.copy(undoStack = flagA, redoStack = flagB)
            }
            else -> {
                val states = activity.actionStates as StateCell<EditorStatesGson.ActionStates>
                states.value = states.value.copy(tutorial = flagA, tutorialView = flagB)
            }
        }
    }
}
