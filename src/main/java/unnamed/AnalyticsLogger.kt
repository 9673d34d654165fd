package unnamed

import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

/** Counts an action of the user (export, deletion, linking...) by its code in the app's analytics. */
object AnalyticsLogger {
    @JvmStatic
    fun logEvent(context: Context, code: Int) {
        try {
            FirebaseAnalytics.getInstance(context).logEvent("app_action", Bundle().apply { putInt("code", code) })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
