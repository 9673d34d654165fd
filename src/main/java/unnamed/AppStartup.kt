package unnamed

import android.app.Activity
import com.bridaren.app.MyApplication
import kotlinx.coroutines.launch

/** Starts, once per process and from the launcher activity, the startup work of AppInitializer. */
class AppStartup private constructor() {
    private var started = false

    private fun startOnce(activity: Activity) {
        if (started) return
        started = true
        val application = activity.application as MyApplication
        InstallAttribution.scope.launch { AppInitializer.initialize(application) }
    }

    companion object {
        @JvmField
        val instance: Lazy<AppStartup> = lazy { AppStartup() }

        @JvmStatic
        fun current(): AppStartup = instance.value

        @JvmStatic
        fun start(activity: Activity) = current().startOnce(activity)
    }
}
