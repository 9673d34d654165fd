/*
 * Suspending helpers: one loads a URI's metadata off the main thread and keeps it unless insertion
 * reports an error, others delay a stored callback, tween progress, clear tables and animate
 * selection.
 */
package unnamed

import android.net.Uri
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.animate
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState
import com.bridaren.app.EditorActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

private suspend fun EditorActivity.runEditorAction(uri: Uri, enableWhileLoading: Boolean) {
    if (!isSupportedUri(uri)) return
    // Metadata loads on the IO dispatcher, then execution resumes on the caller's context.
    val meta = withContext(Dispatchers.IO) { loadMetadata(uri) }
    val code = insertMedia(uri, meta, enableWhileLoading)
    // codes -1 to -4 are error results
    if (code != -1 && code != -2 && code != -3 && code != -4) {
        mediaState.value = meta
    }
}

private suspend fun runDelayedAction(stateEv: MutableState<Boolean>, result: MutableState<() -> Unit>, immediate: Boolean) {
    if (!stateEv.value) return
    if (!immediate) {
        // The flag is read before this wait, so clearing it during the 280 ms does not cancel the
        // callback.
        delay(280L)
    }
    result.value.invoke()
}

private suspend fun animateProgress(target: Int?, state: ProgressState, immediate: Boolean) {
    if (target != null) {
        val targetValue = target.toDouble()
        if (state.isVisible() && !immediate) {
            val start = state.progress.doubleValue
            // Interpolates from the current value: start 20, target 60 and fraction 0.5 give 40.
            animate(0.0f, 1.0f, animationSpec = tween(480, easing = uf2.b)) { fraction, _ ->
                state.progress.doubleValue = start + (targetValue - start) * fraction
            }
        } else {
            // Hidden or immediate updates jump straight to the target; a null target changes
            // nothing.
            state.progress.doubleValue = targetValue
        }
    }
}

private suspend fun Database.clearTables(withForeignKeys: Boolean, tableNames: Array<String>) {
    connectionManager.pool.useConnection(false) { connection ->
        deleteTableContents(connection, withForeignKeys, tableNames)
    }
}

private suspend fun animateSelection(animatable: Animatable<Float, AnimationVector1D>, selected: Boolean, animationSpec: AnimationSpec<Float>) {
    // Deselected items settle at 0.8, not 0.
    animatable.animateTo(if (selected) 1.0f else 0.8f, animationSpec)
}
