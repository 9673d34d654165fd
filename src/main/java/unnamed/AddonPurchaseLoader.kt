/*
 * Looks up user info through the API using the blog URL from the user manager and saves its
 * purchase data, stopping quietly when either is missing.
 */
package unnamed

import com.bridaren.app.AddonActivity

class AddonPurchaseLoader(
    private val activity: AddonActivity
) {

    suspend fun load() {
        val blogUrl = activity.userManager().getBlogUrl() ?: return
        val api = activity.apiService
        val addonActivity = activity
        val userInfo = api.getUserInfo(blogUrl)
        if (userInfo != null) {
            PurchaseStore.save(addonActivity, userInfo.getPurchase())
        }
    }
}
