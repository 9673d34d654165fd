/*
 * Enables a Zapier token for the blog URL and linked account, stopping early if either is null or
 * the API result is null; otherwise it stores the result, logs an analytics event, and refreshes
 * the API key preference.
 */
package unnamed

class EnableZapierTokenAction(private val viewModel: AutomationSettingsFragment) {
    suspend operator fun invoke() {
        val blogUrl = viewModel.firebaseHelper.getBlogUrl()
        val accountId = viewModel.cloudService?.getLinkedAccountId()
        if (blogUrl == null || accountId == null) return
        val result = viewModel.apiService.enableZapierToken(blogUrl, accountId, true)
        if (result == null) return
        viewModel.cloudService = result
        AnalyticsLogger.logEvent(JournalUtils.bundleOf(Pair("cloudService", result)), viewModel, "automation")
        viewModel.updateApiKeyPreference()
    }
}
