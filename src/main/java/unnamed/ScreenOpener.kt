package unnamed

import android.os.Handler
import android.os.Looper
import androidx.compose.runtime.mutableStateOf
import com.bridaren.app.MainActivity
import java.lang.ref.WeakReference

/**
 * Opens a screen named by a notification or a promo once the home screen is ready. The request
 * waits for [mainReady] at most for its timeout, then lapses.
 */
object ScreenOpener {
    /** Set by MainActivity before its content is composed. */
    @JvmField
    val mainReady = mutableStateOf(false)

    private const val POLL_MS = 250L

    @JvmStatic
    fun openScreen(activityRef: WeakReference<MainActivity>, screen: String?, timeoutMs: Long) {
        if (screen.isNullOrEmpty()) return
        val handler = Handler(Looper.getMainLooper())
        val deadline = System.currentTimeMillis() + timeoutMs
        handler.post(object : Runnable {
            override fun run() {
                val activity = activityRef.get() ?: return
                if (activity.isFinishing || activity.isDestroyed) return
                if (!mainReady.value) {
                    if (System.currentTimeMillis() < deadline) handler.postDelayed(this, POLL_MS)
                    return
                }
                open(activity, screen)
            }
        })
    }

    private fun open(activity: MainActivity, screen: String) {
        when {
            screen == "pal" || screen.startsWith("coach") -> activity.promoMessage.value = activity.palPortKey
            screen.startsWith("settings") -> activity.openSettings(screen.substringAfter(':', "").ifEmpty { null })
            screen == "addon" || screen == "upgrade" || screen == "membership" -> activity.openAddonPromo()
            screen == "stories" || screen == "throwback" -> activity.openStories(null)
        }
    }
}
