/*
 * Holds loading and error flags as Compose states plus an event channel, and sets up a WebView on
 * the main dispatcher.
 */
package unnamed

import android.webkit.WebView
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class WebViewController(scope: CoroutineScope) {

    val events: EventChannel
    val isLoading: MutableState<Boolean>
    val hasError: MutableState<Boolean>

    init {
        this.isLoading = mutableStateOf(false)
        this.hasError = mutableStateOf(false)
        this.events = createEventChannel(6, null)
    }

    suspend fun configureWebView(view: WebView) {
        // Suspends until WebViewSetupCoroutine finishes on Dispatchers.Main, and only then calls
        // Logs.e.
        withContext(Dispatchers.Main, WebViewSetupCoroutine(this, view, null, 1.toByte()))
        Logs.e()
    }
}
