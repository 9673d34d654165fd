/*
 * Keeps zoom and pan state as Compose snapshot state and plain fields. settle returns early unless
 * zoom and pan are both enabled and anchor is not released. It then captures a bitmap from anchor
 * and commits targetZoom and the bitmap.
 */
package unnamed

import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf

class ZoomPanState(val anchor: CaptureLayer) {

    var frameTime: Long = 0L
    val zoomEnabled: MutableState<Boolean> = mutableStateOf(false)
    val controller: MutableState<Any?> = mutableStateOf(null)
    val panEnabled: MutableState<Boolean> = mutableStateOf(false)
    var targetZoom: Float = 1f
    val offsetState: MutableLongState = mutableLongStateOf(0L)
    val pendingResult: MutableState<Any?> = mutableStateOf(null)
    var currentZoom: Float = 1f

    suspend fun settle(): Any? {
        if (!zoomEnabled.value || !panEnabled.value || anchor.released) {
            return Unit
        }
        val zoom = targetZoom
        val bitmap = anchor.captureBitmap() as BitmapResult
        // zoomEnabled and released are checked again after the capture; if either has changed, the
        // bitmap is dropped and currentZoom is kept.
        if (zoomEnabled.value && !anchor.released) {
            currentZoom = zoom
            pendingResult.value = bitmap
        }
        return Unit
    }
}
