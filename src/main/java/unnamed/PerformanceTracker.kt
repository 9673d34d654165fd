package unnamed

import java.util.Date

/**
 * When the home screen was last active, for the passcode timeout, and whether the app itself
 * started the screen the user returns from (one short grace without the passcode).
 */
class PerformanceTracker {
    var lastActive: Date? = null
    var launchedInternally: Boolean = false

    fun markInternalLaunch() {
        launchedInternally = true
    }

    companion object {
        private val instance = PerformanceTracker()

        @JvmStatic
        fun instance(): PerformanceTracker = instance
    }
}
