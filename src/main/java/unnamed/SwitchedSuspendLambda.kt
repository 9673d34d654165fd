package unnamed

import androidx.compose.runtime.MutableState
import com.bridaren.app.EditorActivity
import kotlinx.coroutines.CoroutineScope

/**
 * The first step of [EditorSaver] (kind 3): the text to write, from the editor's entry; null when
 * no entry is loaded, which fails the save.
 */
class SwitchedSuspendLambda(
    private val activity: EditorActivity,
    private val extra: Any?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? =
        ((activity.editorState as MutableState<Any?>).value as EditorContent?)?.text
}
