/*
 * Enables the email token for the linked account, then saves the returned service on the view
 * model, records an event and refreshes the email preferences.
 */
package unnamed

class EmailServiceEnabler(private val viewModel: AccountViewModel) {
    suspend fun run() {
        val blogUrl = viewModel.getFirebaseHelper().getBlogUrl()
        val currentLinked = viewModel.cloudService?.getLinkedAccountId()
        // If either value is missing, the run ends without calling the API service.
        if (blogUrl == null || currentLinked == null) {
            return
        }

        // A null response skips every update below.
        viewModel.getApiService()
            .enableEmailToken(blogUrl, currentLinked, true)
            ?.let { service ->
                viewModel.cloudService = service
                EventTracker.track(mapOf("cloudService" to service), viewModel, "emailServices")
                viewModel.updateEmailTokenPref()
                viewModel.updateEmailPreferences()
            }
    }
}
