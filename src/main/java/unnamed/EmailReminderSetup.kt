/*
 * Registers an email reminder for the linked cloud account through the API, and on success stores
 * the returned cloud service, logs an event and refreshes the settings state.
 */
package unnamed

class EmailReminderSetup(
    private val viewModel: SettingsViewModel,
    private val email: String
) {

    suspend fun setup() {
        val token = viewModel.firebaseHelper.getBlogUrl()
        val accountId = viewModel.cloudService?.getLinkedAccountId()
        val hour = viewModel.cloudService?.getEmailNotification()?.getHour()
        // A missing token, linked account or hour ends the setup silently without calling the API.
        if (token == null || accountId == null || hour == null) return

        val updated = viewModel.apiService.setupEmailNotification(
            token,
            accountId,
            email,
            hour
        )
        if (updated != null) {
            viewModel.cloudService = updated
            EventTracker.track(
                mapOf("cloudService" to updated),
                viewModel,
                "emailReminder"
            )
            viewModel.refreshCloudService()
            viewModel.refreshEmailReminder()
        }
    }
}
