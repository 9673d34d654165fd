/*
 * Enables the token for the linked account without making any call if the blog URL or the linked
 * account id is null.
 */
package unnamed

// Enables the Zapier token for the linked account and stores the returned cloud service.
class ZapierLinkSync(
    private val host: ZapierHost,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val blogUrl = host.firebaseHelper.getBlogUrl()
            ?: return

        val accountId = host.cloudService?.getLinkedAccountId()
            ?: return

        val updatedCloudService = host.apiService.enableZapierToken(
            blogUrl,
            accountId,
            false,
        )

        // A null result leaves the current cloud service unchanged and skips both the logging and
        // the refresh.
        if (updatedCloudService != null) {
            host.cloudService = updatedCloudService
            AnalyticsLogger.log(
                mapOf(Pair("cloudService", updatedCloudService)),
                host,
                "automation",
            )
            host.refresh()
        }
    }
}
