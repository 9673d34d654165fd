/*
 * Routes each emitted value to one of six handlers chosen by caseIndex. They refresh a view on API
 * 34 and above, refresh a data-store reader unless its state is idle, run a delayed update, write
 * the value as a float into a state, post it to live data, or load a URL with fixed headers when
 * the result is a success.
 */
package unnamed

import android.os.Build
import android.view.View
import android.webkit.WebView

class DispatchingCollector(private val target: Any, private val caseIndex: Byte): ValueCollector {
    override suspend fun emit(value: Any?) {
        when (caseIndex.toInt()) {
            0 -> {
                val utils = target as HtmlTextUtils
                if (Build.VERSION.SDK_INT >= 34) {
                    ViewHelper.refresh(utils.manager(), utils.hostView as View)
                }
            }
            1 -> {
                val reader = target as DataStoreReader
                if (reader.state.current() !is IdleResult) {
                    reader.refresh(true)
                }
            }
            2 -> emitAfterDelay((value as Number).toLong())
            3 -> {
                (target as FlowCollector2).state.update((value as Number).toFloat())
            }
            4 -> {
                (target as MutableLiveData2<EntryPayload?>).value = value as EntryPayload?
            }
            else -> {
                val result = value as UrlResult
                if (result is UrlSuccess) {
                    (target as WebView).loadUrl(result.url, Placement.headers)
                }
            }
        }
    }

    // The emitted value is not used; the update always follows a fixed 32 ms pause.
    suspend fun emitAfterDelay(value: Long) {
        Delays.pause(32L)
        (target as DelayedCollector).update()
    }
}
