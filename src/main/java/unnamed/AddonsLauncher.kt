package unnamed

import android.content.Intent
import com.bridaren.app.AddonActivity
import com.bridaren.app.MainActivity

/** The home screen's way to the add-ons: the membership screen, with no offer promoted (as PROMOTIONAL_TYPE 3 opens it). */
object AddonsLauncher {
    @JvmStatic
    fun open(activity: MainActivity) {
        activity.startActivity(Intent(activity, AddonActivity::class.java).putExtra(AddonActivity.EXTRA_PROMOTIONAL_TYPE, 3))
    }
}
