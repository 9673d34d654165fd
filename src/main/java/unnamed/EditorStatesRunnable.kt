package unnamed

import com.bridaren.app.EditorActivity
import androidx.compose.runtime.MutableState
import com.bridaren.app.gson.EditorStatesGson

class EditorStatesRunnable(
    private val activity: EditorActivity,
    private val flagA: Boolean,
    private val flagB: Boolean,
    private val caseIndex: Byte
) : Runnable {
    override fun run() {
        // Case 0 writes the undo/redo availability; any other value writes lift and sink.
        // Each copy keeps the remaining fields.
        when (caseIndex.toInt()) {
            0 -> {
                val states = activity.actionStates as MutableState<EditorStatesGson.ActionStates>
                states.value = states.value.copy(canUndo = flagA, canRedo = flagB)
            }
            else -> {
                val states = activity.actionStates as MutableState<EditorStatesGson.ActionStates>
                states.value = states.value.copy(canLift = flagA, canSink = flagB)
            }
        }
    }
}
