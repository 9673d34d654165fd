package unnamed

import android.content.res.Configuration
import android.preference.PreferenceManager
import androidx.compose.runtime.MutableState
import com.bridaren.app.EditorActivity
import com.bridaren.app.gson.EditorStatesGson
import im.crisp.sdk.ui.LollipopFixedWebView

/**
 * The editor page's callbacks run on the UI thread, by kind: 3 the page handled the text (focus
 * it, show the keyboard, start the location of a new entry), 4 a key shortcut, 5 new active
 * states. The editor's cases of the merged runnable DispatchRunnable3, whose other cases are
 * library internals.
 */
class EditorRunnable(@JvmField val target: Any?, @JvmField val argument: Any?, @JvmField val kind: Byte) : Runnable {
    override fun run() {
        when (kind) {
            3.toByte() -> {
                val component = target as EditorActivity
                val webView = argument as LollipopFixedWebView
                (component.webReady as MutableState<Boolean>).value = true
                webView.requestFocus()
                webView.loadUrl("javascript:window.commands.requestFocusAt('start');")
                // The soft keyboard is shown only when the device reports no hardware keyboard.
                if (webView.context.resources.configuration.keyboard == Configuration.KEYBOARD_NOKEYS) {
                    AppUtils.showKeyboard(webView, component.window)
                }
                // Location is requested only when permitted, the auto_location preference is on
                // (default true), and the entry is new.
                if (AppUtils.hasLocationPermission(component) && PreferenceManager.getDefaultSharedPreferences(component).getBoolean("auto_location", true)) {
                    if (component.launchArgs.createNew) {
                        component.startLocationUpdates()
                    }
                }
            }
            4.toByte() -> {
                val shortcut = target as String
                val component = argument as EditorActivity
                if (shortcut == "mod-s") {
                    component.saveAndClose(false)
                }
            }
            else -> {
                val component = target as EditorActivity
                val states = argument as EditorStatesGson.ActiveStates
                (component.activeStates as MutableState<Any?>).value = states
                val heading = states.heading
                EditorFlags.defaultHeadingState = heading
                EditorFlags.blockquote = states.blockquote
                EditorFlags.codeBlock = states.codeBlock
                EditorFlags.bulletList = states.bulletList
                EditorFlags.orderedList = states.orderedList
                EditorFlags.taskList = states.taskList
                EditorFlags.table = states.table
                EditorFlags.codeBlock = states.codeBlock
                val actionStates = component.actionStates as MutableState<EditorStatesGson.ActionStates>
                val value = actionStates.value
                // A true flag disables the matching action; here codeBlockOff drives both the
                // fifth and sixth action states.
                val codeBlockOff = !EditorFlags.codeBlock
                // The first four states keep their current values
                actionStates.value = value.copy(value.component1(), value.component2(), value.component3(), value.component4(), codeBlockOff, codeBlockOff,
                        !EditorFlags.anyListEnabled() && !EditorFlags.blockquote && !EditorFlags.codeBlock && !EditorFlags.table,
                        !EditorFlags.codeBlock && !EditorFlags.table && !EditorFlags.blockquote,
                        !EditorFlags.defaultHeadingState.active && !EditorFlags.anyListEnabled() && !EditorFlags.codeBlock && !EditorFlags.table,
                        !EditorFlags.defaultHeadingState.active && !EditorFlags.anyListEnabled() && !EditorFlags.blockquote && !EditorFlags.codeBlock && !EditorFlags.table)
            }
        }
    }
}
