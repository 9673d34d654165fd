/*
 * Coroutine body that enables an email token for the owner's linked account through the API,
 * stores the returned service on the owner, logs an event, and then continues on the main thread.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class EmailServiceLoader(
        private val owner: EmailServicesHost,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val token = owner.firebaseHelper.fetchToken()
        val accountId = owner.cloudService?.linkedAccountId
        // A missing token or account id ends the call without contacting the API.
        if (token == null || accountId == null) return
        val svc = owner.apiService
        val service = svc.enableEmailToken(
            token,
            accountId,
            false
        )
        if (service != null) {
            owner.cloudService = service
            logEvent(mapOf("cloudService" to service), owner, "emailServices")
            withContext(Dispatchers.Main, MainThreadLambda(owner, null, 14))
        }
    }
}
