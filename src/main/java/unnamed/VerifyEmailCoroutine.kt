/*
 * Verifies an email notification code with the API and, on a non-null response, stores the
 * returned cloud service on the view model. It then refreshes the views and reports status 0 when
 * the email is verified and 5 otherwise. Nothing happens without both an access token and a linked
 * account id.
 */
package unnamed

suspend fun verifyEmailCoroutine(viewModel: SettingsViewModel, email: String) {
    val accessToken = viewModel.firebaseHelper.fetchAccessToken()
    val cloudService = viewModel.cloudService
    val linkedAccountId = cloudService?.getLinkedAccountId()
    if (accessToken == null || linkedAccountId == null) return
    val apiService = viewModel.apiService
    apiService.verifyEmailNotificationCode(accessToken, linkedAccountId, email)?.let { cloudService ->
        viewModel.cloudService = cloudService
        EventTracker.sendResult(bundleFromPairs(Pair2("cloudService", cloudService)), viewModel, "emailReminder")
        viewModel.refreshCloudServiceViews()
        viewModel.refreshEmailReminderViews()
        val verified =
            cloudService.getEmailNotification()?.getVerified() == true
        val attachedContext = viewModel.attachedContext
        if (verified) {
            EventTracker.updateStatus(attachedContext, 0)
        } else {
            EventTracker.updateStatus(attachedContext, 5)
        }
    }
}
