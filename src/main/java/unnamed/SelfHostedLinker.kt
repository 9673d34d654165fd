/*
 * Links the user's blog to a self-hosted server. It reads the trimmed host, subdomain and port
 * fields and calls the API. On success it refreshes the user, schedules a sync-compress job and
 * calls onDone. The loading flag is raised at the start and lowered before each return. Either
 * failure logs analytics event 5, and success logs event 0.
 */
package unnamed

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.bridaren.app.mvvm.service.ApiService

class SelfHostedLinker(
    private val userProvider: FirebaseUserManager,
    private val context: Context,
    private val activity: FragmentActivity,
    private val onDone: Invokable,
    private val loading: MutableLiveData2<Boolean>,
    private val apiService: ApiService,
    private val serverHost: MutableLiveData2<TextFieldValueWrapper>,
    private val subDomain: MutableLiveData2<TextFieldValueWrapper>,
    private val port: MutableLiveData2<TextFieldValueWrapper>
) {
    suspend fun link() {
        loading.value = true
        val blogUrl = userProvider.getBlogUrl()
        if (blogUrl == null) {
            AnalyticsLogger.logEvent(activity, 5)
            this.loading.value = false
            return
        }
        val api = apiService
        // Text is trimmed so that stray spaces typed into the fields are not sent to the server.
        val host = serverHost.value.content.text.trim().toString()
        val realm = subDomain.value.content.text.trim().toString()
        val connectorSrc = port.value.content.text.trim().toString()
        val cloudService = api.linkSelfHosted(blogUrl, host, realm, connectorSrc)
        if (cloudService == null) {
            AnalyticsLogger.logEvent(activity, 5)
            this.loading.value = false
            return
        }
        userProvider.lookupUser(blogUrl)
        SyncCompressScheduler.schedule(context)
        AnalyticsLogger.logEvent(activity, 0)
        onDone.invoke()
        this.loading.value = false
    }
}
