/*
 * Sets up email notifications for the blog shown by EmailServicesFragment as a suspendable block
 * with three states. State 0 asks the Firebase helper for the blog URL and moves to 1; given a URL
 * and a linked account id it calls setupEmailNotification and moves to 2, where the CloudService
 * arrives. A returned service replaces the fragment's own, is published as a fragment result and
 * refreshes the email preferences.
 */
package unnamed

import com.bridaren.app.mvvm.service.ApiGson
import com.bridaren.app.mvvm.service.ApiService

class EmailNotificationCoroutine(@JvmField val cloudHost: EmailServicesFragment, completion: Continuation?) : SuspendLambda(2, completion), Function2 {
    /**
     * 0 before the first call, 1 while waiting for the blog URL, 2 while waiting for the setup
     * result; any other value makes a resume fail.
     */
    @JvmField
    var state: Byte = 0

    override fun create(value: Any?, completion: Continuation?): Continuation {
        return EmailNotificationCoroutine(cloudHost, completion)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as Continuation?) as EmailNotificationCoroutine).invokeSuspend(Unit.INSTANCE)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val state = this.state
        val cloudHost = this.cloudHost
        val suspended: Any = CoroutineSingletons.COROUTINE_SUSPENDED
        var current = result
        if (state == 2.toByte()) {
            ResultChecks.throwOnFailure(current)
        } else {
            if (state != 0.toByte()) {
                if (state != 1.toByte()) {
                    Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                ResultChecks.throwOnFailure(current)
            } else {
                ResultChecks.throwOnFailure(current)
                val helper = cloudHost.getFirebaseHelper()
                this.state = 1.toByte()
                current = helper.getBlogUrl(this)
                if (current === suspended) {
                    return suspended
                }
            }
            val blogUrl = current as String?
            val accountId = cloudHost.cloudService?.linkedAccountId
            // Without a blog URL or a linked account id, setup is skipped and Unit is returned
            // with nothing changed.
            if (blogUrl == null || accountId == null) {
                return Unit.INSTANCE
            }
            val apiService: ApiService = cloudHost.getApiService()
            this.state = 2.toByte()
            current = apiService.setupEmailNotification(blogUrl, accountId, "", -1, this)
            if (current === suspended) {
                return suspended
            }
        }
        val service = current as ApiGson.CloudService?
        if (service != null) {
            cloudHost.cloudService = service
            // The service goes under the key cloudService in a bundle sent with the request key
            // emailServices.
            FragmentResults.setFragmentResult(StringUtils.bundleOf(KeyValuePair("cloudService", service)), cloudHost, "emailServices")
            cloudHost.updateEmailPreferences()
        }
        return Unit.INSTANCE
    }
}
