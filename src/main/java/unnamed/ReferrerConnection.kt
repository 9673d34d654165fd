package unnamed

import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import kotlinx.coroutines.CompletableDeferred

/**
 * Hands the install referrer connection's response code to a waiting coroutine (the referrer listener of the merged
 * ObjectWrapper); a lost service counts as unavailable.
 */
class ReferrerConnection(private val result: CompletableDeferred<Int>) : InstallReferrerStateListener {
    override fun onInstallReferrerSetupFinished(responseCode: Int) {
        result.complete(responseCode)
    }

    override fun onInstallReferrerServiceDisconnected() {
        result.complete(InstallReferrerClient.InstallReferrerResponse.SERVICE_UNAVAILABLE)
    }
}
