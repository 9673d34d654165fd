package unnamed

import android.app.Activity
import android.content.Intent
import com.bridaren.app.AddonActivity

/** The way to the add-ons from home and the settings: the membership screen, with no offer promoted (as PROMOTIONAL_TYPE 3 opens it). */
object AddonsLauncher {
    @JvmStatic
    fun open(activity: Activity) {
        activity.startActivity(Intent(activity, AddonActivity::class.java).putExtra(AddonActivity.EXTRA_PROMOTIONAL_TYPE, 3))
    }
}
